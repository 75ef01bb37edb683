/*
 * Wraps a Paho MqttAsyncClient configured by a Builder. connect creates the client on first use,
 * installs a Paho callback and connects with the Builder's options. Paho raises its events on its
 * own threads, and each is posted to the main looper before it reaches the MqttCallBack. When the
 * user name is the platform access id, connects, reconnects and losses also update
 * FenrofenIotController. subscribe needs a live connection, publish needs a client, and after
 * close the next connect builds a new client.
 */
package com.fenrofen.sdk.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.utils.Logger;

import java.nio.charset.StandardCharsets;

import javax.net.SocketFactory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * One MQTT connection (Paho) built from the server address and credentials the cloud handed out.
 * Every event reaches the MqttCallBack on the main thread.
 */
public class PPMqttService {
    private static final String TAG = "PPMqttService";

    /**
     * The Builder itself is kept and read again on every connect, so changes made to it after
     * bulid still show up at the next connect.
     */
    private final Builder options;
    /**
     * Every callback runs on the main thread, in the order the events were posted.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private MqttAsyncClient client;
    /**
     * subscribe reports through this field, while connection and message events go to the listener
     * passed to the connect call that installed them.
     */
    private MqttCallBack callBack;

    private PPMqttService(Builder builder) {
        this.options = builder;
    }

    public void connect(MqttCallBack callBack) {
        this.callBack = callBack;
        try {
            // The client is reused across connect calls and recreated only after close, so a new
            // server URL or client id takes effect only then.
            if (client == null) {
                client = new MqttAsyncClient(options.serverUrl, options.clientId, new MemoryPersistence());
            }
            // The Paho callback is installed again on each connect, so later events reach the
            // newest listener.
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Logger.i(TAG, "connected to " + serverURI + (reconnect ? " again" : ""));
                    // The first connect is reported by the action listener below, so only
                    // automatic reconnects are reported here, with a null token, and the app never
                    // hears one connect twice.
                    if (reconnect) {
                        main.post(() -> {
                            if (isSdkChannel()) {
                                FenrofenIotController.getInstance().onConnectionChanged(true);
                            }
                            callBack.connectSuccess(null);
                        });
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    main.post(() -> {
                        if (isSdkChannel()) {
                            FenrofenIotController.getInstance().onConnectionChanged(false);
                        }
                        callBack.connectionLost(cause);
                    });
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload is decoded as UTF-8 on Paho's thread, and only the text and QoS
                    // are posted, not the MqttMessage.
                    String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                    int qos = message.getQos();
                    main.post(() -> callBack.messageArrived(topic, text, qos));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    main.post(() -> callBack.deliveryComplete(token));
                }
            });
            // With the Builder defaults this means a 60 s keep-alive, a 20 s connect timeout, a
            // clean session and no automatic reconnect.
            MqttConnectOptions o = new MqttConnectOptions();
            o.setAutomaticReconnect(options.autoReconnect);
            o.setKeepAliveInterval(options.keepAliveInterval);
            o.setConnectionTimeout(options.timeOut);
            o.setCleanSession(options.cleanSession);
            // The user name, password and socket factory are set only when given; otherwise Paho's
            // defaults stay, with no credentials sent.
            if (options.userName != null) {
                o.setUserName(options.userName);
            }
            if (options.passWord != null) {
                o.setPassword(options.passWord.toCharArray());
            }
            if (options.socketFactory != null) {
                o.setSocketFactory(options.socketFactory);
            }
            client.connect(o, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    main.post(() -> {
                        if (isSdkChannel()) {
                            FenrofenIotController.getInstance().onConnectionChanged(true);
                        }
                        callBack.connectSuccess(asyncActionToken);
                    });
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    main.post(() -> callBack.connectFailed(asyncActionToken, exception));
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            // A bad server URL or client id fails inside this call, yet it is still reported later
            // through connectFailed, with a null token, the same way a network failure is.
            main.post(() -> callBack.connectFailed(null, e));
        }
    }

    /** The SDK's own IoT channel logs in with the platform access id. */
    private boolean isSdkChannel() {
        // An empty or null user name never matches, so a connection without credentials leaves
        // FenrofenIotController alone.
        return !TextUtils.isEmpty(options.userName) && options.userName.equals(FenrofenSmartSdk.fenrofenPlatAccessId);
    }

    public void subscribe(String[] topics, int[] qos) {
        // Before the connection is up this returns without any callback, so callers should
        // subscribe from connectSuccess.
        if (client == null || !client.isConnected()) {
            return;
        }
        try {
            client.subscribe(topics, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    main.post(() -> callBack.subscribeSuccess(asyncActionToken));
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    main.post(() -> callBack.subscribeFailed(asyncActionToken, exception));
                }
            });
        } catch (MqttException e) {
            main.post(() -> callBack.subscribeFailed(null, e));
        }
    }

    public void publish(String topic, String message, IMqttActionListener listener) throws MqttException {
        if (client == null) {
            // Throws instead of queueing when connect has never run or close has run.
            throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        }
        // Always sends at QoS 2, exactly once, and not retained; the listener hears Paho's result
        // on Paho's thread, not the main thread as the other events do.
        client.publish(topic, message.getBytes(StandardCharsets.UTF_8), 2, false, null, listener);
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void disconnect() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                // A quiesce time of 0 disconnects without waiting for work still in flight; the
                // client is kept, so connect can be called again.
                client.disconnect(0);
            }
        } catch (MqttException e) {
            Logger.e(TAG, "disconnect: " + e);
        }
    }

    public void close() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                // disconnectForcibly(0, 0) waits neither for quiescing nor for the server's reply
                // before close releases the client.
                client.disconnectForcibly(0, 0);
            }
            client.close();
        } catch (MqttException e) {
            Logger.e(TAG, "close: " + e);
        }
        // The client is dropped even if close threw, so the next connect always builds a new one.
        client = null;
    }

    public static class Builder {
        private boolean autoReconnect;
        private String clientId = "";
        private String serverUrl = "";
        private int keepAliveInterval = 60;
        private String userName;
        private String passWord;
        private boolean cleanSession = true;
        private int timeOut = 20;
        private SocketFactory socketFactory;

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder keepAliveInterval(int keepAliveInterval) {
            this.keepAliveInterval = keepAliveInterval;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder passWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        public Builder cleanSession(boolean cleanSession) {
            this.cleanSession = cleanSession;
            return this;
        }

        public Builder timeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder socketFactory(SocketFactory socketFactory) {
            this.socketFactory = socketFactory;
            return this;
        }

        /**
         * Every call returns a new service that shares this builder, so later changes to the
         * builder reach every service built from it.
         */
        public PPMqttService bulid(Context context) {
            return new PPMqttService(this);
        }
    }
}
