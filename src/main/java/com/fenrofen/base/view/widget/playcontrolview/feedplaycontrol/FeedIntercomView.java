/*
 * A push-to-talk intercom button. A long press starts one-way talking through the callback and
 * sets isInVoiceTalking. Lifting or cancelling the touch stops talking and clears the flag. The
 * touch listener returns false so the view's own press handling still runs, which is what lets the
 * long-press listener fire. dispatchTouchEvent covers releases that arrive while the button is
 * disabled.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedIntercomView extends BaseFeedPlayControlView {
    private boolean isInVoiceTalking = false;

    public FeedIntercomView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化对讲
        super(context, "IntercomView", view, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.img_pet_img_intercom2, null), null, null);
        tvPlayControl.setOnLongClickListener(view -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }
            // Returning true consumes the long press, so no click is performed on release.
            return true;
        });
        tvPlayControl.setOnTouchListener((view, motionEvent) -> {
            onVoiceTouchClick(view, motionEvent);
            return false;
        });
    }

    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Stop is sent on every UP or CANCEL, so a short tap that never started talking also
            // sends a stop.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i("tag", "===>发送");
                if (getPlayControlImp() != null) {
                    getPlayControlImp().stopOneWayIntercom();
                }
                isInVoiceTalking = false;
                break;
        }
        return false;
    }

    public boolean isInVoiceTalking() {
        return isInVoiceTalking;
    }

    /**
     * While this is false, dispatchTouchEvent forwards nothing to onVoiceTouchClick.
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
        // Every event is forwarded while talking on a disabled button, but onVoiceTouchClick acts
        // only on UP and CANCEL, so a DOWN or MOVE forwarded here does nothing.
        if (isInVoiceTalking && !tvPlayControl.isEnabled()) {
            onVoiceTouchClick(tvPlayControl, event);
        }
        return super.dispatchTouchEvent(event);
    }
}
