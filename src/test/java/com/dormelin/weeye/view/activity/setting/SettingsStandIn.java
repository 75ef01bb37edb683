package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The state a settings screen opens in: an account on the cloud stand-in with one camera added,
 * that camera current in the SDK and its parameters read from the cloud, as the settings entry of
 * the live view leaves them.
 */
final class SettingsStandIn {
    static CloudLauncher cloud;

    static CameraInfo accountWithCamera() throws Exception {
        return accountWithCamera("{}");
    }

    /**
     * capabilities: what the camera reports of itself beyond a current IoT camera (protocol 4,
     * version 20, IoT hub capable), e.g. {"pir":1,"afq":1}.
     */
    static CameraInfo accountWithCamera(String capabilities) throws Exception {
        cloud = CloudLauncher.start();
        // the application starts the SDK on a thread of its own: let it finish first, so the
        // address set here is the last one
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_common", 0).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        String email = "set" + System.nanoTime() + "@example.com";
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
        FenrofenUser.getInstance().registerWithAccount("US", "", email, "secret-9", "",
                cloud.cloud.getStore().lastCodeFor(email), 0, 1, new IRegisterCallback() {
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
        assertTrue("registration refused: " + out.get(), out.get() instanceof UserInfo);

        JsonObject reported = JsonParser.parseString("{\"protocolVersion\":4,\"ver\":20,\"spp\":3}").getAsJsonObject();
        JsonParser.parseString(capabilities).getAsJsonObject().entrySet().forEach(e -> reported.add(e.getKey(), e.getValue()));
        CameraInfo camera = new Gson().fromJson(reported, CameraInfo.class);
        camera.setSnNum("SN" + System.nanoTime());
        out.set(null);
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
        // the name the user gives the camera once it is added
        out.set(null);
        FenrofenUser.getInstance().renameDevice(camera.getSnNum(), 0, "Porch", new IResultCallback() {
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
        out.set(null);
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
        camera = (CameraInfo) out.get();
        FenrofenUser.getInstance().setCameraInfo(camera);
        readParams();
        return camera;
    }

    /** Reads the camera's parameters from the cloud into the SDK's cache and returns them. */
    static DeviceParams readParams() {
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

    static void await(BooleanSupplier done) {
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

    /** What the cloud keeps for the current camera, read the way the app reads it. */
    static JsonObject cloudRead(String call) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                cloud.cloud.getBaseUrl() + "/app/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", FenrofenUser.getInstance().getUserInfo().getUserToken());
        JsonObject body = new JsonObject();
        body.addProperty("snNum", FenrofenUser.getInstance().getCameraInfo().getSnNum());
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject();
    }
}
