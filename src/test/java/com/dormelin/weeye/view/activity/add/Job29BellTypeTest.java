package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.soloader.DeviceStandIn;
import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.elvifen.module_add_device.view.chime.ChimeProNetActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 29: the doorbell picked in the device-kind list asks for the bell's model first; the visual
 * bell goes on to the choice of its chime, the others to their power-on guide, each with its model.
 * A chime added with the phone off Wi-Fi goes through its reset to its hotspot page and pairs there; a scanned
 * chime's page names the hotspot it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the kinds, devices and bell models
public class Job29BellTypeTest {

    /** As a new process: the double-tap guard keeps its last tap across the tests of this JVM. */
    @Before
    public void freshProcess() {
        PetsStandIn.nextTap();
    }

    @Test
    public void doorbellAsksItsModelBeforePowerOn() {
        AddSeriesTypeActivity kinds = Robolectric.buildActivity(AddSeriesTypeActivity.class).setup().get();
        RecyclerView series = kinds.findViewById(com.elvifen.module_add_device.R.id.rv_series);
        RecyclerView devices = kinds.findViewById(com.elvifen.module_add_device.R.id.rv_device_type);
        Views.tap(row(series, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, devices.getAdapter().getItemCount());
        Views.tap(row(devices, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toBell = shadowOf(kinds).getNextStartedActivity();
        assertEquals(SelectBellTypeActivity.class.getName(), toBell.getComponent().getClassName());
        assertEquals(4, toBell.getIntExtra("deviceTypeID", 0));

        SelectBellTypeActivity bells = Robolectric.buildActivity(SelectBellTypeActivity.class, toBell).setup().get();
        Views.assertTitle(bells, bells.getString(com.dormelin.weeye.R.string.add_select_device));
        RecyclerView models = bells.findViewById(com.dormelin.weeye.R.id.frameRateList);
        assertEquals(3, models.getAdapter().getItemCount());
        Views.tap(row(models, 1));
        Intent toChime = shadowOf(bells).getNextStartedActivity();
        assertEquals(SelectVisualBellTypeActivity.class.getName(), toChime.getComponent().getClassName());
        assertEquals(2, toChime.getIntExtra("bellTypeID", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(row(models, 2));
        Intent toPowerOn = shadowOf(bells).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), toPowerOn.getComponent().getClassName());
        assertEquals(3, toPowerOn.getIntExtra("bellTypeID", 0));
        assertEquals(4, toPowerOn.getIntExtra("deviceTypeID", 0));
    }

    @Test
    public void chimeWithThePhoneOffWifiPairsOnItsHotspot() throws Exception {
        AddCloud.account();
        String sn = "SN29" + (System.nanoTime() % 100000);
        DeviceStandIn.powerOn(sn, 9);
        offWifi();

        AddSeriesTypeActivity kinds = Robolectric.buildActivity(AddSeriesTypeActivity.class).setup().get();
        Views.tap(row(kinds.findViewById(com.elvifen.module_add_device.R.id.rv_series), 3));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(row(kinds.findViewById(com.elvifen.module_add_device.R.id.rv_device_type), 1));
        com.elvifen.module_add_device.view.PowerOnActivity powerOn =
                next(kinds, com.elvifen.module_add_device.view.PowerOnActivity.class);
        assertEquals(9, powerOn.getIntent().getIntExtra("deviceTypeID", 0));

        // the chime's hotspot page opens, its tip as written (the flow knows no serial)
        String kept = Preference.getPreference().getToken();
        ChimeApConnectActivity hotspot = cableAndReset(powerOn);
        Views.assertTitle(hotspot, hotspot.getString(com.dormelin.weeye.R.string.add_configuration_ap_title));
        assertTrue(Views.find(hotspot.getWindow().getDecorView(), hotspot.getString(com.dormelin.weeye.R.string.add_ap_connect_des)) != null);

        // the page fetched the binding token while the phone could reach the cloud (not one kept from an earlier
        // pairing); then the user joins the chime's hotspot, Next hands it the token, it registers and is found
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()) && !Preference.getPreference().getToken().equals(kept));
        joinsAndPairs(hotspot, sn);
    }

    /**
     * The chime's code scanned from the kinds' scan (a picture of it, as a user picks one), with the phone off Wi-Fi:
     * its result, its power-on guide, the cable, the reset, and the hotspot page, whose tip names the chime's hotspot.
     */
    @Test
    public void scannedChimeWithThePhoneOffWifiPairsOnTheHotspotItsTipNames() throws Exception {
        AddCloud.account();
        String sn = String.format("SN29%05d", System.nanoTime() % 100000);
        // the cloud knows the chime by its serial; switched on, it opens its hotspot
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":9,\"model\":\"CH9\",\"deviceName\":\"Chime\"}");
        DeviceStandIn.powerOn(sn, 9);
        android.app.Application app = offWifi();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // the chime's code: its series (6), its serial, and its hotspot pairing (1)
        Bitmap code = CodeUtils.createImage("0060" + sn + "1000", 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/29");
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));

