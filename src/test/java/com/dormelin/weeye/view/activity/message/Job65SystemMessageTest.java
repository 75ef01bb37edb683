package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 65: the system messages the operator posted are listed for the account, each with the text
 * of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class Job65SystemMessageTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void operatorMessagesAreListedWithTheirText() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("sysmsg");
        // Each entry is the message's JSON, where msgTypeID selects the description text the row
        // shows.
        s.cloud.cloud.getStore().addCatalogEntry("systemMessage",
                "{\"msgId\":\"m1\",\"msgTypeID\":11,\"deviceName\":\"Porch\",\"imageUrl\":\"\"}");
        s.cloud.cloud.getStore().addCatalogEntry("systemMessage",
                "{\"msgId\":\"m2\",\"msgTypeID\":16,\"deviceName\":\"Garden\",\"imageUrl\":\"\"}");

        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.rv_alarm);
        // An item count of 2 shows the data arrived; the next wait for two child views makes sure
        // the rows are laid out, so getChildAt(0) below is not null.
        MsgCloudSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        MsgCloudSession.await(() -> list.getChildCount() == 2);
        Views.assertOnScreen(list.getChildAt(0));
        TextView name = list.getChildAt(0).findViewById(R.id.tv_device_name);
        TextView desc = list.getChildAt(0).findViewById(R.id.tv_msg_desc);
        assertEquals("Porch", name.getText().toString());
        // Type 11 is expected to show the low-power reminder text, read from resources so the
        // check holds in any locale.
        assertEquals(screen.getString(R.string.device_low_power_reminder), desc.getText().toString());
        // The load-failed layout staying GONE confirms the load succeeded rather than the list
        // merely being empty.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_load_failed).getVisibility());
    }

    /** A message of a type the list leaves out (1) is not listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void leftOutTypesAreNotListed() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("sysmsgleft");
        s.cloud.cloud.getStore().addCatalogEntry("systemMessage",
                "{\"msgId\":\"m3\",\"msgTypeID\":1,\"deviceName\":\"Hall\",\"imageUrl\":\"\"}");

        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.rv_alarm);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipe_refresh_layout);
        // Waiting for the refresh to end and for the child and item counts to match means the load
        // has finished, so the check below doesn't pass just because nothing was loaded yet, even
        // when the count is 0.
        MsgCloudSession.await(() -> !refresh.isRefreshing() && list.getChildCount() == list.getAdapter().getItemCount());
        assertNull("the left-out message is listed", Views.find(list, "Hall"));
    }
}
