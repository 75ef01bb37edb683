/*
 * Lets the user pick devices for export, with no more than three checked at once. Tapping a row
 * unchecks it if it was checked, or checks it if fewer than three are checked. At the cap, a toast
 * appears and nothing changes. After a successful toggle, itemClickListener receives the row
 * position and its item. The checked state lives on each CameraInfo, so the count, the list of
 * checked devices and the reset all work from itemList.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class DeviceExportSelectAdapter(val context: Context): RecyclerView.Adapter<DeviceExportSelectAdapter.DeviceExportSelectHolder>() {

    var itemList: MutableList<CameraInfo> = mutableListOf()

    var itemClickListener: ItemClickListener? = null

    class DeviceExportSelectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceExportSelectHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_export_select, parent, false)
        return DeviceExportSelectHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceExportSelectHolder, position: Int) {
        val info = itemList[position]
        ImageUtil.showDevIcon(holder.ivIcon, info.deviceIcon)
        holder.tvDeviceName.text = info.deviceName
        if (info.isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        // Unchecking is tested first, so a checked row can always be cleared. For example, with
        // three checked, tapping one of them leaves two, while tapping an unchecked row shows the
        // toast.
        holder.itemView.setOnClickListener {
            if (info.isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
                info.isCheck = false
            } else if (getCheckCount() >= 3){
                // At most three devices can be selected
                ToastUtils.getInstance().showToast(context.getString(R.string.privacy_max_device_select, "3"))
                return@setOnClickListener
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                info.isCheck = true
            }
            if (itemClickListener != null) {
                // Uses the position from the last bind, so it matches this row only while itemList
                // has not changed since that bind.
                itemClickListener!!.onClick(position, itemList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Scans the whole list on each tap to enforce the three-item cap.
     */
    fun getCheckCount(): Int {
        var count = 0
        for (item in itemList) {
            if (item.isCheck) {
                count += 1
            }
        }
        return count
    }

    /**
     * Returns a new list of the checked items in itemList order, empty if none are checked.
     */
    public fun getCheckDevice(): MutableList<CameraInfo> {
        val devList: MutableList<CameraInfo> = mutableListOf()
        for (item in itemList) {
            if (item.isCheck) {
                devList.add(item)
            }
        }
        return devList
    }

    /**
     * Clears only the flags; visible check icons keep their old image until the rows are bound
     * again.
     */
    public fun resetAllDevice() {
        for (item in itemList) {
            item.isCheck = false
        }
    }


    /**
     * Called only when a tap actually toggles an item, never when the cap blocks the tap.
     */
    interface ItemClickListener{
        fun onClick(position: Int, cameraInfo: CameraInfo)
    }
}
