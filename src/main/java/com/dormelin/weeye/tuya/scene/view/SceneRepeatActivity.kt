/*
 * Lets the user pick weekdays for a repeat rule, encoded as seven '1'/'0' characters in
 * Sunday-to-Saturday order. The start helper passes any existing string as the LOOPS extra, and
 * onCreate ticks the matching boxes. On finish, the boxes are re-encoded and posted on RxBus as
 * RxEvent.Loops.
 */
package com.dormelin.weeye.tuya.scene.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.view.activity.BaseActivity

class SceneRepeatActivity : BaseActivity() {

    companion object {
        const val LOOPS = "LOOPS"
        fun start(context: Context, loops: String?) {
            val intent = Intent(context, SceneRepeatActivity::class.java)
            if (loops != null) {
                intent.putExtra(LOOPS, loops)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timing_weekday)
        setTitle(getString(R.string.device_tuya_setting_repeat))
        val loops = intent.getStringExtra(LOOPS)
        loops?.apply {
            initDays(this)
        }
    }

    /**
     * Index i here matches character i of the loops string, so this order must stay Sunday first.
     */
    private val mWeekCheck = intArrayOf(
        R.id.text_sun_check, R.id.text_mon_check, R.id.text_tue_check,
        R.id.text_wen_check, R.id.text_thu_check, R.id.text_fri_check,
        R.id.text_sat_check
    )

    /**
     * @param loops one char to show on day
     * @example：SunMon：1100000
     */
    private fun initDays(loops: String) {
        // Reads indexes 0 to 6, so loops needs at least seven characters; any character other than
        // '1' leaves the box unchecked.
        mWeekCheck.forEachIndexed { index, id ->
            val viewById = findViewById<CheckBox>(id)
            loops[index].apply {
                viewById.isChecked = this == '1'
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including the default back press, so a string is posted even when
        // nothing changed.
        saveDays()
    }

    private fun saveDays() {
        val temp = StringBuilder()
        // For example, checking only Sunday and Monday yields 1100000.
        mWeekCheck.map {
            val viewById = findViewById<CheckBox>(it)
            val bit = if (viewById.isChecked) "1" else "0"
            temp.append(bit)
        }
        RxBus.getInstance().post(RxEvent.Loops(temp.toString()))
    }
}
