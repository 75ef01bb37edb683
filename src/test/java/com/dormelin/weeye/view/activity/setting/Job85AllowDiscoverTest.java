package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 85 (general settings): letting an NVR discover the camera is asked for and, once confirmed, sent to the device. */
@RunWith(RobolectricTestRunner.class)
public class Job85AllowDiscoverTest {

    @Test
    public void confirmedDiscoveryIsSent() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        Intent intent = new Intent().putExtra("cameraInfo", camera);
        AllowDiscoverActivity activity = Robolectric.buildActivity(AllowDiscoverActivity.class, intent).setup().get();
        View countdown = activity.findViewById(R.id.layoutCountdown);
        assertEquals(View.GONE, countdown.getVisibility());
        SettingsStandIn.tap(activity.findViewById(R.id.switchAllowDiscover));
        Dialog confirm = ShadowDialog.getLatestDialog();
        SettingsStandIn.tap(confirm.findViewById(com.fenrofen.base.R.id.positiveButton));
        SettingsStandIn.await(() -> {
            try {
                return SettingsStandIn.cloudRead("getNvrConnectable").getAsJsonObject("result").has("controlCode");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(1, SettingsStandIn.cloudRead("getNvrConnectable").getAsJsonObject("result").get("controlCode").getAsInt());
    }
}
