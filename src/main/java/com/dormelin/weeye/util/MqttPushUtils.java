/*
 * Builds the Intent that an alarm notification opens. ARouter resolves the device-message route to
 * an activity class, and the device name, the id and a DeviceMessageStatus are attached as extras.
 * If resolving or building throws, the method falls back to the package's launch intent, or to an
 * empty Intent when there is none. Whichever intent results gets NEW_TASK and CLEAR_TOP.
 */
package com.dormelin.weeye.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.utils.Logger;

/**
 * Where an alarm push leads when the user opens it: the device's message list; the app's start
 * screen when that screen is not registered.
 */
public class MqttPushUtils {

    public static Intent getIntentAction(Context context, MqttPushMessage message) {
        Intent intent;
        try {
            Postcard postcard = ARouter.getInstance().build(AppSkip.MESSAGE_DEVICE_ACTIVITY);
            // completion fills in the postcard's destination class; ARouter throws when the route
            // is not registered, which sends control to the fallback.
            LogisticsCenter.completion(postcard);
            intent = new Intent(context, postcard.getDestination());
            DeviceMessageStatus status = new DeviceMessageStatus();
            status.setDeviceName(message.getDeviceName());
            status.setDeviceID(message.getDeviceID());
            Bundle bundle = new Bundle();
            bundle.putString("DEVICE_NAME", message.getDeviceName());
            // DEVICE_ID carries the id as a string; the same id also travels inside the serialized
            // status.
            bundle.putString("DEVICE_ID", String.valueOf(message.getDeviceID()));
            bundle.putSerializable("msgInfo", status);
            intent.putExtras(bundle);
        } catch (Exception e) {
            Logger.e("MqttPushUtils", "no message screen: " + e.getMessage());
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        // NEW_TASK is required when the context is not an activity; CLEAR_TOP brings an existing
        // instance of the target forward instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
