/*
 * A feeding-settings button: a tap calls startPetFeedSet, and the screen turns it on or off with
 * setPetFeedSetView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startPetFeedSet.
 */
public class PetFeedSetView extends BasePlayControlView {
    public PetFeedSetView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetFoodSetControlView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_feed_set_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                // The argument passed is always 0.
                getPlayControlImp().startPetFeedSet(0);
            }
        });
    }

    /**
     * A disabled label is drawn at 30% opacity and does not take taps; enabling it restores full
     * opacity.
     */
    public void setPetFeedSetView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    /**
     * Redraws and leaves the button disabled until the screen enables it again.
     */
    public void invalidate2() {
        super.invalidate();
        setPetFeedSetView(false);
    }
}
