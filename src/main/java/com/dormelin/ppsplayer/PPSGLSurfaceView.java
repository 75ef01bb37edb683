/*
 * Draws RGBA frames handed in by the player as a bitmap, both through onDraw and, when its surface
 * is valid, straight onto the surface canvas. onFrame, drawFrame and getFrame share one lock, so a
 * frame is never drawn or copied while it is being overwritten. drawFrame fits the frame to the
 * canvas, keeping its aspect ratio, then applies the rotation and the Renderer's zoom and pan. The
 * surface callbacks keep the surface field current for other code to read.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.nio.ByteBuffer;

/**
 * The picture of one stream. The player hands it each decoded frame (RGBA); it keeps the last one,
 * draws it fitted, rotated, zoomed and moved, and a hardware decoder can render onto its surface.
 */
public class PPSGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public PPSMediaCodec codec;
    /**
     * Holds the holder's surface and is null once it is destroyed; requestRender draws on it only
     * while it is valid.
     */
    public Surface surface;
    public final Renderer renderer = new Renderer();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private int videoWidth;
    private int videoHeight;
    private int rotation;
    private int imageType;
    private float[] fishEyeParams;
    private boolean fishEyeCalibration;
    private boolean noZeroTsHardFrame;
    /**
     * Cleared by stopRendering and never set back in this class, so drawFrame draws nothing
     * afterwards.
     */
    private boolean rendering = true;
    private Integer vId;
    private Integer ptz;
    private int streamTag;

    public PPSGLSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * A view for a stream of width x height until its first frame tells the real size.
     */
    public PPSGLSurfaceView(Context context, int width, int height) {
        this(context, null);
        videoWidth = width;
        videoHeight = height;
    }

    public PPSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setWillNotDraw(false);
    }

    /**
     * A new RGBA frame of width x height; drawn unless rendering was stopped.
     */
    public synchronized void onFrame(ByteBuffer rgba, int width, int height) {
        // The bitmap is reused while the size stays the same and replaced when it changes, e.g.
        // from 640×360 to 1280×720.
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Copying starts at the buffer's first byte whatever its position, and needs width ×
        // height × 4 bytes.
        rgba.rewind();
        frame.copyPixelsFromBuffer(rgba);
        videoWidth = width;
        videoHeight = height;
        // Runs under this lock; drawFrame takes the same lock again on this thread, which Java
        // allows.
        requestRender();
    }

    /**
     * A copy of the picture shown now, or null before the first frame.
     */
    public synchronized Bitmap getFrame() {
        // Returns a copy, so later frames written into the kept bitmap do not change what the
        // caller holds.
        return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void requestRender() {
        postInvalidate();
        Surface s = surface;
        if (s != null && s.isValid()) {
            Canvas canvas = null;
            try {
                // Errors from locking or drawing are dropped and this frame is skipped; the canvas
                // is posted only if it was locked.
                canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    drawFrame(canvas);
                }
            } catch (RuntimeException ignored) {
            } finally {
                if (canvas != null) {
                    getHolder().unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    private synchronized void drawFrame(Canvas canvas) {
        if (frame == null || !rendering) {
            return;
        }
        int w = canvas.getWidth() > 0 ? canvas.getWidth() : getWidth();
        int h = canvas.getHeight() > 0 ? canvas.getHeight() : getHeight();
        // At 90 or 270 degrees the frame's sides swap for fitting: 640×360 at 90 fits as 360×640,
        // and a 1080×1920 canvas gives min(3, 3) = 3 before zoom.
        boolean turned = rotation % 180 != 0;
        float fw = turned ? frame.getHeight() : frame.getWidth();
        float fh = turned ? frame.getWidth() : frame.getHeight();
        float scale = Math.min(w / fw, h / fh) * renderer.factor;
        Matrix m = new Matrix();
        // The frame is centred on the origin first so rotation and scale act about its centre,
        // then moved to the canvas centre plus the pan.
        m.postTranslate(-frame.getWidth() / 2f, -frame.getHeight() / 2f);
        m.postRotate(rotation);
        m.postScale(scale, scale);
        m.postTranslate(w / 2f + renderer.dx, h / 2f + renderer.dy);
        canvas.drawBitmap(frame, m, paint);
    }

    public void resetRender() {
        renderer.reset();
    }

    public void stopRendering() {
        rendering = false;
        postInvalidate();
    }

    public void setHardDecVideoWH(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoWidth(int width) {
        videoWidth = width;
    }

    public void setVideoHeight(int height) {
        videoHeight = height;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setNoZeroTsHardFrame() {
        noZeroTsHardFrame = true;
    }

    /**
     * What the hardware decoder is told about the renderer it outputs to.
     */
    public String getGlRender() {
        // Gives e.g. "PPSGLSurfaceView@1280x720/nz"; a subclass puts its own simple name first.
        return getClass().getSimpleName() + "@" + videoWidth + "x" + videoHeight + (noZeroTsHardFrame ? "/nz" : "");
    }

    public void setImageRotation(int degrees) {
        // Normalised to 0–359, e.g. -90 becomes 270.
        rotation = ((degrees % 360) + 360) % 360;
        postInvalidate();
    }

    public void setImageType(int type) {
        imageType = type;
    }

    public int getImageType() {
        return imageType;
    }

    public void setFishEye(float[] params) {
        fishEyeParams = params;
    }

    public void enableFishEyeCalibration(boolean enable) {
        // Turns on only if setFishEye has already been given parameters.
        fishEyeCalibration = enable && fishEyeParams != null;
        postInvalidate();
    }

    public void setvId(Integer vId) {
        this.vId = vId;
    }

    public Integer getvId() {
        return vId == null ? 0 : vId;
    }

    public void setPtz(Integer ptz) {
        this.ptz = ptz;
    }

    public Integer getPtz() {
        return ptz == null ? 0 : ptz;
    }

    public void setStreamTag(int streamTag) {
        this.streamTag = streamTag;
    }

    public int getStreamTag() {
        return streamTag;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surface = holder.getSurface();
        requestRender();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so requestRender stops drawing on a surface that is gone.
        surface = null;
    }

    /**
     * Zoom (1 to 4 times) and move of the picture, in view pixels.
     */
    public class Renderer {
        float factor = 1f;
        float dx;
        float dy;

        void reset() {
            factor = 1f;
            dx = 0;
            dy = 0;
            postInvalidate();
        }

        public int zoom3(float factor, float deltax, float deltay) {
            // Multiplies the current zoom and clamps it to 1–4, e.g. 3 × 2 = 6 becomes 4. move3
            // then re-clamps the pan for the new zoom.
            this.factor = Math.max(1f, Math.min(4f, this.factor * factor));
            move3(deltax, deltay, 0, 0);
            return 0;
        }

        public int move3(float dx, float dy, float dvx, float dvy) {
            // The pan may move half the extra zoomed size each way: a 1000-pixel-wide view at zoom
            // 2 allows ±500, and at zoom 1 the pan is held at 0.
            float maxX = getWidth() * (factor - 1) / 2f;
            float maxY = getHeight() * (factor - 1) / 2f;
            this.dx = Math.max(-maxX, Math.min(maxX, this.dx + dx));
            this.dy = Math.max(-maxY, Math.min(maxY, this.dy + dy));
            postInvalidate();
            return 0;
        }
    }
}
