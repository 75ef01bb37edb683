package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the settings screens rest on: a refused change is not shown as made; limits keep their order. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void refusedChangeFlipsTheSwitchBack() throws Exception {
        SettingsStandIn.accountWithCamera("{\"pir\":1}");
        // A camera the account never added is made current, so the PIR change is expected to fail.
        CameraInfo unknown = new Gson().fromJson("{\"snNum\":\"NOT-ADDED\",\"awsThingName\":\"NOT-ADDED\",\"iotType\":3,\"pir\":1,\"protocolVersion\":4,\"ver\":20,\"spp\":3}", CameraInfo.class);
        FenrofenUser.getInstance().setCameraInfo(unknown);
        PirActivity activity = Robolectric.buildActivity(PirActivity.class).setup().get();
        SwitchButton pir = activity.findViewById(R.id.switch_pir);
        SettingsStandIn.tap(pir);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_setting_fail).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the switch must be back to off.
        assertFalse(pir.isChecked());
    }

    @Test
    public void lowLimitAboveHighLimitIsNotSent() throws Exception {
        SettingsStandIn.accountWithCamera();
        TempHumidityAlarmActivity activity = Robolectric.buildActivity(TempHumidityAlarmActivity.class).setup().get();
        SeekBar high = activity.findViewById(R.id.seek_bar_temp_max);
        high.setProgress(30);
        // setProgress does not fire onStopTrackingTouch, so the user's release is simulated by
        // calling the listener by hand.
        shadowOf(high).getOnSeekBarChangeListener().onStopTrackingTouch(high);
        // Progress 30 on the high bar is expected to store a maximum of 10.
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getTemperatureMax() == 10);
        SeekBar low = activity.findViewById(R.id.seek_bar_temp_min);
        low.setProgress(50);
        shadowOf(low).getOnSeekBarChangeListener().onStopTrackingTouch(low);
        // Progress 50 on the low bar would put the minimum above that maximum, so the order toast
        // is shown.
        assertEquals(activity.getString(R.string.settings_limit_order), ShadowToast.getTextOfLatestToast());
        assertEquals(0, SettingsStandIn.readParams().getTemperatureMin());
        // Neither limit changed on the device: the minimum is still 0 and the maximum still 10.
        assertEquals(10, SettingsStandIn.readParams().getTemperatureMax());
    }
}
