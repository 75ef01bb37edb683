package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.Intent;

import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;

/**
 * The device list tab: the presenter loads, sorts out and deletes the user's devices; the view
 * shows the list and opens the player, settings and message screens.
 */
public class CameraSquareContract {

    public interface Presenter {

        void postDeviceListData();

        void postDeleteDevice(BaseDeviceInfo device);

        void deleteChime(BaseDeviceInfo device);
    }

    public interface View {

        Context getViewContext();

        void startSingleVideo(CameraInfo cameraInfo, int type);

        void goSettingActivity(BaseDeviceInfo device);

        void goActivityForResult(Intent intent, int requestcode);

        void goMessageActivity(CameraInfo cameraInfo);

        void showMultiView(boolean isShow, ArrayList<CameraInfo> cameraInfoList);

        void showRemoveDeviceFailed(int error);

        void showRequestSuccess();

        void refreshDeviceList();

        void showPostDeviceFailed(int errorCode);

        void showDeleteDeviceDialog(BaseDeviceInfo device);

        void showDeleteChimeDialog(BaseDeviceInfo device);
    }
}
