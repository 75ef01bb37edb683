/*
 * Opens device information for a camera with these capabilities and checks its rows against what
 * the camera reports, then follows the Wi-Fi row to the network list and its screen for typing
 * another network. The time zone is set through the SDK singleton first, so the information screen
 * has a zone to show. The typed network goes back to the list by the same hand-fed result step
 * used for pickers. A run of looper time then checks that repeated reports of the new network
 * raise no further success toasts.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 86: device information shows what the camera reports (address, MAC, time zone, network); the
 * Wi-Fi screen shows the network the camera is on, and a network typed in is the one it joins.
 */
@RunWith(RobolectricTestRunner.class)
public class Job86SwitchWifiTest {

    @Test
    public void infoShowsTheCameraAndTypedNetworkIsJoined() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ip\":\"192.168.1.20\",\"mac\":\"A0:B1:C2:D3:E4:F5\",\"wifiName\":\"Home\"}");
        AtomicBoolean zoneSet = new AtomicBoolean();
        // The zone is posted before the information screen opens so its time zone row reads it;
        // onError does nothing, so a failing post leaves the wait below unmet.
        FenrofenUser.getInstance().postTimeZone("Asia/Tokyo", new IResultCallback() {
            @Override public void onSuccess() { zoneSet.set(true); }
            @Override public void onError(int errorCode, String errorMsg) { }
        });
        SettingsStandIn.await(zoneSet::get);
        DeviceInfoActivity info = SettingsStandIn.entry(hub, R.string.device_setting_info, DeviceInfoActivity.class);
        // The rows fill in only after the camera answers, so the test waits on the address before
        // it reads MAC and zone at once.
        SettingsStandIn.await(() -> "192.168.1.20".contentEquals(((TextView) info.findViewById(R.id.tv_ip)).getText()));
        assertEquals("A0:B1:C2:D3:E4:F5", ((TextView) info.findViewById(R.id.tv_mac)).getText().toString());
        // Unlike the time zone screen, this row joins the offset and the zone id.
        assertEquals("GMT+09:00 Asia/Tokyo", ((TextView) info.findViewById(R.id.tv_time_zone)).getText().toString());

        SettingsStandIn.tap(info.findViewById(R.id.layout_wifi_name));
        WifiSelectActivity select = SettingsStandIn.open(info, WifiSelectActivity.class);
        Views.assertTitle(select, "WiFi connection");
        SettingsStandIn.await(() -> "Home".contentEquals(((TextView) select.findViewById(R.id.tv_current_wifi)).getText()));
        SettingsStandIn.tap(select.findViewById(R.id.tv_other_wifi));
        // The other-network screen is started for a result and built here from that intent; its
        // reply is fed back below.
        Intent other = shadowOf(select).getNextStartedActivityForResult().intent;
        WifiConnectActivity connect = Robolectric.buildActivity(WifiConnectActivity.class, other).setup().get();
        Views.assertTitle(connect, "WiFi connection");
        ((EditText) connect.findViewById(R.id.wifi_name_et)).setText("Attic");
        ((EditText) connect.findViewById(R.id.pwd_et)).setText("attic-pass");
        SettingsStandIn.tap(connect.findViewById(R.id.btn_connect));
        // Without this step the list screen never hears of the network typed in.
        shadowOf(select).receiveResult(other, Activity.RESULT_OK, shadowOf(connect).getResultIntent());
        SettingsStandIn.await(() -> select.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        // the camera keeps answering that it is on the new network; the switch was told once
        int told = ShadowToast.shownToastCount();
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(300);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(told, ShadowToast.shownToastCount());
        assertEquals("Attic", ((TextView) select.findViewById(R.id.tv_current_wifi)).getText().toString());
        // The list row and the parameters read back both name the typed network, not the one it
        // started on.
        assertEquals("Attic", SettingsStandIn.readParams().getWifiName());
    }
}
