// Stands in for MPAndroidChart's ChartTouchListener: turns touches on a chart into taps (select a value) and drags (scroll).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.mikephil.charting.charts.BarLineChartBase;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
  public enum ChartGesture {
    NONE,
    DRAG,
    X_ZOOM,
    Y_ZOOM,
    PINCH_ZOOM,
    ROTATE,
    SINGLE_TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    FLING
  }

  protected final BarLineChartBase<?> mChart;
  protected ChartGesture mLastGesture = ChartGesture.NONE;
  private final GestureDetector detector;
  private final int touchSlop;
  private float lastX;
  private float lastY;
  private float downX;
  private boolean dragging;

  public ChartTouchListener(BarLineChartBase<?> chart) {
    mChart = chart;
    detector = new GestureDetector(chart.getContext(), this);
    touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
  }

  public ChartGesture getLastGesture() {
    return mLastGesture;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    detector.onTouchEvent(event);
    OnChartGestureListener l = mChart.getOnChartGestureListener();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (l != null) {
          l.onChartGestureStart(event, mLastGesture);
        }
        lastX = downX = event.getX();
        lastY = event.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Drags move the view port along x only; MPAndroidChart's BarLineChartTouchListener also
        // drags along y and pinch-zooms, with no counterpart here.
        if (!mChart.isDragEnabled() || !mChart.isDragXEnabled()) {
          break;
        }
        if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
          dragging = true;
          mLastGesture = ChartGesture.DRAG;
          if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
          }
        }
        if (dragging) {
          float dx = event.getX() - lastX;
          float dy = event.getY() - lastY;
          mChart.getViewPortHandler().translateX(dx);
          mChart.invalidate();
          if (l != null) {
            l.onChartTranslate(event, dx, dy);
          }
        }
        lastX = event.getX();
        lastY = event.getY();
        break;
      // No fling momentum follows the lift; the library keeps the chart scrolling with
      // deceleration when that is enabled.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        if (v.getParent() != null) {
          v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (l != null) {
          l.onChartGestureEnd(event, mLastGesture);
        }
        break;
      default:
        break;
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    mLastGesture = ChartGesture.SINGLE_TAP;
    OnChartGestureListener l = mChart.getOnChartGestureListener();
    if (l != null) {
      l.onChartSingleTapped(e);
    }
    if (mChart.isHighlightPerTapEnabled()) {
      mChart.highlightByTouch(e.getX(), e.getY());
    }
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    // Only reports the tap; the library's listener also zooms in when double-tap zoom is enabled.
    mLastGesture = ChartGesture.DOUBLE_TAP;
    OnChartGestureListener l = mChart.getOnChartGestureListener();
    if (l != null) {
      l.onChartDoubleTapped(e);
    }
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    mLastGesture = ChartGesture.LONG_PRESS;
    OnChartGestureListener l = mChart.getOnChartGestureListener();
    if (l != null) {
      l.onChartLongPressed(e);
    }
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    mLastGesture = ChartGesture.FLING;
    OnChartGestureListener l = mChart.getOnChartGestureListener();
    if (l != null) {
      l.onChartFling(e1, e2, velocityX, velocityY);
    }
    return true;
  }
}
