/*
 * Lets the user choose a daily arming period, a start and an end time, and saves it through
 * SetMultiViewModel. onCreate inflates the binding, hands a bundle to the view model, then runs
 * initView. initView builds two hour/minute pickers, fills the two labels from the view model's
 * current device params and wires the taps. Picked times are written into the labels as "HH:mm"
 * text. Those labels are the only state that the next-day hint, the validity check and the save
 * read. On save, the result posted by the view model is observed: success shows a toast and closes
 * the screen, failure shows a toast and stays open.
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
import com.fenrofen.sdk.bean.PairConfigBean
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDeploymentTimeForMultiBinding
import com.fenrofen.base.view.pop.TimeSetPop
import java.util.Locale

/**
 * @description："布防时间"
 */
class DeploymentTimeForMultiActivity : BaseActivity() {
    private lateinit var binding: ActivityDeploymentTimeForMultiBinding
    private lateinit var mEndTimePop: TimeSetPop
    private lateinit var mStartTimePop: TimeSetPop
    private val setViewModel: SetMultiViewModel by lazy {
        ViewModelProvider(this)[SetMultiViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeploymentTimeForMultiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the activity is recreated, the saved bundle is handed to the view model instead of
        // the launch extras.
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
        // The pickers must exist before any tap reaches the lateinit pop fields, and the labels
        // must be filled before showNextDay reads them.
        initTimeSelector()
        val deploymentTimeStr: String? = setViewModel.currentDeviceParams?.smartDetDeploymentTime
        // The same string is parsed twice, once per label. If the bean is null, the label gets
        // null text and shows as empty.
        binding.tvStartTime.text = setViewModel.getDeploymentBean(deploymentTimeStr)?.startTime
        binding.tvEndTime.text = setViewModel.getDeploymentBean(deploymentTimeStr)?.endTime
        showNextDay()
        binding.layoutStartTime.setOnClickListener {
            if (!mStartTimePop.isShowing) {
                var selectHour = 0
                var selectMin = 0
                // Text such as "08:30" gives hour 8 and minute 30. Picker items are listed from 0
                // upward, so an index equals the value it shows. Empty text, or text that does not
                // split into exactly two parts, opens the picker at 00:00.
                val strName: String = binding.tvStartTime.text.toString()
                if (!TextUtils.isEmpty(strName)) {
                    val temp = strName.split(":").dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                    if (temp.size == 2) {
                        selectHour = temp[0].toInt()
                        selectMin = temp[1].toInt()
                    }
                }
                mStartTimePop.showAtLocation(binding.tvStartTime, Gravity.BOTTOM, 0, 0)
                mStartTimePop.setSelectOptions(selectHour, selectMin)
            }
        }
        // This mirrors the start-time handler but reads and fills the end label.
        binding.layoutEndTime.setOnClickListener {
            if (!mEndTimePop.isShowing) {
                var selectHour = 0
                var selectMin = 0
                val strName: String = binding.tvEndTime.text.toString()
                if (!TextUtils.isEmpty(strName)) {
                    val temp = strName.split(":").dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                    if (temp.size == 2) {
                        selectHour = temp[0].toInt()
                        selectMin = temp[1].toInt()
                    }
                }
                mEndTimePop.showAtLocation(binding.tvEndTime, Gravity.BOTTOM, 0, 0)
                mEndTimePop.setSelectOptions(selectHour, selectMin)
            }
        }
        binding.tvOk.setOnClickListener {
            // If the check fails, it has already shown its own toast, so nothing is sent.
            if (!isTimeAvailable()) return@setOnClickListener
            val startTime: String = binding.tvStartTime.text.toString()
            val endTime: String = binding.tvEndTime.text.toString()

            // The pair is packed into a one-element JSON array and then read back into DTOs, so
            // timeList always holds exactly one period.
            val sleepTimeDtos = BaseJSONArray()
            val sleepTimeDto = BaseJSONObject()
            sleepTimeDto.put(
                "start_time",
                startTime
            )
            sleepTimeDto.put(
                "stop_time",
                endTime
            )
            sleepTimeDtos.put(sleepTimeDto)

            val timeList = ArrayList<PairConfigBean.SmartDetDeploymentTimeDTO>()
            for (i in 0 until sleepTimeDtos.length()) {
                val jSONObject = sleepTimeDtos.getJSONObject(i)
                val dtimeDTO = PairConfigBean.SmartDetDeploymentTimeDTO()
                dtimeDTO.startTime = jSONObject.optString("start_time")
                dtimeDTO.stopTime = jSONObject.optString("stop_time")
                timeList.add(dtimeDTO)
            }
            // The outcome arrives asynchronously through setDeploumentTimeData, which is observed
            // below.
            setViewModel.setDeploymentTime(timeList)
        }

        // The observer is bound to this activity's lifecycle. finish runs only on success, so the
        // user can retry after a failure.
        setViewModel.setDeploumentTimeData.observe(this) { data ->
            if (data.isSuccess) {
                showToast(
                    getString(
                        R.string.toast_set_success
                    )
                )
                finish()
            } else {
                showToast(
                    getString(
                        R.string.toast_setting_fail
                    )
                )
            }
        }
    }

    /**
     * 底部提示次日
     */
    private fun showNextDay() {
        // Both times are turned into minutes since midnight. For example, 22:00 gives 1320 and
        // 06:00 gives 360; the end is smaller, so the "next day" hint is shown. Equal times hide
        // the hint. If either label is empty, the hint's visibility is left as it was.
        val startTime: String = binding.tvStartTime.text.toString()
        val endTime: String = binding.tvEndTime.text.toString()

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            val startTemp = startTime.split(":").dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            val endTemp = endTime.split(":").dropLastWhile {
                it.isEmpty()
            }.toTypedArray()

            val startTimeAll = startTemp[0].toInt() * 60 + startTemp[1].toInt()
            val endTimeAll = endTemp[0].toInt() * 60 + endTemp[1].toInt()
            if (endTimeAll < startTimeAll) {
                binding.tvNextDay.visibility = View.VISIBLE
            } else {
                binding.tvNextDay.visibility = View.GONE
            }
        }
    }

