/*
 * One listener per connection: the connect outcome and losses, messages as UTF-8 text with their
 * QoS, delivery results and subscribe results.
 */
package com.fenrofen.sdk.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Events of one PPMqttService connection, delivered on the main thread.
 */
public interface MqttCallBack {
    void messageArrived(String topic, String message, int qos);

    /**
     * After an automatic reconnect PPMqttService passes null as the token, so implementations must
     * not depend on it.
     */
    void connectSuccess(IMqttToken asyncActionToken);

    void connectFailed(IMqttToken asyncActionToken, Throwable exception);

    void connectionLost(Throwable cause);

    void deliveryComplete(IMqttDeliveryToken token);

    void subscribeSuccess(IMqttToken asyncActionToken);

    void subscribeFailed(IMqttToken asyncActionToken, Throwable exception);
}
