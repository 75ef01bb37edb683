/*
 * Binds a list of TimeZoneBean rows into the layout id given at construction, which must contain
 * tv_time_zone_name. A null list, passed to the constructor or to setData, becomes an empty list,
 * so getItemCount and binding never see null. setData swaps the list and redraws. A click reaches
 * the listener as the adapter position at the moment of the click.
 */
package com.dormelin.weeye.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.TimeZoneBean;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per time zone, showing its key (the zone's name as the server lists it). A tap reports
 * the row's position in the list last given.
 */
public class TimeZoneSelectAdapter extends RecyclerView.Adapter<TimeZoneSelectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<TimeZoneBean> list;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public TimeZoneSelectAdapter(List<TimeZoneBean> list, int layoutId) {
        this.list = list == null ? new ArrayList<>() : list;
        this.layoutId = layoutId;
    }

    public void setData(List<TimeZoneBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvName.setText(list.get(position).getKey());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at click time, so it follows moves since binding;
                // while the row is being removed it is NO_POSITION (-1), and the listener receives
                // that value.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_time_zone_name);
        }
    }
}
