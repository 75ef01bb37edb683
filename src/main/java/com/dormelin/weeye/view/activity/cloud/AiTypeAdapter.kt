/*
 * Binds a list of SettingAiItemBean to grid cells inflated from item_ai_type, each with an icon, a
 * name and a beta tag. The adapter keeps the list it was given and reads it by position, with the
 * item count equal to its size. If the list changes, the adapter must be notified, or RecyclerView
 * may read stale positions.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.dormelin.weeye.R

class AiTypeAdapter(val context: Context, val itemList: List<SettingAiItemBean>) :
    RecyclerView.Adapter<AiTypeAdapter.AiTypeHolder>() {
    /**
     * Looks up the three child views once per holder, so binding does not repeat findViewById.
     */
    class AiTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivType: ImageView = itemView.findViewById(R.id.ivType)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvBeta: TextView = itemView.findViewById(R.id.tvBeta)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiTypeHolder {
        return AiTypeHolder(
            LayoutInflater.from(context).inflate(R.layout.item_ai_type, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: AiTypeHolder, position: Int) {
        val bean = itemList[position]
        holder.ivType.setImageResource(bean.icon)
        holder.tvName.text = bean.name
        // Both branches set visibility because holders are reused and may carry the previous
        // bean's state. INVISIBLE keeps the tag's space, so cells stay the same size whether or
        // not it shows.
        if (bean.isEnable) {
            holder.tvBeta.visibility = View.VISIBLE
        } else {
            holder.tvBeta.visibility = View.INVISIBLE
        }
    }

}
