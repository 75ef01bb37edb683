package com.fenrofen.device.receptacle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenrofen.device.R;
import com.fenrofen.device.receptacle.entity.ReceptacleTimer;
import com.fenrofen.device.receptacle.ui.ReceptacleTimerActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleTimerAddActivity;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.CloudLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 116: the smart plug's screen shows its state, opens its timers, and a new timer is checked
 * before it is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class Job116SmartPlugTest {

    private static CameraInfo plug(int status) {
        CameraInfo plug = new CameraInfo();
        plug.setSnNum("SN-PLUG-116");
        plug.setDeviceName("Desk plug");
        plug.setStatus(status);
        return plug;
    }

    @Test
    public void offlinePlugShowsHelpOpensTimersAndARefusedSwitchKeepsTheState() throws Exception {
        CloudLauncher cloud = CloudLauncher.start();
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleMainActivity.class).putExtra("cameraInfo", plug(2));
        ReceptacleMainActivity main = Robolectric.buildActivity(ReceptacleMainActivity.class, intent).setup().get();

        assertEquals(main.getString(R.string.receptacle_offline), main.getBoundViewBinding().tvState.getText().toString());
        assertEquals(View.VISIBLE, main.getBoundViewBinding().tvHelper.getVisibility());

        // no session: the cloud refuses the switch and the screen keeps showing the plug offline
        main.getBoundViewBinding().llSwitch.performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, (int) main.getViewModel().getDeviceState().getValue());

        main.getBoundViewBinding().llTimer.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceptacleTimerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN-PLUG-116", next.getStringExtra("snNum"));
    }

    @Test
    public void timerNeedsOneActionAndCloseAfterOpen() {
        ReceptacleTimerAddActivity add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class).setup().get();
        add.getViewModel().getOpenActive().setValue(false);
        add.getViewModel().getCloseActive().setValue(false);
        assertNull(add.getViewModel().saveTimer());

        add.getViewModel().getOpenActive().setValue(true);
        add.getViewModel().getCloseActive().setValue(true);
        add.getViewModel().getCloseTime().setValue("05:00");
        assertNull(add.getViewModel().saveTimer());

        add.getViewModel().getCloseTime().setValue("23:30");
        add.getBoundViewBinding().btnSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ReceptacleTimer timer = shadowOf(add).getResultIntent().getParcelableExtra("data");
        assertEquals("23:30", timer.getAct().get(1).getTime());
    }
}
