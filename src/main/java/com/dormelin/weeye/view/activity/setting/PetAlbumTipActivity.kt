/*
 * Shows the vlog tip screen with a 16:9 preview of the local pet vlog guide video. The preview is
 * filled with an early frame and opens fullscreen in Jzvd when tapped. It uses the same guide file
 * path and sizing as PetAlbumInfoActivity but has no purchase flow or theme switching. Back
 * handling and the release in onPause follow the same Jzvd pattern.
 */
package com.dormelin.weeye.view.activity.setting

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class PetAlbumTipActivity : BaseActivity() {

    private val layoutVideoContent: FrameLayout by lazy { findViewById(R.id.layout_video_content) }
    private val ivShareVideoGuide: ImageView by lazy { findViewById(R.id.iv_share_video_guide) }

    private var cameraInfo: CameraInfo? = null
    private var videoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_album_tip)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_vlog_tip)
        initData()
    }

    override fun initData() {
        super.initData()
        // The returned camera is discarded here, so the call only leaves the intent's cameraInfo
        // extra in the field.
        getCameraInfo()
        initVideoPath()
        initVideoCover()
        layoutVideoContent.setOnClickListener {
            JzvdStd.startFullscreenDirectly(this, JzvdStd::class.java, videoPath, "")
        }
    }

    private fun initVideoPath() {
        videoPath = FileUtil.getVideoFileDir(this) + "/pet_vlog_guide_video.mp4"
    }

    private fun initVideoCover() {
        val width = DisplayUtil.getDisplayPxWidth(this) - AppUtil.dp2px(this, 56f)
        // The sizing matches the info screen: screen width minus 56dp, with height at width * 9 /
        // 16 rounded down, so 912 px wide gives 513 px high.
        val height = width * 9 / 16
        layoutVideoContent.layoutParams.width = width
        layoutVideoContent.layoutParams.height = height
        // Reading the frame at 1 microsecond yields an image from the very start of the file, and
        // any read failure is only printed.
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            val bitmap = media.getFrameAtTime(1)
            ivShareVideoGuide.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Release runs whether or not reading the frame failed.
            media.release()
        }
    }

    /**
     * Prefers the cameraInfo extra. When that extra is absent, it returns the SDK user's current
     * camera without storing it, so the field stays null and the result itself may be null.
     */
    fun getCameraInfo(): CameraInfo? {
        this.cameraInfo = intent.extras!!.getSerializable("cameraInfo") as CameraInfo?
        if (this.cameraInfo != null) {
            return cameraInfo
        }
        val userCameraInfo = FenrofenUser.getInstance().cameraInfo
        return userCameraInfo ?: this.cameraInfo

    }

    override fun onBackPressed() {
        // A press consumed by Jzvd keeps the activity open; otherwise the base class handles it.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onBackClick(v: View?) {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackClick(v)
    }

}
