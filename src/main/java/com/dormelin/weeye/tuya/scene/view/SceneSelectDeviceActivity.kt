/*
 * Lists the devices from the shared TuyaDeviceHelper.deviceList that pass isTuyaDevice, so the
 * user can pick one as a scene target. If the shared list is null, no adapter is set and the
 * screen stays empty. Each row shows an icon and a name. Tapping a row opens SceneTaskActivity for
 * that HomeDevice.
 */
package com.dormelin.weeye.tuya.scene.view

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
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.dormelin.weeye.view.activity.BaseActivity

class SceneSelectDeviceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_select_device)
        setTitle(getString(R.string.scene_add_operating_device))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(this)

        val deviceList = TuyaDeviceHelper.deviceList
        if (null != deviceList) {
            // filter builds a new list, so the adapter's positions do not depend on later changes
            // to the shared list.
            val list = deviceList.filter {
                it.isTuyaDevice()
            }.toMutableList()
            recyclerView.adapter = SelectDeviceAdapter(
                list
            )
        }

    }

    inner class SelectDeviceAdapter(val list: MutableList<HomeDevice>) :
        RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var deviceImg: ImageView = itemView.findViewById(R.id.device_img)
            var deviceNameTv: TextView = itemView.findViewById(R.id.device_name)
            /**
             * This id comes from a different package's R class than the other views in the row.
             */
            var parentView: View = itemView.findViewById(com.arenti.smartlife.R.id.layout_select_device)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(this@SceneSelectDeviceActivity)
                .inflate(R.layout.item_scene_device_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = list[position]

            if (item.isTuyaDevice()) {
                val tuyaDeviceBean = item.deviceBean
                // Lights get the light icon; every other Tuya device gets the socket icon.
                if (item.isLight()) {
                    holder.deviceImg.setImageResource(R.mipmap.ic_arenti_light)
                } else {
                    holder.deviceImg.setImageResource(R.mipmap.ic_arenti_socket)
                }
                holder.deviceNameTv.text = tuyaDeviceBean.name
            } else {
                // For other devices, the icon is loaded from the cameraInfo URL with Glide, and
                // the name also comes from cameraInfo.
                val cameraInfo = item.cameraInfo
                Glide.with(this@SceneSelectDeviceActivity).load(cameraInfo.deviceIcon)
                    .into(holder.deviceImg)
                holder.deviceNameTv.text = cameraInfo.deviceName
            }

            // The click reads list[position] using the position captured at bind time, then hands
            // the whole HomeDevice to SceneTaskActivity.
            holder.parentView.setOnClickListener {
                SceneTaskActivity.start(this@SceneSelectDeviceActivity, list[position])
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

}
