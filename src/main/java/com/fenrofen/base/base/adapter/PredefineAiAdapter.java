/*
 * Shows one row per predefined tag with a check mark, and keeps a single selection in
 * selectedPosition. A tap stores the row's current position, redraws every row so the old mark
 * turns off and the new one on, and then tells the listener. clearSelected drops the selection.
 * For example, with row 2 picked, tapping row 5 sets selectedPosition to 5 and row 2 rebinds with
 * the empty mark.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.CustomAiInfo;

import java.util.List;

/**
 * The predefined AI event tags to pick one from; selectedPosition is the picked row (-1: none).
 */
public class PredefineAiAdapter extends RecyclerView.Adapter<PredefineAiAdapter.ViewHolder> {
    private final Context context;
    private final List<CustomAiInfo.CustomAiBean> itemList;
    private CustomAiAdapter.OnItemClickListener onItemClickListener;
    /**
     * This field is public, so a caller that writes it directly must notify the adapter itself for
     * the marks to follow.
     */
    public int selectedPosition = -1;

    public PredefineAiAdapter(Context context, List<CustomAiInfo.CustomAiBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(CustomAiAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clearSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_predefine_ai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(itemList.get(position).getName());
        holder.ivCheck.setImageResource(position == selectedPosition ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getBindingAdapterPosition();
            // A row being removed or not yet laid out has no position, and its tap changes
            // nothing.
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping the picked row again keeps it picked, so no tap clears the selection.
            selectedPosition = index;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivCheck;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
