package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.ble.BleStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 32: a lock picked from the product list opens its install guide; the next step stays shut
 * until the reminder is ticked, then leads to the lock's power-on and reset (each going on once its box is ticked); the Bluetooth search
 * lists the lock (not the camera nearby), which joins the network picked from those it sees and is
 * found: its row shows on the found-device screen, whose Home ends the add flow and closes the guide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the guide, the found lock, the lock's Wi-Fi page scrolled to Next
public class Job32LockAddGuideTest {

    @Test
    public void pickedLockFoundOverBluetoothJoinsThePickedNetwork() throws Exception {
        AddCloud.account();
        AddCloud.bluetoothOn();
        String sn = "SN32" + (System.nanoTime() % 100000);
        BleStandIn.powerOn("SN32C" + (System.nanoTime() % 1000), 2, 1, 2);
        BleStandIn.powerOn(sn, 20, 9, 2);
        // the networks around the phone, which the lock sees too
        ScanResult home = new ScanResult();
        home.SSID = "HomeNet";
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(List.of(home));
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Locks\",\"detail\":[{\"deviceType\":20,"
                + "\"devices\":[{\"deviceName\":\"Smart lock\",\"deviceType\":20,\"model\":\"L32\"}]}]}");
        AddSeriesTypeByServerActivity picker = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class).setup().get();
        RecyclerView models = picker.findViewById(R.id.rv_model);
        AddCloud.await(() -> models.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.click(models, "Smart lock"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toGuide = shadowOf(picker).getNextStartedActivity();
        assertEquals(LockAddGuideActivity.class.getName(), toGuide.getComponent().getClassName());

        LockAddGuideActivity guide = AddCloud.start(LockAddGuideActivity.class, toGuide);
        Views.assertTitle(guide, guide.getString(R.string.add_lock));
        assertFalse(guide.findViewById(R.id.tv_next).isEnabled());
        // the reminder and the guide link show their labels; ticking the reminder opens the next step
        assertTrue(Views.find(guide.getWindow().getDecorView(), guide.getString(R.string.com_add_lock_guide)) != null);
        Views.tap(Views.find(guide.getWindow().getDecorView(), guide.getString(R.string.add_lock_remind)));
        assertTrue(((CheckBox) guide.findViewById(R.id.cbx_lock_remind)).isChecked());
        assertTrue(guide.findViewById(R.id.tv_next).isEnabled());
        Views.tap(guide.findViewById(R.id.tv_next));
        Intent toPowerOn = AddCloud.next(guide, PowerOnActivity.class);
        assertEquals(20, toPowerOn.getIntExtra("deviceTypeID", 0));

        PowerOnActivity powerOn = AddCloud.start(PowerOnActivity.class, toPowerOn);
        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        Intent toReset = AddCloud.next(powerOn, ResetDeviceActivity.class);
        assertEquals(6, toReset.getIntExtra("DistributionType", 0));

        ResetDeviceActivity reset = AddCloud.start(ResetDeviceActivity.class, toReset);
        // Next there stays off until its box is ticked
        assertFalse(reset.findViewById(R.id.tv_next).isEnabled());
        Views.tap(reset.findViewById(R.id.cb_confirm));
        Views.tap(reset.findViewById(R.id.tv_next));
        BleSearchDeviceActivity search = AddCloud.start(BleSearchDeviceActivity.class, AddCloud.next(reset, BleSearchDeviceActivity.class));
        Views.assertTitle(search, search.getString(R.string.com_connect_camera));
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertEquals(1, found.getAdapter().getItemCount());
        Views.tap(firstRow(found).findViewById(R.id.tv_add));
        AddDeviceGetWifiListActivity wifi = AddCloud.start(AddDeviceGetWifiListActivity.class, AddCloud.next(search, AddDeviceGetWifiListActivity.class));
        assertTrue(Views.click(wifi.findViewById(R.id.rv_wifi_list), "HomeNet"));
        AddCloud.type(wifi.findViewById(R.id.pwd_et), "secret-32");
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        Views.tap(wifi.findViewById(R.id.tv_next));
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(wifi, SmartWiFiActivity.class));
        assertEquals("HomeNet", progress.getIntent().getStringExtra("wifi_name"));
        AddCloud.awaitStarted(progress);
        Intent joined = AddCloud.next(progress, SearchDeviceActivity.class);
        CameraInfo added = (CameraInfo) joined.getSerializableExtra("cameraInfo");
        assertEquals(sn, added.getSnNum());
        assertEquals(sn, added.getDeviceName());
        // its row is seen on the found-device screen under its name; Home there ends the add flow and closes the guide
        View row = AddCloud.foundRow(joined, sn);
        Views.tap(row.getRootView().findViewById(R.id.pps_back_home));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }

    /** The list's first row, as the screen shows it. */
    private static View firstRow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
