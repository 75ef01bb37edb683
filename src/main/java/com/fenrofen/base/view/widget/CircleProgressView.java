/*
 * Draws a dial whose 270-degree track starts at 135 degrees (angles run clockwise from the
 * right-hand axis) and leaves a 90-degree gap at the bottom, plus an accent arc, a knob and the
 * number of the current stop. positionAt maps a touch to a stop. A press off the ring or in the
 * gap calls the dismiss listener and is not consumed, moves shift the mark, and lifting reports
 * the stop to the change listener. Both setPosition and positionAt keep the stored position
 * between 1 and COUNT.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

/**
 * Brightness dial with seven stops (1-7) on a 270° arc opening at the bottom. Dragging along the
 * arc moves the mark; lifting the finger reports the stop to ChangeListener. A tap outside the
 * ring reports dismiss.
 */
public class CircleProgressView extends View {
    public static final int COUNT = 7;
    private static final float START = 135f, SWEEP = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int position = 1;
    private ChangeListener changeListener;
    private DismissListener dismissListener;

    public interface ChangeListener {
        void change(int position);
    }

    public interface DismissListener {
        void dismiss();
    }

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        // Clamps out-of-range input, e.g. 0 becomes 1 and 9 becomes 7; the change listener is not
        // called from here.
        this.position = Math.max(1, Math.min(COUNT, position));
        invalidate();
    }

    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    private float radius() {
        // The ring radius is 80% of half the smaller side, which leaves room for the stroke and
        // the knob.
        return Math.min(getWidth(), getHeight()) / 2f * 0.8f;
    }

    /**
     * The stop nearest to a point, or 0 when the point is off the ring or in the gap at the bottom.
     */
    int positionAt(float x, float y) {
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        double dist = Math.hypot(dx, dy);
        float r = radius();
        // A touch counts as on the ring from half the radius out to 1.3 times it.
        if (dist < r * 0.5 || dist > r * 1.3) {
            return 0;
        }
        // The angle is measured clockwise from the arc start and wrapped into 0..360; e.g. a touch
        // straight right has atan2 0 and gives (0 - 135 + 360) % 360 = 225.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - START + 360) % 360;
        // Angles 270 to 285, just past the end, still snap to the last stop; anything larger lies
        // in the bottom gap, including points just before the start, which wrap to values near
        // 360.
        if (angle > SWEEP + 15) {
            return 0;
        }
        // Stops are SWEEP / (COUNT - 1) = 45 degrees apart; an angle of 225 gives 225 / 45 = 5,
        // plus one, so stop 6.
        int p = (int) Math.round(Math.min(angle, SWEEP) / (SWEEP / (COUNT - 1))) + 1;
        return Math.max(1, Math.min(COUNT, p));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int p = positionAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // An on-ring press falls through to ACTION_MOVE, so the first touch already moves
                // the mark. Returning false for an off-ring press means the rest of that gesture
                // is not delivered here.
                if (p == 0) {
                    if (dismissListener != null) {
                        dismissListener.dismiss();
                    }
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (p > 0 && p != position) {
                    position = p;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (p > 0) {
                    position = p;
                    invalidate();
                }
                // Called on every lift, even one that ends off the ring, and then reports the last
                // stop reached.
                if (changeListener != null) {
                    changeListener.change(position);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(r / 6f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_widgets_track));
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_widgets_accent));
        // The accent sweep for the stop: stop 1 gives 0 degrees and stop 7 the full 270.
        float sweep = SWEEP * (position - 1) / (COUNT - 1);
        // At least 0.1 degrees is drawn so that stop 1 still shows the accent's round cap.
        canvas.drawArc(oval, START, Math.max(sweep, 0.1f), false, paint);
        double a = Math.toRadians(START + sweep);
        paint.setStyle(Paint.Style.FILL);
        // The knob sits on the ring at the end of the accent arc.
        canvas.drawCircle((float) (cx + r * Math.cos(a)), (float) (cy + r * Math.sin(a)), r / 6f, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 2f);
        // The baseline is lowered by r/6 so that the digits sit roughly centred.
        canvas.drawText(String.valueOf(position), cx, cy + r / 6f, paint);
    }
}
