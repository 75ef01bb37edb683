package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 98: ONVIF from the hub, for a camera that reports no ONVIF password: turning it on reaches
 * the device and the screen shows the camera's ONVIF address.
 */
@RunWith(RobolectricTestRunner.class)
public class Job98OnvifTest {

    @Test
    public void onvifTurnedOnShowsTheAddress() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"svc\":1,\"ip\":\"192.168.1.20\"}");
        OnvifSettingActivity onvif = SettingsStandIn.entry(hub, R.string.device_setting_onvif, OnvifSettingActivity.class);
        ((SwitchButton) onvif.findViewById(R.id.switch_onvif)).performClick();
        SettingsStandIn.await(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SettingsStandIn.readParams().getOnvifEnable());
        assertTrue(onvif.findViewById(R.id.layout_onvif_info).isShown());
        assertEquals("192.168.1.20", ((TextView) onvif.findViewById(R.id.tv_address)).getText().toString());
    }
}
