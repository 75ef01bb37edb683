package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 117: the live page of a pet feeder shows the feeder's page; a meal added by hand reaches the
 * feeder, which dispenses it, and the day's feed records list the portions it reported.
 */
@RunWith(RobolectricTestRunner.class)
public class Job117PetFeedLiveTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void mealAddedByHandIsDispensedAndListed() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j117" + System.nanoTime() + "@example.com");
        // a feeder (pet 2) that dispenses 10 g a portion
        String sn = "SN-117-" + System.nanoTime();
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"pet\":2,\"fow\":10}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        assertFalse(live.isFinishing());
        assertTrue(live.getPresenter().getPlayModeAdapter().getItem(0) instanceof PetFeedFragment);
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        BasePlayControlView addMeal = PlayScreens.awaitControl(live, "PetAddMealView", () -> live.getPresenter().isPlaySuccess);

        addMeal.tvPlayControl.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("3 portions", ((TextView) dialog.findViewById(R.id.tv_copies)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        FamilyCloud.await(() -> !dialog.isShowing());
        assertEquals(3, StandInHost.properties(FamilyCloud.cloud, sn).get("foodNum").getAsInt());

        // the page reads the day's records again (as on its return to the screen); the pull to
        // refresh runs on the clock
        feed.refreshDay();
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Views.find(feed.getView(), "3 portions in all") != null;
        });
    }
}
