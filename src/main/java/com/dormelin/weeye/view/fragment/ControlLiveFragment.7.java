package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.GuideView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.GuideCameraPlay1;
import com.fenrofen.base.view.GuideCameraPlay2;
import com.fenrofen.base.view.GuideCameraPlay3;
import com.fenrofen.base.view.GuideCameraPlay4;
import com.fenrofen.base.view.GuideCameraPlay4s;
import com.fenrofen.base.view.GuideCameraPlay5;
import com.fenrofen.base.view.GuideCameraPlay5Top;
import com.fenrofen.base.view.GuideCameraPlay6;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.map.MapLocationActivity;
import com.dormelin.weeye.view.adapter.WeatherAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Live-view control panel: PTZ direction pad, zoom scale label, first-run guide sequence,
 * scroll-driven collapse of the control panel, and the hunting weather and map panel.
 */
public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {
    @BindView(R2.id.rl_live_control)
    RelativeLayout rl_live_control;

    LinearLayout indicatorLayout;

    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    private SingleVideoPlayContract.View viewCallback;
    protected CameraPlayPresenter presenter;
    protected View fragmentView;
    /**
     * True while a PTZ move is pending. Direction presses are ignored while it is set.
     */
    private boolean isWait;
    /**
     * Set when a direction is released while isWait is true.
     */
    private boolean needStop;
    protected int playMode;
    private Handler mHandler;
    private View coordinator;
    private View rl_v;
    private View ivCloudBar;
    /**
     * Guide total passed to every guide step. It is set to 5 when the cloud bar is hidden, because
     * step 6 then returns without showing.
     */
    private int count;
    private boolean needLoadMap;
    private ControlPlayBackCloudFragmentNew controlPlaybackCloudFragment;
    @BindView(R2.id.out_weather)
    View out_weather;
    @BindView(R2.id.rv_weather)
    RecyclerView rv_weather;
    @BindView(R2.id.tv_weather_back)
    TextView tv_weather_back;
    @BindView(R2.id.tv_map_back)
    TextView tv_map_back;
    @BindView(R2.id.tv_go_setting)
    TextView tv_go_setting;
    @BindView(R2.id.tv_get_more)
    TextView tv_get_more;
    private OptionSortBottomDialog optionSortBottomDialog;

    /**
     * Builds the four direction sectors (down, left, up, right, in that order) plus the center
     * button. It does nothing when the presenter has no camera info, since every PTZ query below
     * reads it.
     */
    public void initPtzView(PTZRoundView ptzRoundView, @ColorInt int solidColor, @ColorInt int selectSolidColor, @ColorInt int strokeColor, boolean isCore) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        ptzRoundView.setAngle(isAngle);
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu,solidColor,selectSolidColor,strokeColor);
        // Each direction gets a press listener and a release listener. While isWait is true, a
        // press is ignored, and a release only sets needStop instead of stopping right away.
        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                // isPtz2 devices start through continueStartPtz, and all others through startPtz.
                // The same split repeats for every direction.
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }

        };
        roundMenu.upListener =  () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                // Drop any queued 1002 message on mHandler before stopping, so it cannot run after
                // the stop is sent.
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                // A release that arrives during the wait is not lost. needStop records it so the
                // stop can be handled once the wait ends.
                needStop = true;
            }

        };
        // A tap handler is added only when getPtza() > 0. It steps through angleStartPtz, and
        // press and release keep working as before.
        if (isAngle) {
            roundMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu1,solidColor,selectSolidColor,strokeColor);
        roundMenu1.downListener =  () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);

            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu2,solidColor,selectSolidColor,strokeColor);
        roundMenu2.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu2.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = true;
        }

        ptzRoundView.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        setRoundMenu(roundMenu3,solidColor,selectSolidColor,strokeColor);
        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "right click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = true;
        }
        ptzRoundView.addRoundMenu(roundMenu3);

        // Only when isCore is true does the center get a distinct selected color, and both of its
        // listeners open the cloud control. Otherwise it has no listeners and looks the same
        // selected or not.
        ptzRoundView.setCoreMenu(solidColor, isCore?selectSolidColor:solidColor,
                strokeColor, 1, 0.4,
                null, isCore ? (v -> onCloudControlClick()) : null, isCore ? (v -> onCloudControlClick()) : null);

    }

    /**
     * Copies the three colors onto one sector.
     */
    private void setRoundMenu(PTZRoundView.RoundMenu roundMenu1, @ColorInt int solidColor, @ColorInt int selectSolidColor, @ColorInt int strokeColor) {

        roundMenu1.selectSolidColor= selectSolidColor;
        roundMenu1.strokeColor=strokeColor;
        roundMenu1.solidColor=solidColor;
    }

    @Override
    public ViewPager getViewPager() {
        // Looked up on each call, so fragmentView must already be inflated.
        return fragmentView.findViewById(R.id.vp_play);
    }


    @Override
    public void setVideoScaleValue(float scaleValue) {
        Logger.e("wwk", "ControlLiveFragment scaleValue = " + scaleValue);
        // The bound zoom layout may be absent, and then the scale value is only logged.
        if (expand_zoom_layout==null){
            return;
        }
        // The label update is posted to mHandler's looper, so this method can be called from any
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The float goes through String.valueOf before BigDecimal, so rounding works on
                // its shortest decimal form. For example, 2.35f becomes "2.35" and then 2.4 with
                // HALF_UP, not the binary value just below 2.35.
                double value = new BigDecimal(String.valueOf(scaleValue)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(value);
            }
        });
    }

    /**
     * An active recording is stopped and its view hidden before switching to SD playback.
     */
    @Override
    public void playBack() {
        super.playBack();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            presenter.stopRecordVideo(playMode);
        }
        if (getViewCallback() != null) {
            getViewCallback().switchPlayBackSD(0, 1);
        }
    }

    /**
     * Starts the six-step guide. Each step shows the next one from its onDismiss, and the views
     * passed here are kept for steps 4 to 6.
     */
    public void showCameraGuide1(View coordinator, View rl_v, View ivCloudBar) {
        this.coordinator = coordinator;
        this.rl_v = rl_v;
        this.ivCloudBar = ivCloudBar;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(this.coordinator)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide2();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay1(1, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    public void showCameraGuide2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(rl_live_control)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide3();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay2(2, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    public void showCameraGuide3() {
        GuideBuilder builder = new GuideBuilder();
        View target = null;
        // Highlights the second feature view when there are at least two, else the first. With no
        // feature views the target stays null.
        if (featuresViews != null && featuresViews.size() > 0) {
            if (featuresViews.size() >= 2) {
                target = featuresViews.get(1);
            } else {
                target = featuresViews.get(0);
            }
        }
        builder.setTargetView(target)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide4();
            }

            @Override
            public void onShown() {

            }
        });
        builder.addComponent(new GuideCameraPlay3(3, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    private void showCameraGuide4() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(rl_v)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide5();
            }

            @Override
            public void onShown() {

            }
        });
        // Step 4 shows two components over the same target.
        builder.addComponent(new GuideCameraPlay4(4, count));
        builder.addComponent(new GuideCameraPlay4s(4, count));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    private void showCameraGuide5() {
        GuideBuilder builder = new GuideBuilder();
        View r_layout = null;
        // Step 5 targets the playback ruler of the cloud playback fragment. If that ruler exists
        // but is GONE, the chain jumps straight to step 6.
        if (controlPlaybackCloudFragment != null && controlPlaybackCloudFragment.iv_camera_playback_event_switch_ruler != null) {
            r_layout = controlPlaybackCloudFragment.iv_camera_playback_event_switch_ruler;
        }
        if (r_layout != null && r_layout.getVisibility() == View.GONE) {
            showCameraGuide6();
            return;
        }
        builder.setTargetView(r_layout)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
                showCameraGuide6();
            }

            @Override
            public void onShown() {

            }
        });
        // Step 6 bails out when ivCloudBar is GONE, so the step-5 component is built with count =
        // 5.
        if (ivCloudBar != null && ivCloudBar.getVisibility() == View.GONE) {
            count = 5;
        }
        // Reads the current stream id from the "videoType_Preference" preferences to choose
        // between the two step-5 layouts.
        SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int type = CommonUtils.getCurrentStreamId(sharedPreferences2, presenter.getCameraInfo());
        boolean isNewPixel = CommonUtils.isNewPixel(presenter.getCameraInfo(), type, 0);
        if (!isNewPixel) {
            builder.addComponent(new GuideCameraPlay5(5, count));
        } else {
            builder.addComponent(new GuideCameraPlay5Top(5, count));
        }
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }

    /**
     * Final guide step. Its empty onDismiss ends the chain.
     */
    private void showCameraGuide6() {
        if (ivCloudBar != null && ivCloudBar.getVisibility() == View.GONE) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ivCloudBar)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onShown() {

            }
        });
        // Component type 1 for 4G cameras and 0 for all others.
        int type = 0;
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            type = 1;
        }
        builder.addComponent(new GuideCameraPlay6(type));
        GuideView guideView = builder.createGuide();
        guideView.show(requireActivity());
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The control panel shows only in portrait on pager position 0. Otherwise it is hidden, an
        // open sort dialog is dismissed, and in hunting preview the weather and map back buttons
        // follow the panel.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || viewCallback.getCurrentPosition() != 0) {
            rl_live_control.setVisibility(View.GONE);
            if (optionSortBottomDialog!=null&&optionSortBottomDialog.isShowing()){
                optionSortBottomDialog.dismiss();
            }
            if (presenter.isHuntPreview){
                tv_weather_back.setVisibility(View.GONE);
                tv_map_back.setVisibility(View.GONE);
            }

        } else {
            rl_live_control.setVisibility(View.VISIBLE);
            if (presenter.isHuntPreview){
                tv_weather_back.setVisibility(View.VISIBLE);
                tv_map_back.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * verticalOffset is zero or negative while the panel scrolls up. At -1 or above it is fully
     * shown, between -h and -1 it is partly collapsed, and below -h or in landscape it is hidden
     * with the indicator shown.
     */
    public void showControlView(int verticalOffset) {
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.camera_control_height);
        int h = maxHeight / 2;
        // When the panel is hidden, height, alpha and translation are reset to their full-size
        // values, so it reappears intact when the offset returns to -1 or above.
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || verticalOffset < -h) {
            rl_live_control.setAlpha(1.0f);
            rl_live_control.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = maxHeight;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        } else if (verticalOffset > -h && verticalOffset < -1) {
            // Partial collapse shrinks and fades the panel together. With maxHeight 200 (h = 100)
            // and offset -40, height is 160 and f is 0.8, so alpha is 0.3. Near -h the height
            // approaches maxHeight/2 and alpha approaches 0.
            int height = maxHeight + verticalOffset;
            float f = height / (float) maxHeight;
            rl_live_control.setAlpha(f - 0.5f);
            rl_live_control.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = height;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(verticalOffset);
            indicatorLayout.setVisibility(View.GONE);
        } else if (verticalOffset >= -1) {
            rl_live_control.setAlpha(1.0f);
            rl_live_control.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rl_live_control.getLayoutParams();
            layoutParams.height = maxHeight;
            rl_live_control.setLayoutParams(layoutParams);
            rl_live_control.setTranslationY(0);
            indicatorLayout.setVisibility(View.VISIBLE);
        }
        // The cloud playback fragment receives every offset, whichever branch ran.
        if (controlPlaybackCloudFragment != null) {
            controlPlaybackCloudFragment.changeAiSummaryView(verticalOffset);
        }
    }
    private WeatherAdapter weatherAdapter;
    private void initWeatherView() {
       if (tv_go_setting!=null){
           tv_go_setting.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Records that the map location screen was opened from this panel.
                   needLoadMap=true;
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                   startActivity(MapLocationActivity.class, bundle);
               }
           });
       }
       if (tv_get_more!=null){
           tv_get_more.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                   bundle.putInt("servicePackageType", 2);
                   bundle.putBoolean("formSetting", true);
                   start2Activity(Hunting4gServicePlanActivity.class, bundle);
               }
           });
       }
        // Tapping outside the weather panel closes it.
        out_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWeatherView(false);
            }
        });
        // The adapter is created even without rv_weather, so weatherAdapter is never null after
        // this method runs.
        weatherAdapter = new WeatherAdapter(new ArrayList<>());
        if (rv_weather!=null){
            rv_weather.setAdapter(weatherAdapter);
            rv_weather.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

    }
}
