/*
 * Shows scene tasks in a RecyclerView, one row per TaskListBeanEx, with the task name as the title
 * and its dpValueDisplay as the value. Rows are inflated from item_scene_task_list. On each bind a
 * click listener is attached that passes the row's item to onTaskCallback, but only when isClicked
 * was true at construction.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dormelin.weeye.R
import com.dormelin.weeye.tuya.scene.model.TaskListBeanEx

class SceneTaskListAdapter(
    private var taskListBeans: List<TaskListBeanEx>,
    val context: Context,
    private val isClicked: Boolean,
    private val onTaskCallback: (TaskListBeanEx) -> Unit
) :
    RecyclerView.Adapter<SceneTaskListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_scene_task_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The listener is replaced on every bind, so a recycled row reports the item from its latest
     * bind; with isClicked false a tap does nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taskEx = taskListBeans[position]
        holder.run {
            dpKey.text = taskEx.taskListBean.name
            dpValue.text = taskEx.dpValueDisplay
            parentView.setOnClickListener {
                if (isClicked) onTaskCallback(taskEx)
            }
        }
    }

    /**
     * Looks up the three views once per holder, so item_scene_task_list must contain all three
     * ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dpKey: TextView = itemView.findViewById(R.id.text_title)
        var dpValue: TextView = itemView.findViewById(R.id.text_value)
        var parentView: View = itemView.findViewById(R.id.parent_layout)
    }

    override fun getItemCount(): Int {
        return taskListBeans.size
    }
}
