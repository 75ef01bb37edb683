/*
 * Shows a list of CameraInfo rows. Each row has an icon loaded by Glide, a name, a room label
 * chosen by listType, and a check toggle that allows at most five checked rows at once. The check
 * state lives on each CameraInfo, while the static selectNumber counts it for the click listener
 * and the ManagerListener callback; hasCheck, getCheckDevice and removeCheckDevice read the
 * per-item flags instead of the counter. Reordering runs from ItemTouchHelper through the nested
 * ItemDragHelperCallback into the adapter's onMove, which swaps list entries, notifies the view
 * and saves the new order with listType. setItemList must be called before the adapter is
 * attached, because getItemCount and onBindViewHolder read the list without a null check.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BoundaryAwareRecyclerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DeviceManagerAdapter extends RecyclerView.Adapter<DeviceManagerAdapter.DeviceManagerHolder> {

    /**
     * When true, every bind scrolls the row's content 56 dp horizontally, as described at the end
     * of onBindViewHolder.
     */
    private boolean isEdit = false;
    /**
     * Used only when isEdit is false, in which case each bind resets the offset to 0. With both
     * flags false, a bind leaves whatever offset the recycled view already had.
     */
    private boolean isScroll = false;
    private Context context;
    private List<CameraInfo> itemList;
    private ManagerListener managerListener;
    /**
     * "1" and "2" replace the room name with fixed strings; any other value, including this
     * default "0", shows the item's own room name. It is also the key passed to
     * saveDeviceTypeListOrder.
     */
    private String listType = "0";
    /**
     * Static, so one count is shared by every instance of this class, and neither setItemList nor
     * removeCheckDevice resets it. Only the check click listener changes it.
     */
    public static int selectNumber;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public DeviceManagerAdapter(Context context) {
        this.context = context;
    }

    public interface ManagerListener {
        /**
         * Called after each accepted toggle, with true while selectNumber is above 0.
         */
        void onCheck(boolean hasChecked);
    }

    public List<CameraInfo> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list object itself and does not notify the view; onMove and
     * removeCheckDevice later change that same list in place.
     */
    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList;
    }

    public void setManagerListener(ManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    @NonNull
    @Override
    public DeviceManagerAdapter.DeviceManagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_device_manager, parent, false);
        return new DeviceManagerHolder(v);
    }

    @Override
    public void onBindViewHolder(DeviceManagerHolder holder, int position) {
        CameraInfo cameraInfo = itemList.get(position);
        // Glide shows ic_default_ipc when the icon fails to load.
        Glide.with(context).load(cameraInfo.getDeviceIcon()).error(R.drawable.ic_default_ipc).into(holder.ivDeviceIcon);
        holder.tvDeviceName.setText(cameraInfo.getDeviceName());
        if ("1".equals(listType)) {
            holder.tvRoomName.setText(context.getString(R.string.com_device_no_location));
        } else if ("2".equals(listType)) {
            holder.tvRoomName.setText(context.getString(R.string.device_shared));
        } else {
            holder.tvRoomName.setText(cameraInfo.getRoomName());
        }
        if (cameraInfo.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        // The lambda holds the CameraInfo of this bind, and each rebind sets a new listener, so a
        // recycled holder toggles its current item. Example: with selectNumber at 5, a tap on an
        // unchecked row only shows the toast, while a tap on a checked row drops the count to 4
        // and clears the flag.
        holder.ivCheck.setOnClickListener(v -> {
            // At most 5 devices can be selected; unchecking is always allowed
            if (!cameraInfo.isCheck() && selectNumber >= 5) {
                CommonUtils.showToast(context.getString(R.string.device_delete_max));
                return;
            }
            if (cameraInfo.isCheck()) {
                selectNumber--;
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
                cameraInfo.setCheck(false);
            } else {
                selectNumber++;
                holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
                cameraInfo.setCheck(true);
            }
            if (managerListener != null) {
                managerListener.onCheck(selectNumber > 0);
            }
        });
        // scrollTo sets an absolute offset, so rebinding leaves the row at 56 dp in edit mode and
        // at 0 otherwise. isEdit wins when both flags are set.
        if (isEdit) {
            holder.itemView.scrollTo(DisplayUtil.dip2px(context, 56.0F), 0);
        } else if (isScroll) {
            holder.itemView.scrollTo(0, 0);
        }
    }

    /**
     * Returns at the first checked item, and false for a null or empty list. It reads the flags,
     * so its answer can differ from selectNumber > 0.
     */
    private boolean hasCheck() {
        if (itemList != null && itemList.size() > 0) {
            for (CameraInfo cameraInfo : itemList) {
                if (cameraInfo.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new list of checked items in display order; it is empty, not null, when nothing is
     * checked or the list is null or empty.
     */
    public List<CameraInfo> getCheckDevice() {
        List<CameraInfo> checkList = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (CameraInfo cameraInfo : itemList) {
                if (cameraInfo.isCheck()) {
                    checkList.add(cameraInfo);
                }
            }
        }
        return checkList;
    }

    /**
     * Removing through the Iterator avoids the ConcurrentModificationException that list.remove
     * would raise inside a for-each loop. The view is not notified and selectNumber is left
     * unchanged here.
     */
    public void removeCheckDevice() {
        if (itemList != null && itemList.size() > 0) {
            Iterator<CameraInfo> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isCheck()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setItemList has not been called.
        return itemList.size();
    }

    static class DeviceManagerHolder extends RecyclerView.ViewHolder {
        View layoutCheck;
        TextView tvDeviceName;
        TextView tvRoomName;
        TextView tvDelete;
        ImageView ivCheck;
        ImageView ivDeviceIcon;

        public DeviceManagerHolder(@NonNull View itemView) {
            super(itemView);
            layoutCheck = itemView.findViewById(R.id.layoutCheck);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon);
        }
    }

    /**
     * Moves the item one step at a time, so every element in between shifts by one place, matching
     * what notifyItemMoved tells the view; a single swap of the two ends would not. Example:
     * [A,B,C,D] from 0 to 2 becomes [B,A,C,D], then [B,C,A,D]. With equal positions neither loop
     * runs, but the view is still notified and the order saved.
     */
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(itemList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(itemList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Saves the whole list on each call, so one drag that passes several rows saves once per
        // row crossed.
        CommonUtils.saveDeviceTypeListOrder(itemList, listType);
    }


    /**
     * Lets the user reorder rows by dragging, forwards each step to the adapter, and lifts the
     * dragged row while it moves.
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback

    {
        /**
         * Defaults to true, so a long press starts a drag until setLongPressDragEnabled(false) is
         * called.
         */
        private boolean isLongPressDragEnabled = true;
        DeviceManagerAdapter myAdapter;

        /**
         * The view given to the constructor, not the one ItemTouchHelper passes into each
         * callback, receives checkScrollDuringDrag.
         */
        private BoundaryAwareRecyclerView recyclerView;

        public ItemDragHelperCallback(DeviceManagerAdapter myAdapter, BoundaryAwareRecyclerView recyclerView) {
            this.myAdapter = myAdapter;
            this.recyclerView = recyclerView;
        }

        public void setLongPressDragEnabled(boolean enabled) {
            this.isLongPressDragEnabled = enabled;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return isLongPressDragEnabled;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //GridView
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);//当是gridView的时候
            } else {
                //ListView
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);//当是listView的时候不处理滑动效果
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            final int fromPosition = viewHolder.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();
            myAdapter.onMove(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper the move was applied, so the drag continues
            // from the target position.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (viewHolder instanceof DeviceManagerHolder) {
                DeviceManagerHolder holder = (DeviceManagerHolder) viewHolder;
                // ItemTouchHelper also calls this with a null holder when the drag ends; the
                // instanceof check skips that case, and clearView sets the elevation back to 0.
                holder.itemView.setTranslationZ(20);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof DeviceManagerHolder) {
                DeviceManagerHolder holder = (DeviceManagerHolder) viewHolder;
                holder.itemView.setTranslationZ(0);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // centerY is the dragged row's vertical middle relative to its parent. Example: top
            // 300 plus dY 40 gives 340, and height 120 / 2 adds 60 for 400. The height is halved
            // in int arithmetic, so a height of 121 also adds 60.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (isCurrentlyActive && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                float top = viewHolder.itemView.getTop() + dY;
                float centerY = top + viewHolder.itemView.getHeight() / 2;
                // 通知自定义 RecyclerView 检测滚动
                this.recyclerView.checkScrollDuringDrag(centerY);
            }
        }
    }
}
