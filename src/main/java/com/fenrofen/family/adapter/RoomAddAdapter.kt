/*
 * Shows room types as selectable chips, each with its name, a start icon and a background that
 * marks whether it is checked. Tapping an unchecked chip reports type and room name through
 * clearListener, marks that RoomType checked and redraws every row; tapping a checked chip does
 * nothing.
 */
package com.fenrofen.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.family.R
import com.fenrofen.family.bean.RoomType

class RoomAddAdapter(val itemList: List<RoomType>) : RecyclerView.Adapter<RoomAddAdapter.RoomTypeHolder>() {
    var clearListener: ClearListener? = null

    /**
     * Passed unchanged as the first argument of each clear callback.
     */
    var type = 1
    class RoomTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRoomName: TextView = itemView.findViewById(R.id.tvRoomName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_add, parent, false)
        return RoomTypeHolder(view)
    }

    override fun onBindViewHolder(holder: RoomTypeHolder, position: Int) {
        holder.tvRoomName.text = itemList[position].roomName
        // roomIcon is used as a drawable resource id at the start edge; the zeros leave the other
        // sides empty.
        holder.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(itemList[position].roomIcon, 0, 0, 0)
        if (itemList[position].isCheck) {
            holder.tvRoomName.background = ResourcesCompat.getDrawable(holder.itemView.context.resources,
                R.drawable.bg_room_type, null)
        } else {
            holder.tvRoomName.background = ResourcesCompat.getDrawable(holder.itemView.context.resources,
                R.drawable.bg_room_type_null, null)
        }
        holder.tvRoomName.setOnClickListener {
            if (!itemList[position].isCheck) {
                // The listener runs before the new item is marked, and this adapter never sets
                // isCheck back to false, so other checked chips stay checked after
                // notifyDataSetChanged unless the listener clears them.
                clearListener?.clear(type, itemList[position].roomName)
                itemList[position].isCheck = true
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface ClearListener {
        fun clear(type: Int, roomName: String?)
    }
}
