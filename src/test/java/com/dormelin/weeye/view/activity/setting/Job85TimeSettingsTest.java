package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 85: the camera's 24-hour time and time stamp are switched on and the device reports them. */
@RunWith(RobolectricTestRunner.class)
public class Job85TimeSettingsTest {

    @Test
    public void timeFormatAndStampAreKept() throws Exception {
        SettingsStandIn.accountWithCamera();
        TimeSettingActivity time = Robolectric.buildActivity(TimeSettingActivity.class).setup().get();
        ((SwitchButton) time.findViewById(R.id.switch_time_24h)).setChecked(true);
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getTimeFormatEnable() == 1);
        ((SwitchButton) time.findViewById(R.id.switch_mark_time)).setChecked(true);
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getMarkTime() == 1);
        assertEquals(1, SettingsStandIn.readParams().getTimeFormatEnable());
        assertEquals(1, SettingsStandIn.readParams().getMarkTime());
    }
}
