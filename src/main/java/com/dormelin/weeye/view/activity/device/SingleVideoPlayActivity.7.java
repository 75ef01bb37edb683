package com.dormelin.weeye.view.activity.device;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.HighLight;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {

    private boolean isCenterLayout;

    private boolean liveRecordStatte;
    private boolean bgRecordStatte;
    private boolean cloudRecordStatte;

    private BasePlayToolFragment mPreviewFragment;

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;

    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    protected int currentPlayMode;//0 live, 1 playback, 2 cloud

    public Handler mHandler;
    private boolean isWait;
    private boolean needStop;


    /**
     * Any type other than 0 or 1 reads the cloud flag, matching currentPlayMode (0 live, 1
     * playback, 2 cloud).
     */
    private boolean getRecordStatus(int type) {
        if (type == 0) {
            return liveRecordStatte;
        } else if (type == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    /**
     * Flips the flag for the mode, using the same type mapping as getRecordStatus.
     */
    private void switchRecordStatus(int type) {
        if (type == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (type == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    /**
     * PTZ start for devices where FenrofenDeviceUtil.isPtz2 is true. Unlike startPtz, the direction
     * travels in message.obj of the delayed 1002 message. mHandler must already be set, since it
     * is used without a null check.
     */
    private void continueStartPtz(String angle) {
        if (angle == null) {
            return;
        }
        Logger.i("continueStartPtz", "SingleVideoPlayActivity=" + angle);
        // Set before the request so that, until isWait is cleared, further presses and clicks are
        // ignored and a release only records needStop.
        isWait = true;
        needStop = false;

        Message message = Message.obtain();
        message.what = 1002;
        message.obj = angle;
        mHandler.sendMessageDelayed(message, 200);

        presenter.startPTZControl(angle);
    }

    /**
     * Same as continueStartPtz, but the delayed 1002 message carries no direction and a null angle
     * is not rejected here.
     */
    private void startPtz(String angle) {
        Logger.i("startPtz", "SingleVideoPlayActivity=" + angle);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(angle);
    }

    /**
     * One-shot angle step used by the click listeners. It does not touch isWait or the handler.
     */
    private void angleStartPtz(String angle) {
        if (angle == null) {
            return;
        }
        Logger.i("angleStartPtz", "ControlLiveFragment=" + angle);
        presenter.startAnglePTZControl(angle);
    }

    /**
     * Builds the four direction menus and the centre button. Without camera info it returns before
     * adding any menu.
     */
    private void initPTZCloudView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int type = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        // A positive ptza turns on angle mode, and only then is a click listener attached to each
        // direction.
        boolean angle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(angle);
        PTZRoundView.RoundMenu roundMenu_down = new PTZRoundView.RoundMenu();
        roundMenu_down.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_down.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_down.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_down.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_down.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            // A press during the isWait window is dropped, not queued.
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        roundMenu_down.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                // Released after the wait: the pending 1002 message is removed before stopping, so
                // it cannot act after the stop.
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                // Released during the wait: only needStop is set. The stop is not sent from here.
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_down.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        // PTZ type 1 enables both axes, type 2 only up/down, type 3 only left/right. Any other
        // value disables all four directions.
        if (type == 1 || type == 2) {
            roundMenu_down.isEnable = true;
        } else {
            roundMenu_down.isEnable = false;
        }
        // Menus are added in the order down, left, up, right. All four use the same ic_ptz_right
        // icon.
        rv_cloud.addRoundMenu(roundMenu_down);

        PTZRoundView.RoundMenu roundMenu_left = new PTZRoundView.RoundMenu();
        roundMenu_left.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_left.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_left.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_left.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_left.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu_left.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_left.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            roundMenu_left.isEnable = true;
        } else {
            roundMenu_left.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_left);

        PTZRoundView.RoundMenu roundMenu_up = new PTZRoundView.RoundMenu();
        roundMenu_up.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_up.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_up.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_up.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_up.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu_up.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_up.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (type == 1 || type == 2) {
            roundMenu_up.isEnable = true;
        } else {
            roundMenu_up.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_up);

        PTZRoundView.RoundMenu roundMenu_right = new PTZRoundView.RoundMenu();
        roundMenu_right.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_right.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        roundMenu_right.icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_ptz_right);
        roundMenu_right.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        roundMenu_right.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu_right.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (angle) {
            roundMenu_right.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            roundMenu_right.isEnable = true;
        } else {
            roundMenu_right.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu_right);

        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg), 1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                v -> onCloudControlClick(),
                v -> onCloudControlClick());
    }

    /**
     * Shows each guide overlay until it is acknowledged. The preference key is saved only from the
     * overlay's click callback, so the guide keeps reappearing until that callback runs.
     */
    private void addGuideImage(int currentPlayMode) {
        PromptSharedPreferences guidePreferences = presenter.getGuidePreferences();
        if (presenter.isLowPowerDevice()) {
            if (currentPlayMode == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    int lockType = presenter.getCameraInfo().getPwm();
                    if (lockType == 1) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (currentPlayMode == 0) {
                if (!guidePreferences.takeSharedPreferences(this, "PreviewFragment")) {
                    // A known version (not -1) without PTZ support gets the bell preview guide
                    // rather than the PTZ one.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }

    private void initViewPager() {
        vp_single_play.setAdapter(presenter.getPlayModeAdapter());
        // 4 dp converted to pixels for the current density, e.g. 8 px at density 2.0.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.f, getResources().getDisplayMetrics());
        vp_single_play.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vp_single_play.setPageMargin(pageMargin);
        // With a limit of 2, pages up to two away from the current one are kept, so all three
        // pages stay alive.
        vp_single_play.setOffscreenPageLimit(2);
        vp_single_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without SD playback the adapter has no playback page, so page 1 maps to mode 2
                // (cloud). For example, pages 0 and 1 become modes 0 and 2.
                if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                    currentPlayMode = position;
                } else {
                    currentPlayMode = position == 1 ? position + 1 : position;
                }
                // The bottom view is disabled on every page change except in the centre layout.
                if (!isCenterLayout) {
                    setBottomViewEnable(false);
                }
                initChangeTabFragment(currentPlayMode);
                // 隐藏工具栏
                realHideToolView();

                if (mHandler != null) {
                    mHandler.removeMessages(4098);
                }
                resetScreen();
                // uiActiveFlag and purpose below use the raw page position, not the remapped
                // currentPlayMode.
                int uiActiveFlag = -1;
                switch (position) {
                    case 0:
                        // Page 0 restores fisheye calibration from the preview fragment's own
                        // state, and only on devices that support it. Page 1 always turns it off.
                        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo())) {
                            if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                                enableFishEyeCalibration(((PreviewToolFragment) mPreviewFragment).isFishEyeCalEnabled());
                            }
                        }
                        uiActiveFlag = 0;
                        break;
                    case 1:
                        enableFishEyeCalibration(false);
                        uiActiveFlag = 1;
                        break;
                    case 2:
                        uiActiveFlag = 2;
                        break;
                }
                // Every play mode gets the same flag, so each can tell whether it is the visible
                // one.
                for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
                    playVideoMode.setUiActiveFlag(uiActiveFlag);
                }
                // Page 0 gives purpose 1, page 1 gives 2, and any other page gives 0.
                int purpose = position == 0 ? 1 : position == 1 ? 2 : 0;
                presenter.setCurConnectPurpose(purpose);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator is hidden only when the adapter has exactly one page.
        if (presenter.getPlayModeAdapter().getCount() == 1) {
            findViewById(R.id.magic_indicator4).setVisibility(
                    presenter.getPlayModeAdapter().getCount() == 1 ?
                            View.GONE : View.VISIBLE);
        }
    }

    /**
     * Static, so one click window is shared by all instances of this activity.
     */
    private static long lastClickTime;

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // A value of 0 means no click has been seen yet. The first call records the time and never
        // counts as fast.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        long time = System.currentTimeMillis();
        // A fast click does not move lastClickTime, so the window is measured from the last
        // accepted click. With clicks at 0, 60 and 120 ms, the 60 ms click is fast and the 120 ms
        // click is accepted.
        if (time - lastClickTime < 100)
            return true;
        lastClickTime = time;
        return false;
    }

}
