/*
 * Shows one card per feed-plan entry in a row of seven, sizing each card from the screen width and
 * enlarging the card at the selected index. The selected index is held in position. setPosition
 * and setListData each replace their state and then redraw every item. Each bind sets three
 * things: the background from the enable flag, the weekday label from the WeekNum array indexed by
 * repeat, and the sum of the entry's list counts.
 */
package com.dormelin.weeye.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.dormelin.weeye.R

@SuppressLint("NotifyDataSetChanged")
class PetFeedPlanWeekAdapter(listData: List<PetNewFeedPlanList>?, @LayoutRes layoutId: Int = R.layout.item_pet_feed_plan_week) :
    BaseAdapter<PetNewFeedPlanList>(listData, layoutId) {

    /**
     * Resolved on first bind, since it needs mContext. It is indexed by repeat, so repeat must be
     * a valid index into the WeekNum array.
     */
    private val weekText: Array<String> by lazy {
        mContext.resources.getStringArray(R.array.WeekNum)
    }

    /**
     * The selected item index starts at 0, so the first card is enlarged before any setPosition
     * call.
     */
    private var position: Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetNewFeedPlanList?, position: Int) {
        // 宽度：屏幕宽度减去6个7dp间距和2个15dp边距
        val w = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dpToPx(mContext, 7) * 6f - DisplayUtil.dpToPx(mContext, 15) * 2f) / 7.214286f
        // item 背景
        holder?.getView<View>(R.id.layout)?.apply {
            // enable == 0 gets a gray outline, which is bold when the card is selected. Any other
            // value, or null data, gets the button background.
            setBackgroundResource(when {
                data?.enable == 0 -> if (this@PetFeedPlanWeekAdapter.position == position) R.drawable.bg_pet_gray_line_bold_radius10 else R.drawable.bg_pet_gray_line_radius10
                else -> R.drawable.bg_btn_pet_radius10
            })
            layoutParams.apply {
                if (this@PetFeedPlanWeekAdapter.position == position) {
                    // Both sizes keep a 3:4 ratio. With w = 42px, the selected card is 51×68 and
                    // the others are 42×56.
                    width = (w * 51f / 42f).toInt()
                    height = (width * 68f / 51f).toInt()
                } else {
                    width = w.toInt()
                    height = (width * 56f / 42f).toInt()
                }
            }
        }
        // 星期
        holder?.getView<TextView>(R.id.tv_title)?.apply {
            // data!! throws when the entry is null.
            text = weekText[data!!.repeat]
            if (this@PetFeedPlanWeekAdapter.position == position) {
                // 1.2142857 is 51/42, so the label grows with the card. The else branch resets the
                // scale because holders are recycled.
                scaleX = 1.2142857f
                scaleY = 1.2142857f
            } else {
                scaleX = 1f
                scaleY = 1f
            }
        }
        // 数量
        holder?.getView<TextView>(R.id.tv_count)?.apply {
            var count = 0
            // A null list yields "x0".
            data?.list?.forEach { count += it.count }
            text = "x$count"
            if (this@PetFeedPlanWeekAdapter.position == position) {
                scaleX = 1.2142857f
                scaleY = 1.2142857f
            } else {
                scaleX = 1f
                scaleY = 1f
            }
        }

    }

    /**
     * Redraws every item so the old and new selected cards both change size.
     */
    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    fun setListData(listData: List<PetNewFeedPlanList>?){
        mListData = listData
        notifyDataSetChanged()
    }
}
