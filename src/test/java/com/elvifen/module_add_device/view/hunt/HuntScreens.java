package com.elvifen.module_add_device.view.hunt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.standin.ble.BleStandIn;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/** A hunting camera added through the app, as Job 30 adds one. */
public final class HuntScreens {

    private HuntScreens() {
    }

    /**
     * A hunting camera (devTypeID 16) switched on and added through the app, as Job 30 adds one: picked on the add page,
     * its power-on guide, the code mode, its code scanned from a picture, found over Bluetooth, joined through its hotspot.
     * Returns its row on the found-device screen, under its name (its serial). The account is signed in.
     */
    public static View addThroughApp(String sn) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddCloud.bluetoothOn();
        BleStandIn.powerOn(sn, 16, 10, 2);
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Outdoor\",\"detail\":[{\"deviceType\":16,"
                + "\"devices\":[{\"deviceName\":\"Trail camera\",\"deviceType\":16,\"model\":\"H30\"}]}]}");
        AddSeriesTypeByServerActivity add = AddCloud.start(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class));
        // the kinds come from the cloud: the row is tapped once it is listed
        CloudTestSupport.await(() -> Views.click(add.getWindow().getDecorView(), "Trail camera"));
        PowerOnActivity powerOn = AddCloud.start(PowerOnActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        ChooseNetModeActivity choose = AddCloud.start(ChooseNetModeActivity.class, AddCloud.next(powerOn, ChooseNetModeActivity.class));
        Views.click(choose.getWindow().getDecorView(), choose.getString(R.string.add_mode_qrcode));
        NetModeVideoActivity guide = AddCloud.start(NetModeVideoActivity.class, AddCloud.next(choose, NetModeVideoActivity.class));
        Views.tap(guide.findViewById(R.id.tv_next));
        HuntScanActivity scan = AddCloud.start(HuntScanActivity.class, AddCloud.next(guide, HuntScanActivity.class));
        // the camera's code, in a picture the user picks
        Bitmap code = CodeUtils.createImage("BBEN" + sn + "12345", 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/" + sn);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        Views.tap(scan.findViewById(R.id.ivScanSelectPic));
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        BleSearchDeviceActivity ble = AddCloud.start(BleSearchDeviceActivity.class, AddCloud.next(scan, BleSearchDeviceActivity.class));
        HuntApActivity hotspot = AddCloud.start(HuntApActivity.class, AddCloud.next(ble, HuntApActivity.class));
        // the user joins the camera's hotspot, which the camera opened over Bluetooth
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_" + sn);
        shadowOf(wifi).setConnectionInfo(onCamera);
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        Views.tap(hotspot.findViewById(R.id.tv_next));
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        AddCloud.awaitStarted(progress);
        return AddCloud.foundRow(AddCloud.next(progress, SearchDeviceActivity.class), sn);
    }
}
