/*
 * Drives the settings screens from a hub built by SettingsStandIn.hubFromHome, through general
 * settings, to the allow-discover screen. Turning the switch on and confirming should show the
 * countdown layout with progress text. Backing out and opening the screen again should find the
 * switch still on and the countdown shown, so that state has to come from the camera. Turning the
 * switch off then hides the countdown.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 115: once discovery for NVRs is allowed, the screen counts the camera's open window down,
 * and opening the screen again shows the window the camera still holds open; closing it ends
 * the countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job115NvrDiscoveryWindowTest {

    @Test
    public void openWindowIsCountedDownAndReadBack() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"cpn\":1}");
        GeneralSettingActivity general = SettingsStandIn.entry(hub, R.string.com_general_set, GeneralSettingActivity.class);
        SettingsStandIn.tap(general.findViewById(R.id.layout_allow_discover));
        AllowDiscoverActivity first = SettingsStandIn.open(general, AllowDiscoverActivity.class);
        SettingsStandIn.tap(first.findViewById(R.id.switchAllowDiscover));
        // The switch asks for confirmation first, and the countdown starts only after the dialog's
        // positive button is tapped.
        SettingsStandIn.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        View countdown = first.findViewById(R.id.layoutCountdown);
        // The layout is waited for rather than asserted at once, because it appears only after the
        // camera's reply arrives.
        SettingsStandIn.await(() -> countdown.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) first.findViewById(R.id.tvProgress)).getText().length() > 0);

        SettingsStandIn.tap(first.findViewById(R.id.iv_back));
        SettingsStandIn.tap(general.findViewById(R.id.layout_allow_discover));
        AllowDiscoverActivity again = SettingsStandIn.open(general, AllowDiscoverActivity.class);
        SwitchButton allow = again.findViewById(R.id.switchAllowDiscover);
        View countdownAgain = again.findViewById(R.id.layoutCountdown);
        SettingsStandIn.await(() -> countdownAgain.getVisibility() == View.VISIBLE);
        assertTrue(allow.isChecked());

        SettingsStandIn.tap(allow);
        SettingsStandIn.await(() -> countdownAgain.getVisibility() == View.GONE);
        assertFalse(allow.isChecked());
    }
}
