/*
 * Shows a list of cloud service rights, one row per BaseItemInfo, each with an icon resource and a
 * name.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R

class RightsAdapter(
    val context: Context,

    val itemList: List<BaseItemInfo>,
) :
    RecyclerView.Adapter<RightsAdapter.MyHolder>() {


    /**
     * Uses one layout for every position, so no view type override is needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_cloud_rights, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Binding only copies iconRes and name into the holder. The list is read on each bind, so
     * changes made to it later show only after the adapter is notified.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val info = itemList[position]
        holder.ivIcon.setImageResource(info.iconRes)
        holder.tvName.text = info.name
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }


}
