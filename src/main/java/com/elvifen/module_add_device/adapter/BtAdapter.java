package com.elvifen.module_add_device.adapter;

import android.text.TextUtils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

/**
 * Devices found nearby over Bluetooth on the scan screen: each with its name, or its serial when
 * it advertises no name.
 */
public class BtAdapter extends BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder> {

    public BtAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenrofenBleDevice item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getSn() : item.getName());
    }
}
