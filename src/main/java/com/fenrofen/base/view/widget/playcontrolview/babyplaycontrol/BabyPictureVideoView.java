/*
 * A picture-and-video button for the baby screens; a tap calls onPictureVideoViewClick on the
 * PlayControlImp, if one is set.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to onPictureVideoViewClick.
 */
public class BabyPictureVideoView extends BaseBabyPlayControlView {
    public BabyPictureVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "PictureVideoView" is the feature tag passed to the base class.
        super(context, "PictureVideoView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_picture_video_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }
}
