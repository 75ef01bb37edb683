package com.fenrofen.sdk.mqtt;

import com.fenrofen.sdk.bean.FamilyMqttMsg;

/**
 * What the app hears of the cloud's MQTT events (FenrofenMessageHandler reads each message's
 * msgid and calls one of these); msgids it has no method for arrive through otherMessage.
 */
public interface MqttMessageCallback {
    void otherMessage(int messageType, String jsonData);

    void loginOnOtherDevices();

    void onCancelSharingDevice(String deviceID, String userID);

    void deviceUnbundled();

    void onDoorbellCall(String bellInfo, boolean shouldShowImage);

    void onVoiceDoorbellCall(String bellInfo);

    void addDeviceSuccess(String jsonObject);

    void addDeviceFailed(String jsonObject);

    void addDeviceFailedUnbundled(String jsonObject);

    void addDeviceFailedNoMatchAreas(String jsonObject);

    void onChimeDeviceLimit(String jsonObject);

    void onPermissionChanged(String jsonObject);

    void ReceivedDevice(String templeName);

    void onFamilyMessage(FamilyMqttMsg p2pMsg);

    void onCloudServiceDis();

    void requestShareDevice(String deviceName, String deviceSnNum, String userID);

    void requestReceivingDevice(String timestamp, String userID, String deviceSnNum);

    void requestShareDevice(String deviceName, String deviceSnNum, String userID, String userName);

    void requestReceivingDevice(String timestamp, String userID, String deviceSnNum, String userName);

    void onCustomerMessage(String mMessage);
}
