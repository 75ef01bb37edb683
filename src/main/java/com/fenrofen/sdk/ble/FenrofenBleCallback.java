package com.fenrofen.sdk.ble;


public interface FenrofenBleCallback {
    void tokenCallback(String token);
    void connect();
    void disconnect();
    void failed(String s);
}
