/*
 * Moves a camera between two families through the location screens. Families Cabin (room Porch)
 * and Lodge (room Hall) are created through the SDK, and the camera is placed in Porch. The family
 * list is cached in Preference before the location screen is built from an intent carrying the
 * camera. That screen shows Cabin, and its room row opens the assignment screen, where Lodge is
 * tapped and confirmed. The cloud's family list must then hold the camera in Hall and nothing in
 * Porch. The helpers turn SDK callbacks into blocking calls through await.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 101: the location screen shows the family the camera is placed in; the assignment screen it
 * opens moves the camera to another family's room, and the cloud keeps it there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job101DeviceLocationTest {

    /**
     * Blocks until the SDK answers. A refusal stores its Integer error code, and the List cast on
     * return then throws ClassCastException.
     */
    private static List<FenrofenFamily> families() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override
            public void onSuccess(List<FenrofenFamily> list) {
                out.set(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        SettingsStandIn.await(() -> out.get() != null);
        return (List<FenrofenFamily>) out.get();
    }

    /**
     * Returns the first family with this exact name from a fresh cloud read. A missing family
     * fails with an AssertionError naming it.
     */
    private static FenrofenFamily family(String name) {
        for (FenrofenFamily f : families()) {
            if (name.equals(f.getFamilyName())) {
                return f;
            }
        }
        throw new AssertionError("no family " + name);
    }

    /**
     * Runs an SDK string request and requires success; the result string is dropped. A refusal
     * stores its error code, so the assertion fails and shows that code.
     */
    private static void call(java.util.function.Consumer<IStringResultCallback> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.accept(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                out.set(true);
            }

            @Override
            public void onError(int errorCode, String error) {
                out.set(errorCode);
            }
        });
        SettingsStandIn.await(() -> out.get() != null);
        assertEquals(true, out.get());
    }

    @Test
    public void cameraMovesToAnotherFamilysRoom() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        String account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        call(cb -> FenrofenUser.getInstance().createFamily(account, "Cabin",
                new ArrayList<>(Collections.singletonList(new FenrofenRoom("Porch"))), cb));
        call(cb -> FenrofenUser.getInstance().createFamily(account, "Lodge",
                new ArrayList<>(Collections.singletonList(new FenrofenRoom("Hall"))), cb));
        FenrofenFamily cabin = family("Cabin");
        // Places the camera in Cabin's first and only room, Porch, so the location screen has a
        // family to show.
        call(cb -> FenrofenUser.getInstance().addDeviceToRoom(cabin.getFamilyId(),
                cabin.getRoomList().get(0).getRoomId(), new ArrayList<>(Collections.singletonList(camera)), cb));
        // the home screen keeps the account's families
        Preference.getPreference().setCacheFamilyList(families());

        // The location screen reads the camera from the "cameraInfo" extra; this test builds it
        // directly instead of going through the hub.
        LocationManagerActivity location = Robolectric.buildActivity(LocationManagerActivity.class,
                new Intent().putExtra("cameraInfo", camera)).setup().get();
        assertEquals("Cabin", ((TextView) location.findViewById(R.id.tv_room_name)).getText().toString());

        SettingsStandIn.tap(location.findViewById(R.id.layout_room_name));
        // The room row starts the assignment screen with a plain start, not for a result, so
        // getNextStartedActivity returns its intent.
        Intent next = shadowOf(location).getNextStartedActivity();
        assertEquals(DeviceAssignmentActivity.class.getName(), next.getComponent().getClassName());
        DeviceAssignmentActivity assignment = Robolectric.buildActivity(DeviceAssignmentActivity.class, next).setup().get();
        RecyclerView list = assignment.findViewById(R.id.recyclerView);
        // the owned families and the "create family" footer
        SettingsStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        // Idles the main looper so the list lays out its rows; the scan below only sees laid-out
        // children.
        layout(assignment);
        int lodge = -1;
        // Scans the laid-out rows for the Lodge text. If several match, the last index wins; -1
        // means none matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = Views.find(list.getChildAt(i), "Lodge");
            if (name != null) {
                lodge = i;
            }
        }
        assertTrue("Lodge is listed", lodge >= 0);
        SettingsStandIn.tap(list.getChildAt(lodge));
        // rightText is the title bar's confirm; the screen finishes once the move has been saved.
        SettingsStandIn.tap(assignment.rightText);
        SettingsStandIn.await(assignment::isFinishing);

        // Families are read again from the cloud, not from the Preference cache, so these checks
        // show what the cloud kept.
        FenrofenRoom hall = family("Lodge").getRoomList().get(0);
        assertEquals(1, hall.getRoomDeviceList().size());
        assertEquals(camera.getSnNum(), hall.getRoomDeviceList().get(0).getSnNum());
        // Porch now holds no devices, so the camera was moved, not copied.
        assertEquals(0, family("Cabin").getRoomList().get(0).getRoomDeviceList().size());
    }

    private static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
