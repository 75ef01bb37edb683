/*
 * Puts a split-screen switch on the pair bar. A tap asks the screen to switch, and the screen
 * reports through showCheckView whether switching is possible and which direction is current.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to splitSwitch.
 */
public class SplitScreenView extends BasePairPlayControlView {
    public SplitScreenView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "split_screen", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_split_screen_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().splitSwitch();
            }
        });
    }

    /**
     * Shows whether the split view can be used and which way it is split.
     */
    public void showCheckView(boolean enable, boolean isVertical) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
        // Selection stands for a vertical split and does not depend on enabled, so a disabled
        // button still shows the direction.
        tvPlayControl.setSelected(isVertical);
    }

    /**
     * Takes the direction so that the reset disables the button while still showing the current
     * split.
     */
    public void invalidate2(boolean isVertical) {
        super.invalidate();
        showCheckView(false, isVertical);
    }
}
