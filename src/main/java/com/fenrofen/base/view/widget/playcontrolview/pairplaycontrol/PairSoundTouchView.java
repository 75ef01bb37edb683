/*
 * Shows the voice changer button. A tap only asks the screen to open its sheet. The screen reports
 * the chosen effect back through setSoundType, which stores the effect and marks the label
 * whenever it is not the normal voice.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap opens the voice changer sheet (setTwoWayIntercomDialog), where the voice is picked.
 */
public class PairSoundTouchView extends BasePairPlayControlView {
    private int soundType;

    public PairSoundTouchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "SoundTouchView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_sound_touch_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setTwoWayIntercomDialog();
            }
        });
    }

    /**
     * The voice changer effect chosen (0 is the normal voice).
     */
    public int getSoundType() {
        return soundType;
    }

    /**
     * For example, 0 clears the mark and any other value, such as 3, sets it.
     */
    public void setSoundType(int soundType) {
        this.soundType = soundType;
        tvPlayControl.setSelected(soundType != 0);
    }

    /**
     * A disabled label is also faded to 30% opacity, so its state can be seen at a glance.
     */
    public void setEnable(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    @Override
    public void activationView() {
        setEnable(true);
    }

    /**
     * Clears the mark and disables the label, but leaves soundType as it was, so getSoundType
     * still returns the last effect.
     */
    public void invalidate2() {
        super.invalidate();
        tvPlayControl.setSelected(false);
        setEnable(false);
    }
}
