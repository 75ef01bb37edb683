/*
 * Motion detection control that starts disabled and only reflects state it is given. A click sends
 * the negated tag to setMotionAlarm but does not redraw, so the icon changes only when
 * showCheckView is later called. invalidate2 runs the base invalidate and resets the control to
 * disabled, while invalidate itself is overridden empty.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntMotionAlarmView extends BaseHuntPlayControlView {

    public HuntMotionAlarmView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "MotionAlarmView", deviceStyle, playControlImp);
        initView();
    }


    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            // The tag is set by showCheckView(false, false) before this listener is added, so the
            // cast always has a Boolean.
            boolean isSelected = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                // A request only: for example, tag false sends true, and the tag stays false until
                // showCheckView(true, true) is called.
                getPlayControlImp().setMotionAlarm(!isSelected);
            }
        });
    }

    /**
     * The selected flag is not touched here, so state is held only in the tag and icon; when
     * disabled, the _d icon shows whatever isSelected is.
     */
    public void showCheckView(boolean isEnabled, boolean isSelected) {
        tvPlayControl.setEnabled(isEnabled);
        tvPlayControl.setTag(isSelected);
        if (isEnabled) {
            if (!isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_hunt_alarms_n), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_hunt_alarms_p), null, null);
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_hunt_alarms_d), null, null);
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    @Override
    public void invalidate() {

    }
}
