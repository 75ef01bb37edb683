package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;

/**
 * Play-control button for the RGB light. The last reported on/off state is kept as a Boolean in
 * the button's tag.
 */
public class BabyRgbLightSwitchView extends BaseBabyPlayControlView {
    public BabyRgbLightSwitchView(Context context,ViewStyle style,PlayControlImp impl) {
        super(context, "RgbLightSwitchView",style,impl);
        initView();
    }


    private void initView(){
        tvPlayControl.setText(getContext().getString(R.string.device_preview_light_switch));
        // Starts disabled and off, so the tag holds a Boolean before the click listener can cast
        // it.
        setRgbLightSwitchView(false,false);
        tvPlayControl.setOnClickListener(v -> {
            // The click asks for the opposite of the tagged state but does not redraw. The icon
            // changes only when setRgbLightSwitchView is called with the new state.
            boolean isChecked = (Boolean) v.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().setRgbLightSwitch(!isChecked);
            }
        });
    }

    /**
     * Three looks: disabled (checked is ignored), enabled-on and enabled-off, each in a
     * NORMAL_SMALL and a regular variant. The tag is stored even when disabled, so a later click
     * toggles from this value.
     */
    public  void setRgbLightSwitchView(boolean isEnable  , boolean isChecked){
        tvPlayControl.setTag(isChecked);
        tvPlayControl.setEnabled(isEnable);
        // The disabled branch leaves the text as it was and changes only the icon and colour.
        if (!isEnable){
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_small_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            }else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        }else {
            if (isChecked){
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                    tvPlayControl.setText(getContext().getString(R.string.device_preview_light_switch));
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_small_on), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }else {
                    tvPlayControl.setText(getContext().getString(R.string.device_preview_light_switch));
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_on), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_light_on));
                }
            }else {
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                    tvPlayControl.setText(getContext().getString(R.string.device_preview_light_switch));
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_small_off), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark_4));
                }else {
                    tvPlayControl.setText(getContext().getString(R.string.device_preview_light_switch));
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rgb_light_off), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_com_tools));
                }
            }
        }
    }

    /**
     * Invalidates, then resets to disabled and off.
     */
    public void invalidate2() {
        super.invalidate();
        setRgbLightSwitchView(false,false);
    }
}
