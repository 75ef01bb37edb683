/*
 * Icon-only button that forwards each tap to the controller's onDeleteCloudVideoClick; a text size
 * of 0 leaves only the top drawable visible.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class DeleteVideoPlayCloudControlViewArenti extends BasePlayControlView {
    /**
     * Public constant passed to the base constructor as this control's name, so the name can be
     * read without an instance.
     */
    public static final String DELETE_VIDEO_VIEW = "DeleteVideo";


    public DeleteVideoPlayCloudControlViewArenti(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, DELETE_VIDEO_VIEW, viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setTextSize(0);
        Drawable rightDrawable = getContext().getResources().getDrawable(R.drawable.btn_delete_cloud_video_arenti);
        // The drawable goes in the top slot (the arguments are left, top, right, bottom) and keeps
        // its intrinsic size.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, rightDrawable, null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onDeleteCloudVideoClick();
            }
        });
    }
}
