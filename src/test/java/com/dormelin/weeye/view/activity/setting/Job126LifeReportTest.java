package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.LifeReportActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.family.FamilyCloud;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 126: the baby monitor's live page (from its Home row) opens the life report on its day tab
 * (tabs "Day" and "Week") for the window ending at 09:00 today, with no way forward past today;
 * stepping back shows the day before and lets the user come forward again. The monitor has
 * reported nothing, so the values stay placeholders ("Total 0 hour 0 minute" of sleep) and no norm
 * range is told; the week tab shows a week of no data.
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
        PetsStandIn.deviceAdded("{\"bhs\":1,\"hhs\":1,\"mrda\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        PetsStandIn.await(() -> live.findViewById(R.id.ll_monitor) != null && live.findViewById(R.id.ll_monitor).isShown());
        live.findViewById(R.id.ll_monitor).performClick();
        LifeReportActivity report = (LifeReportActivity) PetsStandIn.opened(live);
        View root = report.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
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
        PetsStandIn.await(() -> "- -".contentEquals(((TextView) report.findViewById(R.id.tv_heartrate_avg)).getText()));
        assertEquals("", ((TextView) report.findViewById(R.id.tv_breathe_tip)).getText().toString());
        assertEquals("Total 0 hour 0 minute", ((TextView) report.findViewById(R.id.tv_sleep_time)).getText().toString());

        report.findViewById(R.id.iv_data_left).performClick();
        assertEquals(day.format(before.getTime()) + " 09:00 ～ " + day.format(yesterday.getTime()) + " 09:00", window.getText().toString());
        assertTrue(forward.isEnabled());

        // the week: no day measured
        assertTrue(Views.click(root, "Week"));
        PetsStandIn.await(() -> {
            root.layout(0, 0, 1080, 2400);
            return report.findViewById(R.id.tv_sleep_more) != null
                    && report.findViewById(R.id.tv_sleep_more).getVisibility() == View.GONE;
        });
    }
}
