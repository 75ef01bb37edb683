/*
 * Lets the user pick a device data-point state and turns it into a scene condition held in
 * SceneHelper.sceneConditions. start() stores the device in SceneHelper and may pass an existing
 * condition to edit. For an edit, getConditions loads the device's condition operations and finds
 * the task whose dpId matches the condition's expression. For a new condition, the task comes from
 * SceneHelper.taskListBean. showDpStatus then shows a bool radio group, an enum list or a value
 * slider. Each path builds a rule, swaps the old condition for the new one under the same id, and
 * leaves through goSceneEdit.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.ActivitySceneDeviceStatusBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.TaskListBean
import com.fenrofen.sdk.scene.bean.condition.rule.BoolRule
import com.fenrofen.sdk.scene.bean.condition.rule.EnumRule
import com.fenrofen.sdk.scene.bean.condition.rule.ValueRule
import kotlin.math.abs

class SceneDeviceStatusActivity : BaseNoActionBarActivity() {
    private lateinit var binding: ActivitySceneDeviceStatusBinding
    /**
     * The condition being edited; null means a new condition is being added, and every branch
     * below checks this.
     */
    var currentCondition: SceneCondition? = null
    /**
     * Describes the chosen data point: its dpId, type, label map (tasks) and value schema.
     */
    var taskListBean: TaskListBean? = null
    /**
     * Comparison used by next() for value conditions; the radio group or an existing expression
     * can replace the default.
     */
    private var operator: String = "<"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneDeviceStatusBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        // Set only when start() was given a condition; the key matches the literal used in
        // start().
        currentCondition = intent.extras?.getSerializable(FLAG_SCENE_CONDITION) as SceneCondition?

        if (currentCondition != null) {
            // The !! requires SceneHelper.sceneConditions to be set whenever an existing condition
            // is edited.
            println("xxxScene sceneCondition1:" + SceneHelper.sceneConditions!!.indexOf(currentCondition!!))
            // The task is resolved asynchronously, so no input view appears until the callback
            // succeeds.
            getConditions()
        } else {
            // For a new condition, SceneHelper.taskListBean must be set before launch or the !!
            // throws.
            binding.tvTitle.setText(SceneHelper.taskListBean!!.name)
            taskListBean = SceneHelper.taskListBean
            showDpStatus()
        }
        // tvNext is made visible only by showValueView; bool and enum selections save immediately
        // instead.
        binding.tvNext.setOnClickListener { next() }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun getConditions() {
        // With no device in SceneHelper, this returns silently and the screen stays empty.
        val deviceId = SceneHelper.homeDevice?.deviceID ?: return

        ISceneDataModelImpl.getDeviceConditionOperationList(
            deviceId,
            object : ISceneResultCallback<List<TaskListBean>> {
                override fun onError(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }

                override fun onSuccess(result: List<TaskListBean>) {
                    // The first element of expr is read as a list [dp key, operator, value]; the
                    // other views read indexes 1 and 2 of the same list.
                    val sceneCondition = currentCondition!!.expr
                    println("xxxScene sceneCondition:" + (sceneCondition[0] is List<*>))
                    if (sceneCondition[0] is List<*>) {
                        val dpId = (sceneCondition[0] as List<*>).get(0) as String
                        // Strips the three-character "$dp" prefix, e.g. "$dp12" gives "12". Any
                        // other key gives an empty string, which is compared with each task's dpId
                        // text.
                        var dpIdStr = if (dpId.startsWith("\$dp")) {
                            dpId.substring(3, dpId.length)
                        } else {
                            ""
                        }
                        println("xxxScene sceneCondition:dpId" + dpIdStr.toString())
                        // No input is shown if no task has a matching dpId.
                        taskListBean = result.firstOrNull { it.dpId.toString() == dpIdStr }
                        if (taskListBean != null) {
                            binding.tvTitle.setText(taskListBean?.name)
                            showDpStatus()
                        }

                    }
                }

            }
        )
    }

    private fun showDpStatus() {
        // Any type other than these three shows no input.
        when (taskListBean!!.type) {
            "bool" -> {
                showBoolView()
            }

            "enum" -> {
                showEnumView()
            }

            "value" -> {
                showValueView()
            }
        }
    }

    private fun showBoolView() {
        // Relies on the map's iteration order: the first value labels the open choice and the last
        // labels the close choice.
        binding.cbOpen.setText(taskListBean?.tasks?.values?.first())
        binding.cbClose.setText(taskListBean?.tasks?.values?.last())
        binding.radioGroupBool.visibility = View.VISIBLE
        if (currentCondition != null) {
            if (currentCondition!!.expr[0] is List<*>) {
                val status = (currentCondition!!.expr[0] as List<*>).get(2)
                // For a non-Tuya device, a non-Boolean stored value counts as true only when it
                // equals 1, e.g. 0 selects close. In every other case the value is cast to
                // Boolean.
                val currentStatus = if (!SceneHelper.homeDevice!!.isTuyaDevice == true && status !is Boolean) {
                    status == 1
                } else {
                    status as Boolean
                }
                println("xxxScene sceneCondition:$currentStatus")
                // The selection is restored before the listener is attached at 117, so restoring
                // it does not save a condition or navigate away.
                binding.radioGroupBool.check(if (currentStatus) binding.cbOpen.id else binding.cbClose.id)
            }
        }
        binding.radioGroupBool.setOnCheckedChangeListener { group, checkedId ->
            if (currentCondition != null) {
                // The old entry is removed before the new one is added, so editing leaves one
                // entry; the new one takes the old id at 133.
                SceneHelper.sceneConditions!!.remove(currentCondition!!)
            }
            val expr = BoolRule.newInstance(
                "dp${taskListBean!!.dpId}",
                checkedId == binding.cbOpen.id
            )
            val sceneCondition = ISceneDataModelImpl.createDevCondition(
                SceneHelper.homeDevice!!,
                "${taskListBean!!.dpId}", expr!!
            )
            sceneCondition.apply {
                println("xxxScene sceneCondition:$entityId $entityName $entityType ${this.expr} $exprDisplay")
            }
            if (currentCondition != null) {
                sceneCondition.id = currentCondition!!.id
            }
            // Display text such as "name:label", using the same first/last label choice as the
            // buttons.
            sceneCondition.exprDisplay = taskListBean?.name + ":" + if (checkedId == binding.cbOpen.id) taskListBean!!.tasks.values.first() else taskListBean!!.tasks.values.last()
            SceneHelper.sceneConditions!!.add(sceneCondition)
            goSceneEdit()
        }
    }

    private fun showEnumView() {
        binding.recyclerViewEnum.visibility = View.VISIBLE
        // The list shows the map's values, and the tapped position indexes keys in the same
        // iteration order.
        val enumSelectAdapter = PopUpWindowUtils.EnumSelectAdapter(taskListBean!!.tasks.values.toList(), this) { position ->
            if (currentCondition != null) {
                SceneHelper.sceneConditions!!.remove(currentCondition!!)
            }
            val expr = EnumRule.newInstance(
                "dp${taskListBean!!.dpId}",
                taskListBean!!.tasks.keys.toList()[position] as String
            )
            val sceneCondition = ISceneDataModelImpl.createDevCondition(
                SceneHelper.homeDevice!!,
                "${taskListBean!!.dpId}", expr!!
            )
            sceneCondition.exprDisplay = taskListBean?.name + ":" + taskListBean!!.tasks.values.toList()[position].toString()
            if (currentCondition != null) {
                sceneCondition.id = currentCondition!!.id
            }
            SceneHelper.sceneConditions!!.add(sceneCondition)
            println("xxxScene sceneCondition:${sceneCondition.entityId} ${sceneCondition.entityName} ${sceneCondition.entityType} ${sceneCondition.expr}")
            goSceneEdit()
        }

        if (currentCondition != null) {
            if (currentCondition!!.expr[0] is List<*>) {
                val value = (currentCondition!!.expr[0] as List<*>).get(2)
                println("xxxScene sceneCondition:$value")
                // indexOf gives -1 when the stored value is not one of the keys.
                enumSelectAdapter.currentSelectPosition = taskListBean!!.tasks.keys.toList().indexOf(value)
            }
        }

        binding.recyclerViewEnum.apply {
            this.layoutManager = LinearLayoutManager(this@SceneDeviceStatusActivity)
            this.adapter = enumSelectAdapter
            enumSelectAdapter.notifyDataSetChanged()
        }
    }

    private fun showValueView() {
        binding.rlValue.visibility = View.VISIBLE
        binding.tvNext.visibility = View.VISIBLE
        if (currentCondition != null) {
            if (currentCondition!!.expr[0] is List<*>) {
                // The operator is restored before the listener is attached at 200, so checking a
                // button here does not go through the listener.
                operator = (currentCondition!!.expr[0] as List<*>).get(1) as String
                when (operator) {
                    "<" -> {
                        binding.radioGroupOperation.check(binding.rbLess.id)

                    }
                    "==" -> {
                        binding.radioGroupOperation.check(binding.rbEqual.id)

                    }
                    ">" -> {
                        binding.radioGroupOperation.check(binding.rbOver.id)
                    }
                }
            }
        }
        binding.radioGroupOperation.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbLess.id) {
                operator = "<"
            } else if (checkedId == binding.rbEqual.id) {
                operator = "=="
            } else if (checkedId == binding.rbOver.id) {
                operator = ">"
            }
        }

        binding.sbBrightness.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // 进度低于最小值时回到最小值
                    if (progress < taskListBean!!.valueSchemaBean.min) {
                        seekBar.progress = taskListBean!!.valueSchemaBean.min
                        return
                    }
                    binding.percent.setText("$progress")
                    // Positioning is posted so the label's width is measured after its new text is
                    // laid out.
                    binding.percent.post {
                        /** 文本居中显示在滑块上方：
                         left + paddingStart + progress/max*(seekBarWidth-paddingStart*2) - 文本宽度/2
                         */
                        val halfTextViewWidth = binding.percent.width.toFloat()
                        // Places the label's centre over the thumb. Example: left 0, paddingStart
                        // 20, width 440, max 100, progress 50, label width 40 gives 0 + 20 + 0.5 ×
                        // 400 − 20 = 200. halfTextViewWidth holds the full width, which is halved
                        // here.
                        val start_X =
                            seekBar.left + seekBar.paddingStart + progress.toFloat().div(
                                abs(
                                    seekBar.max
                                ).toFloat()
                            ).times(seekBar.width - 2 * seekBar.paddingStart) - halfTextViewWidth / 2
                        binding.percent.x = start_X
                        binding.percent.visibility = View.VISIBLE
                    }

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            }
        )
        // The max is set before progress is restored, so a stored value above the old default max
        // is not clamped.
        binding.sbBrightness.max = taskListBean!!.valueSchemaBean.max;
        // Progress is set after layout, so the label-position code sees real view widths; a new
        // condition starts at the schema min.
        binding.sbBrightness.post {
            if (currentCondition == null) {
                binding.sbBrightness.progress = taskListBean!!.valueSchemaBean.min
            } else {
                if (currentCondition!!.expr[0] is List<*>) {
                    // A stored value must be an Int, or the cast throws.
                    val value = (currentCondition!!.expr[0] as List<*>).get(2) as Int
                    binding.sbBrightness.progress = value
                }
            }
        }
        binding.reduce.setOnClickListener {
            // Steps down by one; the listener's clamp stops it at the schema min, and SeekBar
            // itself caps it at max.
            binding.sbBrightness.progress = binding.sbBrightness.progress - 1
            binding.sbBrightness.progress = binding.sbBrightness.progress

        }

        binding.increase.setOnClickListener {
            // Steps up by one; SeekBar limits progress to max.
            binding.sbBrightness.progress = binding.sbBrightness.progress + 1
            binding.sbBrightness.progress = binding.sbBrightness.progress

        }
    }
    private fun goSceneEdit() {
        // Goes to SceneCreateActivity only for a new condition not added from edit while the scene
        // has no tasks; otherwise it goes to SceneEditActivity. CLEAR_TOP returns to an existing
        // instance and finishes the activities above it.
        if (currentCondition == null && !SceneHelper.isFromEditAdd && SceneHelper.sceneTasks!!.size <= 0) {
            var intent = Intent(this, SceneCreateActivity::class.java);
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            var intent = Intent(
                this, SceneEditActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }


    /**
     * Saves a value condition from the current operator and slider progress, replacing any edited
     * condition.
     */
    private fun next() {
        if (currentCondition != null) {
            SceneHelper.sceneConditions!!.remove(currentCondition!!)
        }
        val expr = ValueRule.newInstance(
            "dp${taskListBean!!.dpId}",
            operator,
            binding.sbBrightness.progress
        )
        val sceneCondition = ISceneDataModelImpl.createDevCondition(
            SceneHelper.homeDevice!!,
            "${taskListBean!!.dpId}", expr!!
        )
        if (currentCondition != null) {
            sceneCondition.id = currentCondition!!.id
        }
        // "==" shows no symbol, so display text reads like "name : 30" plus unit, while "<" gives
        // "name : <30" plus unit.
        val symbol = if (operator == "<") {
            "<"
        } else if (operator == ">") {
            ">"
        } else {
            ""
        }
        sceneCondition.exprDisplay = taskListBean?.name + " : $symbol${binding.sbBrightness.progress}" + taskListBean!!.valueSchemaBean.unit
        sceneCondition.apply {
            println("xxxScene sceneCondition:$entityId $entityName $entityType ${this.expr}")
        }
        SceneHelper.sceneConditions!!.add(sceneCondition)
        goSceneEdit()
    }

    companion object {
        private const val FLAG_SCENE_CONDITION = "FLAG_SCENE_CONDITION"

        /**
         * The device goes into SceneHelper rather than the Intent, so it must be set before the
         * activity reads it. A null condition opens the screen in add mode.
         */
        fun start(context: Context, homeDevice: HomeDevice, sceneCondition: SceneCondition? = null) {
            val intent = Intent(context, SceneDeviceStatusActivity::class.java);
            intent.putExtra("FLAG_SCENE_CONDITION", sceneCondition)
            SceneHelper.homeDevice = homeDevice
            context.startActivity(intent)
        }
    }
}
