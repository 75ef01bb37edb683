/*
 * A delete control in the new icon-and-label style that forwards a tap to the PlayControlImp's
 * delete-cloud-video callback.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class NewDeleteVideoPlayCloudControlView extends BaseNewPlayCloudControlView {

    /**
     * This public constant is the tag handed to the parent, so other code can refer to this
     * control by the same string.
     */
    public static final String DELETE_VIDEO_VIEW = "DeleteVideo";

    public NewDeleteVideoPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, DELETE_VIDEO_VIEW, viewStyleType, playControlImp);
    }

    @Override
    protected int getTextResId() {
        return R.string.com_delete;
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            // With no PlayControlImp the tap is ignored rather than throwing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().onDeleteCloudVideoClick();
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        return R.drawable.btn_delete_video_new;
    }
}
