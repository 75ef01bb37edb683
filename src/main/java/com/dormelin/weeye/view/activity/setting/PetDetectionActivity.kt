/*
 * Toggles the camera's pet alarm. The switch starts from the SDK's cached device params, and each
 * user toggle shows loading and sends the new value through FenrofenUser.setPetAlarmEnable. The
 * SDK callback then posts a success or failure message to a Handler, which dismisses loading,
 * redraws the switch and shows a toast. Messages are only sent while isViewClose is false.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R

class PetDetectionActivity : BaseActivity() {

    private val mLayoutPetAlarm: RelativeLayout by lazy { findViewById(R.id.layout_pet_alarm) }
    private val mSwitchPetAlarm: SwitchButton by lazy { findViewById(R.id.switch_pet_alarm) }

    private var info: CameraInfo? = null
    /**
     * initData takes this from cachedDeviceParams, and it must be assigned before initStatus reads
     * petAlarmEnable.
     */
    private lateinit var deviceParams: DeviceParams

    /**
     * These message codes carry the callback's outcome to handlerSet, and only their being
     * distinct matters here.
     */
    private val MSG_SET_PET_ALARM_SUCCESS = 2005
    private val MSG_SET_PET_ALARM_FAIL = 2006

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_detection)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_pet_detection)
        initData()
    }

    override fun initData() {
        super.initData()
        info = FenrofenUser.getInstance().cameraInfo
        deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        initStatus()
        mSwitchPetAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                showLoading()
                setPetAlarm(if (isChecked) 1 else 0)
            }
        }
    }

    private fun initStatus() {
        // The switch shows checked exactly when petAlarmEnable is 1, and any other value shows it
        // off.
        setSwitch(mSwitchPetAlarm, deviceParams.petAlarmEnable == 1)
    }

    private fun setPetAlarm(enable: Int) {
        FenrofenUser.getInstance()
            .setPetAlarmEnable(enable, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    // The callback touches no views itself; it hands the outcome to handlerSet and
                    // drops it once the view is closed.
                    if (null != handlerSet && !isViewClose)
                        handlerSet.sendEmptyMessage(MSG_SET_PET_ALARM_SUCCESS)
                }

                override fun onFailed(errID: Int, errDec: String) {
                    if (null != handlerSet && !isViewClose)
                        handlerSet.sendEmptyMessage(MSG_SET_PET_ALARM_FAIL)
                }
            })

    }

    private fun showPetAlarm(isSuccess: Boolean) {
        dismissLoading()
        if (isSuccess) {
            // In both cases the switch is redrawn from deviceParams.petAlarmEnable.
            initStatus()
            showToast(getString(R.string.toast_set_success))
        } else {
            initStatus()
            showToast(getString(R.string.toast_setting_fail))
        }
    }

    /**
     * The handler is created while the activity is constructed, and no Looper is given, so it
     * binds to that thread's looper and showPetAlarm runs there. Returning false lets
     * Handler.handleMessage see the message as well.
     */
    private val handlerSet = Handler { msg ->
        when (msg.what) {
            MSG_SET_PET_ALARM_SUCCESS -> showPetAlarm(true)
            MSG_SET_PET_ALARM_FAIL -> showPetAlarm(false)
        }
        false
    }

}
