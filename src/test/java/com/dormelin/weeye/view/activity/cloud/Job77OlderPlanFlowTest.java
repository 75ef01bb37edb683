package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud3.PlanScreens;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.push.MyFirebaseMessagingService;
import com.fenrofen.sdk.CloudTestSupport;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 77: the cloud's plan push (type 28), tapped, opens the older flow: the account's devices to
 * choose from, then the plan page of a newer-cloud camera, priced from the operator's plans (the
 * event plan picked, as the operator sells no event plan with AI), whose Subscribe opens the
 * purchase page with that plan's month card and price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job77OlderPlanFlowTest {

    @Test
    public void planPushLeadsToThePricedPlanPage() throws Exception {
        CloudTestSupport.startAppSignedIn("oldplan" + System.nanoTime() + "@example.com", "Secret123");
        MsgCloudSession s = MsgCloudSession.of(CloudTestSupport.cloud);
        // a month of event recording, paid through PayPal, and a month of continuous recording with AI
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P77\",\"packageName\":\"Event cloud 30 days\",\"packageType\":0,\"storageType\":0,\"aiType\":0,\"payType\":2,\"money\":\"2.99\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"bindDeviceNum\":1,\"subscribe\":true}");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P1\",\"packageName\":\"Continuous cloud with AI\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":2,\"money\":\"5.99\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"bindDeviceNum\":1,\"subscribe\":true}");
        Intent plan = choosePlanFor("{\"deviceName\":\"Yard\",\"cloudSupport\":1,\"evt\":1}");
        assertEquals(CloudServicePlanActivity.class.getName(), plan.getComponent().getClassName());
        CloudServicePlanActivity page = Robolectric.buildActivity(CloudServicePlanActivity.class, plan).setup().get();
        Views.assertTitle(page, page.getString(R.string.service_cloud_care_plan));
        TextView price = page.findViewById(R.id.cloud_plan).findViewById(R.id.tv_pro_price);
        MsgCloudSession.await(() -> price.getText().toString().startsWith("$2.99"));
        TextView trial = page.findViewById(R.id.tv_cloud_free_tip);
        assertTrue(trial.getText().toString(), trial.getText().toString().contains("2.99"));
        // the event plan is the one picked; the page shows its features and plans, no blank row
        assertTrue(page.findViewById(R.id.cloud_plan).findViewById(R.id.iv_pro_check).isShown());
        PlanScreens.assertNoBlankRows(page);

        // Subscribe, on screen under the bar's back, opens the purchase page with its own bar
        Views.assertOnScreen(page.findViewById(R.id.iv_back));
        View subscribe = Views.assertOnScreen(page.findViewById(R.id.btn_subscribe));
        assertTrue(subscribe.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(subscribe);
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(CloudServiceSelectActivity.class.getName(), buy.getComponent().getClassName());
        CloudServiceSelectActivity purchase = Robolectric.buildActivity(CloudServiceSelectActivity.class, buy).setup().get();
        // the month plan's card, its title and price inside it, takes the tap
        Views.tap(purchase.findViewById(R.id.layout_subscribe));
        Views.assertOnScreen(purchase.findViewById(R.id.tv_subscribe_title));
        assertTrue(((TextView) purchase.findViewById(R.id.tv_subscribe_price)).getText().toString().startsWith("$2.99"));
        Views.assertTitleAndBack(purchase, purchase.getString(R.string.device_cloud_purchase));
        PlanScreens.assertNoBlankRows(purchase);
    }

    /** The plan push tapped, the camera chosen on the device list it opens: the plan screen that opens next. */
    private static Intent choosePlanFor(String camera) throws Exception {
        CloudTestSupport.routeFromApplication();
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), camera));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("msgType", "28").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        CloudSelectDeviceActivity devices = Robolectric.buildActivity(CloudSelectDeviceActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        Views.assertTitle(devices, devices.getString(R.string.cloud_service_bind_select_device));
        RecyclerView rows = devices.findViewById(R.id.recycler_view);
        MsgCloudSession.await(() -> rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(rows.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(devices.findViewById(R.id.btn_subscribe));
        return shadowOf(devices).getNextStartedActivity();
    }
}
