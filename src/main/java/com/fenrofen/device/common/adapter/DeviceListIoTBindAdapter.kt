package com.fenrofen.device.common.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind

/**
 * The devices an accessory can be bound to, with where each is and a mark on the chosen one.
 */
class DeviceListIoTBindAdapter : BaseQuickAdapter<DeviceToBind, BaseViewHolder>(R.layout.item_device_to_bind) {

    override fun convert(helper: BaseViewHolder, item: DeviceToBind) {
        helper.setText(R.id.tv_device_name, item.name ?: item.sn ?: "")
        helper.setText(R.id.tv_device_pos, item.pos ?: "")
        helper.setChecked(R.id.checkbox, item.selected)
        Glide.with(mContext).load(item.icon).placeholder(R.drawable.add_placeholder_image)
            .into(helper.getView<ImageView>(R.id.iv_device_icon))
    }

    fun emptyList() {
        setNewData(ArrayList())
    }
}
