package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.LifeReportActivity;
import com.fenrofen.sdk.bean.CameraInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 126: the baby's life report opens on the day tab for the window ending at 09:00 today, with no
 * way forward past today; stepping back shows the day before and lets the user come forward again.
 * The camera has reported nothing, so the values stay placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class Job126LifeReportTest {

    @Test
    public void dayTabStepsBackAndNotPastToday() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera("{\"mrda\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeReportActivity.class);
        intent.putExtra("cameraInfo", camera);
        LifeReportActivity report = Robolectric.buildActivity(LifeReportActivity.class, intent).setup().get();
        View root = report.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        SettingsStandIn.await(() -> report.findViewById(R.id.tv_data) != null);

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
        SettingsStandIn.await(() -> "- -".contentEquals(((TextView) report.findViewById(R.id.tv_heartrate_avg)).getText()));

        report.findViewById(R.id.iv_data_left).performClick();
        assertEquals(day.format(before.getTime()) + " 09:00 ～ " + day.format(yesterday.getTime()) + " 09:00", window.getText().toString());
        assertTrue(forward.isEnabled());
    }
}
