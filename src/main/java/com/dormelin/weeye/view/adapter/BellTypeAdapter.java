/*
 * Each DeviceTypeInfo becomes one item_bell_type row whose image is the item's device image id.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;

import com.dormelin.weeye.R;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

/**
 * The doorbell models, one picture each.
 */
public class BellTypeAdapter extends BaseQuickAdapter<DeviceTypeInfo, BaseViewHolder> {

    public BellTypeAdapter(Context context) {
        super(R.layout.item_bell_type);
        // The given context is kept in the base class's mContext field.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceTypeInfo item) {
        helper.setImageResource(R.id.iv_bell, item.getDeviceImageId());
    }
}
