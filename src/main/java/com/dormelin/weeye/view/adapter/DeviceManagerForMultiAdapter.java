/*
 * Shows the same device rows as the single-list adapter, with two independent selections per item.
 * The first is the isCheck toggle, limited to five rows and counted in this class's own static
 * selectNumber; the second is an isMultiSelected flag drawn as a stroked background. A row tap is
 * only reported through ManagerListener.onItemClick, while the public changeItemSelected toggles
 * the multi-select flag, refreshes the view, reports onModify and saves the items that are not
 * multi-selected. Drag reordering runs from ItemDragHelperCallback into onMove, which swaps
 * entries, reports onModify and saves the order. For both saves, isFromNvr chooses between channel
 * storage keyed by the first item's device ID and device storage keyed only by listType.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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

public class DeviceManagerForMultiAdapter extends RecyclerView.Adapter<DeviceManagerForMultiAdapter.DeviceManagerHolder> {

    /**
     * When true, every bind scrolls the row's content 56 dp horizontally.
     */
    private boolean isEdit = false;
    /**
     * Applies only when isEdit is false, in which case each bind resets the offset to 0; with both
     * flags false, a recycled view keeps its old offset.
     */
    private boolean isScroll = false;
    private Context context;
    private List<CameraInfo> itemList;
    private ManagerListener managerListener;
    /**
     * "1" and "2" show fixed labels instead of the room name. The value is also forwarded to
     * onItemClick and to every CommonUtils save call.
     */
    private String listType = "0";
    /**
     * Static and separate from DeviceManagerAdapter.selectNumber, since each class declares its
     * own field; it is shared by all instances of this class and is changed only by the check
     * click listener.
     */
    public static int selectNumber;
    /**
     * Chooses the CommonUtils save methods in both saveUnselectedIds and onMove; the channel path
     * in saveUnselectedIds needs a non-empty list because it reads the first item's device ID.
     */
    private boolean isFromNvr = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public DeviceManagerForMultiAdapter(Context context) {
        this.context = context;
    }

    /**
     * onCheck receives true while selectNumber is above 0, and onItemClick receives the tapped
     * item with the current listType. onModify is passed true after each reorder step and each
     * changeItemSelected call, its only value in this class.
     */
    public interface ManagerListener {
        void onCheck(boolean hasChecked);

        void onItemClick(CameraInfo cameraInfo, String listType);

        void onModify(boolean shouldShow);
    }

    public List<CameraInfo> getItemList() {
        return itemList;
    }

    public void setIsFromNvr(boolean isFromNvr) {
        this.isFromNvr = isFromNvr;
    }

    /**
     * Stores the caller's list object without notifying; onMove, removeCheckDevice and the
     * multi-select flags all act on that same list.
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
    public DeviceManagerForMultiAdapter.DeviceManagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_device_manager_multi, parent, false);
        return new DeviceManagerHolder(v);
    }

    @Override
    public void onBindViewHolder(DeviceManagerHolder holder, int position) {
        CameraInfo cameraInfo = itemList.get(position);
        // Glide falls back to ic_default_ipc when the icon cannot be loaded.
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
        // Set on every bind, including the null branch, because a recycled holder may still carry
        // the previous item's background.
        if (cameraInfo.isMultiSelected()) {
            holder.layoutDeviceContent.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_stroke_main_12));
        } else {
            holder.layoutDeviceContent.setBackground(null);
        }
        // This listener changes only isCheck and selectNumber; isMultiSelected and its background
        // stay as they are. Example: at a count of 5, an unchecked row shows the toast, and a
        // checked row drops the count to 4.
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
        // Only forwards the item and listType; this listener does not change isMultiSelected or
        // any other state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (managerListener != null) {
                    managerListener.onItemClick(cameraInfo, listType);
                }
            }
        });

    }

    /**
     * Toggles isMultiSelected, then reports onModify(true) and saves the new unselected set.
     * notifyDataSetChanged rebinds every visible row, so the isEdit/isScroll scroll offset is set
     * again on each of them.
     */
    public void changeItemSelected(CameraInfo cameraInfo, String listType) {
        // A plain toggle: a selected item becomes unselected and the reverse, with no limit on how
        // many may be selected.
        if (cameraInfo.isMultiSelected()) {
            cameraInfo.setMultiSelected(false);
        } else {
            cameraInfo.setMultiSelected(true);
        }
        notifyDataSetChanged();
        if (managerListener != null) {
            managerListener.onModify(true);
        }
        // Runs after the listener call and reads the flags of the whole list, including the one
        // just toggled.
        saveUnselectedIds();
    }

    /**
     * True when zero or one item is multi-selected, so two selected items give false. Throws if
     * itemList is null.
     */
    private boolean checkSelectedSize() {
        List<CameraInfo> selectList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            CameraInfo cameraInfo = itemList.get(i);
            if (cameraInfo.isMultiSelected()) {
                selectList.add(cameraInfo);
            }
        }
        return selectList.size() <= 1;
    }

    /**
     * Collects, in display order, every item whose isMultiSelected is false. With [A selected, B,
     * C selected] it saves [B], and a list with every item selected saves an empty list.
     */
    private void saveUnselectedIds() {
        List<CameraInfo> unselectedList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            CameraInfo cameraInfo = itemList.get(i);
            if (!cameraInfo.isMultiSelected()) {
                unselectedList.add(cameraInfo);
            }
        }
        if (isFromNvr) {
            // All entries are saved under the device ID of item 0, so an empty itemList throws
            // IndexOutOfBoundsException here.
            CommonUtils.saveMultiUnselectedChannels(itemList.get(0).getDeviceID(), unselectedList, listType);
        } else {
            CommonUtils.saveMultiUnselectedDeviceIds(unselectedList, listType);
        }
    }

    /**
     * Returns at the first item with isCheck set, and false for a null or empty list; it does not
     * consult selectNumber.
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
     * Returns a new list of checked items in display order, which is empty rather than null when
     * none match.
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
     * Uses the Iterator so items can be removed during the loop without a
     * ConcurrentModificationException; the view and selectNumber are not updated here.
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
        // Throws NullPointerException until setItemList has supplied a list.
        return itemList.size();
    }

    static class DeviceManagerHolder extends RecyclerView.ViewHolder {
        View layoutCheck;
        TextView tvDeviceName;
        TextView tvRoomName;
        TextView tvDelete;
        ImageView ivCheck;
        ImageView ivDeviceIcon;
        ConstraintLayout layoutDeviceContent;

        public DeviceManagerHolder(@NonNull View itemView) {
            super(itemView);
            layoutCheck = itemView.findViewById(R.id.layoutCheck);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon);
            layoutDeviceContent = itemView.findViewById(R.id.layoutDeviceContent);
        }
    }

    /**
     * Shifts the item one place per swap, so the elements in between move by one, as
     * notifyItemMoved reports. Example: [A,B,C,D] from 3 to 1 becomes [A,B,D,C], then [A,D,B,C].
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
        // Fires on every step of a drag, before the save, not once when the drag ends.
        if (managerListener != null) {
            managerListener.onModify(true);
        }
        // Saves the full current order after every step, as channels when isFromNvr is set and as
        // devices otherwise.
        if (isFromNvr) {
            CommonUtils.saveChannelListOrderForMulti(itemList, listType);
        } else {
            CommonUtils.saveDeviceTypeListOrderForMulti(itemList, listType);
        }
    }


    /**
     * Drives long-press drag reordering for this adapter, lifts the dragged row, and reports its
     * position to the BoundaryAwareRecyclerView.
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback

    {
        /**
         * Defaults to true; setLongPressDragEnabled(false) stops a long press from starting a
         * drag.
         */
        private boolean isLongPressDragEnabled = true;
        DeviceManagerForMultiAdapter myAdapter;

        /**
         * The constructor's view receives checkScrollDuringDrag, regardless of which RecyclerView
         * ItemTouchHelper passes to onChildDraw.
         */
        private BoundaryAwareRecyclerView recyclerView;

        public ItemDragHelperCallback(DeviceManagerForMultiAdapter myAdapter, BoundaryAwareRecyclerView recyclerView) {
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
            // Returning true confirms the move, so ItemTouchHelper continues the drag from the
            // target position.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (viewHolder instanceof DeviceManagerHolder) {
                DeviceManagerHolder holder = (DeviceManagerHolder) viewHolder;
                // Also reached with a null holder when the drag ends, which the instanceof check
                // skips; clearView restores the elevation to 0.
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
            // Only an active drag reports a position. Example: top 200, dY -30 and height 101 give
            // 170 + 50 = 220, since the int division drops the half pixel.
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
