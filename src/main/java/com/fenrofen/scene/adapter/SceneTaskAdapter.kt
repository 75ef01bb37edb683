/*
 * Shows a scene's tasks in a RecyclerView, one row per SceneTask, where the task's actionExecutor
 * decides both the row text and what a click opens. Scene tasks look up their names in
 * SceneHelper's scene lists, and a delay task formats its stored minutes and seconds. Any other
 * executor is treated as a device task. Clicking a row starts the matching editor activity, and
 * onMove lets drag reordering swap tasks in the backing list.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneDpTaskActivity
import com.fenrofen.scene.view.activity.SceneSceneTaskActivity
import com.fenrofen.scene.view.activity.SceneTimeDelayActivity
import com.fenrofen.sdk.scene.bean.SceneTask

/**
 * sceneTasks is read by position on every bind and swapped in place by onMove, so it must be an
 * ArrayList at runtime and stay the same object the caller holds.
 */
class SceneTaskAdapter(private val sceneTasks : List<SceneTask>, val context: Context) :
    RecyclerView.Adapter<SceneTaskAdapter.ViewHolder>() {

    /**
     * Fills both text views from one task and sets a click listener that captures that task. Both
     * steps run again on every rebind, so a recycled row always shows its current task.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sceneTask = sceneTasks[position]
        when(sceneTask.actionExecutor) {
            "ruleTrigger" -> {
                //选择场景 立即执行
                holder.deviceNameTv.text = ""
                SceneHelper.tapSceneList?.let {
                    // The first scene whose id equals the task's entityId supplies the name. If
                    // the list is null or nothing matches, the name stays empty.
                    for (sceneBean in it) {
                        if (sceneBean.id == sceneTask.entityId) {
                            holder.deviceNameTv.text = sceneBean.name
                            break
                        }
                    }
                }
                holder.display.text = context.getString(R.string.scene_tap_run_scene_run)
            }
            "ruleEnable" -> {
                //选择场景 启用
                holder.deviceNameTv.text = ""
                // Enable and disable tasks refer to automatic scenes, so the name comes from
                // autoSceneList instead of tapSceneList. The first matching id wins, and with no
                // match the name stays blank.
                SceneHelper.autoSceneList?.let {
                    for (sceneBean in it) {
                        if (sceneBean.id == sceneTask.entityId) {
                            holder.deviceNameTv.text = sceneBean.name
                            break
                        }
                    }
                }
                holder.display.text = context.getString(R.string.scene_automatic_scene_enable)

            }
            // 禁用
            "ruleDisable" -> {
                holder.deviceNameTv.text = ""
                // Same lookup as the enable case; only the action label below differs.
                SceneHelper.autoSceneList?.let {
                    for (sceneBean in it) {
                        if (sceneBean.id == sceneTask.entityId) {
                            holder.deviceNameTv.text = sceneBean.name
                            break
                        }
                    }
                }
                holder.display.text = context.getString(R.string.scene_automatic_scene_disable)

            }
            // 延时 执行
            "delay" -> {
                // Both properties are stored as strings and parsed here. minutes may be above 59
                // and is split into hours below.
                var minute: Int = (sceneTask.executorProperty.get("minutes") as String)
                        .toInt()
                val second: Int = (sceneTask.executorProperty.get("seconds") as String)
                        .toInt()
                holder.deviceNameTv.text = context.getString(R.string.scene_delay)
                val sb = StringBuilder()
                // Example: minutes "125" and seconds "30" give hour 2, minute 5 and second 30,
                // each followed by its unit string. Any zero part is left out, so 0 minutes and 0
                // seconds show empty text.
                val hour: Int = minute / 60
                if (hour > 0) {
                    sb.append(hour.toString() + context.getString(R.string.com_hour))
                }
                minute = minute % 60
                if (minute > 0) {
                    sb.append(minute.toString() + context.getString(R.string.com_minute))
                }
                if (second > 0) {
                    sb.append(second.toString() + context.getString(R.string.com_second))
                }
                holder.display.text = sb.toString()
            }
            // 推送消息中心
            "appPushTrigger" -> {
                holder.deviceNameTv.text = context.getString(R.string.scene_message_center)
                holder.display.text = context.getString(R.string.scene_push_message_open)
            }

            else -> { // 普通的任务
                // For a device task, the entity name is the title and the detail text is built
                // from the first value of actionDisplayNew.
                holder.deviceNameTv.text = sceneTask.entityName
                val sbKay = sceneTask.actionDisplayNew?.values?.first()
                val sbValue = StringBuilder()
                // Each item gets a trailing colon, then the last colon is cut off, so the items
                // "Switch" and "On" become "Switch:On". A null map gives empty text.
                sbKay?.forEach { it ->
                    sbValue.append(it+":")
                }
                if (sbValue.isNotEmpty()) {
                    holder.display.text = sbValue.substring(0, sbValue.length - 1)
                } else {
                    holder.display.text = ""
                }

            }
        }

        // The listener acts on the task captured at bind time, not on a position looked up when
        // the row is tapped.
        holder.parentLayout.setOnClickListener {
            when(sceneTask.actionExecutor) {
                // 前往 选择添场景
                "ruleTrigger", "ruleEnable", "ruleDisable" ->{
                    // Opens the scene picker without passing this task to it.
                    context.startActivity(Intent(context, SceneSceneTaskActivity::class.java))

                }
                // 延时
                "delay" -> {
                    SceneTimeDelayActivity.start(context, sceneTask)
                }
                //推送消息
                "appPushTrigger" -> {

                }
                else -> { //dp 设备
                    // The id is stored in SceneHelper before the lookup, so it is set even when no
                    // device matches.
                    SceneHelper.currentDevice = sceneTask.entityId
                    SceneHelper.deviceList.let {
                        var homeDevice: HomeDevice? = null
                        // The first device whose getDeviceID equals the task's entityId is used.
                        for (device in it) {
                            val deviceId = device.getDeviceID()
                            if (deviceId == sceneTask.entityId) {
                                homeDevice = device
                                break
                            }
                        }
                        // With no match a toast is shown instead, and this path needs context to
                        // be a BaseNoActionBarActivity.
                        homeDevice?.let {
                            SceneDpTaskActivity.start(context, homeDevice, sceneTask)
                        } ?: (context as BaseNoActionBarActivity).showToast(R.string.device_null)
                    }


                }
            }
        }

        // Stores the bound task on the row view so it can be read back from the view itself.
        holder.itemView.tag = sceneTask
    }
    /**
     * RecyclerView is told about the move first, and then the two entries are swapped in
     * sceneTasks. For example, moving 0 to 1 exchanges the first two tasks.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
        val fromBean = sceneTasks[fromPosition]
        val targetBean = sceneTasks[toPosition]
        (sceneTasks as ArrayList<SceneTask>)[fromPosition] = targetBean
        (sceneTasks as ArrayList<SceneTask>)[toPosition] = fromBean
    }
    override fun getItemCount(): Int {
        return sceneTasks.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_scene_task, null, false)
        return ViewHolder(v)

    }

    /**
     * The row's views are looked up once per inflated row, and every later bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceNameTv : TextView = itemView.findViewById(R.id.tv_device_name)
        var display : TextView = itemView.findViewById(R.id.display)
        var deviceIcon : ImageView = itemView.findViewById(R.id.icon_device)
        var parentLayout: View = itemView.findViewById(R.id.layout_parent)
    }


}
