package com.fenrofen.sdk.callback;

/**
 * Has four connection notifications: start, success and failure carry clientId and connectTime,
 * with start and failure also carrying iotToken; connectionLost carries an error and useTime.
 */
public interface IMqttLogCallback {
    void connectFailed(String clientId, String iotToken, int connectTime);
    void connectSuccess(String clientId, int connectTime);
    void connectionLost(String error, int useTime);
    void startConnect(String clientId, String iotToken, int connectTime);
}
