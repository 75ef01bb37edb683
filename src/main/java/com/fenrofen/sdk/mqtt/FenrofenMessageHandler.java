/*
 * Parses each MQTT payload into a BaseJSONObject, then takes its message id and a body to read
 * from. It then dispatches: a device report goes to deviceReport, which keeps only reports from
 * the camera FenrofenUser currently holds and feeds them to the SD card callbacks. Every other id
 * becomes a single call on the MqttMessageCallback given at construction. The callback fields are
 * set and cleared through the setters, and deviceReport reads the SD format and SD info ones when
 * a report comes in, so a screen must set its callback before the report it waits for arrives.
 */
package com.fenrofen.sdk.mqtt;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FamilyMqttMsg;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshStuckFeedRepairCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import org.json.JSONException;

/**
 * Reads the msgid of each MQTT message MqttMangerUtils passes on and calls the app's
 * MqttMessageCallback: 104 token no longer valid (logged in elsewhere), 105 share request, 106
 * device transfer request, 107 sharing cancelled, 108 device unbound, 110 doorbell call (with
 * picture when the message has "imageUrl"), 111 voice doorbell call, 170 device added, 171 adding
 * failed, 172 device still bound elsewhere, 173 region does not match, 174 chime limit, 175
 * permission changed, 176 device received, 177 family message, 178 cloud service offer (its end
 * time kept for the home page), 179 customer service message; every other msgid goes to
 * otherMessage. It also holds the callbacks that wait for a device's next report: a report (103)
 * carries the device's "snNum" and its data points in "items", each as {"value":...}, as the live
 * screens read them; the SD card's format progress is "sdFormatPercent".
 */
public class FenrofenMessageHandler {
    private static final String TAG = "FenrofenMessageHandler";

    /**
     * Fixed at construction; when it is null, messageArrived drops every message, device reports
     * included.
     */
    private final MqttMessageCallback callback;

    /**
     * A callback stays in its field until it is replaced, or cleared by setting null.
     */
    private IRefreshWifiCallback refreshWifiCallback;
    private IGetRefreshInfoCallback refreshInfoCallback;
    private ISDCardInfoCallback sDCardInfoCallback;
    private IRefreshTempAndHumCallback refreshTempAndHumCallback;
    private IRefreshVitalSignDataCallback refreshVitalSignDataCallback;
    private ISDCardFormatPercentCallback sDCardFormatPercentCallback;
    private IDeviceUpgradePercentCallback deviceUpgradePercentCallback;
    private IDeviceUpgradeAllPercentCallback deviceUpgradeAllPercentCallback;
    private IRefreshMusicStatusCallback refreshMusicStatusCallback;
    private IRefreshMusicStatusCallback refreshBabyMusicStatusCallback;
    private IRefreshFlightCallback refreshFlightCallback;
    private IRefreshLaserAndTeaseModeCallback refreshLaserAndTeaseModeCallback;
    private IRefreshBabyStatusCallback refreshBabyStatusCallback;
    private IRefreshStuckFeedRepairCallback refreshStuckFeedRepairCallback;

    public FenrofenMessageHandler(MqttMessageCallback callback) {
        this.callback = callback;
    }

