/*
 * Lists the devices a scene step can use and sends the tapped one to the next screen. The
 * SceneHelper device-status flag decides two things. It picks whether the list comes from the
 * condition-device or the task-device query in ISceneDataModelImpl. It also picks which screen
 * opens when a row is clicked. A loaded list goes through setAdapter: an empty result shows the
 * empty layout, and otherwise SelectDeviceAdapter binds each HomeDevice's icon and name into a
 * row.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneSelectDeviceBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper

class SceneSelectDeviceActivity : BaseActivity() {
    /**
     * Set in onCreate before any query starts, so setAdapter and the adapter can use it from the
     * callbacks.
     */
    private lateinit var binding: ActivitySceneSelectDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindToButterKnife()
        setTitle(getString(R.string.scene_add_operating_device))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each row click reads the same flag again, so the list source and the screen opened after
        // a tap match as long as the flag is not changed in between.
        if (SceneHelper.isDeviceStatus()) {
            ISceneDataModelImpl.getConditionDevList(object :
                ISceneResultCallback<List<HomeDevice>> {
                override fun onSuccess(result: List<HomeDevice>?) {
                    setAdapter(result)
                }

                // On error neither the list nor the empty layout changes.
                override fun onError(errorCode: String, errorMsg: String) {}
            })
        } else {
            ISceneDataModelImpl.getTaskDevList(object :
                ISceneResultCallback<List<HomeDevice>> {
                override fun onSuccess(result: List<HomeDevice>?) {
                    setAdapter(result)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                }
            })
        }
    }

    private fun setAdapter(list: List<HomeDevice>?) {
        // isNullOrEmpty treats a null result and a zero-length list alike. Both show layoutEmpty
        // and hide recyclerView, and no adapter is set.
        if (list.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            // Reached only with at least one device, so the adapter always gets a non-empty list.
            binding.recyclerView.adapter = SelectDeviceAdapter(list as MutableList<HomeDevice>)
        }

    }

    inner class SelectDeviceAdapter(val list: MutableList<HomeDevice>) :
        RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

        /**
         * Looks up the row container, icon and name views once per inflated row, so binding does
         * not search the view tree again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView: View = itemView.findViewById(R.id.layout_select_device)
            var deviceImg: ImageView = itemView.findViewById(R.id.device_img)
            var deviceNameTv: TextView = itemView.findViewById(R.id.device_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(this@SceneSelectDeviceActivity)
                .inflate(R.layout.item_scene_device_list, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val homeDevice = list[position]
            // Icon and name come from the cameraInfo when isTuyaDevice is false, else from the
            // deviceBean.
            if (!homeDevice.isTuyaDevice) {
                val cameraInfo = homeDevice.cameraInfo
                Glide.with(this@SceneSelectDeviceActivity).load(cameraInfo.deviceIcon)
                    .into(holder.deviceImg)
                holder.deviceNameTv.text = cameraInfo.deviceName
            } else {
                Glide.with(this@SceneSelectDeviceActivity).load(homeDevice.deviceBean.iconUrl)
                    .into(holder.deviceImg)
                holder.deviceNameTv.text = homeDevice.deviceBean.name
            }

            // In condition mode the device is stored in SceneHelper before
            // SceneDeviceConditionActivity opens, so that screen can read it. In task mode the
            // device goes straight to SceneDpTaskActivity.start instead.
            holder.parentView.setOnClickListener {
                if (SceneHelper.isDeviceStatus()) {
                    SceneHelper.setHomeDevice(list[position])
                    startActivity(Intent(this@SceneSelectDeviceActivity, SceneDeviceConditionActivity::class.java))
                } else {
                    SceneDpTaskActivity.start(this@SceneSelectDeviceActivity, list[position] )
                }
            }
        }
    }
}
