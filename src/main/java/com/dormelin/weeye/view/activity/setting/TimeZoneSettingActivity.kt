/*
 * Shows and changes a camera's time zone settings, reading state from the SDK's cached
 * DeviceParams. A switch toggles automatic mode. In automatic mode the device's timeZone is shown
 * and the row does nothing; otherwise timeZoneTime is shown and tapping the row opens
 * TimeZoneSelectActivity for a result. Both changes go through SDK calls whose callbacks post
 * codes to timeHandler, which updates the views.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R
import java.util.regex.Pattern

class TimeZoneSettingActivity : BaseActivity() {

    private val mTvZone: TextView by lazy{findViewById(R.id.tv_zone)}
    private val mLayoutTimeZone: LinearLayout by lazy{findViewById(R.id.layout_time_zone)}
    private val mSwitchTimeFormat: SwitchButton by lazy{findViewById(R.id.switch_time_format)}
    private val iv_enter: ImageView by lazy{findViewById(R.id.iv_enter)}
    private lateinit var deviceParams: DeviceParams
    /**
     * Request code that onActivityResult checks to recognise the reply from
     * TimeZoneSelectActivity.
     */
    val ACTIVITY_TIME_ZONE = 0x1001
    private val MSG_SET_FAILED = 0x1002
    private val MSG_SET_SUCCESS = 0x1003
    private val MSG_SWITCH_TIME_FORMAT_SUCCESS = 0x1004
    private val MSG_SWITCH_TIME_FORMAT_FAILED = 0x1005

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_setting)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_setting_time_zone))
        if (cacheDeviceParams != null) {
            deviceParams = cacheDeviceParams
        } else {
            finish()
        }
        // A value of 1 means automatic; any other value is treated as manual.
        setSwitchAuto(mSwitchTimeFormat, deviceParams.isTimeZoneAuto == 1)
        setListener()
    }

    private fun setSwitchAuto(button: SwitchButton, isCheck: Boolean) {
        setSwitch(button, isCheck)
        if (isCheck) {
            iv_enter.visibility = View.GONE
            if (!AppUtil.isNull(deviceParams.timeZone)) {
                setZoneText(deviceParams.timeZone!!)
            }
        } else {
            iv_enter.visibility = View.VISIBLE
            if (!AppUtil.isNull(deviceParams.timeZoneTime)) {
                setZoneText(deviceParams.timeZoneTime!!)
            }
        }
    }

    /**
     * Keeps everything before the first h:mm or hh:mm match plus the match itself, inserting '+'
     * when that prefix has no sign; any text after the match is dropped. "GMT8:00" becomes
     * "GMT+8:00", "GMT-05:30" stays as is, and text with no match leaves the label unchanged.
     */
    private fun setZoneText(time: String) {
        val reg = "[0-9]{1,2}:[0-9]{2}"
        val pattern = Pattern.compile(reg)
        val matcher = pattern.matcher(time)
        val result: MutableList<String> = ArrayList()
        while (matcher.find()) {
            //一定记得 matcher.find()  而不是 matcher.matches()
            result.add(matcher.group())
        }
        if (result.size > 0) {
            val timeZone = time.substring(0, time.indexOf(result[0]))
            if (timeZone.contains("-") || timeZone.contains("+")) {
                mTvZone.text = timeZone + result[0]
            } else {
                mTvZone.text = "$timeZone+${result[0]}"
            }
        }
    }

    fun setListener() {
        // Changes are ignored while the switch is disabled; an enabled change shows loading, and
        // the SDK callback dismisses it.
        mSwitchTimeFormat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                switchTimeFormat(isChecked)
            }
        }
        mLayoutTimeZone.setOnClickListener {
            // Manual selection needs automatic mode off, matching the arrow that setSwitchAuto
            // hides in automatic mode.
            if (cacheDeviceParams.isTimeZoneAuto != 1) {
                val intent = Intent(this@TimeZoneSettingActivity, TimeZoneSelectActivity::class.java)
                startActivityForResult(intent, ACTIVITY_TIME_ZONE)
            }
        }
    }

    //切换时区模式
    private fun switchTimeFormat(isOpen: Boolean) {
        // Targets the camera whose serial number the SDK holds as current.
        FenrofenUser.getInstance().setTimeZoneSwitch(
            FenrofenUser.getInstance().cameraInfo.snNum,
            isOpen,
            object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (timeHandler != null && !isViewClose) {
                        dismissLoading()
                        timeHandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_SUCCESS)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    if (timeHandler != null && !isViewClose) {
                        dismissLoading()
                        timeHandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_FAILED)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_TIME_ZONE) {
            if (data != null && data.extras != null) {
                // Nothing is sent for a blank choice or one equal to the current timeZoneTime.
                if (AppUtil.isNull(data.extras!!.getString("timeZone"))) return
                if (data.getStringExtra("timeZone") == deviceParams.timeZoneTime) return
                //设置时区
                FenrofenUser.getInstance().postTimeZone(data.getStringExtra("timeZone"), object : IResultCallback {
                        override fun onSuccess() {
                            if (timeHandler != null && !isViewClose) {
                                FenrofenUser.getInstance()
                                    .setTimeZoneTime(data.getStringExtra("timeZone"))
                                // The handler shows cacheDeviceParams.timeZoneTime, not this
                                // extra.
                                timeHandler.sendEmptyMessage(MSG_SET_SUCCESS)
                            }
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            if (timeHandler != null && !isViewClose) {
                                timeHandler.sendEmptyMessage(MSG_SET_FAILED)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Created on the main thread during construction, so posted codes are handled there. Messages
     * after the view closes are dropped, and returning false leaves default handling in place.
     */
    private val timeHandler = Handler(Handler.Callback { msg ->
        if (isViewClose) return@Callback false
        when (msg.what) {
            MSG_SET_FAILED -> showToast(getString(R.string.toast_setting_fail))
            MSG_SET_SUCCESS -> if (!AppUtil.isNull(cacheDeviceParams.timeZoneTime)) mTvZone.text = cacheDeviceParams.timeZoneTime
            // Redraws from the cached isTimeZoneAuto rather than the requested state.
            MSG_SWITCH_TIME_FORMAT_SUCCESS -> setSwitchAuto(mSwitchTimeFormat, cacheDeviceParams.isTimeZoneAuto == 1)
            MSG_SWITCH_TIME_FORMAT_FAILED -> {
                setSwitchBack(mSwitchTimeFormat)
                showToast(getString(R.string.toast_setting_fail))
            }
        }
        false
    })

    /**
     * Reads the SDK cache on every access; with nothing cached it finishes the activity and
     * returns an empty DeviceParams, so callers never get null.
     */
    val cacheDeviceParams: DeviceParams get() = FenrofenUser.getInstance().cachedDeviceParams ?: run {
        finish()
        DeviceParams()
    }

}
