/*
 * Sets up one play-control button: the constructor passes its tag and style to
 * BasePlayControlView, then initView fills the shared tvPlayControl with a string, a CommonUtils
 * color list and a top drawable, and sends each tap to PlayControlImp.showPtzControlView.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PtzControlView extends BasePlayControlView {

    public PtzControlView(Context context, ViewStyle viewStyleType, PlayControlImp imp) {
        super(context, "PtzControlView", viewStyleType, imp);
        initView();
    }

    private void initView() {
        int btn_cloud_control = R.drawable.btn_cloud_control_arenti;
        ColorStateList theme_color_list = CommonUtils.getColorStateList(this.getContext(), 0);
        tvPlayControl.setText(this.getContext().getString(R.string.com_ptz));
        tvPlayControl.setTextSize(0);
        tvPlayControl.setTextColor(theme_color_list);
        // Both branches set the same drawable, so the icon does not change with the view style.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(btn_cloud_control), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(btn_cloud_control), null, null);
        }
        tvPlayControl.setOnClickListener(view -> {
            // With no PlayControlImp attached, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
        });
    }
}
