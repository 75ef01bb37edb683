/*
 * A pet-call button: a tap calls startPetCall, and the screen turns it on or off with
 * setPetCallView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startPetCall.
 */
public class PetCallView extends BasePlayControlView {
    public PetCallView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetCallView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_call_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetCall();
            }
        });
    }

    /**
     * A disabled label is drawn at 30% opacity and does not take taps; enabling it restores full
     * opacity.
     */
    public void setPetCallView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    /**
     * Redraws and leaves the button disabled until the screen enables it again.
     */
    public void invalidate2() {
        super.invalidate();
        setPetCallView(false);
    }
}
