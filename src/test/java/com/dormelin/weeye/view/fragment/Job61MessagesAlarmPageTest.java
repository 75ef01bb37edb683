package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 61: the alarm page of the messages tab lists each device with its newest alarm and unread
 * alarms; in edit mode a device's messages are deleted at the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class Job61MessagesAlarmPageTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void devicesWithAlarmsAreListedAndTheirMessagesDeleted() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("alarmpage");
        String porch = s.addCamera("Porch");
        s.raiseAlarm(porch, 1);
        s.raiseAlarm(porch, 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        View edit = main.findViewById(R.id.editV);
        View pages = main.findViewById(R.id.view_pager2);
        MsgCloudSession.await(() -> edit.isShown() && Views.find(pages, "Porch") != null);
        View row = Views.find(pages, "Porch");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        assertEquals(1, list.getAdapter().getItemCount());
        // two unread alarms: the red dot shows
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_red_dot).getVisibility());

        Views.tap(edit);
        View delete = ((View) list.getParent().getParent()).findViewById(R.id.btn_delete);
        assertFalse(delete.isEnabled());
        Views.tap(row.findViewById(R.id.ll_checkbox));
        assertTrue(delete.isEnabled());
        Views.tap(delete);
        // the page reloads: the device stays listed, with no messages left
        MsgCloudSession.await(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.v_red_dot).getVisibility() == View.INVISIBLE);
        Views.tap(main.findViewById(R.id.completeV));
        row = list.getChildAt(0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.v_red_dot).getVisibility());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_msg_time)).getText().toString());
    }

    /** An account offered AI search logs in: the main screen's Messages tab shows its pages beside the AI entry. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void messagesTabShowsWithAiSearchOffered() throws Exception {
        CloudTestSupport.startAppSignedIn("aioffer" + System.nanoTime() + "@mail.example", "pass1234");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("AiCapabilityStatus", "{\"aiSearchTag\":true}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        View indicator = main.findViewById(R.id.magic_indicator);
        MsgCloudSession.await(() -> indicator.isShown() && indicator.getWidth() < main.getWindow().getDecorView().getWidth());
        Views.assertOnScreen(Views.find(main.getWindow().getDecorView(), main.getString(R.string.msg_alarm)));
        Views.assertOnScreen(Views.find(main.getWindow().getDecorView(), main.getString(R.string.msg_share)));
    }
}
