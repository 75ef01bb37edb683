package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.sdk.CloudTestSupport;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.standin.cloud.StandInHost;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 75: "my services" (the Me tab's row) lists the account's running services from the cloud (none at first); the
 * order names the plan bought; a service's details show the device it is bound to and Bind moves it
 * to another of the account's cameras, which the screen confirms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the bar's Orders, the service row, Bind
public class Job75MyServicesTest {

    @Test
    public void runningServiceIsListedWithItsDevice() throws Exception {
        // The session's cloud and user token are what every later StandInHost call and record
        // lookup addresses.
        MsgCloudSession s = MsgCloudSession.start("services");
        Application app = RuntimeEnvironment.getApplication();
        CloudTestSupport.routeFromApplication();
        CloudServiceListActivity empty = myServices(app);
        View emptyView = empty.findViewById(R.id.layout_empty_view);
        // The empty view becoming visible is the sign waited for before any check of the empty
        // screen.
        MsgCloudSession.await(() -> emptyView.getVisibility() == View.VISIBLE);
        // under its title bar, with back and the way to the orders; the empty view says there is nothing
        shown(empty);
        assertEquals(app.getString(R.string.user_myserver), empty.title.getText().toString());
        assertTrue(empty.ivBack.isShown() && empty.ivBack.getHeight() > 0);
        assertTrue(Views.find(emptyView, app.getString(R.string.cloud_service_empty)) != null);
        // Cleared so that the next getNextStartedActivity returns the intent this click starts and
        // not one queued earlier.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Views.click(empty.getWindow().getDecorView(), app.getString(R.string.cloud_storage_payment)));
        Intent toOrders = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderNewActivity.class.getName(), toOrders.getComponent().getClassName());
        OrderNewActivity orders = Robolectric.buildActivity(OrderNewActivity.class, toOrders).setup().get();
        shown(orders);
        assertEquals(app.getString(R.string.cloud_pay_my_order), orders.title.getText().toString());
        assertTrue(Views.find(orders.findViewById(R.id.layout_empty_view), app.getString(R.string.cloud_order_empty)) != null);

        // Only the first camera's device ID is kept, for the activation code; the second camera,
        // SNPORCH75, is the target of the later bind.
        String deviceId = StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNSVC75");
        StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNPORCH75");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P75\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"mealType\":\"M\",\"serverTime\":1,\"mealQuantity\":1}");
        // The code's packageId names the P75 entry added just above, tying the code to that
        // one-month plan.
        s.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"ACT-75\",\"packageId\":\"P75\",\"days\":30}");
        com.google.gson.JsonObject code = new com.google.gson.JsonObject();
        code.addProperty("securityCode", "ACT-75");
        code.addProperty("deviceID", deviceId);
        // Redeeming the code for the first camera gives the account the single running service
        // that the reopened list is expected to hold.
        StandInHost.post(s.cloud, "requestActive", s.user.getUserToken(), code);

        CloudServiceListActivity list = myServices(app);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        MsgCloudSession.await(() -> rows.getAdapter().getItemCount() == 1);
        // Once a row exists, the empty view must be gone, not merely hidden behind the list.
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty_view).getVisibility());
        // the order row names the plan bought: one month
        shown(list);
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Views.click(list.getWindow().getDecorView(), app.getString(R.string.cloud_storage_payment)));
        OrderNewActivity order = Robolectric.buildActivity(OrderNewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shown(order);
        assertEquals(app.getString(R.string.service_buy_one_month),
                ((TextView) order.findViewById(R.id.tv_package_type)).getText().toString());
        // each value stands beside its label
        for (int label : new int[]{R.string.cloud_pay_order_no, R.string.com_packet, R.string.cloud_pay_order_time}) {
            // Each of the three labels must be found inside the order list and be on screen, not
            // just present in the view tree.
            Views.assertOnScreen(Views.find(order.findViewById(R.id.recycler_view), app.getString(label)));
        }

        shadowOf(app).clearNextStartedActivities();
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so this tap relies on the list having been laid out by the earlier idle.
        Views.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudServiceDetailsActivity.class.getName(), next.getComponent().getClassName());

        CloudServiceDetailsActivity details = Robolectric.buildActivity(CloudServiceDetailsActivity.class, next).setup().get();
        assertFalse(details.isFinishing());
        shown(details);
        assertEquals(app.getString(R.string.user_myserver), details.title.getText().toString());
        assertTrue(details.title.isShown() && details.title.getHeight() > 0);
        assertFalse(((TextView) details.findViewById(R.id.tv_service_time)).getText().toString().isEmpty());
        // Bind offers the account's other camera; the plan moves to it
        RecyclerView devices = details.findViewById(R.id.recycler_view);
        // Both cameras added above are listed, the one the service is on included, so the count is
        // 2, not 1.
        assertEquals(2, devices.getAdapter().getItemCount());
        assertTrue(Views.click(devices, "Cam SNPORCH75"));
        // Bind is expected to be enabled only after a camera has been picked in the list.
        assertTrue(details.findViewById(R.id.btn_bind).isEnabled());
        Views.tap(details.findViewById(R.id.btn_bind));
        // Polls the cloud's service records until the first order's first bound device, read from
        // orderList[0].bindedDeviceList[0].snNum, is the second camera.
        MsgCloudSession.await(() -> StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceServiceInfo").getAsJsonObject()
                .getAsJsonArray("orderList").get(0).getAsJsonObject().getAsJsonArray("bindedDeviceList").get(0)
                .getAsJsonObject().get("snNum").getAsString().equals("SNPORCH75"));
        // the plan bound, the screen says so and offers the way back to my services
        MsgCloudSession.await(() -> Views.dialog(app.getString(R.string.toast_bind_success)) != null);
        // The dialog is found by its message text, and its own window is then searched, not the
        // details screen.
        View bound = Views.dialog(app.getString(R.string.toast_bind_success)).getWindow().getDecorView();
        Views.assertOnScreen(Views.find(bound, app.getString(R.string.toast_bind_success)));
        // The success dialog only confirms; it must hold no text field.
        assertNull("no form to fill in", Views.first(bound, EditText.class));
        Views.tap(Views.find(bound, app.getString(R.string.start_me_my_service)));
        // The dialog's way back to my services finishes the details screen at once, within the
        // tap.
        assertTrue(details.isFinishing());
    }

    /** My services, as the main screen's Me tab opens it. */
    private static CloudServiceListActivity myServices(Application app) throws InterruptedException {
        // A new main screen each call, so the list screen it opens loads the account's services as
        // they stand now.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgCloudSession.await(() -> true);
        View me = HomeTab.meTab(main);
        shadowOf(app).clearNextStartedActivities();
        Views.tap(me.findViewById(R.id.layoutMyService));
        // The tap's start may be posted, so this waits for a pending start before taking it.
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudServiceListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CloudServiceListActivity.class, next).setup().get();
    }

    /** The screen as a phone shows it: laid out in its window. */
    private static void shown(android.app.Activity screen) {
        // Runs the main looper's due tasks so posted layout and data updates reach the views
        // before the checks that follow.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
