/*
 * Reports the outcome of a cloud-storage activation to CloudViewModel3 and records it as an event.
 * On success it posts true and records code 1001; for activeCodeType 0 it first updates the cached
 * cloud status. For type 1 it switches video upload on when evt2 > 0 and cloudStatus is not 3. On
 * error it posts false with the code and records that code.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.sdk.callback.IResultCallback

internal class RequestActiveCallback(
    private val activeCodeType: Int,
    private val model: CloudViewModel3,
    private val actCode: String
) : IResultCallback {
    override fun onSuccess() {
        if (activeCodeType == 0) {
            model.dealCacheCloudStatus()
        }
        model.requestActiveData.postValue(BaseData(true))
        EventRecorder.recordActionActiveCloudStorage(actCode, model.deviceId, 1001)
        if (activeCodeType == 1) {
            // When cameraInfo is null, evt2 counts as 0, so upload is not switched on.
            if ((model.cameraInfo?.evt2 ?: 0) > 0 && model.cameraInfo?.cloudStatus != 3) {
                model.setUploadVideoEnable(true)
            }
        }
    }

    override fun onError(code: Int, error: String) {
        model.requestActiveData.postValue(BaseData(false, code, error))
        EventRecorder.recordActionActiveCloudStorage(actCode, model.deviceId, code)
    }
}
