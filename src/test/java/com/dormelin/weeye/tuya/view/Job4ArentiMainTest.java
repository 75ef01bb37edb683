package com.dormelin.weeye.tuya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.tuya.home.view.ArentiHomeFragment;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;
import com.dormelin.weeye.view.fragment.MessageSquareFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the alternate main shell of a signed-in account opens on its Home page (devices and
 * scenes), its bar offers Home, Messages, Scenes and Me, and switches to the Messages and Me pages and back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job4ArentiMainTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The bar's pager resumes only the page on show. */
    private static Fragment shown(ArentiMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeAndSwitchesToMessagesAndMe() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("arenti" + System.nanoTime() + "@example.com");
        CloudTestSupport.routeFromApplication();

        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        idle();
        List<String> titles = Arrays.asList(main.easyNavigationBar.getTitleItems());
        assertEquals(Arrays.asList("Home", "Messages", "Scenes", "Me"), titles);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ArentiHomeFragment);

        main.easyNavigationBar.getNavigationLayout().getChildAt(1).performClick();
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MessageSquareFragment);
        main.easyNavigationBar.getNavigationLayout().getChildAt(3).performClick();
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AccountFragmentRD);
        main.easyNavigationBar.getNavigationLayout().getChildAt(0).performClick();
        idle();
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ArentiHomeFragment);
        assertFalse(main.isFinishing());
    }
}
