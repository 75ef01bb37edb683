/*
 * Signs in a message-cloud session, builds the main screen and checks the Me tab's account card,
 * then drives each entry on the tab through one helper. The test waits until the account view
 * shows the session user's account before checking the nickname, because that text is filled in
 * after the screen is set up. For each entry, the helper clears the application's queue of started
 * intents, runs the tap and waits for a new intent. It then checks the intent's target class and
 * builds that activity from the intent to see that it stays open.
 */
package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.user.AccountMoreActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.test.ChangeLanguageActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 18: the Me tab of the main screen shows the signed-in account and opens its screens
 * (settings from the card menu, "more", my services, the language row of job 6), each of which starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18MeTabHubTest {

    @Test
    public void meTabShowsAccountAndOpensItsScreens() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("me");
        Application app = RuntimeEnvironment.getApplication();
        CloudTestSupport.routeFromApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgCloudSession.await(() -> true);
        View page = HomeTab.meTab(main);
        TextView account = page.findViewById(R.id.tv_account);
        // Polls until the account text equals the session user's account, so the nickname read
        // below sees the filled-in card rather than the layout's initial text.
        MsgCloudSession.await(() -> s.user.getUserAccount().equals(account.getText().toString()));
        String email = s.user.getUserAccount();
        assertEquals(email.substring(0, email.indexOf('@')), ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());

        // assertTrue fails the test at once if Views.click reports false.
        assertOpens(app, () -> assertTrue(Views.click(page, app.getString(R.string.com_setting))), SettingActivity.class);
        assertOpens(app, () -> Views.tap(page.findViewById(R.id.more_layout)), AccountMoreActivity.class);
        View services = page.findViewById(R.id.layoutMyService);
        // The services row must be shown before it is tapped.
        assertEquals(View.VISIBLE, services.getVisibility());
        assertOpens(app, () -> Views.tap(services), CloudServiceListActivity.class);
        assertOpens(app, () -> assertTrue(Views.click(page, app.getString(R.string.start_me_change_language))),
                ChangeLanguageActivity.class);
        // Views.find gives null here when no view on the page carries the debug row's text.
        assertNull("the debug rows stay hidden", Views.find(page, app.getString(R.string.start_me_app_debug)));
    }

    /**
     * Runs the tap, then checks that the next activity the application starts is the given screen
     * and that the screen does not finish itself once created, started and resumed.
     */
    private static void assertOpens(Application app, Runnable tap, Class<? extends Activity> screen) {
        // Clears intents left queued by earlier taps, so the intent checked below can only come
        // from this tap.
        shadowOf(app).clearNextStartedActivities();
        tap.run();
        // peekNextStartedActivity leaves the intent in the queue, and getNextStartedActivity below
        // then takes it out.
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The activity is built with the intent it was started by, so extras the screen reads on
        // creation are present.
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        MsgCloudSession.await(() -> true);
        assertFalse(screen.getSimpleName() + " stays open", opened.isFinishing());
    }
}
