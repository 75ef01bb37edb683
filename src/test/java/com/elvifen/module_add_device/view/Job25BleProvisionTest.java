package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25: after a device's code was scanned, the Bluetooth search picks out the device advertising
 * that serial among the others nearby and goes on to choose its Wi-Fi over Bluetooth with it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25BleProvisionTest {

    @Test
    public void scannedDeviceFoundOverBluetoothGoesToItsWifiChoice() throws Exception {
        AddCloud.account();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 6);
        extras.putInt("SCAN_CODE", 1);
        extras.putSerializable("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus("SN25A", "", "", "", "", "", -1, 2, ""));
        BleSearchDeviceActivity search = Robolectric.buildActivity(BleSearchDeviceActivity.class,
                new Intent(app, BleSearchDeviceActivity.class).putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        heard(adapter, advert(adapter, "11:22:33:44:55:01", "SN25B,1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(search).peekNextStartedActivity());
        heard(adapter, advert(adapter, "11:22:33:44:55:02", "SN25A,1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AddDeviceGetWifiListActivity.class.getName(), next.getComponent().getClassName());
        FenrofenBleDevice device = next.getParcelableExtra("data");
        assertEquals("SN25A", device.getSn());
        assertEquals("11:22:33:44:55:02", device.getAddress());
        assertEquals(6, next.getIntExtra("DistributionType", 0));
    }

    /** The phone's Bluetooth hears an advertisement: the scans running get it. */
    private static void heard(BluetoothAdapter adapter, ScanResult result) {
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** An advertisement carrying the app's manufacturer data (id 0x0FE1): serial and Wi-Fi mode. */
    private static ScanResult advert(BluetoothAdapter adapter, String address, String data) throws Exception {
        byte[] text = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(text.length + 3);
        bytes.write(0xFF);
        bytes.write(0xE1);
        bytes.write(0x0F);
        bytes.write(text);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) bytes.toByteArray());
        return new ScanResult(adapter.getRemoteDevice(address), record, -50, SystemClock.elapsedRealtimeNanos());
    }
}
