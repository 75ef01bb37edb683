package com.dormelin.weeye.view.activity.setting;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

import com.google.gson.JsonObject;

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
