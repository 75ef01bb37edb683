/*
 * Holds state for a screen that picks common countdown durations. It keeps a lazily built LiveData
 * of preset times, the selected time and the current countdown, plus zero-padded hour and minute
 * labels for a two-level time picker.
 */
package com.fenrofen.device.receptacle.ui

import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.app.FenrofenApplication
import com.fenrofen.base.base.BaseViewModel
import java.util.Locale

class ReceptacleCommonCountdownAddViewModel : BaseViewModel() {
    val commonTimeList: MutableLiveData<List<Int>> by lazy {
        MutableLiveData(getCommonCountdown())
    }
    val curSelectedTime = MutableLiveData(0)
    val curCommonCountdown = MutableLiveData<Int>()

    /**
     * Returns the fixed presets 10, 20 and 30, built when commonTimeList is first read.
     */
    private fun getCommonCountdown(): List<Int> {
        FenrofenApplication.getInstance()
        return listOf(10, 20, 30)
    }

    /**
     * All 24 hour entries point to the same list of "00" to "59", so a change to one row changes
     * every row.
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
     * Hour labels run from "00" to "23".
     */
    val hourItems: ArrayList<String> by lazy {
        val tempHourList = ArrayList<String>()
        for (i in 0..23) {
            tempHourList.add(String.format(Locale.CHINA, "%02d", i))
        }
        tempHourList
    }
}
