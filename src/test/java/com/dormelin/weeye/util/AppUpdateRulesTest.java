/*
 * Tests AppCheckUtil's version check against an AppVersion catalog entry placed in the started
 * family cloud. Each test signs a fresh account in beforehand and stops the cloud afterwards.
 * check() starts MainActivity, whose start runs the check, and returns the dialog then on top.
 * settle() lets the cloud's answer arrive by alternating looper idling with real sleeps. Whether
 * check() returns the same dialog object or a new one tells whether a new dialog was opened.
 */
package com.dormelin.weeye.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.pop.VersionUpdateTipDialog;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The version check's rules: at each start of the main screen an ignored version stays quiet until
 * a newer one comes, and "up to date" is said only when the caller asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateRulesTest {

    /**
     * A plain host activity that is passed to checkVersion as its caller.
     */
    private Activity activity;

    @Before
    public void signedIn() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("rules" + System.nanoTime() + "@example.com");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void ignoredVersionStaysQuietUntilANewerOne() {
        // Version 905 is offered as an optional upgrade, so a tip dialog is expected rather than a
        // forced one.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("AppVersion",
                "{\"isUpgrade\":1,\"isForceUpdate\":\"N\",\"versionCode\":905}");
        Dialog first = check();
        assertTrue(first instanceof VersionUpdateTipDialog);
        // Tapping cancel is what marks 905 as ignored for later starts.
        Views.tap(first.findViewById(R.id.tv_cancel));

        // The same object back means the second start opened no dialog, because ShadowDialog still
        // holds the earlier one.
        assertSame("905 was ignored", first, check());

        // A higher versionCode than the ignored 905 must break the silence.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("AppVersion",
                "{\"isUpgrade\":1,\"isForceUpdate\":\"N\",\"versionCode\":906}");
        Dialog newer = check();
        assertNotSame(first, newer);
        assertTrue(newer instanceof VersionUpdateTipDialog);
    }

    @Test
    public void upToDateIsSaidOnlyWhenAsked() {
        // With isUpgrade 0 there is nothing to offer, so the only possible feedback is the "up to
        // date" toast.
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("AppVersion",
                "{\"isUpgrade\":0,\"isForceUpdate\":\"N\",\"versionCode\":900}");
        // The baseline is taken before either check, so only toasts raised by these calls count.
        AtomicInteger before = new AtomicInteger(ShadowToast.shownToastCount());
        // The same check is run twice, differing only in the last flag: false must stay silent,
        // and true must raise the toast.
        AppCheckUtil.getInstance().checkVersion(activity, true, false);
        settle();
        assertEquals(before.get(), ShadowToast.shownToastCount());

        AppCheckUtil.getInstance().checkVersion(activity, true, true);
        FamilyCloud.await(() -> ShadowToast.shownToastCount() > before.get());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_up_to_date), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the main screen, which checks the version, and gives the dialog then on top. */
    private Dialog check() {
        // ShadowDialog keeps the last dialog ever shown, so an unchanged result means this start
        // opened none. The fallback returns the earlier dialog when the latest is null.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return ShadowDialog.getLatestDialog() == null ? before : ShadowDialog.getLatestDialog();
    }

    /** The answer comes on the main looper; give it time to arrive. */
    private static void settle() {
        // Fifty rounds of idling and 20 ms sleeps give about 1 s of wall time. Answers from other
        // threads get posted during the sleeps and run by the next idle.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes an unchecked exception, so the callers need no
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
    }
}
