/*
 * Lists series types, showing only each entry's series name in the row's text view.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;

import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.elvifen.module_add_device.adapter.viewholder.SeriesTypeViewHolder;

public class SeriesTypeAdapter extends BaseQuickAdapter<SeriesTypeInfo, SeriesTypeViewHolder> {

    public SeriesTypeAdapter(Context mContext, int itemLayout) {
        super(itemLayout);
        // Fills the context field inherited from the base adapter.
        this.mContext = mContext;
    }


    @Override
    protected void convert(SeriesTypeViewHolder helper, SeriesTypeInfo item) {
        helper.tv_series_name.setText(item.getSeriesName());
    }

}
