/*
 * Declares both sides of the router Wi-Fi step as nested interfaces. View exposes the typed
 * network name and password, dialog hooks, a scan-list refresh and navigation methods that each
 * take a Bundle, while Presenter holds the step's actions through to clickNext and finish. Only
 * signatures are declared here, so the order of calls is set by the classes that implement them.
 */
package com.dormelin.weeye.presenter.add;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

import java.util.List;

/**
 * The router Wi-Fi step: the user picks the network the device is to join and types its password.
 */
public interface RouterWiFiContract {

    interface View extends BaseView {

        String getWifiName();

        String getWifiPwd();

        void setWifiName(String wifiName);

        void setWifiPwd(String wifiPwd);

        void showNetworkDialog();

        void showGPSDialog();

        void showLocationDialog();

        /**
         * Receives the scan results and the current connection's WifiInfo in one call, so both are
         * available to the view together.
         */
        void refreshWifiList(List<ScanResult> scanResultList, WifiInfo wifiInfo);

        void showLoadView();

        void showConnectChimeFailed();

        void goChimeReset(Bundle bundle);

        void goDeviceOperationActivity(Bundle bundle);

        void goLightDistributionActivity(Bundle bundle);

        void goApConnectActivity(Bundle bundle);

        void goSmartWiFiActivity(Bundle bundle);
    }

    interface Presenter extends BasePresenter {

        void getUtilsSharedPreference();

        void setWifiByScanResult(ScanResult result);

        boolean isLocationEnabled();

        void initSoundPlay();

        void initWifiHelper();

        void getWifiInfo();

        void postDistributionTokenData();

        void saveSSIDPassword(String SSID, String password);

        void clickNext();

        void onCenterClick();

        void releasePool();

        void finish();
    }
}
