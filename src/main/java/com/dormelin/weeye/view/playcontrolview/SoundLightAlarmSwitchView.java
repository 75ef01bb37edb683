/*
 * Shows a sound-and-light alarm toggle button whose look and click behavior follow the state last
 * passed to setSoundLightAlarmSwitchView. That state is kept in the button's tag, and a click
 * reads it to ask the control callback for the opposite setting. The button itself changes only
 * when the owner pushes the new state back, and invalidView returns it to the unsupported, off
 * look.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class SoundLightAlarmSwitchView extends BasePlayControlView {
    public SoundLightAlarmSwitchView(Context context, ViewStyle viewStyleType,
                                     PlayControlImp playControlImp) {
        super(context, "SoundLightAlarmView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_audio_light_warning));
        // Seeds the tag with false before the listener is attached, so the Boolean cast in the
        // click handler always finds a value.
        setSoundLightAlarmSwitchView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            // The tag holds the last open flag, so a tag of true sends false and a tag of false
            // sends true.
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setSoundLightAlarmSwitch(!isOpen);
            }
        });
    }

    public void setSoundLightAlarmSwitchView(boolean isSupport, boolean isOpen) {
        // The button is disabled when the feature is unsupported, so taps do not reach the
        // listener.
        tvPlayControl.setEnabled(isSupport);
        tvPlayControl.setTag(isOpen);
        // There are three looks: unsupported uses the grey icon and light gray text whatever
        // isOpen is, and supported picks either the off icon with dark text or the on icon with
        // the main color.
        if (isSupport) {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_sound_light_alarm_off_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_sound_light_alarm_on_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(com.dormelin.weeye.R.drawable.ic_sound_light_alarm_d_arenti), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    @Override
    public void invalidView() {
        setSoundLightAlarmSwitchView(false, false);
    }
}
