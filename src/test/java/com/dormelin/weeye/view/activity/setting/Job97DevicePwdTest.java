/*
 * Opens the device password screen from the hub and checks when the safe password reaches the
 * cloud: entries that differ or are too short leave the screen open and the cloud's getSafePwd
 * result without safePwd, while two equal entries close the screen and the cloud keeps the
 * password.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dormelin.weeye.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 97: the device's safe password is sent to the cloud only when both entries agree. */
@RunWith(RobolectricTestRunner.class)
public class Job97DevicePwdTest {

    /** The hub's device password entry of a camera that takes one (sap), tapped. */
    private static DevicePwdActivity open() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"sap\":1}");
        return SettingsStandIn.entry(hub, R.string.com_device_pwd, DevicePwdActivity.class);
    }

    @Test
    public void passwordIsKeptOnlyWhenConfirmed() throws Exception {
        DevicePwdActivity activity = open();
        EditText pwd = activity.findViewById(R.id.et_password);
        EditText again = activity.findViewById(R.id.et_password_again);

        pwd.setText("abcd1234");
        // The two entries differ only in the last character, so only the match check can refuse
        // them.
        again.setText("abcd1235");
        SettingsStandIn.tap(activity.findViewById(R.id.tv_next));
        assertFalse(activity.isFinishing());
        // Nothing reached the cloud: its result has no safePwd field.
        assertFalse(SettingsStandIn.cloudRead("getSafePwd").getAsJsonObject("result").has("safePwd"));

        again.setText("abcd1234");
        SettingsStandIn.tap(activity.findViewById(R.id.tv_next));
        // The screen finishing is the sign that the password went out.
        SettingsStandIn.await(activity::isFinishing);
        JsonObject kept = SettingsStandIn.cloudRead("getSafePwd").getAsJsonObject("result");
        assertEquals("abcd1234", kept.get("safePwd").getAsString());
    }

    @Test
    public void shortPasswordIsRefusedBeforeSending() throws Exception {
        DevicePwdActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc12");
        ((EditText) activity.findViewById(R.id.et_password_again)).setText("abc12");
        // Both entries agree here, so only the five-character length can keep the password from
        // going out.
        SettingsStandIn.tap(activity.findViewById(R.id.tv_next));
        assertFalse(activity.isFinishing());
        assertTrue(!SettingsStandIn.cloudRead("getSafePwd").getAsJsonObject("result").has("safePwd"));
    }
}
