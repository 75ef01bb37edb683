/*
 * Toggle for a light: the label's tag holds whether the light is on, and a tap asks the controller
 * to switch it, changing the look only when the controller returns true. setLightSwitchView sets
 * the tag, enabled state, text and icon together. The field isEnable remembers the enabled state,
 * so the one-argument overload can turn the light on or off without changing it.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LightSwitchView extends BasePlayControlView {
    private boolean isEnable;

    public LightSwitchView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "LightSwitchView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        // Starts disabled and off, which also stores a Boolean in the tag before a click casts it.
        setLightSwitchView(false, false);

        tvPlayControl.setOnClickListener(v -> {
            boolean currentState = (boolean) v.getTag();
            boolean invalid = false;
            if (getPlayControlImp() != null) {
                // A true return from setFlightSwitch is what triggers the new look below; with no
                // controller attached the value stays false and nothing changes.
                invalid = getPlayControlImp().setFlightSwitch(!currentState);
            }
            if (invalid) {
                setLightSwitchView(true, !currentState);
            }
        });
    }

    public void setLightSwitchView(boolean enable, boolean isOpen) {
        this.isEnable = enable;
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
        if (!enable) {
            // Icons come from this app's R, while strings and colours come from the base library's
            // R imported above.
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rgb_light_d_arenti), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isOpen) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rgb_light_on_arenti), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_rgb_light_off_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            }
        }
    }

    public void setLightSwitchView(boolean isOpen) {
        setLightSwitchView(isEnable, isOpen);

    }

    @Override
    public void invalidView() {
        super.invalidView();
        setLightSwitchView(false, false);
    }
}
