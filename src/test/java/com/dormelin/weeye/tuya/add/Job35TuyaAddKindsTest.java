package com.dormelin.weeye.tuya.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.fenrofen.family.FamilyCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 35: the smart-device add page lists the kinds of the operator's product catalog and the first
 * kind's devices; choosing a device starts its pairing at the power-on page, with the device and the
 * EZ mode kept for the pairing pages that follow.
 */
@RunWith(RobolectricTestRunner.class)
public class Job35TuyaAddKindsTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void catalogKindsListedAndADeviceStartsItsPairing() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("tuyaadd" + System.nanoTime() + "@example.com");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Lighting\",\"detail\":[{\"deviceSubName\":\"Bulbs\",\"deviceType\":1,"
                + "\"devices\":[{\"deviceName\":\"Smart bulb\",\"deviceType\":1,\"route\":[{\"currentMode\":0,\"routeDetail\":[{\"pageType\":1}]}]}]}]}");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Electrical\",\"detail\":[{\"deviceType\":2,"
                + "\"devices\":[{\"deviceName\":\"Smart plug\",\"deviceType\":2}]}]}");

        ArentiAddDeviceActivity add = Robolectric.buildActivity(ArentiAddDeviceActivity.class).setup().get();
        RecyclerView kinds = add.findViewById(R.id.recyclerView_product);
        RecyclerView devices = add.findViewById(R.id.recyclerView_kind);
        FamilyCloud.await(() -> kinds.getAdapter().getItemCount() == 2);
        assertEquals(1, devices.getAdapter().getItemCount());
        layout(add.getWindow().getDecorView());
        View group = devices.getChildAt(0);
        assertEquals("Bulbs", ((TextView) group.findViewById(R.id.head_textview)).getText().toString());
        RecyclerView grid = group.findViewById(R.id.recycler_item);
        layout(add.getWindow().getDecorView());
        View bulb = grid.getChildAt(0);
        assertEquals("Smart bulb", ((TextView) bulb.findViewById(R.id.text_product)).getText().toString());

        bulb.findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("deviceTypeID", 0));
        assertEquals("Smart bulb", TuyaDeviceHelper.kindDevice.getDeviceName());
        assertSame(com.dormelin.weeye.tuya.add.view.BasePairActivity.ConnectMode.WIFI_EZ, TuyaDeviceHelper.connectMode);
    }
}
