/*
 * Draws a segmented progress bar of max equal-width segments and highlights those before position.
 * The items are just the indices 0 until max; only the bind index matters.
 */
package com.dormelin.weeye.view.adapter

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.R

class PetLineAdapter(val position: Int, val max: Int = 6) :
    BaseAdapter<Int>(mutableListOf<Int>().apply { for (i in 0 until max) add(i) }, R.layout.item_empty) {

    override fun onBindViewHolder(holder: BaseViewHolder?, data: Int?, position: Int) {
        holder?.itemView?.run {
            layoutParams.apply {
                // Uses integer division, so six segments on a 1080px screen are 180px each, and
                // any remainder is left unused.
                width = DisplayUtil.getScreenWidth(context) / itemCount
            }
            // Uses strict less-than: position 2 highlights segments 0 and 1, and position 0
            // highlights none.
            if (position < this@PetLineAdapter.position) {
                // 高亮
                setBackgroundColor(resources.getColor(R.color.btm_txt_checked))
            } else {
                // 不高亮
                setBackgroundResource(R.drawable.bg_btn_line_white_cc)
            }
        }
    }
}
