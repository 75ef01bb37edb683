package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 64: the AI search lists the alarms whose picture the AI tagged with what was typed; a tag
 * no alarm has lists nothing and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class Job64AiMessageSearchTest {

    @Test
    public void alarmsAreFoundByTheirAiTag() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("aisearch");
        String porch = s.addCamera("Porch");
        s.raiseAlarm(porch, 1, "person", "A person at the door");
        s.raiseAlarm(porch, 1, "car", "A car in the drive");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSearchActivityNew.class)
                .putExtra("ai_search_type", 0);
        MessageSearchActivityNew screen = Robolectric.buildActivity(MessageSearchActivityNew.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_result);
        TextView state = screen.findViewById(R.id.tv_search_state);

        ((EditText) screen.findViewById(R.id.et_keyword)).setText("person");
        screen.findViewById(R.id.tv_search).performClick();
        MsgCloudSession.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A person at the door",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_result_desc)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_keyword)).setText("bicycle");
        screen.findViewById(R.id.tv_search).performClick();
        MsgCloudSession.await(() -> state.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.com_list_no_data), state.getText().toString());
    }
}
