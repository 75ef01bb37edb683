/*
 * Shows the settings screen for one NVR, loads its data into a view model from the launch extras,
 * then builds the page from the device info and parameters that the view model returns.
 * Push-alarm, LED, anti-jamming and all-alarm switches each send a request through the view model
 * and watch a matching success result. On failure the switch is turned back. Navigation rows open
 * other pages through routes or direct intents, passing the camera info in a bundle under the key
 * "cameraInfo". The top grid and its backing list are built before any observer runs, and the page
 * stays hidden until showData has applied the device's capability fields.
 */
package com.fenrofen.device.nvr

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.CameraSettingAddItemAdapter
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.device.R
import com.dormelin.weeye.databinding.ActivityNvrMainSettingBinding
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams

class NvrMainSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityNvrMainSettingBinding
    /**
     * Scoped to this activity by viewModels(), so every listener and observer here talks to the
     * same instance that initData filled in onCreate.
     */
    private val nvrViewModel: NvrViewModel by viewModels()

    /**
     * Backing list shared with the grid adapter and changed in place. The alarm-push bean is added
     * first, so index 0 holds it, which the failure handler for the push switch relies on.
     */
    private val cameraSettingAddItemBeans = ArrayList<CameraSettingAddItemBean>()
    private lateinit var cameraSettingAddItemAdapter: CameraSettingAddItemAdapter
    /**
     * Assigned in initTopList before any listener that reads it can run, and kept so dialog
     * callbacks can restore its switch value.
     */
    private lateinit var receiveAlarmBean : CameraSettingAddItemBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNvrMainSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (CustomUiManager.isArenti()) {
            setToolBarColor(R.color.color_main)
            ivBack?.setImageResource(R.drawable.btn_back_white)
            title?.setTextColor(resources.getColor(R.color.white))
        }

        // Must run before initView, because initTopList and showData read the camera info that
        // this loads.
        intent?.extras?.let { nvrViewModel.initData(it) }

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so a name changed on another page shows on return.
        binding.tvDeviceNameInfo.text = FenrofenUser.getInstance().cameraInfo.deviceName
    }

    private fun initTopList() {
        // Switch is on when closePush is 0. A null camera info makes the comparison false, so the
        // switch starts off.
        receiveAlarmBean = CameraSettingAddItemBean(0, getString(R.string.device_setting_receive_alarm_push), R.drawable.ic_set_alarm_push, true, nvrViewModel.getCameraInfo()?.closePush == 0)
        // Adds the bean only when an equal one is not already in the list, so repeated calls do
        // not duplicate it.
        if (!cameraSettingAddItemBeans.contains(receiveAlarmBean)) cameraSettingAddItemBeans.add(receiveAlarmBean)
        val shareBean = CameraSettingAddItemBean(3, getString(R.string.device_setting_share), R.drawable.ic_set_card_share, "/app/device/share/activity", 0)
        // Only the master account gets the share tile; for others any existing share bean is taken
        // out.
        if (nvrViewModel.getCameraInfo()?.isMaster == true) {
            if (!cameraSettingAddItemBeans.contains(shareBean)) cameraSettingAddItemBeans.add(shareBean)
        } else {
            if (cameraSettingAddItemBeans.contains(shareBean)) cameraSettingAddItemBeans.remove(shareBean)
        }
        if (CustomUiManager.isArenti()) {
            // Under this UI the standalone switch and share row are used in place of the grid
            // tiles for the same actions.
            setSwitch(binding.switchAlarmPush, nvrViewModel.getCameraInfo()?.closePush == 0)
            binding.switchAlarmPush.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isEnabled) {
                    // A disabled switch sends no request.
                    setAlarmPush(isChecked, compoundButton)
                }
            }
            if (nvrViewModel.getCameraInfo()?.isMaster == true) {
                binding.layoutShare.visibility =  View.VISIBLE
            } else {
                binding.layoutShare.visibility =  View.GONE
            }
        }

        // Laxihub uses a single column; every other UI uses two, which the span lookup below
        // relies on.
        val layoutManager: GridLayoutManager = if (CustomUiManager.isLaxihub()) {
            GridLayoutManager(this, 1)
        } else {
            GridLayoutManager(this, 2)
        }
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With an odd count the last item spans every column to fill its row. For example,
                // with 3 items, positions 0 and 1 take one column each and position 2 takes the
                // whole second row. With an even count every item spans 1.
                if (cameraSettingAddItemBeans.size % 2 > 0 && position == cameraSettingAddItemBeans.size - 1) {
                    return layoutManager.spanCount
                }
                return 1
            }
        }
        binding.rvTop.layoutManager = layoutManager
        cameraSettingAddItemAdapter = CameraSettingAddItemAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item)
        binding.rvTop.adapter = cameraSettingAddItemAdapter
        cameraSettingAddItemAdapter.setOnItemClickListener { pos ->
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val pageJump = cameraSettingAddItemBeans[pos].routePager
                // Tiles whose route is null or empty do nothing when clicked.
                if (!TextUtils.isEmpty(pageJump)) {
                    val bundle = Bundle()
                    bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
                    // The not-null assertion holds because TextUtils.isEmpty returned false, which
                    // rules out null.
                    ARouterUtil.goActivity(pageJump!!, bundle)
                }
            }
        }

        cameraSettingAddItemAdapter.setOnItemCheckClickListener { pos, compoundButton, isCheck ->
            if (cameraSettingAddItemBeans[pos].id == 0) {
                // The bean is updated before the request so a rebind shows the new state. The
                // failure observer flips it back.
                receiveAlarmBean.isSwitchValue = isCheck
                setAlarmPush(isCheck,compoundButton!!)
            }
        }
    }

    /**
     * Turning push off needs confirmation, while turning it on sends the request at once. The
     * value 1 closes push and 0 opens it, matching closePush == 0 meaning on.
     */
    private fun setAlarmPush(isCheck: Boolean, compoundButton: CompoundButton) {
        if (!isCheck) {
            CommonUtils.showCustomPicDialog(
                this, resources.getString(R.string.alert_close_push_title),
                resources.getString(R.string.alert_close_push_des), getString(R.string.com_ok), { dialog, _ ->
                    dialog.dismiss()
                    if (compoundButton.isEnabled) {
                        // Paired with dismissLoading in the isSwitchAlarmPushSuccess observer.
                        showLoading()
                        nvrViewModel.switchAlarmPush(1)
                    }
                }, getString(R.string.com_cancel), { dialog, _ ->
                    receiveAlarmBean.isSwitchValue = true
                    // On cancel both the model and the button go back to on. The cast requires the
                    // caller's button to be a SwitchButton.
                    setSwitch(compoundButton as SwitchButton, true)
                    dialog.dismiss()
                }, true
            )
        } else if (compoundButton.isEnabled) {
            showLoading()
            nvrViewModel.switchAlarmPush(0)
        }
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_setting)
        // Builds the top grid before the observers below are attached, so the adapter and
        // receiveAlarmBean exist when results arrive.
        initTopList()

        // Hidden until showData has set each row's visibility, then shown.
        binding.layoutParent.visibility = View.GONE

        binding.layoutDeviceInfo.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            ARouterUtil.goActivity("/app/device/set/info/activity", bundle)
        }

        binding.layoutDeviceQrcode.setOnClickListener {
            startActivity(Intent(this, NvrQrcodeActivity::class.java))
        }

        binding.layoutShare.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            ARouterUtil.goActivity("/app/device/share/activity", bundle)
        }

        binding.layoutLocationManager.setOnClickListener {
            val bundle = Bundle()
            val list = ArrayList<CameraInfo>()
            val cameraInfo = nvrViewModel.getCameraInfo()
            // The not-null assertion throws if the view model has no camera info.
            list.add(cameraInfo!!)
            // This route receives a list holding the one camera, unlike the other routes, which
            // receive a single object.
            bundle.putSerializable("cameraInfo", list)
            ARouterUtil.goActivity("/app/location/manager/activity", bundle)
        }

        binding.layoutSwitchWifi.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            bundle.putBoolean("isSwitchWifi", true)
            ARouterUtil.goActivity("/app/setting/switch/wifi", bundle)
        }

        binding.layoutSoundSet.setOnClickListener {
            startActivity(Intent(this, NvrSoundSetActivity::class.java))
        }

        findViewById<View>(R.id.layout_storage_management).setOnClickListener {
            startActivity(Intent(this, NvrDiskManagerActivity::class.java))
        }

        findViewById<View>(R.id.layout_firmware_version).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            ARouterUtil.goActivity("/app/device/update/activity", bundle)
        }

        // Same confirm-before-off flow as setAlarmPush for the standalone switch, but with no
        // loading dialog. Cancel turns the switch back with setSwitchBack.
        binding.switchAlarmPush.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!isChecked) {
                CommonUtils.showCustomPicDialog(
                    this, resources.getString(R.string.alert_close_push_title),
                    resources.getString(R.string.alert_close_push_des), getString(R.string.com_ok), { dialog, _ ->
                        dialog.dismiss()
                        if (compoundButton.isEnabled) {
                            nvrViewModel.switchAlarmPush(1)
                        }
                    }, getString(R.string.com_cancel), { dialog, _ ->
                        dialog.dismiss()
                        setSwitchBack(binding.switchAlarmPush)
                    }, true
                )
            } else if (compoundButton.isEnabled) {
                nvrViewModel.switchAlarmPush(0)
            }
        }

        binding.switchLed.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isEnabled) {
                nvrViewModel.switchLed(if (isChecked) 1 else 0)
            }
        }

        binding.switchAntiJamming.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isEnabled) {
                nvrViewModel.switchAntiJamming(if (isChecked) 1 else 0)
            }
        }

        binding.switchAllAlarm.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isEnabled) {
                nvrViewModel.switchNvrAllAlarm(if (isChecked) 1 else 0)
            }
        }

        findViewById<View>(R.id.btn_reset).setOnClickListener {
            showRebootDialog()
        }

        findViewById<View>(R.id.btn_delete).setOnClickListener {
            showDeleteDialog()
        }

        binding.groupPwd.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", nvrViewModel.getCameraInfo())
            ARouterUtil.goActivity("/app/device/video/encrypt", bundle)
        }

        // Each emission redraws the page and then starts a firmware check, whose answer drives the
        // update red dot.
        nvrViewModel.requestNvrParams().observe(this) {
            showData(it)
            nvrViewModel.checkNewFirmware()
        }

        // Always clears the loading dialog first, because setAlarmPush shows it before each
        // request.
        nvrViewModel.isSwitchAlarmPushSuccess().observe(this) {
            dismissLoading()
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))

                // Under that UI the standalone switch is turned back. Otherwise the grid tile's
                // value is flipped and the adapter redrawn.
                if (CustomUiManager.isArenti()) {
                    setSwitchBack(binding.switchAlarmPush)
                } else {
                    // Index 0 is the alarm-push bean because initTopList adds it first.
                    if (cameraSettingAddItemBeans.size > 0) {
                        val switchValue = cameraSettingAddItemBeans[0].isSwitchValue
                        cameraSettingAddItemBeans[0].isSwitchValue = !switchValue
                        cameraSettingAddItemAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        nvrViewModel.isSwitchLedSuccess().observe(this) {
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                // A failed request turns the switch back so it matches the device.
                setSwitchBack(binding.switchLed)
            }
        }

        nvrViewModel.isSwitchAntiJammingSuccess().observe(this) {
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitchBack(binding.switchAntiJamming)
            }
        }

        nvrViewModel.isSwitchAllAlarmSuccess().observe(this) {
            if (it) {
                showToast(getString(R.string.toast_set_success))
            } else {
                showToast(getString(R.string.toast_setting_fail))
                setSwitchBack(binding.switchAllAlarm)
            }
        }

        nvrViewModel.isRebootNvrNeutralSuccess().observe(this) {
            if (it) {
                showToast(R.string.toast_operation_success)
            } else {
                showToast(R.string.toast_fail)
            }
        }

        nvrViewModel.isDeleteNvrNeutralSuccess().observe(this) {
            if (it) {
                showToast(R.string.toast_operation_success)
                // Posts a device-list refresh on the RxBus and then sends a broadcast with the
                // exit action and msgId 1.
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                val intent = Intent()
                intent.putExtra("msgId", 1)
                intent.action = "com.fenrofen.test.exit_app"
                sendBroadcast(intent)
            } else {
                showToast(R.string.toast_fail)
            }
        }

        nvrViewModel.getHasNewVersion().observe(this) {
            if (it) {
                // The red dot on the firmware row is shown only while a newer version is reported.
                binding.ivUpdateRedDot.visibility = View.VISIBLE
            } else {
                binding.ivUpdateRedDot.visibility = View.GONE
            }
        }
    }

    private fun showData(deviceParams: DeviceParams?) {
        val cameraInfo = nvrViewModel.getCameraInfo()
        // Without camera info nothing is drawn, and the page stays hidden.
        if (cameraInfo == null ) return
        // A user without control sees only the sharing owner's account and serial number. Device
        // info, groups 2 to 4, the password group and reset are hidden.
        if (!cameraInfo.isAllowControl) {
            binding.layoutShareInfo.visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_share_host) as TextView).text = cameraInfo.userAccount
            (findViewById<View>(R.id.tv_share_sn) as TextView).text = cameraInfo.snNum
            binding.layoutDeviceInfo.visibility = View.GONE
            binding.group1.visibility = View.VISIBLE
            binding.group2.visibility = View.GONE
            binding.group3.visibility = View.GONE
            binding.groupPwd.visibility = View.GONE
            binding.group4.visibility = View.GONE
            binding.layoutReset.visibility = View.GONE
        } else {
            val rwm = cameraInfo.rwm
            // The QR row needs bit 0 of rwm. For example, rwm 3 gives 3 and 1 = 1, so it shows,
            // while rwm 2 gives 0, so it hides. -1 is excluded first because -1 and 1 also equal
            // 1.
            if (rwm != -1 && 1 == rwm and 0x01) {
                binding.layoutDeviceQrcode.visibility = View.VISIBLE
            } else {
                binding.layoutDeviceQrcode.visibility = View.GONE
            }
            //防干扰
            if (cameraInfo.ajs <= 0) binding.layoutAntiJamming.visibility = View.GONE

            // These two rows are only hidden here, never shown, so their visibility otherwise
            // comes from the layout or from initTopList.
            if (!cameraInfo.isMaster) {
                binding.layoutShare.visibility = View.GONE
                binding.layoutLocationManager.visibility = View.GONE
            }
            if (cameraInfo.swi > 0) {
                binding.layoutSwitchWifi.visibility = View.VISIBLE
                // The label is "WIFI " followed by the localized connect string.
                binding.tvSwitchWifi.text = "WIFI " + getString(R.string.com_connect)
            } else {
                binding.layoutSwitchWifi.visibility = View.GONE
            }
            if (cameraInfo.svt > 0) {
                binding.layoutSoundSet.visibility = View.VISIBLE
            } else {
                binding.layoutSoundSet.visibility = View.GONE
            }
            // The password group needs mup of zero or more and a camera that is not shared.
            if (cameraInfo.mup >= 0 && !cameraInfo.isShare) {
                binding.groupPwd.visibility = View.VISIBLE
            } else {
                binding.groupPwd.visibility = View.GONE
            }

            // Reset stays as laid out unless rbt is zero or less.
            if (cameraInfo.rbt <= 0) binding.layoutReset.visibility = View.GONE
        }

        // Hidden in both branches, whatever the permissions.
        binding.layoutAllAlarm.visibility = View.GONE

        ImageUtil.showImg(binding.ivCameraIcon, cameraInfo.deviceIcon, R.mipmap.ic_default_ipc)
        binding.tvDeviceNameInfo.text = cameraInfo.deviceName

        if (CustomUiManager.isArenti()) {
            binding.tvTimeZone.text = cameraInfo.region
            binding.btnReset.setTextColor(resources.getColor(R.color.text_title))
            binding.btnDelete.setTextColor(resources.getColor(R.color.text_logout))
            binding.btnDelete.setBackgroundResource(R.color.white)
        } else {
            binding.tvTimeZone.text = getString(R.string.device_setting_zone) + ":" + deviceParams?.timeZone
        }
        // A null deviceParams makes each of the three comparisons below false, so those switches
        // show off.
        setSwitch(binding.switchAlarmPush, cameraInfo.closePush == 0)
        setSwitch(binding.switchLed, deviceParams?.ledEnable == 1)
        setSwitch(binding.switchAntiJamming, deviceParams?.antiJamming == 1)
        setSwitch(binding.switchAllAlarm, deviceParams?.allAlarmsEnable == 1)

        // Shown only after every row above has its final visibility.
        binding.layoutParent.visibility = View.VISIBLE

        // Hide group1 when none of its children is visible
        val group = binding.group1
        var visible = false
        val iterator = group.children.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            if (view.visibility == View.VISIBLE) {
                visible = true
                break
            }
        }
        // Can hide group1 even after the no-control branch set it visible. Only direct children
        // are checked.
        if (!visible) binding.group1.visibility = View.GONE
    }

    private fun showDeleteDialog() {
        // The delete result comes back through the isDeleteNvrNeutralSuccess observer, and cancel
        // only closes the dialog.
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
            getString(R.string.alert_delete), getString(R.string.com_ok), { dialog, _ ->
                dialog.dismiss()
                nvrViewModel.deleteNvrNvrNeutral()
            }, getString(R.string.com_cancel), { dialog, _ ->
                dialog.dismiss()
            }, true
        )
    }

    private fun showRebootDialog() {
        // The reboot result is reported by the isRebootNvrNeutralSuccess observer as a toast only.
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
            getString(R.string.com_alert_reset), getString(R.string.com_ok), { dialog, _ ->
                dialog.dismiss()
                nvrViewModel.rebootNvrNvrNeutral()
            }, getString(R.string.com_cancel), { dialog, _ ->
                dialog.dismiss()
            }, true
        )
    }
}
