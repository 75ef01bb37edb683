/*
 * Decides which screen follows the power-on step and plays that step's voice prompt. initData must
 * run first: it keeps the given bundle and reads the device type, chime type and distribution mode
 * from it, and clickNext, getVideoPath and the prompt choice all use these. The prompt plays from
 * a one-stream SoundPool built by initSoundPlay or by a tap on the sound icon. The on/off switch
 * is stored in Preference, and releasePool frees the pool.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.PowerOnContract;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import javax.inject.Inject;
import com.fenrofen.base.common.Distribution;

public class PowerOnPresenter implements PowerOnContract.Presenter {

    private final PowerOnContract.View view;

    private SoundPool soundPool;
    private int soundResId;
    private int streamID;
    private int soundID;
    private boolean isPlay;
    private Context context;
    public int deviceTypeID;
    private int bellTypeID;
    public int distributionType;
    public Bundle bundle;

    @Inject
    public PowerOnPresenter(PowerOnContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // A null bundle becomes an empty one, so the reads below fall back to type 2 and QR
        // distribution; a given bundle is kept as it is, not copied.
        this.bundle = bundle == null ? new Bundle() : bundle;
        deviceTypeID = this.bundle.getInt("deviceTypeID", 2);
        bellTypeID = this.bundle.getInt("bellTypeID");
        distributionType = this.bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
        Logger.i("tag", "--->scan--PowerOnPresenter---" + deviceTypeID + "/" + distributionType);
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    @Override
    public int getBellTypeID() {
        return bellTypeID;
    }

    /**
     * The install video the server gives for the chosen model, when the model list came from the
     * server and its record names one.
     */
    public String getVideoPath() {
        if (!TextUtils.isEmpty(bundle.getString("videoPath"))) {
            return bundle.getString("videoPath");
        }
        if (CommonUtils.isServerAddDevice()) {
            // Only a record value ending in .mp4 counts; any other value under that key gives
            // null.
            Devices devices = GsonUtil.fromJson(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE"), Devices.class);
            if (devices != null && !TextUtils.isEmpty(devices.getPowerOnImage()) && devices.getPowerOnImage().endsWith(".mp4")) {
                return devices.getPowerOnImage();
            }
        }
        return null;
    }

    @Override
    public void clickNext() {
        // The lock, hunting camera and chime have their own next step; every other device is
        // reset first, except a scanned device that is already on the network (type 8).
        if (deviceTypeID == 20) {
            view.goResetLockActivity(bundle);
        } else if (deviceTypeID == 16) {
            view.goResetDevHuntActivity(bundle);
        } else if (deviceTypeID == 9) {
            view.goChimeProActivity(bundle);
        } else if (bundle.getInt("SCAN_CODE", 0) == 1 && distributionType == Distribution.DISTRIBUTION_SCAN && !DeviceType.is4GCamera(deviceTypeID)) {
            view.goSmartWiFiActivity(bundle);
        } else if (deviceTypeID == 1) {
            view.goConnectDeviceActivity(bundle);
        } else {
            view.goResetDeviceActivity(bundle);
        }
    }

    @Override
    public void clickSoundIcon() {
        // Turning the sound off stops only the current stream and keeps the pool for a later
        // replay. Turning it on replays the loaded sound, or builds the pool when there is none,
        // and the pool then plays once loading ends.
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private int getSoundResId() {
        // Types 17, 11 and 1 get the network-cable prompt, 4G cameras get the power-start prompt,
        // and every other type gets the plain power-on prompt.
        if (deviceTypeID == 17 || deviceTypeID == 11 || deviceTypeID == 1) {
            return R.raw.voice_0022_base_network_cable;
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            return R.raw.voice_0021_power_start_device;
        }
        return R.raw.voice_0001_power_on;
    }

    private void initSoundPool() {
        // soundResId is still 0 when the pool is first built from clickSoundIcon before
        // initSoundPlay has run, so the sound is chosen here.
        if (soundResId == 0) {
            soundResId = getSoundResId();
        }
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(context, soundResId, 1);
        // Loading is asynchronous, so playback waits for the load-complete callback; with the
        // switch off the sound is only loaded and waits for clickSoundIcon.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }
}
