/*
 * Shows a table of settings for the cameras passed in the launching intent and lets the user
 * export that table as a text file. onCreate binds the layout, gets DeviceExportViewModel, hands
 * it the selected cameras and asks it to load their parameters. The view model answers through one
 * of two LiveData streams: a list of DeviceParams, or a single DeviceParams that is paired with
 * the first selected camera. Each answer is turned into DeviceExportInfo rows held in
 * mDeviceExportInfoList and shared with the view model and the adapter. Only after that is the
 * export action enabled, and export writes the same list as UTF-8 text into the external documents
 * folder.
 */
package com.dormelin.weeye.view.activity.user

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.DeviceDpInfo
import com.dormelin.weeye.bean.DeviceExportInfo
import com.dormelin.weeye.databinding.ActivityDeviceExportInfoBinding
import com.dormelin.weeye.view.adapter.DeviceExportInfoAdapter
import java.nio.charset.StandardCharsets

class DeviceExportInfoActivity : BaseActivity() {
    private lateinit var viewModel: DeviceExportViewModel
    private lateinit var binding: ActivityDeviceExportInfoBinding
    /**
     * Cameras read from the intent extra "cameras" in initData and handed to the view model as
     * selectDevice, which both observers read back.
     */
    private var mSelectDevice: MutableList<CameraInfo> = ArrayList()
    private lateinit var adapter: DeviceExportInfoAdapter

