package com.dormelin.weeye.presenter.add;

import android.os.Bundle;

/**
 * The app's power-on screen on the add module's step: it has no lock, hunting camera or wired NVR
 * screens of its own, so those devices go on to the reset step.
 */
public interface PowerOnContract {

    interface View extends com.elvifen.module_add_device.contract.PowerOnContract.View {

        @Override
        default void goConnectDeviceActivity(Bundle bundle) {
            goResetDeviceActivity(bundle);
        }

        @Override
        default void goResetLockActivity(Bundle bundle) {
            goResetDeviceActivity(bundle);
        }

        @Override
        default void goResetDevHuntActivity(Bundle bundle) {
            goResetDeviceActivity(bundle);
        }
    }

    interface Presenter extends com.elvifen.module_add_device.contract.PowerOnContract.Presenter {
    }
}
