package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.standin.ble.BleStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 25: after a device's code was scanned, the Bluetooth search picks out the camera advertising
 * that serial among the others nearby; linked over Bluetooth it sees no network, so the router is
 * given as another network, and the camera joins it, binds with the account's token and is found: its row on the
 * found-device screen opens its live view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the device's Wi-Fi page scrolls to Next, the found row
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
        Views.tap(wifi.findViewById(R.id.tv_add));
        AddCloud.type(wifi.findViewById(R.id.wifi_name_et), "HiddenNet");
        AddCloud.type(wifi.findViewById(R.id.pwd_et), "secret-25");
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        Views.tap(wifi.findViewById(R.id.tv_next));
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(wifi, SmartWiFiActivity.class));
        assertEquals("HiddenNet", progress.getIntent().getStringExtra("wifi_name"));

        AddCloud.awaitStarted(progress);
        Intent found = AddCloud.next(progress, SearchDeviceActivity.class);
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getDeviceName());
        // its row, seen on the found-device screen under that name, opens its live view
        Intent live = HomeTab.tap(AddCloud.foundRow(found, sn));
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), live.getComponent().getClassName());
    }

    /** A camera found and listed but not picked: when the search's time runs out no failure screen opens. */
    @Test
    public void searchThatFoundACameraOpensNoFailureWhenItsTimeRunsOut() throws Exception {
        AddCloud.account();
        BleStandIn.powerOn("SN25L" + (System.nanoTime() % 100000), 2, 1, 2);
        AddCloud.bluetoothOn();

        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 6);
        BleSearchDeviceActivity search = AddCloud.start(BleSearchDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BleSearchDeviceActivity.class).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(BleSearchDeviceActivity.MAX_TIME + 1));
        // devices an earlier case switched on stay on, so the list holds this camera and maybe others
        assertTrue(((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 1);
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
