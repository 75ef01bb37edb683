/*
 * Adds a playback button to the pet play control bar; a tap on the label asks the screen to play
 * back.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to playBack.
 */
public class PetPlayBackView extends BasePetPlayControlView {
    public PetPlayBackView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "play_back", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_play_back_view);
        tvPlayControl.setOnClickListener(v -> {
            // The handler is checked on each tap, so an unattached button ignores taps.
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }
}
