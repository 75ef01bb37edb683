package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 105: the share screen, opened from the camera's settings on Home, lists whom the device is shared with; delete
 * mode withdraws a picked share, that camera's only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job105DeviceShareListTest {

    @Test
    public void sharedUserIsListedAndWithdrawn() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        // A one-element array lets registerFriend return the friend's session token alongside its
        // address.
        String[] token = new String[1];
        String friend = Job105ShareByAccountTest.registerFriend(token);
        String friendToken = token[0];
        // The share is made for the hub's current camera, read from FenrofenUser, so the list
        // below belongs to that camera.
        assertEquals(true, CloudTestSupport.shareDevice(friend, FenrofenUser.getInstance().getCameraInfo().getDeviceID()));
        // The friend asks for its pending requests; with one share made, the first entry is that
        // request and its msgID identifies it.
        long msgId = post("getShareAcceptList", "{}", friendToken).getAsJsonArray("result").get(0)
                .getAsJsonObject().get("msgID").getAsLong();
        // Accepting with the friend's token, not the owner's, is what turns the request into a
        // share the owner's list shows.
        post("dealShareDevice", "{\"messageId\":" + msgId + ",\"accept\":true}", friendToken);

        DeviceSettingShareActivity activity = SettingsStandIn.entry(hub, R.string.device_setting_share, DeviceSettingShareActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_share);
        // Waiting on the laid-out child count as well as the adapter count ensures the row's view
        // exists before it is read.
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // on a phone the list and the Share button below it both show
        assertTrue(activity.findViewById(R.id.tv_go_share).getHeight() > 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row must be laid out with a real height that still fits inside the list.
        assertTrue(row.getHeight() > 0 && row.getHeight() < list.getHeight());
        assertEquals(friend, ((android.widget.TextView) row.findViewById(R.id.tv_share_desc)).getText().toString());
        assertEquals(activity.getString(R.string.add_shared),
                ((android.widget.TextView) row.findViewById(R.id.tv_share_state)).getText().toString());

        // This text works as a two-step control: the first tap enters delete mode, and the second,
        // after a row is picked, withdraws it.
        View delete = activity.findViewById(R.id.tv_right_text);
        Views.tap(delete);
        // the row, drawn again in delete mode, shows its delete toggle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row is taken again from the list after idling, because the redrawn row is the one
        // carrying the toggle.
        Views.tap(list.getChildAt(0).findViewById(R.id.iv_delete_swipe));
        Views.tap(delete);
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 0);
        // With no shares left, the list's error text shows in place of rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error_text).getVisibility());
        // The owner's share list is read from the cloud too, so the withdrawal is checked beyond
        // the screen.
        assertEquals(0, SettingsStandIn.cloudRead("getShareList").getAsJsonArray("result").size());
    }

    /**
     * Two cameras shared with one friend: withdrawing the share of one on its Share page (Delete, the friend, Done)
     * ends that share only; the friend keeps the other camera, whose Share page still lists the friend.
     */
    @Test
    public void withdrawingOneCameraKeepsTheOthersShare() throws Exception {
        SettingsStandIn.hubFromHome("{}");
        // The hub's current camera is the one later found by the name Porch.
        String porch = FenrofenUser.getInstance().getCameraInfo().getSnNum();
        // nanoTime keeps the second camera's serial unique across tests in the same JVM.
        CameraInfo lamp = CloudTestSupport.camera("SN" + System.nanoTime(), "{}");
        lamp.setDeviceName("Gate lamp");
        CloudTestSupport.addDevice(lamp);
        String[] token = new String[1];
        String friend = Job105ShareByAccountTest.registerFriend(token);
        String friendToken = token[0];
        for (String sn : new String[]{porch, lamp.getSnNum()}) {
            assertEquals(true, CloudTestSupport.shareDevice(friend, sn));
        }
        // Every pending request is accepted, one for each shared camera.
        for (com.google.gson.JsonElement asked : post("getShareAcceptList", "{}", friendToken).getAsJsonArray("result")) {
            post("dealShareDevice", "{\"messageId\":" + asked.getAsJsonObject().get("msgID").getAsLong() + ",\"accept\":true}", friendToken);
        }

        // The lamp's own hub is opened by name, so the delete acts on the lamp's share list only.
        DeviceSettingShareActivity lampShare = SettingsStandIn.entry(SettingsStandIn.hubOf("Gate lamp"),
                R.string.device_setting_share, DeviceSettingShareActivity.class);
        RecyclerView list = lampShare.findViewById(R.id.rv_share);
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View delete = lampShare.findViewById(R.id.tv_right_text);
        Views.tap(delete);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Views.tap(list.getChildAt(0).findViewById(R.id.iv_delete_swipe));
        Views.tap(delete);
        SettingsStandIn.await(() -> list.getAdapter().getItemCount() == 0);

        // The friend's whole device-list response is turned into one string, so a serial number is
        // found by a plain contains.
        String friendsDevices = post("getDeviceList_1", "{}", friendToken).toString();
        assertTrue("the friend keeps the porch camera", friendsDevices.contains(porch));
        assertFalse("the friend loses the lamp", friendsDevices.contains(lamp.getSnNum()));
        // The porch camera's Share page must still list the friend after the lamp's share is
        // withdrawn.
        DeviceSettingShareActivity porchShare = SettingsStandIn.entry(SettingsStandIn.hubOf("Porch"),
                R.string.device_setting_share, DeviceSettingShareActivity.class);
        RecyclerView porchList = porchShare.findViewById(R.id.rv_share);
        SettingsStandIn.await(() -> porchList.getAdapter().getItemCount() == 1 && porchList.getChildCount() == 1);
        assertEquals(friend, ((android.widget.TextView) porchList.getChildAt(0).findViewById(R.id.tv_share_desc)).getText().toString());
    }

    private static JsonObject post(String call, String json, String token) throws Exception {
        return StandInHost.post(SettingsStandIn.cloud, call, token, JsonParser.parseString(json).getAsJsonObject());
    }
}
