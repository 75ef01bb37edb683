package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.fail;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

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
        CloudTestSupport.await(done);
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
