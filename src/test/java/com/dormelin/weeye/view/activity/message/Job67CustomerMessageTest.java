package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 67: the customer-service conversations screen asks the cloud for the account's
 * conversations when it shows; an account with none keeps an empty list and no failure.
 */
@RunWith(RobolectricTestRunner.class)
public class Job67CustomerMessageTest {

    @Test
    public void conversationsAreAskedOfTheCloud() throws Exception {
        MsgCloudSession.start("cs");
        CustomerMessageActivity screen = Robolectric.buildActivity(CustomerMessageActivity.class).setup().get();
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        // a pull down reloads as the screen does when it shows
        refresh.setRefreshing(true);
        screen.initData();
        MsgCloudSession.await(() -> !refresh.isRefreshing());
        assertEquals(screen.getString(R.string.com_customer_msg), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.failedView).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
