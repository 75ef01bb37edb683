/*
 * Lets the user change a camera's alarm-related settings on the device and shows the device's
 * answer. initView binds the views and calls initData, which reads the camera's capability info
 * and cached parameters from FenrofenUser, decides which sections are visible, and fills two
 * option lists and the sensitivity slider from capability bit masks. Each user action calls a
 * setter that sends a request through FenrofenUser. Its callback posts a what code to handlerSet,
 * whose show method dismisses the loading state, refreshes the views from the cached parameters or
 * the stored selection, and shows a toast. The selected items settingItemInfo and
 * settingItemFrequencyInfo are replaced only on success.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.ItemSelectAdapter

/**
 * Settings screen for a camera's custom alarm mode: event recording length, alarm frequency, human
 * detection switches and the multi-level detection sensitivity. Each change goes to the device
 * through FenrofenUser, and the UI is updated from handlerSet.
 */
class CameraCustomActivity : BaseActivity() {
    /**
     * Number of visible human detection toggles that are on. setSwitchStatus resets and recounts
     * it on each call, and forces it to 0 when the whole human section is hidden.
     */
    private var count: Int = 0
    /**
     * Capability info of the current camera, read in initData. Its bit masks pdt, afq and esd,
     * together with ver and pds, decide what this screen offers.
     */
    private lateinit var info: CameraInfo
    private var isLowPower: Boolean = false
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mRecyclerViewAlarmFrequency: RecyclerView
    private lateinit var mLayoutRecordTime: LinearLayout
    private lateinit var mLayoutAlarmFrequency: LinearLayout
    private lateinit var layoutHuman: LinearLayout
    private lateinit var layoutHumanDetection: RelativeLayout
    private lateinit var layoutHumanDay: RelativeLayout
    private lateinit var layoutHumanNight: RelativeLayout
    private lateinit var switchHumanDetection: SwitchButton
    private lateinit var switchHumanDay: SwitchButton
    private lateinit var switchHumanNight: SwitchButton
    private lateinit var tv_alert: TextView
    private val mLayoutMultiLevelHuman: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_multi_level_human) }
    /**
     * Copy of FenrofenUser's cached parameters. initStatus and setSwitchStatus read it again, so
     * it follows the cache after each request.
     */
    private lateinit var deviceParams: DeviceParams
    /**
     * True when info.pds is positive. In that case pirLevelCount holds the number of sensitivity
     * levels the slider is split into.
     */
    private var isSupportLevel: Boolean = false
    private var pirLevelCount: Int = 0
    private val mSeekBarPirLevel: SeekBar by lazy {
        findViewById<SeekBar>(R.id.seek_bar_pir_level)
    }
    private val mLayoutLevelNumber: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_level_number) }
    private val mIvPlvImg: ImageView by lazy { findViewById<ImageView>(R.id.iv_plv_img) }
    private val mTvSeekLevel: TextView by lazy { findViewById<TextView>(R.id.tv_seek_level) }
    private val mTvMultiPirDes: TextView by lazy { findViewById<TextView>(R.id.tv_multi_pir_des) }
    /**
     * What codes for handlerSet: one success code and one failure code per device setter. The
     * values only need to be distinct from each other.
     */
    private val MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009
    private val MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010
    private val MSG_SET_ALARM_FREQUENCY_SUCCESS: Int = 2011
    private val MSG_SET_ALARM_FREQUENCY_FAILED: Int = 2012
    private val MSG_SWITCH_HUMAN_DETECTION_SUCCESS: Int = 2005
    private val MSG_SWITCH_HUMAN_DETECTION_FAILED: Int = 2006
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS: Int = 2007
    private val MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED: Int = 2008
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS: Int = 2009
    private val MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED: Int = 2010
    private val MSG_SET_PIR_LEVEL_SUCCESS: Int = 3010
    private val MSG_SET_PIR_LEVEL_FAILED: Int = 3011
    /**
     * Adapter and data for the event recording length. The list holds the offered options and
     * settingItemInfo the selected one. On success the selection is replaced by a new object and
     * then handed to the adapter again with setItem.
     */
    private var itemSelectAdapter: ItemSelectAdapter? = null
    private var settingItemInfo = SettingItemInfo()
    private val settingItemInfoList: MutableList<SettingItemInfo> = ArrayList()
    /**
     * Same pattern for alarm frequency. This adapter exists only when info.afq is positive.
     */
    private var itemSelectFrequencyAdapter: ItemSelectAdapter? = null
    private var settingItemFrequencyInfo = SettingItemInfo()
    private val settingItemFrequencyInfoList: MutableList<SettingItemInfo> = ArrayList()
    /**
     * Runs the result handling on the thread that created the activity, whatever thread the SDK
     * callbacks use. Codes without a match are ignored. Returning false leaves the message
     * unhandled, so the Handler's own handleMessage also runs, and by default it does nothing.
     */
    private val handlerSet = Handler {
        when {
            it.what == MSG_SET_EVENT_RECORDING_TIME_SUCCESS -> {
                showSetEventRecordingTime(true)
            }
            it.what == MSG_SET_EVENT_RECORDING_TIME_FAILED -> {
                showSetEventRecordingTime(false)
            }
            it.what == MSG_SET_ALARM_FREQUENCY_SUCCESS -> {
                showSetAlarmFrequency(true)
            }
            it.what == MSG_SET_ALARM_FREQUENCY_FAILED -> {
                showSetAlarmFrequency(false)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_SUCCESS -> {
                showSwitchHumanDet(true)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_FAILED -> {
                showSwitchHumanDet(false)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS -> {
                showSwitchHumanDetDay(true)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED -> {
                showSwitchHumanDetDay(false)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS -> {
                showSwitchHumanDetNight(true)
            }
            it.what == MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED -> {
                showSwitchHumanDetNight(false)
            }
            it.what== MSG_SET_PIR_LEVEL_SUCCESS -> {
                showHumanLevelNight(true)
            }
            it.what == MSG_SET_PIR_LEVEL_FAILED -> {
                showHumanLevelNight(false)
            }
        }
        return@Handler false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_custom)
        // initView binds all lateinit views and then calls initData, so nothing may touch those
        // views before this call.
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_alarm_workmode_custom)
        mRecyclerView = findViewById(R.id.recyclerView)
        mLayoutRecordTime = findViewById(R.id.layout_record_time)
        mRecyclerViewAlarmFrequency = findViewById(R.id.recycler_view_alarm_frequency)
        mLayoutAlarmFrequency = findViewById(R.id.layout_alarm_frequency)
        layoutHuman = findViewById(R.id.layout_human)
        layoutHumanDetection = findViewById(R.id.layout_human_detection)
        layoutHumanDay = findViewById(R.id.layout_human_day)
        layoutHumanNight = findViewById(R.id.layout_human_night)
        switchHumanDetection = findViewById(R.id.switch_human_detection)
        switchHumanDay = findViewById(R.id.switch_human_day)
        switchHumanNight = findViewById(R.id.switch_human_night)
        tv_alert = findViewById(R.id.tv_alert)
        initData()
    }

    override fun initData() {
        super.initData()
        // Both reads must come first, because every step below, including the list builders, reads
        // info and deviceParams.
        info = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        // The section is shown whenever afq is positive, whatever ver is. getAlarmList only fills
        // its list when ver is 22 or more.
        if (info.afq <= 0){
            mLayoutAlarmFrequency.visibility = View.GONE
        }else{
            mLayoutAlarmFrequency.visibility = View.VISIBLE
        }
        setPdtStatus()
        getAlarmList()
        if (info.afq> 0) {
            // The adapter keeps this initial settingItemFrequencyInfo object as its selection.
            // After a successful change, showSetAlarmFrequency hands it the new object.
            itemSelectFrequencyAdapter = ItemSelectAdapter(this, settingItemFrequencyInfo)
            mRecyclerViewAlarmFrequency.adapter = itemSelectFrequencyAdapter
            val linearLayoutManager = LinearLayoutManager(this)
            // Lets the RecyclerView measure its size from its items.
            linearLayoutManager.isAutoMeasureEnabled = true
            mRecyclerViewAlarmFrequency.layoutManager = linearLayoutManager
            itemSelectFrequencyAdapter?.setNewData(settingItemFrequencyInfoList)
            // A tap only sends the request. The highlighted item changes after the device confirms
            // it.
            itemSelectFrequencyAdapter?.setOnItemClickListener { adapter, view, position ->
                showLoading()
                setAlarmFrequency(adapter.getItem(position) as SettingItemInfo?)
            }

        }

        // Runs before itemSelectAdapter is created, so here it only sets visibility. Its adapter
        // calls are skipped through the null-safe calls.
        initStatus()
        // Must run before the adapter is built, because it fills settingItemInfoList and the
        // selection object the adapter is given.
        getRecordList()
        itemSelectAdapter = ItemSelectAdapter(this, settingItemInfo)
        mRecyclerView.adapter = itemSelectAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        itemSelectAdapter!!.setNewData(settingItemInfoList)
        // Same flow as the frequency list: the request goes out first, setEventRecordingTime's
        // success callback stores the selection, and initStatus shows it.
        itemSelectAdapter!!.setOnItemClickListener { adapter, view, position ->
            showLoading()
            setEventRecordingTime(adapter.getItem(position) as SettingItemInfo?)

        }

    }

    /**
     * Decides which human detection rows exist from the pdt bit mask, then prepares the
     * sensitivity slider and the switch listeners. Bit 1 shows the general row, bit 4 the night
     * row and bit 8 the day row. A shown day or night row hides the general switch itself.
     * Example: pdt = 12 shows the night and day rows and hides the general row. A ver below 12
     * hides the whole human section.
     */
    private fun setPdtStatus() {
        val pdt = info.pdt
        if (info.ver >= 12) {
            // -1 is excluded explicitly because all its bits are set, so without the check it
            // would show every row.
            if (pdt != -1 && 1 == (pdt and 1)) {
                layoutHumanDetection.visibility = View.VISIBLE
            } else {
                layoutHumanDetection.visibility = View.GONE
            }
            if (pdt != -1 && 4 == (pdt and 4)) {
                layoutHumanNight.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanNight.visibility = View.GONE
            }
            if (pdt != -1 && 8 == (pdt and 8)) {
                layoutHumanDay.visibility = View.VISIBLE
                switchHumanDetection.visibility = View.GONE
            } else {
                layoutHumanDay.visibility = View.GONE
            }
        } else {
            layoutHuman.visibility = View.GONE
        }
        // Also covers ver 12 or higher with none of the three bits set, so the section is hidden
        // when none of its rows is shown.
        if (layoutHumanDetection.visibility == View.GONE && layoutHumanNight.visibility == View.GONE && layoutHumanDay.visibility == View.GONE) {
            layoutHuman.visibility = View.GONE
        }
        // pds is the number of sensitivity levels. A value of 0 or less turns the slider off, and
        // setSwitchStatus then keeps the multi-level layout hidden.
        pirLevelCount = info.pds
        if (pirLevelCount > 0) {
            isSupportLevel = true
            initPirLevel(pirLevelCount)
            setOnSeekClick()
        } else {
            isSupportLevel = false
        }
        // Must run after isSupportLevel is set, because it uses that flag to show or hide the
        // multi-level layout. The listeners are attached afterwards, so setting the initial switch
        // states here sends no requests.
        setSwitchStatus()
        switchHumanDetection.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                showLoading()
                switchHumanDet(if (isChecked) 1 else 0)
            }
        }
        switchHumanDay.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                showLoading()
                switchHumanDetDay(if (isChecked) 1 else 0)
            }
        }
        switchHumanNight.setOnCheckedChangeListener { view, isChecked ->
            if (view.isEnabled) {
                showLoading()
                switchHumanDetNight(if (isChecked) 1 else 0)
            }
        }
    }

    /**
     * Builds the number row under the slider and moves the thumb to the device's current level.
     * Labels 2 to maxLevel get weight 1, so they spread across the row, while label 1 keeps its
     * own width. The thumb position is 100 / (maxLevel - 1) * (level - 1) with integer division.
     * For example, maxLevel 5 and level 3 give 25 * 2 = 50. coerceAtLeast(1) keeps a maxLevel of 1
     * from dividing by zero.
     */
    private fun initPirLevel(maxLevel: Int) {
        // Without cached parameters, neither the labels nor the thumb position are set.
        val cachedDeviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        var level = cachedDeviceParams.humanDetLevel
        mLayoutLevelNumber.removeAllViews()
        var textView = TextView(this)
        textView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.RIGHT or Gravity.END
        textView.text = 1.toString()
        textView.setTextColor(resources.getColor(R.color.font_light))
        mLayoutLevelNumber.addView(textView)
        var i: Int = 0
        while (i < maxLevel - 1) {
            textView = TextView(this)
            textView.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            textView.gravity = Gravity.RIGHT or Gravity.END
            textView.text = (i + 2).toString()
            textView.setTextColor(resources.getColor(R.color.font_light))
            mLayoutLevelNumber.addView(textView)
            i++;
        }
        mSeekBarPirLevel.progress = 100 / (maxLevel - 1).coerceAtLeast(1) * (level - 1)

    }

    /**
     * Only releasing the thumb is handled, so one drag sends one request rather than one per
     * progress step.
     */
    private fun setOnSeekClick() {
        mSeekBarPirLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dealMultiPirLevel(seekBar.progress)
            }
        })
    }

    /**
     * Maps a free progress value to a level and snaps the thumb to that level's position. Level i
     * covers progress up to i * 100 / pirLevelCount. With 5 levels the bounds are 20, 40, 60, 80
     * and 100, so progress 47 gives level 3 and the thumb snaps to 25 * 2 = 50. A progress of 100
     * meets the last bound. With pirLevelCount 0 the loop does not run.
     */
    private fun dealMultiPirLevel(progress: Int) {
        for (i in 1..pirLevelCount) {
            if (progress <= i * 100 / pirLevelCount) {
                mSeekBarPirLevel.progress = 100 / (pirLevelCount - 1).coerceAtLeast(1) * (i - 1)
                showLoading()
                setPirLevel(i)
                return
            }
        }
    }
    /**
     * Sends the chosen level. The thumb has already been snapped, so on failure it keeps the new
     * position and only a toast reports the result.
     */
    fun setPirLevel(pirLevel: Int) {
        FenrofenUser.getInstance().setHumanDetectionSensitivity(
                pirLevel, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_SUCCESS)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SET_PIR_LEVEL_FAILED)
                }
            }
        })
    }

    /**
     * A null item sends nothing. The new selection is stored before the success message is posted,
     * so showSetAlarmFrequency reads the confirmed item.
     */
    fun setAlarmFrequency(settingItem: SettingItemInfo?) {
        if (settingItem != null) {
            FenrofenUser.getInstance().setAlarmFrequency(settingItem.value, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        // Stored only on success and while the view is open. On failure the
                        // adapter keeps its previous selection.
                        settingItemFrequencyInfo = settingItem
                        handlerSet.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_FAILED)
                    }
                }
            })
        }
    }

    /**
     * Sends the new recording length together with the unchanged sdRecordType from deviceParams.
     * The record-time list is only visible when that type is 0.
     */
    private fun setEventRecordingTime(settingItem: SettingItemInfo?) {
        if (settingItem != null) {
            val fenrofenUser = FenrofenUser.getInstance()
            fenrofenUser.setPlaybackRecordVideo(deviceParams.sdRecordType, settingItem.value, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (handlerSet != null && !isViewClose) {
                        // initStatus, run from showSetEventRecordingTime, hands this object to the
                        // adapter.
                        settingItemInfo = settingItem
                        handlerSet.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    if (handlerSet != null && !isViewClose) {
                        handlerSet.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED)
                    }
                }
            })
        }
    }

    /**
     * Turns general human detection on or off. The result handler rebuilds all switch states from
     * the cache.
     */
    private fun switchHumanDet(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetection(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet != null && !isViewClose) {
                    // Uses an obtained Message instead of sendEmptyMessage. handlerSet only reads
                    // what, so both forms lead to the same handling.
                    val message = Message.obtain()
                    message.what = MSG_SWITCH_HUMAN_DETECTION_SUCCESS
                    handlerSet.sendMessage(message)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (handlerSet != null && !isViewClose) {
                    val message = Message.obtain()
                    message.what = MSG_SWITCH_HUMAN_DETECTION_FAILED
                    handlerSet.sendMessage(message)
                }
            }
        })
    }

    /**
     * Same flow as switchHumanDet, for the day switch.
     */
    private fun switchHumanDetDay(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionDay(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED)
                }
            }
        })
    }

    /**
     * Same flow as switchHumanDet, for the night switch.
     */
    fun switchHumanDetNight(status: Int) {
        showLoading()
        FenrofenUser.getInstance().setHumanDetectionNight(status, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (handlerSet != null && !isViewClose) {
                    handlerSet.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED)
                }
            }
        })
    }

    /**
     * Only reachable through the frequency adapter's click listener. That listener exists only
     * when the adapter was created, so the !! calls find it set.
     */
    fun showSetAlarmFrequency(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            itemSelectFrequencyAdapter!!.setItem(settingItemFrequencyInfo)
            itemSelectFrequencyAdapter!!.notifyDataSetChanged()
            showToast(getString(R.string.toast_set_success))

        } else {
            showToast(getString(R.string.toast_setting_fail))

        }
    }

    /**
     * initStatus runs on both outcomes. It reads the cached parameters and record-time visibility
     * again and hands the adapter the current selection, which is unchanged after a failure.
     */
    fun showSetEventRecordingTime(isSuccess: Boolean) {
        dismissLoading()
        initStatus()
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success))
        } else {
            showToast(getString(R.string.toast_setting_fail))

        }
    }

    /**
     * setSwitchStatus runs on both outcomes, so the switches show the cached state and the
     * multi-level layout follows the new count.
     */
    fun showSwitchHumanDet(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    fun showSwitchHumanDetDay(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    fun showSwitchHumanDetNight(isSuccess: Boolean) {
        dismissLoading()
        setSwitchStatus()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }

    /**
     * Result of setPirLevel. No views change here because the thumb was moved before the request.
     */
    fun showHumanLevelNight(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            showToast(R.string.toast_set_success)
        } else {
            showToast(R.string.toast_setting_fail)
        }
    }


    /**
     * Shows the low power notice, reads the cached parameters again and decides whether the
     * record-time list is offered. It is offered only when the device supports event recording
     * duration, sdRecordType is 0 and esd is positive. Then it passes the current selection to the
     * adapter, if the adapter exists.
     */
    private fun initStatus() {
        isLowPower = FenrofenDeviceUtil.isLowPowerDevice(info)
        if (isLowPower) {
            tv_alert.visibility = View.VISIBLE
        } else {
            tv_alert.visibility = View.GONE
        }
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        if (FenrofenDeviceUtil.isSupportEventRecordingDuration(info)) {
            // Reads esd from FenrofenUser's current cameraInfo rather than from the info field.
            if (deviceParams.sdRecordType != 0 || FenrofenUser.getInstance().cameraInfo.esd <= 0) {
                mLayoutRecordTime.visibility = View.GONE
            } else {
                mLayoutRecordTime.visibility = View.VISIBLE
            }
        } else {
            mLayoutRecordTime.visibility = View.GONE
        }
        itemSelectAdapter?.setItem(settingItemInfo)
        itemSelectAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets each visible switch from the cache and counts those that are on. The multi-level layout
     * is shown only when the device has levels and at least one counted switch is on. Example: pds
     * 5, only the day row shown and humanDetDayEnable 1 give count 1, so the slider appears;
     * turning that switch off gives 0 and hides it. The general switch is checked by its own
     * visibility, since the day and night rows hide only that switch.
     */
    private fun setSwitchStatus() {
        count = 0
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        if (switchHumanDetection.visibility == View.VISIBLE) {
            setSwitch(switchHumanDetection, deviceParams.humanDetEnable == 1)
            if (deviceParams.humanDetEnable == 1) {
                count++
            }
        }
        if (layoutHumanDay.visibility == View.VISIBLE) {
            setSwitch(switchHumanDay, deviceParams.humanDetDayEnable == 1)
            if (deviceParams.humanDetDayEnable == 1) {
                count++
            }
        }
        if (layoutHumanNight.visibility == View.VISIBLE) {
            setSwitch(switchHumanNight, deviceParams.humanDetNightEnable == 1)
            if (deviceParams.humanDetNightEnable == 1) {
                count++
            }
        }
        Logger.d("ss---","" + count)

        // A hidden human section never enables the slider, even if cached flags are on.
        if (layoutHuman.visibility == View.GONE) {
            count = 0
        }
        Logger.d("ss---2","" + count)
        Logger.d("ss---3","" + pirLevelCount)

        if (count > 0 && isSupportLevel) {
            mLayoutMultiLevelHuman.visibility = View.VISIBLE
        } else {
            mLayoutMultiLevelHuman.visibility = View.GONE
        }
    }

    /**
     * Builds the alarm frequency options from the afq bit mask when ver is 22 or more. Each set
     * bit adds the name and value at a fixed index of the two resource arrays, which must have at
     * least seven entries. The order follows the checks, so bit 0x40 comes right after bit 0x01;
     * afq = 0x43 gives the entries at indices 0, 6 and 1. The selection takes alarmFrequency, and
     * every item and the selection carry pirDetEnable as enable.
     */
    private fun getAlarmList() {
        val nameArray = resources.getStringArray(R.array.alarm_frequency_name)
        val valueArray = resources.getIntArray(R.array.alarm_frequency_value)
        val names: MutableList<String?> = ArrayList()
        val values: MutableList<Int> = ArrayList()

        if (info.ver>=22) {
            if (info.afq > 0) {
                val afq: Int = info.afq
                if (1 == (afq and 0x01)) {
                    names.add(nameArray[0])
                    values.add(valueArray[0])
                }
                if (64 == (afq and 0x40)) {
                    names.add(nameArray[6])
                    values.add(valueArray[6])
                }
                if (2 == (afq and 0x02)) {
                    names.add(nameArray[1])
                    values.add(valueArray[1])
                }
                if (4 == (afq and 0x04)) {
                    names.add(nameArray[2])
                    values.add(valueArray[2])
                }
                if (8 == (afq and 0x08)) {
                    names.add(nameArray[3])
                    values.add(valueArray[3])
                }
                if (16 == (afq and 0x10)) {
                    names.add(nameArray[4])
                    values.add(valueArray[4])
                }
                if (32 == (afq and 0x20)) {
                    names.add(nameArray[5])
                    values.add(valueArray[5])
                }
                for (i in names.indices) {
                    val settingItemInfo = SettingItemInfo()
                    settingItemInfo.enable = deviceParams.pirDetEnable
                    settingItemInfo.name = names[i]
                    settingItemInfo.value = values[i]
                    settingItemFrequencyInfoList.add(settingItemInfo)
                }
                settingItemFrequencyInfo.enable = deviceParams.pirDetEnable
                settingItemFrequencyInfo.value=deviceParams.alarmFrequency
            }
        }
    }

    /**
     * Builds the recording length options from the esd bit mask, in the order of the checks below.
     * Each bit pulls a fixed index of the two resource arrays, which need at least eight entries.
     * Example: esd = 0x81 gives index 7 and then index 2. With esd 0 or less, the entries at
     * indices 4, 5 and 6 are offered. The selection takes sdRecordDuration as value and
     * sdRecordType as enable.
     */
    private fun getRecordList() {
        val nameArray = resources.getStringArray(R.array.event_item_low_power_name)
        val valueArray = resources.getIntArray(R.array.event_item_low_power_value)
        val names: MutableList<String?> = ArrayList()
        val values: MutableList<Int> = ArrayList()
        val esd: Int = info.esd
        if (esd>0) {
            if (128==(esd and 0x80)) {
                names.add(nameArray[7])
                values.add(valueArray[7])
            }
            if (64==(esd and 0x40)) {
                names.add(nameArray[0])
                values.add(valueArray[0])
            }
            if (16==(esd and 0x10)) {
                names.add(nameArray[1])
                values.add(valueArray[1])
            }
            if (1==(esd and 0x01)) {
                names.add(nameArray[2])
                values.add(valueArray[2])
            }
            if (32==(esd and 0x20)) {
                names.add(nameArray[3])
                values.add(valueArray[3])
            }
            if (2==(esd and 0x02)) {
                names.add(nameArray[4])
                values.add(valueArray[4])
            }
            if (4==(esd and 0x04)) {
                names.add(nameArray[5])
                values.add(valueArray[5])
            }
            if (8==(esd and 0x08)) {
                names.add(nameArray[6])
                values.add(valueArray[6])
            }
        }else{
            names.add(nameArray[4])
            values.add(valueArray[4])
            names.add(nameArray[5])
            values.add(valueArray[5])
            names.add(nameArray[6])
            values.add(valueArray[6])
        }

        for (i in names.indices) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.name = names[i]
            settingItemInfo.value = values[i]
            settingItemInfoList.add(settingItemInfo)
        }
        settingItemInfo.enable = deviceParams.sdRecordType
        settingItemInfo.value=deviceParams.sdRecordDuration
    }
}
