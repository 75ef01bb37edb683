package com.fenrofen.device.nvr

import android.content.Context
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback

/**
 * The NVR service at route "/device/nvr/service/get" (AppSkip.DEVICE_MODULE_NVR_SERVICE): an NVR's
 * params read as the NVR screens read them, and one CameraInfo a channel.
 */
class NvrServiceImpl : ARouterUtil.NvrService {

    override fun init(context: Context?) {
    }

    override fun requestNvrParams(cameraInfo: CameraInfo, callback: IGetDeviceParamsCallback) {
        FenrofenUser.getInstance().getDeviceParams(false, cameraInfo, callback)
    }

    override fun dealChannelList(context: Context, deviceParams: DeviceParams?, cameraInfo: CameraInfo?): MutableList<CameraInfo> {
        return NvrDeviceUtil.dealChannelList(context, deviceParams, cameraInfo)
    }
}
