/*
 * Makes a PagerSnapHelper fling land on the first item of a group of column items, so a grid pages
 * by whole groups.
 */
package com.fenrofen.base.view.widget.gridpagersnaphelper;

import android.content.Context;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a horizontally paged grid of controls to whole pages of the given number of columns.
 */
public class GridPagerSnapHelper extends PagerSnapHelper {
    private int column = 1;

    /**
     * The context is not used, and the group size stays 1 until setColumn is called.
     */
    public GridPagerSnapHelper(Context context) {
    }

    public void setColumn(int column) {
        // Values below 1 become 1, so the modulo in findTargetSnapPosition never divides by zero.
        this.column = Math.max(1, column);
    }

    @Override
    public int findTargetSnapPosition(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager,
                                      int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            // NO_POSITION (-1) is returned as is because the rounding below would turn it into 0,
            // since -1 - (-1 % 4) = 0.
            return target;
        }
        // Rounds down to a multiple of column; with 4 columns, target 9 becomes 8.
        return target - target % column;
    }
}
