/*
 * Lists cameras for a test with a check icon on each row, allowing either a single selection or,
 * when multiCheck is set, several toggled items. Selection lives in each CameraInfo's isCheck
 * flag, which sets the icon on bind. Taps change the flags and redraw the whole list. A single
 * selection is read through checkedItem and a multiple selection through checkList.
 */
package com.dormelin.weeye.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class TestDeviceAdapter(val context: Context, val itemList: List<CameraInfo>): RecyclerView.Adapter<TestDeviceAdapter.DeviceHolder>() {

    /**
     * Until an item is tapped, the getter scans itemList and caches the last item whose isCheck is
     * set. For example, with A and C preselected it returns C, and it stays null if none are
     * checked.
     */
    var checkedItem: CameraInfo? = null
        get() {
            if (field == null) {
                itemList.forEach { item ->
                    if (item.isCheck) {
                        field = item
                    }
                }
            }
            return field
        }

    var multiCheck = false
    val checkList = mutableListOf<CameraInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_device_test, parent, false)
        return DeviceHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        val item = itemList[position]
        Glide.with(context).load(item.deviceIcon).into(holder.ivDeviceIcon)
        holder.tvDeviceName.text = item.deviceName
        holder.itemView.setOnClickListener {
            CommonUtils.showToast(item.deviceName)
        }
        if (item.isCheck) {
            holder.ivCheck.setImageResource(com.fenrofen.family.R.drawable.ic_checkbox_circle_small_p)
        } else {
            holder.ivCheck.setImageResource(com.fenrofen.family.R.drawable.ic_checkbox_circle_small_n)
        }
        holder.itemView.setOnClickListener {
            // In multi mode, membership in checkList decides the toggle, and isCheck is kept in
            // step with it.
            if (multiCheck) {
                if (checkList.contains(item)) {
                    item.isCheck = false
                    checkList.remove(item)
                } else {
                    item.isCheck = true
                    checkList.add(item)
                }
                notifyDataSetChanged()
            } else {
                // In single mode, tapping C while A is checked clears all flags, checks C and
                // redraws; tapping an item that is already checked only updates checkedItem.
                checkedItem = item
                if (!item.isCheck) {
                    unCheck()
                    item.isCheck = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun unCheck() {
        if (itemList.isNotEmpty()) {
            itemList.forEach {
                it.isCheck = false
            }
        }
    }

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }
}
