/*
 * Shows a list of CameraInfo devices, each row with its icon, its name, a room label that always
 * reads as no location, and a check mark. Tapping the check mark flips that device's isCheck flag
 * and swaps the icon in place. It then tells checkListener whether any device in the whole list is
 * now checked. The selection lives on the CameraInfo objects themselves, so getCheckDevice reads
 * it back from itemList. Assigning itemList does not refresh the rows by itself.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.CameraInfo

class DevDistributeAdapter(val context: Context) : RecyclerView.Adapter<DevDistributeAdapter.DevDistributeHolder>() {

    var itemList: MutableList<CameraInfo> = mutableListOf()
    var checkListener: CheckListener? = null

    /**
     * Returns a new list of the checked items in itemList order. It is empty when nothing is
     * checked or itemList is empty.
     */
    fun getCheckDevice(): MutableList<CameraInfo> {
        val devList: MutableList<CameraInfo> = mutableListOf()
        if (itemList.size > 0) {
            itemList.forEach {
                if (it.isCheck) {
                    devList.add(it)
                }
            }
        }
        return devList
    }

    class DevDistributeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(com.dormelin.weeye.R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(com.dormelin.weeye.R.id.tvDeviceName)
        val tvRoomName: TextView = itemView.findViewById(com.dormelin.weeye.R.id.tvRoomName)
        val ivCheck: ImageView = itemView.findViewById(com.dormelin.weeye.R.id.ivCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevDistributeHolder {
        val view = LayoutInflater.from(context).inflate(com.dormelin.weeye.R.layout.item_dev_distribute, parent, false)
        return DevDistributeHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DevDistributeHolder, position: Int) {
        val info = itemList[position]
        holder.tvDeviceName.text = info.deviceName
        Glide.with(context)
            .load(info.deviceIcon)
            .error(R.mipmap.ic_default_ipc)
            .into(holder.ivDeviceIcon)
        // The room label does not depend on the device; every row gets the same no-location
        // string.
        holder.tvRoomName.text = context.getString(R.string.com_device_no_location)
        // The check icon is set on every bind because a recycled holder may still show another
        // row's state.
        if (info.isCheck) {
            holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select)
        }
        // The handler uses the info captured at bind time and updates the flag and icon directly,
        // without notifying the adapter. The listener gets true if at least one item anywhere in
        // itemList is checked, not just this one.
        holder.ivCheck.setOnClickListener {
            if (info.isCheck) {
                holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select)
                info.isCheck = false
            } else {
                holder.ivCheck.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected)
                info.isCheck = true
            }
            if (checkListener != null) {
                checkListener!!.onCheck(getCheckDevice().isNotEmpty())
            }
        }
    }


    interface CheckListener{
        fun onCheck(hasCheck: Boolean)
    }

}
