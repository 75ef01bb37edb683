/*
 * Signs a fresh account in, adds a camera named "Porch" and a FREE30 trial plan to the cloud
 * catalog, then follows the plan from Home to the trial screen and back. Home's row card is found
 * by polling, tapped, and its intent must open CloudFreeActivity. On that screen, tapping activate
 * must hide the activate button and show the activated label. Without recreating Home, the test
 * then taps the card again until the intent's CloudFreeInfo extra reports type 1. Finally the
 * cloud's trial record for FREE30 and this device must read 1210.
 */
package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.NonCoreInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 80: the free cloud the operator offers for a camera that supports it shows as a card on the
 * camera's Home row; the card opens the trial screen, which takes the trial for the device; the
 * cloud keeps it and refuses a second trial of that plan for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class Job80CloudFreeTrialTest {

    @Test
    public void homeCardOpensTheTrialWhichIsTakenOnce() throws Exception {
        // System.nanoTime gives each run its own account address, so earlier runs leave nothing
        // under this account.
        Application app = CloudTestSupport.startAppSignedIn("trial" + System.nanoTime() + "@example.com", "Secret123");
        // The serial is made unique the same way; deviceName "Porch" is the text the row lookups
        // search for.
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\",\"fcs\":1,\"iotType\":1}"));
        // Read right after adding the camera, because the final trial check needs this device's
        // id.
        String deviceId = CloudTestSupport.currentCamera().getDeviceID();
        // The id FREE30 must match the one queried at the end.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"FREE30\",\"packageName\":\"Free cloud\",\"packageType\":0,\"storageType\":1,\"trialDays\":30,\"freeType\":2}");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array, because the lambda may only capture effectively final locals; it
        // carries the found card out of the poll for the tap.
        View[] card = new View[1];
        CloudTestSupport.await(() -> {
            // Each poll advances the main looper 20 ms so posted loads and list binding can run.
            // The row is null until it is bound, and the card may stay hidden until the plan
            // arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View name = HomeTab.shownRow(home, "Porch");
            card[0] = name == null ? null : name.findViewById(R.id.layoutLifetimeCloud);
            return card[0] != null && card[0].getVisibility() == View.VISIBLE;
        });
        Views.tap(card[0]);
        Intent fromRow = shadowOf(home).getNextStartedActivity();
        // The start is recorded on the activity or on the application depending on which context
        // started it, so both are read.
        Intent trial = fromRow != null ? fromRow : shadowOf(app).getNextStartedActivity();
        assertEquals(CloudFreeActivity.class.getName(), trial.getComponent().getClassName());

        // Built from the captured intent so the screen receives the extras the card put there.
        CloudFreeActivity screen = Robolectric.buildActivity(CloudFreeActivity.class, trial).setup().get();
        assertEquals(app.getString(R.string.service_cloud_basic_free), text(screen, R.id.tvCloudTitle));
        assertEquals(app.getString(R.string.com_to_activate), text(screen, R.id.tvActivateNow));
        View activated = screen.findViewById(R.id.tvActivated);
        assertEquals(View.GONE, activated.getVisibility());
        Views.tap(screen.findViewById(R.id.tvActivateNow));
        // Activation completes later, so the label is polled rather than checked at once.
        CloudTestSupport.await(() -> activated.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.com_device_service_activated), text(screen, R.id.tvActivated));
        assertEquals(View.GONE, screen.findViewById(R.id.tvActivateNow).getVisibility());

        // Home hears of it: its card now opens the trial as taken, Home not reopened
        CloudTestSupport.await(() -> {
            // The same polling as the first lookup; Home must refresh by itself after activation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View name = HomeTab.shownRow(home, "Porch");
            View again = name == null ? null : name.findViewById(R.id.layoutLifetimeCloud);
            if (again == null || again.getVisibility() != View.VISIBLE) {
                return false;
            }
            // Every attempt taps the card; intents from taps made before Home refreshed are
            // consumed here and simply fail the type check.
            Views.tap(again);
            Intent opened = shadowOf(home).getNextStartedActivity();
            opened = opened != null ? opened : shadowOf(app).getNextStartedActivity();
            return opened != null && ((NonCoreInfo.NonCoreBean.CloudFreeInfo) opened.getSerializableExtra("CloudFreeInfo")).type == 1;
        });

        assertEquals(1210, CloudTestSupport.trialPlan("FREE30", deviceId));
    }

    /**
     * Casts without checking, so an id that is not a TextView throws ClassCastException.
     */
    private static String text(CloudFreeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
