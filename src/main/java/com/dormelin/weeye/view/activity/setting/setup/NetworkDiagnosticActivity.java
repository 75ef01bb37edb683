/*
 * Acts as the view for a NetworkDiagnosticPresenter, which is also returned as the
 * SingleVideoPlayPresenter that the play contract asks for. initView passes the extras to the
 * presenter and stops if the screen is already finishing afterwards. For devices with video, it
 * adds one surface (or one per stream on multi-lens devices) and calls connect. The presenter then
 * reports progress through videoViewStatus; status 2 starts the preview on the first surface with
 * the default stream. The signal callbacks show the raw strength text and choose advice and an
 * icon from the STRONG and MEDIUM thresholds.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityNetworkDiagnosticBinding;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.presenter.setting.setup.NetworkDiagnosticContract;
import com.dormelin.weeye.presenter.setting.setup.NetworkDiagnosticPresenter;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络诊断: plays the device's live picture and shows the Wi-Fi signal (or the 4G/wired link) and
 * bit rate the device reports, with advice for the signal level. Devices without video only poll
 * the signal. Opened from the play screens with the device as "cameraInfo".
 */
public class NetworkDiagnosticActivity extends BaseActivity implements NetworkDiagnosticContract.View {
    /**
     * Percent thresholds: 70 and above is strong, 40 to 69 is medium, and below 40 is weak.
     */
    private static final int STRONG = 70;
    private static final int MEDIUM = 40;

