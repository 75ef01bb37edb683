package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: the day/night mode and the encoding picked in the image settings are the ones the device keeps and the list
 * marks; its switches read back apart.
 */
@RunWith(RobolectricTestRunner.class)
public class Job87ImageSettingTest {

    @Test
    public void dayNightModeReachesTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"dnm\":1}");
        ImageSettingActivity activity = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        RecyclerView modes = activity.findViewById(R.id.recycler_view);
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 1000);
        assertEquals(3, modes.getAdapter().getItemCount());
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getDayNightMode() == 2);
        SettingsStandIn.await(() -> activity.getSettingItemInfo().getValue() == 2);
    }

    /** Two switches set one after the other are kept apart and read back on the screen opened again. */
    @Test
    public void watermarkAndTimeBackgroundReadBack() throws Exception {
        SettingsStandIn.accountWithCamera();
        ImageSettingActivity activity = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        SettingsStandIn.tap(activity.findViewById(R.id.switch_watermark));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getLogoSwitch() == 1);
        SettingsStandIn.tap(activity.findViewById(R.id.switch_time_bg));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getTimeBg() == 1);
        assertEquals(1, SettingsStandIn.readParams().getLogoSwitch());

        ImageSettingActivity again = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_watermark)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_time_bg)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_head_frame)).isChecked());
    }

    @Test
    public void encodingChosenOnItsOwnScreenIsKept() throws Exception {
        SettingsStandIn.accountWithCamera();
        H265Activity activity = Robolectric.buildActivity(H265Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getH265Enable() == 1);
    }
}
