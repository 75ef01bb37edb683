/*
 * Frame layout that can clip its own drawing to a rounded rectangle with per-corner radii and can
 * keep touch events from reaching its children. setRadii stores the radii and turns drawing on,
 * after which onDraw clips the canvas to the layout's drawing rectangle before drawing.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyFrameLayout extends FrameLayout {
  /**
   * Eight values, an x and a y radius per corner, in the order top-left, top-right, bottom-right,
   * bottom-left; null means no clipping.
   */
  private float radii[] = null;

  private boolean enable = true;

  public MyFrameLayout(@NonNull Context context) {
    super(context);
  }

  public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void enableAllTouch(boolean enableAllTouch) {
    this.enable = enableAllTouch;
  }

  public boolean enableAllTouch() {
    return this.enable;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if(!this.enable) {
      // Returning true takes the gesture from the children, so while disabled they get no touch
      // events and this layout's onTouchEvent receives them.
      return true;
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Path p = null;
    if (radii != null) {
      p = new Path();
      p.addRoundRect(getRectF(), radii, Path.Direction.CW);
      canvas.clipPath(p, Region.Op.INTERSECT);
    }
    super.onDraw(canvas);
  }

  private RectF getRectF() {
    Rect r = new Rect();
    // The drawing rectangle includes the current scroll offset, so the rounded clip follows the
    // visible area.
    getDrawingRect(r);

    RectF rf = new RectF(r);
    return rf;
  }

  public void setRadii(float tl, float tr, float br, float bl) {
    // Each corner gets equal x and y radii, e.g. setRadii(8, 8, 0, 0) rounds only the top corners.
    radii = new float[] {tl, tl, tr, tr, br, br, bl, bl};
    // A view group skips onDraw unless told otherwise, and the clipping is done there.
    setWillNotDraw(false);
  }
}