    private ActivityNetworkDiagnosticBinding binding;
    private NetworkDiagnosticPresenter presenter;
    private PPSGLSurfaceView surfaceView;
    /**
     * Holds one surface per stream of a multi-lens device; it stays null for single-stream
     * devices.
     */
    private PPSGLSurfaceView[] multiSurfaceViews;
    /**
     * True between onPause and onResume; it is reported through isBackground.
     */
    private boolean background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetworkDiagnosticBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.network_diagnostic_title));
        binding.next.setOnClickListener(v -> finish());
        binding.btnRefresh.setOnClickListener(v -> onRefreshClick());
        presenter = new NetworkDiagnosticPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no device to diagnose, so the screen closes before the presenter
        // gets any data.
        if (bundle == null) {
            finish();
            return;
        }
        presenter.initData(this, bundle);
        // If the screen is finishing after initData, no surface or connection is set up.
        if (isFinishing()) {
            return;
        }
        if (presenter.isNoVideo()) {
            binding.llPreview.setVisibility(View.GONE);
        } else {
            initVideoView();
            connect();
        }
    }

    private void initVideoView() {
        // Each stream gets an equal share of the height, using height 0 and weight 1 per view. For
        // example, two streams take half each.
        if (isMultiCamera()) {
            int count = presenter.getCameraInfo().getMultipleVideo().size();
            multiSurfaceViews = new PPSGLSurfaceView[count];
            for (int i = 0; i < count; i++) {
                PPSGLSurfaceView view = new PPSGLSurfaceView(this);
                view.setStreamTag(i);
                binding.llVideoView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                multiSurfaceViews[i] = view;
            }
            // The first stream's surface is the one handed to the presenter and used by
            // startPreview3.
            surfaceView = multiSurfaceViews[0];
        } else {
            surfaceView = new PPSGLSurfaceView(this);
            binding.llVideoView.addView(surfaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        presenter.setVideoView(surfaceView);
    }

    private void connect() {
        // The connecting state is shown first. A failure reported later switches to the refresh
        // button through videoViewStatus(1).
        videoViewStatus(0);
        presenter.getPlayVideoMode().connectDevice(presenter.getCameraInfo(), 0, false);
    }

    private int streamId() {
        try {
            // A default stream id that is not a number falls back to stream 0; for example, "1"
            // gives 1.
            return Integer.parseInt(CommonUtils.getDefaultStreamId(presenter.getCameraInfo()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void getDeviceParamsSuccess() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isMultiCamera() {
        // More than one entry in getMultipleVideo means multi-camera. A null presenter, device or
        // list counts as single.
        CameraInfo cameraInfo = presenter == null ? null : presenter.getCameraInfo();
        return cameraInfo != null && cameraInfo.getMultipleVideo() != null && cameraInfo.getMultipleVideo().size() > 1;
    }

    @Override
    public PPSGLSurfaceView[] getMultiVideoView() {
        return multiSurfaceViews;
    }

    @Override
    public void videoViewStatus(int status) {
        // Callbacks that arrive while the screen is finishing are ignored, so closed views are not
        // updated.
        if (isFinishing()) {
            return;
        }
        switch (status) {
            // Status 0, connecting: the spinner and its text are shown, while refresh and the
            // sleep notice are hidden.
            case 0:
                binding.btnRefresh.setVisibility(View.GONE);
                binding.textSleep.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.tvLoadingProgress.setVisibility(View.VISIBLE);
                binding.tvLoadingProgress.setText(R.string.network_diagnostic_connecting);
                break;
            // Status 2: the link is up and the preview starts; the loading views stay until status
            // 3 arrives.
            case 2:
                presenter.startPreview3(surfaceView, streamId());
                break;
            // Status 3, playing: every overlay, including the black cover, is hidden.
            case 3:
                binding.loadingView.setVisibility(View.GONE);
                binding.tvLoadingProgress.setVisibility(View.GONE);
                binding.imgBlack.setVisibility(View.GONE);
                binding.btnRefresh.setVisibility(View.GONE);
                break;
            // Any other status (the failure callbacks here send 1) stops the spinner and offers
            // the refresh button.
            default:
                binding.loadingView.setVisibility(View.GONE);
                binding.tvLoadingProgress.setVisibility(View.GONE);
                binding.btnRefresh.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * nType 1 is a wired link, 2 a 4G link, anything else Wi-Fi; the strength comes as "NN%".
     */
    @Override
    public void setNetworkStrengthView(int nType, String strength) {
        // The percent sign is removed and the text trimmed, so " 80 % " gives 80. Text that cannot
        // be parsed leaves level 0, which counts as weak.
        int level = 0;
        try {
            level = Integer.parseInt(strength.replace("%", "").trim());
        } catch (NumberFormatException ignored) {
        }
        String link = getString(nType == 1 ? R.string.network_diagnostic_wired : nType == 2 ? R.string.network_diagnostic_4g : R.string.network_diagnostic_wifi);
        // The strength string as received, not the parsed level, is what is displayed.
        binding.tvDescWifiStrength.setText(getString(R.string.network_diagnostic_strength, link, strength));
        int advice;
        int icon;
        // For example, 70 gives strong, 69 gives medium and 39 gives weak.
        if (level >= STRONG) {
            advice = R.string.network_diagnostic_strong;
            icon = R.drawable.ic_network_diagnostic_strong;
        } else if (level >= MEDIUM) {
            advice = R.string.network_diagnostic_medium;
            icon = R.drawable.ic_network_diagnostic_medium;
        } else {
            advice = R.string.network_diagnostic_weak;
            icon = R.drawable.ic_network_diagnostic_weak;
        }
        binding.ivWifiStrength.setImageResource(icon);
        binding.tvDescContent.setText(advice);
    }

    @Override
    public void setNetworkStrengthViewIot(int val) {
        // The bare value is shown as a Wi-Fi strength with a percent sign, so it goes through the
        // same parsing. For example, 55 becomes "55%", which is medium.
        setNetworkStrengthView(0, val + "%");
    }

    @Override
    public void setBitRateView(String bitRate) {
        binding.tvBitrate.setText(bitRate);
    }

    @Override
    public void setSleepView(int status) {
        // Only status 1 shows the sleep notice; any other value hides it.
        binding.textSleep.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stopSleepView() {
        binding.textSleep.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshClick() {
        // Refresh does nothing until the presenter has a play mode to connect with.
        if (presenter.getPlayVideoMode() != null) {
            connect();
        }
    }

    @Override
    public void playSuccess(int deviceChannel) {
        // Play success maps to status 3. Play failure and connect failure both map to status 1,
        // the refresh state.
        videoViewStatus(3);
    }

    @Override
    public void playFailed(int deviceChannel) {
        videoViewStatus(1);
    }

    @Override
    public void connectFailed(int errorVal) {
        videoViewStatus(1);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getCurrentPosition() {
        // This screen has no timeline, so the position reported is 0.
        return 0;
    }

    @Override
    public boolean isBackground() {
        return background;
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showPlayToast(String errmsg) {
        showToast(errmsg);
    }

    @Override
    public void showPlayToast(int status, String errmsg) {
        showToast(errmsg);
    }

    @Override
    public void showCustomToast(String content) {
        showToast(content);
    }

    @Override
    public void showLoadingView(boolean show) {
        binding.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        background = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        background = true;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Playback is stopped and the presenter is finished and released before the activity's
            // own teardown runs.
            presenter.stopPlay(0);
            presenter.finish();
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    // The diagnosis shows no playback, tools or alarms: the play screen's other callbacks do nothing here.

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public void onChangeScreen() {
    }

    @Override
    public void initSetView() {
    }

    @Override
    public void autoHideToolView() {
    }

    @Override
    public void refreshAlarmList(int deviceChannel, ArrayList<VideoTimeRecord> timeRecord) {
    }

    @Override
    public void setVoiceView(int deviceChannel, boolean open) {
    }

    @Override
    public void release() {
    }

    @Override
    public void changePreviewVideo(int position) {
    }

    @Override
    public void freshDoubleTalkView(String msg) {
    }

    @Override
    public void addAlarmTime(int deviceChannel, ArrayList<VideoTimeRecord> timeRecord) {
    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void showBottomCall(boolean isShow) {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void startShowSirenTimeView(int deviceChannel) {
    }

    @Override
    public void showScreenShotImage(Uri uri, int deviceChannel) {
    }

    @Override
    public void hiddenScreenShotImage() {
    }

    @Override
    public void showAlarmList(int deviceChannel, boolean show) {
    }

    @Override
    public void showRecordView(boolean show) {
    }

    @Override
    public void showPlayRecordView(int type, boolean show, boolean isEncryptedVideo) {
    }

    @Override
    public void showPauseView(boolean show) {
    }

    @Override
    public void showBottomRecord(boolean show) {
    }

    @Override
    public void resetScreen() {
    }

    /**
     * Callers receive null because this screen has no tool fragment and no cloud player.
     */
    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public boolean isRecording(int deviceChannel) {
        return false;
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isInterval) {
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeRecords, boolean isRefresh) {
    }

    @Override
    public void poorTransmission() {
    }

    @Override
    public void setPauseView(int deviceChannel, boolean pause) {
    }

    @Override
    public void setCloseCamera(boolean isClose, boolean isOpen) {
    }

    @Override
    public void setRgbLightSwitchView(boolean isColorMode, boolean isOpen) {
    }

    @Override
    public void showSpeedDialog(boolean show) {
    }

    @Override
    public void setVoiceTalkView(boolean isVoice, boolean isRecord) {
    }

    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public void requestAudioPermissionClick() {
    }

    @Override
    public void setCharmView(boolean show, boolean isScale) {
    }

    @Override
    public void setLightSwitchView(boolean show, boolean show1) {
    }

    @Override
    public void setNightColorSwitchView(boolean show, boolean open) {
    }

    @Override
    public void setPirAlarmView(boolean show, boolean open) {
    }

    @Override
    public void setDelayedChangeProgressRule() {
    }

    @Override
    public void setBatteryPercent(boolean charge, boolean show, int percent) {
    }

    @Override
    public void setEnableProgress(boolean enable) {
    }

    @Override
    public void setTemperature(float tem) {
    }

    @Override
    public void setHumidity(int humidity) {
    }

    @Override
    public void setSoundLightSwitchView(boolean sound, boolean show) {
    }

    @Override
    public void setTamperAlarmView(boolean show, boolean open) {
    }

    @Override
    public void setMotionView(boolean show, boolean open) {
    }

    @Override
    public void setHumitureView(boolean show, boolean open) {
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
    }

    @Override
    public void freshCurPlayTime(int year, int month, int day, int hour) {
    }

    @Override
    public void showBackView(boolean isShow) {
    }

    @Override
    public void showDoubleTalkView(boolean show, String time) {
    }
}
