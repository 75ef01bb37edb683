package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.util.LanguageUtil;
import com.test.ChangeLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6: the language screen the Me tab opens. Done stays off until another language is picked;
 * once the cloud takes the new language the app keeps it and restarts at the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job6LanguageChangeTest {

    @Test
    public void pickedLanguageIsKeptAfterTheCloudTakesIt() throws Exception {
        MsgCloudSession.start("lang");
        Application app = RuntimeEnvironment.getApplication();
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals("default", LanguageUtil.getInstance().getLanguageType(app));
        assertFalse("nothing picked yet", screen.rightText.isEnabled());

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String[] keys = app.getResources().getStringArray(com.fenrofen.device.R.array.language_value_key);
        int german = java.util.Arrays.asList(keys).indexOf("de");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(german).itemView.performClick();
        assertTrue("another language can be applied", screen.rightText.isEnabled());

        shadowOf(app).clearNextStartedActivities();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.rightText.performClick();
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("de", LanguageUtil.getInstance().getLanguageType(app));
    }
}
