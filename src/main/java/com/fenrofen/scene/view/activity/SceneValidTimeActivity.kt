/*
 * Lets the user choose when a scene's time-check precondition applies (all day, daytime, night or
 * a custom start–end window) and on which repeat days. onCreate reads an optional PreCondition
 * from the intent and copies its expr values into the fields. initEffectivePeriod then builds the
 * two-line radio labels, checks the option that matches and wires the listeners that update the
 * fields. An RxBus subscription keeps loops current while the activity is open. next() writes the
 * fields back into a PreCondition, posts it as a SceneValidTimeEvent and closes; onDestroy
 * disposes the subscription.
 */
package com.fenrofen.scene.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseNoActionBarActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.scene.R
import com.fenrofen.scene.databinding.ActivitySceneValidTimeBinding
import com.fenrofen.scene.util.PopUpWindowUtils
import com.fenrofen.scene.util.StringUtils
import com.dormelin.weeye.tuya.scene.view.SceneRepeatActivity
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.PreConditionExpr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.TimeZone

class SceneValidTimeActivity: BaseNoActionBarActivity() {

    private lateinit var binding: ActivitySceneValidTimeBinding
    /**
     * Holds one of "allDay", "daytime", "night" or "custom", the same strings that
     * initEffectivePeriod matches on and the listeners assign.
     */
    private var timeInterval = "allDay"
    /**
     * start and end are "HH:mm" strings; the custom branch of initEffectivePeriod splits them on
     * ':' and parses both parts as integers.
     */
    private var start = "00:00"
    private var end = "23:59"
    /**
     * Seven-character string, passed unchanged to StringUtils.getWeeks for display and to
     * SceneRepeatActivity.
     */
    private var loops = "1111111"
    /**
     * Null when the activity is launched without a precondition; next() then creates a new one.
     */
    private var preCondition: PreCondition?=null
    /**
     * Kept so onDestroy can end the RxBus subscription.
     */
    private var loopDisposable: Disposable?=null
    
