/*
 * An image view that shows a picture fitted at 1x and switches to a Matrix once the user pinches,
 * keeping scale between 1 and 4. Gestures go to a ScaleGestureDetector for zoom and a
 * GestureDetector for panning while zoomed and for a double-tap reset; both share matrix and
 * scale. Pictures load on a new thread each time, from the network, a file, or a decrypted cloud
 * download, and are posted back through the main-looper Handler. loadId is bumped by every load,
 * so a load that finishes after a newer one started does not replace the newer picture.
 */
package com.fenrofen.base.view.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrofen.base.util.DrawRectPostprocessor;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * A picture that can be pinched between 1x and 4x, dragged while zoomed, and reset by a double tap.
 * Alarm pictures load from a local path or the cloud (decrypted with the camera's serial number),
 * with the boxes of what the AI found drawn on them.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper zoom limit relative to the fitted picture.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Current zoom relative to the fitted picture; 1 means not zoomed.
     */
    private float scale = 1f;
    // the latest picture asked for; an older load that finishes later is not shown
    private int loadId;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so scale × factor stays between 1 and 4: at scale 3 a
                // gesture factor of 1.5 becomes 4/3, so the scale ends at exactly 4.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // This runs before the first postScale so the zoom starts from the fitted picture
                // rather than from an empty matrix.
                toMatrix();
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x the picture is not panned, so the drag is left unhandled.
                if (scale <= 1f) {
                    return false;
                }
                // The distances are the previous position minus the new one, so they are negated
                // to move the picture with the finger.
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void resetZoom() {
        scale = 1f;
        // Returning to FIT_CENTER lets the view compute its fitted matrix again; the cleared
        // matrix is only used after the next pinch switches back to MATRIX.
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    // from fitted to matrix scaling, keeping what is on screen
    private void toMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // getImageMatrix still holds the fit-center transform at this point, so copying it
            // keeps the picture where it is on screen.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be tracked in the same
        // gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // a zoomed picture keeps the drag from the pager
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every touch is consumed, so events do not reach views below.
        return true;
    }

    public void setImageUri(String uri) {
        // Loads without AI boxes.
        load(uri, null, null, null, 0);
    }

    // with the boxes of the AI results of the message (index: the lens the picture is from)
    public void setImageUri(String uri, List<AiVideoInfo> aiVideoInfoList, String createDate, String deviceId, int index) {
        load(uri, aiVideoInfoList, createDate, deviceId, index);
    }

    // a cloud picture of camera sn, decrypted and kept in the alarm folder; the callback gets its path
    public void setImageUrl(String url, String sn, IStringResultCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Taking an id here lets the result check on the main thread whether a newer load has
        // started since.
        int id = ++loadId;
        new Thread(() -> {
            // result[0] is the picture bytes, null on failure, and result[1] is the flag passed on
            // to saveImage.
            Object[] result = FileUtil.handleEncodedImage(url, FileUtil.getImgFromNetSync(url), sn);
            byte[] data = (byte[]) result[0];
            File saved = data == null ? null
                    : FileUtil.saveImage(new File(FileUtil.getInstance().getAlertImagePath()), (Boolean) result[1], url, data);
            Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            main.post(() -> {
                if (bitmap == null) {
                    // Failure is reported even if a newer load has started since this one.
                    callback.onError(-1, "image");
                    return;
                }
                if (id == loadId) {
                    // Only the newest load replaces the picture, but the callback below is called
                    // either way.
                    setImageBitmap(bitmap);
                }
                // The callback gets an empty string when the picture decoded but could not be
                // saved.
                callback.onSuccess(saved != null ? saved.getAbsolutePath() : "");
            });
        }).start();
    }

    private void load(String uri, List<AiVideoInfo> aiVideoInfoList, String createDate, String deviceId, int index) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        int id = ++loadId;
        new Thread(() -> {
            // A uri starting with "http" is downloaded; anything else is read as a local path.
            byte[] data = uri.startsWith("http") ? FileUtil.getImgFromNetSync(uri) : readFile(uri);
            Bitmap bitmap = null;
            if (data != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bitmap is decoded as mutable so the postprocessor can change its pixels in
                // place.
                options.inMutable = true;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
            if (bitmap != null && aiVideoInfoList != null && !aiVideoInfoList.isEmpty()) {
                // The boxes are drawn on the worker thread, before the bitmap is posted to the
                // view.
                new DrawRectPostprocessor(getContext(), aiVideoInfoList, createDate, deviceId, index).process(bitmap);
            }
            Bitmap shown = bitmap;
            main.post(() -> {
                // A failed decode leaves the current picture in place, and a load that a newer one
                // has replaced is dropped.
                if (shown != null && id == loadId) {
                    setImageBitmap(shown);
                }
            });
        }).start();
    }

    private static byte[] readFile(String path) {
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        File file = new File(path);
        if (!file.exists()) {
            // A missing file gives null, and the load then shows nothing new.
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read can return fewer bytes than asked for, so the loop keeps reading until the
            // array is full or the stream ends.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            // A read error gives null, the same as a missing file.
            return null;
        }
    }
}
