/*
 * Time-lapse control whose click forwards to setTimeLapsePhotography on the PlayControlImp without
 * changing any local state. Its enabled state, selected flag and tag come from showCheckView. It
 * starts disabled and stays so until activationView enables it. invalidate2 runs the base
 * invalidate and then disables, while invalidate is overridden empty.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntTimeLapsePhotographyView extends BaseHuntPlayControlView {

    public HuntTimeLapsePhotographyView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "TimeLapsePhotography", deviceStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_time_lapse_photography);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_time_lapse_new, null), null, null);
        // Undone by showCheckView(false, false) at the end of this method, so the label is left
        // disabled.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setTimeLapsePhotography();
            }
        });
        showCheckView(false,false);
    }

    /**
     * The icon stays the one set in initView; only enabled, selected and the tag change.
     */
    public void showCheckView(boolean isEnabled, boolean isSelected) {
        tvPlayControl.setEnabled(isEnabled);
        tvPlayControl.setSelected(isSelected);
        tvPlayControl.setTag(isSelected);
    }

    @Override
    public void activationView() {
        // Enabling always resets selected and the tag to false.
        showCheckView(true,false);
    }

    @Override
    public void invalidate() {

    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
