package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 83: the settings hub opens from the device's Home row, shows its name and entries; a tap opens the entry's screen. */
@RunWith(RobolectricTestRunner.class)
public class Job83SettingsHubTest {

    @Test
    public void hubShowsTheCameraAndOpensTimeSettings() throws Exception {
        CameraSettingActivity activity = SettingsStandIn.chimeHubFromHome("{\"tmz\":1}");
        CameraInfo camera = (CameraInfo) activity.getIntent().getSerializableExtra("cameraInfo");
        assertEquals("Hall chime", ((TextView) activity.findViewById(R.id.tv_device_name_info)).getText().toString());
        View timeEntry = activity.findViewById(R.id.layout_time_settings);
        assertEquals(View.VISIBLE, timeEntry.getVisibility());

        SettingsStandIn.tap(timeEntry);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TimeSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.getSnNum(), ((CameraInfo) next.getExtras().getSerializable("cameraInfo")).getSnNum());
    }

    /**
     * The hub as the Home row's settings icon opens it: its delete and restart buttons say what they
     * do, and deleting asks whether to delete the device.
     */
    @Test
    public void hubFromHomeNamesItsButtons() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        assertEquals(hub.getString(R.string.base_widgets_delete_device), ((TextView) hub.findViewById(R.id.btn_delete)).getText().toString());
        assertEquals(hub.getString(R.string.settings_restart_device), ((TextView) hub.findViewById(R.id.btn_reset)).getText().toString());
        SettingsStandIn.tap(hub.findViewById(R.id.btn_delete));
        assertNotNull(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hub.getString(R.string.settings_delete_device_tip)));
    }
}
