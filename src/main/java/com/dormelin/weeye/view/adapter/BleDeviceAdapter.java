/*
 * Rows are bound from each FenrofenBleDevice, and removal by item first finds the item's position
 * in the data.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.dormelin.weeye.R;

/**
 * Devices found over Bluetooth for the IP setting, one check box a row.
 */
public class BleDeviceAdapter extends BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder> {

    public BleDeviceAdapter() {
        super(R.layout.item_ip_device);
    }

    public void remove(FenrofenBleDevice item) {
        // indexOf matches with equals; an item not in the list gives -1 and nothing is removed.
        int position = getData().indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FenrofenBleDevice item) {
        // A device without a name shows its serial in both text views.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getSn() : item.getName());
        helper.setText(R.id.tv_ip, item.getSn());
    }
}
