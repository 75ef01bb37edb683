package com.dormelin.weeye.presenter.add;

import android.os.Bundle;

/**
 * The app's reset screen on the add module's step: the chime scan and Bluetooth search are not
 * offered there, so those devices go on to the router Wi-Fi step.
 */
public interface ResetDeviceContract {

    interface View extends com.elvifen.module_add_device.contract.ResetDeviceContract.View {

        @Override
        default void goChimeScanCodeActivity(Bundle bundle) {
            goRouterWiFiActivity(bundle);
        }

        @Override
        default void goScanBtDeviceActivity(Bundle bundle) {
            goRouterWiFiActivity(bundle);
        }
    }

    interface Presenter extends com.elvifen.module_add_device.contract.ResetDeviceContract.Presenter {
    }
}
