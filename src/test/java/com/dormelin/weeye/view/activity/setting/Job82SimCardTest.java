package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.dormelin.soloader.DeviceStandIn;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.add.ApConnectActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 82: a 4G camera added through the app (it joins through its hotspot and reports its SIM card) and holding
 * the operator's 4G plan opens its data plan from its settings: its SIM card and the plan's data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Job82SimCardTest {

    @Test
    public void dataPlanShowsTheSimCardAndItsData() throws Exception {
        CloudTestSupport.startAppSignedIn("sim" + System.nanoTime() + "@example.com", "secret-9");
        SettingsStandIn.cloud = AddCloud.cloud = CloudTestSupport.cloud;
        String sn = "SN4G" + (System.nanoTime() % 100000);
        DeviceStandIn.powerOn(sn, 7);
        AddCloud.onWifi("HomeNet");

        // the router given, the camera's hotspot joined: the camera joins with the account's token
        RouterWiFiActivity router = AddCloud.routerWifi(7, 2);
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
        AddCloud.type(router.findViewById(R.id.pwd_et), "secret-82");
        Views.tap(router.findViewById(R.id.btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        }
        AddCloud.awaitStarted(router);
        ApConnectActivity hotspot = AddCloud.start(ApConnectActivity.class, AddCloud.next(router, ApConnectActivity.class));
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_" + sn);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onCamera);
        Views.tap(hotspot.findViewById(R.id.pps_next));
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        AddCloud.awaitStarted(progress);
        CameraInfo joined = (CameraInfo) AddCloud.next(progress, SearchDeviceActivity.class).getSerializableExtra("cameraInfo");
        assertFalse("the camera reported its SIM card", TextUtils.isEmpty(AddCloud.devices().get(0).getSimID()));

        SettingsStandIn.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        CloudTestSupport.trialPlan("G4", joined.getDeviceID());
        CameraSettingNewActivity hub = SettingsStandIn.hubOf(sn);
        CloudServicePlan3Activity plan = SettingsStandIn.entry(hub, R.string.com_traffic_manager, CloudServicePlan3Activity.class);
        TextView sim = plan.findViewById(R.id.tv_card_num);
        SettingsStandIn.await(() -> sim.isShown() && sim.getText().length() > 0);
        assertEquals(AddCloud.devices().get(0).getSimID(), sim.getText().toString());
        assertEquals("1024MB", ((TextView) plan.findViewById(R.id.tv_total_data)).getText().toString());
    }
}
