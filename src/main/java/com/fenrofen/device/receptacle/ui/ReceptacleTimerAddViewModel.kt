/*
 * Holds the editable state for a new socket timer. A default ReceptacleTimer is built once, and
 * its fields seed the LiveData values the screen binds to. saveTimer checks those values and then
 * copies them back into the same timer object. The first act entry feeds the open fields and the
 * second feeds the close fields. getRepeatDes turns a day list into display text.
 */
package com.fenrofen.device.receptacle.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.R
import com.fenrofen.device.receptacle.entity.ReceptacleTimer
import com.fenrofen.device.receptacle.entity.ReceptacleTimerAct

class ReceptacleTimerAddViewModel : BaseViewModel() {

    /**
     * Defaults are open at 06:00 and close at 23:00, both enabled. This one instance is changed
     * and returned by saveTimer.
     */
    val timer = ReceptacleTimer(
        true,
        null,
        arrayListOf(
            ReceptacleTimerAct(true, 0, "06:00"),
            ReceptacleTimerAct(true, 1, "23:00")
        ),
        null
    )

    val repeat = MutableLiveData(timer.activeDayInWeek)

    val comment = MutableLiveData(timer.name)
    val openActive = MutableLiveData(timer.act[0].isActive)
    val openTime = MutableLiveData(timer.act[0].time)
    val closeActive = MutableLiveData(timer.act[1].isActive)
    val closeTime = MutableLiveData(timer.act[1].time)

    fun getRepeatDes(context: Context, activeDayInWeek: List<Int>?): String {
        return if (activeDayInWeek == null) {
            context.getString(R.string.timer_once)
        } else if (activeDayInWeek.isEmpty()) {
            context.getString(R.string.timer_once)
        } else {
            val sb = StringBuilder()
            for (i in activeDayInWeek.indices) {
                val day = activeDayInWeek[i]
                // Day d looks up the string resource device_week_{d+1}. For example, [0, 2] gives
                // the texts of device_week_1 and device_week_3 joined by one space. A day with no
                // matching resource is written as its number.
                val resId = context.resources.getIdentifier(
                    "device_week_${day + 1}", "string", context.packageName
                )
                if (resId != 0) {
                    sb.append(context.getString(resId))
                } else {
                    sb.append("$day")
                }
                if (i != activeDayInWeek.lastIndex) {
                    sb.append(" ")
                }
            }
            sb.toString()
        }
    }

    /**
     * Fields are copied back only when the check passes. On an error a toast is shown, null is
     * returned and timer keeps its earlier values.
     */
    fun saveTimer(): ReceptacleTimer? {
        when (checkTimer()) {
            CHECK_SUCCESS -> {
                timer.activeDayInWeek = repeat.value
                timer.name = comment.value
                timer.act[0].isActive = openActive.value == true
                timer.act[0].time = openTime.value.toString()
                timer.act[1].isActive = closeActive.value == true
                timer.act[1].time = closeTime.value.toString()
                return timer
            }
            CHECK_CLOSE_OPEN_TIME_ERR -> {
                showToast(R.string.tip_err_close_open_time)
                return null
            }
            CHECK_NOT_ACT -> {
                showToast(R.string.enable_one_at_least)
                return null
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Checks only apply when both acts share one flag. If both are off, the result is
     * CHECK_NOT_ACT. If both are on, the times are compared as strings, so open 06:00 with close
     * 05:00 is rejected. With only one act enabled, the result is always 0.
     */
    private fun checkTimer(): Int {
        if (openActive.value == closeActive.value) {
            if (openActive.value == false) {
                return CHECK_NOT_ACT
            } else {
                if (openActive.value == true) {
                    if (closeTime.value!! <= openTime.value!!) {
                        return CHECK_CLOSE_OPEN_TIME_ERR
                    }
                }
            }
        }
        return 0
    }

}

/**
 * checkTimer returns the literal 0 for success, which matches this constant.
 */
const val CHECK_SUCCESS = 0
const val CHECK_NOT_ACT = 1
const val CHECK_CLOSE_OPEN_TIME_ERR = 2
