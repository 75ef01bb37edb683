/*
 * Shows the cloud-storage time-album introduction screen for the current camera. It resolves a
 * CameraInfo, sizes a 16:9 preview box for a local guide video and fills it with an early frame of
 * that file. When FenrofenDeviceUtil.isSupportBabyNewUI accepts the camera, it swaps in
 * baby-themed icons, texts and colors. Tapping the preview plays the video fullscreen through
 * Jzvd, and the buy button routes to a cloud screen chosen from the camera's evt and cloudStatus.
 * initView must run after setContentView, because every lazy view lookup needs the inflated
 * layout.
 */
package com.dormelin.weeye.view.activity.setting

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils

class PetAlbumInfoActivity : BaseActivity() {

    /**
     * These lazy lookups run on first access, so they are only valid once setContentView has run
     * in onCreate.
     */
    private val mTvBuy: TextView by lazy { findViewById(R.id.tv_buy) }
    private val layoutVideoContent: FrameLayout by lazy { findViewById(R.id.layout_video_content) }
    private val ivShareVideoGuide: ImageView by lazy { findViewById(R.id.iv_share_video_guide) }

    /**
     * getCameraInfo fills this in initData, each buy tap refreshes it, and initBabyUI reads it.
     */
    private var cameraInfo: CameraInfo? = null
    private var videoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_album_info)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_storage_advantage_time_album)
        // initData must come before initBabyUI: getCameraInfo sets cameraInfo there, and without
        // it the let block in initBabyUI would be skipped.
        initData()
        initBabyUI()
    }

    private fun initBabyUI() {
        cameraInfo?.let {
            // Only the baby variant rewrites these views; for any other camera the inflated
            // layout's own icons, texts and colors stay.
            if (FenrofenDeviceUtil.isSupportBabyNewUI(it)) {
                findViewById<TextView>(R.id.tv_album_cloud).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_cloud_baby, null), null, null)
                findViewById<TextView>(R.id.tv_album_ai).text = getString(R.string.com_device_baby_album_ai)
                findViewById<TextView>(R.id.tv_album_ai).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_ai_baby, null), null, null)
                findViewById<TextView>(R.id.tv_album_vlog).text = getString(R.string.com_device_baby_album_vlog)
                findViewById<TextView>(R.id.tv_album_vlog).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, com.fenrofen.family.R.drawable.ic_album_vlog_baby, null), null, null)
                findViewById<TextView>(R.id.tv_album_introduction).setTextColor(ResourcesCompat.getColor(resources, R.color.color_baby_blue, null))
                findViewById<TextView>(R.id.tv_album_introduction).setBackgroundResource(R.drawable.bg_btn_blue_color_top_radius15)
                findViewById<ImageView>(R.id.iv_album_1).setImageResource(R.drawable.ic_album_1_baby)
                findViewById<TextView>(R.id.iv_album_introduction_1).text = getString(R.string.com_device_baby_introduction_1)
                findViewById<ImageView>(R.id.iv_album_2).setImageResource(R.drawable.ic_album_2_baby)
                findViewById<TextView>(R.id.iv_album_introduction_2).text = getString(R.string.com_device_baby_introduction_2)
                findViewById<ImageView>(R.id.iv_album_3).setImageResource(R.drawable.ic_album_3_baby)
                findViewById<TextView>(R.id.iv_album_introduction_3).text = getString(R.string.com_device_baby_introduction_3)
                mTvBuy.setBackgroundResource(R.drawable.btn_gradient_blue_baby)
            }
        }
    }

    override fun initData() {
        super.initData()
        getCameraInfo()
        initVideoPath()
        initVideoCover()
        mTvBuy.setOnClickListener {
            // The camera is read again at tap time, so the intent carries whatever getCameraInfo
            // resolves now rather than at creation.
            this.cameraInfo = getCameraInfo()
            this.cameraInfo?.let {
                val evt = it.evt
                // evt == 1 is both the flag handed to CloudUtils.createIntent and the branch
                // selector below. CloudUtils.modifyIntent adjusts the intent for this camera
                // before any extras are added.
                val intent = CloudUtils.createIntent(this, evt == 1, false)
                CloudUtils.modifyIntent(this, intent, this.cameraInfo!!)
                val bundle = Bundle()
                if (evt == 1) {
                    // With cloudStatus 3, the intent is retargeted to CloudServiceListActivity and
                    // started without the bundle extras.
                    if (this.cameraInfo!!.cloudStatus == 3) {
                        intent.setClass(this, CloudServiceListActivity::class.java)
                        startActivity(intent)
                    } else {
                        // The device ID is stored under MMKVUtil.CLOUD_INTO before launch, and the
                        // camera, servicePackageType 0 and formSetting true go along as extras.
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, this.cameraInfo!!.deviceID)
                        bundle.putSerializable("cameraInfo", this.cameraInfo!!)
                        bundle.putInt("servicePackageType", 0)
                        bundle.putBoolean("formSetting", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    bundle.putSerializable("cameraInfo", this.cameraInfo!!)
                    intent.putExtras(bundle)
                    // This path starts for a result under request code 10 and carries only the
                    // camera.
                    startActivityForResult(intent, 10)
                }

            }

        }
        layoutVideoContent.setOnClickListener {
            // Plays the file at videoPath with an empty title. initVideoPath sets that path in
            // initData before this listener is attached.
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, videoPath, "")
        }
    }

    private fun initVideoPath() {
        // The file name is fixed inside FileUtil's video directory, and initVideoCover and the
        // play listener both read this path, so it must be set first.
        videoPath = FileUtil.getVideoFileDir(this) + "/pet_vlog_guide_video.mp4"
    }

    private fun initVideoCover() {
        // Width is the screen width less 56dp, and height keeps 16:9 with integer division. For
        // example, on a 1080 px screen where dp2px gives 168 px, the box is 912 px wide and 912 *
        // 9 / 16 = 513 px high.
        val width = DisplayUtil.getDisplayPxWidth(this) - AppUtil.dp2px(this, 56f)
        val height = width * 9 / 16
        layoutVideoContent.layoutParams.width = width
        layoutVideoContent.layoutParams.height = height
        val media = MediaMetadataRetriever()
        try {
            // If the file is missing or unreadable, the exception is only printed and the preview
            // keeps whatever image the layout set.
            media.setDataSource(videoPath)
            // The time argument is in microseconds, so this asks for a frame at or near the very
            // start of the video.
            val bitmap = media.getFrameAtTime(1)
            ivShareVideoGuide.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Release has its own try so that a failure there is printed rather than thrown
                // out of initView.
                media.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tries the SDK user's current camera first, then the cameraInfo extra, then a fresh
     * CameraInfo, so the field and the result are never null afterwards.
     */
    fun getCameraInfo(): CameraInfo {
        this.cameraInfo = FenrofenUser.getInstance().cameraInfo
        if (this.cameraInfo == null) {
            // extras!! needs the launching intent to carry a bundle whenever the SDK user has no
            // current camera.
            this.cameraInfo = intent.extras!!.getSerializable("cameraInfo") as CameraInfo?
        }
        if (this.cameraInfo == null) {
            this.cameraInfo = CameraInfo()
        }
        return this.cameraInfo ?: CameraInfo()
    }

    override fun onBackPressed() {
        // When Jzvd reports that it consumed the press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player whenever the screen leaves the foreground, so playback does
        // not go on behind another screen.
        Jzvd.releaseAllVideos()
    }

    override fun onBackClick(v: View?) {
        // The toolbar back button follows the same rule as the system back key.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackClick(v)
    }

}
