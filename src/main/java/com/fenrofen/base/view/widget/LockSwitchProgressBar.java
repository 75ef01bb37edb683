/*
 * Draws a press-and-hold lock switch: a background ring, a gradient progress arc and a lock bitmap
 * in the middle. A press animates progress toward 100, and a release before then rewinds it to 0.
 * When a press reaches 100, the progress animator's end listener starts an endless spin, restores
 * the scale and reports a toggled status code to the listener. The caller then passes the final
 * status to setSwitchResult, which swaps the bitmap and stops the spin. The animators share
 * currentProgress, startAngle and scaleProcess, and onDraw reads those fields.
 */
package com.fenrofen.base.view.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.ToastUtils;

public class LockSwitchProgressBar extends View {

    /**
     * Upper bound of the progress scale, taken from the maxProgress attribute (default 100);
     * progress is divided by it to get degrees.
     */
    private double maxProgress = 100;

    /**
     * The value that is drawn; each progress animator frame writes it, so it moves toward a target
     * rather than jumping.
     */
    private double currentProgress = 0;

    /**
     * Start angle in degrees of the spinning full ring; only read once progress has reached 100.
     */
    private double startAngle;

    /**
     * Set by stopFullCircleAnimator and cleared on each press; the release tip toast is shown only
     * while it is false.
     */
    private boolean completeAction = false;

    private int outerFirstCircleRadius;

    private int center;

    private boolean enable = true;

    private Paint paint = new Paint();

    private ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    private ValueAnimator fullCircleAnimator;

    private ValueAnimator scaleAnimator;

    /**
     * Last scale applied to the view, kept so the release animation resumes from the current
     * shrink, e.g. a release at 0.9 animates from 0.9 to 1.
     */
    private float scaleProcess;

    private Drawable bgDrawable;

    private int mLockStatus;

    private int circleColor;

    private int progressCircleColor;

    private int progressStartColor;

    private int ProgressEndColor;

    private float circleThickness;

    private boolean lockPressTip;

    private long animationDuration;

    private float innerMargin;

    /**
     * Resource id of the bitmap drawn in the middle; setLockStatus and setSwitchResult swap it
     * between bgLockOpen and bgLockClose.
     */
    private int bgLockSwitch;

    private int bgLockOpen;

    private int bgLockClose;

    /**
     * Selects which status codes are reported: 1 by default, and any other value uses codes 3 and
     * 4.
     */
    private int switchMode;

    private LockStatusChangeListener lockStatusChangeListener;

