package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.fragment.ArentiLiveFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    protected int currentOrientation;
    @BindView(R.id.layout_camera_status)
    RelativeLayout layoutCameraStatus;
    @BindView(R.id.preview_container)
    CardView previewContainer;

    @BindView(R.id.ll_preview)
    View ll_preview;

    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;

    @BindView(R.id.magic_indicator_history)
    MagicIndicator magicIndicatorHistory;

    private List<Fragment> fragments;

    private boolean isCenterLayout;
    private int currentPlayMode;

    private EasyNavigationBar easyNavigationBar;
    private boolean isPetView;

    private PetFoodFragment petFoodFragment;

    private int position;

    SingleVideoPlayPresenter presenter;

    @BindView(R.id.tv_resolution)
    TextView tvResolution;

    private float mScale;
    boolean isMinimalistMode;

    private Bundle bundle;
    private boolean onlyOne;

    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPreviewFragment;
    private boolean titleEnable;
    private boolean isFromMessage;
    public Handler mHandler;
    private boolean isInEditCloudState;

    /**
     * 导航栏
     */
    private void initMagicIndicator() {

        // A positive type opens the screen on the history tab instead of live. The same type also
        // picks the history sub-page in onTabLoadCompleteEvent.
        if (presenter.getType() > 0) {
            position = 1;
        }

        // Only the SD history page is offered when cloud video can't be shown, the camera is an
        // NVR channel or a base channel, or the user is not the master. With onlyOne set, the
        // history indicator shows a single title.
        if (!FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())
                || presenter.getCameraInfo().getNvrChannelId() > 0
                || FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())
                || !presenter.getCameraInfo().isMaster()) {
            onlyOne = true;
        }

        easyNavigationBar = findViewById(R.id.bottom_bar);
        fragments = new ArrayList<>();
        // The fragment list holds exactly two pages: index 0 is live (pet or plain) and index 1 is
        // history. Later casts of fragments.get(0) and fragments.get(1) depend on this order.
        if (isPetView) {
            petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
            fragments.add(petFoodFragment);
        } else {
            fragments.add(ArentiLiveFragment.newInstance(presenter, 0));
        }
        fragments.add(HistoryFragment.newInstance(presenter, magicIndicatorHistory));
        int[] checkImg;
        int[] uncheckImg;
        String[] bottomList;
        // Opened from a message, the bar has no settings tab, so it has three items instead of
        // four. Each icon array must match the chosen title array in length and order.
        if (isFromMessage) {
            checkImg = new int[]{R.mipmap.ic_preview_live_selected, R.mipmap.ic_preview_history_selected,
                    R.mipmap.ic_preview_album_selected};
            uncheckImg = new int[]{R.mipmap.ic_preview_live, R.mipmap.ic_preview_history, R.mipmap.ic_preview_album};
            bottomList = getResources().getStringArray(R.array.preview_bottom_list_no_setting);
        } else {
            checkImg = new int[]{R.mipmap.ic_preview_live_selected, R.mipmap.ic_preview_history_selected,
                    R.mipmap.ic_preview_album_selected, R.mipmap.ic_preview_setting_selected};
            uncheckImg = new int[]{R.mipmap.ic_preview_live, R.mipmap.ic_preview_history, R.mipmap.ic_preview_album,
                    R.mipmap.ic_preview_setting};
            bottomList = getResources().getStringArray(R.array.preview_bottom_list);
        }

        easyNavigationBar.titleItems(bottomList);
        // Russian titles get a taller bar, 70 instead of 60.
        easyNavigationBar.navigationHeight(SdkUtils.getLangType(this).equals("ru") ? 70 : 60)
                .normalIconItems(uncheckImg)
                .selectIconItems(checkImg)
                .iconSize(28)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // Returning true consumes the click, so the bar stays on its current tab.
                        // Tab clicks are ignored while cloud editing is active or titles are
                        // disabled.
                        if (isInEditCloudState) {
                            return true;
                        }
                        if (!titleEnable) {
                            return true;
                        }

                        // Only tabs 0 and 1 are pages. Tabs 2 and 3 open other screens, so
                        // position never stores them.
                        if (position < 2) {
                            ArentiSingleVideoPlayActivity.this.position = position;
                        }
                        currentPlayMode = getCurrentPosition();
                        // Values 0, 1 and 2 pass through unchanged. Any other mode becomes -1. The
                        // flag is applied to every video mode.
                        final int flag = (currentPlayMode == 0) ? 0 :
                                (currentPlayMode == 1) ? 1 :
                                        (currentPlayMode == 2) ? 2 : -1;

                        for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                            playVideoMode.setUiActiveFlag(flag);
                        }
                        if (position == 0) {
                            showNoSdCard(false);
                            showNoCloudLayout(false);
                            showCalendar(false);

                            if (isPetView) {
                                easyNavigationBar.hiddenBottom();
                            }

                            layoutCameraStatus.setVisibility(View.VISIBLE);
                            magicIndicatorHistory.setVisibility(View.GONE);

                            if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
                                setTitle(CommonUtils.getNvrChannelName(ArentiSingleVideoPlayActivity.this,
                                        presenter.getCameraInfo()));
                            }

                            previewContainer.setCardBackgroundColor(getResources().getColor(R.color.white));
                            previewContainer.setRadius(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));

                            LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
                            LinearLayout.LayoutParams videoViewParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
                            rlParams.setMarginStart(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));
                            rlParams.setMarginEnd(DisplayUtil.dpToPx(ArentiSingleVideoPlayActivity.this, 0));

                            setPlayerRatio(1, 0, videoViewParams);

                            previewContainer.setLayoutParams(rlParams);

                            // Both possible first fragments must extend BasePlayFragment, or this
                            // cast throws.
                            BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
                            if (basePlayFragment instanceof ILiveFuncFromActivity) {
                                ILiveFuncFromActivity liveFuncFromActivity = (ILiveFuncFromActivity) basePlayFragment;
                                if (liveFuncFromActivity.isShowPTZ()) {
                                    liveFuncFromActivity.showPTZCloudView(false);
                                }
                            }
                        } else if (position == 1) {
                            // Leaving live for history ends any running two-way talk.
                            presenter.stopTwoWayIntercom();
                            setHistoryView();

                        } else if (position == 2) {
                            // For an NVR or base channel, the album key is the device ID followed
                            // by the channel number. For example, "ABC" with channel 3 gives
                            // "ABC3".
                            String deviceId = presenter.getCameraInfo().getDeviceID();
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                deviceId = presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId();
                            }
                            Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, ScreenShotsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("deviceID", deviceId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Returning true keeps the bar on the current page while the album
                            // opens over it.
                            return true;
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            FenrofenDeviceController fenrofenDeviceController = presenter.getDeviceController();
                            // The settings screen reads its controller from FenrofenUser. When the
                            // presenter has none, one is built from the camera info, so a
                            // controller is always set.
                            if (fenrofenDeviceController == null) {
                                CameraInfo cameraInfo = presenter.getCameraInfo();
                                fenrofenDeviceController = new FenrofenDeviceController(cameraInfo);
                            }
                            FenrofenUser.getInstance().setController(fenrofenDeviceController);
                            // Request code 8 identifies the settings result when it comes back to
                            // this activity.
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle,
                                    ArentiSingleVideoPlayActivity.this, 8);
                            return true;
                        }

                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }

                }).canScroll(false)
                .selectTextColor(ContextCompat.getColor(this, R.color.color_main))
                .normalTextColor(ContextCompat.getColor(this, R.color.dark))
                .centerLayoutRule(1)
                .setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
                    @Override
                    public void onTabLoadCompleteEvent() {
                        if (presenter.getType() > 0) {
                            ArentiSingleVideoPlayActivity.this.currentPlayMode = presenter.getType();
                            easyNavigationBar.selectTab(1, false, true);
                            // Type 1 selects history sub-page 0 (SD) and type 2 selects sub-page 1
                            // (cloud).
                            magicIndicatorHistory.onPageSelected(presenter.getType() - 1);
                            setHistoryView();
                            if (isPetView) {
                                easyNavigationBar.noHiddenBottom();
                            }
                        } else {
                            if (isPetView) {
                                easyNavigationBar.hiddenBottom();
                            }
                        }

                    }
                })
                .build();
        // Lets the pager's children draw outside their own bounds.
        easyNavigationBar.getViewPager().setClipChildren(false);
        easyNavigationBar.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the two real pages switch the play type. The mode used comes from
                // currentPlayMode, not from the page index.
                if (position < 2) {
                    changePlayType(currentPlayMode);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                Logger.i("xxxddeegg", presenter.getCameraInfo().getNvrChannelId() + "");
                // One title (SD) when onlyOne is set, otherwise SD and cloud.
                if (onlyOne) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HistoryPagerTitleView simplePagerTitleView = new HistoryPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_main));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ArentiSingleVideoPlayActivity.this
                        , R.color.font_white));
                simplePagerTitleView.setText(index == 0 ? getResources().getString(R.string.device_sd) :
                        getResources().getString(R.string.device_cloud_palyback));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(view -> {
                    if (isInEditCloudState) {
                        return;
                    }
                    if (!titleEnable) {
                        return;
                    }

                    // The no-SD-card notice doesn't apply to the cloud page, so it is hidden when
                    // switching there.
                    if (index == 1) {
                        showNoSdCard(false);
                    }
                    HistoryFragment fragment = (HistoryFragment) fragments.get(1);
                    fragment.getViewPager().setCurrentItem(index);

                    //最后根据用户当前设备模式，重新设置一遍
                    final int currentFlag = (getCurrentPosition() == 0) ? 0 :
                            (getCurrentPosition() == 1) ? 1 :
                                    (getCurrentPosition() == 2) ? 2 : -1;
                    for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                        playVideoMode.setUiActiveFlag(currentFlag);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the history titles. Only the title colours mark the
                // selection.
                return null;
            }
        });
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        magicIndicatorHistory.setNavigator(commonNavigator);
    }

    /**
     * 切换底部
     *
     * @param position
     */
    public void changePlayType(int position) {
        // The bottom bar is disabled during the switch unless the centre layout is in use.
        if (!isCenterLayout) {
            setBottomViewEnable(false);
        }

        initChangeTabFragment(position);

        realHideToolView();

        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if (fragment != null) {
            fragment.hideToolView();
        }

        // Drops any pending message 4098 so it doesn't run against the newly selected mode.
        if (mHandler != null) {
            mHandler.removeMessages(4098);
        }

        //设置纯净版不显示底部菜单栏
        if (position == 0 && (isPetView || isMinimalistMode())) {
            easyNavigationBar.hiddenBottom();
        } else {
            easyNavigationBar.noHiddenBottom();
        }
    }

    /**
     * 解码的view
     */
    private PPSGLSurfaceView videoSurfaceView;


    /**
     * 初始化surfaceView
     */
    private void initOpenGL2() {
        // Keeps the screen awake while the video surface is shown.
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);

        // The view is added before its layout params are read. Adding it gives it FrameLayout
        // params from the parent, so the cast and the field writes below act on a real object.
        ll_video_view.addView(videoSurfaceView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        // The presenter renders decoded video into this surface.
        presenter.setVideoView(videoSurfaceView);
    }

    /**
     * 设置手势识别器  监听手势操作
     */
    private void initGestureDetector() {
        ll_video_view.setOnLayoutClickListener(new ScaleFrameLayout.OnLayoutClickListener() {

            @Override
            public void onClick() {
                onVideoClick();
                // A tap on the video closes an open resolution popup. This happens only if the
                // view for the current orientation exists: the landscape resolution view in
                // landscape, otherwise the portrait one.
                if (mPreviewFragment != null) {
                    if (mPreviewFragment.getPopTypeView() != null
                            && mPreviewFragment.getPopTypeView().isShowing()) {
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (mPreviewFragment.getLandResolutionView() != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        } else {
                            if (tvResolution != null) {
                                mPreviewFragment.getPopTypeView().dismiss();
                            }
                        }
                    }
                }
                if (mPlaybackFragment != null) {
                    if (mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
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
            public void onLinkageClick(int x, int y) {
                ScaleFrameLayout.OnLayoutClickListener.super.onLinkageClick(x, y);
            }

            @Override
            public void onScale(float scale) {
                ScaleFrameLayout.OnLayoutClickListener.super.onScale(scale);
                // The last pinch scale is kept because move() uses it to decide whether pan
                // gestures steer the camera.
                mScale = scale;
                setVideoScaleValue(mScale);
            }

            @Override
            public void move(float lessX, float lessY) {
                ScaleFrameLayout.OnLayoutClickListener.super.move(lessX, lessY);

                // A drag steers the camera only when all of these hold: live mode (0), unzoomed
                // view (scale exactly 1.0), and support for both PTZ and gesture PTZ. Otherwise
                // the drag pans the zoomed picture only.
                if (currentPlayMode != 0 || mScale != 1.0f || !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())
                        || !FenrofenDeviceUtil.isSupportGesturePtz(presenter.getCameraInfo())) {
                    return;
                }
                presenter.moveCamera(lessX, lessY);
            }

            @Override
            public void actionUp() {
                ScaleFrameLayout.OnLayoutClickListener.super.actionUp();
                // Every lift of the finger stops the camera, even when the drag never started a
                // move.
                presenter.stopCamera();
            }
        });
    }

}
