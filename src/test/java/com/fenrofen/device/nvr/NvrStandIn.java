package com.fenrofen.device.nvr;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * An account on the cloud stand-in that owns one NVR: the NVR reports its channels and disks as
 * its nvrNeutralParams property, and it is the SDK's current device, as the home list leaves it.
 */
public final class NvrStandIn {
    public static CloudLauncher cloud;

    public static CameraInfo accountWithNvr(String capabilities, String nvrNeutralParams) throws Exception {
        cloud = CloudLauncher.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_common", 0).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        String email = "nvr" + System.nanoTime() + "@example.com";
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
        CameraInfo nvr = new Gson().fromJson(reported, CameraInfo.class);
        nvr.setSnNum("NVR" + System.nanoTime());
        out.set(null);
        FenrofenUser.getInstance().addDevice(nvr, 0, new IAddDeviceCallback() {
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
        report(nvr.getSnNum(), "nvrNeutralParams", JsonParser.parseString(nvrNeutralParams));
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
        nvr = (CameraInfo) out.get();
        FenrofenUser.getInstance().setCameraInfo(nvr);
        return nvr;
    }

    /** The NVR reports one of its properties to the cloud. */
    public static void report(String sn, String key, com.google.gson.JsonElement value) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("snNum", sn);
        body.addProperty("key", key);
        body.add("value", value);
        post("setIotProperty", body);
    }

    public static JsonObject post(String call, JsonObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                cloud.cloud.getBaseUrl() + "/app/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", FenrofenUser.getInstance().getUserInfo().getUserToken());
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
            assertTrue(call + " refused: " + answer, answer.get("resultCode").getAsInt() == 1001);
            return answer;
        }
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
