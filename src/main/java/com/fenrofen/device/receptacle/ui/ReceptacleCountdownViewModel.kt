/*
 * Holds state for the countdown screen, with the same picker labels as the add screen. Here the
 * preset list is read from CommonCountdownUtil.getTimeList() when commonTimeList is first
 * accessed, and updateCommonCountdown reloads it so observers see presets changed elsewhere.
 */
package com.fenrofen.device.receptacle.ui

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.util.CommonCountdownUtil
import java.util.Locale

class ReceptacleCountdownViewModel : BaseViewModel() {
    val commonTimeList: MutableLiveData<List<Int>> by lazy {
        MutableLiveData(getCommonCountdown())
    }
    val curSelectedTime = MutableLiveData(0)
    val curCommonCountdown = MutableLiveData<Int>()

    private fun getCommonCountdown(): List<Int> {
        val localCountdown = CommonCountdownUtil.getTimeList()
        return localCountdown
    }

    /**
     * Replaces the LiveData value with a fresh read. The value setter is used, so this must run on
     * the main thread.
     */
    fun updateCommonCountdown() {
        commonTimeList.value = getCommonCountdown()
    }

    /**
     * Every one of the 24 outer entries is the same 60-label list, so index i of the inner list
     * reads as minute i.
     */
    val minItems: ArrayList<ArrayList<String>> by lazy {
        val tempMinItems = ArrayList<ArrayList<String>>()
        val minItem = ArrayList<String>()
        for (i in 0..59) {
            minItem.add(String.format(Locale.CHINA, "%02d", i))
        }
        for (i in 0..23) {
            tempMinItems.add(minItem)
        }
        tempMinItems
    }

    /**
     * Indexes 0 to 23 map to "00" to "23", so a wheel index equals its hour.
     */
    val hourItems: ArrayList<String> by lazy {
        val tempHourList = ArrayList<String>()
        for (i in 0..23) {
            tempHourList.add(String.format(Locale.CHINA, "%02d", i))
        }
        tempHourList
    }
}
