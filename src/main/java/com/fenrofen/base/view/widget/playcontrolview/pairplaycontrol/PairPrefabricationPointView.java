/*
 * Drives the one-key preset button in the pair play-control bar. While the flag set by setChecked
 * is on, a click goes to PlayControlImp.showLowBattery; otherwise it goes to
 * showPrefabricationPoint. With no PlayControlImp attached, the click does nothing. showCheckView
 * redraws the label, text colours and icon and sets the enabled state. activationView calls it
 * with true, and invalidate2 calls it with false after the inherited invalidate().
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 一键预置
 */
public class PairPrefabricationPointView extends BasePairPlayControlView {
    /**
     * Defaults to false, so clicks open the preset view until setChecked(true) is called.
     */
    private boolean isLowCheck;

    public PairPrefabricationPointView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "PairPrefabricationPoint", style, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setOnClickListener(view -> {
            if(isLowCheck) {
                if (getPlayControlImp() != null) getPlayControlImp().showLowBattery();
            }else {
                if (getPlayControlImp() != null) getPlayControlImp().showPrefabricationPoint();
            }
        });
    }


    /**
     * The argument drives both setEnabled and alpha. false leaves the button unclickable at 30%
     * opacity, and true restores it to full opacity.
     */
    public void showCheckView(boolean isSupportPrefabricationPoint) {
        int drawableRes = R.drawable.btn_pair_prefabrication_point_w;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        if(CustomUiManager.isPlayControlBlackBackground(getContext())) {
            colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_pair_device_prefabrication_point));
        tvPlayControl.setTextColor(colorStateList);
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        }
        tvPlayControl.setEnabled(isSupportPrefabricationPoint);
        if(!isSupportPrefabricationPoint) {
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1f);
        }
    }

    @Override
    public void activationView() {
        showCheckView(true);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }

    /**
     * Only stores the flag. It takes effect on the next click and does not redraw the button.
     */
    public void setChecked(boolean isLowCheck) {
        this.isLowCheck = isLowCheck;
    }
}
