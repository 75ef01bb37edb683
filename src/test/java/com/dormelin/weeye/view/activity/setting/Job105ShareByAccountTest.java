package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareTypeActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 105: sharing from the hub (or Me -> Device sharing) to an existing account: the search finds it, the question
 * names the camera, and the request reaches it, with the permission picked (view and control, or custom permissions
 * set on the permission sheet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the three permission rows under the request
public class Job105ShareByAccountTest {

    /** As a new process: the double-tap guard keeps its last tap across the tests of this JVM, the clock does not. */
    @Before
    public void freshProcess() {
        PetsStandIn.nextTap();
    }

    @Test
    public void accountIsFoundAndAskedToAccept() throws Exception {
        String[] friendToken = new String[1];
        ContactSearchResultActivity found = friendFound(friendToken);
        TextView request = found.findViewById(R.id.tv_share);
        // the friend may view and control: that row, under its label, is tapped and takes the check
        TextView control = found.findViewById(R.id.tv_permission_1);
        assertEquals(found.getString(R.string.set_share_view_and_control), control.getText().toString());
        SettingsStandIn.tap(found.findViewById(R.id.v_permission_1));
        assertEquals(View.VISIBLE, found.findViewById(R.id.iv_choose_1).getVisibility());
        assertEquals(View.INVISIBLE, found.findViewById(R.id.iv_choose_0).getVisibility());
        SettingsStandIn.tap(request);
        SettingsStandIn.await(found::isFinishing);
        JsonArray asked = post("getShareAcceptList", "{}", friendToken[0]).getAsJsonArray("result");
        assertEquals(1, asked.size());
        assertEquals(1, asked.get(0).getAsJsonObject().get("shareAccessSign").getAsInt());
    }

    /**
     * Custom permissions open the permission sheet with each permission checked; the settings permission taken off and
     * saved, Set opens the sheet again as it was saved, and the request carries the custom access.
     */
    @Test
    public void customPermissionsAreSetAndSentWithTheRequest() throws Exception {
        String[] friendToken = new String[1];
        ContactSearchResultActivity found = friendFound(friendToken);
        assertEquals(found.getString(R.string.device_permissions_setting),
                ((TextView) found.findViewById(R.id.tv_permission_custom)).getText().toString());
        SettingsStandIn.tap(found.findViewById(R.id.v_permission_custom));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView permissions = sheet.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, permissions.getAdapter().getItemCount());
        assertTrue(Views.click(permissions, found.getString(R.string.com_setting)));
        Views.tap(sheet.findViewById(R.id.btn_save));
        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, found.findViewById(R.id.iv_choose_custom).getVisibility());
        assertEquals(View.INVISIBLE, found.findViewById(R.id.iv_choose_1).getVisibility());

        assertEquals(found.getString(R.string.set_share_set_custom), ((TextView) found.findViewById(R.id.tv_set_custom)).getText().toString());
        SettingsStandIn.tap(found.findViewById(R.id.tv_set_custom));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != sheet && again.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shown = again.findViewById(R.id.recyclerView);
        assertChecked(shown, found.getString(R.string.device_permissions_video_intercom), true);
        assertChecked(shown, found.getString(R.string.com_setting), false);
        Views.tap(again.findViewById(R.id.iv_close));
        assertFalse(again.isShowing());

        SettingsStandIn.tap(found.findViewById(R.id.tv_share));
        SettingsStandIn.await(found::isFinishing);
        JsonObject asked = post("getShareAcceptList", "{}", friendToken[0]).getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(3, asked.get("shareAccessSign").getAsInt());
        JsonObject access = JsonParser.parseString(asked.get("shareCustomerAccess").getAsString()).getAsJsonObject();
        assertEquals(1, access.get("videoCall").getAsInt());
        assertEquals(0, access.get("setting").getAsInt());
    }

    /** The permission's row on the sheet shows it checked or not. */
    private static void assertChecked(RecyclerView sheet, String permission, boolean checked) {
        View row = Views.find(sheet, permission);
        while (row.getParent() != sheet) {
            row = (View) row.getParent();
        }
        ImageView check = row.findViewById(R.id.iv_check);
        int shown = checked ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select;
        assertEquals(permission, shown, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    /**
     * Me -> Device sharing, the camera picked there and shared by account: the question names that camera, as it does
     * from the camera's own Share page (friendFound).
     */
    @Test
    public void questionFromTheMeTabNamesTheCamera() throws Exception {
        CloudTestSupport.startAppSignedIn("set" + System.nanoTime() + "@example.com", "secret-9");
        SettingsStandIn.cloud = CloudTestSupport.cloud;
        CameraInfo camera = CloudTestSupport.camera("SN" + System.nanoTime(), "{}");
        camera.setDeviceName("Porch");
        CloudTestSupport.addDevice(camera);
        String friend = registerFriend(new String[1]);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        SettingsStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.find(screen, "Porch") != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap at once counts as a double tap
        View me = HomeTab.meTab(main);
        SettingsStandIn.await(() -> Views.find(me, main.getString(R.string.device_shared)) != null);
        assertTrue(Views.click(me, main.getString(R.string.device_shared)));
        DeviceShareActivity sharing = SettingsStandIn.open(main, DeviceShareActivity.class);
        LinearLayout devices = sharing.findViewById(R.id.ll_share_devices);
        SettingsStandIn.await(() -> devices.getChildCount() == 1);
        assertTrue(Views.click(devices, "Porch"));
        ContactSearchResultActivity found = byAccount(sharing, friend);
        assertEquals("Share Porch with this user?", ((TextView) found.findViewById(R.id.tv_share_desc)).getText().toString());
    }

    /** The hub's share, by account, finds a registered friend ready to be asked; the friend's session token. */
    private static ContactSearchResultActivity friendFound(String[] friendToken) throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        String friend = registerFriend(friendToken);
        DeviceSettingShareActivity share = SettingsStandIn.entry(hub, R.string.device_setting_share, DeviceSettingShareActivity.class);
        Views.tap(share.findViewById(R.id.tv_go_share));
        ContactSearchResultActivity found = byAccount(share, friend);
        // the question names the camera whose Share page it came from
        assertEquals("Share Porch with this user?", ((TextView) found.findViewById(R.id.tv_share_desc)).getText().toString());
        return found;
    }

    /** A friend's new account on the cloud; its address (its session token in friendToken). */
    static String registerFriend(String[] friendToken) throws Exception {
        String friend = "friend" + System.nanoTime() + "@example.com";
        post("getValidateCode", "{\"email\":\"" + friend + "\"}", null);
        friendToken[0] = post("registerAccount2", "{\"email\":\"" + friend + "\",\"pwd\":\"secret-9\",\"code\":\""
                + SettingsStandIn.cloud.cloud.getStore().lastCodeFor(friend) + "\"}", null)
                .getAsJsonObject("result").get("userToken").getAsString();
        return friend;
    }

    /** The share type screen that `from` opened: by account, the friend searched and found, ready to be asked. */
    private static ContactSearchResultActivity byAccount(android.app.Activity from, String friend) {
        DeviceShareTypeActivity type = SettingsStandIn.open(from, DeviceShareTypeActivity.class);
        Views.assertTitle(type, type.getString(R.string.device_setting_share));
        assertEquals(type.getString(R.string.device_share_by_account),
                ((TextView) type.findViewById(R.id.tv_account_share)).getText().toString());
        Views.tap(type.findViewById(R.id.tv_account_share));
        InputShareAccountActivity input = SettingsStandIn.open(type, InputShareAccountActivity.class);
        Views.assertTitle(input, input.getString(R.string.device_setting_share));
        ((EditText) input.findViewById(R.id.et_share_account)).setText(friend);
        Views.tap(input.findViewById(R.id.tv_search));
        ContactSearchResultActivity found = SettingsStandIn.open(input, ContactSearchResultActivity.class);
        Views.assertTitle(found, found.getString(R.string.device_setting_share));
        TextView request = found.findViewById(R.id.tv_share);
        SettingsStandIn.await(() -> found.getString(R.string.toast_request_share).contentEquals(request.getText()));
        return found;
    }

    private static JsonObject post(String call, String json, String token) throws Exception {
        return StandInHost.post(SettingsStandIn.cloud, call, token, JsonParser.parseString(json).getAsJsonObject());
    }
}
