package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 24: the router is given for a hotspot pairing; on the device's hotspot the router and the
 * account's token are handed to the device, which joins with them: it goes online and registers with
 * the cloud, and the join progress finds it and goes to the found-device screen, named by its serial, whose row
 * opens its live view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the router page, the hotspot tip and Next, the found row
public class Job24HotspotPairingTest {

    @Test
    public void routerHandedOverTheHotspotAndTheRegisteredDeviceIsFound() throws Exception {
        String sn = "SN24" + (System.nanoTime() % 100000);
        android.app.Application app = RuntimeEnvironment.getApplication();
        ApConnectActivity hotspot = hotspotPage();
        Views.assertTitle(hotspot, hotspot.getString(R.string.add_configuration_ap_title));

        // the tip names the hotspot to join, the device's AP name unknown before a scan
        assertTrue(Views.find(hotspot.getWindow().getDecorView(), hotspot.getString(R.string.add_ap_connect_des)) != null);

        // the user joins the device's hotspot
        WifiInfo onDevice = ShadowWifiInfo.newInstance();
        shadowOf(onDevice).setSSID("STRN_" + sn);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onDevice);
        Views.tap(hotspot.findViewById(R.id.pps_next));
        awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        assertEquals(2, progress.getIntent().getIntExtra("DistributionType", 0));
        assertEquals("HomeNet", progress.getIntent().getStringExtra("wifi_name"));

        // the device joins the router and registers with the token it was handed
        awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getDeviceName());
        // its row, seen on the found-device screen under that name, opens its live view
        Intent live = HomeTab.tap(AddCloud.foundRow(found, sn));
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), live.getComponent().getClassName());
    }

    /**
     * Next with the phone still on the router, not on the device's hotspot: the Wi-Fi settings, and back from them
     * still off it, the not-found dialog, whose tip line, tapped, opens the device status help.
     */
    @Test
    public void offTheHotspotTheNotFoundDialogsTipOpensTheStatusHelp() throws Exception {
        ApConnectActivity hotspot = hotspotPage();
        Views.tap(hotspot.findViewById(R.id.pps_next));
        Intent settings = shadowOf(hotspot).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        shadowOf(hotspot).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notFound = Views.dialog(hotspot.getString(R.string.alert_device_not_found));
        assertNotNull("the not-found dialog shows", notFound);
        TextView tip = Views.find(notFound.getWindow().getDecorView(), hotspot.getString(R.string.alert_found_tips));
        assertNotNull("the dialog shows its tip line", tip);
        Views.tap(tip);
        assertEquals(DeviceStatusHelpActivity.class.getName(), shadowOf(hotspot).getNextStartedActivity().getComponent().getClassName());
    }

    /** No token cached when the router is given: one is fetched for the device before the hotspot page, and it registers. */
    @Test
    public void withNoTokenCachedOneIsFetchedAndTheDeviceRegisters() throws Exception {
        String sn = "SN24" + (System.nanoTime() % 100000);
        ApConnectActivity hotspot = hotspotPage(false);
        assertFalse("a token is fetched to hand to the device", TextUtils.isEmpty(Preference.getPreference().getToken()));
        WifiInfo onDevice = ShadowWifiInfo.newInstance();
        shadowOf(onDevice).setSSID("STRN_" + sn);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onDevice);
        Views.tap(hotspot.findViewById(R.id.pps_next));
        awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());
    }

    /** The account, the phone on Wi-Fi, the router given on its page (and a notice over it agreed to): the hotspot page. */
    private static ApConnectActivity hotspotPage() throws Exception {
        return hotspotPage(true);
    }

    /** The hotspot page, reached with the account's token cached, or with none cached when the router is given. */
    private static ApConnectActivity hotspotPage(boolean tokenCached) throws Exception {
        AddCloud.account();
        CloudTestSupport.routeFromApplication(); // ARouter keeps the first test's application
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        RouterWiFiActivity router = AddCloud.routerWifi(2, 2);
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
        AddCloud.type(router.findViewById(R.id.wifi_name_et), "HomeNet");
        AddCloud.type(router.findViewById(R.id.pwd_et), "secret-24");
        if (!tokenCached) {
            Preference.getPreference().setToken("");
        }
        Views.tap(router.findViewById(R.id.btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        }
        awaitStarted(router);
        return AddCloud.start(ApConnectActivity.class, AddCloud.next(router, ApConnectActivity.class));
    }

    /** Runs the main looper, its clock too, until the screen has opened another. */
    private static void awaitStarted(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            CloudTestSupport.step(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
    }
}
