// Stands in for MPAndroidChart's ChartAnimator: the phases (0..1) that let a chart draw in over time.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
  private final ValueAnimator.AnimatorUpdateListener listener;
  protected float mPhaseX = 1f;
  protected float mPhaseY = 1f;

  public ChartAnimator() {
    this(null);
  }

  public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
    this.listener = listener;
  }

  public void animateX(int durationMillis) {
    // No interpolator is set, so Android's accelerate-decelerate default applies; the library's
    // animateX(int) runs linearly.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
    if (listener != null) {
      animator.addUpdateListener(listener);
    }
    mPhaseX = 0f;
    animator.start();
  }

  public void animateY(int durationMillis) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
    if (listener != null) {
      animator.addUpdateListener(listener);
    }
    mPhaseY = 0f;
    animator.start();
  }

  public float getPhaseX() {
    return mPhaseX;
  }

  public void setPhaseX(float phase) {
    mPhaseX = phase;
  }

  public float getPhaseY() {
    return mPhaseY;
  }

  public void setPhaseY(float phase) {
    mPhaseY = phase;
  }
}
