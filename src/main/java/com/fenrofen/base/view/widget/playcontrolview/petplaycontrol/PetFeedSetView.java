/*
 * Adds a feeding settings button to the pet play control bar; a tap on the label asks the screen
 * to start feed setup.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startPetFeedSet.
 */
public class PetFeedSetView extends BasePetPlayControlView {
    public PetFeedSetView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetFoodSetControlView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_feed_set_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                // Always passes 0, because the tap carries no other choice; with no handler
                // nothing is called.
                getPlayControlImp().startPetFeedSet(0);
            }
        });
    }
}
