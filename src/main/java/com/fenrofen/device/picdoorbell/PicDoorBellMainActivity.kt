/*
 * Shows the main screen for one camera device. It takes the CameraInfo from the intent into the
 * view model and asks the view model to load data. It then wires the settings button, the message
 * card and the preview card to routes that carry the same device data. Battery LiveData drives the
 * battery icon, the percentage text and the low-charge warning. The preview card's visibility is
 * set both by the isSupportPreview observer and in onResume from device params, and whichever runs
 * last wins.
 */
package com.fenrofen.device.picdoorbell

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityPicDoorBellMainBinding
import com.fenrofen.sdk.FenrofenIotController
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceMessageStatus

class PicDoorBellMainActivity :
  BaseViewBindingModelActivity<ActivityPicDoorBellMainBinding, PicDoorBellViewModel>() {
  override fun getViewBinding(): ActivityPicDoorBellMainBinding {
    return ActivityPicDoorBellMainBinding.inflate(layoutInflater)
  }

  override fun createViewModel(): PicDoorBellViewModel {
    return viewModels<PicDoorBellViewModel>().value
  }

  override fun initData() {
    // Sets viewModel.device before getData is called.
    getIntentCameraInfo()
    viewModel.getData()
  }

  private fun getIntentCameraInfo() {
    // A missing extra throws IllegalArgumentException, and an extra of another type fails the cast
    // with ClassCastException.
    val extra = intent?.getSerializableExtra("cameraInfo")
    if (extra == null) throw IllegalArgumentException("序列化cameraInfo") else viewModel.device =
      extra as CameraInfo
  }

  override fun initView() {
    setTitle(viewModel.device.deviceName)
    ivSubmit?.setImageResource(R.drawable.btn_camera_setting_2)
    ivSubmit?.visibility = View.VISIBLE
    ivSubmit?.setOnClickListener {
      val bundle = Bundle()
      bundle.putSerializable("cameraInfo", viewModel.device)
      ARouterUtil.goActivity("/app/device/set/activity", bundle)
    }
    viewBinding.cardMsg.setOnClickListener {
      val bundle = Bundle()
      // Copies the device's identity fields into a DeviceMessageStatus, so the message screen gets
      // its own object and not the CameraInfo.
      val infoBean = DeviceMessageStatus()
      infoBean.deviceUUID = viewModel.device.deviceUUID
      infoBean.deviceID = viewModel.device.deviceID.toLong()
      infoBean.snNum = viewModel.device.snNum
      infoBean.userAccount = viewModel.device.userAccount
      infoBean.deviceName = viewModel.device.deviceName
      infoBean.channel = viewModel.device.nvrChannelId
      infoBean.evt = viewModel.device.evt
      bundle.putSerializable("msgInfo", infoBean)
      ARouterUtil.goActivity("/app/message/device", bundle)
    }
    viewModel.isSupportPreview.observe(this, Observer {
      viewBinding.cardPreview.visibility = if (it) View.VISIBLE else View.GONE
    })
    viewBinding.cardPreview.setOnClickListener {
      // Online state 2 shows the deep-dormancy toast and blocks preview, while any other state
      // opens the preview with the same CameraInfo.
      if (viewModel.getDeviceOnlineState() == 2) {
        this.showToast(R.string.com_device_dormancy_deep)
        return@setOnClickListener
      }
      var bundle = Bundle()
      bundle.putSerializable("cameraInfo", viewModel.device)
      start2Activity(PicDoorBellPreviewActivity::class.java, bundle)
    }
    viewModel.batteryLevel.observe(this, Observer {
      // The thousands digit flags charging, the remainder is the battery percentage
      val charge = it /1000 == 1
      val percent = it % 1000;
      // The bands are below 10, 10–19, 20–44, 45–69, 70–89, and 90 or more.
      if (percent < 10) {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_10 else R.drawable.battery_ico_10)
      } else if (percent < 20) {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_20 else R.drawable.battery_ico_20)
      } else if (percent < 45) {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_40 else R.drawable.battery_ico_40)
      } else if (percent < 70) {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_60 else R.drawable.battery_ico_60)
      } else if (percent < 90) {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_80 else R.drawable.battery_ico_80)
      } else {
        viewBinding.ivBatteryPercent.setImageResource(if (charge) R.drawable.battery_ico_charging_100 else R.drawable.battery_ico_100)
      }
      if (charge) {
        viewBinding.tvBatteryPercent.visibility = View.GONE
      } else {
        viewBinding.tvBatteryPercent.visibility = View.VISIBLE
      }
      viewBinding.tvBatteryPercent.text = "$percent%"
      // INVISIBLE keeps the warning's layout space when it is hidden.
      if (percent < 20 && !charge) {
        viewBinding.tvChargeWarning.visibility = View.VISIBLE
      } else {
        viewBinding.tvChargeWarning.visibility = View.INVISIBLE
      }
    })
    viewBinding.ivClose.setOnClickListener {
      // This hides the container, but the observer only toggles tvChargeWarning and never shows
      // llChargeWarning again.
      viewBinding.llChargeWarning.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    // Asks for fresh device status each time the screen comes back to the front.
    FenrofenIotController.getInstance().queryDeviceStatus()
    var paramsBean = FenrofenUser.getInstance().cachedDeviceParams
    // Cached params take priority and the device's own params are the fallback. If both are null,
    // the preview card keeps its current visibility.
    if (paramsBean == null) {
      paramsBean = viewModel.device.deviceParams
    }
    paramsBean?.let {
      // A remoteAwakeAvailable value of 1 shows the preview card and this overrides what
      // isSupportPreview last set.
      viewBinding.cardPreview.visibility = if (it.remoteAwakeAvailable == 1) View.VISIBLE else View.GONE
    }
  }
}
