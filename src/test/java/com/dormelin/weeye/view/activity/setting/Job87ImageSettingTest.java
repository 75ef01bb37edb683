package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 87: the day/night mode and the encoding picked in the image settings are the ones the device keeps and the list marks. */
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
