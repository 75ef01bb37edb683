/*
 * Lists CameraInfo items, with one row per camera. Each row shows the device name, or the serial
 * number when the name is empty, and its IP.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

/**
 * Cameras found on the LAN for the IP setting, one check box a row.
 */
public class NetDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    public NetDeviceAdapter() {
        super(R.layout.item_ip_device);
    }

    /**
     * Only narrows the nullability annotation; the lookup is the base class's.
     */
    @NonNull
    @Override
    public CameraInfo getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Finds the first equal item with indexOf and removes it by position. An item not in the list
     * is ignored.
     */
    public void remove(CameraInfo item) {
        int position = getData().indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getDeviceName()) ? item.getSnNum() : item.getDeviceName());
        helper.setText(R.id.tv_ip, item.getIp());
    }
}
