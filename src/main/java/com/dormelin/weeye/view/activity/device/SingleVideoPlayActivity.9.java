package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Single-device video screen. Play position 0 is live view, 1 is playback, and 2 is cloud
 * playback. The same views are re-laid out on tab switches and orientation changes.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(R.id.video_view)
    IjkVideoView video_view;                         //Video播放view，暂时这样
    @BindView(R.id.tv_electricity)
    TextView tv_electricity;                          //低电量提示
    @BindView(R.id.iv_electricity)
    ImageView iv_electricity;
    private PPSGLSurfaceView videoSurfaceView;                       //使用PPSVideoView 时调用
    public ImageView iv_time_point;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R.id.no_sd_view)
    View noSdView;
    @BindView(R.id.record_error_view)
    View getRecordErrorView;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;                        //密码输入提示
    @BindView(R.id.rl_time)
    View rl_time;                                   //时间等
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing; //播放暂停控制
    @BindView(R.id.tr_playback)
    public RulerView tr_playback;                      //回看下时间条
    @BindView(R.id.ll_rec)
    View ll_rec;                                //录制布局
    @BindView(R.id.video_tip)
    View ll_tip;
    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    private Bundle bundle;
    @BindView(R.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    @BindView(R.id.img_black)
    ImageView img_black;                              //黑屏
    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;               //流量卡套餐到期

    @BindView(R.id.layout_video)
    View layout_video;                            //直播画面层

    @BindView(R.id.layout_view)
    ScaleFrameLayout ll_video_view;                 //视频画面层

    @BindView(R.id.ivScreenShot)
    SimpleDraweeView ivScreenShot;               //抓拍图
    @BindView(R.id.ivScreenShotVideo)
    ImageView ivScreenShotVideo;                //抓拍录像小图标

    @BindView(R.id.ll_camera_info)
    View ll_camera_info;

    @BindView(R.id.floatSubmit)
    ImageView floatSubmit;                      //悬浮按钮,去设置

    private boolean mInitElectricity;

    protected int currentPlayMode;

    private boolean isLiveUIStored;
    private boolean isCloudUIStored;
    private boolean isCameraClosed;
    private boolean isCloudEncrypt;
    @BindView(R.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    private boolean isShowReminderTop;
    private ScaleRulePop scalePop;

    private boolean isToast;
    private boolean isShowBitrate;
    private boolean isShowFeedFragment;
    private boolean isShowMrdaFragment;
    private boolean isShowPetFragment;
    boolean isShowVideoTime;

    private boolean isNewPixel;
    private int videoViewMargin;
    private boolean isFromMessage;

    private int uiType;

    private SharedPreferences mVideoTypePreferences;
    int polygonWidth;
    int polygonHeight;


    @Override
    public void initSetView() {
        if (isShowMrdaFragment || isShowFeedFragment) {
            ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
        }
        setSettingImage();
        otherInitSetView();
    }

    @Override
    public void initSetView(boolean isShow) {
        // Devices that do not allow control never show the highlighted settings icon.
        if (!presenter.getCameraInfo().isAllowControl()) {
            isShow = false;
        }
        setSettingImage(isShow);
        otherInitSetView();
    }

    /**
     * The icon is not set here. presenter.getUpdate() is expected to lead to initSetView(boolean)
     * once the result is known.
     */
    private void setSettingImage() {
        presenter.getUpdate();
    }

    /**
     * Baby-monitor and feeder icons take precedence over uiType. isShow selects the highlighted
     * variant, and uiType 2 selects the "_2" artwork.
     */
    private void setSettingImage(boolean isShow) {
        if (isShowMrdaFragment || isShowFeedFragment) {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
            return;
        }
        if (isShow) {
            if (uiType == 2) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_2);
            } else {
                ivSubmit.setImageResource(R.drawable.img_setting_preview_dot);
            }
        } else {
            if (uiType == 2) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
            } else {
                ivSubmit.setImageResource(R.drawable.img_setting_preview);
            }
        }
    }

    /**
     * The settings button is forced to 48 dp with 9 dp padding, leaving a 30 dp icon area. It is
     * hidden when opened from a message or under UI type 15.
     */
    private void otherInitSetView() {
        int size = DisplayUtil.dpToPx(this, 48);
        ViewGroup.LayoutParams layoutParams = ivSubmit.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ivSubmit.setLayoutParams(layoutParams);
        int padding = DisplayUtil.dpToPx(this, 9);
        ivSubmit.setPadding(padding, padding, padding, padding);
        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            if (CustomUiManager.getUIType() == 15) {
                ivSubmit.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
            }
        }
        ivSubmit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // The settings screen reads the controller from FenrofenUser, so one is created from
            // cameraInfo when the presenter has none. It is registered before navigating, with
            // request code 8.
            FenrofenDeviceController controller = presenter.getDeviceController();
            if (controller == null) {
                controller = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            // Device type 20 also passes its lock control info.
            if (presenter.getCameraInfo().getDevTypeID() == 20) {
                bundle.putSerializable("LOCK_CONTROL_INFO", presenter.getLockControlInfo());
            }
            FenrofenUser.getInstance().setController(controller);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
        });

        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            // This floating shortcut opens the same settings screen, but never adds lock control
            // info.
            floatSubmit.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        FenrofenDeviceController controller = presenter.getDeviceController();
                        if (controller == null) {
                            controller = new FenrofenDeviceController(presenter.getCameraInfo());
                        }
                        FenrofenUser.getInstance().setController(controller);
                        ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                    }
            );
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }

    //初始化Video后的操作
    private void initChangeTabFragment(final int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ivMulti.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment || isShowFeedFragment) {
                isShowBitrate = true;
            }
            if (mInitElectricity) {  //有低电量提示
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {//回看界面，去除低电量提示
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }
            initTimeRuler();
            scalePop.setBarProgress(50);

            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        // Cloud playback draws through IjkVideoView. Live and device playback draw through the
        // surface view. Only one is visible and brought to front at a time.
        if (position == 2) {  //云存回看
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // Without a surface view (after release()), this returns early. That skips the ruler
            // data, record view, tools, stored-UI swap and intercom stop below.
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            videoSurfaceView.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }

        if (position != 0) {//创建播放对应的模式类型
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            // This cast relies on the position 1 mode being a PlayVideoControlMode. An event type
            // of -1 is set only for devices with a positive ppc.
            if (presenter.getCameraInfo().getPpc() > 0 && position == 1) {
                ((PlayVideoControlMode) playVideoMode).setCurEventType(-1);
            }
            // The day key is zero-padded year, month and day, for example month 3 and day 7 become
            // "03" and "07".
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> map = new HashMap<>();
                // Event types 1 and -1 get the same opaque orange. Only position 1 uses this map;
                // other positions clear the event colours.
                map.put(1, Color.parseColor("#FFB54E"));
                map.put(-1, 0xffffb54e);
                // -1 is MATCH_PARENT.
                tr_playback.getLayoutParams().width = -1;
                if (position == 1) {
                    tr_playback.setEventColor(true, map);
                } else {
                    tr_playback.setEventColor(false, new HashMap<Integer, Integer>());
                }
            }
            // Hunting cameras use a 71 dp ruler without icons at position 1. Other positions fetch
            // the event and AI type lists, then use a 180 dp ruler with icons and a pointer of
            // matching height.
            if (presenter.isHuntPreview()) {//狩猎机
                ViewGroup.LayoutParams layoutParams = tr_playback.getLayoutParams();
                layoutParams.width = -1;
                if (position == 1) {
                    tr_playback.setIcon(false, presenter.getEventMap(), presenter.getAiMap());
                    layoutParams.height = AppUtil.dp2px(this, 71.0f);
                    tr_playback.setLayoutParams(layoutParams);
                    if (iv_time_point != null) {
                        iv_time_point.setImageResource(R.drawable.ic_time_poinit_2);
                        ViewGroup.LayoutParams lv = iv_time_point.getLayoutParams();
                        lv.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        iv_time_point.setLayoutParams(lv);
                    }
                } else {
                    presenter.getEventTypeList();
                    presenter.getNewAiTypeList();
                    tr_playback.setIcon(true, presenter.getEventMap(), presenter.getAiMap());
                    layoutParams.height = AppUtil.dp2px(this, 180.0f);
                    tr_playback.setLayoutParams(layoutParams);
                    if (iv_time_point != null) {
                        iv_time_point.setImageResource(R.drawable.ic_time_poinit_3);
                        ViewGroup.LayoutParams lv = iv_time_point.getLayoutParams();
                        lv.height = AppUtil.dp2px(this, 180.0f);
                        iv_time_point.setLayoutParams(lv);
                    }
                }
            }

            // Position 1 always shows video time segments, while cloud playback follows
            // isShowVideoTime. A null or empty list clears the ruler's segments.
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);//关闭录像
        }
        initToolsView(position);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }

        // The cloud-encryption overlay and the live black screen are each hidden when leaving
        // their own tab and restored when returning to it.
        if (position != 2) {//存储云加密UI，做互斥
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (position != 0) {//直播暂停界面、保存UI
            storeLiveUI();
        } else {
            resumeLiveUI();
        }

        // Any running two-way talk is stopped on every tab switch that reaches this point.
        presenter.stopTwoWayIntercom();  //切换关闭对讲
    }

    /**
     * The flag makes this idempotent. A second call before resumeLiveUI would read the
     * already-hidden view and lose the saved state.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) {
            return;
        }
        isLiveUIStored = true;
        isCameraClosed = View.VISIBLE == img_black.getVisibility();
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    private void resumeLiveUI() {
        if (!isLiveUIStored) {
            return;
        }
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same store-once pattern as storeLiveUI, applied to the cloud-encryption overlay.
     */
    private void storeCloudEncryptUI() {
        if (isCloudUIStored) {
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = View.VISIBLE == cloudEncryptedLl.getVisibility();
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    private void resumeCloudEncryptUI() {
        if (!isCloudUIStored) {
            return;
        }
        isCloudUIStored = false;
        // The saved state is restored as a black foreground on video_view, not by showing
        // cloudEncryptedLl again.
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * Reloads ruler segments and alarms for the presenter's current day. It uses the same
     * per-position rules as a tab switch, and does nothing for live view (0).
     */
    public void resetData(int mPlayCurrent) {
        if (mPlayCurrent != 0) {//代表回看
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(mPlayCurrent);
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                if (mPlayCurrent == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(mPlayCurrent, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<>());
        tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }

    @Override
    public void showScreenShotImage(Uri uri, int mod) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Mode 2 marks the capture as a video, so the small video badge is shown.
        if (mod == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // View removal is posted to the UI thread. Clearing videoSurfaceView makes later layout
        // and tab-switch calls return early.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });
    }

    @Override
    public void resetScreen() {
        initVideoViewSize(currentOrientation);
    }

    /**
     * Sizes the preview container and every video layer for the given orientation, then records
     * the drawn area in polygonWidth/polygonHeight. It returns without changing anything once
     * release() has cleared videoSurfaceView.
     */
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        FrameLayout.LayoutParams surfaceParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        // The stream id is re-read from preferences on every resize, so the pixel size follows the
        // last chosen stream.
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());

        // pixel is read as [width, height]. The divisions below need both entries present and the
        // divisor non-zero; otherwise get() or the integer division throws.
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            //videoView 铺满屏幕
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode)) {//新算法宽高比例
                isNewPixel = true;
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Taking the smaller real side gives the landscape height, whichever way the
                // display reports its axes.
                int screenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + screenHeight);
                // The width keeps the stream's aspect ratio. Example: pixel 1920x1080 with a 1080
                // px short side gives 1920*1080/1080 = 1920 px, centred horizontally.
                int screenWidth = pixel.get(0) * screenHeight / pixel.get(1);
                surfaceParams.width = screenWidth;
                surfaceParams.height = screenHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                polygonWidth = screenWidth;
                polygonHeight = screenHeight;
            } else {//旧算法宽高比例
                isNewPixel = false;
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                int screenWidth = Math.max(DisplayUtil.getScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int screenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + screenWidth + " height=" + screenHeight);
                surfaceParams.width = screenWidth;
                surfaceParams.height = screenHeight;

                polygonWidth = screenWidth;
                polygonHeight = screenHeight;
            }

            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }

            initFeedViewHorizontal();
            // In landscape the app bar matches the parent so the video fills the screen; portrait
            // sets it back to wrap content.
            app_bar.getLayoutParams().height = -1;
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            if (isShowMrdaFragment) {
                if (currentPlayMode == 0) {
                    ll_baby_top_view.setVisibility(View.VISIBLE);
                }
            }

            int screenWidth = DisplayUtil.getScreenWidth(this);
            Logger.i("initVideoViewSize", "portrait width= " + screenWidth + " height=" + DisplayUtil.getScreenHeight(this));
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode)) {//新算法宽高比例
                // Integer division truncates. Example: pixel 2560x1440 on a 1080 px wide screen
                // gives 1440*1080/2560 = 607 px.
                int screenHeight = pixel.get(1) * screenWidth / pixel.get(0);

                if (isShowFeedFragment) {
                    // For the feeder in live mode, the video is inset by videoViewMargin on both
                    // sides, so its height comes from the narrower width. Example: 1080 px wide
                    // with a 24 px margin gives (1080-48)*9/16 = 580 px on the 16:9 path.
                    if (currentPlayMode == 0) {
                        screenHeight = ((screenWidth - videoViewMargin * 2) * pixel.get(1)) / pixel.get(0);
                    }
                }

                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = screenHeight;
                viewParams.gravity = Gravity.CENTER_HORIZONTAL;

                surfaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceParams.height = screenHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
                // The drawn width excludes both side margins, so it matches the inset video area
                // and not the full screen.
                polygonWidth = screenWidth - videoViewMargin * 2;
                polygonHeight = screenHeight;
            } else {
                // Fallback fixed 16:9. Example: 1080 px wide gives 1080*9/16 = 607 px.
                int screenHeight = screenWidth * 9 / 16;
                if (isShowFeedFragment) {//旧算法宽高比例,喂养器取9比16
                    if (currentPlayMode == 0) {
                        screenHeight = ((screenWidth - videoViewMargin * 2) * 9) / 16;
                    }
                }
                viewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewParams.height = screenHeight;//把ll_preview设置为16:9

                surfaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceParams.height = screenHeight;//把surfaceview也设置为16:9

                presenter.setStandardSize(true);
                polygonWidth = screenWidth - videoViewMargin * 2;
                polygonHeight = screenHeight;
            }

            if (isShowReminderTop) {//是否有流量过期提示
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }

            initFeedViewVertical();
            app_bar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //最后修改真正的宽和高
        ll_preview.setLayoutParams(viewParams);
        // The same surfaceParams instance is set on all four views, so a later change to one
        // view's params moves the others too.
        videoSurfaceView.setLayoutParams(surfaceParams);
        video_view.setLayoutParams(surfaceParams);
        noSdView.setLayoutParams(surfaceParams);
        getRecordErrorView.setLayoutParams(surfaceParams);

        //设置全屏，即是是否吸顶
        ViewGroup.LayoutParams layoutParams = layout_video.getLayoutParams();
        // The video layer scrolls away with the app bar only in portrait, only for the feeder, and
        // only in live mode. Every other case pins it.
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || !isShowFeedFragment || getCurrentPosition() != 0) {
                ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            } else {
                ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
        }
        // Re-expands the bar so a layer that had scrolled off under the old flags is visible
        // again.
        app_bar.setExpanded(true, true);

        // Runs last because it depends on the polygonWidth/polygonHeight values just computed.
        initPolygonList();
    }


}
