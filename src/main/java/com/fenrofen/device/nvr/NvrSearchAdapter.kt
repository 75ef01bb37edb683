/*
 * Lists NVR search results in a RecyclerView, one row per NvrAddInfo in itemList. A row is
 * labelled "onvif: <ip>" when type is 1 and by serial number otherwise, and its status text shows
 * whether the device is already added. The owner replaces itemList and must notify the adapter
 * itself. Taps on the add icon forward the row's item to searchListener.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.NvrAddInfo

class NvrSearchAdapter(val context: Context) :
    RecyclerView.Adapter<NvrSearchAdapter.NvrSearchHolder>() {
    var itemList: List<NvrAddInfo> = ArrayList()
    var searchListener: SearchListener? = null

    class NvrSearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvStatus: TextView
        val ivAdd: ImageView

        init {
            tvName = itemView.findViewById(R.id.tvName)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            ivAdd = itemView.findViewById(R.id.ivAdd)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrSearchHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_nvr_search_info, parent, false)
        return NvrSearchHolder(view)
    }

    override fun onBindViewHolder(holder: NvrSearchHolder, position: Int) {
        holder.tvName.text = if (itemList[position].type == 1) "onvif: ${itemList[position].ip}" else itemList[position].sn
        // An addStatus of 1 means already added and hides the add icon; any other value counts as
        // not added.
        if (itemList[position].addStatus == 1) {
            holder.tvStatus.text = context.getString(R.string.com_added)
            holder.ivAdd.visibility = View.GONE
        } else {
            holder.tvStatus.text = context.getString(R.string.com_not_added)
            holder.ivAdd.visibility = View.VISIBLE
        }
        // The listener is set again on every bind, so a recycled row reports its current item; a
        // null searchListener makes the tap do nothing.
        holder.ivAdd.setOnClickListener {
            searchListener?.add(itemList[position])
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface SearchListener {
        fun add(nvrAddInfo: NvrAddInfo)
    }
}
