/*
 * Shows one row per weekday for a feeding plan. listData holds each day's selection flag, and list
 * holds that day's plan at the same index. Week names come from R.array.WeekText, so positions
 * must stay within that array and within list. A disabled day shows a closed label, and any other
 * day shows its meal count and total servings.
 */
package com.dormelin.weeye.view.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.sdk.bean.PetNewFeedPlanList
import com.dormelin.weeye.R

import java.util.Locale

class PetFeedPlanDayAdapter(
    listData: List<Boolean>?,
    val list: List<PetNewFeedPlanList>?,
    @LayoutRes layoutId: Int = R.layout.item_pet_feed_plan_day
) : BaseAdapter<Boolean>(listData, layoutId) {
    /**
     * Loaded on first access and then reused for every bind.
     */
    private val weekText: Array<String> by lazy { mContext.resources.getStringArray(R.array.WeekText) }

    override fun onBindViewHolder(holder: BaseViewHolder?, data: Boolean?, position: Int) {
        holder?.getView<TextView>(R.id.tv_day)?.apply {
            text = weekText[position]
        }
        // When list is null the comparison is false, so the row takes the else branch and shows
        // zero meals and zero servings.
        if (list?.get(position)?.enable == 0) {
            holder?.getView<TextView>(R.id.tv_info)?.apply {
                text = mContext.getString(R.string.com_closed)
            }
        } else {
            // group is the number of meals and count is the sum of their servings. For example,
            // meals of 1, 2 and 1 give group 3 and count 4.
            val group = list?.get(position)?.list?.size ?: 0
            var count = 0
            list?.get(position)?.list?.forEach {
                count += it.count
            }
            holder?.getView<TextView>(R.id.tv_info)?.apply {
                val text = mContext.getString(R.string.com_feed_count) + "：" + mContext.getString(R.string.com_servings) + " ｜ " + mContext.getString(R.string.com_pet_feed_times2) + "：" + mContext.getString(
                    R.string.com_servings
                )
                // The joined string is used as a format pattern, with group passed first and count
                // second.
                this.text = String.format(Locale.CHINA, text , group , count)
            }
        }
        // A null flag shows as unselected.
        holder?.getView<ImageView>(R.id.iv_select)?.apply {
            setImageResource(
                if (data == true) R.drawable.ic_pet_selected2 else R.drawable.ic_pet_unselected2
            )
        }
    }

    fun setListData(listData: List<Boolean>?) {
        mListData = listData
        this.notifyDataSetChanged()
    }

}
