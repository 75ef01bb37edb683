/*
 * Adds a feeder with a time album, opens its live page from the Home row and reaches
 * PetFeedFragment as the first page of the play-mode adapter. Without a plan, the album's more
 * button should start PetAlbumInfoActivity, whose buy button starts CloudServicePlan3Activity for
 * the same device. With a trial plan and one feeding sent, the album should list one day. The
 * first tap builds that day's video and stores its path in MMKV; the second starts PetVlogActivity
 * playing it.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 122: a feeder with a time album, its live page opened from its Home row. With no plan paid,
 * the album's "more" opens the album's offer rather than the vlogs, and buying there leads to the
 * plans for the device. With a plan (its free trial), a day the feeder recorded to the cloud has a
 * vlog: the album fetches its video (the day's clips joined) and then opens it in the vlog player.
 */
@RunWith(RobolectricTestRunner.class)
public class Job122PetTimeAlbumTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void unpaidAlbumOpensTheOfferAndItsPlans() throws Exception {
        CameraInfo camera = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10,\"alb\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        // Item 0 of the play-mode adapter is cast to the feed fragment; its views exist only once
        // it is attached, hence the wait on getView.
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        FamilyCloud.await(() -> feed.getView() != null && feed.getView().findViewById(R.id.tv_time_album_more).isShown());
        PlayScreens.answer(live.getString(R.string.base_util_no_remind), live.getString(R.string.base_util_no_remind)); // the free trial offered
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.v_time_album).getVisibility());

        Views.tap(feed.getView().findViewById(R.id.tv_time_album_more));
        Intent offer = shadowOf(live).getNextStartedActivity();
        assertEquals(PetAlbumInfoActivity.class.getName(), offer.getComponent().getClassName());

        // The offer screen is built from the recorded intent, because Robolectric only records
        // started activities.
        PetAlbumInfoActivity album = Robolectric.buildActivity(PetAlbumInfoActivity.class, offer).setup().get();
        Views.tap(album.findViewById(R.id.tv_buy));
        Intent plans = shadowOf(album).getNextStartedActivity();
        assertEquals(CloudServicePlan3Activity.class.getName(), plans.getComponent().getClassName());
        // The plans screen gets the device as a serializable cameraInfo extra, and matching serial
        // numbers show that it is the same feeder.
        assertEquals(camera.getSnNum(), ((CameraInfo) plans.getSerializableExtra("cameraInfo")).getSnNum());
    }

    @Test
    public void aFedDayHasAVlogThatIsFetchedAndPlayed() throws Exception {
        CameraInfo camera = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10,\"alb\":1}");
        String sn = camera.getSnNum();
        FamilyCloud.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P30\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7}");
        // A catalog entry with a 7-day trial is added and taken for this device, which gives the
        // album the plan it needs.
        CloudTestSupport.trialPlan("P30", camera.getDeviceID());
        FenrofenUser.getInstance().setCameraInfo(camera);
        AtomicReference<Object> fed = new AtomicReference<>();
        // One feeding is sent with setPetFeed2(2) so that the day has something recorded to the
        // cloud; the callback stores true or the error code.
        FenrofenUser.getInstance().setPetFeed2(2, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                fed.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                fed.set(errorCode);
            }
        });
        FamilyCloud.await(() -> fed.get() != null);
        assertEquals(true, fed.get());

        FenrofenUser.getInstance().setCameraInfo(null);
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        FamilyCloud.await(() -> feed.getView() != null && feed.getView().findViewById(R.id.rv_time_album).isShown()
                && ((RecyclerView) feed.getView().findViewById(R.id.rv_time_album)).getAdapter() != null);
        RecyclerView album = feed.getView().findViewById(R.id.rv_time_album);
        // Exactly one day with a vlog is expected, the day of the feeding.
        FamilyCloud.await(() -> album.getAdapter().getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // the first tap fetches the day's video, kept for the day
        Views.tap(album.getChildAt(0));
        // The video path is kept under the prefix, the serial number and today as yyyyMMdd;
        // formatting with Locale.US gives ASCII digits.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "PET_VLOG_VIDEO_PATH" + sn + day;
        FamilyCloud.await(() -> MMKVUtil.getData(key) != null && !MMKVUtil.getData(key).isEmpty());
        FamilyCloud.await(() -> feed.getRet() == 0L); // the build has ended, as a user sees before the next tap
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The stored path names an M3U playlist, which must start with #EXTM3U and hold one
        // #EXTINF:10 entry. Splitting on that tag gives one more piece than there are tags, hence
        // the minus one.
        String video = new String(Files.readAllBytes(Paths.get(MMKVUtil.getData(key))), StandardCharsets.UTF_8);
        assertTrue(video.startsWith("#EXTM3U"));
        assertEquals(1, video.split("#EXTINF:10,").length - 1);

        // the next opens the vlog player on that day
        Views.tap(album.getChildAt(0));
        Intent opened = shadowOf(live).getNextStartedActivity();
        assertEquals(PetVlogActivity.class.getName(), opened.getComponent().getClassName());
        PetVlogActivity vlogs = Robolectric.buildActivity(PetVlogActivity.class, opened).setup().get();
        JzvdStd player = vlogs.findViewById(R.id.jz_video);
        // The player's data source is set after the screen starts, so it is waited for before the
        // URL is checked.
        FamilyCloud.await(() -> player.jzDataSource != null);
        assertEquals(1, ((RecyclerView) vlogs.findViewById(R.id.rv_vlog)).getAdapter().getItemCount());
        // The URL must contain /serial/day__vn, which ties the played video to this feeder and
        // today.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().contains("/" + sn + "/" + day + "__vn"));
    }
}
