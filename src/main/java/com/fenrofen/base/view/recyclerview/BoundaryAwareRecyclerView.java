/*
 * RecyclerView that nudges a linked NestedScrollView while one of its items is dragged near the
 * edges. A drag handler calls checkScrollDuringDrag with each pointer position after
 * setParentScrollView has linked the parent. Each call scrolls at most SCROLL_SPEED pixels, so
 * continuous scrolling comes from repeated calls.
 */
package com.fenrofen.base.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.DisplayUtil;

public class BoundaryAwareRecyclerView extends RecyclerView {

    private NestedScrollView parentScrollView;
    /**
     * Pixels scrolled per call; smoothScrollBy animates each step.
     */
    private static final int SCROLL_SPEED = 15;

    public BoundaryAwareRecyclerView(Context context) {
        super(context);
    }

    public BoundaryAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundaryAwareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentScrollView(NestedScrollView scrollView) {
        this.parentScrollView = scrollView;
    }

    /**
     * Does nothing until a parent is linked. The upward test wins whenever both tests would hold.
     */
    public void checkScrollDuringDrag(float rawY) {
        if (parentScrollView == null) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        int top = location[1];
        // With top 200 and rawY 30 (the row's y in this list), this gives 230; with the parent's top
        // at 200 too, that is below 250, so the parent scrolls up by 15.
        float relativeY = top + rawY;
        parentScrollView.getLocationOnScreen(location);
        // 越过上限继续拖动，向上滚动
        if (relativeY < location[1] + 50) {
            parentScrollView.smoothScrollBy(0, -SCROLL_SPEED);
        }
        // 越过下限继续拖动，向下滚动
        else if (relativeY > (DisplayUtil.getRealScreenHeight(getContext()) - 150)) {
            parentScrollView.smoothScrollBy(0, SCROLL_SPEED);
        }
    }
}
