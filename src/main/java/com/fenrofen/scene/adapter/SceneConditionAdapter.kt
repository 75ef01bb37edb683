/*
 * Shows each scene condition as a row and sends a tap on that row to the matching settings screen.
 * A tap on a "timer" condition opens SceneTimingSettingActivity. Any other condition is first
 * recorded through SceneHelper.setCurrentDevice and then opens SceneDeviceStatusActivity for its
 * device.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.fenrofen.scene.view.activity.SceneDeviceStatusActivity
import com.fenrofen.scene.view.activity.SceneTimingSettingActivity
import com.fenrofen.sdk.scene.bean.SceneCondition

class SceneConditionAdapter(private val sceneConditions: List<SceneCondition>, val context: Context) : RecyclerView.Adapter<SceneConditionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val condition = sceneConditions[position]
        // Timer conditions get the timing label as a prefix, so label L and entity name N show as
        // "L:N". Other conditions show the entity name alone.
        holder.timing.text = if ("timer" == condition.entityId) context.getString(R.string.device_tuya_setting_timing) + ":" + StringUtils.getEntityName(condition) else StringUtils.getEntityName(condition)
        holder.display.text = StringUtils.getExprDisplay(context, condition)
        holder.parentLayout.setOnClickListener {
            if (condition.entityId != "timer") {
                SceneHelper.setCurrentDevice(condition.entityId)
                // Opens the first device in SceneHelper.deviceList whose deviceID equals the
                // condition's entityId. If no device matches, the tap only sets the current device
                // and opens nothing.
                SceneHelper.deviceList.filter {
                    it.deviceID == condition.entityId
                }.firstOrNull()
                    ?.let { it1 ->
                        SceneDeviceStatusActivity.start(
                            context,
                            it1,
                            condition
                        )
                    }
            } else {
                SceneTimingSettingActivity.start(context, condition)
            }
        }
        // Keeps the bound condition on the row view, so code that holds only the view can get the
        // condition back.
        holder.itemView.tag = condition
    }

    override fun getItemCount(): Int {
        return sceneConditions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scene_condition, null, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timing: TextView = itemView.findViewById(R.id.timing)
        var display: TextView = itemView.findViewById(R.id.display)
        var parentLayout: View = itemView.findViewById(R.id.layout_select_device)

    }

}
