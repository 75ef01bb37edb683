/*
 * Adds two sensor checkboxes to the inherited motion lighting screen, sends their combined state
 * as one bit mask, and shows the cached mask back on them.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

/**
 * Motion lighting of a floodlight camera with two motion sensors: as LightPirActivity, plus which
 * of the sensors (left, right) may turn the light on.
 */
public class PirDoubleActivity extends LightPirActivity {

    private CheckBox cbLeft;
    private CheckBox cbRight;

    @Override
    public void initView() {
        // The checkboxes are found before super.initView() runs, so an initStatus call made during
        // it already sees them set.
        View sensors = findViewById(R.id.layout_double_pir_sensors);
        sensors.setVisibility(View.VISIBLE);
        cbLeft = findViewById(R.id.cb_pir_left);
        cbRight = findViewById(R.id.cb_pir_right);
        super.initView();
        View.OnClickListener send = v -> {
            // Bit 1 is the left sensor and bit 2 the right: both checked gives 3, only the right
            // gives 2, none gives 0. Either box sends the whole mask, not just its own bit.
            int status = (cbLeft.isChecked() ? 1 : 0) | (cbRight.isChecked() ? 2 : 0);
            showLoading();
            FenrofenUser.getInstance().setDoublePirStatus(status, callback());
        };
        cbLeft.setOnClickListener(send);
        cbRight.setOnClickListener(send);
    }

    @Override
    protected void initStatus() {
        super.initStatus();
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // The cbLeft check covers an initStatus call that comes before the checkboxes are found. A
        // mask of 3 checks both boxes and 1 checks only the left.
        if (params == null || cbLeft == null) return;
        cbLeft.setChecked((params.getDoublePirStatus() & 1) != 0);
        cbRight.setChecked((params.getDoublePirStatus() & 2) != 0);
    }
}
