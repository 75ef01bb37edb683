/*
 * Holds the series name, series number and device image views of one adapter row; the public
 * fields are filled through their @BindView R2 ids, while the constructor only forwards the row
 * view to BaseViewHolder.
 */
package com.elvifen.module_add_device.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.R2;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class SeriesTypeViewHolder extends BaseViewHolder {

    @BindView(R2.id.tv_series_name)
    public TextView tv_series_name;
    @BindView(R2.id.tv_series_number)
    public TextView tv_series_number;
    @BindView(R2.id.iv_device)
    public ImageView iv_device;

    public SeriesTypeViewHolder(View itemView) {
        super(itemView);
    }
}
