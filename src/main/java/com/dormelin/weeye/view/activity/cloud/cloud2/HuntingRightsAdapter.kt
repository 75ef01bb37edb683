/*
 * Shows a list of BaseItemInfo rows, each with an icon and a name, using a row layout given by the
 * caller. Two adapter-wide switches, colorType and cornerType, choose the background drawables and
 * which extra views appear on every row. They take effect on the next bind, so a caller must set
 * them before items are bound or refreshed. Taps on the help icon go to an optional
 * OnItemClickListener with the row's position.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.dormelin.weeye.R

class HuntingRightsAdapter(val context: Context,
                           val itemList: List<BaseItemInfo>,
                           val layout: Int) : RecyclerView.Adapter<HuntingRightsAdapter.MyHolder>() {
    var colorType = 0 // 0:彩色，1:灰色
    var cornerType = 0 // 0:左边圆角，1：右边圆角
    /**
     * It stays null until setOnItemClickListener is called; clicks on the help icon are ignored
     * while it is null.
     */
    private var listener: OnItemClickListener? = null
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: View = itemView.findViewById(R.id.layout)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val ivHelp: ImageView = itemView.findViewById(R.id.ivHelp)
        val tvView: TextView = itemView.findViewById(R.id.tvView)
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // The caller's layout must contain the ids that MyHolder looks up: layout, ivIcon, tvName,
        // ivHelp and tvView.
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Every branch sets the visibility of both ivHelp and tvView, because recycled holders keep
     * the state of their last row. For example, with cornerType 0 and colorType 0, a disabled item
     * named after the AI-detection string gets a hidden help icon and a visible tvView with the
     * small blue background.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val info = itemList[position]
        holder.ivIcon.setImageResource(info.iconRes)
        holder.tvName.text = info.name
        if (cornerType == 0) { // 左边
            if (colorType == 0) { // 彩色
                holder.layout.setBackgroundResource(R.drawable.shape_hunting_4g_left_blue)
                if (info.isEnable) {
                    holder.ivHelp.visibility = View.VISIBLE
                } else {
                    holder.ivHelp.visibility = View.GONE
                }
                // tvView is shown only for the item whose name equals the AI-detection string
                // resource, compared in the current locale.
                if (info.name == context.getString(R.string.service_hunt_ai_detection)) {
                    holder.tvView.visibility = View.VISIBLE
                    holder.tvView.setBackgroundResource(R.drawable.shape_hunting_4g_small_blue)
                } else {
                    holder.tvView.visibility = View.GONE
                }
            } else { // 灰
                holder.layout.setBackgroundResource(R.drawable.shape_hunting_4g_left_gray)
                holder.ivHelp.visibility = View.GONE
                if (info.name == context.getString(R.string.service_hunt_ai_detection)) {
                    holder.tvView.visibility = View.VISIBLE
                    holder.tvView.setBackgroundResource(R.drawable.shape_hunting_4g_small_gray)
                } else {
                    holder.tvView.visibility = View.GONE
                }
            }
        } else { // 右边
            // Right-corner rows never show tvView, whatever the item or the colour.
            holder.tvView.visibility = View.GONE
            if (colorType == 0) { // 彩色
                holder.layout.setBackgroundResource(R.drawable.shape_hunting_4g_right_blue)
                if (info.isEnable) {
                    holder.ivHelp.visibility = View.VISIBLE
                } else {
                    holder.ivHelp.visibility = View.GONE
                }
            } else { // 灰
                holder.layout.setBackgroundResource(R.drawable.shape_hunting_4g_right_gray)
                // Gray rows hide the help icon even for enabled items, so clicks can only come
                // from coloured rows.
                holder.ivHelp.visibility = View.GONE
            }
        }
        // A new click handler is set on every bind, and it reports the position passed to that
        // bind.
        holder.ivHelp.setOnClickListener {
            listener?.onItemClick(position)
        }
    }
}
