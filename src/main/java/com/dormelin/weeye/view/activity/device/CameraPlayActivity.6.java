package com.dormelin.weeye.view.activity.device;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.HighLight;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.adapter.CameraPlayModeAdapter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.HashMap;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.rv_cloud)
    PTZRoundView rv_cloud;

    CameraPlayPresenter presenter;

    private int currentPlayMode;
    private boolean isBabyMonitor;
    private boolean liveRecordStatte, bgRecordStatte, cloudRecordStatte;
    private TextView bottomRecord;
    private TextView bottomVoice;
    private TextView bottomCall;
    private BasePlayToolFragment mPreviewFragment;
    private boolean isWait;
    private boolean needStop;
    private static long lastClickTime;
    HashMap<Fragment, Boolean> addMap;

    public Handler mHandler;

    /**
     * The flag for the current mode is read before the presenter call and toggled only at the end.
     * Until then getRecordStatus still returns the pre-toggle state.
     */
    private void switchRecord() {
        if (isBabyMonitor) {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        } else {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        }

        // Flips the flag for whichever mode was current when recording started or stopped.
        switchRecordStatus(currentPlayMode);
    }

    /**
     * Every branch applies the same icon and colour, so talkFlag and isBabyMonitor do not change
     * the result.
     */
    public void setBellIntercomView(boolean talkFlag) {
        if (talkFlag) {
            if (!isBabyMonitor) {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            }
        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    private void refreshBottomVoiceView() {
        // Shows the mute icon while sound is enabled, and the volume icon otherwise.
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * Mode 0 is live, mode 1 is SD playback, and any other value, not just 2, maps to the cloud
     * flag.
     */
    private boolean getRecordStatus(int mode) {
        if (mode == 0) {
            return liveRecordStatte;
        } else if (mode == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    private void switchRecordStatus(int mode) {
        if (mode == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (mode == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    private void continueStartPtz(String event) {
        if (event == null)
            return;
        Logger.i("continueStartPtz", "CameraPlayActivity=" + event);
        // isWait blocks further press handling until message 1002 arrives 200 ms later. needStop
        // is cleared so a release during that window is deferred rather than lost.
        isWait = true;
        needStop = false;
        Message msg = Message.obtain();
        msg.what = 1002;
        // The direction travels with the message here, unlike startPtz, which sends an empty 1002.
        msg.obj = event;
        mHandler.sendMessageDelayed(msg, 200);
        presenter.startPTZControl(event);
    }

    private void startPtz(String event) {
        Logger.i("startPtz", "CameraPlayActivity=" + event);
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(event);
    }

    /**
     * Unlike startPtz, this leaves isWait and the 1002 message untouched.
     */
    private void angleStartPtz(String event) {
        if (event == null)
            return;
        Logger.i("angleStartPtz", "ControlLiveFragment=" + event);
        presenter.startAnglePTZControl(event);
    }

    private void initPTZCloudView() {
        // Without camera info no round menus are added and the control stays empty.
        if (presenter.getCameraInfo() == null)
            return;
        int type = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        // angle-based PTZ control supported
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(isAngle);
        PTZRoundView.RoundMenu topMenu = new PTZRoundView.RoundMenu();
        topMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        topMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        topMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        topMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        topMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            if (!isWait) {
                // isPtz2 devices use the variant that carries the direction in the delayed
                // message.
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }

        };
        // A release inside the 200 ms window only sets needStop. Otherwise the pending 1002 is
        // dropped before stopping, so it cannot arrive after the stop.
        topMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            topMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }
        // PTZ type 1 enables all four directions, type 2 enables only top and bottom, and type 3
        // enables only left and right. Any other value leaves this menu disabled.
        if (type == 1 || type == 2) {
            topMenu.isEnable = true;
        } else {
            topMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(topMenu);

        PTZRoundView.RoundMenu leftMenu = new PTZRoundView.RoundMenu();
        leftMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        leftMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        leftMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        leftMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        leftMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        leftMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            leftMenu.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }
        if (type == 1 || type == 3) {
            leftMenu.isEnable = true;
        } else {
            leftMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(leftMenu);

        PTZRoundView.RoundMenu bottomMenu = new PTZRoundView.RoundMenu();
        bottomMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        bottomMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        bottomMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        bottomMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        bottomMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        bottomMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            bottomMenu.onClickListener = new View.OnClickListener() {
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
            bottomMenu.isEnable = true;
        } else {
            bottomMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(bottomMenu);

        PTZRoundView.RoundMenu rightMenu = new PTZRoundView.RoundMenu();
        rightMenu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        rightMenu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        rightMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        rightMenu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        rightMenu.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        rightMenu.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            rightMenu.onClickListener = new View.OnClickListener() {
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
            rightMenu.isEnable = true;
        } else {
            rightMenu.isEnable = false;
        }
        rv_cloud.addRoundMenu(rightMenu);

        // The centre button calls onCloudControlClick from both of its listeners.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white)
                , ContextCompat.getColor(this, R.color.gray_bg)
                , ContextCompat.getColor(this, R.color.gray_bg)
                , 1
                , 0.4
                , BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control)
                , v -> onCloudControlClick()
                , v -> onCloudControlClick());
    }

    /**
     * Each guide is shown once per preference key and marked seen only when tapped. The key
     * depends on low power and on the page: 0 is live, and any other value is playback.
     */
    private void addGuideImage(int position) {
        PromptSharedPreferences guidePreferences = presenter.getGuidePreferences();
        if (presenter.isLowPowerDevice()) {
            if (position == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    // Both pwm branches use the same playback layout.
                    if (presenter.getCameraInfo().getPwm() == 1) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (position == 0) {
                if (!guidePreferences.takeSharedPreferences(this, "PreviewFragment")) {
                    // A device with a known version (not -1) and no PTZ gets the bell preview
                    // guide instead of the PTZ one.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this)
                                .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {
                if (!guidePreferences.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this)
                            .setOnClickCallback(() -> guidePreferences.saveSharedPreferences(CameraPlayActivity.this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }

    private void initCameraPlayFragment() {
        // Only runs when the adapter has fragments. switchFragment(0, 0) adds the live fragment on
        // first use.
        if (!presenter.getPlayModeAdapter2().getFragments().isEmpty()) {
            switchFragment(0, 0);
            onPageSelected(0);
        }
    }

    /**
     * Switches the visible play fragment inside layout_basic_control. Index 2 (cloud playback) has
     * no fragment of its own and always resolves to item 0, so moving between 0 and 2 never swaps
     * fragments.
     */
    private void switchFragment(int formerFragmentIndex, int currentFragmentIndex) {
        // Avoids building and committing a transaction on an activity that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        CameraPlayModeAdapter adapter = presenter.getPlayModeAdapter2();
        BasePlayFragment playFragment;
        BasePlayFragment oldFragment = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (formerFragmentIndex == currentFragmentIndex) {
            playFragment = adapter.getItem(currentFragmentIndex);
            // cloud playback shares the live fragment
            if (currentFragmentIndex == 2) {
                playFragment = adapter.getItem(0);
            }
            // addMap records which fragments this activity has already queued with add().
            // isAdded() stays false until a commit runs, so without this map a second switch
            // before then would add the same fragment twice.
            if (!addMap.containsKey(playFragment)) {
                addMap.put(playFragment, false);
            }
            // Shown when the fragment is already attached or was queued before; added only when
            // the map still holds FALSE for it.
            if (playFragment.isAdded() || !Boolean.FALSE.equals(addMap.get(playFragment))) {
                transaction.show(playFragment);
            } else {
                addMap.put(playFragment, true);
                transaction.add(R.id.layout_basic_control, playFragment);
            }
            // In this branch the former index equals the current one. So for index 1 the SD
            // fragment is shown and the shared live fragment (item 0) is hidden.
            if (formerFragmentIndex != 0
                    && formerFragmentIndex != 2) {
                oldFragment = adapter.getItem(0);
                if (oldFragment != null) {
                    transaction.hide(oldFragment);
                }
            }
        } else {
            oldFragment = adapter.getItem(formerFragmentIndex);
            // Live and cloud both occupy item 0, so that is the fragment to hide when leaving
            // either mode.
            if (formerFragmentIndex == 0
                    || formerFragmentIndex == 2) {
                oldFragment = adapter.getItem(0);
            }
            playFragment = adapter.getItem(currentFragmentIndex);
            if (oldFragment != null && oldFragment.isAdded()) {
                transaction.hide(oldFragment);
            }

            if (!addMap.containsKey(playFragment)) {
                addMap.put(playFragment, false);
            }
            if (playFragment.isAdded() || !Boolean.FALSE.equals(addMap.get(playFragment))) {
                transaction.show(playFragment);
            } else {
                addMap.put(playFragment, true);
                transaction.add(R.id.layout_basic_control, playFragment);
            }
        }

        transaction.commit();
    }

    @Override
    public void switchPreview(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPreview(formerPlayMode, currentPlayMode);
        setImageMode(false);
        // Coming from cloud, the live fragment is already on screen because the two share item 0.
        // So only the mode and the fragment's play mode change; no fragment switch is made.
        if (formerPlayMode == 2) {
            onPageSelected(currentPlayMode);
            BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(currentPlayMode);
            if (playFragment instanceof ControlLiveFragment) {
                ((ControlLiveFragment) playFragment).switchPlayMode(formerPlayMode, currentPlayMode);
            }
        } else if (formerPlayMode == 1) {
            // Leaving SD playback swaps the fragments back and records 0 as the live sub-mode.
            presenter.setCurrentSwitchLiveMode(0);
            switchFragment(1, 0);
            onPageSelected(0);
        }
        recordVideoPlay(0);
    }

    @Override
    public void switchPlayBackSD(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPlayBackSD(formerPlayMode, currentPlayMode);
        setImageMode(false);
        // Both live and cloud use switchFragment(0, 1) because both sit in fragment 0. The live
        // sub-mode kept (0 or 2) is what distinguishes them.
        if (formerPlayMode == 0) {
            presenter.setCurrentSwitchLiveMode(0);
            switchFragment(0, 1);
            onPageSelected(1);
        } else if (formerPlayMode == 2) {
            presenter.setCurrentSwitchLiveMode(2);
            switchFragment(0, 1);
            onPageSelected(1);
        }
        recordVideoPlay(1);
    }

    @Override
    public void switchPlayBackCloud(int formerPlayMode, int currentPlayMode) {
        SingleVideoPlayContract.View.super.switchPlayBackCloud(formerPlayMode, currentPlayMode);
        // From live no fragment change is needed. From SD, the shared live fragment is brought
        // back and its sub-mode is set to cloud.
        if (formerPlayMode == 0) {
            onPageSelected(2);
            autoHideToolView();
        } else if (formerPlayMode == 1) {
            presenter.setCurrentSwitchLiveMode(2);
            switchFragment(1, 0);
            onPageSelected(2);
            BasePlayFragment playFragment = presenter.getPlayModeAdapter2().getItem(0);
            if (playFragment instanceof ControlLiveFragment) {
                ((ControlLiveFragment) playFragment).switchPlayMode(formerPlayMode, currentPlayMode);
            }
        }
        recordVideoPlay(2);
    }

    /**
     * Mode 1 records no entry event.
     */
    private void recordVideoPlay(int playMode) {
        //记录埋点数据
        if (playMode == 0) {
            EventRecorder.recordEntryPreview(presenter.getCameraInfo().getDeviceID());
        } else if (playMode == 2) {
            EventRecorder.recordEntryCloudPlayback(presenter.getCameraInfo().getDeviceID());
        }
    }

    //position，值为视频模式
    private void onPageSelected(int position) {
        // Set first so later code sees the new mode.
        currentPlayMode = position;
        initChangeTabFragment(position);
        // mHandler may still be null here, so the pending 4098 message is cleared only when a
        // handler exists.
        if (mHandler != null) {
            mHandler.removeMessages(4098);
        }
        // Values outside 0–2 leave -1 as the active flag for every video mode.
        int fisheyePosition = -1;
        if (position == 0) {
            fisheyePosition = 0;
            // Fish-eye calibration follows the live tool fragment's setting only when the device
            // supports it. SD playback always turns it off, and cloud leaves it as it was.
            if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo())) {
                if (mPreviewFragment != null && mPreviewFragment instanceof CameraLiveToolFragment) {
                    CameraLiveToolFragment cameraLiveToolFragment = (CameraLiveToolFragment) mPreviewFragment;
                    enableFishEyeCalibration(cameraLiveToolFragment.isFishEyeCalEnabled());
                }
            }
        } else if (position == 1) {
            fisheyePosition = 1;
            enableFishEyeCalibration(false);
        } else if (position == 2) {
            fisheyePosition = 2;
        }
        for (PlayVideoMode playVideoMode : presenter.getAllVideoMode()) {
            playVideoMode.setUiActiveFlag(fisheyePosition);
        }
        // Connect purpose is 1 for live, 2 for SD playback, and 0 for cloud or anything else.
        int connectPurpose = 0;
        if (position == 0) {
            connectPurpose = 1;
        } else if (position == 1) {
            connectPurpose = 2;
        }
        presenter.setCurConnectPurpose(connectPurpose);
    }

    /**
     * Debounce shared by every instance, because lastClickTime is static. The first call ever
     * returns false. The stamp only moves on an accepted click. For example, accepted at 1000 ms,
     * a tap at 1050 returns true, and a tap at 1120 returns false and stores 1120.
     */
    public static boolean isFastClick() {
        if (CameraPlayActivity.lastClickTime == 0) {
            CameraPlayActivity.lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - CameraPlayActivity.lastClickTime < 100) {
                return true;
            } else {
                CameraPlayActivity.lastClickTime = currentTime;
                return false;
            }
        }
    }

}
