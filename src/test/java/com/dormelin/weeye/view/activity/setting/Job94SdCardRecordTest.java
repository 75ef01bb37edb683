package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 94: the SD card screen shows the camera's record mode; turning day recording on is sent to the camera and read back. */
@RunWith(RobolectricTestRunner.class)
public class Job94SdCardRecordTest {

    @Test
    public void dayRecordingIsSetAndReadBack() throws Exception {
        // a camera that records either all day or on events (ver 57, rec 0)
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ver\":57,\"rec\":0,\"sd\":1}");
        SdCardActivity activity = SettingsStandIn.entry(hub, R.string.device_setting_sdcard_recording_management, SdCardActivity.class);
        SwitchButton2 day = activity.findViewById(R.id.switch_day_record);
        SwitchButton2 event = activity.findViewById(R.id.switch_event_record);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_day_record).getVisibility());
        assertTrue(event.isChecked());
        assertFalse(day.isChecked());

        SettingsStandIn.tap(day);
        String done = activity.getString(R.string.toast_set_success);
        SettingsStandIn.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(day.isChecked());
        assertFalse(event.isChecked());
        assertEquals(1, SettingsStandIn.readParams().getSdRecordType());
    }
}
