package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.view.wheelview.WheelView;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The state a settings screen opens in: an account on the cloud stand-in with one camera added,
 * that camera current in the SDK and its parameters read from the cloud, as the settings entry of
 * the live view leaves them.
 */
public final class SettingsStandIn {
    static CloudLauncher cloud;

    static CameraInfo accountWithCamera() throws Exception {
        return accountWithCamera("{}");
    }

    /**
     * capabilities: what the camera reports of itself beyond a current IoT camera (protocol 4,
     * version 20, IoT hub capable), e.g. {"pir":1,"afq":1}.
     */
    static CameraInfo accountWithCamera(String capabilities) throws Exception {
        CloudTestSupport.start(null);
        cloud = CloudTestSupport.cloud;
        CloudTestSupport.register("set" + System.nanoTime() + "@example.com", "secret-9");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), capabilities));
        // the name the user gives the camera once it is added
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().renameDevice(sn, 0, "Porch", new IResultCallback() {
            @Override
            public void onSuccess() {
                out.set(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        await(() -> out.get() != null);
        CameraInfo camera = CloudTestSupport.currentCamera();
        readParams();
        return camera;
    }

    /**
     * The settings hub of a camera (capabilities as for accountWithCamera) opened as the user opens
     * it: the app started, an account signed in, the camera added as "Porch", its Home row's
     * settings icon tapped; returns the hub once it has read the camera's parameters.
     */
    public static CameraSettingNewActivity hubFromHome(String capabilities) throws Exception {
        CloudTestSupport.startAppSignedIn("set" + System.nanoTime() + "@example.com", "secret-9");
        cloud = CloudTestSupport.cloud;
        CameraInfo camera = CloudTestSupport.camera("SN" + System.nanoTime(), capabilities);
        camera.setDeviceName("Porch");
        CloudTestSupport.addDevice(camera);
        return hubFromHome();
    }

    /** The settings hub of the account's camera "Porch", opened again from Home. */
    public static CameraSettingNewActivity hubFromHome() {
        return hubOf("Porch");
    }

    /** The settings hub of the account's camera of this name, opened from Home. */
    static CameraSettingNewActivity hubOf(String name) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<View> icon = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = Views.find(main.getWindow().getDecorView(), name);
            while (row != null && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            for (int id : new int[]{R.id.ivSettingsArenti, R.id.ivHomeSetAll, R.id.ivSettings}) {
                if (row != null && icon.get() == null && row.findViewById(id).isShown()) {
                    icon.set(row.findViewById(id));
                }
            }
            return icon.get() != null;
        });
        SettingsStandIn.tap(icon.get());
        CameraSettingNewActivity hub = open(main, CameraSettingNewActivity.class);
        await(() -> hub.getParamsStatus() == 1);
        // the AI and cloud entries wait for the hub's AI plan request, which it starts with the params
        await(() -> (int) ReflectionHelpers.getField(hub, "getAiStatus") != 0);
        return hub;
    }

    /**
     * The older settings hub, as a receiver's (type 12, capabilities added) Home row settings icon
     * opens it once the receiver is online, named "Hall chime"; returns it once its entries show.
     */
    static CameraSettingActivity chimeHubFromHome(String capabilities) throws Exception {
        CloudTestSupport.startAppSignedIn("set" + System.nanoTime() + "@example.com", "secret-9");
        cloud = CloudTestSupport.cloud;
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SNJGL" + System.nanoTime(),
                capabilities.replace("{", "{\"devTypeID\":12,\"deviceName\":\"Hall chime\",\"iotType\":3,")));
        HomeTab.switchOn(sn);
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, "Hall chime", sn).findViewById(R.id.iv_jingle_setting));
        CameraSettingActivity hub = Robolectric.buildActivity(CameraSettingActivity.class, opened).setup().get();
        await(() -> hub.getParamsStatus() == 1 && hub.findViewById(R.id.sv_setting).getVisibility() == View.VISIBLE);
        return hub;
    }

    /** The hub's entry with this title tapped; returns the screen it opens. */
    public static <T extends Activity> T entry(CameraSettingNewActivity hub, int title, Class<T> screen) {
        View root = hub.getWindow().getDecorView();
        for (int i = 0; i < 100 && Views.find(root, hub.getString(title)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!Views.click(root, hub.getString(title))) {
            throw new AssertionError("no entry " + hub.getString(title));
        }
        return open(hub, screen);
    }

    /** A user's tap, a while after the last one (screens drop a second tap within half a second). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(view);
    }

    /** The time row tapped, its picker's hour and minute wheels turned to these, and the choice confirmed. */
    static void pickTime(View row, int hour, int minute) {
        tap(row);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) picker.getContentView().findViewById(R.id.options_hour)).setCurrentItem(hour);
        ((WheelView) picker.getContentView().findViewById(R.id.options_min)).setCurrentItem(minute);
        tap(picker.getContentView().findViewById(R.id.btnSubmit));
    }

    /** The next screen the app starts (from this one or through a route), built and shown. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent i = shadowOf(from).getNextStartedActivity();
            next.set(i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        assertNotNull(next.get());
        if (!screen.getName().equals(next.get().getComponent().getClassName())) {
            throw new AssertionError("opened " + next.get().getComponent().getClassName() + ", not " + screen.getName());
        }
        return Robolectric.buildActivity(screen, next.get()).setup().get();
    }

    /** Reads the camera's parameters from the cloud into the SDK's cache and returns them. */
    static DeviceParams readParams() {
        return CloudTestSupport.readParams();
    }

    static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }

    /** What the cloud keeps for the current camera, read the way the app reads it. */
    static JsonObject cloudRead(String call) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("snNum", FenrofenUser.getInstance().getCameraInfo().getSnNum());
        return StandInHost.post(cloud, call, FenrofenUser.getInstance().getUserInfo().getUserToken(), body);
    }
}
