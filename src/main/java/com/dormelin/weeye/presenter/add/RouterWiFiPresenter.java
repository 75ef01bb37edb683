/*
 * Drives the screen where the user confirms the router Wi-Fi name and password before a device is
 * added, keeping the view's name and password fields in step with the phone's current connection,
 * its scan results and passwords saved earlier. initData must run first, since it stores the
 * context and the shared Bundle that most methods read and later fill with "wifi_name",
 * "wifi_pwd", "wifi_mode", "deviceTypeID" and related keys; getUtilsSharedPreference and
 * initWifiHelper must also run before any Wi-Fi lookup. clickNext checks location and the byte
 * lengths of the name and password, then goDistribution picks one flow by distributionType; a flow
 * may confirm the values in a dialog, fetch an account token and hand a Bundle to the view. The
 * chime flow instead joins the device's own network, pushes the router details to it with retries
 * and rejoins the router. A Handler, a background scan thread and SDK callbacks share fields such
 * as wifiMode, the retry counters and chimeApFailed.
 */
package com.dormelin.weeye.presenter.add;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.receiver.WifiReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements RouterWiFiContract.Presenter; the injected view supplies and displays the Wi-Fi name
 * and password and performs all navigation.
 */
public class RouterWiFiPresenter implements RouterWiFiContract.Presenter {

    /**
     * Used as the log tag in clickNext; getSimpleName yields the runtime class name, so a subclass
     * logs under its own name.
     */
    private String TAG = getClass().getSimpleName();
    RouterWiFiContract.View view;
    Context context;
    private ExitAppReceiver quitReceiver;
    WifiConnectHelper wifiHelper;
    private WifiReceiver wifiReceiver;
    private UtilsSharedPreference sp;
    private WifiManager wifiManager;
    private SoundPool soundPool;
    /**
     * soundID is the id returned by load; streamID is what play returns once the load listener
     * fires, and releasePool stops that stream.
     */
    private int streamID, soundID;
    private boolean isPlay;
    private int soundResId;
    Bundle bundle;
    private Dialog dialog;
    private static final String WIFISSID_UNKNOW = "unknown ssid";
    /**
     * 手机默认状态加密模式
     */
    private final int SECURITY_PSK = 2;
    /**
     * Counts taps on the centre of the screen, kept in the range 0–4 by onCenterClick.
     */
    private int mCount;
    /**
     * isFromAndroidqConnectChime is read from "CHIME_FLAG_WIFI_INFO"; when true, distribution type
     * 4 hands the entered name and password to the view's chime reset step instead of running
     * connectChime.
     */
    private boolean isApMode = false, isFromAndroidqConnectChime;
    private boolean allowEmptyPwd = false;
    /**
     * Security type of the current connection as returned by getWifiMode, refreshed by getWifiInfo
     * and the connectivity receiver; the smart, QR and light flows copy it into "wifi_mode", while
     * the AP and chime flows always send 0.
     */
    int wifiMode = 0;
    /**
     * Loop flag for the scan thread started by startScanWifi; set by stopRefreshWifi.
     */
    private boolean stop = false;
    private Thread refreshThread;
    /**
     * 用户操作这个界面的次数
     */
    private int clickCount = 0;

    /**
     * 1为用户可以跳过设置
     */
    private final int CLICKCOUNT_LIMIT = 1;

    /**
     * Bound in the constructor to the constructing thread's Looper; the chime flow posts through
     * it so that retries and view updates from SDK and Wi-Fi callbacks run on that looper.
     */
    Handler handler;
    /**
     * Selects the flow in goDistribution; defaults to Distribution.DISTRIBUTION_AP when the Bundle
     * lacks "DistributionType".
     */
    int distributionType;
    int deviceTypeID;
    /**
     * Name of the device's own Wi-Fi network, read from "DEVICE_SNNUM"; connectChime joins it with
     * an empty password before sending the router details.
     */
    String chimeWifiName;
    private String connectWifiName;
    private String connectWifiPwd;
    /**
     * Retries used so far for setAp and for rejoining the router; both go back to 0 only in
     * connectChimeFailed.
     */
    private int chimeRetryCount = 0;
    private int chimeWifiRetryCount = 0;
    /**
     * Both limits allow three retries after the first attempt, so up to four attempts each.
     */
    private final static int chimeRetryMaxCount = 3;
    private final static int chimeWifiRetryMaxCount = 3;
    /**
     * Milliseconds waited after joining the device network before setChimeAP is called.
     */
    private final static int chimeApDelayTime = 6000;
    /**
     * Set when setAp has failed past its retry limit, so the later successful rejoin of the router
     * only dismisses loading instead of opening the next screen; volatile because it is written in
     * SDK listener callbacks and read inside a Handler post.
     */
    private volatile boolean chimeApFailed = false;

