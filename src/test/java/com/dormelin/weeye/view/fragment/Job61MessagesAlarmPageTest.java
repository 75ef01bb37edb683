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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 61: the alarm page of the messages tab lists each device that raised alarms with its newest alarm and unread
 * alarms; in edit mode a device's messages are deleted at the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class Job61MessagesAlarmPageTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void devicesWithAlarmsAreListedAndTheirMessagesDeleted() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("alarmpage");
        String porch = s.addCamera("Porch");
        s.addCamera("Garage");
        s.raiseAlarm(porch, 1);
        long at = System.currentTimeMillis() - 60_000;
        s.raiseAlarmAt(porch, 6, at);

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
        // the camera that raised no alarm is not listed; the other shows its newest alarm's type and time
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.device_setting_noise_detection), ((TextView) row.findViewById(R.id.tv_msg_type)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(at)),
                ((TextView) row.findViewById(R.id.tv_msg_time)).getText().toString());
        // two unread alarms: the red dot shows
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_red_dot).getVisibility());

        Views.tap(edit);
        View delete = ((View) list.getParent().getParent()).findViewById(R.id.btn_delete);
        assertFalse(delete.isEnabled());
        Views.tap(row.findViewById(R.id.ll_checkbox));
        assertTrue(delete.isEnabled());
        Views.tap(delete);
        // the page reloads: with no messages left the device is no longer listed, and the page says there are none
        String none = main.getString(R.string.toast_null_alert);
        MsgCloudSession.await(() -> Views.find(list, "Porch") == null && Views.find(list, none) != null);
    }

    /** An alarm raised while the main screen is open is listed once the Messages tab is tapped. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void alarmRaisedWithTheMainScreenOpenIsListedWhenTheTabIsShown() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("alarmlater");
        String porch = s.addCamera("Porch");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pages = main.findViewById(R.id.view_pager2);
        MsgCloudSession.await(() -> Views.find(pages, main.getString(R.string.toast_null_alert)) != null);
        s.raiseAlarm(porch, 1);
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        MsgCloudSession.await(() -> Views.find(pages, "Porch") != null);
        Views.assertOnScreen(Views.find(pages, "Porch"));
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