    companion object {
        const val FLAG_SCENE_PRECONDITION = "FLAG_SCENE_DATA"

        fun start(context: Context, preCondition: PreCondition?) {
            context.startActivity(Intent(context, SceneValidTimeActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra; a null precondition is
                // stored and later read back as null.
                putExtra(FLAG_SCENE_PRECONDITION, preCondition as Serializable?)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneValidTimeBinding.inflate(layoutInflater)
        setToolbarLayout(binding.actionbar)
        setContentView(binding.root)
        binding.tvTitle.setText(getString(R.string.scene_valid_time))
        preCondition = intent.getSerializableExtra(FLAG_SCENE_PRECONDITION) as PreCondition?

        preCondition?.let {
            it.expr.let {expr ->
                timeInterval = expr.timeInterval
                start = expr.start
                end = expr.end
                loops = expr.loops
            }
        }

        // Must run after the incoming expr values are copied, so the checked option and custom
        // label reflect them.
        initEffectivePeriod()
        
        binding.next.setOnClickListener { next() }
        binding.ivBack.setOnClickListener { finish() }
        // Each Loops event replaces loops and refreshes the repeat text; it is observed on the
        // main thread because the handler writes to a view.
        loopDisposable = RxBus.getInstance().toObservable(RxEvent.Loops::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe { event ->
            loops = event.loops
            binding.repeatContent.text = StringUtils.getWeeks(this, loops)
        }
        binding.layoutRepeat.setOnClickListener {
            SceneRepeatActivity.start(this, loops)
        }

    }

    private fun initEffectivePeriod() {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val sizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        val allDay = getString(R.string.scene_all_day) + "\n"
        val allDaySpan = SpannableString(allDay + getString(R.string.scene_all_day_sub))
        // Both spans start after the newline, so only the subtitle line is drawn in the light
        // colour at 12sp; the same span objects are reused for all four labels.
        allDaySpan.setSpan(colorSpan, allDay.length, allDaySpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        allDaySpan.setSpan(sizeSpan, allDay.length, allDaySpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbAllDay.text = allDaySpan
        val day = getString(R.string.scene_day) + "\n"
        val daySpan = SpannableString(day + getString(R.string.scene_day_sub))
        daySpan.setSpan(colorSpan, day.length, daySpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        daySpan.setSpan(sizeSpan, day.length, daySpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbDay.text = daySpan
        val night = getString(R.string.scene_night) + "\n"
        val nightSpan = SpannableString(night + getString(R.string.scene_night_sub))
        nightSpan.setSpan(colorSpan, night.length, nightSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        nightSpan.setSpan(sizeSpan, night.length, nightSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbNight.text = nightSpan
        val custom = getString(R.string.scene_custom) + "\n"
        val customSpan = SpannableString(custom + getString(R.string.scene_custom_sub))
        customSpan.setSpan(colorSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        customSpan.setSpan(sizeSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbCustom.text = customSpan
        // Any other value leaves no option checked, and timeInterval keeps that value until the
        // user picks one.
        when (timeInterval) {
            "allDay" -> {
                binding.rgEffectivePeriod.check(binding.rbAllDay.id)
            }

            "custom" -> {
                binding.rgEffectivePeriod.check(binding.rbCustom.id)
                // Compares minutes since midnight: start "22:00" gives 1320 and end "06:00" gives
                // 360, and because 1320 > 360 the label reads next day. Equal times count as
                // today.
                val today =
                    if (start.split(":")[0].toInt() * 60 + start.split(":")[1].toInt() > end.split(":")[0].toInt() * 60 + end.split(":")[1].toInt()) {
                        //Next day
                        getString(R.string.scene_next_day)
                    } else {
                        getString(R.string.scene_today)
                    }
                // Replaces the generic custom subtitle with the stored window, the day label and
                // the short name of the device's default time zone.
                val customSpan2 = SpannableString(
                    custom + "$start" + "—" + "$end" + " " + "$today" + " (" + TimeZone.getDefault()
                        .getDisplayName(false, TimeZone.SHORT) + ")"
                )
                customSpan2.setSpan(colorSpan, custom.length, customSpan2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                customSpan2.setSpan(sizeSpan, custom.length, customSpan2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.rbCustom.text = customSpan2
            }

            "night" -> {
                binding.rgEffectivePeriod.check(binding.rbNight.id)
            }

            "daytime" -> {
                binding.rgEffectivePeriod.check(binding.rbDay.id)
            }
        }
        binding.repeatContent.text = StringUtils.getWeeks(this, loops)



        // Installed after the check() calls above, so the initial selection does not run
        // resetCustomTextDes and wipe a loaded custom window. Custom is not handled here.
        binding.rgEffectivePeriod.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_all_day) {
                timeInterval = "allDay"
                resetCustomTextDes()
            } else if (checkedId == R.id.rb_day) {
                timeInterval = "daytime"
                resetCustomTextDes()
            } else if (checkedId == R.id.rb_night) {
                timeInterval = "night"
                resetCustomTextDes()
            }
        }
        // A click listener fires even when custom is already checked, so tapping it again reopens
        // the picker with the current start and end.
        binding.rbCustom.setOnClickListener {
            timeInterval = "custom"
            showEffectivePeriodCustomPopWindow(start, end)
        }
    }

    /**
     * Choosing a fixed option resets the window to the full-day defaults and restores the generic
     * custom subtitle.
     */
    private fun resetCustomTextDes() {
        start = "00:00"
        end = "23:59"
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val sizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
        val custom = getString(R.string.scene_custom) + "\n"
        val customSpan = SpannableString(
            custom + getString(R.string.scene_custom_sub)
        )
        customSpan.setSpan(colorSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        customSpan.setSpan(sizeSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.rbCustom.text = customSpan
    }

    /**
     * The callback receives the chosen start, end and day label, stores the times in the fields
     * and rebuilds the custom label in the same layout used by initEffectivePeriod.
     */
    private fun showEffectivePeriodCustomPopWindow(start: String, end: String) {
        PopUpWindowUtils.showEffectivePeriodWindow(
            this, binding.parentLayout, start, end
        ) { sStart, sEnd, mToday ->
            this.start = sStart
            this.end = sEnd
            println("xxxscene valid:$start $end $mToday "+ TimeZone.getDefault()
                .getDisplayName(false, TimeZone.SHORT))
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
            val sizeSpan = AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12f))
            val custom = getString(R.string.scene_custom) + "\n"
            val customSpan = SpannableString(
                custom + sStart + "—" + sEnd + " " + mToday + " (" + TimeZone.getDefault()
                    .getDisplayName(false, TimeZone.SHORT) + ")"
            )
            customSpan.setSpan(colorSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            customSpan.setSpan(sizeSpan, custom.length, customSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.rbCustom.text = customSpan
        }
    }

    /**
     * Copies all current selections into preCondition. A new one gets condType "timeCheck"; an
     * existing one keeps its condType. In both cases the device's current time zone id is written.
     */
    private fun next() {
        if (preCondition == null) {
            preCondition = PreCondition()
            val preConditionExpr = PreConditionExpr()
            preConditionExpr.loops = loops
            preConditionExpr.start = start
            preConditionExpr.end = end
            preConditionExpr.timeInterval = timeInterval
            preCondition!!.condType = "timeCheck"
            preConditionExpr.timeZoneId = TimeZone.getDefault().getID()
            preCondition!!.expr = preConditionExpr
        } else {
            preCondition!!.expr.loops = loops
            preCondition!!.expr.start = start
            preCondition!!.expr.end = end
            preCondition!!.expr.timeInterval = timeInterval
            preCondition!!.expr.timeZoneId = TimeZone.getDefault().getID()
        }
        // The posted event carries the same PreCondition object that was passed in, now updated,
        // or the new one.
        RxBus.getInstance().post(RxEvent.SceneValidTimeEvent(preCondition))
        finish()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription so later Loops events no longer reach this activity's views.
        loopDisposable?.dispose()
    }
}
