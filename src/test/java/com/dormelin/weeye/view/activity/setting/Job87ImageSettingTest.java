package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.ImageSettingFragment;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: the day/night mode and the encoding picked in the image settings are the ones the device keeps and the list
 * marks; its switches read back apart, and a two-lens camera's per lens.
 */
@RunWith(RobolectricTestRunner.class)
public class Job87ImageSettingTest {

    @Test
    public void dayNightModeReachesTheDevice() throws Exception {
        SettingsStandIn.accountWithCamera("{\"dnm\":1}");
        ImageSettingActivity activity = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        RecyclerView modes = activity.findViewById(R.id.recycler_view);
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 1000);
        assertEquals(3, modes.getAdapter().getItemCount());
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getDayNightMode() == 2);
        SettingsStandIn.await(() -> activity.getSettingItemInfo().getValue() == 2);
    }

    /** Two switches set one after the other are kept apart and read back on the screen opened again. */
    @Test
    public void watermarkAndTimeBackgroundReadBack() throws Exception {
        SettingsStandIn.accountWithCamera();
        ImageSettingActivity activity = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        SettingsStandIn.tap(activity.findViewById(R.id.switch_watermark));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getLogoSwitch() == 1);
        SettingsStandIn.tap(activity.findViewById(R.id.switch_time_bg));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getTimeBg() == 1);
        assertEquals(1, SettingsStandIn.readParams().getLogoSwitch());

        ImageSettingActivity again = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_watermark)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_time_bg)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_head_frame)).isChecked());
    }

    /** A two-lens camera: each lens has its page; the fixed lens's flip set there reads back on reopening, the moving lens's stays off. */
    @Test
    public void twoLensFlipIsKeptPerLens() throws Exception {
        SettingsStandIn.accountWithCamera("{\"idt2\":1}");
        ImageSettingActivity activity = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        SettingsStandIn.tap(Views.find(root, activity.getString(R.string.device_fixed_lens)));
        SwitchButton fixed = lensFlip(activity, 2);
        SettingsStandIn.tap(fixed);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getPairSettingConfigString().contains("{\"v_id\":2,\"102\":1"));

        ImageSettingActivity again = Robolectric.buildActivity(ImageSettingActivity.class).setup().get();
        assertFalse(lensFlip(again, 1).isChecked());
        SettingsStandIn.tap(Views.find(again.getWindow().getDecorView(), again.getString(R.string.device_fixed_lens)));
        assertTrue(lensFlip(again, 2).isChecked());
    }

    /** The flip switch in the labelled row on the page of the lens with this id, laid out as a phone shows it. */
    private static SwitchButton lensFlip(ImageSettingActivity screen, int lens) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImageSettingFragment && page.requireArguments().getInt("position") == lens && page.getView() != null) {
                TextView label = Views.find(page.requireView(), screen.getString(R.string.device_setting_screen_flip));
                assertTrue("no flip label", label != null && label.getHeight() > 0);
                SwitchButton flip = Views.first((View) label.getParent(), SwitchButton.class);
                assertTrue(flip.isShown() && flip.getHeight() > 0);
                return flip;
            }
        }
        throw new AssertionError("no page of lens " + lens);
    }

    @Test
    public void encodingChosenOnItsOwnScreenIsKept() throws Exception {
        SettingsStandIn.accountWithCamera();
        H265Activity activity = Robolectric.buildActivity(H265Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getH265Enable() == 1);
    }
}
