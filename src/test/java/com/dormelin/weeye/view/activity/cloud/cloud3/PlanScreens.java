package com.dormelin.weeye.view.activity.cloud.cloud3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The current plan page as the Me tab opens it (signed in), its back and Subscribe now on screen, a camera "Yard" chosen
 * for the plan the page shows, and the pay sheet.
 */
public final class PlanScreens {
    public final CloudServicePlan3Activity plans;
    public final CloudSelectDevice3Activity devices;
    public final Dialog sheet;

    private PlanScreens(CloudServicePlan3Activity plans, CloudSelectDevice3Activity devices, Dialog sheet) {
        this.plans = plans;
        this.devices = devices;
        this.sheet = sheet;
    }

    /** Adds the camera "Yard" to the account, then goes from the plan page to the pay sheet once the page shows the price. */
    public static PlanScreens paySheet(String shownPrice) {
        addYard();
        return paySheet(fromMe(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.layout_cloud), shownPrice);
    }

    /** Adds the camera "Yard" to the account. */
    public static void addYard() {
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Yard\",\"cloudSupport\":1,\"devTypeID\":1}"));
    }

    /** From the plan page this intent opens (the account holding "Yard") to the pay sheet, once the page shows the price. */
    public static PlanScreens paySheet(Intent intent, String shownPrice) {
        Application app = RuntimeEnvironment.getApplication();
        CloudServicePlan3Activity plans = Robolectric.buildActivity(CloudServicePlan3Activity.class, intent).setup().get();
        RecyclerView list = plans.findViewById(R.id.RecyclerViewPackage);
        MsgCloudSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return Views.find(list, shownPrice) != null;
        });
        shadowOf(app).clearNextStartedActivities();
        idle();
        Views.assertOnScreen(plans.findViewById(R.id.iv_back));
        TextView subscribe = plans.findViewById(R.id.btn_subscribe2);
        assertEquals(plans.getString(R.string.cloud_storage_subscribe_now), subscribe.getText().toString());
        // a finger scrolls the page down to it (a coupon's texts push it further down) and taps it
        PlayScreens.tap(subscribe);
        MsgCloudSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent select = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudSelectDevice3Activity.class.getName(), select.getComponent().getClassName());
        CloudSelectDevice3Activity devices = Robolectric.buildActivity(CloudSelectDevice3Activity.class, select).setup().get();
        RecyclerView rows = devices.findViewById(R.id.recyclerView);
        MsgCloudSession.await(() -> rows.getAdapter().getItemCount() == 1);
        assertNotNull(Views.find(rows, "Yard"));
        idle();
        Views.tap(devices.findViewById(R.id.btn_subscribe));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("pay choice shown", sheet != null && sheet.isShowing());
        idle();
        return new PlanScreens(plans, devices, sheet);
    }

    /** The main screen's Me tab shown, its entry tapped: the screen it opens. */
    public static Intent fromMe(MainActivity main, int entry) {
        idle();
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(main.nv_bottom_tap.getTitleItems().length - 1));
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) {
                Views.tap(f.requireView().findViewById(entry));
            }
        }
        Intent plans = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudServicePlan3Activity.class.getName(), plans.getComponent().getClassName());
        return plans;
    }

    /** Lets the screens' tap guards (half a second) pass. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Fails on a view of the screen that is shown with a size and shows nothing: a text with no text, a picture with
     * no image, a group with none of its views shown (a list's rows are its adapter's).
     */
    public static void assertNoBlankRows(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNoBlank(screen.findViewById(android.R.id.content));
    }

    /** The same for one view of a screen, e.g. a list's row. */
    public static void assertNoBlankRows(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNoBlank(view);
    }

    private static void assertNoBlank(View v) {
        if (v.getVisibility() != View.VISIBLE || v instanceof RecyclerView || v instanceof WebView) {
            return;
        }
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        boolean sized = v.getWidth() > 0 && v.getHeight() > 0;
        if (sized && v instanceof TextView && !(v instanceof CompoundButton)) {
            assertTrue(name + " shows no text", ((TextView) v).getText().length() > 0);
        }
        if (sized && v instanceof ImageView) {
            assertNotNull(name + " shows no picture", ((ImageView) v).getDrawable());
        }
        if (v instanceof ViewGroup) {
            boolean any = false;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                any |= ((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE;
                assertNoBlank(((ViewGroup) v).getChildAt(i));
            }
            assertTrue(name + " is a blank row", any || !sized);
        }
    }
}
