// Stands in for GuideView's overlay: dims the activity, cuts out (or dims) the target, places the components around it and goes away on a tap.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout implements Guide {
  private final GuideBuilder config;
  private final RectF targetRect = new RectF();
  private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewGroup host;
  private boolean componentsAdded;

  GuideView(GuideBuilder config) {
    super(config.targetView != null ? config.targetView.getContext() : null);
    this.config = config;
    setWillNotDraw(false);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    dimPaint.setColor(config.alpha << 24);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    setClickable(true);
  }

  private float dp(float v) {
    return v * getResources().getDisplayMetrics().density;
  }

  @Override
  public void show(Activity activity) {
    if (host != null) {
      return;
    }
    host = (ViewGroup) activity.getWindow().getDecorView();
    host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    post(this::placeComponents);
    if (config.listener != null) {
      config.listener.onShown();
    }
  }

  @Override
  public void dismiss() {
    if (host == null) {
      return;
    }
    host.removeView(this);
    host = null;
    if (config.listener != null) {
      config.listener.onDismiss();
    }
  }

  public boolean isShowing() {
    return host != null;
  }

  private void measureTarget() {
    View target = config.targetView;
    if (target == null) {
      targetRect.setEmpty();
      return;
    }
    int[] t = new int[2];
    int[] me = new int[2];
    target.getLocationInWindow(t);
    getLocationInWindow(me);
    float pad = dp(config.padding);
    targetRect.set(t[0] - me[0] - pad, t[1] - me[1] - pad, t[0] - me[0] + target.getWidth() + pad,
        t[1] - me[1] + target.getHeight() + pad);
  }

  private void placeComponents() {
    if (componentsAdded || host == null) {
      return;
    }
    componentsAdded = true;
    measureTarget();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (Component c : config.components) {
      View v = c.getView(inflater);
      if (v == null) {
        continue;
      }
      v.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
      int w = v.getMeasuredWidth();
      int h = v.getMeasuredHeight();
      float x;
      float y;
      switch (c.getAnchor()) {
        case Component.ANCHOR_LEFT:
          x = targetRect.left - w;
          y = fit(c.getFitPosition(), targetRect.top, targetRect.bottom, h);
          break;
        case Component.ANCHOR_RIGHT:
          x = targetRect.right;
          y = fit(c.getFitPosition(), targetRect.top, targetRect.bottom, h);
          break;
        case Component.ANCHOR_TOP:
          x = fit(c.getFitPosition(), targetRect.left, targetRect.right, w);
          y = targetRect.top - h;
          break;
        case Component.ANCHOR_OVER:
          x = fit(Component.FIT_CENTER, targetRect.left, targetRect.right, w);
          y = fit(Component.FIT_CENTER, targetRect.top, targetRect.bottom, h);
          break;
        case Component.ANCHOR_BOTTOM:
        default:
          x = fit(c.getFitPosition(), targetRect.left, targetRect.right, w);
          y = targetRect.bottom;
          break;
      }
      LayoutParams lp = new LayoutParams(w, h);
      lp.leftMargin = Math.round(x + dp(c.getXOffset()));
      lp.topMargin = Math.round(y + dp(c.getYOffset()));
      addView(v, lp);
    }
  }

  private static float fit(int fit, float start, float end, int size) {
    if (fit == Component.FIT_START) {
      return start;
    }
    if (fit == Component.FIT_END) {
      return end - size;
    }
    return (start + end - size) / 2f;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    measureTarget();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
    if (config.overlayTarget || targetRect.isEmpty()) {
      return;
    }
    if (config.graphStyle == Component.CIRCLE) {
      float r = Math.max(targetRect.width(), targetRect.height()) / 2f;
      canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), r, clearPaint);
    } else {
      float corner = dp(config.corner);
      canvas.drawRoundRect(targetRect, corner, corner, clearPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      dismiss();
    }
    return true;
  }

}
