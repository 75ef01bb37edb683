/*
 * Drives the main screen for one device that arrives as a serialized CameraInfo in the launching
 * intent and is handed to JingleMainViewModel before anything else reads it. The activity observes
 * the view model's LiveData for device state, plan switch, battery level, a plan prompt and
 * new-bind notices, and redraws views from each value. Taps go out through ARouterUtil routes or
 * the view model's actionIntent. Schedule edits come back by two routes: activity results for
 * request codes 123 and 123456, and an EventSleepScheduleChanged bus event. Either route ends in
 * viewModel.setPlan with a JSON string.
 */
package com.fenrofen.device.jingle

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityJingleMainBinding
import com.fenrofen.device.jingle.event.EventSleepScheduleChanged
import com.fenrofen.device.jingle.ui.JingleBindActivity
import com.fenrofen.device.jingle.ui.JingleMsgActivity
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import org.json.JSONArray

class JingleMainActivity : BaseViewBindingModelActivity<ActivityJingleMainBinding, JingleMainViewModel>() {

    override fun getViewBinding(): ActivityJingleMainBinding {
        return ActivityJingleMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): JingleMainViewModel {
        return viewModels<JingleMainViewModel>().value
    }

    /**
     * getIntentCameraInfo must run first, because getAllInfo and setTitle both read the device
     * that it stores in the view model.
     */
    override fun initData() {
        getIntentCameraInfo()
        getAllInfo()
        setTitle(viewModel.getJingleDevice().deviceName)
    }

    override fun initView() {
        // The battery observer and the charge-warning close button below are wired only when
        // devTypeID equals 13.
        val supportBattery = viewModel.getJingleDevice().devTypeID == 13
        ivSubmit?.setImageResource(R.drawable.btn_camera_setting_2)
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", viewModel.getJingleDevice())
            ARouterUtil.goActivity("/app/device/set/activity", bundle)
        }
        // The observer sets isChecked directly. The check-change listener further down ignores
        // changes unless the switch reports isUserTouch.
        viewModel.getPlanSwitch().observe(this) {
            viewBinding.switchBtnSchedules.isChecked = it
        }
        viewModel.getDeviceState().observe(this) {
            // States 0 and 2 are shown as offline
            if (it == 0 || it == 2) {
                viewBinding.llStateOn.visibility = View.GONE
                viewBinding.llStateOffline.visibility = View.VISIBLE
                viewBinding.switchBtnSchedules.isEnabled = false
                viewBinding.tvNightMode.isEnabled = false
                viewBinding.llSleelpSchedule.isEnabled = false
                // The history icon is tinted with the same grey resource that the offline
                // background uses, and the online branch uses color_main.
                viewBinding.ivHistory.imageTintList = ColorStateList.valueOf(ActivityCompat.getColor(this, R.color.bg_iot_dev_0))
                viewBinding.ivNetState.setImageResource(R.drawable.ic_jingle_offline_wifi)
                setMainBg(0)
            } else {
                viewBinding.llStateOffline.visibility = View.GONE
                viewBinding.llStateOn.visibility = View.VISIBLE
                viewBinding.switchBtnSchedules.isEnabled = true
                viewBinding.tvNightMode.isEnabled = true
                viewBinding.llSleelpSchedule.isEnabled = true
                viewBinding.ivHistory.imageTintList = ColorStateList.valueOf(ActivityCompat.getColor(this, R.color.color_main))
                viewBinding.ivNetState.setImageResource(R.drawable.ic_jingle_online_wifi)

                setMainBg(1)
            }
        }
        // Shows a non-dismissable prompt each time the view model posts to getPlanDialog.
        // Confirming opens the add-schedule screen through toAddSchedule.
        viewModel.getPlanDialog().observe(this) {
            CommonUtils.showDlg(this, resources.getString(R.string.alert_tips), resources.getString(R.string.tip_please_set_schedule_first),
                getString(R.string.com_ok), { dialog, _ ->
                    dialog.dismiss()
                    toAddSchedule() }, getString(R.string.com_cancel), { dialog, _ -> dialog.dismiss() }, false)
        }

