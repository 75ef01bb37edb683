/*
 * Renders record-type labels as tabs. The tab at the stored index, which starts at 0, uses the
 * checked color on a tinted background, and every other tab uses a muted style. setPosition and
 * setListData each replace their state and then redraw every item.
 */
package com.dormelin.weeye.view.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.dormelin.weeye.R

@SuppressLint("NotifyDataSetChanged")
class PetRecordTypeAdapter(listData: List<String>, @LayoutRes layoutId: Int = R.layout.item_pet_record_type) : BaseAdapter<String>(listData, layoutId) {

    /**
     * There is no bounds check, so an index outside the list leaves no tab highlighted.
     */
    private var position: Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder?, data: String?, position: Int) {
        // Both branches set text, text color and background, so a recycled view never keeps the
        // selected style.
        if (position == this@PetRecordTypeAdapter.position) {
            holder?.getView<TextView>(R.id.tv_type)?.apply {
                text = data
                setTextColor(ResourcesCompat.getColor(resources, R.color.btm_txt_checked, null))
                setBackgroundColor(Color.parseColor("#1EFF8649"))
            }
        } else {
            holder?.getView<TextView>(R.id.tv_type)?.apply {
                text = data
                setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark_alpha_40, null))
                setBackgroundColor(Color.parseColor("#0F181A20"))
            }
        }
    }

    /**
     * A full redraw restyles both the previously selected tab and the newly selected one.
     */
    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    fun setListData(listData: List<String>){
        mListData = listData
        notifyDataSetChanged()
    }
}
