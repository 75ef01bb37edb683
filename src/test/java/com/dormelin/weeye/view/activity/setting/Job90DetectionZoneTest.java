/*
 * Reaches the detection zone editor through alarm management and the PIR screen. It fills the grid
 * with a known cell string, saves, and checks that the device's stored cells and the reopened
 * editor both match it.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import com.fenrofen.base.view.RoiGridView;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 90: the detection zone drawn on the grid is the one the device keeps and shows again. */
@RunWith(RobolectricTestRunner.class)
public class Job90DetectionZoneTest {

    @Test
    public void drawnZoneIsKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"pir\":1}");
        DetectionAlarmActivity alarms = SettingsStandIn.entry(hub, R.string.com_alarm_management, DetectionAlarmActivity.class);
        SettingsStandIn.tap(alarms.findViewById(R.id.layout_pir));
        PirActivity pir = SettingsStandIn.open(alarms, PirActivity.class);
        SettingsStandIn.tap(pir.findViewById(R.id.layout_roi));
        RoiActivity activity = SettingsStandIn.open(pir, RoiActivity.class);
        RoiGridView grid = activity.findViewById(R.id.roi_grid_view);
        // One character per cell, rows times columns in all, with the first two set. For example,
        // a 4 by 4 grid gives "11" plus 14 zeros, 16 characters.
        String cells = "11" + "0".repeat(grid.getRows() * grid.getColumns() - 2);
        grid.setCells(cells);
        SettingsStandIn.tap(activity.findViewById(R.id.layout_save));
        // Saving finishes the editor, so its finishing marks the save as done.
        SettingsStandIn.await(activity::isFinishing);
        assertEquals(cells, SettingsStandIn.readParams().roiInfo.getCells());

        SettingsStandIn.tap(pir.findViewById(R.id.layout_roi));
        RoiActivity again = SettingsStandIn.open(pir, RoiActivity.class);
        // The editor reopened from the same PIR screen loads the cells the device keeps, so the
        // same string must come back.
        assertEquals(cells, ((RoiGridView) again.findViewById(R.id.roi_grid_view)).getCells());
    }
}