        // enablePlan is called only when SwitchButton reports isUserTouch. Programmatic isChecked
        // updates from the getPlanSwitch observer therefore do not reach it when that flag is
        // false.
        viewBinding.switchBtnSchedules.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((buttonView as SwitchButton).isUserTouch) { viewModel.enablePlan(isChecked) }
        }

        // Shared by two views so both open the same screen. It opens only when the state is
        // exactly 1. Any other value, including null before the first emission, shows the offline
        // toast.
        val showSleepSchedule : (View) -> Unit = {
            if (viewModel.getDeviceState().value == 1) {
                val bundle = Bundle()
                bundle.putBoolean("isJinglePlan", true)
                bundle.putSerializable("cameraInfo", viewModel.getJingleDevice())
                bundle.putString("SleepTimeInfoList", viewModel.getPlan())
                // The result comes back in onActivityResult under 123456 and is applied only when
                // the result is RESULT_OK.
                ARouterUtil.goActivityForResult("/app/device/sleep_time", bundle, this, 123456)
            } else {
                showToast(R.string.toast_device_offline)
            }
        }
        viewBinding.vSleepSchedule.setOnClickListener { showSleepSchedule.invoke(it) }
        viewBinding.llSleelpSchedule.setOnClickListener { showSleepSchedule.invoke(it) }
        // The view model's actionIntent carries the target class and bundle; starting the activity
        // is left to whoever observes it.
        viewBinding.vHistory.setOnClickListener {
            viewModel.actionIntent.value = BaseViewModel.IntentData(JingleMsgActivity::class.java, Bundle().apply {
                putString("deviceID", viewModel.getJingleDevice().deviceID)
            })
        }

        if (supportBattery) {
            // Example: 1015 gives charge true and the 15, which selects the charging 20 icon and
            // hides the warning. A value of 15 selects the plain 20 icon and shows the warning.
            viewModel.getBatteryLevel().observe(this) {
                // Thousands digit flags charging, the rest is the percentage
                val charge = it / 1000 == 1
                val the = it % 1000
                when {
                    // The branches are checked top-down, so each picks the first bound the value
                    // is under. For example, 44 falls to the 40 icon and 45 to the 60 icon.
                    the < 10 -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_10 else R.drawable.battery_ico_10
                        )
                    }

                    the < 20 -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_20 else R.drawable.battery_ico_20
                        )
                    }

                    the < 45 -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_40 else R.drawable.battery_ico_40
                        )
                    }

                    the < 70 -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_60 else R.drawable.battery_ico_60
                        )
                    }

                    the < 90 -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_80 else R.drawable.battery_ico_80
                        )
                    }

                    else -> {
                        viewBinding.ivBatteryPercent.setImageResource(
                            if (charge) R.drawable.battery_ico_charging_100 else R.drawable.battery_ico_100
                        )
                    }
                }
                // The warning shows only at low charge while not charging. INVISIBLE keeps its
                // layout space, unlike the GONE used by the close button.
                if (the < 20 && !charge) {
                    viewBinding.tvChargeWarning.visibility = View.VISIBLE
                } else {
                    viewBinding.tvChargeWarning.visibility = View.INVISIBLE
                }
            }
            viewBinding.ivClose.setOnClickListener {
                viewBinding.llChargeWarning.visibility = View.GONE
            }
        }


        // A true value always opens the dialog, so each true posted by the view model raises it
        // again.
        viewModel.getHasNewBind().observe(this) {
            if (it) {
                showNewBindDialog()
            }
        }
    }

    private fun showNewBindDialog() {
        // Confirming sends the device ID, serial number, type ID and the full CameraInfo to
        // JingleBindActivity through actionIntent, then closes the dialog.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.tip_jingle_new_bind),
            getString(R.string.com_view),
            { dialog, _ ->
                viewModel.actionIntent.value = BaseViewModel.IntentData(JingleBindActivity::class.java, Bundle().apply {
                    putString("deviceID", viewModel.getJingleDevice().deviceID)
                    putString("snNum", viewModel.getJingleDevice().snNum)
                    putInt("deviceTypeID", viewModel.getJingleDevice().devTypeID)
                    putSerializable("cameraInfo", viewModel.getJingleDevice())
                });
                dialog.dismiss()
            },
            getString(R.string.com_cancel),
            {
                    dialog, _ ->  dialog.dismiss() }, true)
    }

    private fun toAddSchedule() {
        // Builds a disabled entry from 00:00 to 00:00 as the starting point in add mode. The
        // result arrives under request code 123.
        val SleepTimeInfo = com.fenrofen.sdk.bean.SleepTimeInfo()
        SleepTimeInfo.startTime = "00:00"
        SleepTimeInfo.endTime = "00:00"
        SleepTimeInfo.isEnable = false
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("SleepTimeInfo", SleepTimeInfo)
        bundle.putBoolean("isAddMode", true)
        bundle.putBoolean("isJinglePlan", true)
        intent.putExtras(bundle)
        ARouterUtil.goActivityForResult("/app/device/sleep_time_add", bundle, this, 123)
    }

    private fun setMainBg(state: Int) {
        val color = if (state == 1) {
            R.color.bg_iot_dev_1
        } else {
            R.color.bg_iot_dev_0
        }
        viewBinding.vBg.setBackgroundColor(
            ActivityCompat.getColor(
                this,
                R.color.bg_color_main_new
            )
        )
    }

    // Reads the device passed in the intent; it is required
    private fun getIntentCameraInfo() {
        // When the extra is missing the activity throws IllegalArgumentException. If the extra
        // holds a type other than CameraInfo, the cast throws ClassCastException.
        val jingleDevice = intent?.getSerializableExtra("cameraInfo")
        if (jingleDevice != null) {
            viewModel.setJingleDevice(jingleDevice as CameraInfo)
        } else {
            throw IllegalArgumentException("序列化cameraInfo")
        }
    }

    private fun getAllInfo() {
        viewModel.getAllInfo()
    }

    /**
     * Registers for EventSleepScheduleChanged so that eventCallback receives those events.
     */
    override fun enableEventBus(): Class<*> {
        return EventSleepScheduleChanged::class.java
    }

    override fun eventCallback(data: Any?) {
        // The unchecked cast throws ClassCastException if any other type is delivered.
        data as EventSleepScheduleChanged
        viewModel.setPlan(data.planJson)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Handled whatever resultCode is, as long as an intent is returned. A null or empty
            // list marks no existing plan and is still saved as the plan "[]".
            123 -> {
                if (null != data) {
                    val SleepTimeInfoList: ArrayList<com.fenrofen.sdk.bean.SleepTimeInfo>? =
                        data.getSerializableExtra("SleepTimeInfoList") as ArrayList<com.fenrofen.sdk.bean.SleepTimeInfo>?
                    viewModel.setExistPlan(SleepTimeInfoList?.isNotEmpty()?:false)
                    val planJson = getPlanJson(SleepTimeInfoList)
                    viewModel.setPlan(planJson)
                }
            }
            123456 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // A missing extra defaults to true, so setExistPlan receives false.
                        val empty = data.getBooleanExtra("jingle_plan_empty", true)
                        viewModel.setExistPlan(!empty)
                    }
                    // This runs even when data is null, in which case setPlan receives null.
                    viewModel.setPlan(data?.getStringExtra("SleepTimeInfoList"))
                }
            }
        }
    }

    /**
     * Converts SleepTimeInfo entries to the JSON plan format, using the keys enable, start_time,
     * stop_time and repeat. A null list yields "[]". For example, one enabled entry from 22:00 to
     * 06:00 repeating on days 1 and 2 becomes an array holding one object with those four keys and
     * repeat [1,2].
     */
    private fun getPlanJson(timeInfoList: java.util.ArrayList<com.fenrofen.sdk.bean.SleepTimeInfo>?) : String {
        val jsonArrayAll = BaseJSONArray()
        if (timeInfoList != null) {
            for (i in 0 until timeInfoList.size) {
                val sleepTimeInfo: com.fenrofen.sdk.bean.SleepTimeInfo = timeInfoList[i]
                val jsonObject = BaseJSONObject()
                jsonObject.put("enable", sleepTimeInfo.isEnable)
                jsonObject.put("start_time", sleepTimeInfo.startTime)
                jsonObject.put("stop_time", sleepTimeInfo.endTime)
                jsonObject.put("repeat", getSleepDayToString(sleepTimeInfo.repeat))
                jsonArrayAll.put(jsonObject)
            }
        }
        return jsonArrayAll.toString()
    }

    /**
     * Copies each day number into a JSONArray in list order. A null list gives an empty array
     * rather than omitting the key.
     */
    private fun getSleepDayToString(days: ArrayList<Int>?): JSONArray {
        if (days == null) {
            return JSONArray()
        }
        val jsonArray = JSONArray()
        for (day in days) {
            jsonArray.put(day)
        }
        return jsonArray
    }

}