    public LockSwitchProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to a default color, dimension, integer or drawable when
        // absent, and the array is recycled once all are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LockSwitchProgressBar);
        circleColor = typedArray.getColor(R.styleable.LockSwitchProgressBar_circleColor, context.getResources().getColor(R.color.color_14BEB4_19));
        progressCircleColor = typedArray.getColor(R.styleable.LockSwitchProgressBar_progressCircleColor, context.getResources().getColor(R.color.color_C5E8E8));
        progressStartColor = typedArray.getColor(R.styleable.LockSwitchProgressBar_progressStartColor, getResources().getColor(R.color.color_C5E8E8));
        ProgressEndColor = typedArray.getColor(R.styleable.LockSwitchProgressBar_progressEndColor, getResources().getColor(R.color.color_main));
        circleThickness = typedArray.getDimension(R.styleable.LockSwitchProgressBar_circleThickness, DisplayUtil.dip2px(context, 5));
        lockPressTip = typedArray.getBoolean(R.styleable.LockSwitchProgressBar_lock_press_tip, false);
        maxProgress = typedArray.getInt(R.styleable.LockSwitchProgressBar_maxProgress, 100);
        animationDuration = (long) typedArray.getInt(R.styleable.LockSwitchProgressBar_animationDuration, 1000);
        innerMargin = typedArray.getDimension(R.styleable.LockSwitchProgressBar_innerMargin, DisplayUtil.dip2px(context, 12));
        bgLockSwitch = typedArray.getResourceId(R.styleable.LockSwitchProgressBar_lock_status_bg, R.drawable.img_lock_switch_close);
        bgLockOpen = typedArray.getResourceId(R.styleable.LockSwitchProgressBar_lock_open_bg, R.drawable.img_lock_switch_open);
        bgLockClose = typedArray.getResourceId(R.styleable.LockSwitchProgressBar_lock_close_bg, R.drawable.img_lock_switch_close);
        switchMode = typedArray.getInt(R.styleable.LockSwitchProgressBar_switch_mode, 1);
        typedArray.recycle();
    }

    public LockSwitchProgressBar(Context context) {
        this(context, null);
    }

    public LockSwitchProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOuterFirstCircle(canvas);
        drawArc(canvas);
        // Drawn last so the bitmap sits on top of both rings, inset by innerMargin on every side.
        Bitmap bgCloseBitmap = BitmapFactory.decodeResource(getResources(), bgLockSwitch);
        RectF drawRect = new RectF(innerMargin, innerMargin, getMeasuredWidth() - innerMargin, getMeasuredHeight() - innerMargin);
        canvas.drawBitmap(bgCloseBitmap, null, drawRect, null);
    }

    private void drawOuterFirstCircle(Canvas canvas) {
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleThickness);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, outerFirstCircleRadius, paint);
    }

    private void drawArc(Canvas canvas) {
        Log.e("LockSwitchProgressBar", "center = " + center + ", circleThickness = " + circleThickness + ", outerFirstCircleRadius = " + outerFirstCircleRadius);
        paint.setStrokeWidth(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(circleThickness + 1);
        // The arc bounds are the ring's own circle, so the gradient stroke lies exactly over the
        // background ring.
        RectF rect1 = new RectF(center - outerFirstCircleRadius, center - outerFirstCircleRadius,
                center + outerFirstCircleRadius, center + outerFirstCircleRadius);
        drawArcByColor(canvas, rect1, currentProgress);
    }

    private void drawArcByColor(Canvas canvas, RectF rect1, double progress) {
        // Below 100 a partial arc is drawn clockwise from 12 o'clock; otherwise a full ring is
        // drawn starting at startAngle.
        if (currentProgress < 100) {
            // One 1-degree segment per step, e.g. progress 50 of 100 gives 180 steps, and segment
            // i starts at i-90 degrees with color fraction i/180, blending from the start color to
            // the end color.
            for (int i = 0; i < (progress / maxProgress) * 360; i++) {
                int progressCircleColors = (int) mArgbEvaluator.evaluate((float) (i / ((progress / maxProgress) * 360)), progressStartColor, ProgressEndColor);
                progressCircleColor = progressCircleColors;
                paint.setColor(progressCircleColors);
                canvas.drawArc(rect1, i - 90, 1, false, paint);
            }
        } else {
            // All 360 segments start from startAngle, so as the spin animator moves startAngle the
            // gradient appears to rotate.
            for (int i = 0; i < 360; i++) {
                int progressCircleColors = (int) mArgbEvaluator.evaluate(i / 360f, progressStartColor, ProgressEndColor);
                progressCircleColor = progressCircleColors;
                paint.setColor(progressCircleColor);
                canvas.drawArc(rect1, (float) (startAngle + i), 1, false, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center is half the width and is used for both axes, and the radius sits
        // circleThickness inside it, e.g. width 200 and thickness 10 give center 100 and radius
        // 90.
        center = getMeasuredWidth() / 2;
        outerFirstCircleRadius = (int) (center - circleThickness);

    }

    /**
     * Replays the progress animation from 0 up to the current value under the new maximum.
     */
    public void setMaxProgress(double maxProgress) {
        if (maxProgress < 0) {
            this.maxProgress = 0;
        }
        this.maxProgress = maxProgress;
        setAnimation(0, currentProgress);
    }

    public void setCurrentProgress(double currentProgress) {
        // The target is clamped to [0, maxProgress], and the field is set to the clamped value at
        // once; the animator's frames then overwrite it, starting from the old value, e.g. max
        // 100, old 40 and argument 150 animate 40 to 100.
        setAnimation(this.currentProgress, currentProgress < 0 ? 0 : Math.min(currentProgress, maxProgress));
        if (currentProgress < 0) {
            this.currentProgress = 0;
        } else if (currentProgress > maxProgress) {
            this.currentProgress = this.maxProgress;
        } else if (currentProgress <= maxProgress) {
            this.currentProgress = currentProgress;
        }
    }

    private ValueAnimator progressAnimator;

    /**
     * Only one progress animation runs at a time. A new call cancels the previous one, and
     * Android's cancel also delivers onAnimationEnd to the old listener, so the check for 100 runs
     * then too.
     */
    private void setAnimation(double last, double current) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofFloat((float) last, (float) current);
        progressAnimator.setDuration(animationDuration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentProgress = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Acts only when progress ended at exactly 100, as when a press runs to
                // completion: the view starts spinning, scales back to 1 and reports the toggled
                // status.
                if (currentProgress == 100) {
                    // 锁转圈播放
                    startFullCircleAnimator();
                    startScaleAnimation(scaleProcess, 1);
                    // Mode 1 toggles between 1 and 2: a current status of 1 reports 2, and
                    // anything else reports 1. Other modes report 4 when the current status is 3,
                    // and otherwise 3.
                    int realStatus = 1;
                    if (switchMode == 1) {
                        if (mLockStatus == 1) {
                            realStatus = 2;
                        }
                    } else {
                        realStatus = 3;
                        if (mLockStatus == 3) {
                            realStatus = 4;
                        }
                    }
                    switchLock(realStatus);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        progressAnimator.start();

    }

    public int getLockStatus() {
        return mLockStatus;
    }

    /**
     * Chooses the bitmap from the status: in mode 1, status 1 shows the open image; in other
     * modes, status 3 shows the close image.
     */
    public void setLockStatus(int lockStatus) {
        this.mLockStatus = lockStatus;
        if (switchMode == 1) {
            bgLockSwitch = (mLockStatus == 1) ? bgLockOpen : bgLockClose;
        } else {
            bgLockSwitch = (mLockStatus == 3) ? bgLockClose : bgLockOpen;
        }
        invalidate();
    }

    /**
     * 切换锁，通知监听器新的状态
     */
    private void switchLock(int mode) {
        if (null != lockStatusChangeListener) {
            lockStatusChangeListener.onLockStatusChanged(mode);
        }
    }

    /**
     * Makes the same bitmap choice as setLockStatus, then ends the spin, which resets progress to
     * 0 and redraws.
     */
    public void setSwitchResult(int lockStatus) {
        this.mLockStatus = lockStatus;
        if (switchMode == 1) {
            bgLockSwitch = (mLockStatus == 1) ? bgLockOpen : bgLockClose;
        } else {
            bgLockSwitch = (mLockStatus == 3) ? bgLockClose : bgLockOpen;
        }
        stopFullCircleAnimator();
    }

    private void startScaleAnimation(float start, float end) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        // A 200 ms animation that writes each frame to scaleProcess and to both view scales.
        scaleAnimator = ValueAnimator.ofFloat(start, end);
        scaleAnimator.setDuration(200);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scaleProcess = (float) valueAnimator.getAnimatedValue();
                setScaleX(scaleProcess);
                setScaleY(scaleProcess);
            }
        });
        scaleAnimator.start();
    }

    private void startFullCircleAnimator() {
        // Loops forever with linear timing, and each 800 ms cycle maps 0..100 to startAngle
        // -90..270, one full turn; it runs until stopFullCircleAnimator.
        fullCircleAnimator = ValueAnimator.ofFloat(0, 100);
        fullCircleAnimator.setDuration(800);
        fullCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fullCircleAnimator.setInterpolator(new LinearInterpolator());
        fullCircleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                double process = (float) valueAnimator.getAnimatedValue();
                startAngle = (process / 100.00) * 360.00 - 90;
                postInvalidate();
            }
        });
        fullCircleAnimator.start();
    }

    public void stopFullCircleAnimator() {
        // Resetting progress to 0 sends drawArcByColor back to the partial branch, which draws no
        // segments at 0.
        completeAction = true;
        currentProgress = 0;
        if (fullCircleAnimator != null) {
            fullCircleAnimator.cancel();
            fullCircleAnimator = null;
        }
        invalidate();
    }

    public void setProgressCircleColor(int progressCircleColor) {
        this.progressCircleColor = progressCircleColor;
        invalidate();
    }

    public void setProgressStartColor(int progressStartColor) {
        this.progressStartColor = progressStartColor;
        invalidate();
    }

    public void setProgressEndColor(int progressEndColor) {
        this.ProgressEndColor = progressEndColor;
        invalidate();
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        setAnimation(0, currentProgress);
    }

    public void setCircleThickness(float circleThickness) {
        this.circleThickness = circleThickness;
        invalidate();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while disabled, so none pass to views behind.
        if (!enable) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press below 100 animates to 100 over 1000 ms and shrinks the view to 0.8; reaching
            // 100 triggers the switch in the progress end listener.
            if (currentProgress < 100) {
                completeAction = false;
                animationDuration = 1000;
                setAnimation(currentProgress, 100);
                startScaleAnimation(1, .8f);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A release before 100 rewinds to 0 in 200 ms when progress is at most 25, and in 600
            // ms otherwise; this duration stays in animationDuration for later calls.
            if (currentProgress < 100) {
                if (currentProgress <= 25) {
                    animationDuration = 200;
                } else {
                    animationDuration = 600;
                }
                setAnimation(currentProgress, 0);
                startScaleAnimation(scaleProcess, 1);
                // The toast text follows the current status: status 1 shows the hold-to-lock
                // message, and any other status shows hold-to-unlock.
                if (lockPressTip && !completeAction) {
                    if (getLockStatus() == 1) {
                        ToastUtils.getInstance().showCustomImgToast(getContext().getString(R.string.device_hold_to_lock), R.drawable.ic_toast_alaret);
                    } else {
                        ToastUtils.getInstance().showCustomImgToast(getContext().getString(R.string.device_hold_to_unlock), R.drawable.ic_toast_alaret);
                    }
                }
            }
        }
        // Returning true keeps the rest of the gesture, including the up event, coming to this
        // view.
        return true;
    }


    public void setLockStatusChangeListener(LockStatusChangeListener lockStatusChangeListener) {
        this.lockStatusChangeListener = lockStatusChangeListener;
    }

    /**
     * Receives the status code computed in the progress end listener when a press completes.
     */
    public interface LockStatusChangeListener {
        void onLockStatusChanged(int lockStatus);
    }
}
