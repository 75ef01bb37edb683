/*
 * Renders DiscountsCoupon entries as rows that show discount text, a description based on meal
 * type, and one time-range string shared by every row. The discount text is filled into the
 * com_discount format using DiscountsUtils.formatDiscounts, and when the app language type is "zh"
 * it is replaced entirely by formatCNDiscounts. setCouponTime does not notify the adapter, so a
 * new time appears only when rows are bound again.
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.sdk.bean.DiscountsCoupon;

import java.util.List;
import java.util.Locale;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyHolder> {

    private Context context;
    private List<DiscountsCoupon> itemList;
    /**
     * Starts empty, so tvDes2 is blank until setCouponTime is called.
     */
    private String couponTime = "";
    private OnItemClickListener onItemClickListener;

    public CouponAdapter(Context context, List<DiscountsCoupon> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setCouponTime(String couponTime){
        this.couponTime = couponTime;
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
        // Inflated with the constructor's context rather than the parent's context.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The row's item is found through the holder's absolute position rather than the position
        // parameter.
        int correctPosition = holder.getAbsoluteAdapterPosition();

        DiscountsCoupon discountsCoupon = itemList.get(correctPosition);

        // Locale.CHINA fixes how the format fills in the placeholder, whatever the device locale.
        // In the "zh" branch this result is thrown away.
        String discountString = String.format(Locale.CHINA, context.getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsCoupon.getDiscount()));
        String langType = CommonUtils.getLangType(context);
        if ("zh".equals(langType)) {
            discountString = DiscountsUtils.formatCNDiscounts(discountsCoupon.getDiscount());
        }
        holder.tvName.setText(discountString);
        // Only meal types "Y" and "M" set a description. Any other value clears tvDes, so a
        // recycled row does not keep its previous description.
        if("Y".equals(discountsCoupon.getMealType())){
            holder.tvDes.setText(context.getString(R.string.com_enjoy_yearly));
        } else if ("M".equals(discountsCoupon.getMealType())) {
            holder.tvDes.setText(context.getString(R.string.com_enjoy_monthly));
        } else {
            holder.tvDes.setText("");
        }
        // Every row shows the same couponTime value.
        holder.tvDes2.setText(couponTime);


    }

    @Override
    public int getItemCount() {
        // itemList is used without a null check, so it must be non-null from construction.
        return itemList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        TextView tvName;//优惠率
        TextView tvDes;//描述（年或月）
        TextView tvDes2;//描述（优惠券的时间范围）

        public MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tvDes);
            tvDes2 = itemView.findViewById(R.id.tvDes2);


        }
    }
}
