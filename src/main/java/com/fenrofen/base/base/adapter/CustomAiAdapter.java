/*
 * Shows one row per custom tag, inflating item_custom_ai and filling in its name. The enable flag
 * is read twice: at bind time for the row's opacity, and again at tap time. So a tap is dropped as
 * soon as setEnable(false) is called, even on a row still drawn at full opacity.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.CustomAiInfo;

import java.util.List;

/**
 * The user's own AI event tags, one a row; a tap goes to the listener (remove, or add on the add
 * row). While disabled the rows are dimmed and taps are ignored.
 */
public class CustomAiAdapter extends RecyclerView.Adapter<CustomAiAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list itself, so changes to it show once the caller notifies the
     * adapter.
     */
    private final List<CustomAiInfo.CustomAiBean> itemList;
    private OnItemClickListener onItemClickListener;
    private boolean enable = true;

    public CustomAiAdapter(Context context, List<CustomAiInfo.CustomAiBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not redraw, so rows change opacity only when they next bind.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_custom_ai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(itemList.get(position).getName());
        holder.itemView.setAlpha(enable ? 1f : 0.4f);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind, so a row that moved reports
            // where it is now. NO_POSITION means the row is leaving or its place is pending, and
            // the tap is then dropped.
            int index = holder.getBindingAdapterPosition();
            if (enable && onItemClickListener != null && index != RecyclerView.NO_POSITION) {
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

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
