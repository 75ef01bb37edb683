// Stands in for hongyang's TagFlowLayout: lays its children (tags) out in rows that wrap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only arranges the child views it is given; there is no TagAdapter, tag selection or click
 * listener as in hongyang's TagFlowLayout.
 */
public class TagFlowLayout extends ViewGroup {
  public TagFlowLayout(Context context) {
    super(context);
  }

  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
    boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
    int available = maxWidth - getPaddingLeft() - getPaddingRight();
    int lineWidth = 0;
    int lineHeight = 0;
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (bounded && lineWidth > 0 && lineWidth + cw > available) {
        width = Math.max(width, lineWidth);
        height += lineHeight;
        lineWidth = 0;
        lineHeight = 0;
      }
      lineWidth += cw;
      lineHeight = Math.max(lineHeight, ch);
    }
    width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
    height += lineHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int available = getWidth() - getPaddingLeft() - getPaddingRight();
    int x = 0;
    int y = getPaddingTop();
    int lineHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x > 0 && x + cw > available) {
        x = 0;
        y += lineHeight;
        lineHeight = 0;
      }
      // Each row starts at the left padding; the library's layout can also centre or right-align
      // rows by its gravity setting.
      int left = getPaddingLeft() + x + lp.leftMargin;
      int top = y + lp.topMargin;
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      x += cw;
      lineHeight = Math.max(lineHeight, ch);
    }
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }
}
