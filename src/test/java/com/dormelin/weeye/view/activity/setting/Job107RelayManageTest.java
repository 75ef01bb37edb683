/*
 * Exercises the door relay page of a camera whose parameters report a relay ("rel":1). Binding
 * reveals the relay controls and sets the relay flag to 1 in the read-back parameters. Unlocking
 * shows the opened toast. Unbinding hides the controls again and sets the flag back to 0.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 107: pairing the door relay, opening the door with it, and removing it. */
@RunWith(RobolectricTestRunner.class)
public class Job107RelayManageTest {

    @Test
    public void relayIsPairedUsedAndRemoved() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"rel\":1}");
        RelayManageActivity activity = SettingsStandIn.entry(hub, R.string.com_device_relay_settings, RelayManageActivity.class);
        View function = activity.findViewById(R.id.layout_relay_function);
        // Before pairing, the unlock and unbind controls are hidden.
        assertEquals(View.GONE, function.getVisibility());

        SettingsStandIn.tap(activity.findViewById(R.id.tv_bind));
        SettingsStandIn.await(() -> function.getVisibility() == View.VISIBLE);
        // The relay flag is read back from the device parameters, not only from the screen.
        assertEquals(1, SettingsStandIn.readParams().getRelayEnable());

        SettingsStandIn.tap(activity.findViewById(R.id.tv_unlock));
        SettingsStandIn.await(() -> activity.getString(R.string.settings_relay_opened).equals(ShadowToast.getTextOfLatestToast()));

        SettingsStandIn.tap(activity.findViewById(R.id.tv_unbind));
        SettingsStandIn.await(() -> function.getVisibility() == View.GONE);
        assertEquals(0, SettingsStandIn.readParams().getRelayEnable());
    }
}
