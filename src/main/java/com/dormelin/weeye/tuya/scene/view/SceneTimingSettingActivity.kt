/*
 * Lets the user build a timer scene condition from an hour, a minute and a repeat pattern,
 * optionally prefilled from an existing condition passed in the intent. The hour and minute live
 * in hValue and mValue and change only through the bottom picker popup, while loops changes when
 * the repeat screen reports back over RxBus. Pressing next builds a TimerRule and a timer
 * SceneCondition from that state and swaps it into the shared condition list from
 * TuyaDeviceHelper. It then either returns to the editor or moves on to device selection.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.util.PopUpWindowUtils
import com.dormelin.weeye.util.StringUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.view.widget.NumberPickerView
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * <p>描述：计时设置</p>
 */
class SceneTimingSettingActivity : BaseNoActionBarActivity() {
    /**
     * Hour and minute of the trigger time, 0 by default for a new condition; the pickers keep them
     * within 0..23 and 0..59.
     */
    internal var hValue: Int = 0
    internal var mValue: Int = 0
    /**
     * Seven-character repeat pattern handed to SceneRepeatActivity and to TimerRule; replaced
     * whenever a RxEvent.Loops event arrives.
     */
    private var loops = "0000000"
    private var loopDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scene_timing)

        val isFromEdit = intent.getBooleanExtra(FLAG_IS_FROM_EDIT, false)
        // Null when launched through start(context, isFromEdit), so the screen keeps its defaults.
        val sceneCondition = intent.getSerializableExtra(FLAG_CONDITION_DATA) as SceneCondition?
        if (sceneCondition != null) {
            val repeatContent = findViewById<TextView>(R.id.repeat_content)
            repeatContent.text = StringUtils.getEntityName(this, sceneCondition)
            val timeRaw = StringUtils.getExprDisplay(sceneCondition)
            // Expects an "H:M" string; a value without a colon or with non-numeric parts throws
            // here. For example, "7:05" gives hValue 7 and mValue 5.
            val times = timeRaw.split(":")
            hValue = Integer.parseInt(times[0])
            mValue = Integer.parseInt(times[1])
            loops = StringUtils.getLoops(sceneCondition)
            val startTimeContent = findViewById<TextView>(R.id.start_time_content)
            startTimeContent.text = timeRaw
        }
        findViewById<TextView>(R.id.next).setOnClickListener {
            // Zero-pads both fields, so hValue 7 and mValue 5 become "07:05".
            val time = String.format(TIME_FORMAT, hValue, mValue)
            val instance = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
            // Today's date as eight digits in yyyyMMdd order, formatted with Locale.CHINA rather
            // than the device locale.
            val date = simpleDateFormat.format(instance.time)
            val timeZone = TimeZone.getDefault()
            val timerRule = TimerRule.newInstance(timeZone.id, loops, time, date)
            // The condition name is whatever repeat text is currently shown, either from
            // getEntityName at startup or from the latest RxBus update.
            val conditionName = findViewById<TextView>(R.id.repeat_content).text.toString()
            val sceneCondition1 = SceneCondition.createTimerCondition(conditionName,
                    getString(R.string.device_tuya_setting_timing) + " " + time,
                    SCENE_TYPE,
                    timerRule)
            // When editing, the old condition is removed first so the list holds the new version
            // instead of both.
            if (sceneCondition != null) {
                val sceneConditions = TuyaDeviceHelper.getSceneConditions()
                sceneConditions.remove(sceneCondition)
            }
            TuyaDeviceHelper.timing = time
            TuyaDeviceHelper.loop = StringUtils.getEntityName(this@SceneTimingSettingActivity, sceneCondition1)
            TuyaDeviceHelper.getSceneConditions().add(sceneCondition1)
            // Editing returns to the caller; a new condition continues to device selection.
            if (isFromEdit) {
                finish()
            } else {
                startActivity(Intent(this@SceneTimingSettingActivity, SceneSelectDeviceActivity::class.java))
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Delivered on the main thread because the handler updates a TextView.
        loopDisposable = RxBus.getInstance().toObservable(RxEvent.Loops::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l ->
                    val repeatContent = findViewById<TextView>(R.id.repeat_content)
                    repeatContent.text = StringUtils.getWeeks(this@SceneTimingSettingActivity,
                            l.loops)
                    loops = l.loops
                }
        findViewById<LinearLayout>(R.id.layout_repeat).setOnClickListener { SceneRepeatActivity.start(this@SceneTimingSettingActivity, loops) }
        findViewById<LinearLayout>(R.id.start_time).setOnClickListener {
            // hValue and mValue change only when ok is pressed; scrolling the pickers alone leaves
            // the stored time and its label unchanged.
            val view = LayoutInflater.from(this@SceneTimingSettingActivity).inflate(R.layout.item_popwindow_scene_start_time, null, false)
            val popupWindow = PopUpWindowUtils.showBottomPopupWindow(view, this@SceneTimingSettingActivity, findViewById<LinearLayout>(R.id.parent_layout))
            val pickerHour = view.findViewById<NumberPickerView>(R.id.picker_hour)
            pickerHour.minValue = 0
            pickerHour.maxValue = 23
            pickerHour.value = hValue
            val pickerMinute = view.findViewById<NumberPickerView>(R.id.picker_minute)
            pickerMinute.minValue = 0
            pickerMinute.maxValue = 59
            pickerMinute.value = mValue
            view.findViewById<TextView>(R.id.ok).setOnClickListener {
                popupWindow.dismiss()
                hValue = pickerHour.value
                mValue = pickerMinute.value
                val startTimeContent = findViewById<TextView>(R.id.start_time_content)
                startTimeContent.text = String.format(TIME_FORMAT, hValue, mValue)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription so later Loops events no longer reach this destroyed
        // activity's views.
        loopDisposable?.dispose()
    }


    companion object {
        const val DATE_FORMAT = "yyyyMMdd"
        const val TIME_FORMAT = "%02d:%02d"
        const val SCENE_TYPE = "timer"
        /**
         * 是否是编辑界面跳转过来的
         */
        const val FLAG_IS_FROM_EDIT = "FLAG_IS_FROM_EDIT"
        /**
         * 编辑界面数据
         */
        const val FLAG_CONDITION_DATA = "FLAG_CONDITION_DATA"

        /**
         * 启动计时设置界面
         * @param context 上下文
         * @param isFromEdit 是否从编辑界面跳转
         */
        fun start(context: Context, isFromEdit: Boolean) {
            // No condition is passed, so the screen opens at 00:00 with the default loops.
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            intent.putExtra(FLAG_IS_FROM_EDIT, isFromEdit)
            context.startActivity(intent)
        }

        /**
         * 从编辑界面跳转过来
         * @param context 上下文
         * @param sceneCondition 编辑数据
         */
        fun start(context: Context, sceneCondition: SceneCondition) {
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            intent.putExtra(FLAG_CONDITION_DATA, sceneCondition as Serializable)
            // Always marks the launch as editing, so next finishes and returns instead of opening
            // device selection.
            intent.putExtra(FLAG_IS_FROM_EDIT, true)
            context.startActivity(intent)
        }
    }
}
