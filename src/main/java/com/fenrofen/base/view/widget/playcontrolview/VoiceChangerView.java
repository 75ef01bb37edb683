package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 变声: a tap turns the voice changer of the talk on, the next one off.
 */
public class VoiceChangerView extends BasePlayControlView {
    public VoiceChangerView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, VOICE_CHANGER, viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_voice_changer));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_voice_changer, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            boolean on = !v.isSelected();
            v.setSelected(on);
            if (getPlayControlImp() != null) {
                if (on) {
                    getPlayControlImp().startVoiceChanger();
                } else {
                    getPlayControlImp().stopVoiceChanger();
                }
            }
        });
    }
}
