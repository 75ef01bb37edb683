/*
 * Adds an online device to the signed-in account through the SDK's callbacks, makes a Kitchen room
 * in the first family, and reads the device back from the device list. Each SDK call reports into
 * one shared AtomicReference: "ok" on success, the int error code on failure. The reference is set
 * to null before each call and polled until it is set again, so a value left by the call before
 * cannot pass as an answer. The room screen is then opened twice with the same CameraInfo. The
 * first time places the device in Kitchen; the second time Kitchen is deleted under it, and Done
 * must end in a toast with the screen left open.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28: a device that is on line is added to the account through the cloud, and the room screen
 * that follows the add puts it in the room picked; a room that is gone by then is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the rooms and Done
public class Job28AddDeviceRoomTest {

    @Test
    public void addedDeviceGoesInThePickedRoomAndAGoneRoomIsRefused() throws Exception {
        AddCloud.account();
        String sn = "SN28" + (System.nanoTime() % 100000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"C28\",\"deviceName\":\"Porch\"}");
        AtomicReference<Object> out = new AtomicReference<>();
        // An error puts the int code here, so the equality with "ok" below fails and shows which
        // code came back.
        FenrofenUser.getInstance().addDeviceServerSendToken(sn, "", new IStringResultCallback() {
            @Override public void onSuccess(String result) { out.set("ok"); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        AddCloud.await(() -> out.get() != null);
        assertEquals("ok", out.get());

        // Its id is kept both for adding the room and for deleting it later.
        FenrofenFamily family = families().get(0);
        out.set(null);
        FenrofenUser.getInstance().addRoom(family.getFamilyId(), "Kitchen", new IStringResultCallback() {
            @Override public void onSuccess(String result) { out.set("ok"); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        // The room call's own result is not checked; the room count of five on the screen below is
        // what shows that it took.
        AddCloud.await(() -> out.get() != null);
        out.set(null);
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            // The first entry of the whole list is taken as the added device, and the serial check
            // just below confirms it.
            @Override public void onSuccess(FenrofenDevice devices) { out.set(devices.getAllList().get(0)); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        AddCloud.await(() -> out.get() != null);
        // On error the reference holds an Integer, and this cast throws.
        CameraInfo added = (CameraInfo) out.get();
        assertEquals(sn, added.getSnNum());

        // get() returns the activity that setup() has already created, started and resumed.
        AddDeviceSetRoomActivity screen = open(added).get();
        assertEquals("Porch", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
        RecyclerView rooms = screen.findViewById(R.id.rv_rooms);
        // the Kitchen after the default family's four built-in rooms
        AddCloud.await(() -> rooms.getAdapter().getItemCount() == 5);
        // Lets the rows lay out, so they can be read by position below.
        shadowOf(Looper.getMainLooper()).idle();
        // each row labelled: the built-in rooms by Home's names for them, the Kitchen by its own
        assertEquals(screen.getString(R.string.com_device_living_room), roomName(rooms, 0));
        // Position 3 is the last of the four built-in rooms, which puts Kitchen at 4.
        assertEquals(screen.getString(R.string.device_home_backyard), roomName(rooms, 3));
        assertTrue(Views.click(rooms, "Kitchen"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Views.tap(screen.findViewById(R.id.tv_done));
        // The screen finishing is the sign that the move was accepted.
        AddCloud.await(screen::isFinishing);
        // Index 4 is Kitchen, right after the built-ins at 0 to 3.
        List<CameraInfo> inRoom = families().get(0).getRoomList().get(4).getRoomDeviceList();
        assertEquals(1, inRoom.size());
        assertEquals(sn, inRoom.get(0).getSnNum());

        // the room is deleted while the screen is open: the cloud refuses, the screen stays
        AddDeviceSetRoomActivity again = open(added).get();
        RecyclerView rooms2 = again.findViewById(R.id.rv_rooms);
        // Kitchen is still listed here, because it is deleted only after the count reaches 5.
        AddCloud.await(() -> rooms2.getAdapter().getItemCount() == 5);
        out.set(null);
        // The Kitchen's id is read afresh from the family list, while the family id is the one
        // kept from before.
        FenrofenUser.getInstance().deleteRoom(family.getFamilyId(),
                Collections.singletonList(families().get(0).getRoomList().get(4).getRoomId()), new IStringResultCallback() {
                    @Override public void onSuccess(String result) { out.set("ok"); }
                    @Override public void onError(int code, String msg) { out.set(code); }
                });
        AddCloud.await(() -> out.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The row still shows, as this assert proves, though its room is gone.
        assertTrue(Views.click(rooms2, "Kitchen"));
        // Toasts are cleared just before Done, so only a toast that Done brings can end the wait
        // below.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Views.tap(again.findViewById(R.id.tv_done));
        AddCloud.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(again.isFinishing());
        // After the delete the family is back to its four built-in rooms.
        assertEquals(4, families().get(0).getRoomList().size());
        Views.assertTitleAndBack(again, again.getString(R.string.add_set_room_title));
    }

    /**
     * Returns the controller after setup, so a caller could drive its lifecycle further; both
     * callers here only call get().
     */
    private static ActivityController<AddDeviceSetRoomActivity> open(CameraInfo camera) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceSetRoomActivity.class).putExtra("cameraInfo", camera);
        return Robolectric.buildActivity(AddDeviceSetRoomActivity.class, intent).setup();
    }

    /**
     * Reads a row's label by adapter position; a row not laid out gives a null holder, and then
     * this throws.
     */
    private static String roomName(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_room_name)).getText().toString();
    }

    /**
     * Blocks on the family list with the same callback-into-reference wait as the test body.
     */
    private static List<FenrofenFamily> families() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override public void onSuccess(List<FenrofenFamily> list) { out.set(list); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        AddCloud.await(() -> out.get() != null);
        // The generic cast is checked only as far as List at run time; an Integer error code left
        // in the reference still makes it throw.
        @SuppressWarnings("unchecked")
        List<FenrofenFamily> list = (List<FenrofenFamily>) out.get();
        return list;
    }
}
