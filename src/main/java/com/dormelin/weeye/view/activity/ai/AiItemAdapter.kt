/*
 * Shows detection types as tiles that take their own colors when checked and turn gray when not.
 * Enabled tiles flip the bean's check flag in place on a tap, restyle through switchStatus and
 * report the new value. Disabled tiles always look unchecked and report a tap with isCheck false
 * and showDialog true. The list is fixed at construction, with no method to replace it. Tiles for
 * the PACKAGE model also show a help icon that opens SetupBootstrapActivity.
 */
package com.dormelin.weeye.view.activity.ai

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.sdk.bean.AiModel
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.setting.SetupBootstrapActivity

class AiItemAdapter(val context: Context, val itemList: List<SettingAiItemBean> ) : RecyclerView.Adapter<AiItemAdapter.MyHolder>() {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.intelligent_detection_item_new, parent, false)
        return MyHolder(view)
    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean : SettingAiItemBean = itemList[position]
        holder.ivIcon.setImageResource(bean.icon)
        holder.tvName.text = bean.name


        if (bean.isEnable) {
            switchStatus(bean, holder)
            holder.itemView.setOnClickListener {
                // The flip happens before the listener call, so onItemClick receives the state
                // already stored in the bean.
                bean.check = !bean.check
                switchStatus(bean, holder)
                listener?.onItemClick(position, bean.check, false)
            }
        } else {
            // Styled like an unchecked tile whatever the check flag says, so a disabled type never
            // looks active.
            holder.layoutBackground.setBackgroundResource(0)
            holder.ivIcon.setImageResource(bean.icon2)
            holder.tvName.setTextColor(context.resources.getColor(R.color.color_ai_gray))
            holder.itemView.setOnClickListener {
                listener?.onItemClick(position, false, true)
            }
        }

        if (bean.aiModel == AiModel.PACKAGE) {
            holder.ivHelp.visibility = View.VISIBLE
            holder.ivHelp.setOnClickListener {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, SetupBootstrapActivity::class.java))
            }
        } else {
            holder.ivHelp.visibility = View.GONE
        }

    }

    /**
     * Every path sets the background, icon and text color, so a reused holder carries nothing
     * over. Checked tiles take the bean's own background, icon and color resources. Unchecked
     * tiles get background 0, which removes the background, plus icon2 and the gray color.
     */
    private fun switchStatus(info: SettingAiItemBean, holder: MyHolder) {
        if (info.check) {
            holder.layoutBackground.setBackgroundResource(info.background)
            holder.ivIcon.setImageResource(info.icon)
            holder.tvName.setTextColor(context.resources.getColor(info.color))
        } else {
            holder.layoutBackground.setBackgroundResource(0)
            holder.ivIcon.setImageResource(info.icon2)
            holder.tvName.setTextColor(context.resources.getColor(R.color.color_ai_gray))
        }
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutBackground: View = itemView.findViewById(R.id.layoutBackground)
        val ivHelp: ImageView = itemView.findViewById(R.id.ivHelp)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean)
    }
}
