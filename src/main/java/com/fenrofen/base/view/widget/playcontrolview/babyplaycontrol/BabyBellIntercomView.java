/*
 * A two-way talk toggle that keeps its on/off state as a Boolean in the label's tag. A tap stops
 * or starts the talk through PlayControlImp and flips the look unless startTwoWayIntercom returns
 * false. The screen can also set the state with setTalk or setBellIntercomView, start a tap with
 * setClick, or reset the button with invalidate2.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Two-way talk: a tap starts talking and the next tap stops it.
 */
public class BabyBellIntercomView extends BaseBabyPlayControlView {
    public BabyBellIntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_bell_intercom_view);
        // The tag must hold a Boolean before any tap, because the click handler and isVoiceTalking
        // unbox it.
        tvPlayControl.setTag(false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isTalk = (boolean) v.getTag();
            // started stays true when stopping or when no handler is set, so the look still flips;
            // only a false from startTwoWayIntercom keeps it off.
            boolean started = true;
            if (getPlayControlImp() != null) {
                if (isTalk) {
                    getPlayControlImp().stopTwoWayIntercom();
                } else {
                    started = getPlayControlImp().startTwoWayIntercom();
                }
            }
            if (started) {
                // Updating the look also updates the tag, so the next tap sees the new state.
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

    public boolean isVoiceTalking() {
        // Reads the state back from the tag written by setTalk.
        return (boolean) tvPlayControl.getTag();
    }

    public void setBellIntercomView(boolean enable, boolean isTalk) {
        tvPlayControl.setEnabled(enable);
        // A disabled button is drawn at 30% opacity, and setTalk then applies the given talk
        // state.
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
        setTalk(isTalk);
    }

    public void setClick() {
        // Runs the same click listener as a user tap, so the talk toggles in the same way.
        tvPlayControl.performClick();
    }

    public void invalidate2() {
        super.invalidate();
        // Redraws and leaves the button disabled and not talking.
        setBellIntercomView(false, false);
    }
}
