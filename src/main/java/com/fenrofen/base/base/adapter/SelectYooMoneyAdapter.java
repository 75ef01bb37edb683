/*
 * Draws each payment way with its name, an optional left icon and a check mark taken from the
 * item's own check flag. The state thus lives in the YooItemInfo objects and survives row
 * recycling. A tap clears every item's flag, sets the tapped one, redraws all rows and then passes
 * the position to the listener, so after any tap exactly one item is checked.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.YooItemInfo;

import java.util.List;

/**
 * The YooMoney ways of paying (bank card, wallet, ...) in the pay dialog; one is checked at a time and
 * the listener gets its position.
 */
public class SelectYooMoneyAdapter extends RecyclerView.Adapter<SelectYooMoneyAdapter.ViewHolder> {
    private final List<YooItemInfo> itemList;
    private final Context context;
    private ItemClickListener itemClickListener;

    public SelectYooMoneyAdapter(Context context, List<YooItemInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setItemClickListener(ItemClickListener itemClickCallback) {
        this.itemClickListener = itemClickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_yoo_money, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is fixed at bind time and is captured, together with item, by the click below.
        int index = holder.getAbsoluteAdapterPosition();
        YooItemInfo item = itemList.get(index);
        holder.tvPayment.setText(item.getName());
        // An icon resource of 0 means no icon. The drawable is cleared explicitly so that a
        // recycled row does not keep the previous way's icon.
        if (item.getIconRes() != 0) {
            holder.tvPayment.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(), item.getIconRes(), null), null, null, null);
        } else {
            holder.tvPayment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        holder.ivCheck.setImageResource(item.isCheck() ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
        holder.itemView.setOnClickListener(view -> {
            // Unchecking every item first is what keeps the choice single: with way 0 checked, a
            // tap on way 2 leaves only way 2 checked.
            for (YooItemInfo info : itemList) {
                info.setCheck(false);
            }
            item.setCheck(true);
            notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return itemList == null ? 0 : itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPayment;
        private final ImageView ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }
}
