/*
 * Adds a pet call button to the pet play control bar; each tap on the label asks the screen to
 * start calling the pet.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startPetCall.
 */
public class PetCallPetView extends BasePetPlayControlView {
    public PetCallPetView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetCallView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_call_pet_view);
        tvPlayControl.setOnClickListener(v -> {
            // The null check makes a tap before a handler is attached do nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetCall();
            }
        });
    }
}
