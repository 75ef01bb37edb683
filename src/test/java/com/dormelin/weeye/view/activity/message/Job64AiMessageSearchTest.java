package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 64: the AI search of a camera with an AI plan, opened from the camera's history, lists the
 * alarms whose picture the AI tagged with what was typed; a tag no alarm has lists nothing and
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job64AiMessageSearchTest {

    @Test
    public void alarmsAreFoundByTheirAiTag() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("aisearch");
        CloudTestSupport.routeFromApplication();
        String porch = s.addCamera("Porch");
        // Marks AI tag search as available in the cloud's catalog.
        s.cloud.cloud.getStore().addCatalogEntry("AiCapabilityStatus", "{\"aiSearchTag\":true}");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"AI30\",\"packageName\":\"AI 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7,\"packageAiType\":1}");
        // A trial of the plan added above, on the camera just added, gives the camera the AI plan
        // the search needs.
        CloudTestSupport.trialPlan("AI30", MsgCloudSession.currentCamera().getDeviceID());
        s.raiseAlarm(porch, 1, "person", "A person at the door");
        s.raiseAlarm(porch, 1, "car", "A car in the drive");

        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        // above an alarm's AI description lies a divider: a line 1 dp high with a colour, not a blank gap
        RecyclerView rows = ((PullToRefreshRecyclerView) history.findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
        // The divider is measured only once the first row is laid out with its description shown.
        MsgCloudSession.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvDescription).isShown());
        View line = rows.getChildAt(0).findViewById(R.id.tvDescriptionLine);
        // The bound is 1 dp in pixels, rounded up: at density 1.0 the line must be exactly 1 px,
        // and at 2.75 at most 3 px.
        assertTrue("the line above the description is " + line.getHeight() + " px high", line.isShown()
                && line.getHeight() > 0 && line.getHeight() <= Math.ceil(history.getResources().getDisplayMetrics().density));
        assertTrue("the line has no colour", line.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) line.getBackground()).getAlpha() > 0);
        View entry = history.findViewById(R.id.layout_ai_search);
        MsgCloudSession.await(() -> entry.isShown());
        // Cleared so the intent taken below is the one this tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(entry);
        // the first time, a US account reads the AI notice and taps "I see"
        MsgCloudSession.await(() -> Views.dialog(history.getString(R.string.com_i_see)) != null);
        assertTrue(Views.click(Views.dialog(history.getString(R.string.com_i_see)).getWindow().getDecorView(), history.getString(R.string.com_i_see)));
        // The search screen starts only after the notice is acknowledged, so its intent is
        // awaited.
        MsgCloudSession.await(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MessageSearchActivityNew.class.getName(), next.getComponent().getClassName());
        MessageSearchActivityNew screen = Robolectric.buildActivity(MessageSearchActivityNew.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_result);
        TextView state = screen.findViewById(R.id.tv_search_state);

        ((EditText) screen.findViewById(R.id.et_keyword)).setText("person");
        Views.tap(screen.findViewById(R.id.tv_search));
        MsgCloudSession.await(() -> list.getChildCount() > 0);
        // Only the person alarm matches; the car alarm stays out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A person at the door",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_result_desc)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_keyword)).setText("bicycle");
        Views.tap(screen.findViewById(R.id.tv_search));
        // With no match the list stays empty, so the wait is on the state text appearing.
        MsgCloudSession.await(() -> state.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.com_list_no_data), state.getText().toString());
    }
}
