package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.MusicBabyActivity;
import com.dormelin.weeye.view.activity.device.MusicSoothingActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 127: the baby monitor's live page (from its Home row) opens its music screen, which lists the
 * operator's songs of the chosen kind and has the monitor play and pause them; the monitor reports
 * what it plays and the screen follows it. From its sleep care, cry soothing shows the times the monitor keeps
 * and the soothing music, each in its row; on a monitor as added, switching soothing on is sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job127BabyMusicTest {

    @After
    public void tearDown() {
        // the main thread runs what the last tap posted (ButterKnife's taps are taken again only once it has run)
        shadowOf(Looper.getMainLooper()).idle();
        FamilyCloud.stop();
    }

    @Test
    public void songsOfAKindAreListedPlayedAndPaused() throws Exception {
        // a baby monitor (new baby page) that plays music (mpf) without an SD card (mpns), and the
        // operator's song library
        PetsStandIn.deviceAdded("{\"bhs\":1,\"mpf\":1,\"mpns\":1}");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("BabyMusic",
                "{\"musicID\":\"1\",\"musicName\":\"Lullaby\",\"musicUrl\":\"http://127.0.0.1/lullaby.mp3\",\"type\":1}");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("BabyMusic",
                "{\"musicID\":\"2\",\"musicName\":\"Rain\",\"musicUrl\":\"http://127.0.0.1/rain.mp3\",\"type\":2}");
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("BabyMusic",
                "{\"musicID\":\"3\",\"musicName\":\"Brahms\",\"musicUrl\":\"http://127.0.0.1/brahms.mp3\",\"type\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetsStandIn.await(() -> live.getPresenter().isPlaySuccess && live.findViewById(R.id.ll_music) != null);
        PetsStandIn.nextTap();
        Views.tap(live.findViewById(R.id.ll_music));
        MusicBabyActivity activity = (MusicBabyActivity) PetsStandIn.opened(live);
        Views.assertTitle(activity, activity.getString(R.string.com_music));
        RecyclerView songs = activity.findViewById(R.id.rv_music);
        await(() -> songs.getAdapter().getItemCount() == 2);
        assertEquals("Lullaby", activity.babyMusicAdapter.getSongInfos().get(0).getMusicName());
        assertEquals("Brahms", activity.babyMusicAdapter.getSongInfos().get(1).getMusicName());
        Views.assertOnScreen(Views.find(songs, "Lullaby"));

        Views.tap(activity.findViewById(R.id.mBtnPlay));
        await(() -> musicStatus().get("playing").getAsInt() == 1);
        assertEquals("http://127.0.0.1/lullaby.mp3", musicStatus().get("url").getAsString());
        // the screen follows what the camera reports: the play button turns to pause
        await(() -> Integer.valueOf(1).equals(activity.findViewById(R.id.mBtnPlay).getTag()) && activity.babyMusicAdapter.isPlay());

        // the button takes a second press once the main thread has run
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(activity.findViewById(R.id.mBtnPlay));
        await(() -> musicStatus().get("playing").getAsInt() == 0);
        await(() -> Integer.valueOf(0).equals(activity.findViewById(R.id.mBtnPlay).getTag()) && !activity.babyMusicAdapter.isPlay());
    }

    @Test
    public void cryingSoothedBetweenTheTimesTheMonitorKeeps() throws Exception {
        // a baby monitor as added, with sleep care and cry soothing (cycf): it reports its soothing
        // setting off, all day
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"devTypeID\":3,\"spst\":1,\"bcd\":1,\"mst\":1,\"cycf\":1}");
        IntelligenceCareActivity smartCare = SettingsStandIn.entry(hub, R.string.device_setting_smart_care, IntelligenceCareActivity.class);
        PetsStandIn.nextTap();
        SettingsStandIn.tap(smartCare.findViewById(R.id.layout_sleep_care));
        SleepCareActivity care = SettingsStandIn.open(smartCare, SleepCareActivity.class);
        // soothing is offered once cry detection is on
        SettingsStandIn.tap(care.findViewById(R.id.switch_cry_detection));
        SettingsStandIn.await(() -> care.findViewById(R.id.layout_soothe_cry).isShown());
        SettingsStandIn.tap(care.findViewById(R.id.layout_soothe_cry));
        SootheCryActivity soothe = SettingsStandIn.open(care, SootheCryActivity.class);
        // each row shows its label with its switch or value inside it
        shadowOf(Looper.getMainLooper()).idle();
        SwitchButton on = (SwitchButton) row(soothe, R.id.layout_soothe_cry, R.string.com_soothe_cry, R.id.switch_soothe_cry);
        assertFalse(on.isChecked());
        SettingsStandIn.tap(on);
        SettingsStandIn.await(() -> soothe.findViewById(R.id.layout_from).isShown());
        assertEquals(1, SettingsStandIn.readParams().getCrySootheSetting().getEnable());
        assertEquals("00:00", ((TextView) row(soothe, R.id.layout_from, R.string.device_setting_start_time, R.id.tv_from)).getText().toString());
        assertEquals("23:59", ((TextView) row(soothe, R.id.layout_to, R.string.device_setting_end_time, R.id.tv_to)).getText().toString());
        row(soothe, R.id.layout_music, R.string.device_setting_music_soothes, R.id.tv_music);
        // the music row opens the soothing music, under its own bar
        SettingsStandIn.tap(soothe.findViewById(R.id.layout_music));
        Views.assertTitleAndBack(SettingsStandIn.open(soothe, MusicSoothingActivity.class), soothe.getString(R.string.com_music));
    }

    /** The row is shown with a size and holds its label and the view it shows; returns that view. */
    private static View row(android.app.Activity screen, int row, int label, int view) {
        View shown = screen.findViewById(row);
        assertTrue(shown.isShown() && shown.getHeight() > 0);
        assertTrue(Views.find(shown, screen.getString(label)) != null);
        View inside = shown.findViewById(view);
        assertTrue(inside != null && inside.isShown());
        return inside;
    }

    /** Runs the main looper, its clock going on, until the condition holds (the screen polls the camera). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            CloudTestSupport.step(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    private static JsonObject musicStatus() {
        try {
            JsonObject props = StandInHost.properties(FamilyCloud.cloud, FenrofenUser.getInstance().getCameraInfo().getSnNum());
            return props.has("1050") ? JsonParser.parseString(props.get("1050").getAsString()).getAsJsonObject()
                    : JsonParser.parseString("{\"playing\":-1}").getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
