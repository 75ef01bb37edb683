package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetMotionAlarmView extends BasePetPlayControlView {

    public PetMotionAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "MotionAlarmView", viewStyle, playControlImp);
        initView();
    }

    /**
     * Motion-alarm button. The tag holds the last state passed to showCheckView.
     */
    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Starts disabled and off, and sets the tag before the listener exists.
        showCheckView(false, false);
        // A click does not change the view. It only asks the controller for the opposite state,
        // and the display changes when showCheckView is called again.
        tvPlayControl.setOnClickListener((v) -> {
            Boolean boolTemp = (Boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setMotionAlarm(!boolTemp);
            }
        });
    }

    /**
     * When turnOn is false, the unable icon and grey text win over isOpen, though the tag still
     * stores isOpen.
     */
    public void showCheckView(boolean turnOn, boolean isOpen) {
        tvPlayControl.setEnabled(turnOn);
        tvPlayControl.setTag(isOpen);
        if (turnOn) {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_lock_motion_detection_normal), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_lock_motion_detection_pressed), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_lock_motion_detection_unable), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }


    /**
     * Left empty. invalidate2 calls the parent version and then shows the disabled, off look.
     */
    @Override
    public void invalidate() {

    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

}
