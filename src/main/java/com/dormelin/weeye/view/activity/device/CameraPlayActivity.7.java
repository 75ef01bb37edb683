package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R2.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R2.id.ll_video_view)
    ScaleLinearLayout ll_video_view;
    @BindView(R2.id.video_view)
    IjkVideoView video_view;
    @BindView(R2.id.img_black)
    ImageView img_black;
    @BindView(R2.id.rl_time)
    View rl_time;
    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R2.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R2.id.ll_rec)
    View ll_rec;
    @BindView(R2.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R2.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R2.id.layout_main)
    View layout_main;
    @BindView(R2.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    @BindView(R2.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R2.id.ll_camera_info)
    View ll_camera_info;
    @BindView(R2.id.layout_video)
    View layout_video;
    @BindView(R2.id.noSdView)
    View noSdView;
    @BindView(R2.id.getRecordErrorView)
    View getRecordErrorView;
    @BindView(R2.id.tv_mode)
    TextView tv_mode;
    @BindView(R2.id.floatSubmit)
    ImageView floatSubmit;
    @BindView(R2.id.tvCloudOpenTip)
    TextView tvCloudOpenTip;
    @BindView(R2.id.ll_tip)
    View ll_tip;
    CameraPlayPresenter presenter;
    private PPSGLSurfaceView videoSurfaceView;
    private boolean isToast = false;
    private ScaleRulePop scalePop;
    private int currentPlayMode;
    private SharedPreferences mVideoTypePreferences;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private Bundle bundle;
    private float mScale;
    private boolean mInitElectricity;
    private boolean isFromMessage;
    float minScale;
    private boolean isShowPetFragment;
    private boolean isShowMrdaFragment;
    private boolean isShowBitrate;
    private boolean isShowReminderTop;
    boolean isShowVideoTime;

    // 当前码流宽高比
    private float ratio;
    // 是否为新分辨率
    private boolean isNewPixel;


    /**
     * The surface is created at screen size and then stretched to fill ll_video_view. The cast
     * assumes ll_video_view hands out LinearLayout params. presenter must be set before this runs.
     */
    private void initOpenGL2() {
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        videoParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(videoParams);
        presenter.setVideoView(videoSurfaceView);
        // Fisheye parameters go to both the GL surface and video_view's surface, so both rendering
        // paths show the same correction.
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }

    private void initGestureDetector() {
        ll_video_view.setOnLayoutClickListener(new ScaleLinearLayout.OnLayoutClickListener() {

            @Override
            public void move(float lessX, float lessY) {
                ScaleLinearLayout.OnLayoutClickListener.super.move(lessX, lessY);
                // Gesture PTZ works only in live mode (0) and only at scale 1. When zoomed in, a
                // drag does not move the camera.
                if (currentPlayMode == 0) {
                    if (mScale == 1 && FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                        presenter.moveCamera(lessX, lessY);
                    }
                }
            }

            @Override
            public void actionUp() {
                ScaleLinearLayout.OnLayoutClickListener.super.actionUp();
                // Stop is sent on every release, whatever the mode or scale.
                presenter.stopCamera();
            }

            @Override
            public void onScale(float scale) {
                ScaleLinearLayout.OnLayoutClickListener.super.onScale(scale);
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            // The resolution pop is closed only when it is showing and the resolution view for the
            // current orientation exists. Preview and playback close it through different calls.
            @Override
            public void onClick() {
                onVideoClick();
                if (mPreviewFragment != null) {
                    if ((mPreviewFragment.getPopTypeView() != null) && mPreviewFragment.getPopTypeView().isShowing()) {
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (mPreviewFragment.getLandResolutionView() != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        } else {
                            if (tv_mode != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        }
                    }
                }
                if (mPlaybackFragment != null) {
                    if ((mPlaybackFragment.getPopTypeView() != null) && mPlaybackFragment.getPopTypeView().isShowing()) {
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (mPlaybackFragment.getLandResolutionView() != null) {
                                mPlaybackFragment.closePopTypeView();
                            }
                        } else {
                            if (mPlaybackFragment.getPortraitView() != null) {
                                mPlaybackFragment.closePopTypeView();
                            }
                        }
                    }
                }
            }

            @Override
            public void onLinkageClick(int fromToolBar, int keyIndex) {
                ScaleLinearLayout.OnLayoutClickListener.super.onLinkageClick(fromToolBar, keyIndex);
            }
        });
    }


    /**
     * Starts false and is set true only after the reset block below runs, which happens on the
     * first portrait pass. Until then, landscape calls return before app_bar, ll_preview and
     * layout_main are reset. Nothing shown sets it back to false.
     */
    private boolean bigLandscapeVideo;

    /**
     * Does nothing until initOpenGL2 has created the surface. Each call hides the bitrate and baby
     * top bars, and only portrait shows them again.
     */
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams previewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();

        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int mPixelType = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());

        ArrayList<Integer> mCurrentPixel = CommonUtils.getPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode);
        if (null != mCurrentPixel) {
            // Width over height of the current stream. For 1920x1080 this gives about 1.78. The
            // value is left unchanged when getPixel returns null.
            ratio = (float) mCurrentPixel.get(0) / mCurrentPixel.get(1);
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode)) {
                isNewPixel = true;
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                int realMinScreen = Math.min(DisplayUtil.getRealScreenWidth(this),
                        DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + realMinScreen);
                // The multiply happens before the integer division to keep precision. For a
                // shorter screen side of 1080 and a 2560x1440 stream: 1080 * 2560 / 1440 = 1920 px
                // wide, centered.
                videoParams.width = realMinScreen * mCurrentPixel.get(0) / mCurrentPixel.get(1);
                videoParams.height = realMinScreen;
                videoParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                isNewPixel = false;
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Max and min of the real screen sizes give the long and short sides whichever way
                // the getters report them during rotation.
                int realScreenWidth = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int realScreenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + realScreenWidth + " height=" + realScreenHeight);
                videoParams.width = realScreenWidth;
                videoParams.height = realScreenHeight;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            //切换横屏需要移除尺子
            if (null != scalePop && scalePop.isShowing()) {
                scalePop.dismiss();
            }
            setVideoScroll(false);
            coordinator.setBackgroundResource(R.color.dark);
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            if (isShowMrdaFragment && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
            int realScreenWidth = DisplayUtil.getScreenWidth(this);
            Logger.i("initVideoViewSize", "portrait width= " + realScreenWidth + " height=" + DisplayUtil.getScreenHeight(this));

            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), mPixelType, currentPlayMode)) {
                // Height follows the stream aspect. For a 1080 px wide screen and a 1920x1080
                // stream: 1080 * 1080 / 1920 = 607.
                int portHeight = realScreenWidth * mCurrentPixel.get(1) / mCurrentPixel.get(0);
                previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                previewParams.height = portHeight;
                previewParams.gravity = Gravity.CENTER_HORIZONTAL;
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoParams.height = portHeight;
                videoParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
                // Minimum height is the video height scaled by minScale, plus 56dp, plus the
                // control bar. For example, with minScale 0.5 and portHeight 607 the video part is
                // 303 px.
                layout_video.setMinimumHeight((int) (portHeight * minScale + DisplayUtil.dip2px(this, 56)) + getResources().getDimensionPixelSize(R.dimen.camera_control_height));
            } else {
                previewParams.width = realScreenWidth;
                // Fixed 16:9 for streams that are not new-pixel, so 1080 wide gives 607 high.
                previewParams.height = realScreenWidth * 9 / 16;
                videoParams.width = realScreenWidth;
                videoParams.height = previewParams.height;
                presenter.setStandardSize(true);
                layout_video.setMinimumHeight((int) (minScale * realScreenWidth * 9.0F / 16.0F + DisplayUtil.dip2px(this, 56)) + getResources().getDimensionPixelSize(R.dimen.camera_control_height));
            }
            if (isShowReminderTop) {
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }
            setVideoScroll(true);
            if (presenter.isDarkPreview()) {
                coordinator.setBackgroundResource(R.color.dark);
            } else {
                coordinator.setBackgroundResource(R.color.bg_color_main_6);
            }
        }
        // These views all receive the same videoParams instance, so the overlays keep the
        // surface's size and gravity. Changing it for one view changes it for all of them.
        previewParams.bottomMargin = 0;
        previewParams.rightMargin = 0;
        previewParams.topMargin = 0;
        previewParams.leftMargin = 0;
        ll_preview.setLayoutParams(previewParams);
        videoSurfaceView.setLayoutParams(videoParams);
        video_view.setLayoutParams(videoParams);
        noSdView.setLayoutParams(videoParams);
        getRecordErrorView.setLayoutParams(videoParams);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layout_main.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.topMargin = 0;
        } else {
            // A negative margin of one control-bar height pulls the main layout up under the bar
            // in portrait. Landscape uses no offset.
            layoutParams.topMargin = -getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && !bigLandscapeVideo) {
                return;
            }
            // 重置 app_bar、预览区域和主布局的尺寸与位移
            ViewGroup.LayoutParams appBarParams = app_bar.getLayoutParams();
            appBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            app_bar.setLayoutParams(appBarParams);
            app_bar.setExpanded(true, true);

            ll_preview.setScaleX(1f);
            ll_preview.setScaleY(1f);
            ll_preview.setRadii(0, 0, 0, 0);
            ll_preview.setBackgroundResource(R.color.dark);
            ll_video_view.setBackgroundResource(R.color.dark);

            layout_main.setLayoutParams(layoutParams);
            layout_main.setTranslationX(0);
            layout_main.setTranslationY(0);

            bigLandscapeVideo = true;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Posted because coordinator and app_bar heights are only known after layout.
                // Before layout they are 0, so the newHeight > 0 check skips the update.
                layout_main.post(() -> {
                    int newHeight = coordinator.getHeight() - app_bar.getHeight() + getResources().getDimensionPixelSize(R.dimen.camera_control_height);
                    if (newHeight > 0) {
                        ViewGroup.LayoutParams params = layout_main.getLayoutParams();
                        params.height = newHeight;
                        layout_main.setLayoutParams(params);
                    }
                });
            }
            return;
        }
        // Reached only for orientation values other than landscape or portrait. Heights are read
        // directly here, without waiting for layout.
        int newHeight = coordinator.getHeight() - app_bar.getHeight() + getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        if (newHeight > 0) {
            layoutParams.height = newHeight;
            layout_main.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initSetView() {
        setSettingImage();
        otherInitSetView();
    }

    @Override
    public void initSetView(boolean isShow) {
        // isShow is forced to false when the device does not allow control, whatever the caller
        // passed.
        if (!presenter.getCameraInfo().isAllowControl()) {
            isShow = false;
        }
        setSettingImage(isShow);
        otherInitSetView();
    }

    private void setSettingImage() {
        presenter.getUpdate();
    }

    private void setSettingImage(boolean isShow) {
        if (presenter.isDarkPreview) {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby_d);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby_d);
            }
        } else {
            if (isShow) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
        }
    }


    private void otherInitSetView() {
        // A 48dp button with 9dp padding on each side leaves a 30dp icon area.
        int size = DisplayUtil.dpToPx(this, 48);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivSubmit.getLayoutParams();
        ivParams.width = size;
        ivParams.height = size;
        ivSubmit.setLayoutParams(ivParams);
        ivSubmit.setPadding(DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9));

        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            // If the presenter has no controller, one is built from the camera info, so the
            // settings screen always finds a controller on FenrofenUser. Result request code is 8.
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
        });
        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // floatSubmit gets its click handler only for cameras where isAdaptPreview is true.
        if (!CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            return;
        }
        floatSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
        });
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }


    /**
     * The presenter's play mode is set first, because the steps below read the current mode from
     * it. Index 0 shows the live UI, index 2 shows video_view, and any non-zero index fills the
     * time ruler.
     */
    private void initChangeTabFragment(int index) {
        presenter.setPlayMode(index);
        isToast = false;
        ivMulti.setVisibility(View.GONE);
        // Reset on every switch. It becomes true again only for live mode with isShowPetFragment
        // set.
        isShowBitrate = false;
        if (index == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment) {
                isShowBitrate = true;
            }
            if (mInitElectricity) {
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }
            initTimeRuler();
            // scalePop must already exist here. Every non-live switch resets its bar to 50.
            scalePop.setBarProgress(50);
            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        if (index == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // Without the GL surface, everything after this point is skipped: ruler data, tools,
            // hiding overlays, UI store/resume and stopping intercom.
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

        if (index != 0) {
            PlayVideoMode videoMode = presenter.getCurPlayMode(index);
            // For PPC devices in mode 1, the event type is reset to -1 before data reload. The
            // cast assumes mode 1 returns a PlayVideoControlMode.
            if (presenter.getCameraInfo().getPpc() > 0 && index == 1) {
                ((PlayVideoControlMode) videoMode).setCurEventType(-1);
            }
            // Day key is a zero-padded yyyyMMdd string. Month 3 and day 5 become "03" and "05".
            videoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> timeTypeArray = new HashMap<>();
                // Keys 1 and -1 map to the same color, since "#FFB54E" parses to 0xFFFFB54E. Event
                // colors are used only in mode 1. Other modes get an empty map.
                timeTypeArray.put(1, Color.parseColor("#FFB54E"));
                timeTypeArray.put(-1, 0xFFFFB54E);
                tr_playback.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (index == 1) {
                    tr_playback.setEventColor(true, timeTypeArray);
                } else {
                    tr_playback.setEventColor(false, new HashMap<>());
                }
            }
            // Mode 1 always draws recorded slots, and the other modes follow isShowVideoTime. A
            // null or empty list sets an empty slot list instead, so the previous day's slots are
            // not left on the ruler.
            if (videoMode.getVideoTimeRecordList() != null && videoMode.getVideoTimeRecordList().size() > 0) {
                if (index == 1) {
                    setVideoTime(videoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(videoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }

            if (videoMode.getAlarmTimeList() != null && videoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(index, videoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
        // An open recording view is hidden on every mode switch.
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        initToolsView(index);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        if (index != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (index != 0) {
            storeLiveUI();
        } else {
            resumeLiveUI();
        }
        // Intercom is stopped on every mode switch, including a switch to the same mode.
        presenter.stopTwoWayIntercom();
    }

    private boolean isLiveUIStored;
    private boolean isCameraClosed;

    /**
     * Guarded by isLiveUIStored so that repeated switches between non-live modes keep the first
     * snapshot. A second store would otherwise read img_black as GONE, which the first store set,
     * and lose the closed-camera state.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) return;
        isLiveUIStored = true;
        isCameraClosed = img_black.getVisibility() == View.VISIBLE;
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the black cover only if a snapshot was taken. Calling this while already in live
     * mode does nothing.
     */
    private void resumeLiveUI() {
        if (!isLiveUIStored) return;
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }


}
