package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.util.LanguageUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.SpUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.test.ChangeLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 6: the language screen the Me tab opens. Done stays off until another language is picked;
 * once the cloud takes the new language the app keeps it and restarts at the main screen, whose
 * texts are then in that language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job6LanguageChangeTest {

    /** As a new process: the double-tap guard and the settings (the language) keep theirs across the tests of this JVM. */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        java.lang.reflect.Field settings = SpUtil.class.getDeclaredField("instance");
        settings.setAccessible(true);
        settings.set(null, null);
    }

    @Test
    public void simplifiedChinesePickedShowsMainAndMeInChinese() throws Exception {
        Application app = CloudTestSupport.startAppSignedIn("lang" + System.nanoTime() + "@mail.example", "pass1234");
        assertEquals("default", LanguageUtil.getInstance().getLanguageType(app));
        ActivityController<MainActivity> screen = pick(app, "简体中文");
        MainActivity main = screen.get();
        assertEquals("zh", LanguageUtil.getInstance().getLanguageType(app));
        String[] tabs = main.nv_bottom_tap.getTitleItems();
        assertEquals("首页", tabs[0]);
        // Home open a while: the family list is kept for the next start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertNotNull("the family list kept", MMKVUtil.mmkv.decodeString("FALIDA"));
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(tabs.length - 1));
        idle();
        assertNotNull("the Me tab in Chinese", Views.find(main.getWindow().getDecorView(), "语言"));

        // a turn of the phone (or the next start) gives the app the system's configuration again
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(new Configuration(app.getResources().getConfiguration())).visible();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNotNull("the Me tab in Chinese, turned", Views.find(screen.get().getWindow().getDecorView(), "语言"));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = next.nv_bottom_tap.getTitleItems();
        assertEquals("我的", tabs[tabs.length - 1]);
        idle();
        assertNotNull("Home in Chinese", Views.find(next.getWindow().getDecorView(), "全部设备"));
    }

    /** On a phone set to Chinese the app follows it until English is picked, which it then keeps. */
    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp")
    public void englishPickedOnAChineseSystemShowsEnglish() throws Exception {
        Application app = CloudTestSupport.startAppSignedIn("lang" + System.nanoTime() + "@mail.example", "pass1234");
        MainActivity followed = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] tabs = followed.nv_bottom_tap.getTitleItems();
        assertEquals("我的", tabs[tabs.length - 1]);
        tabs = pick(app, "English").get().nv_bottom_tap.getTitleItems();
        assertEquals("Me", tabs[tabs.length - 1]);
    }

    /** Picks the language by its row on the language screen, taps Done and opens the screen the app restarts at. */
    private static ActivityController<MainActivity> pick(Application app, String label) throws Exception {
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().visible().get();
        assertFalse("nothing picked yet", screen.rightText.isEnabled());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(label + " on offer", Views.click(list, label));
        assertTrue("another language can be applied", screen.rightText.isEnabled());

        shadowOf(app).clearNextStartedActivities();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Views.tap(screen.rightText);
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
