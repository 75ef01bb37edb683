package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 68: from the frequent-alarm warning the device's alarm interval is lengthened; the device
 * keeps the new interval and the screen marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job68AlarmFrequentlyTest {

    @Test
    public void longerIntervalIsKeptByTheDevice() throws Exception {
        // afq: the device offers every interval (bits 0x01..0x20)
        CameraInfo camera = SettingsStandIn.accountWithCamera("{\"ver\":22,\"afq\":63}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmFrequentlyActivity.class)
                .putExtra("cameraInfo", camera);
        AlarmFrequentlyActivity screen = Robolectric.buildActivity(AlarmFrequentlyActivity.class, intent).setup().get();
        LinearLayout items = screen.findViewById(R.id.layout_alarm_frequency_items);
        assertEquals(6, items.getChildCount());
        CheckedTextView fiveMinutes = (CheckedTextView) items.getChildAt(3);
        fiveMinutes.performClick();
        SettingsStandIn.await(fiveMinutes::isChecked);
        assertEquals(300, SettingsStandIn.readParams().getAlarmFrequency());
        assertTrue(!((CheckedTextView) items.getChildAt(0)).isChecked());
    }
}
