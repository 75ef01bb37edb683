/*
 * Holds MQTT connection details as read-only strings: device name, host name, iotSecret,
 * keepalive, product key and TLS port. keepalive and tlsport are text, so callers parse them into
 * numbers before use.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttInfo implements Serializable {
    private String deviceName;
    private String hostname;
    private String iotSecret;
    private String keepalive;
    private String productKey;
    private String tlsport;

    public String getDeviceName() {
        return deviceName;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIotSecret() {
        return iotSecret;
    }

    public String getKeepalive() {
        return keepalive;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getTlsport() {
        return tlsport;
    }
}