    /**
     * Rows shown by the adapter and written by export. dealIotInfo replaces this instance rather
     * than filling it, so whoever holds the old reference, such as the adapter, has to be pointed
     * at the new list.
     */
    var mDeviceExportInfoList: MutableList<DeviceExportInfo> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceExportInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DeviceExportViewModel::class.java]

        // initView must come before initObserve because the observers use adapter, which
        // initRecycleView creates. Calling initData first loses nothing, since LiveData hands its
        // latest value to an observer once the activity is started.
        initView()
        initData()
        initObserve()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.device_setting_info))
        initRecycleView()
        rightText?.let {
            it.visibility = View.VISIBLE
            // Export starts disabled so an empty table is not written before data arrives; each
            // observer enables it after filling the rows.
            it.isEnabled = false
            it.text = getString(R.string.privacy_export)
            it.setTextColor(resources.getColor(R.color.color_main))
            it.textSize = 15f
            it.setOnClickListener {
                // Repeated quick taps are dropped so one tap sequence does not write several
                // files.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                exportDevicesInfo()
            }
        }
        ivBack?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra, or one that is not a list, leaves an empty selection. The cast does not
        // check the element type.
        mSelectDevice = (intent.getSerializableExtra("cameras") as? MutableList<CameraInfo>)?: ArrayList()
        viewModel.selectDevice = mSelectDevice
        viewModel.getDeviceExportInfo()
    }

    fun initObserve() {
        viewModel.deviceParamsList.observe(this) {
            // The clear has no lasting effect on the rows, because dealIotInfo then assigns a new
            // list built only from this emission.
            mDeviceExportInfoList.clear()
            dealIotInfo(it)
            adapter.itemList = viewModel.deviceExportInfoList
            adapter.notifyDataSetChanged()
            rightText?.isEnabled  = true
        }

        // The single-device path reads index 0 of selectDevice without a check, so it expects at
        // least one selected camera. It pairs that camera with the emitted params as the only row.
        viewModel.deviceParams.observe(this) {
            mDeviceExportInfoList.clear()
            val i = viewModel.selectDevice[0]
            val list = getDeviceExportDpList(viewModel.selectDevice[0], it)
            mDeviceExportInfoList.add(DeviceExportInfo(i, it, false, list))
            // The view model and the adapter get the same list instance, so an export writes
            // exactly what is displayed.
            viewModel.deviceExportInfoList = mDeviceExportInfoList
            adapter.itemList = viewModel.deviceExportInfoList
            adapter.notifyDataSetChanged()
            rightText?.isEnabled  = true
        }
    }

    fun initRecycleView() {
        adapter = DeviceExportInfoAdapter(this)
        // The adapter starts on the initial empty list; both observers later give it the list they
        // built.
        adapter.itemList = mDeviceExportInfoList
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }



    /**
     * Matches each selected camera to params by snNum and keeps the order of the selection.
     * Cameras with no match are dropped, and if several params share a serial number, find takes
     * the first. Example: a selection A, B, C with params for C and A gives rows A, then C.
     */
    fun dealIotInfo(deviceParamsList: List<DeviceParams>) {
        val selectDevice = viewModel.selectDevice
        mDeviceExportInfoList =
            selectDevice.mapNotNull { info ->
                deviceParamsList.find { it.snNum == info.snNum }?.let { params ->
                    DeviceExportInfo(
                        info, params, false, getDeviceExportDpList(info, params)
                    )
                }
            }.toMutableList()
        viewModel.deviceExportInfoList = mDeviceExportInfoList
    }

    /**
     * Builds the fixed rows for one device, in the order they are shown and exported. Each
     * DeviceDpInfo takes an identifier string, a localized label and a value. The first three rows
     * come from CameraInfo and have an empty identifier; the rest come from DeviceParams. Nullable
     * strings fall back to an empty string, and other values are written with toString(), so their
     * text is whatever that returns.
     */
    fun getDeviceExportDpList(
        cameraInfo: CameraInfo, deviceParams: DeviceParams
    ): MutableList<DeviceDpInfo> {
        val list = mutableListOf<DeviceDpInfo>()
        list.add(
            DeviceDpInfo(
                "",
                getString(R.string.device_tuya_setting_device_name),
                cameraInfo.deviceName ?: ""
            )
        )
        list.add(
            DeviceDpInfo(
                "", getString(R.string.privacy_device_status), getDeviceStatus(cameraInfo)
            )
        )
        list.add(DeviceDpInfo("", getString(R.string.user_sn), cameraInfo.snNum ?: ""))
        list.add(
            DeviceDpInfo(
                "52", getString(R.string.com_device_info_version), deviceParams.firmwareVersion?:""
            )
        )
        list.add(DeviceDpInfo("54", getString(R.string.device_setting_zone), deviceParams.timeZone?:""))
        list.add(
            DeviceDpInfo("56", getString(R.string.device_seting_chime_mac_address), deviceParams.mac?:"")
        )
        list.add(
            DeviceDpInfo("100", getString(R.string.device_preview_wifi), deviceParams.wifiName?:"")
        )
        list.add(
            DeviceDpInfo(
                "102",
                getString(R.string.device_setting_screen_flip),
                deviceParams.isPictureReversalSwitch.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "103",
                getString(R.string.device_setting_network_indicator),
                deviceParams.ledEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "104",
                getString(R.string.device_setting_playback_type),
                deviceParams.sdRecordType.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "105",
                getString(R.string.privacy_local_record_duration),
                deviceParams.sdRecordDuration.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "106",
                getString(R.string.privacy_motion_detect_switch),
                deviceParams.motionDetEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "107",
                getString(R.string.privacy_motion_detection_sensitivity),
                deviceParams.motionDetSensitivity.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "108",
                getString(R.string.privacy_human_detect_switch),
                deviceParams.humanDetEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "109",
                getString(R.string.privacy_audible_alarm_switch),
                deviceParams.soundDetEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "110",
                getString(R.string.privacy_sound_alarm_sensitivity),
                deviceParams.soundDetSensitivity.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "112",
                getString(R.string.privacy_humanoid_track_switch),
                deviceParams.humanTrackEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "113",
                getString(R.string.privacy_non_warm_night_vision_mode),
                deviceParams.dayNightMode.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "114",
                getString(R.string.privacy_sdcard_status),
                deviceParams.sdStatus.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "115",
                getString(R.string.privacy_sdcard_total_capacity),
                deviceParams.sdCapacity?:""
            )
        )
        list.add(
            DeviceDpInfo(
                "116",
                getString(R.string.privacy_sdcard_remain_capacity),
                deviceParams.sdRemainingCapacity?:""
            )
        )
        list.add(
            DeviceDpInfo(
                "118",
                getString(R.string.privacy_sleep_mode_settings),
                deviceParams.sleepMode.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "121",
                getString(R.string.privacy_onvif_switch),
                deviceParams.onvifEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "123", getString(R.string.privacy_onvif_address), deviceParams.onvifUrl?:""
            )
        )
        list.add(DeviceDpInfo("126", getString(R.string.device_ip_address), deviceParams.ip?:""))
        list.add(
            DeviceDpInfo(
                "140",
                getString(R.string.privacy_local_record_switch),
                deviceParams.sdRecordEnable.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "152",
                getString(R.string.device_setting_speaker_volume),
                deviceParams.speakVolume.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "178",
                getString(R.string.privacy_alarm_interval),
                deviceParams.alarmFrequency.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "207",
                getString(R.string.privacy_microphone_switch),
                deviceParams.microphone.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "208", getString(R.string.privacy_speaker_switch), deviceParams.speaker.toString()
            )
        )
        list.add(
            DeviceDpInfo(
                "1007",
                getString(R.string.device_setting_wifi_signal_strength),
                deviceParams.wifiStrength.toString()
            )
        )

        return list
    }

    /**
     * Maps the numeric status as follows: 0 is connecting, 1 online, 2 offline and 3 dormancy. Any
     * other value, for example 5, gives an empty string, so the status row shows no text.
     */
    fun getDeviceStatus(cameraInfo: CameraInfo): String {
        return when (cameraInfo.status) {
            0 -> {
                getString(R.string.device_connecting)
            }

            1 -> {
                getString(R.string.com_online)
            }

            2 -> {
                getString(R.string.com_offline)
            }

            3 -> {
                getString(R.string.com_device_dormancy)
            }

            else -> {
                ""
            }
        }
    }

    fun exportDevicesInfo() {
        // Without storage permission the method returns and writes nothing. Nothing in this class
        // retries the export afterwards.
        if (!FileUtil.checkAndRequestStoragePermission(this)) {
            return
        }

        // Four spaces go between label and value; the default newline ends each row.
        val bytes = convertDpListToBytes(mDeviceExportInfoList, "    ")
        // The seconds-resolution timestamp keeps exports made at different times apart. Two
        // exports within the same second produce the same file name.
        val format = TimeUtil.toFormat(System.currentTimeMillis(), "yyyyMMdd_HHmmss")
        val fileName =
            getString(R.string.privacy_export_device_info) + "_" + format + ".txt"
        val boolean =
            FileUtil.createFileWithByte2(bytes, FileUtil.getExternalDocumentsPath(), fileName)
        // The success toast shows the documents path joined directly to the file name.
        if (boolean) {
            ToastUtils.getInstance().showToast(
                getString(R.string.privacy_export_success, FileUtil.getExternalDocumentsPath() + fileName)
            )
        } else {
            ToastUtils.getInstance().showToast(getString(R.string.privacy_export_fail))
        }
    }

    /**
     * Writes each row as label, fieldSeparator, value, infoSeparator. After every device except
     * the last it adds one more infoSeparator, which leaves a blank line between devices. Example
     * with separators "    " and "\n": devices with rows (A,1),(B,2) and (C,3) give "A    1\nB
     * 2\n\nC    3\n". The identifier field of DeviceDpInfo is not written.
     */
    fun convertDpListToBytes(
        deviceExportInfoList: List<DeviceExportInfo>,
        fieldSeparator: String = " ", // 字段之间的分隔符（Describe与Value之间）
        infoSeparator: String = "\n"  // 每条信息之后及不同DeviceExportInfo之间的分隔符
    ): ByteArray {
        // Empty input gives an empty array, and exportDevicesInfo still passes it to the file
        // writer.
        if (deviceExportInfoList.isEmpty()) return ByteArray(0)

        val stringBuilder =
            StringBuilder()

        // 遍历每个DeviceExportInfo
        deviceExportInfoList.forEachIndexed { index, deviceInfo ->
            // 遍历当前DeviceExportInfo的所有DeviceDpInfo
            deviceInfo.dpList.forEach { dpInfo ->
                // 格式：infoDescribe + fieldSeparator + infoValue + infoSeparator
                stringBuilder.append(dpInfo.infoDescribe)
                    .append(fieldSeparator)
                    .append(dpInfo.infoValue)
                    .append(infoSeparator)
            }

            // 非最后一个且dpList非空的DeviceExportInfo之后，再追加一次分隔符
            if (index != deviceExportInfoList.lastIndex && deviceInfo.dpList.isNotEmpty()) {
                // A device with no rows gets no extra separator, so it adds no blank line to the
                // output.
                stringBuilder.append(infoSeparator)
            }
        }

        // 转换为UTF-8字节数组
        return stringBuilder.toString().toByteArray(StandardCharsets.UTF_8)
    }

    override fun onDestroy() {
        super.onDestroy()
        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
    }
}
