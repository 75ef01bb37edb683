/*
 * Holds connection details as strings: accessId, accessKey, clientId, host, port, iotId, iotToken
 * and subTopic. Only iotToken has a setter, so a caller can replace the token while the other
 * values stay as filled. port is text and must be parsed before it is used as a number.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttIotInfo implements Serializable {
    private String accessId;
    private String accessKey;
    private String clientId;
    private String host;
    private String iotId;
    private String iotToken;
    private String port;
    private String subTopic;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getHost() {
        return host;
    }

    public String getIotId() {
        return iotId;
    }

    public String getIotToken() {
        return iotToken;
    }

    public void setIotToken(String iotToken) {
        this.iotToken = iotToken;
    }

    public String getPort() {
        return port;
    }

    public String getSubTopic() {
        return subTopic;
    }
}
