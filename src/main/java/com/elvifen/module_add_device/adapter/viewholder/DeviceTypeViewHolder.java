/*
 * Holds the image and name views of one adapter row; both public fields carry @BindView ids from
 * R2 and are assigned only through binding, never in this class.
 */
package com.elvifen.module_add_device.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.R2;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class DeviceTypeViewHolder extends BaseViewHolder {
    @BindView(R2.id.device_img)
    public ImageView device_img;
    @BindView(R2.id.nameText)
    public TextView nameText;

    public DeviceTypeViewHolder(View itemView) {
        super(itemView);
    }
}
