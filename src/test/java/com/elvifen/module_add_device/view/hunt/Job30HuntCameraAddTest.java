package com.elvifen.module_add_device.view.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.ble.BleStandIn;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 30: a hunting camera picked on the add page has its power-on guide lead to the choice of
 * pairing mode; the code mode scans the camera's code, whose address goes with the flow to the
 * Bluetooth search; the camera found there opens its hotspot, the phone hands it the token through
 * it, and the camera, which joins with it, is found as a hunting camera, whose row opens the hunting live view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: each step's Next, the found row
public class Job30HuntCameraAddTest {

    @Test
    public void scannedCameraFoundOverBluetoothJoinsThroughItsHotspot() throws Exception {
        // Account, camera permission and Bluetooth are set up first because the screens below
        // check them while they start.
        AddCloud.account();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddCloud.bluetoothOn();
        BleStandIn.powerOn("A1B2C3D4E5F6", 16, 10, 2);
        // The catalog needs a type-16 entry so the add page shows a "Trail camera" row to tap.
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Outdoor\",\"detail\":[{\"deviceType\":16,"
                + "\"devices\":[{\"deviceName\":\"Trail camera\",\"deviceType\":16,\"model\":\"H30\"}]}]}");
        // the add page, as the main screen's "+" opens it, lists the hunting camera
        AddSeriesTypeByServerActivity add = AddCloud.start(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class));
        assertTrue(Views.click(add.getWindow().getDecorView(), "Trail camera"));
        Intent toPowerOn = shadowOf(add).getNextStartedActivityForResult().intent;
        // The add page tags the hunting camera's flow with this distribution value, which the
        // later screens receive.
        assertEquals(6, toPowerOn.getIntExtra("DistributionType", 0));
        PowerOnActivity powerOn = AddCloud.start(PowerOnActivity.class, toPowerOn);
        // The power-on page's Next only goes on once its confirm box is ticked.
        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        ChooseNetModeActivity choose = AddCloud.start(ChooseNetModeActivity.class, AddCloud.next(powerOn, ChooseNetModeActivity.class));
        Views.assertTitle(choose, choose.getString(R.string.add_configuration));
        assertTrue(Views.click(choose.getWindow().getDecorView(), choose.getString(R.string.add_mode_qrcode)));
        NetModeVideoActivity guide = AddCloud.start(NetModeVideoActivity.class, AddCloud.next(choose, NetModeVideoActivity.class));
        Views.assertTitle(guide, choose.getString(R.string.add_mode_qrcode));
        assertEquals(choose.getString(R.string.add_hunt_qr_des), ((TextView) guide.findViewById(R.id.tv_des)).getText().toString());
        Views.tap(guide.findViewById(R.id.tv_next));
        HuntScanActivity scan = AddCloud.start(HuntScanActivity.class, AddCloud.next(guide, HuntScanActivity.class));

        // The code is drawn, compressed to PNG and registered under a content address, so choosing
        // a picture from the scan screen decodes it as if picked from the gallery.
        Bitmap code = CodeUtils.createImage("BBENA1B2C3D4E5F612345", 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/30");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        Views.tap(scan.findViewById(R.id.ivScanSelectPic));
        // Runs the work the tap posted, so the picture picker has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Clears the picker from the queue, so the wait below sees only what the scan screen
        // starts after decoding.
        shadowOf(scan).clearNextStartedActivities();
        // Answers the picker with the registered picture, as the gallery would.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent search = AddCloud.next(scan, BleSearchDeviceActivity.class);
        // The search screen is told it came from a scanned code and gets the device status parsed
        // from it, whose serial must match the code's.
        assertEquals(1, search.getIntExtra("SCAN_CODE", 0));
        assertEquals("A1B2C3D4E5F6", ((GetScanCodeDeviceStatus) search.getSerializableExtra("SCAN_DEVICE_STATUS")).getSn());
        BleSearchDeviceActivity ble = AddCloud.start(BleSearchDeviceActivity.class, search);
        HuntApActivity hotspot = AddCloud.start(HuntApActivity.class, AddCloud.next(ble, HuntApActivity.class));
        Views.assertTitle(hotspot, hotspot.getString(R.string.device_hunting_camera_add));
        // The hotspot name shown to the user ends with the camera's serial.
        assertEquals("STRN_A1B2C3D4E5F6", ((TextView) hotspot.findViewById(R.id.tv_wifi_name)).getText().toString());

        // the user joins the camera's hotspot, which the camera opened over Bluetooth
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_A1B2C3D4E5F6");
        // Making the phone report this SSID is how the test joins the camera's hotspot.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(onCamera);
        // Waits until the stored token is non-empty before tapping Next.
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        Views.tap(hotspot.findViewById(R.id.tv_next));
        // Waits for the hotspot screen to start its next screen before that intent is read.
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        // the camera joins with the token it was handed
        AddCloud.awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        CameraInfo joined = (CameraInfo) found.getSerializableExtra("cameraInfo");
        assertEquals("A1B2C3D4E5F6", joined.getSnNum());
        assertEquals("a hunting camera", 16, joined.getDevTypeID());
        // its row, seen on the found-device screen under its name, opens the hunting camera's live view
        Intent live = HomeTab.tap(AddCloud.foundRow(found, joined.getDeviceName()));
        // Tapping the found row must route to the hunting live view, not a generic player.
        assertEquals(HuntVideoPlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("A1B2C3D4E5F6", ((CameraInfo) live.getSerializableExtra("cameraInfo")).getSnNum());
        // The live view, built from that intent and made visible, must not finish at once, which
        // it would do on data it cannot use.
        assertFalse(Robolectric.buildActivity(HuntVideoPlayActivity.class, live).setup().visible().get().isFinishing());
    }
}
