/*
 * Adds tap and long-press handling to a PPSGLSurfaceView through a GestureDetector. Both reach the
 * listener only while isCanTouch is true and a listener is set.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * One pane of a two-lens picture: taps and long presses go to its listener while touch is allowed.
 */
public class PairPPSGLSurfaceView extends PPSGLSurfaceView {
    public boolean isCanTouch = true;
    private OnSurfaceViewClickListener onSurfaceViewClickListener;
    private final GestureDetector detector;

    public PairPPSGLSurfaceView(Context context) {
        this(context, null);
    }

    public PairPPSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed tap waits out the double-tap timeout, and is consumed even when
                // touch is off.
                if (isCanTouch && onSurfaceViewClickListener != null) {
                    onSurfaceViewClickListener.onClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (isCanTouch && onSurfaceViewClickListener != null) {
                    onSurfaceViewClickListener.onLongClick(e.getX(), e.getY());
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector does not consume go to the view's usual handling.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener listener) {
        this.onSurfaceViewClickListener = listener;
    }

    public interface OnSurfaceViewClickListener {
        void onClick();

        void onLongClick(double x, double y);
    }
}
