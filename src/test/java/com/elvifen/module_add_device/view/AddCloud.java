package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** An account on the cloud stand-in, and devices that announce themselves to it as a powered device does. */
public final class AddCloud {
    public static CloudLauncher cloud;

    public static UserInfo account() throws Exception {
        cloud = CloudLauncher.start();
        // the application starts the SDK on a thread of its own: let it finish, then point it here
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_common", 0).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        String email = "add" + System.nanoTime() + "@example.com";
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getValidateCodeWithAccount("US", "", email, new IValidateCallback() {
            @Override public void onSuccess(int leftTime) { out.set(true); }
            @Override public void onError(int code, String msg) { out.set(code); }
        });
        await(() -> out.get() != null);
        out.set(null);
        FenrofenUser.getInstance().registerWithAccount("US", "", email, "pw-add-1", "",
                cloud.cloud.getStore().lastCodeFor(email), 0, 1, new IRegisterCallback() {
                    @Override public void onSuccess(UserInfo userInfo) { out.set(userInfo); }
                    @Override public void onError(int c, String msg) { out.set(c); }
                });
        await(() -> out.get() != null);
        assertTrue("registration refused: " + out.get(), out.get() instanceof UserInfo);
        return (UserInfo) out.get();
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
