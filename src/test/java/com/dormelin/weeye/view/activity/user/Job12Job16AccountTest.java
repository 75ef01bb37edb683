package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dormelin.weeye.R;
import com.dormelin.weeye.SplashActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12 (profile: nickname, log out) and job 16 (delete the account) from the Me tab's screens,
 * on the cloud stand-in with an account registered and logged in through the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class Job12Job16AccountTest {

    private Application app;
    private CloudLauncher cloud;
    private String email;

    @Before
    public void signedIn() throws Exception {
        cloud = CloudLauncher.start();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        waitFor(() -> FenrofenSdk.getInstance().getCallback() != null);
        Thread.sleep(200);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        email = "me" + System.nanoTime() + "@mail.example";
        CloudTestSupport.register(email, "pass1234");
        assertTrue("logged in", CloudTestSupport.login(email, "pass1234") instanceof UserInfo);
    }

    /** Job 12: the new nickname goes to the cloud, which answers it at the next login. */
    @Test
    public void renamedNicknameIsKeptByTheCloud() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        TextView nickname = screen.findViewById(R.id.tv_nickname);
        assertEquals(email.substring(0, email.indexOf('@')), nickname.getText().toString());
        assertEquals(email, ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());

        screen.findViewById(R.id.layout_nickname).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog);
        input.setText("Garden door");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Garden door".equals(nickname.getText().toString()));

        Object again = CloudTestSupport.login(email, "pass1234");
        assertEquals("Garden door", ((UserInfo) again).getNickName());
    }

    /** An empty nickname is refused before anything is sent. */
    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        screen.findViewById(R.id.layout_nickname).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(app.getString(R.string.start_nickname_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(email.substring(0, email.indexOf('@')), ((UserInfo) CloudTestSupport.login(email, "pass1234")).getNickName());
    }

    /** Job 12: logging out ends the session at the cloud and opens the login screen. */
    @Test
    public void logOutOpensLogin() throws Exception {
        Activity screen = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Job 16: deleting the account in the settings removes it from the cloud; the app restarts at the splash. */
    @Test
    public void deletedAccountCanNotLogInAgain() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_delete).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("deleting asks first", confirm);
        shadowOf(app).clearNextStartedActivities();
        TextView positive = findTextWith(confirm.getWindow().getDecorView(), app.getString(R.string.start_account_delete));
        positive.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1018, CloudTestSupport.login(email, "pass1234"));
    }

    private static EditText findEditText(AlertDialog dialog) {
        return (EditText) findFirst(dialog.getWindow().getDecorView(), EditText.class);
    }

    private static TextView findTextWith(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextWith(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.view.View findFirst(android.view.View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("in time", condition.getAsBoolean());
    }
}
