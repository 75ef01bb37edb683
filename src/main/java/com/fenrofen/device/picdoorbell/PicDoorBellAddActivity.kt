/*
 * Shows the waiting screen while a picture doorbell is bound, and switches screens from the view
 * model's uiState. initData passes the intent extras to the view model before the wait starts. In
 * initView, uiState 1 swaps the wait layout for the failure layout, and uiState 2 opens the main
 * screen and finishes with RESULT_OK. A countdown chronometer calls waitAddTimeOut when it reaches
 * zero.
 */
package com.fenrofen.device.picdoorbell

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels

import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.common.view.Chronometer
import com.fenrofen.device.databinding.ActivityPicDoorBellAddBinding

class PicDoorBellAddActivity : BaseViewBindingModelActivity<ActivityPicDoorBellAddBinding,PicDoorBellAddViewModel>() {
    override fun getViewBinding(): ActivityPicDoorBellAddBinding {
        return ActivityPicDoorBellAddBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PicDoorBellAddViewModel {
        return viewModels<PicDoorBellAddViewModel>().value
    }

    override fun initData() {
        // The ids, the owned-sn list and the room target are read first, because the polling
        // started next uses them.
        viewModel.geDeviceId(intent?.extras)
        viewModel.getOriginSnList(intent?.extras)
        viewModel.getPairDeviceFamilyInfo(intent?.extras)
        viewModel.startWaitDeviceBind()
    }

    override fun initView() {
        setTitle(getString(R.string.device_setting_bind_device))
        viewModel.uiState.observe(this, {
            if (it == null) return@observe
            when(it) {
                1 -> {
                    viewBinding.layoutWaitBind.visibility = View.GONE
                    viewBinding.llAddFailed.visibility = View.VISIBLE
                }
                2 -> {
                    ARouterUtil.goActivity("/app/main/activity")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        initWaitView()
        initFailedView()
    }

    private fun initWaitView() {
        val chronometer: Chronometer = viewBinding.chronometer
        chronometer.stop()
        chronometer.setCountDown(true)
        // 倒计时结束的时候
        chronometer.setOnChronometerTickListener {
            // base lies in the future, so this difference turns non-negative only once the
            // countdown has run out.
            if (SystemClock.elapsedRealtime() - it.base >= 0) {
                // Stopping the chronometer prevents later ticks from calling waitAddTimeOut again.
                it.stop()
                viewModel.waitAddTimeOut()
            }
        }
        // 设置倒计时
        chronometer.base = SystemClock.elapsedRealtime() + 130000 + 200

        // base was set 130000 + 200 ms ahead, so the countdown runs about 130.2 s.
        chronometer.start()
    }

    private fun initFailedView() {
        // Retry only closes this screen.
        viewBinding.ivRetry.setOnClickListener {
            finish()
        }
        viewBinding.tvHelp.setOnClickListener {
            viewModel.toHelp()
        }
    }
}
