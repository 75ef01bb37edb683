package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.UtilSearchDevice;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 26: a wired camera on the LAN answers the search; the cloud says it is free to add, so it is
 * listed; picking it hands it the account's token, and once it has registered with the cloud the
 * wait finds it on the account and goes to the found-device screen, whose row renames it (an
 * empty name is refused).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the search list, the found row and its rename button
public class Job26WiredAddTest {

    @Test
    public void lanCameraFreeToAddIsListedAndFoundOnceRegistered() throws Exception {
        AddCloud.account();
        String sn = "SN26" + (System.nanoTime() % 100000);
        DatagramSocket lan = onLan(sn);
        try {
            AddWiredActivity wait = Robolectric.buildActivity(AddWiredActivity.class, picked(sn)).setup().get();
            Views.assertTitle(wait, wait.getString(R.string.device_home_title));
            AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
            // the camera got the token over the LAN and registers with it
            String answer = AddCloud.device("bind", "{\"sn\":\"" + sn + "\",\"token\":\"" + Preference.getPreference().getToken() + "\"}");
            assertTrue(answer, answer.contains("\"resultCode\":1001"));
            // the wait asks the cloud every 20 s: a second at a time, so a busy machine's slow answers come within it
            long end = System.currentTimeMillis() + 60_000;
            while (shadowOf(wait).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                CloudTestSupport.step(Duration.ofSeconds(1));
                Thread.sleep(50);
            }
            Intent added = shadowOf(wait).getNextStartedActivity();
            assertEquals(SearchDeviceActivity.class.getName(), added.getComponent().getClassName());
            assertEquals(sn, ((CameraInfo) added.getSerializableExtra("cameraInfo")).getSnNum());

            // job 28: the found-device row, seen under the camera's name, shows it as the account's own and renames it
            View row = AddCloud.foundRow(added, "Garage");
            Context app = RuntimeEnvironment.getApplication();
            assertEquals(app.getString(R.string.add_my_camera), ((TextView) row.findViewById(R.id.scan_camera_type)).getText().toString());
            Views.tap(row.findViewById(R.id.iv_edit_device_name));
            CustomEditDialog rename = (CustomEditDialog) ShadowDialog.getLatestDialog();
            rename.setMessage("");
            Views.tap(rename.findViewById(com.fenrofen.base.R.id.positiveButton));
            assertEquals(app.getString(R.string.toast_alias_null), ShadowToast.getTextOfLatestToast());
            assertTrue(rename.isShowing());
            rename.setMessage("Workshop");
            Views.tap(rename.findViewById(com.fenrofen.base.R.id.positiveButton));
            AddCloud.await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                return Views.find(row.getRootView(), "Workshop") != null;
            });
            assertEquals("Workshop", AddCloud.devices().get(0).getDeviceName());
        } finally {
            System.clearProperty("fenrofen.search.broadcast");
            lan.close();
        }
    }

    /**
     * Job 28's failure help: a wired camera that never registers ends, when the wait has run out, on
     * the failure screen, whose "back to main page" opens the alternate main screen.
     */
    @Test
    public void cameraThatNeverRegistersEndsOnTheFailureScreen() throws Exception {
        AddCloud.account();
        String sn = "SN26" + (System.nanoTime() % 100000);
        DatagramSocket lan = onLan(sn);
        try {
            AddWiredActivity wait = Robolectric.buildActivity(AddWiredActivity.class, picked(sn)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(131));
            SearchDeviceFailedActivity failed = AddCloud.start(SearchDeviceFailedActivity.class, AddCloud.next(wait, SearchDeviceFailedActivity.class));
            assertEquals(failed.getString(R.string.add_wifi_setup), failed.title.getText().toString());
            assertTrue(Views.click(failed.getWindow().getDecorView(), failed.getString(R.string.add_back_main_page)));
            AddCloud.next(failed, ArentiMainActivity.class);
        } finally {
            System.clearProperty("fenrofen.search.broadcast");
            lan.close();
        }
    }

    /** A wired camera on the LAN that answers the app's search probe; the LAN here is this machine. */
    private static DatagramSocket onLan(String sn) throws Exception {
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"W26\",\"deviceName\":\"Garage\"}");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        System.setProperty("fenrofen.search.broadcast", "127.0.0.1");
        DatagramSocket lan = new DatagramSocket(null);
        lan.setReuseAddress(true);
        lan.bind(new InetSocketAddress(UtilSearchDevice.SEARCH_PORT));
        Thread camera = new Thread(() -> {
            try {
                byte[] in = new byte[2048];
                while (!lan.isClosed()) {
                    DatagramPacket probe = new DatagramPacket(in, in.length);
                    lan.receive(probe);
                    byte[] answer = ("{\"snNum\":\"" + sn + "\",\"wireDevice\":true,\"devTypeID\":2,\"deviceName\":\"Garage\"}")
                            .getBytes(StandardCharsets.UTF_8);
                    lan.send(new DatagramPacket(answer, answer.length, probe.getSocketAddress()));
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        camera.start();
        return lan;
    }

    /** The wired search lists the camera; picking it opens the wait with its serial. */
    private static Intent picked(String sn) {
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 5);
        ConnectDeviceActivity connect = Robolectric.buildActivity(ConnectDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectDeviceActivity.class).putExtras(extras)).setup().get();
        Views.assertTitle(connect, connect.getString(R.string.com_connect_camera));
        // the camera that answered is listed under its name; the user taps its row
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return Views.find(connect.getWindow().getDecorView(), "Garage") != null;
        });
        assertTrue(Views.click(connect.getWindow().getDecorView(), "Garage"));
        Intent toWait = shadowOf(connect).getNextStartedActivity();
        assertEquals(AddWiredActivity.class.getName(), toWait.getComponent().getClassName());
        assertEquals(sn, toWait.getStringExtra("SCAN_CODE_UUID"));
        return toWait;
    }
}
