/*
 * Opens a receiver's settings the way its Home row's settings icon does, for a device reporting
 * "tmpr", and taps the temperature unit row. The unit is stored in MMKV under a key joining the
 * user id, the serial number and "TempUnit". Tapping the first list entry changes it from 1 to 0.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 103: the temperature unit of a receiver (type 12), reached from its settings as its Home row's
 * settings icon opens them, is kept for that user and device.
 */
@RunWith(RobolectricTestRunner.class)
public class Job103TemperatureUnitTest {

    @Test
    public void chosenUnitIsKeptPerUserAndDevice() throws Exception {
        CameraSettingActivity hub = SettingsStandIn.chimeHubFromHome("{\"tmpr\":1}");
        String sn = ((com.fenrofen.sdk.bean.CameraInfo) hub.getIntent().getSerializableExtra("cameraInfo")).getSnNum();
        View root = hub.getWindow().getDecorView();
        // Idling runs the layout pass, so a height above 0 shows the unit row is actually laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.findViewById(R.id.layout_temperature_unit_setting).getHeight() > 0);
        assertTrue(Views.click(root, hub.getString(R.string.set_temperature_unit_setting)));

        TemperatureUnitActivity activity = SettingsStandIn.open(hub, TemperatureUnitActivity.class);
        String key = FenrofenUser.getInstance().getUserInfo().getUserID() + sn + "TempUnit";
        // With default 1, an absent key also reads 1, so this holds before anything is saved.
        assertEquals(1, MMKVUtil.mmkv.decodeInt(key, 1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStandIn.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The same default of 1 is used here, so reading 0 proves the tap stored a value.
        assertEquals(0, MMKVUtil.mmkv.decodeInt(key, 1));
    }
}
