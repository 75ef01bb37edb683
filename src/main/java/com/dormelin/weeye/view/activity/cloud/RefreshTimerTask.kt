/*
 * Each run posts a device-refresh event on RxBus and asks the activity's view model to reload
 * discount info. The Timer calls it on its own thread, not the main thread.
 */
package com.dormelin.weeye.view.activity.cloud

import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.utils.Logger
import java.util.TimerTask

class RefreshTimerTask(private val activity: BasePay2Activity) : TimerTask() {
    override fun run() {
        Logger.i(activity.TAG,"--->refreshDeviceList--RxBus")
        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        activity.viewModel.getDiscountsInfo()
    }

}
