/*
 * Holds state for one camera preview screen. initData reads the camera, play mode, seek time and
 * wake-up flag from the launch Bundle, and splits the time into date fields through init. It then
 * loads the saved low-frame-rate choice where the camera supports it. When cloud storage is on for
 * that camera, it rebuilds seekTime as fourteen digits. stopConnect ends the device connection and
 * ignores its result.
 */
package com.fenrofen.device.camera.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.FenrofenDeviceUtil

import java.util.Calendar
import java.util.Locale

class SingleVideoPreviewViewModel : BaseViewModel() {
    var cameraInfo:CameraInfo?=null
    var playMode: MutableLiveData<Int> = MutableLiveData()
    var year=0
    var month=0
    var day=0
    var hour=0
    var minute=0
    var second=0
    var seekTime = ""
    val isPlaySuccess=MutableLiveData<Boolean>()
    var isLowFps=MutableLiveData<Boolean>()
    var needRemoteWakeup: MutableLiveData<Boolean> = MutableLiveData()
    val videoViewStatus = MutableLiveData<Int>()

    fun initData(context: Context,bundle: Bundle){
        dealTestData(bundle)
        FenrofenUser.getInstance().setCachedDeviceParamsNull()// 每次进入预览页先清理一下缓存信息


        cameraInfo=bundle.getSerializable("cameraInfo") as CameraInfo?
        playMode.value = bundle.getInt("type", 0)
        seekTime = bundle.getString("time", "")
        init(seekTime)
        needRemoteWakeup.value = bundle.getBoolean("KEY_NEED_WAKEUP", true)

        if (FenrofenDeviceUtil.isSupportFps(cameraInfo)){
            val sharedPreference =
                context.getSharedPreferences(
                    "videoType_AOV_Preference",
                    Context.MODE_PRIVATE
                )
            if (sharedPreference!=null){
                val string = sharedPreference.getString(
                    CommonUtils.getChannelSn(
                        cameraInfo
                    ) + "extend", "0"
                )
                // Only a stored "1" means low frame rate; a missing key reads "0", giving false.
                isLowFps.value=string=="1"
            }else{
                isLowFps.value = false
            }
        }

        if (CustomUiManager.getCloudStorageEnable(context) == 1 && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
            if (!TextUtils.isEmpty(seekTime)) {
                // Runs after init, so the fields are already set. Each field is zero-padded, so
                // month 5 becomes 05, and an empty seekTime stays empty.
                seekTime = String.format(
                    Locale.CHINA,
                    "%04d%02d%02d%02d%02d%02d",
                    year, month, day, hour, minute, second
                )
            }
        }
    }
    fun init(time: String) {
        if (!TextUtils.isEmpty(time)) {
            // After stripping spaces, dashes and colons, the text needs 14 digits in
            // year-to-second order; shorter text makes substring throw.
            val createTime = time.replace(" ", "").replace("-", "").replace(":", "")
            year = createTime.substring(0, 4).toInt()
            month = createTime.substring(4, 6).toInt()
            day = createTime.substring(6, 8).toInt()
            hour = createTime.substring(8, 10).toInt()
            minute = createTime.substring(10, 12).toInt()
            second = createTime.substring(12, 14).toInt()
        } else {
            // Only the date comes from today; hour, minute and second keep their old values.
            // Calendar months start at 0, hence the +1.
            val calendar = Calendar.getInstance()
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
        }
    }

    public fun stopConnect() {
        FenrofenUser.getInstance().controller
            .stopConnect(object : FenrofenDeviceListener {
                override fun onFailed(errorMsg: String) {}
                override fun onSuccess(successMsg: String) {}
            })
    }

    fun dealTestData(bundle: Bundle) {
    }
}
