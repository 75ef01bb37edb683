/*
 * Runs the stuck-feed repair flow for a device. A confirmation dialog sends a repair command
 * through FenrofenUser, and then one Handler does two jobs: it polls the device's repair status
 * every three seconds, and it holds a thirty-second timeout. A status reply whose lack is 0 stops
 * the polling, cancels the timeout and closes the loading indicator. If the timeout fires first,
 * or the command itself fails, polling stops and a manual-repair dialog opens; it offers a retry
 * and a link to the manual guide. Both pending runnables are removed in onDestroy, so neither can
 * run against a destroyed activity.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetStuckFeedRepairBinding
import org.json.JSONException

class StuckFeedRepairActivity : BaseActivity() {

    private lateinit var binding: ActivityPetStuckFeedRepairBinding
    /**
     * After the intent-extra and cache fallbacks, both values are only checked for null in
     * initView. If either one is still null, no click listener is wired.
     */
    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null

    /**
     * Both dialogs are built on first show and then reused, so their buttons and clickable span
     * are created only once.
     */
    private var manualRepairDialog: CustomDialog? = null
    private var oneClickRepairDialog: CustomDialog? = null

    /**
     * All timers share this Handler, so removeCallbacks on a runnable object cancels any pending
     * post of that runnable.
     */
    private var mHandler = Handler()

    /**
     * Timeout path, posted by showManualRepairDialogRunnable. It runs only if a lack-of-0 reply or
     * onDestroy has not removed it first.
     */
    private val manualRepairDialogRunnable = object : Runnable {
        override fun run() {
            // 超时关闭loading
            dismissLoading()
            // 超时没有修复成功，停止对设备卡粮修复标志的刷新
            stopRefreshStuckFeedRepair()
            // 显示手动维修弹窗
            showManualRepairDialog()
        }
    }

    private val refreshStuckFeedRepairRunnable = object : Runnable {
        override fun run() {
            if (isFinishing) {
                return
            }
            // The repost at the end of run is unconditional. Polling therefore continues through
            // failed requests and nonzero lack replies until stopRefreshStuckFeedRepair or
            // onDestroy removes it.
            FenrofenUser.getInstance().getStuckFeedRepair(object : IRefreshStuckFeedRepairCallback {
                override fun onSuccess(stuckFeedRepair: String?) {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    try {
                        val json = BaseJSONObject(stuckFeedRepair)
                        val lack = json.optInt("lack")
                        val fix = json.optInt("fix")
                        // For example, a reply with lack 1 changes nothing and polling continues;
                        // a reply with lack 0 counts as success.
                        if (lack == 0) {
                            // 表示粮道通畅，修复成功
                            dismissLoading()
                            ToastUtils.getInstance().showToast(R.string.device_stuck_food_fix_success)
                            // Both stops are needed: if the timeout were left pending, it would
                            // still open the manual-repair dialog after a success.
                            stopRefreshStuckFeedRepair()
                            stopManualRepairDialogRunnable()
                        }
                    } catch (e: JSONException) {
                        // A malformed reply is only logged; the next poll still runs three seconds
                        // later.
                        e.printStackTrace()
                    }
                }

                // A failed status request is ignored, and the next attempt follows on the normal
                // three-second schedule.
                override fun onFailed(errorCode: Int, errorMsg: String?) {
                }
            })
            mHandler.postDelayed(this, 3000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetStuckFeedRepairBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        title?.text = getString(R.string.device_setting_stuck_food_repair)
        val extras = intent.extras
        if (extras != null) {
            // Intent extras take priority. The cached values from FenrofenUser are used only when an
            // extra is absent.
            cameraInfo = extras.getSerializable("cameraInfo") as CameraInfo?
            deviceParams = extras.getSerializable("deviceParams") as DeviceParams?
        }
        // Fallback to the cached values when the intent had no extras or lacked either entry.
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().cameraInfo
        }
        if (deviceParams == null) {
            deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        }
        // Returning here leaves both repair entries without click handlers, so taps do nothing.
        if (cameraInfo == null || deviceParams == null) {
            return
        }

        binding.layoutOneClickRepair.setOnClickListener {
            // Debounces taps so a quick double tap cannot open the dialog or start the flow twice.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            showOneClickRepairDialog()
        }

        binding.layoutManualRepair.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // 卡粮手动维修说明
            start2Activity(GuidePetManualRepairActivity::class.java)
        }
    }

    /**
     * 显示一键维修弹窗
     */
    fun showOneClickRepairDialog() {
        if (oneClickRepairDialog == null) {
            oneClickRepairDialog = CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_stuck_food_repair_confirm_message),
                getString(R.string.com_ok),
                { dialog, _ ->
                    dialog.dismiss()
                    // fix value 1 sends the repair command and starts the polling and timeout
                    // flow.
                    stuckFeedRepair(1)
                },
                getString(R.string.com_cancel),
                { dialog, _ ->
                    dialog.dismiss()
                },
                false)
        }
        oneClickRepairDialog?.let {
            // Checking isShowing keeps repeated calls from stacking show on a dialog that is
            // already open.
            if (!it.isShowing) {
                oneClickRepairDialog?.show()
            }
        }
    }

    /**
     * 显示手动维修弹窗
     */
    fun showManualRepairDialog() {
        if (manualRepairDialog == null) {
            val manualRepair = getString(R.string.device_stuck_food_manual_repair)
            // The manual-repair text is inserted into the message, then located with indexOf so
            // only that substring becomes the link.
            val content = getString(R.string.com_fix_failed_retry_or_manual)
                .format(manualRepair)
            val spanText = SpannableString(content)
            val indexManual = content.indexOf(manualRepair)
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return
                    }
                    manualRepairDialog?.dismiss()

                    // 卡粮手动维修说明
                    start2Activity(GuidePetManualRepairActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws the link in the main theme color with an underline so it stands out
                    // from the rest of the message.
                    ds.color = resources.getColor(R.color.color_main)
                    ds.isUnderlineText = true
                }
            }, indexManual, indexManual + manualRepair.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            manualRepairDialog = CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                spanText,
                getString(R.string.com_ok),
                { dialog, _ ->
                    dialog.dismiss()
                    // Retrying restarts the whole flow: loading, a fresh polling chain and a new
                    // thirty-second timeout.
                    stuckFeedRepair(1)
                },
                getString(R.string.com_cancel),
                { dialog, _ -> dialog.dismiss() },
                false)
            // Without LinkMovementMethod on the message view, taps never reach the ClickableSpan's
            // onClick.
            manualRepairDialog?.findViewById<TextView>(R.id.message)?.movementMethod =
                LinkMovementMethod.getInstance()
        }
        manualRepairDialog?.let {
            if (!it.isShowing) {
                manualRepairDialog?.show()
            }
        }
    }


    /**
     * 设置设备卡粮修复
     */
    fun stuckFeedRepair(fix: Int) {
        // Loading stays visible until a lack-of-0 reply arrives or the timeout runnable dismisses
        // it; the failure path reaches that runnable with zero delay.
        showLoading()
        FenrofenUser.getInstance().setStuckFeedRepair(fix, object : ISetDeviceParamsCallback {
            // Example: the command is accepted at t=0, polls run near t=3, 6 … 27 s, and at t=30 s
            // the timeout stops polling and shows the manual dialog, unless a lack of 0 arrived
            // first.
            override fun onSuccess() {
                if (isFinishing || isDestroyed) {
                    return
                }
                // 设备接受云端下发后才会去处理，所以需要多次刷新该标志，根据返回lack的结果判断是否修复成功
                refreshStuckFeedRepair()
                // 如果30秒左右都没有修复成功，则需要显示手动修复方案给用户
                showManualRepairDialogRunnable(30 * 1000L)
            }

            // This failure means the command was not delivered, so there is no status worth
            // polling.
            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (isFinishing || isDestroyed) {
                    return
                }
                // 指令下发失败，立马给用户展示手动修复方案
                showManualRepairDialogRunnable()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both pending posts keeps neither runnable from touching this activity after it
        // is destroyed.
        stopRefreshStuckFeedRepair()
        stopManualRepairDialogRunnable()
    }

    fun stopManualRepairDialogRunnable() {
        mHandler.removeCallbacks(manualRepairDialogRunnable)
    }

    private fun showManualRepairDialogRunnable(delayTime: Long = 0) {
        // Removing first keeps at most one timeout pending, so a retry restarts the thirty-second
        // clock instead of adding a second timer.
        mHandler.removeCallbacks(manualRepairDialogRunnable)
        mHandler.postDelayed(manualRepairDialogRunnable, delayTime)
    }

    fun stopRefreshStuckFeedRepair() {
        mHandler.removeCallbacks(refreshStuckFeedRepairRunnable)
    }

    private fun refreshStuckFeedRepair() {
        // Because every post uses the same runnable object, this keeps a single polling chain; the
        // first poll runs three seconds after the command is accepted.
        mHandler.removeCallbacks(refreshStuckFeedRepairRunnable)
        mHandler.postDelayed(refreshStuckFeedRepairRunnable, 3 * 1000L)
    }

}
