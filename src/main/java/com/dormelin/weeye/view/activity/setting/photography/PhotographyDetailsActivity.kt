/*
 * Shows the first task in the view model's task list, and lets the user cancel, edit or end it.
 * The task's status picks the view: 0 shows the waiting layout and 1 shows the filming layout.
 * Cancel and end both call cancelOrFinishRecording, and the result arrives on
 * cancelOrFinishRecordingData. When that result succeeds, or when the edit screen reports
 * updateList, this screen returns RESULT_OK with updateList true and closes. The timer started for
 * a filming task is stopped in onDestroy.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.fresco.MyFresco
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPhotographyDetailsBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

import java.util.Locale

/**
 * 描述：延时摄影详情
 */
class PhotographyDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotographyDetailsBinding
    /**
     * Fetched through ShareViewModelProvider, not the default provider; this activity reads
     * taskList and videoList but never fills them itself.
     */
    private val viewModel: PhotographyViewModel by lazy {
        ShareViewModelProvider.get(this, PhotographyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPhotographyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_time_lapse_photography))

        // Only element 0 is shown. A status other than 0 or 1 leaves both layouts untouched but
        // still registers the result observer.
        if (viewModel.taskList.isNotEmpty()) {
            val info = viewModel.taskList[0] as TimeLapseRecordingInfo
            if (info.status == 0) { // 等待生成中
                binding.layoutWaitEffect.visibility = View.VISIBLE
                binding.layoutFilming.visibility = View.GONE

                binding.tvTaskName.text = info.id
                binding.tvStartTime.text = info.startTime
                binding.tvEndTime.text = info.endTime
                // The interval goes through formatInterval before display formatting, while
                // duration on the next line is formatted directly.
                binding.tvIntervalTime.text = TimeUtil.formatStringTime(this, TimeUtil.formatInterval(info.interval))
                binding.tvVideoDuration.text = TimeUtil.formatStringTime(this, info.duration)
                // Loading stays visible until cancelOrFinishRecordingData answers; the observer
                // below dismisses it.
                binding.btnCancelTask.setOnClickListener {
                    showLoading()
                    viewModel.cancelOrFinishRecording(info.id)
                }

                binding.btnModifyTask.setOnClickListener {
                    // The edit screen gets the task id, interval, start and end time as extras,
                    // and its answer comes back through launcher.
                    val intent = Intent(this, AddPhotographyTaskActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("id", info.id)
                    bundle.putInt("interval", info.interval)
                    bundle.putString("startTime", info.startTime)
                    bundle.putString("endTime", info.endTime)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                }

            } else if ((viewModel.taskList[0] as TimeLapseRecordingInfo).status == 1) { // 进行中
                binding.layoutWaitEffect.visibility = View.GONE
                binding.layoutFilming.visibility = View.VISIBLE

                binding.tvTaskName2.text = info.id
                binding.tvDuration.text = TimeUtil.formatStringTime(this, info.duration)
                // 按时长估算视频大小
                binding.tvVideoSize.text = CommonUtils.formatMemory(info.duration * 125)
                binding.btnEnd.setOnClickListener {
                    showFinishDialog(info.id)
                }

                // 启动定时器
                viewModel.startTimer()
                // 监听数据变化，更新 UI
                viewModel.timerData.observe(this) { count ->
                    binding.tvTimeRemaining.text = String.format(
                        Locale.CHINA, getString(R.string.com_auto_exit),
                        viewModel.getTimeRemaining(this)
                    )
                }

                // Parsed from the task's endTime with formatDp; once the current time is past it,
                // the filming label switches to its second text.
                val startTimestamp = TimeUtil.timeToTimestamp((viewModel.taskList[0] as TimeLapseRecordingInfo).endTime, viewModel.formatDp)
                if (System.currentTimeMillis() > startTimestamp) binding.tvFilming.text = getString(R.string.com_during_the_filming2)

                // With an empty videoList an empty name is passed to showBgImage2 instead of a
                // thumbnail URI built from id, start and end time.
                val timeLapseRecordingInfo = viewModel.taskList[0] as TimeLapseRecordingInfo?
                val fileName = if (viewModel.videoList.isNotEmpty()) MyFresco.recordThumbnailToFrescoUri(timeLapseRecordingInfo?.id, timeLapseRecordingInfo?.startTime, timeLapseRecordingInfo?.endTime)
                else ""
                viewModel.showBgImage2(this@PhotographyDetailsActivity, binding.ivTask, fileName)
            }

            // Both the cancel button and the end dialog land here. Null values are skipped, and
            // posting null after handling clears the result so it is not handled a second time.
            viewModel.cancelOrFinishRecordingData.observe(this) { data ->
                data ?: return@observe
                dismissLoading()
                if (data.isSuccess) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("updateList", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(getString(R.string.toast_fail))
                }
                viewModel.cancelOrFinishRecordingData.postValue(null)
            }
        } else {
            // With no tasks both layouts are hidden and no observer or timer is set up.
            binding.layoutWaitEffect.visibility = View.GONE
            binding.layoutFilming.visibility = View.GONE
        }
    }

    /**
     * Any confirm callback from the dialog, whatever its which value, sends the same request as
     * the cancel button.
     */
    private fun showFinishDialog(id: String) {
        DialogUtils.showFinishRecordingDialog(this) { dialog, which ->
            showLoading()
            viewModel.cancelOrFinishRecording(id)
        }
    }

    override fun onDestroy() {
        // Runs even when startTimer was never called, as for a waiting task.
        viewModel.stopTimer()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. A RESULT_OK with updateList true is passed on to this
     * screen's caller and this screen closes; any other result leaves it open.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // 更新列表
            if (result.data?.extras?.getBoolean("updateList", false) == true) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putBoolean("updateList", true)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
