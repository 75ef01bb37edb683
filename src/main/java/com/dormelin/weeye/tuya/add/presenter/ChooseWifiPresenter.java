/*
 * Drives the Wi-Fi selection screen. initData must run first, because it creates the Wi-Fi helper,
 * the manager and the preferences that the other methods use. Once permission is granted, the
 * presenter checks location services, reads the connected network's name and stored password, and
 * shows them. While the screen is resumed, it listens on RxBus for Wi-Fi change events and
 * refreshes the shown pair. onNextClick checks location, caches the pair in preferences and in
 * FenrofenUser, then applies length limits before letting the view go on.
 */
package com.dormelin.weeye.tuya.add.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.WifiData;
import com.dormelin.weeye.tuya.add.contract.ChooseWifiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * description：选择wifi配对
 */

public class ChooseWifiPresenter implements ChooseWifiContract.Presenter {

    private WifiConnectHelper wifiHelper;
    private ChooseWifiContract.View view;
    /**
     * Starts false, so the first changeWifiType call switches to the ciphertext display.
     */
    private boolean isCiphertextPsw;
    /**
     * Together with CLICKCOUNT_LIMIT of 1, the band check in isSupportedWifi runs only on its
     * first call per presenter; later calls return true without checking.
     */
    private int clickCount = 0;
    private Disposable wifiChangeDisposable;
    private UtilsSharedPreference sp;
    private WifiManager wifiManager;
    private Context mContext;
    private final static int CLICKCOUNT_LIMIT = 1;

    public ChooseWifiPresenter(ChooseWifiContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
    }


    @Override
    public void initData() {
        wifiHelper = new WifiConnectHelper(mContext);
        wifiHelper.openWifi();
        wifiManager = wifiHelper.getWifiManager();
        sp = new UtilsSharedPreference(mContext);
    }

    @Override
    public void permissionGranted() {
        // Without location services the method stops at the GPS dialog and shows no network.
        if (!CommonUtils.isLocationEnabled(mContext)) {
            view.showGpsDialog();
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Nothing is shown unless Wi-Fi is currently connected.
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            WifiInfo currentWifiInfo = wifiManager.getConnectionInfo();
            // On Oppo or Vivo, an empty scan list is taken to mean location access is missing, so
            // the dialog is shown instead of the network name.
            if (isOvLowVersionPermissionGranted()) {
                view.showNeedLocationDialog();
                return;
            }
            String wifiName = getWifiName(currentWifiInfo.getSSID());
            String wifipwd = sp.getWifipwd(wifiName);
            // A network with no stored password shows an empty field; the change-event handler in
            // onResume passes the stored value without this mapping.
            wifipwd = wifipwd == null ? "" : wifipwd;
            view.showWifiInfo(wifiName, wifipwd);
        }
    }

    @Override
    public void onResume() {
        // Disposing the previous subscription keeps repeated onResume calls from stacking several
        // listeners that would each update the view.
        if (wifiChangeDisposable != null) {
            wifiChangeDisposable.dispose();
        }
        wifiChangeDisposable = RxBus.getInstance()
                .toObservable(RxEvent.WifiChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String wifiName = event.wifiName;
                    String wifipwd = sp.getWifipwd(wifiName);
                    view.showWifiInfo(wifiName, wifipwd);
                });
    }

    @Override
    public void onStop() {
        // Assumes onResume has run; before that the disposable is null.
        wifiChangeDisposable.dispose();
    }

    @Override
    public void changeWifiType() {
        isCiphertextPsw = !isCiphertextPsw;
        if (isCiphertextPsw) {
            view.showCiphertextType();
        } else {
            view.showPlaintextType();
        }
    }

    @Override
    public void onNextClick(String wifiName, String wifiPassword) {
        if (!CommonUtils.isLocationEnabled(mContext)) {
            view.showGpsDialog();
            return;
        }
        // Values are cached before validation, so rejected input is also saved and handed to
        // FenrofenUser.
        saveWifiCache(wifiName, wifiPassword);
        // Checks run in this order: empty password, then character counts (63 for the password, 32
        // for the name), then byte counts (31 and 30). For example, a name of 12 Chinese
        // characters passes the 32-character test, but it is 36 bytes in UTF-8, so the name alert
        // is shown.
        if (wifiPassword.isEmpty()) {
            view.showPswEmptyDialog();
        } else if (wifiPassword.length() > 63 || wifiName.length() > 32) {
            view.showWifiNameLimitDialog();
        } else if (wifiPassword.getBytes().length > 31||wifiName.getBytes().length > 30) {//超过限定字数
            view.showWifiNameAlertDialog();
        } else {
            view.doOnNextSuccess();
        }
    }

    /**
     * On Lollipop and later, if the chosen name matches the connected network, that network's
     * frequency must be 2.4 GHz; otherwise a scan must find the name on 2.4 GHz.
     */
    private boolean isSupportedWifi(String wifiName, String wifiPassword) {
        WifiInfo currentWifiInfo = wifiManager.getConnectionInfo();
        if (clickCount < CLICKCOUNT_LIMIT) {
            clickCount++;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (wifiName.equals(getWifiName(currentWifiInfo.getSSID()))) {
                    if (!CommonUtils.is24GHz(currentWifiInfo.getFrequency())) {
                        view.show24gNotSupportDialog();
                        return false;
                    }
                } else {
                    boolean isSupportedWifi = isAvailableWifi(wifiName);
                    if (!isSupportedWifi) {
                        view.show24gNotSupportDialog();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true only when a scan result has exactly this SSID on a 2.4 GHz frequency; on Oppo
     * or Vivo with an empty scan list it shows the location dialog and returns false.
     */
    private boolean isAvailableWifi(String wifiName) {
        wifiHelper.startScan();
        List<ScanResult> wifiScanResultList = wifiHelper.getWifiList();
        if (isOvLowVersionPermissionGranted()) {
            view.showNeedLocationDialog();
        } else {
            for (ScanResult scanResult : wifiScanResultList) {
                if (null == scanResult) {
                    continue;
                }
                if (scanResult.SSID.equals(wifiName) && CommonUtils.is24GHz(scanResult.frequency)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isOvLowVersionPermissionGranted() {
        if (RomUtil.isOppo() || RomUtil.isVivo()) {
            wifiHelper.startScan();
            // Returns true only on Oppo or Vivo and only when the scan list is empty; on every
            // other device it returns false.
            return wifiHelper.getWifiList().size() == 0;
        }
        return false;
    }

    private String getWifiName(String ssid) {
        // Strips all double quotes, so an SSID reported as "\"Home\"" becomes Home.
        return ssid.replace("\"", "");
    }

    private void saveWifiCache(String wifiName, String wifiPassword) {
        // Stores the password under the network name, which is the same key that permissionGranted
        // and the change handler use to look it up.
        sp.savaWifiInfo(wifiName, wifiPassword);
        FenrofenUser.getInstance().setWifiData(new WifiData(wifiName, wifiPassword));
    }
}
