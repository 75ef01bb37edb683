/*
 * Shows a dialog that lists a scene's actions, titled with the scene name and closed by the ok
 * button. Each SceneTask becomes a row with the device icon loaded through Glide, the entity name,
 * a text built from the first entry of actionDisplayNew, and an online or offline marker. The
 * online state comes from scanning TuyaDeviceHelper.deviceList for a Tuya device whose ID matches
 * the task's entity ID and that reports itself online.
 */
package com.dormelin.weeye.tuya.scene.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dormelin.weeye.R
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.tuya.smart.home.sdk.bean.scene.SceneTask

class SceneActionDialog(context: Context, val tasks: List<SceneTask>, val sceneName: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scene_action_list)
        // With a transparent window background, only the dialog layout's own background is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = SceneTaskDeviceAdapter(tasks,recyclerView.context)

        val title = findViewById<TextView>(R.id.title)
        title.text = sceneName
        val ok = findViewById<TextView>(R.id.ok)
        ok.setOnClickListener { this.dismiss() }


        window!!.attributes = window!!.attributes

    }

    /**
     * Binds each SceneTask to one row. It needs the context for inflation and for Glide loading.
     */
    class SceneTaskDeviceAdapter(val list: List<SceneTask>, val context: Context) :
        RecyclerView.Adapter<SceneTaskDeviceAdapter.ViewHolder>() {


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val task = list[position]
            Glide.with(context).load(task.devIcon).into(holder.deviceImg)
            holder.deviceNameTv.text = task.entityName
            // Only the first value of actionDisplayNew is shown, as its first two elements joined
            // by a colon. An empty actionDisplayNew makes first() throw. The local list shadows
            // the adapter's list field for the rest of this method.
            val values = task.actionDisplayNew.values
            val list = values.toList().first()
            holder.displayTv.text = "${list[0]}:${list[1]} "
            // This scan can only set isDevOnline to true. It stops at the first online match. A
            // null list, no matching Tuya device or an offline match leaves the flag as it was.
            val deviceList = TuyaDeviceHelper.deviceList
            if (deviceList != null) {
                for (data in deviceList) {
                    if (!data.isTuyaDevice) continue
                    if (data.deviceID != task.entityId) continue
                    if (data.deviceBean.isOnline) {
                        task.isDevOnline = true
                        break
                    }
                }
            }
            // The marker reflects isDevOnline after the scan, including a true value left from an
            // earlier bind.
            holder.statusImg.setImageResource(if (task.isDevOnline) R.mipmap.icon_scene_list_online else R.mipmap.icon_scene_list_offline)

        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_scene_action_dialog_list,null,false)
            return ViewHolder(view)
        }


        /**
         * Finds the icon, name, status and action views once per holder, so
         * item_scene_action_dialog_list must contain all four ids.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var deviceImg = itemView.findViewById<ImageView>(R.id.icon_device)
            var deviceNameTv = itemView.findViewById<TextView>(R.id.tv_device_name)
            var statusImg = itemView.findViewById<ImageView>(R.id.iv_online_status)
            var displayTv = itemView.findViewById<TextView>(R.id.display)
        }
    }
}
