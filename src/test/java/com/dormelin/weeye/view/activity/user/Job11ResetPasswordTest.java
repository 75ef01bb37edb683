/*
 * Tests the forgot-password flow on PasswordActivity opened with activityType 1. An account is
 * registered in the before-method and the cloud stopped again. The test then taps get-code, waits
 * for FamilyCloud's store to record a code for that e-mail, checks the countdown on the same label
 * and submits the code with a new password. Afterwards, login with the new password yields a
 * UserInfo, while pw-139 returns 1017.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.regex.Pattern;

/**
 * Job 11 (reset a forgotten password): the code the cloud stand-in sends (the code label counts down
 * the wait before another) and a new password reset it; the old password is refused afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class Job11ResetPasswordTest {

    private String email;

    @Before
    public void account() throws Exception {
        FamilyCloud.start();
        // nanoTime keeps the address unregistered across runs.
        email = "forgot" + System.nanoTime() + "@mail.example";
        FamilyCloud.register(email);
        FamilyCloud.stop();
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void sentCodeResetsThePassword() {
        Application app = RuntimeEnvironment.getApplication();
        RegionInfo region = new RegionInfo();
        region.setCountryCode("US");
        region.setPhoneCode("1");
        Intent intent = new Intent(app, PasswordActivity.class).putExtra("activityType", 1)
                .putExtra("regionInfo", region).putExtra("userAccount", email);
        Activity screen = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        // Tapping tvGetCode requests the code, and the same view then serves as the countdown
        // label.
        Views.tap(screen.findViewById(R.id.tvGetCode));
        FamilyCloud.await(() -> FamilyCloud.cloud.cloud.getStore().lastCodeFor(email) != null);
        TextView resend = screen.findViewById(R.id.tvGetCode);
        String getCode = screen.getString(R.string.user_get_code);
        // The pattern accepts the get-code text plus a bracketed count from 0 to 69 seconds, and
        // the label must be disabled while it shows.
        FamilyCloud.await(() -> resend.getText().toString().matches(Pattern.quote(getCode) + "\\([1-6]?\\ds\\)"));
        assertFalse(resend.isEnabled());
        // 61 seconds of looper time outlasts the countdown, so the label returns to its plain text
        // and is re-enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(getCode, resend.getText().toString());
        assertTrue(resend.isEnabled());
        ((EditText) screen.findViewById(R.id.et_code)).setText(FamilyCloud.cloud.cloud.getStore().lastCodeFor(email));
        ((EditText) screen.findViewById(R.id.et_password)).setText("meadow77");
        // The code read from the store goes in with the new password, and success means the screen
        // finishes with RESULT_OK.
        Views.tap(screen.findViewById(R.id.tv_submit));
        FamilyCloud.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(CloudTestSupport.login(email, "meadow77") instanceof UserInfo);
        assertEquals(1017, CloudTestSupport.login(email, "pw-139"));
    }
}
