/*
 * Loads one day of a device's jingle messages for the UI, choosing between the local database and
 * the server. getMsgList(Date) forwards to the private loader, which runs the lookup on an IO
 * thread and posts the list to dataList on the main thread, wrapped in showLoading and
 * dismissLoading, or shows a toast with the error message on failure. Both paths return rows read
 * from the database, with devLocalTime cut to its time part by getHMS. deviceId must be set before
 * loading, and subscriptions stay in disposables until onCleared.
 */
package com.fenrofen.device.jingle.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.device.jingle.JingleDateUtils
import com.fenrofen.device.jingle.db.JingleMsgDbUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceJingleMsg
import com.fenrofen.sdk.callback.IBaseModelCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JingleMsgViewModel : BaseViewModel() {
    var deviceId: String? = null

    /**
     * Returns midnight of the given day in the default time zone; with null it uses the current
     * moment, so the result is the start of today.
     */
    private fun getZeroOfDay(time: Date?): Date {
        val c = Calendar.getInstance()
        if (time != null) {
            c.time = time
        }
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c.time
    }

    /**
     * Observed by the UI; each load replaces the whole value rather than appending to it.
     */
    val dataList by lazy {
        MutableLiveData<List<DeviceJingleMsg>>()
    }

    var curMsgTime: MutableLiveData<Date> = MutableLiveData()
    /**
     * Holds every load subscription so onCleared can drop pending callbacks.
     */
    private val disposables = CompositeDisposable()
    private fun getMsgList(
        dataList: MutableLiveData<List<DeviceJingleMsg>>, time: Date
    ) {
        showLoading()
        val observable = Observable.create { emitter: ObservableEmitter<List<DeviceJingleMsg>> ->
            val msg = JingleMsgDbUtils.getDeviceNewestMsgTime(deviceId)
            // devLocalTime of the newest cached message; null means nothing is cached, which sends
            // the request to the server.
            val newTime = msg?.devLocalTime
            Log.e("eeeeeeeeeee", "getMsgList: $newTime---$time")
            // Use the local cache when it already holds messages newer than the requested day
            run {
                if (newTime == null) {
                    return@run
                }

                try {
                    val simpleDateFormatNewData =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // parse reads only the leading date pattern, so a value with a time after the
                    // date still yields that day's midnight; unparseable text throws and falls
                    // through to the server.
                    val newData = simpleDateFormatNewData.parse(newTime) ?: return@run
                    val curDay = getZeroOfDay(time)
                    Log.e("eeeeeeeeeee", "getMsgList format: $newData---$curDay")
                    // The database is used only when the newest cached day is strictly after the
                    // requested day: a newest message from the day after the requested day reads
                    // locally, while one from the same day (equal midnights) goes to the server.
                    if (newData.compareTo(curDay) <= 0) {
                        return@run
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@run
                }
                val msgList =
                    JingleMsgDbUtils.getDeviceOneDayMsgList(deviceId, time)
                        ?: listOf()
                for (msg in msgList) {
                    msg.devLocalTime = getHMS(msg.devLocalTime)
                }
                emitter.onNext(msgList)
                // Leaves the create block so the server request below is skipped.
                return@create
            }

            // The requested day is converted with JingleDateUtils.toServerDate; onFailed becomes
            // onError and so a toast.
            FenrofenUser.getInstance()
                .getDeviceAllDayMsgList(
                    deviceId,
                    JingleDateUtils.toServerDate(time),
                    object : IBaseModelCallback<List<DeviceJingleMsg>> {
                        public override fun onFailed(code: Int, errorMsg: String) {
                            emitter.onError(Throwable(errorMsg))
                        }

                        public override fun onSuccess(msgList: List<DeviceJingleMsg>) {
                            // Saving first and then reading back gives the same rows and format as
                            // the cache path.
                            JingleMsgDbUtils.saveMsgList(msgList)
                            val msgList = JingleMsgDbUtils.getDeviceOneDayMsgList(
                                deviceId,
                                time
                            ) ?: listOf()

                            for (msg in (msgList)) {
                                msg.devLocalTime = (getHMS(msg.devLocalTime))
                            }

                            emitter.onNext(msgList)
                        }
                    })


        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Runs on the main thread; a null list is stored as it is.
        disposables.add(observable.subscribe({ msgList: List<DeviceJingleMsg>? ->
            dismissLoading()
            dataList.value = msgList
        }, { error: Throwable ->
            dismissLoading()
            showToast(error.message)
        }))
    }

    /**
     * Returns the second space-separated token, so a "date time" value gives "time"; text without
     * a space is returned whole, and null stays null.
     */
    internal fun getHMS(time: String?): String? {
        if (time == null) {
            return null
        }
        val split = time.split(" ")
        if (split.size > 1) {
            return split[1]
        } else return split[0]
    }

    fun getMsgList(time: Date) {
        getMsgList(dataList, time)
    }

    /**
     * Disposing pending loads keeps results from reaching dataList after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
