/*
 * Creates one item_line_v row for each element of itemList. The rows are static: the elements'
 * contents are never read, and only the list size matters.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R

class LineAdapter(val context: Context,
                  val itemList: List<BaseItemInfo>) : RecyclerView.Adapter<LineAdapter.MyHolder>() {

    /**
     * It holds no view references, since binding changes nothing.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_line_v, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Left empty on purpose: each row shows the inflated layout as it is.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
    }
}
