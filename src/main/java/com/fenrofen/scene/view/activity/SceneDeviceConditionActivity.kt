/*
 * Lists the functions of the device stored in SceneHelper.homeDevice that can serve as conditions.
 * The list is fetched through ISceneDataModelImpl and shown once it arrives. Tapping an item
 * stores that function in SceneHelper.taskListBean and opens the status screen for the same
 * device.
 */
package com.fenrofen.scene.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.TaskListBean

/**
 * 选择作为条件的设备功能点；设备由 SceneHelper.homeDevice 给出
 */
class SceneDeviceConditionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_device_condition)
        bindToButterKnife()
        // The device must be set in SceneHelper before this screen starts, because !! throws
        // otherwise. The title uses the same name fallback as ISceneDataModelImpl.deviceName.
        val homeDevice = SceneHelper.homeDevice!!
        setTitle(homeDevice.cameraInfo?.deviceName ?: homeDevice.deviceBean?.name ?: homeDevice.deviceID)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is attached only when the list arrives. Until then, or after an error, the
        // list stays empty and the error message is shown as a toast.
        ISceneDataModelImpl.getDeviceConditionOperationList(homeDevice.deviceID,
            object : ISceneResultCallback<List<TaskListBean>> {
                override fun onSuccess(result: List<TaskListBean>) {
                    recyclerView.adapter = ConditionAdapter(result)
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    inner class ConditionAdapter(val list: List<TaskListBean>) : RecyclerView.Adapter<ConditionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(this@SceneDeviceConditionActivity).inflate(R.layout.item_scene_task_list, parent, false))
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.name.text = list[position].name
            // position is captured at bind time. This holds because list never changes after the
            // adapter is created.
            holder.parentView.setOnClickListener {
                // The chosen function goes into shared state instead of the intent, so the next
                // screen reads it from SceneHelper.taskListBean.
                SceneHelper.taskListBean = list[position]
                SceneDeviceStatusActivity.start(this@SceneDeviceConditionActivity, SceneHelper.homeDevice!!)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * text_title and parent_layout must exist in item_scene_task_list; findViewById would
             * return null here otherwise.
             */
            var name: TextView = itemView.findViewById(R.id.text_title)
            var parentView: View = itemView.findViewById(R.id.parent_layout)
        }
    }
}
