/*
 * Shows a list of CameraInfo entries in a RecyclerView. Each row is built from item_base_device,
 * with the device icon loaded by Glide and the device name as text. A click on a row hands that
 * row's CameraInfo to itemListener, which the owner sets after construction; while it is null,
 * clicks do nothing.
 */
package com.elvifen.module_add_device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvifen.module_add_device.R
import com.fenrofen.sdk.bean.CameraInfo

/**
 * camera adapter
 */
class BaseDeviceAdapter(val context: Context,
                        val itemList: List<CameraInfo>) : RecyclerView.Adapter<BaseDeviceAdapter.BaseDeviceHolder>() {
    /**
     * Read at click time rather than at bind time, so a listener set or replaced after rows are
     * bound still receives their clicks.
     */
    var itemListener: ItemListener? = null

    /**
     * create grid view item
     */
    class BaseDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
    }


    /**
     * create view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceHolder {
        return BaseDeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_base_device, parent, false))
    }

    /**
     * bindViewHolder view and set data
     */
    override fun onBindViewHolder(holder: BaseDeviceHolder, position: Int) {
        // position must lie within itemList, since getItemCount reports itemList.size; a change to
        // the list's size has to be announced to the adapter before rows are bound again.
        val cameraInfo = itemList[position]
        cameraInfo.let {
            Glide.with(context).load(it.deviceIcon).into(holder.ivDeviceIcon)
            holder.tvDeviceName.text = it.deviceName
        }

        holder.itemView.setOnClickListener {
            itemListener?.itemClick(cameraInfo)
        }
    }


    /**
     * item count
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    interface ItemListener {
        fun itemClick(cameraInfo: CameraInfo)
    }

}
