/*
 * Robolectric tests of the notification permission request that MainActivity makes on start. Each
 * test registers a new account with FamilyCloud, sets the shadow NotificationManager's enabled
 * flag, builds MainActivity, and reads the last permission request the activity made. A request
 * that holds POST_NOTIFICATIONS counts as asking.
 */
package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.fenrofen.family.FamilyCloud;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 69: on Android 13 and later the main screen asks for the notification permission while the
 * app's notifications are off, and leaves it alone while they are on.
 */
@RunWith(RobolectricTestRunner.class)
public class Job69NotificationPermissionTest {

    /**
     * The test application, whose NotificationManager the tests switch.
     */
    private Application app;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FamilyCloud.start();
        FamilyCloud.register("notify" + System.nanoTime() + "@example.com");
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void notificationsOffAsksForPermission() {
        // The flag is set before the activity is built, because the request is read right after
        // setup.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull("a permission request", request);
        // A request may ask for several permissions, so the test checks only that this one is
        // among them.
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS"));
    }

    @Test
    public void notificationsOnAsksNothing() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Passes when no request was made or when the last one did not include this permission;
        // other permissions may still be asked for.
        assertTrue(request == null || !Arrays.asList(request.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS"));
    }
}
