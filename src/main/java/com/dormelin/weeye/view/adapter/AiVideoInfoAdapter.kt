/*
 * Shows a fixed list of AiVideoInfo items in a RecyclerView. onCreateViewHolder inflates one row
 * layout, and ViewHolder looks up its image, time and feedback views once per row.
 * onBindViewHolder then receives a position into the list. The row count is the list size.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.sdk.bean.AiVideoInfo
import com.dormelin.weeye.R

class AiVideoInfoAdapter(
    private val aiVideoInfoList: List<AiVideoInfo>,
    val context: Context
) :
    RecyclerView.Adapter<AiVideoInfoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        val v = LayoutInflater.from(context).inflate(R.layout.item_ai_video_info, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val aiVideoInfo = aiVideoInfoList[position]
        holder.tvFeedback.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return aiVideoInfoList.size
    }

    /**
     * Views are found once here so that rebinding a recycled row skips findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: SimpleDraweeView = itemView.findViewById(R.id.sdv_image)
        var tvTime = itemView.findViewById<View>(R.id.tv_time) as TextView
        var tvFeedback = itemView.findViewById<View>(R.id.tv_feedback) as TextView
    }
}
