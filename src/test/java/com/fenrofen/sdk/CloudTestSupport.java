package com.fenrofen.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The SDK pointed at the cloud stand-in, and accounts and devices made through FenrofenUser. */
public final class CloudTestSupport {
    public static CloudLauncher cloud;

    public static Application start(MqttMessageCallback callback) throws Exception {
        Application app = startApp();
        FenrofenSdk.init(app, 39, callback);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        return app;
    }

    /**
     * The application's own start pointed at the stand-in: it starts the SDK on a thread of its own
     * (against sp_common/base_url); let it finish first, so the address (and a test's callback) set
     * after it are the last ones set.
     */
    public static Application startApp() throws Exception {
        // the clock starts again with each test, but AnimationUtils keeps its last reading per thread: a frame's
        // animation clock would read the previous test's time (a scroll started in a frame then runs until the clock gets there)
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
        cloud = CloudLauncher.start();
        Application app = RuntimeEnvironment.getApplication();
        // the preferences' holder outlives the test: it reads this application's files, not the last test's (whose token an add would send)
        com.fenrofen.base.common.Preference.getPreference().freshSharedPreferences();
        app.getSharedPreferences("sp_common", 0).edit().putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        return app;
    }

    /** The application started against the stand-in, ARouter opening its screens, a new account registered and logged in. */
    public static Application startAppSignedIn(String email, String pwd) throws Exception {
        Application app = startApp();
        routeFromApplication();
        register(email, pwd);
        if (!(login(email, pwd) instanceof UserInfo)) {
            fail("login refused");
        }
        return app;
    }

