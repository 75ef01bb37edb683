/*
 * Opens the work mode screen from the hub for a camera with alm 1, picks the second mode in the
 * list, and checks that the recording delay row appears and the device keeps mode 1.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 92: choosing always-on video as the work mode; its recording delay then shows. */
@RunWith(RobolectricTestRunner.class)
public class Job92WorkModeTest {

    @Test
    public void alwaysOnVideoIsKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"alm\":1}");
        AOVWorkModeActivity activity = SettingsStandIn.entry(hub, R.string.device_setting_operating_mode, AOVWorkModeActivity.class);
        View delay = activity.findViewById(R.id.layout_aov_record_delay);
        // The delay row starts hidden, so its showing later is caused by the choice.
        assertEquals(View.GONE, delay.getVisibility());
        RecyclerView modes = activity.findViewById(R.id.recycler_aov_mode);
        // Idling the main looper lets the list lay out its rows; before that
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStandIn.tap(modes.findViewHolderForAdapterPosition(1).itemView);
        SettingsStandIn.await(() -> delay.getVisibility() == View.VISIBLE);
        assertEquals(1, SettingsStandIn.readParams().getAovWorkMode());
    }
}
