/*
 * Edits a delay action with hour, minute and second pickers. A task passed to start is loaded into
 * the pickers, and ok writes a new delay task built by ISceneDataModelImpl. Hours are folded into
 * the minutes value, because only minutes and seconds are stored. Editing replaces the old task in
 * SceneHelper.sceneTasks, while a new delay is appended.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.view.widget.NumberPickerView
import com.fenrofen.scene.R
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneTask

/**
 * 延时动作：时、分、秒；保存为 executorProperty 的 minutes（含小时）和 seconds
 */
class SceneTimeDelayActivity : BaseActivity() {

    /**
     * Non-null only when editing; it is the task received through the intent.
     */
    private var sceneTask: SceneTask? = null

    companion object {
        private const val DELAY_TASK = "DELAY_TASK"

        fun start(context: Context, sceneTask: SceneTask?) {
            val intent = Intent(context, SceneTimeDelayActivity::class.java)
            // A null sceneTask means a new delay. The task travels as a Serializable extra, so the
            // edited copy is not the instance in SceneHelper.
            intent.putExtra(DELAY_TASK, sceneTask)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_time_delay)
        bindToButterKnife()
        setTitle(getString(R.string.scene_delay))
        val pickerHour = findViewById<NumberPickerView>(R.id.picker_hour)
        val pickerMinute = findViewById<NumberPickerView>(R.id.picker_minute)
        val pickerSecond = findViewById<NumberPickerView>(R.id.picker_second)
        pickerHour.minValue = 0
        // Hours run from 0 to 5, so with 0 to 59 minutes the stored minutes range is 0 to 359.
        pickerHour.maxValue = 5
        pickerMinute.minValue = 0
        pickerMinute.maxValue = 59
        pickerSecond.minValue = 0
        pickerSecond.maxValue = 59
        sceneTask = intent.getSerializableExtra(DELAY_TASK) as SceneTask?
        sceneTask?.let {
            // The stored minutes include hours: "90" shows as 1 hour 30 minutes. Both values must
            // be strings of integers, or the cast or toInt throws.
            val minutes = (it.executorProperty["minutes"] as String).toInt()
            pickerHour.value = minutes / 60
            pickerMinute.value = minutes % 60
            pickerSecond.value = (it.executorProperty["seconds"] as String).toInt()
        }
        findViewById<View>(R.id.ok).setOnClickListener {
            // For example, 1 hour, 30 minutes and 15 seconds are stored as minutes "90" and
            // seconds "15".
            val delayTask = ISceneDataModelImpl.createDelayTask(
                "${pickerHour.value * 60 + pickerMinute.value}", "${pickerSecond.value}"
            )
            val tasks = SceneHelper.sceneTasks!!
            // Tasks are matched by id. A found task is replaced in place and keeps its id, so its
            // position in the list stays the same. A new delay, or an old one no longer in the
            // list, is appended.
            val index = sceneTask?.let { old -> tasks.indexOfFirst { it.id == old.id } } ?: -1
            if (index >= 0) {
                delayTask.id = tasks[index].id
                tasks[index] = delayTask
            } else {
                tasks.add(delayTask)
            }
            finish()
        }
    }
}
