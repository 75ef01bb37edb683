/*
 * Listens on the local broadcast bus for doorbell call messages for as long as the service lives.
 * For each message from a logged-in session whose info does not contain acceptUser, it plays a
 * ring sound and opens the bell call route with the same info. The SoundPool and the sound ID are
 * static so code outside the service can reach the current ring; ring replaces any earlier pool,
 * and onDestroy unregisters the receiver and frees the pool.
 */
package com.dormelin.weeye.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

/**
 * Started by the main screen. A doorbell call arriving over MQTT ("fenrofen.bell.callcall") rings
 * and opens the call screen, which stops this ring when it starts its own.
 */
public class BellCallService extends Service {
    private static final String TAG = "BellCallService";

    /**
     * Null until the first ring and again after onDestroy; holds at most one stream.
     */
    public static SoundPool soundPool;
    /**
     * First holds the sample ID returned by load, then the stream ID once playback starts in the
     * load listener.
     */
    public static int soundID;

    private final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String bellInfo = intent.getExtras() == null ? null : intent.getExtras().getString("bellInfo");
            Logger.i(TAG, "bell call: " + bellInfo);
            // The whole info text is searched, so acceptUser appearing anywhere in it drops the
            // call.
            if (!FenrofenUser.getInstance().isLogin() || TextUtils.isEmpty(bellInfo) || bellInfo.contains("acceptUser")) {
                return;
            }
            ring();
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", bellInfo);
            ARouterUtil.goActivityWithFalgs("/app/bell/activity", bundle);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered with LocalBroadcastManager, so only broadcasts sent through this process's
        // local manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, new IntentFilter("fenrofen.bell.callcall"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then registers the receiver again.
        return START_STICKY;
    }

    private void ring() {
        boolean openRing = getSharedPreferences(StringConstants.SP_NAME_COMMON, Context.MODE_PRIVATE)
                .getBoolean(StringConstants.SP_OPEN_CALL_RING, true);
        if (!openRing) {
            return;
        }
        // Releasing the old pool stops a ring still playing from an earlier call before the new
        // one starts.
        if (soundPool != null) {
            soundPool.release();
        }
        AudioAttributes attributes = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_RING).build();
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
        // Playback waits until the sample is loaded, then plays it once at full volume on both
        // channels with no loop.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> soundID = pool.play(sampleId, 1, 1, 0, 0, 1));
        soundID = soundPool.load(this, R.raw.dingdong, 1);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver);
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
