package com.fenrofen.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The SDK pointed at the cloud stand-in, and an account made through FenrofenUser. */
final class CloudTestSupport {
    static CloudLauncher cloud;

    static Application start(MqttMessageCallback callback) throws Exception {
        cloud = CloudLauncher.start();
        Application app = RuntimeEnvironment.getApplication();
        // the application starts the SDK on a thread of its own (against sp_common/base_url): let it
        // finish first, so this test's callback and address are the last ones set
        app.getSharedPreferences("sp_common", 0).edit().putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.init(app, 39, callback);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        return app;
    }

    /** Asks for a code, reads it from the stand-in's outbox, registers; returns the new user. */
    static UserInfo register(String email, String pwd) {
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
        String code = cloud.cloud.getStore().lastCodeFor(email);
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
    static Object login(String email, String pwd) {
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

    /** Runs the main looper (answers and MQTT events are delivered there) until the condition holds. */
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
}
