/*
 * Draws a row of `max` equal-width segments that acts as a step indicator. Segments before the
 * constructor's `position` are filled blue and the rest get the white outlined background. The
 * list data only sets the segment count.
 */
package com.dormelin.weeye.view.adapter

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.R

class BabyLineAdapter(val position: Int, val max: Int = 3) :
    BaseAdapter<Int>(createList(max), R.layout.item_empty) {

    companion object {
        /**
         * Builds the list 0 to max-1. For max 3 that is [0, 1, 2], and binding never reads these
         * values.
         */
        private fun createList(max: Int): List<Int> {
            return mutableListOf<Int>().apply {
                repeat(max) { add(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, data: Int?, position: Int) {
        holder?.itemView?.let {
            // Each segment takes an equal share of the screen width. For example, 1080px with 3
            // items gives 360px each.
            it.layoutParams.width = DisplayUtil.getScreenWidth(it.context) / itemCount
            // Compares the row index with the constructor's `position` field. With position 2 and
            // max 3, segments 0 and 1 are blue and segment 2 is white.
            if (position < this.position) {
                it.setBackgroundColor(it.resources.getColor(R.color.color_baby_blue))
            } else {
                it.setBackgroundResource(R.drawable.bg_btn_line_white_cc)
            }
        }
    }

}
