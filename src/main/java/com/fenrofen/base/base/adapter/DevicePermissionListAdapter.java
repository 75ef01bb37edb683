/*
 * Multi-select list of device permissions. Each row shows a localized label from parsePermission
 * and a check image based on whether its permission string is in tempSelectedIds. The set is the
 * caller's own object and is changed in place on each tap, so the caller reads the selection
 * straight from it. Every toggle redraws all rows and reports the new set size to
 * OnCheckChangeListener. Tapping does not change the beans' isCheck values.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.DevicePermissionBean;

import java.util.List;
import java.util.Set;

public class DevicePermissionListAdapter extends RecyclerView.Adapter<DevicePermissionListAdapter.ViewHolder> {

    private Context mContext;
    private List<DevicePermissionBean> dataList;
    /**
     * Holds permission strings, not positions, and belongs to the caller; the adapter adds and
     * removes entries in place.
     */
    private Set<String> tempSelectedIds;
    private OnCheckChangeListener onCheckChangeListener;

    public DevicePermissionListAdapter(Context mContext, List<DevicePermissionBean> dataList, Set<String> tempSelectedIds) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.tempSelectedIds = tempSelectedIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_device_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DevicePermissionBean data = dataList.get(position);
        holder.tvPermission.setText(parsePermission(data.getPermission()));
        // Membership is by permission string, so two beans with the same permission show and
        // toggle the same state.
        if (tempSelectedIds.contains(data.getPermission())) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        }else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        // The handler captures the bean bound here and flips its permission in the shared set.
        holder.itemView.setOnClickListener(v -> {
            if(tempSelectedIds.contains(data.getPermission())){
                tempSelectedIds.remove(data.getPermission());
            }else {
                tempSelectedIds.add(data.getPermission());
            }
            // Redraws every row, not just the tapped one, so all check images are rebuilt from the
            // set.
            notifyDataSetChanged();
            if (onCheckChangeListener != null) {
                // Reports the whole set size, which counts any strings the caller put in the set
                // even if no row shows them.
                onCheckChangeListener.onCheckChange(tempSelectedIds.size());
            }
        });
    }

    private String parsePermission(String permission) {
        // Unknown keys keep the com_setting label; for example "foo" shows the same text as
        // "setting". A null permission makes the string switch throw NullPointerException.
        String tips = mContext.getString(R.string.com_setting);
        switch (permission) {
            case "switchLight":
                tips = mContext.getString(R.string.device_permissions_switch_light);
                break;
            case "videoCall":
                tips = mContext.getString(R.string.device_permissions_video_intercom);
                break;
            case "ptzControl":
                tips = mContext.getString(R.string.device_permissions_ptz_control);
                break;
            case "setting":
                tips = mContext.getString(R.string.com_setting);
                break;
        }
        return tips;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPermission;
        ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPermission = itemView.findViewById(R.id.tv_permission_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Counts beans whose isCheck is true; this is separate from tempSelectedIds.
     */
    private int getCheckCount() {
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            DevicePermissionBean item = dataList.get(i);
            if (item.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取权限数据集合
     *
     * @return
     */
    public List<DevicePermissionBean> getPermissionList() {
        // Returns the adapter's own list, so changes made by the caller affect the rows shown.
        return dataList;
    }

    public void setPermissionList(List<DevicePermissionBean> dataList) {
        // The existing list is cleared and then refilled, so the list given to the constructor is
        // changed too. Passing the adapter's own list leaves it empty, because it is cleared
        // before it is copied.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 多选CheckBox状态改变监听器
     */
    public interface OnCheckChangeListener {
        void onCheckChange(int selectedCount);
    }

    /**
     * 设置多选监听器
     *
     * @param listener
     */
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.onCheckChangeListener = listener;
    }
}
