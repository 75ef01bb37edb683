/*
 * Lists basic control options as fixed-size tiles, 73dp tall and `itemWidth` wide. Each tile shows
 * its option text and passes its data model to the click callback. Placeholder entries still take
 * up a slot but are hidden and ignore taps.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.BasicControlDataModel
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.R

class BasicControlsAdapter(
    private val context: Context,
    private val dataList: List<BasicControlDataModel>,
    private val itemWidth: Int,
    private val onItemClick: (BasicControlDataModel) -> Unit
) : RecyclerView.Adapter<BasicControlsAdapter.BasicControlsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicControlsViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_basic_control, parent, false)
        // Every tile gets the width passed in, whatever the parent's own sizing.
        view.layoutParams.width = itemWidth
        view.layoutParams.height = DisplayUtil.dpToPx(context, 73)
        return BasicControlsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BasicControlsViewHolder, position: Int) {
        val data = dataList[position]
        // INVISIBLE, unlike GONE, keeps the placeholder's slot in the layout.
        holder.itemView.visibility = if (data.isPlaceHolder) View.INVISIBLE else View.VISIBLE
        holder.tvControl.text = data.option
        // Setting the listener on every bind replaces the one from the recycled holder's earlier
        // data.
        holder.itemView.setOnClickListener {
            if (!data.isPlaceHolder) {
                onItemClick.invoke(data)
            }
        }
    }

    inner class BasicControlsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder rather than on every bind.
         */
        val tvControl: TextView = itemView.findViewById(R.id.tv_control)
    }
}
