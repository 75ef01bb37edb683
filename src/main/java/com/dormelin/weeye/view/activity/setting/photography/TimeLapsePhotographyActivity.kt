/*
 * Shows the device's time-lapse screen, with its current recording task and latest recorded video,
 * driven by a PhotographyViewModel obtained through ShareViewModelProvider. onCreate inflates the
 * binding and calls initView, which hides every section, starts the recording-info and SD card
 * requests, and observes their LiveData. A successful recording-info result goes to initContent,
 * which uses the passed list only for its emptiness and builds the task and album sections from
 * viewModel.taskList and viewModel.videoList. Child screens open through one result launcher, and
 * a returned updateList=true flag re-requests the recording info after 500 ms. The view model's
 * timer drives the remaining-time label and is stopped in onDestroy.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.fresco.MyFresco
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.SDCardInfo
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityTimeLapsePhotographyBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class TimeLapsePhotographyActivity : BaseActivity() {
    private lateinit var binding: ActivityTimeLapsePhotographyBinding
    /**
     * Lazy, so the view model is first fetched when initView uses it, after the binding exists.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, PhotographyViewModel::class.java)
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity reaches STARTED. Every child screen below reports back through this one
     * callback.
     */
    private var launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 处理返回结果
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A reload happens only for RESULT_OK with non-null data whose extras hold
                // updateList=true. Any other return leaves the screen as it is.
                if (result.data?.extras?.getBoolean("updateList", false) == true) {
                    showLoading()
                    // Reload the recording info after a short delay
                    val timer = Timer()
                    // The task runs once on the Timer's own background thread after 500 ms.
                    // Cancelling the timer inside run lets that thread end.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            viewModel.getTimeLapseRecordingInfo()
                            timer.cancel()
                        }
                    }, 500)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTimeLapsePhotographyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()

        setTitle(getString(R.string.com_time_lapse_photography))

        // All three containers stay hidden until the first result arrives, so only the loading
        // indicator shows.
        binding.layoutContent.visibility = View.GONE
        binding.layoutEmpty.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        showLoading()
        viewModel.getTimeLapseRecordingInfo()
        viewModel.getSdCardData()

        // 监听返回的延时摄影数据
        viewModel.timeLapseRecordingInfoData.observe(this) { data ->
            dismissLoading()
            // On failure the empty layout appears only if no non-empty list has loaded yet.
            // isLoaded is set in initContent, so a failed refresh keeps the earlier content
            // visible and just shows the toast.
            if (data.isSuccess) {
                // Unchecked cast: data.data is assumed to be a MutableList of
                // TimeLapseRecordingInfo.
                val list: MutableList<TimeLapseRecordingInfo> = (data.data as MutableList<TimeLapseRecordingInfo>)
                initContent(list)
            } else {
                if (!viewModel.isLoaded) {
                    binding.layoutContent.visibility = View.GONE
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
                showToast(R.string.toast_fail)
            }
        }

        viewModel.sdCardInfoData.observe(this) { data ->
            val sdCardInfo: SDCardInfo = data.data!!
            // Any sdStatus other than 1 opens a confirm dialog whose button closes this activity.
            if (sdCardInfo.sdStatus != 1) {
                DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.com_sdcard_check_tip), getString(R.string.com_ok)) { dialogInterface, _ -> finish() }
            }
        }
    }

    private fun initContent(list: MutableList<TimeLapseRecordingInfo>) {
        if (list.size == 0) {
            binding.layoutContent.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            viewModel.isLoaded = true
            binding.layoutContent.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE

            // Only the first entry of taskList is shown.
            if (viewModel.taskList.isNotEmpty()) {
                binding.layoutTask.visibility = View.VISIBLE
                val task = viewModel.taskList[0]
                // Each time string is parsed with formatDp and reformatted with formatShow.
                // endTime is later compared with System.currentTimeMillis, so it is used as
                // milliseconds.
                val startTime = TimeUtil.timeToTimestamp(task.startTime, viewModel.formatDp)
                val start = TimeUtil.timestampToTime(startTime, viewModel.formatShow)

                val endTime = TimeUtil.timeToTimestamp(task.endTime, viewModel.formatDp)
                val end = TimeUtil.timestampToTime(endTime, viewModel.formatShow)
                
                // Status 0 shows the waiting title without the red dot or countdown. Any other
                // status is treated as filming.
                if (task.status == 0) {
                    binding.tvTaskTitle.text = getString(R.string.com_wait_to_take_effect)
                    binding.ivRed.visibility = View.GONE
                    binding.tvTimeRemaining.visibility = View.GONE
                } else {
                    binding.tvTaskTitle.text = getString(R.string.com_during_the_filming) + "..."
                    binding.ivRed.visibility = View.VISIBLE
                    binding.tvTimeRemaining.visibility = View.VISIBLE
                    // Restarting the timer and clearing old observers keeps repeated reloads from
                    // stacking timers or updating the label once per earlier registration.
                    viewModel.stopTimer()
                    viewModel.startTimer()
                    viewModel.timerData.removeObservers(this)
                    viewModel.timerData.observe(this) { _ ->
                        if (System.currentTimeMillis() > endTime) {
                            binding.tvTimeRemaining.text = getString(R.string.com_during_the_filming3)
                        } else {
                            // The countdown text is formatted with Locale.CHINA from the view
                            // model's remaining-time value.
                            binding.tvTimeRemaining.text = String.format(Locale.CHINA, getString(R.string.com_auto_exit), viewModel.getTimeRemaining(this))
                        }
                    }
                }

                // Runs after the status branch, so a past end time overrides the title and label
                // even for a status-0 task.
                if (System.currentTimeMillis() > endTime) {
                    binding.tvTaskTitle.text = getString(R.string.com_during_the_filming2) + "..."
                    binding.tvTimeRemaining.text = getString(R.string.com_during_the_filming3)
                }
                // Every ".mp4" occurrence in the id is removed, not just a trailing one.
                binding.tvTaskName.text = task.id.replace(".mp4", "")
                binding.tvTaskTime.text = "$start -- $end"
                // A thumbnail URI is built only when some video exists. Otherwise an empty string
                // is passed to showBgImage2.
                val fileString = if (viewModel.videoList.size > 0) {
                    MyFresco.recordThumbnailToFrescoUri(task.id, task.startTime, task.endTime)
                } else {
                    ""
                }
                viewModel.showBgImage2(this, binding.ivTask, fileString)
            } else {
                binding.layoutTask.visibility = View.GONE
            }

            if (viewModel.videoList.isNotEmpty()) {
                binding.layoutAlbum.visibility = View.VISIBLE
                // getLatestVideo may return null. The null fields then flow into the time helpers,
                // and a missing duration formats as 0.
                val album = viewModel.getLatestVideo()
                val startTime = TimeUtil.timeToTimestamp(album?.startTime, viewModel.formatDp)
                val start = TimeUtil.timestampToTime(startTime, viewModel.formatShow)

                val endTime = TimeUtil.timeToTimestamp(album?.endTime, viewModel.formatDp)
                val end = TimeUtil.timestampToTime(endTime, viewModel.formatShow)

                binding.tvAlbumTime.text = "$start -- $end"
                binding.tvAlbumDuration.text = TimeUtil.formatMediaTime(album?.duration ?: 0)
                val fileString = if (viewModel.videoList.size > 0) {
                    MyFresco.recordThumbnailToFrescoUri(album?.id, album?.startTime, album?.endTime)
                } else {
                    ""
                }
                viewModel.showBgImage2(this, binding.ivAlbum, fileString)
            } else {
                binding.layoutAlbum.visibility = View.GONE
            }

            // The footer add button appears only when there is no task but at least one video.
            if (viewModel.taskList.isEmpty() && viewModel.videoList.isNotEmpty()) {
                binding.fill.visibility = View.VISIBLE
                binding.btnAddTask.visibility = View.VISIBLE
                if (viewModel.taskList.size >= 10) {
                    binding.btnAddTask.visibility = View.GONE
                }
            } else {
                binding.fill.visibility = View.GONE
                binding.btnAddTask.visibility = View.GONE
            }

            // The divider separates the task and album sections, so it shows only when both are
            // visible.
            if (viewModel.taskList.isNotEmpty() && viewModel.videoList.isNotEmpty()) {
                binding.divideLine.visibility = View.VISIBLE
            } else {
                binding.divideLine.visibility = View.GONE
            }
        }
        // initContent runs on every successful load, so each listener here replaces the previous
        // one. A videoList of 10 or more entries blocks adding and shows an info dialog instead.
        binding.btnAddTask.setOnClickListener {
            if (viewModel.videoList != null && viewModel.videoList.size >= 10) {
                DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.com_task_too_much), getString(R.string.com_i_see), null)
                return@setOnClickListener
            }
            val intent = Intent(this, AddPhotographyTaskActivity::class.java)
            launcher.launch(intent)
        }
        // The empty-layout add button applies the same videoList limit as btnAddTask.
        binding.btnAddTaskEmpty.setOnClickListener {
            if (viewModel.videoList != null && viewModel.videoList.size >= 10) {
                DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips), getString(R.string.com_task_too_much), getString(R.string.com_i_see), null)
                return@setOnClickListener
            }
            val intent = Intent(this, AddPhotographyTaskActivity::class.java)
            launcher.launch(intent)
        }
        // Opened through the launcher so that returning with updateList triggers a reload.
        binding.tvTaskDetails.setOnClickListener {
            val intent = Intent(this, PhotographyDetailsActivity::class.java)
            launcher.launch(intent)
        }
        // Passes the current camera's deviceID, the whole videoList as a Serializable extra, and
        // needDefault="yes".
        binding.tvAlbumDetails.setOnClickListener {
            val intent = Intent(this, PhotographyAlbumListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("deviceID", FenrofenUser.getInstance().cameraInfo.deviceID)
            bundle.putSerializable("videoList", viewModel.videoList as Serializable)
            bundle.putString("needDefault", "yes")
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        // Tapping the album card opens the same list screen with the same extras as
        // tvAlbumDetails.
        binding.layoutAlbum.setOnClickListener {
            val intent = Intent(this, PhotographyAlbumListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("deviceID", FenrofenUser.getInstance().cameraInfo.deviceID)
            bundle.putSerializable("videoList", viewModel.videoList as Serializable)
            bundle.putString("needDefault", "yes")
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
    }

    override fun onDestroy() {
        // The timer is stopped before super.onDestroy so it stops ticking once the screen is gone.
        viewModel.stopTimer()
        super.onDestroy()
    }
}
