/*
 * Shows one camera's live video preview. On creation it takes its arguments from the saved state
 * or the intent extras and hands them to the view model. It then subscribes to RxBus events and
 * builds the video area in one of two ways: all at once, or an in-time half now and the rest when
 * a DelayInflateEvent arrives. The GL surface view is created first and then sized from the
 * orientation and the current stream's pixel size. A CountDownTimer drives a loading percentage
 * and ends by setting STATUS_REFRESH on the view model. onDestroy cancels both timers, disposes
 * every subscription and removes the surface view.
 */
package com.dormelin.weeye.view.activity.device

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.material.appbar.AppBarLayout
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.dialog.ButtomFullDialogView
import com.fenrofen.device.R
import com.fenrofen.device.camera.common.PlayMode
import com.fenrofen.device.camera.common.PlayStatus
import com.fenrofen.device.camera.viewmodel.SingleVideoPreviewViewModel
import com.fenrofen.device.databinding.ActivitySingleVideoPreviewBinding
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.ppsplayer.PPSGLSurfaceView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 摄像头实时预览
 */

class SingleVideoPreviewActivity : BaseViewBindingModelActivity<ActivitySingleVideoPreviewBinding, SingleVideoPreviewViewModel>() {

    /**
     * 其他参数
     */
    var instance: SingleVideoPreviewActivity? = null
    /**
     * Arguments for the screen: the saved state on recreation, otherwise the intent extras. It is
     * copied into outState so a recreated activity reads the same keys back, and a null value
     * makes onCreate stop early.
     */
    var bundle: Bundle? = null
    /**
     * Read from the isFromMessage key in initData, false when the key is missing.
     */
    var isFromMessage = false
    /**
     * Set to true in initInTimeView when sfi > 0 or bat == 2; nothing in this class sets it back
     * to false.
     */
    var isShowBatteryNum = false // 是否显示电池电量
    /**
     * While true, observe() ignores every value posted to videoViewStatus.
     */
    var isBackground = false
    /**
     * Created lazily by showScreenConnectStatusDialog and reused for every later show and dismiss.
     */
    var screenConnectStatusDialog: ButtomFullDialogView? = null
    /**
     * 视频相关参数
     */
    var mVideoTypePreferences: SharedPreferences? = null// 视图类型
    /**
     * Created in initOpenGL2 and cleared in release; initVideoViewSize does nothing while it is
     * null.
     */
    var videoSurfaceView: PPSGLSurfaceView? = null
    /**
     * Passed to CommonUtils together with the stream id to choose the pixel size used for layout.
     */
    var currentPlayMode = PlayMode.TYPE_LIVE
    /**
     * Assigned only in the landscape branch of initVideoViewSize.
     */
    var isNewPixel: Boolean = false // 是否为新分辨率
    val minScale = 0
    /**
     * Timer and task are kept as fields so cancelAutoStreamTask can stop a pending hide before a
     * new one is scheduled.
     */
    var autoHideAutoStreamTimer: Timer? = null
    var autoHideAutoStreamTask: TimerTask? = null
    /**
     * 订阅
     */
    var order: Disposable? = null
    /**
     * Each subscription is kept so stopListenShowOrder or onDestroy can dispose it.
     */
    var refreshCameraInfo: Disposable? = null
    var orderScerrnConnectStatus: Disposable? = null
    var delayInitDisposable: Disposable? = null

    /**
     * Becomes true only after initData has accepted a non-null bundle and a logged-in user.
     */
    var isEnableProgress: Boolean = false


