/*
 * Adds a tease-setting button to the pet play-control bar. Its label comes from a string resource,
 * and each tap forwards to setTeaseSet on the PlayControlImp held by the base class.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to setTeaseSet.
 */
public class PetTeaseSetView extends BasePetPlayControlView {
    public PetTeaseSetView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "TimingTeaseView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_tease_set_view);
        tvPlayControl.setOnClickListener(v -> {
            // No toggle state is kept here, so repeated taps each call setTeaseSet, and a null
            // PlayControlImp silently ignores the tap.
            if (getPlayControlImp() != null) {
                getPlayControlImp().setTeaseSet();
            }
        });
    }
}
