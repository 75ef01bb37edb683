/*
 * Push-to-talk button for one-way intercom: a long press starts talking through the controller,
 * and the release or cancel of that touch stops it. The field isInVoiceTalking tracks a press in
 * progress; the long-click listener sets it and onVoiceTouchClick clears it. The touch listener
 * returns false, so the label still gets its normal touch handling, which is what lets the long
 * click fire.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class IntercomView extends BasePlayControlView {
    /**
     * 说话
     */
    private boolean isInVoiceTalking;
    public IntercomView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "IntercomView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        int iconId;
        ColorStateList textColor = null;
        int iconId_V2 = R.drawable.btn_pronunciation_arenti;
        // Colour lists come from CommonUtils by index: 0 is used for the normal style and 2 for
        // the other style below.
        textColor = CommonUtils.getColorStateList(getContext(), 0);
        int iconId_arenti = R.drawable.btn_baby_pronunciation_arenti;
        ColorStateList baby_textColor = CommonUtils.getColorStateList(getContext(), 2);
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setTextSize(0);
        // The colour is set here and again in the branch below, so the branch's colour is the one
        // that stays.
        tvPlayControl.setTextColor(textColor);
        if (getViewStyleType() == ViewStyle.NORMAL) {
            iconId = iconId_V2;
            tvPlayControl.setTextColor(textColor);
            Drawable rightDrawable = getContext().getResources().getDrawable(iconId);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null, rightDrawable, null, null);
        } else {
            iconId = iconId_arenti;
            tvPlayControl.setTextColor(baby_textColor);
            Drawable rightDrawable = getContext().getResources().getDrawable(iconId);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null,rightDrawable, null, null);
        }
        tvPlayControl.setOnLongClickListener(v -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null) {
                getPlayControlImp().startOneWayIntercom();
            }
            // Returning true consumes the long press, so no ordinary click follows on release.
            return true;
        });

        tvPlayControl.setOnTouchListener((v, event) -> {
            onVoiceTouchClick(v, event);
            return false;
        });
    }

    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        // stopOneWayIntercom is called on every release or cancel, including after a short tap
        // where no long press started.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Log.i("tag", "===>发送");
            if (getPlayControlImp() != null) {
                getPlayControlImp().stopOneWayIntercom();
            }
            isInVoiceTalking = false;
        }
        return false;
    }

    /**
     * True only between the long press and its release or cancel, unless setInVoiceTalking changes
     * it.
     */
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
        if (isInVoiceTalking && !tvPlayControl.isEnabled()) {
            onVoiceTouchClick(tvPlayControl, event);
        }
        return super.dispatchTouchEvent(event);
    }
}
