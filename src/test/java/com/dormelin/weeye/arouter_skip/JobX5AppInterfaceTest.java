package com.dormelin.weeye.arouter_skip;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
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

/**
 * Job x5: the app's AppInterface provider (/app/app/activity/take) as the base module reaches it
 * through ARouter: when the owner stops sharing a camera, the cloud's MQTT notice reaches the
 * module's message handler, which has the provider close the friend's live view of that camera.
 */
@RunWith(RobolectricTestRunner.class)
public class JobX5AppInterfaceTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void cancelledShareClosesItsLiveView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        long n = System.nanoTime();
        String friend = "friend" + n + "@mail.example";
        FamilyCloud.register(friend);
        FamilyCloud.register("owner" + n + "@mail.example");
        String ownerToken = FenrofenUser.getInstance().getUserInfo().getUserToken();
        // this build (UI 999) plays baby-monitor and pet cameras on this screen
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-X5-" + n + "\",\"bhs\":1}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();
        CloudTestSupport.shareDevice(friend, camera.getSnNum());

        FamilyCloud.login(friend);
        FenrofenUser.getInstance().connectMqttServer(app);
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));
        Intent intent = new Intent(app, SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().get();
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertFalse(live.isFinishing());

        StandInHost.cancelShare(FamilyCloud.cloud, ownerToken, friend, camera.getDeviceID());
        FamilyCloud.await(live::isFinishing);
    }
}
