package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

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
        String email = "trial" + System.nanoTime() + "@example.com";
        CloudTestSupport.register(email, "Secret123");
        UserInfo user = (UserInfo) CloudTestSupport.login(email, "Secret123");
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

        assertEquals(1210, CloudTestSupport.trialPlan("P30", deviceId));
    }

    static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
