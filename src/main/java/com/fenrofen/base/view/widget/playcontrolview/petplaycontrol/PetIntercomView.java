/*
 * Drives one-way talk from a press-and-hold label on the pet bar. The touch listener starts talk
 * on the first touch and stops it on release or cancel. The talking flag marks an open session, so
 * that dispatchTouchEvent can still close it if the label was disabled mid-press.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.view.MotionEvent;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Press and hold: pressing starts (startOneWayIntercom), releasing stops.
 */
public class PetIntercomView extends BasePetPlayControlView {
    /**
     * Set by the press that started talk and cleared by the release or cancel that stopped it.
     */
    private boolean talking;

    public PetIntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "IntercomView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_intercom_view);
        tvPlayControl.setOnTouchListener((v, event) -> {
            // Returning false leaves the event unhandled, so neither a missing handler nor a
            // disabled label starts talk.
            if (getPlayControlImp() == null || !v.isEnabled()) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                talking = true;
                v.setSelected(true);
                getPlayControlImp().startOneWayIntercom();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                talking = false;
                v.setSelected(false);
                getPlayControlImp().stopOneWayIntercom();
            }
            // Consuming every event, the down included, makes Android send the later up or cancel
            // here.
            return true;
        });
    }

    /**
     * A disabled label gets no onTouch call, so a release after the screen disabled it mid-press
     * is handled here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (talking && !tvPlayControl.isEnabled() && (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            talking = false;
            tvPlayControl.setSelected(false);
            getPlayControlImp().stopOneWayIntercom();
        }
        return super.dispatchTouchEvent(event);
    }
}
