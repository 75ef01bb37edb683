package com.fenrofen.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.mqtt.FenrofenMessageHandler;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.sdk.utils.Logger;

/**
 * The SDK as the application sets it up: context and partner id, the cloud address, the login
 * type (how the MQTT channel is built) and the handler that turns MQTT messages into calls of the
 * app's MqttMessageCallback.
 */
public class FenrofenSdk {
    private static volatile FenrofenSdk instance;

    private Context context;
    private FenrofenMessageHandler messageHandler;
    private int loginType = 2;
    private boolean debug;
    private FenrofenIotLoginStatusListener iotLoginStatusListener;

    /** Status of the SDK's own IoT channel: 1 connected, 2 logged out, 3 connecting, 11 reconnecting, 12 failed. */
    public interface FenrofenIotLoginStatusListener {
        void onStatus(int status);
    }

    public static FenrofenSdk getInstance() {
        if (instance == null) {
            synchronized (FenrofenSdk.class) {
                if (instance == null) {
                    instance = new FenrofenSdk();
                }
            }
        }
        return instance;
    }

    public static void init(Context context, int partnerId, MqttMessageCallback callback) {
        FenrofenSdk sdk = getInstance();
        sdk.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sdk.messageHandler = new FenrofenMessageHandler(callback);
        FenrofenSmartSdk.init(sdk.context, partnerId);
    }

    public Context getContext() {
        return context;
    }

    /** The cloud's base address (http://host:port); every request of UserRequestManager goes there. */
    public void setPrivateCloudUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        UserRequestManager.apiUrl = base;
        FenrofenSmartSdk.apiServer = base;
        Logger.i("FenrofenSdk", "cloud: " + base);
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        FenrofenSmartSdk.setDebugMode(debug);
    }

    public boolean isDebug() {
        return debug;
    }

    public FenrofenMessageHandler getCallback() {
        return messageHandler;
    }

    public FenrofenMessageHandler getMqttMessageHandler() {
        return messageHandler;
    }

    public void cancelRequestByTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public void setFenrofenIotLoginStatusListener(FenrofenIotLoginStatusListener listener) {
        this.iotLoginStatusListener = listener;
    }

    void notifyIotLoginStatus(int status) {
        if (iotLoginStatusListener != null) {
            iotLoginStatusListener.onStatus(status);
        }
    }
}
