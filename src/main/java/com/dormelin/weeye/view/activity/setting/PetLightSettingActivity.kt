/*
 * Shows and edits a camera's warm light: a five-step brightness seek bar and one timed on/off
 * schedule, each shown only when its bit in the camera's wlc value is set. onCreate runs initData,
 * which takes cameraInfo and deviceParams from the intent extras or FenrofenUser, and then
 * initView, which builds the controls and calls initStatus. Each user change shows a loading state
 * and is sent through FenrofenUser, and both result callbacks end in showSetSuccessToast. That
 * method hides the loading state, reruns initStatus from FenrofenUser's cached params and shows a
 * toast. The schedule lives in timeInfoList; the controls edit its first entry, and the whole list
 * is sent back as a JSON string.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.SleepTimeInfo
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetLightSettingBinding
import org.json.JSONArray

class PetLightSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityPetLightSettingBinding
    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null

    /**
     * Number of brightness steps; it sets the label count, the seek bar range and the upper bound
     * for updateLightNumberView.
     */
    private val maxLightAdjust = 5  //最大亮度5档
    /**
     * Holds the number labels in order, so index i is the label for brightness i + 1.
     */
    private val listLightAdjust: MutableList<TextView> = ArrayList()
    /**
     * Replaced on every initStatus run; stringToTimeList never returns an empty list, so get(0)
     * has an entry after the first refresh.
     */
    private var timeInfoList: ArrayList<SleepTimeInfo> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetLightSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            cameraInfo = intent.extras?.getSerializable("cameraInfo") as CameraInfo?
            deviceParams = intent.extras?.getSerializable("deviceParams") as DeviceParams?
        }
        // Values passed in the extras win; otherwise the ones held by FenrofenUser are used.
        cameraInfo = cameraInfo ?: FenrofenUser.getInstance().cameraInfo
        deviceParams = deviceParams ?: FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        title?.text = getString(R.string.device_setting_soft_light)
        // If either cameraInfo or deviceParams is null, no control is set up and initStatus is not
        // called.
        cameraInfo?.let { _cameraInfo ->
            deviceParams?.let { _deviceParams ->
                if (_cameraInfo.wlc and 0x2 != 0) {
                    binding.layoutLightAdjust.visibility = View.VISIBLE
                    for (i in 1..maxLightAdjust) {
                        var space: Space? = null
                        val tvNumber = TextView(this@PetLightSettingActivity).apply {
                            text = i.toString()
                            textSize = 14f
                            setTextColor(resources.getColor(R.color.font_new_light))
                        }
                        binding.layoutLevelNumberLightAdjust.addView(tvNumber)
                        listLightAdjust.add(tvNumber)
                        // A weighted, zero-width Space goes between labels but not after the last
                        // one, so five labels get four equal gaps and spread across the row.
                        if (i < maxLightAdjust) {
                            space =
                                Space(this@PetLightSettingActivity).apply {
                                    layoutParams =
                                        LinearLayout.LayoutParams(0, 1, 1f)
                                }
                            binding.layoutLevelNumberLightAdjust.addView(space)
                        }
                    }
                    binding.seekBarLightAdjust.apply {
                        // The seek bar is zero-based and brightness is one-based: warmLightBri 3
                        // gives progress 2 and highlights labels 1 to 3.
                        progress = _deviceParams.warmLightBri-1
                        updateLightNumberView(_deviceParams.warmLightBri)
                        // Progress 0 to 4 maps to brightness 1 to 5.
                        max = maxLightAdjust - 1
                        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                                seekBar?.let {
                                    // Updates the highlight live while dragging; nothing is sent
                                    // to the device here.
                                    updateLightNumberView(it.progress+1)
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            }

                            // The new level is sent only when the drag ends, so one drag makes one
                            // request.
                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                showLoading()
                                seekBar?.let {
                                    changeWarmLightBri(it.progress+1)
                                }
                            }
                        })
                    }
                } else {
                    binding.layoutLightAdjust.visibility = View.GONE
                }

                // Bit 0x1 of wlc turns on the lighting schedule controls.
                if (cameraInfo!!.wlc and 0x1 != 0) {
                    binding.layoutLightPlan.visibility = View.VISIBLE
                    // Acts only while the switch is enabled; it writes the new state into the
                    // first schedule entry and sends the whole list.
                    binding.switchLightPlan.setOnCheckedChangeListener { buttonView, isChecked ->
                        timeInfoList?.get(0)?.let { _timeInfo ->
                            if (buttonView.isEnabled) {
                                showLoading()
                                _timeInfo.isEnable = isChecked
                                setLightingPlanTimes(getTimeListString(timeInfoList))
                            }
                        }
                    }
                    // The time picker starts at the current start time parsed as HH:mm; the picked
                    // value is written into the first entry and the whole list is sent.
                    binding.layoutLightPlanStart.setOnClickListener {
                        timeInfoList?.get(0)?.let { _timeInfo ->
                            DialogUtils.showSelectTimeDialog(
                                this,
                                1,
                                false,
                                1,
                                TimeUtil.dateToLong(_timeInfo.startTime, "HH:mm"),
                                {
                                    showLoading()
                                    _timeInfo.startTime = it
                                    setLightingPlanTimes(getTimeListString(timeInfoList))
                                })
                        }
                    }
                    // Same as the start picker, but for the end time, which is sent under the
                    // stop_time key.
                    binding.layoutLightPlanEnd.setOnClickListener {
                        timeInfoList?.get(0)?.let { _timeInfo ->
                            DialogUtils.showSelectTimeDialog(
                                this,
                                1,
                                false,
                                1,
                                TimeUtil.dateToLong(_timeInfo.endTime, "HH:mm"),
                                {
                                    showLoading()
                                    _timeInfo.endTime = it
                                    setLightingPlanTimes(getTimeListString(timeInfoList))
                                })
                        }
                    }
                } else {
                    binding.layoutLightPlan.visibility = View.GONE
                }
                initStatus()
            }
        }
    }


    /**
     * Brightness bri colors labels 0 to bri - 1 as checked and the rest as default, so bri must be
     * within 0 to maxLightAdjust or the list index fails.
     */
    private fun updateLightNumberView(bri: Int) {
        for (i in 0..<bri) {
            listLightAdjust[i].setTextColor(resources.getColor(R.color.btm_txt_checked))
        }
        for (i in bri..<maxLightAdjust) {
            listLightAdjust[i].setTextColor(resources.getColor(R.color.font_new_light))
        }
    }

    /**
     * Sends the one-based level; the result reaches the UI only while the activity is still open.
     */
    private fun changeWarmLightBri(bri: Int) {
        FenrofenUser.getInstance().setWarmLightBri(bri,object :ISetDeviceParamsCallback{
            override fun onSuccess() {
                if (!isFinishing && !isViewClose){
                    showSetSuccessToast(true)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                if (!isFinishing && !isViewClose){
                    showSetSuccessToast(false)
                }
            }
        })
    }

    /**
     * Sends the schedule JSON made by getTimeListString; the callbacks follow the same
     * open-activity check as changeWarmLightBri.
     */
    private fun setLightingPlanTimes(lightingPlanString: String?) {
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString,object : ISetDeviceParamsCallback{
            override fun onSuccess() {
                if(!isFinishing && !isViewClose){
                    showSetSuccessToast(true)
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                if(!isFinishing && !isViewClose){
                    showSetSuccessToast(false)
                }
            }
        })
    }

    /**
     * Called from every result callback, so the loading state started before a request ends here,
     * and the controls are redrawn from the cache whether the request worked or not.
     */
    private fun showSetSuccessToast(isSuccess: Boolean) {
        dismissLoading()
        initStatus()
        if(isSuccess){
            showToast(R.string.toast_set_success)
        }else{
            showToast(R.string.toast_setting_fail)
        }
    }

    /**
     * Reads FenrofenUser's cached params rather than the local deviceParams, and replaces
     * timeInfoList with the parsed schedule.
     */
    private fun initStatus() {
        FenrofenUser.getInstance().cachedDeviceParams?.let { _deviceParams ->
            cameraInfo?.let { _cameraInfo ->
                if (_cameraInfo.wlc and 0x1 != 0) {
                    // Any local edits to timeInfoList are dropped here in favor of the schedule
                    // from the cached params.
                    timeInfoList = stringToTimeList(_deviceParams.flightParams.multiSchedule)
                    timeInfoList?.get(0)?.let { _timeInfo ->
                        setSwitch(binding.switchLightPlan, _timeInfo.isEnable)
                        if (_timeInfo.isEnable) {
                            binding.tvLightPlanStart.text = _timeInfo.startTime
                            binding.tvLightPlanEnd.text = _timeInfo.endTime
                            // An end time not later than the start time means the period crosses
                            // midnight: 22:00 to 06:00 shows the next-day label, 08:00 to 18:00
                            // hides it, and equal times such as 00:00 to 00:00 also show it.
                            if (TimeUtil.dateToLong(_timeInfo.endTime, "HH:mm") > TimeUtil.dateToLong(
                                    _timeInfo.startTime,
                                    "HH:mm"
                                )
                            ) {
                                binding.textNextDay.visibility = View.GONE
                            } else {
                                binding.textNextDay.visibility = View.VISIBLE
                            }
                            // The time rows are shown only while the schedule is enabled.
                            binding.layoutLightPlanStart.visibility = View.VISIBLE
                            binding.layoutLightPlanEnd.visibility = View.VISIBLE
                        } else {
                            binding.layoutLightPlanStart.visibility = View.GONE
                            binding.layoutLightPlanEnd.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 将json 字符串转为 ArrayList<SleepTimeInfo>
     */
    private fun stringToTimeList(listString: String?): ArrayList<SleepTimeInfo> {
        try {
            val jsonArray = BaseJSONArray(listString)
            val parsedList = JsonUtil.getSleepTimeInfos(jsonArray)
            // An empty parse result also falls through to the default entry, the same as a parse
            // error.
            if (parsedList.isNotEmpty()) return parsedList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //解析错误时默认一个时间段
        val timeInfo = SleepTimeInfo()
        // The fallback is a single disabled 00:00 to 00:00 entry, which keeps get(0) valid for the
        // listeners and initStatus.
        timeInfo.isEnable = false
        timeInfo.startTime = "00:00"
        timeInfo.endTime = "00:00"
        return arrayListOf(timeInfo)
    }

    /**
     * Each entry becomes an object such as
     * {"enable":true,"start_time":"22:00","stop_time":"06:00","repeat":[...]}, in list order;
     * endTime goes under the stop_time key.
     */
    private fun getTimeListString(timeInfoList: ArrayList<SleepTimeInfo>): String {
        val timeListArray = BaseJSONArray()
        for (timeInfo: SleepTimeInfo in timeInfoList) {
            val object1 = BaseJSONObject()
            object1.put("enable", timeInfo.isEnable)
            object1.put("start_time", timeInfo.startTime)
            object1.put("stop_time", timeInfo.endTime)
            object1.put("repeat", getSleepDayToString(timeInfo.repeat))
            timeListArray.put(object1)
        }
        return timeListArray.toString()
    }

    /**
     * Copies the repeat days in order into a plain JSONArray that becomes the repeat value of each
     * schedule entry.
     */
    private fun getSleepDayToString(days: ArrayList<Int>): JSONArray {
        val jsonArray = JSONArray()
        for (day: Int in days) {
            jsonArray.put(day)
        }
        return jsonArray
    }
}
