/*
 * Shows and edits a camera's warm light settings: a timed on/off schedule, a lighting mode and a
 * brightness level. The activity reads the SDK's cached camera info and device params once, fills
 * the controls from them, and sends each user change through a FenrofenUser setter. Every setter
 * shows a loading state first, and its ISetDeviceParamsCallback hides it and shows a toast. The
 * schedule and mode callbacks then redraw their controls from the deviceParams object, while the
 * brightness callback leaves the seek bar where the user left it.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityWarmLightSettingBinding
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R

/**
 * Holds the cached camera info and device params for its whole life, and uses isRefreshingMode as
 * a flag between refreshMode and the radio group listener.
 */
class WarmLightSettingActivity : BaseActivity() {
    val tag = "WarmLightSettingActivity"
    private lateinit var binding: ActivityWarmLightSettingBinding
    var cameraInfo: CameraInfo? = null
    var deviceParams: DeviceParams? = null
    private var isRefreshingMode = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar views go into the base class's fields before setContentView, and initData
        // runs before initView because initView and initStatus read deviceParams to fill the
        // controls.
        binding = ActivityWarmLightSettingBinding.inflate(layoutInflater)
        title = binding.actionbar.tvTitle
        ivBack = binding.actionbar.ivBack
        ivSubmit = binding.actionbar.ivSubmit
        ivSwitchList = binding.actionbar.ivSwitchList
        rightText = binding.actionbar.tvRightText
        setToolbarLayout(binding.actionbar.toolbar)
        CustomUiManager.initStatusBar(this, binding.actionbar.toolbar)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        // Either value may be null; every later use of deviceParams is guarded, so a null leaves
        // the layout defaults and turns off the timing edits.
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        binding.actionbar.tvTitle.text = getString(R.string.device_warm_light)
        binding.actionbar.ivBack.setOnClickListener { finish() }
        initStatus()
        binding.switchTimingOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchRgbLight(if (isChecked) 1 else 0)
            }
        }
        binding.layoutTimingStart.setOnClickListener {
            // The picker opens on the shown start time. A picked time equal to the shown end time
            // is rejected with a toast. Otherwise the cached switch state is sent with the new
            // start and the unchanged end.
            PopUpWindowUtils.showCountDownPopWindow(getString(R.string.device_setting_start_time),
                this,
                binding.parentLayout,
                binding.tvTimingStart.text.toString(),
                { time ->
                    if (time == binding.tvTimingEnd.text.toString()) {
                        showToast(R.string.device_setting_schedule_same)
                    } else {
                        // With no cached params nothing is sent and no loading state is shown.
                        deviceParams?.let {
                            showLoading()
                            changeRgbLightTiming(
                                it.rgbLightSwitch, time, binding.tvTimingEnd.text.toString()
                            )
                        }
                    }
                }
            )
        }
        binding.layoutTimingEnd.setOnClickListener {
            // Mirror of the start picker: a new end time equal to the shown start is rejected,
            // otherwise the shown start and the new end are sent.
            PopUpWindowUtils.showCountDownPopWindow(getString(R.string.device_setting_end_time),
                this,
                binding.parentLayout,
                binding.tvTimingEnd.text.toString(),
                { time ->
                    if (time == binding.tvTimingStart.text.toString()) {
                        showToast(R.string.device_setting_schedule_same)
                    } else {
                        deviceParams?.let {
                            showLoading()
                            changeRgbLightTiming(
                                it.rgbLightSwitch, binding.tvTimingStart.text.toString(), time
                            )
                        }
                    }
                }
            )
        }
        // One color span and one size span are shared by both radio labels; each label gets its
        // own setSpan calls with its own range.
        val descColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.color_dialog_cloud_free_text_60))
        val descSizeSpan =
            AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        // Each label is a title line, a newline, then a description line. Every line starts with
        // U+200E, the Unicode left-to-right mark.
        val tagAlwaysText =
            "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_normal) + "\n"
        val tvAlways = SpannableString(
            tagAlwaysText + "\u200e" + getString(R.string.device_setting_warm_light_setting_light_on_normal)
        )
        // The spans start at the title's length, newline included, so only the description line is
        // grey and 12sp; the title keeps the button's own style.
        tvAlways.setSpan(
            descColorSpan, tagAlwaysText.length, tvAlways.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvAlways.setSpan(
            descSizeSpan, tagAlwaysText.length, tvAlways.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.rbAlways.text = tvAlways
        val tagBreathText =
            "\u200e" + getString(R.string.device_setting_night_light_setting_light_on_breath) + "\n"
        val tvBreath = SpannableString(
            tagBreathText + "\u200e" + getString(R.string.device_setting_warm_light_setting_light_on_breath_desc)
        )
        tvBreath.setSpan(
            descColorSpan, tagBreathText.length, tvBreath.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvBreath.setSpan(
            descSizeSpan, tagBreathText.length, tvBreath.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.rbBreath.text = tvBreath
        binding.rgLightingMode.setOnCheckedChangeListener { _, checkedId ->
            if (isRefreshingMode) return@setOnCheckedChangeListener
            showLoading()
            // Always maps to mode 0 and breath to mode 2, and any other id falls back to 0; the
            // fixed color string is sent with every mode change.
            val checkedMode = when (checkedId) {
                binding.rbAlways.id -> 0
                binding.rbBreath.id -> 2
                else -> 0
            }
            Logger.d(tag, "mode->$checkedMode")
            changeRgbLightMode(checkedMode, "[255,0,0]")
        }
        deviceParams?.let {
            binding.ivSun.setBackgroundResource(getSunBg(it.warmLightBri))
            // The sun image is set straight from the cached level, so a level outside 1 to 5
            // removes the background until the bar moves.
            binding.sbBri.progress = it.warmLightBri
        }
        binding.sbBri.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress below 1 is pushed back to 1, for example a drag to 0 shows sun 1. That
                // setter fires this listener again with 1, which takes the else branch.
                if (progress < 1) {
                    binding.sbBri.progress = 1
                    binding.ivSun.setBackgroundResource(getSunBg(1))
                } else {
                    binding.ivSun.setBackgroundResource(getSunBg(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // The brightness is sent only when the drag ends, so one drag makes one request
            // carrying the final progress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                showLoading()
                seekBar?.apply { changeWarmLightBri(this.progress) }
            }
        })
    }

    /**
     * Maps levels 1 to 5 to the five sun drawables. Any other value gives 0, and
     * setBackgroundResource(0) clears the background.
     */
    private fun getSunBg(progress: Int): Int {
        return when (progress) {
            1 -> R.drawable.ic_set_light_sun_1
            2 -> R.drawable.ic_set_light_sun_2
            3 -> R.drawable.ic_set_light_sun_3
            4 -> R.drawable.ic_set_light_sun_4
            5 -> R.drawable.ic_set_light_sun_5
            else -> 0
        }
    }

    private fun initStatus() {
        refreshTiming()
        refreshMode()
    }

    /**
     * Empty or null times show the defaults 18:00 and 08:00. The start and end rows are visible
     * only when rgbLightSwitch is 1.
     */
    private fun refreshTiming() {
        deviceParams?.let {
            binding.tvTimingStart.text =
                if (TextUtils.isEmpty(it.rgbLightTimingFrom)) "18:00" else it.rgbLightTimingFrom
            binding.tvTimingEnd.text =
                if (TextUtils.isEmpty(it.rgbLightTimingTo)) "08:00" else it.rgbLightTimingTo
            setSwitch(
                binding.switchTimingOpen, it.rgbLightSwitch == 1
            )
            if (it.rgbLightSwitch == 1) {
                binding.layoutTimingStart.visibility = View.VISIBLE
                binding.layoutTimingEnd.visibility = View.VISIBLE
            } else {
                binding.layoutTimingStart.visibility = View.GONE
                binding.layoutTimingEnd.visibility = View.GONE
            }
        }
    }

    private fun refreshMode() {
        deviceParams?.let {
            // The flag is raised around the programmatic checks so the radio group listener
            // ignores them. A mode other than 0 or 2 leaves the current selection unchanged.
            isRefreshingMode = true
            when (it.rgbLightMode) {
                0 -> {//常亮
                    binding.rbAlways.isChecked = true
                }
                2 -> {//呼吸
                    binding.rbBreath.isChecked = true
                }
            }
            isRefreshingMode = false
        }
    }

    /**
     * Success and failure both end in showChangeRgbLightTiming, which redraws the switch and rows
     * from deviceParams.
     */
    private fun switchRgbLight(switch: Int) {
        FenrofenUser.getInstance()
            .switchRgbLight(switch, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    showChangeRgbLightTiming(true)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    showChangeRgbLightTiming(false)
                }
            })
    }

    private fun changeRgbLightTiming(switch: Int, start: String, end: String) {
        FenrofenUser.getInstance().setRgbLightTiming(switch,
            start,
            end,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    showChangeRgbLightTiming(true)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    showChangeRgbLightTiming(false)
                }
            })
    }

    /**
     * Hides the loading state, toasts the result, then redraws the schedule from deviceParams, so
     * the shown times and switch follow that object after success or failure alike.
     */
    fun showChangeRgbLightTiming(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
        refreshTiming()
    }

    /**
     * Both results go to showChangeRgbLightMode, which rechecks the radio button from
     * deviceParams.rgbLightMode.
     */
    private fun changeRgbLightMode(mode: Int, customColor: String) {
        FenrofenUser.getInstance()
            .setRgbLightMode(mode, customColor, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    showChangeRgbLightMode(true)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    showChangeRgbLightMode(false)
                }
            })
    }

    private fun showChangeRgbLightMode(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
        refreshMode()
    }

    private fun changeWarmLightBri(progress: Int) {
        FenrofenUser.getInstance().setWarmLightBri(progress, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                showChangeWarmLightBri(true)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                showChangeWarmLightBri(false)
            }
        })
    }

    /**
     * Unlike the schedule and mode handlers, this one does not redraw from deviceParams, so after
     * a failure the bar and sun image keep the value the user dragged to.
     */
    private fun showChangeWarmLightBri(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }
}
