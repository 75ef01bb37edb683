/*
 * Initialises the preference singleton with the test application, builds TrafficProtocolActivity
 * with no extras, and checks that its title and body show the com_need_know_buy and
 * traffic_protocol_content strings.
 */
package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 82: the 4G plan page's "need to know" entry shows the purchase notes under its own title.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82TrafficProtocolTest {

    @Test
    public void showsTheNotesBeforeBuyingA4gPlan() {
        // Setup is done with the application context before the screen is built; no account is
        // signed in for this test.
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication());
        TrafficProtocolActivity screen = Robolectric.buildActivity(TrafficProtocolActivity.class).setup().get();

        assertEquals(screen.getString(R.string.com_need_know_buy), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(screen.getString(R.string.traffic_protocol_content),
                ((TextView) screen.findViewById(R.id.tv_traffic_protocol)).getText().toString());
    }
}
