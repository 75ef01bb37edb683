/*
 * Holds the state behind a camera's time-lapse recording screen and relays the device SDK's
 * asynchronous results to observers through LiveData. Fetch, configure and cancel calls go to the
 * shared FenrofenUser instance, and each callback posts a BaseData result, so they can run off the
 * main thread. The setter properties must be filled in before setTimeLapseRecordingWake or
 * setTimeLapseRecordingConfig builds the request. taskList, videoList and the methods built on
 * them read the latest value posted by getTimeLapseRecordingInfo. A one-second counter timer and
 * two background-image loaders, one using Glide and one using Fresco, complete the class.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.fresco.MyFresco
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenIotManager
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.SDCardInfo
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo
import com.fenrofen.sdk.callback.ISDCardInfoCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.ITimeLapseRecordingCallback
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import java.io.File
import java.util.Timer
import java.util.TimerTask

class PhotographyViewModel : ViewModel() {
    /**
     * Only one timer exists at a time: startTimer replaces it, and stopTimer or onCleared cancels
     * it.
     */
    private var timer: Timer? = null
    /**
     * Counter posted by the timer. Neither startTimer nor stopTimer resets it, so a restarted
     * timer continues from the last value.
     */
    var i = 0

    /**
     * Read from the user singleton on every access rather than stored here.
     */
    val deviceParams: DeviceParams
        get() = FenrofenUser.getInstance().cachedDeviceParams
    /**
     * On failure an empty list is posted together with the error code and message, so observers
     * receive a value in both outcomes.
     */
    val timeLapseRecordingInfoData =
        MutableLiveData<BaseData<List<TimeLapseRecordingInfo>>>()

    /**
     * Only success posts a value, so a failed query leaves observers with the previous value or
     * none.
     */
    val sdCardInfoData =
        MutableLiveData<BaseData<SDCardInfo>>()

    val recordingConfigData =
        MutableLiveData<BaseData<Boolean>>()
    val cancelOrFinishRecordingData =
        MutableLiveData<BaseData<Boolean>>()


    /**
     * These are the backing fields of the form properties below. The getters fall back to false,
     * true, "", 0, 0 and 0 when a field was never set.
     */
    private val _startNow = MutableLiveData<Boolean>()
    private val _isStartTime = MutableLiveData<Boolean>()
    private val _taskName = MutableLiveData<String>()
    private val _interval = MutableLiveData<Int>()
    private val _startTime = MutableLiveData<Long>()
    private val _endTime = MutableLiveData<Long>()
    /**
     * Pattern used both to format the start and end times sent to the device and to parse endTime
     * strings that come back from it.
     */
    val formatDp = "yyyyMMddHHmmss"
    val formatShow = "yyyy-MM-dd HH:mm"

    var startNow: Boolean
        get() = _startNow.value ?: false
        set(value) {
            _startNow.value = value
        }

    var isStartTime: Boolean
        get() = _isStartTime.value ?: true
        set(value) {
            _isStartTime.value = value
        }

    var taskName: String
        get() = _taskName.value ?: ""
        set(value) {
            _taskName.value = value
        }

    var interval: Int
        get() = _interval.value ?: 0
        set(value) {
            _interval.value = value
        }

    var startTime: Long
        get() = _startTime.value ?: 0
        set(value) {
            _startTime.value = value
        }

    var endTime: Long
        get() = _endTime.value ?: 0
        set(value) {
            _endTime.value = value
        }

    /**
     * 从列表中获取录制中的数据
     */
    val taskList: MutableList<TimeLapseRecordingInfo> get() {
        var  data = mutableListOf<TimeLapseRecordingInfo>()
        timeLapseRecordingInfoData.value?.data?.takeIf { it.isNotEmpty() }
            ?.forEach {
                if (it.status != 2) {
                    data.add(it)
                }
            }
        return data
    }
    /**
     * 从列表中获取录制完成的数据
     */
    val videoList: MutableList<TimeLapseRecordingInfo> get() {
        var  data = mutableListOf<TimeLapseRecordingInfo>()
        timeLapseRecordingInfoData.value?.data?.takeIf { it.isNotEmpty() }
            ?.forEach {
                if (it.status == 2 ) {
                    data.add(it)
                }
            }
        return data
    }

    fun getTimeLapseRecordingInfo() {
        FenrofenUser.getInstance().getTimeLapseRecordingInfo(object :
            ITimeLapseRecordingCallback {
            override fun onSuccess(infoList: MutableList<TimeLapseRecordingInfo>) {
                timeLapseRecordingInfoData.postValue(BaseData(infoList))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                timeLapseRecordingInfoData.postValue(
                    BaseData<List<TimeLapseRecordingInfo>>(
                        mutableListOf(),
                        errorCode,
                        errorMsg
                    )
                )
            }

        })
    }

    fun getSdCardData() {
        FenrofenUser.getInstance().getSDCardInfo(object :
            ISDCardInfoCallback {
            override fun onSuccess(sdCardInfo: SDCardInfo) {
                sdCardInfoData.postValue(BaseData(sdCardInfo))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    /**
     * Builds a new config with status 0, taskName as id and the current interval. If startNow is
     * true the current clock replaces startTime, for example yielding "20250601083000" for
     * 08:30:00 on that day. endTime is always taken from the field, so it is 0 if never set.
     */
    fun setTimeLapseRecordingConfig() {
        val info = TimeLapseRecordingInfo()
        info.setStatus(0)
        info.setId(taskName)
        info.setInterval(interval)
        if (startNow) {
            info.setStartTime(TimeUtil.timestampToTime(System.currentTimeMillis(), formatDp))
        } else {
            info.setStartTime(TimeUtil.timestampToTime(startTime, formatDp))
        }
        info.setEndTime(TimeUtil.timestampToTime(endTime, formatDp))

        FenrofenUser.getInstance().setTimeLapseRecordingConfig(info, object :
            ISetDeviceParamsCallback {
            override fun onSuccess() {
                recordingConfigData.postValue(BaseData(true))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                recordingConfigData.postValue(
                    BaseData<Boolean>(
                        false,
                        errorCode,
                        errorMsg
                    )
                )
            }

        })
    }

    fun cancelOrFinishRecording(id: String) {
        FenrofenUser.getInstance().cancelOrFinishRecording(id, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                cancelOrFinishRecordingData.postValue(BaseData(true))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                cancelOrFinishRecordingData.postValue(
                    BaseData<Boolean>(
                        false,
                        errorCode,
                        errorMsg
                    )
                )
            }

        })
    }
    /**
     * The pending wake-up poll. Each new wake-up cancels any earlier one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Checks the device's status once. A low-power device reporting 3 is woken and then polled,
     * and the config is sent as soon as the device reports 1. If it never does, the config is
     * still sent when the countdown ends. Every other device or status sends the config
     * immediately.
     */
    fun setTimeLapseRecordingWake() {
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        //查询设备的在线状态
        val map = FenrofenIotController.getInstance().queryDeviceStatus()
        // The safe cast gives null when the serial has no entry, and null matches neither status
        // checked below.
        val onlineStatus = map[SdkUtils.formatSn(cameraInfo.snNum)] as Int?
        // 3: device is sleeping, 1: device is online
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && onlineStatus == 3) {
            FenrofenIotManager.getInstance().wakeDevice(cameraInfo?.snNum)
            countDownTimer?.cancel()
            countDownTimer = null
            // Runs for 10000 ms and ticks every 2000 ms, so the status is checked about five times
            // before onFinish.
            countDownTimer = object : CountDownTimer(10000, 2000) {
                override fun onTick(l: Long) {
                    val map = FenrofenIotController.getInstance().queryDeviceStatus()
                    val onlineStatus = map[SdkUtils.formatSn(cameraInfo.snNum)] as Int?
                    if (onlineStatus == 1) {
                        setTimeLapseRecordingConfig()
                        // Stops the countdown after the config is sent from a tick.
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }

                override fun onFinish() {
                    setTimeLapseRecordingConfig()
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }.start()
        } else {
            setTimeLapseRecordingConfig()
        }
    }

    var isLoaded =false
    /**
     * Schedules the task with no delay and then every 1000 ms on the Timer's own thread, which is
     * why postValue is used. Because of i++, the first value posted is 0, then 1, and so on.
     */
    fun startTimer() {
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run()        //要执行的操作
            {
                timerData.postValue(i++)
            }
        }, 0, 1000)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Ends the counter timer when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    /**
     * Receives the counter values posted by startTimer.
     */
    val timerData = MutableLiveData<Int>()

    /**
     * The snapshot key is the serial number, with the channel id appended as text when
     * nvrChannelId is above 0. For example, serial "AB" on channel 3 becomes "AB3". The image is
     * only loaded when that file exists, and otherwise the view is left as it was.
     */
    fun showBgImage(context: Context, imageView: ImageView) {
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        val file = if (cameraInfo.nvrChannelId > 0) {
            FileUtil.getLocalSnapshotFile(cameraInfo.snNum + cameraInfo.nvrChannelId)
        } else {
            FileUtil.getLocalSnapshotFile(cameraInfo.snNum)
        }
        val path = if (file != null && file.exists()) file.absolutePath else ""
        if (file != null && file.exists()) {
            Glide.with(context).load(path).dontAnimate()
                .error(R.drawable.ic_bg_camera_preview).into(object :
                    SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The custom target sets the drawable on the view itself once Glide has
                        // decoded it.
                        imageView.setImageDrawable(resource)
                    }
                })
        }
    }


    /**
     * Loads the image at the URI string s through Fresco and falls back to the local snapshot
     * file, keyed the same way as in showBgImage. The caller context comes from MyFresco for the
     * current controller.
     */
    fun showBgImage2(context: Context, imageView: SimpleDraweeView, s: String) {
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        val file = if (cameraInfo.nvrChannelId > 0) {
            FileUtil.getLocalSnapshotFile(cameraInfo.snNum + cameraInfo.nvrChannelId)
        } else {
            FileUtil.getLocalSnapshotFile(cameraInfo.snNum)
        }
        val path = if (file != null && file.exists()) file.absolutePath else ""
        val uri = Uri.parse(s)
        val callerContext =
            MyFresco.getFenrofenRecordThumbnailContext(FenrofenUser.getInstance().controller)


        // falls back to the local snapshot, or the default preview image, when loading fails
        val controllerListener: ControllerListener<ImageInfo?> =
            object : BaseControllerListener<ImageInfo?>() {
                // Nothing to do on success, because the controller has already put the image into
                // the view.
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                }

                override fun onFailure(
                    id: String,
                    throwable: Throwable
                ) {
                    if (file != null &&
                        (file.exists())
                    ) {
                        val loadUri =
                            Uri.fromFile(file)
                        imageView.setImageURI(loadUri)
                    } else {
                        imageView.setImageURI("res://drawable/" + R.drawable.ic_bg_camera_preview)
                    }
                }
            }
        // Progressive rendering lets a progressive JPEG appear in stages as it downloads.
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setProgressiveRenderingEnabled(true)
            .build()
        val controller =
            Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setCallerContext(callerContext).setOldController(imageView.controller)
                .setControllerListener(controllerListener).build() as PipelineDraweeController

        imageView.controller = controller // 设置图片到 View
    }

    /**
     * Uses only the first entry of taskList. The remaining seconds are its parsed endTime minus
     * the current time, divided by 1000. An end time one hour ahead gives 3600, which
     * formatStringTime turns into display text. The value becomes negative once the end time has
     * passed, and an empty string is returned when there are no tasks.
     */
    fun getTimeRemaining( context: Context): String {
       return  if ( taskList.size > 0) {
            TimeUtil.formatStringTime(
                context,
                ((TimeUtil.timeToTimestamp(taskList[0].endTime, formatDp) - System.currentTimeMillis() )/ 1000).toInt()
            )
        } else {
            ""
        }
    }
    /**
     * Finds the finished entry with the latest endTime. The loop carries the best entry so far and
     * compares it with the next one, and on a tie the next entry wins because the comparison is
     * strict. Example: end dates May 4, May 2 and May 2. At i=0 May 4 is kept, at i=1 May 4 is
     * kept again, and at i=2 the index exceeds size-2, so May 4 is returned.
     */
    fun getLatestVideo(): TimeLapseRecordingInfo? {
        if (videoList.isEmpty()) {  // 空 列表检查
            return null
        }else if (videoList.size == 1) {
            return videoList[0]
        }
        var item: TimeLapseRecordingInfo = videoList[0]
        for (i in 0..videoList.size - 1) {
            // Stops before videoList[i + 1] would run past the end.
            if (i > videoList.size - 2) { // 到达列表最后一个元素
                return item
            }
            item = if (TimeUtil.timeToTimestamp(
                    item.endTime,
                    formatDp
                ) > TimeUtil.timeToTimestamp(
                    videoList[i + 1].endTime,
                    formatDp
                )
            ) {
                item
            } else {
                videoList[i + 1]
            }
        }

        return item
    }

