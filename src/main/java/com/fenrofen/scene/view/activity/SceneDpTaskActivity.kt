/*
 * Lets the user pick datapoint values for the device held in SceneHelper.homeDevice and turn them
 * into scene actions, either adding new tasks or editing one existing task. start() stores the
 * device in SceneHelper and passes an optional task, then onCreate reads that task and getActions
 * fetches the device's operation list and wraps each entry in a DpTaskListBeanEx. Tapping a row
 * opens a popup chosen by the datapoint type, and the popup's callback writes dpValue and
 * dpValueDisplay back into the wrapper. In add mode the right-hand button turns every wrapper that
 * has a value into a task appended to SceneHelper.sceneTasks. In edit mode the list is not
 * clickable, the popup for the edited datapoint opens at once, and a choice replaces that task in
 * SceneHelper.sceneTasks.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneTaskListAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneSetDeviceBinding
import com.fenrofen.scene.model.DpTaskListBeanEx
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask
import com.fenrofen.sdk.scene.bean.TaskListBean

class SceneDpTaskActivity : BaseNoActionBarActivity() {
    /**
     * Assigned only in showActions, which runs after the operation list loads, so the popup
     * callbacks that refresh it cannot fire before it exists.
     */
    private lateinit var sceneTaskListAdapter: SceneTaskListAdapter
    private lateinit var binding: ActivitySceneSetDeviceBinding
    //编辑时需要
    var currentTask: SceneTask? = null

    /**
     * Stays null until the fetch succeeds, so saveNewTask reports no task if the user saves too
     * early.
     */
    var datas:List<DpTaskListBeanEx>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneSetDeviceBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        // The title falls back from the camera name, to the device bean name, to the raw device
        // ID.
        SceneHelper.homeDevice?.let { binding.tvTitle.text = it.cameraInfo?.deviceName ?: it.deviceBean?.name ?: it.deviceID }
        binding.rightText.setOnClickListener {
            // saveNewTask returns true only if at least one row had a value chosen and was
            // appended to the shared task list.
            if (saveNewTask()) {
                val intent = Intent(this, SceneEditActivity::class.java)
                // If SceneEditActivity is already in the back stack, this clears every activity
                // above it, this one included, instead of stacking a new editor.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
              showToast(R.string.scene_add_modify_one)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A missing extra casts to null, which selects add mode.
        currentTask = intent.extras?.getSerializable(FLAG_DEVICE_TASK) as SceneTask?
        getActions()
    }

    private fun getActions() {
        // With no device or device ID nothing is fetched and the list stays empty.
        SceneHelper.homeDevice?.deviceID?.let { deviceID ->
            ISceneDataModelImpl.getDeviceTaskOperationList(deviceID,object: ISceneResultCallback<List<TaskListBean>> {
                override fun onError(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }

                override fun onSuccess(result: List<TaskListBean>) {
                    // Every wrapper starts without a value, so earlier choices are not kept across
                    // loads.
                    datas = result.map { taskListBean-> DpTaskListBeanEx(taskListBean) }


                    //is edit task ?
                    if (currentTask == null) {
                        showActions()
                    } else {
                        // In edit mode the rows are read-only; only the popup for the edited
                        // datapoint accepts input.
                        showActions(false)
                        showCurrentAction()
                    }
                }
            })
        }
    }

    private fun showCurrentAction() {
        // The edited task carries its datapoint as the first key of executorProperty, and that key
        // is matched against each wrapper's dpId turned into a string.
        datas!!.first { "${it.taskListBean.dpId}" == currentTask!!.executorProperty.keys.first() }.apply {
            // For a bool datapoint on a non-Tuya device the stored value may be a Boolean or a
            // number; a number becomes true only when it equals 1, so a stored 0 gives false.
            if (taskListBean.type == "bool" && SceneHelper.homeDevice!!.isTuyaDevice.not()){
                dpValue = if (currentTask!!.executorProperty.values.first() is Boolean) {
                    currentTask!!.executorProperty.values.first()
                }else{
                    currentTask!!.executorProperty.values.first()==1
                }
            }else{
                dpValue = currentTask!!.executorProperty.values.first()
            }

            // Dismissing this popup closes the whole screen, so backing out of an edit returns to
            // the previous page without changes.
            showPopWindow(this, true) {
                finish()
            }
        }
    }

    /**
     * The default makes rows clickable for add mode; edit mode passes false.
     */
    private fun showActions(isClicked: Boolean = true) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        sceneTaskListAdapter =
            SceneTaskListAdapter(
                datas!!,
                this,
                isClicked // 页面右边所显示的值可点击？
            ) { dpTaskBean ->
                showPopWindow(dpTaskBean)
            }
        binding.recyclerView.adapter = sceneTaskListAdapter

    }

    private fun showPopWindow(
        dpTaskBean: DpTaskListBeanEx,
        isEditAction: Boolean = false,
        dismissCallback: (() -> Unit)? = null
    ) {
        println("showPopWindow tasks:" + dpTaskBean.taskListBean.tasks)
        println("showPopWindow type:" + dpTaskBean.taskListBean.type)

        // Only the types value, enum and bool get a popup; any other type does nothing on tap.
        when (dpTaskBean.taskListBean.type) {
            "value" -> {
                // The seekbar uses the schema's min and max, and starts from the current value
                // only when it is an Int.
                showSeekbarPopWindow(
                    dpTaskBean.taskListBean.name,
                    dpTaskBean.taskListBean.valueSchemaBean.min,
                    dpTaskBean.taskListBean.valueSchemaBean.max,
                    dpTaskBean.dpValue as? Int,
                    {
                        dpTaskBean.dpValue = it
                        println("xxxdpValuevalue:${dpTaskBean.dpValue}")
                        // The label is the number followed by the schema unit, for example 25 with
                        // unit % shows 25%.
                        dpTaskBean.dpValueDisplay =
                            "$it" + dpTaskBean.taskListBean.valueSchemaBean.unit

                        // In edit mode a choice saves and closes at once; in add mode it only
                        // refreshes the list until the user presses save.
                        if (isEditAction) {
                            saveEditableTask(dpTaskBean)
                        } else {
                            sceneTaskListAdapter.notifyDataSetChanged()
                        }
                    },
                    dismissCallback = dismissCallback
                )
            }
            "enum" -> {
                println("xxxdpValueenum:" + dpTaskBean.taskListBean.tasks.keys)
                showModeWindow(dpTaskBean.taskListBean.tasks, dpTaskBean.dpValue, {
                    // A negative position means nothing was selected, so the wrapper is left
                    // unchanged.
                    if (it<0) return@showModeWindow
                    dpTaskBean.dpEnumPosition = it
                    // tasks is a LinkedHashMap, so a position maps to keys and labels in insertion
                    // order; position 1 picks the second key and the second label.
                    dpTaskBean.dpValue = dpTaskBean.taskListBean.tasks.keys.elementAt(it)
                    println("xxxdpValueenum:$it ${dpTaskBean.dpValue}")
                    dpTaskBean.dpValueDisplay =
                        dpTaskBean.taskListBean.tasks.values.elementAt(it)
                    if (isEditAction) {
                        saveEditableTask(dpTaskBean)
                    } else {
                        sceneTaskListAdapter.notifyDataSetChanged()
                    }
                }, dismissCallback = dismissCallback)
            }
            "bool" -> {
                // The first label of tasks is shown for on and the last for off, and the display
                // text is chosen the same way below.
                showSwitchWindow(
                    dpTaskBean.dpValue as? Boolean,
                    dpTaskBean.taskListBean.tasks.values.first(),
                    dpTaskBean.taskListBean.tasks.values.last(),
                    {
                        // A null result means no state was chosen, so nothing is stored or saved.
                        it?.let {
                            dpTaskBean.dpValue = it
                            dpTaskBean.dpValueDisplay = when (it) {
                                true -> {
                                    dpTaskBean.taskListBean.tasks.values.first()
                                }
                                false -> {
                                    dpTaskBean.taskListBean.tasks.values.last()
                                }
                            }
                            if (isEditAction) {
                                saveEditableTask(dpTaskBean)
                            } else {
                                sceneTaskListAdapter.notifyDataSetChanged()
                            }
                        }
                    },
                    dismissCallback = dismissCallback
                )
            }
        }
    }

    /**
     * Anchors the switch popup to parentLayout and passes the labels as an array in on, off order.
     */
    private fun showSwitchWindow(
        isOpen: Boolean?,
        on: String,
        off: String,
        callback: (Boolean?) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showSwitchWindow(
            this@SceneDpTaskActivity,
            binding.parentLayout,
            isOpen,
            arrayOf(on, off),
            callback,
            dismissCallback = dismissCallback
        )
    }

    //enum
    private fun showModeWindow(
        task: LinkedHashMap<Any, String>,
        dpValue: Any?,
        callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // The full key-to-label map and the current value are passed so the popup can list the
        // options and mark the one already chosen.
        PopUpWindowUtils.showModeWindow(
            this@SceneDpTaskActivity,
            binding.parentLayout,
            task,
            dpValue,
            callback,
            dismissCallback
        )
    }

    private fun showSeekbarPopWindow(
        titleText: String, minValue: Int, maxValue: Int,
        currentValue: Int?, callback: (Int) -> Unit, dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showSeekBarPopWindow(titleText,
            this@SceneDpTaskActivity,
            binding.parentLayout,
            minValue,
            maxValue,
            currentValue,
            callback, dismissCallback
        )
    }


    /** 产生新任务
     * @return 是否有新任务
     */
    private fun saveNewTask(): Boolean {
        // Returns false when the list never loaded. Each call appends one new task per row that
        // has a value, storing in actionDisplayNew the datapoint name and its display label under
        // the dpId.
        return datas?.run {
            var isEditTasks: Boolean = false;
            forEach {
                if (it.dpValue != null) {
                    val sceneTask = ISceneDataModelImpl.createDpTask(
                        SceneHelper.homeDevice!!.deviceID,
                        hashMapOf("${it.taskListBean.dpId}" to it.dpValue!!)
                    )
                    sceneTask.actionDisplayNew = hashMapOf("${it.taskListBean.dpId}" to listOf(it.taskListBean.name,it.dpValueDisplay))
                    SceneHelper.sceneTasks!!.add(sceneTask)
                    if (isEditTasks == false) {
                        isEditTasks = true
                    }
                }
            }
            isEditTasks
        } ?: false

    }


    /**
     * Builds a replacement task from the chosen value, keeps the edited task's id, puts it at the
     * edited task's position in SceneHelper.sceneTasks, then closes the screen.
     */
    private fun saveEditableTask(dpTaskBean: DpTaskListBeanEx) {
        val newTask = ISceneDataModelImpl.createDpTask(
            SceneHelper.homeDevice!!.deviceID,
            hashMapOf("${dpTaskBean.taskListBean.dpId}" to dpTaskBean.dpValue!!)
        )
        currentTask?.let {
            newTask.id = currentTask!!.id
        }
        newTask.actionDisplayNew = hashMapOf("${dpTaskBean.taskListBean.dpId}" to listOf(dpTaskBean.taskListBean.name,dpTaskBean.dpValueDisplay))
        // The position is found with indexOf, so the replacement lands exactly where the edited
        // task sat in the shared list.
        SceneHelper.sceneTasks!![SceneHelper.sceneTasks!!.indexOf(currentTask)] = newTask
        finish()

    }

    companion object {
        /**
         * The device travels through the shared SceneHelper field rather than the intent, so it
         * must be set before the activity starts and reads it in onCreate.
         */
        fun start(context: Context, homeDevice: HomeDevice, sceneTask: SceneTask? = null) {
            val intent = Intent(context, SceneDpTaskActivity::class.java)
            intent.putExtra(FLAG_DEVICE_TASK, sceneTask)
            SceneHelper.homeDevice = homeDevice
            context.startActivity(intent)
        }

        /**
         * Key under which the optional task is sent as a Serializable extra and read back in
         * onCreate.
         */
        const val FLAG_DEVICE_TASK = "FLAG_DEVICE_TASK"
    }
}
