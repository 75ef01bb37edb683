/*
 * Preset-point button for the play-control bar. It registers the features tag
 * "PairPrefabricationPoint", which is the tag PlayControlViewUtil's arrays and lookups use. It
 * draws itself enabled at construction, and a click asks the PlayControlImp to show the preset
 * points. showCheckView sets the text, colour and icon and turns enablement on or off.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PrefabricationPointView extends BasePlayControlView {
    public PrefabricationPointView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PairPrefabricationPoint", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        showCheckView(true);
        // With no PlayControlImp the click does nothing.
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPrefabricationPoint();
            }
        });
    }

    /**
     * The colour list depends on CustomUiManager's black-background check: index 1 for a black
     * background, 0 otherwise. The icon resource is the same in every branch, so the view style
     * does not change the look.
     */
    public void showCheckView(boolean isEnable) {
        int lightSwitchImgRes;
        ColorStateList lightSwitchFontColor;

        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            lightSwitchImgRes = R.drawable.btn_prefabrication_point_arenti;
            lightSwitchFontColor = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            lightSwitchImgRes = R.drawable.btn_prefabrication_point_arenti;
            lightSwitchFontColor = CommonUtils.getColorStateList(getContext(), 0);
        }

        tvPlayControl.setText(getContext().getString(R.string.com_pair_device_prefabrication_point));
        tvPlayControl.setTextColor(lightSwitchFontColor);
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getContext().getResources().getDrawable(lightSwitchImgRes), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getContext().getResources().getDrawable(lightSwitchImgRes), null, null);
        }
        tvPlayControl.setEnabled(isEnable);
    }

    /**
     * Requests a redraw through View.invalidate, then shows the control disabled; a later
     * showCheckView(true) is needed to make it clickable again.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
