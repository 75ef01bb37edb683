/*
 * Builds one CameraInfo per NVR channel and picks display strings by device type. dealChannelList
 * clones the template camera once for each channel in nvrNeutralParams. It then fills each clone
 * with that channel's id, name, status, type, saved privacy flag and the capability at the same
 * index in caps, and copies five fields from the template. The two string helpers switch on device
 * type id 17.
 */
package com.fenrofen.device.nvr.util

import android.content.Context

import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.utils.JsonUtil

object NvrDeviceUtil {
    /**
     * 按NVR通道列表复制设备信息，每个通道一个CameraInfo
     */
    fun dealChannelList(context: Context, deviceParams: DeviceParams?, bgChannel: CameraInfo?): MutableList<CameraInfo> {
        val channelList = mutableListOf<CameraInfo>()
        var channels = deviceParams?.nvrNeutralParams?.channels
        var caps = deviceParams?.nvrNeutralParams?.caps
        if (channels != null && channels.size > 0) {
            // channelList is still empty here, so this holds whenever channels is non-empty.
            if (channelList.size < channels.size) {
                // If bgChannel is null, no clone is added and the method returns an empty list.
                for (channel in channels) {
                    (bgChannel?.clone() as CameraInfo?)?.let { channelList.add(it) }
                }
            }
            if (channelList.size > 0) {
                if (caps!!.size > 0) {
                    val channelCount = channels.size
                    // Index i pairs channelList[i], channels[i] and caps[i]. With 3 channels,
                    // clone 0 gets channel 0's id and caps[0].
                    for (i in 0 until channelCount) {
                        channelList[i].setNvrChannelId(channels[i].id)
                        // The name is set after the id, since it is computed from the clone.
                        channelList[i].setNvrChannelName(CommonUtils.getNvrChannelName(context, channelList[i]))
                        // A template status of 2 replaces every channel's own state.
                        if (bgChannel != null && bgChannel.status == 2) {
                            channelList[i].setNvrChannelStatus(2)
                        } else {
                            channelList[i].setNvrChannelStatus(channels[i].state)
                        }
                        channelList[i].setNvrChannelType(channels[i].type)
                        // The privacy key is deviceID followed by the channel id, so "ABC" and "1"
                        // give "ABC1".
                        channelList[i].setPrivacyStatus(PreferenceUtils.getInstance().getPrivacyStatus(channelList[i].deviceID + channelList[i].getNvrChannelId()))
                        JsonUtil.getCameraCapability(channelList[i], caps[i])
                        bgChannel?.apply {
                            channelList[i].dpc = dpc
                            channelList[i].gal = gal
                            channelList[i].idt = idt
                            channelList[i].idt2 = idt2
                            channelList[i].nct = nct
                        }
                    }
                }
            }
        }
        return channelList
    }

    /**
     * 存储
     */
    fun getDiskStr(context: Context, deviceTypeId: Int?) :String {
        return if (deviceTypeId != null && deviceTypeId == 17) {
            context.getString(R.string.device_sd)
        } else {
            context.getString(R.string.com_disk)
        }
    }

    /**
     * 基站、nvr
     */
    fun getNvrOrBaseStr(deviceTypeId: Int?, nvrStr: String?): String {
        // For type 17, "NVR 1" becomes "Base 1". A null nvrStr gives "NVR" for any type.
        return if (deviceTypeId != null && deviceTypeId == 17) {
            nvrStr?.replace("NVR", "Base")
        } else {
            nvrStr
        }?:"NVR"
    }
}
