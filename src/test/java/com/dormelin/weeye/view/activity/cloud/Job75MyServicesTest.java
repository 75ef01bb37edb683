package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.standin.cloud.StandInHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 75: "my services" lists the account's running services from the cloud (none at first); a
 * service's details show the device it is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75MyServicesTest {

    @Test
    public void runningServiceIsListedWithItsDevice() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("services");
        Application app = RuntimeEnvironment.getApplication();
        CloudServiceListActivity empty = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();
        View emptyView = empty.findViewById(R.id.layout_empty_view);
        MsgCloudSession.await(() -> emptyView.getVisibility() == View.VISIBLE);
        // under its title bar, with back and the way to the orders; the empty view says there is nothing
        shown(empty);
        assertEquals(app.getString(R.string.user_myserver), empty.title.getText().toString());
        assertTrue(empty.ivBack.isShown() && empty.ivBack.getHeight() > 0);
        assertTrue(Views.find(emptyView, app.getString(R.string.cloud_service_empty)) != null);
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Views.click(empty.getWindow().getDecorView(), app.getString(R.string.cloud_storage_payment)));
        Intent toOrders = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderNewActivity.class.getName(), toOrders.getComponent().getClassName());
        OrderNewActivity orders = Robolectric.buildActivity(OrderNewActivity.class, toOrders).setup().get();
        shown(orders);
        assertEquals(app.getString(R.string.cloud_pay_my_order), orders.title.getText().toString());
        assertTrue(Views.find(orders.findViewById(R.id.layout_empty_view), app.getString(R.string.cloud_order_empty)) != null);

        String deviceId = StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNSVC75");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P75\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7}");
        CloudTestSupport.trialPlan("P75", deviceId);

        CloudServiceListActivity list = Robolectric.buildActivity(CloudServiceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        MsgCloudSession.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty_view).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudServiceDetailsActivity.class.getName(), next.getComponent().getClassName());

        CloudServiceDetailsActivity details = Robolectric.buildActivity(CloudServiceDetailsActivity.class, next).setup().get();
        assertFalse(details.isFinishing());
        shown(details);
        assertEquals(app.getString(R.string.user_myserver), details.title.getText().toString());
        assertTrue(details.title.isShown() && details.title.getHeight() > 0);
        RecyclerView devices = details.findViewById(R.id.recycler_view);
        assertEquals(1, devices.getAdapter().getItemCount());
        assertFalse(((TextView) details.findViewById(R.id.tv_service_time)).getText().toString().isEmpty());
    }

    /** Lays the screen out as a phone shows it. */
    private static void shown(android.app.Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
