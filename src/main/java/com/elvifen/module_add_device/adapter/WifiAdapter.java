package com.elvifen.module_add_device.adapter;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;

/**
 * The networks the phone sees, one name a row, in the Wi-Fi choice sheet.
 */
public class WifiAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    public WifiAdapter() {
        super(R.layout.item_wifi_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanResult item) {
        holder.setText(R.id.tv_content, item.SSID);
    }
}
