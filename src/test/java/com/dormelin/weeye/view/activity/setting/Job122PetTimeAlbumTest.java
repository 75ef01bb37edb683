package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 122: a feeder with a time album and no plan paid: the album's "more" on its live page opens
 * the album's offer rather than the vlogs, and buying there leads to the plans for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class Job122PetTimeAlbumTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void unpaidAlbumOpensTheOfferAndItsPlans() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j122" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-122-" + System.nanoTime() + "\",\"pet\":2,\"fow\":10,\"alb\":1}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        FamilyCloud.await(() -> feed.getView() != null && feed.getView().findViewById(R.id.tv_time_album_more).isShown());
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.v_time_album).getVisibility());

        feed.getView().findViewById(R.id.tv_time_album_more).performClick();
        Intent offer = shadowOf(live).getNextStartedActivity();
        assertEquals(PetAlbumInfoActivity.class.getName(), offer.getComponent().getClassName());

        PetAlbumInfoActivity album = Robolectric.buildActivity(PetAlbumInfoActivity.class, offer).setup().get();
        album.findViewById(R.id.tv_buy).performClick();
        Intent plans = shadowOf(album).getNextStartedActivity();
        assertEquals(CloudServicePlan3Activity.class.getName(), plans.getComponent().getClassName());
        assertEquals(camera.getSnNum(), ((CameraInfo) plans.getSerializableExtra("cameraInfo")).getSnNum());
    }
}
