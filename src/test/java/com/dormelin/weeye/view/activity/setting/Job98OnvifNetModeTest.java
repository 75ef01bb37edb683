package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 98: the fixed ONVIF address is checked, then kept by the device. */
@RunWith(RobolectricTestRunner.class)
public class Job98OnvifNetModeTest {

    @Test
    public void fixedAddressIsCheckedAndKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"svc\":1,\"ip\":\"192.168.1.20\"}");
        OnvifSettingActivity onvif = SettingsStandIn.entry(hub, R.string.device_setting_onvif, OnvifSettingActivity.class);
        SettingsStandIn.tap(onvif.findViewById(R.id.rl_network));
        OnvifNetModeActivity activity = SettingsStandIn.open(onvif, OnvifNetModeActivity.class);
        ((RadioGroup) activity.findViewById(R.id.rg_net_mode)).check(R.id.rb_static);
        ((EditText) activity.findViewById(R.id.et_ip)).setText("192.168.1.300");
        // The last octet, 300, is above 255, so saving must stop at the validation toast.
        SettingsStandIn.tap(activity.findViewById(R.id.tv_save));
        assertEquals(activity.getString(R.string.settings_ip_invalid), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_ip)).setText("192.168.1.30");
        ((EditText) activity.findViewById(R.id.et_mask)).setText("255.255.255.0");
        ((EditText) activity.findViewById(R.id.et_gateway)).setText("192.168.1.1");
        ((EditText) activity.findViewById(R.id.et_dns)).setText("192.168.1.1");
        SettingsStandIn.tap(activity.findViewById(R.id.tv_save));
        // Finishing is the sign that the save went through, so the config is read only afterwards.
        SettingsStandIn.await(activity::isFinishing);
        String config = SettingsStandIn.readParams().getOnvifIpConfig();
        // Static mode is expected to be stored as "dhcp":0 with the new address; the config string
        // itself is the failure message.
        assertTrue(config, config.contains("\"dhcp\":0") && config.contains("192.168.1.30"));
    }
}
