/*
 * One test turns on NVR discovery from general settings. The tap raises a confirmation, its
 * positive button sends the request, and the cloud is polled until the device's state carries a
 * control code of 1.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 85 (general settings): letting an NVR discover the camera is asked for and, once confirmed, sent to the device. */
@RunWith(RobolectricTestRunner.class)
public class Job85AllowDiscoverTest {

    @Test
    public void confirmedDiscoveryIsSent() throws Exception {
        // a camera an NVR can take in (cpn)
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"cpn\":1}");
        GeneralSettingActivity general = SettingsStandIn.entry(hub, R.string.com_general_set, GeneralSettingActivity.class);
        SettingsStandIn.tap(general.findViewById(R.id.layout_allow_discover));
        AllowDiscoverActivity activity = SettingsStandIn.open(general, AllowDiscoverActivity.class);
        View countdown = activity.findViewById(R.id.layoutCountdown);
        // The countdown stays hidden until discovery is switched on.
        assertEquals(View.GONE, countdown.getVisibility());
        SettingsStandIn.tap(activity.findViewById(R.id.switchAllowDiscover));
        // The latest dialog is the confirmation the switch tap just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        SettingsStandIn.tap(confirm.findViewById(com.fenrofen.base.R.id.positiveButton));
        SettingsStandIn.await(() -> {
            try {
                // The poll checks only that the field exists; its value is asserted after the
                // wait.
                return SettingsStandIn.cloudRead("getNvrConnectable").getAsJsonObject("result").has("controlCode");
            } catch (Exception e) {
                // A failed read is rethrown unchecked, so the wait ends with the error rather than
                // treating it as false.
                throw new IllegalStateException(e);
            }
        });
        // The cloud is read again so the asserted value comes from a fresh response.
        assertEquals(1, SettingsStandIn.cloudRead("getNvrConnectable").getAsJsonObject("result").get("controlCode").getAsInt());
    }
}
