/*
 * Shows each WifiBean in itemList as one row of item_device_wifi, with the ssid, a wpa icon, one
 * of four level icons and an optional delete icon. The adapter reads the owner's itemList
 * directly, so changes to that list appear only after the owner notifies the adapter. Row taps and
 * delete taps go to itemClickListener along with the position and bean captured when the row was
 * bound.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.sdk.bean.WifiBean
import com.dormelin.weeye.R

class WifiListAdapter(val context: Context, val itemList: MutableList<WifiBean>) : RecyclerView.Adapter<WifiListAdapter.WifiBeanHolder>() {
    /**
     * Optional; while it is null, row taps and delete taps do nothing.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Read on every onBindViewHolder call, so changing it only affects rows bound afterwards, for
     * example after notifyDataSetChanged.
     */
    var showDelete = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiBeanHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_wifi, parent, false)
        return WifiBeanHolder(view)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: WifiBeanHolder, position: Int) {
        val wifiBean = itemList[position]
        holder.tvSsid.text = wifiBean.ssid
        // Any positive wpa value shows ivWpa, and zero or a negative value hides it.
        if (wifiBean.wpa > 0) {
            holder.ivWpa.visibility = View.VISIBLE
        } else {
            holder.ivWpa.visibility = View.GONE
        }
        // Four ranges, tested from the highest threshold down: 80 and up, 60–79, 20–59 and below
        // 20. For example, a level of 65 fails the first test and takes the wifi1 drawable.
        if (wifiBean.level >= 80) {
            holder.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi)
        } else if (wifiBean.level >= 60) {
            holder.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi1)
        } else if (wifiBean.level >= 20) {
            holder.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi2)
        } else {
            holder.ivLevel.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_wifi3)
        }
        // Each bind replaces the listener left by the row's previous binding, so a recycled row
        // reports its current position and bean.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(position, wifiBean)
        }
        if (showDelete) {
            holder.ivDeleteWifi.visibility = View.VISIBLE
        } else {
            holder.ivDeleteWifi.visibility = View.GONE
        }
        holder.ivDeleteWifi.setOnClickListener {
            itemClickListener?.onDelete(position, wifiBean)
        }
    }


    /**
     * Finds the four row views once per inflated row, so binding never searches the view tree.
     */
    class WifiBeanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSsid: TextView = view.findViewById(R.id.tvSsid)
        val ivWpa: ImageView = view.findViewById(R.id.ivWpa)
        val ivLevel: ImageView = view.findViewById(R.id.ivLevel)
        val ivDeleteWifi:ImageView = view.findViewById(R.id.ivDeleteWifi)
    }

    interface ItemClickListener {
        fun onClick(position: Int, wifiBean: WifiBean?)
        fun onDelete(position: Int, wifiBean: WifiBean?)
    }
}
