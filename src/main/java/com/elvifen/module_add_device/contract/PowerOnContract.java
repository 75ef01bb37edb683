/*
 * Pairs a screen's view, which extends the sound-playing view contract with navigation methods
 * that each receive a Bundle of arguments, with a presenter that adds a next-step action and a
 * bell type id.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

public interface PowerOnContract {

    interface View extends AddPlaySoundContract.View {

        //去联网
        void goConfigWifiActivity(Bundle bundle);

        //去连接设备界面
        void goConnectDeviceActivity(Bundle bundle);

        //去乐声铃大厂联网
        void goChimeProActivity(Bundle bundle);

        //去乐声铃扫码
        void goChimeScanCodeActivity(Bundle bundle);

        //去重置设备界面
        void goResetDeviceActivity(Bundle bundle);

        //去重置门锁界面
        void goResetLockActivity(Bundle bundle);

        //去smartwifi
        void goSmartWiFiActivity(Bundle bundle);

        void goResetDevHuntActivity(Bundle bundle);
    }

    interface Presenter extends AddPlaySoundContract.Presenter {

        void clickNext();

        int getBellTypeID();
    }

}
