/*
 * Implements a hold-to-talk button for one-way intercom: a long press starts talking, and a
 * release or cancel ends it. While talking, the view turns off swiping in the pager returned by
 * the callback and scrolling in a LockableNestedScrollView three parents up, so the drag is not
 * taken over; a release turns both back on. The isInVoiceTalking flag links the long-press
 * listener, the touch listener and dispatchTouchEvent.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.LockableNestedScrollView;

public class IntercomView extends BasePlayControlView {

    /**
     * Holds the idle icon, set in initView and shown again on each release; the pressed icon is a
     * local captured by the long-press lambda.
     */
    private Drawable drawable_2;

    /**
     * True from a long press until ACTION_UP or ACTION_CANCEL; dispatchTouchEvent reads it to
     * route a release that arrives while the label is disabled.
     */
    private boolean isInVoiceTalking;
    public IntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "IntercomView", viewStyle, playControlImp);
        initView();
    }

    /**
     * Icon and colour come from three style cases. NORMAL uses the plain icons with the
     * background-based colour list. NORMAL_SMALL uses the small icons and list 5, or list 1 and
     * the dark icon when previewDark is 1. Any other style uses the baby icons with list 2 or 3.
     */
    private void initView() {
        int drawableId = R.drawable.ic_pronunciation_p;
        int drawableId_2 = R.drawable.ic_baby_pronunciation_p;
        int drawableId0;
        int drawableId0_2;
        ColorStateList colorStateList;
        ColorStateList colorStateList_2;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId0 = R.drawable.btn_pronunciation_w;
            drawableId0_2 = R.drawable.btn_baby_pronunciation_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
            colorStateList_2 = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            drawableId0 = R.drawable.btn_pronunciation;
            drawableId0_2 = R.drawable.btn_baby_pronunciation;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            colorStateList_2 = CommonUtils.getColorStateList(getContext(), 2);
        }
        tvPlayControl.setText(getContext().getString(R.string.hold_to_talk));
        Drawable drawable;
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(colorStateList);
            drawable_2  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId0, null);
            drawable  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId, null);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            drawableId = R.drawable.ic_pronunciation_small_p;
            drawableId0 = R.drawable.btn_pronunciation_small;
            colorStateList = CommonUtils.getColorStateList(getContext(), 5);
            if (CommonUtils.previewDark == 1){
                colorStateList = CommonUtils.getColorStateList(getContext(), 1);
                drawableId0 = R.drawable.btn_pronunciation_small_dark;
            }
            tvPlayControl.setTextColor(colorStateList);
            drawable_2  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId0, null);
            drawable  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId, null);
        } else {
            tvPlayControl.setTextColor(colorStateList_2);
            drawable_2  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId0_2, null);
            drawable  = ResourcesCompat.getDrawable(getContext().getResources(), drawableId_2, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable_2 ,null ,null);

        // Returns true so the long press is consumed and no click follows; the icon swap and the
        // start call are skipped when there is no callback, though the flag and scroll locks are
        // still set.
        tvPlayControl.setOnLongClickListener(v -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            if (getPlayControlImp() != null && getPlayControlImp().getViewPager() instanceof NoScrollViewPager) {
                ((NoScrollViewPager) getPlayControlImp().getViewPager()).setScroll(false);
            }
            if (getParent() != null && getParent().getParent() != null &&getParent().getParent().getParent()!=null&& getParent().getParent().getParent() instanceof LockableNestedScrollView) {
                ((LockableNestedScrollView) getParent().getParent().getParent()).setScrollingEnabled(false);
            }
            if (getPlayControlImp() != null) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable ,null ,null);
                getPlayControlImp().startOneWayIntercom();
            }
            return true;
        });
        // Returns false so the event still reaches the label's own touch handling, which is where
        // the long press is detected.
        tvPlayControl.setOnTouchListener((v, event) -> {
            onVoiceTouchClick(v, event);
            return false;
        });
    }

    /**
     * Acts only on ACTION_UP and ACTION_CANCEL and undoes what the long press set: pager and
     * scroll view unlocked, idle icon restored, intercom stopped, flag cleared. It also runs after
     * a plain tap that never started talking; both callers ignore the return value.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        Log.i("tag", "===>发送event:" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i("tag", "===>发送");
                if (getPlayControlImp() != null && getPlayControlImp().getViewPager() instanceof NoScrollViewPager) {
                    ((NoScrollViewPager) getPlayControlImp().getViewPager()).setScroll(true);
                }
                if (getParent() != null && getParent().getParent() != null &&getParent().getParent().getParent()!=null&& getParent().getParent().getParent() instanceof LockableNestedScrollView) {
                    ((LockableNestedScrollView) getParent().getParent().getParent()).setScrollingEnabled(true);
                }

                if (getPlayControlImp() != null) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable_2 ,null ,null);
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
     * Setting the flag directly changes whether dispatchTouchEvent routes events to
     * onVoiceTouchClick while the label is disabled.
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
