package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.sdk.json.BaseJSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 109: the doorbell's phone forwarding. The call setting is sent to the bell and kept; the
 * forwarding switch can't be turned on before a reserved number is set.
 */
@RunWith(RobolectricTestRunner.class)
public class Job109BellPhoneTest {

    @Test
    public void callPolicyIsKeptAndForwardingNeedsANumber() throws Exception {
        SettingsStandIn.accountWithCamera();
        BellPhoneActivity bellPhone = Robolectric.buildActivity(BellPhoneActivity.class).setup().get();
        SwitchButton forwarding = bellPhone.findViewById(R.id.switch_notification);
        assertFalse(forwarding.isChecked());
        assertEquals(bellPhone.getString(R.string.no_null), ((TextView) bellPhone.findViewById(R.id.reserverd_text_value)).getText().toString());

        CallSettingActivity callSetting = Robolectric.buildActivity(CallSettingActivity.class).setup().get();
        View online = callSetting.findViewById(R.id.iv_check_online);
        assertEquals(View.GONE, online.getVisibility());
        callSetting.findViewById(R.id.online_layout).performClick();
        SettingsStandIn.await(() -> online.getVisibility() == View.VISIBLE);
        assertEquals(1, new BaseJSONObject(SettingsStandIn.readParams().getBellPhone()).optInt("policy"));

        forwarding.performClick();
        SettingsStandIn.await(() -> bellPhone.getString(R.string.set_reserved_phone).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forwarding.isChecked());
        assertEquals(0, new BaseJSONObject(SettingsStandIn.readParams().getBellPhone()).optInt("enable", -1));
    }
}
