package com.fenrofen.device.picdoorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.device.R;
import com.fenrofen.device.jingle.ui.JingleBindActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 34: from the receiver's bound-doorbell page the add screen puts the jingle receiver in add
 * mode; the picture doorbell that joins through it lands in the account, the screen closes and the
 * page lists the doorbell by its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the bind button, the add screen, the listed doorbell
public class Job34PicDoorbellAutoAddTest {

    @Test
    public void doorbellJoiningThroughTheReceiverIsAddedAndListed() throws Exception {
        AddCloud.account();
        CameraInfo receiver = addReceiver("SN34JGL");
        // the home list, shown first, keeps the account's devices for the receiver's pages
        Robolectric.buildActivity(MainActivity.class).setup();
        AddCloud.await(() -> Preference.getPreference().getCacheDeviceList().size() == 1);

        // the receiver's bound-doorbell page: "bind a doorbell" puts the receiver in add mode
        Intent bound = new Intent(RuntimeEnvironment.getApplication(), JingleBindActivity.class)
                .putExtra("deviceID", receiver.getDeviceID()).putExtra("snNum", receiver.getSnNum()).putExtra("cameraInfo", receiver);
        JingleBindActivity list = AddCloud.start(JingleBindActivity.class, bound);
        Views.assertTitle(list, list.getString(R.string.device_setting_bind_device));
        Views.tap(list.findViewById(R.id.btn_bind));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        Intent toAdd = shadowOf(list).getNextStartedActivityForResult().intent;
        PicDoorBellAddActivity screen = AddCloud.start(PicDoorBellAddActivity.class, toAdd);
        Views.assertTitle(screen, screen.getString(R.string.device_setting_bind_device));
        AddCloud.device("online", "{\"sn\":\"SN34-BELL\",\"devTypeID\":15,\"model\":\"B3\",\"deviceName\":\"Gate\"}");
        // the doorbell is pressed once the receiver is in add mode
        AddCloud.await(() -> {
            try {
                return AddCloud.device("jingleBind", "{\"sn\":\"SN34-BELL\",\"jingleSn\":\"SN34JGL\"}").contains("1001");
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
        assertTrue(sns.contains("SN34-BELL"));

        // back on the receiver's page, the joined doorbell is listed by its name
        AddCloud.await(() -> Preference.getPreference().getCacheDeviceList().size() == 2);
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return Views.find(list.getWindow().getDecorView(), "Gate") != null;
        });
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
