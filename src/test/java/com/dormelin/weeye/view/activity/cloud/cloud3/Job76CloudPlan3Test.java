package com.dormelin.weeye.view.activity.cloud.cloud3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 76: the cloud plan page the Me tab opens lists the plans the cloud offers; subscribing asks
 * for the device among the account's own ones, then offers the ways to pay the plan's price.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76CloudPlan3Test {

    @Test
    public void planPageListsTheCloudsPlans() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("plan");
        CameraInfo yard = new CameraInfo();
        yard.setSnNum("SN" + System.nanoTime());
        yard.setDeviceName("Yard camera");
        yard.setCloudSupport(1);
        yard.setDevTypeID(1);
        AtomicReference<Object> added = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(yard, 0, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
                added.set(sn);
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                added.set(errorCode);
            }
        });
        MsgCloudSession.await(() -> added.get() != null);
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P76\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":2,\"money\":\"4.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"bindDeviceNum\":1}");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P76G\",\"productId\":\"cloud_30_days\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":3,\"money\":\"4.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"bindDeviceNum\":1}");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CloudUtils.INSTANCE.createIntent(app, true, false);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(0, false, 1);
        bundle.putInt("from", 1);
        intent.putExtras(bundle);
        CloudServicePlan3Activity plans = Robolectric.buildActivity(CloudServicePlan3Activity.class, intent).setup().get();
        RecyclerView list = plans.findViewById(R.id.RecyclerViewPackage);
        MsgCloudSession.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 2000, 2000);
            return Views.find(list, "$4.99") != null;
        });
        assertFalse(plans.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        plans.findViewById(R.id.btn_subscribe2).performClick();
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent select = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudSelectDevice3Activity.class.getName(), select.getComponent().getClassName());
        CloudSelectDevice3Activity devices = Robolectric.buildActivity(CloudSelectDevice3Activity.class, select).setup().get();
        RecyclerView rows = devices.findViewById(R.id.recyclerView);
        MsgCloudSession.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertNotNull(Views.find(rows, "Yard camera"));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        devices.findViewById(R.id.btn_subscribe).performClick();
        android.app.Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("pay choice shown", pay != null && pay.isShowing());
        String price = ((TextView) pay.findViewById(R.id.tvPriceDialog)).getText().toString();
        assertTrue(price, price.contains("4.99"));
    }
}
