/*
 * Binds each data-package entry to a row of item_traffic_package, filling three text views from
 * the entry's quantity and trafficPackage fields. The list is fixed at construction, and the
 * adapter reads it without copying.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.sdk.bean.Traffic4gInfo
import com.dormelin.weeye.R

class TrafficPackageAdapter(
    val context: Context,
    val itemList: List<Traffic4gInfo.PackageInfo>
) : RecyclerView.Adapter<TrafficPackageAdapter.PackageHolder>() {

    class PackageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTotalData: TextView = itemView.findViewById(R.id.tvTotalData)
        val tvResidualData: TextView = itemView.findViewById(R.id.tvResidualData)
        val tvUsedData: TextView = itemView.findViewById(R.id.tvUsedData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_traffic_package, parent, false)
        return PackageHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: PackageHolder, position: Int) {
        // Each label joins its fields with no separator. For example, quantity 2 and
        // trafficPackage "G" give "2G". Residual shows the same string as total, and used is a
        // literal "0" before trafficPackage.
        val info = itemList[position]
        holder.tvTotalData.text = "${info.quantity}${info.trafficPackage}"
        holder.tvResidualData.text = "${info.quantity}${info.trafficPackage}"
        holder.tvUsedData.text = "0${info.trafficPackage}"
    }
}
