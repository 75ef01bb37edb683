/*
 * Places children in rows: each follows the one before with itemSpacing, and a child that would
 * pass the inner width starts a new row, lineSpacing below. setItemList rebuilds the children and,
 * when needFeed is set at that moment, adds a toggle TextView last that flips expand. Collapsed,
 * the first item that overflows and every item after it are hidden, while the toggle stays on the
 * first row. onMeasure and onLayout repeat the same walk and must stay in step. Touches inside
 * polygonView's polygons are declined.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.DragPolygonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its items (tag chips) left to right and wraps them onto new lines. Collapsed it shows only
 * the first line; expanded, all of them. With setNeedFeed(true) a toggle after the items switches
 * between the two.
 */
public class FlowLayout extends ViewGroup {
    private final List<View> items = new ArrayList<>();
    private final int itemSpacing;
    private final int lineSpacing;
    private boolean expand;
    /**
     * Read only inside setItemList, so setNeedFeed must be called before it to take effect.
     */
    private boolean needFeed = true;
    /**
     * Null when there is no toggle; measure and layout compare children to it by identity so it is
     * never hidden.
     */
    private TextView toggle;
    private DragPolygonView polygonView;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default gap of 8 dp; at density 3 that is 24 px.
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            android.content.res.TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            itemSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, gap);
            lineSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, gap);
            ta.recycle();
        } else {
            itemSpacing = gap;
            lineSpacing = gap;
        }
    }

    /**
     * Touches inside the polygons of polygonView are left unhandled, so they reach the polygon view.
     */
    public void setPolygonView(DragPolygonView polygonView) {
        this.polygonView = polygonView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (polygonView != null) {
            // Raw screen coordinates minus the polygon view's screen position put the touch in
            // that view's own coordinates, wherever the two views sit.
            int[] location = new int[2];
            polygonView.getLocationOnScreen(location);
            for (DragPolygonView.Polygon polygon : polygonView.getPolygons()) {
                if (polygonView.canDragEvent(polygon.getPoints(), ev.getRawX() - location[0], ev.getRawY() - location[1])) {
                    // Declining the touch here, on a down, also keeps the rest of that gesture
                    // away from this view.
                    return false;
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setItemList(List<View> list) {
        // Also removes the old toggle; a new one is made below on each call.
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
            for (View v : list) {
                // A view may have one parent only; addView throws if it still has one, so it is
                // detached first.
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v);
            }
        }
        if (needFeed) {
            toggle = new TextView(getContext());
            toggle.setTextColor(0xFF2F80ED);
            toggle.setOnClickListener(v -> setExpand(!expand));
            addView(toggle);
            updateToggle();
        } else {
            toggle = null;
        }
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        updateToggle();
        // Height changes between one row and all rows, so a new measure is requested.
        requestLayout();
    }

    public void setNeedFeed(boolean needFeed) {
        this.needFeed = needFeed;
    }

    private void updateToggle() {
        if (toggle != null) {
            toggle.setText(expand ? R.string.base_widgets_fold : R.string.base_widgets_unfold);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit every child fits on one row.
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, lineHeight = 0, height = 0, lines = 1;
        boolean hide = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured even when they end up hidden, so their sizes are ready once
            // the list expands.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (hide && child != toggle) {
                continue;
            }
            // x > 0 lets the first child of a row stay even when wider than maxWidth. With
            // maxWidth 300, spacing 24 and children 120 wide: the first ends at x 144, the second
            // fits (264 ≤ 300) and moves x to 288, the third (408) wraps or, collapsed, is hidden.
            if (x > 0 && x + w > maxWidth) {
                lines++;
                if (!expand) {
                    // Collapsed, an overflowing toggle is not hidden and adds no row; it stays in
                    // the first row's height.
                    if (child != toggle) {
                        hide = true;
                        continue;
                    }
                } else {
                    height += lineHeight + lineSpacing;
                    x = 0;
                    lineHeight = 0;
                }
            }
            x += w + itemSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last row, which the loop never closes, and the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        boolean hide = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                if (!expand && child != toggle) {
                    hide = true;
                }
                if (expand) {
                    y += lineHeight + lineSpacing;
                    x = 0;
                    lineHeight = 0;
                }
            }
            if (hide && child != toggle) {
                // Hidden children get empty bounds so they take no space and draw nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (!expand && child == toggle && x + w > maxWidth) {
                // A collapsed toggle that does not fit after the shown items is set against the
                // right edge; Math.max keeps it from starting left of the padding when wider than
                // the row.
                x = Math.max(0, maxWidth - w);
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + itemSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
