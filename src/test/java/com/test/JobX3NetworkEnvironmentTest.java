/*
 * Robolectric tests of the network-test screen. The first reaches it from the Me tab of the main
 * activity and requests two addresses in turn; the second builds the screen directly and enters a
 * malformed one. Each test must start FamilyCloud, register a fresh account and call
 * routeFromApplication before any activity is built, and tearDown stops the cloud after every
 * test. Result text is polled with FamilyCloud.await rather than read right after the tap, because
 * it is filled in later.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job x3: the Me page's network test opens the environment test screen; an address entered there
 * is requested and the answer (or why it could not be reached) is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class JobX3NetworkEnvironmentTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void enteredAddressIsRequestedAndItsResultShown() throws Exception {
        FamilyCloud.start();
        // System.nanoTime makes each call register an e-mail that has not been used before, so the
        // two tests never share an account.
        FamilyCloud.register("nettest" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();

        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        // Child 3 of the navigation bar is the tab that shows AccountFragmentRD. Idling the main
        // looper for 100 ms lets that fragment be attached before the fragment list is searched.
        Views.tap(main.easyNavigationBar.getNavigationLayout().getChildAt(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AccountFragmentRD me = null;
        // The loop keeps the last match. If the tab showed no AccountFragmentRD, me stays null and
        // me.requireView() below throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragmentRD) {
                me = (AccountFragmentRD) f;
            }
        }
        // This drops intents started while the activity was set up, so getNextStartedActivity
        // returns only the one the network-test row starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Views.click(me.requireView(), RuntimeEnvironment.getApplication().getString(R.string.start_me_test_network)));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opens a screen", open);
        assertEquals(TestNetWorkActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric only records the intent, so the screen is built from it here, with the
        // extras the row put in.
        TestNetWorkActivity screen = Robolectric.buildActivity(TestNetWorkActivity.class, open).setup().get();
        TextView result = screen.findViewById(R.id.tv_content_1);
        EditText address = screen.findViewById(R.id.et_content);
        address.setText(FamilyCloud.cloud.cloud.getBaseUrl() + "/app/redirect");
        Views.tap(screen.findViewById(R.id.et_net));
        FamilyCloud.await(() -> result.getText().length() > 0);
        assertTrue(result.getText().toString(), result.getText().toString().contains("code:200"));

        // a port nothing listens on: the connection is refused
        address.setText("http://127.0.0.1:1/");
        Views.tap(screen.findViewById(R.id.et_net));
        // Waiting on the second address, not on a non-empty text, is needed because the first
        // request's result is still shown and a length check would pass at once.
        FamilyCloud.await(() -> result.getText().toString().contains("127.0.0.1:1/"));
        assertTrue(result.getText().toString(), result.getText().toString().contains("ConnectException"));
        Views.assertTitleAndBack(screen, "Network test");
    }

    @Test
    public void aMistypedAddressShowsWhyItCannotBeRequested() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("nettest" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();
        // Here the screen is built with no intent at all, not reached through the Me page.
        TestNetWorkActivity screen = Robolectric.buildActivity(TestNetWorkActivity.class).setup().get();
        TextView result = screen.findViewById(R.id.tv_content_1);
        EditText address = screen.findViewById(R.id.et_content);
        // a space typed into the host
        address.setText("http://example .com/");
        Views.tap(screen.findViewById(R.id.et_net));
        // The expected text names IllegalArgumentException, not a connection error, because the
        // address with a space in the host never reaches the network.
        FamilyCloud.await(() -> result.getText().length() > 0);
        assertTrue(result.getText().toString(), result.getText().toString().contains("IllegalArgumentException"));
    }
}
