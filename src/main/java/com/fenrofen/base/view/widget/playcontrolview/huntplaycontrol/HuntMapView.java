/*
 * Map toggle whose on/off state lives in the label's selected flag and Boolean tag, both written
 * by showCheckView. A click flips that state and redraws before telling the PlayControlImp to
 * start or stop the map. activationView, invalidate, invalidate2 and invalidView are all
 * overridden empty, so those calls leave the control enabled with its current state, and an
 * invalidate() request on this view does nothing.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntMapView extends BaseHuntPlayControlView {

    public HuntMapView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "map",deviceStyle, playControlImp);
        initView();
    }

    @Override
    public void activationView() {

    }


    @Override
    public void invalidate() {

    }

    public void invalidate2() {

    }

    @Override
    public void invalidView() {

    }

    public void initView() {
        tvPlayControl.setText(R.string.com_map);
        tvPlayControl.setOnClickListener(view -> {
            boolean isSelected = (boolean) view.getTag();
            // The redraw comes first, so the label shows the new state before start or stop is
            // called; for example, tag false gives selected true with the _p icon, then
            // startMapView.
            showCheckView(true, !isSelected);
            if (isSelected) {
                getPlayControlImp().stopMapView();
            } else {
                getPlayControlImp().startMapView();
            }
        });

        // Sets the first tag that the click listener unboxes, starting enabled and deselected.
        showCheckView(true, false);
    }

    public void showCheckView(boolean isEnabled, boolean isSelected) {
        tvPlayControl.setEnabled(isEnabled);
        tvPlayControl.setSelected(isSelected);
        tvPlayControl.setTag(isSelected);
        if (!isEnabled) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_d, null), null, null);
        } else {
            if (isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_p, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_n, null), null, null);
            }
        }

    }
}
