package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.google.gson.JsonObject
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.FenrofenBleCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.dormelin.utils.DeviceNetConfigNet
import com.dormelin.weeye.databinding.ActivityIpSettingBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class IpSettingActivity : BaseActivity() {

    private var fenrofenBleDevice: FenrofenBleDevice? = null

    private var type = 0// 0 net 1 ble

    private var deviceNetConfigBle: DeviceNetConfigBle? = null

    private val getIpWays by lazy {
        arrayListOf(
            "",
            getString(com.dormelin.weeye.R.string.com_static_ip),// 静态 Static
        )
    }

    val deviceNetConfigNet by lazy {
        val list = mutableListOf<DeviceNetConfigNet>()
        cameraInfoList?.forEach { info ->
            list.add(DeviceNetConfigNet.newConfigurator(1, info.ip, 0))
        }
        arrayListOf<DeviceNetConfigNet>().also { it.addAll(list) }
    }

    var cameraInfoList: MutableList<CameraInfo>? = null

    var settingItemTimeInfo: SettingItemInfo? = null

    lateinit var binding: ActivityIpSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIpSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.getSerializable("cameraInfo")?.let {
            cameraInfoList = it as MutableList<CameraInfo>
            type = 0
        } ?: apply {
            intent.extras?.getSerializable("choose_ble_dev_info")?.let {
                fenrofenBleDevice = it as FenrofenBleDevice
                type = 1
                deviceNetConfigBle = DeviceBleHelper.getInstance().deviceNetConfigBle
            }
        }
        settingItemTimeInfo = settingItemTimeInfoList[0]
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dormelin.weeye.R.string.com_ip_address_setting))
        when (type) {
            0 -> {
                (binding.tvIp.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    DisplayUtil.dpToPx(this@IpSettingActivity, 12)
                binding.tvIpTip.visibility = View.VISIBLE
                binding.layoutMac.visibility = View.GONE
                lifecycleScope.launch {
                    showLoading()
                    deviceNetConfigNet[0].stop()
                    val ip = cameraInfoList?.get(0)?.ip
                    deviceNetConfigNet[0] = DeviceNetConfigNet.newConfigurator(1, ip, 0)
                    deviceNetConfigNet[0].start()
                    val requestResult = requestGetIp(deviceNetConfigNet[0])
                    val jsonObject = JSONObject.parseObject(requestResult)
                    val flag = jsonObject?.getInteger("")
                    val mac = jsonObject?.getString("")
                    val ipAddress = jsonObject?.getString("")
                    val hosting = jsonObject?.getString("")
                    val gateway = jsonObject?.getString("")
                    val code = jsonObject?.getInteger("")
                    if (code != null && code == 200) {
                        if (flag != null && flag == 0) {
                            settingItemTimeInfo = settingItemTimeInfoList[1]
                        } else if (flag != null && flag == 1) {
                            settingItemTimeInfo = settingItemTimeInfoList[0]
                        }
                        binding.selectWay.text = settingItemTimeInfo?.name
                        binding.etIp.setText(ipAddress)
                        binding.etMac.setText(mac)
                        binding.etMask.setText(hosting)
                        binding.etGateway.setText(gateway)
                        setDhcpViewEnable(settingItemTimeInfo?.value == 0)
                        dismissLoading()
                    } else {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(getString(com.dormelin.weeye.R.string.toast_network_error))
                    }
                }
            }

            1 -> {
                (binding.tvIp.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DisplayUtil.dpToPx(
                        this@IpSettingActivity,
                        19
                    )
                    bottomMargin = DisplayUtil.dpToPx(
                        this@IpSettingActivity,
                        19
                    )
                }
                binding.tvIpTip.visibility = View.GONE
                binding.layoutMac.visibility = View.VISIBLE
                showLoading()
                deviceNetConfigBle?.startConnectByDevice(fenrofenBleDevice, object : FenrofenBleCallback {
                    override fun connect() {
                        deviceNetConfigBle?.sendGetIp(ConnectGetIpCallback(this@IpSettingActivity))
                    }

                    override fun disconnect() {
                        dismissLoading()
                    }

                    override fun failed(err: String?) {
                        dismissLoading()
                    }
                })
            }
        }

        binding.selectWay.setOnClickListener {
            showTimeListDialog()
        }

        binding.tvSubmit.setOnClickListener {
            val flag = settingItemTimeInfo?.value ?: 0
            val ipAddress = binding.etIp.text?.toString()
            val mac = binding.etMac.text?.toString()
            val mask = binding.etMask.text?.toString()
            val host = binding.etGateway.text?.toString()
            if (flag == 0) {
                if (!isIp(ipAddress)) {
                    ToastUtils.getInstance().showToast(getErrorMsg(4001))
                    return@setOnClickListener
                }
                if (!isMask(mask)) {
                    ToastUtils.getInstance().showToast(getErrorMsg(4002))
                    return@setOnClickListener
                }
                if (!isGateway(host)) {
                    ToastUtils.getInstance().showToast(getErrorMsg(4003))
                    return@setOnClickListener
                }
                val ipAddrLastPart = ipAddress!!.split('.')[3].toInt()
                if (ipAddrLastPart < 2) {
                    ToastUtils.getInstance()
                        .showToast(getString(com.dormelin.weeye.R.string.com_ip_address_last_tip))
                    return@setOnClickListener
                }
                when (type) {
                    0 -> {
                        if (ipAddrLastPart + deviceNetConfigNet.size - 1 > 254) {
                            ToastUtils.getInstance()
                                .showToast(getString(com.dormelin.weeye.R.string.com_ip_address_num_tip))
                            return@setOnClickListener
                        }
                    }
                    1 -> {
                        if (ipAddrLastPart > 254) {
                            ToastUtils.getInstance()
                                .showToast(getString(com.dormelin.weeye.R.string.com_ip_address_last_tip))
                            return@setOnClickListener
                        }
                    }
                }
            }
            when (type) {
                0 -> {
                    lifecycleScope.launch {
                        showLoading()
                        var failed = false
                        for (i in 0 until deviceNetConfigNet.size) {
                            deviceNetConfigNet[i].stop()
                            val ip = cameraInfoList?.get(i)?.ip
                            deviceNetConfigNet[i] =
                                DeviceNetConfigNet.newConfigurator(1, ip, 0)
                            deviceNetConfigNet[i].start()
                            val requestMap = JsonObject()
                            requestMap.addProperty("", flag)
                            if (flag == 0) {
                                val cameraMac = cameraInfoList?.get(i)?.mac
                                requestMap.addProperty("", cameraMac)
                                requestMap.addProperty("", ipPlus(ipAddress, i))
                                requestMap.addProperty("", mask)
                                requestMap.addProperty("", host)
                            }
                            val code = requestSetIp(
                                deviceNetConfigNet[i],
                                GsonUtil.toJson(requestMap)
                            )
                            if (code == null || code != 200) {
                                failed = true
                            }
                            ToastUtils.getInstance().showToast(getErrorMsg(code ?: 4000))
                        }
                        dismissLoading()
                        if (!failed) {
                            finish()
                        }
                    }
                }

                1 -> {
                    showLoading()
                    val requestMap = JSONObject()
                    requestMap[""] = flag
                    if (flag == 0) {
                        requestMap[""] = mac
                        requestMap[""] = ipAddress
                        requestMap[""] = mask
                        requestMap[""] = host
                    }
                    deviceNetConfigBle?.sendSetIp(
                        requestMap.toJSONString(),
                        SetIpBleCallback(this@IpSettingActivity)
                    )
                }
            }
        }
    }

    private suspend fun requestGetIp(deviceNetConfigNet: DeviceNetConfigNet?) =
        suspendCoroutine {
            deviceNetConfigNet?.requestGetIp(GetIpListener(deviceNetConfigNet, it))
        }

    private suspend fun requestSetIp(deviceNetConfigNet: DeviceNetConfigNet?, requestMap: String) =
        suspendCoroutine {
            deviceNetConfigNet?.requestSetIp(requestMap, SetIpListener(deviceNetConfigNet, it))
        }

    override fun finish() {
        when (type) {
            0 -> {
                deviceNetConfigNet.forEach {
                    it.stop()
                }
            }

            1 -> {
                deviceNetConfigBle?.stopConnect()
            }
        }
        super.finish()
    }

    private val settingItemTimeInfoList by lazy {
        arrayListOf(
            SettingItemInfo(1, getIpWays[0]),
            SettingItemInfo(0, getIpWays[1]),
        )
    }

    private val itemSelectTimeAdapter by lazy {
        ItemSelectSecondAdapter(
            this,
            settingItemTimeInfo
        )
    }

    private var listTimeDialogView: BottomDialogView? = null

    fun showTimeListDialog() {
        if (listTimeDialogView == null) {
            val view = LayoutInflater.from(this)
                .inflate(com.dormelin.weeye.R.layout.bottom_dialog_list, null, false)
            listTimeDialogView = BottomDialogView(this, view, true)
            val rvList =
                view.findViewById<View>(com.dormelin.weeye.R.id.rv_list) as RecyclerView
            rvList.layoutManager = LinearLayoutManager(this)
            rvList.adapter = itemSelectTimeAdapter
            itemSelectTimeAdapter.setNewData(settingItemTimeInfoList)
            itemSelectTimeAdapter.setOnItemClickListener(
                BaseQuickAdapter.OnItemClickListener<SettingItemInfo> { adapter, view, position ->
                    settingItemTimeInfo = adapter?.getItem(position)
                    binding.selectWay.text = settingItemTimeInfo?.name
                    setDhcpViewEnable(settingItemTimeInfo?.value == 0)
                    listTimeDialogView?.dismiss()
                })
        } else {
            itemSelectTimeAdapter.setItem(settingItemTimeInfo)
            itemSelectTimeAdapter.notifyDataSetChanged()
        }
        listTimeDialogView?.show()
    }

    fun setDhcpViewEnable(enable: Boolean) {
        if (enable) {
            binding.tvIp.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark,
                    null
                )
            )
            binding.tvMask.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark,
                    null
                )
            )
            binding.tvGateway.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark,
                    null
                )
            )
        } else {
            binding.tvIp.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark_alpha_40,
                    null
                )
            )
            binding.tvMask.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark_alpha_40,
                    null
                )
            )
            binding.tvGateway.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.dormelin.weeye.R.color.font_new_dark_alpha_40,
                    null
                )
            )
        }
        binding.etIp.isEnabled = enable
        binding.etMac.isEnabled = enable
        binding.etMask.isEnabled = enable
        binding.etGateway.isEnabled = enable
    }

    fun ipPlus(ip: String?, value: Int): String? {
        if (ip.isNullOrEmpty()) {
            return null
        }

        if (!isIp(ip)) return null

        // Pack the octets into one int, first octet in the high byte
        val octets = ip.split('.').map { it.toInt() }
        var result = octets.firstOrNull()?.let { first ->
            (first shl 24) or
                    ((octets.getOrNull(1) ?: 0) shl 16) or
                    ((octets.getOrNull(2) ?: 0) shl 8) or
                    (octets.getOrNull(3) ?: 0)
        } ?: 0
        result += value

        return listOf(
            (result shr 24) and 0xFF,
            (result shr 16) and 0xFF,
            (result shr 8) and 0xFF,
            result and 0xFF
        )
            .joinToString(".")
    }

    private fun isIp(ip: String?): Boolean {
        if (ip.isNullOrEmpty()) {
            return false
        } else {
            return Regex(
                ""
            ).matches(ip)
        }
    }

    private fun isMask(mask: String?): Boolean {
        if (mask.isNullOrEmpty()) {
            return false
        } else {
            return Regex(
                ""
            ).matches(mask)
        }
    }

    private fun isGateway(gateway: String?): Boolean {
        if (gateway.isNullOrEmpty()) {
            return false
        } else {
            return Regex(
                ""
            ).matches(gateway)
        }
    }

    fun getErrorMsg(code: Int) =
        when (code) {
            // 设置成功
            200 -> getString(com.dormelin.weeye.R.string.toast_set_success)
            // 设置失败
            4000 -> getString(com.dormelin.weeye.R.string.toast_setting_fail)
            // ip地址错误
            4001 -> getString(com.dormelin.weeye.R.string.com_ip_address_error_tip)
            // 子网地址错误
            4002 -> getString(com.dormelin.weeye.R.string.com_subnet_mask_error_tip)
            // 网关地址错误
            4003 -> getString(com.dormelin.weeye.R.string.com_gateway_error_tip)
            4004 -> getString(com.dormelin.weeye.R.string.com_same_subnet_tip)
            else -> getString(com.dormelin.weeye.R.string.toast_setting_fail)
        }
}
