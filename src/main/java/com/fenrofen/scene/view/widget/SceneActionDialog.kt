/*
 * Shows a dialog titled with sceneName that lists each SceneTask in a RecyclerView and closes when
 * the ok button is pressed. Each row shows the task's entity name and its action text. The nested
 * adapter binds rows straight from the list given to the dialog's constructor.
 */
package com.fenrofen.scene.view.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.R
import com.fenrofen.sdk.scene.bean.SceneTask

/**
 * 执行点击场景前列出它的动作
 */
class SceneActionDialog(context: Context, val tasks: List<SceneTask>, val sceneName: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scene_action_list)
        // The window background is made transparent, so only the layout's own drawing shows around
        // the content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The adapter gets the same list, so rows keep the order of tasks.
        recyclerView.adapter = SceneTaskAdapter(tasks, recyclerView.context)
        findViewById<TextView>(R.id.title).text = sceneName
        findViewById<TextView>(R.id.ok).setOnClickListener { dismiss() }
    }

    class SceneTaskAdapter(val list: List<SceneTask>, val context: Context) :
        RecyclerView.Adapter<SceneTaskAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val task = list[position]
            holder.deviceNameTv.text = task.entityName
            // Takes the first value of actionDisplayNew and joins its parts with colons; for
            // example, parts On and 50 give On:50. A null map or an empty one gives empty text.
            holder.displayTv.text = task.actionDisplayNew?.values?.firstOrNull()?.joinToString(":") ?: ""
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The row is inflated against parent without being attached; RecyclerView attaches it
            // itself.
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scene_action_dialog_list, parent, false))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var deviceNameTv: TextView = itemView.findViewById(R.id.tv_device_name)
            var displayTv: TextView = itemView.findViewById(R.id.display)
        }
    }
}
