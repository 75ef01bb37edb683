/*
 * Builds the one-click patrol button and forwards each tap to the callback's setPatrol. The top
 * icon is chosen from the view style, and the text colour comes from CommonUtils colour state list
 * 0. setTourView changes only the enabled flag. invalidate2 runs the base invalidate and then
 * disables the button.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class TourView extends BasePlayControlView {

    public TourView(Context context, ViewStyle view, PlayControlImp imp) {
        //初始化云台巡航
        super(context, "DegreeTour", view, imp);
        initView();
    }

    public void initView() {
        int bg_nor;
        int btn_play_tour = R.drawable.btn_play_tour;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        int btn_tour_w = R.drawable.btn_tour_w;
        // bg_nor starts as the normal icon. Only NORMAL_SMALL replaces it, and every style other
        // than NORMAL and NORMAL_SMALL uses btn_tour_w instead.
        bg_nor = btn_play_tour;
        tvPlayControl.setText(getContext().getString(R.string.device_patrol_one_click));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable;
        if (getViewStyleType() == ViewStyle.NORMAL) {
            drawable = getContext().getResources().getDrawable(bg_nor);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            bg_nor = R.drawable.btn_play_tour_s;
            drawable = getContext().getResources().getDrawable(bg_nor);
        } else {
            drawable = getContext().getResources().getDrawable(btn_tour_w);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Starts enabled, so it accepts taps right after construction until setTourView(false) or
        // invalidate2 is called.
        tvPlayControl.setEnabled(true);
        // A tap is dropped when no callback was supplied.
        tvPlayControl.setOnClickListener((View.OnClickListener) view -> {
            if (getPlayControlImp() != null)
                getPlayControlImp().setPatrol();
        });
    }

    public void setTourView(boolean enable) {
        tvPlayControl.setEnabled(enable);
    }

    public void invalidate2() {
        super.invalidate();
        tvPlayControl.setEnabled(false);
    }
}
