/*
 * Turns camera linkage on from the hub, checks the choice lands in the app's preferences at once,
 * and checks that the screen opened again from Home shows the switch on.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 95: camera linkage turned on is kept and shown on when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class Job95CameraLinkageTest {

    @Test
    public void linkageChoiceIsKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"lac\":1}");
        CameraLinkageActivity first = SettingsStandIn.entry(hub, R.string.com_pair_camera_linkage, CameraLinkageActivity.class);
        SwitchButton on = first.findViewById(R.id.switch_button);
        assertFalse(on.isChecked());
        SettingsStandIn.tap(on);
        // Read straight after the tap with no wait, so the tap must store the value before it
        // returns.
        assertTrue(PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).getCameraLinkage());

        CameraLinkageActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.com_pair_camera_linkage, CameraLinkageActivity.class);
        // The new screen starts with its switch checked from the stored choice.
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button)).isChecked());
    }
}
