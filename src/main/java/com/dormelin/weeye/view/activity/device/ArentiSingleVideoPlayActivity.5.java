package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.ArentiBabyMonitorPreviewToolFragment;
import com.dormelin.weeye.view.fragment.ArentiPreviewToolFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Preview page (Arenti)
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    boolean isMinimalistMode;
    @BindView(R2.id.cv_preview_container)
    CardView previewContainer;
    @BindView(R2.id.layout_preview)
    View ll_preview;


    @BindView(R2.id.magic_history)
    MagicIndicator magicIndicatorHistory;
    @BindView(R2.id.ll_sdv_camera)
    SimpleDraweeView sdv_camera;
    @BindView(R2.id.ll_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R2.id.ll_cloud)
    PTZRoundView rv_cloud;
    @BindView(R2.id.ll_tv_wifi)
    TextView tv_wifi;
    @BindView(R2.id.ll_tv_wifi_content)
    TextView tv_wifi_content;
    @BindView(R2.id.ll_wifi_strength)
    ImageView iv_wifi_strength;
    @BindView(R2.id.ll_aov)
    View ll_aov;
    @BindView(R2.id.tv_live)
    TextView tv_live;
    @BindView(R2.id.tv_aov)
    TextView tv_aov;
    @BindView(R2.id.layout_camera_status)
    RelativeLayout layoutCameraStatus;

    private int videoStreamId;

    /**
     * Recording flags per play mode: 0 is live, 1 is bg, and any other mode shares the cloud flag
     * (see getRecordStatus).
     */
    private boolean cloudRecordStatte;
    private boolean liveRecordStatte;
    private boolean bgRecordStatte;
    private boolean isCenterLayout;
    private boolean isBabyMonitor;
    private boolean isOpenIntercom;
    /**
     * PTZ press/release handshake: isWait is true from a press until message 1002 is handled, and
     * needStop records a release that came in during that time.
     */
    private boolean isWait;
    private boolean needStop;

    SingleVideoPlayPresenter presenter;
    protected int currentOrientation;//current screen direction
    public Handler mHandler;
    private TextView bottomSnop, bottomRecord, bottomCall, bottomVoice, bottomCalendar;
    private View callView;
    private View calendarView;


    private int currentPlayMode;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment currenToolFragment;
    private boolean onlyOne;
    private boolean titleEnable;

    private void changeFps() {
        // A live recording is stopped before the frame rate changes, so one recording never spans
        // both rates.
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
            showRecordView(false);
            showPlayRecordView(0, true, false);
        }
        videoViewStatus(0);
        autoHideToolView();
        changePreviewAOVVideo(presenter.isLowFps());
    }

    private void initUnInTimeView() {

        // Without camera info none of the views below are set up, and minimalist mode is not
        // started either.
        if (presenter.getCameraInfo() == null) return;
            initCameraImg();
            initPTZCloudView();
            // Starts as "true"; after that the checkbox listener stores the user's pause choice.
            MMKVUtil.setData(MMKVUtil.MMKV_IS_PAUSE, "true");
            chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Position 0 is ignored, so pausing applies only to the other positions and only
                // while the checkbox is enabled.
                if (getCurrentPosition() == 0) {
                    return;
                }
                if (chk_playback_playing.isEnabled()) {
                    PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (playMode != null) {
                        MMKVUtil.setData(MMKVUtil.MMKV_IS_PAUSE, "" + isChecked);
                        playMode.onPausePlayback(isChecked);
                    }
                }
            });
            // Wi-Fi name and strength are shown only when nst is 1.
            if (presenter.getCameraInfo().getNst() != 1) {
                tv_wifi_content.setVisibility(View.GONE);
                tv_wifi.setVisibility(View.GONE);
                iv_wifi_strength.setVisibility(View.GONE);
            }
            if (FenrofenDeviceUtil.isSupportFps(presenter.getCameraInfo())) {
                ll_aov.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.GONE);
                tv_aov.setText(getString(presenter.isLowFps() ? R.string.device_play_video_low_fps : R.string.device_play_video_common_fps));
                tv_aov.setOnClickListener(v -> {
                    // Only the two Arenti preview fragments open the fps pop-up; with any other
                    // fragment, or none, the tap does nothing.
                    if (mPreviewFragment != null) {
                        if (mPreviewFragment instanceof ArentiPreviewToolFragment) {
                            ((ArentiPreviewToolFragment) mPreviewFragment).onShowVideoAOVTypePopClick(v);
                        } else if (mPreviewFragment instanceof ArentiBabyMonitorPreviewToolFragment) {
                            ((ArentiBabyMonitorPreviewToolFragment) mPreviewFragment).onShowVideoAOVTypePopClick(v);
                        }
                    }
                });
            }
            initSetView();
        if (isMinimalistMode()) {
            startMinimalistMode();
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        tv_aov.setText(getString(isLowFps ? R.string.device_play_video_low_fps : R.string.device_play_video_common_fps));
        if (isCenterLayout) {
            //  If recording is in progress, stop recording
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    playVideoMode.stopRecordVideo();
                }
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }
        // The stream is changed only while the device is connected; the view size is recomputed
        // first so it matches the new rate.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(isLowFps);
            presenter.changePreviewVideo(videoStreamId);
        }
    }

    private void initCameraImg() {
        // The fallback image is set before the null check, so the placeholder is in place even
        // when there is no camera info.
        sdv_camera.getHierarchy().setFailureImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        if (presenter == null || presenter.getCameraInfo() == null) {
            return;
        }
        sdv_camera.setImageURI(Uri.parse(presenter.getCameraInfo().getDeviceIcon()));
    }

    private void initCenterLayout() {
        if (isCenterLayout) {
            // In the centre layout the bottom bar is hidden and bottomRecord, bottomCall and
            // bottomVoice stay null, so switchRecord, setBellIntercomView and
            // refreshBottomVoiceView may only run when isCenterLayout is false.
            findViewById(R.id.bottomLayout).setVisibility(View.GONE);
        } else {

            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);
            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener(v -> presenter.startScreenshot(currentPlayMode));
            bottomRecord.setOnClickListener(v -> switchRecord());
            // vtk 4 uses a tap-to-toggle two-way intercom; every other value uses push-to-talk
            // one-way intercom (long press to start, release to stop).
            if (presenter.getCameraInfo().getVtk()==4) {
                bottomCall.setOnClickListener(view -> {
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = !isOpenIntercom;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // When the permission has to be requested, granting it starts nothing; the
                        // user has to tap again.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            // The flag is flipped before starting, so the next tap takes the stop
                            // branch.
                            isOpenIntercom = !isOpenIntercom;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, true);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }

                });
            } else {
                bottomCall.setOnLongClickListener(v -> {
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    } else {
                        showSpeedDialog(true);
                        presenter.startOneWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(true);
                    }
                    return true;
                });
                // Returning false lets the touch continue to the long-click handling above; this
                // listener only ends the talk on release or cancel.
                bottomCall.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Without the audio permission the long press started nothing, so
                            // there is nothing to stop.
                            if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                showSpeedDialog(false);
                                presenter.stopOneWayIntercom();
                                setVoiceTalkView(true, false);
                                setBellIntercomView(false);
                            }
                            break;
                    }
                    return false;
                });
            }
            bottomVoice.setOnClickListener(view -> currenToolFragment.onVoiceClick());
            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }

    }

    private void switchRecord() {
        if (isBabyMonitor) {
            // The current flag decides start or stop; switchRecordStatus at the end flips it, so
            // it has to stay last.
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
        switchRecordStatus(currentPlayMode);
    }

    public void setBellIntercomView(boolean isTalk) {
        if (isTalk) {

            if (!isBabyMonitor) {

                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.color_main));
            } else {

                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_baby_pronunciation_p), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.color_baby_monitor_main));
            }
        } else {
            // The idle look is the same for the baby monitor and the standard layout.
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    private void refreshBottomVoiceView() {
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);
        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * Any type other than 0 or 1 reads the cloud flag.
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
     * Continuous control PTZ rotation
     */
    private void continueStartPtz(String action) {
        // A null action returns before isWait is set, so the controls stay free for the next
        // press.
        if (action == null) {
            return;
        }
        // Set before the message is posted and PTZ is started; the menu listeners read isWait to
        // ignore repeated presses and to defer a release.
        isWait = true;
        needStop = false;

        Message message = Message.obtain();
        message.what = 1002;
        message.obj = action;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(action);

    }

    /**
     * One control PTZ rotation
     */
    private void startPtz(String action) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(action);
    }


    private void initPTZCloudView() {
        if (presenter.getCameraInfo() == null) return;

        int ptz1 = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        final PTZRoundView.RoundMenu up = new PTZRoundView.RoundMenu();
        up.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        up.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        up.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        up.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        // The menu built here as "up" sends the "down" action, and the one built as "down" sends
        // "up"; what each actually drives is decided by the action strings.
        up.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            // A press while isWait is true is ignored, so a second press within the 200 ms window
            // after the last one starts no new movement.
            if (isWait == false) {
                // isPtz2 devices go through continueStartPtz, which attaches the action to message
                // 1002; the others go through startPtz, which posts 1002 with no payload.
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        up.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (isWait == false) {
                // With no wait pending, the queued 1002 is dropped before stopping, so no delayed
                // message runs after the stop.
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        // The PTZ capability value gates each axis: 1 or 2 enables the vertical pair, 1 or 3 the
        // horizontal pair, so 1 enables all four and any other value disables all four.
        if (ptz1 == 1 || ptz1 == 2) {
            up.isEnable = true;
        } else {
            up.isEnable = false;
        }
        rv_cloud.addRoundMenu(up);
        //
        final PTZRoundView.RoundMenu left = new PTZRoundView.RoundMenu();
        left.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        left.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        left.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        left.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        left.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        left.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 3) {
            left.isEnable = true;
        } else {
            left.isEnable = false;
        }
        rv_cloud.addRoundMenu(left);
        //
        final PTZRoundView.RoundMenu down = new PTZRoundView.RoundMenu();
        down.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        down.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        down.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        down.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        down.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        down.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 2) {
            down.isEnable = true;
        } else {
            down.isEnable = false;
        }
        rv_cloud.addRoundMenu(down);
        //
        final PTZRoundView.RoundMenu right = new PTZRoundView.RoundMenu();
        right.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        right.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        right.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        right.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        right.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (isWait == false) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        right.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (isWait == false) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz1 == 1 || ptz1 == 3) {
            right.isEnable = true;
        } else {
            right.isEnable = false;
        }
        rv_cloud.addRoundMenu(right);

        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg),
                1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                view -> onCloudControlClick(),
                view -> onCloudControlClick());
    }


    /**
     * Shows the tab fragment at the given position
     *
     * @param position tab position
     */
    private void initViewPager(int position) {
        initChangeTabFragment(position);
    }

    public void setMagicIndicator() {
        titleEnable = false;
        // The title stays disabled until message 4099 is handled, 700 ms later.
        mHandler.sendEmptyMessageDelayed(4099, 700);
    }

    private void setHistoryView() {
        layoutCameraStatus.setVisibility(View.GONE);
        // NVR or base devices, or a single entry, hide the tab indicator and show a fixed
        // local-playback title instead.
        if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
            magicIndicatorHistory.setVisibility(View.GONE);
            setTitle(getString(R.string.device_local_palyback));
        } else {
            magicIndicatorHistory.setVisibility(View.VISIBLE);
        }
        previewContainer.setCardBackgroundColor(getResources().getColor(R.color.preview_bg));
        previewContainer.setRadius(0);
        // These casts require both views to sit in a LinearLayout; any other parent makes them
        // throw ClassCastException.
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        // Margins and corner radius are removed, so in history mode the preview fills the full
        // width.
        containerParams.setMarginStart(0);
        containerParams.setMarginEnd(0);
        setPlayerRatio(1, 1, layoutParams);
        previewContainer.setLayoutParams(containerParams);
    }

}
