/*
 * Runs two-way talk as a tap toggle whose on/off state lives in the label's tag. The click handler
 * reads the tag, calls stop or start on the screen, and flips the shown state through setTalk.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Two-way talk: a tap starts talking and the next tap stops it.
 */
public class PetBellIntercomView extends BasePetPlayControlView {
    public PetBellIntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_bell_intercom_view);
        // Seeds the tag before any tap, because the click handler unboxes it and a missing tag
        // would fail there.
        tvPlayControl.setTag(false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isTalk = (boolean) v.getTag();
            // Stays true when stopping or when no handler is attached, so those taps always flip
            // the shown state; only a false return from startTwoWayIntercom leaves talk shown as
            // off.
            boolean started = true;
            if (getPlayControlImp() != null) {
                if (isTalk) {
                    getPlayControlImp().stopTwoWayIntercom();
                } else {
                    started = getPlayControlImp().startTwoWayIntercom();
                }
            }
            if (started) {
                setTalk(!isTalk);
            }
        });
    }

    /**
     * Shows whether talking is on; the state is kept in the tag.
     */
    public void setTalk(boolean isTalk) {
        tvPlayControl.setTag(isTalk);
        tvPlayControl.setSelected(isTalk);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), isTalk ? R.color.color_main : R.color.font_dark));
    }
}
