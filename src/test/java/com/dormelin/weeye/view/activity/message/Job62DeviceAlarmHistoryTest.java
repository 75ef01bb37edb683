package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 62: a device's row on the alarm page opens its alarm history, newest first, the unread alarms
 * marked; the type filter lists the device's event types and keeps the chosen one; in edit mode a
 * tapped alarm is counted and Delete removes it from the list and from the cloud (the older
 * cloud's, kept on the phone, from the phone).
 */
@RunWith(RobolectricTestRunner.class)
public class Job62DeviceAlarmHistoryTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void historyFiltersCountsAndDeletesAtTheCloud() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("history");
        // a camera of the newer cloud (evt 1) that detects motion and sound
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(),
                "{\"deviceName\":\"Porch\",\"vmd\":1,\"dcb\":1,\"evt\":1}"));
        long now = System.currentTimeMillis();
        s.raiseAlarmAt(sn, 1, now - 3000);
        s.raiseAlarmAt(sn, 6, now - 2000);
        long newest = s.raiseAlarmAt(sn, 1, now - 1000);

        MessageDeviceActivity screen = MsgCloudSession.deviceHistory("Porch");
        PullToRefreshRecyclerView list = screen.findViewById(R.id.pull_to_refresh_view);
        RecyclerView rows = list.getRefreshableView();
        BaseQuickAdapter<?, ?> adapter = awaitRows(rows, 3);
        assertEquals(newest, ((DeviceAlarmMessage) adapter.getData().get(0)).getMsgID());
        MsgCloudSession.await(() -> rows.getChildCount() > 0);
        ImageView mark = rows.getChildAt(0).findViewById(R.id.iv_message_type);
        assertEquals(R.drawable.ic_message_play_n, shadowOf(mark.getDrawable()).getCreatedFromResId());
        // an alarm row holds no lock-log lines, and its play area takes a finger
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_log_time).isShown());
        MsgCloudSession.playArea(rows.getChildAt(0));

        Views.tap(screen.findViewById(R.id.iv_select_type));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter instanceof AlarmMsgTypeSelectDialog);
        View sheet = filter.getWindow().getDecorView();
        assertNotNull(Views.find(sheet, screen.getString(R.string.base_util_filter)));
        assertNotNull(Views.find(sheet, screen.getString(R.string.com_reset)));
        RecyclerView events = sheet.findViewById(R.id.rv_event);
        MsgCloudSession.await(() -> events.getChildCount() == 2);
        assertEquals(2, events.getAdapter().getItemCount());
        // motion alone: the sound alarm leaves the list
        assertTrue(Views.click(sheet, screen.getString(R.string.alarm_move)));
        Views.tap(sheet.findViewById(R.id.tv_save));
        awaitRows(rows, 2);

        deleteFirstRow(screen, rows);
        awaitRows(rows, 1);
        JsonObject day = new JsonObject();
        day.addProperty("snNum", sn);
        JsonArray kept = StandInHost.post(s.cloud, "getAlertMsg", s.user.getUserToken(), day)
                .getAsJsonObject("result").getAsJsonArray("list");
        assertEquals(2, kept.size());
        for (int i = 0; i < kept.size(); i++) {
            assertTrue(kept.get(i).getAsJsonObject().get("msgID").getAsLong() != newest);
        }
    }

    /**
     * Job 62 on a camera of the older cloud (evt 0): the cloud hands its alarms over once and the
     * phone keeps them; one deleted there stays gone when the history is opened again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void olderCloudAlarmDeletedOnThePhoneStaysGone() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("older");
        String sn = CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(),
                "{\"deviceName\":\"Shed\",\"vmd\":1,\"evt\":0}"));
        long now = System.currentTimeMillis();
        s.raiseAlarmAt(sn, 1, now - 3000);
        s.raiseAlarmAt(sn, 1, now - 2000);
        long newest = s.raiseAlarmAt(sn, 1, now - 1000);

        MessageDeviceActivity screen = MsgCloudSession.deviceHistory("Shed");
        RecyclerView rows = ((PullToRefreshRecyclerView) screen.findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
        assertEquals(newest, ((DeviceAlarmMessage) awaitRows(rows, 3).getData().get(0)).getMsgID());
        deleteFirstRow(screen, rows);
        awaitRows(rows, 2);
        screen.finish();

        MessageDeviceActivity again = MsgCloudSession.deviceHistory("Shed");
        BaseQuickAdapter<?, ?> kept = awaitRows(((PullToRefreshRecyclerView) again.findViewById(R.id.pull_to_refresh_view)).getRefreshableView(), 2);
        for (Object m : kept.getData()) {
            assertTrue(((DeviceAlarmMessage) m).getMsgID() != newest);
        }
    }

    /**
     * A doorbell's call messages kept on the phone, filtered by a detected person, are this doorbell's only,
     * not another device's call with a person that day.
     */
    @Test
    public void callMessagesFilteredByEventAreThisDevicesOnly() {
        AlertMsgDb db = AlertMsgDb.getInstance(RuntimeEnvironment.getApplication());
        long porch = System.nanoTime() % 1_000_000_000L;
        db.addAlertMsg(Arrays.asList(call(porch, 1), call(porch + 1, 2)));
        List<DeviceAlarmMessage> found = db.findAlertCallMsg(0, new int[]{0}, null, 1, porch, "2026-01-05", 7, 0, 1);
        assertEquals(1, found.size());
        assertEquals(porch, found.get(0).getDeviceID());
    }

    /** A camera with custom AI and two tags offers the custom events and each tag by name as event filters. */
    @Test
    public void customTagsAreListedAmongTheEventFilters() {
        CameraInfo camera = CloudTestSupport.camera("SN" + System.nanoTime(), "{\"ccai\":1}");
        List<AlarmMsgTypeSelectDialog.AlarmMsgType> types = new ArrayList<>();
        MsgTypeUtils.INSTANCE.initEventType(camera, types, new ArrayList<>(Arrays.asList("Cat", "Mail")));
        List<Integer> ids = new ArrayList<>();
        for (AlarmMsgTypeSelectDialog.AlarmMsgType type : types) ids.add(type.getType());
        assertEquals(Arrays.asList(100, 101, 102), ids.subList(ids.size() - 3, ids.size()));
        AlarmMsgTypeSelectDialog dialog = new AlarmMsgTypeSelectDialog(RuntimeEnvironment.getApplication(), null);
        dialog.setEventTypeList(types);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.find(dialog.getWindow().getDecorView(), "Mail"));
    }

    /** The filter screen of a camera that detects pets offers the pet detection among its events. */
    @Test
    public void petCameraOffersThePetFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageFilterActivity.class);
        intent.putExtra("cameraInfo", CloudTestSupport.camera("SN" + System.nanoTime(), "{\"ptd\":1}"));
        intent.putExtra("curEventType", -1);
        intent.putExtra("curAiTypeList", new ArrayList<Integer>());
        MessageFilterActivity screen = Robolectric.buildActivity(MessageFilterActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.find(screen.getWindow().getDecorView(), screen.getString(R.string.device_pet_detection)));
    }

    private static DeviceAlarmMessage call(long device, long msgID) {
        DeviceAlarmMessage m = new DeviceAlarmMessage();
        m.setMsgID(device * 10 + msgID);
        m.setDeviceID(device);
        m.setUserID(7);
        m.setImageAlertType(3);
        m.setCreateDate("2026-01-05 08:00:00");
        m.setCallbackUser("");
        m.setAiVideoInfo("people");
        return m;
    }

    /** In edit mode: the first alarm's tick box (in place of its mark) tapped, Delete, confirmed. */
    private static void deleteFirstRow(MessageDeviceActivity screen, RecyclerView rows) {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = screen.findViewById(R.id.swipe_refresh_layout);
        MsgCloudSession.await(() -> !refresh.isRefreshing());
        // the screen's buttons take one tap at a time: the last one's release runs first
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(screen.findViewById(R.id.edit));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rows.getChildAt(0).findViewById(R.id.iv_message_type).isShown());
        Views.tap(rows.getChildAt(0).findViewById(R.id.select_img));
        assertEquals(screen.getString(R.string.msg_alarm_detail_selected) + "1",
                ((TextView) screen.findViewById(R.id.selected_count)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(screen.findViewById(R.id.btn_delete));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
    }

    private static BaseQuickAdapter<?, ?> awaitRows(RecyclerView rows, int count) {
        MsgCloudSession.await(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == count);
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }
}
