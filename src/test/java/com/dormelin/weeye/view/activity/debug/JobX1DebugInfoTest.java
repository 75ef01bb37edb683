/*
 * Checks, under Robolectric, that the debug activity shows the signed-in user's account, numeric
 * ID and the cloud base URL. It also checks that tapping the app-config row starts the IoT view,
 * whose cloud text holds an "apiServer" key. The @Before method starts FamilyCloud and registers a
 * fresh account, which the test then reads back from the views. The @After method stops
 * FamilyCloud so the next test does not see this session.
 */
package com.dormelin.weeye.view.activity.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Support job x1 (JOBS.md): the debug page of the Me tab shows the signed-in account and the cloud the
 * app talks to, and opens the cloud/IoT settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class JobX1DebugInfoTest {

    private UserInfo user;

    @Before
    public void signedIn() throws Exception {
        FamilyCloud.start();
        // The nanoTime suffix gives each run a new address, so registration cannot collide with an
        // account left by an earlier test.
        user = FamilyCloud.register("debug" + System.nanoTime() + "@mail.example");
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void showsAccountAndCloudThenIotPage() {
        Application app = RuntimeEnvironment.getApplication();
        Activity debug = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        assertEquals(user.getUserAccount(), ((TextView) debug.findViewById(R.id.tv_account)).getText().toString());
        // The user ID is compared as its decimal string, since the view holds text.
        assertEquals(String.valueOf(user.getUserID()), ((TextView) debug.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals(FamilyCloud.cloud.cloud.getBaseUrl(), ((TextView) debug.findViewById(R.id.tv_domain_name)).getText().toString());

        // Clearing queued starts first makes getNextStartedActivity below return the start caused
        // by the tap, not one queued during activity setup.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(debug.findViewById(R.id.layout_app_config));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewIotActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands the IoT page whatever extras the debug page put
        // in it.
        Activity iot = Robolectric.buildActivity(ViewIotActivity.class, next).setup().get();
        String cloud = ((TextView) iot.findViewById(R.id.tv_cloud)).getText().toString();
        assertTrue(cloud, cloud.contains("\"apiServer\""));
    }
}