    /**
     * Read from the shared user singleton on each access rather than cached.
     */
    val cameraInfo: CameraInfo?
        get() = FenrofenUser.getInstance().cameraInfo

    /**
     * 时间合法性判断
     * @return true 开始时间，结束时间的设置合法
     */
    private fun isTimeAvailable(): Boolean {
        // The checks run in order: both labels must be non-empty, the start must split into two
        // parts, then the end must. Each failure shows its own toast and returns false.
        val startTime: String = binding.tvStartTime.text.toString()
        val endTime: String = binding.tvEndTime.text.toString()
        var startLegal =false
        var endLegal = false
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            val startTemp = startTime.split(":").dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            val endTemp = endTime.split(":").dropLastWhile {
                it.isEmpty()
            }.toTypedArray()

            if (startTemp.size == 2) {
                startLegal = true
            } else {
                CommonUtils.showToast(R.string.toast_open_time_error)
                return false
            }
            if (endTemp.size == 2) {
                endLegal = true
            } else {
                CommonUtils.showToast(R.string.toast_end_time_error)
                return false
            }
            if (startLegal && endLegal) {
                val startTimeAll = startTemp[0].toInt() * 60 + startTemp[1].toInt()
                val endTimeAll = endTemp[0].toInt() * 60 + endTemp[1].toInt()
                // A device that supports cross-day periods accepts any pair, including equal
                // times. Any other device needs the end to be strictly later, so 08:00–08:00 and
                // 22:00–06:00 are both rejected there.
                if (FenrofenDeviceUtil.isSupportDeploymentTimeCrossDay(cameraInfo, 1) || endTimeAll > startTimeAll) {
                    return true
                } else {
                    CommonUtils.showToast(R.string.toast_time_period_fail)
                    return false
                }
            }
        } else {
            CommonUtils.showToast(R.string.toast_time_period_fail)
            return false
        }
        return true
    }

    /**
     * 时间选择器
     */
    private val mHourItms = ArrayList<String>()
    /**
     * Each of the 24 hour entries refers to the same 60-item minutes list, so the minute choices
     * are identical for every hour.
     */
    private val mMinItms = ArrayList<ArrayList<String>>()

    /**
     * The hour list is appended to rather than rebuilt, so this runs once, from initView.
     */
    private fun initTimeSelector() {
        val minutes = ArrayList<String>()
        for (j in 0..59) {
            // The value is zero-padded to two digits, so 5 becomes "05", which matches the "HH:mm"
            // form the parsers expect.
            minutes.add(String.format(Locale.CHINA, "%02d", j))
        }
        for (i in 0..23) {
            mHourItms.add(String.format(Locale.CHINA, "%02d", i))
            mMinItms.add(minutes)
        }
        mStartTimePop = TimeSetPop(this)
        mStartTimePop.setPicker(mHourItms, mMinItms, true)
        mStartTimePop.setOnoptionsSelectListener { optionsHour, optionsMinute ->
            val date = mHourItms[optionsHour] + ":" + mMinItms[optionsHour][optionsMinute]
            // After the label is updated, showNextDay re-evaluates whether the period ends on the
            // following day.
            binding.tvStartTime.text = date
            showNextDay()
        }
        mEndTimePop = TimeSetPop(this)
        mEndTimePop.setPicker(mHourItms, mMinItms, true)
        // The end picker starts at 00:00. Each tap on a label resets the selection from that
        // label's text anyway.
        mEndTimePop.setSelectOptions(0, 0)
        mEndTimePop.setOnoptionsSelectListener { optionsHour, optionsMinute ->
            val date = mHourItms[optionsHour] + ":" + mMinItms[optionsHour][optionsMinute]
            binding.tvEndTime.text = date
            showNextDay()
        }
    }
}