    /** ARouter starts once per class loader, shared by the tests of a class: it must open screens from this test's application. */
    public static void routeFromApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Starts the app again from its launcher (consent given before); the name of the screen it opens. */
    public static String nextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_common", 0).edit().putBoolean("agree_policy", true).commit();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(com.dormelin.weeye.SplashActivity.class).setup();
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            // the splash waits on the main looper's clock before it moves on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Asks for a code, reads it from the stand-in's outbox, registers; returns the new user. */
    public static UserInfo register(String email, String pwd) {
        AtomicReference<Object> sent = new AtomicReference<>();
        FenrofenUser.getInstance().getValidateCodeWithAccount("US", "", email, new IValidateCallback() {
            @Override
            public void onSuccess(int leftTime) {
                sent.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                sent.set(code + " " + msg);
            }
        });
        await(() -> sent.get() != null);
        String code = launcher().cloud.getStore().lastCodeFor(email);
        AtomicReference<Object> user = new AtomicReference<>();
        FenrofenUser.getInstance().registerWithAccount("US", "", email, pwd, "", code, 0, 1, new IRegisterCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                user.set(userInfo);
            }

            @Override
            public void onError(int c, String msg) {
                user.set(c);
            }
        });
        await(() -> user.get() != null);
        if (!(user.get() instanceof UserInfo)) {
            fail("registration refused: " + user.get());
        }
        return (UserInfo) user.get();
    }

    /** The UserInfo of a login, or the refusal code. */
    public static Object login(String email, String pwd) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().loginWithAccount("US", "", email, pwd, false, new ILoginCallback() {
            @Override
            public void onError(int code, String msg) {
                out.set(code);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                out.set(userInfo);
            }
        });
        await(() -> out.get() != null);
        return out.get();
    }

    /** Shares the device with the account; true, or the refusal code. */
    public static Object shareDevice(String account, String device) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().shareDevice(account, device, new IResultCallback() {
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
        return out.get();
    }

    /** Takes the plan's free trial for the device (as the plan screens ask for it); the answer, or the refusal code. */
    public static Object trialPlan(String packageId, String deviceId) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().trialServerPackage(0, packageId, deviceId, 1, 3, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                out.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                out.set(code);
            }
        });
        await(() -> out.get() != null);
        return out.get();
    }

    /**
     * A camera as it reports itself: a current IoT camera (protocol 4, version 20, IoT hub capable) plus the given JSON.
     * A two-lens camera (idt2) reports its lenses too, unless the JSON gives them: a moving lens 1 and a fixed lens 2
     * (msc, their names cln), each able to flip its picture (bfc2).
     */
    public static CameraInfo camera(String sn, String capabilities) {
        JsonObject reported = JsonParser.parseString("{\"protocolVersion\":4,\"ver\":20,\"spp\":3}").getAsJsonObject();
        JsonObject given = JsonParser.parseString(capabilities).getAsJsonObject();
        if (given.has("idt2")) {
            reported.addProperty("msc", "[{\"v_id\":1,\"ptz2\":1},{\"v_id\":2,\"ptz2\":0}]");
            reported.addProperty("cln", "[{\"v_id\":1,\"name\":2},{\"v_id\":2,\"name\":1}]");
            reported.addProperty("bfc2", "[{\"v_id\":1,\"flp\":1},{\"v_id\":2,\"flp\":1}]");
        }
        given.entrySet().forEach(e -> reported.add(e.getKey(), e.getValue()));
        CameraInfo camera = new Gson().fromJson(reported, CameraInfo.class);
        camera.setSnNum(sn);
        return camera;
    }

    /** Adds the device to the signed-in account; returns its serial. */
    public static String addDevice(CameraInfo device) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(device, 0, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
                out.set(sn);
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                out.set(errorCode);
            }
        });
        await(() -> out.get() != null);
        if (!(out.get() instanceof String)) {
            fail("adding the device refused: " + out.get());
        }
        return (String) out.get();
    }

    /** The account's first camera as the cloud lists it (its first device, when it has no plain camera), made the SDK's current camera. */
    public static CameraInfo currentCamera() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                out.set(devices.getIpcs() == null || devices.getIpcs().isEmpty() ? devices.getAllList().get(0) : devices.getIpcs().get(0));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                out.set(errCode);
            }
        });
        await(() -> out.get() != null);
        if (!(out.get() instanceof CameraInfo)) {
            fail("listing the devices failed: " + out.get());
        }
        FenrofenUser.getInstance().setCameraInfo((CameraInfo) out.get());
        return (CameraInfo) out.get();
    }

    /**
     * What the camera's stand-in device keeps of its settings (named like DeviceParams' fields), asked over a link of
     * its own, as the app reads them back.
     */
    public static JSONObject deviceKeeps(CameraInfo camera) {
        FenrofenDeviceController link = new FenrofenDeviceController(camera);
        AtomicReference<String> out = new AtomicReference<>();
        link.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                out.set("connected");
            }

            @Override
            public void onFailed(String s) {
                out.set(s);
            }
        });
        await(() -> out.get() != null);
        if (!link.isConnected()) {
            fail("the device did not connect: " + out.get());
        }
        JSONObject kept = link.readParams();
        link.stopConnect(null);
        return kept;
    }

    /** Reads the current camera's parameters from the cloud into the SDK's cache and returns them. */
    public static DeviceParams readParams() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                out.set(deviceParams);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        await(() -> out.get() != null);
        if (!(out.get() instanceof DeviceParams)) {
            fail("reading the parameters failed: " + out.get());
        }
        return (DeviceParams) out.get();
    }

    private static CloudLauncher launcher() {
        try {
            return CloudLauncher.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Moves the main looper's clock on by this step (for a wait on a screen's own timers), once no call to the cloud
     * is in flight: while one is, the clock holds, so the app's time goes on with its steps, not with how long a busy
     * machine takes to answer. True when no call was in flight (the clock moved).
     */
    public static boolean step(Duration step) {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        shadowOf(Looper.getMainLooper()).idle();
        boolean answered = calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        if (answered) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        return answered;
    }

    /** Steps the clock as {@link #step} does until no call has been in flight and the condition has held for this many turns running. */
    public static void settle(Duration step, int turns, BooleanSupplier quiet) {
        int[] held = {0};
        await(() -> {
            held[0] = step(step) && quiet.getAsBoolean() ? held[0] + 1 : 0;
            return held[0] == turns;
        });
    }

    /** Runs the main looper (answers and MQTT events are delivered there) until the condition holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
