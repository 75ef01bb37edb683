package com.fenrofen.device.picdoorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 34: with the add screen open the jingle receiver waits for a picture doorbell; the doorbell
 * that joins through it lands in the account and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34PicDoorbellAutoAddTest {

    @Test
    public void doorbellJoiningThroughTheReceiverIsAdded() throws Exception {
        AddCloud.account();
        CameraInfo receiver = addReceiver("SN34JGL");
        PicDoorBellAddActivity screen = open(receiver);
        AddCloud.device("online", "{\"sn\":\"SN34BELL\",\"devTypeID\":15,\"model\":\"B3\",\"deviceName\":\"Gate\"}");
        // the doorbell is pressed once the receiver is in add mode
        AddCloud.await(() -> {
            try {
                return AddCloud.device("jingleBind", "{\"sn\":\"SN34BELL\",\"jingleSn\":\"SN34JGL\"}").contains("1001");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        long end = System.currentTimeMillis() + 30_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals(2, (int) screen.getViewModel().getUiState().getValue());
        List<String> sns = new ArrayList<>();
        for (CameraInfo c : AddCloud.devices()) {
            sns.add(c.getSnNum());
        }
        assertTrue(sns.contains("SN34BELL"));
    }

    private static PicDoorBellAddActivity open(CameraInfo receiver) {
        ArrayList<String> mine = new ArrayList<>();
        mine.add(receiver.getSnNum());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDoorBellAddActivity.class)
                .putExtra("deviceID", receiver.getDeviceID()).putExtra("snNum", receiver.getSnNum())
                .putStringArrayListExtra(PicDoorBellAddViewModel.INTENT_SN_LIST, mine);
        return Robolectric.buildActivity(PicDoorBellAddActivity.class, intent).setup().get();
    }

    private static CameraInfo addReceiver(String sn) {
        CameraInfo device = new CameraInfo();
        device.setSnNum(sn);
        device.setDevTypeID(12);
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(device, 12, new IAddDeviceCallback() {
            @Override public void onSuccess(int deviceType, String s, String shareSecret) { out.set(s); }
            @Override public void onError(int errorCode, String errorContent) { out.set(errorCode); }
        });
        AddCloud.await(() -> out.get() != null);
        for (CameraInfo c : AddCloud.devices()) {
            if (sn.equals(c.getSnNum())) {
                return c;
            }
        }
        throw new AssertionError("receiver not added");
    }
}
