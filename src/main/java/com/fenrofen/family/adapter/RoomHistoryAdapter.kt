/*
 * Shows a list of plain strings, one label per item_history_room row, with no click handling.
 */
package com.fenrofen.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.family.R

class RoomHistoryAdapter : RecyclerView.Adapter<RoomHistoryAdapter.RoomHistoryHolder>() {
    /**
     * Has to be set before the RecyclerView queries getItemCount, or reading it throws
     * UninitializedPropertyAccessException; assigning a new list does not refresh the rows without
     * a notify call.
     */
    lateinit var itemList: List<String>

    class RoomHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        val ivExpand: ImageView = itemView.findViewById(R.id.ivExpand)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_room, parent, false)
        return RoomHistoryHolder(view)
    }
    override fun onBindViewHolder(holder: RoomHistoryHolder, position: Int) {
        holder.tvLabel.text = itemList[position]
    }
    override fun getItemCount(): Int {
        return itemList.size
    }
}
