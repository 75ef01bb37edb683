/*
 * Renders ServicePackageBean rows from a caller-set list. The cloud1 and allDay flags apply to
 * every row alike. The setters only store values and none of them calls notify, so the caller
 * refreshes after changing them. The chosen plan is each bean's check flag, read on bind and never
 * changed here; a tap only reports a position.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.bean.ServicePackageBean;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the older plan page per package: name, price, how long and what it records (all day
 * or events), and the check of the chosen one. A tap hands the row's position to the listener.
 */
public class PackageInfoAdapter extends RecyclerView.Adapter<PackageInfoAdapter.PackageHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount works before setItemList. The list passed in later is kept by
     * reference.
     */
    private List<ServicePackageBean> itemList = new ArrayList<>();
    private boolean cloud1;
    private boolean allDay;
    private ItemClickListener itemClickListener;

    public PackageInfoAdapter(Context context) {
        this.context = context;
    }

    public void setItemList(List<ServicePackageBean> itemList) {
        this.itemList = itemList;
    }

    public void setCloud1(boolean cloud1) {
        this.cloud1 = cloud1;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_package, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        ServicePackageBean bean = itemList.get(position);
        holder.tvName.setText(bean.getPackageName());
        // A missing currency symbol prints nothing before the amount, and a null amount shows
        // "--". toPlainString avoids exponent form, so an amount like 1E+2 prints as 100.
        String symbol = bean.getCurrencySymbol() == null ? "" : bean.getCurrencySymbol();
        holder.tvPricePay.setText(bean.getMoney() == null ? "--" : symbol + bean.getMoney().toPlainString());
        // Plans of the first cloud version say how many days they keep and what they record.
        if (cloud1) {
            holder.tvPriceCompare.setVisibility(View.VISIBLE);
            // The day count goes through the format string. The recording type comes from allDay,
            // so it reads the same on every row.
            holder.tvPriceCompare.setText(String.format(context.getString(R.string.cloud_service_days), bean.getStorageTime())
                    + " " + context.getString(allDay ? R.string.cloud_storage_continuous : R.string.cloud_storage_event));
        } else {
            holder.tvPriceCompare.setVisibility(View.GONE);
        }
        // Rows are recycled, so the discount label is hidden explicitly when there is no text
        // rather than left in a previous row's state.
        if (TextUtils.isEmpty(bean.getDiscount())) {
            holder.tvDiscounts.setVisibility(View.GONE);
        } else {
            holder.tvDiscounts.setVisibility(View.VISIBLE);
            holder.tvDiscounts.setText(bean.getDiscount());
        }
        // INVISIBLE keeps the check's space, so checked and unchecked rows keep the same layout.
        holder.ivCheck.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at click time, not captured from the bind, so it stays
                // right after items move. It is NO_POSITION (-1) while the row is detached from a
                // position, and it is passed on unchecked.
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPricePay;
        final TextView tvPriceCompare;
        final TextView tvDiscounts;
        final ImageView ivCheck;

        PackageHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPricePay = itemView.findViewById(R.id.tvPricePay);
            tvPriceCompare = itemView.findViewById(R.id.tvPriceCompare);
            tvDiscounts = itemView.findViewById(R.id.tvDiscounts);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }
}
