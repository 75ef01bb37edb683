package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * The join-progress step: the device is searched for on the account until it has registered with
 * the cloud, or the time runs out.
 */
public interface SmartWiFiContract {

    interface View extends AddPlaySoundContract.View {

        //找到设备
        void findDevice();

        //设备注册到云端
        void registerCloud();

        //设备初始化
        void initDevice();

        void setRoundProgress(int progress);

        void goSearchDeviceFailedActivity(Bundle bundle);

        void goSearchDeviceActivity(Bundle bundle);

        void goAddNvrResultActivity(Bundle bundle);

        void goAddToBaseResultActivity(Bundle bundle);

        void release();

        void showNoMatchAreaDialog(CameraInfo cameraInfo);

        void showFailAlreadyBind(CameraInfo cameraInfo);

        void goApnActivity(boolean isApnSelect, Bundle bundle);
    }

    interface Presenter extends AddPlaySoundContract.Presenter {

        void initSearchDeviceParams();

        void startSearchDevice();

        void getMyDeviceList();

        void registP2PAllReadyReceiver();

        void unRegistP2PAllReadyReceiver();

        void onSaveInstanceState(Bundle outState);

        void activityFinish();
    }
}
