/*
 * Lists saved test cases in a RecyclerView, showing each case's creation time and result, and
 * hands a tapped case to an optional listener. The holder looks up its text views once, and
 * binding fills the time and result for the case at that position. The listener is read when a row
 * is tapped, not when it is bound, so setting it after the list is shown still takes effect.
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
import com.dormelin.weeye.test.db.CaseEntity

class TestReportAdapter(val context: Context, val itemList: List<CaseEntity>) : RecyclerView.Adapter<TestReportAdapter.ReportHolder>() {

    /**
     * While null, taps are ignored, because the click handler checks it with a safe call on each
     * tap.
     */
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        return ReportHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_case, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        val data = itemList[position]
        holder.tvCaseCreate.text = TimeUtil.toFormat(data.createTime, "yyyy-MM-dd HH:mm:ss")
        holder.tvCaseResult.text = data.testResult

        // Each bind replaces the row's click lambda, so a recycled row reports the case now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(data)
        }
    }


    interface ItemClickListener {
        /**
         * The adapter passes the bound entity, which is never null there, though the type allows
         * null.
         */
        fun onClick(caseEntity: CaseEntity?)
    }


    class ReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCaseCreate: TextView
        val tvCaseName: TextView
        val tvCaseResult: TextView
        val tvCaseDelete: TextView
        val tvCaseDetails: TextView

        init {
            tvCaseCreate = itemView.findViewById(R.id.tvCaseCreate)
            tvCaseName = itemView.findViewById(R.id.tvCaseName)
            tvCaseResult = itemView.findViewById(R.id.tvCaseResult)
            tvCaseDelete = itemView.findViewById(R.id.tvCaseDelete)
            tvCaseDetails = itemView.findViewById(R.id.tvCaseDetails)
        }
    }
}
