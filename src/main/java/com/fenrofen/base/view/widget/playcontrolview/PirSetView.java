/*
 * A motion-sensor settings button; a tap calls pirSetClick on the PlayControlImp, if one is set.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to pirSetClick.
 */
public class PirSetView extends BasePlayControlView {
    public PirSetView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "PirSetView" is the feature tag passed to the base class.
        super(context, "PirSetView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pir_set_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().pirSetClick();
            }
        });
    }
}
