package com.dormelin.weeye.presenter.add;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.Distribution;

/**
 * What the app's add steps share: the device and doorbell types and the mode of pairing the flow
 * carries in its extras, and the spoken guide each step plays while its sound is on.
 */
abstract class AddSoundPresenter {

    protected Context context;
    protected Bundle bundle;
    protected int deviceTypeID;
    protected int bellTypeID;
    public int distributionType;
    private SoundPool soundPool;
    private int soundID;
    private int streamID;
    private boolean isPlay;

    /**
     * The guide this step plays.
     */
    protected abstract int getSoundResId();

    /**
     * Turns the sound icon on or off on the screen.
     */
    protected abstract void switchSoundIcon(boolean isOpen);

    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle == null ? new Bundle() : bundle;
        deviceTypeID = this.bundle.getInt("deviceTypeID", 2);
        bellTypeID = this.bundle.getInt("bellTypeID");
        distributionType = this.bundle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    public int getBellTypeID() {
        return bellTypeID;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void clickSoundIcon() {
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    public void initSoundPlay() {
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        switchSoundIcon(isPlay);
    }

    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(context, getSoundResId(), 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                    streamID = pool.play(soundID, 1, 1, 0, 0, 1));
        }
    }

    /**
     * Plays the sound once whatever the guide's sound setting is.
     */
    protected void playOnce() {
        releasePool();
        boolean keep = isPlay;
        isPlay = true;
        initSoundPool();
        isPlay = keep;
    }

    /**
     * Stops the guide that is playing, keeping the sound setting.
     */
    public void stopPlay() {
        if (soundPool != null) {
            soundPool.stop(streamID);
        }
    }
}
