package com.fenrofen.device.picdoorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 112: the picture doorbell on the Home tab opens its screen right after the login, showing the
 * battery level the doorbell reports; its live
 * page connects to the doorbell and plays it; a voice effect is taken only while connected, and
 * hanging up ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class Job112PictureDoorbellTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void doorbellOnTheHomeTabOpensItsScreenRightAfterTheLogin() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("bell" + System.nanoTime() + "@example.com");
        String sn = "SN-PICBELL-" + System.nanoTime();
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"deviceName\":\"Gate bell\",\"devTypeID\":15,\"iotType\":3}", CameraInfo.class));

        // the doorbell goes online reporting its battery
        CloudTestSupport.cloud.cloud.getStore().deviceCall("online",
                JsonParser.parseString("{\"sn\":\"" + sn + "\",\"batteryPercent\":76,\"chargeStatus\":0}").getAsJsonObject());
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, "Gate bell", sn).findViewById(com.dormelin.weeye.R.id.layout_pic_door_bell));
        assertEquals(PicDoorBellMainActivity.class.getName(), opened.getComponent().getClassName());
        PicDoorBellMainActivity bell = Robolectric.buildActivity(PicDoorBellMainActivity.class, opened).setup().get();
        CloudTestSupport.await(() -> "76%".contentEquals(bell.getBoundViewBinding().tvBatteryPercent.getText()));
        assertFalse(bell.getBoundViewBinding().tvChargeWarning.isShown());
        Views.assertTitleAndBack(bell, "Gate bell");
    }

    @Test
    public void livePagePlaysTheDoorbellAndHangsUp() throws Exception {
        CameraInfo bell = new CameraInfo();
        bell.setSnNum("SN-PICBELL-112");
        bell.setDeviceName("Front door");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDoorBellPreviewActivity.class).putExtra("cameraInfo", bell);
        PicDoorBellPreviewActivity live = Robolectric.buildActivity(PicDoorBellPreviewActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && live.getViewModel().getSurfaceView().getFrame() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, (int) live.getViewModel().getVideoState().getValue());
        assertEquals(true, live.getViewModel().setSoundTouch(2));

        live.getBoundViewBinding().ivHangup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) live.getViewModel().getVideoState().getValue());
        assertFalse(live.getViewModel().setSoundTouch(1));
    }
}
