package com.dormelin.weeye.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.dormelin.weeye.R;

import java.util.Collections;

/**
 * The camera cards of the square home view, which are reordered by dragging. The device lists
 * lift a dragged card of this kind (its item view) while it moves.
 */
public class CameraSquareDragAdapter extends BaseQuickAdapter<BaseDeviceInfo, CameraSquareDragAdapter.DragCameraHolder> {

    public CameraSquareDragAdapter() {
        super(R.layout.item_camera_square_simple);
    }

    @Override
    protected void convert(DragCameraHolder helper, BaseDeviceInfo item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
    }

    public static class DragCameraHolder extends BaseViewHolder {
        public final View item;

        public DragCameraHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView;
        }
    }

    /**
     * Moves a card up or down the list by dragging; long-press dragging is switched on and off by
     * the list mode.
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        private final CameraSquareDragAdapter adapter;
        private boolean longPressDragEnabled;

        public ItemDragHelperCallback(CameraSquareDragAdapter adapter) {
            this.adapter = adapter;
        }

        public void setLongPressDragEnabled(boolean enabled) {
            this.longPressDragEnabled = enabled;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(adapter.getData(), from, to);
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
