package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * This screen plays a single device's video and switches between play modes through a view pager.
 * It also forwards pinch, drag and tap gestures on the video area to the presenter and the active
 * fragment.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(R2.id.video_view)
    IjkVideoView video_view;
    @BindView(R2.id.ll_video_view)
    ScaleFrameLayout ll_video_view;

    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    private PPSGLSurfaceView videoSurfaceView;

    @BindView(R2.id.tv_mode)
    android.widget.TextView tv_mode;
    private Bundle bundle;
    protected int currentPlayMode;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;

    private float mScale;
    private boolean isInEditCloudState;

    private LinearLayout mLlTab15;
    private TextView mTvLiving;
    private TextView mTvPlayback;
    private TextView mTvPlaybackCloud;
    private TextView mTvSetting;

    /**
     * This sets up the play-mode tabs. Most UI types use the MagicIndicator bound to the view
     * pager; UI type 15 hides it and uses a bottom tab bar instead.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        // The pager is looked up again here, so the null check before binding still guards the
        // case where the layout has no such view.
        vp_single_play = findViewById(R.id.vp_single_play);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            magicIndicator.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
            vp_single_play.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
        } else if (CustomUiManager.getUIType() == 16) {
            magicIndicator.setBackgroundColor(Color.parseColor("#F2F3F7"));
        } else if (CustomUiManager.getUIType() == 18) {
            magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            magicIndicator.setBackgroundColor(ContextCompat.getColor(this, com.fenrofen.base.R.color.bg_singlevideo));
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no adapter the navigator gets zero tabs, and titles fall back to empty
                // text.
                return presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getCount() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (CustomUiManager.isPlayControlBlackBackground(SingleVideoPlayActivity.this)) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                } else if(CustomUiManager.isNewUI()){
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_onDeselected));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_des));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_dark));
                }
                simplePagerTitleView.setText(presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getPageTitle(index) : "");
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(view -> {
                    // This runs before the edit-state and fast-click guards, so the cloud entry
                    // preview updates even when the tab switch below is rejected.
                    showCloudEntryPreview(index == 0);
                    if (isInEditCloudState) {
                        return;
                    }
                    if (isFastClick()) {
                        return;
                    }
                    vp_single_play.setCurrentItem(index);
                    if (index == 0) {
                        if (presenter.getPlayModeAdapter() != null) {
                            // When returning to the live page, an open PTZ cloud view is closed.
                            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(index);
                            if (fragment != null && fragment instanceof LiveFragment) {
                                LiveFragment liveFragment = (LiveFragment) fragment;
                                if (liveFragment.isShowPTZ()) {
                                    liveFragment.showPTZCloudView(false);
                                }
                            }
                        }
                    }
                    // Statistics are recorded only for the live tab (0) and the cloud playback tab
                    // (2); tab 1 is not recorded.
                    if (index == 0) {
                        // 统计
                        EventRecorder.recordEntryPreview(presenter.getCameraInfo().getDeviceID());
                    } else if (index == 2) {
                        // 统计
                        EventRecorder.recordEntryCloudPlayback(presenter.getCameraInfo().getDeviceID());
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line height is raw pixels, while the width and radius are converted from dp.
                // At density 2.0 that gives a 10px height, a 30px width and a 6px radius.
                indicator.setLineHeight(10);
                indicator.setLineWidth(UIUtil.dip2px(SingleVideoPlayActivity.this, 15));
                indicator.setColors(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 3.0F));
                // The line indicator is built but returned only for the older UI. In the new UI or
                // UI type 998, null is returned and no underline is drawn under the tabs.
                if (CustomUiManager.isNewUI() || CustomUiManager.getUIType() == 998) {
                    return null;
                } else {
                    return indicator;
                }
            }
        });
        // Adjust mode spreads the titles evenly across the full indicator width.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        if (vp_single_play != null) {
            ViewPagerHelper.bind(magicIndicator, vp_single_play);
        }


        // UI type 15 uses its own bottom tab bar
        mLlTab15 = findViewById(R.id.ll_tab_15);
        mTvLiving = findViewById(R.id.tv_living);
        mTvPlayback = findViewById(R.id.tv_playback);
        mTvPlaybackCloud = findViewById(R.id.tv_playback_cloud);
        mTvSetting = findViewById(R.id.tv_setting);
        if (CustomUiManager.getUIType() == 15) {
            mLlTab15.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            // 隐藏右上方设置按钮
            ivSubmit.setVisibility(View.GONE);
            // 根据设备是否支持云存储显示隐藏云回放
            if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1 && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                mTvPlaybackCloud.setVisibility(View.VISIBLE);
            } else {
                mTvPlaybackCloud.setVisibility(View.GONE);
            }
            mTvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(0);
                }
            });
            mTvPlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(1);
                }
            });
            mTvPlaybackCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(2);
                }
            });
            mTvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the presenter has no controller yet, a new one is built from the camera
                    // info. It is stored on FenrofenUser before navigation so the settings screen can
                    // pick it up. The result comes back under request code 8.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController controller = presenter.getDeviceController();
                    if (controller == null) {
                        controller = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(controller);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            mLlTab15.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the bottom-bar counterpart of the indicator click handler. It applies the same
     * edit-state and fast-click guards and the same PTZ cloud view close on the live page.
     * Positions other than 0 to 2 change the page but leave the tab colors unchanged.
     */
    private void setBottomTabStatus(int postition) {
        if (isInEditCloudState) {
            return;
        }
        if (isFastClick()) {
            return;
        }
        vp_single_play.setCurrentItem(postition);
        if (postition == 0) {
            if (presenter.getPlayModeAdapter() != null) {
                BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(postition);
                if (fragment != null && fragment instanceof LiveFragment) {
                    LiveFragment liveFragment = (LiveFragment) fragment;
                    if (liveFragment.isShowPTZ()) {
                        liveFragment.showPTZCloudView(false);
                    }
                }
            }
        }
        if (postition == 0) {
            mTvLiving.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (postition == 1) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (postition == 2){
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.color_main));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_selected_ui15);
        }
    }

    private void initOpenGL2() {
        // The surface view is created at screen size, then stretched to fill its parent once
        // attached.
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this),
                DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        // getLayoutParams is read only after addView, which gives the child default params;
        // reading it earlier would return null. The cast depends on ll_video_view producing
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width= FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height= FrameLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        presenter.setVideoView(videoSurfaceView);

        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            // The same fish-eye parameters go to both the new surface view and the surface inside
            // video_view, so either one renders with the same calibration.
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }

    /**
     * This wires the tap, pinch, drag and lift gestures of the video container.
     */
    private void initGestureDetector() {
        ll_video_view.setOnLayoutClickListener(new ScaleFrameLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                // a double tap in portrait switches the screen on devices with the pet UI
                if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE && NoDoubleClickUtil.isDoubleClick()
                        && FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
                    onChangeScreen();
                    return;
                }
                onVideoClick();
                // An open popup is dismissed only when the view it belongs to exists for the
                // current orientation. Preview dismisses the popup directly, while playback goes
                // through closePopTypeView.
                if (mPreviewFragment != null && mPreviewFragment.getPopTypeView() != null && mPreviewFragment.getPopTypeView().isShowing()) {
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
                if (mPlaybackFragment != null && mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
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

            @Override
            public void onLinkageClick(int x, int y) {
                ScaleFrameLayout.OnLayoutClickListener.super.onLinkageClick(x, y);
            }

            @Override
            public void onScale(float scale) {
                ScaleFrameLayout.OnLayoutClickListener.super.onScale(scale);
                // The latest pinch scale is kept so that move can tell whether the image is
                // zoomed.
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            @Override
            public void move(float x, float y) {
                ScaleFrameLayout.OnLayoutClickListener.super.move(x, y);
                // PTZ panning runs only on the live page (mode 0), only at exactly scale 1 and
                // only for devices with both PTZ and gesture PTZ. Any zoom at all hands the drag
                // to panning the image instead.
                if (currentPlayMode == 0 && mScale == 1 && FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                    presenter.moveCamera(x, y);
                }
            }

            @Override
            public void actionUp() {
                ScaleFrameLayout.OnLayoutClickListener.super.actionUp();
                // Every finger lift sends a stop, even if move never sent a camera command.
                presenter.stopCamera();
            }
        });
    }

}
