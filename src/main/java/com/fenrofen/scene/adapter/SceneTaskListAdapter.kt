/*
 * Lists a device's data points as rows, each showing the name and display value from a
 * DpTaskListBeanEx. A tap passes that row's bean to onTaskCallback, but only when the adapter was
 * built with isClicked set to true. Otherwise the rows are shown but ignore taps.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.R
import com.fenrofen.scene.model.DpTaskListBeanEx

/**
 * 点击执行 dp
 */
class SceneTaskListAdapter(private var taskListBeans : List<DpTaskListBeanEx>,
                           val context: Context,
                           private val isClicked : Boolean,
                           private val onTaskCallback : (taskListBean: DpTaskListBeanEx) -> Unit) : RecyclerView.Adapter<SceneTaskListAdapter.ViewHolder>(){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taskListBean = taskListBeans[position]
        // 设置 dp 的名称
        holder.dpKey.text = taskListBean.taskListBean.name
        // 设置 dp 的值
        holder.dpValue.text = taskListBean.dpValueDisplay

        // The listener is set even when isClicked is false. The flag is checked at tap time, so
        // the same layout can serve as read-only rows.
        holder.parentView.setOnClickListener {
            if (isClicked) {
                onTaskCallback.invoke(taskListBean)
            }

        }
    }

    override fun getItemCount(): Int {
       return taskListBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params.
        val v = LayoutInflater.from(context).inflate(R.layout.item_scene_task_list, parent,false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dpKey: TextView = itemView.findViewById(R.id.text_title)
        var dpValue: TextView = itemView.findViewById(R.id.text_value)
        var parentView : View = itemView.findViewById(R.id.parent_layout)

    }

}
