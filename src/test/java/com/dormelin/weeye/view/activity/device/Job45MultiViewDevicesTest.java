/*
 * Robolectric tests of the multi-device view, each starting its own FamilyCloud account, which
 * tearDown stops. One opens the device manager for the current family, taps rows to take a camera
 * off and leave the other, filters a copy of the list with CommonUtils and checks the result the
 * screen returns. The other opens the four-screen entry of Home's menu, waits until both cameras
 * play, closes the first-visit guide and checks that each control sits below the cameras.
 */
package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.family.viewmodel.FamilyViewModel;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 45: the Home menu's four screens open the multi-device view, which plays the family's
 * cameras, its controls in a bar under them once its first-visit guide is closed; its device manager chooses which of them get a tile; a camera taken off is hidden from
 * the view's list, and the last one shown can't be taken off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job45MultiViewDevicesTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void cameraTakenOffIsHiddenAndTheLastOneStays() throws Exception {
        FamilyCloud.start();
        // One nanoTime value makes the account and both serial numbers unique, so devices from
        // earlier tests in the same JVM don't collide.
        long n = System.nanoTime();
        FamilyCloud.register("multi" + n + "@example.com");
        FamilyCloud.addDevice("SN-45A-" + n);
        FamilyCloud.addDevice("SN-45B-" + n);
        // The family list comes through LiveData, so it is observed forever and the test waits
        // until the first value has been set.
        AtomicReference<List<FenrofenFamily>> families = new AtomicReference<>();
        LiveData<List<FenrofenFamily>> data = new FamilyViewModel().getFamilyList();
        data.observeForever(families::set);
        FamilyCloud.await(() -> families.get() != null);
        FenrofenFamily home = families.get().get(0);
        assertEquals(2, home.getFamilyDeviceList().size());
        Preference.getPreference().setCurrentFamily(home);

        Intent intent = new Intent().putExtra("position", 0).putExtra("is_from_multi", true);
        DeviceManagerForMultiActivity activity = Robolectric.buildActivity(DeviceManagerForMultiActivity.class, intent)
                .setup().visible().get();
        RecyclerView own = activity.findViewById(R.id.recyclerViewAlone);
        assertEquals(2, own.getAdapter().getItemCount());

        CameraInfo first = home.getFamilyDeviceList().get(0);
        CameraInfo second = home.getFamilyDeviceList().get(1);
        // Tapping row 0 unselects the first camera.
        clickRow(own, 0);
        assertFalse(first.isMultiSelected());
        // A copy is filtered, since the call shrinks the list it is given, and the family's own
        // list must still hold both cameras.
        List<CameraInfo> shown = new ArrayList<>(home.getFamilyDeviceList());
        CommonUtils.hideMultiUnselectedDevices(shown, "1");
        assertEquals(1, shown.size());
        assertEquals(second.getDeviceID(), shown.get(0).getDeviceID());

        // the one still shown stays
        clickRow(own, 1);
        // The second camera stays selected after its tap, because it is the only one left shown.
        assertTrue(second.isMultiSelected());

        activity.finish();
        // Finishing hands back RESULT_OK with has_modify set, which reports the change in
        // selection.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("has_modify", false));
    }

    @Test
    public void homeMenuFourScreensPlaysTheCameras() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        long n = System.nanoTime();
        FamilyCloud.register("four" + n + "@example.com");
        FamilyCloud.addDevice("SN-45C-" + n);
        FamilyCloud.addDevice("SN-45D-" + n);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home loads the family asynchronously; waiting for two devices in the current family
        // makes sure the menu opens with both cameras known.
        FamilyCloud.await(() -> Preference.getPreference().getCurrentFamily() != null
                && Preference.getPreference().getCurrentFamily().getFamilyDeviceList().size() == 2);

        // Menu entry 1 must lead to MultiVideoActivity, as the next assert checks.
        Intent next = PlayScreens.homeMenu(main, 1);
        assertEquals(MultiVideoActivity.class.getName(), next.getComponent().getClassName());
        MultiVideoActivity multi = Robolectric.buildActivity(MultiVideoActivity.class, next).setup().visible().get();
        assertFalse(multi.isFinishing());
        assertEquals(2, multi.videoControllerList.size());
        // Each poll steps the cloud by 100 ms until both controllers report playing.
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return multi.videoControllerList.get(0).isPlaying() && multi.videoControllerList.get(1).isPlaying();
        });
        View screen = multi.getWindow().getDecorView();
        // The first-visit guide covers the screen, so it is closed before the controls are
        // measured.
        assertTrue(Views.click(screen, "Got it"));
        assertFalse(multi.findViewById(R.id.layout_guide).isShown());
        View cameras = multi.findViewById(R.id.ll_preview);
        int[] at = new int[2];
        cameras.getLocationInWindow(at);
        // camerasEnd is the window y of the cameras' bottom edge: a top of 80 and a height of 400
        // give 480, and every control's top must be at 480 or more.
        int camerasEnd = at[1] + cameras.getHeight();
        for (String control : new String[]{"Talk", "Record", "Snapshot", "Sound", "Enlarge", "PTZ"}) {
            View button = Views.find(screen, control);
            PlayScreens.assertOnScreen(button);
            button.getLocationInWindow(at);
            assertTrue(control + " under the cameras", at[1] >= camerasEnd);
        }
    }

    /** The list's row at this position, tapped. */
    private static void clickRow(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the row be laid out; without that,
        // findViewHolderForAdapterPosition can return null for a row off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
