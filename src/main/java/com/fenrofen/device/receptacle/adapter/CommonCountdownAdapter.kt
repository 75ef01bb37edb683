package com.fenrofen.device.receptacle.adapter

import android.view.View
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R

/**
 * The common countdowns in minutes; the item at cur is checked.
 */
class CommonCountdownAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_common_countdown) {
    private var cur = -1

    override fun convert(helper: BaseViewHolder, item: Int) {
        val hour = item / 60
        val min = item % 60
        val context = helper.itemView.context
        val text = when {
            hour == 0 -> item.toString() + context.getString(R.string.com_minutes)
            min == 0 -> hour.toString() + context.getString(R.string.com_hour)
            else -> hour.toString() + context.getString(R.string.com_hour) + min + context.getString(R.string.com_minute)
        }
        helper.setText(R.id.tv_time, text)
        helper.setChecked(R.id.checkbox, helper.adapterPosition == cur)
    }

    fun setCur(position: Int) {
        cur = position
        notifyDataSetChanged()
    }

    fun getViewByPosition(position: Int, viewId: Int): View? {
        val holder = getRecyclerView()?.findViewHolderForLayoutPosition(position) as? BaseViewHolder
        return holder?.getView(viewId)
    }
}
