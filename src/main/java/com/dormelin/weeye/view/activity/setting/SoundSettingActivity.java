/*
 * Builds the volume bars from the cached DeviceParams and CameraInfo of the current camera and
 * sends a new level to the device through FenrofenUser. Each bar gets a Volume listener that keeps
 * its number label in step while dragging and calls its own send on release, which uses
 * setMicroPhone or setSpeaker. Every reply goes through answer, which rereads the cache through
 * initStatus, so a refused level springs back to the cached one.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * The camera's sound: microphone and speaker volume (0 silences them, and talking then asks for
 * them back here), and the entry to the recorded voice messages. A volume is sent when the finger
 * leaves the bar; the bar shows the cached value, which a successful change updates.
 */
public class SoundSettingActivity extends BaseActivity {

    private SeekBar seekMicrophone;
    private SeekBar seekSpeaker;
    private TextView tvMicrophone;
    private TextView tvSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_sound_settings));
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Both the cached params and the camera are needed below, so the screen closes if either
        // is missing.
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null || cameraInfo == null) {
            finish();
            return;
        }
        seekMicrophone = findViewById(R.id.seek_bar_microphone);
        seekSpeaker = findViewById(R.id.seek_bar_speaker);
        tvMicrophone = findViewById(R.id.tv_microphone_value);
        tvSpeaker = findViewById(R.id.tv_speaker_value);
        // Each row is shown only when the camera reports a value above 0 for it: getMen for the
        // microphone, getSen for the speaker.
        findViewById(R.id.layout_microphone).setVisibility(cameraInfo.getMen() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_speaker).setVisibility(cameraInfo.getSen() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_leave_message).setOnClickListener(v -> start2Activity(LeaveMessageActivity.class, new Bundle()));
        seekMicrophone.setOnSeekBarChangeListener(new Volume(tvMicrophone) {
            @Override
            void send(int value) {
                FenrofenUser.getInstance().setMicroPhone(value, callback());
            }
        });
        seekSpeaker.setOnSeekBarChangeListener(new Volume(tvSpeaker) {
            @Override
            void send(int value) {
                FenrofenUser.getInstance().setSpeaker(value, callback());
            }
        });
        // A setProgress call from code reaches onProgressChanged, which only changes the label,
        // and nothing is sent until a touch ends, so filling in the cached values here sends
        // nothing.
        initStatus();
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        seekMicrophone.setProgress(params.getMicrophone());
        tvMicrophone.setText(String.valueOf(params.getMicrophone()));
        seekSpeaker.setProgress(params.getSpeaker());
        tvSpeaker.setText(String.valueOf(params.getSpeaker()));
    }

    /**
     * An inner class, so it can call the activity's showLoading; each subclass supplies send with
     * the setter for its bar.
     */
    private abstract class Volume implements SeekBar.OnSeekBarChangeListener {
        private final TextView label;

        Volume(TextView label) {
            this.label = label;
        }

        abstract void send(int value);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Updates on every step, whether from the user or from code, so the number always
            // matches the bar.
            label.setText(String.valueOf(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Sends one request per drag: dragging from 20 to 35 shows 21 through 35 on the label but
         * sends only 35, when the finger lifts.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            showLoading();
            send(seekBar.getProgress());
        }
    }

    private ISetDeviceParamsCallback callback() {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> answer(true));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> answer(false));
            }
        };
    }

    /**
     * Shared end of both replies. It returns early when isViewClose() reports true; otherwise it
     * closes the loading view, toasts the outcome and reloads the bars from the cache.
     */
    private void answer(boolean success) {
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        initStatus();
    }
}
