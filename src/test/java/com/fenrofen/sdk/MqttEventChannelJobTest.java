/*
 * Checks the MQTT event path end to end. The SDK is started against the test cloud with Recorder
 * as the message callback, and a new account is registered. The client connects and the test waits
 * until it is connected. Then a device with a unique serial is added, and the test waits for the
 * add result to reach addDeviceSuccess and compares the serial in the published payload. The HTTP
 * answer to the add is ignored, so only the MQTT delivery decides the result.
 */
package com.fenrofen.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FamilyMqttMsg;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 72: the MQTT event channel. The app connects to the broker the cloud named (TLS on loopback);
 * adding a device makes the cloud publish the add result, which reaches the app's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttEventChannelJobTest {

    /**
     * Written by Recorder.addDeviceSuccess; the test waits until it is non-null.
     */
    private final AtomicReference<String> added = new AtomicReference<>();

    @Test
    public void addResultEventReachesTheHandler() throws Exception {
        Application app = CloudTestSupport.start(new Recorder());
        // System.nanoTime makes the email unique, so registration never meets an existing account.
        CloudTestSupport.register("cat" + System.nanoTime() + "@example.com", "secret-3");
        FenrofenUser.getInstance().connectMqttServer(app);
        // Waits for the broker connection before adding the device, so the add result is published
        // to a connected client.
        CloudTestSupport.await(() -> FenrofenUser.getInstance().isMqttConnected(3));

        CameraInfo camera = new CameraInfo();
        // A unique serial, so the payload checked below can only come from this add.
        camera.setSnNum("SN" + System.nanoTime());
        // Both callbacks are empty because the result under test arrives over MQTT, not here.
        FenrofenUser.getInstance().addDevice(camera, 0, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
            }

            @Override
            public void onError(int errorCode, String errorContent) {
            }
        });
        // CloudTestSupport.await runs the main looper, where MQTT events are delivered, and fails
        // after 15 s.
        CloudTestSupport.await(() -> added.get() != null);
        // The published payload holds the device under "data", with its serial in "snNum".
        assertEquals(camera.getSnNum(), new BaseJSONObject(added.get()).optBaseJSONObject("data").optString("snNum"));
        FenrofenUser.getInstance().disConnectMqttService();
    }

    /**
     * Only addDeviceSuccess records anything; every other message type is ignored.
     */
    private class Recorder implements MqttMessageCallback {
        @Override
        public void addDeviceSuccess(String jsonObject) {
            added.set(jsonObject);
        }

        @Override public void otherMessage(int messageType, String jsonData) { }
        @Override public void loginOnOtherDevices() { }
        @Override public void onCancelSharingDevice(String deviceID, String userID) { }
        @Override public void deviceUnbundled() { }
        @Override public void onDoorbellCall(String bellInfo, boolean shouldShowImage) { }
        @Override public void onVoiceDoorbellCall(String bellInfo) { }
        @Override public void addDeviceFailed(String jsonObject) { }
        @Override public void addDeviceFailedUnbundled(String jsonObject) { }
        @Override public void addDeviceFailedNoMatchAreas(String jsonObject) { }
        @Override public void onChimeDeviceLimit(String jsonObject) { }
        @Override public void onPermissionChanged(String jsonObject) { }
        @Override public void ReceivedDevice(String templeName) { }
        @Override public void onFamilyMessage(FamilyMqttMsg p2pMsg) { }
        @Override public void onCloudServiceDis() { }
        @Override public void requestShareDevice(String deviceName, String deviceSnNum, String userID) { }
        @Override public void requestReceivingDevice(String timestamp, String userID, String deviceSnNum) { }
        @Override public void requestShareDevice(String deviceName, String deviceSnNum, String userID, String userName) { }
        @Override public void requestReceivingDevice(String timestamp, String userID, String deviceSnNum, String userName) { }
        @Override public void onCustomerMessage(String mMessage) { }
    }
}
