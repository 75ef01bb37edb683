/*
 * Lists payment choices, each with an icon, a check mark, an optional description, a discount
 * badge and a fog overlay for disabled entries. Selection is kept both as check flags in the
 * shared list and as mSelectedPosition; checkItem updates both and rebinds every row. A click on
 * an enabled row selects it and then reports its position to the listener, while a disabled row
 * only shows a toast. setGoogleEnable switches the enable flag of type-3 items and setShowDiscount
 * gates the badge, and each of them rebinds all rows.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CommonUtils;

import java.util.List;

public class SelectPaymentAdapter extends RecyclerView.Adapter<SelectPaymentAdapter.ViewHolder> {
    private final List<BaseItemInfo> itemList;
    private final Context context;
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0 without touching any check flag, so getSelectItem reports 0 before the first
     * checkItem call, whatever the caller marked as checked.
     */
    private int mSelectedPosition = 0;
    private boolean showDiscount = true;

    public SelectPaymentAdapter(Context context, List<BaseItemInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setItemClickListener(ItemClickListener itemClickCallback) {
        this.itemClickListener = itemClickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click lambda captures this value, so a click reports the row's position as of this
        // bind.
        int index = holder.getAbsoluteAdapterPosition();
        BaseItemInfo item = itemList.get(index);
        holder.tvPayment.setText(item.getName());
        // Intrinsic bounds keep the icon at its own size; getIconRes must be a valid drawable id,
        // since ResourcesCompat throws Resources.NotFoundException otherwise.
        holder.tvPayment.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), item.getIconRes(), null), null, null, null);
        if (item.isCheck()) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        // The badge needs all three conditions. Example: a list holding one type-2 item shows no
        // badge, while in a two-item list the type-2 row does.
        if (showDiscount && itemList.size() > 1 && item.getType() == 2) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getDes())) {
            holder.tvDes.setVisibility(View.GONE);
        } else {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvDes.setText(item.getDes());
        }
        if (item.isEnable()) {
            holder.bgFog.setVisibility(View.GONE);
        } else {
            holder.bgFog.setVisibility(View.VISIBLE);
        }
        // Disabled rows keep a click handler so they can explain themselves with the toast.
        holder.itemView.setOnClickListener(view -> {
            if (item.isEnable()) {
                // checkItem runs before the listener, so onClick already sees the new flags and
                // getSelectItem returns index.
                checkItem(index);
                if (this.itemClickListener != null) {
                    this.itemClickListener.onClick(index);
                }
            } else {
                CommonUtils.showToast(context.getString(R.string.cloud_single_purchase_only));
            }
        });
    }

    /**
     * Only the enable flag of type-3 items changes; check flags and mSelectedPosition stay as they
     * are.
     */
    public void setGoogleEnable(boolean isEnable){
        for (BaseItemInfo item : itemList){
            if (item.getType() == 3){
                item.setEnable(isEnable);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position must be inside the list, or get throws; clearing every flag first leaves exactly
     * one item checked.
     */
    public void checkItem(int position) {
        mSelectedPosition = position;
        for (BaseItemInfo item : itemList) {
            item.setCheck(false);
        }
        itemList.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    // whether the discount badge may show at all
    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return mSelectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final TextView tvPayment;
        private final TextView tvDiscount;
        private final ImageView ivCheck;
        private final TextView tvDes;
        private final View bgFog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            bgFog = itemView.findViewById(R.id.bg_fog);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvDes = itemView.findViewById(R.id.tv_des);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface ItemClickListener{
        void onClick(int position);
    }
}
