package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** An account on the cloud stand-in, and devices that announce themselves to it as a powered device does. */
public final class AddCloud {
    public static CloudLauncher cloud;

    public static UserInfo account() throws Exception {
        CloudTestSupport.start(null);
        cloud = CloudTestSupport.cloud;
        return CloudTestSupport.register("add" + System.nanoTime() + "@example.com", "pw-add-1");
    }

    /** The device's own call: {@code POST <base>/device/<call>} with a JSON body; returns the answer. */
    public static String device(String call, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.cloud.getBaseUrl() + "/device/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screen built and started as the app starts it, then a second of the main looper's clock. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** The router Wi-Fi screen of an add flow, with the location it needs allowed and on. */
    public static RouterWiFiActivity routerWifi(int deviceTypeID, int distributionType) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", deviceTypeID);
        extras.putInt("DistributionType", distributionType);
        return start(RouterWiFiActivity.class, new Intent(app, RouterWiFiActivity.class).putExtras(extras));
    }

    /** Types the text into the field, tapped first as a finger does (it must show on the screen). */
    public static void type(View field, String text) {
        Views.tap(field);
        ((TextView) field).setText(text);
    }

    /** Bluetooth on, with the permissions and location its search needs. */
    public static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    }

    /** The phone on the router's 2.4 GHz Wi-Fi, with the location the Wi-Fi pages need allowed and on. */
    public static void onWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, cm.getActiveNetworkInfo());
        WifiInfo router = ShadowWifiInfo.newInstance();
        shadowOf(router).setSSID(ssid);
        shadowOf(router).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(router);
    }

    /** What the screen started next (after a second of the main looper's clock), of the expected kind. */
    public static Intent next(Activity from, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The found-device screen the join hands on to, under its title, and on it the row of the device shown under this name, as the
     * user sees it on the screen (not only held by the list).
     */
    public static View foundRow(Intent found, String name) {
        SearchDeviceActivity screen = start(SearchDeviceActivity.class, found);
        Views.assertTitle(screen, screen.getString(com.dormelin.weeye.R.string.add_device));
        AtomicReference<View> shown = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            shown.set(Views.find(screen.getWindow().getDecorView(), name));
            return shown.get() != null;
        });
        View row = shown.get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return Views.assertOnScreen(row);
    }

    /** The account's devices as the cloud lists them. */
    public static List<CameraInfo> devices() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override public void onSuccess(FenrofenDevice devices) { out.set(devices.getAllList()); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        await(() -> out.get() != null);
        @SuppressWarnings("unchecked")
        List<CameraInfo> list = (List<CameraInfo>) out.get();
        return list;
    }

    /** Runs the main looper, its clock too, until the screen has opened another. */
    public static void awaitStarted(Activity from) {
        await(() -> {
            CloudTestSupport.step(Duration.ofSeconds(1));
            return shadowOf(from).peekNextStartedActivity() != null;
        });
    }

    /** Runs the main looper (answers arrive there) until the condition holds. */
    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
