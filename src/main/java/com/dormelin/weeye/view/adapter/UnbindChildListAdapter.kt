/*
 * Lists the child cameras offered for unbinding, each with a check icon. A tap flips isCheck on
 * the CameraInfo itself, tells the listener and redraws the list. getCheckCount and getCheckDevice
 * read those same flags back.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

class UnbindChildListAdapter(val context: Context) :
    RecyclerView.Adapter<UnbindChildListAdapter.UnbindChildListVH>() {

    /**
     * Replaced or filled by the caller, and setting it does not notify, so the caller must refresh
     * the adapter afterwards.
     */
    var itemList = mutableListOf<CameraInfo>()
    var itemClickListener: ItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnbindChildListVH {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_jingle_child_unbind, parent, false)
        return UnbindChildListVH(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: UnbindChildListVH, position: Int) {
        val itemData = itemList[position]
        holder.tvCameraName.text = CommonUtils.getNvrChannelName(context, itemData)
        // The icon is set in both branches, so a recycled view never keeps the previous item's
        // check state.
        if (itemData.isCheck){
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        }else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        holder.itemView.setOnClickListener {
            // The toggle happens before the callback, so the listener sees the new state;
            // notifyDataSetChanged then rebinds every row, which also renews each click handler's
            // captured position.
            itemData.isCheck = !itemData.isCheck
            itemClickListener?.onClick(position, itemList[position])
            notifyDataSetChanged()
        }
    }

    /**
     * Counts flagged items; for example, flags true, false, true give 2, and an empty list gives
     * 0.
     */
    fun getCheckCount(): Int {
        var count = 0
        for (cameraInfo in itemList) {
            if (cameraInfo.isCheck) {
                count++
            }
        }
        return count
    }

    /**
     * Returns a new list holding the flagged items in list order; these are the same objects as in
     * itemList, not copies.
     */
    fun getCheckDevice(): MutableList<CameraInfo> {
        val list = mutableListOf<CameraInfo>()
        for (cameraInfo in itemList) {
            if (cameraInfo.isCheck) {
                list.add(cameraInfo)
            }
        }
        return list
    }

    class UnbindChildListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val tvCameraName: TextView = itemView.findViewById(R.id.tvCameraName)
    }

    interface ItemClickListener {
        fun onClick(position: Int, itemData: CameraInfo)
    }
}
