package com.fenrofen.device.hunting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.SettingsStandIn;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.hunt.HuntScreens;
import com.fenrofen.device.R;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.ble.BleStandIn;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 135: a hunting camera added through the app reports what it captures on an event; its settings, opened from
 * its live screen, lead to its capture settings, which offer the recording modes, photo counts and photo marks the
 * camera reports; the mode and mark chosen there are what the camera reports afterwards. A hunting camera that
 * reports no recording modes has no capture settings. From Home, the camera's row's settings icon opens its settings,
 * the phone being on the camera's hotspot, with what the camera reports there: they lead to its capture settings;
 * so do those of a hunting camera already on the account, switched on; one listed without its hotspot's name is not
 * taken for the hotspot the phone is on. Tapped on Home with the phone off its hotspot, a camera added through the app, or
 * one on the account not scanned for since, is reached over Bluetooth at its address and the phone is sent to its hotspot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the add flow is laid out on (Job 30)
public class Job135HuntCaptureTest {

    @Before
    public void asANewProcess() throws Exception {
        CloudTestSupport.routeFromApplication();
        // the double-tap guard keeps its last tap across the tests of this JVM
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    /** The settings hub, from the hunting camera's live screen's settings icon, once it has the camera's parameters. */
    private static CameraSettingNewActivity hub(HuntVideoPlayActivity live) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once counts as a double tap
        Intent settings = HomeTab.tap(live.ivSubmit);
        assertEquals(CameraSettingNewActivity.class.getName(), settings.getComponent().getClassName());
        CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, settings).setup().get();
        NvrStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return hub.getParamsStatus() == 1;
        });
        return hub;
    }

    /** A hunting camera added through the app, its live screen opened from its row on the found-device screen. */
    private static HuntVideoPlayActivity addedAndLive() throws Exception {
        AddCloud.account();
        String sn = "C135" + String.format("%08X", System.nanoTime() & 0xffffffffL);
        Intent live = HomeTab.tap(HuntScreens.addThroughApp(sn));
        assertEquals(HuntVideoPlayActivity.class.getName(), live.getComponent().getClassName());
        return Robolectric.buildActivity(HuntVideoPlayActivity.class, live).setup().visible().get();
    }

    @Test
    public void captureSettingsShowWhatTheCameraOffers() throws Exception {
        InncidentRecordActivity capture = SettingsStandIn.entry(hub(addedAndLive()), R.string.com_event_record, InncidentRecordActivity.class);
        for (int id : new int[]{R.id.rl_mode_video_pic, R.id.rl_mode_video, R.id.rl_mode_pic, R.id.layout_pic_num,
                R.id.layout_pic_time, R.id.layout_pic_temperature, R.id.layout_pic_moon}) {
            assertEquals(capture.getResources().getResourceEntryName(id), View.VISIBLE, capture.findViewById(id).getVisibility());
        }
    }

    @Test
    public void theHomeRowsSettingsIconOpensTheCamerasSettings() throws Exception {
        AddCloud.account();
        String sn = "C135" + String.format("%08X", System.nanoTime() & 0xffffffffL);
        HuntScreens.addThroughApp(sn);
        // a user who allowed the app their location, with location on
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        MainActivity main = HomeTab.open();
        Intent settings = HomeTab.tap(HomeTab.row(main, sn).findViewById(com.dormelin.weeye.R.id.ivHomeSetAll));
        assertEquals(HuntCameraSettingActivity.class.getName(), settings.getComponent().getClassName());
        HuntCameraSettingActivity hunt = Robolectric.buildActivity(HuntCameraSettingActivity.class, settings).setup().get();
        Views.assertTitle(hunt, hunt.getString(R.string.com_setting));
        // the camera's settings are built from what the camera reports over its hotspot: it offers recording modes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once counts as a double tap
        Intent capture = HomeTab.tap(hunt.findViewById(R.id.layout_event_record));
        assertEquals(InncidentRecordActivity.class.getName(), capture.getComponent().getClassName());
        InncidentRecordActivity record = Robolectric.buildActivity(InncidentRecordActivity.class, capture).setup().get();
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl_mode_video).getVisibility());
    }

    @Test
    public void aHuntingCameraAlreadyOnTheAccountOpensItsSettingsFromHome() throws Exception {
        // an account holding a hunting camera as the cloud lists it, and one listed without its hotspot's name
        CloudTestSupport.startAppSignedIn("h" + System.nanoTime() + "@example.com", "secret-9");
        String sn = "C135" + String.format("%08X", System.nanoTime() & 0xffffffffL), unnamed = sn.replace("C135", "D135");
        for (String camera : new String[]{sn, unnamed}) {
            CameraInfo listed = CloudTestSupport.camera(camera, "{\"devTypeID\":16,\"hnt\":2,\"arm\":7"
                    + (camera.equals(sn) ? ",\"wifiName\":\"STRN_" + sn + "\"}" : "}"));
            listed.setDeviceName(camera);
            CloudTestSupport.addDevice(listed);
        }
        // the camera switched on, the phone on its hotspot, location allowed and on
        BleStandIn.powerOn(sn, 16, 10, 2);
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_" + sn);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(onCamera);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        MainActivity main = HomeTab.open();
        Intent settings = HomeTab.tap(HomeTab.row(main, sn).findViewById(com.dormelin.weeye.R.id.ivHomeSetAll));
        assertEquals(HuntCameraSettingActivity.class.getName(), settings.getComponent().getClassName());
        // built from what the camera reports over its hotspot: it offers recording modes
        HuntCameraSettingActivity hunt = Robolectric.buildActivity(HuntCameraSettingActivity.class, settings).setup().get();
        assertEquals(View.VISIBLE, hunt.findViewById(R.id.layout_event_record).getVisibility());
        // the camera listed without its hotspot's name is not the one the phone is on: it is sought over Bluetooth
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once counts as a double tap
        Intent bluetooth = HomeTab.tap(HomeTab.row(main, unnamed).findViewById(com.dormelin.weeye.R.id.ivHomeSetAll));
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT,
                bluetooth.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }

    @Test
    public void aCameraTappedOnHomeOffItsHotspotAsksForItsWifi() throws Exception {
        AddCloud.account();
        String sn = "C135" + String.format("%08X", System.nanoTime() & 0xffffffffL);
        HuntScreens.addThroughApp(sn);
        tappedOnHomeOffItsHotspot(sn);
    }

    @Test
    public void aCameraOnTheAccountTappedOnHomeOffItsHotspotAsksForItsWifi() throws Exception {
        // a hunting camera the cloud lists with its hotspot and Bluetooth address, switched on, not scanned for since
        CloudTestSupport.startAppSignedIn("h" + System.nanoTime() + "@example.com", "secret-9");
        String sn = "C135" + String.format("%08X", System.nanoTime() & 0xffffffffL);
        String mac = BleStandIn.powerOn(sn, 16, 10, 2);
        CameraInfo listed = CloudTestSupport.camera(sn, "{\"devTypeID\":16,\"hnt\":2,\"wifiName\":\"STRN_" + sn + "\",\"mac\":\"" + mac + "\"}");
        listed.setDeviceName(sn);
        CloudTestSupport.addDevice(listed);
        AddCloud.bluetoothOn();
        tappedOnHomeOffItsHotspot(sn);
    }

    /**
     * The phone on its home Wi-Fi, location allowed and on, the camera's row tapped on Home: the camera, reached over
     * Bluetooth at its address, names its hotspot, and the phone is sent to join it.
     */
    private static void tappedOnHomeOffItsHotspot(String sn) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo atHome = ShadowWifiInfo.newInstance();
        shadowOf(atHome).setSSID("HomeNet");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(atHome);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        MainActivity main = HomeTab.open();
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once counts as a double tap
        Intent wifi = HomeTab.tap(HomeTab.row(main, sn).findViewById(com.dormelin.weeye.R.id.ivPreview));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.getAction());
        assertEquals(app.getString(com.dormelin.weeye.R.string.device_add_wifi_connect_tip) + " STRN_" + sn, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCameraWithoutRecordingModesHasNoCaptureSettings() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"hnt\":2}");
        // the hub lists its entries (its device information among them), and no capture settings
        NvrStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.find(hub.getWindow().getDecorView(), hub.getString(R.string.device_setting_info)) != null;
        });
        assertNull(Views.find(hub.getWindow().getDecorView(), hub.getString(R.string.com_event_record)));
    }

    @Test
    public void theCaptureModeAndMarkChosenAreWhatTheCameraReportsAfterwards() throws Exception {
        HuntVideoPlayActivity live = addedAndLive();
        InncidentRecordActivity capture = SettingsStandIn.entry(hub(live), R.string.com_event_record, InncidentRecordActivity.class);
        Views.tap(capture.findViewById(R.id.switch_pic_temperature));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getMarkTemperature() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second tap at once counts as a double tap
        Views.tap(capture.findViewById(R.id.rl_mode_video));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getAlarmMode() == 1);

        // opened again from the live screen, the capture settings read back from the camera show video only
        InncidentRecordActivity again = SettingsStandIn.entry(hub(live), R.string.com_event_record, InncidentRecordActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_manager).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_pic_info).getVisibility());
    }
}
