package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.standin.ble.BleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25: after a device's code was scanned, the Bluetooth search picks out the camera advertising
 * that serial among the others nearby; linked over Bluetooth it sees no network, so the router is
 * given as another network, and the camera joins it, binds with the account's token and is found.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25BleProvisionTest {

    @Test
    public void scannedCameraGivenAnotherNetworkOverBluetoothIsFound() throws Exception {
        AddCloud.account();
        String sn = "SN25" + (System.nanoTime() % 100000);
        BleStandIn.powerOn("SN25X" + (System.nanoTime() % 1000), 2, 1, 2);
        String address = BleStandIn.powerOn(sn, 2, 1, 2);
        AddCloud.bluetoothOn();

        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 6);
        extras.putInt("SCAN_CODE", 1);
        extras.putSerializable("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus(sn, "", "", "", "", "", -1, 2, ""));
        BleSearchDeviceActivity search = AddCloud.start(BleSearchDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BleSearchDeviceActivity.class).putExtras(extras));
        Intent toWifi = AddCloud.next(search, AddDeviceGetWifiListActivity.class);
        assertEquals(address, ((FenrofenBleDevice) toWifi.getParcelableExtra("data")).getAddress());

        AddDeviceGetWifiListActivity wifi = AddCloud.start(AddDeviceGetWifiListActivity.class, toWifi);
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.ll_no_wifi_list).getVisibility());
        wifi.findViewById(R.id.tv_add).performClick();
        ((TextView) wifi.findViewById(R.id.wifi_name_et)).setText("HiddenNet");
        ((TextView) wifi.findViewById(R.id.pwd_et)).setText("secret-25");
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        wifi.findViewById(R.id.tv_next).performClick();
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(wifi, SmartWiFiActivity.class));
        assertEquals("HiddenNet", progress.getIntent().getStringExtra("wifi_name"));

        AddCloud.awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getDeviceName());
    }
}
