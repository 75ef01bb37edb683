package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.share.ContactSearchResultActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareTypeActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 105: sharing from the hub to an existing account: the search finds it and the request reaches it. */
@RunWith(RobolectricTestRunner.class)
public class Job105ShareByAccountTest {

    @Test
    public void accountIsFoundAndAskedToAccept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{}");
        String friend = "friend" + System.nanoTime() + "@example.com";
        post("getValidateCode", "{\"email\":\"" + friend + "\"}", null);
        String friendToken = post("registerAccount2", "{\"email\":\"" + friend + "\",\"pwd\":\"secret-9\",\"code\":\""
                + SettingsStandIn.cloud.cloud.getStore().lastCodeFor(friend) + "\"}", null)
                .getAsJsonObject("result").get("userToken").getAsString();

        DeviceSettingShareActivity share = SettingsStandIn.entry(hub, R.string.device_setting_share, DeviceSettingShareActivity.class);
        Views.tap(share.findViewById(R.id.tv_go_share));
        DeviceShareTypeActivity type = SettingsStandIn.open(share, DeviceShareTypeActivity.class);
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
        // the friend may view and control: that row, under its label, is tapped and takes the check
        TextView control = found.findViewById(R.id.tv_permission_1);
        assertEquals(found.getString(R.string.set_share_view_and_control), control.getText().toString());
        SettingsStandIn.tap(found.findViewById(R.id.v_permission_1));
        assertEquals(View.VISIBLE, found.findViewById(R.id.iv_choose_1).getVisibility());
        assertEquals(View.INVISIBLE, found.findViewById(R.id.iv_choose_0).getVisibility());
        SettingsStandIn.tap(request);
        SettingsStandIn.await(found::isFinishing);
        JsonArray asked = post("getShareAcceptList", "{}", friendToken).getAsJsonArray("result");
        assertEquals(1, asked.size());
        assertEquals(1, asked.get(0).getAsJsonObject().get("shareAccessSign").getAsInt());
    }

    private static JsonObject post(String call, String json, String token) throws Exception {
        return StandInHost.post(SettingsStandIn.cloud, call, token, JsonParser.parseString(json).getAsJsonObject());
    }
}
