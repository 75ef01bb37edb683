/*
 * Shows selectable rows, each with a selected or unselected mark. Unlike the other adapters, a tap
 * flips the bean's check flag in the supplied list itself, redraws only that row's mark, then
 * reports the new value to the listener with showDialog always false. Rows have no enabled check,
 * so every row responds, and any number of rows can be selected at once.
 */
package com.dormelin.weeye.view.activity.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.dormelin.weeye.R

class Ai3ItemAdapter(val context: Context, var itemList: List<SettingAiItemBean> ) : RecyclerView.Adapter<Ai3ItemAdapter.MyHolder>() {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
    fun setData(itemLists: List<SettingAiItemBean>) {
        this.itemList = itemLists
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.intelligent_detection_item_new3, parent, false)
        return MyHolder(view)
    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean : SettingAiItemBean = itemList[position]
        holder.ivIcon.setImageResource(bean.icon)
        holder.tvName.text = bean.name
        switchStatus(bean, holder)

        holder.itemView.setOnClickListener {
            // Changes the bean in place, so the caller's list already holds the new state when
            // onItemClick runs; no other row is touched.
            bean.check = !bean.check
            switchStatus(bean, holder)
            listener?.onItemClick(position, bean.check, false)
        }

    }

    /**
     * Sets only the mark image. It runs on every bind, so a reused holder never keeps a previous
     * row's mark.
     */
    private fun switchStatus(info: SettingAiItemBean, holder: MyHolder) {
        if (info.check) {
            holder.ivEnable.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivEnable.setImageResource(R.drawable.ic_mode_select)
        }
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutBackground: View = itemView.findViewById(R.id.layoutBackground)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val ivEnable: ImageView = itemView.findViewById(R.id.ivEnable)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean)
    }
}
