/*
 * Push-to-talk control: a long press starts one-way talk, and lifting or cancelling the touch
 * stops it. isInVoiceTalking carries the talk state between the long-click and touch callbacks.
 * The touch listener returns false so the label's own touch handling still runs, which is what
 * lets the long press be detected at all. dispatchTouchEvent covers the case where the label is
 * disabled while talk is on and its listener no longer fires.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntIntercomView extends BaseHuntPlayControlView {
    /**
     * Set true by the long press and cleared on up or cancel; dispatchTouchEvent reads it to route
     * a release to a disabled label.
     */
    private boolean isInVoiceTalking;

    public HuntIntercomView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "IntercomView", deviceStyle, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(R.string.device_setting_hold_talk);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_pronunciation_new, null), null, null);
        tvPlayControl.setOnLongClickListener(view -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }

            // Consumes the long press, so no click is performed when the finger lifts.
            return true;
        });
        tvPlayControl.setOnTouchListener((view, motionEvent) -> {
            onVoiceTouchClick(view,motionEvent);
            return false;
        });
    }

    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        // Runs on any up or cancel, whether or not a long press started talk first.
        if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
            Log.i("tag", "===>发送");
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopOneWayIntercom();
            }
            isInVoiceTalking = false;
        }
        return false;
    }

    public boolean isInVoiceTalking() {
        return isInVoiceTalking;
    }

    public void setInVoiceTalking(boolean inVoiceTalking) {
        isInVoiceTalking = inVoiceTalking;
    }

    /**
     * A disabled label gets no onTouch call, so a release after the screen disabled it mid-talk
     * is passed to onVoiceTouchClick here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the label is enabled its own listener already handles the release, so this check
        // keeps the stop from being sent twice.
        if (isInVoiceTalking && !tvPlayControl.isEnabled()) {
            onVoiceTouchClick(tvPlayControl, event);
        }
        // The event is always passed on, so the label still receives it either way.
        return super.dispatchTouchEvent(event);
    }
}
