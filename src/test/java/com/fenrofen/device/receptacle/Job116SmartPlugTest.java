package com.fenrofen.device.receptacle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.device.R;
import com.dormelin.tools.Views;
import com.fenrofen.device.receptacle.entity.ReceptacleTimer;
import com.fenrofen.device.receptacle.entity.ReceptacleTimerAct;
import com.fenrofen.device.receptacle.ui.ReceptacleCommonCountdownAddActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleCountdownActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleTimerActivity;
import com.fenrofen.device.receptacle.ui.ReceptacleTimerAddActivity;
import com.fenrofen.device.receptacle.util.CommonCountdownUtil;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 116: a smart plug added to the account shows on the Home tab and, right after the login, opens
 * its screen, under the plug's name and settings, which shows the state the plug answers with the
 * action the switch takes, switches it (the plug keeps the state, read back when the screen opens
 * again) and opens its timers and countdown; a new timer is checked before it is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class Job116SmartPlugTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private MainActivity home;
    private final String sn = "SN-PLUG-" + System.nanoTime();

    /** The plug "Desk plug" tapped on the Home tab (first a new account, its new plug switched on, Home shown); the screen it opens. */
    private Intent plugFromHome() throws Exception {
        if (home == null) {
            FamilyCloud.start();
            CloudTestSupport.routeFromApplication();
            FamilyCloud.register("plug" + System.nanoTime() + "@example.com");
            FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"deviceName\":\"Desk plug\",\"devTypeID\":14,\"iotType\":3}", CameraInfo.class));
            // right after the login, Home is what reads the account's devices
            HomeTab.switchOn(sn);
            home = HomeTab.open();
            HomeTab.onlineRow(home, "Desk plug", sn);
        }
        return HomeTab.tap(HomeTab.row(home, "Desk plug").findViewById(com.dormelin.weeye.R.id.layout_receptacle));
    }

    @Test
    public void plugOnTheHomeTabOpensItsScreenWhichSwitchesItAndOpensItsTimers() throws Exception {
        Intent opened = plugFromHome();
        assertEquals(ReceptacleMainActivity.class.getName(), opened.getComponent().getClassName());
        ReceptacleMainActivity main = Robolectric.buildActivity(ReceptacleMainActivity.class, opened).setup().get();

        // the screen shows the state the plug answers: a new plug is off (not offline); the switch turns it on
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return main.getViewModel().getDeviceState().getValue() > 0;
        });
        assertEquals(2, (int) main.getViewModel().getDeviceState().getValue());
        // the bar shows the plug's name, and its settings icon opens the plug's settings
        Views.assertTitle(main, "Desk plug");
        assertTrue(main.ivSubmit.isShown() && main.ivSubmit.getHeight() > 0 && main.ivSubmit.getDrawable() != null);
        assertEquals(sn, ((CameraInfo) HomeTab.tap(main.ivSubmit).getSerializableExtra("cameraInfo")).getSnNum());
        // the caption names what the switch does
        assertEquals("Turn on", main.getBoundViewBinding().tvState.getText().toString());
        // the power used today and this month, each with its label and unit
        View page = main.getWindow().getDecorView();
        View[] values = {main.getBoundViewBinding().tvDayPowerConsumption, main.getBoundViewBinding().tvMonthPowerConsumption};
        int[] labels = {R.string.receptacle_day_power, R.string.receptacle_month_power};
        for (int i = 0; i < 2; i++) {
            ViewGroup power = (ViewGroup) Views.assertOnScreen(Views.find(page, main.getString(labels[i]))).getParent();
            assertTrue(values[i].getParent() == power && ((android.widget.TextView) values[i]).getText().toString().startsWith("<"));
            assertTrue(Views.find(power, main.getString(R.string.receptacle_power_unit)) != null);
        }
        Views.tap(main.getBoundViewBinding().llSwitch);
        FamilyCloud.await(() -> main.getViewModel().getDeviceState().getValue() == 3);
        assertEquals("Turn off", main.getBoundViewBinding().tvState.getText().toString());
        // the plug keeps it: the screen opened again from Home reads it back
        Views.assertTitleAndBack(main, "Desk plug");
        ReceptacleMainActivity again = Robolectric.buildActivity(ReceptacleMainActivity.class, plugFromHome()).setup().get();
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return again.getViewModel().getDeviceState().getValue() == 3;
        });

        Views.tap(again.getBoundViewBinding().llTimer);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(ReceptacleTimerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, next.getStringExtra("snNum"));

        // the timers screen: its title bar's add button opens a new timer
        ReceptacleTimerActivity timers = Robolectric.buildActivity(ReceptacleTimerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(timers.getString(R.string.timer), timers.title.getText().toString());
        assertTrue(timers.ivSubmit.isShown() && timers.ivSubmit.getHeight() > 0 && timers.ivSubmit.getDrawable() != null);
        Views.tap(timers.ivSubmit);
        Intent toAdd = shadowOf(timers).getNextStartedActivity();
        assertEquals(ReceptacleTimerAddActivity.class.getName(), toAdd.getComponent().getClassName());
        Views.assertTitleAndBack(Robolectric.buildActivity(ReceptacleTimerAddActivity.class, toAdd).setup().get(), timers.getString(R.string.add_timer));

        // the countdown, and from it a common countdown to add
        Views.tap(again.getBoundViewBinding().llCountdownTimer);
        ReceptacleCountdownActivity countdown = Robolectric.buildActivity(ReceptacleCountdownActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Views.assertTitle(countdown, countdown.getString(R.string.set_countdown));
        assertTrue(Views.click(countdown.getWindow().getDecorView(), "+ " + countdown.getString(R.string.add_common_countdown)));
        Intent toCommon = shadowOf(countdown).getNextStartedActivity();
        Views.assertTitleAndBack(Robolectric.buildActivity(ReceptacleCommonCountdownAddActivity.class, toCommon).setup().get(), countdown.getString(R.string.add_common_countdown));
        Views.assertTitleAndBack(countdown, countdown.getString(R.string.set_countdown));
    }

    @Test
    public void timerNeedsOneActionAndCloseAfterOpen() throws Exception {
        ReceptacleMainActivity main = Robolectric.buildActivity(ReceptacleMainActivity.class, plugFromHome()).setup().get();
        Views.tap(main.getBoundViewBinding().llTimer);
        ReceptacleTimerActivity timers = Robolectric.buildActivity(ReceptacleTimerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Views.tap(timers.ivSubmit);
        ReceptacleTimerAddActivity add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class, shadowOf(timers).getNextStartedActivity()).setup().get();
        add.getViewModel().getOpenActive().setValue(false);
        add.getViewModel().getCloseActive().setValue(false);
        assertNull(add.getViewModel().saveTimer());

        add.getViewModel().getOpenActive().setValue(true);
        add.getViewModel().getCloseActive().setValue(true);
        add.getViewModel().getCloseTime().setValue("05:00");
        assertNull(add.getViewModel().saveTimer());

        add.getViewModel().getCloseTime().setValue("23:30");
        Views.tap(add.getBoundViewBinding().btnSave);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ReceptacleTimer timer = shadowOf(add).getResultIntent().getParcelableExtra("data");
        assertEquals("23:30", timer.getAct().get(1).getTime());
    }

    /** An action switched off on the new timer opens no time picker for it; the one still on does. */
    @Test
    public void switchedOffActionOpensNoTimePicker() {
        ReceptacleTimerAddActivity add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class).setup().get();
        Views.tap(add.getBoundViewBinding().switchTimeOpen);
        assertEquals(false, add.getViewModel().getOpenActive().getValue());
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Views.tap(add.getBoundViewBinding().rlOpen);
        PopupWindow opened = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(opened == before || !opened.isShowing());

        Views.tap(add.getBoundViewBinding().rlClose);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A common countdown deleted above the chosen one leaves the chosen one checked. */
    @Test
    public void deletingACommonCountdownAboveTheChosenOneKeepsItChecked() {
        ReceptacleCountdownActivity countdown = Robolectric.buildActivity(ReceptacleCountdownActivity.class).setup().get();
        RecyclerView list = countdown.getBoundViewBinding().recyclerViewCommonCountdown;
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // the built-in 10 min, 30 min and 1 hour: 30 min chosen, then 10 min long-pressed and deleted
            assertEquals(3, list.getAdapter().getItemCount());
            String chosen = ((TextView) list.getChildAt(1).findViewById(R.id.tv_time)).getText().toString();
            Views.tap(list.getChildAt(1));
            assertTrue(list.getChildAt(0).performLongClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(chosen, ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
            assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
            assertTrue(!((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        } finally {
            CommonCountdownUtil.Companion.saveTime(10);
        }
    }

    /** A timer deleted on the timers screen stays deleted when the list's view is made again. */
    @Test
    public void deletedTimerStaysDeletedWhenTheListIsShownAgain() {
        ArrayList<ReceptacleTimer> saved = new ArrayList<>();
        ArrayList<ReceptacleTimerAct> acts = new ArrayList<>();
        acts.add(new ReceptacleTimerAct(true, 0, "06:00"));
        acts.add(new ReceptacleTimerAct(true, 1, "23:00"));
        saved.add(new ReceptacleTimer(true, null, acts, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceptacleTimerActivity.class)
                .putExtra("snNum", sn).putParcelableArrayListExtra("data", saved);
        ReceptacleTimerActivity timers = Robolectric.buildActivity(ReceptacleTimerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = timers.getSupportFragmentManager();
        Fragment list = fragments.findFragmentById(R.id.container);
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, rows.getChildCount());
        // Edit, then the row is tapped: it is deleted
        Views.tap(timers.rightText);
        Views.tap(rows.getChildAt(0));
        assertEquals(0, rows.getAdapter().getItemCount());

        fragments.beginTransaction().detach(list).commitNow();
        fragments.beginTransaction().attach(list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = list.requireView().findViewById(R.id.recycler_view);
        assertEquals(0, again.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.tv_empty).getVisibility());
    }

    /** The new-timer screen rebuilt (turned, or restored) still shows the toast its view model asks for. */
    @Test
    public void rebuiltScreenStillShowsItsViewModelsToast() {
        ActivityController<ReceptacleTimerAddActivity> add = Robolectric.buildActivity(ReceptacleTimerAddActivity.class).setup();
        add.recreate();
        add.get().getViewModel().showToast("Timer saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Timer saved", ShadowToast.getTextOfLatestToast());
    }
}
