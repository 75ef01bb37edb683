package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.LifeReportActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.fragment.LifeReportWeekFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.standin.cloud.StandInHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 126: the baby monitor's live page (from its Home row) opens the life report on its day tab
 * (tabs "Day" and "Week") for the window ending at 09:00 today, with no way forward past today;
 * stepping back shows the day before and lets the user come forward again. The monitor's radar has
 * measured for three days, so the day before (a whole window) shows the night's sleep and the heart
 * rate and breathing measured, and no norm range is told (no baby entered); the week tab shows the
 * measured days' sleep.
 */
@RunWith(RobolectricTestRunner.class)
public class Job126LifeReportTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void dayTabStepsBackAndNotPastToday() throws Exception {
        // a baby monitor (new baby page) with the health monitor
        String sn = PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1}").getSnNum();
        StandInHost.properties(PetsStandIn.cloud, sn).addProperty("radarOn", System.currentTimeMillis() - 3 * 86_400_000L);
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetsStandIn.await(() -> live.findViewById(R.id.ll_monitor) != null && live.findViewById(R.id.ll_monitor).isShown());
        Views.tap(live.findViewById(R.id.ll_monitor));
        LifeReportActivity report = (LifeReportActivity) PetsStandIn.opened(live);
        View root = report.getWindow().getDecorView();
        PetsStandIn.await(() -> report.findViewById(R.id.tv_data) != null);
        assertNotNull(Views.find(root, "Day"));
        assertNotNull(Views.find(root, "Week"));

        TextView window = report.findViewById(R.id.tv_data);
        View forward = report.findViewById(R.id.iv_data_right);
        SimpleDateFormat day = new SimpleDateFormat("MM/dd", Locale.getDefault());
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DATE, -2);
        assertEquals(day.format(yesterday.getTime()) + " 09:00 ～ " + day.format(today.getTime()) + " 09:00", window.getText().toString());
        assertFalse(forward.isEnabled());
        TextView slept = report.findViewById(R.id.tv_sleep_time);
        // this window's night so far
        PetsStandIn.await(() -> slept.getText().toString().startsWith("Total ") && !"Total 0 hour 0 minute".contentEquals(slept.getText()));

        Views.tap(report.findViewById(R.id.iv_data_left));
        assertEquals(day.format(before.getTime()) + " 09:00 ～ " + day.format(yesterday.getTime()) + " 09:00", window.getText().toString());
        assertTrue(forward.isEnabled());
        // the night before: in bed from 19:30 to 07:00, 25 minutes of it awake; from 07:00 the window
        // shown first holds that night too, so the wait is for the step back's own answer: its
        // loading closed and the heart rate shown (left unset for today before 09:00)
        TextView heartrate = report.findViewById(R.id.tv_heartrate_avg);
        PetsStandIn.await(() -> !Views.loading(root)
                && slept.getText().toString().startsWith("Total 11 hour") && heartrate.getText().toString().matches("\\d+"));
        assertTrue(slept.getText().toString(), slept.getText().toString().contains(" 5 minute"));
        assertTrue(((TextView) report.findViewById(R.id.tv_breathe_avg)).getText().toString().matches("\\d+"));
        assertEquals("", ((TextView) report.findViewById(R.id.tv_breathe_tip)).getText().toString());

        // the week: the days measured show their sleep
        assertTrue(Views.click(root, "Week"));
        PetsStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return report.findViewById(R.id.tv_sleep_more) != null && report.findViewById(R.id.tv_sleep_more).isShown();
        });
    }

    @Test
    public void weekTabStepsBackAWholeWeekOverAClockChange() throws Exception {
        // the phone in a zone whose clocks went forward an hour in the week before this one and go
        // back an hour in this one
        Calendar sunday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        sunday.setFirstDayOfWeek(Calendar.SUNDAY);
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar on = (Calendar) sunday.clone();
        on.add(Calendar.DATE, -3);
        Calendar off = (Calendar) sunday.clone();
        off.add(Calendar.DATE, 3);
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(0, "Test", on.get(Calendar.MONTH), on.get(Calendar.DAY_OF_MONTH), 0, 7_200_000,
                off.get(Calendar.MONTH), off.get(Calendar.DAY_OF_MONTH), 0, 7_200_000));
        try {
            PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1}");
            SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
            PetsStandIn.await(() -> live.findViewById(R.id.ll_monitor) != null && live.findViewById(R.id.ll_monitor).isShown());
            Views.tap(live.findViewById(R.id.ll_monitor));
            LifeReportActivity report = (LifeReportActivity) PetsStandIn.opened(live);
            PetsStandIn.await(() -> Views.click(report.getWindow().getDecorView(), "Week"));
            AtomicReference<View> week = new AtomicReference<>();
            PetsStandIn.await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                report.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof LifeReportWeekFragment && f.getView() != null).forEach(f -> week.set(f.getView()));
                return week.get() != null;
            });
            TextView window = week.get().findViewById(R.id.tv_data);
            assertEquals(weekOf(sunday), window.getText().toString());
            Views.tap(week.get().findViewById(R.id.iv_data_left));
            sunday.add(Calendar.DATE, -7);
            assertEquals(weekOf(sunday), window.getText().toString());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    private static String weekOf(Calendar sunday) {
        Calendar saturday = (Calendar) sunday.clone();
        saturday.add(Calendar.DATE, 6);
        SimpleDateFormat day = new SimpleDateFormat(sunday.get(Calendar.YEAR) != saturday.get(Calendar.YEAR) ? "yyyy/MM/dd" : "MM/dd", Locale.getDefault());
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        return day.format(sunday.getTime()) + " ～ " + day.format(saturday.getTime());
    }
}
