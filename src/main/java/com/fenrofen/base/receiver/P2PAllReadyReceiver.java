package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hears the local "fenrofen.camera.p2pallready" broadcast that MyMessageHandler sends when the
 * cloud refuses to bind a device being added (already bound elsewhere, or no matching region).
 * The device named in the message goes to the listener.
 */
public class P2PAllReadyReceiver extends BroadcastReceiver {

    private OnBindFailedListener onBindFailedListener;

    public void setOnBindFailedListener(OnBindFailedListener onBindFailedListener) {
        this.onBindFailedListener = onBindFailedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onBindFailedListener == null || intent.getExtras() == null) {
            return;
        }
        onBindFailedListener.bindFailed(parseDevice(intent.getExtras().getString("jsonObject")));
    }

    /**
     * The device's serial number comes from "data" ("snNum"), else from the message itself; a
     * message without one gives null.
     */
    private CameraInfo parseDevice(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject message = new JSONObject(json);
            JSONObject data = message.optJSONObject("data");
            String snNum = data != null ? data.optString("snNum") : message.optString("snNum");
            if (TextUtils.isEmpty(snNum)) {
                return null;
            }
            CameraInfo cameraInfo = new CameraInfo();
            cameraInfo.setSnNum(snNum);
            return cameraInfo;
        } catch (JSONException e) {
            return null;
        }
    }

    public interface OnBindFailedListener {
        void bindFailed(CameraInfo cameraInfo);
    }
}
