/*
 * Runs the call as a chain. connect() opens the device link, its success calls startTalk(), and
 * talk success starts a one-second counter. A failure at either step shows the refresh button,
 * which starts again from connect(). One controller is created per screen and registered in
 * FenrofenUser as the bell controller; onDestroy() stops talk and link and unregisters it only
 * while it is still the registered one. The isClosed flag, set in onDestroy, makes late SDK
 * callbacks do nothing. Back, toolbar back and the power button each hang up and close the screen.
 */
package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityVoiceBellCallBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The answered call of a voice bell (a bell without a picture): it connects to the bell, opens the
 * two-way talk and counts the talk time until hang-up. Opened by the call screen with the bell as
 * "cameraInfo".
 */
public class VoiceBellCallActivity extends BaseActivity {
    private ActivityVoiceBellCallBinding binding;
    private CameraInfo cameraInfo;
    /**
     * Created on the first connect() and reused by every retry.
     */
    private FenrofenDeviceController deviceController;
    /**
     * The running talk-time counter; it is disposed when restarted and in onDestroy.
     */
    private Disposable speakTimeDisposable;
    /**
     * Kept across reconnects and applied again once talk starts, so a mute chosen while connecting
     * still takes effect.
     */
    private boolean isMute = false;
    /**
     * Set only in onDestroy and checked by every connect and talk callback.
     */
    private boolean isClosed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoiceBellCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        cameraInfo = bundle == null ? null : (CameraInfo) bundle.getSerializable("cameraInfo");
        // Without a bell there is nothing to call, so the screen closes before any view setup or
        // connection.
        if (cameraInfo == null) {
            finish();
            return;
        }
        initView();
        connect();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(cameraInfo.getDeviceName());
        binding.tvDeviceStatus.setText(R.string.alert_loading);
        // Refresh stays hidden and the sound wave invisible until connect or talk reports a
        // result.
        binding.btnRefresh.setVisibility(View.GONE);
        binding.soundWaveView.setVisibility(View.INVISIBLE);
        binding.btnRefresh.setOnClickListener(v -> connect());
        binding.ivPower.setOnClickListener(v -> hangUp());
        binding.ivSound.setOnClickListener(v -> {
            isMute = !isMute;
            binding.ivSound.setSelected(isMute);
            // Before the controller exists, only the flag and the icon change; startTalk applies
            // the flag later.
            if (deviceController != null) {
                deviceController.setMute(isMute);
            }
        });
    }

    private void connect() {
        binding.btnRefresh.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(cameraInfo);
            // Registered so other code can reach this call's controller through FenrofenUser;
            // onDestroy clears it again.
            FenrofenUser.getInstance().setBellController(deviceController);
        }
        // Each retry calls startConnect again on the same controller with a new listener.
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isClosed) {
                    return;
                }
                startTalk();
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "voice bell connect failed: " + s);
                if (!isClosed) {
                    showRefresh();
                }
            }
        });
    }

    private void startTalk() {
        deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (isClosed) {
                    return;
                }
                binding.loadingView.setVisibility(View.GONE);
                binding.tvDeviceStatus.setText(R.string.bell_call_talk);
                binding.soundWaveView.setVisibility(View.VISIBLE);
                // Applies again any mute the user set while the call was still connecting.
                deviceController.setMute(isMute);
                startSpeakTime();
            }

            @Override
            public void onFailed(String s) {
                if (!isClosed) {
                    showRefresh();
                }
            }
        });
    }

    private void showRefresh() {
        binding.loadingView.setVisibility(View.GONE);
        binding.soundWaveView.setVisibility(View.INVISIBLE);
        binding.btnRefresh.setVisibility(View.VISIBLE);
    }

    private void startSpeakTime() {
        if (speakTimeDisposable != null) {
            speakTimeDisposable.dispose();
        }
        // Restarting disposes the old counter first, so two counters never write the label at
        // once.
        speakTimeDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits 0 after the first second, so adding 1 gives elapsed whole
                    // seconds: aLong 74 shows 01:15. Minutes do not wrap into hours, so 3600 s
                    // shows 60:00.
                    long seconds = aLong + 1;
                    binding.tvSpeakTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
                });
    }

    private void hangUp() {
        // The hang-up is sent by serial number and its result is only logged; the screen closes at
        // once without waiting for it.
        FenrofenUser.getInstance().postHangUpBell(cameraInfo.getSnNum(), new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.i(TAG, "postHangUpBell: " + errorCode + " " + msg);
            }
        });
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never simply pops the screen; it hangs up first.
        hangUp();
    }

    @Override
    public void onBackClick(View view) {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // Set first, so callbacks that arrive during teardown stop early.
        isClosed = true;
        if (speakTimeDisposable != null) {
            speakTimeDisposable.dispose();
        }
        if (deviceController != null) {
            // Talk is stopped before the link, with no callbacks passed.
            deviceController.stopVoiceTalk(null);
            deviceController.stopConnect(null);
            // The shared slot is cleared only if no other screen has registered its own controller
            // since.
            if (FenrofenUser.getInstance().getBellController() == deviceController) {
                FenrofenUser.getInstance().setBellController(null);
            }
        }
        super.onDestroy();
    }
}
