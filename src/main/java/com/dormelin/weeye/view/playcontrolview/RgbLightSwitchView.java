/*
 * Shows a light switch button whose on/off state is kept as a Boolean tag on tvPlayControl.
 * setRgbLightSwitchView writes that tag and picks a disabled, on or off icon and text color; a tap
 * sends the opposite of the tag to PlayControlImp.setRgbLightSwitch.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class RgbLightSwitchView extends BasePlayControlView {

    public RgbLightSwitchView(Context context, ViewStyle viewStyleType, PlayControlImp imp) {
        super(context, "RgbLightSwitchView", viewStyleType, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(this.getContext().getString(R.string.device_preview_light_switch));
        // Starts disabled and off, so the tag the click listener reads exists before any tap.
        setRgbLightSwitchView(false, false);

        tvPlayControl.setOnClickListener(view -> {
            // The tap does not redraw the button; the shown state changes only when
            // setRgbLightSwitchView is called again.
            boolean state = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setRgbLightSwitch(!state);
            }
        });
    }

    public void setRgbLightSwitchView(boolean enable, boolean imageSwitch) {
        // The tag is stored even when disabled, so the on/off value survives while the button is
        // greyed out.
        tvPlayControl.setTag(imageSwitch);
        tvPlayControl.setEnabled(enable);
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_d_arenti), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (imageSwitch) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_on_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_light_on));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_off_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_com_tools));
            }
        }

    }

    @Override
    public void invalidView() {
        setRgbLightSwitchView(false, false);
    }
}
