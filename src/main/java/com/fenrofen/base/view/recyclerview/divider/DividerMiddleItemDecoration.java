/*
 * Item decoration for a linear list that reserves space after each row except the last and paints
 * the theme's list divider into it. getItemOffsets adds the drawable's intrinsic height below a
 * row, or its intrinsic width to the right when not vertical. onDraw draws the drawable across the
 * list's padded width or height at each visible row's far edge. Both skip the last adapter
 * position and rows without a position.
 */
package com.fenrofen.base.view.recyclerview.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a linear list: none before the first row or after the last.
 */
public class DividerMiddleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A theme without listDivider leaves divider null; then no space is reserved and nothing is
     * drawn.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final int orientation;
    private Drawable divider;
    private final Rect bounds = new Rect();

    public DividerMiddleItemDecoration(Context context, int orientation) {
        // Any value other than LinearLayoutManager.VERTICAL is treated as horizontal.
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        int last = state.getItemCount() - 1;
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The decorated bottom already includes the reserved offset, so the divider ends
                // there. The child's translation is added so the divider follows rows that are
                // animating.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
