package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap starts it (startVoiceChanger) and the next tap stops it.
 */
public class PairSoundTouchView extends BasePairPlayControlView {
    private int soundType;

    public PairSoundTouchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "SoundTouchView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_sound_touch_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() == null) {
                return;
            }
            if (v.isSelected()) {
                getPlayControlImp().stopVoiceChanger();
            } else {
                getPlayControlImp().startVoiceChanger();
            }
            v.setSelected(!v.isSelected());
        });
    }

    /**
     * The voice changer effect chosen (0 is the normal voice).
     */
    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int soundType) {
        this.soundType = soundType;
        tvPlayControl.setSelected(soundType != 0);
    }

    public void setEnable(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    public void invalidate2() {
        super.invalidate();
        tvPlayControl.setSelected(false);
        setEnable(false);
    }
}
