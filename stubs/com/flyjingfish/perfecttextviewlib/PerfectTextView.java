// Stands in for FlyJingFish's PerfectTextView: a text view whose top and right compound drawables take their own clicks.
package com.flyjingfish.perfecttextviewlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatTextView;

public class PerfectTextView extends AppCompatTextView {
  private OnClickListener onDrawableTopClickListener;
  private OnClickListener onDrawableRightClickListener;

  public PerfectTextView(Context context) {
    super(context);
  }

  public PerfectTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PerfectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOnDrawableTopClickListener(OnClickListener listener) {
    onDrawableTopClickListener = listener;
  }

  public void setOnDrawableRightClickListener(OnClickListener listener) {
    onDrawableRightClickListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      Drawable[] drawables = getCompoundDrawables();
      Drawable top = drawables[1];
      Drawable right = drawables[2];
      float x = event.getX();
      float y = event.getY();
      if (right != null && onDrawableRightClickListener != null
          && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
        onDrawableRightClickListener.onClick(this);
        return true;
      }
      if (top != null && onDrawableTopClickListener != null
          && y <= getPaddingTop() + top.getBounds().height()) {
        onDrawableTopClickListener.onClick(this);
        return true;
      }
    }
    return super.onTouchEvent(event);
  }
}
