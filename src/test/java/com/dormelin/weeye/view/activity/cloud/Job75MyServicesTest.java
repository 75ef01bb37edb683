package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        RecyclerView devices = details.findViewById(R.id.recycler_view);
        assertEquals(1, devices.getAdapter().getItemCount());
        assertFalse(((TextView) details.findViewById(R.id.tv_service_time)).getText().toString().isEmpty());
    }
}
