/*
 * Checks two rules of the add flow. The static distributionOf maps a Devices record, parsed from
 * JSON by model, to a pairing mode. The router Wi-Fi screen judges the router name's length before
 * it hands on to DeviceOperationActivity.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.utils.GsonUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rules the add flow rests on: a model's first pairing mode, and the router names a device takes. */
@RunWith(RobolectricTestRunner.class)
public class AddFlowRulesTest {

    @Test
    public void modelPairsByTheFirstModeOfItsRecordElseByItsType() {
        // With a configMode list, its first entry wins: "5,1" gives 5.
        assertEquals(5, AddSeriesTypeByServerActivity.distributionOf(model("{\"deviceType\":2,\"configMode\":\"5,1\"}")));
        // A non-numeric configMode, here "bt" with deviceType 20, still maps to a mode, 6.
        assertEquals(6, AddSeriesTypeByServerActivity.distributionOf(model("{\"deviceType\":20,\"configMode\":\"bt\"}")));
        // Without configMode the type decides: 7 gives 3 and 1 gives 5.
        assertEquals(3, AddSeriesTypeByServerActivity.distributionOf(model("{\"deviceType\":7}")));
        assertEquals(5, AddSeriesTypeByServerActivity.distributionOf(model("{\"deviceType\":1}")));
        // An empty configMode is not treated as absent; it gives 1.
        assertEquals(1, AddSeriesTypeByServerActivity.distributionOf(model("{\"deviceType\":2,\"configMode\":\"\"}")));
    }

    @Test
    public void routerNameTooLongIsRefusedAndANearlyTooLongOneWarnsFirst() {
        // deviceTypeID 2 with distribution type 1, on a screen where location is allowed and on.
        RouterWiFiActivity router = AddCloud.routerWifi(2, 1);
        TextView name = router.findViewById(com.dormelin.weeye.R.id.wifi_name_et);

        // 33 characters: tapping the warning's positive button leaves that same dialog latest and
        // starts no screen, so the name is refused.
        AddCloud.type(name, "N".repeat(33));
        Views.tap(router.findViewById(com.dormelin.weeye.R.id.btn_connect));
        Dialog warning = ShadowDialog.getLatestDialog();
        Views.tap(warning.findViewById(com.fenrofen.base.R.id.positiveButton));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == warning);
        assertNull(shadowOf(router).getNextStartedActivity());

        // 31 characters: the warning's positive button leads to a second, different dialog.
        // Confirming it opens DeviceOperationActivity with the full name in the wifi_name extra.
        AddCloud.type(name, "N".repeat(31));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(router.findViewById(com.dormelin.weeye.R.id.btn_connect));
        Dialog soft = ShadowDialog.getLatestDialog();
        Views.tap(soft.findViewById(com.fenrofen.base.R.id.positiveButton));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != soft);
        Views.tap(confirm.findViewById(com.fenrofen.base.R.id.positiveButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(DeviceOperationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N".repeat(31), next.getStringExtra("wifi_name"));
    }

    /**
     * Parses the JSON with the app's GsonUtil, so fields left out keep Devices' defaults.
     */
    private static Devices model(String json) {
        return GsonUtil.fromJson(json, Devices.class);
    }
}
