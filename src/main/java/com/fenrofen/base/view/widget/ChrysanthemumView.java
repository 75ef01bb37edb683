/*
 * Draws a loading spinner of twelve rounded spokes around the centre, each dimmer the further it
 * trails a moving head spoke. A ValueAnimator steps the shared head index from 0 to 11 once a
 * second and redraws on every step, and onDraw reads head to set each spoke's alpha. The attach,
 * detach and visibility callbacks run the animator only while the view is attached and visible and
 * cancel it otherwise. startAnimation does nothing while an animator is already running.
 */
package com.fenrofen.base.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner of twelve petals whose brightness runs round; it turns while visible and
 * attached, and startAnimation()/stopAnimation() start and stop it from code.
 */
public class ChrysanthemumView extends View {
    private static final int PETALS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int head;

    public ChrysanthemumView(Context context) {
        this(context, null);
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // The range 0..PETALS-1 keeps head a valid spoke index; over 1000 ms each spoke leads for
        // about 83 ms.
        animator = ValueAnimator.ofInt(0, PETALS - 1);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            head = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // With the field cleared, the guard in startAnimation finds no animator and builds a
            // fresh one next time.
            animator = null;
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks from invalidating a view that has left the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Before attachment nothing starts; onAttachedToWindow checks visibility itself once the
        // view is attached.
        if (!isAttachedToWindow()) {
            return;
        }
        // changedView may be an ancestor, so both the reported visibility and this view's own
        // visibility must be VISIBLE for it to turn.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 36 dp; resolveSize keeps it unless the parent's spec is EXACTLY or a
        // smaller AT_MOST.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 6f);
        for (int i = 0; i < PETALS; i++) {
            // age counts how many steps spoke i trails the head, wrapped into 0..11; e.g. head 2
            // and i 5 give (2 - 5 + 12) % 12 = 9.
            int age = (head - i + PETALS) % PETALS;
            // Alpha falls from 255 at the head to 255 - 11 * 200 / 12 = 255 - 183 = 72 for the
            // oldest spoke, so every spoke stays visible.
            paint.setAlpha(255 - age * 200 / PETALS);
            canvas.save();
            canvas.rotate(i * 360f / PETALS, cx, cy);
            // Each spoke runs from 45% to 90% of the radius, drawn straight up and then turned by
            // i * 30 degrees.
            canvas.drawLine(cx, cy - r * 0.45f, cx, cy - r * 0.9f, paint);
            canvas.restore();
        }
    }
}
