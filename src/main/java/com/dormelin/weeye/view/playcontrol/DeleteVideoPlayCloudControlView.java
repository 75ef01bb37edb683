/*
 * Play-control button that passes a click on to the PlayControlImp's cloud-video delete handler
 * and chooses its icon from the view style.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class DeleteVideoPlayCloudControlView extends BasePlayCloudControlView {

    public DeleteVideoPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        // "DeleteVideo" is the name this control hands to the base class.
        super(context, "DeleteVideo", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // With no PlayControlImp attached, a click does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onDeleteCloudVideoClick();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        // NORMAL takes btn_delete_video; every other style takes the _w variant.
        return getViewStyleType() == ViewStyle.NORMAL ? R.drawable.btn_delete_video : R.drawable.btn_delete_video_w;
    }
}
