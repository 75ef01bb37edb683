/*
 * Lists the actions a device offers for a scene, lets the user pick values for them in popups, and
 * turns those picks into scene tasks kept in TuyaDeviceHelper's shared task list. The device is
 * read from TuyaDeviceHelper.homeDevice, which start sets before launching. An optional SceneTask
 * extra switches the screen into edit mode. getActions fetches the device's operations from the
 * SDK and wraps each one as a TaskListBeanEx. In new mode the list is tappable, and each pick only
 * updates its row until the save button adds tasks. In edit mode the list is shown read-only, and
 * a popup for the existing task opens at once; choosing a value replaces that task in place and
 * closes the screen.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormelin.weeye.R
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.dormelin.weeye.tuya.scene.adapter.SceneTaskListAdapter
import com.dormelin.weeye.tuya.scene.model.TaskListBeanEx
import com.dormelin.weeye.util.PopUpWindowUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneTaskActivity : BaseNoActionBarActivity() {
    /**
     * Non-null only when an existing task was passed in, which puts the screen in edit mode;
     * saveEditableTask later uses it to find the entry to replace in the shared list.
     */
    var currentTask: SceneTask? = null
    /**
     * Stays null until the SDK call succeeds, so pressing save before then adds nothing and
     * returns false.
     */
    var datas: List<TaskListBeanEx>? = null
    /**
     * Assigned only in showActions; in new mode the popups call notifyDataSetChanged on it after a
     * pick.
     */
    lateinit var sceneTaskListAdapter: SceneTaskListAdapter
    companion object {
        const val FLAG_DEVICE_TASK = "FLAG_DEVICE_TASK"
        /**
         * The device travels through the shared TuyaDeviceHelper field rather than the intent, so
         * it must be set before the activity reads it in onCreate; a null sceneTask means a new
         * task.
         */
        fun start(context: Context, homeDevice: HomeDevice, sceneTask: SceneTask? = null) {
            val intent = Intent(context, SceneTaskActivity::class.java)
            intent.putExtra(FLAG_DEVICE_TASK, sceneTask)
            TuyaDeviceHelper.homeDevice = homeDevice
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_set_device)
        findViewById<TextView>(R.id.rightText).setOnClickListener {
            // When at least one value was picked, the app goes back to SceneEditActivity;
            // CLEAR_TOP removes activities above an existing instance of it in the back stack.
            if(saveNewTask()) {
                val intent = Intent(this, SceneEditActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                showToast(R.string.scene_add_modify_one)
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val bundle = intent.extras
        // The nullable cast turns a missing extra into null, which selects new mode.
        currentTask = bundle?.getSerializable(FLAG_DEVICE_TASK) as SceneTask?
        val homeDevice = TuyaDeviceHelper.homeDevice
        // The header label depends on the device kind; if no branch matches, the text view keeps
        // whatever the layout defines.
        if (homeDevice.isTuyaDevice()) {
            if (homeDevice.isLight()) {
                findViewById<TextView>(R.id.tv_device_name).text =
                    getString(R.string.device_add_smartbulb) + "：" + homeDevice.getDeviceBean().name
            } else if (homeDevice.isSocket()) {
                findViewById<TextView>(R.id.tv_device_name).text =
                    getString(R.string.device_add_smartsocket) + "：" + homeDevice.getDeviceBean().name
            }
        } else {
            if (homeDevice.isCamera()) {
                findViewById<TextView>(R.id.tv_device_name).text =
                    getString(R.string.com_camera) + "：" + homeDevice.getCameraInfo().deviceName
            } else if (homeDevice.isDoorBell()) {
                findViewById<TextView>(R.id.tv_device_name).text =
                    getString(R.string.com_doorbell) + "：" + homeDevice.getCameraInfo().deviceName
            } else if (homeDevice.isVoiceBell()) {
                findViewById<TextView>(R.id.tv_device_name).text =
                    getString(R.string.device_voice_doorbell) + "：" + homeDevice.getCameraInfo().deviceName
            }
        }
        // The timing summary appears only when the shared scene already has conditions; otherwise
        // the view is removed from layout.
        if (TuyaDeviceHelper.getSceneConditions().size > 0) {
                findViewById<TextView>(R.id.tv_timing).text = getString(R.string.device_tuya_setting_timing) + "：" + TuyaDeviceHelper.timing + "  " + TuyaDeviceHelper.loop + "  " + getString(R.string.com_add_perform_task)
        } else {
            findViewById<TextView>(R.id.tv_timing).visibility = View.GONE
        }

        getActions()

    }

    private fun getActions() {
        val homeDeviceBean = TuyaDeviceHelper.homeDevice
        if (homeDeviceBean != null) {
            var deviceId = homeDeviceBean.deviceID
            if (deviceId != null) {
                TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(deviceId, object :
                    ITuyaResultCallback<List<TaskListBean>> {
                    override fun onSuccess(result: List<TaskListBean>?) {
                        // Each bean is wrapped so the chosen value and its display text can be
                        // stored next to the SDK data.
                        datas = result!!.map{ TaskListBeanEx(it) }.toList()
                        // In edit mode the list is still built, but it is not clickable, so only
                        // the popup for the current task can change anything.
                        if(currentTask == null) {
                            showActions()
                        } else {
                            showActions(false)
                            showCurrentAction()
                        }
                    }

                    override fun onError(errorCode: String?, errMsg: String?) {
                        showToast(errMsg)
                    }
                })
            }
        }
    }

    // Opens the editor for the task being edited; the screen closes when the popup is dismissed.
    private fun showCurrentAction() {
        // Only the first entry of executorProperty is used; its key is matched against each dpId
        // as a string, and its value seeds the popup.
        val currentTaskEx = datas!!.first { it.taskListBean.dpId.toString() == currentTask!!.executorProperty.keys.first() }
        currentTaskEx.dpValue = currentTask!!.executorProperty.values.first()
        showPopWindow(currentTaskEx, true) {
            finish()
        }
    }

    /**
     * isClicked is passed to the adapter and is false in edit mode; tapping a row opens the popup
     * for that row with no dismiss action.
     */
    private fun showActions(isClicked: Boolean = true) {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this@SceneTaskActivity)
        sceneTaskListAdapter = SceneTaskListAdapter(
            datas!!,
            this@SceneTaskActivity, isClicked
        ) {
            showPopWindow(it)

        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sceneTaskListAdapter
    }

    /**
     * Dispatches on the data point type; only "enum", "value" and "bool" open a popup, so other
     * types do nothing. In edit mode a choice saves and closes, otherwise it only refreshes the
     * list.
     */
    private fun showPopWindow(bean: TaskListBeanEx, isEditAction: Boolean = false, dismissCallback: (() -> Unit)? = null) {
        when (bean.taskListBean.type) {
            "enum" -> {
                showModeWindow(
                    bean.taskListBean.tasks,
                    bean.dpValue.toString(),
                    { it ->
                        bean.dpEnumPosition = it
                        // The chosen index selects the key at that position in the LinkedHashMap,
                        // and the display text comes from the value at the same position; e.g.
                        // tasks {"a"→"Low","b"→"High"} with index 1 gives dpValue "b" and display
                        // "High". A non-String key leaves dpValue null, so saveNewTask skips that
                        // row.
                        bean.dpValue =
                            bean.taskListBean.tasks.keys.elementAt(it) as? String
                        System.out.print("xxxdpValueenum:" + bean.dpValue)


                        run {
                            bean.dpValueDisplay = bean.taskListBean.tasks.values.elementAt(it) as String
                        }
                        if(isEditAction) {
                            saveEditableTask(bean)
                        }  else {
                            sceneTaskListAdapter.notifyDataSetChanged()
                        }
                    },
                    dismissCallback
                )
            }
            "value" -> {
                showSeekbarPopWindow(
                    bean.taskListBean.name,
                    bean.taskListBean.getValueSchemaBean().min,
                    bean.taskListBean.getValueSchemaBean().max,
                    bean.dpValue as? Int,
                    { it ->
                        bean.dpValue = it
                        System.out.print("xxxdpValuevalue:" + bean.dpValue)
                        // The display joins the number and the unit, e.g. 50 with unit "%" gives
                        // "50%".
                        bean.dpValueDisplay =
                            it.toString() + bean.taskListBean.valueSchemaBean.unit
                        if(isEditAction) {
                            saveEditableTask(bean)
                        }  else {
                            sceneTaskListAdapter.notifyDataSetChanged()
                        }
                    },
                    dismissCallback
                )
            }
            "bool" -> {
                showSwitchWindow(
                    (bean.dpValue as? Boolean),
                    { isOpen ->
                        if (isOpen != null) {
                            bean.dpValue = isOpen
                            bean.dpValueDisplay = if(isOpen) bean.taskListBean.tasks.values.first() else bean.taskListBean.tasks.values.last()
                            if(isEditAction) {
                                saveEditableTask(bean)
                            }  else {
                                sceneTaskListAdapter.notifyDataSetChanged()
                            }
                        }
                    },
                    dismissCallback
                )
            }
        }

    }

    private fun showSwitchWindow(
        isOpen: Boolean?,
        callback: (Boolean?) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        // Option labels are passed in on, off order.
        PopUpWindowUtils.showSwitchWindow(
            this, findViewById<LinearLayout>(R.id.parent_layout), isOpen, arrayOf(
                getString(R.string.com_on), getString(R.string.com_off)
            ),
            callback = callback,
            dismissCallback = dismissCallback
        )
    }

    private fun showModeWindow(
        task: LinkedHashMap<Any, String>, dpValue: String, callback: (Int) -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showModeWindow(this, findViewById<LinearLayout>(R.id.parent_layout), task, dpValue, callback, dismissCallback)
    }

    private fun showSeekbarPopWindow(
        titleText: String,
        minValue: Int,
        maxValue: Int,
        currentValue: Int?,
        callback: (Int) -> Unit, dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showSeekbarPopWindow(
            titleText,
            this,
            findViewById<LinearLayout>(R.id.parent_layout),
            minValue, maxValue, currentValue,
            callback = callback, dismissCallback = dismissCallback
        )
    }

    private fun showCountDownPopWindow(
        titleText: String, currentHour: Int?, currentMin: Int?,
        callback: (Int, Int) -> Unit, dismissCallback: (() -> Unit)? = null
    ) {
        PopUpWindowUtils.showCountDownPopWindow(
            titleText, this,
            findViewById<LinearLayout>(R.id.parent_layout),
            currentHour,
            currentMin,
            callback, dismissCallback
        )
    }

    /**
     * Each row with a value becomes its own DP task holding one dpId→value pair, with display data
     * dpId→[name, display text], and is appended to the shared list. For example, two set rows add
     * two tasks and return true.
     */
    fun saveNewTask(): Boolean {
        var hasTask = false
        datas?.forEach{ beanEx ->
            if(beanEx.dpValue != null) {
                var task = TuyaHomeSdk.getSceneManagerInstance().createDpTask(TuyaDeviceHelper.homeDevice.getDeviceBean().devId, hashMapOf(beanEx.taskListBean.dpId.toString() to beanEx.dpValue!!))
                task.setActionDisplayNew(hashMapOf(beanEx.taskListBean.dpId.toString() to listOf(beanEx.taskListBean.name, beanEx.dpValueDisplay)))
                TuyaDeviceHelper.getSceneTasks().add(task)
                if(!hasTask) {
                    hasTask = true
                }
            }
        }
        return hasTask
    }

    /**
     * Builds the task the same way as saveNewTask, but it writes the task over currentTask's slot
     * so the task's position in the scene is kept. It requires currentTask to still be found by
     * indexOf in the shared list.
     */
    fun saveEditableTask(beanEx: TaskListBeanEx) {
        var task = TuyaHomeSdk.getSceneManagerInstance().createDpTask(TuyaDeviceHelper.homeDevice.getDeviceBean().devId, hashMapOf(beanEx.taskListBean.dpId.toString() to beanEx.dpValue!!))
        task.setActionDisplayNew(hashMapOf(beanEx.taskListBean.dpId.toString() to listOf(beanEx.taskListBean.name, beanEx.dpValueDisplay)))
        TuyaDeviceHelper.getSceneTasks().set(TuyaDeviceHelper.getSceneTasks().indexOf(currentTask), task)
        // Closing here ends edit mode; the popup's dismiss action also calls finish.
        finish()
    }
}
