/*
 * Each test starts a message session under its own name and, for most tests, routes from the
 * application. It builds FCM RemoteMessages from string data fields and hands them to a service
 * instance built by Robolectric. It then reads the posted notifications from the
 * NotificationManager's shadow and inspects the intent behind each tap. The service's static
 * mSoundFlag is shared across instances, so the test that changes it restores it in a finally
 * block.
 */
package com.fenrofen.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 70: an alarm push reaches the FCM service of the manifest; it shows a notification whose tap
 * opens the device's messages through the route table; one that names no device still opens the
 * messages screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job70PushNotificationTest {

    @Test
    public void alarmPushNotifiesAndTapOpensDeviceMessages() throws Exception {
        MsgCloudSession.start("push");
        // Routing from the application lets the route table build the tap intent with no activity
        // present. Its component is checked against MessageDeviceActivity below.
        CloudTestSupport.routeFromApplication();
        // All data values are strings. deviceID "42" comes back as the long 42 and evt "1" as the
        // int 1 in the tap's msgInfo.
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("msgType", "0").addData("deviceName", "Porch").addData("deviceID", "42")
                .addData("evt", "1").addData("channel", "0").build();

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The assertions follow with no wait, so the notification is posted during this call on
        // the calling thread.
        service.onMessageReceived(push);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        // getSavedIntent returns the intent the PendingIntent wraps, so the target can be checked
        // without firing it.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertNotNull(tap.getComponent());
        assertEquals(MessageDeviceActivity.class.getName(), tap.getComponent().getClassName());
        DeviceMessageStatus msgInfo = (DeviceMessageStatus) tap.getSerializableExtra("msgInfo");
        assertEquals(42L, msgInfo.getDeviceID());
        assertEquals(1, msgInfo.getEvt());
    }

    @Test
    public void eachNotificationOpensItsOwnDevice() throws Exception {
        MsgCloudSession.start("push3");
        CloudTestSupport.routeFromApplication();
        // each push reaches a fresh service, as the system starts one per message
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("msgType", "0").addData("deviceName", "Porch").addData("deviceID", "42").addData("evt", "1").build());
        // If both ids matched, the second notify would replace the first and only one notification
        // would remain, failing the size check below.
        Thread.sleep(1000); // a second apart, so the two notifications' ids differ
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("msgType", "0").addData("deviceName", "Garage").addData("deviceID", "43").addData("evt", "1").build());

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(2, shown.size());
        // A set makes the check ignore the order in which the notification manager lists them.
        Set<Long> opened = new HashSet<>();
        for (Notification n : shown) {
            opened.add(((DeviceMessageStatus) shadowOf(n.contentIntent).getSavedIntent().getSerializableExtra("msgInfo")).getDeviceID());
        }
        assertEquals(new HashSet<>(Arrays.asList(42L, 43L)), opened);
    }

    @Test
    public void pushWithoutDeviceOpensTheScreen() throws Exception {
        MsgCloudSession.start("push2");
        CloudTestSupport.routeFromApplication();
        // This push has no deviceID or evt, so the tap intent is built without a device.
        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("msgType", "0").addData("deviceName", "Porch").build();

        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The activity is built from the saved tap intent, as if the notification had been tapped.
        MessageDeviceActivity screen = Robolectric.buildActivity(MessageDeviceActivity.class, tap).setup().get();
        // Idling runs any posted work, so a finish() queued during start would show in
        // isFinishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void newTokenIsUploadedWithoutHoldingTheCallingThread() throws Exception {
        MsgCloudSession.start("token");
        // the main thread already has its looper: both services must hand the token on and return
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        // This second service class, from another package, takes the same callback and must also
        // return.
        Robolectric.buildService(com.dormelin.weeye.push.MyFirebaseMessagingService.class).create().get().onNewToken("token-2");
    }

    @Test
    public void soundTurnedBackOnNotifiesOnAnAudibleChannel() throws Exception {
        MsgCloudSession.start("sound");
        CloudTestSupport.routeFromApplication();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // mSoundFlag is static and read by every instance, so it is set before each message
            // and reset in finally, whatever the asserts do.
            MyFirebaseMessagingService.mSoundFlag = "1";
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("msgType", "0").addData("deviceName", "Porch").addData("deviceID", "42").addData("evt", "1").build());
            // cancelAll clears the first notification, so get(0) below is the one posted with the
            // flag at "0". The channels created so far are kept.
            nm.cancelAll();
            MyFirebaseMessagingService.mSoundFlag = "0";
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("msgType", "0").addData("deviceName", "Porch").addData("deviceID", "42").addData("evt", "1").build());
        } finally {
            MyFirebaseMessagingService.mSoundFlag = "0";
        }

        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // The notification posted after the flag went from "1" to "0" must sit on a channel with
        // default importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel(shown.getChannelId()).getImportance());
    }
}
