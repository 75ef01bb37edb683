package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.fragment.ArentiPlaybackFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.Locale;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.tvResolution)
    TextView tvResolution;


    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;

    public Handler mHandler;

    private boolean isEnableUpdateRulerView;

    private boolean isEnableProgress;


    @BindView(R.id.tr_playback)
    public RulerView tr_playback;

    private VideoTimeRecord lastRecord;


    private boolean isFinish;


    SingleVideoPlayPresenter presenter;

    private boolean isCenterLayout;


    private int currentPlayMode;

    protected int currentOrientation;

    private List<Fragment> fragments;
    private Bundle bundle;

    private float mScale;

    private View callView;


    private View calendarView;

    private TextView bottomSnop;

    private TextView bottomRecord;

    private TextView bottomVoice;

    private TextView bottomCall;


    public boolean mIsBackground;

    private Disposable delayInitDisposable;


    @BindView(R.id.tvOpenLens)
    TextView tvOpenLens;
    @BindView(R.id.tvSleep)
    TextView tvSleep;


    @BindView(R.id.ll_tool_back)
    ImageView iv_tool_back;

    @BindView(R.id.ll_rec)
    View ll_rec;

    private boolean isPetView;

    private PetFoodFragment petFoodFragment;

    private BasePlayToolFragment mPreviewFragment;

    @BindView(R.id.tv_scale_tab)
    TextView tv_scale_tab;

    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;


    @BindView(R.id.tv_time)
    TextView tv_time;

    Guide minimalGuide1;
    Guide minimalGuide2;


    /**
     * The result carries the camera info and whether the preview should close. setResult must come
     * before super.finish() for the caller to receive it.
     */
    @Override
    public void finish() {
        showLoadingView(false);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
        // The speaker is turned off on a separate thread, so finish() does not wait on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Disposing stops a delayed init from running after the screen is gone.
        if (delayInitDisposable != null) delayInitDisposable.dispose();
    }

    private SpeechDialog mSpeechDialog;


    @Override
    public void playSuccess(int position) {
        // Late play callbacks are ignored once the activity is finishing.
        if (isFinishing()) return;
        showRecordView(false);
        activationView(position);
        // The centered layout hides the sleep and open-lens hints; the other layout enables the
        // bottom buttons.
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
            tvOpenLens.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }

    private void setBottomViewEnable(boolean isEnable) {
        // When disabled, the record, call and voice buttons fall back to their default icons; when
        // enabled, the voice icon is refreshed from its current state.
        if (!isEnable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record_arenti), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pronunciation), null, null);
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        } else {
            refreshBottomVoiceView();
        }
        // Play mode 0 shows the call button; any other mode shows the calendar instead.
        if (currentPlayMode == 0) {
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        } else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }
        bottomSnop.setEnabled(isEnable);
        bottomRecord.setEnabled(isEnable);
        bottomCall.setEnabled(isEnable);
        bottomVoice.setEnabled(isEnable);
    }

    private void activationView(int position) {
        if (isFinishing()) return;
        // Only the position now on screen is activated. Position 0 is the live fragment; any other
        // position maps to item position - 1 of the history adapter.
        if (getCurrentPosition() != position) return;
        BasePlayFragment currentItem;
        if (position == 0) {
            currentItem = ((BasePlayFragment) fragments.get(0));
            tvResolution.setEnabled(true);
            tvResolution.setTextColor(Color.parseColor("#666666"));
            tvResolution.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_resolution, null));
            tvResolution.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_triangle, null), null);
        } else {
            currentItem = (BasePlayFragment) ((HistoryFragment) fragments.get(1)).getAdapter().getItem(position - 1);
        }
        currentItem.activationCommonView();
        // The tool fragment is looked up in fl_tools_l each time rather than held in a field.
        BasePlayToolFragment basePlayToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        basePlayToolFragment.activationView();
    }

    @Override
    public void invalidateToolView() {
        BasePlayToolFragment basePlayToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        basePlayToolFragment.invalidateView();
    }


    @Override
    public void connectFailed(int errCode) {
        // Failures are not shown while position 2 is active or while the screen is in the
        // background.
        if (getCurrentPosition() == 2) return;
        if (mIsBackground) {
            return;
        }
        videoViewStatus(-1);
        // -15 shows the offline dialog. -2 shows the abnormal-device toast. Every other code,
        // including -5, shows the generic connect failure toast.
        if (errCode == -15)// device offline
        {
            if (getCurrentPosition() == 2) return;
            showOfflineDialog();
        } else if (errCode == -5)// connect fail
        {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.device_connect_err_fail);
        } else if (errCode == -2) {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            if (getCurrentPosition() == 2) return;
            CommonUtils.showToast(R.string.device_connect_err_fail);
        }
    }

    Dialog offlineDialog;

    private void showOfflineDialog() {
        // The dialog is built once and reused; later calls only show it again if it is hidden.
        if (offlineDialog == null) {
            offlineDialog = CommonUtils.showDlg(
                    this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_tuya_setting_device_offline),
                    getString(R.string.com_help),
                    (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(ArentiSingleVideoPlayActivity.this, SeeHelpActivity.class);
                        Bundle bundle = new Bundle();
                        CameraInfo cameraInfo = presenter.getCameraInfo();
                        if (cameraInfo != null) {
                            bundle.putString("device_sn", cameraInfo.getSnNum());
                            bundle.putString("device_tp", cameraInfo.getTp());
                            bundle.putString("device_name", cameraInfo.getDeviceName());
                        }
                        bundle.putString("buildDefault", "N");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    },
                    getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss(),
                    false
            );
        } else if (!offlineDialog.isShowing()) offlineDialog.show();

        // The offline event is recorded on every call, even when the dialog is already showing.
        EventRecorder.recordDeviceOffline(presenter.getCameraInfo().getDeviceID());
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void showBackView(boolean isShow) {
        iv_tool_back.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    private void setRecMargin(int orientation) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            // Orientation 0 gives a 50 px right margin; any other value gives 150 px. These are
            // raw pixels, not dp.
            if (orientation == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 150;
            }
        }
    }


    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        currentOrientation = newConfig.orientation;
        // Guide overlays are dismissed only when turning to landscape.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (minimalGuide1 != null)
                minimalGuide1.dismiss();

            if (minimalGuide2 != null)
                minimalGuide2.dismiss();
        }
        // The pet sound list dialog is closed on any configuration change while the pet view is
        // visible.
        if (isPetView && petFoodFragment != null && petFoodFragment.isVisible() && petFoodFragment.getPetSoundListDialogView() != null && petFoodFragment.getPetSoundListDialogView().isShowing()) {
            petFoodFragment.getPetSoundListDialogView().dismiss();
        }

        initVideoViewSize(newConfig.orientation);
        updateVideoScaleTextPosition(currentOrientation);
    }

    /**
     * Rotation resets zoom to 1.0 and moves the scale label: top-end in portrait, top-start below
     * the toolbar in landscape.
     */
    private void updateVideoScaleTextPosition(int currentOrientation) {
        ll_video_view.setInitScale();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
        mScale = 1.0f;
        setVideoScaleValue(1.0f);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {
        // The dialog is created lazily and reused for every show and hide.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }


    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isTracker) {
        Logger.i("seekAlarmVideo", videoTimeRecord.StartHour + ":" +
                videoTimeRecord.StartMinute + ":" +
                videoTimeRecord.StartSecond);
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        // A null play mode for the current position means there is nothing to seek, so the ruler
        // is not moved either.
        if (playVideoMode == null) {
            return;
        }

        videoViewStatus(0);
        int startHour = videoTimeRecord.StartHour;
        int startMinute = videoTimeRecord.StartMinute;
        int startSecond = videoTimeRecord.StartSecond;

        // The ruler takes milliseconds from seconds of the day plus a fixed one-day offset. For
        // example, 01:02:03 is 3723 s, which gives 3,723,000 + 86,400,000 = 90,123,000.
        // freshCurPlayTime and updateRulerCurrentTimeMillis add the same offset, so all three must
        // stay in step.
        tr_playback.setCurrentTimeMillis((startHour * 3600 + startMinute * 60 + startSecond) * 1000L + 24 * 3600 * 1000L);
        BasePlayFragment item = getCurrentItem();
        if (item != null) {
            VideoTimeRecord videoTimeRecord2 = new VideoTimeRecord();
            videoTimeRecord2.StartSecond = startSecond;
            videoTimeRecord2.StartHour = startHour;
            videoTimeRecord2.StartMinute = startMinute;
            if (item instanceof ArentiPlaybackFragment) {
                ((ArentiPlaybackFragment) item).refreshSelectVideoRec(videoTimeRecord2);
            }
        }
        freshCurPlayTime(getCurrentPosition(), startHour, startMinute, startSecond);

        // Low power devices seek without checking the record list. Any pending 4096 message is
        // removed first, so only the newest seek's delayed message is queued.
        if (presenter.isLowPowerDevice()) {// low power device seek video
            // stop
            playVideoMode.stopFreshPlayTime(true);
            // From here on freshCurPlayTime leaves the ruler and label alone until
            // isEnableProgress is set true again.
            isEnableProgress = false;
            videoViewStatus(0);
            playVideoMode.seekVideo(false, startHour, startMinute, startSecond);
            mHandler.removeMessages(4096);
            // Message 4096 with obj true is posted 2000 ms after the seek is issued.
            Message message = Message.obtain();
            message.what = 4096;
            message.obj = true;
            mHandler.sendMessageDelayed(message, 2000);
        } else if (playVideoMode.isExistFormVideoRecordList(startHour, startMinute, startSecond)) {
            playVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            playVideoMode.seekVideo(false, startHour, startMinute, startSecond);
            Message message = Message.obtain();
            message.what = 4096;
            message.obj = true;
            mHandler.sendMessageDelayed(message, 2000);
        } else {
            // The picked time has no recording, so the view is paused and no seek is sent.
            setPauseView(getCurrentPosition(), true);
            playVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
        }
    }


    @Override
    public void setPirAlarmView(boolean isEnable, boolean isOpen) {
        // Fragment 0 is the live view. Calls are forwarded only when it implements
        // ILiveFuncFromActivity, otherwise they are dropped.
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPirAlarmView(isEnable, isOpen);
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPetBarkAlarmView(isEnable, isOpen);
    }

    @Override
    public void setPetMeowAlarmView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setPetMeowAlarmView(isEnable, isOpen);
    }

    @Override
    public void setCloseCamera(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            // When the device reports the camera closed but playback has already succeeded, both
            // flags are forced true, so the view shows it as open and enabled.
            if (!isOpen && presenter.isPlaySuccess){
                isEnable = true;
                isOpen = true;
            }
            ((ILiveFuncFromActivity) fragment).setCloseCameraView(isEnable, isOpen);
            // Closing the camera also ends two-way talk and syncs the record and screenshot
            // controls with isOpen.
            setVoiceTalkView(isOpen, false);//自动关闭按键通话
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            showPlayRecordView(currentPlayMode, isOpen, false);
            //拍照图标
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
            }
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean isOpen) {
        if (mPreviewFragment != null) mPreviewFragment.setPreviewToolViewStatus(isOpen);
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isOpen) {
        Logger.e("wwk", "isEnable = " + isEnable + " isOpen = " + isOpen);
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            Logger.e("wwk", "setLightSwitchView instanceof");
            ((ILiveFuncFromActivity) fragment).setLightSwitchView(isEnable, isOpen);
        } else {
            Logger.e("wwk", "setLightSwitchView instanceof else");
        }

    }

    @Override
    public void setLightSwitchView(boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setLightSwitchView(isOpen);
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        // 61 is the request code used when returning from the light schedule screen.
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }


    @Override
    public void freshCurPlayTime(int index, int hour, int minute, int second) {
        Logger.i("tag", "ruler-更新刻度尺：type：" + index + "--时间：" + hour + "." + minute + "." + second);
        // The presenter gets the time before the isEnableProgress check, so it keeps the latest
        // position even while the ruler and label are frozen after a seek.
        presenter.setHour(hour);
        presenter.setMinute(minute);
        presenter.setSecond(second);
        if (!isEnableProgress) return;
        int currentPosition = getCurrentPosition();
        if (index != currentPosition) return;

        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis((hour * 3600 + minute * 60 + second) * 1000L + 24 * 3600 * 1000L);
        }

        // The %02d format zero-pads each part, so 9, 5, 3 shows as "09:05:03".
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

        BasePlayFragment item = getCurrentItem();
        if (item == null) {
            return;
        }
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartSecond = second;
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = minute;
        if (item instanceof ArentiPlaybackFragment) {
            ((ArentiPlaybackFragment) item).refreshSelectVideoRec(videoTimeRecord);
        }

        if (lastRecord != null) {
            // Playback stops once the current time is within one second of the end of lastRecord.
            // For example, an end of 10:00:05 is 36005 and a current time of 10:00:04 is 36004;
            // 36005 <= 36005, so play stops.
            int startLastSecond = lastRecord.EndHour * 3600 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
            int curCustomSecond = hour * 3600 + minute * 60 + second;
            if (startLastSecond <= (curCustomSecond + 1)) {
                Logger.i(TAG, "cameraPlayer-停止云回放1:" + index);
                presenter.stopPlay(index);
                videoViewStatus(1);
            }
        }
    }

    @Override
    public void updateRulerCurrentTimeMillis(long timeMillis) {
        // The argument is taken as seconds, not milliseconds: it is multiplied by 1000 and then
        // shifted by the same one-day offset the other ruler updates use.
        tr_playback.setCurrentTimeMillis(timeMillis * 1000 + 24 * 3600 * 1000L);
    }

    @Override
    public void setHumidity(int value) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setHumidity(value);
        // Humidity is clamped to 0..100 before display, so 130 becomes "100%RH" and -5 becomes
        // "0%RH".
        float minHumidity = 0.0f;
        float maxHumidity = 100f;
        float humidity = value;
        if (humidity < minHumidity) {
            humidity = minHumidity;
        } else if (humidity > maxHumidity) {
            humidity = maxHumidity;
        }
        int intHumidity = (int) humidity;
        tvHumidity.setText(String.format(Locale.CHINA, "%d", intHumidity) + "%RH");
    }

    @Override
    public void setTemperature(float value) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity)
            ((ILiveFuncFromActivity) fragment).setTemperature(value);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // The temperature label is shown only when the camera reports a positive tmpr value.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            tvTemperature.setVisibility(View.VISIBLE);
            String tempSn = "";
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                tempSn = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            // The unit is stored per user and device. A stored or default value of 1 means
            // Fahrenheit, for example 25.0 becomes 25 * 1.8 + 32 = 77.0°F.
            if (MMKVUtil.mmkv.decodeInt(tempSn, 1) == 1) {
                tvTemperature.setText(String.format("%.1f", (float) (value * 1.8 + 32.0)) + "°F");
            } else {
                tvTemperature.setText(String.format("%.1f", value) + "°C");
            }
        } else {
            tvTemperature.setVisibility(View.GONE);
        }
    }


    @Override
    public void freshDoubleTalkView(String content) {
        tv_time.setText(content);
    }
}
