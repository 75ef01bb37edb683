package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 39: the Home tab's menu opens device sort for the page on show; there a device is checked
 * and deleted in one batch, which the cloud carries out, and the screen closes; Home then lists
 * the device kept and no longer the one deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39DeviceSortDeleteTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void homeMenuOpensSortAndBatchDeleteRemovesChecked() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("sort" + System.nanoTime() + "@example.com");
        String gone = "SN-39A-" + System.nanoTime();
        String kept = "SN-39B-" + System.nanoTime();
        CloudTestSupport.addDevice(CloudTestSupport.camera(gone, "{\"deviceName\":\"Garage camera\"}"));
        CloudTestSupport.addDevice(CloudTestSupport.camera(kept, "{\"deviceName\":\"Porch camera\"}"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyCloud.await(() -> Preference.getPreference().getCurrentFamily() != null
                && Preference.getPreference().getCurrentFamily().getFamilyDeviceList().size() == 2);

        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return Views.find(main.findViewById(R.id.recyclerViewDevice), "Garage camera") != null;
        });

        Intent next = PlayScreens.homeMenu(main, -1);
        assertEquals(DeviceManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));

        ActivityController<DeviceManagerActivity> controller = Robolectric.buildActivity(DeviceManagerActivity.class, next).setup();
        DeviceManagerActivity manager = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen's own delete button, not a row's
        ViewGroup screen = (ViewGroup) manager.findViewById(R.id.layoutAlone).getParent();
        TextView delete = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.tvDelete) {
                delete = (TextView) screen.getChildAt(i);
            }
        }
        assertFalse("nothing checked, nothing to delete", delete.isEnabled());
        RecyclerView own = manager.findViewById(R.id.recyclerViewAlone);
        assertEquals("the rows of both devices on the screen", 2, own.getChildCount());
        View row = null;
        for (int i = 0; i < own.getChildCount(); i++) {
            TextView name = own.getChildAt(i).findViewById(R.id.tvDeviceName);
            if ("Garage camera".contentEquals(name.getText())) {
                row = own.getChildAt(i);
            }
        }
        assertNotNull("the device's row", row);
        row.findViewById(R.id.ivCheck).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        FamilyCloud.await(manager::isFinishing);

        // Home's list shows the device kept, and no longer the one deleted
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return Views.find(main.findViewById(R.id.recyclerViewDevice), "Garage camera") == null;
        });
        assertNotNull(Views.find(main.findViewById(R.id.recyclerViewDevice), "Porch camera"));
    }
}
