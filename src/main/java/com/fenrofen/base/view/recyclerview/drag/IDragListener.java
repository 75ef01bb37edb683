/*
 * Declares one callback that asks its owner to start dragging a given view holder.
 */
package com.fenrofen.base.view.recyclerview.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface IDragListener {
    void startDrag(RecyclerView.ViewHolder holder);
}
