/*
 * Lets the user choose the start and end of the device's smart-detection arming window and sends
 * it to the device. Two TimeSetPop pickers share one hour list and one per-hour minute list, and
 * each pick writes "HH:mm" into a TextView and refreshes the next-day hint. Those TextViews hold
 * the state: they are read back to preset the pickers, to validate the period and to build the
 * JSON sent through SetViewModel.setDeploymentTime. The result LiveData shows a toast and closes
 * the screen on success.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDeploymentTimeBinding
import com.fenrofen.base.view.pop.TimeSetPop
import java.util.Locale

class DeploymentTimeActivity : BaseActivity() {

    private lateinit var binding: ActivityDeploymentTimeBinding
    private lateinit var mStartTimePop: TimeSetPop
    private lateinit var mEndTimePop: TimeSetPop
    private val mHourItems: ArrayList<String> = ArrayList()
    private val mMinItems: ArrayList<ArrayList<String>> = ArrayList()
    private val setViewModel: SetViewModel by lazy {
        ViewModelProvider(this)[SetViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeploymentTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the saved state replaces the launch extras, so the view model is
        // initialised from whichever bundle is current.
        initData(if (savedInstanceState == null) intent.extras else savedInstanceState)
        initView()
    }

    override fun initData(bundle: Bundle?) {
        super.initData()
        setViewModel.initData(bundle)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_arming_time)
        // Must run before any click listener below can fire, because the pickers are lateinit and
        // reading them uninitialised throws.
        initTimeSelector()
        val cacheDeviceParams = setViewModel.getCacheDeviceParams()
        // Type 0 reads smartDetFrontDeploymentTime and any other value reads
        // smartDetDeploymentTime; a null bean leaves the text empty.
        val type = setViewModel.intelligentDetectionType
        if (type == 0) {
            binding.tvStartTime.text =
                setViewModel.getDeploymentBean(cacheDeviceParams?.smartDetFrontDeploymentTime)?.startTime
            binding.tvEndTime.text =
                setViewModel.getDeploymentBean(cacheDeviceParams?.smartDetFrontDeploymentTime)?.endTime
        } else {
            binding.tvStartTime.text =
                setViewModel.getDeploymentBean(cacheDeviceParams?.smartDetDeploymentTime)?.startTime
            binding.tvEndTime.text =
                setViewModel.getDeploymentBean(cacheDeviceParams?.smartDetDeploymentTime)?.endTime
        }
        // Runs after both texts are loaded so the hint matches the stored window.
        showNextDay()
        binding.layoutStartTime.setOnClickListener {
            if (!mStartTimePop.isShowing) {
                // Presets the picker from the shown text, e.g. "07:30" gives hour 7 and minute 30;
                // empty text or anything not split into exactly two parts falls back to 00:00.
                val timeStart: String = binding.tvStartTime.text.toString()
                var startHour = 0
                var startMinute = 0
                if (!TextUtils.isEmpty(timeStart)) {
                    val start = timeStart.split(":").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (start.size == 2) {
                        startHour = start[0].toInt()
                        startMinute = start[1].toInt()
                    }
                }
                mStartTimePop.showAtLocation(
                    binding.tvStartTime,
                    Gravity.BOTTOM,
                    0,
                    0
                )
                mStartTimePop.setSelectOptions(startHour, startMinute)
            }
        }
        // Mirrors the start listener for the end picker.
        binding.layoutEndTime.setOnClickListener {
            if (!mEndTimePop.isShowing) {
                val timeStart: String = binding.tvEndTime.text.toString()
                var startHour = 0
                var startMinute = 0
                if (!TextUtils.isEmpty(timeStart)) {
                    val start: Array<String> = timeStart.split(":").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (start.size == 2) {
                        startHour = start[0].toInt()
                        startMinute = start[1].toInt()
                    }
                }
                mEndTimePop.showAtLocation(
                    binding.tvEndTime,
                    Gravity.BOTTOM,
                    0,
                    0
                )
                mEndTimePop.setSelectOptions(startHour, startMinute)
            }
        }

        binding.tvOk.setOnClickListener {
            // Validation shows its own toast on failure, so this only has to stop.
            if (!isTimeAvailable()) {
                return@setOnClickListener
            }
            val start: String = binding.tvStartTime.text.toString()
            val end: String = binding.tvEndTime.text.toString()
            // The payload is a one-element array such as
            // [{"start_time":"22:00","stop_time":"06:00"}], with the times sent exactly as
            // displayed.
            val array = BaseJSONArray()
            val jsonObject = BaseJSONObject()
            jsonObject.put("start_time", start)
            jsonObject.put("stop_time", end)
            array.put(jsonObject)
            setViewModel.setDeploymentTime(array.toString())
        }
        val setDeploumentTimeData = setViewModel.setDeploumentTimeData
        // The screen closes only on success, so after a failure toast the user can change the
        // times and try again.
        setDeploumentTimeData.observe(this) {
            if (it!!.isSuccess) {
                showToast(getString(R.string.toast_set_success))
                finish()
            } else {
                showToast(getString(R.string.toast_setting_fail))
            }
        }
    }

    private fun showNextDay() { // shows the next-day hint when the end time is earlier than the start time
        val timeStart: String = binding.tvStartTime.text.toString()
        val timeEnd: String = binding.tvEndTime.text.toString()
        if (!TextUtils.isEmpty(timeStart) && !TextUtils.isEmpty(timeEnd)) {
            val start: Array<String> = timeStart.split(":").dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val end: Array<String> = timeEnd.split(":").dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Minutes since midnight: 22:00 gives 1320 and 06:00 gives 360, so the end is earlier
            // and the hint is shown; equal times hide it.
            val startTime: Int = start[0].toInt() * 60 + start[1].toInt()
            val endTime: Int = end[0].toInt() * 60 + end[1].toInt()
            if (endTime < startTime) {
                binding.tvNextDay.visibility = View.VISIBLE
            } else {
                binding.tvNextDay.visibility = View.GONE
            }
        }
    }

    /**
     * Checks both texts are present and well formed, then applies the cross-day rule; every
     * failing branch shows a toast before returning false.
     */
    private fun isTimeAvailable(): Boolean {
        val timeStart: String = binding.tvStartTime.text.toString()
        val timeEnd: String = binding.tvEndTime.text.toString()
        if (TextUtils.isEmpty(timeStart) || TextUtils.isEmpty(timeEnd)) {
            CommonUtils.showToast(R.string.toast_time_period_fail)
            return false
        }

        val start: Array<String> = timeStart.split(":").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val end: Array<String> = timeEnd.split(":").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (start.size != 2) {
            CommonUtils.showToast(R.string.toast_open_time_error)
            return false
        }
        if (end.size != 2) {
            CommonUtils.showToast(R.string.toast_end_time_error)
            return false
        }
        val startTimeCount: Int = start[0].toInt() * 60 + start[1].toInt()
        val endTimeCount: Int = end[0].toInt() * 60 + end[1].toInt()
        // Without cross-day support the end must be strictly later, so 08:00–08:00 and 22:00–06:00
        // are both rejected; with support, any two well-formed times pass.
        if (!FenrofenDeviceUtil.isSupportDeploymentTimeCrossDay(cameraInfo, setViewModel.intelligentDetectionType)) {
            if (endTimeCount > startTimeCount) {
                return true
            }
            CommonUtils.showToast(R.string.toast_time_period_fail)
            return false
        }
        return true
    }

    /**
     * Fetched from the FenrofenUser singleton on every access instead of being stored.
     */
    val cameraInfo: CameraInfo
        get() = FenrofenUser.getInstance().cameraInfo

    private fun initTimeSelector() {
        // One 60-entry list "00" to "59" is built once and added 24 times, giving the picker a
        // minute list per hour; all 24 entries are the same object.
        val list: ArrayList<String> = ArrayList()
        for (mi in 0..59) {
            list.add(String.format(Locale.CHINA, "%02d", mi))
        }
        for (i in 0..23) {
            // Hours "00" to "23", so a picker index equals the hour value.
            mHourItems.add(String.format(Locale.CHINA, "%02d", i))
            mMinItems.add(list)
        }
        mStartTimePop = TimeSetPop(this)
        mStartTimePop.setPicker(mHourItems, mMinItems, true)
        mStartTimePop.setOnoptionsSelectListener { options1, options2 ->
            val time: String = mHourItems[options1] + ":" + mMinItems[options1][options2]
            binding.tvStartTime.text = time
            // Refreshes the hint on each pick so it follows the current pair.
            showNextDay()
        }

        mEndTimePop = TimeSetPop(this)
        mEndTimePop.setPicker(mHourItems, mMinItems, true)
        // Only the end picker is preset here; both pickers are preset again from the text each
        // time they open.
        mEndTimePop.setSelectOptions(0, 0)
        mEndTimePop.setOnoptionsSelectListener { options1, options2 ->
            val time: String = mHourItems[options1] + ":" + mMinItems[options1][options2]
            binding.tvEndTime.text = time
            showNextDay()
        }
    }
}
