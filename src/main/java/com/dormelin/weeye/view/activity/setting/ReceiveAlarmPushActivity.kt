/*
 * Shows a device's alarm-push switch and, for each feature the device reports, a switch for one
 * sub-alarm, and sends every change to the server. initData takes cameraInfo and deviceParams from
 * the intent extras, or from FenrofenUser's cache when an extra is missing; initView then wires
 * the switches, hides rows whose feature counter is not positive, and calls getAlarmPush. That
 * fetch parses the server JSON into jsonObject, which fills the sub-switches and is then shared by
 * all of them. Each sub-switch writes its own key into jsonObject and sends the whole object.
 * onResume calls getAiProjects, which shows or hides the eating rows depending on the AI package.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IPushStatusCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityReceiveAlarmPushBinding

class ReceiveAlarmPushActivity : BaseActivity() {
    private lateinit var binding: ActivityReceiveAlarmPushBinding
    private var cameraInfo: CameraInfo? = null
    private var deviceParams: DeviceParams? = null
    /**
     * Null until getAlarmPush gets a non-empty result, so sub-switch taps before that send
     * nothing. Because the whole object is sent, one toggle also resends the current values of all
     * other keys.
     */
    private var jsonObject: BaseJSONObject? = null
    /**
     * Set only in getAiProjects: true when the parsed packageAiType is above zero.
     */
    private var isOpenAi = false
    /**
     * JSON keys for the sub-alarms; the code writes 1 for on and 0 for off.
     */
    private val foodDelivery = "foodDelivery"
    private val petEat = "petEat"
    private val petIdentification = "petIdentification" // 宠物识别
    private val petVoiceAlarm = "petVoiceAlarm" // 宠物语音提示
    private val petNotEat = "petNotEat" // 宠物没有吃饭提醒

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveAlarmPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (null != bundle) {
            // A missing extra casts to null, so the cached value below is used instead.
            cameraInfo = bundle.getSerializable("cameraInfo") as CameraInfo?
            deviceParams = bundle.getSerializable("deviceParams") as DeviceParams?
        }
        if (null == cameraInfo) cameraInfo = FenrofenUser.getInstance().cameraInfo
        if (null == deviceParams) deviceParams = FenrofenUser.getInstance().cachedDeviceParams
    }

    override fun initView() {
        title?.text = getString(R.string.device_setting_receive_alarm_push)
        // With either value missing, only the title is set: no listeners are wired and no fetch is
        // made.
        if (cameraInfo == null || deviceParams == null) return
        binding.switchAlarmPush.run {
            // closePush 0 means push is on, so the switch shows checked; for example, closePush 1
            // shows it off and also hides layoutChild below.
            setSwitch(this, cameraInfo?.closePush == 0)
            // Listeners act only while the button reports enabled.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    setAlarmPush(buttonView as SwitchButton, isChecked)
                }
            }
        }
        if (cameraInfo!!.outf > 0) {
            binding.layoutOutFood.visibility = View.VISIBLE
            binding.switchOutFood.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    // The key is changed in place before sending; if jsonObject is still null, the
                    // tap only moves the switch locally.
                    jsonObject?.run {
                        put(foodDelivery, if (isChecked) 1 else 0)
                        switchAlarmPush(buttonView as SwitchButton, 0, jsonObject.toString())
                    }
                }
            }
        } else {
            binding.layoutOutFood.visibility = View.GONE
        }
        // No VISIBLE is set here; getAiProjects shows this row only when the AI package is active.
        if (cameraInfo!!.eat > 0) {
            binding.switchEat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    jsonObject?.run {
                        put(petEat, if (isChecked) 1 else 0)
                        switchAlarmPush(buttonView as SwitchButton, 0, jsonObject.toString())
                    }
                }
            }
        } else {
            binding.layoutEat.visibility = View.GONE
        }
        if (cameraInfo!!.ptd > 0) {// 宠物识别
            binding.layoutPet.visibility = View.VISIBLE
            binding.switchPet.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    jsonObject?.let { jsonObject ->
                        jsonObject.put(petIdentification, if (isChecked) 1 else 0)
                        switchAlarmPush(buttonView as SwitchButton, 0, jsonObject.toString())
                    }
                }
            }
        } else {
            binding.layoutPet.visibility = View.GONE
        }
        if (cameraInfo!!.dcb > 0) { // 宠物语音提示
            binding.layoutSoundAlarm.visibility = View.VISIBLE
            binding.switchSoundAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    jsonObject?.let { jsonObject ->
                        jsonObject.put(petVoiceAlarm, if (isChecked) 1 else 0)
                        switchAlarmPush(buttonView as SwitchButton, 0, jsonObject.toString())
                    }
                }
            }
        } else {
            binding.layoutSoundAlarm.visibility = View.GONE
        }
        // Same as the eat row: getAiProjects alone decides whether this row becomes visible.
        if (cameraInfo!!.mmn > 0) { // 宠物没有吃饭提醒
            binding.switchNoEat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    jsonObject?.let { jsonObject ->
                        jsonObject.put(petNotEat, if (isChecked) 1 else 0)
                        switchAlarmPush(buttonView as SwitchButton, 0, jsonObject.toString())
                    }
                }
            }
        } else {
            binding.layoutNoEat.visibility = View.GONE
        }
        // Sub-alarm rows are grouped in layoutChild and shown only while push is on.
        binding.layoutChild.visibility = if (cameraInfo!!.closePush == 0) View.VISIBLE else View.GONE
        getAlarmPush()
    }

    /**
     * Turning push on sends status 0 at once. Turning it off first asks for confirmation: OK sends
     * status 1, and Cancel puts the switch back to on.
     */
    fun setAlarmPush(buttonView: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            if (buttonView.isEnabled)
                switchAlarmPush(buttonView, 0)
        } else {
            CommonUtils.showCustomPicDialog(this,
                resources.getString(R.string.alert_close_push_title),
                resources.getString(R.string.alert_close_push_des),
                getString(R.string.com_ok),
                { dialog1, _ ->
                    dialog1.dismiss()
                    if (buttonView.isEnabled)
                        switchAlarmPush(buttonView, 1)
                },
                getString(R.string.com_cancel), { dialog2, _ ->
                    setSwitch(buttonView, true)
                    dialog2.dismiss()
                }, false
            )
        }
    }

    /**
     * status is 0 or 1. customePush is null for the main switch and the JSON text for
     * sub-switches, which always pass status 0.
     */
    fun switchAlarmPush(buttonView: SwitchButton, status: Int, customePush: String? = null) {
        // Each callback dismisses this loading view unless isViewClose reports true.
        showLoading()
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo!!.deviceID, status, customePush, object : IPushStatusCallback {
            override fun onSuccess(status: Int) {
                if (isViewClose()) return
                dismissLoading()
                showToast(R.string.toast_set_success)
                // Only a main-switch change has an empty customePush; a sub-alarm success just
                // shows the toast, since jsonObject already holds the new value.
                if (TextUtils.isEmpty(customePush)) {
                    // The returned status is stored on the cached cameraInfo so other screens see
                    // it, and a RefreshDevices event is posted so device lists reload.
                    cameraInfo!!.closePush = status
                    FenrofenUser.getInstance().cameraInfo = cameraInfo
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    binding.layoutChild.visibility = if (cameraInfo!!.closePush == 0) View.VISIBLE else View.GONE
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                dismissLoading()
                showToast(R.string.toast_setting_fail)
                // The failed switch is flipped back to where it was before the tap.
                setSwitch(buttonView, !buttonView.isChecked)
            }
        })
    }

    fun getAlarmPush() {
        showLoading()
        FenrofenUser.getInstance().getDeviceAlarmPush(cameraInfo!!.deviceID, object : IStringResultCallback {
            override fun onSuccess(result: String) {
                if (isViewClose()) return
                dismissLoading()
                // An empty result keeps the previous jsonObject, which on first load is null, so
                // the sub-switches stay inactive.
                if (TextUtils.isEmpty(result)) return
                jsonObject = BaseJSONObject(result)
                if (cameraInfo!!.outf > 0)
                    // optInt gives 0 for a missing key, so an absent key shows as off; only
                    // exactly 1 shows on.
                    setSwitch(binding.switchOutFood, (jsonObject != null && jsonObject!!.optInt(foodDelivery) == 1))

                if (cameraInfo!!.eat > 0)
                    setSwitch(binding.switchEat, (jsonObject != null && jsonObject!!.optInt(petEat) == 1))

                if (cameraInfo!!.ptd > 0)   // 宠物识别
                    setSwitch(binding.switchPet, (jsonObject != null && jsonObject!!.optInt(petIdentification) == 1))

                if (cameraInfo!!.dcb > 0)
                    setSwitch(binding.switchSoundAlarm, (jsonObject != null && jsonObject!!.optInt(petVoiceAlarm) == 1))

                if (cameraInfo!!.mmn > 0)   // 宠物没有吃饭提醒
                    setSwitch(binding.switchNoEat, (jsonObject != null && jsonObject!!.optInt(petNotEat) == 1))

            }

            // On failure jsonObject stays null and the sub-switches keep their layout state.
            override fun onError(errorCode: Int, errorMsg: String?) {
                if (isViewClose()) return
                dismissLoading()
            }
        })
    }

    private fun getAiProjects() {
        // && binds before ||, so this returns when cameraInfo is null or both eat and mmn are at
        // most 0; eat 0 with mmn 2 still goes on.
        if (cameraInfo == null || cameraInfo!!.eat <=0 && cameraInfo!!.mmn <= 0) return
        FenrofenUser.getInstance().getAiProjects(cameraInfo!!.deviceID, object : IStringResultCallback {
            override fun onSuccess(string: String?) {
                // This local value shadows the field, so the shared jsonObject is left untouched.
                val jsonObject = BaseJSONObject(string)
                if (jsonObject.has("result")) {
                    val bean = GsonUtil.fromJson<AiAnalyzeProjectBean>(jsonObject.optString("result"), object : TypeToken<AiAnalyzeProjectBean?>() {})
                    val bundleId: String? = bean?.packageAiType
                    // A missing bean or packageAiType gives 0; for example, "3" parses to 3 and
                    // turns the AI rows on.
                    val result = if (bean != null && bundleId != null) Integer.parseInt(bundleId) else 0
                    isOpenAi = result > 0
                    // When AI is on, each eating row appears only if its own counter is positive;
                    // when AI is off, both rows are hidden.
                    if (isOpenAi) {
                        if (cameraInfo!!.eat > 0) binding.layoutEat.visibility = View.VISIBLE
                        if (cameraInfo!!.mmn > 0) binding.layoutNoEat.visibility = View.VISIBLE
                    } else {
                        binding.layoutEat.visibility = View.GONE
                        binding.layoutNoEat.visibility = View.GONE
                    }
                }
            }

            // Errors are ignored, so row visibility stays as it was.
            override fun onError(errorCode: Int, errorMsg: String?) {}
        })
    }

    /**
     * Runs after onCreate and on every return to the foreground, so the AI check repeats each
     * time.
     */
    override fun onResume() {
        super.onResume()
        getAiProjects()
    }

    override fun finish() {
        // The caller always gets RESULT_OK, whether or not anything was changed.
        setResult(RESULT_OK)
        super.finish()
    }
}
