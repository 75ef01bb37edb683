/*
 * Shows disks as a single-choice list and exposes the chosen one through selectItem. A tap
 * unchecks every disk, checks the tapped position and redraws all rows. selectItem then returns
 * the first checked disk.
 */
package com.fenrofen.device.nvr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.device.R

class SelectDiskAdapter : RecyclerView.Adapter<SelectDiskAdapter.DiskHolder>() {
    /**
     * This must be assigned before the adapter is attached, because getItemCount reads it.
     */
    lateinit var itemList: List<NvrDisk>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiskHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_disk, parent, false)
        return DiskHolder(view)
    }

    override fun onBindViewHolder(holder: DiskHolder, position: Int) {
        holder.diskName.text = itemList[position].diskName
        if (itemList[position].isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_checkbox_circle_small_n)
        }
        holder.itemView.setOnClickListener {
            for (disk in itemList) {
                if (disk.isCheck) {
                    disk.isCheck = false
                }
            }
            // The full refresh that follows rebinds every row, which clears the old tick.
            itemList[position].isCheck = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Falls back to the first disk when none is checked, so with an empty list this throws
     * IndexOutOfBoundsException.
     */
    val selectItem: NvrDisk
        get() {
            for (nvrDisk in itemList) {
                if (nvrDisk.isCheck) {
                    return nvrDisk
                }
            }
            return itemList[0]
        }

    class DiskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val diskName: TextView = itemView.findViewById(R.id.tvDiskName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }
}
