/*
 * Walks the user through three illustrated steps for clearing a stuck feed outlet, then asks the
 * device to verify the fix and waits for the result. The pager and the Next button both move the
 * shared current index, and updateView redraws the step text, progress markers, button label and
 * tip from it. On the last step, confirming the dialog sends setPetFeed2(1). When that succeeds,
 * the activity polls getStuckFeedRepair every 3 seconds and arms a 30-second timeout, both on one
 * Handler. Whichever ends first removes the other, and onDestroy removes both.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ImagePagerAdapter
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetGuideManualRepairBinding
import org.json.JSONException

/**
 * pet food delivery manual repair guide activity
 */
class GuidePetManualRepairActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPetGuideManualRepairBinding

    /**
     * One image per page; its size minus one (3 - 1 = 2) is the last step index that the Next
     * button checks.
     */
    val picResourcesList by lazy {
        intArrayOf(
            R.drawable.ic_pet_guide_manual_repair_1,
            R.drawable.ic_pet_guide_manual_repair_2,
            R.drawable.ic_pet_guide_manual_repair_3
        )
    }

    /**
     * Indexed by current in updateView, so it must keep the same length and order as
     * picResourcesList.
     */
    val contentList by lazy {
        arrayOf(
            getString(R.string.device_stuck_food_manual_step1_text),
            getString(R.string.device_stuck_food_manual_step2_text),
            getString(R.string.device_stuck_food_manual_step3_text)
        )
    }

    /**
     * Index of the visible step, 0 to 2. Both the pager listener and the Next button write it.
     */
    private var current = 0
    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null
    private var oneClickRepairDialog: CustomDialog? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so both
     * runnables below run there and their UI calls stay on that thread.
     */
    private var mHandler: Handler = Handler()

    /**
     * Posted 30 s after the verify request succeeds, unless a poll sees lack == 0 first. When it
     * runs, it ends polling and reports failure.
     */
    private val manualRepairDialogRunnable = Runnable {
        dismissLoading()
        stopRefreshStuckFeedRepair()
        CommonUtils.showToast(R.string.com_manual_fix_failed)
    }

    // Polls the device every 3 seconds until the feed outlet is reported clear
    private val refreshStuckFeedRepairRunnable = object : Runnable {
        // Returns without reposting once the activity is finishing, which also ends the chain.
        override fun run() {
            if (isFinishing) return
            FenrofenUser.getInstance().getStuckFeedRepair(object : IRefreshStuckFeedRepairCallback {
                override fun onSuccess(stuckFeedRepair: String?) {
                    if (isFinishing || isDestroyed) return
                    try {
                        val jsonObject = BaseJSONObject(stuckFeedRepair)
                        val lack = jsonObject.optInt("lack")
                        val fix = jsonObject.optInt("fix")
                        // Only lack == 0 is acted on. Any other value leaves both the polling and
                        // the timeout running.
                        if (lack == 0) {
                            dismissLoading()
                            ToastUtils.getInstance()
                                .showToast(R.string.com_food_delivery_success)
                            stopRefreshStuckFeedRepair()
                            stopManualRepairDialogRunnable()
                            // Both pending callbacks are removed before finishing, so neither
                            // fires on a closing activity.
                            finish()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errCode: Int, errMsg: String?) {

                }
            })
            // Reposts after issuing the request rather than in the callback, so a failed or silent
            // poll is simply retried 3 s later.
            mHandler.postDelayed(this, 3000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetGuideManualRepairBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        stopManualRepairDialogRunnable()
        stopRefreshStuckFeedRepair()
        super.onDestroy()
    }

    override fun initView() {
        title?.text = getString(R.string.device_stuck_food_manual_go_repair)
        // Extras take precedence, and the next two lines fall back to the SDK's cached values.
        intent.extras?.run {
            cameraInfo = this.getSerializable("cameraInfo") as CameraInfo?
            deviceParams = this.getSerializable("deviceParams") as DeviceParams?
        }
        cameraInfo = cameraInfo ?: FenrofenUser.getInstance().cameraInfo
        deviceParams = deviceParams ?: FenrofenUser.getInstance().cachedDeviceParams
        // If either value is still missing, the method returns before wiring the pager, the Next
        // button and the tip.
        if (cameraInfo == null || deviceParams == null) return
        binding.viewPager.apply {
            adapter = ImagePagerAdapter(this@GuidePetManualRepairActivity, picResourcesList)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps current in step with swipes, so the Next button and updateView act on
                    // the visible page.
                    current = position
                    updateView()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        binding.tvNext.setOnClickListener {
            // On the last page (index 2), Next opens the confirm dialog instead of advancing.
            // updateView still runs and redraws the same step.
            if (current == picResourcesList.size - 1) {
                showPetFeedDialog()
            } else {
                current++
                binding.viewPager.setCurrentItem(current)
            }
            updateView()
        }

        val tip = getString(R.string.com_manual_fix_check_hint)
        val ss2 = SpannableString(tip)
        // Colors only the first "*" in the hint; the span end is exclusive, so exactly one
        // character turns color_error.
        val started1 = tip.indexOf("*")
        ss2.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_error)),
            started1,
            started1 + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTip.text = ss2
    }

    /**
     * Exactly one progress card gets color_main. Only step 2 swaps the button label to the success
     * text and shows the tip.
     */
    fun updateView() {
        binding.tvDes.text = contentList[current]
        when (current) {
            0 -> {
                binding.progress0.setCardBackgroundColor(resources.getColor(R.color.color_main))
                binding.progress1.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.progress2.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.tvNext.text = getString(R.string.com_next)
                binding.tvTip.visibility = View.GONE
            }
            1 -> {
                binding.progress0.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.progress1.setCardBackgroundColor(resources.getColor(R.color.color_main))
                binding.progress2.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.tvNext.text = getString(R.string.com_next)
                binding.tvTip.visibility = View.GONE
            }
            2 -> {
                binding.progress0.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.progress1.setCardBackgroundColor(resources.getColor(R.color.font_light))
                binding.progress2.setCardBackgroundColor(resources.getColor(R.color.color_main))
                binding.tvNext.text = getString(R.string.device_stuck_food_manual_repair_success)
                binding.tvTip.visibility = View.VISIBLE
            }

        }
    }

    fun showPetFeedDialog() {
        // Built once and reused. OK dismisses it and sends setPetFeed2(1); Cancel only dismisses.
        if (oneClickRepairDialog == null) {
            oneClickRepairDialog = CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_stuck_food_manual_verify_alert_message),
                getString(R.string.com_ok),
                { dialog, which ->
                    dialog.dismiss()
                    setPetFeed2(1)
                },
                getString(R.string.com_cancel),
                { dialog, which -> dialog.dismiss() },
                false)
        }
        // Shown only when not already visible, so repeated taps on Next do not stack dialogs.
        if ((oneClickRepairDialog == null || !oneClickRepairDialog!!.isShowing)) {
            oneClickRepairDialog?.show()
        }
    }

    /**
     * The loading indicator shown here stays up until a poll reports success, the timeout fires,
     * or the request fails.
     */
    private fun setPetFeed2(type: Int) {
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().setPetFeed2(type, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isFinishing || isDestroyed) return
                refreshStuckFeedRepair()
                // First poll comes 3 s after success and repeats every 3 s, so the device gets
                // about ten checks (3 s, 6 s … 30 s) before this 30 000 ms timeout reports
                // failure.
                showManualRepairDialogRunnable(30000)
            }

            override fun onFailed(errCode: Int, errMsg: String) {
                if (isFinishing || isDestroyed) return
                dismissLoading()
                CommonUtils.showToast(errMsg)
            }

        })
    }

    fun stopManualRepairDialogRunnable() {
        mHandler.removeCallbacks(manualRepairDialogRunnable)
    }

    /**
     * Removing before posting keeps at most one timeout pending. The default delay of 0 would run
     * it on the next message loop.
     */
    private fun showManualRepairDialogRunnable(delayTime: Long = 0) {
        mHandler.removeCallbacks(manualRepairDialogRunnable)
        mHandler.postDelayed(manualRepairDialogRunnable,delayTime)
    }

    fun stopRefreshStuckFeedRepair() {
        mHandler.removeCallbacks(refreshStuckFeedRepairRunnable)
    }

    private fun refreshStuckFeedRepair() {
        // Clearing first prevents parallel polling chains. The first poll comes 3 s after the
        // call, not immediately.
        mHandler.removeCallbacks(refreshStuckFeedRepairRunnable)
        mHandler.postDelayed(refreshStuckFeedRepairRunnable, 3000)
    }

}
