/*
 * Lists devices for assigning them to a room. Type 0 shows the room's own devices with a remove
 * button, and any other type shows the remaining devices with an add button. A tap on the button
 * only hands the device to the DistributeListener; the adapter never changes its own list for it.
 * setRoomName supplies the label for type-0 rows, and setRoomId supplies the key under which the
 * drag callback saves the room's device order ("3" followed by the room id). Both must be set
 * before rows are bound or dragged.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 房间设备分配：type 0 本房间的设备（移出），type 1 其它设备（加入）
 */
public class DeviceDistributeAdapter extends RecyclerView.Adapter<DeviceDistributeAdapter.DeviceHolder> {

    private final Context context;
    /**
     * Fixed at construction: 0 means the room's own devices, and every other value means the
     * devices to add.
     */
    private final int type;
    /**
     * Never null, because setItemList turns null into an empty list.
     */
    private List<CameraInfo> itemList = new ArrayList<>();
    private String roomName = "";
    private String roomId = "";
    private DistributeListener distributeListener;

    public DeviceDistributeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Returns the live list, not a copy, so callers can change it and then notify the adapter.
     */
    public List<CameraInfo> getItemList() {
        return itemList;
    }

    /**
     * Does not notify the adapter; the caller must refresh the RecyclerView after setting a list.
     */
    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList == null ? new ArrayList<>() : itemList;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setDistributeListener(DistributeListener distributeListener) {
        this.distributeListener = distributeListener;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_distribute, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        CameraInfo info = itemList.get(position);
        holder.tvDeviceName.setText(info.getDeviceName());
        // the room a device of the other list is in now
        String where = type == 0 ? roomName : info.getRoomName();
        // A null room shows as an empty label.
        holder.tvRoomName.setText(where == null ? "" : where);
        Glide.with(context).load(info.getDeviceIcon()).error(R.mipmap.ic_default_ipc).into(holder.ivDeviceIcon);
        // The button icon matches the action the tap performs: remove for type 0, add otherwise.
        holder.ivOperate.setImageResource(type == 0 ? R.drawable.ic_room_device_remove : R.drawable.ic_room_device_add);
        holder.ivOperate.setOnClickListener(v -> {
            // The listener is read when the click happens, so a listener set after binding still
            // works. With no listener, the tap does nothing.
            if (distributeListener == null) {
                return;
            }
            if (type == 0) {
                distributeListener.removeDevice(info);
            } else {
                distributeListener.addDevice(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface DistributeListener {
        void addDevice(CameraInfo cameraInfo);

        void removeDevice(CameraInfo cameraInfo);
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        final ImageView ivDeviceIcon;
        final TextView tvDeviceName;
        final TextView tvRoomName;
        final ImageView ivOperate;

        DeviceHolder(@NonNull View itemView) {
            super(itemView);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            ivOperate = itemView.findViewById(R.id.ivOperate);
        }
    }

    /**
     * 长按拖动本房间设备的顺序
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        private final DeviceDistributeAdapter adapter;

        public ItemDragHelperCallback(DeviceDistributeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Vertical drag only; swiping is off, so onSwiped stays empty.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Each call swaps a single neighbouring pair. A drag over several rows therefore
            // arrives as a series of swaps, and the order is saved after each one.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(adapter.itemList, from, to);
            adapter.notifyItemMoved(from, to);
            // the room's order, as the room's device list reads it back under "3" + room id
            CommonUtils.saveDeviceTypeListOrder(adapter.itemList, "3" + adapter.roomId);
            // True tells ItemTouchHelper the move was applied.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
