/*
 * A pair-panel on/off switch for a light. The on/off state lives in the tag of tvPlayControl.
 * Every redraw goes through setLightSwitchView, which sets the tag, enabled state, icon and text
 * colour together. A tap asks the controller to flip the light and redraws only if that call
 * returns true. When low battery has been flagged through setChecked, a tap shows the low-battery
 * prompt instead.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairLightSwitchView extends BasePairPlayControlView {

    private boolean isEnable;
    private boolean isLowCheck;

    public PairLightSwitchView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "LightSwitchView", styleType, controlImp);
        initView();
    }

    private void initView() {
        // Draws the disabled, off look first, so the tag holds a Boolean before any tap or
        // activationView reads it.
        setLightSwitchView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            if (isLowCheck) {
                if (getPlayControlImp() != null) {
                    getPlayControlImp().showLowBattery();
                }
            } else {
                boolean lightState = (boolean) v.getTag();
                // With no controller, or when the call returns false, the view stays unchanged.
                // For example, with tag false, setFlightSwitch(true) returning true redraws the
                // view as enabled and on.
                boolean bool = getPlayControlImp() != null && getPlayControlImp().setFlightSwitch(!lightState);
                if (bool) {
                    setLightSwitchView(true, !lightState);
                }
            }
        });
    }

    public void setLightSwitchView(boolean isEnable, boolean lightState) {
        this.isEnable = isEnable;
        tvPlayControl.setTag(lightState);
        tvPlayControl.setEnabled(this.isEnable);
        tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
        if (!this.isEnable) {
            tvPlayControl.setAlpha(0.3f);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_flight_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        } else {
            tvPlayControl.setAlpha(1f);
            if (lightState) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_flight_on), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_flight_off), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            }
        }
    }

    /**
     * Changes only the light state and keeps the current enabled flag.
     */
    public void setLightSwitchView(boolean lightState) {
        setLightSwitchView(isEnable, lightState);
    }

    @Override
    public void activationView() {
        // Re-enables the button and keeps the last light state stored in the tag.
        setLightSwitchView(true, (boolean) tvPlayControl.getTag());
    }

    public void invalidate2() {
        super.invalidate();
        setLightSwitchView(false, false);
    }

    public void setChecked(boolean isChecked) {
        isLowCheck = isChecked;
    }
}
