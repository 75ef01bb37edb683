package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 80: a free cloud trial of a plan is taken for a device from the trial screen; the cloud keeps
 * it as a service of the account, and refuses a second trial of that plan for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class Job80CloudFreeTrialTest {

    @Test
    public void trialIsTakenOnceForADevice() throws Exception {
        CloudLauncher cloud = CloudLauncher.start();
        Application app = RuntimeEnvironment.getApplication();
        // as the application class does at start
        PreferenceUtils.getInstance().init(app);
        FenrofenSdk.init(app, 39, null);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        UserInfo user = signUp(cloud, "trial" + System.nanoTime() + "@example.com");
        String deviceId = StandInHost.addCamera(cloud, user.getUserToken(), "SNTRIAL80");
        cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P30\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7}");

        NonCoreInfo.NonCoreBean.CloudFreeInfo info = new NonCoreInfo.NonCoreBean.CloudFreeInfo();
        info.packageId = "P30";
        Intent intent = new Intent(app, CloudFreeActivity.class).putExtra("CloudFreeInfo", info).putExtra("deviceId", deviceId);
        CloudFreeActivity screen = Robolectric.buildActivity(CloudFreeActivity.class, intent).setup().get();
        View activate = screen.findViewById(R.id.tvActivateNow);
        View activated = screen.findViewById(R.id.tvActivated);
        activate.performClick();
        await(() -> activated.getVisibility() == View.VISIBLE);

        AtomicReference<Object> again = new AtomicReference<>();
        FenrofenUser.getInstance().trialServerPackage(0, "P30", deviceId, 1, 3, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                again.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                again.set(code);
            }
        });
        await(() -> again.get() != null);
        assertEquals(1210, again.get());
    }

    static UserInfo signUp(CloudLauncher cloud, String email) {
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
        FenrofenUser.getInstance().registerWithAccount("US", "", email, "Secret123", "", cloud.cloud.getStore().lastCodeFor(email), 0, 1,
                new IRegisterCallback() {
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
        out.set(null);
        FenrofenUser.getInstance().loginWithAccount("US", "", email, "Secret123", false, new ILoginCallback() {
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
        if (!(out.get() instanceof UserInfo)) {
            fail("login refused: " + out.get());
        }
        return (UserInfo) out.get();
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
}
