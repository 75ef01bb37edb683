/*
 * Checks the doorbell's call-forwarding page in two states. In one, the parameters are cached with
 * forwarding off and an empty number. In the other, nothing is cached at all.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 109: call forwarding of a doorbell can't be turned on before a reserved number is set, and
 * the reserved-number row leads to that number.
 */
@RunWith(RobolectricTestRunner.class)
public class Job109BellPhoneTest {

    @Test
    public void forwardingNeedsAReservedNumberFirst() throws Exception {
        CameraInfo bell = NvrStandIn.accountWithNvr("{}", "{}");
        NvrStandIn.report(bell.getSnNum(), "bellPhone", new JsonPrimitive("{\"enable\":0,\"tel\":\"\",\"code\":\"\"}"));
        CloudTestSupport.readParams();

        BellPhoneActivity activity = Robolectric.buildActivity(BellPhoneActivity.class).setup().get();
        SwitchButton forwarding = activity.findViewById(R.id.switch_notification);
        // With no reserved number, turning forwarding on is refused with a toast asking for one,
        // and the switch stays off.
        SettingsStandIn.tap(forwarding);
        assertEquals(activity.getString(R.string.set_reserved_phone), ShadowToast.getTextOfLatestToast());
        assertFalse(forwarding.isChecked());

        SettingsStandIn.tap(activity.findViewById(R.id.reserverd_layout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReservedPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check; this row must pass 0.
        assertEquals(0, next.getIntExtra("oneortwo", -1));
    }

    /** Opened before the doorbell's parameters are read: forwarding shows off and no reserved number. */
    @Test
    public void opensBeforeTheParamsAreRead() throws Exception {
        NvrStandIn.accountWithNvr("{}", "{}");
        // the doorbell's parameters not read yet: nothing cached
        FenrofenUser.getInstance().setCachedDeviceParams(null);

        BellPhoneActivity activity = Robolectric.buildActivity(BellPhoneActivity.class).setup().get();
        // With nothing cached, the switch shows off and the number row shows the no_null text.
        assertFalse(((SwitchButton) activity.findViewById(R.id.switch_notification)).isChecked());
        assertEquals(activity.getString(R.string.no_null),
                ((TextView) activity.findViewById(R.id.reserverd_text_value)).getText().toString());
    }
}
