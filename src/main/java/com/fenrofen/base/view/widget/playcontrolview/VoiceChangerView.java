/*
 * A voice-changer toggle that uses the label's selected state as its on/off flag.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap starts it (startVoiceChanger) and the next tap stops it.
 */
public class VoiceChangerView extends BasePlayControlView {
    public VoiceChangerView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "voiceChanger", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_voice_changer_view);
        tvPlayControl.setOnClickListener(v -> {
            // With no handler, the selected state is also left unchanged.
            if (getPlayControlImp() == null) {
                return;
            }
            // Selected means the changer was started, so this tap stops it.
            if (v.isSelected()) {
                getPlayControlImp().stopVoiceChanger();
            } else {
                getPlayControlImp().startVoiceChanger();
            }
            // The flag flips after the call, based on the tap and not on any result from the
            // handler.
            v.setSelected(!v.isSelected());
        });
    }
}
