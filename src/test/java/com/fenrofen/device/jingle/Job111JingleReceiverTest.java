package com.fenrofen.device.jingle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenrofen.device.R;
import com.fenrofen.device.jingle.db.JingleMsgDbUtils;
import com.fenrofen.device.jingle.ui.JingleMsgActivity;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceJingleMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/**
 * Job 111: the jingle receiver's screen shows it offline, refuses its sleep plan while offline,
 * and its ring records are read from the phone once a later day is kept there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job111JingleReceiverTest {

    @Test
    public void offlineReceiverRefusesThePlanAndOpensItsRecords() {
        CameraInfo jingle = new CameraInfo();
        jingle.setDeviceID("111");
        jingle.setSnNum("SN-JINGLE-111");
        jingle.setDeviceName("Hall chime");
        jingle.setStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMainActivity.class).putExtra("cameraInfo", jingle);
        JingleMainActivity main = Robolectric.buildActivity(JingleMainActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, main.getBoundViewBinding().llStateOffline.getVisibility());
        assertEquals(View.GONE, main.getBoundViewBinding().llStateOn.getVisibility());
        main.getBoundViewBinding().vSleepSchedule.performClick();
        assertEquals(main.getString(R.string.toast_device_offline), ShadowToast.getTextOfLatestToast());

        main.getBoundViewBinding().vHistory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(JingleMsgActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("111", records.getStringExtra("deviceID"));
    }

    @Test
    public void ringRecordsOfADayComeFromThePhone() throws Exception {
        for (int i = 0; i < 200 && FenrofenSdk.getInstance().getContext() == null; i++) {
            Thread.sleep(10);
        }
        if (FenrofenSdk.getInstance().getContext() == null) {
            FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        }
        String today = JingleDateUtils.toServerDate(new Date());
        DeviceJingleMsg ring = new DeviceJingleMsg();
        ring.setId("r1");
        ring.setDeviceID("112");
        ring.setSnNum("SN-BELL");
        ring.setDevLocalTime(today + " 08:15:00");
        DeviceJingleMsg later = new DeviceJingleMsg();
        later.setId("r2");
        later.setDeviceID("112");
        later.setDevLocalTime("2999-01-01 00:00:00");
        JingleMsgDbUtils.saveMsgList(java.util.Arrays.asList(ring, later));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingleMsgActivity.class).putExtra("deviceID", "112");
        JingleMsgActivity msgs = Robolectric.buildActivity(JingleMsgActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && msgs.getViewModel().getDataList().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, msgs.getViewModel().getDataList().getValue().size());
        assertEquals("08:15:00", msgs.getViewModel().getDataList().getValue().get(0).getDevLocalTime());
    }
}
