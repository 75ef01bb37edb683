/*
 * Starts the AI details screen on its own and checks its title, that its AI-kind list holds four
 * items, and that tapping its back image finishes it right away.
 */
package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 77: the older plan page's "details" of the AI service lists the four AI kinds in one row and
 * its own back image closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job77AiDetailsTest {

    @Test
    public void listsTheFourAiKindsAndClosesFromItsBar() {
        Application app = RuntimeEnvironment.getApplication();
        // Initialised before setup(), which takes the activity through create, start and resume in
        // one call.
        PreferenceUtils.getInstance().init(app);
        ActivityController<AiDetailsActivity> c = Robolectric.buildActivity(AiDetailsActivity.class).setup();
        AiDetailsActivity screen = c.get();

        assertEquals(screen.getString(R.string.com_setting_ai), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        RecyclerView kinds = screen.findViewById(R.id.recycler_view_ai_type);
        assertEquals(4, kinds.getAdapter().getItemCount());

        Views.tap(screen.findViewById(R.id.iv));
        // Checked straight after the tap with no looper idle, so the back image's click must call
        // finish synchronously.
        assertTrue(screen.isFinishing());
    }
}
