package com.dormelin.weeye.view.activity.setting.chime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 110: the chime opens from the Home tab on its screen, which lists the bells that ring it (none
 * yet) and leads to its settings; they rename it on the cloud, lead to its firmware (the version it
 * reports, a newer release offered), to its tones (the operator's tones listed, the ring picked and its
 * volume kept by the chime) and snooze, and to
 * its SD card.
 */
@RunWith(RobolectricTestRunner.class)
public class Job110ChimeTest {

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        NvrStandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the screen out in its window, as the phone shows it. */
    private static View shown(android.app.Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** The row shows this label and has a height. */
    private static void labelled(android.app.Activity screen, int row, int label) {
        View shownRow = screen.findViewById(row);
        assertTrue(shownRow.isShown() && shownRow.getHeight() > 0);
        assertTrue(screen.getString(label), Views.find(shownRow, screen.getString(label)) != null);
    }

    @Test
    public void chimeFromHomeWithoutBellsAndItsSettings() throws Exception {
        CloudTestSupport.start(null);
        NvrStandIn.cloud = CloudTestSupport.cloud;
        CloudTestSupport.register("chime" + System.nanoTime() + "@example.com", "secret-9");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("CHM" + System.nanoTime(), "{\"devTypeID\":9,\"deviceName\":\"Chime\"}"));
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.row(home, "Chime").findViewById(R.id.layoutChime));
        ChimeMainActivity main = Robolectric.buildActivity(ChimeMainActivity.class, opened).setup().get();
        NvrStandIn.await(() -> main.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_devices).getVisibility());
        assertEquals("Chime", main.title.getText().toString());
        shown(main);
        labelled(main, R.id.layout_no_devices, R.string.com_no_device);
        labelled(main, R.id.addNoSuit, R.string.base_util_pair);

        Views.tap(main.ivSubmit);
        ChimeSettingActivity settings = next(main, ChimeSettingActivity.class);
        EditText name = settings.findViewById(R.id.et_device_name);
        assertEquals("Chime", name.getText().toString());
        shown(settings);
        assertEquals(settings.getString(R.string.com_setting), settings.title.getText().toString());
        labelled(settings, R.id.rl_nickname, R.string.device_setting_device_name);
        labelled(settings, R.id.rl_audio, R.string.com_audio);
        labelled(settings, R.id.rl_firmware, R.string.com_device_info_version);
        labelled(settings, R.id.rl_sdManage, R.string.device_setting_sdcard);
        // the rows that open nothing stay hidden
        assertFalse(settings.findViewById(R.id.rl_network).isShown() || settings.findViewById(R.id.rl_devivceHealth).isShown());
        // the name is typed in its field on the row (a finger on the row's middle is in the field)
        // and kept with the row's set icon
        name.setText("  ");
        Views.tap(settings.findViewById(R.id.iv_set_device_name));
        assertEquals(settings.getString(R.string.toast_null_nickname), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        name.setText("Hall chime");
        Views.tap(settings.findViewById(R.id.iv_set_device_name));
        NvrStandIn.await(() -> settings.getString(R.string.device_update_name_success).equals(ShadowToast.getTextOfLatestToast()));
        AtomicReference<String> listed = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                listed.set(devices.getChimes().get(0).getDeviceName());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                listed.set("error " + errCode);
            }
        });
        NvrStandIn.await(() -> listed.get() != null);
        assertEquals("Hall chime", listed.get());

        // the chime's firmware: the version it reports, and the newer one the operator offers
        NvrStandIn.cloud.cloud.getStore().addCatalogEntry("firmware",
                "{\"newVersion\":\"2.0.0\",\"upgradeUrl\":\"http://127.0.0.1/chime.bin\",\"upgradeDescription\":\"Louder rings\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(settings.findViewById(R.id.rl_firmware));
        ChimeVersionActivity version = next(settings, ChimeVersionActivity.class);
        TextView newVersion = version.findViewById(R.id.tv_new_version);
        NvrStandIn.await(() -> "2.0.0".equals(newVersion.getText().toString()));
        assertEquals("1.0.0", ((TextView) version.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals(View.VISIBLE, version.findViewById(R.id.btn_update).getVisibility());
        Views.assertTitleAndBack(version, version.getString(R.string.com_verson));

        // its tones: the ring picked and the volume set to the loudest are what the chime reports afterwards
        NvrStandIn.cloud.cloud.getStore().addCatalogEntry("ChimeRings", "{\"name\":\"Ding dong\",\"uri\":\"ring/1\"}");
        NvrStandIn.cloud.cloud.getStore().addCatalogEntry("ChimeRings", "{\"name\":\"Westminster\",\"uri\":\"ring/2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(settings.findViewById(R.id.rl_audio));
        ChimeAudioActivity audio = next(settings, ChimeAudioActivity.class);
        Views.assertTitle(audio, audio.getString(R.string.com_audio));
        shown(audio);
        labelled(audio, R.id.rl_setting, R.string.device_setting_chime_ringtone);
        labelled(audio, R.id.rl_snooze, R.string.device_setting_chime_snooze);
        Views.tap(audio.findViewById(R.id.rl_setting));
        ChimeRingSettingActivity tones = next(audio, ChimeRingSettingActivity.class);
        assertEquals(2, ((ViewPager) tones.findViewById(R.id.view_pager)).getAdapter().getCount());
        // the tones the operator offers are listed; the one tapped is the chime's ring
        NvrStandIn.await(() -> Views.find(tones.getWindow().getDecorView(), "Westminster") != null);
        assertTrue(Views.click(tones.getWindow().getDecorView(), "Westminster"));
        NvrStandIn.await(() -> "ring/2".equals(CloudTestSupport.readParams().getChimeRingUri()));
        assertEquals("0%", ((TextView) tones.findViewById(R.id.tv_volume_progress)).getText().toString());
        Views.tap(tones.findViewById(R.id.voice_max));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getChimeRingVolume() == 100);
        assertEquals("100%", ((TextView) tones.findViewById(R.id.tv_volume_progress)).getText().toString());
        Views.assertTitleAndBack(tones, tones.getString(R.string.device_setting_chime_ringtone));
        Views.tap(audio.findViewById(R.id.rl_snooze));
        ChimeSnoozeActivity snooze = next(audio, ChimeSnoozeActivity.class);
        shown(snooze);
        assertEquals(snooze.getString(R.string.device_setting_chime_snooze), snooze.title.getText().toString());
        labelled(snooze, R.id.btn_save, R.string.com_save);
        // the snooze the new chime keeps, 0 minutes, is told under the bar
        assertEquals("0 " + snooze.getString(R.string.com_minute), ((TextView) snooze.findViewById(R.id.snooze_tips)).getText().toString());
        ((SeekBar) snooze.findViewById(R.id.sb_volume)).setProgress(5);
        Views.tap(snooze.findViewById(R.id.btn_save));
        NvrStandIn.await(() -> CloudTestSupport.readParams().getSnoozeInterval() == 5);

        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(settings.findViewById(R.id.rl_sdManage));
        Intent sd = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChimeSDFormatActivity.class.getName(), sd.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) sd.getSerializableExtra("chimeInfo")).getSnNum());
        ChimeSDFormatActivity card = Robolectric.buildActivity(ChimeSDFormatActivity.class, sd).setup().get();
        Views.assertTitleAndBack(card, card.getString(R.string.device_setting_storage_management));
    }
}
