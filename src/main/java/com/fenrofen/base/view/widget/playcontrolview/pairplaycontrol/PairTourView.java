/*
 * Drives the one-click patrol button in the pair play-control bar, sending each click to
 * PlayControlImp.setPatrol when a handler is attached. setTourView redraws the label, text colours
 * and icon, and ties clickability and opacity to its argument. activationView calls it with true,
 * and invalidate2 calls it with false.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 巡航
 */
public class PairTourView extends BasePairPlayControlView {
    public PairTourView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "DegreeTour", style, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) getPlayControlImp().setPatrol();
        });
    }


    /**
     * false leaves the button unclickable at 30% alpha, and true makes it clickable at full alpha.
     * The text and icon are reapplied on every call.
     */
    public void setTourView(boolean enable) {
        int drawableRes = R.drawable.btn_play_tour;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);  //得到状态值
        tvPlayControl.setText(getContext().getString(R.string.device_patrol_one_click));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable = getContext().getResources().getDrawable(drawableRes);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setEnabled(enable);
        if (enable) {
            tvPlayControl.setAlpha(1f);
        } else {
            tvPlayControl.setAlpha(0.3f);
        }
    }

    @Override
    public void activationView() {
        setTourView(true);
    }

    /**
     * Runs the inherited invalidate() before redrawing the button disabled.
     */
    public void invalidate2() {
        super.invalidate();
        setTourView(false);
    }
}
