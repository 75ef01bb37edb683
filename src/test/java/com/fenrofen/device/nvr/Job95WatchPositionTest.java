package com.fenrofen.device.nvr;

import com.dormelin.tools.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 95 (watch position): a preset must be chosen, and the chosen one is what the camera keeps as
 * its watch position.
 */
@RunWith(RobolectricTestRunner.class)
public class Job95WatchPositionTest {

    @Test
    public void theChosenPresetBecomesTheWatchPosition() throws Exception {
        NvrStandIn.accountWithNvr("{}", "{}");
        ArrayList<PrefabricationPointBean> presets = new ArrayList<>();
        // If the rows follow list order, adapter position 1 holds idx 2, the preset number
        // asserted at the end.
        for (int idx = 1; idx <= 2; idx++) {
            PrefabricationPointBean preset = new PrefabricationPointBean();
            preset.setIdx(idx);
            presets.add(preset);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchPositionActivity.class).putExtra("presetPointList", presets);
        WatchPositionActivity activity = Robolectric.buildActivity(WatchPositionActivity.class, intent).setup().get();

        Views.tap(activity.findViewById(R.id.btnSave));
        assertEquals(activity.getString(R.string.watch_position_choose), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Idling lays out the rows so the view holder at position 1 exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Views.tap(activity.findViewById(R.id.btnSave));
        // The screen may finish only after its save answers, so the test waits instead of checking
        // right away.
        NvrStandIn.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        DeviceParams read = CloudTestSupport.readParams();
        assertEquals(2, read.getWatchSlot().getPresetNo());
    }
}
