/*
 * Builds a camera's power-on guide (type 2, pairing mode 1) and drives it as a user would. The
 * title bar's right text opens the menu of methods, and tapping the ll_ap row closes the menu and
 * switches the mode to 2. Ticking the box and tapping Next then starts the reset step. That intent
 * is fed straight into a new reset screen, whose Next stays off until its box is ticked and whose
 * next start must still carry mode 2. The main looper is idled after each tap so that queued work
 * has run before the checks.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 22: the power-on guide of a camera lets the user pick the pairing method from its menu; the
 * confirmed guide leads to the reset step with the method picked, and the reset step leads to the
 * step of joining the device by that method.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the guide, its box and Next, the menu of methods
public class Job22PowerOnGuideTest {

    @Test
    public void pickedPairingMethodGoesThroughResetToItsNextStep() throws Exception {
        AddCloud.account();
        // The extras the kind picker of Job 20 sends: type 2 and its first mode 1, with SCAN_CODE
        // 0 where Job 25 passes 1 with a scanned device's status.
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 1);
        extras.putInt("SCAN_CODE", 0);
        PowerOnActivity powerOn = Robolectric.buildActivity(PowerOnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PowerOnActivity.class).putExtras(extras)).setup().get();

        // The menu is not reachable from the activity, so it is taken as the latest popup window
        // the application shadow recorded.
        Views.tap(powerOn.rightText);
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View methods = menu.getContentView();
        // For a type 2 camera the menu shows ll_qc and ll_ap and hides ll_bt.
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ll_qc).getVisibility());
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ll_ap).getVisibility());
        assertEquals(View.GONE, methods.findViewById(R.id.ll_bt).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(methods.findViewById(R.id.ll_ap));
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a method also dismisses the menu.
        assertFalse(menu.isShowing());

        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toReset = shadowOf(powerOn).getNextStartedActivity();
        assertEquals(ResetDeviceActivity.class.getName(), toReset.getComponent().getClassName());
        // The mode went from 1 to 2, so a 2 here shows that the menu's pick reached the intent and
        // was not left at the extras' value.
        assertEquals(2, toReset.getIntExtra("DistributionType", 0));

        // The started intent is reused as it is, so the reset screen sees exactly the extras the
        // guide passed on.
        ResetDeviceActivity reset = Robolectric.buildActivity(ResetDeviceActivity.class, toReset).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The checks before and after the tap show that cb_confirm alone gates Next.
        assertFalse(reset.findViewById(R.id.tv_next).isEnabled());
        Views.tap(reset.findViewById(R.id.cb_confirm));
        assertTrue(reset.findViewById(R.id.tv_next).isEnabled());
        Views.tap(reset.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(reset).getNextStartedActivity();
        // The join step is the app module's own ConfigWifiActivity, and it still carries mode 2.
        assertEquals(com.dormelin.weeye.view.activity.add.ConfigWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("DistributionType", 0));
    }
}
