/*
 * Shows scene conditions in a RecyclerView, one row per entry. Each bound row gets its name and
 * expression texts from StringUtils helpers. It opens SceneTimingSettingActivity for that
 * condition when tapped, and it stores the condition in the row view's tag.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dormelin.weeye.R
import com.dormelin.weeye.tuya.scene.view.SceneTimingSettingActivity
import com.dormelin.weeye.util.StringUtils
import com.tuya.smart.home.sdk.bean.scene.SceneCondition

class SceneConditionAdapter(private val sceneConditions: List<SceneCondition>, val context: Context) : RecyclerView.Adapter<SceneConditionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions from 0 until getItemCount(), so this index stays in
        // range as long as the list is not changed under the adapter.
        val condition: SceneCondition = sceneConditions[position]
        holder.timing.text = StringUtils.getEntityName(context, condition)
        holder.display.text = StringUtils.getExprDisplay(condition)
        // The listener is replaced on every bind. A recycled row therefore opens the condition it
        // shows now, not one from an earlier bind.
        holder.parentLayout.setOnClickListener {
            SceneTimingSettingActivity.start(context, condition)
        }
        // Keeps the bound condition on the row view, so it can be read back from the view alone.
        holder.itemView.tag = condition
    }

    override fun getItemCount(): Int {
        // Row count follows the list size, so an empty list shows no rows.
        return sceneConditions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scene_condition, null, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timing: TextView = itemView.findViewById(R.id.timing)
        var display: TextView = itemView.findViewById(R.id.display)
        var parentLayout: View = itemView.findViewById(com.arenti.smartlife.R.id.layout_select_device)
    }

}
