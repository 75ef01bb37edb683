package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 93: a camera that runs person, pet and glass-break detection itself, without an AI plan,
 * lists the types with the help icon that shows the AI instructions; person and glass-break
 * detection turned on are kept: the page opened again from the settings and from Home shows them
 * on and pet detection still off.
 */
@RunWith(RobolectricTestRunner.class)
public class Job93AiDetectionTypesTest {

    @Test
    public void localTypesAreListedAndSwitched() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ai\":1,\"dai\":\"[1,3,10]\"}");
        AiAnalyzeCategoryActivity activity = SettingsStandIn.entry(hub, R.string.com_setting_ai, AiAnalyzeCategoryActivity.class);
        RecyclerView pictures = activity.findViewById(R.id.recyclerViewPicture);
        SettingsStandIn.await(() -> pictures.getVisibility() == View.VISIBLE && pictures.getAdapter() != null);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // nothing to buy for a camera without cloud AI
        assertEquals(View.GONE, activity.findViewById(R.id.layoutTopBuy).getVisibility());
        // the help icon opens the AI instructions
        SettingsStandIn.tap(Views.assertOnScreen(activity.findViewById(R.id.ivHelp)));
        assertNotNull(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.ai_analysis_package_instructions)));
        ShadowDialog.getLatestDialog().dismiss();

        layout(activity);
        SwitchButton person = pictures.getChildAt(0).findViewById(R.id.switch_ai);
        SettingsStandIn.tap(person);
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        // glass break, a sound type the switch names "glassbroken"
        ShadowToast.reset();
        SettingsStandIn.tap(((RecyclerView) activity.findViewById(R.id.recyclerViewSound)).getChildAt(0).findViewById(R.id.switch_ai));
        SettingsStandIn.await(() -> activity.getString(R.string.toast_set_success).equals(ShadowToast.getTextOfLatestToast()));
        // the page opened again from the settings shows the app's own copy: glass break on
        activity.finish();
        AiAnalyzeCategoryActivity fromSettings = SettingsStandIn.entry(hub, R.string.com_setting_ai, AiAnalyzeCategoryActivity.class);
        RecyclerView sounds = fromSettings.findViewById(R.id.recyclerViewSound);
        SettingsStandIn.await(() -> sounds.isShown() && sounds.getChildCount() == 1);
        assertTrue(((SwitchButton) sounds.getChildAt(0).findViewById(R.id.switch_ai)).isChecked());

        // the page opened again from Home shows what the camera keeps: person and glass break on, pet as it was
        AiAnalyzeCategoryActivity again = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.com_setting_ai, AiAnalyzeCategoryActivity.class);
        RecyclerView rows = again.findViewById(R.id.recyclerViewPicture);
        SettingsStandIn.await(() -> rows.isShown() && rows.getChildCount() == 2);
        assertTrue(((SwitchButton) rows.getChildAt(0).findViewById(R.id.switch_ai)).isChecked());
        assertFalse(((SwitchButton) rows.getChildAt(1).findViewById(R.id.switch_ai)).isChecked());
        assertTrue(((SwitchButton) ((RecyclerView) again.findViewById(R.id.recyclerViewSound)).getChildAt(0).findViewById(R.id.switch_ai)).isChecked());
    }

    private static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
