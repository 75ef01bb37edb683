/*
 * Explains remaining-grain detection with a locally stored guide video and a button that leads
 * toward cloud-service purchase. onCreate calls initView, which calls initData; initData resolves
 * the camera, builds the video path, then draws a cover frame from that path. The path must
 * therefore be set before the cover is made. The buy button lets only the master device proceed,
 * routing by the camera's evt and cloudStatus. The Jzvd player is released on pause and gets first
 * say on back presses.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Dialog
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.FileUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils

/**
 * description : 残粮检测
 */
class RemainGrainDetectInfoActivity : BaseActivity() {
    private var cameraInfo:CameraInfo?= null
    /**
     * Views are looked up on first use, which works only after setContentView has run in onCreate.
     */
    private val mTvBuy by lazy { findViewById<TextView>(R.id.tv_buy) }
    private val layoutVideoContent by lazy { findViewById<FrameLayout>(R.id.layout_video_content) }
    private val ivShareVideoGuide by lazy { findViewById<ImageView>(R.id.iv_share_video_guide) }
    private var videoPath: String? = null
    /**
     * Created on the first non-master tap and reused afterwards.
     */
    private var openDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remain_grain_detect_info)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_remain_grain_control)
        initData()
    }

    override fun initData() {
        super.initData()
        getCameraInfo()
        initVideoPath()
        initVideoCover()
        mTvBuy.setOnClickListener {
            // takeIf yields the camera only for the master. For other devices it shows the
            // owner-subscription notice and returns false, so nothing below runs; a null camera
            // also makes the tap do nothing.
            cameraInfo?.takeIf {
                if (it.isMaster) true
                else {
                    if (openDialog == null) {
                        openDialog = DialogUtils.showPetDialog(
                            this,
                            getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.device_owner_subscription_required),
                            "",
                            null,
                            "",
                            null,
                            false,
                            false
                        )
                    }
                    // Shows the dialog unless it is already on screen.
                    if (openDialog == null || !openDialog!!.isShowing) openDialog?.show()
                    false
                }
            }?.apply {
                val evt = this.evt

                val intent = CloudUtils.createIntent(this@RemainGrainDetectInfoActivity,
                    evt == 1,
                    false)
                CloudUtils.modifyIntent(this@RemainGrainDetectInfoActivity, intent, this)
                val bundle = Bundle()
                // With evt 1, cloudStatus 3 opens the service list directly. Any other status
                // records the device ID under CLOUD_INTO in MMKV and passes the camera, a package
                // type of 0 and the formSetting flag.
                if (evt == 1) {
                    if (this.cloudStatus == 3) {
                        intent.setClass(this@RemainGrainDetectInfoActivity,
                            CloudServiceListActivity::class.java)
                        startActivity(intent)
                    } else {
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, this.deviceID)
                        bundle.putSerializable("cameraInfo", this)
                        bundle.putInt("servicePackageType", 0)
                        bundle.putBoolean("formSetting", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    // For any evt other than 1, the target is started for a result with request
                    // code 10.
                    bundle.putSerializable("cameraInfo", this)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 10)
                }
            }
        }

        layoutVideoContent.setOnClickListener {
            // Plays the local guide video full screen with an empty title.
            JzvdStd.startFullscreenDirectly(this@RemainGrainDetectInfoActivity, JzvdStd::class.java, videoPath, "")
        }
    }

    private fun initVideoPath() {
        val folder = FileUtil.getVideoFileDir(this@RemainGrainDetectInfoActivity)
        // Uses a fixed file name in the app's video folder, and nothing here creates that file.
        videoPath = "$folder/pet_remain_grain_detect_video.mp4"
    }

    private fun initVideoCover() {
        // Sizes the frame to the display width minus 56dp of margin, at 16:9. For example, a
        // 1080px-wide screen at density 3 gives 1080 − 168 = 912px wide and 912 × 9 / 16 = 513px
        // high.
        val screenWidth = DisplayUtil.getDisplayPxWidth(this@RemainGrainDetectInfoActivity) - AppUtil.dp2px(
            this@RemainGrainDetectInfoActivity,
            56f
        )
        layoutVideoContent.layoutParams.width = screenWidth
        layoutVideoContent.layoutParams.height = screenWidth * 9 / 16
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            // The time is in microseconds, so this takes a frame near the start. A missing or
            // unreadable file is only logged and leaves the image view unchanged, and the
            // retriever is released in either case.
            val frameAtTime = media.getFrameAtTime(1)
            ivShareVideoGuide.setImageBitmap(frameAtTime)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            media.release()
        }
    }

    /**
     * Reads the intent's camera and falls back to the SDK user's current camera, storing the
     * result in cameraInfo as well as returning it.
     */
    fun getCameraInfo(): CameraInfo? {
        cameraInfo = intent.extras!!.getSerializable("cameraInfo") as CameraInfo?
        if (cameraInfo != null) return cameraInfo
        else {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo()
            if (cameraInfo != null) return cameraInfo
            else return null
        }
    }

    override fun onBackPressed() {
        // When the player handles the back press, such as leaving full screen, the activity stays
        // open.
        if (Jzvd.backPress()) { //BACK
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos() //释放所有
    }

    override fun onBackClick(v: View?) {
        // The toolbar back button follows the same rule as the system back key.
        if (Jzvd.backPress()) { //BACK
            return
        }
        super.onBackClick(v)
    }
}
