/*
 * Push-to-talk control. A long press starts one-way intercom, and a touch release or cancel stops
 * it; isInVoiceTalking tracks which of the two happened last. The touch listener returns false, so
 * the label's own handling still sees each event and can detect the long press. The
 * dispatchTouchEvent override still delivers the release when the label has been disabled
 * mid-talk.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LockIntercomView extends  BasePetPlayControlView {

    private boolean isInVoiceTalking;

    public LockIntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "IntercomView", viewStyle, playControlImp);
        initView();
    }
    private void initView() {
        tvPlayControl.setCompoundDrawablePadding(0);
        tvPlayControl.setTextSize(0);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.img_lock_img_intercom, null), null, null);
        // Returning true consumes the long press, so no click is fired on release.
        tvPlayControl.setOnLongClickListener(v -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }
            return true;
        });

        tvPlayControl.setOnTouchListener((v,event)->{
            onVoiceTouchClick(v,event);
            // Returning false leaves the event to the label's own handling, which is what detects
            // the long press.
            return false;
        });
    }

    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        // Stop is sent on every up or cancel, even if no long press fired. A short tap therefore
        // also calls stopOneWayIntercom while the flag is already false.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            //松手判断是否结束讲话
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

    /**
     * Changes only the flag. No start or stop call is made.
     */
    public void setInVoiceTalking(boolean inVoiceTalking) {
        isInVoiceTalking = inVoiceTalking;
    }

    /**
     * A disabled label gets no onTouch call, so a release after the screen disabled it mid-talk
     * is passed to onVoiceTouchClick here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isInVoiceTalking && !tvPlayControl.isEnabled()) {
            onVoiceTouchClick(tvPlayControl, event);
        }
        return super.dispatchTouchEvent(event);
    }
}