    /**
     * The Handler takes Looper.myLooper(), so this must be constructed on a thread that has a
     * Looper, normally the main thread.
     */
    @Inject
    public RouterWiFiPresenter(RouterWiFiContract.View view) {
        this.view = view;
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Keeps the Bundle by reference, so every later put by the flows writes into the same object
     * the caller passed in. With a null Bundle the fields keep their Java defaults (deviceTypeID
     * 0, distributionType 0) instead of the Bundle defaults of 2 and DISTRIBUTION_AP.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            isApMode = bundle.getBoolean("ApMode", false);
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", Distribution.DISTRIBUTION_AP);
            chimeWifiName = bundle.getString("DEVICE_SNNUM");
            isFromAndroidqConnectChime = bundle.getBoolean("CHIME_FLAG_WIFI_INFO", false);
        }
    }

    /**
     * Must be called before any method that reads or saves passwords, since sp stays null until
     * then.
     */
    @Override
    public void getUtilsSharedPreference() {
        sp = new UtilsSharedPreference(context);
    }


    /**
     * Fills the form from a network picked in the scan list; ScanResult.SSID carries no
     * surrounding quotes, so the name is used as is.
     */
    @Override
    public void setWifiByScanResult(ScanResult result) {
        if (result == null) {
            return;
        }
        String ssid = result.SSID;
        // The saved password is looked up with the name before dealSSID may replace it.
        String password = sp.getWifipwd(ssid);
        // When the form already shows this name nothing changes, so a password the user typed is
        // kept.
        if (view.getWifiName().equals(ssid)) {
            return;
        }
        Logger.d("ssid---", ssid);
        ssid = dealSSID(ssid);
        if (WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            return;
        }
        // For a name with no saved password the password field is cleared rather than left holding
        // the previous network's value.
        view.setWifiName(ssid);
        if ((password) != null && !password.isEmpty()) {
            view.setWifiPwd(password);
        } else {
            // It's obviously open for no password saved!
            view.setWifiPwd("");
        }
    }

    /**
     * On KitKat and later reads LOCATION_MODE and treats anything but LOCATION_MODE_OFF as
     * enabled, counting a missing setting as disabled; earlier versions count location as enabled
     * when the allowed providers list is non-empty.
     */
    @Override
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                Logger.e(getClass().getName(), e.getMessage());
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Must run before initSoundPool uses soundResId and isPlay; the pool is built only once until
     * releasePool clears it.
     */
    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    /**
     * Turns Wi-Fi on through the helper and registers it for Wi-Fi changes, which finish undoes.
     * wifiManager is set here, and getWifiInfo, getWifiMode and isUnsupportedWifi need it.
     */
    @Override
    public void initWifiHelper() {
        wifiHelper = new WifiConnectHelper(context);
        wifiHelper.openWifi();
        wifiManager = wifiHelper.getWifiManager();
        wifiHelper.registerWifiChange();
    }

    /**
     * Does nothing unless the Wi-Fi network reports connected.
     */
    @Override
    public void getWifiInfo() {
        // Now, get the current connected SSID & its saved password
        if (this.isWifiConnected(context)) {
            WifiInfo wi = wifiHelper.getWifiManager().getConnectionInfo();
            // On ROMs matched by RomUtil.isOppo or isVivo an empty, non-null BSSID is taken as
            // missing permission, and the location dialog is shown instead of filling the form.
            if (wi.getBSSID() != null && wi.getBSSID().length() == 0 && (RomUtil.isOppo() || RomUtil.isVivo())) { // wifi has not permission
                view.showLocationDialog();
                return;
            }

            String ssid = wifiManager.getConnectionInfo().getSSID();
            // WifiInfo.getSSID wraps a UTF-8 name in double quotes, so the first and last
            // characters are dropped; the string "Home" with its quotes becomes Home.
            String noneQuoteSsid = ssid.substring(1, ssid.length() - 1);
            String password = sp.getWifipwd(noneQuoteSsid);
            // Same early return as setWifiByScanResult: an already shown name keeps whatever
            // password is in the form, and wifiMode is not recomputed.
            if (view.getWifiName().equals(noneQuoteSsid)) {
                return;
            }
            Logger.d("ssid---1", noneQuoteSsid);
            noneQuoteSsid = dealSSID(noneQuoteSsid);
            if (WIFISSID_UNKNOW.equalsIgnoreCase(noneQuoteSsid.trim())) {
                return;
            }
            view.setWifiName(noneQuoteSsid);
            if ((password) != null && !password.isEmpty()) {
                view.setWifiPwd(password);
            } else {
                // It's obviously open for no password saved!
                view.setWifiPwd("");
            }
            // wifiMode is refreshed from the current connection only after the form was updated.
            wifiMode = getWifiMode(wifiManager.getConnectionInfo());
        }
    }

    /**
     * Fetches an account token and stores it in Preference, except when the Bundle marks a scanned
     * code ("SCAN_CODE" 1) whose UUID Distribution.dealUUiDistribution maps to 2 and a token is
     * already stored; then the stored token is kept.
     */
    @Override
    public void postDistributionTokenData() {
        if (bundle.getInt("SCAN_CODE", 0) == 1
                && Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""), -1) == 2) {
            if (!TextUtils.isEmpty(Preference.getPreference().getToken())) {
                return;
            }
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                // A token arriving after the view closed is dropped and not stored.
                if (view.isViewClose()) {
                    return;
                }
                Preference.getPreference().setToken(token);
            }

            @Override
            public void onError(int errorCode, String error) {
                view.showToast(CommonUtils.getRequestDesc(context,errorCode));
            }
        }, deviceTypeID);
    }

    /**
     * Reads the legacy TYPE_WIFI NetworkInfo and reports whether it is connected.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info.isConnected();
    }

    /**
     * Used for distribution types not matched by goDistribution's other cases. Unlike the QR and
     * AP flows, the band check here runs whatever device kind is set.
     */
    private void goLightDistributionActivity() {
        wifiHelper.startScan();
        String wifiName = view.getWifiName();
        String wifiPwd = view.getWifiPwd();
        if (wifiName == null || wifiName.isEmpty()) {
            view.showToast(context.getString(R.string.toast_ssid_null));
            return;
        }
        // isUnsupportedWifi shows the network dialog itself before returning true.
        if (isUnsupportedWifi(wifiName)) return;
        String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                context.getString(R.string.add_reconfirm_wifi) + wifiName + "\n" +
                context.getString(R.string.add_reconfirm_pwd) + wifiPwd;
        // Nothing is saved or passed on until the user presses OK; cancel only dismisses. The
        // lambda uses the name and password read before the dialog opened.
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg, context.getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            saveSSIDPassword(wifiName, wifiPwd);
            // These keys go into the Bundle from initData, so values from earlier steps stay in it
            // alongside them.
            bundle.putString("wifi_name", wifiName);
            bundle.putString("wifi_pwd", wifiPwd);
            bundle.putInt("wifi_mode", wifiMode);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", distributionType);
            view.goLightDistributionActivity(bundle);
        }, context.getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);

    }

    /**
     * Flow for distribution type 1; after confirmation it saves the values and passes the shared
     * Bundle to goDeviceOperationActivity. A scan is requested only when the helper exists.
     */
    public void goScanQrActivity() {
        WifiConnectHelper wifiHelper = this.wifiHelper;
        if (wifiHelper != null) {
            wifiHelper.startScan();
        }
        String wifiName = String.valueOf(view.getWifiName());
        String wifiPwd = String.valueOf(view.getWifiPwd());
        if (wifiName == null || wifiName.isEmpty()) {
            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
            return;
        }
        //tuya设备先进行 wifi判断
        if (TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.getSupport5G() && isUnsupportedWifi(wifiName))
            return;

        // The band check above applies only when TuyaDeviceHelper.kindDevice is set and reports no
        // 5 GHz support; otherwise any name goes straight to confirmation.
        String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                context.getString(R.string.add_reconfirm_wifi) + wifiName + "\n" +
                context.getString(R.string.add_reconfirm_pwd) + wifiPwd;
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg, context.getString(R.string.com_ok), (dialog, which) -> {

            dialog.dismiss();

            // 这里记住wifi的ssid和password,然后进行下一步
            saveSSIDPassword(wifiName, wifiPwd);

            bundle.putString("wifi_name", wifiName);
            bundle.putString("wifi_pwd", wifiPwd);
            bundle.putInt("wifi_mode", wifiMode);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", distributionType);
            view.goDeviceOperationActivity(bundle);


        }, context.getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    /**
     * Returns true, after showing the network dialog, when the chosen name has no usable 2.4 GHz
     * network. The check runs only while clickCount is at most CLICKCOUNT_LIMIT (1) and on API 21
     * or later; goDistribution increments clickCount before routing, so the first Next press
     * (count 1) is checked and a second press (count 2) passes unchecked.
     */
    private boolean isUnsupportedWifi(String wifiName) {
        WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
        if (clickCount <= CLICKCOUNT_LIMIT && Build.VERSION.SDK_INT >= 21) {
            // If the chosen name is the connected network, a 2.4 GHz connection passes directly;
            // connected at 5180 MHz it still passes when the scan list holds the same name at 2437
            // MHz.
            if (wifiName.equals(wifiInfo.getSSID().substring(1, wifiInfo.getSSID().length() - 1))) {
                if (!is24GHz(wifiInfo.getFrequency()) && !isAvailableWifi(wifiName)) {
                    view.showNetworkDialog();
                    Log.i("modely", "322");
                    return true;
                }
            } else {
                if (!isAvailableWifi(wifiName)) {
                    view.showNetworkDialog();
                    Log.i("modely", "328");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the security type, via getSecurity, of the configured network matching both the SSID
     * (quotes removed) and the network id of wifiInfo; falls back to 2, the SECURITY_PSK value,
     * when none matches or the list is null.
     */
    public int getWifiMode(WifiInfo wifiInfo) {
        // On Android 10 (Q) and later the configured list is not read and 2 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return 2;
        }

        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();

        if (wifiConfigurationList == null) {
            return 2;
        }

        // Entries with an empty SSID are skipped, as is every entry when the current SSID is
        // empty, which then ends at the fallback.
        for (WifiConfiguration config : wifiConfigurationList) {
            String configSSID = config.SSID;
            if (configSSID == null || configSSID.length() == 0) continue;

            configSSID = configSSID.replace("\"", "");
            String currentSSID = wifiInfo.getSSID();
            if (currentSSID == null || currentSSID.length() == 0) continue;

            currentSSID = currentSSID.replace("\"", "");
            if (currentSSID.equals(configSSID) && (wifiInfo.getNetworkId() == config.networkId)) {
                return getSecurity(config);
            }
        }

        return 2;
    }

    /**
     * Maps key management to a code: WPA_PSK gives SECURITY_PSK (2), WPA_EAP or IEEE8021X gives 3,
     * otherwise 1 if a WEP key is in slot 0 and 0 if not. The PSK test comes first, so a config
     * allowing both PSK and EAP yields 2.
     */
    private int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        }
        return config.wepKeys[0] != null ? 1 : 0;
    }

    /**
     * Flow for distribution type 2. Device kinds that support 5 GHz skip the confirmation dialog;
     * every path sends "wifi_mode" 0 and "smartConfig" true to goApConnectActivity.
     */
    public void goApActivity() {
        wifiHelper.startScan();
        String wifiName = String.valueOf(view.getWifiName());
        String wifiPwd = String.valueOf(view.getWifiPwd());
        if (wifiName == null || wifiName.isEmpty()) {
            view.showToast(context.getString(R.string.toast_ssid_null));
            return;
        }
        //ap配网的话也进行 wifi判断
        if (TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.getSupport5G() && isUnsupportedWifi(wifiName))
            return;

        // 5 GHz-capable kinds save the entered values at once and go on with a token, fetching one
        // first when none is stored.
        if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.getSupport5G()) {
            saveSSIDPassword(view.getWifiName(), view.getWifiPwd());
            if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                view.showLoading();
                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                    @Override
                    public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                        if (view.isViewClose()) {
                            return;
                        }
                        view.stopProgressDialog();
                        // The token is stored only if the phone is still on Wi-Fi; otherwise a
                        // toast is shown and the next screen is not opened.
                        if (!NetUtil.isWifi(context)) {
                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                            return;
                        }
                        Preference.getPreference().setToken(token);
                        // This local Bundle shadows the field, so only the keys below reach the
                        // next screen on this path, while the else branch below adds them to the
                        // shared field Bundle.
                        Bundle bundle = new Bundle();
                        String currentWifiName = String.valueOf(view.getWifiName());
                        String wifiPwd = String.valueOf(view.getWifiPwd());
                        if (currentWifiName == null || currentWifiName.isEmpty()) {
                            view.showToast(context.getString(R.string.toast_ssid_null));
                            return;
                        }
                        bundle.putString("wifi_name", wifiName);
                        bundle.putString("wifi_pwd", wifiPwd);
                        bundle.putInt("wifi_mode", 0);
                        bundle.putBoolean("smartConfig", true);
                        bundle.putInt("deviceTypeID", deviceTypeID);
                        view.goApConnectActivity(bundle);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        view.stopProgressDialog();
                        view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                    }
                }, deviceTypeID);
            } else {
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                bundle.putInt("wifi_mode", 0);
                bundle.putBoolean("smartConfig", true);
                bundle.putInt("deviceTypeID", deviceTypeID);
                view.goApConnectActivity(bundle);
            }
            return;
        }

        // Kinds without 5 GHz support, or no kind at all, confirm the values in a dialog first;
        // the token check happens after OK.
        String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                context.getString(R.string.add_reconfirm_wifi) + wifiName + "\n" +
                context.getString(R.string.add_reconfirm_pwd) + wifiPwd;
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg, context.getString(R.string.com_ok), (dialog, which) -> {

            dialog.dismiss();

            // 这里记住wifi的ssid和password,然后进行下一步
            saveSSIDPassword(view.getWifiName(), view.getWifiPwd());

            // Same token handling as above, but this path writes into the shared field Bundle on
            // both branches.
            if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                view.showLoading();
                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                    @Override
                    public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                        if (view.isViewClose()) {
                            return;
                        }
                        view.stopProgressDialog();
                        if (!NetUtil.isWifi(context)) {
                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                            return;
                        }
                        Preference.getPreference().setToken(token);
                        String currentWifiName = String.valueOf(view.getWifiName());
                        String wifiPwd = String.valueOf(view.getWifiPwd());
                        if (currentWifiName == null || currentWifiName.isEmpty()) {
                            view.showToast(context.getString(R.string.toast_ssid_null));
                            return;
                        }

                        bundle.putString("wifi_name", wifiName);
                        bundle.putString("wifi_pwd", wifiPwd);
                        bundle.putInt("wifi_mode", 0);
                        bundle.putBoolean("smartConfig", true);
                        bundle.putInt("deviceTypeID", deviceTypeID);
                        view.goApConnectActivity(bundle);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        view.stopProgressDialog();
                        view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                    }
                }, deviceTypeID);
            } else {
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                bundle.putInt("wifi_mode", 0);
                bundle.putBoolean("smartConfig", true);
                bundle.putInt("deviceTypeID", deviceTypeID);
                view.goApConnectActivity(bundle);
            }

        }, context.getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);
    }

    /**
     * Flow for distribution type 0. Saves whatever the form holds before validating it, then opens
     * the smart Wi-Fi screen with the current wifiMode and distributionType.
     */
    private void goSmartWifiActivity() {
        saveSSIDPassword(view.getWifiName(), view.getWifiPwd());
        String wifiName = String.valueOf(view.getWifiName());
        String wifiPwd = String.valueOf(view.getWifiPwd());
        if (wifiName == null || wifiName.isEmpty()) {
            view.showToast(context.getString(R.string.toast_ssid_null));
            return;
        }
        //tuya设备先进行 wifi判断
        if (TuyaDeviceHelper.kindDevice != null && !TuyaDeviceHelper.kindDevice.getSupport5G() && !isAvailableWifi(wifiName)) {
            // This band check calls isAvailableWifi directly, so unlike isUnsupportedWifi it is
            // not limited by clickCount and applies on every press, even when the chosen name is
            // the connected network.
            view.showNetworkDialog();
            Log.i("modely", "512");
            return;
        }

        // 5 GHz-capable kinds skip the confirmation dialog and use a fresh Bundle holding only the
        // keys below.
        if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.getSupport5G()) {
            if (!TextUtils.isEmpty(Preference.getPreference().getToken())) {
                Bundle bundle = new Bundle();
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                bundle.putInt("wifi_mode", wifiMode);
                bundle.putInt("deviceTypeID", deviceTypeID);
                bundle.putInt("DistributionType", distributionType);
                view.goSmartWiFiActivity(bundle);
            } else {
                view.showLoading();
                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                    @Override
                    public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                        if (view.isViewClose()) {
                            return;
                        }
                        view.stopProgressDialog();
                        if (!NetUtil.isWifi(context)) {
                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                            return;
                        }
                        Preference.getPreference().setToken(token);
                        Bundle bundle = new Bundle();
                        String wifiName = String.valueOf(view.getWifiName());
                        String wifiPwd = String.valueOf(view.getWifiPwd());
                        if (wifiName == null || wifiName.isEmpty()) {
                            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
                            return;
                        }

                        bundle.putString("wifi_name", wifiName);
                        bundle.putString("wifi_pwd", wifiPwd);
                        bundle.putInt("wifi_mode", wifiMode);
                        bundle.putInt("deviceTypeID", deviceTypeID);
                        bundle.putInt("DistributionType", distributionType);
                        view.goSmartWiFiActivity(bundle);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        view.stopProgressDialog();
                        view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                    }
                }, deviceTypeID);
            }
            return;
        }

        String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                context.getString(R.string.add_reconfirm_wifi) + wifiName + "\n" +
                context.getString(R.string.add_reconfirm_pwd) + wifiPwd;
        CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg, context.getString(R.string.com_ok), (dialog, which) -> {

            dialog.dismiss();

            // After OK the values are not saved again; they were saved on entry.
            if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
                view.showLoading();
                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                    @Override
                    public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                        if (view.isViewClose()) {
                            return;
                        }
                        view.stopProgressDialog();
                        if (!NetUtil.isWifi(context)) {
                            view.showToast(context.getString(R.string.add_nvr_connect_wifi_des));
                            return;
                        }
                        Preference.getPreference().setToken(token);
                        Bundle bundle = new Bundle();
                        String wifiName = String.valueOf(view.getWifiName());
                        String wifiPwd = String.valueOf(view.getWifiPwd());
                        if (wifiName == null || wifiName.isEmpty()) {
                            view.showToast(context.getResources().getString(R.string.toast_ssid_null));
                            return;
                        }

                        bundle.putString("wifi_name", wifiName);
                        bundle.putString("wifi_pwd", wifiPwd);
                        bundle.putInt("wifi_mode", wifiMode);
                        bundle.putInt("deviceTypeID", deviceTypeID);
                        bundle.putInt("DistributionType", distributionType);
                        view.goSmartWiFiActivity(bundle);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        view.stopProgressDialog();
                        view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                    }
                }, deviceTypeID);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("wifi_name", wifiName);
                bundle.putString("wifi_pwd", wifiPwd);
                bundle.putInt("wifi_mode", wifiMode);
                bundle.putInt("deviceTypeID", deviceTypeID);
                bundle.putInt("DistributionType", distributionType);
                view.goSmartWiFiActivity(bundle);
            }
        }, context.getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);
    }

    /**
     * True only if a non-null scan entry has exactly this SSID on a frequency in the 2.4 GHz
     * range; the result list is read from the helper right after the scan request.
     */
    public boolean isAvailableWifi(String ssid) {
        wifiHelper.startScan();
        List<ScanResult> scanResults = wifiHelper.getWifiList();
        // An empty list on the ROMs matched by RomUtil.isOppo or isVivo prompts for location, and
        // the method still returns false.
        if (scanResults.size() == 0 && (RomUtil.isOppo() || RomUtil.isVivo())) view.showLocationDialog();
        // if wifi is 2.4GHz, return true.
        for (ScanResult item : scanResults) {
            if (item == null) continue;
            if (item.SSID.equals(ssid) && is24GHz(item.frequency)) return true;
        }
        return false;
    }

    /**
     * Persists the pair through UtilsSharedPreference so setWifiByScanResult, getWifiInfo and the
     * receiver can prefill the password later; requires getUtilsSharedPreference first.
     */
    @Override
    public void saveSSIDPassword(String SSID, String password) {
        sp.savaWifiInfo(SSID, password);
    }

    /**
     * Registers an ExitAppReceiver on the context; unRegisterReceiver removes it.
     */
    public void registerQuitChangeReceiver() {
        quitReceiver = new ExitAppReceiver();
        IntentFilter intentFilter = new IntentFilter();

        context.registerReceiver(quitReceiver, intentFilter);
    }

    /**
     * Unregisters whichever of the two receivers has been created.
     */
    public void unRegisterReceiver() {
        if (quitReceiver != null) {
            context.unregisterReceiver(quitReceiver);
        }
        if (wifiReceiver != null) {
            context.unregisterReceiver(wifiReceiver);
        }
    }

    /**
     * Keeps the form in step with CONNECTIVITY_CHANGE broadcasts while the screen is open.
     */
    public void registerWiFiChangeReceiver() {
        wifiReceiver = new WifiReceiver(new WifiReceiver.WifiChangeListener() {
            @Override
            public void changeWifi(WifiInfo wifiInfo) {
                if (wifiInfo == null) {
                    return;
                }

                String ssid = wifiInfo.getSSID();
                // Drops the quotes added by WifiInfo.getSSID, as getWifiInfo does.
                String noneQuoteSsid = ssid.substring(1, ssid.length() - 1);
                String password = sp.getWifipwd(noneQuoteSsid);
                String oldSSID = view.getWifiName();
                Logger.d("ssid---3", noneQuoteSsid);
                // Here the unknown check runs before comparing with the shown name, so the
                // comparison uses the resolved name.
                noneQuoteSsid = dealSSID(noneQuoteSsid);
                if (WIFISSID_UNKNOW.equalsIgnoreCase(noneQuoteSsid.trim())) {
                    return;
                }
                // A broadcast for the network already shown leaves the form and wifiMode
                // unchanged.
                if (oldSSID.equals(noneQuoteSsid)) {
                    return;
                }

                view.setWifiName(noneQuoteSsid);
                if (password != null && !password.isEmpty()) {
                    view.setWifiPwd(password);
                } else { // It's obviously open for no password saved!
                    view.setWifiPwd("");
                }
                // wifiMode follows the new connection so later flows send its security type.
                wifiMode = getWifiMode(wifiInfo);

            }

            @Override
            public void disConnected() {
                // Both callbacks clear the form only when NetUtil.isWifi reports the phone is off
                // Wi-Fi, so a broadcast while still on Wi-Fi keeps the values.
                if (!NetUtil.isWifi(context)) {
                    view.setWifiName("");
                    view.setWifiPwd("");
                }
            }

            @Override
            public void connectTraffic() {
                if (!NetUtil.isWifi(context)) {
                    view.setWifiName("");
                    view.setWifiPwd("");
                }
            }

        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Resolves a name that is empty or equal to WIFISSID_UNKNOW: first from the active network's
     * extra info with quotes removed, then by matching the connection's network id in the
     * configured list. A usable input is returned unchanged; when both lookups fail the result is
     * WIFISSID_UNKNOW, which callers treat as a reason to stop.
     */
    private String dealSSID(String ssid) {
        if (android.text.TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                ssid = networkInfo.getExtraInfo().replace("\"", "");
            }
        }
        return android.text.TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim()) ? getSSIDByNetworkId(context) : ssid;
    }

    /**
     * Returns the active network's info, or null when the service is missing or the lookup throws.
     */
    public NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo ni = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                ni = cm.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ni;
    }

    /**
     * Returns the SSID field of the configured network whose id matches the current connection, or
     * WIFISSID_UNKNOW when the list is null or nothing matches.
     */
    private String getSSIDByNetworkId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            int netId = wifiManager.getConnectionInfo().getNetworkId();
            List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
            if (configurations == null) return WIFISSID_UNKNOW;
            for (WifiConfiguration config : configurations) {
                if (config.networkId == netId) {
                    return config.SSID;
                }
            }
        }

        return WIFISSID_UNKNOW;
    }

    /**
     * Counts this press before routing, which is what lets isUnsupportedWifi skip its check from
     * the second press on. Types 0, 1, 2 and 4 have their own flows; any other value uses the
     * light flow.
     */
    private void goDistribution() {
        clickCount++;
        switch (distributionType) {
            case 0:
                goSmartWifiActivity();
                break;
            case 1:
                goScanQrActivity();
                break;
            case 2:
                goApActivity();
                break;
            case 4:
                if (isFromAndroidqConnectChime) {
                    bundle.putString("CHIME_WIFI_NAME", view.getWifiName());
                    bundle.putString("CHIME_WIFI_PWD", view.getWifiPwd());
                    view.goChimeReset(bundle);
                } else {
                    connectChime();
                }
                break;
            default:
                goLightDistributionActivity();
                break;
        }
        // The event is recorded on every press, whether the chosen flow went on or stopped at a
        // check.
        EventRecorder.recordActionRouterWifiNext(view.getWifiName(), view.getWifiPwd());

    }

    /**
     * Remembers the entered values in connectWifiName and connectWifiPwd, fetches a token and, on
     * a new thread, scans and joins the device network named by chimeWifiName with an empty
     * password. Once joined, setChimeAP runs on the Handler after chimeApDelayTime (6000 ms) with
     * the router name suffixed "#relay".
     */
    private void connectChime() {
        String wifiName = view.getWifiName();
        String wifiPwd = view.getWifiPwd();
        connectWifiName = wifiName;
        connectWifiPwd = wifiPwd;
        // 5 GHz-capable kinds start at once; others first confirm the values in a dialog.
        if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.getSupport5G()) {
            view.showLoadView();
            FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                @Override
                public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                    // A new controller gets the fresh token before setAp is sent through it.
                    FenrofenDeviceController deviceController = new FenrofenDeviceController();
                    deviceController.updateToken(token);
                    Thread t = new Thread(() -> {
                        wifiHelper.startScan();
                        wifiHelper.connectByWifiName(chimeWifiName, "", 1, new WifiConnectHelper.IWifiConnectCallBack() {
                            @Override
                            public void onSuccess(String message) {
                                // setAp is sent only after this wait; a router named Home is sent
                                // as Home#relay.
                                handler.postDelayed(() -> setChimeAP(deviceController, wifiName + "#relay", wifiPwd), chimeApDelayTime);
                            }

                            @Override
                            public void onError() {
                                connectChimeFailed();
                            }
                        });
                    });
                    t.start();
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Token errors reach the view through the Handler, dismissing the loading view
                    // first.
                    handler.post(() -> {
                        view.dismissLoading();
                        view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                    });
                }
            }, deviceTypeID);
        } else {
            String msg = context.getString(R.string.add_reconfirm_wifi_pwd_title) + "\n" +
                    context.getString(R.string.add_reconfirm_wifi) + wifiName + "\n" +
                    context.getString(R.string.add_reconfirm_pwd) + wifiPwd;
            CommonUtils.showDlg(context, context.getString(R.string.alert_tips), msg, context.getString(R.string.com_ok), (dialog, which) -> {

                dialog.dismiss();
                view.showLoadView();
                FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
                    @Override
                    public void onSuccess(String token, int expireTime, int refreshExpireTime) {
                        FenrofenDeviceController deviceController = new FenrofenDeviceController();
                        deviceController.updateToken(token);
                        Thread t = new Thread(() -> {
                            wifiHelper.startScan();
                            wifiHelper.connectByWifiName(chimeWifiName, "", 1, new WifiConnectHelper.IWifiConnectCallBack() {
                                @Override
                                public void onSuccess(String message) {
                                    handler.postDelayed(() -> setChimeAP(deviceController, wifiName + "#relay", wifiPwd), chimeApDelayTime);
                                }

                                @Override
                                public void onError() {
                                    connectChimeFailed();
                                }
                            });
                        });
                        t.start();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        handler.post(() -> {
                            view.dismissLoading();
                            view.showToast(CommonUtils.getRequestDesc(context, errorCode));
                        });
                    }
                }, deviceTypeID);
            }, context.getString(R.string.com_cancel), (dialog, which) -> {
                dialog.dismiss();
            }, false);
        }
    }

    /**
     * Sends the router details to the device. On failure it re-posts itself while chimeRetryCount
     * is below chimeRetryMaxCount: failures at counts 0, 1 and 2 retry, and the fourth failure
     * (count 3) reports failure. Either way the phone then rejoins the router through
     * connectLastWifi.
     */
    final void setChimeAP(FenrofenDeviceController deviceController, String wifiName, String wifiPwd) {
        deviceController.setAp(wifiName, wifiPwd, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                chimeApFailed = false;
                connectLastWifi(wifiName, wifiPwd);
            }

            @Override
            public void onFailed(String s) {
                if (chimeRetryCount < chimeRetryMaxCount) {
                    handler.post(() -> setChimeAP(deviceController, wifiName, wifiPwd));
                    chimeRetryCount++;
                } else {
                    // connectChimeFailed resets both counters and shows the failure; chimeApFailed
                    // is set before the rejoin starts, so the rejoin's success callback does not
                    // open the next screen.
                    connectChimeFailed();
                    chimeApFailed = true;
                    connectLastWifi(wifiName, wifiPwd);
                }
            }
        });
    }

    /**
     * Rejoins the router after the device step, stripping the "#relay" suffix (Home#relay becomes
     * Home). On success, unless chimeApFailed is set, it opens the smart Wi-Fi screen with
     * DISTRIBUTION_AP, "wifi_mode" 0 and "smartConfig" false; errors retry up to three times
     * before connectChimeFailed.
     */
    private void connectLastWifi(String wifiName, String wifiPwd) {
        String realWifiName = wifiName.replace("#relay", "");
        wifiHelper.connectByWifiName(realWifiName, wifiPwd, 3, new WifiConnectHelper.IWifiConnectCallBack() {
            @Override
            public void onSuccess(String message) {
                handler.post(() -> {
                    view.dismissLoading();
                    // Clears the flag so a later attempt starts fresh, then stops with only the
                    // loading view dismissed.
                    if (chimeApFailed) {
                        chimeApFailed = false;
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("wifi_name", realWifiName);
                    bundle.putString("wifi_pwd", wifiPwd);
                    bundle.putInt("wifi_mode", 0);
                    bundle.putBoolean("smartConfig", false);
                    bundle.putInt("deviceTypeID", deviceTypeID);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                    view.goSmartWiFiActivity(bundle);
                });
            }

            @Override
            public void onError() {
                // Same counting as setChimeAP: errors at counts 0–2 re-post the join, and the next
                // one reports failure.
                if (chimeWifiRetryCount < chimeWifiRetryMaxCount) {
                    handler.post(() -> connectLastWifi(realWifiName, wifiPwd));
                    chimeWifiRetryCount++;
                } else {
                    connectChimeFailed();
                }
            }
        });
    }

    /**
     * Resets both retry counters so the next chime attempt gets the full set of retries, then
     * shows the failure on the Handler's looper.
     */
    final void connectChimeFailed() {
        chimeRetryCount = 0;
        chimeWifiRetryCount = 0;
        handler.post(() -> {
            view.showConnectChimeFailed();
        });
    }

    /**
     * Finds the first configured network whose SSID equals ssid, or starts with it when isPrefix
     * is true, sets its preSharedKey to the password wrapped in quotes when one is given, and
     * reconnects to that network.
     */
    private void changeWifi(String ssid, String pwd, boolean isPrefix) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();

        for (WifiConfiguration configuration : configurations) {
            if (isPrefix ? configuration.SSID.startsWith(ssid) : configuration.SSID.equals(ssid)) {
                if (!TextUtils.isEmpty(pwd)) {
                    configuration.preSharedKey = "\"" + pwd + "\"";
                }
                wifiManager.disconnect();
                // enableNetwork with attemptConnect true disables the other configured networks,
                // so the reconnect that follows goes to this one.
                wifiManager.enableNetwork(configuration.networkId, true);
                wifiManager.reconnect();
                break;
            }
        }
    }


    /**
     * Builds a one-stream pool, on API 21 and later through SoundPool.Builder with the music
     * stream type and before that through the legacy constructor on the system stream, then loads
     * soundResId. When isPlay is set the sound plays once, at full volume on both channels and
     * normal rate, as soon as loading completes.
     */
    public void initSoundPool() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {// 5.0及以上新API
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(1);
            AudioAttributes.Builder aab = new AudioAttributes.Builder();
            aab.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            spb.setAudioAttributes(aab.build());
            soundPool = spb.build();
        } else {// 5.0以下老API
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        // load is asynchronous, so play waits for the load-complete listener instead of following
        // this line.
        soundID = soundPool.load(context, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> streamID = soundPool.play(soundID, 1,  // 左声道
                    1,  // 右声道
                    0,  // 优先级
                    0,  // 循环次数， 0无不循环， -1无永远循环
                    1));// 回放速度 ，该值在0.5-2.0之间 1为正常速度
        }
    }

    /**
     * Always the same raw prompt sound for this screen.
     */
    private int getSoundResId() {
        return R.raw.voice_0003_select_wireless_network;
    }


    /**
     * Requires location first; without it the GPS dialog is shown and nothing else happens. Then
     * byte lengths decide: a password over 63 bytes or a name over 32 shows a warning and stops, a
     * password over 31 or a name over 30 shows the same warning and continues on dismiss, anything
     * shorter continues at once.
     */
    @Override
    public void clickNext() {
        if (!isLocationEnabled()) {
            view.showGPSDialog();
            return;
        }

        String wifiName = String.valueOf(view.getWifiName());
        String wifiPwd = String.valueOf(view.getWifiPwd());
         Logger.i(TAG, "addDevice-RouterWiFi-ssid: " + wifiName);
        // wifi信息校验
        if(wifiPwd.getBytes().length > 63 || wifiName.getBytes().length > 32) {
            // Hard limit: this dialog only dismisses. getBytes uses UTF-8 on Android, so a
            // 12-character Chinese name (36 bytes) already exceeds 32.
            CommonUtils.getDlg(context, context.getString(R.string.alert_warn_wifi_length_title),
                context.getString(R.string.alert_warn_wifi_length),
                    context.getString(R.string.alert_know),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    },  null, null, true).show();
        } else {
            // Soft limit: a 40-byte password with a 10-byte name lands here and continues to
            // goDistribution once the user presses the button.
            if(wifiPwd.getBytes().length > 31 || wifiName.getBytes().length > 30) {
                    CommonUtils.getDlg(context, context.getString(R.string.alert_warn_wifi_length_title),
                            context.getString(R.string.alert_warn_wifi_length),
                            context.getString(R.string.alert_know),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    goDistribution();
                                }
                            }, null, null, true).show();
            } else {
                goDistribution();
            }
        }
    }

    /**
     * Every fifth tap, with mCount wrapping from 4 back to 0, calls setIsAutoAdd and then reports
     * the resulting isAutoAdd state in a toast; taps in between change nothing visible.
     */
    @Override
    public void onCenterClick() {
        mCount++;
        mCount = mCount % 5;
        if (mCount == 0) {
            Preference.getPreference().setIsAutoAdd();
            if (Preference.getPreference().isAutoAdd) {
                view.showToast(context.getString(R.string.add_auto_add_on));
            } else view.showToast(context.getString(R.string.add_manual_add_on));
        }
    }

    /**
     * Stops the stream recorded in streamID, releases the pool and clears the field so
     * initSoundPlay builds a new one.
     */
    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.stop(streamID);
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Undoes the registerWifiChange done by initWifiHelper, if the helper was created.
     */
    @Override
    public void finish() {
        if (wifiHelper != null) wifiHelper.unRegisterWifiChange();
    }

    /**
     * Only shows the GPS dialog when location is off; nothing is opened directly here.
     */
    public void openGPSSettings() {
        if (!isLocationEnabled()) {
            view.showGPSDialog();
        }
    }

    /**
     * Starts a background thread that, until stopRefreshWifi sets stop, requests a scan, waits
     * 2000 ms and passes the helper's list and the current connection to view.refreshWifiList,
     * which is therefore invoked on this thread rather than through the Handler.
     */
    public void startScanWifi() {
        wifiHelper.startScan();
        refreshThread = new Thread(() -> {
            while (!stop) {
                try {
                    wifiHelper.startScan();
                    Thread.sleep(2000);
                    final WifiInfo connect_info = wifiManager.getConnectionInfo();
                    view.refreshWifiList(wifiHelper.getWifiList(), connect_info);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        refreshThread.start();
    }

    /**
     * Inclusive 2000–3000 MHz test: 2412 and 2484 pass, 5180 does not.
     */
    private boolean is24GHz(int frequency) {
        return frequency >= 2000 && frequency <= 3000;
    }

    /**
     * Sets the flag before interrupting, so the loop ends once the interrupt wakes it from sleep.
     */
    public void stopRefreshWifi() {
        stop = true;
        if (refreshThread != null && refreshThread.isAlive()) {
            refreshThread.interrupt();
        }
    }

}
