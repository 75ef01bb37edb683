package com.fenrofen.device.jingle.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.device.common.entity.DeviceToBind

/**
 * The doorbells bound to a jingle; in edit mode each row has a box to choose it for removal, and
 * a tap on the box is a child click of the row.
 */
class JingleBindAdapter(data: MutableList<DeviceToBind>) :
    BaseQuickAdapter<DeviceToBind, BaseViewHolder>(R.layout.item_device_to_bind, data) {

    private var multiChoose = false

    override fun convert(helper: BaseViewHolder, item: DeviceToBind) {
        helper.setText(R.id.tv_device_name, item.name ?: item.sn ?: "")
        helper.setText(R.id.tv_device_pos, item.pos ?: "")
        helper.setChecked(R.id.checkbox, item.isSelected)
        helper.setVisible(R.id.ll_checkbox, multiChoose)
        Glide.with(mContext).load(item.icon).placeholder(R.drawable.add_placeholder_image)
            .into(helper.getView<ImageView>(R.id.iv_device_icon))
        helper.getView<View>(R.id.ll_checkbox).setOnClickListener { v ->
            val position = helper.adapterPosition - headerLayoutCount
            if (position >= 0) {
                onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
    }

    fun enableMultiChoose(enable: Boolean) {
        multiChoose = enable
        if (!enable) {
            data.forEach { it.isSelected = false }
        }
        notifyDataSetChanged()
    }
}
