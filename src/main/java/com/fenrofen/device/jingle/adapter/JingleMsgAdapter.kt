package com.fenrofen.device.jingle.adapter

import com.fenrofen.base.common.Preference
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.DeviceJingleMsg

/**
 * One row per ring of a bound doorbell: its time of day and the bell that rang, by its name.
 */
class JingleMsgAdapter : BaseQuickAdapter<DeviceJingleMsg, BaseViewHolder>(R.layout.item_jingle_msg) {

    override fun convert(helper: BaseViewHolder, item: DeviceJingleMsg) {
        helper.setText(R.id.tv_time, item.devLocalTime ?: "")
        // the bell by the name it was given on the account; by its serial where the phone lists no such device
        val bell = Preference.getPreference().cacheDeviceList.firstOrNull { it.snNum == item.snNum }?.deviceName ?: item.snNum
        helper.setText(R.id.tv_content, helper.itemView.context.getString(R.string.jingle_msg_ring, bell ?: ""))
    }

    fun emptyList() {
        setNewData(ArrayList())
    }
}
