/*
 * Shows and edits a camera's night light: an on/off switch, a scheduled on-time window, a lighting
 * mode and a hue. On creation it reads cameraInfo and the cached deviceParams from FenrofenUser,
 * fills the controls from those cached params, then asks the device for refresh info to correct
 * the on/off switch. Each user action sends one FenrofenUser request behind a loading indicator.
 * Its callback hides the indicator, shows a success or failure toast and redraws the affected
 * controls from deviceParams. Hue changes are the exception: they are sent with no loading
 * indicator and no feedback.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityNightLightSettingBinding
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.widget.LightHsvView
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.RefreshInfo
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.utils.FenrofenExecutors
import com.dormelin.weeye.R

class NightLightSettingActivity : BaseActivity() {
    /**
     * Used only for the mode log line; the refresh log in initStatus uses TAG instead.
     */
    val tag = "NightLightSettingActivity"

    private lateinit var binding: ActivityNightLightSettingBinding
    
    /**
     * When null after initData, initView finishes the screen before any listener is attached.
     */
    var cameraInfo: CameraInfo? = null
    /**
     * Cached snapshot that every refresh method redraws from. When null, the refresh methods do
     * nothing, and neither the timing pickers nor onCloseLight send anything.
     */
    var deviceParams: DeviceParams? = null

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightLightSettingBinding.inflate(layoutInflater)
        // These base-class toolbar fields are assigned before setToolbarLayout and the status bar
        // setup run on the same toolbar.
        title = binding.actionbar.tvTitle
        ivBack = binding.actionbar.ivBack
        ivSubmit = binding.actionbar.ivSubmit
        ivSwitchList = binding.actionbar.ivSwitchList
        rightText = binding.actionbar.tvRightText
        setToolbarLayout(binding.actionbar.toolbar)
        CustomUiManager.initStatusBar(this, binding.actionbar.toolbar)
        setContentView(binding.root)
        // Must come before initView, which relies on cameraInfo already being loaded.
        initData()
        initView()
    }

    override fun initData() {

        cameraInfo = FenrofenUser.getInstance().cameraInfo
        
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        if (cameraInfo == null) {
            finish()
            return
        }
        binding.actionbar.tvTitle.text = getString(R.string.device_setting_night_light_setting)
        binding.actionbar.ivBack.setOnClickListener {
            finish()
        }
        // Stops the parent from intercepting drags on the colour view. Returning false still lets
        // the view handle the touch itself.
        binding.hsvView.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // The cached values are filled in here, before the switch and radio group listeners below
        // are attached, so the initial state sends no requests. The later async refresh result
        // goes through setSwitch.
        initStatus()

        
        binding.switchLightOpen.setOnCheckedChangeListener { buttonView, b ->
            if (buttonView.isEnabled) {
                showLoading()
                // The device takes 1 for on and 0 for off.
                switchRgbLight(if (b) 1 else 0)
            }
        }

        
        binding.switchTimingOpen.setOnCheckedChangeListener { buttonView, b ->
            if (buttonView.isEnabled) {
                showLoading()
                // Only the enable flag changes; the times currently shown are resent unchanged
                // with it.
                val startText = binding.tvTimingStart.text.toString()
                val endText = binding.tvTimingEnd.text.toString()
                changeRgbLightTiming(if (b) 1 else 0, startText, endText)
            }
        }

        
        binding.layoutTimingStart.setOnClickListener {
            // The picker opens at the shown start time. A picked value equal to the shown end
            // time, such as 08:00 against 08:00, is refused with a toast. Otherwise the schedule
            // is resent with the cached enable flag and the shown end time.
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_start_time),
                this, binding.parentLayout,
                binding.tvTimingStart.text.toString(),
                { value: String ->
                    if (TextUtils.equals(value, binding.tvTimingEnd.text.toString())) {
                        showToast(R.string.device_setting_schedule_same)
                        return@showCountDownPopWindow
                    }
                    // Without deviceParams, nothing is sent and no loading indicator appears.
                    deviceParams?.let {
                        showLoading()
                        changeRgbLightTiming(it.rgbLightTimingEnable, value, binding.tvTimingEnd.text.toString())
                    }
                }
            )
        }

        
        binding.layoutTimingEnd.setOnClickListener {
            // This mirrors the start picker: the value is checked against the shown start time and
            // sent as the new end.
            PopUpWindowUtils.showCountDownPopWindow(
                getString(R.string.device_setting_end_time),
                this, binding.parentLayout,
                binding.tvTimingEnd.text.toString(),
                { value: String ->
                    if (TextUtils.equals(value, binding.tvTimingStart.text.toString())) {
                        showToast(R.string.device_setting_schedule_same)
                        return@showCountDownPopWindow
                    }
                    deviceParams?.let {
                        showLoading()
                        changeRgbLightTiming(it.rgbLightTimingEnable, binding.tvTimingStart.text.toString(), value)
                    }
                }
            )
        }

        
        // Both spans style only the description part of each of the three mode labels.
        val subColor = ForegroundColorSpan(Color.parseColor("#666666"))
        val subSize = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))

        // Supported modes bitmask: 0 shows all modes, bit 1 hides all, bits 2/4/8 enable each mode
        val rgbm = cameraInfo?.rgbm ?: 0
        // Each label is the title, a newline, then the description, and each part starts with a
        // left-to-right mark. The spans cover normalStr.length to the end, so only the description
        // becomes grey at 12sp.
        var normalStr = "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_normal) + "\n"
        val strNormal = SpannableString(normalStr + "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_normal_desc))
        strNormal.setSpan(subColor, normalStr.length, strNormal.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        strNormal.setSpan(subSize, normalStr.length, strNormal.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbAlways.text = strNormal
        // Kotlin's infix and binds tighter than ==, so this reads 2 == (rgbm and 2). Examples:
        // with rgbm 6 this option and the flow option show but breath is hidden; with rgbm 0 all
        // three show; with rgbm 3 all three are hidden.
        binding.rbAlways.visibility = if (rgbm == 0 || 2 == rgbm and 2) {
            if (1 == rgbm and 1) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }

        var horseStr = "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_horse) + "\n"
        val strHorse = SpannableString(horseStr + "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_horse_desc))
        strHorse.setSpan(subColor, horseStr.length, strHorse.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        strHorse.setSpan(subSize, horseStr.length, strHorse.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbFlow.text = strHorse
        binding.rbFlow.visibility = if (rgbm == 0 || 4 == rgbm and 4) {
            if (1 == rgbm and 1) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        var breathStr = "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_breath) + "\n"
        val strBreath = SpannableString(breathStr + "\u200E" + getString(R.string.device_setting_night_light_setting_light_on_breath_desc))
        strBreath.setSpan(subColor, breathStr.length, strBreath.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        strBreath.setSpan(subSize, breathStr.length, strBreath.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbBreath.text = strBreath
        binding.rbBreath.visibility = if (rgbm == 0 || 8 == rgbm and 8)
            if (1 == rgbm and 1) View.GONE else View.VISIBLE
        else View.GONE

        
        // The checked id becomes mode 0, 1 or 2, falling back to 0 if no button matches. The mode
        // is sent together with the colour currently shown in the colour view.
        binding.rgLightingMode.setOnCheckedChangeListener { _, checkedId ->
            showLoading()
            var mode = 0
            if (checkedId == binding.rbAlways.id) {
                mode = 0
            } else if (checkedId == binding.rbFlow.id) {
                mode = 1
            } else if (checkedId == binding.rbBreath.id) {
                mode = 2
            }
            Logger.d(tag, "mode->$mode")
            val color: String = binding.hsvView.getColorRGB()
            changeRgbLightMode(mode, color)
        }

        
        binding.hsvView.setColorListener(object : LightHsvView.IColorListener {
            // The toggle uses the cached rgbLightSwitch: 1 sends 0 (off), and any other value
            // sends 1 (on). No loading indicator is shown, but the callback still dismisses it.
            override fun onCloseLight() {
                deviceParams?.let {
                    val mode = it.rgbLightSwitch
                    switchRgbLight(if (mode == 1) 0 else 1)
                }
            }

            // The hue argument is not used; the full RGB string is read back from the view and
            // sent on every change event.
            override fun hueColorChange(hue: Int) {
                val color: String = binding.hsvView.getColorRGB()
                changeRgbLightColor(color)
            }
        })
    }

    /**
     * Draws the cached state first, then corrects only the light switch from the live refresh.
     * Results are marshalled to the main thread before touching views.
     */
    private fun initStatus() {
        refreshTiming()
        refreshMode()
        refreshColor()
        showLoading()
        FenrofenUser.getInstance().getRefreshInfo(object : IGetRefreshInfoCallback {
            override fun onSuccess(refreshInfo: RefreshInfo) {
                FenrofenExecutors.runOnMainThread {
                    dismissLoading()
                    Logger.i(TAG, "refresh--wifiStrength: " + refreshInfo.wifiStrength
                            + "; lightStatus: " + refreshInfo.lightStatus
                            + "; sirenTimeout: " + refreshInfo.sirenTimeout)
                    // Only rgbLightStatus 1 counts as on; a value of -1 leaves the switch as the
                    // cached params set it.
                    if (refreshInfo.rgbLightStatus != -1)
                        setSwitch(binding.switchLightOpen, refreshInfo.rgbLightStatus == 1)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                FenrofenExecutors.runOnMainThread {
                    dismissLoading()
                }
            }

        })
    }

    /**
     * Also sets the main light switch, so every caller re-renders on/off state as well as the
     * schedule.
     */
    private fun refreshTiming() {
        val times = deviceParams ?: return

        setSwitch(binding.switchLightOpen, times.rgbLightSwitch == 1)

        // TextUtils.isEmpty covers both null and empty, so a missing window shows as 18:00 to
        // 08:00.
        binding.tvTimingStart.text =
            if (TextUtils.isEmpty(times.rgbLightTimingFrom)) "18:00"
            else times.rgbLightTimingFrom
        binding.tvTimingEnd.text =
            if (TextUtils.isEmpty(times.rgbLightTimingTo)) "08:00"
            else times.rgbLightTimingTo
        setSwitch(binding.switchTimingOpen, times.rgbLightTimingEnable == 1)

        // The start and end rows are visible only while the schedule is enabled.
        if (times.rgbLightTimingEnable == 1) {
            binding.layoutTimingStart.visibility = View.VISIBLE
            binding.layoutTimingEnd.visibility = View.VISIBLE
        } else {
            binding.layoutTimingStart.visibility = View.GONE
            binding.layoutTimingEnd.visibility = View.GONE
        }
    }

    private fun refreshMode() {
        // Mode values outside 0 to 2 leave the radio group as it was.
        val mode = deviceParams?.rgbLightMode ?: return
        when (mode) {
            0 -> binding.rbAlways.isChecked = true
            1 -> binding.rbFlow.isChecked = true
            2 -> binding.rbBreath.isChecked = true
        }
    }

    private fun refreshColor() {
        val color = deviceParams?.rgbLightColor
        if (color != null) {
            // Deferred with post, so it runs on a later main-loop pass rather than during
            // onCreate.
            binding.hsvView.post(Runnable { binding.hsvView.setColorRGB(color) })
        }
    }

    private fun switchRgbLight(open: Int) {
        FenrofenUser.getInstance().switchRgbLight(open, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showSwitchRgbLight(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                showSwitchRgbLight(false)
            }

        })

    }

    
    /**
     * Shared result handler for every on/off request, including the one from the colour view.
     */
    fun showSwitchRgbLight(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess)
            showToast(R.string.toast_set_success)
        else
            showToast(R.string.toast_setting_fail)
        // Redraws from deviceParams, so after a failure the controls fall back to the cached
        // values.
        refreshTiming()
    }

    
    private fun changeRgbLightTiming(open: Int, start: String, end: String) {
        FenrofenUser.getInstance().setRgbLightTiming(open,start,end, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightTiming(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                showChangeRgbLightTiming(false)
            }

        })
    }

    
    /**
     * Result handler for schedule requests from the enable switch and both time pickers.
     */
    fun showChangeRgbLightTiming(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess)
            showToast(R.string.toast_set_success)
        else
            showToast(R.string.toast_setting_fail)
        refreshTiming()
    }

    
    private fun changeRgbLightMode(mode: Int, color: String) {
        FenrofenUser.getInstance().setRgbLightMode(mode,color,object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeRgbLightMode(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                showChangeRgbLightMode(false)
            }

        })
    }

    
    /**
     * On either outcome the radio group is re-checked from the cached rgbLightMode.
     */
    private fun showChangeRgbLightMode(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess)
            showToast(R.string.toast_set_success)
        else
            showToast(R.string.toast_setting_fail)
        refreshMode()
    }

    
    private fun changeRgbLightColor(color: String) {
        // Color changes are sent without any feedback to the user
        FenrofenUser.getInstance().setRgbLightColor(color, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
            }
        })
    }

    /**
     * Every exit, including the early finish when cameraInfo is missing, reports RESULT_OK.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

}
