/*
 * Shows RGBA frames on a TextureView, stretching each one over the whole texture, and turns
 * gestures into listener calls. In mode 2 a tap becomes an ordinary view click; in other modes it
 * calls onFullClick. Long presses need touchEnable. A two-finger scroll that moves more vertically
 * than sideways calls verticalScale. The last frame is kept even while the texture is unavailable,
 * so getFrame can return it.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;

import java.nio.ByteBuffer;

/**
 * One lens of a two-lens preview on a TextureView. Mode 0 split, 1 full screen, 2 small window;
 * a tap on the full view, a long press (when touch is on) and a vertical pinch go to its listener.
 */
public class PairTextureView extends TextureView {
    private int mode;
    private boolean touchEnable = true;
    private Integer ptz;
    private Integer vId;
    private int streamTag;
    private Bitmap frame;
    private OnSurfaceViewClickListener onSurfaceViewClickListener;
    private final GestureDetector detector;

    public PairTextureView(Context context) {
        this(context, null);
    }

    public PairTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the taps, presses and scrolls that
                // follow.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mode == 2) {
                    // The tap goes to the view's own click listener instead of onFullClick;
                    // touchEnable does not affect taps.
                    return performClick();
                }
                if (onSurfaceViewClickListener != null) {
                    onSurfaceViewClickListener.onFullClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchEnable && onSurfaceViewClickListener != null) {
                    onSurfaceViewClickListener.onLongClick(e.getX(), e.getY());
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Runs on every qualifying scroll event, so one pinch calls verticalScale many
                // times; distanceX 2 with distanceY 10 qualifies.
                if (e2.getPointerCount() == 2 && Math.abs(distanceY) > Math.abs(distanceX) && onSurfaceViewClickListener != null) {
                    onSurfaceViewClickListener.verticalScale();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * A new RGBA frame, drawn onto the texture when it is available.
     */
    public synchronized void onFrame(ByteBuffer rgba, int width, int height) {
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        rgba.rewind();
        frame.copyPixelsFromBuffer(rgba);
        // The frame is kept even when no texture is ready, so getFrame still has it.
        if (!isAvailable()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            // Scaled to the full canvas with no aspect correction, so a 640×360 frame on a square
            // texture is squeezed.
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            unlockCanvasAndPost(canvas);
        }
    }

    /** The last frame drawn, or null before the first. */
    public synchronized Bitmap getFrame() {
        // Returns the kept bitmap itself, which later frames of the same size overwrite.
        return frame;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public Integer getvId() {
        // May be null, unlike getPtz, which reads null as 0.
        return vId;
    }

    public void setvId(Integer vId) {
        this.vId = vId;
    }

    public int getStreamTag() {
        return streamTag;
    }

    public void setStreamTag(int streamTag) {
        this.streamTag = streamTag;
    }

    public void setPtz(Integer ptz) {
        this.ptz = ptz;
    }

    public Integer getPtz() {
        return ptz == null ? 0 : ptz;
    }

    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener listener) {
        this.onSurfaceViewClickListener = listener;
    }

    public interface OnSurfaceViewClickListener {
        void onFullClick();

        void onLongClick(double x, double y);

        void verticalScale();
    }
}
