// Stand-in for the vendor cloud's event sender: publishes the cloud's events to the MQTT broker on loopback.
package com.fenrofen.standin.cloud;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

final class MqttPublisher {

    static final String USER = "cloud-standin";
    static final String SECRET = Long.toHexString(new java.security.SecureRandom().nextLong());

    private final String url;
    private MqttClient client;

    MqttPublisher(String url) {
        this.url = url;
    }

    private final java.util.concurrent.ExecutorService sender = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cloud-standin-mqtt");
        t.setDaemon(true);
        return t;
    });

    /** Queued: the store never waits on the broker (whose logins it checks). */
    void publish(String topic, String payload) {
        sender.execute(() -> send(topic, payload));
    }

    private synchronized void send(String topic, String payload) {
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient(url, USER + "-" + System.nanoTime(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setUserName(USER);
                options.setPassword(SECRET.toCharArray());
                options.setCleanSession(true);
                client.connect(options);
            }
            client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            System.err.println("cloud stand-in: publish to " + topic + " failed: " + e);
        }
    }

    synchronized void close() {
        try {
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
        } catch (MqttException ignored) {
            // closing anyway
        }
    }
}
