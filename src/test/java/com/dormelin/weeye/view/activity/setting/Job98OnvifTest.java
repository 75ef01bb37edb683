package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 98: ONVIF from the hub, for a camera that reports no ONVIF password: turning it on reaches
 * the device and the screen shows the camera's ONVIF address. A camera offering ONVIF, Alexa and
 * Google Home lists the three on its advanced services page, where ONVIF opens its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Job98OnvifTest {

    @Test
    public void onvifTurnedOnShowsTheAddress() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"svc\":1,\"ip\":\"192.168.1.20\"}");
        OnvifSettingActivity onvif = SettingsStandIn.entry(hub, R.string.device_setting_onvif, OnvifSettingActivity.class);
        SettingsStandIn.tap(onvif.findViewById(R.id.switch_onvif));
        SettingsStandIn.await(() -> onvif.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SettingsStandIn.readParams().getOnvifEnable());
        assertTrue(onvif.findViewById(R.id.layout_onvif_info).isShown());
        assertEquals("192.168.1.20", ((TextView) onvif.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void onvifAmongTheAdvancedServices() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"svc\":1,\"ecs\":1,\"cct\":1}");
        SeniorSettingActivity services = SettingsStandIn.entry(hub, R.string.device_setting_advanced_service, SeniorSettingActivity.class);
        View screen = services.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        for (int label : new int[]{R.string.device_setting_onvif, R.string.alexa_link_title, R.string.device_setting_googlehome_set}) {
            TextView row = Views.find(screen, services.getString(label));
            assertTrue(services.getString(label), row != null && row.getHeight() > 0);
        }
        assertTrue(Views.click(screen, services.getString(R.string.device_setting_onvif)));
        SettingsStandIn.open(services, OnvifSettingActivity.class);
    }
}
