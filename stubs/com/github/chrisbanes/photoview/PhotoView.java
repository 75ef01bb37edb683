// Stands in for chrisbanes' PhotoView: an image that zooms with a pinch or a double tap and pans when zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private static final float MAX_SCALE = 3f;
  private final Matrix base = new Matrix();
  private final Matrix zoom = new Matrix();
  private float scale = 1f;
  private ScaleGestureDetector scaleDetector;
  private GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setScaleType(ScaleType.MATRIX);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Toggles between 1 and 2 here; the library steps from 1 to 1.75 to 3, then back to 1.
        if (scale > 1f) {
          zoomBy(1f / scale, e.getX(), e.getY());
        } else {
          zoomBy(2f, e.getX(), e.getY());
        }
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (scale > 1f) {
          // Pans without limit here; the library keeps the image edges inside the view.
          zoom.postTranslate(-dx, -dy);
          apply();
        }
        return scale > 1f;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return performClick();
      }
    });
  }

  public float getScale() {
    return scale;
  }

  private void zoomBy(float factor, float px, float py) {
    float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
    factor = target / scale;
    scale = target;
    zoom.postScale(factor, factor, px, py);
    if (scale == 1f) {
      zoom.reset();
    }
    apply();
  }

  private void fitBase() {
    Drawable d = getDrawable();
    base.reset();
    if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
      return;
    }
    base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
        new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
  }

  private void apply() {
    Matrix m = new Matrix(base);
    m.postConcat(zoom);
    setImageMatrix(m);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    fitBase();
    apply();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    zoom.reset();
    scale = 1f;
    fitBase();
    apply();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (scaleDetector == null) {
      return super.onTouchEvent(event);
    }
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