    /**
     * Fragment state keys are removed before super.onCreate, so the framework restores no
     * fragments from the old instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The saved-state registry keeps its own nested bundle, so its fragment entry has to
            // be removed separately.
            val bundle: Bundle? = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            bundle?.remove("android:support:fragments")
            savedInstanceState.remove("android:support:fragments")
            savedInstanceState.remove("android:fragments")
            // Without this key the recreated bundle makes the check below call initView, so a
            // recreated activity never waits for a DelayInflateEvent.
            savedInstanceState.remove("IS_DELAY_INIT")
        }
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isChangeToolbar = false
        CustomUiManager.initStatusBar(this, toolbarLayout)
        instance = this
        delayInit()
        // initData sets bundle and may call finish(). The same check is repeated here so that no
        // subscriptions or views are set up for an activity that is finishing.
        initData(savedInstanceState)
        if (bundle == null || FenrofenUser.getInstance().getUserInfo() == null) {
            return
        }
        // Subscriptions start before any view is built, so events that arrive during inflation are
        // still handled.
        listenShowOrder()
        ivSubmit?.setImageResource(R.drawable.btn_camera_setting_2)
        toolbarLayout?.setBackgroundResource(R.color.bg_color_main_6)
        // bundle is non-null here. A missing IS_DELAY_INIT key counts as false and builds
        // everything at once.
        if (bundle?.getBoolean("IS_DELAY_INIT", false) == false) {
            initView()
        } else {
            initInTimeView()
            // Subscribed on io and delivered on the main thread. Every DelayInflateEvent runs
            // initUnInTimeView until onDestroy disposes the subscription.
            delayInitDisposable = RxBus.getInstance().toObservable(RxEvent.DelayInflateEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initUnInTimeView()
                }
        }
        val activity = this
        // startListenOri runs one second after creation; stopListenOri is the first step of
        // onDestroy.
        handler.postDelayed({
            activity.startListenOri()
        }, 1000)
        initDebugView()
    }

    /**
     * All argument entries are copied before super, so the initData of the next instance finds
     * them in savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Log.d(TAG, "onSaveInstanceState:" + (this.bundle != null))
        bundle?.let {
            outState.putAll(it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Saved state takes priority, so the intent extras are only read on a first launch.
        bundle = savedInstanceState ?: intent.extras
        // A missing bundle or no user info closes the screen, and isEnableProgress stays false.
        if (bundle == null || FenrofenUser.getInstance().getUserInfo() == null) {
            finish()
            return
        }
        bundle?.let {
            isFromMessage = it.getBoolean("isFromMessage",false)
            viewModel.initData(this, it)
        }
        isEnableProgress = true
    }
    /**
     * Builds both halves at once, in-time part first, because that part creates the surface that
     * initUnInTimeView's controls sit beside.
     */
    override fun initView() {
        super.initView()
        initInTimeView()
        initUnInTimeView()
    }

    override fun initData() {
        super.initData()
    }

    override fun createViewModel(): SingleVideoPreviewViewModel {
        return SingleVideoPreviewViewModel()
    }




    override fun getViewBinding(): ActivitySingleVideoPreviewBinding {
        return ActivitySingleVideoPreviewBinding.inflate(layoutInflater)
    }


