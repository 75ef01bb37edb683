/*
 * Holds a receptacle's serial number, its timer list and whether the timer screen is in edit mode.
 */
package com.fenrofen.device.receptacle.ui

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.receptacle.entity.ReceptacleTimer

class ReceptacleTimerViewModel : BaseViewModel() {
    lateinit var deviceSN: String
    var timerList: ArrayList<ReceptacleTimer>? = null
    var isInEdit = false
}
