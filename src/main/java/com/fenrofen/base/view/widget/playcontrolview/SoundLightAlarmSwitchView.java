/*
 * Shows a sound-and-light alarm on/off button and keeps its checked state in the button's tag.
 * setSoundLightAlarmSwitchView writes the tag and picks the icon and text colour from enabled,
 * checked, and whether the style is NORMAL_SMALL. A click sends the opposite of the tag to
 * PlayControlImp and leaves the look unchanged until the owner calls the setter again. invalidate2
 * requests a redraw and resets the button to disabled and unchecked.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class SoundLightAlarmSwitchView extends BasePlayControlView {
    public SoundLightAlarmSwitchView(Context context,ViewStyle style,PlayControlImp impl) {
        super(context,"SoundLightAlarmView",style,impl);
        initView();
    }


    private void initView(){
        tvPlayControl.setText(getContext().getString(R.string.device_setting_audio_light_warning));
        // This sets the Boolean tag before the listener exists; the listener unboxes it, so a null
        // tag would throw.
        setSoundLightAlarmSwitchView(false,false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isChecked = (Boolean) v.getTag();
            if (getPlayControlImp() != null){
                // A tag of false asks the implementation to turn the alarm on.
                getPlayControlImp().setSoundLightAlarmSwitch(!isChecked);
            }
        });
    }

    public void setSoundLightAlarmSwitchView(boolean isEnable  , boolean isChecked){
        tvPlayControl.setTag(isChecked);
        tvPlayControl.setEnabled(isEnable);
        // When disabled, the checked value is stored but not shown, and both styles share the
        // light_gray text colour.
        if (!isEnable){
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_gray_small), null, null);
            }else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_gray), null, null);
            }
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }else {
            // The text colour depends only on checked; the style only chooses the small or the
            // large icon.
            if (isChecked){
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_main_clolor_small), null, null);
                }else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_main_clolor), null, null);
                }
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_light_on));
            }else {
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_black_small), null, null);
                }else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sound_light_black), null, null);
                }
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_com_tools));
            }
        }
    }

    public void invalidate2() {
        super.invalidate();
        setSoundLightAlarmSwitchView(false,false);
    }
}
