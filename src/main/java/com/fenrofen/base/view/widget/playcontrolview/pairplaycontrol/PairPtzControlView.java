/*
 * Drives the PTZ control button in the pair play-control bar. A click opens
 * PlayControlImp.showPtzControlView, or calls showLowBattery while the flag set by setChecked is
 * on. With no PlayControlImp attached, the click is ignored. showCheckView sets the label, colour,
 * icon and enabled state, and activationView and invalidate2 call it with true and false.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 云台控制
 */
public class PairPtzControlView extends BasePairPlayControlView {
    /**
     * False by default, so clicks open PTZ control until setChecked(true) is called.
     */
    private boolean isLowCheck;

    public PairPtzControlView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "PtzControlView", style, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                if (isLowCheck) {
                    getPlayControlImp().showLowBattery();
                } else {
                    getPlayControlImp().showPtzControlView();
                }
            }
        });
    }

    /**
     * isSupportLocalRecord controls both setEnabled and opacity. false gives an unclickable button
     * at 30% alpha, and true gives a clickable one at full alpha.
     */
    public void showCheckView(boolean isSupportLocalRecord) {
        int drawableRes = R.drawable.btn_pair_cloud_control_w;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.com_ptz));
        tvPlayControl.setTextColor(colorStateList);
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        }
        tvPlayControl.setEnabled(isSupportLocalRecord);
        if(!isSupportLocalRecord) {
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1f);
        }
    }

    @Override
    public void activationView() {
        showCheckView(true);
    }

    /**
     * Calls the inherited invalidate() first, then redraws the button disabled.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }

    /**
     * Only stores the flag. The next click reads it, and nothing is redrawn.
     */
    public void setChecked(boolean isLowCheck) {
        this.isLowCheck = isLowCheck;
    }
}
