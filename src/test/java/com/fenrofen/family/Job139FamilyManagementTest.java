/*
 * Walks the family screens under Robolectric against the cloud; each test starts from a freshly
 * registered account. A tap on a screen only records an intent, so the next activity is built from
 * the intent that shadowOf returns. The add-room screen is skipped by handing its result straight
 * back to room management. The device order test needs no cloud data: it puts a family and a room
 * into Preference directly and reorders the room's devices through the adapter's drag callback. It
 * then rebuilds the screen to read the order back. Waits run the main looper through
 * FamilyCloud.await, and each test signs out through FamilyCloud.stop.
 */
package com.fenrofen.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.family.activity.AddRoomActivity;
import com.fenrofen.family.activity.FamilyManagerActivity;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.family.activity.RoomManagerActivity;
import com.fenrofen.family.activity.RoomAddDeviceActivity;
import com.fenrofen.family.adapter.DeviceDistributeAdapter;
import com.fenrofen.family.adapter.RoomManageAdapter;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 139: the family manager lists the account's families from the cloud, a row opens that
 * family's settings (name, members), and a room added in room management is kept by the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job139FamilyManagementTest {

    @Test
    public void familiesRoomsAndMembersFromTheCloud() throws Exception {
        // start must come before register, because it initialises the SDK and points it at the
        // cloud's base URL.
        FamilyCloud.start();
        // The nanoTime suffix makes a new address on each run, so register never meets an existing
        // account.
        FamilyCloud.register("family" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice("SN-139-" + System.nanoTime());

        FamilyManagerActivity manager = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
        RecyclerView families = manager.findViewById(R.id.recyclerViewFamily);
        // The wait needs both the adapter count and a laid-out child, because the tap below needs
        // a real row view and not only data.
        FamilyCloud.await(() -> families.getAdapter().getItemCount() == 1 && families.getChildCount() == 1);
        Views.tap(families.getChildAt(0));
        // Robolectric records the started intent instead of launching it, so the settings screen
        // is built from this intent next.
        Intent settings = shadowOf(manager).getNextStartedActivity();
        assertEquals(FamilySettingsActivity.class.getName(), settings.getComponent().getClassName());

        FamilySettingsActivity family = Robolectric.buildActivity(FamilySettingsActivity.class, settings).setup().get();
        TextView members = family.findViewById(R.id.tvFamilyMember);
        // The member label ends with the member count in parentheses, and a new account's family
        // is expected to count one.
        FamilyCloud.await(() -> members.getText().toString().endsWith("(1)"));
        // The name is the one the new account's default family comes with.
        assertEquals("My Home", ((TextView) family.findViewById(R.id.tvFamilyName)).getText().toString());

        RoomManagerActivity rooms = Robolectric.buildActivity(RoomManagerActivity.class,
                new Intent().putExtra("room_manager_source", 1)).setup().get();
        RecyclerView roomList = rooms.findViewById(R.id.recyclerViewRoom);
        Views.tap(rooms.findViewById(R.id.layoutAddRoom));
        Intent add = shadowOf(rooms).getNextStartedActivity();
        assertEquals(AddRoomActivity.class.getName(), add.getComponent().getClassName());
        // The add-room screen never runs. Its result, a FenrofenRoom named Garage, is delivered
        // directly, and room management must send it to the cloud and list it.
        shadowOf(rooms).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("addRoom", new FenrofenRoom("Garage", false)));
        // after the default family's four built-in rooms
        FamilyCloud.await(() -> roomList.getAdapter() != null && roomList.getAdapter().getItemCount() == 5);
        // Index 4 is the last of five rows, so the new room comes after the four built-in ones.
        assertEquals("Garage", ((RoomManageAdapter) roomList.getAdapter()).getItemList().get(4).getRoomName());
        FamilyCloud.stop();
    }

    /** Room management opened with no extras takes the current family and shows its screen. */
    @Test
    public void roomManagementOpensWithoutExtras() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("rooms" + System.nanoTime() + "@example.com");
        try {
            // setup drives create, start and resume, so a failure from the missing extras would
            // throw here before the title is checked.
            RoomManagerActivity rooms = Robolectric.buildActivity(RoomManagerActivity.class).setup().get();
            Views.assertTitle(rooms, rooms.getString(R.string.device_family_room_management));
        } finally {
            FamilyCloud.stop();
        }
    }

    /** A device dragged to a new place in a room's list is in that place when the room is opened again. */
    @Test
    public void roomsDeviceOrderStaysAfterReopening() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("order" + System.nanoTime() + "@example.com");
        try {
            List<CameraInfo> devices = new ArrayList<>();
            // Porch is added first, so it starts at position 0 and Hall at position 1.
            for (String name : new String[]{"Porch", "Hall"}) {
                CameraInfo camera = new CameraInfo();
                camera.setDeviceID("84" + name);
                camera.setDeviceName(name);
                devices.add(camera);
            }
            FenrofenRoom room = new FenrofenRoom("Garage", false);
            room.setRoomId("r84");
            room.setRoomDeviceList(devices);
            FenrofenFamily family = new FenrofenFamily();
            // The family gets a copy of the list, so the family and the room do not share one list
            // object.
            family.setFamilyDeviceList(new ArrayList<>(devices));
            // The fields are assigned directly, without the cloud, so the screen reads this family
            // and room from Preference.
            Preference.getPreference().operatingFamily = family;
            Preference.getPreference().operatingRoom = room;
            // visible() attaches the window so the RecyclerView can lay out and create view
            // holders for positions 0 and 1.
            RoomAddDeviceActivity first = Robolectric.buildActivity(RoomAddDeviceActivity.class).setup().visible().get();
            RecyclerView added = first.findViewById(R.id.recyclerViewAdded);
            // Idling finishes posted layout work; without it the view holders below could be null.
            shadowOf(Looper.getMainLooper()).idle();
            DeviceDistributeAdapter adapter = (DeviceDistributeAdapter) added.getAdapter();
            // onMove is called directly from position 0 to position 1, as a drag would call it, so
            // Hall should now come before Porch.
            new DeviceDistributeAdapter.ItemDragHelperCallback(adapter).onMove(added,
                    added.findViewHolderForAdapterPosition(0), added.findViewHolderForAdapterPosition(1));
            first.finish();

            // A new activity instance with a new adapter, so the order it shows must come from
            // what the first screen kept, not from that screen's adapter.
            RoomAddDeviceActivity again = Robolectric.buildActivity(RoomAddDeviceActivity.class).setup().get();
            List<CameraInfo> shown = ((DeviceDistributeAdapter) ((RecyclerView) again.findViewById(R.id.recyclerViewAdded)).getAdapter()).getItemList();
            assertEquals("Hall", shown.get(0).getDeviceName());
            assertEquals("Porch", shown.get(1).getDeviceName());
        } finally {
            FamilyCloud.stop();
        }
    }
}
