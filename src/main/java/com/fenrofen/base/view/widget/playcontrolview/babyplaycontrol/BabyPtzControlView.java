/*
 * A pan/tilt button for the baby screens; a tap calls showPtzControlView, and the screen marks the
 * button with setPtzControlView.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showPtzControlView.
 */
public class BabyPtzControlView extends BaseBabyPlayControlView {
    public BabyPtzControlView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PtzControlView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_ptz_control_view);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is set, a tap does nothing, and the button's look does not
            // change on its own.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
        });
    }

    /**
     * Marks the button while the pan/tilt pad it opens is shown.
     */
    public void setPtzControlView(boolean selected) {
        // The selected state and the text colour change together; passing false goes back to
        // font_dark.
        tvPlayControl.setSelected(selected);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_main : R.color.font_dark));
    }
}
