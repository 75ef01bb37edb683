package com.dormelin.weeye.presenter.add;

import android.os.Bundle;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * The app's join-progress screen on the add module's search: a round bar instead of the countdown,
 * and no add-to-base, APN or area steps of its own.
 */
public interface SmartWiFiContract {

    interface View extends com.elvifen.module_add_device.contract.SmartWiFiContract.View {

        int getRoundProgress();

        @Override
        default void goAddToBaseResultActivity(Bundle bundle) {
            goSearchDeviceActivity(bundle);
        }

        @Override
        default void release() {
        }

        @Override
        default void showNoMatchAreaDialog(CameraInfo cameraInfo) {
            showToast(com.dormelin.weeye.R.string.add_device_not_match_area);
        }

        @Override
        default void showFailAlreadyBind(CameraInfo cameraInfo) {
            showToast(com.dormelin.weeye.R.string.add_device_already_bind);
        }

        @Override
        default void goApnActivity(boolean isApnSelect, Bundle bundle) {
        }
    }

    interface Presenter extends com.elvifen.module_add_device.contract.SmartWiFiContract.Presenter {
    }
}
