/*
 * One test walks from the settings hub through device info to the firmware screen, with a newer
 * release placed in the cloud catalogue. It waits for the upgrade button, taps it, and checks the
 * new version both on screen and in the device's parameters.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 84: device info and firmware upgrade. A newer release for the device is offered, the
 * device takes it, and the version it then reports is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84DeviceFirmwareTest {

    @Test
    public void newerFirmwareIsOfferedAndTaken() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        // The release is added after the hub exists but before device info opens, so the version
        // screen's check finds it.
        SettingsStandIn.cloud.cloud.getStore().addCatalogEntry("firmware",
                "{\"newVersion\":\"2.0.1\",\"upgradeUrl\":\"http://127.0.0.1/fw.bin\",\"upgradeDescription\":\"Fixes\"}");
        DeviceInfoActivity info = SettingsStandIn.entry(hub, R.string.device_setting_info, DeviceInfoActivity.class);
        SettingsStandIn.tap(info.findViewById(R.id.layout_firmware_version));
        DeviceVersionActivity activity = SettingsStandIn.open(info, DeviceVersionActivity.class);
        View upgrade = activity.findViewById(R.id.tv_upgrade);
        SettingsStandIn.await(() -> upgrade.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.settings_new_version, "2.0.1"),
                ((TextView) activity.findViewById(R.id.tv_new_version)).getText().toString());

        SettingsStandIn.tap(upgrade);
        TextView current = activity.findViewById(R.id.tv_current_version);
        // The current version changes before the button hides, so the two conditions are awaited
        // in that order.
        SettingsStandIn.await(() -> "2.0.1".equals(current.getText().toString()));
        SettingsStandIn.await(() -> upgrade.getVisibility() == View.GONE);
        // `readParams` confirms the device itself reports 2.0.1, not only the screen.
        assertEquals("2.0.1", SettingsStandIn.readParams().getFirmwareVersion());
    }
}
