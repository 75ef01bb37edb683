/*
 * A food-control button: a tap calls showPetFoodControlView, and the screen turns it on or off
 * with setPetFoodControlView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showPetFoodControlView.
 */
public class PetFoodControlView extends BasePlayControlView {
    public PetFoodControlView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetFoodControlView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_food_control_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPetFoodControlView();
            }
        });
    }

    /**
     * A disabled label is drawn at 30% opacity and does not take taps; enabling it restores full
     * opacity.
     */
    public void setPetFoodControlView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    /**
     * Redraws and leaves the button disabled until the screen calls setPetFoodControlView(true).
     */
    public void invalidate2() {
        super.invalidate();
        setPetFoodControlView(false);
    }
}
