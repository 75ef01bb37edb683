/*
 * Binds a list of ToolItem entries to item_tool rows, choosing the label and the on/off icon from
 * each item's tag. For tags 0 and 1 the label and icon come from the shared CameraInfo, so they
 * match its state at bind time; every other tag gets a fixed label and the "on" icon. A tap passes
 * the bound item to whatever ItemClickListener is set when the tap happens.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.ToolItem;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.List;

/**
 * The tools of a device card: 0 camera on/off, 1 alerts on/off, 2 share, 3 messages, 4 cloud trial,
 * 5 cloud video, 6 customer service, 7 settings. The two switches show the camera's current state;
 * a tap hands the item to the listener.
 */
public class ToolItemAdapter extends RecyclerView.Adapter<ToolItemAdapter.ViewHolder> {
    private final Context context;
    private final CameraInfo cameraInfo;
    private final List<ToolItem> items;
    /**
     * It may be null or set after binding, because it is read only when a row is tapped.
     */
    private ItemClickListener itemClickListener;

    public ToolItemAdapter(Context context, CameraInfo cameraInfo, List<ToolItem> items) {
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolItem item = items.get(position);
        // Stays true for tags without a switch, so those rows always show the "on" icon.
        boolean on = true;
        int name;
        // Unknown tags fall through to the default branch, so tag 7 and any other value are shown
        // as settings.
        switch (item.getTag()) {
            case 0:
                // "on" is the camera asleep
                on = !"on".equals(cameraInfo.getSleep());
                name = on ? R.string.base_util_tool_camera_on : R.string.base_util_tool_camera_off;
                break;
            case 1:
                // A closePush of 0 means alerts are on; any other value shows them off.
                on = cameraInfo.getClosePush() == 0;
                name = on ? R.string.base_util_tool_push_on : R.string.base_util_tool_push_off;
                break;
            case 2:
                name = R.string.base_util_tool_share;
                break;
            case 3:
                name = R.string.base_util_tool_messages;
                break;
            case 4:
                name = R.string.base_util_tool_cloud_trial;
                break;
            case 5:
                name = R.string.base_util_tool_cloud_video;
                break;
            case 6:
                name = R.string.com_customer_service;
                break;
            default:
                name = R.string.com_setting;
                break;
        }
        holder.tvTool.setText(name);
        holder.ivTool.setImageResource(on ? R.drawable.ic_base_tool_on : R.drawable.ic_base_tool_off);
        // The item is captured at bind time, so the click hands over the item this row is showing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the icon and label once per inflated row, so binding a recycled row does not search
     * the views again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTool;
        private final TextView tvTool;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTool = itemView.findViewById(R.id.iv_tool);
            tvTool = itemView.findViewById(R.id.tv_tool);
        }
    }

    public interface ItemClickListener {
        void onClick(ToolItem item);
    }
}
