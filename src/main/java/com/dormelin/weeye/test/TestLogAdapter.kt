/*
 * Shows a fixed list of log records in a RecyclerView, one row per record, with its creation time,
 * name and result. Each row's text views are looked up once when its holder is created, and
 * binding copies the fields of the record at that position into them.
 */
package com.dormelin.weeye.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.TimeUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.test.db.LogEntity

class TestLogAdapter(val context: Context, val itemList: List<LogEntity>) : RecyclerView.Adapter<TestLogAdapter.LogHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself, while passing parent
        // keeps the root's layout params.
        return LogHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_log, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: LogHolder, position: Int) {
        val data = itemList[position]
        // createTime is formatted to second precision, such as 2000-01-01 09:05:30.
        holder.tvLogTime.text = TimeUtil.toFormat(data.createTime, "yyyy-MM-dd HH:mm:ss")
        holder.tvLogName.text = data.logName
        holder.tvLogResult.text = data.logResult
    }


    class LogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLogTime: TextView
        val tvLogName: TextView
        val tvLogResult: TextView

        init {
            tvLogTime = itemView.findViewById(R.id.tvLogTime)
            tvLogName = itemView.findViewById(R.id.tvLogName)
            tvLogResult = itemView.findViewById(R.id.tvLogResult)
        }
    }
}
