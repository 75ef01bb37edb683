package com.fenrofen.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 71: the main screen loads the app's configuration the operator set at the cloud; its switches
 * reach the app, and push registration follows its channels: the first one the phone supports
 * registers, and its token is uploaded to the cloud for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71PushRegistrationTest {

    @Test
    public void operatorConfigurationReachesTheAppAndItsChannelUploadsAToken() throws Exception {
        Application app = CloudTestSupport.startAppSignedIn("pushreg" + System.nanoTime() + "@example.com", "Secret123");
        // Google first: this phone has no Play services, so the next channel registers
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("appConfig",
                "{\"version\":3,\"config\":{\"pushConfig\":[\"Google\",\"Honor\"],\"arentiOldAdd\":false}}");
        assertTrue(CustomUiManager.isArentiOldAdd());

        Robolectric.buildActivity(MainActivity.class).setup();

        JsonArray[] tokens = new JsonArray[1];
        CloudTestSupport.await(() -> {
            tokens[0] = uploadedTokens();
            return tokens[0].size() > 0;
        });
        JsonObject uploaded = tokens[0].get(0).getAsJsonObject();
        assertEquals(FenrofenPushManager.PushType.HONOR.getType(), uploaded.get("type").getAsInt());
        assertTrue(uploaded.get("token").getAsString().startsWith("HONOR_"));
        assertEquals(3, CustomUiManager.getCloudConfigVersion(app));
        assertFalse(CustomUiManager.isArentiOldAdd());
    }

    /** What the cloud keeps for this account, read with the account's session. */
    private static JsonArray uploadedTokens() {
        try {
            return StandInHost.post(CloudTestSupport.cloud, "getPushToken", FenrofenUser.getInstance().getUserInfo().getUserToken(),
                    new JsonObject()).getAsJsonArray("result");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