    /**
     * Updates are dropped while the activity is finishing, destroyed or in the background, before
     * the status is examined.
     */
    fun observe() {
        viewModel.videoViewStatus.observe(this) {
            if (isFinishing || isDestroyed) {
                return@observe
            }
            if (isBackground) {
                return@observe
            }
            when (it) {
                PlayStatus.STATUS_LOGIN_FAILED -> {
                    //连接错误
                }
                PlayStatus.STATUS_LOADING -> {
                    //连接中 不显示
                }
                PlayStatus.STATUS_REFRESH -> {
                }
                PlayStatus.STATUS_PLAY -> {

                }
                PlayStatus.STATUS_PLAYING -> {
                }
                PlayStatus.CODE_WINDOW -> {
                }
                PlayStatus.STATUS_NONE -> {

                }
                PlayStatus.STATUS_CAMERA_CLOSED -> {
                    //摄像头关闭
                }
                PlayStatus.STATUS_OFFLINE -> {
                }
                PlayStatus.STATUS_RECONNECT -> {
                }
                else -> {

                }
            }
        }
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        })
    }

    /**
     * Does nothing when the view model has no cameraInfo. initOpenGL2 must run before
     * initVideoViewSize, which returns early while videoSurfaceView is null.
     */
    fun initInTimeView() {
        val cameraInfo = viewModel.cameraInfo
        if (cameraInfo != null) {
            // For example, sfi = 0 with bat = 2 still sets the flag, because either test alone is
            // enough.
            if (cameraInfo.sfi > 0 || cameraInfo.bat == 2) {
                isShowBatteryNum = true
            }
            initOpenGL2()
            initVideoViewSize(currentOrientation)

            initFistEnter()
            initGestureDetector()
        }
    }

    /**
     * Skipped entirely when cameraInfo is null, just like the in-time half.
     */
    fun initUnInTimeView() {
        val cameraInfo = viewModel.cameraInfo
        if(cameraInfo!=null){
            initPTZCloudView()
            // Any check change while playMode is not TYPE_LIVE returns at once.
            viewBinding.chkPlaybackPlaying.setOnCheckedChangeListener { buttonView, isChecked ->
                if(viewModel.playMode.value!=PlayMode.TYPE_LIVE){
                    viewBinding.chkPlaybackPlaying.isEnabled
                    return@setOnCheckedChangeListener
                }
            }
        }
    }

    /**
     * stopListenOri runs before super.onDestroy, while the timers, subscriptions and surface are
     * released after it.
     */
    override fun onDestroy() {
        stopListenOri()
        super.onDestroy()
        cancelAutoStreamTask()
        stopLoadingProgress()
        stopListenShowOrder()
        delayInitDisposable?.dispose()
        release()
        instance = null
    }

    /**
     * runOnUiThread runs the block at once when called on the main thread, otherwise it posts it
     * there. The container is emptied before the reference is dropped.
     */
    fun release() {
        runOnUiThread{
            viewBinding.llVideoView.removeAllViews()
            videoSurfaceView = null
        }
    }

    /**
     * Three subscriptions, all delivered on the main thread: ReSetConnect stops the view model's
     * connection, RefreshCameraInfo replaces viewModel.cameraInfo, and screen connect status shows
     * or hides a dialog.
     */
    fun listenShowOrder() {
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    viewModel.stopConnect()
                }
        refreshCameraInfo =
                RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { refreshCameraInfo ->
                            Logger.i("refreshCameraInfo", "refreshCameraInfo get")
                            // An event without cameraInfo leaves the current value in place.
                            refreshCameraInfo?.cameraInfo?.let {
                                Logger.i("refreshCameraInfo", "refreshCameraInfo CameraInfo evt=${it.evt}")
                                viewModel.cameraInfo = it
                            }
                        }
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mqttScreenConnectStatusBean ->
                    if (mqttScreenConnectStatusBean.msgid == "261") {
                        if (mqttScreenConnectStatusBean.status == 1) {
                            showScreenConnectStatusDialog()
                        } else {
                            dismissScreenConnectStatusDialog()
                        }
                    }
                }
    }

    /**
     * Each subscription is disposed only if present and not yet disposed; the fields keep their
     * references.
     */
    private fun stopListenShowOrder() {
        if (order != null && !order!!.isDisposed) {
            order!!.dispose()
        }
        if (refreshCameraInfo != null && !refreshCameraInfo!!.isDisposed) {
            refreshCameraInfo!!.dispose()
        }
        if (orderScerrnConnectStatus != null && !orderScerrnConnectStatus!!.isDisposed) {
            orderScerrnConnectStatus!!.dispose()
        }
    }

    /**
     * loadingCount cycles 1, 2, 3, 0, 1 and so on: it is incremented on each call and reset once
     * it exceeds this value.
     */
    val MAX_DOT_COUNT = 3
    /**
     * Reused by every getLoadingStr call and cleared at its start.
     */
    val loadingStringBuilder = StringBuilder()
    /**
     * Both descriptions are loaded from resources on first use and cached.
     */
    var loadingDesc0 = ""
    var loadingDesc1 = ""
    var loadingCount = 0
    // 0: 加载中, 1: 延迟加载, -1: 停止
    var curLoadingState = 0
    /**
     * Percentage shown in the loading text, kept between 0 and 100 by increaseLoadingProgress.
     */
    var curLoadingProgress = 0

    /**
     * At most one timer is active, because startLoadingProgress cancels the previous one first.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 加载动画显示
     */
    val loadingProgressRandom: Random = Random()

    /**
     * Any state other than 0, including -1, is handled as state 1. Switching state resets
     * loadingCount. Switching to 0 also sets progress to 0, but switching to 1 keeps the current
     * percentage, because resetLoadingProgress has no case for 1. Example: state 0 with progress
     * 42 returns the state 0 description followed by " 42%".
     */
    fun getLoadingStr(state: Int): String {
        var temp: String
        if (loadingStringBuilder.isNotEmpty()) {
            val length = loadingStringBuilder.length
            loadingStringBuilder.delete(0, length)
        }
        if (state == 0) {
            if (TextUtils.isEmpty(loadingDesc0)) {
                loadingDesc0 = getString(R.string.video_play_state_1_desc)
            }
            if (curLoadingState != 0) {
                loadingCount = 0
                curLoadingState = 0
                resetLoadingProgress(0)
            }
            temp = loadingDesc0
        } else {
            if (TextUtils.isEmpty(loadingDesc1)) {
                loadingDesc1 = getString(R.string.video_play_state_2_desc)
            }
            if (curLoadingState != 1) {
                loadingCount = 0
                curLoadingState = 1
                resetLoadingProgress(1)
            }
            temp = loadingDesc1
        }
        loadingStringBuilder.append(temp).append(" ")
        loadingCount++
        if (loadingCount > MAX_DOT_COUNT) loadingCount = 0
        loadingStringBuilder.append(curLoadingProgress).append("%")
        temp = loadingStringBuilder.toString()
        return temp
    }

    /**
     * -1 sets 100 and 0 sets 0; any other state leaves the percentage unchanged.
     */
    fun resetLoadingProgress(state: Int) {
        when (state) {
            -1 -> curLoadingProgress = 100
            0 -> curLoadingProgress = 0
        }
    }

    /**
     * nextInt(3) gives 0 to 2, so each call adds 1 to 3 in either state, capped at 100. Example:
     * 98 + 3 = 101 becomes 100.
     */
    fun increaseLoadingProgress(): Int {
        if (curLoadingState == 0) {
            curLoadingProgress += loadingProgressRandom.nextInt(3) + 1
            if (curLoadingProgress > 100) curLoadingProgress = 100
        } else {
            curLoadingProgress += loadingProgressRandom.nextInt(3) + 1
            if (curLoadingProgress > 100) curLoadingProgress = 100
        }
        return curLoadingProgress
    }

    /**
     * Ticks once per second, for 30 s when reconnecting and 100 s otherwise. curLoadingProgress is
     * not reset here, so a reconnect that starts at 25 reaches 30 after five ticks.
     */
    fun startLoadingProgress(isReconnect: Boolean) {
        stopLoadingProgress()
        val totalLoadingMillis = if (isReconnect) 30 * 1000 else 100 * 1000
        countDownTimer = object : CountDownTimer(totalLoadingMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks are ignored once isViewClose() reports true, and the timer keeps running
                // until it ends or is cancelled.
                if (isViewClose()) {
                    return
                }
                val progress = when {
                    // Reconnect adds exactly 1 per tick, so starting from 0 it reaches 30 on the
                    // thirtieth tick.
                    isReconnect -> ++curLoadingProgress
                    else -> increaseLoadingProgress()
                }
                if (!isReconnect) {
                    // The cap in increaseLoadingProgress makes exactly 100 reachable. The text is
                    // still updated afterwards, so it ends showing 100%.
                    if (progress == 100) {
                        stopLoadingProgress()
                        Logger.i(TAG, "show status refresh11")
                        viewModel.videoViewStatus.value = PlayStatus.STATUS_REFRESH
                    }
                    viewBinding.tvLoadingProgress.text = getLoadingStr(curLoadingState)
                } else {
                    if (progress >= 30) {
                        stopLoadingProgress()
                        Logger.i(TAG, "show status refresh10")
                        viewModel.videoViewStatus.value = PlayStatus.STATUS_REFRESH
                        // The failure toast is skipped in cloud playback mode, but the status
                        // still changes to STATUS_REFRESH.
                        if (viewModel.playMode.value != PlayMode.TYPE_PLAYBACK_CLOUD) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail))
                        }
                    }
                }
            }

            // Runs only when the full 30 s or 100 s pass without stopLoadingProgress cancelling
            // the timer. Only the reconnect run reports failure here.
            override fun onFinish() {
                if (isViewClose()) {
                    return
                }
                countDownTimer = null
                if (isReconnect) {
                    Logger.i(TAG, "show status refresh10")
                    viewModel.videoViewStatus.value = PlayStatus.STATUS_REFRESH
                    if (viewModel.playMode.value != PlayMode.TYPE_PLAYBACK_CLOUD) {
                        CommonUtils.showToast(getString(R.string.device_connect_err_fail))
                    }
                }
            }
        }.start()
    }

    /**
     * Does nothing when no timer is running. Clearing the field lets onFinish and later starts see
     * that no timer is active.
     */
    fun stopLoadingProgress() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun initDebugView() {

        initControlView()
    }

    /**
     * The surface starts at full screen size and is added to llVideoView. Its params are cast to
     * LinearLayout.LayoutParams because that container assigns them on addView. Fisheye
     * calibration, when supported, is applied to both the new surface and the surface inside
     * videoView.
     */
    fun initOpenGL2() {
        videoSurfaceView = PPSGLSurfaceView(
                this,
                DisplayUtil.getScreenWidth(this),
                DisplayUtil.getScreenHeight(this)
        )
        videoSurfaceView?.keepScreenOn = true
        viewBinding.llVideoView.addView(videoSurfaceView)
        val layoutParams = videoSurfaceView?.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        videoSurfaceView?.layoutParams = layoutParams
        if(FenrofenDeviceUtil.isSupportFishEyeCalibration(viewModel.cameraInfo)){
            videoSurfaceView?.setFishEye(FenrofenDeviceUtil.getFishEyeParams(viewModel.cameraInfo))
            viewBinding.videoView.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(viewModel.cameraInfo))
        }
    }

    /**
     * Sizes the preview container and the surface for the given orientation, using the pixel pair
     * as width and height. Example in landscape with a new pixel size [1920, 1080] and a short
     * screen side of 1080: width 1920 * 1080 / 1080 = 1920, height 1080.
     */
    fun initVideoViewSize(orientation: Int) {
        Logger.i(TAG, "orientation: $orientation")
        if(videoSurfaceView == null){
            return
        }
        viewBinding.llBitratePlayView.visibility = View.GONE
        val layoutLand = viewBinding.llPreview.layoutParams as LinearLayout.LayoutParams
        val svLand = videoSurfaceView!!.layoutParams as LinearLayout.LayoutParams
        // The preference file is read again on every call, so a changed stream id takes effect on
        // the next resize.
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE)
        var currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, viewModel.cameraInfo)
        val pixel = CommonUtils.getPixel(viewModel.cameraInfo, currentStreamId, currentPlayMode)
        /** 初始化videoview容器的大小  */
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(viewModel.cameraInfo, currentStreamId, currentPlayMode)) {
                isNewPixel = true
                layoutLand.width = FrameLayout.LayoutParams.MATCH_PARENT
                layoutLand.height = FrameLayout.LayoutParams.MATCH_PARENT
                // The shorter real screen side is the height in landscape, so the width follows
                // from the stream's aspect ratio.
                val width = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this))
                Logger.i("initVideoViewSize", "land width = $width")
                svLand.width = pixel[0] * width / pixel[1]
                svLand.height = width
                svLand.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                isNewPixel = false
                layoutLand.width = FrameLayout.LayoutParams.MATCH_PARENT
                layoutLand.height = FrameLayout.LayoutParams.MATCH_PARENT
                // Older pixel sizes fill the whole real screen, long side across and short side
                // down.
                val width = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this))
                val height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this))
                Logger.i("initVideoViewSize", "land width= $width height=$height")
                svLand.width = width
                svLand.height = height
            }
            // Landscape hides the toolbar, goes fullscreen and moves the recording indicator to
            // the wider margin.
            toolbarLayout?.visibility = View.GONE
            fullscreen(true)
            setRecMargin(1)
        } else {
            val screenWidth = DisplayUtil.getScreenWidth(this)
            Logger.i("initVideoViewSize", "portrait width= $screenWidth height=${DisplayUtil.getScreenHeight(this)}")
            if(CommonUtils.isNewPixel(viewModel.cameraInfo, currentStreamId, currentPlayMode)){
                // Example: screen width 1080 and pixel [1920, 1080] give integer height 1080 *
                // 1080 / 1920 = 607.
                val height = screenWidth * pixel[1] / pixel[0]
                layoutLand.width =  FrameLayout.LayoutParams.MATCH_PARENT
                layoutLand.height =  height
                layoutLand.gravity = Gravity.CENTER_HORIZONTAL
                svLand.width = FrameLayout.LayoutParams.MATCH_PARENT
                svLand.height = height
                svLand.gravity = Gravity.CENTER_HORIZONTAL
            }else{
                // Falls back to 16:9, so a width of 1080 gives a height of 607.
                layoutLand.width = screenWidth
                layoutLand.height = screenWidth * 9 / 16
                val height = layoutLand.height
                svLand.width = screenWidth
                svLand.height = height
            }

        }
        // The same svLand object is given to the surface and the three overlay views, so they all
        // share one size.
        viewBinding.llPreview.layoutParams = layoutLand
        videoSurfaceView?.layoutParams = svLand
        viewBinding.videoView.layoutParams = svLand
        viewBinding.vNoSd.layoutParams = svLand
        viewBinding.vGetRecordError.layoutParams= svLand
    }

    /**
     * Applied only when llRec sits in a FrameLayout: type 0 gives a right margin of 50, any other
     * type 100.
     */
    fun setRecMargin(type: Int) {
        val recLayoutParams = viewBinding.llRec.layoutParams
        if (recLayoutParams is FrameLayout.LayoutParams) {
            when {
                type == 0 -> recLayoutParams.rightMargin = 50
                else -> recLayoutParams.rightMargin = 100
            }
        }
    }

    /**
     * Start listening screen rotation
     */
    fun startListenOri() {

    }

    /**
     * Stop listening screen rotation
     */
    fun stopListenOri() {

    }

    /**
     * Hides tvAutoStreamChange three seconds later. The previous task is cancelled first, so
     * repeated calls restart the countdown.
     */
    fun autoHideAutoStreamView() {
        cancelAutoStreamTask()
        autoHideAutoStreamTimer = Timer()
        autoHideAutoStreamTask = object : TimerTask() {
            override fun run() {
                // Timer runs on its own thread, so the view change is moved to the UI thread and
                // skipped once the activity is finishing.
                runOnUiThread(Runnable {
                    if (isFinishing) {
                        return@Runnable
                    }
                    viewBinding.tvAutoStreamChange.visibility = View.GONE
                })
            }
        }
        autoHideAutoStreamTimer?.schedule(autoHideAutoStreamTask, 3000)
    }

    /**
     * Cancels the pending task and then the timer, purging cancelled tasks, so no hide fires after
     * onDestroy.
     */
    fun cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask?.cancel()
            autoHideAutoStreamTask = null
        }
        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer?.cancel()
            autoHideAutoStreamTimer?.purge()
            autoHideAutoStreamTimer = null
        }
    }

    /**
     * The dialog is built once through CommonUtils and only shown if it is not already on screen.
     */
    fun showScreenConnectStatusDialog(){
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this)
        }
        if(screenConnectStatusDialog == null || !screenConnectStatusDialog!!.isShowing){
            screenConnectStatusDialog?.show()
        }

    }

    /**
     * Dismisses only a dialog that exists and is showing; the instance is kept for reuse.
     */
    fun dismissScreenConnectStatusDialog(){
        if(screenConnectStatusDialog != null && screenConnectStatusDialog!!.isShowing){
            screenConnectStatusDialog?.dismiss()
        }
    }



    fun delayInit() {

    }

    fun initControlView() {

    }


    fun initFistEnter() {

    }

    fun initGestureDetector() {

    }

    fun initPTZCloudView() {

    }
}
