package com.fenrofen.sdk.ble;

public interface FenrofenBleCallback {
    /** The device handed out its pairing token. */
    default void tokenCallback(String token) {
    }
    void connect();
    void disconnect();
    void failed(String s);
}
