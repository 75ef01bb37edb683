package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * An on/off feature: a tap sends the opposite of the state shown (setRgbLightSwitch); the look follows when the screen calls back with the new state.
 */
public class BabyRgbLightSwitchView extends BaseBabyPlayControlView {
    public BabyRgbLightSwitchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RgbLightSwitchView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_rgb_light_switch_view);
        showState(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isOpen = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setRgbLightSwitch(!isOpen);
            }
        });
    }

    /**
     * Shows whether the feature can be used and whether it is on; the state is kept in the tag.
     */
    public void setRgbLightSwitchView(boolean enable, boolean isOpen) {
        showState(enable, isOpen);
    }

    private void showState(boolean enable, boolean isOpen) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setSelected(isOpen);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), isOpen ? R.color.color_main : R.color.font_dark));
    }

    public void invalidate2() {
        super.invalidate();
        showState(false, false);
    }
}
