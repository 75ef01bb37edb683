/*
 * Lists rooms with a check icon each and lets the user toggle any number of them independently;
 * the choice is stored in each FenrofenRoom's isCheck, so code holding the same list can read it
 * afterwards.
 */
package com.fenrofen.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.family.R
import com.fenrofen.sdk.bean.FenrofenRoom

class RoomCreateAdapter() : RecyclerView.Adapter<RoomCreateAdapter.RoomHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for getItemCount, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemList: MutableList<FenrofenRoom>

    class RoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roomName: TextView = itemView.findViewById(R.id.tvRoomName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_create, parent, false)
        return RoomHolder(view)
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        holder.roomName.text = itemList[position].roomName
        if (itemList[position].isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        // A tap flips isCheck and swaps this row's icon directly without notifying the adapter, so
        // no other row is rebound.
        holder.itemView.setOnClickListener {
            if (itemList[position].isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
                itemList[position].isCheck = false
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                itemList[position].isCheck = true
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
