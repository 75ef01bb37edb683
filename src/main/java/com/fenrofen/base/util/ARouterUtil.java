package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;

import java.util.List;

/**
 * Opens screens and finds services by their ARouter path (AppSkip names the paths).
 */
public class ARouterUtil {

    public static void goActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void goActivity(String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }

    public static void goActivity(String path, int flags, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation();
    }

    // from outside an activity (push, MQTT): the screen starts in a task of its own
    public static void goActivityWithFalgs(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    public static void goActivityForResult(String path, Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    // the service, fragment or interface registered at path; null when none is
    public static Object getActivity(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static NvrService getNvrService() {
        return (NvrService) ARouter.getInstance().build(AppSkip.DEVICE_MODULE_NVR_SERVICE).navigation();
    }

    // what the device module offers for NVRs and base stations
    public interface NvrService extends IProvider {
        void requestNvrParams(CameraInfo cameraInfo, IGetDeviceParamsCallback callback);

        List<CameraInfo> dealChannelList(Context context, DeviceParams deviceParams, CameraInfo cameraInfo);
    }
}
