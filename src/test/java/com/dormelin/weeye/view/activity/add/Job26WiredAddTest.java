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

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 26: a wired camera on the LAN answers the search; the cloud says it is free to add, so it is
 * listed; picking it hands it the account's token, and once it has registered with the cloud the
 * wait finds it on the account and goes to the found-device screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job26WiredAddTest {

    @Test
    public void lanCameraFreeToAddIsListedAndFoundOnceRegistered() throws Exception {
        AddCloud.account();
        String sn = "SN26" + (System.nanoTime() % 100000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"W26\",\"deviceName\":\"Garage\"}");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // the camera on the LAN answers the app's search probe; the LAN here is this machine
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
        try {
            Bundle extras = new Bundle();
            extras.putInt("deviceTypeID", 2);
            extras.putInt("DistributionType", 5);
            ConnectDeviceActivity connect = Robolectric.buildActivity(ConnectDeviceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ConnectDeviceActivity.class).putExtras(extras)).setup().get();
            RecyclerView found = connect.findViewById(R.id.rv_device);
            AddCloud.await(() -> found.getAdapter().getItemCount() == 1);
            found.measure(0, 0);
            found.layout(0, 0, 1000, 2000);
            shadowOf(Looper.getMainLooper()).idle();
            found.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent toWait = shadowOf(connect).getNextStartedActivity();
            assertEquals(AddWiredActivity.class.getName(), toWait.getComponent().getClassName());
            assertEquals(sn, toWait.getStringExtra("SCAN_CODE_UUID"));

            AddWiredActivity wait = Robolectric.buildActivity(AddWiredActivity.class, toWait).setup().get();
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
        } finally {
            System.clearProperty("fenrofen.search.broadcast");
            lan.close();
        }
    }
}
