/*
 * A playback button for the baby screens; a tap calls playBack, and the screen marks the button
 * with showCheckView.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to playBack.
 */
public class BabyPlayBackView extends BaseBabyPlayControlView {
    public BabyPlayBackView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "play_back", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_play_back_view);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is set, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }

    /**
     * Marks the button while playback is shown.
     */
    public void showCheckView(boolean selected) {
        // The selected state and the text colour change together; passing false goes back to
        // font_dark.
        tvPlayControl.setSelected(selected);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_main : R.color.font_dark));
    }
}
