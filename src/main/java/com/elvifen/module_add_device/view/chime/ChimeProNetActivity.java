/*
 * Shows an animated setup sketch with an optional spoken prompt, asks the user to confirm, then
 * forwards the intent's extras bundle to the next setup page. The bundle read in onCreate is the
 * one that is changed and passed on, so flags added here travel with it. initView sets the prompt
 * resource and reads the saved play preference before initSoundPool loads the prompt. The stopped
 * flag, set by onStart and onStop, keeps a prompt that loads late from starting off screen, and
 * onDestroy frees the pool and puts back the audio state that initSoundPool saved.
 */
package com.elvifen.module_add_device.view.chime;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;

public class ChimeProNetActivity extends BaseActivity {
    @BindView(R2.id.sdv_sketch)
    SimpleDraweeView sdv_sketch;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    /**
     * Intent extras shared with the next activity: the keys below and DEVICE_SNNUM are written
     * into it, and flags put by one confirmation stay in it if the user comes back and confirms
     * again.
     */
    private Bundle bundle;
    public static final String CHIME_CONNECT_WIFI_NAME = "CHIME_WIFI_NAME";//Chime连接的wifi名称
    public static final String CHIME_CONNECT_WIFI_PWD = "CHIME_WIFI_PWD";
    /**
     * Put only when the Wi-Fi route to RouterWiFiActivity is taken.
     */
    public static final String CHIME_FLAG_WIFI_INFO = "CHIME_FLAG_WIFI_INFO";
    public static final String INSERTRETICLE = "INSERTRETICLE"; //插线拨码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chimepro);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        bundle = getIntent().getExtras();
        // A scanned chime's hotspot is named after its serial: the next pages join it by that name.
        GetScanCodeDeviceStatus status = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        // Without a status, or with an empty serial, any DEVICE_SNNUM already in the extras is
        // left as it was.
        if (status != null && !TextUtils.isEmpty(status.getSn())) {
            bundle.putString("DEVICE_SNNUM", ApConnectManager.AP_PREFIX + status.getSn());
        }
        initView();
    }

    @Override
    public void initView() {
        Uri uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_power_chime_network);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(uri).build();
        sdv_sketch.setController(controller);
        setTitle(getString(R.string.add_chime_pro));//toolbar标题
        // Must be set before initSoundPool, which loads whatever soundResId holds.
        soundResId = R.raw.voice_0022_base_network_cable;
        // The saved choice decides whether the prompt starts once it has loaded.
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read by the load listener, so a prompt that finishes loading after the page is hidden
        // does not start.
        stopped = true;
        if (isPlay && soundPool != null) {
            // Only the last started stream is stopped, and the pool allows just one stream.
            soundPool.stop(streamID);
        }
    }

    @Override
    protected void onDestroy() {
        // The audio mode and speakerphone are put back only when a pool exists, since
        // initSoundPool is where their earlier values were saved.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setMode(previousAudioMode);
            audioManager.setSpeakerphoneOn(previousSpeakerOn);
        }
        super.onDestroy();
    }

    @OnClick({R2.id.tv_next, R2.id.iv_back, R2.id.iv_play_sound})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // On OK, every route puts INSERTRETICLE as true. On Android 10 and later with Wi-Fi
            // connected, the user goes on to RouterWiFiActivity with CHIME_FLAG_WIFI_INFO also
            // set; otherwise the user goes straight to ResetDeviceActivity. Cancel only closes the
            // dialog.
            CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_add_gateway_whether_cable), getString(R.string.com_ok)
                    , (dialog, which) -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (NetUtil.isWifi(this)) {
                                bundle.putBoolean(INSERTRETICLE, true);
                                bundle.putBoolean(CHIME_FLAG_WIFI_INFO, true);
                                intoNextStep(RouterWiFiActivity.class, bundle, 60);
                                dialog.dismiss();
                            } else {
                                bundle.putBoolean(INSERTRETICLE, true);
                                intoNextStep(ResetDeviceActivity.class, bundle, 60);
                                dialog.dismiss();
                            }
                        } else {
                            bundle.putBoolean(INSERTRETICLE, true);
                            intoNextStep(ResetDeviceActivity.class, bundle, 60);
                            dialog.dismiss();
                        }
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, true);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_play_sound) {
            // The toggle works only when getAddDeviceVoice returns 1; otherwise the click does
            // nothing.
            if (CustomUiManager.getAddDeviceVoice(this)==1) {
                if (isPlay) {
                    // Both the saved preference and the field change, so the choice reaches later
                    // pages and the load listener.
                    Preference.getPreference().setPlay(false);
                    isPlay = false;
                    if (soundPool != null) {
                        soundPool.stop(streamID);
                    }
                } else {
                    Preference.getPreference().setPlay(true);
                    isPlay = true;
                    // A new pool plays by itself through its load listener, because isPlay is
                    // already true; an existing pool is asked to play soundID directly.
                    if (soundPool == null) {
                        initSoundPool();
                    } else {
                        // Full volume on both channels, priority 0, no loop, normal rate.
                        streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
                    }
                }
                switchSoundIcon(isPlay);
            }
        }
    }

    /**
     * Only swaps the icon; callers keep isPlay and the preference in step.
     */
    public void switchSoundIcon(boolean isPlay) {
        if (isPlay) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * Null until initSoundPool runs and again after onDestroy.
     */
    private SoundPool soundPool;
    private int soundID;
    /**
     * Id of the last stream started, used to stop it; 0 before any play.
     */
    private int streamID;
    private int soundResId;
    private boolean isPlay;
    private boolean stopped;
    private int previousAudioMode;
    private boolean previousSpeakerOn;

    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);// 传入音频数量
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);// 设置音频流的合适的属性
        builder.setAudioAttributes(attrBuilder.build());// 加载一个AudioAttributes
        soundPool = builder.build();
        // Loading is asynchronous, so playback waits for the completion callback instead of
        // starting here.
        soundID = soundPool.load(this, soundResId, 1);
        // The listener is attached only when the prompt is on at creation; a pool built while the
        // prompt is off plays later through the direct play call in onViewClicked.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> {
                // Checked again at load time because the user may have muted the prompt or left
                // the page while it was loading.
                if (isPlay && !stopped) {
                    streamID = sp.play(soundID, 1, 1, 0, 0, 1);
                }
            });
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            // Switches to in-call mode and forces the speakerphone so the prompt comes out of the
            // speaker; onDestroy puts back the mode and speakerphone found here. Failures are
            // logged and ignored.
            previousAudioMode = audioManager.getMode();
            previousSpeakerOn = audioManager.isSpeakerphoneOn();
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
