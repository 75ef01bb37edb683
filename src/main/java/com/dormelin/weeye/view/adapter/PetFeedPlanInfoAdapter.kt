/*
 * Lists the meal entries of a feeding plan, each with its time, a meal label derived from that
 * time and a serving count. A max of 0 means read-only, so every entry is shown and no edit icon
 * appears. A max above 0 turns on editing: the count gets an edit icon, the row count is capped at
 * max + 1, and the last row becomes an add slot that is hidden once max rows sit above it.
 */
package com.dormelin.weeye.view.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.sdk.bean.PetNewFeedPlanInfo
import com.dormelin.weeye.R

class PetFeedPlanInfoAdapter(
    listData: MutableList<PetNewFeedPlanInfo>?,
    val max: Int = 0,
    @LayoutRes layoutId: Int = R.layout.item_pet_feed_plan_info
) : BaseAdapter<PetNewFeedPlanInfo?>(listData, layoutId) {

    override fun onBindViewHolder(
        holder: BaseViewHolder?,
        data: PetNewFeedPlanInfo?,
        position: Int
    ) {
        // In editable mode the last row is the "add" entry
        if (max > 0 && position == itemCount - 1) {
            holder?.getView<View>(R.id.v_info)?.apply {
                visibility = View.GONE
            }
            // For example, with max 4 and 5 entries, position 4 equals max, so the add text is
            // hidden. With 3 entries, position 2 shows it.
            if (position != max) {
                holder?.getView<TextView>(R.id.tv_add)?.apply {
                    visibility = View.VISIBLE
                }
            } else {
                holder?.getView<TextView>(R.id.tv_add)?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            // Rows are reused, so both views are reset here after the add-slot branch may have
            // hidden them.
            holder?.getView<View>(R.id.v_info)?.apply {
                visibility = View.VISIBLE
            }
            holder?.getView<TextView>(R.id.tv_add)?.apply {
                visibility = View.GONE
            }
            data?.apply {
                holder?.getView<TextView>(R.id.tv_time)?.apply {
                    text = data.time
                }
                holder?.getView<TextView>(R.id.tv_type)?.apply {
                    text = getType(data.time)
                }
                holder?.getView<TextView>(R.id.tv_count)?.apply {
                    text = data.count.toString()
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (max > 0) {
                            ResourcesCompat.getDrawable(
                                resources,
                                com.fenrofen.family.R.drawable.ic_pet_plan_edit,
                                null
                            )
                        } else {
                            null
                        },
                        null
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, max 4 with 7 entries gives 5 rows.
        return if (max > 0) {
            (mListData?.size ?: 0).coerceAtMost(max + 1)
        } else {
            mListData?.size ?: 0
        }
    }

    fun getType(time: String): String {
        // The time must contain only digits and colons, or toInt throws. For example, "07:30"
        // becomes 730, which is breakfast, "12:00" becomes 1200, which is lunch, and "01:00"
        // becomes 100, which falls to night snack.
        val t = time.replace(":", "").toInt()
        return when (t) {
            in  201..1000  -> mContext.getString(R.string.com_breakfast)
            in 1001..1700 -> mContext.getString(R.string.com_lunch)
            in 1701..2200 -> mContext.getString(R.string.com_dinner)
            else -> mContext.getString(R.string.com_night_snack)
        }
    }

    /**
     * Replaces the list and redraws every row, and the max cap still applies through getItemCount.
     */
    fun setListData(listData: List<PetNewFeedPlanInfo>?) {
        mListData = listData
        this.notifyDataSetChanged()
    }
}
