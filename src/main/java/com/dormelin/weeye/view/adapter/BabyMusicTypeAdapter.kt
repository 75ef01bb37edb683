/*
 * Shows music type codes as a horizontal row of chips. Each code from 1 to 4 maps to a label and a
 * left icon. The chip at the selected index gets the highlighted text colour and background, while
 * the others get the plain style. Minimum widths and margins are sized so the chips together span
 * the screen width. setPosition moves the highlight and setListData swaps the codes, and both
 * redraw every row.
 */
package com.dormelin.weeye.view.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.R

class BabyMusicTypeAdapter(listData: List<Int>) :
    BaseAdapter<Int>(listData, R.layout.item_baby_music_type) {

    /**
     * Index of the highlighted chip, 0 by default, so the first chip starts highlighted. It is a
     * list index, not a type code.
     */
    private var position = 0

    override fun onBindViewHolder(holder: BaseViewHolder?, data: Int?, position: Int) {
        // A code outside 1 to 4 leaves the text and icon as they were on the recycled view.
        data?.let { type ->
            holder?.getView<TextView>(R.id.tv_type)?.let { textView ->
                when (type) {
                    1 -> {
                        textView.text = textView.context.getString(R.string.com_gentle)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_baby_music_gentle, null
                            ), null, null, null
                        )
                    }
                    2 -> {
                        textView.text = textView.context.getString(R.string.com_nature)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_baby_music_nature, null
                            ), null, null, null
                        )
                    }
                    3 -> {
                        textView.text = textView.context.getString(R.string.com_cheerful)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_baby_music_cheerful,
                                null
                            ), null, null, null
                        )
                    }
                    4 -> {
                        textView.text = textView.context.getString(R.string.com_children_song)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_baby_music_children_song,
                                null
                            ), null, null, null
                        )
                    }
                }
                // `this.position` is the selected index field. The bare `position` is the row
                // being bound.
                if (this.position == position) {
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            textView.resources,
                            R.color.color_baby_blue_music2, null
                        )
                    )
                    textView.background = ResourcesCompat.getDrawable(
                        textView.resources,
                        R.drawable.bg_btn_line_and_baby_music2_radius10,
                        null
                    )
                } else {
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            textView.resources,
                            R.color.font_new_dark_2,
                            null
                        )
                    )
                    textView.background = ResourcesCompat.getDrawable(
                        textView.resources,
                        R.drawable.bg_btn_white_radius10,
                        null
                    )
                }
                // Minimum width = (screen − 20dp) / item count − 10dp, using integer division. On
                // a 1080px screen at density 3 with 4 types, this gives (1080 − 60) / 4 − 30 =
                // 225px.
                textView.minWidth =
                    (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(
                        mContext,
                        20f
                    )) / mListData.size - DisplayUtil.dip2px(mContext, 10f)
                (textView.layoutParams as LinearLayout.LayoutParams).apply {
                    // Outer edges get 15dp and inner sides 5dp, so neighbours are 10dp apart. With
                    // 4 chips, the margins total 60dp, which is the 20dp plus 4 × 10dp taken out
                    // of the width above. In the example, 4 × 225 + 180 = 1080px.
                    marginStart = if (position == 0) DisplayUtil.dip2px(mContext, 15f)
                    else DisplayUtil.dip2px(mContext, 5f)

                    marginEnd = if (position == mListData.size - 1) DisplayUtil.dip2px(mContext, 15f)
                    else DisplayUtil.dip2px(mContext, 5f)
                }
            }
        }
    }

    /**
     * Moves the highlight to the given list index and redraws all rows, so the old selection loses
     * its style.
     */
    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    /**
     * Replaces the type codes. Chip widths are recomputed from the new size on the next bind.
     */
    fun setListData(listData: List<Int>) {
        mListData = listData
        notifyDataSetChanged()
    }
}
