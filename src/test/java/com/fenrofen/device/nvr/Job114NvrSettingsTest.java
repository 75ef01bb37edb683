package com.fenrofen.device.nvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.WifiSelectActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.base.util.CustomUiManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 114: the NVR settings show the rows the NVR supports, and the volume set on the NVR is the
 * one it reports afterwards; the settings opened from its Home row show no time zone it doesn't
 * report.
 */
@RunWith(RobolectricTestRunner.class)
public class Job114NvrSettingsTest {
    private static final String ONE_DISK = "{\"maxChannelNumber\":4,\"channels\":[{\"id\":1,\"state\":1,\"type\":0}],"
            + "\"caps\":[{}],\"disks\":[{\"state\":1,\"total\":\"1000G\",\"free\":\"400G\",\"used\":\"600G\"}]}";

    /** The cloud stand-in serves the tests after this one: its operator configuration is set back to none. */
    @After
    public void classicSettingsEnd() {
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("appConfig", "{\"version\":0,\"config\":{}}");
        CustomUiManager.saveCloudConfig(RuntimeEnvironment.getApplication(), 0, "{}");
    }

    /** The account's NVR "Yard NVR" (capabilities added) on the cloud; the operator's configuration, if any, posted. */
    private static void nvr(String more, String appConfig) throws Exception {
        NvrStandIn.accountWithNvr("{\"devTypeID\":11,\"deviceName\":\"Yard NVR\"" + more + "}", ONE_DISK);
        CloudTestSupport.routeFromApplication();
        if (appConfig != null) {
            CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("appConfig", appConfig);
        }
    }

    /** The NVR's settings icon on its Home row tapped, once Home holds the classic or new settings; the screen it opens. */
    private static Intent settingsFromHome(boolean classic) throws Exception {
        View row = HomeTab.row(HomeTab.open(), "Yard NVR");
        NvrStandIn.await(() -> CustomUiManager.isNewSettingUI() != classic);
        return HomeTab.tap(row.findViewById(com.dormelin.weeye.R.id.ivNvrSettings));
    }

    /** With the operator's classic settings (newSettingUI 0), the NVR's Home settings icon opens the NVR's own settings. */
    @Test
    public void soundRowOpensTheVolumeWhichTheNvrKeeps() throws Exception {
        nvr(",\"svt\":1,\"swi\":1", "{\"version\":114,\"config\":{\"newSettingUI\":0}}");
        NvrMainSettingActivity settings = Robolectric.buildActivity(NvrMainSettingActivity.class, settingsFromHome(true)).setup().get();
        View soundRow = settings.findViewById(R.id.layout_sound_set);
        NvrStandIn.await(() -> settings.findViewById(R.id.layoutParent).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, soundRow.getVisibility());
        // the sound, Wi-Fi and storage rows show their labels and have a height
        shadowOf(Looper.getMainLooper()).idle();
        View storageRow = settings.findViewById(R.id.layout_storage_management);
        assertTrue(soundRow.getHeight() > 0 && storageRow.getHeight() > 0);
        assertTrue(Views.find(soundRow, settings.getString(R.string.com_device_sound_settings)) != null);
        assertTrue(Views.find(storageRow, settings.getString(R.string.device_setting_storage_management)) != null);
        assertTrue(Views.find(settings.findViewById(R.id.layout_switch_wifi), "WIFI connection") != null);
        NvrSoundSetActivity sound = Robolectric.buildActivity(NvrSoundSetActivity.class, HomeTab.tap(soundRow)).setup().get();
        SeekBar volume = sound.findViewById(R.id.sbVolume);
        volume.setProgress(60);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        NvrStandIn.await(() -> sound.getString(R.string.toast_operation_success).equals(ShadowToast.getTextOfLatestToast()));

        Views.tap(sound.findViewById(com.dormelin.weeye.R.id.iv_back));
        NvrSoundSetActivity again = Robolectric.buildActivity(NvrSoundSetActivity.class, HomeTab.tap(soundRow)).setup().get();
        TextView shown = again.findViewById(R.id.tvVolume);
        NvrStandIn.await(() -> "60".equals(shown.getText().toString()));
    }

    @Test
    public void homeSettingsShowTheNvrWithoutANullTimeZone() throws Exception {
        nvr(",\"swi\":1", null);
        Intent opened = settingsFromHome(false);
        CameraSettingNewActivity settings = Robolectric.buildActivity(CameraSettingNewActivity.class, opened).setup().get();
        NvrStandIn.await(() -> settings.getParamsStatus() == 1);
        TextView zone = settings.findViewById(com.dormelin.weeye.R.id.tv_time_zone);
        assertEquals(settings.getString(com.dormelin.weeye.R.string.device_setting_zone) + ":", zone.getText().toString());
        // under the settings' bar, in the device's row at the top of the list
        View root = settings.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(zone.isShown() && zone.getHeight() > 0 && settings.findViewById(com.dormelin.weeye.R.id.iv_back).getHeight() > 0);
        // its Wi-Fi entry reads as words and opens the NVR's Wi-Fi under its own bar
        assertTrue(Views.click(root, "WIFI connection"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent wifi = shadowOf(settings).getNextStartedActivity();
        Views.assertTitleAndBack(Robolectric.buildActivity(WifiSelectActivity.class, wifi).setup().get(), "WiFi connection");
    }

    @Test
    public void diskInfoShowsTheNvrDisk() throws Exception {
        nvr("", null);
        CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, settingsFromHome(false)).setup().get();
        View root = hub.getWindow().getDecorView();
        String storage = hub.getString(com.dormelin.weeye.R.string.device_setting_storage_management);
        NvrStandIn.await(() -> Views.find(root, storage) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Views.click(root, storage));
        shadowOf(Looper.getMainLooper()).idle();
        NvrDiskManagerActivity disks = Robolectric.buildActivity(NvrDiskManagerActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // the disk's row shows once the NVR's params have come back
        NvrStandIn.await(() -> disks.findViewById(R.id.layoutDisk1).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        NvrDiskInfoActivity info = Robolectric.buildActivity(NvrDiskInfoActivity.class, HomeTab.tap(disks.findViewById(R.id.layoutDisk1))).setup().get();
        TextView free = info.findViewById(R.id.tvDiskCapacityRemain);
        NvrStandIn.await(() -> "400G".equals(free.getText().toString()));
        assertEquals("1000G", ((TextView) info.findViewById(R.id.tvDiskCapacity)).getText().toString());
    }
}
