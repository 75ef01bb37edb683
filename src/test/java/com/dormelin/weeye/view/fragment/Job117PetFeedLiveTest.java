package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 117: a pet feeder's row on the Home tab opens its live page, the feeder's page; a meal added
 * by hand reaches the feeder, which dispenses it and tells the app, and the day's feed records
 * then list the portions it reported. An older feeder's page feeds the portions chosen on it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job117PetFeedLiveTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void mealAddedByHandIsDispensedAndListed() throws Exception {
        // a feeder (pet 2) that dispenses 10 g a portion
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        assertTrue(live.getPresenter().getPlayModeAdapter().getItem(0) instanceof PetFeedFragment);
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        // the page has loaded its day: the pull to refresh that opening starts has ended (a feed
        // record change heard while it still runs starts no second one)
        SmartRefreshLayout records = feed.getView().findViewById(R.id.smart_refresh_layout);
        BasePlayControlView addMeal = PlayScreens.awaitControl(live, "PetAddMealView",
                () -> live.getPresenter().isPlaySuccess && records.getState() == RefreshState.None);

        // the app's event channel (the main screen connects it) is up
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));
        Views.tap(addMeal.tvPlayControl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Views.tap(dialog.findViewById(R.id.iv_add));
        Views.tap(dialog.findViewById(R.id.iv_add));
        assertEquals("3 portions", ((TextView) dialog.findViewById(R.id.tv_copies)).getText().toString());
        Views.tap(dialog.findViewById(R.id.tv_ok));
        FamilyCloud.await(() -> !dialog.isShowing());
        assertEquals(3, StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("foodNum").getAsInt());

        // the pull to refresh runs on the clock
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Views.find(feed.getView(), "3 portions in all") != null;
        });
    }

    @Test
    public void olderFeederFeedsTheChosenPortionsFromItsPage() throws Exception {
        // an older feeder (pet 1): its page is the feeder's own (PetFoodFragment)
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":1}");
        android.app.Activity live = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        FamilyCloud.await(() -> live.findViewById(R.id.img_feed) != null && live.findViewById(R.id.img_feed).isShown());
        Views.tap(live.findViewById(R.id.iv_add));
        assertEquals("2", ((TextView) live.findViewById(R.id.tv_copies)).getText().toString());
        Views.tap(live.findViewById(R.id.img_feed));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).has("foodNum");
        });
        assertEquals(2, StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("foodNum").getAsInt());
    }
}
