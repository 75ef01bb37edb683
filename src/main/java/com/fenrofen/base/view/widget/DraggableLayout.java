/*
 * Lets the first child of this frame be dragged with a ViewDragHelper inside an area that spans
 * the layout's width and is 9/16 of that width tall. The helper receives touches only while
 * dragging is enabled. The callback clamps each move and reports the child's centre as it moves
 * and again when it is released.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DraggableLayout extends FrameLayout {
    private ViewDragHelper mDragHelper;
    /**
     * Set only in onFinishInflate, so a child added in code after inflation is never captured, and
     * getCurrentPosition returns zeros for it.
     */
    private View mDraggableView;
    private int mDragAreaHeight;
    private OnDragPositionChangedListener mListener;
    private boolean isDraggable = true;

    public DraggableLayout(Context context) {
        super(context);
        init();
    }

    public DraggableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private OnDragEndListener mDragEndListener; // 拖动结束监听器

    public void setOnDragEndListener(OnDragEndListener listener) {
        mDragEndListener = listener;
    }

    private void init() {
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mDraggableView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recomputed on every layout pass; for example, a 1080 px wide layout gives 1080 * 9 / 16
        // = 607 px, because integer division drops the half.
        super.onLayout(changed, left, top, right, bottom);
        // 假设拖拽区域的高度为宽度的9/16
        mDragAreaHeight = getWidth() * 9 / 16;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With dragging off, touches go through to the children and this layout consumes none of
        // its own.
        if (!isDraggable) return false;
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDraggable) return false;
        // Returning true keeps the later move and up events of the gesture coming here, so the
        // helper can track the whole drag.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    public void setDraggable(boolean draggable) {
        this.isDraggable = draggable;
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the helper runs a settle animation; onViewReleased starts none, so
        // a released child stays where it was dropped.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return isDraggable && child == mDraggableView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // Holds the left edge between the left padding and the point where the right edge
            // meets the right padding; if the child is wider than the space, min wins and the
            // right bound is returned.
            final int rightBound = getWidth() - child.getWidth() - getPaddingRight();
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();
            // Floors at the 9/16 area rather than the layout height; for example, with an area of
            // 607, a child 200 tall and no padding, top stays within 0..407.
            final int bottomBound = mDragAreaHeight - child.getHeight() - getPaddingBottom();
            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if (mListener != null) {
                // 获取拖拽视图的中心位置坐标
                int centerX = left + changedView.getWidth() / 2;
                // For example, a 200 x 100 child at left 50 and top 30 reports (150, 80).
                int centerY = top + changedView.getHeight() / 2;

                // 通知监听器拖拽位置改变
                mListener.onPositionChanged(centerX, centerY);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // These ranges tell the helper on which axes movement counts as a drag; unlike the
            // clamps, they ignore padding.
            return getWidth() - child.getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mDragAreaHeight - child.getHeight();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // 在释放视图时发送坐标信息给监听器
            if (mDragEndListener != null && releasedChild == mDraggableView) {
                int centerX = releasedChild.getLeft() + releasedChild.getWidth() / 2;
                int centerY = releasedChild.getTop() + releasedChild.getHeight() / 2;

                // 调用拖动结束监听器的onDragEnd方法，发送坐标信息
                mDragEndListener.onDragEnd(centerX, centerY);
            }
        }
    }

    public interface OnDragPositionChangedListener {
        void onPositionChanged(int centerX, int centerY);
    }

    public interface OnDragEndListener {
        void onDragEnd(int centerX, int centerY);
    }

    public void setOnDragPositionChangedListener(OnDragPositionChangedListener listener) {
        mListener = listener;
    }

    public int[] getCurrentPosition() {
        if(mDraggableView == null){
            return new int[]{0, 0};
        }
        // 获取 mDraggableView 的中心点坐标
        int centerX = mDraggableView.getLeft() + mDraggableView.getWidth() / 2;
        int centerY = mDraggableView.getTop() + mDraggableView.getHeight() / 2;
        return new int[]{centerX, centerY};
    }
}
