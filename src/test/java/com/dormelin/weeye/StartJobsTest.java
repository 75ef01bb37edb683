package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;
import com.fenrofen.standin.cloud.StandInHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1, 2 and 8 (JOBS.md): the app started as a user starts it, through the manifest's application
 * class and launcher, on the cloud stand-in; the account is made through the app's SDK. A stored
 * login going straight to main: Job3MainScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private Application app;
    private CloudLauncher cloud;

    @Before
    public void pointAtCloud() throws Exception {
        app = CloudTestSupport.startApp();
        cloud = CloudTestSupport.cloud;
        assertTrue("the manifest's application class runs", app instanceof FenrofenApplication);
        assertNotNull("the application starts the SDK", FenrofenSdk.getInstance().getCallback());
        CloudTestSupport.routeFromApplication();
        // the SDK's user outlives a test in this class loader: each test starts logged out
        FenrofenUser.getInstance().saveUser(new UserInfo());
    }

    /** Jobs 1 and 2: the first start asks for consent; agreeing leads to the login screen. */
    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(launcher()).setup().get();
        // the app theme brings no action bar: each screen shows the title bar of its layout alone
        assertNull(((androidx.appcompat.app.AppCompatActivity) splash).getSupportActionBar());
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the consent dialog shows on the first start", consent);
        Views.tap(consent.findViewById(R.id.agree));
        idle();
        assertTrue(app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).getBoolean("agree_policy", false));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    /** Job 2: the tap on a camera's message push opens the main screen and, over it, that camera's messages. */
    @Test
    public void cameraMessagePushOpensItsMessagesOverMain() throws Exception {
        String account = register("pass1234");
        assertTrue(CloudTestSupport.login(account, "pass1234") instanceof UserInfo);
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit().putBoolean("agree_policy", true).commit();
        Intent push = new Intent(app, launcher()).putExtra("msgType", "0").putExtra("deviceName", "Porch")
                .putExtra("deviceID", "42").putExtra("evt", "1");
        Robolectric.buildActivity(launcher(), push).setup();
        // the splash shows for a second; each route then passes the interceptors
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent last = shadowOf(app).peekNextStartedActivity();
            return last != null && MessageDeviceActivity.class.getName().equals(last.getComponent().getClassName());
        });
        Thread.sleep(500);
        idle();
        // the screens started last first: the messages, over the main screen started before them
        Intent messages = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDeviceActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(42L, ((DeviceMessageStatus) messages.getSerializableExtra("msgInfo")).getDeviceID());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /** Job 8: the cloud stand-in refuses a wrong password; the login screen stays with the error in the app's words. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String account = register("pass1234");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ((TextView) login.findViewById(R.id.et_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_password)).setText("wrong-password");
        Views.tap(login.findViewById(R.id.tv_login));
        CloudTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("the app's own text, not the code", app.getString(R.string.toast_account_password_error),
                ShadowToast.getTextOfLatestToast());
        assertNull("a refused login opens nothing", shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * The same account logging in on another phone ends this phone's session: the cloud's
     * MQTT notice (token no longer valid) brings the prompt on the screen in front, whose button
     * closes the main screen and opens the login screen.
     */
    @Test
    public void loginElsewhereBringsTheUserBackToLogin() throws Exception {
        String account = register("pass1234");
        assertTrue(CloudTestSupport.login(account, "pass1234") instanceof UserInfo);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen connects to the broker the cloud named
        subscribed();
        shadowOf(app).clearNextStartedActivities();

        StandInHost.loginElsewhere(cloud, account, "pass1234");
        CloudTestSupport.await(this::expiryPromptShown);
        assertFalse("the session's MQTT is closed", FenrofenUser.getInstance().isMqttConnected(3));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("token", false));
        assertTrue(main.isFinishing());
    }

    /** The notice that comes while no screen of the app is in front is shown on the screen resumed next. */
    @Test
    public void loginElsewhereInBackgroundPromptsOnReturn() throws Exception {
        String account = register("pass1234");
        assertTrue(CloudTestSupport.login(account, "pass1234") instanceof UserInfo);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        subscribed();
        main.pause().stop();

        StandInHost.loginElsewhere(cloud, account, "pass1234");
        CloudTestSupport.await(() -> !FenrofenUser.getInstance().isMqttConnected(3));
        idle();
        assertFalse(expiryPromptShown());
        main.start().resume();
        idle();
        assertTrue(expiryPromptShown());
    }

    /**
     * The app subscribes to its topics once connected, on the main thread: let that finish before the cloud publishes.
     * The main looper's clock runs meanwhile, so a connection refused or lost is tried again as on a phone.
     */
    private static void subscribed() throws InterruptedException {
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return FenrofenUser.getInstance().isMqttConnected(3);
        });
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private boolean expiryPromptShown() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof CustomDialog && shown.isShowing()
                && app.getString(R.string.toast_login_expire).contentEquals(((TextView) shown.findViewById(R.id.message)).getText());
    }

    private Class<? extends Activity> launcher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("the manifest names a launcher", found.isEmpty());
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /** ARouter checks its interceptors on a thread of its own, then starts the screen on the main thread. */
    private String nextStarted() throws InterruptedException {
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next.getComponent().getClassName();
    }

    /** Asks the stand-in for a code through the SDK, reads it from the stand-in, registers. */
    private String register(String pwd) throws Exception {
        String email = "start" + System.nanoTime() + "@mail.example";
        CloudTestSupport.register(email, pwd);
        return email;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
