/*
 * Builds the screen that creates or edits a time-lapse photography task, where the user picks a
 * name, a capture interval, a start time and an end time. Every choice is stored in fields of
 * PhotographyViewModel, and each change calls computerDuration to estimate the video length and
 * size. onCreate runs initView, then initData, then reads the intent extras. initData must fill
 * itemList and build the picker before the extras map the interval code back to a label. The save
 * button runs a fixed chain of checks before calling setTimeLapseRecordingWake, and the
 * recordingConfigData observer finishes the screen once a successful result arrives.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.util.ArithUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.dialog.SelectListDialog
import com.fenrofen.base.view.pop.TimeSetPop
import com.fenrofen.base.view.pop.TimeSetPopDouble
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAddPhotographyTaskBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class AddPhotographyTaskActivity : BaseActivity() {
    private lateinit var binding: ActivityAddPhotographyTaskBinding
    /**
     * ViewModelProvider scopes the instance to this activity, so the dialogs, the picker listener
     * and the save handler all read and write the same taskName, interval, startTime, endTime,
     * startNow and isStartTime.
     */
    private val viewModel: PhotographyViewModel by lazy {
        ViewModelProvider(this).get(PhotographyViewModel::class.java)
    }

    private lateinit var setIntervalPop: TimeSetPop
    private lateinit var startTimePop: TimeSetPopDouble
    private lateinit var endTimePop: TimeSetPopDouble

    /**
     * Built on first use in showSetIntervalWindow and reused afterwards; the isInitialized check
     * guards that first access.
     */
    private lateinit var intervalDialog: SelectListDialog
    private lateinit var selectStartDialog: SelectListDialog

    /**
     * Interval choices. The int value of the chosen item is stored as viewModel.interval, and
     * onCreate maps it back to a label in edit mode.
     */
    private val itemList: MutableList<BaseItemInfo> = mutableListOf()
    /**
     * Start-mode choices: 0 starts now, 1 opens the timed picker, and 2 only dismisses the dialog.
     */
    private val startItemList: MutableList<BaseItemInfo> = mutableListOf()

    //获取当前年月日
    private var year: Int = 0
    /**
     * These fields are refreshed by initCurrentTime. Only year is read, to seed the year range of
     * the picker in initData.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var second: Int = 0
    /**
     * Estimated video length in seconds, set by computerDuration. The save handler checks it
     * against the 3 to 300 range.
     */
    private var duration = 0L

    /**
     * Set when the screen is opened with an existing task id in the extras.
     */
    private var isEdit = false//编辑模式

    /**
     * Day, hour and minute lists built in initData: 31 day entries (00 to 30), each holding the
     * same hour list and the same minutes-per-hour list.
     */
    private val intervalDayItems = ArrayList<String>()
    private val intervalHourItems = ArrayList<ArrayList<String>>()
    private val intervalMinItems = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Date side of startTimePop, indexed as [year], [year][month] and [year][month][day]. Each
     * year slot holds either the leap-year or the common-year day table.
     */
    private val doubleYearItems = ArrayList<String>()
    private val doubleMonthItems = ArrayList<ArrayList<String>>()
    private val doubleDayItems = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Time side of the picker. doubleMinItems holds the same 60-minute list for every hour index.
     */
    private val doubleHourItems = ArrayList<String>()
    private val doubleMinItems = ArrayList<ArrayList<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddPhotographyTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run before the extras block, because that block searches itemList for the
        // interval label.
        initView()
        initData()
        intent?.let {
            it.extras?.let { bundle ->
                val taskName = bundle.getString("id", "")
                if (taskName.isNotEmpty()) {
                    viewModel.taskName = taskName
                    viewModel.interval = bundle.getInt("interval")
                    // The stored strings are parsed with formatDp, the same pattern
                    // showStartTimePop slices into fixed digit positions.
                    viewModel.startTime = TimeUtil.timeToTimestamp(bundle.getString("startTime"), viewModel.formatDp)
                    viewModel.endTime = TimeUtil.timeToTimestamp(bundle.getString("endTime"), viewModel.formatDp)
                    viewModel.startNow = false
                    binding.tvTaskName.text = viewModel.taskName
                    binding.tvStartTime.text = TimeUtil.timestampToTime(viewModel.startTime, viewModel.formatShow)
                    binding.tvEndTime.text = TimeUtil.timestampToTime(viewModel.endTime, viewModel.formatShow)
                    var intervalStr = ""
                    // Scans itemList for the saved interval code. If no item matches, the label
                    // stays empty; if several match, the last one wins.
                    itemList.forEach { info ->
                        if (info.getIntValue() == viewModel.interval) {
                            intervalStr = info.getName()
                        }
                    }
                    binding.tvIntervalTime.text = intervalStr
                    // Runs after all three values are restored, because computerDuration does
                    // nothing while the interval or either time is unset.
                    computerDuration()
                    isEdit = true
                    setTitle(getString(R.string.device_modify_photo_task))
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_add_photo_task))
        title?.let {
            it.setTypeface(null, Typeface.BOLD)
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_question_line), null)
            it.setOnClickListener {
                // The title icon opens an information dialog, which is only dismissed by its
                // button.
                DialogUtils.showConfirmDialog2(
                    this,
                    getString(R.string.tip_tips),
                    getString(R.string.device_hunt_task_newly_shot_infor_1) + "\n\n" + getString(R.string.device_hunt_task_newly_shot_infor_2),
                    "",
                    { dialog, _ ->
                        dialog.dismiss()
                    })
            }
        }
        viewModel.getTimeLapseRecordingInfo()
        binding.tvVideoDuration.text = "--" + getString(R.string.com_second)
        rightText?.let { tv ->
            tv.text = getString(R.string.com_save)
            tv.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
            tv.textSize = 16f
            tv.setPadding(0, 0, 40, 0)
            tv.visibility = View.VISIBLE
            // Checks run in this order: double tap, duplicate name, missing values, timed start
            // already in the past, too long, too short, then too short a span. Each failed check
            // returns before any request is sent.
            tv.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                Logger.i("addTask--", binding.tvTaskName.text.toString())
                for (info in viewModel.taskList) {
                    // The name gets ".mp4" appended and is compared with the ids in both taskList
                    // and videoList. Any match stops the save.
                    if (info.getId() == binding.tvTaskName.text.toString() + ".mp4") {
                        showToast(R.string.com_have_same_name)
                        return@setOnClickListener
                    }
                }
                for (info in viewModel.videoList) {
                    if (info.id == binding.tvTaskName.text.toString() + ".mp4") {
                        showToast(R.string.com_have_same_name)
                        return@setOnClickListener
                    }
                }
                // The interval must be positive and both timestamps must be set, or a generic
                // prompt to select is shown.
                if (viewModel.interval <= 0 || viewModel.startTime == 0L || viewModel.endTime == 0L) {
                    showToast(R.string.device_setting_face_select)
                    return@setOnClickListener
                }
                // A timed start that has already passed is not sent. The user may switch to start
                // now in the dialog, but save must be tapped again either way.
                if (!viewModel.startNow && viewModel.startTime < System.currentTimeMillis()) {
                    DialogUtils.showDialog(this, getString(R.string.device_hunt_task_start_time_reset), { dialog, _ ->
                        viewModel.startTime = System.currentTimeMillis()
                        viewModel.startNow = true
                        binding.tvStartTime.text = getString(R.string.com_start_now)
                        dialog?.dismiss()
                    }, { dialog, _ ->
                        dialog?.dismiss()
                    })
                    return@setOnClickListener
                }

                // duration is in seconds, so more than 300 means the video would exceed five
                // minutes.
                if (duration.toInt() > 300) {
                    DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.com_no_more_than_five), getString(R.string.com_i_see), null)
                    return@setOnClickListener
                }

                if (duration.toInt() < 3) {
                    DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.device_hunt_task_3_seconds), getString(R.string.com_i_see), null)
                    return@setOnClickListener
                }

                // The span must be at least 29 minutes (1,740,000 ms). Because picks drop seconds,
                // a start at 10:00:45 with an end of 10:30 gives 29m15s, which still passes.
                if (viewModel.endTime - viewModel.startTime < 1000 * 60 * 29) {
                    DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.com_less_than_half_hour), getString(R.string.com_i_see), null)
                    return@setOnClickListener
                }

                // Loading is dismissed in the recordingConfigData observer when the request
                // returns.
                showLoading()
                viewModel.setTimeLapseRecordingWake()
            }

        }

        // Default is start now. In edit mode, onCreate overwrites these values after initView
        // returns.
        viewModel.startTime = System.currentTimeMillis()
        viewModel.startNow = true
        binding.tvStartTime.text = getString(R.string.com_start_now)
        binding.layoutTaskName.setOnClickListener {
            val intent = Intent(this, AddTaskNameActivity::class.java)
            launcher.launch(intent)
        }
        binding.layoutSetInterval.setOnClickListener {
            showSetIntervalWindow()
        }

        binding.layoutStartTime.setOnClickListener {
            // isStartTime tells the shared startTimePop listener which field the picked time
            // belongs to.
            viewModel.isStartTime = true
            showSelectStartDialog()
        }

        binding.layoutEndTime.setOnClickListener {
            viewModel.isStartTime = false
            // The end time skips the mode dialog and opens the picker directly.
            showStartTimePop()
        }

        viewModel.recordingConfigData.observe(this) { data: BaseData<Boolean> ->
            dismissLoading()
            // On success, the caller gets RESULT_OK with "updateList" set to true, and the screen
            // closes. On failure, the screen stays open for another try.
            if (data.isSuccess) {
                showToast(R.string.toast_operation_success)
                val it = Intent()
                val bundle = Bundle()
                bundle.putBoolean("updateList", true)
                it.putExtras(bundle)
                setResult(RESULT_OK, it)
                finish()
            } else {
                showToast(R.string.toast_fail)
            }
        }
    }

    private fun showSetIntervalWindow() {
        if (!this::intervalDialog.isInitialized) {
            intervalDialog = SelectListDialog(this, itemList)
            // Selecting an item stores its code and label, closes the dialog and recomputes the
            // estimate.
            intervalDialog.setBaseItemClickListener { info: BaseItemInfo ->
                viewModel.interval = info.getIntValue()
                binding.tvIntervalTime.text = info.getName()
                this.intervalDialog.dismiss()
                computerDuration()
            }
        }
        intervalDialog.show()
    }

    private fun showSelectStartDialog() {
        if (!this::selectStartDialog.isInitialized) {
            selectStartDialog = SelectListDialog(this, startItemList)
            selectStartDialog.setBaseItemClickListener { info: BaseItemInfo ->
                this.selectStartDialog.dismiss()
                if (info.getIntValue() == 0) {//立即拍摄
                    viewModel.startTime = System.currentTimeMillis()
                    viewModel.startNow = true
                    binding.tvStartTime.text = getString(R.string.com_start_now)
                } else if (info.getIntValue() == 1) {//定时拍摄
                    // isStartTime was already set to true by the layoutStartTime click, so the
                    // picker result is written to startTime.
                    showStartTimePop()
                }
                // This runs right after the picker is shown, before a time is picked, so it uses
                // the old times. The picker listener recomputes once a time is chosen.
                computerDuration()
            }
        }
        selectStartDialog.show()
    }

    override fun initData() {
        super.initData()
        // Must come first, because year seeds the 31-year range built below.
        initCurrentTime()
        // Interval codes run from 2 to 7; the first argument is only the label shown.
        itemList.add(BaseItemInfo("20s", 2, true))
        itemList.add(BaseItemInfo("30s", 3, false))
        itemList.add(BaseItemInfo("1min", 4, false))
        itemList.add(BaseItemInfo("5min", 5, false))
        itemList.add(BaseItemInfo("10min", 6, false))
        itemList.add(BaseItemInfo("60min", 7, false))

        startItemList.add(BaseItemInfo(getString(R.string.com_start_now), 0, true))
        startItemList.add(BaseItemInfo(getString(R.string.com_timed_start), 1, false))
        startItemList.add(BaseItemInfo(getString(R.string.com_cancel), 2, false))

        var minItem = ArrayList<String>()
        var monthMinItem = ArrayList<ArrayList<String>>()
        var hourItem = ArrayList<String>()
        var monthDayItem = ArrayList<ArrayList<String>>()
        var yearMonthItem = ArrayList<ArrayList<String>>()

        val monthItem = ArrayList<String>()
        // One minute list, 00 to 59, is added by reference to every hour slot of both the interval
        // lists and the picker lists.
        for (i in 0 until 60) {
            val mins = String.format(Locale.CHINA, "%02d", i)
            minItem.add(mins)
        }
        for (i in 0 until 24) {
            hourItem.add(String.format(Locale.CHINA, "%02d", i))
            monthMinItem.add(minItem)
            doubleHourItems.add(String.format(Locale.CHINA, "%02d", i))
            doubleMinItems.add(minItem)
        }
        for (i in 1..12) {
            monthItem.add(String.format(Locale.CHINA, "%02d", i))
            // Days in each month of a common year. The next block gives the same for a leap year,
            // where only February differs (29 instead of 28).
            val maxDay: Int = when (i) {
                2 -> {
                    28
                }

                4, 6, 9, 11 -> {
                    30
                }

                else -> {
                    31
                }
            }
            val maxLeapDay: Int = when (i) {
                2 -> {
                    29
                }

                4, 6, 9, 11 -> {
                    30
                }

                else -> {
                    31
                }
            }
            val dayItem: MutableList<String> = mutableListOf()
            val leapDayItem: MutableList<String> = mutableListOf()
            for (j in 1..maxDay) {
                dayItem.add(String.format(Locale.CHINA, "%02d", j))
            }
            for (j in 1..maxLeapDay) {
                leapDayItem.add(String.format(Locale.CHINA, "%02d", j))
            }
            // monthDayItem collects the common-year day lists, and yearMonthItem collects the
            // leap-year ones.
            monthDayItem.add(ArrayList(dayItem))
            yearMonthItem.add(ArrayList(leapDayItem))
        }
        // Builds 31 consecutive years starting at the current year, as four-digit strings. Each
        // year is paired with the full month list and the day table for its leap status.
        for (i in 0 until 31) {
            intervalDayItems.add(String.format(Locale.CHINA, "%02d", i))
            intervalHourItems.add(hourItem)
            intervalMinItems.add(monthMinItem)
            doubleYearItems.add(String.format(Locale.CHINA, "%04d", i + year))
            doubleMonthItems.add(monthItem)
            if (isLeapYear(i + year)) {
                doubleDayItems.add(yearMonthItem)
            } else {
                doubleDayItems.add(monthDayItem)
            }
        }
        // A single picker instance serves both the start time and the end time.
        startTimePop = TimeSetPopDouble(this, true)
        startTimePop.setStyle1Picker(doubleYearItems, doubleMonthItems, doubleDayItems, true)
        startTimePop.setSecondPicker(doubleHourItems, doubleMinItems, true)
        startTimePop.setLabels("", "", "")
        startTimePop.setSecondLabels("", "")
        // The picked indices are joined into a year-month-day hour:minute string. The string is
        // parsed with formatShow, so that pattern must match this layout.
        startTimePop.setOptionsDoubleListener { option1: Int, option2: Int, option3: Int, option4: Int, option5: Int, option6: Int ->
            var time: String = doubleYearItems[option1] + "-" +
                    doubleMonthItems[option1][option2] + "-" +
                    doubleDayItems[option1][option2][option3] + " " +
                    doubleHourItems[option4] + ":" +
                    doubleMinItems[option4][option5]
            Logger.i(TAG, "TimeSetPop--time: $time; isStartTime: ${viewModel.isStartTime}")
            var timeShow: Long = TimeUtil.timeToTimestamp(time, viewModel.formatShow)
            // A pick at or before now is discarded. Confirming the dialog sets the start, not the
            // end, to now, whichever field was being edited.
            if (timeShow <= System.currentTimeMillis()) {
                DialogUtils.showDialog(
                    this@AddPhotographyTaskActivity,
                    getString(R.string.device_hunt_task_start_time_reset),
                    { dialog, _ ->
                        viewModel.startTime = System.currentTimeMillis()
                        viewModel.startNow = true
                        binding.tvStartTime.text = getString(R.string.com_start_now)
                        dialog?.dismiss()
                    },
                    { dialog, _ ->
                        dialog?.dismiss()
                    })
                return@setOptionsDoubleListener
            }
            // Ordering is checked only against a time that is already set: a start must come
            // before an existing end, and an end must come after an existing start.
            if (viewModel.isStartTime) {
                if (viewModel.endTime > 0 && timeShow >= viewModel.endTime) {
                    showToast(getString(R.string.com_end_time_must_longer_start_time))
                    return@setOptionsDoubleListener
                }
            } else {
                if (viewModel.startTime > 0 && timeShow <= viewModel.startTime) {
                    showToast(getString(R.string.com_end_time_must_longer_start_time))
                    return@setOptionsDoubleListener
                }
            }
            // startNow is cleared only for a start pick, so an explicit start time goes through
            // the past-start check when saving.
            if (viewModel.isStartTime) {
                viewModel.startNow = false
                viewModel.startTime = timeShow
                binding.tvStartTime.text = time
            } else {
                viewModel.endTime = timeShow
                binding.tvEndTime.text = time
            }
            computerDuration()
        }
    }

    /**
     * Years divisible by 100 are leap years only when also divisible by 400; all other years are
     * leap years when divisible by 4.
     */
    private fun isLeapYear(year: Int): Boolean {
        return if (year % 100 > 0) {
            year % 4 == 0
        } else {
            year % 400 == 0
        }
    }

    private fun initCurrentTime() {
        val cal: Calendar = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
        month = cal.get(Calendar.MONTH) + 1
        day = cal.get(Calendar.DATE)
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        second = cal.get(Calendar.SECOND)
    }

    /**
     * Sets the initial wheel positions from the relevant timestamp, or from a default when it is
     * unset, then shows the picker. Nothing happens if the picker is already showing.
     */
    private fun showStartTimePop() {
        initCurrentTime()
        if (!startTimePop.isShowing) {
            var defultYear = 0
            var defultMon = 0
            var defultDay = 0
            var defultHou = 0
            var defultMin = 0
            var defultSec = 0
            if (viewModel.isStartTime) {
                var t = ""
                if (viewModel.startTime == 0L) {
                    t = TimeUtil.timestampToTime(System.currentTimeMillis(), viewModel.formatDp)
                } else {
                    t = TimeUtil.timestampToTime(viewModel.startTime, viewModel.formatDp)
                }
                // The formatDp output is sliced at fixed offsets, so it must be 14 digits laid out
                // as year(4), month, day, hour, minute, second.
                defultYear = t.substring(0, 4).toInt()
                defultMon = t.substring(4, 6).toInt()
                defultDay = t.substring(6, 8).toInt()
                defultHou = t.substring(8, 10).toInt()
                defultMin = t.substring(10, 12).toInt()
                defultSec = t.substring(12, 14).toInt()
            } else {
                var t = ""
                if (viewModel.endTime == 0L) {
                    if (viewModel.startTime == 0L) {
                        // With no end set, the default end is 30 minutes (1,800,000 ms) after the
                        // start, or after now if no start is set.
                        t = TimeUtil.timestampToTime(System.currentTimeMillis() + 1800 * 1000L, viewModel.formatDp)
                    } else {
                        t = TimeUtil.timestampToTime(viewModel.startTime + 1800 * 1000L, viewModel.formatDp)
                    }
                    defultYear = t.substring(0, 4).toInt()
                    defultMon = t.substring(4, 6).toInt()
                    defultDay = t.substring(6, 8).toInt()
                    defultHou = t.substring(8, 10).toInt()
                    defultMin = t.substring(10, 12).toInt()
                    defultSec = t.substring(12, 14).toInt()
                } else {
                    t = TimeUtil.timestampToTime(viewModel.endTime, viewModel.formatDp)
                    defultYear = t.substring(0, 4).toInt()
                    defultMon = t.substring(4, 6).toInt()
                    defultDay = t.substring(6, 8).toInt()
                    defultHou = t.substring(8, 10).toInt()
                    defultMin = t.substring(10, 12).toInt()
                    defultSec = t.substring(12, 14).toInt()
                }
            }

            startTimePop.showAtLocation(binding.tvIntervalTime, Gravity.BOTTOM, 0, 0)
            startTimePop.resetTab()
            // The year is turned into an index by matching its string against doubleYearItems. A
            // year outside the 31-year range gives -1.
            val index: Int = doubleYearItems.indexOf(defultYear.toString())
            // Month and day are converted to zero-based wheel indices. Hours and minutes need no
            // conversion, because their lists start at 00.
            startTimePop.setSelectOptions(index, defultMon - 1, defultDay - 1, 0)
            startTimePop.setSecondSelectOptions(defultHou, defultMin)
        }
    }

    /**
     * The estimate needs an interval and both timestamps; otherwise the previous duration and
     * labels are left unchanged.
     */
    private fun computerDuration() {
        if (viewModel.interval > 0 && viewModel.startTime != 0L && viewModel.endTime != 0L) {
            // The span in whole seconds is divided (as Long) by TimeUtil.formatInterval(interval),
            // then by 15 in ArithUtil. For example, if formatInterval returns 20, a one-hour span
            // gives 3600/20 = 180 frames, and 180/15 = 12 seconds.
            duration = ArithUtil.division(
                ((viewModel.endTime - viewModel.startTime) / 1000 / TimeUtil.formatInterval(viewModel.interval)).toString(),
                "15",
                0,
                5
            ).toLong()
            Logger.i("tag", "--->computerDuration-: start: ${viewModel.startTime}; end: ${viewModel.endTime}; duration: $duration")
            binding.tvVideoDuration.text = TimeUtil.formatStringTime(this@AddPhotographyTaskActivity, duration.toInt())
            // The size estimate is duration × 15 × 50, so 12 seconds gives 9000 to formatMemory.
            binding.tvVideoSize.text = CommonUtils.formatMemory((duration * 15 * 50).toInt())
            // This only warns. The save handler blocks the same over-300 case again.
            if (duration.toInt() > 300) {
                DialogUtils.showConfirmDialog(this@AddPhotographyTaskActivity, getString(R.string.alert_tips), getString(R.string.com_no_more_than_five), getString(R.string.com_i_see), null)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, which the
     * Activity Result API requires. Only RESULT_OK with a non-empty "taskName" replaces the
     * current name.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val taskName = it.data?.extras?.getString("taskName", "") ?: ""
            if (!TextUtils.isEmpty(taskName)) {
                binding.tvTaskName.text = taskName
                viewModel.taskName = taskName
            }
        }
    }
}
