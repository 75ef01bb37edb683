/*
 * Inflates item_recommend_ai once per chip and sets its text from the string at that position. A
 * click carries the chip's position, read at tap time, through the listener type of
 * CustomAiAdapter, so the caller looks the text up in its own list.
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

import java.util.List;

/**
 * Suggested AI event tags shown as chips; a tap hands the chip to the listener.
 */
public class RecommendAiAdapter extends RecyclerView.Adapter<RecommendAiAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held as given, so the chips show the caller's later edits to this list after a notify.
     */
    private final List<String> itemList;
    private CustomAiAdapter.OnItemClickListener onItemClickListener;

    public RecommendAiAdapter(Context context, List<String> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(CustomAiAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_ai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(itemList.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The position is taken at tap time, so a moved chip reports its present index. A chip
            // with NO_POSITION, such as one being removed, is ignored, and so is a tap when no
            // listener is set.
            int index = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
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
}
