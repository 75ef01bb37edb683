/*
 * A TimerTask that runs on the Timer's thread. Each run posts a device-refresh event on RxBus and
 * then asks the activity's viewModel to fetch discount info.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.utils.Logger

import java.util.TimerTask

class RefreshDevicesTask(private val activity: CloudSelectDevice2Activity): TimerTask() {

    override fun run() {
        Logger.i(activity.TAG, "--->refreshDeviceList--RxBus")
        // 通知刷新设备列表
        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
        // 获取折扣信息
        activity.viewModel.getDiscountsInfo()
    }

}
