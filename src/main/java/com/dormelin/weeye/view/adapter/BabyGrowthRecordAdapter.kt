/*
 * Shows growth records as rows with four fields: the record date, the age on that date, the height
 * and the weight. Age is measured from the birth year, month and day passed to the constructor.
 * Record times are strings that are read as milliseconds, with a date-format parse used when they
 * are not numeric.
 */
package com.dormelin.weeye.view.adapter

import android.widget.TextView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.BabyGrowthRecord
import com.dormelin.weeye.R
import java.util.Calendar

class BabyGrowthRecordAdapter(listData: List<BabyGrowthRecord>, val year: Int, val month: Int, val day: Int) :
    BaseAdapter<BabyGrowthRecord>(listData, R.layout.item_baby_growth_record) {
    override fun onBindViewHolder(holder: BaseViewHolder?, data: BabyGrowthRecord?, position: Int) {
        data?.let {
            holder?.getView<TextView>(R.id.tv_time)?.let {
                it.text = TimeUtil.toNYR(data.time.toTimeMillis())
            }
            holder?.getView<TextView>(R.id.tv_age)?.let {
                // The age is measured between a Calendar set to the record time and the birth date
                // from the constructor.
                it.text = TimeUtil.getAgeDay(mContext, Calendar.getInstance().apply { timeInMillis = data.time.toTimeMillis() }, year, month, day)
            }
            holder?.getView<TextView>(R.id.tv_height)?.let {
                it.text = data.height
            }
            holder?.getView<TextView>(R.id.tv_weight)?.let {
                it.text = data.weight
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setListData(listData: List<BabyGrowthRecord>) {
        mListData = listData
        notifyDataSetChanged()
    }

    /**
     * Tries the string as a millisecond number first, so "1700000000000" is used directly. A
     * non-numeric date string makes toLong throw, and the catch parses it with dateToStampNYR
     * instead.
     */
    fun String.toTimeMillis(): Long {
        return try {
            this.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            TimeUtil.dateToStampNYR(this)
        }
    }
}
