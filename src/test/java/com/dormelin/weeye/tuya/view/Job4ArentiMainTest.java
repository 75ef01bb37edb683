/*
 * Runs the alternate main shell against a started in-process family cloud. Each test starts the
 * cloud, registers an account whose address carries System.nanoTime() so no two tests share one,
 * routes the app's requests to the cloud, then builds ArentiMainActivity. Tabs are switched by
 * tapping the navigation bar's children by index, and shown() picks the page actually visible in
 * the window. tearDown drops the MQTT link and stops the cloud after every test. Two tests read
 * private fields by reflection to follow the subscriptions the shell makes.
 */
package com.dormelin.weeye.tuya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.view.ArentiHomeFragment;
import com.dormelin.weeye.tuya.home.view.HomeDeviceFragment;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;
import com.dormelin.weeye.view.fragment.MessageSquareFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 4: the alternate main shell of a signed-in account opens on its Home page (devices and
 * scenes), its bar offers Home, Messages, Scenes and Me, and switches to the Messages and Me pages and back;
 * the Me page shows its rows' labels and its Settings row opens the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job4ArentiMainTest {

    /**
     * FenrofenUser is a singleton that outlives the test's activities, so its MQTT connection is
     * dropped here before the cloud stops.
     */
    @After
    public void tearDown() {
        // the next test's account connects anew
        FenrofenUser.getInstance().disConnectMqttService();
        FamilyCloud.stop();
    }

    /**
     * Moves the main looper clock 100 ms ahead and runs whatever falls due in that span; posted
     * work with a later time stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The bar's page on show: the one that lies in the window (the pager keeps its other pages beside it). */
    private static Fragment shown(ArentiMainActivity main) {
        // A fragment must be both resumed and have a non-empty visible rect to count.
        // requireView() throws for a resumed fragment without views. When no page passes, null is
        // returned, and the instanceof asserts then fail with "null" as their message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.requireView().getGlobalVisibleRect(new Rect())) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeAndSwitchesToMessagesAndMe() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("arenti" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();

        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        idle();
        // The title order fixes the child indexes tapped below: 0 Home, 1 Messages, 2 Scenes, 3
        // Me.
        List<String> titles = Arrays.asList(main.easyNavigationBar.getTitleItems());
        assertEquals(Arrays.asList("Home", "Messages", "Scenes", "Me"), titles);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ArentiHomeFragment);

        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(1));
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MessageSquareFragment);
        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(3));
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AccountFragmentRD);
        // The Me page's view is searched by the label text of each row, read from string resources
        // so the check holds in any language.
        View me = shown(main).requireView();
        for (int label : new int[] {R.string.start_me_change_language, R.string.start_me_push_sound,
                R.string.user_hard_decoding, R.string.device_shared, R.string.user_faq, R.string.com_privacy_policy,
                R.string.start_app_version, R.string.start_me_more}) {
            assertNotNull(main.getString(label), Views.find(me, main.getString(label)));
        }
        // Views.find returning null means no view carries the About label anywhere in the page.
        assertNull("the code hides About", Views.find(me, main.getString(R.string.user_about_us)));
        // Clearing the recorded intents makes getNextStartedActivity() return the one that the
        // Settings row starts, not an earlier one.
        shadowOf(main).clearNextStartedActivities();
        assertTrue(Views.click(me, main.getString(R.string.com_setting)));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Building SettingActivity from the captured intent shows the screen can be created from
        // what the row sends.
        Robolectric.buildActivity(SettingActivity.class, settings).setup();
        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(0));
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ArentiHomeFragment);
        assertFalse(main.isFinishing());
    }

    /** An alarm raised while the Scenes page shows is listed once the Messages tab is tapped. */
    @Test
    public void alarmRaisedOnScenesIsListedOnMessages() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("altmsg" + System.nanoTime() + "@example.com");
        // The session wraps the started cloud. addCamera returns the camera's id, which raiseAlarm
        // then uses.
        MsgCloudSession s = MsgCloudSession.of(FamilyCloud.cloud);
        String garage = s.addCamera("Garage");
        CloudTestSupport.routeFromApplication();
        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        idle();
        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(2));
        // The test polls instead of idling once, so the alarm is raised only after the Scenes page
        // is really on show.
        CloudTestSupport.await(() -> shown(main) instanceof SceneFragment);
        s.raiseAlarm(garage, 1);
        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(1));
        // The test waits for both the page and the Garage row, because the row only appears after
        // the tab shows and the list is fetched.
        CloudTestSupport.await(() -> shown(main) instanceof MessageSquareFragment
                && Views.find(shown(main).requireView(), "Garage") != null);
        Views.assertOnScreen(Views.find(shown(main).requireView(), "Garage"));
    }

    /** A cloud storage offer the cloud sends over MQTT shows on the Home page as a banner counting down to its end. */
    @Test
    public void cloudOfferShowsOnHome() throws Exception {
        FamilyCloud.start();
        String email = "offer" + System.nanoTime() + "@example.com";
        FamilyCloud.register(email);
        CloudTestSupport.routeFromApplication();
        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        // The test waits for the MQTT link and for the Home device page to have its views; the
        // argument 3 is passed on as the connection check takes it.
        CloudTestSupport.await(() -> FenrofenUser.getInstance().isMqttConnected(3) && home(main) != null);
        // Fifty rounds of 100 ms looper time plus 20 ms real sleep give about 5 s on the looper
        // clock and 1 s of wall time. Work from other threads is posted during the sleeps and run
        // by the next idle.
        for (int i = 0; i < 50; i++) {
            // the app subscribes to its topics once connected, on the main thread
            idle();
            Thread.sleep(20);
        }
        ViewPager banners = home(main).requireView().findViewById(R.id.vp_play);
        // The banner pager gets no adapter until an offer arrives.
        assertNull("no offer, no banner", banners.getAdapter());

        JsonObject offer = new JsonObject();
        offer.addProperty("packageType", 0);
        // The end time is one hour ahead (3,600,000 ms), so the countdown still has time left when
        // the banner is checked.
        offer.addProperty("endTime", System.currentTimeMillis() + 3_600_000L);
        // The event is addressed by the account's email, so it reaches this test's signed-in user
        // over MQTT.
        FamilyCloud.cloud.cloud.getStore().sendEvent(email, 178, offer);
        // One offer yields exactly one banner page.
        CloudTestSupport.await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, home(main).requireView().findViewById(R.id.ll_cloud_hint).getVisibility());
    }

    /** Closed, the shell no longer hears customer-service pushes. */
    @Test
    public void closedShellStopsHearingCustomerMessages() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("custmsg" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();
        // The controller is kept so the same activity can later be driven through pause, stop and
        // destroy.
        ActivityController<ArentiMainActivity> controller = Robolectric.buildActivity(ArentiMainActivity.class).setup();
        idle();
        // The shell's private listener and the controller's listener list are read by reflection;
        // contains() matches by equals on the same object.
        Object listener = ReflectionHelpers.getField(controller.get(), "listener");
        List<?> listeners = ReflectionHelpers.getField(FenrofenIotController.getInstance(), "customerMsgListeners");
        assertTrue(listeners.contains(listener));
        // Running the full teardown sequence reaches the point where the shell must unregister;
        // the assert below checks that the listener has left the shared list.
        controller.pause().stop().destroy();
        assertFalse(listeners.contains(listener));
    }

    /**
     * Finds the device page nested in the home fragment's child manager. Pages without views are
     * skipped, so the callers' polling sees null until both the fragments and the views exist.
     */
    private static HomeDeviceFragment home(ArentiMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArentiHomeFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof HomeDeviceFragment && page.getView() != null) {
                        return (HomeDeviceFragment) page;
                    }
                }
            }
        }
        return null;
    }
}
