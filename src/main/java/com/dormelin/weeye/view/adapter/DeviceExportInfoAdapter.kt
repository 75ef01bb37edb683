/*
 * Lists exported devices as expandable rows. Each row shows a device icon and name, plus a nested
 * list of that device's data points that opens or closes when the row is tapped. Whether a row is
 * open is stored in each DeviceExportInfo's isShowDpList. On bind, the line, the nested list and
 * the arrow rotation are restored from that flag, and the tap handler flips it and animates the
 * arrow.
 */
package com.dormelin.weeye.view.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.DeviceExportInfo

class DeviceExportInfoAdapter(val context: Context): RecyclerView.Adapter<DeviceExportInfoAdapter.DeviceExportInfoHolder>() {

    var itemList: MutableList<DeviceExportInfo> = mutableListOf()

    /**
     * Only the nested adapter from the most recent bind is kept here; each bind overwrites it.
     */
    private lateinit var dpAdapter: DeviceExportDpAdapter

    class DeviceExportInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val tvLine: TextView = itemView.findViewById(R.id.tv_line)
        val dpRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_dp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceExportInfoHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_export_info, parent, false)
        return DeviceExportInfoHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DeviceExportInfoHolder, position: Int) {
        val info = itemList[position]
        val deviceInfo = info.cameraInfo
        ImageUtil.showDevIcon(holder.ivIcon, deviceInfo.deviceIcon)
        holder.tvDeviceName.text = deviceInfo.deviceName
        // Each bind creates a new nested adapter and layout manager. The adapter shares the dpList
        // reference held by info.
        dpAdapter = DeviceExportDpAdapter(context)
        dpAdapter.itemList = info.dpList
        holder.dpRecyclerView.layoutManager = LinearLayoutManager(context)
        holder.dpRecyclerView.adapter = dpAdapter
        // Restores the saved state without animation: 180 degrees marks an open row, 0 a closed
        // one.
        holder.tvLine.visibility = if (info.isShowDpList) View.VISIBLE else View.GONE
        holder.dpRecyclerView.visibility = if (info.isShowDpList) View.VISIBLE else View.GONE
        holder.ivArrow.rotation = if (info.isShowDpList) 180.0F else 0.0F
        // Opening animates the arrow from 0 to 180 degrees and closing from 180 to 360, which
        // looks the same as 0. For example, a closed row that is opened and then closed ends at
        // rotation 360 until its next bind resets it to 0.
        holder.itemView.setOnClickListener {
            info.isShowDpList = !info.isShowDpList
            if (info.isShowDpList) {
                holder.tvLine.visibility = View.VISIBLE
                holder.dpRecyclerView.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(holder.ivArrow,"rotation", 0.0F, 180.0F).setDuration(200).start()
            } else {
                holder.tvLine.visibility = View.GONE
                holder.dpRecyclerView.visibility = View.GONE
                ObjectAnimator.ofFloat(holder.ivArrow,"rotation", 180.0F, 360.0F).setDuration(200).start()
            }
        }
    }
}
