package com.dormelin.weeye.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The camera cards of the square home view, which are reordered by dragging. The device lists
 * lift a dragged card of this kind (its item view) while it moves.
 */
public class CameraSquareDragAdapter {

    public static class DragCameraHolder extends RecyclerView.ViewHolder {
        public final View item;

        public DragCameraHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView;
        }
    }
}
