/*
 * Walks from Home to device information, then its location row, then the room assignment, and
 * confirms without choosing a room. The camera should go to the default family's first room. Both
 * the cloud's family list and a device information screen reopened from Home confirm where it
 * went.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.callback.IFamilyListCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 101: device information's location row leads to the room assignment, which opens on the
 * default family's first built-in room; confirming puts the camera there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job101RoomAssignmentTest {

    @Test
    public void cameraGoesToTheDefaultFamilysFirstRoom() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        DeviceInfoActivity info = SettingsStandIn.entry(hub, R.string.device_setting_info, DeviceInfoActivity.class);
        SettingsStandIn.tap(info.findViewById(R.id.layout_location_manager));
        LocationManagerActivity location = SettingsStandIn.open(info, LocationManagerActivity.class);
        SettingsStandIn.tap(location.findViewById(R.id.layout_room_name));
        DeviceAssignmentActivity assignment = SettingsStandIn.open(location, DeviceAssignmentActivity.class);
        // the account's default family, listed once the families are read
        SettingsStandIn.await(() -> Views.find(assignment.getWindow().getDecorView(), "My Home") != null);
        // Nothing is tapped in the list, so confirming keeps the preselected default family and
        // room.
        SettingsStandIn.tap(assignment.findViewById(R.id.tv_right_text));
        SettingsStandIn.await(assignment::isFinishing);

        AtomicReference<List<FenrofenFamily>> families = new AtomicReference<>();
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override public void onSuccess(List<FenrofenFamily> list) { families.set(list); }
            @Override public void onError(int errorCode, String errorMsg) { }
        });
        SettingsStandIn.await(() -> families.get() != null);
        // The list is read from the cloud. The first family's first room must have roomTarget 1
        // and hold one device, the camera just assigned.
        assertEquals(1, families.get().get(0).getRoomList().get(0).getRoomTarget());
        assertEquals(1, families.get().get(0).getRoomList().get(0).getRoomDeviceList().size());

        // device information, opened again from Home, names that built-in room
        DeviceInfoActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.device_setting_info, DeviceInfoActivity.class);
        // A fresh hub from Home reads the device again, so this name reflects where the cloud
        // placed the camera.
        assertEquals(again.getString(R.string.com_device_living_room), ((TextView) again.findViewById(R.id.tv_room_name)).getText().toString());
    }
}
