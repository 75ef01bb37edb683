/*
 * Reserves a strip of `size` pixels after each list item and paints it in one colour, below the
 * item for VERTICAL and to its right for any other orientation. getItemOffsets makes the room and
 * onDraw fills that same room.
 */
package com.fenrofen.base.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of one colour and thickness (px) between the items of a list; orientation
 * VERTICAL (1) draws them under each item, HORIZONTAL (0) to the right of each.
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the value 1 gives lines below items; 0 or any other number gives lines to the
        // right.
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                // The strip starts at the child's bottom edge, inside the offset reserved above: a
                // child ending at y 100 with size 2 gets a line from 100 to 102.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
