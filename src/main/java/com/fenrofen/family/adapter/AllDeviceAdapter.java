/*
 * Shows each CameraInfo of a list with its name, room and icon, and lets the user reorder the rows
 * by dragging them up or down. The adapter keeps the very list it was given, and
 * ItemDragHelperCallback swaps entries in that same list. On every step of a drag, the callback
 * notifies the move and saves the whole order under the key "0". The callback only takes effect
 * once it is attached through an ItemTouchHelper to the RecyclerView that uses this adapter.
 */
package com.fenrofen.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.family.R;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.Collections;
import java.util.List;

/**
 * 全部设备：设备名与所在房间，长按拖动排序
 */
public class AllDeviceAdapter extends RecyclerView.Adapter<AllDeviceAdapter.DeviceHolder> {

    private final Context context;
    private final List<CameraInfo> itemList;

    public AllDeviceAdapter(Context context, List<CameraInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_device, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        CameraInfo info = itemList.get(position);
        holder.tvDeviceName.setText(info.getDeviceName());
        // A device with no room gets an empty label.
        holder.tvRoomName.setText(info.getRoomName() == null ? "" : info.getRoomName());
        // Glide loads the icon into the row; when loading fails it shows the default camera image.
        Glide.with(context).load(info.getDeviceIcon()).error(R.mipmap.ic_default_ipc).into(holder.ivDeviceIcon);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        final ImageView ivDeviceIcon;
        final TextView tvDeviceName;
        final TextView tvRoomName;

        DeviceHolder(@NonNull View itemView) {
            super(itemView);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
        }
    }

    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        private final AllDeviceAdapter adapter;

        public ItemDragHelperCallback(AllDeviceAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Rows can only be dragged vertically, and the swipe flags are 0, so a row can never
            // be swiped away; that is why onSwiped is empty.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // ItemTouchHelper calls onMove once for each slot passed. Dragging row 0 down to row 2
            // swaps 0↔1 and then 1↔2, which leaves the dragged device at index 2 and shifts the
            // other two up by one.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(adapter.itemList, from, to);
            adapter.notifyItemMoved(from, to);
            // the order AllDeviceActivity reads back with getDeviceTypeListOrder(list, "0")
            CommonUtils.saveDeviceTypeListOrder(adapter.itemList, "0");
            // Returning true tells ItemTouchHelper the move was applied, so the drag goes on from
            // the new position.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
