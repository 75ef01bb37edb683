package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.DeviceManagerAdapter;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39: from the launcher, the Home tab's menu opens device sort for the page on show, which
 * opens sorting as its initView leaves it: no edit or done button and no delete; a device's row
 * dragged below the other is kept there when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39DeviceSortDeleteTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void homeMenuOpensSortWhereADraggedRowKeepsItsPlace() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("sort" + System.nanoTime() + "@example.com");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-39A-" + System.nanoTime(), "{\"deviceName\":\"Garage camera\"}"));
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-39B-" + System.nanoTime(), "{\"deviceName\":\"Porch camera\"}"));

        assertEquals(MainActivity.class.getName(), CloudTestSupport.nextStart());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyCloud.await(() -> Preference.getPreference().getCurrentFamily() != null
                && Preference.getPreference().getCurrentFamily().getFamilyDeviceList().size() == 2);
        HomeTab.row(main, "Porch camera");

        DeviceManagerActivity manager = openSort(main);
        assertFalse("no edit button", manager.ivSubmit.isShown());
        assertFalse("no done button", manager.rightText.isShown());
        RecyclerView own = manager.findViewById(R.id.recyclerViewAlone);
        for (String name : new String[]{"Garage camera", "Porch camera"}) {
            Rect onScreen = new Rect();
            View label = Views.find(own, name);
            assertTrue(name + " on the screen", label != null && label.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
        }
        assertNull("no delete on the rows", Views.find(own, "Delete"));
        // a finger drags the rows as they show, with the icons Glide sets a moment later
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < own.getChildCount(); i++) {
                if (((ImageView) own.getChildAt(i).findViewById(R.id.ivDeviceIcon)).getDrawable() == null) {
                    return false;
                }
            }
            return !own.isLayoutRequested();
        });
        List<String> before = order(own);
        View row = own.findViewHolderForAdapterPosition(0).itemView;
        // below the second row, as a finger drags it
        drag(own, row, row.getHeight() + row.getHeight() / 4);
        List<String> sorted = Arrays.asList(before.get(1), before.get(0));
        assertEquals(sorted, order(own));
        Views.tap(manager.ivBack);

        // the order is kept: the screen opens again with the dragged device second
        assertEquals(sorted, order(openSort(main).findViewById(R.id.recyclerViewAlone)));
    }

    private static DeviceManagerActivity openSort(MainActivity main) {
        Intent next = PlayScreens.homeMenu(main, -1);
        assertEquals(DeviceManagerActivity.class.getName(), next.getComponent().getClassName());
        DeviceManagerActivity manager = Robolectric.buildActivity(DeviceManagerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    /** The device names in the order the list holds them. */
    private static List<String> order(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (CameraInfo device : ((DeviceManagerAdapter) list.getAdapter()).getItemList()) {
            names.add(device.getDeviceName());
        }
        return names;
    }

    /**
     * Presses on the row, holds it until it lifts and drags it down by dy, as a finger does; the
     * looper runs again once the finger is up, as the drag's edge scrolling repeats while it holds.
     */
    private static void drag(RecyclerView list, View row, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
