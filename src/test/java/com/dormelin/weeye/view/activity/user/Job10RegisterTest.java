/*
 * Covers registration across two screens. InputAccountActivity takes the extras built by extras
 * and must lead on to RegisterActivity. RegisterActivity gets a code recorded in FamilyCloud's
 * store, counts down the resend label and submits the code, password and nickname. A
 * nanoTime-stamped e-mail per test gives an unregistered account. Success is checked three ways:
 * the activity result, MyInformationActivity showing the nickname, and a login through
 * CloudTestSupport. A letters-only password must leave the screen open and no account behind.
 * Native graphics mode gives real text layout and screen positions, which the link taps and the
 * position checks use.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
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
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.regex.Pattern;

/**
 * Job 10 (register an account): the account step's links open the user agreement and the privacy policy the app
 * ships; the step needs the agreement ticked and leads to the
 * registration screen, which has the cloud stand-in send a code and counts down its resend label;
 * with the code, matching passwords and a nickname the account is made under that nickname and can
 * log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job10RegisterTest {

    private Application app;
    /**
     * The e-mail is both the account typed into the screens and the key under which the store
     * records the sent code.
     */
    private String email;

    @Before
    public void cloud() throws Exception {
        FamilyCloud.start();
        FamilyCloud.stop();
        app = RuntimeEnvironment.getApplication();
        email = "new" + System.nanoTime() + "@mail.example";
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void accountStepNeedsAgreementThenOpensRegistration() throws Exception {
        Intent intent = new Intent(app, InputAccountActivity.class).putExtras(extras());
        Activity step = Robolectric.buildActivity(InputAccountActivity.class, intent).setup().get();
        assertEquals(email, ((EditText) step.findViewById(R.id.et_account)).getText().toString());
        // Next stays disabled until the checkbox is ticked, and the links are exercised while it
        // is still off.
        assertFalse("not before the agreement is ticked", step.findViewById(R.id.tv_next).isEnabled());
        // the agreement's two links open the texts the app ships
        TextView agreement = step.findViewById(R.id.tv_user_agreement);
        // The tap lands on the link's first letters, and the web screen opened must show the
        // matching title and page text. The privacy link's text and the title it opens come from
        // different string resources.
        AgreementPage.tapLink(agreement, app.getString(R.string.com_user_agreement));
        assertTrue(AgreementPage.opened(app, app.getString(R.string.com_user_agreement)).contains("Service Agreement of Acmecam Smart Platform"));
        AgreementPage.tapLink(agreement, app.getString(R.string.user_register_protocol_privacy));
        assertTrue(AgreementPage.opened(app, app.getString(R.string.com_privacy_policy)).contains("Acmecam Smart device Privacy Policy"));
        Views.tap(step.findViewById(R.id.cbx_agree_user_agreement));
        // The link taps queued web-screen intents. Clearing them makes the await below see only
        // the start caused by Next.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(step.findViewById(R.id.tv_next));
        FamilyCloud.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("userAccount"));
        // false is the default, so this fails if the extra is missing.
        assertTrue("the cloud sends codes to e-mail accounts", next.getBooleanExtra("EMAIL_SIGN_CHECK", false));
    }

    @Test
    public void codeAndPasswordsMakeTheAccount() {
        Bundle bundle = extras();
        bundle.putBoolean("EMAIL_SIGN_CHECK", true);
        Intent intent = new Intent(app, RegisterActivity.class).putExtras(bundle);
        Activity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The screen requests a code on opening, and waiting for the store to record one confirms
        // the request reached the cloud.
        FamilyCloud.await(() -> FamilyCloud.cloud.cloud.getStore().lastCodeFor(email) != null);
        assertEquals(app.getString(R.string.user_register), ((TextView) Views.assertOnScreen(screen.findViewById(R.id.tv_big_title))).getText().toString());
        // the code went to the account shown; its boxes come before "Sign up"
        assertFalse(screen.findViewById(R.id.et_account).isShown());
        // Comparing the y coordinates from getLocationOnScreen places the code boxes above the
        // submit button.
        int[] boxes = new int[2], signUp = new int[2];
        screen.findViewById(R.id.verify_edit_text).getLocationOnScreen(boxes);
        screen.findViewById(R.id.tv_submit).getLocationOnScreen(signUp);
        assertTrue(boxes[1] < signUp[1]);
        String code = FamilyCloud.cloud.cloud.getStore().lastCodeFor(email);
        // the resend label counts down the wait the cloud gives
        TextView resend = screen.findViewById(R.id.tv_time_left);
        String getCode = screen.getString(R.string.user_get_code);
        // The pattern accepts the get-code text followed by a bracketed count from 0 to 69
        // seconds, e.g. the text plus (59s). The plain label without a count does not match.
        FamilyCloud.await(() -> resend.getText().toString().matches(Pattern.quote(getCode) + "\\([1-6]?\\ds\\)"));
        assertFalse(resend.isEnabled());
        // Idling 61 seconds of main-looper time runs the countdown past its end. The label then
        // reverts to the plain text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(getCode, resend.getText().toString());
        assertTrue(resend.isEnabled());
        ((EditText) screen.findViewById(R.id.verify_edit_text)).setText(code);
        ((EditText) screen.findViewById(R.id.clear_et_pwd)).setText("garden42");
        ((EditText) screen.findViewById(R.id.clear_et_pwd1)).setText("garden42");
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Garden");
        Views.tap(screen.findViewById(R.id.tv_submit));
        FamilyCloud.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries type 1, where 0 would mean the extra was absent.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("type", 0));
        Activity me = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        assertEquals("the nickname typed", "Garden", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());
        // Logging in with the new password returns a UserInfo with the typed nickname, so the
        // cloud stored both.
        assertEquals("Garden", ((UserInfo) CloudTestSupport.login(email, "garden42")).getNickName());
    }

    @Test
    public void passwordOutsideTheRuleIsRefused() {
        Bundle bundle = extras();
        bundle.putBoolean("EMAIL_SIGN_CHECK", true);
        Intent intent = new Intent(app, RegisterActivity.class).putExtras(bundle);
        Activity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        FamilyCloud.await(() -> FamilyCloud.cloud.cloud.getStore().lastCodeFor(email) != null);
        ((EditText) screen.findViewById(R.id.verify_edit_text)).setText(FamilyCloud.cloud.cloud.getStore().lastCodeFor(email));
        ((EditText) screen.findViewById(R.id.clear_et_pwd)).setText("onlyletters");
        ((EditText) screen.findViewById(R.id.clear_et_pwd1)).setText("onlyletters");
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Garden");
        // A letters-only password is refused: the screen stays open, login returns 1018 instead of
        // a UserInfo, and the title and back control remain.
        Views.tap(screen.findViewById(R.id.tv_submit));
        assertFalse(screen.isFinishing());
        assertEquals(1018, CloudTestSupport.login(email, "onlyletters"));
        Views.assertTitleAndBack(screen, "Sign up");
    }

    @Test
    public void opensWithoutExtras() {
        // Without any extras the screen must still open and show its title and back control.
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Views.assertTitleAndBack(screen, "Sign up");
    }

    /**
     * The region is fixed to US with phone code 1, and activityType 0 and the e-mail travel along
     * in the same bundle.
     */
    private Bundle extras() {
        RegionInfo region = new RegionInfo();
        region.setCountryCode("US");
        region.setPhoneCode("1");
        region.setRegionName("United States");
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", 0);
        bundle.putSerializable("regionInfo", region);
        bundle.putString("userAccount", email);
        return bundle;
    }
}
