package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 72: the main screen connects the app to the MQTT broker the cloud named; a friend sharing a
 * camera makes the cloud publish the request, and the app's message handler asks to accept it on
 * the screen in front; Accept answers the request, and the camera joins the account's devices; the
 * owner cancelling the share of one of two cameras makes the app's notice name that camera, and the other stays,
 * its live view open until its own share is cancelled. A
 * camera's alarm, published by the cloud, is notified with the camera's name.
 */
@RunWith(RobolectricTestRunner.class)
public class Job72MqttEventTest {

    @After
    public void signOut() {
        FenrofenUser.getInstance().disConnectMqttService();
        FamilyCloud.stop();
    }

    @Test
    public void shareRequestEventAsksToAccept() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        long n = System.nanoTime();
        String sn = "MQ" + n;
        UserInfo owner = FamilyCloud.register("owner" + n + "@mail.example");
        CameraInfo camera = CloudTestSupport.camera(sn, "{}");
        camera.setDeviceName("Porch cam");
        FamilyCloud.addDevice(camera);
        CameraInfo lampCamera = CloudTestSupport.camera("GL" + n, "{}");
        lampCamera.setDeviceName("Gate lamp");
        FamilyCloud.addDevice(lampCamera);
        String me = "me" + n + "@mail.example";
        UserInfo mine = FamilyCloud.register(me);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));

        // the owner shares from a phone of its own
        JsonObject share = new JsonObject();
        share.addProperty("snNum", sn);
        share.addProperty("account", me);
        assertEquals(1001, StandInHost.post(FamilyCloud.cloud, "shareDevice", owner.getUserToken(), share).get("resultCode").getAsInt());

        FamilyCloud.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        TextView message = ask.findViewById(R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("owner" + n + " "));

        Views.tap(ask.findViewById(R.id.positiveButton));
        FamilyCloud.await(() -> devicesOf(mine).contains(sn));

        // a second camera shared with the same friend and accepted
        share.addProperty("snNum", "GL" + n);
        String lamp = StandInHost.post(FamilyCloud.cloud, "shareDevice", owner.getUserToken(), share)
                .getAsJsonObject("result").get("deviceID").getAsString();
        FamilyCloud.await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        Dialog askLamp = ShadowDialog.getLatestDialog();
        Views.tap(askLamp.findViewById(R.id.positiveButton));
        FamilyCloud.await(() -> devicesOf(mine).contains("GL" + n));

        // the friend watches the porch camera's live view, opened from Home
        Intent next = PlayScreens.tapOnHome(home.get(), "Porch cam");
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, next).setup().visible().get();
        home.pause().stop();
        PlayScreens.declineQuestions(live);

        // the owner stops sharing the lamp while the app is open: the notice names it; the porch camera stays shared
        StandInHost.cancelShare(FamilyCloud.cloud, owner.getUserToken(), me, lamp);
        // the notice shows a second after the event
        FamilyCloud.await(() -> CloudTestSupport.step(Duration.ofMillis(100))
                && ShadowDialog.getLatestDialog() != askLamp && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The share was cancelled: Gate lamp",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertTrue(devicesOf(mine).contains(sn));
        assertFalse(devicesOf(mine).contains("GL" + n));
        // its OK leaves the porch camera's live view open; the porch camera's share cancelled closes it
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertFalse(live.isFinishing());
        StandInHost.cancelShare(FamilyCloud.cloud, owner.getUserToken(), me, live.getPresenter().getCameraInfo().getDeviceID());
        FamilyCloud.await(() -> CloudTestSupport.step(Duration.ofMillis(100)) && live.isFinishing());
    }

    @Test
    public void alarmEventIsNotifiedWithTheDevicesName() throws Exception {
        FamilyCloud.start();
        String sn = "AL" + System.nanoTime();
        FamilyCloud.register("alarm" + sn + "@mail.example");
        CameraInfo camera = CloudTestSupport.camera(sn, "{}");
        camera.setDeviceName("Porch");
        FamilyCloud.addDevice(camera);
        Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));

        MsgCloudSession.of(FamilyCloud.cloud).raiseAlarm(sn, 1);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        FamilyCloud.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.tips_new_message, "Porch"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void alarmEventIsNotifiedWhenNoLoginTimeIsKept() throws Exception {
        FamilyCloud.start();
        String sn = "AT" + System.nanoTime();
        FamilyCloud.register("alarm" + sn + "@mail.example");
        CameraInfo camera = CloudTestSupport.camera(sn, "{}");
        camera.setDeviceName("Porch");
        FamilyCloud.addDevice(camera);
        Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));
        FenrofenUser.getInstance().getUserInfo().setLoginTime("");

        MsgCloudSession.of(FamilyCloud.cloud).raiseAlarm(sn, 1);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        FamilyCloud.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private static String devicesOf(UserInfo user) {
        try {
            return StandInHost.post(FamilyCloud.cloud, "getDeviceList_1", user.getUserToken(), new JsonObject()).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
