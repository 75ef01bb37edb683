package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.push.MyFirebaseMessagingService;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 68: when the cloud finds a camera raising alarms too often (event 228), its row on Home shows
 * the warning; the cloud's push about it, tapped, opens the main screen with the warning, whose OK
 * opens the camera's alarm interval; there the interval is lengthened, and the device keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job68AlarmFrequentlyTest {

    @Test
    public void warningShowsOnHomeAndThePushLeadsToTheInterval() throws Exception {
        String email = "freq" + System.nanoTime() + "@example.com";
        Application app = CloudTestSupport.startAppSignedIn(email, "Secret123");
        // The policy is stored as agreed in the common preferences before any screen is built.
        app.getSharedPreferences(StringConstants.SP_NAME_COMMON, 0).edit().putBoolean(StringConstants.SP_KEY_AGREE_POLICY, true).commit();
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\",\"afq\":63}"));
        String deviceId = CloudTestSupport.currentCamera().getDeviceID();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The event is sent only once both the row and the connection are up, so the row can show
        // the warning when the event comes in.
        CloudTestSupport.await(() -> row(home) != null && FenrofenUser.getInstance().isMqttConnected(3));
        assertEquals(View.GONE, row(home).findViewById(R.id.ivAlarmFrequentWarning).getVisibility());

        JsonObject frequent = new JsonObject();
        frequent.addProperty("snNum", sn);
        // The end is one hour ahead (3,600,000 ms), still in the future when the row is checked.
        frequent.addProperty("endTime", System.currentTimeMillis() + 3_600_000);
        CloudTestSupport.cloud.cloud.getStore().sendEvent(email, 228, frequent);
        CloudTestSupport.await(() -> row(home).findViewById(R.id.ivAlarmFrequentWarning).getVisibility() == View.VISIBLE);

        RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("msgType", "30").addData("deviceID", deviceId).addData("deviceName", "Porch").build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The last posted notification is taken, which is the one this push raised.
        Notification shown = shadowOf(nm).getAllNotifications().get(shadowOf(nm).getAllNotifications().size() - 1);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The first screen is read from the intent's component name; it starts another, which in
        // turn starts MainActivity, and nextStarted collects each one.
        Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup();
        Intent again = nextStarted(app);
        Robolectric.buildActivity(Class.forName(again.getComponent().getClassName()).asSubclass(Activity.class), again).setup();
        Intent main = nextStarted(app);
        // The push's msgType "30" reaches MainActivity as an int extra.
        assertEquals(30, main.getIntExtra("key_notify_msg", 0));
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        // The latest dialog is the warning; its OK button starts the interval screen for the
        // camera.
        Views.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Intent setting = shadowOf(opened).getNextStartedActivity();
        assertEquals(AlarmFrequentlyActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) setting.getSerializableExtra("cameraInfo")).getSnNum());
    }

    private static View row(MainActivity home) {
        // Each poll idles the main looper for 20 ms, so the list rebinds and the warning's
        // visibility updates between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return HomeTab.shownRow(home, "Porch");
    }

    /** The next screen the app starts, its delayed steps run. */
    private static Intent nextStarted(Application app) {
        // A one-element array lets the lambda hand the intent back; each poll steps the cloud 100
        // ms before looking again.
        Intent[] next = new Intent[1];
        CloudTestSupport.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void longerIntervalIsKeptByTheDevice() throws Exception {
        // afq: the device offers every interval (bits 0x01..0x20)
        CameraInfo camera = SettingsStandIn.accountWithCamera("{\"ver\":22,\"afq\":63}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmFrequentlyActivity.class)
                .putExtra("cameraInfo", camera);
        AlarmFrequentlyActivity screen = Robolectric.buildActivity(AlarmFrequentlyActivity.class, intent).setup().visible().get();
        LinearLayout items = screen.findViewById(R.id.layout_alarm_frequency_items);
        // 63 sets all six bits, 0x01 to 0x20, so all six interval rows are built.
        assertEquals(6, items.getChildCount());
        CheckedTextView fiveMinutes = (CheckedTextView) items.getChildAt(3);
        Views.tap(fiveMinutes);
        SettingsStandIn.await(fiveMinutes::isChecked);
        // The fourth row (index 3) is five minutes, which the device stores as 300 seconds (5 ×
        // 60).
        assertEquals(300, SettingsStandIn.readParams().getAlarmFrequency());
        // Choosing the fourth row leaves the first unchecked, so only one interval is checked at a
        // time.
        assertTrue(!((CheckedTextView) items.getChildAt(0)).isChecked());
    }
}
