/*
 * Shows a flat list of DeviceDpInfo entries as pairs of description and value text, one row per
 * entry, with no click handling. DeviceExportInfoAdapter builds one of these for each bound device
 * row and assigns its data-point list here.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dormelin.weeye.R
import com.dormelin.weeye.bean.DeviceDpInfo

class DeviceExportDpAdapter(val context: Context): RecyclerView.Adapter<DeviceExportDpAdapter.DeviceExportDpHolder>() {

    /**
     * Rows read this list by position at bind time, so replacing it needs a notify call before
     * visible rows change.
     */
    var itemList: MutableList<DeviceDpInfo> = mutableListOf()

    class DeviceExportDpHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvInfoDescribe: TextView = itemView.findViewById(R.id.tvInfoDescribe)
        val tvInfoValue: TextView = itemView.findViewById(R.id.tvInfoValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceExportDpHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_export_dp, parent,false)
        return DeviceExportDpHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceExportDpHolder, position: Int) {
        val info = itemList[position]
        holder.tvInfoDescribe.text = info.infoDescribe
        holder.tvInfoValue.text = info.infoValue
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
