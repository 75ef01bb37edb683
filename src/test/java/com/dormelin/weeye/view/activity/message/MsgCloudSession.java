package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.JsonParser;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The cloud stand-in started and an account signed up and logged in through the SDK, as the app does. */
public final class MsgCloudSession {
    public final CloudLauncher cloud;
    public final UserInfo user;

    private MsgCloudSession(CloudLauncher cloud, UserInfo user) {
        this.cloud = cloud;
        this.user = user;
    }

    public static MsgCloudSession start(String name) throws Exception {
        CloudLauncher cloud = CloudLauncher.start();
        Application app = RuntimeEnvironment.getApplication();
        // the application starts the SDK on a thread of its own: let it finish first, so the
        // address set here is the last one
        app.getSharedPreferences("sp_common", 0).edit().putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        PreferenceUtils.getInstance().init(app);
        FenrofenSdk.init(app, 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        String email = name + System.nanoTime() + "@example.com";
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getValidateCodeWithAccount("US", "", email, new IValidateCallback() {
            @Override
            public void onSuccess(int leftTime) {
                out.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                out.set(code);
            }
        });
        await(() -> out.get() != null);
        out.set(null);
        FenrofenUser.getInstance().registerWithAccount("US", "", email, "Secret123", "", cloud.cloud.getStore().lastCodeFor(email), 0, 1,
                new IRegisterCallback() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        out.set(userInfo);
                    }

                    @Override
                    public void onError(int c, String msg) {
                        out.set(c);
                    }
                });
        await(() -> out.get() != null);
        out.set(null);
        FenrofenUser.getInstance().loginWithAccount("US", "", email, "Secret123", false, new ILoginCallback() {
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
        if (!(out.get() instanceof UserInfo)) {
            fail("login refused: " + out.get());
        }
        return new MsgCloudSession(cloud, (UserInfo) out.get());
    }

    /** A camera of this account, added through the SDK; returns its serial. */
    public String addCamera(String name) {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN" + System.nanoTime());
        camera.setDeviceName(name);
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(camera, 0, new IAddDeviceCallback() {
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
            fail("add refused: " + out.get());
        }
        return camera.getSnNum();
    }

    /** The account's first camera as the device list gives it, made the SDK's current camera. */
    public static CameraInfo currentCamera() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                out.set(devices.getIpcs().get(0));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                out.set(errCode);
            }
        });
        await(() -> out.get() != null);
        CameraInfo camera = (CameraInfo) out.get();
        FenrofenUser.getInstance().setCameraInfo(camera);
        return camera;
    }

    /** The device raises an alarm at the cloud, as the device itself does. */
    public long raiseAlarm(String sn, int alertType) throws Exception {
        return raiseAlarm(sn, alertType, "", "");
    }

    /** An alarm whose picture the device's AI tagged (e.g. "person,car") and described. */
    /** Returns the message's ID. */
    public long raiseAlarm(String sn, int alertType, String aiTags, String aiDescription) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.cloud.getBaseUrl() + "/device/alarm").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"sn\":\"" + sn + "\",\"alertType\":" + alertType + ",\"imageUrl\":\"\",\"aiTags\":\"" + aiTags + "\",\"aiDescription\":\"" + aiDescription + "\"}").getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            fail("alarm refused: " + c.getResponseCode());
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("result").get("msgID").getAsLong();
    }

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
