/*
 * Shows each item's intValue as a count of seconds and highlights items whose isCheck is set. A
 * tap only hands the item to itemClickListener. The selection flags and the refresh are left to
 * whoever owns the list.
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

class WaitTimeAdapter(val context: Context) :
    RecyclerView.Adapter<WaitTimeAdapter.WaitTimeHolder>() {
    /**
     * Replacing this list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var itemList: List<BaseItemInfo> = ArrayList()
    var itemClickListener: ItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitTimeHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.pop_item_wait_time, parent, false)
        return WaitTimeHolder(inflate)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WaitTimeHolder, position: Int) {
        val info = itemList[position]
        // For example, intValue 30 gives "30" followed by the com_second string.
        holder.tvName.text =
            info.intValue.toString() + context.getString(R.string.com_second)
        if (info.isCheck) {
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_fill_light_blue_n)
            holder.tvName.setTextColor(holder.itemView.resources.getColor(R.color.font_main))
        } else {
            // Clears any highlight left on a recycled row.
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