    public void messageArrived(String message) {
        if (callback == null) {
            return;
        }
        BaseJSONObject bo;
        // Parsing from text is the one BaseJSONObject step that throws, so a payload that is not a
        // JSON object, such as plain text or an array, is logged and ignored.
        try {
            bo = new BaseJSONObject(message);
        } catch (JSONException e) {
            Logger.e(TAG, "not JSON: " + message);
            return;
        }
        // "msgid" wins over "msgId", and -1 is used when neither is present, which falls through
        // to otherMessage; optInt also turns a numeric string into a number, so {"msgId":"104"}
        // gives 104.
        int msgid = bo.optInt("msgid", bo.optInt("msgId", -1));
        // Fields are read from "data" when it is an object (or object text), else from the top
        // level, so {"msgid":176,"deviceName":"x"} and {"msgid":176,"data":{"deviceName":"x"}}
        // both give ReceivedDevice "x".
        BaseJSONObject data = bo.optBaseJSONObject("data");
        if (data == null) {
            data = bo;
        }
        switch (msgid) {
            case 103:
                // optString gives "" for a missing snNum, so deviceReport never gets null; a
                // missing or non-object items arrives as null and is ignored there.
                deviceReport(data.optString("snNum"), data.optBaseJSONObject("items"));
                break;
            case 104:
                callback.loginOnOtherDevices();
                break;
            case 105:
                // the share message's ID travels where the callback names the serial: Accept answers it
                callback.requestShareDevice(data.optString("deviceName"), data.optString("msgID"),
                        data.optString("userID"), data.optString("userName"));
                break;
            case 106:
                // The four-argument overload is called, with "t" passed as the timestamp, followed
                // by the user id, serial and user name.
                callback.requestReceivingDevice(data.optString("t"), data.optString("userID"),
                        data.optString("snNum"), data.optString("userName"));
                break;
            case 107:
                // the device's name travels where the callback names the user: the notice names the camera
                callback.onCancelSharingDevice(data.optString("deviceID"), data.optString("deviceName"));
                break;
            case 108:
                callback.deviceUnbundled();
                break;
            case 110:
                // The app gets the full raw message, not just data; shouldShowImage only tests
                // that "imageUrl" is present, so an empty value still counts as true.
                callback.onDoorbellCall(message, data.has("imageUrl"));
                break;
            case 111:
                callback.onVoiceDoorbellCall(message);
                break;
            case 170:
                // Ids 170 to 175 pass the raw message text on for the app to parse itself.
                callback.addDeviceSuccess(message);
                break;
            case 171:
                callback.addDeviceFailed(message);
                break;
            case 172:
                callback.addDeviceFailedUnbundled(message);
                break;
            case 173:
                callback.addDeviceFailedNoMatchAreas(message);
                break;
            case 174:
                callback.onChimeDeviceLimit(message);
                break;
            case 175:
                callback.onPermissionChanged(message);
                break;
            case 176:
                callback.ReceivedDevice(data.optString("deviceName"));
                break;
            case 177:
                // The body is serialised again and mapped onto FamilyMqttMsg by GsonUtil, and it
                // is the whole message when there is no data object.
                callback.onFamilyMessage(GsonUtil.fromJson(data.toString(), FamilyMqttMsg.class));
                break;
            case 178:
                // the offer's end time, which the home page counts down: cloud storage (packageType 0) or AI (1)
                MMKVUtil.setData((data.optInt("packageType") == 1 ? MMKVUtil.CLOUD_AI_HINT : MMKVUtil.CLOUD_SERVER_HINT)
                        + UserRequestManager.getInstance().getUserInfo().getUserID(), data.optString("endTime"));
                // The end time is stored before the app is told, so a handler of onCloudServiceDis
                // can read it at once; the key is the hint constant plus the user id (packageType
                // 1 for user 42 gives CLOUD_AI_HINT + "42", any other value picks
                // CLOUD_SERVER_HINT), and a user must be logged in, since getUserInfo() is
                // dereferenced.
                callback.onCloudServiceDis();
                break;
            case 179:
                callback.onCustomerMessage(message);
                break;
            default:
                // Both unknown ids and -1 (no id found) pass the id together with the raw text.
                callback.otherMessage(msgid, message);
                break;
        }
    }

    /** Hands the current camera's report to the callbacks that wait for it. */
    private void deviceReport(String snNum, BaseJSONObject items) {
        // A report whose serial differs from the current camera's is ignored, so reports from
        // other devices never reach the live-screen callbacks.
        CameraInfo camera = FenrofenUser.getInstance().getCameraInfo();
        if (items == null || camera == null || !snNum.equals(camera.getSnNum())) {
            return;
        }
        // The two SD checks run independently, so one report can fire both callbacks; the percent
        // is read as items.sdFormatPercent.value, e.g. {"sdFormatPercent":{"value":40}} gives 40.
        if (sDCardFormatPercentCallback != null && items.has("sdFormatPercent")) {
            sDCardFormatPercentCallback.onSuccess(items.optBaseJSONObject("sdFormatPercent").optInt("value"));
        }
        // An SD card info report is recognised by data point 114, read as the card status int; 115
        // and 116 fill capacity and remaining capacity as text and may be absent.
        if (sDCardInfoCallback != null && items.has("114")) {
            SDCardInfo info = new SDCardInfo();
            info.setSdStatus(items.optBaseJSONObject("114").optInt("value"));
            info.setSdCapacity(value(items, "115"));
            info.setSdRemainingCapacity(value(items, "116"));
            sDCardInfoCallback.onSuccess(info);
        }
    }

