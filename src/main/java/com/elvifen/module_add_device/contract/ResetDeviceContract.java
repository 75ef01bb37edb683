/*
 * Pairs a reset screen's view, which gains Bundle-taking navigation methods, with a presenter
 * exposing bell and device type ids, a next-step action, admin forgetting and Wi-Fi register and
 * unregister calls.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

public interface ResetDeviceContract {
    /**
     * goResetActivity, goAp and show4GResetDialog have empty default bodies, so an implementer may
     * leave them out and a call on such a view then does nothing.
     */
    interface View extends AddPlaySoundContract.View {
        
        // 执行reset
        default void goResetActivity(Bundle args) {
        }

        // go to AP setup
        default void goAp(Bundle bundle) {

        }

        void goDeviceOperationActivity(Bundle bundle);

        void goRouterWiFiActivity(Bundle bundle);

        void goChimeScanCodeActivity(Bundle bundle);

        void goConnectDeviceActivity(Bundle bundle);

        void goScanBtDeviceActivity(Bundle bundle);

        void goSmartWiFiActivity(Bundle bundle);

        void goConfigWifiActivity(Bundle bundle);

        default void show4GResetDialog(Bundle bundle) {

        }
    }

    interface Presenter extends AddPlaySoundContract.Presenter {

        int getBellTypeID();

        int getDeviceTypeID();

        void clickNext();

        void forgetAdmin();

        void unRegisterWifi();

        void registerWifi();
    }
}
