/*
 * Shows each item's name in a list and highlights items whose isCheck is set. A tap only passes
 * the item to itemClickListener; nothing here changes isCheck. The listener's owner must update
 * the flags and refresh the adapter for the highlight to move.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.device.R

class TimeZoneAdapter(val context: Context) :
    RecyclerView.Adapter<TimeZoneAdapter.WaitTimeHolder>() {
    /**
     * Replacing this list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var itemList: List<BaseItemInfo> = ArrayList()
    var itemClickListener: ItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitTimeHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.pop_item_time_zone, parent, false)
        return WaitTimeHolder(inflate)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WaitTimeHolder, position: Int) {
        val info = itemList[position]
        holder.tvName.text = info.name
        if (info.isCheck) {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_main))
        } else {
            // Resource 0 clears the background, which is needed because a recycled row may still
            // carry the highlight from a checked item.
            holder.itemView.setBackgroundResource(0)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_new_dark))
        }
        holder.itemView.setOnClickListener {
            // If no listener is set, the tap does nothing.
            itemClickListener?.onItemClick(info)
        }
    }

    interface ItemClickListener {
        fun onItemClick(baseItemInfo: BaseItemInfo?)
    }

    class WaitTimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }
}
