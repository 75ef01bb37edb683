/*
 * Drives a flight-light on/off toggle together with a second, low-battery label.
 * setLightSwitchView redraws the main label from the enabled and open flags and keeps the open
 * flag as its tag. A click reads that tag, asks the callback to flip the light, and redraws only
 * if the callback reports success. Once setChecked marks the low-battery case, taps show the
 * low-battery message instead of switching, and the two labels swap visibility.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class LightSwitchView extends BasePlayControlView {

    /**
     * Last enabled value, reused by the one-argument setLightSwitchView so that only the open
     * state changes.
     */
    private boolean isEnable;
    /**
     * Low-battery mode, set by setChecked; it blocks toggling and decides which label is visible.
     */
    private boolean isLowCheck;
    public LightSwitchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "LightSwitchView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        setLightSwitchView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            if(isLowCheck){
                if(getPlayControlImp() != null){
                    getPlayControlImp().showLowBattery();
                }
                return;
            }
            // The tag is set in setLightSwitchView, which initView calls before the listener is
            // attached, so it holds a Boolean here.
            boolean isChecked = (boolean) v.getTag();
            // With no callback the result is false and the view stays as it was; on success it is
            // redrawn enabled with the flipped state, for example tag false and success give
            // setLightSwitchView(true, true).
            boolean isSuc = getPlayControlImp() != null ? getPlayControlImp().setFlightSwitch(!isChecked) : false;
            if(isSuc){
                setLightSwitchView(true, !isChecked);
            }

        });
    }

    /**
     * When disabled, shows the gray ic_flight_d icon whatever isOpen is; when enabled, shows the
     * on icon in the main colour or the off icon in dark font. NORMAL_SMALL swaps in the _s icon
     * set.
     */
    public void setLightSwitchView(boolean isEnable, boolean isOpen){
        this.isEnable = isEnable;
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(isEnable);

        tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
        int drawableId0 = R.drawable.ic_flight_d;
        int drawableId1 = R.drawable.btn_flight_on;
        int drawableId2 = R.drawable.btn_flight_off;

        if(getViewStyleType()==ViewStyle.NORMAL_SMALL){
            drawableId0 = R.drawable.ic_flight_d_s;
            drawableId1 = R.drawable.btn_flight_on_s;
            drawableId2 = R.drawable.btn_flight_off_s;
        }
        if(!isEnable){
            Drawable drawable = getResources().getDrawable(drawableId0);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }else{
            if(isOpen){
                Drawable drawable = getResources().getDrawable(drawableId1);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }else{
                Drawable drawable = getResources().getDrawable(drawableId2);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            }

        }
        // Only NORMAL style re-applies the low-battery visibility here and sets up tvPlayControl2,
        // whose body, top-drawable and right-drawable taps all show the low-battery message; other
        // styles keep whatever visibility setChecked set.
        if(getViewStyleType()==ViewStyle.NORMAL){
            if (isLowCheck) {
                tvPlayControl.setVisibility(View.GONE);
            } else {
                tvPlayControl.setVisibility(View.VISIBLE);
            }
            if(tvPlayControl2 != null) {
                if (isLowCheck) {
                    tvPlayControl2.setVisibility(View.VISIBLE);
                } else {
                    tvPlayControl2.setVisibility(View.GONE);
                }

                tvPlayControl2.setText(getContext().getString(R.string.device_preview_flight_light));
                tvPlayControl2.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
                // Uses the intrinsic-bounds call, like tvPlayControl, so each drawable gets its size.
                tvPlayControl2.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId0), getContext().getResources().getDrawable(R.drawable.ic_video_low_battery_alarm), null);
                tvPlayControl2.setOnClickListener(view -> {
                    if (getPlayControlImp() != null) {
                        getPlayControlImp().showLowBattery();
                    }
                });

                tvPlayControl2.setOnDrawableTopClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
                tvPlayControl2.setOnDrawableRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
            }
        }
    }
    public void setLightSwitchView(boolean isOpen){
        setLightSwitchView(isEnable, isOpen);
    }

    public void invalidate2(){
        super.invalidate();
        setLightSwitchView(false,false);
    }

    public void setChecked(boolean isChecked){
        // Without the second label the call is ignored and isLowCheck keeps its old value, so
        // clicks keep toggling the light.
        if(tvPlayControl2 == null){
            return;
        }
        isLowCheck = isChecked;
        if(isChecked){
            tvPlayControl.setVisibility(View.GONE);
            tvPlayControl2.setVisibility(View.VISIBLE);
        }else{
            tvPlayControl.setVisibility(View.VISIBLE);
            tvPlayControl2.setVisibility(View.GONE);
        }
    }
}
