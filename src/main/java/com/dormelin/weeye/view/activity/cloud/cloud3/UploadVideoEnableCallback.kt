/*
 * Applies the outcome of switching video upload on or off. On success it writes 1 or 0 into the
 * cached device params, if there are any, posts the new state and records the switch event. On
 * error it posts null data with the code and message, so observers can tell a failure from a false
 * state.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IStringResultCallback

internal class UploadVideoEnableCallback(
    private val enable: Boolean,
    private val model: CloudViewModel3
) : IStringResultCallback {
    override fun onSuccess(result: String) {
        if (FenrofenUser.getInstance().cachedDeviceParams != null) {
            FenrofenUser.getInstance().cachedDeviceParams.uploadVideo = if (enable) 1 else 0
        }
        model.uploadVideoData.postValue(BaseData(enable))
        EventRecorder.recordBaseCloudSwitch(model.cameraInfo?.deviceID, if (enable) 1 else 0)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        model.uploadVideoData.postValue(BaseData(null, errorCode, errorMsg))
    }

}
