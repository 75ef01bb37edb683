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
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: the day/night mode and the encoding picked in the image settings are the ones the device keeps and the list
 * marks; its switches read back apart, and a two-lens camera's per lens.
 */
@RunWith(RobolectricTestRunner.class)
public class Job87ImageSettingTest {

    @Test
    public void dayNightModeReachesTheDevice() throws Exception {
        ImageSettingActivity activity = image("{\"dnm\":1}");
        RecyclerView modes = activity.findViewById(R.id.recycler_view);
        assertEquals(3, modes.getAdapter().getItemCount());
        SettingsStandIn.tap(modes.findViewHolderForAdapterPosition(2).itemView);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getDayNightMode() == 2);
        SettingsStandIn.await(() -> activity.getSettingItemInfo().getValue() == 2);
    }

    /** Two switches set one after the other are kept apart and read back on the screen opened again. */
    @Test
    public void watermarkAndTimeBackgroundReadBack() throws Exception {
        ImageSettingActivity activity = image("{\"lgo\":1,\"obe\":1,\"hrt\":1}");
        SettingsStandIn.tap(activity.findViewById(R.id.switch_watermark));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getLogoSwitch() == 1);
        SettingsStandIn.tap(activity.findViewById(R.id.switch_time_bg));
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getTimeBg() == 1);
        assertEquals(1, SettingsStandIn.readParams().getLogoSwitch());

        ImageSettingActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.device_setting_image, ImageSettingActivity.class);
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_watermark)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_time_bg)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_head_frame)).isChecked());
    }

    /** A two-lens camera: each lens has its page; the fixed lens's flip set there reads back on reopening, the moving lens's stays off. */
    @Test
    public void twoLensFlipIsKeptPerLens() throws Exception {
        ImageSettingActivity activity = image("{\"idt2\":1,\"flp\":1}");
        View root = activity.getWindow().getDecorView();
        SettingsStandIn.tap(Views.find(root, activity.getString(R.string.device_fixed_lens)));
        SwitchButton fixed = lensFlip(activity, 2);
        SettingsStandIn.tap(fixed);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getPairSettingConfigString().contains("{\"v_id\":2,\"102\":1"));

        ImageSettingActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.device_setting_image, ImageSettingActivity.class);
        assertFalse(lensFlip(again, 1).isChecked());
        SettingsStandIn.tap(Views.find(again.getWindow().getDecorView(), again.getString(R.string.device_fixed_lens)));
        assertTrue(lensFlip(again, 2).isChecked());
    }

    /** The flip switch in the labelled row on the page of the lens with this id, as the screen shows it. */
    private static SwitchButton lensFlip(ImageSettingActivity screen, int lens) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImageSettingFragment && page.requireArguments().getInt("position") == lens && page.getView() != null
                    && page.requireView().isShown()) {
                TextView label = Views.find(page.requireView(), screen.getString(R.string.device_setting_screen_flip));
                assertTrue("no flip label", label != null && label.getHeight() > 0);
                return Views.first((View) label.getParent(), SwitchButton.class);
            }
        }
        throw new AssertionError("no page of lens " + lens);
    }

    @Test
    public void encodingChosenOnItsOwnScreenIsKept() throws Exception {
        ImageSettingActivity image = image("{\"flp\":1,\"vec\":1}");
        SettingsStandIn.tap(image.findViewById(R.id.layout_encode_mode));
        H265Activity activity = SettingsStandIn.open(image, H265Activity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        SettingsStandIn.tap(list.findViewHolderForAdapterPosition(1).itemView);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getH265Enable() == 1);
    }

    /** The image settings of a camera with these capabilities, opened from its settings hub. */
    private static ImageSettingActivity image(String capabilities) throws Exception {
        return SettingsStandIn.entry(SettingsStandIn.hubFromHome(capabilities), R.string.device_setting_image, ImageSettingActivity.class);
    }
}
