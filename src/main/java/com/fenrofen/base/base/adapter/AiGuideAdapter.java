/*
 * Binds SettingAiItemBean entries to RecyclerView rows that show a name and an icon, and passes
 * row taps to a single OnItemClickListener. The enable flag is checked inside the click handler
 * when the tap happens, so setEnable(false) stops taps on rows that are already bound without
 * rebinding them. The tapped position is also read from the holder at tap time rather than at bind
 * time.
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
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;

import java.util.List;

public class AiGuideAdapter extends RecyclerView.Adapter<AiGuideAdapter.MyHolder> {

    private Context context;
    private List<SettingAiItemBean> itemList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts true, so taps reach the listener until setEnable(false) is called.
     */
    private boolean enable = true;

    public AiGuideAdapter(Context context, List<SettingAiItemBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setEnable(boolean enable){
        this.enable = enable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false keeps the parent's layout params while
        // leaving attachment to RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The holder's current absolute position is used for the lookup instead of the position
        // parameter.
        int correctPosition = holder.getAbsoluteAdapterPosition();

        SettingAiItemBean settingAiItemBean = itemList.get(correctPosition);

        holder.tvName.setText(settingAiItemBean.getName());
        holder.ivIcon.setImageResource(settingAiItemBean.getIcon());
        // A new click handler is set on every bind, replacing the one from the row's previous item
        // when the holder is recycled.
        holder.item.setOnClickListener(v -> {
            if (enable && onItemClickListener != null) {
                onItemClickListener.onItemClickListener(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        View item;
        TextView tvName;
        ImageView ivIcon;

        public MyHolder(View itemView) {
            super(itemView);
            item = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            ivIcon = itemView.findViewById(R.id.ivIcon);

        }
    }
}
