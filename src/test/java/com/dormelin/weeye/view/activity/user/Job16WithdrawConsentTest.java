/*
 * Checks withdrawal of consent from the privacy centre for a signed-in MsgCloudSession account. A
 * broker login with the user's token acts as a probe: it must succeed before the withdrawal and
 * fail after it. The test taps through PrivacyPolicyActivity to WithdrawalAgreeActivity and
 * expects SplashActivity to start. A fresh SplashActivity must then show PolicyDialog before
 * starting any screen, and agreeing must start LoginActivity.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.SplashActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.widget.PolicyDialog;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 16: withdrawing consent in the privacy centre ends the account's session at the cloud and
 * sends the app back to the splash screen; the next start asks for the consent again, then opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job16WithdrawConsentTest {

    @Test
    public void withdrawingConsentEndsTheSessionAndRestarts() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("withdraw");
        Application app = RuntimeEnvironment.getApplication();
        // The broker client name is app-user- followed by the user id; with the user token it must
        // log in while the session is live.
        String broker = "app-user-" + s.user.getUserID();
        assertTrue(s.cloud.cloud.getStore().mqttLogin("c", broker, s.user.getUserToken()));

        CloudTestSupport.routeFromApplication();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Clears earlier started activities, so the next intent read below comes from the
        // withdraw-consent tap.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(Views.click(privacy.getWindow().getDecorView(), app.getString(R.string.com_privacy_withdraw_consent)));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawalAgreeActivity.class.getName(), next.getComponent().getClassName());

        WithdrawalAgreeActivity withdraw = Robolectric.buildActivity(WithdrawalAgreeActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Views.tap(withdraw.findViewById(R.id.logout_layout));
        // Withdrawal finishes asynchronously, so the test waits for a started activity instead of
        // checking right after the tap.
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(withdraw.isFinishing());
        // The same login that worked at the start now fails, which shows that the cloud ended the
        // session.
        assertFalse("the cloud ended the session", s.cloud.cloud.getStore().mqttLogin("c", broker, s.user.getUserToken()));

        // the next start asks for the consent again; agreeing opens the login screen
        shadowOf(app).clearNextStartedActivities();
        // A new SplashActivity plays the next app start; after two seconds of looper time it must
        // not have started any screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull("no screen before the consent", shadowOf(app).getNextStartedActivity());
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof PolicyDialog && policy.isShowing());
        // Tapping agree in the policy dialog lets the splash go on, and with the session gone the
        // next screen must be the login.
        Views.tap(policy.findViewById(R.id.agree));
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
