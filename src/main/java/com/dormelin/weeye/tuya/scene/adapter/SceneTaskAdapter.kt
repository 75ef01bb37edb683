/*
 * Shows the tasks of a scene, one row per SceneTask, with the task's entity name and its action
 * text. A tap sets the current device in TuyaDeviceHelper to the task's entityId. It then looks up
 * that device in TuyaDeviceHelper.deviceList and opens SceneTaskActivity with the device and the
 * task.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dormelin.weeye.R
import com.dormelin.weeye.tuya.scene.view.SceneTaskActivity
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.tuya.smart.home.sdk.bean.scene.SceneTask

class SceneTaskAdapter(private val sceneConditions: List<SceneTask>,val context: Context) : RecyclerView.Adapter<SceneTaskAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sceneTask: SceneTask = sceneConditions[position]
        holder.deviceNameTv.text = sceneTask.entityName
        // When actionDisplayNew is null, the display text is cleared on this bind.
        if (sceneTask.actionDisplayNew != null) {
            // Only the first entry of actionDisplayNew is shown, in the map's iteration order. Its
            // strings are joined with a space after each; for example, ["On", "50%"] gives "On 50%
            // ". An empty map makes first() throw NoSuchElementException.
            val values : List<String> = sceneTask.actionDisplayNew.values.first()
            var display : StringBuilder = StringBuilder()
                values.forEach {
                display.append(it+ " ")
            }
            holder.display.text = display.toString()
        } else {
            holder.display.text = ""
        }
        holder.parentLayout.setOnClickListener {

            // The current device is set before the lookup below, so it changes even when that
            // lookup finds nothing and no screen opens.
            TuyaDeviceHelper.setCurrentDevice(sceneTask.entityId)
            // Nothing opens when no device in deviceList has this entityId.
            val device = TuyaDeviceHelper.deviceList.firstOrNull { it.deviceID == sceneTask.entityId} ?: return@setOnClickListener
            // Passes both the matched device and the task, so the next screen has the device that
            // belongs to this task.
            SceneTaskActivity.start(context, device, sceneTask)
        }
        // Stores the bound task on the row view, so it can be read back from the view alone.
        holder.itemView.tag = sceneTask
    }

    override fun getItemCount(): Int {
        // Row count follows the list size, so an empty list shows no rows.
        return sceneConditions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scene_task, null, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceNameTv: TextView = itemView.findViewById(com.tuya.ota.R.id.tv_device_name)
        var display: TextView = itemView.findViewById(R.id.display)
        var deviceIcon : ImageView = itemView.findViewById(R.id.icon_device)
        var parentLayout : View = itemView.findViewById(R.id.layout_parent)
    }


}
