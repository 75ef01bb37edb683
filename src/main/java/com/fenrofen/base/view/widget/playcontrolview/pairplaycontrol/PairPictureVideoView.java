/*
 * Adds a picture-and-video button to the pair play control bar; the label carries no state, and
 * each tap is passed to the screen's onPictureVideoViewClick.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to onPictureVideoViewClick.
 */
public class PairPictureVideoView extends BasePairPlayControlView {
    public PairPictureVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_picture_video_view);
        tvPlayControl.setOnClickListener(v -> {
            // A null handler makes the tap a no-op instead of failing, because the handler is
            // checked on each click.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }
}
