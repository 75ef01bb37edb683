package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The cloud stand-in started and an account signed up and logged in through the SDK, as the app does. */
public final class MsgCloudSession {
    public final CloudLauncher cloud;
    public final UserInfo user;

    private MsgCloudSession(CloudLauncher cloud, UserInfo user) {
        this.cloud = cloud;
        this.user = user;
    }

    public static MsgCloudSession start(String name) throws Exception {
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication());
        CloudTestSupport.start(null);
        String email = name + System.nanoTime() + "@example.com";
        CloudTestSupport.register(email, "Secret123");
        Object user = CloudTestSupport.login(email, "Secret123");
        if (!(user instanceof UserInfo)) {
            fail("login refused: " + user);
        }
        return new MsgCloudSession(CloudTestSupport.cloud, (UserInfo) user);
    }

    /** A camera of this account, added through the SDK; returns its serial. */
    public String addCamera(String name) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN" + System.nanoTime());
        camera.setDeviceName(name);
        return CloudTestSupport.addDevice(camera);
    }

    /** The camera's alarm history, opened as the alarm page's row opens it. */
    public static MessageDeviceActivity deviceHistory(CameraInfo camera, String name) {
        DeviceMessageStatus status = new DeviceMessageStatus();
        status.setDeviceID(Long.parseLong(camera.getDeviceID()));
        status.setDeviceName(name);
        status.setEvt(-1);
        Bundle extras = new Bundle();
        extras.putSerializable("msgInfo", status);
        return Robolectric.buildActivity(MessageDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageDeviceActivity.class).putExtras(extras)).setup().get();
    }

    /** The account's first camera as the device list gives it, made the SDK's current camera. */
    public static CameraInfo currentCamera() {
        return CloudTestSupport.currentCamera();
    }

    /** The device raises an alarm at the cloud, as the device itself does. */
    public long raiseAlarm(String sn, int alertType) throws Exception {
        return raiseAlarm(sn, alertType, "", "");
    }

    /** An alarm whose picture the device's AI tagged (e.g. "person,car") and described. */
    /** Returns the message's ID. */
    public long raiseAlarm(String sn, int alertType, String aiTags, String aiDescription) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.cloud.getBaseUrl() + "/device/alarm").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"imageUrl\":\"\",\"aiTags\":\"" + aiTags + "\",\"aiDescription\":\"" + aiDescription + "\"}").getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            fail("alarm refused: " + c.getResponseCode());
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("result").get("msgID").getAsLong();
    }

    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
