package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.fenrofen.base.view.RoiGridView;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 90: the detection zone drawn on the grid is the one the device keeps and shows again. */
@RunWith(RobolectricTestRunner.class)
public class Job90DetectionZoneTest {

    @Test
    public void drawnZoneIsKept() throws Exception {
        SettingsStandIn.accountWithCamera();
        RoiActivity activity = Robolectric.buildActivity(RoiActivity.class).setup().get();
        RoiGridView grid = activity.findViewById(R.id.roi_grid_view);
        String cells = "11" + "0".repeat(grid.getRows() * grid.getColumns() - 2);
        grid.setCells(cells);
        SettingsStandIn.tap(activity.findViewById(R.id.layout_save));
        SettingsStandIn.await(activity::isFinishing);
        assertEquals(cells, SettingsStandIn.readParams().roiInfo.getCells());

        RoiActivity again = Robolectric.buildActivity(RoiActivity.class).setup().get();
        assertEquals(cells, ((RoiGridView) again.findViewById(R.id.roi_grid_view)).getCells());
    }
}
