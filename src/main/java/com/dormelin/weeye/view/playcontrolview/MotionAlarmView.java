/*
 * Toggle for motion alarm: the label's tag stores whether it is on, and a tap sends the flipped
 * state to the controller and shows it at once. showCheckView sets the enabled state, tag, icon
 * and text colour together, and the on colour depends on the view style. invalidView returns the
 * button to disabled and off.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class MotionAlarmView extends BasePlayControlView {
    public MotionAlarmView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "MotionAlarmView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Starts disabled and off, which puts a Boolean in the tag before the click listener casts
        // it.
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean currentState = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setMotionAlarm(!currentState);
            }
            // Unlike the light switch, the new look is shown without waiting for any result, even
            // when no controller is attached.
            showCheckView(true, !currentState);
        });
    }

    public void showCheckView(boolean enable, boolean isOpen) {
        final int iconFrom = R.drawable.ic_alarms_n_arenti;
        final int colorFrom = R.color.font_dark;
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOpen);
        // There are three looks: disabled shows the greyed icon whatever isOpen is, enabled and
        // off uses the plain icon, and enabled and on picks the main or baby-monitor colour by
        // view style.
        if (enable) {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconFrom), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), colorFrom));
            } else {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_p_arenti), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_baby_p_arenti), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_alarms_d_arenti), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    @Override
    public void invalidView() {
        showCheckView(false, false);
    }
}
