/*
 * Screen for a smart plug: the CameraInfo in the intent becomes the view model's device, the view
 * model fetches its state, and the observers here redraw the state icon, text, switch and
 * background. The switch row calls switch_, the timer row opens the timer list, and the countdown
 * row opens a screen whose result returns to countdownLauncher. A timer list arriving as an
 * EventTimerList is copied onto the view model and passed on whenever the timer screen opens.
 * initView reads viewModel.device, so the CameraInfo must be set before it runs.
 */
package com.fenrofen.device.receptacle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityReceptacleMainBinding
import com.fenrofen.device.receptacle.event.EventTimerList
import com.fenrofen.device.receptacle.ui.ReceptacleCountdownActivity
import com.fenrofen.device.receptacle.ui.ReceptacleHelperActivity
import com.fenrofen.device.receptacle.ui.ReceptacleTimerActivity
import com.fenrofen.sdk.bean.CameraInfo

import kotlin.math.ceil

class ReceptacleMainActivity :
    BaseViewBindingModelActivity<ActivityReceptacleMainBinding, ReceptacleMainViewModel>() {
    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val countdownLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                showToast("ffffffffffffff")
            }
        }
    }

    override fun createViewModel(): ReceptacleMainViewModel {
        // viewModels() scopes the model to this activity's ViewModelStore, so it survives
        // configuration changes.
        val model: ReceptacleMainViewModel by viewModels()
        return model
    }

    override fun enableEventBus(): Class<*>? {
        return EventTimerList::class.java
    }

    override fun eventCallback(data: Any?) {
        // The cast throws ClassCastException for any event other than EventTimerList.
        val event = data as EventTimerList
        if (event.timers != null) {
            // Copying into a new ArrayList gives the type putParcelableArrayListExtra needs and
            // keeps the list apart from the event's own.
            viewModel.timerList = ArrayList(event.timers!!)
        } else {
            viewModel.timerList = null
        }
    }

    override fun getViewBinding(): ActivityReceptacleMainBinding {
        return ActivityReceptacleMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The device has to be set first because getAllInfo reads it; a missing extra throws here.
        getIntentCameraInfo()
        getAllInfo()
    }

    override fun initView() {
        setTitle(viewModel.device.deviceName)
        ivSubmit?.setImageResource(R.drawable.btn_camera_setting_2)
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setOnClickListener {
            val bundle = Bundle()
            // The settings screen gets the same CameraInfo under the key "cameraInfo".
            bundle.putSerializable("cameraInfo", viewModel.device)
            ARouterUtil.goActivity("/app/device/set/activity", bundle)
        }
        //2 未开启 3 已开启(全亮) 1 离线
        viewModel.deviceState.observe(this) {
            // The codes come from ReceptacleMainViewModel.deviceState; its starting value 0 falls
            // through to else and shows the connecting text. Only the offline case shows the
            // helper link.
            when (it) {
                1 -> {  //离线
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_iot_dev_big_offline)
                        tvState.apply {
                            setTextColor(ActivityCompat.getColor(context,R.color.font_white))
                            setText(R.string.receptacle_offline)
                        }
                        tvHelper.visibility = View.VISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(context,R.color.font_gray))
                        // 0 selects bg_iot_dev_0; only the off state and the connecting state use
                        // bg_iot_dev_1.
                        setMainBg(0)
                    }
                }
                2 -> { //关闭
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_receptacle_main_on)
                        tvState.apply {
                            setTextColor(ActivityCompat.getColor(context,R.color.font_dark))
                            setText(R.string.receptacle_on)
                        }
                        tvHelper.visibility = View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(context,R.color.font_main))
                        setMainBg(1)
                    }
                }
                3 -> {  //开启
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_receptacle_main_off)
                        tvState.apply {
                            setTextColor(ActivityCompat.getColor(context,R.color.font_white))
                            setText(R.string.receptacle_off)
                        }
                        tvHelper.visibility = View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(context,R.color.font_gray))
                        setMainBg(0)
                    }
                }
                else -> { //获取信息中
                    viewBinding.apply {
                        ivState.setImageResource(R.drawable.ic_iot_dev_big_offline)
                        tvState.apply {
                            setTextColor(ActivityCompat.getColor(context,R.color.font_white))
                            setText(R.string.device_connecting)
                        }
                        tvHelper.visibility = View.INVISIBLE
                        ivSwitch.setImageResource(R.drawable.ic_receptacle_switch_gray)
                        tvSwitch.setTextColor(ContextCompat.getColor(context,R.color.font_gray))
                        setMainBg(1)
                    }
                }
            }
        }
        viewModel.dayPowerConsumption.observe(this) {
            // ceil rounds up before display: 0.3 becomes "<1.0", because the Double keeps its ".0"
            // when joined to the string.
            viewBinding.tvDayPowerConsumption.text = "<" + ceil(it.toDouble())
        }
        viewModel.monthPowerConsumption.observe(this) {
            viewBinding.tvMonthPowerConsumption.text = "<" + ceil(it.toDouble())
        }
        viewBinding.tvSeeDetail.setOnClickListener {
            Toast.makeText(context, "=======查看详情", Toast.LENGTH_SHORT).show()
        }
        viewBinding.llSwitch.setOnClickListener {
            // The view model picks the direction from the current state and updates deviceState
            // only after the call succeeds.
            viewModel.switch_()
        }
        viewBinding.llTimer.setOnClickListener {
            Intent(
                context,
                ReceptacleTimerActivity::class.java
            ).apply {
                putExtra("snNum", viewModel.device.snNum)
                // timerList may be null here, in which case the timer screen gets no list under
                // "data".
                putParcelableArrayListExtra("data", viewModel.timerList)
            }.let {
                startActivity(it)
            }
        }
        viewBinding.llCountdownTimer.setOnClickListener {
            Intent(
                context,
                ReceptacleCountdownActivity::class.java
            ).let {
                // Started through countdownLauncher so that the result comes back to the callback
                // registered above.
                countdownLauncher.launch(it)
            }
        }
        viewBinding.apply {
            // Only the switch row is tinted in the main color; the timer and countdown rows start
            // gray.
            setBtnLayout(ivSwitch, tvSwitch, true)
            setBtnLayout(ivTimer, tvTimer, false)
            setBtnLayout(ivCountdownTimer, tvCountdownTimer, false)
            tvHelper.setOnClickListener {
                startActivity(Intent(context, ReceptacleHelperActivity::class.java))
            }
        }
    }

    /**
     * Tints the icon and colors the label as a pair, using the main color when isChecked and gray
     * otherwise.
     */
    fun setBtnLayout(imgIv: ImageView, desTv: TextView, isChecked: Boolean) {
        if (isChecked) {
            imgIv.imageTintList =
                ActivityCompat.getColorStateList(context, R.color.color_main)
            desTv.setTextColor(ActivityCompat.getColor(context, R.color.color_main))
        } else {
            imgIv.imageTintList =
                ActivityCompat.getColorStateList(context, R.color.color_gray99)
            desTv.setTextColor(ActivityCompat.getColor(context, R.color.font_gray))
        }
    }

    private fun setMainBg(deviceState: Int) {
        // Any value other than 1 selects bg_iot_dev_0.
        val mainBgColorId = if (deviceState==1){
            R.color.bg_iot_dev_1
        }else{
            R.color.bg_iot_dev_0
        }
        viewBinding.vBg.setBackgroundColor(ActivityCompat.getColor(this,mainBgColorId))
    }

    private fun getIntentCameraInfo() {
        // The lambda returns Unit, so the elvis throws only when the extra is absent; an extra of
        // another type fails the cast with ClassCastException instead.
        intent?.getSerializableExtra("cameraInfo")?.let {
            viewModel.device = it as CameraInfo
        } ?: throw IllegalArgumentException("序列化cameraInfo")
    }

    private fun getAllInfo() {
        viewModel.getAllInfo()
    }
}
