/*
 * Item decoration that converts a dp gap to pixels on each call and splits it between neighbouring
 * columns. Each column gives up the same width, and the outer columns get no side margin. Rows
 * after the first get the full gap on top. Layout managers other than GridLayoutManager count as a
 * single column.
 */
package com.fenrofen.base.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of the given size (dp) between the cells of a grid, none at its outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacingDp;

    public GridSpacingItemDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = (int) (spacingDp * view.getResources().getDisplayMetrics().density);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A negative adapter position leaves the rect unchanged.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With 3 columns and a 30 px gap, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0, so each cell loses 20 px and every inner gap is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only positions past the first spanCount, meaning rows after the first, get a top gap.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
