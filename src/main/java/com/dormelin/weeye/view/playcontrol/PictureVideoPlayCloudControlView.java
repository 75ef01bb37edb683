/*
 * Play-control button that passes a click on to the PlayControlImp's picture-video handler and
 * picks its icon from the view style.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PictureVideoPlayCloudControlView extends BasePlayCloudControlView {

    public PictureVideoPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        // "PictureVideoView" is the name this control hands to the base class.
        super(context, "PictureVideoView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // With no PlayControlImp attached, a click does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onPictureVideoViewClick();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        // NORMAL takes btn_picture_video; every other style takes the baby variant.
        return getViewStyleType() == ViewStyle.NORMAL ? R.drawable.btn_picture_video : R.drawable.btn_baby_picture_video;
    }
}
