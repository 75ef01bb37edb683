package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.ApnInfoActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27: a 4G camera that did not come on line gets its APN from the help screen; an empty APN is
 * refused, a given one goes with the flow to the join progress and closes the help.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27Camera4GApnTest {

    @Test
    public void apnGivenOnHelpGoesToTheJoinProgress() {
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 7);
        extras.putInt("DistributionType", 3);
        AddCamera4GHelpActivity help = Robolectric.buildActivity(AddCamera4GHelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCamera4GHelpActivity.class).putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        help.findViewById(com.dormelin.weeye.R.id.rl_four).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toApn = shadowOf(help).getNextStartedActivity();
        assertEquals(ApnInfoActivity.class.getName(), toApn.getComponent().getClassName());

        ApnInfoActivity apn = Robolectric.buildActivity(ApnInfoActivity.class, toApn).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apn.findViewById(R.id.tv_ok).performClick();
        assertEquals(apn.getString(R.string.add_apn_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(apn).getNextStartedActivity());
        assertFalse(apn.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((TextView) apn.findViewById(R.id.et_apn)).setText(" internet ");
        ((TextView) apn.findViewById(R.id.et_username)).setText("user");
        apn.findViewById(R.id.tv_ok).performClick();
        Intent toJoin = shadowOf(apn).getNextStartedActivity();
        assertEquals(SmartWiFiActivity.class.getName(), toJoin.getComponent().getClassName());
        assertEquals("internet", toJoin.getStringExtra("apn"));
        assertEquals("user", toJoin.getStringExtra("apn_username"));
        assertEquals(7, toJoin.getIntExtra("deviceTypeID", 0));
        assertTrue(apn.isFinishing());

        shadowOf(help).receiveResult(toApn, Activity.RESULT_OK, null);
        assertTrue(help.isFinishing());
    }
}
