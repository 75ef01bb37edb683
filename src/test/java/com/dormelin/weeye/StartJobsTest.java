package com.dormelin.weeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrofen.standin.cloud.CloudLauncher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1, 2, 3 and 8 (JOBS.md): the app started as a user starts it (the manifest's application and
 * launcher), against the cloud stand-in on loopback. Accounts and devices are made by calls to the
 * stand-in. The screens are reached by their class names, so this compiles before they are all in
 * the build; each test is skipped while a screen it needs is not.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final String LOGIN = "com.dormelin.weeye.view.activity.user.LoginActivity";
    private static final String MAIN = "com.dormelin.weeye.view.activity.MainActivity";
    private static final AtomicInteger accounts = new AtomicInteger();

    private static CloudLauncher cloud;
    private Application app;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudLauncher.start();
    }

    @Before
    public void pointAtCloud() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String url = cloud.cloud.getBaseUrl();
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit().putString("base_url", url).commit();
        assumeTrue("the SDK is in the build", exists("com.fenrofen.sdk.FenrofenSdk"));
        Class<?> sdk = Class.forName("com.fenrofen.sdk.FenrofenSdk");
        Object instance = sdk.getMethod("getInstance").invoke(null);
        sdk.getMethod("setPrivateCloudUrl", String.class).invoke(instance, url);
    }

    @Test
    public void job2_launchAsksConsentThenOpensLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(launcher()).setup().get();
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the consent dialog shows on the first start", consent);
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.agree).performClick();
        idle();
        assertTrue(app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).getBoolean("agree_policy", false));
        assertEquals(LOGIN, nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void job8_wrongPasswordIsRefusedRightOneOpensMain() throws Exception {
        String account = register("pass1234");
        Activity login = startLogin();
        logIn(login, account, "wrong-password");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull("a refused login opens nothing", shadowOf(app).getNextStartedActivity());
        assertTrue(textShown(login, account));

        ShadowToast.reset();
        logIn(login, account, "pass1234");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MAIN, nextStarted());
    }

    @Test
    public void job2_storedLoginGoesStraightToMain() throws Exception {
        agreeBefore();
        String account = register("pass1234");
        Activity login = startLogin();
        logIn(login, account, "pass1234");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MAIN, nextStarted());

        Robolectric.buildActivity(launcher()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull("no consent dialog once agreed", ShadowDialog.getLatestDialog());
        assertEquals(MAIN, nextStarted());
    }

    @Test
    public void job3_mainShowsHomeDevicesThenMessagesAndMe() throws Exception {
        assumeTrue(exists(MAIN));
        agreeBefore();
        String account = register("pass1234");
        JsonObject device = new JsonObject();
        device.addProperty("snNum", "SN" + System.nanoTime());
        device.addProperty("deviceName", "Porch camera");
        device.addProperty("devtype", 1);
        call("addDevice", loginToken(account, "pass1234"), device);

        Activity login = startLogin();
        logIn(login, account, "pass1234");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(MAIN).asSubclass(Activity.class), toMain).setup().get();
        waitFor(() -> textShown(main, "Porch camera"));

        click(main, app.getString(R.string.msg_tab_title));
        click(main, app.getString(R.string.user_me_title));
        waitFor(() -> textShown(main, account));
    }

    // ------------------------------------------------------------------ helpers

    private Class<? extends Activity> launcher() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertTrue("the manifest names a launcher", !found.isEmpty());
        String name = found.get(0).activityInfo.name;
        assumeTrue(name + " is in the build", exists(name));
        return Class.forName(name).asSubclass(Activity.class);
    }

    private Activity startLogin() throws Exception {
        assumeTrue(exists(LOGIN));
        Activity login = Robolectric.buildActivity(Class.forName(LOGIN).asSubclass(Activity.class)).setup().get();
        idle();
        return login;
    }

    private void agreeBefore() {
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit().putBoolean("agree_policy", true).commit();
    }

    private static void logIn(Activity login, String account, String pwd) {
        ((TextView) login.findViewById(R.id.et_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_password)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next.getComponent().getClassName();
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static boolean textShown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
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

    /** Answers come from the stand-in on other threads and are posted to the main looper. */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        assertTrue("condition reached in time", condition.get());
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String register(String pwd) throws Exception {
        String account = "start" + accounts.incrementAndGet() + "." + System.nanoTime() + "@mail.example";
        JsonObject body = new JsonObject();
        body.addProperty("email", account);
        call("getValidateCode", null, body);
        body.addProperty("pwd", pwd);
        body.addProperty("countryCode", "US");
        body.addProperty("code", cloud.cloud.getStore().lastCodeFor(account));
        call("registerAccount2", null, body);
        return account;
    }

    private static String loginToken(String account, String pwd) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", account);
        body.addProperty("pwd", pwd);
        return call("login2", null, body).getAsJsonObject("result").get("token").getAsString();
    }

    private static JsonObject call(String name, String token, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.cloud.getBaseUrl() + "/app/" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(name + ": " + answer, 1001, answer.get("resultCode").getAsInt());
            return answer;
        }
    }
}
