package com.dormelin.weeye.view.activity.pet;

import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** An account on the cloud stand-in, signed in, with the operator's breed catalog: where the pet and baby screens start. */
public final class PetsStandIn {
    public static CloudLauncher cloud;

    public static void account() throws Exception {
        CloudTestSupport.start(null);
        cloud = CloudTestSupport.cloud;
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b1\",\"name\":\"Siamese\",\"type\":1,\"unit\":\"kg\",\"min\":3,\"max\":5}");
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b2\",\"name\":\"Beagle\",\"type\":2,\"unit\":\"kg\",\"min\":9,\"max\":11}");
        CloudTestSupport.register("pet" + System.nanoTime() + "@example.com", "secret-9");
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
        CloudTestSupport.await(done);
    }
}
