/*
 * Preset-point button that asks the PlayControlImp to show preset points when tapped.
 * showCheckView sets the label, icon, text colour and enabled state, choosing the look from the
 * black-background setting and the view style. The constructor calls it with true. invalidate2
 * redraws and calls it with false, which leaves the button disabled until showCheckView(true) runs
 * again.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class PrefabricationPointView extends BasePlayControlView {

    public PrefabricationPointView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PairPrefabricationPoint", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        showCheckView(true);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPrefabricationPoint();
            }
        });
    }

    //显示选中或未选中效果
    public void showCheckView(boolean enabled) {
        int resId;
        ColorStateList selector;
        // Both branches use the same icon. The black-background setting changes only the colour
        // set, 1 or 0.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resId = R.drawable.btn_prefabrication_point;
            selector = CommonUtils.getColorStateList(getContext(),1);
        } else {
            resId = R.drawable.btn_prefabrication_point;
            selector = CommonUtils.getColorStateList(getContext(),0);
        }
        // NORMAL_SMALL replaces both the icon and the colour chosen by the background branch.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            resId = R.drawable.btn_prefabrication_point_small;
            selector = CommonUtils.getColorStateList(getContext(),0);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_pair_device_prefabrication_point));
        tvPlayControl.setTextColor(selector);
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resId), null, null);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            // For NORMAL_SMALL the final text colour is set 5, which replaces the set 0 applied
            // just before.
            resId = R.drawable.btn_prefabrication_point_small;
            selector = CommonUtils.getColorStateList(getContext(),5);
            tvPlayControl.setTextColor(selector);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resId), null, null);
        } else {
            // Any other style keeps the icon and colour from the background branch.
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resId), null, null);
        }
        // This is the only place the enabled state changes, so each redraw also decides whether
        // taps work.
        tvPlayControl.setEnabled(enabled);
    }

    /**
     * super.invalidate redraws; showCheckView(false) then disables the button.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
