package com.elvifen.module_add_device.view;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper (answers arrive there) until the condition holds. */
    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
