package com.fenrofen.family;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The SDK pointed at the cloud stand-in; accounts and devices made through FenrofenUser. */
public final class FamilyCloud {
    public static CloudLauncher cloud;

    public static void start() throws Exception {
        cloud = CloudLauncher.start();
        Application app = RuntimeEnvironment.getApplication();
        // the application starts the SDK on a thread of its own: let it finish, then point it here
        app.getSharedPreferences("sp_common", 0).edit().putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        if (FenrofenSdk.getInstance().getCallback() == null) {
            FenrofenSdk.init(app, 39, (MqttMessageCallback) Proxy.newProxyInstance(FamilyCloud.class.getClassLoader(),
                    new Class<?>[]{MqttMessageCallback.class}, (p, m, a) -> null));
        }
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
    }

    /** Leaves no signed-in account behind for the tests that follow. */
    public static void stop() {
        UserRequestManager.getInstance().removeUser();
    }

    /** Registers (and so logs in) an account. */
    public static UserInfo register(String email) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getValidateCodeWithAccount("US", "", email, new IValidateCallback() {
            @Override public void onSuccess(int leftTime) { out.set(true); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        await(() -> out.get() != null);
        out.set(null);
        String code = cloud.cloud.getStore().lastCodeFor(email);
        FenrofenUser.getInstance().registerWithAccount("US", "", email, "pw-139", "", code, 0, 1, new IRegisterCallback() {
            @Override public void onSuccess(UserInfo userInfo) { out.set(userInfo); }
            @Override public void onError(int c, String msg) { out.set(c); }
        });
        await(() -> out.get() != null);
        return (UserInfo) out.get();
    }

    public static void login(String email) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().loginWithAccount("US", "", email, "pw-139", false, new ILoginCallback() {
            @Override public void onError(int code, String msg) { out.set(code); }
            @Override public void onSuccess(UserInfo userInfo) { out.set(userInfo); }
        });
        await(() -> out.get() != null);
    }

    public static void addDevice(String sn) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum(sn);
        addDevice(camera);
    }

    /** Adds a device that reports the fields the camera holds (its kind, what it supports). */
    public static void addDevice(CameraInfo camera) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(camera, 0, new IAddDeviceCallback() {
            @Override public void onSuccess(int deviceType, String s, String shareSecret) { out.set(s); }
            @Override public void onError(int errorCode, String errorContent) { out.set(errorCode); }
        });
        await(() -> out.get() != null);
    }

    /** The account's first camera as the device list gives it. */
    public static CameraInfo firstCamera() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override public void onSuccess(FenrofenDevice devices) { out.set(devices.getIpcs().get(0)); }
            @Override public void onError(int errCode, String errMsg) { out.set(errCode); }
        });
        await(() -> out.get() != null);
        return (CameraInfo) out.get();
    }

    /** Runs the main looper (answers arrive there) until the condition holds. */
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
