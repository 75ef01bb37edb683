/*
 * Guide screen with two entries, each of which plays a tutorial video full screen from the app's
 * video folder. The Chinese language gets the _zh files and any other language gets the _en files.
 * Playback is released on pause. Both the system back key and the toolbar back button let the
 * player handle the press first and close the activity only when it does not.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityNvrAddChannelGuideBinding

class NvrAddChannelGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityNvrAddChannelGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNvrAddChannelGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_sub_device_guide)

        val innerPath: String
        val singlePath: String
        // Paths are built once here, and whether the files exist is not checked.
        if (CommonUtils.getLangType(this) == "zh") {
            innerPath = FileUtil.getVideoFileDir(this) + "/add_channel_inner_zh.mp4"
            singlePath = FileUtil.getVideoFileDir(this) + "/add_channel_single_zh.mp4"
        } else {
            innerPath = FileUtil.getVideoFileDir(this) + "/add_channel_inner_en.mp4"
            singlePath = FileUtil.getVideoFileDir(this) + "/add_channel_single_en.mp4"
        }

        binding.layoutAddInner.setOnClickListener {
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, innerPath, "")
        }

        binding.layoutAddSingle.setOnClickListener {
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, singlePath, "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // backPress returning true means the player used the press, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onBackClick(view: View?) {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackClick(view)
    }
}
