/*
 * Layout that draws a translucent circle growing from a touch point over its children and reports
 * when it ends. A down event or animateRipple sets the centre and starts spread, which grows the
 * radius and reposts itself each frame until the circle covers the view's diagonal. dispatchDraw
 * paints the circle after the children.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

/**
 * Layout that draws a ripple spreading from the touch point when pressed.
 */
public class RippleView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX, rippleY, rippleRadius;
    private OnRippleCompleteListener onRippleCompleteListener;
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the pending step.
     */
    private final Runnable spreadStep = this::spread;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x22000000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            rippleX = event.getX();
            rippleY = event.getY();
            rippleRadius = 1;
            // Cancels a step still queued from an earlier ripple so two growth loops do not run at
            // once.
            removeCallbacks(spreadStep);
            spread();
        }
        // The ripple only decorates; the event still goes to RelativeLayout's normal handling.
        return super.onTouchEvent(event);
    }

    public void setRippleColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        // Overrides the resource colour's own alpha, so the ripple always has alpha 0x60.
        paint.setAlpha(0x60);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        onRippleCompleteListener = listener;
    }

    /**
     * Runs the ripple from the given point as a press would.
     */
    public void animateRipple(float x, float y) {
        rippleX = x;
        rippleY = y;
        rippleRadius = 1;
        removeCallbacks(spreadStep);
        spread();
    }

    private void spread() {
        float max = (float) Math.hypot(getWidth(), getHeight());
        // Checked against the diagonal, so the circle covers the whole view before ending; in a
        // zero-size view max is 0 and the ripple ends at once.
        if (rippleRadius > 0 && rippleRadius < max) {
            // Grows by one twelfth of the diagonal every 16 ms: starting at 1, after 12 steps the
            // radius passes max, so a ripple lasts about 13 frames, some 200 ms.
            rippleRadius += max / 12;
            invalidate();
            postDelayed(spreadStep, 16);
        } else {
            // A radius of 0 stops dispatchDraw from painting the circle.
            rippleRadius = 0;
            invalidate();
            if (onRippleCompleteListener != null) {
                onRippleCompleteListener.onComplete(this);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (rippleRadius > 0) {
            canvas.drawCircle(rippleX, rippleY, rippleRadius, paint);
        }
    }

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }
}
