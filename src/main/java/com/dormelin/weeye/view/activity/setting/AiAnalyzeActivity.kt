/*
 * Shows and edits a camera's AI analysis settings, using the device ID of the CameraInfo passed in
 * the launching intent. On start it loads the AI status through the SDK's user singleton. Only
 * status 2 goes on to load the master switch and the four per-object switches, and every switch
 * listener refuses changes unless that status is 2. Per-object choices live in string fields
 * holding "1", "0" or the "-1" not-yet-loaded marker, and any toggle posts all four together. A
 * free-trial request reloads the status through a delayed handler message, which onDestroy
 * cancels.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.AiAnalyyzeInfoBean
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiAnalyzeActivity : BaseActivity() {

    private val switch_total by lazy { findViewById<SwitchButton>(R.id.switch_total) }
    private val mSwitchPacket by lazy { findViewById<SwitchButton>(R.id.switch_packet) }
    private val mSwitchCar by lazy { findViewById<SwitchButton>(R.id.switch_car) }
    private val mSwitchPet by lazy { findViewById<SwitchButton>(R.id.switch_pet) }
    private val mSwitchPerson by lazy { findViewById<SwitchButton>(R.id.switch_person) }
    private val mTvCloudOperation by lazy { findViewById<TextView>(R.id.tv_cloud_operation) }
    private val mTvAiStatus by lazy { findViewById<TextView>(R.id.tv_ai_status) }
    private val mLayoutAi by lazy { findViewById<RelativeLayout>(R.id.layout_ai) }

    private val rl_total_switch by lazy { findViewById<RelativeLayout>(R.id.rl_total_switch) }
    private val con_project by lazy { findViewById<ConstraintLayout>(R.id.con_project) }
    /**
     * Assigned in initView before any request is made; every SDK call reads its deviceID, so it
     * must be set before getInfo runs.
     */
    private lateinit var cameraInfoList: CameraInfo
    /**
     * Last aiStatus received from the server, or -1 until getInfo succeeds. Listeners only act
     * when it is 2, and the trial button only acts when it is still -1.
     */
    private var isOpen = -1
    /**
     * "-1" means the server has not yet supplied a value. The matching listener refuses to toggle
     * while it is "-1", but updateProject still sends whatever is held here.
     */
    private var person: String = "-1"
    private var pet: String = "-1"
    private var car: String = "-1"
    private var packet: String = "-1"
    /**
     * Only "1" shows the master switch on and the project panel; any other value shows it off.
     */
    private var totalSwitch: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_analyze)
        initView()
    }

    override fun onDestroy() {
        // Drops a pending reload posted by getAiTrial, so getInfo cannot fire after the activity
        // is gone.
        mHandler.removeMessages(200)
        super.onDestroy()
    }

    override fun initView() {
        setTitle(getString(R.string.com_setting_ai))
        // Precondition: the intent must carry a "cameraInfo" extra; otherwise the !! or the cast
        // throws here.
        cameraInfoList = intent.extras!!.getSerializable("cameraInfo") as CameraInfo
        setOnListener()
        getInfo()
    }

    /**
     * Fetches the AI status, parses the "result" field of the response, and restyles the AI row
     * according to aiStatus. Only status 2 chains into getAiProject, so the switches stay unloaded
     * in every other state.
     */
    private fun getInfo() {
        showLoading()
        FenrofenUser.getInstance().getAiInfo(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    dismissLoading()
                    val response = BaseJSONObject(result)
                    val bean: AiAnalyyzeInfoBean? = GsonUtil.fromJson(
                        response.optString("result"),
                        object : TypeToken<AiAnalyyzeInfoBean?>() {}
                    )
                    // If parsing yields null, isOpen and the whole UI keep their previous state
                    // after the loading indicator is dismissed.
                    bean?.let {
                        isOpen = it.aiStatus
                        when (isOpen) {
                            // Status 1 uses the gray background and the expired text, and hides
                            // the action text.
                            1 -> {
                                mLayoutAi.background =
                                    resources.getDrawable(R.drawable.bg_btn_gray_ac_radius10, null)
                                mTvCloudOperation.visibility = View.GONE
                                mTvAiStatus.text = getString(R.string.device_cloud_expired)
                            }
                            // Status 2 uses the main-color background and shows the activated
                            // text, the due date and a suffix.
                            2 -> {
                                mLayoutAi.background = resources.getDrawable(
                                    R.drawable.bg_btn_main_color_radius10,
                                    null
                                )
                                mTvCloudOperation.visibility = View.GONE
                                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                                // With no dueDate the status text is left as it was; the projects
                                // are still loaded below.
                                it.dueDate?.let {
                                    mTvAiStatus.text =
                                        (getString(R.string.device_cloud_activated) + sdf.format(
                                            Date(it)
                                        )) +
                                                getString(R.string.device_cloud_expire)
                                }
                                getAiProject()
                            }
                            else -> {
                                mLayoutAi.background =
                                    resources.getDrawable(R.drawable.bg_btn_gray_ac_radius10, null)
                                mTvCloudOperation.visibility = View.VISIBLE
                                mTvCloudOperation.text = getString(R.string.com_free_trial)
                                mTvAiStatus.text = getString(R.string.device_cloud_nonactivated)
                                mTvCloudOperation.setTextColor(resources.getColor(R.color.color_gray_ac))
                            }
                        }
                    }
                }

                override fun onError(error: Int, response: String?) {
                    dismissLoading()
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@AiAnalyzeActivity,
                            error
                        )
                    )
                }
            })
    }

    /**
     * Requests a trial for the device. On success it does not refresh directly; it relies on the
     * delayed handler message to reload the status.
     */
    private fun getAiTrial() {
        showLoading()
        FenrofenUser.getInstance().getAiTrial(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                // Loading is deliberately left showing here. The handler dismisses it when message
                // 200 fires 3000 ms later, and getInfo then shows it again.
                override fun onSuccess(result: String?) {
                    // Reload the AI info after a short delay
                    mHandler.sendEmptyMessageDelayed(200, 3000)
                }

                override fun onError(error: Int, response: String?) {
                    dismissLoading()
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@AiAnalyzeActivity,
                            error
                        )
                    )
                }
            })
    }

    /**
     * The parameter shadows the isOpen field, so inside this method isOpen is only the caller's
     * flag. updateTotalSwitch passes true when the master switch has just been turned on.
     */
    private fun getAiProject(isOpen: Boolean = false) {
        showLoading()
        FenrofenUser.getInstance().getAiProjects(
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    dismissLoading()
                    val response = BaseJSONObject(result)
                    val bean: AiAnalyzeProjectBean? = GsonUtil.fromJson(
                        response.optString("result"),
                        object : TypeToken<AiAnalyzeProjectBean?>() {}
                    )
                    bean?.let {
                        // The master state is taken as sent. setAiSwitchTotal then also shows or
                        // hides the project panel.
                        totalSwitch = it.enable
                        rl_total_switch.visibility = View.VISIBLE
                        setAiSwitchTotal(switch_total, totalSwitch)
                        it.projects?.let {
                            // A value that AppUtil.isNull rejects leaves the field as it was, so
                            // "-1" persists until the server first sends a real value.
                            if (!AppUtil.isNull(it.person)) person = it.person
                            if (!AppUtil.isNull(it.pet)) pet = it.pet
                            if (!AppUtil.isNull(it.car)) car = it.car
                            if (!AppUtil.isNull(it.packageX)) packet = it.packageX
                            setAiSwitch(mSwitchPerson, person)
                            setAiSwitch(mSwitchPet, pet)
                            setAiSwitch(mSwitchCar, car)
                            setAiSwitch(mSwitchPacket, packet)
                            // Example: the master switch was just turned on and the server reports
                            // person "0". The field becomes "1", the switch is redrawn, and
                            // updateProject posts all four values with person "1".
                            if (isOpen && person != "1") {
                                person = "1"
                                setAiSwitch(mSwitchPerson, person)
                                updateProject()
                            }
                        }
                    }
                }

                override fun onError(error: Int, response: String?) {
                    dismissLoading()
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@AiAnalyzeActivity,
                            error
                        )
                    )
                }
            })
    }

    /**
     * Maps "1" to checked and shows con_project; any other string unchecks and hides it.
     */
    private fun setAiSwitchTotal(swichButton: SwitchButton, isChecked: String) {
        if (isChecked == "1") {
            setSwitch(swichButton, true)
            con_project.visibility = View.VISIBLE
        } else {
            setSwitch(swichButton, false)
            con_project.visibility = View.GONE
        }
    }

    /**
     * Same "1" test as setAiSwitchTotal, without touching panel visibility.
     */
    private fun setAiSwitch(swichButton: SwitchButton, isChecked: String) {
        if (isChecked == "1") {
            setSwitch(swichButton, true)
        } else {
            setSwitch(swichButton, false)
        }
    }

    /**
     * Posts the current values of all four fields as one JSON object, so the calling listener must
     * update its own field first. On error, getAiProject reloads the server's values, because the
     * local field already holds the rejected one.
     */
    private fun updateProject() {
        val projects = AiAnalyzeProjectBean.ProjectsDTO(person, car, pet, packet)
        showLoading()
        FenrofenUser.getInstance().updateAiProjects(
            GsonUtil.toJson(projects),
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    dismissLoading()
                }

                override fun onError(error: Int, response: String?) {
                    dismissLoading()
                    getAiProject()
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@AiAnalyzeActivity,
                            error
                        )
                    )
                }
            })
    }

    /**
     * totalSwitch and the panel change only after the server accepts. On error, setSwitchBack is
     * applied to the master switch.
     */
    private fun updateTotalSwitch(enable: String) {
        showLoading()
        FenrofenUser.getInstance().updateAiTotalSwitch(
            enable,
            cameraInfoList.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    dismissLoading()
                    totalSwitch = enable
                    if (enable == "1") {
                        con_project.visibility = View.VISIBLE
                        // Reloads the projects with the flag set, which forces the person switch
                        // on if it is not already.
                        getAiProject(true)
                    } else {
                        con_project.visibility = View.GONE
                    }
                }

                override fun onError(error: Int, response: String?) {
                    dismissLoading()
                    setSwitchBack(switch_total)
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@AiAnalyzeActivity,
                            error
                        )
                    )
                }
            })
    }

    private fun setOnListener() {

        // No disable-click listener is set for this switch, unlike the four project switches
        // below.
        switch_total.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                if (isOpen == 2) {
                    if (isChecked) {
                        updateTotalSwitch("1")
                    } else {
                        updateTotalSwitch("0")
                    }
                } else {
                    showToast(getString(R.string.com_please_open_ai))
                }
            }
        }

        mSwitchPerson.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                if (isOpen == 2) {
                    // Toggling is refused until the server has supplied a person value. The switch
                    // is then set back to its prior state and nothing is sent.
                    if (person != "-1") {
                        person = if (isChecked) "1" else "0"
                        updateProject()
                    } else {
                        showToast(getString(R.string.toast_setting_fail))
                        setSwitch(mSwitchPerson, !isChecked)
                    }
                } else {
                    showToast(getString(R.string.com_please_open_ai))
                }
            }
        }

        mSwitchPet.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                if (isOpen == 2) {
                    if (pet != "-1") {
                        pet = if (isChecked) "1" else "0"
                        updateProject()
                    } else {
                        showToast(getString(R.string.toast_setting_fail))
                        setSwitch(mSwitchPet, !isChecked)
                    }
                } else {
                    showToast(getString(R.string.com_please_open_ai))
                }
            }
        }

        mSwitchCar.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                if (isOpen == 2) {
                    if (car != "-1") {
                        car = if (isChecked) "1" else "0"
                        updateProject()
                    } else {
                        showToast(getString(R.string.toast_setting_fail))
                        setSwitch(mSwitchCar, !isChecked)
                    }
                } else {
                    showToast(getString(R.string.com_please_open_ai))
                }
            }
        }

        mSwitchPacket.setOnCheckedChangeListener { button, isChecked ->
            if (button.isEnabled) {
                if (isOpen == 2) {
                    if (packet != "-1") {
                        packet = if (isChecked) "1" else "0"
                        updateProject()
                    } else {
                        showToast(getString(R.string.toast_setting_fail))
                        setSwitch(mSwitchPacket, !isChecked)
                    }
                } else {
                    showToast(getString(R.string.com_please_open_ai))
                }
            }
        }

        // Gives a disabled project switch the same prompt that the enabled listeners show when the
        // AI status is not 2.
        mSwitchPerson.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchPet.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchCar.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        mSwitchPacket.setDisableClickListener {
            showToast(getString(R.string.com_please_open_ai))
        }
        // Only requests a trial before any status has loaded (-1); in every other state the click
        // does nothing.
        mTvCloudOperation.setOnClickListener {
            if (isOpen == -1) {
                getAiTrial()
            }
        }
    }

    /**
     * Built during field initialization, so it uses the looper of the thread creating the
     * activity. Message 200 is posted by getAiTrial and removed in onDestroy.
     */
    var mHandler = Handler { msg ->
        when (msg.what) {
            200 -> {
                dismissLoading()
                getInfo()
            }
        }
        // Returning false leaves the message unconsumed by this callback, so the Handler's own
        // handleMessage still runs.
        false
    }
}
