/*
 * Shows product types as tappable text rows and highlights the row at the selected index with the
 * main color and a slightly larger size. Tapping a row records its index, redraws every row,
 * copies the first detail entry's device type into the shared static field on TuyaDeviceHelper,
 * and hands the product to the listener given at construction.
 */
package com.dormelin.weeye.tuya.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceProductAdapter extends RecyclerView.Adapter<AddDeviceProductAdapter.ViewHolder> {

    private Context mContext;
    private List<TypeNameValue> productDevices = new ArrayList<>();
    private ProductClickListenter listener;
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private int currentPosition;

    public AddDeviceProductAdapter(Context context, ProductClickListenter listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public List<TypeNameValue> getProductDevices() {
        return productDevices;
    }

    public void setProductDevices(List<TypeNameValue> productDevices) {
        // The given list is kept as the backing list rather than copied, so later changes by the
        // caller show up on the next redraw.
        this.productDevices = productDevices;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_device_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TypeNameValue product = productDevices.get(position);
        holder.productNameText.setText(product.getTypeName());
        // Only one index is highlighted at a time because every tap redraws all rows with the new
        // index.
        if (currentPosition == position){
            holder.productNameText.setTextColor(mContext.getResources().getColor(R.color.color_main));
            holder.productNameText.setTextSize(13.3f);
        }else {
            holder.productNameText.setTextColor(mContext.getResources().getColor(R.color.bg_dialog));
            holder.productNameText.setTextSize(12f);
        }
        // The lambda captures the position from bind time, which stays correct because each tap
        // calls notifyDataSetChanged and rebinds every row.
        holder.parentLayout.setOnClickListener(v -> {
            currentPosition = position;
            notifyDataSetChanged();
            // With an empty detail list, TuyaDeviceHelper.deviceType keeps whatever value an
            // earlier tap or other code left there.
            if(product.getDetail().size() > 0){
                TuyaDeviceHelper.deviceType = product.getDetail().get(0).getDeviceType();
            }
            // The listener is called on every tap, so a non-null listener must be passed to the
            // constructor.
            listener.productClick(product);
        });
    }

    @Override
    public int getItemCount() {
        return productDevices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public View parentLayout;
        public TextView productNameText;
        public View selectImage;
        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.add_device_product_parent_layout);
            productNameText = itemView.findViewById(R.id.add_device_product_name);
            selectImage = itemView.findViewById(R.id.add_device_product_select_img);
        }
    }

    public interface ProductClickListenter {
        public void productClick(TypeNameValue product);
    }
}
