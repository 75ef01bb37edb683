package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.tools.Views;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 89: detection settings opened from the live view. Turning PIR detection on and choosing an
 * alarm interval reach the device; reading the device back shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job89DetectionSettingTest {

    @Test
    public void pirSwitchAndAlarmIntervalAreKeptByTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"pir\":1,\"afq\":1}");
        DetectionSettingActivity activity = Robolectric.buildActivity(DetectionSettingActivity.class).setup().get();
        SwitchButton pir = activity.findViewById(R.id.switch_pir);
        assertFalse(pir.isChecked());
        // each switch sits in the row of its label; a camera without two sensors shows no sensor pictures
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View pirRow = activity.findViewById(R.id.layout_pir);
        assertSame(pirRow, pir.getParent());
        assertNotNull(Views.find(pirRow, activity.getString(R.string.settings_layout_pir)));
        assertTrue(pir.isShown() && pir.getHeight() > 0 && pir.getWidth() < pirRow.getWidth());
        assertSame(activity.findViewById(R.id.layout_human_detection), activity.findViewById(R.id.switch_human_detection).getParent());
        assertFalse(activity.findViewById(R.id.img_pir_left).isShown() || activity.findViewById(R.id.img_pir_right).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sensitivity).getVisibility());

        pir.setChecked(true);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sensitivity).getVisibility());

        activity.presenter.setAlarmFrequency(300);
        SettingsStandIn.await(() -> FenrofenUser.getInstance().getCachedDeviceParams().getAlarmFrequency() == 300);

        DeviceParams device = SettingsStandIn.readParams();
        assertEquals(1, device.getPirDetEnable());
        assertEquals(300, device.getAlarmFrequency());
        assertTrue(activity.findViewById(R.id.layout_pir_test).getVisibility() == View.VISIBLE);
    }

    /** The noise screen's switch goes the detection screen's sound way; its result reaches the noise screen. */
    @Test
    public void soundSwitchOnTheNoiseScreenIsKeptByTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera();
        DecibelAlarmActivity activity = Robolectric.buildActivity(DecibelAlarmActivity.class).setup().get();
        SwitchButton sound = activity.findViewById(R.id.switch_sound);
        assertFalse(sound.isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sensitivity).getVisibility());

        sound.setChecked(true);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_sensitivity).getVisibility());
        assertEquals(1, SettingsStandIn.readParams().getSoundDetEnable());
        Views.assertTitleAndBack(activity, activity.getString(R.string.device_setting_noise_detection));
    }
}