/**
 * Builds four local sample entries, one with status 0 and three with status 2, without contacting
 * the device.
 */
fun getTestData():MutableList<TimeLapseRecordingInfo>{
    var items = mutableListOf<TimeLapseRecordingInfo>()
    val timeLapseRecordingInfo = TimeLapseRecordingInfo()
    timeLapseRecordingInfo.id = "id1"
    timeLapseRecordingInfo.status = 0
    timeLapseRecordingInfo.startTime = "20250601000237"
    timeLapseRecordingInfo.endTime = "2025060201122"
    timeLapseRecordingInfo.interval = 4
    timeLapseRecordingInfo.duration = 120
    items.add(timeLapseRecordingInfo)
    val timeLapseRecordingInfo2 = TimeLapseRecordingInfo()
    timeLapseRecordingInfo2.id = "id1"
    timeLapseRecordingInfo2.status = 2
    timeLapseRecordingInfo2.startTime = "20250503010026"
    timeLapseRecordingInfo2.endTime = "20250504032325"
    timeLapseRecordingInfo2.interval = 4
    timeLapseRecordingInfo2.duration = 120
    timeLapseRecordingInfo2.size = 2055
    items.add(timeLapseRecordingInfo2)

    val timeLapseRecordingInfo3 = TimeLapseRecordingInfo()
    timeLapseRecordingInfo3.id = "id1"
    timeLapseRecordingInfo3.status = 2
    timeLapseRecordingInfo3.startTime = "20250501003319"
    timeLapseRecordingInfo3.endTime = "20250502012155"
    timeLapseRecordingInfo3.interval = 4
    timeLapseRecordingInfo3.duration = 120
    timeLapseRecordingInfo3.size = 2055
    items.add(timeLapseRecordingInfo3)

    val timeLapseRecordingInfo4 = TimeLapseRecordingInfo()
    timeLapseRecordingInfo4.id = "id1"
    timeLapseRecordingInfo4.status = 2
    timeLapseRecordingInfo4.startTime = "20250501073319"
    timeLapseRecordingInfo4.endTime = "20250502012155"
    timeLapseRecordingInfo4.interval = 4
    timeLapseRecordingInfo4.duration = 120
    timeLapseRecordingInfo4.size = 2055
    items.add(timeLapseRecordingInfo4)
    return items
}

}
