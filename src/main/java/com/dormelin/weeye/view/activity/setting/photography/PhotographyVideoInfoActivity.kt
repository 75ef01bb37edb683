/*
 * Shows one time-lapse recording passed in the TimeLapseRecordingInfo extra: its name, interval,
 * start and end time, duration and size. The view model is used only for its formatDp and
 * formatShow patterns.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPhotographyVideoInfoBinding

class PhotographyVideoInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotographyVideoInfoBinding
    private val viewModel: PhotographyViewModel by lazy {
        // Unlike the details screen, this gets an activity-scoped instance from the default
        // ViewModelProvider.
        ViewModelProvider(this)[PhotographyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPhotographyVideoInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_photography_details))

        // Without that extra initView returns and the fields stay as laid out; a value of another
        // type throws ClassCastException.
        val info = (intent.extras?.getSerializable("TimeLapseRecordingInfo") ?: return) as TimeLapseRecordingInfo
        // Every ".mp4" in the id is removed, so "task1.mp4" shows as "task1".
        binding.tvTaskName.text = info.id.replace(".mp4", "")
        binding.tvInterval.text = TimeUtil.formatStringTime(this, TimeUtil.formatInterval(info.interval))
        // Start and end times are parsed with formatDp into timestamps and printed again with
        // formatShow.
        binding.tvStartTime.text = TimeUtil.timestampToTime(TimeUtil.timeToTimestamp(info.startTime, viewModel.formatDp), viewModel.formatShow)
        binding.tvEndTime.text = TimeUtil.timestampToTime(TimeUtil.timeToTimestamp(info.endTime, viewModel.formatDp), viewModel.formatShow)
        binding.tvDuration.text = TimeUtil.formatStringTime(this, info.duration)
        binding.tvSize.text = CommonUtils.formatMemory(info.size)
    }
}