        AddSeriesTypeActivity kinds = Robolectric.buildActivity(AddSeriesTypeActivity.class).setup().get();
        Views.tap(kinds.ivSubmit);
        ScanAddDeviceActivity scan = next(kinds, ScanAddDeviceActivity.class);
        Views.tap(scan.findViewById(com.elvifen.module_add_device.R.id.ivScanSelectPic));
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        ScanCodeResultShowActivity result = next(scan, ScanCodeResultShowActivity.class);
        Views.tap(Views.find(result.getWindow().getDecorView(), result.getString(com.dormelin.weeye.R.string.add_into_config)));
        PowerOnActivity powerOn = next(result, PowerOnActivity.class);
        assertEquals(9, powerOn.getIntent().getIntExtra("deviceTypeID", 0));

        // the hotspot page's tip names the scanned chime's hotspot
        ChimeApConnectActivity hotspot = cableAndReset(powerOn);
        String tip = hotspot.getString(com.dormelin.weeye.R.string.add_ap_connect_des).replace("STRN_XXXXXX", "STRN_" + sn);
        assertTrue("the tip names STRN_" + sn, Views.find(hotspot.getWindow().getDecorView(), tip) != null);

        // the user joins that hotspot; Next hands the chime the token, it registers and is found
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
        joinsAndPairs(hotspot, sn);
    }

    /** The chime's cable page turns the speaker on for its voice prompt; left, it gives the phone's audio back as it was. */
    @Test
    public void chimeCablePageLeftGivesBackTheAudioItFound() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AddSeriesTypeActivity kinds = Robolectric.buildActivity(AddSeriesTypeActivity.class).setup().get();
        Views.tap(row(kinds.findViewById(com.elvifen.module_add_device.R.id.rv_series), 3));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(row(kinds.findViewById(com.elvifen.module_add_device.R.id.rv_device_type), 1));
        Activity powerOn = next(kinds, com.elvifen.module_add_device.view.PowerOnActivity.class);
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.cb_confirm));
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.tv_next));
        ActivityController<ChimeProNetActivity> cable = Robolectric.buildActivity(ChimeProNetActivity.class,
                AddCloud.next(powerOn, ChimeProNetActivity.class)).setup();
        assertTrue(audio.isSpeakerphoneOn());
        Views.tap(cable.get().findViewById(com.dormelin.weeye.R.id.iv_back));
        cable.pause().stop().destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
    }

    /** The phone on mobile data, on no Wi-Fi. */
    private static android.app.Application offWifi() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        return app;
    }

    /** From the chime's power-on guide (either copy): its Next, the cable page and its question, the reset: the chime's hotspot page. */
    private static ChimeApConnectActivity cableAndReset(Activity powerOn) {
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.cb_confirm));
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.tv_next));
        ChimeProNetActivity cable = next(powerOn, ChimeProNetActivity.class);
        Views.tap(cable.findViewById(com.dormelin.weeye.R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        Activity reset = next(cable, com.elvifen.module_add_device.view.ResetDeviceActivity.class);
        Views.tap(reset.findViewById(com.dormelin.weeye.R.id.cb_confirm));
        Views.tap(reset.findViewById(com.dormelin.weeye.R.id.tv_next));
        return next(reset, ChimeApConnectActivity.class);
    }

    /** The user joins the chime's hotspot, Next: the chime, on its own time, is added to the account as a chime; the progress finds it. */
    private static void joinsAndPairs(ChimeApConnectActivity hotspot, String sn) throws Exception {
        WifiInfo onChime = ShadowWifiInfo.newInstance();
        shadowOf(onChime).setSSID("STRN_" + sn);
        shadowOf((WifiManager) hotspot.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onChime);
        Views.tap(hotspot.findViewById(com.dormelin.weeye.R.id.pps_next));
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = next(hotspot, SmartWiFiActivity.class);
        AddCloud.await(() -> AddCloud.devices().stream().anyMatch(d -> sn.equals(d.getSnNum()) && d.getDevTypeID() == 9));
        AddCloud.awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return AddCloud.start(expected, AddCloud.next(from, expected));
    }

    /** The list's row, scrolled to as a user scrolls. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
