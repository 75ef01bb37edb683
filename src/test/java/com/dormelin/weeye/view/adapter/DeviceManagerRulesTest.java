/*
 * Exercises batch-delete selection in DeviceManagerAdapter by tapping each row's check icon in a
 * RecyclerView hosted by a bare Activity. The static selectNumber is reset first, tapCheck brings
 * each row into view before tapping it, and the assertions read both the adapter's checked list
 * and each CameraInfo's own check flag.
 */
package com.dormelin.weeye.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Batch delete's selection: at most five devices at once, the sixth is refused with a word to the
 * user, and unchecking one makes room again; the listener hears whether anything is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerRulesTest {

    @Test
    public void atMostFiveAreChecked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // selectNumber is static, so a count left by an earlier test in the same JVM would carry
        // over into this adapter.
        DeviceManagerAdapter.selectNumber = 0;
        DeviceManagerAdapter adapter = new DeviceManagerAdapter(activity);
        List<CameraInfo> devices = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            CameraInfo c = new CameraInfo();
            c.setSnNum("SN-" + i);
            c.setDeviceName("Camera " + i);
            devices.add(c);
        }
        adapter.setItemList(devices);
        List<Boolean> heard = new ArrayList<>();
        // Each boolean the listener gets is appended; only the last entry is read, as the state
        // after the latest tap.
        adapter.setManagerListener(heard::add);
        // the rows as the batch delete screen lists them
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending layout so the rows are bound before any is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 6; i++) {
            tapCheck(list, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Six taps but five checked: the tap on the sixth row is refused with the max toast.
        assertEquals(5, adapter.getCheckDevice().size());
        assertFalse(devices.get(5).isCheck());
        assertEquals(activity.getString(R.string.device_delete_max), ShadowToast.getTextOfLatestToast());

        // Unchecking row 0 brings the count to four, which lets the tap on row 5 check it.
        tapCheck(list, 0);
        tapCheck(list, 5);
        assertTrue(devices.get(5).isCheck());
        assertFalse(devices.get(0).isCheck());
        assertTrue(heard.get(heard.size() - 1));

        // Rows 1 to 5 are the five still checked, so these taps leave none and the listener's last
        // call is false.
        for (int i = 1; i < 6; i++) {
            tapCheck(list, i);
        }
        assertTrue(adapter.getCheckDevice().isEmpty());
        assertFalse("nothing checked", heard.get(heard.size() - 1));
    }

    private static void tapCheck(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled to and the looper idled first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCheck));
    }
}
