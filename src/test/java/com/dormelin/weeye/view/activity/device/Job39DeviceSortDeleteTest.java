package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 39: the Home tab's menu opens device sort for the page on show; there a device is checked
 * and deleted in one batch, which the cloud carries out, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39DeviceSortDeleteTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void homeMenuOpensSortAndBatchDeleteRemovesChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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

        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.ivMenu).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the home menu", pop);
        RecyclerView items = pop.getContentView().findViewById(R.id.recyclerView);
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 600, items.getMeasuredHeight());
        View sort = items.getChildAt(items.getChildCount() - 1);
        assertEquals(app.getString(R.string.com_device_sort), ((TextView) sort.findViewById(R.id.tvName)).getText().toString());
        sort.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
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

        AtomicReference<Object> listed = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override public void onSuccess(FenrofenDevice device) { listed.set(device); }
            @Override public void onError(int errCode, String errMsg) { listed.set(errCode); }
        });
        FamilyCloud.await(() -> listed.get() != null);
        List<String> sns = new ArrayList<>();
        for (CameraInfo c : FenrofenDeviceUtil.ParsingDevice((FenrofenDevice) listed.get())) {
            sns.add(c.getSnNum());
        }
        assertFalse(sns.contains(gone));
        assertTrue(sns.contains(kept));
    }
}
