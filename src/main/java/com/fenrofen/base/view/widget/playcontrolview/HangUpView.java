/*
 * A play-control button with the hang-up label; a tap calls stopVoiceTalk on the PlayControlImp.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to stopVoiceTalk.
 */
public class HangUpView extends BasePlayControlView {
    public HangUpView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "voiceHangUp" is the feature tag passed to the base class.
        super(context, "voiceHangUp", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_hang_up_view);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is set, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopVoiceTalk();
            }
        });
    }
}
