package com.fenrofen.device.nvr;

import static org.junit.Assert.assertTrue;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

/**
 * An account on the cloud stand-in that owns one NVR: the NVR reports its channels and disks as
 * its nvrNeutralParams property, and it is the SDK's current device, as the home list leaves it.
 */
public final class NvrStandIn {
    public static CloudLauncher cloud;

    public static CameraInfo accountWithNvr(String capabilities, String nvrNeutralParams) throws Exception {
        CloudTestSupport.start(null);
        cloud = CloudTestSupport.cloud;
        CloudTestSupport.register("nvr" + System.nanoTime() + "@example.com", "secret-9");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("NVR" + System.nanoTime(), capabilities));
        report(sn, "nvrNeutralParams", JsonParser.parseString(nvrNeutralParams));
        return CloudTestSupport.currentCamera();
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
        JsonObject answer = StandInHost.post(cloud, call, FenrofenUser.getInstance().getUserInfo().getUserToken(), body);
        assertTrue(call + " refused: " + answer, answer.get("resultCode").getAsInt() == 1001);
        return answer;
    }

    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
