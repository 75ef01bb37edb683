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

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.widget.CustomEditDialog;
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
            long end = System.currentTimeMillis() + 20_000;
            while (shadowOf(wait).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                Thread.sleep(20);
            }
            Intent added = shadowOf(wait).getNextStartedActivity();
            assertEquals(SearchDeviceActivity.class.getName(), added.getComponent().getClassName());
            assertEquals(sn, ((CameraInfo) added.getSerializableExtra("cameraInfo")).getSnNum());

            // job 28: the found-device row shows the camera as the account's own and renames it
            SearchDeviceActivity result = AddCloud.start(SearchDeviceActivity.class, added);
            RecyclerView rows = result.pullToRefreshRecyclerView.getRefreshableView();
            AddCloud.await(() -> {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return Views.find(rows, "Garage") != null;
            });
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(result.getString(R.string.add_my_camera), ((TextView) row.findViewById(R.id.scan_camera_type)).getText().toString());
            row.findViewById(R.id.iv_edit_device_name).performClick();
            CustomEditDialog rename = (CustomEditDialog) ShadowDialog.getLatestDialog();
            rename.setMessage("");
            rename.findViewById(com.fenrofen.base.R.id.positiveButton).performClick();
            assertEquals(result.getString(R.string.toast_alias_null), ShadowToast.getTextOfLatestToast());
            assertTrue(rename.isShowing());
            rename.setMessage("Workshop");
            rename.findViewById(com.fenrofen.base.R.id.positiveButton).performClick();
            AddCloud.await(() -> {
                rows.layout(0, 0, 1000, 2000);
                return Views.find(rows, "Workshop") != null;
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
        RecyclerView found = connect.findViewById(R.id.rv_device);
        AddCloud.await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toWait = shadowOf(connect).getNextStartedActivity();
        assertEquals(AddWiredActivity.class.getName(), toWait.getComponent().getClassName());
        assertEquals(sn, toWait.getStringExtra("SCAN_CODE_UUID"));
        return toWait;
    }
}
