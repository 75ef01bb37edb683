/*
 * Lets the user pick which scenes the scene being edited should run (tap mode) or enable or
 * disable (automation mode), and writes those choices into the shared task list held by
 * SceneHelper. onCreate builds the candidate list from SceneHelper's tap or automation scenes,
 * keeping only those whose isTuyaScene matches the current scene or, when there is no scene yet,
 * whether Tuya devices exist. initTask then pre-selects entries that already have a rule task.
 * Each entry's isCheck has three states: null is unselected, true is selected (tap) or disable
 * (automation), and false is enable. On Next, saveTask merges the selections into
 * SceneHelper.getSceneTasks() and, if anything is selected, returns to SceneEditActivity.
 */
package com.fenrofen.scene.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigman.wmzx.customcardview.library.CardView
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivityAddSceneSelectSmartBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.model.SceneTaskListBeanEx
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask

class SceneSceneTaskActivity : BaseNoActionBarActivity() {

    /**
     * True when the current scene already contains scene tasks of the selected kind.
     */
    private var isEdit = false

    private lateinit var binding: ActivityAddSceneSelectSmartBinding
    /**
     * Candidate scenes, each wrapped with a mutable isCheck. This stays null when SceneHelper has
     * no list for the current mode, and initTask treats that the same as an empty list.
     */
    private var data: List<SceneTaskListBeanEx>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSceneSelectSmartBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The mode flag decides which scene list is offered and which actionExecutor values count
        // as existing selections: "ruleTrigger" in tap mode, "ruleEnable" or "ruleDisable"
        // otherwise.
        if (SceneHelper.isRunTapExecution) {
            // getSceneTasks is asserted non-null here, so this screen must only be opened after
            // SceneHelper holds a task list.
            val sceneTasks = SceneHelper.getSceneTasks()!!
            isEdit = sceneTasks.indexOfFirst { it.actionExecutor == "ruleTrigger" } != -1
            SceneHelper.tapSceneList?.let { tapSceneList ->
                data = if (SceneHelper.getSceneBean() != null) {
                    val sceneBean = SceneHelper.getSceneBean()!!
                    tapSceneList.filter {
                        it.isTuyaScene == sceneBean.isTuyaScene
                    }.map { SceneTaskListBeanEx(it) }
                } else if (SceneHelper.getSceneBean() == null) {
                    val hasTuyaDevice = SceneHelper.hasTuyaDevice()
                    tapSceneList.filter { it.isTuyaScene == hasTuyaDevice }
                        .map { SceneTaskListBeanEx(it) }
                } else {
                    tapSceneList.map { SceneTaskListBeanEx(it) }
                }
                // The adapter gets the same list instance as data, so the isCheck changes made by
                // clicks are exactly what saveTask later reads.
                binding.recyclerView.adapter = SelectSmartAdapter(this.data!!)
            }
            binding.tvTitle.text = getString(R.string.scene_choose_tap_scene)
        } else {
            val sceneTasks = SceneHelper.getSceneTasks()!!
            isEdit = sceneTasks.indexOfFirst {
                it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable"
            } != -1
            SceneHelper.autoSceneList?.let { autoSceneList ->
                data = if (SceneHelper.getSceneBean() != null) {
                    val sceneBean = SceneHelper.getSceneBean()!!
                    autoSceneList.filter {
                        it.isTuyaScene == sceneBean.isTuyaScene
                    }.map { SceneTaskListBeanEx(it) }
                } else if (SceneHelper.getSceneBean() == null) {
                    val hasTuyaDevice = SceneHelper.hasTuyaDevice()
                    autoSceneList.filter { it.isTuyaScene == hasTuyaDevice }
                        .map { SceneTaskListBeanEx(it) }
                } else {
                    autoSceneList.map { SceneTaskListBeanEx(it) }
                }
                binding.recyclerView.adapter = SelectSmartAdapter(this.data!!)
            }
            binding.tvTitle.text = getString(R.string.scene_choose_enable_auto_scene)
        }
        // Must run after data is built, because it either switches to the empty layout or
        // pre-checks entries from existing tasks.
        initTask()
        binding.tvNext.setOnClickListener { next() }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initTask() {
        // A missing list and an empty list both hide Next, so next() and saveTask, which assert
        // data is non-null, cannot be reached in either case.
        if (data == null || data?.isEmpty() == true) {
            binding.tvNext.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            return
        }
        if (isEdit) {
            val sceneTasks = SceneHelper.getSceneTasks()!!
            val list = sceneTasks.filter {
                it.actionExecutor == "ruleTrigger" || it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable"
            }
            // Each candidate is matched to existing tasks by scene id. In automation mode an
            // existing "ruleEnable" maps to false and "ruleDisable" to true, the same encoding
            // saveTask writes back, so reopening the screen shows the earlier choice.
            data?.forEach { ex ->

                list.forEach { task ->

                    if (ex.sceneBean.id == task.entityId) {
                        if (SceneHelper.isRunTapExecution) {
                            ex.isCheck = true
                        } else if (task.actionExecutor == "ruleEnable") {
                            ex.isCheck = false
                        } else if (task.actionExecutor == "ruleDisable") {
                            ex.isCheck = true
                        }
                    }
                }


            }
        }

    }

