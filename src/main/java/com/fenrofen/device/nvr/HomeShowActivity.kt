/*
 * Lets the user pick which NVR channel is the default, stored per device serial number. initView
 * reads the current camera and its saved default channel, sets up the list, then observes the NVR
 * parameters. Each emission builds one item per channel from NvrDeviceUtil.dealChannelList and
 * marks the saved channel as selected. Tapping a channel whose status value is above zero saves
 * its number as the new default and moves the selection; any other channel only shows a toast that
 * it has no device.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SingleSelectAdapter
import com.fenrofen.base.entity.app_bean.ItemBean
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

class HomeShowActivity : BaseActivity() {

    private val nvrViewModel by viewModels<NvrViewModel>()
    private lateinit var cameraInfo: CameraInfo

    private var channelList: MutableList<CameraInfo> = mutableListOf()
    private lateinit var adapter: SingleSelectAdapter
    private val itemList by lazy { mutableListOf<ItemBean>() }
    /**
     * Saved default channel as text, compared against each channel id's string form.
     */
    private lateinit var defaultChannel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_show)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = "首页展示"
        cameraInfo = FenrofenUser.getInstance().cameraInfo
        defaultChannel =
            PreferenceUtils.getInstance().init(this).getNvrDefaultChannel(cameraInfo.snNum).toString()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = SingleSelectAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener { _, _, position ->
            if (itemList[position].value > 0) {
                // tag holds nvrChannelId as text, so toInt gets the number back.
                defaultChannel = itemList[position].tag
                PreferenceUtils.getInstance()
                    .setNvrDefaultChannel(cameraInfo.snNum, defaultChannel.toInt())
                adapter.updateSelect(position)
            } else {
                showToast("通道无设备")
            }
        }
        // Observed last so that cameraInfo, defaultChannel and adapter are all set before
        // initChannelList reads them.
        val nvrParams = nvrViewModel.requestNvrParams()
        nvrParams.observe(this) {
            initChannelList(it)
        }
    }

    private fun initChannelList(deviceParams: DeviceParams) {
        channelList = NvrDeviceUtil.dealChannelList(this, deviceParams, cameraInfo)
        if (channelList.size > 0) {
            for (cameraInfo in channelList) {
                val item = ItemBean()
                item.name = getString(R.string.com_channel) + cameraInfo.nvrChannelId
                item.tag = cameraInfo.nvrChannelId.toString()
                item.value = cameraInfo.nvrChannelStatus
                // Only the channel equal to the saved default starts selected; if none matches, no
                // item is selected.
                item.selected = cameraInfo.nvrChannelId.toString() == defaultChannel
                itemList.add(item)
            }
        }
        // The adapter is handed itemList and refreshed in full.
        adapter.setNewData(itemList)
        adapter.notifyDataSetChanged()
    }

}
