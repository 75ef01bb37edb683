package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 85: the camera's 24-hour time and time stamp are switched on and the device reports them. */
@RunWith(RobolectricTestRunner.class)
public class Job85TimeSettingsTest {

    @Test
    public void timeFormatAndStampAreKept() throws Exception {
        // a camera that shows its clock settings on their own screen (brs), with a 12/24-hour format and a time zone
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ver\":60,\"tmz\":1,\"ttp\":1,\"brs\":1}");
        GeneralSettingActivity general = SettingsStandIn.entry(hub, R.string.com_general_set, GeneralSettingActivity.class);
        SettingsStandIn.tap(general.findViewById(R.id.layout_time_settings2));
        TimeSettingActivity time = SettingsStandIn.open(general, TimeSettingActivity.class);
        SettingsStandIn.tap(time.findViewById(R.id.switch_time_24h));
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getTimeFormatEnable() == 1);
        SettingsStandIn.tap(time.findViewById(R.id.switch_mark_time));
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getMarkTime() == 1);
        assertEquals(1, SettingsStandIn.readParams().getTimeFormatEnable());
        assertEquals(1, SettingsStandIn.readParams().getMarkTime());
    }
}
