/*
 * When the timer fires, asks listeners on RxBus to refresh their device lists, then has the
 * activity's view model fetch discount info again. A java.util.Timer runs the task on its own
 * background thread, not on the main thread.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.utils.Logger

import java.util.TimerTask

internal class RefreshDevicesTask(private val activity: BasePay3Activity) : TimerTask() {
    override fun run() {
        Logger.i(activity.TAG, "--->refreshDeviceList--RxBus")
        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        //获取折扣信息
        activity.viewModel.getDiscountsInfo()
    }
}
