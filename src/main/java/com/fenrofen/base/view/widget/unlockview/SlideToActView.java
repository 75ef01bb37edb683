/*
 * Draws a rounded track in outerColor, with centred text and a round knob in innerColor, and moves
 * the knob by touch. onTouchEvent keeps knobOffset, dragging and downX between events, and onDraw
 * reads knobOffset to place the knob. Each state change calls invalidate so the next frame shows
 * it.
 */
package com.fenrofen.base.view.widget.unlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * "Slide to act": a knob the user drags from the left end of the track to the right end; reaching
 * the end reports onSlideComplete, letting go earlier puts the knob back.
 */
public class SlideToActView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CharSequence text = "";
    private int innerColor = Color.WHITE;
    private int outerColor = 0xFF2F80ED;
    private float knobOffset;
    private boolean dragging;
    private float downX;
    private OnSlideCompleteListener onSlideCompleteListener;

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActView view);
    }

    public SlideToActView(Context context) {
        super(context);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setInnerColor(int color) {
        this.innerColor = color;
        invalidate();
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.onSlideCompleteListener = listener;
    }

    /**
     * The knob is as wide as the view is tall: a 300x60 view gives a 60-pixel knob and a travel of
     * 240.
     */
    private float knobSize() {
        return getHeight();
    }

    private float travel() {
        // The max keeps travel at zero, not negative, when the view is narrower than it is tall.
        return Math.max(0, getWidth() - knobSize());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only for a press at or left of the knob's right edge. downX stores
                // the finger's offset inside the knob, so the knob moves with the finger instead
                // of jumping under it.
                dragging = event.getX() <= knobOffset + knobSize();
                downX = event.getX() - knobOffset;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    knobOffset = Math.max(0, Math.min(travel(), event.getX() - downX));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL counts like UP. Completion needs 95% of travel, so with a travel of 240
                // the knob must reach 228. The knob resets before the listener runs.
                boolean complete = dragging && knobOffset >= travel() * 0.95f;
                dragging = false;
                knobOffset = 0;
                invalidate();
                if (complete && onSlideCompleteListener != null) {
                    onSlideCompleteListener.onSlideComplete(this);
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2f;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(outerColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(innerColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h * 0.35f);
        // For h = 60: r = 30, the text size is 21 and the baseline is 37, which roughly centres
        // the text vertically; the text is shifted right by r/2.
        canvas.drawText(text.toString(), getWidth() / 2f + r / 2, r + paint.getTextSize() / 3, paint);
        canvas.drawCircle(knobOffset + r, r, r * 0.85f, paint);
    }
}