    /**
     * Reads items[dp].value as a string, giving "" when the data point or its value is missing or
     * not an object, so the SDCardInfo setters never receive null.
     */
    private static String value(BaseJSONObject items, String dp) {
        BaseJSONObject item = items.optBaseJSONObject(dp);
        return item == null ? "" : item.optString("value");
    }

    public void setRefreshWifiCallback(IRefreshWifiCallback refreshWifiCallback) {
        this.refreshWifiCallback = refreshWifiCallback;
    }

    public IRefreshWifiCallback getRefreshWifiCallback() {
        return refreshWifiCallback;
    }

    public void setRefreshInfoCallback(IGetRefreshInfoCallback refreshInfoCallback) {
        this.refreshInfoCallback = refreshInfoCallback;
    }

    public IGetRefreshInfoCallback getRefreshInfoCallback() {
        return refreshInfoCallback;
    }

    /**
     * deviceReport calls this on every matching report that has data point 114, not just the
     * first, until it is set to null.
     */
    public void setSDCardInfoCallback(ISDCardInfoCallback sDCardInfoCallback) {
        this.sDCardInfoCallback = sDCardInfoCallback;
    }

    public ISDCardInfoCallback getSDCardInfoCallback() {
        return sDCardInfoCallback;
    }

    public void setRefreshTempAndHumCallback(IRefreshTempAndHumCallback refreshTempAndHumCallback) {
        this.refreshTempAndHumCallback = refreshTempAndHumCallback;
    }

    public void setRefreshVitalSignDataCallback(IRefreshVitalSignDataCallback refreshVitalSignDataCallback) {
        this.refreshVitalSignDataCallback = refreshVitalSignDataCallback;
    }

    /**
     * Fires on each matching report that has sdFormatPercent, so a screen following a format sees
     * every step until it clears this.
     */
    public void setSDCardFormatPercentCallback(ISDCardFormatPercentCallback sDCardFormatPercentCallback) {
        this.sDCardFormatPercentCallback = sDCardFormatPercentCallback;
    }

    public ISDCardFormatPercentCallback getsDCardFormatPercentCallback() {
        return sDCardFormatPercentCallback;
    }

    public void setDeviceUpgradePercentCallback(IDeviceUpgradePercentCallback deviceUpgradePercentCallback) {
        this.deviceUpgradePercentCallback = deviceUpgradePercentCallback;
    }

    public IDeviceUpgradePercentCallback getDeviceUpgradePercentCallback() {
        return deviceUpgradePercentCallback;
    }

    public void setDeviceUpgradeAllPercentCallback(IDeviceUpgradeAllPercentCallback deviceUpgradeAllPercentCallback) {
        this.deviceUpgradeAllPercentCallback = deviceUpgradeAllPercentCallback;
    }

    public IDeviceUpgradeAllPercentCallback getDeviceUpgradeAllPercentCallback() {
        return deviceUpgradeAllPercentCallback;
    }

    public void setRefreshMusicStatusCallback(IRefreshMusicStatusCallback refreshMusicStatusCallback) {
        this.refreshMusicStatusCallback = refreshMusicStatusCallback;
    }

    public void setRefreshBabyMusicStatusCallback(IRefreshMusicStatusCallback refreshBabyMusicStatusCallback) {
        this.refreshBabyMusicStatusCallback = refreshBabyMusicStatusCallback;
    }

    public void setRefreshFlightCallback(IRefreshFlightCallback refreshFlightCallback) {
        this.refreshFlightCallback = refreshFlightCallback;
    }

    public void setRefreshLaserAndTeaseModeCallback(IRefreshLaserAndTeaseModeCallback refreshLaserAndTeaseModeCallback) {
        this.refreshLaserAndTeaseModeCallback = refreshLaserAndTeaseModeCallback;
    }

    public void setRefreshBabyStatusCallback(IRefreshBabyStatusCallback refreshBabyStatusCallback) {
        this.refreshBabyStatusCallback = refreshBabyStatusCallback;
    }

    public void setRefreshStuckFeedRepairCallback(IRefreshStuckFeedRepairCallback refreshStuckFeedRepairCallback) {
        this.refreshStuckFeedRepairCallback = refreshStuckFeedRepairCallback;
    }
}
