/*
 * Intercepts ARouter navigations and reroutes two paths according to the CameraInfo carried in the
 * postcard's extras under "cameraInfo". Single-video requests are stopped, redirected to the
 * hunting or Arenti play screens, or let through. Settings requests are redirected to the new
 * settings screen when that UI is on, unless isOld accepts the device. Any other path continues
 * unchanged. Each branch ends the request with exactly one onContinue or onInterrupt call, which
 * ARouter waits for before it proceeds with or drops the navigation.
 */
package com.dormelin.weeye.arouter_skip;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

public class PreviewInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d("onInterrupt", "5");
        // On the single-video route, a device that is not a single-video-play device is blocked. A
        // device whose hnt value is 2 opens the hunting camera's screen instead.
        if (postcard.getPath() != null && postcard.getPath().equals("/app/device/single/video/activity")) {
            if (!isSingleVideoPlayDevice(postcard)) {
                callback.onInterrupt(null);
            } else if (isHuntUiDevice(postcard)) {
                // A redirect starts a new navigation carrying the same extras, then interrupts the
                // original request so only the new screen opens.
                ARouterUtil.goActivity(AppSkip.HUNT_VIDEO_PLAY_ACTIVITY, postcard.getExtras());
                callback.onInterrupt(null);
            } else if (CustomUiManager.isArenti() && !hasPlayPages(postcard)) {
                // in this UI the paged live screen serves baby and pet cameras; others play on the Arenti one
                ARouterUtil.goActivity(AppSkip.ARENTI_SINGLE_VIDEO_PLAY_ACTIVITY, postcard.getExtras());
                callback.onInterrupt(null);
            } else if (CommonUtils.uiMode == 1 &&
                    !isSingleVideoPlayDevice(postcard)) {
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else if (postcard.getPath() != null && postcard.getPath().equals("/app/device/set/activity")) {
            Logger.d("onInterrupt", "1");
            // On the settings route, device types 12 and 13 always continue. Other devices open
            // the new settings screen instead when the new settings UI is enabled.
            if (isOld(postcard)) {
                callback.onContinue(postcard);
            } else if (CustomUiManager.isNewSettingUI()) {
                ARouterUtil.goActivity(AppSkip.DEVICE_SET_MAIN_ACTIVITY_NEW, postcard.getExtras());
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else
            callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Returns false when extras or cameraInfo are missing, so such settings requests fall through
     * to the new-settings check. Example: devTypeID 12 continues to the old screen; devTypeID 14
     * with the new settings UI on goes to DEVICE_SET_MAIN_ACTIVITY_NEW.
     */
    public static boolean isOld(Postcard postcard) {
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if (cameraInfo != null && (cameraInfo.getDevTypeID() == 12 || cameraInfo.getDevTypeID() == 13))
                return true;
        }
        return false;
    }

    /**
     * False without extras or camera info; otherwise the device utility decides. A false result
     * interrupts the single-video route in process.
     */
    private boolean isSingleVideoPlayDevice(Postcard postcard) {
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if (cameraInfo != null && FenrofenDeviceUtil.isSingleVideoPlayDevice(cameraInfo))
                return true;
        }
        return false;
    }

    /**
     * Reads extras without null checks; process reaches it only after isSingleVideoPlayDevice
     * returned true, and that result proves extras and cameraInfo exist.
     */
    private boolean hasPlayPages(Postcard postcard) {
        CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
        return FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo) || FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo);
    }

    /**
     * Missing extras or camera info give false, so such a request is never sent to the hunting
     * screen.
     */
    private boolean isHuntUiDevice(Postcard postcard) {
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if (cameraInfo != null && cameraInfo.getHnt() == 2)
                return true;
        }
        return false;
    }
}
