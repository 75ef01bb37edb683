/*
 * Builds the drawer rows from string resource ids chosen once in the constructor, colors the row
 * at currentPosition and shows a red dot on the messages row. A tap moves the highlight by
 * rebinding the old and the new row, then passes the new index to the listener, which must not be
 * null.
 */
package com.dormelin.weeye.arenti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer menu of the main screen: home, messages, search (when shown) and account, in the
 * order of the main screen's fragments. A tap selects the item and reports its index.
 */
public class ArentiMenuAdapter extends RecyclerView.Adapter<ArentiMenuAdapter.MenuHolder> {

    public interface OnMenuClickListener {
        void onMenuClick(int index);
    }

    private final Context context;
    private final OnMenuClickListener listener;
    /**
     * Home and messages are always indices 0 and 1; account is 2 without the search row and 3 with
     * it.
     */
    private final List<Integer> titles = new ArrayList<>();
    /**
     * Home starts highlighted.
     */
    private int currentPosition = 0;
    private boolean hasNewMsg = false;

    public ArentiMenuAdapter(Context context, OnMenuClickListener listener) {
        this.context = context;
        this.listener = listener;
        titles.add(R.string.add_back_main_page);
        titles.add(R.string.msg_tab_title);
        if (CustomUiManager.isShowTabSearch()) {
            titles.add(R.string.device_tab_search);
        }
        titles.add(R.string.user_me_title);
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
        // Position 1 is the messages row whether or not search is shown.
        notifyItemChanged(1);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_arenti_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.title.setTextColor(ContextCompat.getColor(context, position == currentPosition ? R.color.color_main : R.color.font_dark));
        holder.redDot.setVisibility(position == 1 && hasNewMsg ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than taken from the bind argument, since the holder may have
            // been rebound to another position since then.
            int index = holder.getAdapterPosition();
            int old = currentPosition;
            currentPosition = index;
            // The old row loses the highlight color and the new one gains it; tapping the current
            // row rebinds it twice and still reports its index.
            notifyItemChanged(old);
            notifyItemChanged(index);
            listener.onMenuClick(index);
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView redDot;

        MenuHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_menu_title);
            redDot = itemView.findViewById(R.id.iv_menu_red_dot);
        }
    }
}
