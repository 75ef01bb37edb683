/*
 * Tests the screen that approves another client's QR login. Each test starts a FamilyCloud session
 * for a freshly registered address. StandInHost creates a pending login as the other client would,
 * returning the qrCode that goes into the QR and the qrToken that client polls with. open() hands
 * the code to AuthorizedLoginMainActivity as its ScanResult. Results are read back through
 * loginQrStatus: status 1 with the account after an approval, and 2 after approving an expired
 * code.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14 (approve a login on another client by its QR code): the code another client of this app
 * got from the cloud stand-in is offered for approval; approving it logs that client in to this
 * account, once; an expired code is refused as expired; a code of another app is only shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job14AuthorizedLoginTest {

    private Application app;
    private String email;

    @Before
    public void signedIn() throws Exception {
        FamilyCloud.start();
        email = "qr" + System.nanoTime() + "@mail.example";
        FamilyCloud.register(email);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void pendingLoginIsApprovedOnce() throws Exception {
        // Passing SOURCEAPP as the source makes the login one from this app, which the screen
        // offers for approval; otherAppCodeIsOnlyShown uses SOURCEAPP + 1 for the opposite case.
        JsonObject tablet = StandInHost.loginQrCode(FamilyCloud.cloud, String.valueOf(CommonFunction.SOURCEAPP));
        Activity screen = open(tablet.get("qrCode").getAsString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_authorized).getVisibility());
        Views.tap(screen.findViewById(R.id.tv_authorized_login));
        // Approval completes asynchronously; the screen finishing with RESULT_OK is the sign that
        // it succeeded.
        FamilyCloud.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject status = StandInHost.loginQrStatus(FamilyCloud.cloud, tablet.get("qrToken").getAsString());
        // Status 1 together with this test's address shows that the pending login went to this
        // account.
        assertEquals(1, status.get("status").getAsInt());
        assertEquals(email, status.get("userAccount").getAsString());

        // After the reset the latest toast is null until a new one shows, so the wait below ends
        // on a toast from the second approval.
        ShadowToast.reset();
        Activity again = open(tablet.get("qrCode").getAsString());
        Views.tap(again.findViewById(R.id.tv_authorized_login));
        FamilyCloud.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A second approval of the same code gets the failure toast and the screen stays open, so
        // one code logs a client in only once.
        assertEquals(app.getString(R.string.toast_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void expiredCodeIsRefusedAsExpired() throws Exception {
        // A validity of 0 makes each new code expire at once; the 5 ms sleep below lets time pass
        // after its creation before it is approved.
        StandInHost.loginQrValidity(FamilyCloud.cloud, 0);
        JsonObject tablet = StandInHost.loginQrCode(FamilyCloud.cloud, String.valueOf(CommonFunction.SOURCEAPP));
        Thread.sleep(5);
        Activity screen = open(tablet.get("qrCode").getAsString());
        Views.tap(screen.findViewById(R.id.tv_authorized_login));
        TextView des = screen.findViewById(R.id.tv_des);
        FamilyCloud.await(() -> app.getString(R.string.scan_qrcode_login_expired).contentEquals(des.getText()));
        // Status 2 is what the cloud reports for the login whose approval came after expiry.
        assertEquals(2, StandInHost.loginQrStatus(FamilyCloud.cloud, tablet.get("qrToken").getAsString()).get("status").getAsInt());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void otherAppCodeIsOnlyShown() {
        // Builds a scan text that is Base64 JSON with a sourceApp one above this app's; the screen
        // must show the decoded JSON and hide the approval layout.
        String json = "{\"sourceApp\":\"" + (CommonFunction.SOURCEAPP + 1) + "\"}";
        Activity screen = open(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_authorized).getVisibility());
        assertEquals(json, ((TextView) screen.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    /** The screen ScanMainActivity opens with the text of the scanned code. */
    private Activity open(String scanResult) {
        // The ScanResult extra carries the scanned text; setup() runs the activity through create,
        // start and resume, so the screen has handled the text before it is returned.
        Intent intent = new Intent(app, AuthorizedLoginMainActivity.class).putExtra("ScanResult", scanResult);
        return Robolectric.buildActivity(AuthorizedLoginMainActivity.class, intent).setup().get();
    }
}
