/*
 * Lets the user choose a time of day and a repeat pattern, and turns them into a timer condition
 * in the shared SceneHelper condition list. onCreate can preload hour, minute and loops from a
 * passed SceneCondition. A bottom popup sets hValue and mValue, and an RxBus Loops event sent
 * after SceneRepeatActivity replaces loops. Pressing next builds a TimerRule stamped with today's
 * date and swaps out any condition being edited. It then opens SceneCreateNextActivity or
 * finishes, and onDestroy ends the event subscription.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivitySceneTimingBinding
import com.fenrofen.scene.databinding.ItemPopwindowSceneStartTimeBinding
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.util.StringUtils
import com.dormelin.weeye.tuya.scene.view.SceneRepeatActivity
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.condition.rule.TimerRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SceneTimingSettingActivity : BaseNoActionBarActivity() {

    private lateinit var binding: ActivitySceneTimingBinding
    /**
     * Default is seven zeros; it is shown to the user through StringUtils.getWeeks and passed
     * unchanged into TimerRule.
     */
    private var loops = "0000000"//重复
    /**
     * Hour, 0 to 23 through the picker; with no preload and no pick, a new condition is saved as
     * 00:00.
     */
    private var hValue = 0
    private var mValue = 0
    private var loopDisposable: Disposable? = null

    companion object {
        //是否从编辑页面跳转
        const val FLAG_IS_FROM_EDIT = "FLAG_IS_FROM_EDIT"
        const val FLAG_CONDITION_DATA = "FLAG_CONDITION_DATA"
        const val DATE_FORMAT = "yyyyMMdd"
        const val TIME_FORMAT = "%02d:%02d"
        //场景类型
        const val SCENE_TYPE = "timer"

        /**
         * 从编辑场景页面跳转过来
         *
         * @param context
         * @param isFromEdit 是否从编辑界面跳转过来
         */
        fun start(context: Context, isFromEdit: Boolean) {
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            // With isFromEdit false and SceneHelper.isFromEditAdd false, saving may continue to
            // the next creation step instead of closing.
            intent.putExtra(FLAG_IS_FROM_EDIT, isFromEdit)
            context.startActivity(intent)
        }

        /**
         * 编辑当前定时条件
         *
         * @param context
         * @param sceneCondition 当前编辑的条件
         */
        fun start(context: Context, sceneCondition: SceneCondition) {
            val intent = Intent(context, SceneTimingSettingActivity::class.java)
            intent.putExtra(FLAG_CONDITION_DATA, sceneCondition)
            // Editing always sets the flag to true, so saving an existing condition just finishes.
            intent.putExtra(FLAG_IS_FROM_EDIT, true)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneTimingBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        val isFromEdit = intent.getBooleanExtra(FLAG_IS_FROM_EDIT, false)
        // Null when launched through the boolean start, leaving hour, minute and loops at their
        // defaults.
        val sceneCondition = intent.getSerializableExtra(FLAG_CONDITION_DATA) as SceneCondition?
        if (sceneCondition != null) {
            binding.repeatContent.text = StringUtils.getExprDisplay(this@SceneTimingSettingActivity, sceneCondition)
            // Expects an "H:M" entity name; "07:30" gives hValue 7 and mValue 30, while a null
            // name or a non-numeric part throws.
            val entityName = StringUtils.getEntityName(sceneCondition)!!
            val split = entityName.split(":")
            hValue = split[0].toInt()
            mValue = split[1].toInt()
            loops = StringUtils.getLoops(sceneCondition)
            binding.startTimeContent.text = entityName
        }

        binding.next.setOnClickListener {
            // Zero-pads both parts, so hour 7 and minute 5 become "07:05".
            val timeContent = TIME_FORMAT.format(hValue, mValue)
            val date = Calendar.getInstance()
            // Today's date as eight digits, year then month then day, read from the default
            // calendar when next is pressed.
            val stringTime = SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date.time)
            val timerRule = TimerRule.newInstance(TimeZone.getDefault().id, loops, timeContent, stringTime)
            val timerCondition =
                SceneCondition.createTimerCondition(
                    binding.repeatContent.text.toString(),
                    "${
                        getString(
                            R.string.device_tuya_setting_timing
                        )
                    } $timeContent", SCENE_TYPE, timerRule
                )
            // The new condition reuses the edited one's id, and the old object is removed so the
            // list ends up with the replacement rather than both.
            if (sceneCondition != null) {
                timerCondition.id = sceneCondition.id
                SceneHelper.sceneConditions!!.remove(sceneCondition)
            }
            SceneHelper.timing = timeContent
            SceneHelper.loop = StringUtils.getExprDisplay(this@SceneTimingSettingActivity, timerCondition)
            // sceneConditions must already be non-null here, or the !! throws.
            SceneHelper.sceneConditions!!.add(timerCondition)
            //首次创建且还没有task时进入下一步，否则直接返回
            if (!isFromEdit && !SceneHelper.isFromEditAdd) {
                // Only a fresh scene with no tasks moves on; otherwise the user returns to the
                // previous screen.
                if (SceneHelper.sceneTasks!!.size <= 0) {
                    startActivity(Intent(this@SceneTimingSettingActivity, SceneCreateNextActivity::class.java))
                    return@setOnClickListener
                }
            }
            finish()
        }

        binding.ivBack.setOnClickListener { finish() }
        // Subscribed in onCreate, before the repeat row can be tapped, so the chosen loops arrive
        // while this screen is alive; handled on the main thread because it updates views.
        loopDisposable = RxBus.getInstance().toObservable(RxEvent.Loops::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val loops1 = it.loops
                binding.repeatContent.setText(StringUtils.getWeeks(this@SceneTimingSettingActivity, loops1))
                loops = loops1
            }
        binding.layoutRepeat.setOnClickListener {
            SceneRepeatActivity.start(this@SceneTimingSettingActivity, loops)
        }
        binding.startTime.setOnClickListener {
            // A new popup and pickers are inflated on every tap.
            val bind = ItemPopwindowSceneStartTimeBinding.inflate(LayoutInflater.from(this@SceneTimingSettingActivity), null, false)
            val mPopWindow = PopUpWindowUtils.showBottomPopupWindow(bind.root, this@SceneTimingSettingActivity, binding.parentLayout)
            // Pickers open on the current values, so reopening shows the last confirmed time.
            bind.pickerHour.apply {
                minValue = 0
                maxValue = 23
                value = hValue
            }
            bind.pickerMinute.apply {
                minValue = 0
                maxValue = 59
                value = mValue
            }
            bind.ok.setOnClickListener {
                mPopWindow.dismiss()
                // Values are stored only on ok; closing the popup any other way leaves the
                // previous time.
                hValue = bind.pickerHour.value
                mValue = bind.pickerMinute.value
                binding.startTimeContent.text = TIME_FORMAT.format(hValue, mValue)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops later Loops events from updating this destroyed activity's views.
        if(loopDisposable != null){
            loopDisposable?.dispose()
        }
    }
}
