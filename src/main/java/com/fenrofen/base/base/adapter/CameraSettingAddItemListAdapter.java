/*
 * Binds one group per inner list. Each group row holds a nested RecyclerView, and its
 * CameraSettingAddItemListItemAdapter is made once and reused when the row is recycled. On each
 * bind, the group's taps and switch flips are forwarded with the group index, the row index and
 * the bean looked up in that group's list, so callers get a two-level address such as group 1, row
 * 2.
 */
package com.fenrofen.base.base.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;

import java.util.List;

/**
 * The settings list as groups: each group row (camera_setting_item3) lists its settings
 * (camera_setting_item4) with a switch or an arrow. Listeners hear the group and the row.
 */
public class CameraSettingAddItemListAdapter extends BaseAdapter<List<CameraSettingAddItemBean>> {

    private OnItemItemClickListener onItemItemClickListener;
    private OnItemCheckClickListener onItemCheckClickListener;

    public CameraSettingAddItemListAdapter(List<List<CameraSettingAddItemBean>> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every group.
     */
    public void setData(List<List<CameraSettingAddItemBean>> mList) {
        this.mListData = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, List<CameraSettingAddItemBean> data, int groupPos) {
        RecyclerView rvItem = holder.getView(R.id.rv_item);
        CameraSettingAddItemListItemAdapter itemAdapter;
        // A recycled row already has its adapter, so only a fresh row gets the layout manager and
        // a new adapter, and neither is built twice.
        if (rvItem.getAdapter() instanceof CameraSettingAddItemListItemAdapter) {
            itemAdapter = (CameraSettingAddItemListItemAdapter) rvItem.getAdapter();
        } else {
            rvItem.setLayoutManager(new LinearLayoutManager(rvItem.getContext()));
            // The inner list takes no part in nested scrolling, so the outer list does the
            // scrolling.
            rvItem.setNestedScrollingEnabled(false);
            itemAdapter = new CameraSettingAddItemListItemAdapter(R.layout.camera_setting_item4);
            rvItem.setAdapter(itemAdapter);
        }
        // The listeners are set again on every bind so that they capture this group's groupPos and
        // data rather than those of the group the row last showed.
        itemAdapter.setOnItemClickListener(position -> {
            if (onItemItemClickListener != null) {
                onItemItemClickListener.onClick(groupPos, position, data.get(position));
            }
        });
        itemAdapter.setOnItemCheckClickListener((position, buttonView, isChecked) -> {
            if (onItemCheckClickListener != null) {
                onItemCheckClickListener.onClick(groupPos, position, data.get(position), buttonView, isChecked);
            }
        });
        itemAdapter.setData(data);
    }

    public void setOnItemItemClickListener(OnItemItemClickListener onItemItemClickListener) {
        this.onItemItemClickListener = onItemItemClickListener;
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    public interface OnItemItemClickListener {
        void onClick(int groupPos, int position, CameraSettingAddItemBean cameraSettingAddItemBean);
    }

    public interface OnItemCheckClickListener {
        void onClick(int groupPos, int position, CameraSettingAddItemBean cameraSettingAddItemBean,
                     CompoundButton buttonView, boolean isChecked);
    }
}
