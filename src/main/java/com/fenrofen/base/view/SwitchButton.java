/*
 * Draws a track and thumb over a CompoundButton, whose checked state drives a 0..1 thumbFraction.
 * setChecked animates that fraction when the view is attached and sized, and jumps otherwise.
 * onDraw uses the fraction both for the thumb's x and for blending the track from the off colour
 * to the on colour. performClick raises userTouch around CompoundButton's toggle, and setChecked
 * reads the flag to decide whether the widget listener hears the change.
 */
package com.fenrofen.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

/**
 * On/off switch drawn as a rounded track with a sliding thumb. A tap toggles it; the
 * OnCheckedChangeListener hears every change, the widget listener only changes made by the user.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mainColor;
    private int offColor;
    private int thumbColor;
    private boolean isTransparent;
    /**
     * True only inside performClick, i.e. during a toggle caused by a tap.
     */
    private boolean userTouch;
    /**
     * 0 is fully off, 1 fully on; values between occur only while the animator runs.
     */
    private float thumbFraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener widgetListener;
    private OnDisableClickListener disableClickListener;

    public interface OnDisableClickListener {
        void onDisableClick();
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainColor = ContextCompat.getColor(context, R.color.base_widgets_switch_on);
        offColor = ContextCompat.getColor(context, R.color.base_widgets_switch_off);
        thumbColor = Color.WHITE;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            mainColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, mainColor);
            offColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, offColor);
            // The view is not attached yet here, so setChecked moves the thumb without animating.
            setChecked(ta.getBoolean(R.styleable.SwitchButton_sb_checked, isChecked()));
            ta.recycle();
        }
        // Set again after the attributes so the thumb matches the state however it was reached.
        thumbFraction = isChecked() ? 1f : 0f;
        setClickable(true);
        setBackground(null);
        // Removes CompoundButton's own background and check drawable, so only onDraw's track and
        // thumb are shown.
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 48 x 28 dp plus padding, but lets exact or at-most parent specs win through
        // resolveSize.
        int w = resolveSize((int) (48 * d) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (28 * d) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        float r = h / 2f;
        rect.set(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        // In transparent mode the off track is see-through and fades into the on colour as the
        // thumb moves.
        paint.setColor(blend(isTransparent ? Color.TRANSPARENT : offColor, mainColor, thumbFraction));
        canvas.drawRoundRect(rect, r, r, paint);
        // The outline keeps an off transparent track visible and disappears once fully on.
        if (isTransparent && thumbFraction < 1f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(offColor);
            canvas.drawRoundRect(rect, r, r, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        float inset = h * 0.1f;
        // The thumb's centre travels from left + r to right - r. At 48 x 28 that is a 20 unit
        // travel.
        float cx = left + r + (right - left - h) * thumbFraction;
        paint.setColor(thumbColor);
        // The thumb radius is inset by 10% of the height, leaving a margin of track around it.
        canvas.drawCircle(cx, top + r, r - inset, paint);
        if (!isEnabled()) {
            // A 40% white veil over the whole switch marks it disabled.
            paint.setColor(0x66FFFFFF);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }

    private static int blend(int from, int to, float f) {
        // Linear per-channel mix, truncated to int. From 0xFF000000 to 0xFFFFFFFF at f 0.5, each
        // colour channel gives 127.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int rr = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, rr, g, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled switch still consumes every event so it cannot toggle, and reports only
            // the up to the disable listener.
            if (event.getAction() == MotionEvent.ACTION_UP && disableClickListener != null) {
                disableClickListener.onDisableClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        userTouch = true;
        try {
            // CompoundButton's performClick toggles and so calls setChecked while userTouch is
            // true.
            return super.performClick();
        } finally {
            // The finally resets the flag even if a listener throws, so later code-driven changes
            // are not taken as taps.
            userTouch = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super changes the state; a call that leaves the state as it is skips the
        // animation and the widget listener.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (!changed) {
            return;
        }
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (isAttachedToWindow() && getWidth() > 0) {
            // Starts from the current fraction, so a reversal mid-animation continues from where
            // the thumb is instead of jumping.
            animator = ValueAnimator.ofFloat(thumbFraction, target);
            animator.setDuration(150);
            animator.addUpdateListener(a -> {
                thumbFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbFraction = target;
            invalidate();
        }
        // Changes made from code reach only the regular OnCheckedChangeListener, not this one.
        if (userTouch && widgetListener != null) {
            widgetListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * True while the current change comes from the user's tap, false for setChecked from code.
     */
    public boolean isUserTouch() {
        return userTouch;
    }

    /**
     * Hears only the changes the user makes by tapping.
     */
    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        this.widgetListener = listener;
    }

    public void setDisableClickListener(OnDisableClickListener listener) {
        this.disableClickListener = listener;
    }

    public void setIsTransparent(boolean transparent) {
        this.isTransparent = transparent;
        invalidate();
    }

    /**
     * Sets the state and the colour of the checked track (a colour resource).
     */
    public void setMainColor(boolean checked, int colorRes) {
        mainColor = ContextCompat.getColor(getContext(), colorRes);
        setChecked(checked);
        // Needed because setChecked returns early without redrawing when the state is unchanged,
        // and the new colour must still show.
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the disabled veil appears or clears at once.
        invalidate();
    }
}
