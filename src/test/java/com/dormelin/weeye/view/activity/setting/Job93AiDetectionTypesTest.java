package com.dormelin.weeye.view.activity.setting;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 93: a camera that runs person and pet detection itself, without an AI plan, lists both
 * types with the help icon that shows the AI instructions; turning person detection on is sent to
 * the camera through the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class Job93AiDetectionTypesTest {

    private static JsonObject sentToCamera() {
        try {
            JsonObject props = SettingsStandIn.cloudRead("getLocalAiSwitch").getAsJsonObject("result");
            return props.has("data") ? JsonParser.parseString(props.get("data").getAsString()).getAsJsonObject() : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void localTypesAreListedAndSwitched() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"ai\":1,\"dai\":\"[1,3]\"}");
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
        SettingsStandIn.await(() -> sentToCamera() != null);
        JsonObject types = sentToCamera().getAsJsonObject("type");
        assertEquals(1, types.get("person").getAsInt());
        assertEquals(0, types.get("pet").getAsInt());
    }

    private static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
