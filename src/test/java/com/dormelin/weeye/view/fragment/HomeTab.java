package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.utils.SdkUtils;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen's Home tab as a signed-in user sees it: a device's row found by its name, and what a tap on it opens. */
public final class HomeTab {

    private HomeTab() {
    }

    /** The device is switched on: it goes online with the cloud stand-in, as a device announces itself. */
    public static void switchOn(String sn) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                com.fenrofen.standin.cloud.CloudLauncher.start().cloud.getBaseUrl() + "/device/online").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream o = c.getOutputStream()) {
            o.write(("{\"sn\":\"" + sn + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    public static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row that shows this device name now, or null while the Home tab doesn't show it. */
    public static View shownRow(MainActivity main, String name) {
        View row = Views.find(main.getWindow().getDecorView(), name);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The list row that shows this device name, once the Home tab's device list shows it (scrolled to, as a user scrolls). */
    public static View row(MainActivity main, String name) throws InterruptedException {
        TextView shown = null;
        RecyclerView list = main.findViewById(R.id.recyclerViewDevice);
        for (int i = 0; i < 300 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            shown = Views.find(list, name);
            for (int k = 0; shown == null && i % 25 == 24 && list.getAdapter() != null && k < list.getAdapter().getItemCount(); k++) {
                list.scrollToPosition(k);
                shadowOf(Looper.getMainLooper()).idle();
                shown = Views.find(list, name);
            }
        }
        assertNotNull("the device's name on the Home tab", shown);
        View row = shown;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * The row of a device once the Home tab knows it online, as a user waits for it: the status of
     * each device the Home tab lists is asked of the cloud.
     */
    public static View onlineRow(MainActivity main, String name, String sn) throws InterruptedException {
        String key = SdkUtils.formatSn(sn);
        for (int i = 0; i < 300 && !Integer.valueOf(1).equals(FenrofenIotController.getInstance().queryDeviceStatus().get(key)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return row(main, name);
    }

    /** The main screen's Me tab, tapped in its bottom bar: its page, once shown. */
    public static View meTab(MainActivity main) throws InterruptedException {
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(main.nv_bottom_tap.getTitleItems().length - 1));
        View page = null;
        for (int i = 0; i < 300 && page == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccountFragment && f.isResumed()) {
                    page = f.getView();
                }
            }
        }
        assertNotNull("Me tab shown", page);
        return page;
    }

    /** Taps the view and returns the screen it opens (by class or route), or fails. */
    public static Intent tap(View view) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(view);
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a screen opened", next);
        return next;
    }
}