    private fun next() {
        // By the time saveTask returns it has already rewritten the shared task list, including
        // removals, even when it returns false and the toast is shown.
        if (saveTask()) {
            val intent = Intent(this,
                    SceneEditActivity::class.java)
            // CLEAR_TOP returns to an existing SceneEditActivity in the back stack and finishes
            // the screens above it, including this one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            showToast(
                getString(
                    if (SceneHelper.isRunTapExecution) {
                        R.string.scene_please_choose_tap_scene
                    } else {
                        R.string.scene_please_choose_enable_auto_scene

                    }
                ))
        }
    }

    /**
     * Merges the selections into SceneHelper's task list and reports whether at least one entry is
     * selected. A selected entry updates the existing rule task with the same entityId in place,
     * or appends a new one from createSceneTask; an unselected entry drops any matching rule task.
     * Example in automation mode: the tasks hold a "ruleEnable" task for scene s1, and data has s1
     * with isCheck true and s2 with null. The s1 task becomes "ruleDisable" with the disable
     * label, nothing changes for s2, and the result is true.
     */
    private fun saveTask():Boolean {
        val sceneTasks = SceneHelper.getSceneTasks()!!
        // This snapshot of existing rule tasks is taken before any add or remove, so tasks
        // appended in this loop are never matched again.
        val list = sceneTasks.filter {
            it.actionExecutor == "ruleTrigger" || it.actionExecutor == "ruleEnable" || it.actionExecutor == "ruleDisable"
        }
        var isSaveSc=false
        data!!.forEach { ex ->


                if (ex.isCheck != null) {
                    isSaveSc=true
                    val task =
                        list.find { ex.sceneBean.id == it.entityId }
                    if (task != null) {
                        // The found task is the same object held in the shared list, so its index
                        // is looked up to write it back after its fields change.
                        val i = SceneHelper.getSceneTasks()!!
                            .indexOf(task)

                        task.entityName = ex.sceneBean.name
                        if (SceneHelper.isRunTapExecution) {
                            task.actionExecutor = "ruleTrigger"
                            // actionDisplayNew maps the scene id to the single label shown for
                            // this action.
                            task.actionDisplayNew =
                                hashMapOf(ex.sceneBean.id to listOf(getString(R.string.scene_tap_run_scene_run)))
                        } else {
                            task.actionExecutor =
                                if (ex.isCheck!!) "ruleDisable" else "ruleEnable"
                            task.actionDisplayNew =
                                hashMapOf(ex.sceneBean.id to listOf(if (ex.isCheck!!) getString(
                                    R.string.scene_automatic_scene_disable)
                                else getString(R.string.scene_automatic_scene_enable)))
                        }
                        SceneHelper.getSceneTasks()!![i] =
                            task
                    } else {
                        val sceneTask =
                            ISceneDataModelImpl.createSceneTask(ex.sceneBean)

                        sceneTask.entityName = ex.sceneBean.name
                        if (SceneHelper.isRunTapExecution) {
                            sceneTask.actionExecutor = "ruleTrigger"
                            sceneTask.actionDisplayNew =
                                hashMapOf(ex.sceneBean.id to listOf(
                                    getString(R.string.scene_tap_run_scene_run)))
                        } else {
                            sceneTask.actionExecutor =
                                if (ex.isCheck!!) "ruleDisable" else "ruleEnable"
                            sceneTask.actionDisplayNew =
                                hashMapOf(ex.sceneBean.id to listOf(if (ex.isCheck!!) getString(
                                    R.string.scene_automatic_scene_disable)
                                else getString(R.string.scene_automatic_scene_enable)))
                        }
                        SceneHelper.getSceneTasks()!!
                            .add(sceneTask)
                    }
                } else {
                    // Every rule task pointing at this unselected scene is removed, so deselecting
                    // a previously saved scene deletes its action.
                    list.forEach { task ->
                        if (ex.sceneBean.id == task.entityId) {
                            val i = SceneHelper.getSceneTasks()!!
                                .indexOf(task)
                            SceneHelper.getSceneTasks()!!
                                .removeAt(i)
                        }
                    }
                }
            }
        return isSaveSc
    }
    /**
     * Binds each candidate scene to a card and edits its isCheck on click. As an inner class it
     * reads SceneHelper's mode and uses the activity for strings, toasts and the popup.
     */
    inner class SelectSmartAdapter(val list: List<SceneTaskListBeanEx>) :
            RecyclerView.Adapter<SelectSmartAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(this@SceneSceneTaskActivity).inflate(R.layout.item_scene_select_smart, parent, false))
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ex = list[position]
            holder.sceneNameTv.text = ex.sceneBean.name
            // displayColor is stored without '#', so "FF8800" becomes "#FF8800" before parsing.
            // Cards with no color keep the layout's background.
            if (!ex.sceneBean.displayColor.isNullOrEmpty()) {
                holder.parentView.setCardBackgroundColor(Color.parseColor("#" + ex.sceneBean.displayColor))
            }
            // In automation mode a selected card also shows whether the scene will be stopped
            // (true) or started (false).
            if (ex.isCheck != null) {
                if (!SceneHelper.isRunTapExecution) {
                    holder.sceneActionTv.visibility = View.VISIBLE
                    if (ex.isCheck!!)holder.sceneActionTv.text =
                        getString(R.string.scene_excute_stop) else holder.sceneActionTv.text =
                        getString(R.string.scene_excute_start)
                }

                holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_p)
            } else {
                holder.sceneActionTv.visibility = View.GONE
                holder.smartCheckBox.setImageResource(R.mipmap.ic_scene_checkbox_w_n)
            }
            holder.parentView.setOnClickListener {
                    // Tuya and non-Tuya scenes cannot be selected together
                    if (list.any { it.isCheck != null }) {
                        val ex =
                            list.first { exx -> exx.isCheck != null }
                        if (ex.sceneBean.isTuyaScene != list[position].sceneBean.isTuyaScene) {
                            showToast(
                                getString(R.string.scene_excute_scene_unsupported))
                            return@setOnClickListener
                        }

                    }
                    // In tap mode a click just toggles the entry between selected and unselected.
                    if (SceneHelper.isRunTapExecution) {
                        ex.isCheck = if (ex.isCheck == null) true else null
                        this.notifyDataSetChanged()
                        return@setOnClickListener
                    }
                // In automation mode, clicking a selected card clears it, and clicking an
                // unselected one asks for disable or enable through the popup.
                if (ex.isCheck != null) {
                    ex.isCheck = null
                    this.notifyDataSetChanged()
                    return@setOnClickListener
                }
                // The callback sets isCheck only for a non-null result, so a null result leaves
                // the entry unselected. The list is redrawn either way.
                PopUpWindowUtils.showSwitchWindow(
                    this@SceneSceneTaskActivity, binding.parentLayout, null,
                    arrayOf(getString(R.string.scene_disable), getString(
                        R.string.scene_touch)), { isOpen ->
                        if (isOpen != null) ex.isCheck = isOpen
                        this.notifyDataSetChanged()
                    })
                }
        }

        /**
         * Holds the item views, looked up once per inflated row, so binding doesn't search the
         * view hierarchy again.
         */
        inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var sceneNameTv: TextView = itemView.findViewById(R.id.scene_name)
            var sceneActionTv: TextView = itemView.findViewById(R.id.scene_action)
            var smartCheckBox: ImageView = itemView.findViewById(R.id.checkbox_smart)
            var parentView: CardView = itemView.findViewById(R.id.layout_select_smart)

        }
    }
}
