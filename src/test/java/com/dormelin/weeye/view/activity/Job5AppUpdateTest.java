/*
 * Robolectric tests of the update check that MainActivity runs against FamilyCloud's cloud. Each
 * test starts the cloud and registers a new account first, and stops the cloud afterwards. A test
 * that wants an update offered adds an "AppVersion" catalog entry before building MainActivity,
 * then waits for VersionUpdateTipDialog and checks its cancel button and its confirm behaviour.
 * Name order runs checkWithNoVersionPublishedIsUpToDate, then forcedUpdateCannotBeIgnored (906),
 * then offeredUpdateOpensStore (905), so the up-to-date check comes before either entry is added.
 */
package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.dormelin.weeye.view.pop.VersionUpdateTipDialog;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: once the cloud configuration is in, the main screen asks the cloud for the app's newest
 * version; an update on offer shows the update dialog, whose update button hands on to the store.
 * A forced update has no ignore and stays up.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Job5AppUpdateTest {

    /**
     * The test application, read for its started activities and for string resources.
     */
    private Application app;

    @Before
    public void signedIn() throws Exception {
        // The nanoTime suffix below gives every test its own email, so a registration never
        // repeats one made by an earlier test.
        app = RuntimeEnvironment.getApplication();
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("update" + System.nanoTime() + "@example.com");
    }

    @After
    public void tearDown() {
        // Pairs with FamilyCloud.start in signedIn, so each test starts the cloud once and stops
        // it once.
        FamilyCloud.stop();
    }

    @Test
    public void offeredUpdateOpensStore() {
        // Added before MainActivity is built, so the entry is in place when the screen asks for
        // the newest version; isForceUpdate "N" makes the update optional.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("AppVersion",
                "{\"isUpgrade\":1,\"isForceUpdate\":\"N\",\"versionCode\":905}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog appears only after the cloud answers, so the test polls for it instead of
        // asserting at once.
        FamilyCloud.await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateTipDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An optional update keeps its cancel button, unlike the forced case, where it is GONE.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        // Drops the activities started so far, so the next read returns only what the confirm tap
        // starts.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(dialog.findViewById(R.id.tv_confirm));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertNotNull("the store opened", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // Confirming an optional update closes the dialog, unlike a forced one.
        assertFalse(dialog.isShowing());
    }

    /**
     * With no version published (the stand-in is shared by the class's tests: this one runs first),
     * the App version row of Settings (Me tab) says the app is up to date.
     */
    @Test
    public void checkWithNoVersionPublishedIsUpToDate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper two seconds so the startup work posted by MainActivity runs
        // before the tab tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The last child of the navigation layout is the tab at index titleItems.length - 1.
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(main.nv_bottom_tap.getTitleItems().length - 1));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shadowOf(app).clearNextStartedActivities();
        // Views.click looks under the decor view for the Settings text; the assert fails if no
        // view was clicked.
        assertTrue(Views.click(main.getWindow().getDecorView(), app.getString(R.string.com_setting)));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        // Clears earlier toasts, so the toast awaited below is the one the version row raises.
        ShadowToast.reset();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        // past the double-tap guard
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Views.tap(settings.findViewById(R.id.app_version_layout));
        FamilyCloud.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.toast_up_to_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdateCannotBeIgnored() {
        // "Y" marks this version as forced.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("AppVersion",
                "{\"isUpgrade\":1,\"isForceUpdate\":\"Y\",\"versionCode\":906}");
        Robolectric.buildActivity(MainActivity.class).setup();
        FamilyCloud.await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateTipDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        Views.tap(dialog.findViewById(R.id.tv_confirm));
        // A forced update's confirm opens the store but leaves the dialog up.
        assertTrue("a forced update stays up", dialog.isShowing());
    }
}
