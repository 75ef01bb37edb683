/*
 * Drives the socket page against the in-memory home store. socket() registers a plug in a new home
 * and wraps it in a HomeDevice. open() launches the page the way another activity would, by
 * replaying the intent that start() fires. await() advances the paused main looper until a
 * condition holds. The switch test checks the flow in order: the store's data point changes after
 * the tap, then the page's text follows.
 */
package com.dormelin.weeye.tuya.device.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.tuya.smart.home.sdk.TuyaHomeStore;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 137: the socket page shows the socket's state and a running countdown; the switch sends the
 * opposite state to the socket, which reports it back and the page turns to "on". An offline
 * socket shows the offline cover.
 */
@RunWith(RobolectricTestRunner.class)
public class Job137SocketTest {

    /**
     * Advances the main looper clock in 50 ms steps for at most 200 rounds, up to 10 s of looper
     * time, and stops early once the condition holds. The final assert fails the test if the
     * condition never becomes true.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static HomeDevice socket(String id, boolean online, int countdown) {
        TuyaHomeStore store = TuyaHomeStore.get();
        // A new home is created on each call, so each test's plug lives under its own home id.
        long homeId = store.createHome("Home", null).getHomeId();
        HashMap<String, Object> dps = new HashMap<>();
        // Data point "1" starts false, so the tap must send true; "9" carries the countdown
        // seconds passed in.
        dps.put("1", false);
        dps.put("9", countdown);
        DeviceBean bean = new DeviceBean(id, "Plug", "cz", dps);
        // The online flag set here decides whether the page shows its offline cover.
        bean.setIsOnline(online);
        store.addDevice(homeId, bean);
        HomeDevice device = new HomeDevice();
        device.setDeviceBean(bean);
        return device;
    }

    /** As the home list opens it, from an activity. */
    private static SocketMainActivity open(HomeDevice device) {
        // start() takes a caller and fires an intent rather than returning the page. A plain host
        // activity gives it that caller, and its shadow records the intent so it can be built into
        // the real page.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SocketMainActivity.start(home, device);
        Intent toSocket = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SocketMainActivity.class, toSocket).setup().get();
    }

    @Test
    public void switchTurnsTheSocketOnAndThePageFollows() {
        // 3720 s is 62 min, shown as 1 h 2 min, so the state text must hold both a 1 and a 2.
        SocketMainActivity page = open(socket("plug-137", true, 3720));
        TextView state = page.findViewById(R.id.text_switch_state);
        // 3720 s left: 1 h 2 min
        assertTrue(state.getText().toString(), state.getText().toString().contains("1") && state.getText().toString().contains("2"));

        Views.tap(page.findViewById(R.id.layout_switch));
        // The store is polled first, which proves the tap reached the device before the page's
        // text is checked.
        await(() -> Boolean.TRUE.equals(TuyaHomeStore.get().device("plug-137").getDps().get("1")));
        await(() -> page.getString(R.string.device_socket_on).equals(state.getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.layout_offline).getVisibility());
    }

    @Test
    public void offlineSocketShowsTheOfflineCover() {
        SocketMainActivity page = open(socket("plug-137-off", false, 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_offline).getVisibility());
    }
}
