/*
 * Lists a family's rooms, each with its name and device count. When type is 1 and edit mode is on,
 * every row shows a check mark, and a tap flips that room's check flag. The adapter then tells
 * ManagerListener whether any room is checked. In every other case, a tap stores the room as
 * Preference's operating room and opens RoomAddDeviceActivity. ItemDragHelperCallback routes drags
 * to the private onMove, which swaps rooms and saves the order per family id, so setFamilyId must
 * be called before the user drags.
 */
package com.fenrofen.family.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.family.R;
import com.fenrofen.family.activity.RoomAddDeviceActivity;
import com.fenrofen.sdk.bean.FenrofenRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 房间管理：type 0 浏览（点击进入房间设备分配，长按拖动排序），type 1 编辑（勾选删除）
 */
public class RoomManageAdapter extends RecyclerView.Adapter<RoomManageAdapter.RoomHolder> {

    private final Context context;
    /**
     * Fixed at construction: only type 1 ever shows check marks, and only while isEdit is true.
     */
    private final int type;
    /**
     * Never null, because setItemList turns null into an empty list.
     */
    private List<FenrofenRoom> itemList = new ArrayList<>();
    private String familyId = "";
    private boolean isEdit;
    private boolean isScroll;
    private ManagerListener managerListener;

    public RoomManageAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public List<FenrofenRoom> getItemList() {
        return itemList;
    }

    public void setItemList(List<FenrofenRoom> itemList) {
        this.itemList = itemList == null ? new ArrayList<>() : itemList;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    /**
     * Turning edit mode on clears every room's check flag and reports "nothing checked" to the
     * listener. Turning it off leaves the flags as they are. Neither case refreshes the rows, so
     * the caller must notify the adapter to show or hide the check marks.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (edit) {
            for (FenrofenRoom room : itemList) {
                room.setCheck(false);
            }
            // Only a listener set before this call hears the reset.
            if (managerListener != null) {
                managerListener.onCheck(false);
            }
        }
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public void setManagerListener(ManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    @NonNull
    @Override
    public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_manage, parent, false);
        return new RoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
        FenrofenRoom room = itemList.get(position);
        holder.tvRoomName.setText(room.getRoomName());
        // The count is the size of the room's device list, and a null list counts as 0. Three
        // devices put "3" into the string resource's placeholder. The number is formatted with a
        // fixed Locale.CHINA rather than the device locale.
        holder.tvDeviceCount.setText(String.format(Locale.CHINA, context.getString(R.string.com_device_how_many),
                String.valueOf(room.getRoomDeviceList() == null ? 0 : room.getRoomDeviceList().size())));
        if (type == 1 && isEdit) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
            holder.ivCheck.setImageResource(room.isCheck() ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
            holder.itemView.setOnClickListener(v -> {
                room.setCheck(!room.isCheck());
                // The position is read when the click happens, not taken from bind time, so it
                // stays correct after rows have been moved.
                notifyItemChanged(holder.getAdapterPosition());
                if (managerListener != null) {
                    // Every room is scanned on each tap. For example, if A and B are checked and A
                    // is unchecked, B keeps the result true; unchecking B as well then reports
                    // false.
                    boolean hasCheck = false;
                    for (FenrofenRoom r : itemList) {
                        hasCheck |= r.isCheck();
                    }
                    managerListener.onCheck(hasCheck);
                }
            });
        } else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The operating room is set before the activity starts, so
                // FamilyViewModel.modifyDeviceFromRoom, which reads it from Preference, works on
                // the tapped room.
                Preference.getPreference().operatingRoom = room;
                context.startActivity(new Intent(context, RoomAddDeviceActivity.class));
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Private, but the nested callback can call it. Each call swaps one neighbouring pair and
     * saves the full room order under the current family id.
     */
    private void onMove(int from, int to) {
        Collections.swap(itemList, from, to);
        notifyItemMoved(from, to);
        CommonUtils.saveRoomListOrder(itemList, familyId);
    }

    public interface ManagerListener {
        void onCheck(boolean hasCheck);
    }

    static class RoomHolder extends RecyclerView.ViewHolder {
        final TextView tvRoomName;
        final TextView tvDeviceCount;
        final ImageView ivCheck;
        final ImageView ivArrow;

        RoomHolder(@NonNull View itemView) {
            super(itemView);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvDeviceCount = itemView.findViewById(R.id.tvDeviceCount);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    /**
     * 长按拖动排序，顺序按家庭保存
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        private final RoomManageAdapter adapter;
        /**
         * True by default. setLongPressDragEnabled(false) stops a long press from starting a drag,
         * but drags started in other ways still reach onMove.
         */
        private boolean longPressDragEnabled = true;

        public ItemDragHelperCallback(RoomManageAdapter adapter) {
            this.adapter = adapter;
        }

        public void setLongPressDragEnabled(boolean enabled) {
            longPressDragEnabled = enabled;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Vertical drag only; the swipe flags are 0, so rooms can never be swiped away.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // The adapter positions are read now, at the time of this move step.
            adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
