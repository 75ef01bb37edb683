package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 103: the temperature unit of a receiver (type 12), reached from its settings as its Home row's
 * settings icon opens them, is kept for that user and device.
 */
@RunWith(RobolectricTestRunner.class)
public class Job103TemperatureUnitTest {

    @Test
    public void chosenUnitIsKeptPerUserAndDevice() throws Exception {
        CloudTestSupport.startAppSignedIn("unit" + System.nanoTime() + "@example.com", "secret-9");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SNJGL" + System.nanoTime(),
                "{\"devTypeID\":12,\"deviceName\":\"Hall chime\",\"iotType\":3,\"tmpr\":1}"));
        AddCloud.devices(); // the device list the add flow reads at its end
        HomeTab.switchOn(sn);
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, "Hall chime", sn).findViewById(R.id.iv_jingle_setting));
        CameraSettingActivity hub = Robolectric.buildActivity(CameraSettingActivity.class, opened).setup().get();
        SettingsStandIn.await(() -> hub.getParamsStatus() == 1 && hub.findViewById(R.id.sv_setting).getVisibility() == View.VISIBLE);
        View root = hub.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.findViewById(R.id.layout_temperature_unit_setting).getHeight() > 0);
        assertTrue(Views.click(root, hub.getString(R.string.set_temperature_unit_setting)));

        TemperatureUnitActivity activity = SettingsStandIn.open(hub, TemperatureUnitActivity.class);
        String key = FenrofenUser.getInstance().getUserInfo().getUserID() + sn + "TempUnit";
        assertEquals(1, MMKVUtil.mmkv.decodeInt(key, 1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStandIn.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(0, MMKVUtil.mmkv.decodeInt(key, 1));
    }
}
