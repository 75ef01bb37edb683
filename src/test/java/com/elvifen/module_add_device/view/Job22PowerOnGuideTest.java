package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.elvifen.module_add_device.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 22: the power-on guide of a camera lets the user pick the pairing method from its menu; the
 * confirmed guide leads to the reset step with the method picked, and the reset step leads to the
 * step of joining the device by that method.
 */
@RunWith(RobolectricTestRunner.class)
public class Job22PowerOnGuideTest {

    @Test
    public void pickedPairingMethodGoesThroughResetToItsNextStep() throws Exception {
        AddCloud.account();
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 1);
        extras.putInt("SCAN_CODE", 0);
        PowerOnActivity powerOn = Robolectric.buildActivity(PowerOnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PowerOnActivity.class).putExtras(extras)).setup().get();

        powerOn.rightText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View methods = menu.getContentView();
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ll_qc).getVisibility());
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ll_ap).getVisibility());
        assertEquals(View.GONE, methods.findViewById(R.id.ll_bt).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        methods.findViewById(R.id.ll_ap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isShowing());

        ((CheckBox) powerOn.findViewById(R.id.cb_confirm)).setChecked(true);
        powerOn.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toReset = shadowOf(powerOn).getNextStartedActivity();
        assertEquals(ResetDeviceActivity.class.getName(), toReset.getComponent().getClassName());
        assertEquals(2, toReset.getIntExtra("DistributionType", 0));

        ResetDeviceActivity reset = Robolectric.buildActivity(ResetDeviceActivity.class, toReset).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CheckBox done = reset.findViewById(R.id.cb_confirm);
        if (done != null) {
            done.setChecked(true);
        }
        assertTrue(reset.findViewById(R.id.tv_next).isEnabled());
        reset.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(com.dormelin.weeye.view.activity.add.ConfigWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("DistributionType", 0));
    }
}
