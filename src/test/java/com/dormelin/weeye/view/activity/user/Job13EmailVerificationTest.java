/*
 * Drives the e-mail verification screen against a cloud session that FamilyCloud starts for each
 * test. Setup registers a fresh address, and the test opens the screen with it. The test waits
 * until the cloud holds a code for that address, then types a wrong code and then the right one.
 * The error view must show for the wrong code; the right code must start MyInformationActivity and
 * show the success toast. FamilyCloud.stop in the teardown ends the session.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dormelin.weeye.R;
import com.fenrofen.family.FamilyCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13 (verify the account's e-mail): the screen asks the cloud stand-in for a code as it opens; a
 * wrong code is refused and shown, the code the cloud sent verifies and leads to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class Job13EmailVerificationTest {

    private String email;

    @Before
    public void signedIn() throws Exception {
        FamilyCloud.start();
        // nanoTime makes the address differ on each run, so each test registers an address no
        // earlier test used.
        email = "verify" + System.nanoTime() + "@mail.example";
        FamilyCloud.register(email);
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void wrongCodeRefusedSentCodeVerifies() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, EmailVerificationActivity.class).putExtra("email", email);
        Activity screen = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        // The screen requests the code as it opens and the request completes asynchronously, so
        // reading the code before this wait could give null.
        FamilyCloud.await(() -> FamilyCloud.cloud.cloud.getStore().lastCodeFor(email) != null);
        String code = FamilyCloud.cloud.cloud.getStore().lastCodeFor(email);

        EditText codeField = screen.findViewById(R.id.verify_edit_text);
        View error = screen.findViewById(R.id.tv_error);
        // Types a code that differs from the sent one: if the cloud sent 000000, then 111111 is
        // typed, otherwise 000000.
        codeField.setText("000000".equals(code) ? "111111" : "000000");
        FamilyCloud.await(() -> error.getVisibility() == View.VISIBLE);

        // Clears earlier started activities, so the check below sees only the screen that the
        // right code starts.
        shadowOf(app).clearNextStartedActivities();
        codeField.setText(code);
        FamilyCloud.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MyInformationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.toast_verification_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
