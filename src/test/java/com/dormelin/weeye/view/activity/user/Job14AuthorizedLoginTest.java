package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.family.FamilyCloud;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14 (approve a login on another client by its QR code): a code made by this app is offered for
 * approval and approving it at the cloud stand-in closes the screen with the result; a code of
 * another app is only shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job14AuthorizedLoginTest {

    private Application app;

    @Before
    public void signedIn() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("qr" + System.nanoTime() + "@mail.example");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void ownAppCodeIsApproved() {
        String json = "{\"sourceApp\":\"" + CommonFunction.SOURCEAPP + "\",\"phoneType\":\"tablet\",\"expireAt\":"
                + (System.currentTimeMillis() + 60_000) + "}";
        Activity screen = open(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_authorized).getVisibility());
        screen.findViewById(R.id.tv_authorized_login).performClick();
        FamilyCloud.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("needFinish", false));
    }

    @Test
    public void otherAppCodeIsOnlyShown() {
        String json = "{\"sourceApp\":\"" + (CommonFunction.SOURCEAPP + 1) + "\"}";
        Activity screen = open(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_authorized).getVisibility());
        assertEquals(json, ((TextView) screen.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    private Activity open(String scanResult) {
        Intent intent = new Intent(app, AuthorizedLoginMainActivity.class).putExtra("ScanResult", scanResult);
        return Robolectric.buildActivity(AuthorizedLoginMainActivity.class, intent).setup().get();
    }
}
