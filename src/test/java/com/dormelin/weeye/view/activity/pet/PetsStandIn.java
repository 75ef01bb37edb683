package com.dormelin.weeye.view.activity.pet;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** An account on the cloud stand-in, signed in, with the operator's breed catalog: where the pet and baby screens start. */
public final class PetsStandIn {
    public static CloudLauncher cloud;

    public static void account() throws Exception {
        cloud = CloudLauncher.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_common", 0).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        for (int i = 0; i < 250 && FenrofenSdk.getInstance().getCallback() == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        FenrofenSdk.init(RuntimeEnvironment.getApplication(), 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b1\",\"name\":\"Siamese\",\"type\":1,\"unit\":\"kg\",\"min\":3,\"max\":5}");
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b2\",\"name\":\"Beagle\",\"type\":2,\"unit\":\"kg\",\"min\":9,\"max\":11}");
        String email = "pet" + System.nanoTime() + "@example.com";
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
    }

    /** The cloud's answer to a string call, or its refusal code. */
    public static Object answer(java.util.function.Consumer<IStringResultCallback> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        call.accept(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                out.set(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        await(() -> out.get() != null);
        return out.get();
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
