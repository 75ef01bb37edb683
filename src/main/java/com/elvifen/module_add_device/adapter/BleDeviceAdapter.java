/*
 * Binds each Bluetooth device to a row showing its name, or its serial when the name is empty, and
 * routes a tap on the row's add button to the adapter's child-click listener with the device's
 * index in the data list.
 */
package com.elvifen.module_add_device.adapter;

import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.util.List;

/**
 * Devices found over Bluetooth on the search screen; the add button of a row reports a child
 * click.
 */
public class BleDeviceAdapter extends BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder> {

    public BleDeviceAdapter(int layoutResId, List<FenrofenBleDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenrofenBleDevice item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getSn() : item.getName());
        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            OnItemChildClickListener<FenrofenBleDevice> listener = getOnItemChildClickListener();
            // Header rows are subtracted so the index points into the data list; a negative
            // result, as for a row no longer bound, is dropped.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (listener != null && position >= 0) {
                listener.onItemChildClick(this, v, position);
            }
        });
    }
}
