package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.transfer.AccountVerificationActivity;
import com.dormelin.weeye.view.activity.device.transfer.TransferAccountActivity;
import com.dormelin.weeye.view.activity.device.transfer.TransferIllustrationActivity;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 106: the owner confirms the account with a code sent to it and gets a transfer code; once
 * another account gives that code to the cloud, the camera is that account's and the owner's
 * screen says the transfer is done.
 */
@RunWith(RobolectricTestRunner.class)
public class Job106DeviceTransferTest {

    /**
     * Registers a fresh account and returns its session token. The validation code is requested
     * first, then read back from the cloud store and sent with the registration. The same
     * JsonObject is reused, so the email stays and the password and code are added to it.
     */
    private static String registerReceiver() throws Exception {
        String email = "taker" + System.nanoTime() + "@example.com";
        JsonObject ask = new JsonObject();
        ask.addProperty("email", email);
        StandInHost.post(SettingsStandIn.cloud, "getValidateCode", null, ask);
        ask.addProperty("pwd", "secret-7");
        ask.addProperty("code", SettingsStandIn.cloud.cloud.getStore().lastCodeFor(email));
        return StandInHost.post(SettingsStandIn.cloud, "registerAccount2", null, ask).getAsJsonObject("result").get("userToken").getAsString();
    }

    @Test
    public void transferCodeHandsTheCameraOver() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        String account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        TransferIllustrationActivity illustration = Robolectric.buildActivity(TransferIllustrationActivity.class,
                new Intent().putExtra("cameraInfo", camera)).setup().get();
        SettingsStandIn.tap(illustration.findViewById(R.id.tv_next));
        // Robolectric does not launch the next screen, so the recorded intent is taken and built
        // into the verification activity.
        Intent verify = shadowOf(illustration).getNextStartedActivity();
        AccountVerificationActivity verification = Robolectric.buildActivity(AccountVerificationActivity.class, verify).setup().get();
        VerifyEditText code = verification.findViewById(R.id.etCode);
        // The page may open in password mode with the code field hidden; the right-hand text
        // switches it to code entry.
        if (code.getVisibility() != View.VISIBLE) {
            // confirm by a code sent to the account rather than the password
            SettingsStandIn.tap(verification.rightText);
        }
        SettingsStandIn.tap(verification.findViewById(R.id.tvGetCode));
        // The code is sent asynchronously, so the test waits until the cloud store holds one for
        // the owner's account.
        SettingsStandIn.await(() -> SettingsStandIn.cloud.cloud.getStore().lastCodeFor(account) != null);
        // Typing the full code is enough to move on with no further tap, hence the wait for a
        // started activity below.
        code.setText(SettingsStandIn.cloud.cloud.getStore().lastCodeFor(account));
        SettingsStandIn.await(() -> shadowOf(verification).peekNextStartedActivity() != null);
        Intent hand = shadowOf(verification).getNextStartedActivity();
        assertEquals(TransferAccountActivity.class.getName(), hand.getComponent().getClassName());

        TransferAccountActivity transfer = Robolectric.buildActivity(TransferAccountActivity.class, hand).setup().get();
        TextView shown = transfer.findViewById(R.id.tv_code);
        // The transfer code arrives asynchronously, so its text is empty until loaded.
        SettingsStandIn.await(() -> shown.getText().length() > 0);

        String receiver = registerReceiver();
        JsonObject take = new JsonObject();
        take.addProperty("bindId", shown.getText().toString());
        // The receiver's session token goes in tempCode and is also sent as the call's token.
        take.addProperty("tempCode", receiver);
        // The first redemption must answer 1001, and a repeat of the same request 1007.
        assertEquals(1001, StandInHost.post(SettingsStandIn.cloud, "getDeviceTransfer", receiver, take).get("resultCode").getAsInt());
        // a code is good once
        assertEquals(1007, StandInHost.post(SettingsStandIn.cloud, "getDeviceTransfer", receiver, take).get("resultCode").getAsInt());

        // Three seconds of main-looper time let the owner's transfer page run its delayed work,
        // see the transfer and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SettingsStandIn.await(transfer::isFinishing);
        assertEquals(transfer.getString(R.string.device_transfer_done), ShadowToast.getTextOfLatestToast());
        String theirs = StandInHost.post(SettingsStandIn.cloud, "getDeviceList_1", receiver, new JsonObject()).get("result").toString();
        assertTrue(theirs, theirs.contains(camera.getSnNum()));
    }
}
