/*
 * Waits for a wired or 4G camera to appear in the user's account after setup, with a 130 second
 * countdown and an optional connecting sound. The intent extras choose the path: the wired path
 * refreshes the token, hands the config IP and token to the device controller, then polls the
 * device list every 20 seconds and also refetches it on each successful distribution event for
 * this SN; the 4G path asks the SDK to add the device by SN and fetches the list once. listHandler
 * runs the countdown and the polling, and a list entry whose SN matches hands off to
 * SearchDeviceActivity.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.receiver.P2PAllReadyReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

public class AddWiredActivity extends BaseActivity {

    public Bundle bundle;
    private ImageView mIvLoading, mIvLoadingMiddle;
    private TextView mTvTime;
    private TextView mTvMsg1, mTvMsg2, mTvMsg3;
    private LocalBroadcastManager broadcastManager;
    private P2PAllReadyReceiver p2pAllReadyReceiver;
    /**
     * Holds the distribution-event subscription, which unRegistP2PAllReadyReceiver clears.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int deviceTypeID;
    /**
     * Replaced by the result of each successful list fetch rather than merged into.
     */
    private List<CameraInfo> myDeviceList = new ArrayList<>();
    /**
     * SN to match in the device list; it starts as the scanned UUID ("" when that extra is absent)
     * and, on the 4G path, is replaced by the SN the SDK returns.
     */
    private String sn;
    private int distributionType;
    /**
     * Countdown in seconds, lowered by one for each 300 message; because it is decremented before
     * formatting, the first label shows 02:09.
     */
    private int time = 130;

    private ImageView mIvLittleSearch, mIvLittleCloud, mIvLittleInit, mIvPlaySound;

    private SoundPool soundPool;
    private int soundID;
    private int soundResId;
    /**
     * ID of the stream last started, kept so a mute tap can stop it.
     */
    private int streamID;
    /**
     * Whether the connecting sound should play; initSoundPlay loads it from Preference and
     * clickSoundIcon flips it.
     */
    private boolean isPlay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wired);

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.device_home_title));
        mIvLoading = findViewById(R.id.iv_loading);
        mIvLoadingMiddle = (ImageView) findViewById(R.id.iv_loading_middle);
        mTvTime = findViewById(R.id.tv_time);
        mTvMsg1 = findViewById(R.id.tv_msg1);
        mTvMsg2 = findViewById(R.id.tv_msg2);
        mTvMsg3 = findViewById(R.id.tv_msg3);
        mIvLittleSearch = findViewById(R.id.iv_little_search);
        mIvLittleCloud = findViewById(R.id.iv_little_cloud);
        mIvLittleInit = findViewById(R.id.iv_little_init);
        mIvPlaySound = findViewById(R.id.iv_play_sound);
        GeneralGlideShowUtil.toImgShow(mIvLoading, R.drawable.add_device_loading);
        initSound();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // Device type falls back to 2 when the extra is absent.
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        distributionType = bundle.getInt("DistributionType");
        sn = bundle.getString("SCAN_CODE_UUID", "");
        // The countdown starts for every distribution type; a type that is neither wired nor 4G
        // gets only the countdown, and its end then opens nothing.
        listHandler.sendEmptyMessageDelayed(300, 1000);
        // Only the wired path registers the receiver and the event subscription, which is why
        // onDestroy unregisters only for wired.
        if (distributionType == Distribution.DISTRIBUTION_WIRED){
            registP2PAllReadyReceiver();
            registerDistributionEvent();
            mTvMsg1.setText("• " + getResources().getString(R.string.com_add_device_tip1));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_device_tip2));
            mTvMsg3.setText("• " + getResources().getString(R.string.com_add_device_tip3));
            isToken();
        }else if (distributionType == Distribution.DISTRIBUTION_4G){
            mTvMsg1.setText("• " + getResources().getString(R.string.com_add_4g_device_tip1));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_4g_device_tip2));
            mTvMsg3.setText("• " + getResources().getString(R.string.com_add_4g_device_tip3));
            add4gDevice();
        }
    }

    //检查token是否过期
    public void isToken() {
        // The device controller receives the token only after this succeeds; on error the screen
        // closes with the request's description, so a wired add never starts without a fresh
        // token.
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String result, int userId, int messageId) {
                // The callback can arrive after the screen has closed, and then nothing is stored
                // or started.
                if (isViewClose())return;
                Preference.getPreference().setToken(result);
                addDevice();
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                showToast(CommonUtils.getRequestDesc(AddWiredActivity.this, errorCode));
                finish();
            }
        }, bundle.getInt("deviceTypeID", 2));
    }

    /**
     * Listens for the local "fenrofen.camera.p2pallready" broadcast; when the receiver reports a
     * failed bind, that camera's add status is set to 2. broadcastManager is assigned here and
     * used again at unregistration.
     */
    public void registP2PAllReadyReceiver() {
        p2pAllReadyReceiver = new P2PAllReadyReceiver();
        IntentFilter intentFilter = new IntentFilter("fenrofen.camera.p2pallready");
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(p2pAllReadyReceiver, intentFilter);
        p2pAllReadyReceiver.setOnBindFailedListener(new P2PAllReadyReceiver.OnBindFailedListener() {
            @Override
            public void bindFailed(CameraInfo cameraInfo) {
                if (cameraInfo != null) {
                    cameraInfo.setAddStatus(2);
                }
            }
        });
    }

    /**
     * The null check covers the case where the receiver was never registered. Clearing the
     * disposables also ends the distribution subscription, so events after destroy are no longer
     * seen.
     */
    public void unRegistP2PAllReadyReceiver() {
        if (p2pAllReadyReceiver != null) {
            broadcastManager.unregisterReceiver(p2pAllReadyReceiver);
        }
        compositeDisposable.clear();
    }

    /**
     * Events are delivered on the main thread, and only a successful one whose SN equals sn
     * triggers a list fetch; sn comes from a bundle default of "", so equals is called on a
     * non-null value.
     */
    private void registerDistributionEvent() {
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    if (distribution.isSuccess && sn.equals(distribution.distributionInfo.getData().getSnNum())) {
                        getMyDeviceList();
                    }
                }));
    }

    /**
     * Does nothing when offline and ignores errors; the wired path retries through the 20 second
     * poll, while the 4G path fetches only once and leaves the countdown to end the wait.
     */
    private void getMyDeviceList() {
        if (!NetUtil.isConnected(this)) {
            return;
        }
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice list) {
                myDeviceList.clear();
                myDeviceList = list.getAllList();
                if (sn!=null){
                    // Stops at the first entry whose SN matches; before the hand-off, both small
                    // icons switch to their loading images.
                    for (CameraInfo camerainfo : myDeviceList) {
                        if (camerainfo.getSnNum().equals(sn)) {
                            GeneralGlideShowUtil.toImgShow(mIvLittleCloud,R.drawable.ic_add_wired_device_loading_little_cloud);
                            GeneralGlideShowUtil.toImgShow(mIvLittleInit,R.drawable.ic_add_wired_device_loading_little_init);
                            goAddActivity(camerainfo);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorContent) {

            }
        });
    }

    /**
     * Works only on Wi-Fi: it sends the config IP from the extras plus the stored token, then
     * schedules the first poll 20 seconds later. Without Wi-Fi only a toast appears, and the
     * countdown runs on to the failure screen.
     */
    public void addDevice() {
        if (NetUtil.isWifi(this)){
            FenrofenDeviceController deviceController = new FenrofenDeviceController();
            String token = Preference.getPreference().getToken();
            deviceController.setWireDevice(bundle.getString("CameraInfoConfigIp"),token);
            listHandler.sendEmptyMessageDelayed(200,20 * 1000);
        }else{
            showToast(getString(R.string.add_nvr_connect_wifi_des));
        }
    }

    private void add4gDevice() {
        if (!NetUtil.isConnected(AddWiredActivity.this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().add4GDevice(sn, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
                // The SDK's SN replaces the scanned one, so the list match uses it.
                AddWiredActivity.this.sn = sn;
                // Example: a success at time 128, two seconds in, waits 2 seconds before the
                // fetch; at time 125 or lower the fetch follows after 100 ms.
                if (time>125){
                    listHandler.sendEmptyMessageDelayed(600,2 * 1000);
                }else{
                    listHandler.sendEmptyMessageDelayed(600,100);
                }
                EventRecorder.recordActionAddDevice1(AddWiredActivity.this.sn,"manual",deviceType);
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                // An error while more than 120 seconds remain is held 5 seconds before the failure
                // screen; a later error reaches it after 100 ms.
                if (time>120){
                    listHandler.sendEmptyMessageDelayed(400,5 * 1000);
                }else{
                    listHandler.sendEmptyMessageDelayed(400,100);
                }
                EventRecorder.recordActionAddDevice1(null,"manual",errorCode);
            }
        });
    }

    /**
     * Unlike the wired timeout, the 4G failure path also finishes this activity.
     */
    private void show4GOffLineDialog() {
        start2ActivityForResult(SearchDeviceFailedActivity.class,bundle,35);
        finish();
    }

    /**
     * Created on the main thread, so every message runs there; all messages are dropped once the
     * view is closed, which also ends the self-reposting 200 and 300 loops.
     */
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isViewClose())
                return;
            switch (msg.what) {
                case 200://接口获取设备
                    getMyDeviceList();
                    // Reposts itself, so after addDevice the list is fetched every 20 seconds
                    // until the view closes or a match finishes the screen.
                    listHandler.sendEmptyMessageDelayed(200, 20 * 1000);
                    break;
                case 300://倒计时
                    time--;
                    // At zero the countdown stops reposting. The wired failure screen is opened
                    // for result 35 while this screen stays open, and an OK result from it later
                    // closes this screen through onActivityResult.
                    if (time < 1) {
                        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
                            start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                        }else if (distributionType == Distribution.DISTRIBUTION_4G){
                            show4GOffLineDialog();
                        }
                    } else {
                        mTvTime.setText(getTime());
                        listHandler.sendEmptyMessageDelayed(300, 1000);
                    }
                    break;
                case 400://4g配网失败
                    show4GOffLineDialog();
                    break;
                case 500:
                    finish();
                    break;
                case 600:
                    getMyDeviceList();
                    break;

            }
        }

    };


    /**
     * Passes the found camera on with empty Wi-Fi credentials and smartConfig set, and forwards
     * SCAN_CODE_RESULT only when it is non-empty; this screen then reports RESULT_OK and finishes.
     */
    public void goAddActivity(CameraInfo cameraInfo) {
        if (isViewClose())
            return;
        Bundle bundleNvr = new Bundle();
        bundleNvr.putString("wifi_name", "");
        bundleNvr.putString("wifi_pwd", "");
        bundleNvr.putInt("wifi_mode", 0);
        bundleNvr.putInt("deviceTypeID", cameraInfo.getDevTypeID());
        bundleNvr.putInt("DistributionType", distributionType);
        bundleNvr.putBoolean("FLAG_CHIME", false);
        bundleNvr.putBoolean("smartConfig", true);
        bundleNvr.putBoolean("hasConnected", false);
        bundleNvr.putSerializable("cameraInfo", cameraInfo);
        if (!TextUtils.isEmpty(bundle.getString("SCAN_CODE_RESULT", ""))) {
            Logger.d("Camera4GUuid-----1-----",bundle.getString("SCAN_CODE_RESULT", ""));
            bundleNvr.putString("SCAN_CODE_RESULT", bundle.getString("SCAN_CODE_RESULT", ""));
        }

        Intent intent = new Intent(this, SearchDeviceActivity.class);
        intent.putExtras(bundleNvr);
        startActivityForResult(intent, 96);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Formats time as zero-padded mm:ss; for example, 125 gives minute 2 and second 5, so "02:05",
     * and 70 gives "01:10".
     */
    private String getTime() {
        int minute = time / 60;
        int second = time %  60;
        if (minute < 10){
            if (second < 10){
                return "0" + minute + ":" + "0" + second;
            }else{
                return "0" + minute + ":" + second;
            }
        }else{
            if (second < 10){
                return minute + ":" + "0" + second;
            }else{
                return minute + ":" + second;
            }
        }
    }

    /**
     * Sound exists only when getAddDeviceVoice returns 1; otherwise the icon is hidden and taps do
     * nothing. Taps that NoDoubleClickUtil reports as double clicks are ignored.
     */
    private void initSound() {
        mIvPlaySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (CustomUiManager.getAddDeviceVoice(AddWiredActivity.this) == 1) {
                    clickSoundIcon();
                }
            }
        });
        if (CustomUiManager.getAddDeviceVoice(AddWiredActivity.this) == 1) {
            initSoundPlay();
        } else {
            mIvPlaySound.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles playback and saves the choice in Preference; re-enabling with no pool builds one,
     * and its load listener then plays because isPlay is already true.
     */
    private void clickSoundIcon() {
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

    public void switchSoundIcon(boolean isOn) {
        if (isOn) {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * The stored preference decides whether the first load plays, and the pool is built only once.
     */
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0005_connecting;
    }

    /**
     * Loading is asynchronous, so playback starts in the load-complete listener; that listener is
     * attached only when isPlay, so a muted start loads the sound without playing it. play uses
     * full volume, priority 0, no loop and normal rate.
     */
    private void initSoundPool() {
        // API 21 and up use the builder with one stream on the music stream type; older versions
        // use the constructor with one stream on the system stream.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // 传入最多播放音频数量,
            builder.setMaxStreams(1);
            // 音频属性
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            // 加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        soundID = soundPool.load(this, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, i, i1) -> {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the pool after release keeps clickSoundIcon from touching a released pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (distributionType == Distribution.DISTRIBUTION_WIRED){
            unRegistP2PAllReadyReceiver();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK, such as one from the failure screen opened for 35, is
        // passed up with its data and closes this screen.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
