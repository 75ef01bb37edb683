/*
 * Presenter for the device-reset step of adding a device. It copies the launch Bundle into fields
 * in initData, plays a reset prompt through a one-stream SoundPool, and on clickNext picks the
 * next screen from the device type, the distribution type and the scan-code status. clickNext,
 * forgetAdmin and the Wi-Fi registration calls use the bundle, context and wifiHelper set by
 * initData, so initData must run first. For SIM devices that need a hard reset, clickNext either
 * reopens the reset screen with the 4G reset status raised to 2, or queries the server through
 * getDeviceStatus. Both callbacks of that query end in to4GNext. The isPlay flag is kept in step
 * across the preference store, the sound icon and the pool.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.ResetDeviceContract;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResetDevicePresenter implements ResetDeviceContract.Presenter {

    private final Handler handler = new Handler(Looper.myLooper());
    private final ResetDeviceContract.View view;

    /**
     * The pool is null until initSoundPool runs, and releasePool sets it back to null.
     * clickSoundIcon and initSoundPlay rebuild it when it is null, and streamID holds the last
     * play so stop can halt it.
     */
    private SoundPool soundPool;
    private int soundResId;
    private int streamID;
    private int soundID;
    private boolean isPlay;
    private int deviceTypeID;
    private int bellTypeID;
    private int localSeriesId;
    private String lastWifiName;
    private String lastWifiPwd;
    private boolean isLockForgetAdmin = false;
    private boolean isLockSwitchWifi = false;
    private WifiConnectHelper wifiHelper;
    private WifiManager wifiManager;
    private Context context;
    public int distributionType;
    public Bundle bundle;
    private boolean isChimeChild;
    private boolean isFromAndroidqConnectChime;
    private static final int chimeApDelayTime = 6000;
    private static final int MAX_RETRY_COUNT = 3;
    private final int retryConnectChimeCount = 1;
    public boolean isNoSenseAp;
    public boolean isInsertReticle;
    private boolean isNvrHelp;
    private Disposable failDisposable;
    public boolean isNvrHelp() {
        return isNvrHelp;
    }
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;

    public GetScanCodeDeviceStatus getGetScanCodeDeviceStatus() {
        return getScanCodeDeviceStatus;
    }

    /**
     * Stays 0 unless a non-Bluetooth scan status asks for a hard reset. In that case it is read
     * from the bundle with a default of 1. clickNext writes 2 into the bundle for the second pass,
     * and getSoundResId picks the 4G prompt when the value is 2.
     */
    private int add4GResetStatus = 0;

    public int getAdd4GResetStatus() {
        return add4GResetStatus;
    }

    private String uuid;
    /**
     * Read only by getSoundResId, for type 104 outside the QR, AP and BT flows. It must be set
     * before initSoundPlay, because the sound resource is chosen there.
     */
    public boolean isRedLight = false;

    @Inject
    public ResetDevicePresenter(ResetDeviceContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            // When a key is missing, deviceTypeID falls back to 2 and local_seriesId to 1; the
            // other ints fall back to 0.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            bellTypeID = bundle.getInt("bellTypeID");
            distributionType = bundle.getInt("DistributionType");
            localSeriesId = bundle.getInt("local_seriesId", 1);
            isLockForgetAdmin = bundle.getBoolean("lock_forget_admin_password", false);
            isLockSwitchWifi = bundle.getBoolean("lock_switch_wifi", false);
            Logger.i("tag", "--->scan--ResetActivity---" + distributionType);
            isInsertReticle = bundle.getBoolean("INSERTRETICLE", false);
            isChimeChild = bundle.getBoolean("FLAG_CHIME", false);
            isFromAndroidqConnectChime = bundle.getBoolean("CHIME_FLAG_WIFI_INFO", false);
            // The chime Wi-Fi name and password are read only when this flag is set; otherwise
            // they stay null.
            if (isFromAndroidqConnectChime) {
                lastWifiName = bundle.getString("CHIME_WIFI_NAME");
                lastWifiPwd = bundle.getString("CHIME_WIFI_PWD");
            }

            isNvrHelp = bundle.getBoolean("help");
            // isNoSenseAp is true only for a scan-code AP flow whose uuid makes
            // dealUUiDistribution return 2. clickNext then goes straight to goAp, before every
            // other check.
            if (bundle.getInt("SCAN_CODE", 0) == 1 && distributionType == Distribution.DISTRIBUTION_AP) {
                String uuid = bundle.getString("SCAN_CODE_UUID", "");
                int performance = Distribution.dealUUiDistribution(uuid, -1);
                if (performance == 2) {
                    isNoSenseAp = true;
                } else {
                    isNoSenseAp = false;
                }
            } else {
                isNoSenseAp = false;
            }
            // The status object is read only for scan-code flows. Otherwise it stays null, which
            // skips the hard-reset branches in clickNext and to4GNext.
            if (bundle.getInt("SCAN_CODE", 0) == 1) {
                getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
            }
            // uuid is set only here. getDeviceStatus sends it, so outside this path the request
            // carries null.
            if (distributionType != Distribution.DISTRIBUTION_BT) {
                if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1) {
                    add4GResetStatus = bundle.getInt("SCAN_CODE_ADD_4G_RESET", 1);
                    uuid = bundle.getString("SCAN_CODE_UUID");
                }
            }
        }
        wifiHelper = new WifiConnectHelper(context);
        // Wi-Fi is switched on for every flow except the chime child flow.
        if (!isChimeChild) {
            wifiHelper.openWifi();
        }
        wifiManager = wifiHelper.getWifiManager();
    }

    @Override
    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    public int getLocalSeriesId() {
        return localSeriesId;
    }

    public boolean isLockForgetAdmin() {
        return isLockForgetAdmin;
    }

    public void setLockForgetAdmin(boolean lockForgetAdmin) {
        isLockForgetAdmin = lockForgetAdmin;
    }

    public boolean isLockSwitchWifi() {
        return isLockSwitchWifi;
    }

    public void setLockSwitchWifi(boolean lockSwitchWifi) {
        isLockSwitchWifi = lockSwitchWifi;
    }

    @Override
    public int getBellTypeID() {
        return bellTypeID;
    }

    @Override
    public void registerWifi() {
        wifiHelper.registerWifiChange();
    }

    @Override
    public void unRegisterWifi() {
        wifiHelper.unRegisterWifiChange();
    }

    @Override
    public void clickSoundIcon() {
        // Each branch persists the new choice, so initSoundIcon and initSoundPlay on a later
        // screen read the same state. When sound is turned on after releasePool, initSoundPool
        // rebuilds the pool, and because isPlay is already true it plays as soon as loading ends.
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
                // Replays the loaded sample once, with no loop. The pool allows one stream, so a
                // new play takes the place of the old one.
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void clickNext() {
        // The checks run in order and the first match returns, so a case higher up takes priority
        // over every case below it.
        if (isNoSenseAp) {
            view.goAp(bundle);
            return;
        }

        // A SIM device whose scan status requires a hard reset and is not yet 1. Example: on the
        // first pass add4GResetStatus is 1, so the shared bundle gets 2 and the reset screen
        // reopens. The new presenter reads 2, and its clickNext calls getDeviceStatus instead.
        if (FenrofenDeviceUtil.haveSim(deviceTypeID) && (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1 && getScanCodeDeviceStatus.getStatus() != 1)) {
            if (add4GResetStatus == 1) {
                bundle.putInt("SCAN_CODE_ADD_4G_RESET", 2);
                view.goResetActivity(bundle);
                return;
            } else {
                getDeviceStatus();
                return;
            }
        }


        // Scan-code flows: 4G cameras go to device operation, and the other types go to the smart
        // Wi-Fi screen.
        if (bundle.getInt("SCAN_CODE", 0) == 1 && distributionType == Distribution.DISTRIBUTION_SCAN) {
            if (DeviceType.is4GCamera(deviceTypeID)) {
                view.goDeviceOperationActivity(bundle);
            } else {
                view.goSmartWiFiActivity(bundle);
            }
            return;
        }

        // add_To_Base_Type 3 goes to device operation, while 2 joins the Bluetooth scan path
        // below.
        if (bundle.getInt("add_To_Base_Type") == 3) {
            view.goDeviceOperationActivity(bundle);
            return;
        }

        if (distributionType == Distribution.DISTRIBUTION_BT || bundle.getInt("add_To_Base_Type") == 2) {
            view.goScanBtDeviceActivity(bundle);
            return;
        }

        // Types 2, 101, 3 and 104 take this branch only in the QR flow; the other listed types
        // take it for any distribution. In a chime child flow, WIFINAME and WIFIPWD are copied
        // under the wifi_name and wifi_pwd keys, and router selection is skipped.
        if ((deviceTypeID == 2 && distributionType == Distribution.DISTRIBUTION_QR)
                || (deviceTypeID == 101 && distributionType == Distribution.DISTRIBUTION_QR)
                || (deviceTypeID == 3 && distributionType == Distribution.DISTRIBUTION_QR)
                || (deviceTypeID == 104 && distributionType == Distribution.DISTRIBUTION_QR)
                || deviceTypeID == 103
                || deviceTypeID == 4
                || deviceTypeID == 8
                || deviceTypeID == 5
                || deviceTypeID == 9
                || deviceTypeID == 12
                || deviceTypeID == 13
                || deviceTypeID == 102
                || deviceTypeID == 15
                || deviceTypeID == 103
                || deviceTypeID == 105
                || deviceTypeID == 20) {//这些设备都要连接wifi
            if (bundle.getBoolean("FLAG_CHIME", false)) {
                String wifiName = bundle.getString("WIFINAME");
                String wifiPwd = bundle.getString("WIFIPWD");
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                view.goDeviceOperationActivity(bundle);
            } else {
                view.goRouterWiFiActivity(bundle);
            }
        } else if (deviceTypeID == 2 && distributionType == Distribution.DISTRIBUTION_WIRED) {
            if (isWifiConnected(context)) {
                WifiInfo info = NetUtil.getConnectWifiInfo(context);
                // WifiInfo.getSSID wraps UTF-8 names in double quotes, and this line strips the
                // first and last characters. For example, the quoted SSID "Home" becomes Home,
                // which then replaces the xxxx placeholder in the text.
                String connectName = info.getSSID().substring(1, info.getSSID().length() - 1);
                String desc = context.getString(R.string.com_add_wired_device_des).replace("xxxx", connectName);
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), desc, context.getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.goConnectDeviceActivity(bundle);
                    }
                }, context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false).show();
            } else {
                CommonUtils.showDialog(context, context.getString(R.string.add_connect_wifi), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
            }
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            view.goDeviceOperationActivity(bundle);
        } else if (deviceTypeID == 11) {
            view.goConnectDeviceActivity(bundle);
        } else if (deviceTypeID == 17) {
            view.goConnectDeviceActivity(bundle);
        } else if (deviceTypeID == 104) {
            view.goConnectDeviceActivity(bundle);
        } else {
            // Any type not listed above goes to the Wi-Fi configuration screen.
            view.goConfigWifiActivity(bundle);
        }
    }

    @Override
    public void forgetAdmin() {
        // Writes the flag into the shared bundle, so the reset screen it reopens starts with
        // isLockForgetAdmin set to true.
        bundle.putBoolean("lock_forget_admin_password", true);
        view.goResetActivity(bundle);
    }

    /**
     * Uses the legacy per-type lookup, getNetworkInfo(TYPE_WIFI), and reports only whether that
     * network is connected.
     */
    public boolean isWifiConnected(Context context) {
        boolean isWifiConnect;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        isWifiConnect = networkInfo.isConnected();
        return isWifiConnect;
    }

    @Override
    public void initSoundPlay() {
        // The resource is picked here, so add4GResetStatus, isRedLight and isLockSwitchWifi must
        // already hold their final values. Playback starts only if the stored preference is on.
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
        // Frees the pool's native resources. Setting the field to null lets a later clickSoundIcon
        // or initSoundPlay build a new pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Maps the device type and flow state to a raw prompt. Example: for a 4G camera with
     * add4GResetStatus 2 it returns voice_0024. With status 1 and DEV_TYPE_PLUG_TYPE 1 it returns
     * power_on, and otherwise power_start_device. Types with no match get the generic reset
     * prompt.
     */
    private int getSoundResId() {
        int resId = 0;
        if (deviceTypeID == 17) {
            resId = R.raw.voice_0025_nvr_red_flashing;
        } else if (deviceTypeID == 12 || deviceTypeID == 13) {
            resId = R.raw.voice_0028_reset_camera_light_blue;
        } else if (deviceTypeID == 11) {
            resId = R.raw.voice_0025_nvr_red_flashing;
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            if (add4GResetStatus == 2) {
                resId = R.raw.voice_0024_4g_camera;
            } else {
                int is4G = bundle.getInt("DEV_TYPE_PLUG_TYPE", 0);
                if (is4G == 1) {
                    resId = R.raw.voice_0001_power_on;
                } else {
                    resId = R.raw.voice_0021_power_start_device;
                }
            }
        } else if (deviceTypeID == 104) {
            if (distributionType == Distribution.DISTRIBUTION_QR || distributionType == Distribution.DISTRIBUTION_AP || distributionType == Distribution.DISTRIBUTION_BT) {
                resId = R.raw.voice_0002_reset_camera;
            } else {
                if (isRedLight) {
                    resId = R.raw.voice_0031_red_indicator;
                } else {
                    resId = R.raw.voice_0030_blue_indicator;
                }
            }

        } else if (deviceTypeID == 20) {
            if (isLockSwitchWifi) {
                resId = R.raw.voice_0029_lock_awaken;
            } else {
                resId = R.raw.voice_0002_reset_camera;
            }
        } else {
            resId = R.raw.voice_0002_reset_camera;
        }
        return resId;
    }

    /**
     * Builds a pool with one stream on the music stream type. load runs asynchronously, so playing
     * right away could fail; playback is therefore started in the load-complete listener. The
     * listener is attached only when isPlay is true at build time.
     */
    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(context, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }

    /**
     * Shows a loader while the query runs. On success with a non-empty body, the parsed status
     * replaces the field. An empty body or an error keeps the earlier status, and every path
     * dismisses the loader and calls to4GNext.
     */
    public void getDeviceStatus() {
        view.showLoading();
        FenrofenUser.getInstance().getDeviceStatus(uuid, new IStringResultCallback() {
            @Override
            public void onSuccess(String entries) {
                view.dismissLoading();
                if (!TextUtils.isEmpty(entries)) {
                    GetScanCodeDeviceStatus temp = GsonUtil.fromJson(entries, GetScanCodeDeviceStatus.class);
                    getScanCodeDeviceStatus = temp;
                }
                to4GNext();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.dismissLoading();
                to4GNext();
            }
        });
    }

    /**
     * A status of 1 means the reset is done, so the flow goes to device operation; any other
     * status shows the 4G reset dialog. When there is no status object, or the status does not
     * require a hard reset, nothing happens.
     */
    public void to4GNext() {
        if (getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getHardReset() == 1) {
            if (getScanCodeDeviceStatus.getStatus() == 1) {
                view.goDeviceOperationActivity(bundle);
            } else {
                view.show4GResetDialog(bundle);
            }
        }
    }

}
