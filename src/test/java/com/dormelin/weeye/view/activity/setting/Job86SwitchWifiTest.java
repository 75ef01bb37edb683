package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 86: the device info's Wi-Fi row opens the Wi-Fi switch screen by its route; a network typed
 * in with its password is sent to the camera through the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class Job86SwitchWifiTest {

    @Test
    public void typedNetworkIsSentToTheCamera() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class,
                new Intent().putExtra("wifiStrength", 3)).setup().get();
        info.findViewById(R.id.layout_wifi_name).performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(WifiSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.getSnNum(), ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());

        WifiSelectActivity select = Robolectric.buildActivity(WifiSelectActivity.class, next).setup().get();
        select.findViewById(R.id.tv_other_wifi).performClick();
        Intent other = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(WifiConnectActivity.class.getName(), other.getComponent().getClassName());
        WifiConnectActivity connect = Robolectric.buildActivity(WifiConnectActivity.class, other).setup().get();
        ((EditText) connect.findViewById(R.id.wifi_name_et)).setText("Attic");
        ((EditText) connect.findViewById(R.id.pwd_et)).setText("attic-pass");
        connect.findViewById(R.id.btn_connect).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());
        shadowOf(select).receiveResult(other, Activity.RESULT_OK, shadowOf(connect).getResultIntent());

        SettingsStandIn.await(() -> {
            try {
                return SettingsStandIn.cloudRead("getDeviceSavedWifiList").getAsJsonObject("result").has("newWifiBean");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JsonObject sent = SettingsStandIn.cloudRead("getDeviceSavedWifiList").getAsJsonObject("result").getAsJsonObject("newWifiBean");
        assertEquals("Attic", sent.get("ssid").getAsString());
        assertEquals("attic-pass", sent.get("pwd").getAsString());
    }
}
