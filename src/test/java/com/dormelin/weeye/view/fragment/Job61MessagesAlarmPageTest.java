package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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

import java.util.concurrent.atomic.AtomicReference;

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

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMsgAlarmFragment_1 page = MainMsgAlarmFragment_1.newInstance();
        AtomicReference<Boolean> editable = new AtomicReference<>();
        page.setEditableCallback(editable::set);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        MsgCloudSession.await(() -> Boolean.TRUE.equals(editable.get()) && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Porch", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        // two unread alarms: the red dot shows
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_red_dot).getVisibility());

        page.showHideEditUI(true);
        View delete = page.requireView().findViewById(R.id.btn_delete);
        assertFalse(delete.isEnabled());
        Views.tap(list.getChildAt(0).findViewById(R.id.ll_checkbox));
        assertTrue(delete.isEnabled());
        editable.set(null);
        Views.tap(delete);
        // the page reloads: the device stays listed, with no messages left
        MsgCloudSession.await(() -> editable.get() != null && list.getChildCount() > 0);
        page.showHideEditUI(false);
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
