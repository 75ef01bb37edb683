/*
 * A vertical slider with progress from 0 at the bottom to 100 at the top, drawn as a track with a
 * filled part below a round thumb. Touch positions map to progress through progressAt, the same
 * mapping onDraw reverses to place the thumb. Each down or move reports the new value through
 * OnSlideChangeListener, and up or cancel reports the final value through onSlideStopTouch.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

/**
 * Vertical slider from 0 (bottom) to 100 (top). Dragging reports each new value to
 * OnSlideChangeListener and the last one to onSlideStopTouch when the finger lifts.
 */
public class VerticalSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private OnSlideChangeListener onSlideChangeListener;

    public interface OnSlideChangeListener {
        void OnSlideChangeListener(View view, float progress);

        void onSlideStopTouch(View view, float progress);
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        this.onSlideChangeListener = listener;
    }

    public void setProgress(int progress) {
        // The value is clamped to 0–100, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    private float thumbRadius() {
        // The thumb radius is 12 dp, or half the width if the view is narrower than that.
        return Math.min(getWidth() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    private float progressAt(float y) {
        float r = thumbRadius();
        // The track runs from r to height − r, so the thumb stays fully inside the view at both
        // ends.
        float track = getHeight() - 2 * r;
        if (track <= 0) {
            // If the view is too short to have a track, the current progress is kept.
            return progress;
        }
        // Example: a height of 224 and r of 12 give a track of 200; a touch at y = 112 gives (224
        // − 12 − 112) × 100 / 200 = 50.
        float p = (getHeight() - r - y) * 100f / track;
        return Math.max(0, Math.min(100, p));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false lets a disabled slider's touches go to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over a vertical drag once it has
                    // started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            // ACTION_DOWN has no break and falls into this case, so the first touch already moves
            // the thumb and is reported.
            case MotionEvent.ACTION_MOVE:
                progress = progressAt(event.getY());
                invalidate();
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.OnSlideChangeListener(this, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finger's last position is used as the final value and sent to
                // onSlideStopTouch.
                progress = progressAt(event.getY());
                invalidate();
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onSlideStopTouch(this, progress);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, r = thumbRadius();
        float top = r, bottom = getHeight() - r;
        // This is the reverse of progressAt: progress 0 puts the thumb at the bottom end and 100
        // at the top end.
        float thumbY = bottom - (bottom - top) * progress / 100f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(r / 3f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_widgets_track));
        canvas.drawLine(cx, top, cx, bottom, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_widgets_switch_on));
        // The filled part runs from the thumb down to the bottom, over the grey track drawn before
        // it.
        canvas.drawLine(cx, thumbY, cx, bottom, paint);
        canvas.drawCircle(cx, thumbY, r * 0.8f, paint);
    }
}
