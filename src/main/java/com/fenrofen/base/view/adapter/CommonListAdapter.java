/*
 * Shows a list of BaseItemInfo names in a RecyclerView and keeps a single-choice highlight in the
 * check flags of the items themselves. Each row is inflated from pop_item_wait_time, and binding
 * reads isCheck to pick the background and text colour. A click first tells the optional listener,
 * then, unless the row sits at position 2, moves the check flag to the clicked item and rebinds
 * every row. The list is stored by reference, so the caller's items carry the selection state.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;

import java.util.List;

/**
 *
 * 适配器
 *
 */

public class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.ViewHolder> {

    /**
     * Shared with the caller: check flags written here show through the caller's list, and
     * getItemCount follows its current size.
     */
    private final List<BaseItemInfo> itemList;
    private final Context context;
    private BaseItemClickListener baseItemClickListener;

    public void setItemClickListener(BaseItemClickListener baseItemClickListener){
        this.baseItemClickListener = baseItemClickListener;
    }

    public CommonListAdapter( Context context, List<BaseItemInfo> functions) {
        this.context = context;
        this.itemList = functions;
    }

    @NonNull
    @Override
    public CommonListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_wait_time,parent,false);
        return new CommonListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseItemInfo itemInfo = itemList.get(position);
        holder.tvName.setText(itemInfo.getName());
        if (itemInfo.isCheck()){
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.font_main));
        }else {
            // Resource id 0 removes the background, which a recycled view may still carry from an
            // earlier highlighted bind.
            holder.itemView.setBackgroundResource(0);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.font_new_dark));
        }

        // The listener runs before the selection moves, so inside onItemClick the clicked item
        // still has its old check state.
        holder.itemView.setOnClickListener(view -> {
            if (null != baseItemClickListener){
                baseItemClickListener.onItemClick(itemInfo);
            }
            // the item at position 2 does not take over the selection
            if (position != 2){
                // Every item is cleared, not just one, so at most one stays checked even if
                // several started checked.
                for (BaseItemInfo item : itemList){
                    if (item.isCheck()){
                        item.setCheck(false);
                    }
                }
                itemInfo.setCheck(true);
                // A full refresh is used because the previously checked row's position is not
                // tracked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        ImageView ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }

    public interface BaseItemClickListener{//自定义点击监听
        void onItemClick(BaseItemInfo itemInfo);
    }
}
