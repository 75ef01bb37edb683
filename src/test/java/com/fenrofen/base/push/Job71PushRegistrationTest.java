package com.fenrofen.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 71: the push channels come from the app's cloud configuration; the first channel the phone
 * supports registers, and its token is uploaded to the cloud for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71PushRegistrationTest {

    @Test
    public void configuredChannelUploadsItsToken() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("pushreg");
        Application app = RuntimeEnvironment.getApplication();
        // Google first: this phone has no Play services, so the next channel registers
        CustomUiManager.saveCloudConfig(app, 1, "{\"pushConfig\":[\"Google\",\"Honor\"]}");

        FenrofenPushManager.getInstance().initPush(app);

        JsonArray[] tokens = new JsonArray[1];
        MsgCloudSession.await(() -> {
            tokens[0] = uploadedTokens(s);
            return tokens[0].size() > 0;
        });
        JsonObject uploaded = tokens[0].get(0).getAsJsonObject();
        assertEquals(FenrofenPushManager.PushType.HONOR.getType(), uploaded.get("type").getAsInt());
        assertTrue(uploaded.get("token").getAsString().startsWith("HONOR_"));
    }

    /** What the cloud keeps for this account, read with the account's session. */
    private static JsonArray uploadedTokens(MsgCloudSession s) {
        try {
            return StandInHost.post(s.cloud, "getPushToken", s.user.getUserToken(), new JsonObject()).getAsJsonArray("result");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
