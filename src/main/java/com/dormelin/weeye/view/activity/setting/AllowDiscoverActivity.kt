/*
 * A settings screen that shows whether the device is attached to an NVR and lets the user open a
 * timed window in which it is discoverable. On creation it registers three LiveData observers on
 * the view model and requests the NVR status. An added NVR shows its online state and id.
 * Otherwise the switch is shown, and a connectable value of 1 triggers a remaining-time request
 * whose answer starts a one-second CountDownTimer driving the progress ring and text. Turning the
 * switch on goes through a confirmation dialog, while turning it off sends 0 directly.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.RoundProgressBar
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.NvrConnectableInfo
import com.dormelin.weeye.R
import java.util.Locale

class AllowDiscoverActivity : BaseActivity() {

    private val setViewModel by lazy { ViewModelProvider(this)[SetViewModel::class.java] }

    private lateinit var layoutUnconnected: View
    private lateinit var switchAllowDiscover: SwitchButton
    private lateinit var layoutCountdown: View
    private lateinit var progressBar: RoundProgressBar
    private lateinit var tvProgress: TextView
    private lateinit var layoutConnected: View
    private lateinit var tvConnected: TextView
    private lateinit var tvNvrId: TextView

    private var cameraInfo: CameraInfo? = null

    /**
     * Holds at most one running timer, because startCountDown cancels any previous one and
     * stopCountDown clears it.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allow_discover)
        initView()
    }

    override fun findView() {
        super.findView()
        layoutUnconnected = findViewById(R.id.layoutUnconnected)
        switchAllowDiscover = findViewById(R.id.switchAllowDiscover)
        layoutCountdown = findViewById(R.id.layoutCountdown)
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tvProgress)
        layoutConnected = findViewById(R.id.layoutConnected)
        tvConnected = findViewById(R.id.tvConnected)
        tvNvrId = findViewById(R.id.tvNvrId)
    }

    override fun initView() {
        super.initView()

        cameraInfo = intent.extras?.get("cameraInfo") as CameraInfo?

        title?.text = getString(R.string.com_device_allow_discover)

        layoutCountdown.visibility = View.GONE
        // The switch starts unchecked with the countdown hidden until the status request answers.
        setSwitch(switchAllowDiscover, false)

        setViewModel.getNvrConnectableStatus()
        setViewModel.nvrConnectableStatusData.observe(this) {
            if (it.isSuccess) {
                val nvrConnectableInfo = it.data as NvrConnectableInfo
                if (nvrConnectableInfo.isAdded) { // 已添加NVR
                    layoutUnconnected.visibility = View.GONE
                    layoutConnected.visibility = View.VISIBLE

                    if (nvrConnectableInfo.isOnline) { // 已连接NVR
                        tvConnected.text = getString(R.string.com_connected_nvr)
                    } else {
                        tvConnected.text = getString(R.string.com_not_connected)
                    }
                    tvNvrId.text = nvrConnectableInfo.nvrId
                } else { // 未添加NVR
                    layoutUnconnected.visibility = View.VISIBLE
                    layoutConnected.visibility = View.GONE
                    // Only a connectable value of exactly 1 counts as discoverable, and only then
                    // is the remaining time fetched.
                    setSwitch(switchAllowDiscover, nvrConnectableInfo.connectable == 1)
                    if (nvrConnectableInfo.connectable == 1) {
                        setViewModel.getNvrConnectableTimeLeft()
                    } else {
                        layoutCountdown.visibility = View.GONE
                    }
                }
            } else {
                CommonUtils.showToast(getString(R.string.toast_fail))
            }
        }

        setViewModel.setConnectableData.observe(this) {
            if (it.isSuccess) {
                // On success, only a value of 1 keeps the switch on and refreshes the timer; any
                // other value, null included, stops the timer and hides the countdown.
                val connectable = it.data as Int?
                setSwitch(switchAllowDiscover, connectable == 1)
                if (connectable == 1) {
                    setViewModel.getNvrConnectableTimeLeft()
                } else {
                    stopCountDown()
                    layoutCountdown.visibility = View.GONE
                }
            } else {
                // On failure, the switch shows checked exactly when the returned value is 0.
                val connectable = it.data as Int?
                setSwitch(switchAllowDiscover, connectable == 0)
            }
        }

        setViewModel.nvrConnectableTimeLeftData.observe(this) {
            if (it.isSuccess) {
                // The value is in seconds. For example, 120 starts a timer of 120000 ms and
                // immediately renders 120000 ms, so the view updates before the first tick. A
                // value of 0 or less starts no timer, and the update hides the countdown and
                // unchecks the switch.
                val timeLeft = it.data as Number
                if (timeLeft.toInt() > 0) {
                    startCountDown(timeLeft.toInt())
                }
                updateCountDownStatus((timeLeft.toInt() * 1000).toLong())
            }
        }

        // Events are acted on only while the button is enabled. Checking opens the confirmation
        // dialog, and nothing is sent until the user confirms.
        switchAllowDiscover.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                if (isChecked) {
                    showDialog()
                } else {
                    setViewModel.setNvrConnectable(0)
                }
            }
        }
    }

    /**
     * Confirming sends 1, while cancelling puts the switch back off without sending any request.
     */
    private fun showDialog() {
        DialogUtils.showDialog(
            this,
            getString(R.string.alert_allow_discover),
            { dialog, which ->
                dialog.dismiss()
                setViewModel.setNvrConnectable(1)
            },
            { dialog, which ->
                dialog?.dismiss()
                setSwitch(switchAllowDiscover, false)
            }
        )
    }

    private fun startCountDown(leftTime: Int) {
        countDownTimer?.cancel()
        countDownTimer = null
        // The earlier timer is cancelled first so that two timers never update the same views.
        // This one ticks every 1000 ms for leftTime seconds.
        countDownTimer = object : CountDownTimer((leftTime * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownStatus(millisUntilFinished)
            }

            // At the end the countdown is hidden and the switch is unchecked locally, without any
            // request to the view model.
            override fun onFinish() {
                layoutCountdown.visibility = View.GONE
                setSwitch(switchAllowDiscover, false)
            }

        }.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateCountDownStatus(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            progressBar.progress = 100
            layoutCountdown.visibility = View.GONE
            setSwitch(switchAllowDiscover, false)
        } else {
            layoutCountdown.visibility = View.VISIBLE
            setSwitch(switchAllowDiscover, true)
            // Progress is measured against a fixed 300-second window in Long arithmetic. For
            // example, 240000 ms left gives 100 * 60000 / 300000 = 20.
            progressBar.progress = (100 * (300 * 1000 - millisUntilFinished) / (300 * 1000)).toInt()
            val str = String.format(
                Locale.CHINA,
                getString(
                    R.string.com_device_allow_discover_countdown,
                    TimeUtil.formatMediaTime(millisUntilFinished)
                )
            )
            tvProgress.text = str
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks from touching this activity's views after it is
        // destroyed.
        stopCountDown()
    }
}
