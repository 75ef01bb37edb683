/*
 * Lists cameras for the user to pick. Either a network search (index 0) finds them, or a BLE scan
 * (index 1) does, and the picked entries are handed to IpSettingActivity. Checked state lives only
 * in the CheckBox of each attached row, so selectAll, cleanAll, updateView and the goSetting
 * handler all walk the RecyclerView's children rather than the adapter data. In BLE mode, startup
 * runs a chain: Bluetooth permission, then location permission, then the location-service check,
 * then startScan. If Bluetooth is off, the chain restarts through BlueToothStateReceiver once the
 * adapter turns on. Leaving for settings sets isNeedRestart, so onResume restarts the search or
 * scan once on return.
 */
package com.dormelin.weeye.view.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvifen.module_add_device.utils.DeviceBleHelper
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.ble.FenrofenBleDeviceUtils
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PermissionUtil
import com.fenrofen.base.view.widget.CustomDialog
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.ble.DeviceNetConfigBle
import com.fenrofen.sdk.ble.DeviceScanCallback
import com.fenrofen.sdk.ble.FenrofenBleDevice
import com.fenrofen.sdk.listener.CameraSearchListener
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.UtilSearchDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentIpDevicesBinding
import com.dormelin.weeye.view.activity.setting.IpSettingActivity
import com.dormelin.weeye.view.adapter.BleDeviceAdapter
import com.dormelin.weeye.view.adapter.NetDeviceAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

class IpDevicesFragment: BaseFragment() {
    /**
     * Selects the mode, 0 for network search and 1 for BLE scan. It is null only when the fragment
     * has no arguments, and then no mode branch in the lifecycle methods runs.
     */
    private var index: Int? = 0
    private lateinit var binding: FragmentIpDevicesBinding
    /**
     * The search and scan callbacks post adapter edits through this main-looper handler, so list
     * changes run on the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Set when goSetting leaves for the settings screen after stopping discovery. onResume
     * consumes it so discovery restarts exactly once.
     */
    private var isNeedRestart = false
    private var blueToothStateReceiver: BlueToothStateReceiver? = null

    /**
     * Accepts only detections with ipConfig == 1 and replaces any entry with the same snNum. For
     * example, a camera reported twice is removed and then appended again at the end, never
     * duplicated.
     */
    private val mCameraSearchListener: CameraSearchListener by lazy {
        object : CameraSearchListener {
            override fun onCameraSearchDetected(deviceInfo: CameraInfo?) {
                handler.post {
                    deviceInfo?.run {
                        if (deviceInfo.ipConfig == 1) {
                            for (info in netDeviceAdapter.data) {
                                if (deviceInfo.snNum == info.snNum) {
                                    netDeviceAdapter.remove(info)
                                    break
                                }
                            }
                            netDeviceAdapter.addData(deviceInfo)
                        }
                    }
                }
            }

            override fun onCameraSearchFinished() {
            }

            override fun onRefreshProgress(search: Int) {
            }
        }
    }

    /**
     * Created during construction, which also forces the lazy listener above. No search runs until
     * startSearchDevice calls start.
     */
    private val mUtilSearchDevice: UtilSearchDevice =
        UtilSearchDevice.getInstance("", "", 0, 35, false, mCameraSearchListener)

    companion object {
        // Stores the mode under "index", where onCreate reads it back.
        fun newInstance(index: Int): IpDevicesFragment {
            val fragment = IpDevicesFragment()
            fragment.arguments = bundleOf("index" to index)
            return fragment
        }
    }

    /**
     * Multi-select: a row click flips that row's CheckBox, then updateView recounts the selection
     * and refreshes the button and labels.
     */
    private val netDeviceAdapter by lazy {
        NetDeviceAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val checkBox = view.findViewById<CheckBox>(R.id.check_box)
                checkBox.isChecked = !checkBox.isChecked
                updateView()
            }
        }
    }

    /**
     * Single-select: clicking an unchecked row first unchecks every attached row through cleanAll,
     * so at most one row stays checked. Clicking a checked row only unchecks it.
     */
    private val bleDeviceAdapter by lazy {
        BleDeviceAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val checkBox = view.findViewById<CheckBox>(R.id.check_box)
                val ischecked = checkBox.isChecked
                if (!ischecked) {
                    cleanAll()
                }
                checkBox.isChecked = !ischecked
                updateView()
            }
        }
    }
    /**
     * Gates the Bluetooth-denied dialog; it is cleared once the user goes to app settings from
     * that dialog.
     */
    private var isFirstSetBle: Boolean = true
    private var isCheckPermission: Boolean = true
    private var toLocationSet: Boolean = false
    private lateinit var rxPermissions: RxPermissions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rxPermissions is only used for isGranted checks in handleLocationPermission, which the
        // onActivityCreated chain reaches after this has run.
        rxPermissions = RxPermissions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        index = arguments?.getInt("index")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIpDevicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter follows the mode; any other index leaves the list without an adapter.
        binding.recyclerView.run {
            when (index) {
                0 -> adapter = netDeviceAdapter
                1 -> adapter = bleDeviceAdapter
            }
            layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        }

        // Stops discovery, collects the checked rows into the bundle, and empties the list.
        // Discovery restarts in onResume with a fresh list.
        binding.goSetting.setOnClickListener {
            val intent = Intent(context, IpSettingActivity::class.java)
            val bundle = Bundle()
            when (index) {
                0 -> {
                    // Stops the search so no more detections are added to the list being left
                    // behind.
                    stopDevieceSearch()

                    val list = ArrayList<CameraInfo>()
                    // Only attached child views are walked, so rows scrolled out of view are not
                    // read.
                    val count = binding.recyclerView.childCount

                    for (position in 0 until count) {
                        val childView = binding.recyclerView.getChildAt(position)

                        val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

                        if (checkBox.isChecked) {
                            // Child index and adapter position differ once the list scrolls. For
                            // example, child 0 may show item 5, so the view is mapped back to its
                            // adapter position.
                            list.add(netDeviceAdapter.getItem(binding.recyclerView.getChildAdapterPosition(childView)))
                        }
                    }

                    // ArrayList is Serializable, so the whole selection travels as one extra under
                    // "cameraInfo".
                    bundle.putSerializable("cameraInfo", list)

                    // Unchecks the attached rows before clearing data, so recycled views don't
                    // come back checked.
                    cleanAll()
                    netDeviceAdapter.data.clear()
                    netDeviceAdapter.notifyDataSetChanged()
                }
                1 -> {
                    stopScan()
                    val count = binding.recyclerView.childCount

                    for (position in 0 until count) {
                        val childView = binding.recyclerView.getChildAt(position)

                        val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

                        if (checkBox.isChecked) {
                            // Only the first checked row is taken; single-select keeps the count
                            // at zero or one.
                            bundle.putSerializable("choose_ble_dev_info", bleDeviceAdapter.getItem(binding.recyclerView.getChildAdapterPosition(childView)))
                            break
                        }
                    }

                    cleanAll()
                    bleDeviceAdapter.data.clear()
                    bleDeviceAdapter.notifyDataSetChanged()
                }
            }

            // Lets onResume restart discovery after returning from IpSettingActivity.
            isNeedRestart = true

            intent.putExtras(bundle)
            startActivity(intent)
        }

        when (index) {
            0 -> {
                binding.selectCount.run {
                    visibility = View.VISIBLE
                    // The counter starts at 0; updateView rewrites it after each change.
                    text = "${getString(R.string.msg_alarm_detail_selected)} 0"
                }

                binding.selectAll.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The current label decides the action: "select all" checks every attached
                        // row, and any other label clears them. updateView then swaps the label.
                        // With no rows the click does nothing.
                        if (binding.recyclerView.childCount != 0) {
                            if (text == getString(R.string.com_select_all)) {
                                selectAll()
                            } else {
                                cleanAll()
                            }
                        }
                    }
                }
                startSearchDevice()
            }
            1 -> {
                // checkBtPermission runs right after showDlg returns, not from this dialog's
                // button, so the permission chain does not wait for the dialog to be dismissed.
                CommonUtils.showDlg(context, getString(R.string.alert_tips),
                    getString(R.string.com_bluetooth_connection_tip),
                    getString(R.string.com_i_see), DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                    },
                    null, null, false)

                binding.selectCount.visibility = View.GONE
                binding.selectAll.visibility = View.GONE

                // checkAutoBtConfigEnable returns true, so the BLE module is initialised and the
                // permission chain started each time in this mode.
                if (checkAutoBtConfigEnable()) {
                    DeviceNetConfigBle.init(activity?.application)
                    checkBtPermission()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a return from goSetting restarts discovery; other resumes leave it as it is.
        if (isNeedRestart) {
            isNeedRestart = false
            when (index) {
                0 -> {
                    startSearchDevice()
                }
                1 -> {
                    startScan()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the location source settings starts the scan once location is on.
        if (requestCode == 0x20 && isLocationEnabled()) {
            startScan()
        }
    }

    override fun onDestroy() {
        // Network mode stops this instance's search and also calls the static
        // UtilSearchDevice.stop. BLE mode unregisters the receiver, if one was registered, and
        // stops the scan.
        when (index) {
            0 -> {
                stopDevieceSearch()
                UtilSearchDevice.stop()
            }
            1 -> {
                if (blueToothStateReceiver != null) {
                    context?.unregisterReceiver(blueToothStateReceiver)
                }
                stopScan()
            }
        }
        super.onDestroy()
    }

    private fun startScan() {
        // With Bluetooth off, this asks the system to enable it and returns without scanning. The
        // scan resumes only when the receiver sees STATE_ON and reruns the permission chain.
        if (!DeviceNetConfigBle.bleEnable()) {
            listenBluetoothState()
            val enable = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enable.putExtra(
                Intent.EXTRA_PACKAGE_NAME,
                context?.packageName
            )
            startActivity(enable)
            return
        }
        // If the helper has no deviceNetConfigBle, nothing scans. The timeout is 100000 ms, which
        // is 100 seconds.
        DeviceBleHelper.getInstance().deviceNetConfigBle?.run {
            scanDeviceTimeoutMs = 100000
            scanDevice(object : DeviceScanCallback {
                override fun onScanStarted(success: Boolean) {
                }

                override fun scanning(device: FenrofenBleDevice) {
                    // Devices failing isSupportDHCP are dropped on the callback thread before
                    // anything is posted. Accepted ones replace any entry with the same sn, as the
                    // network listener does.
                    if (!FenrofenBleDeviceUtils.isSupportDHCP(device)) return
                    handler.post {
                        for (data in bleDeviceAdapter.data) {
                            if (device.sn == data.sn) {
                                bleDeviceAdapter.remove(data)
                                break
                            }
                        }
                        bleDeviceAdapter.addData(device)
                    }
                }

                override fun finish(device: MutableSet<out FenrofenBleDevice>?) {
                }

            })
        }
    }

    private fun stopScan() {
        DeviceBleHelper.getInstance().deviceNetConfigBle?.stopScan()
    }

    private fun startSearchDevice() {
        mUtilSearchDevice.start(-1, true)
    }

    private fun stopDevieceSearch() {
        // Both calls are made to end a network search, before leaving and in onDestroy.
        mUtilSearchDevice.setDeviceWifiStop()
        mUtilSearchDevice.stopSearchIPC()
    }

    private fun selectAll() {
        // Checks only attached rows, then refreshes the count and labels.
        val count = binding.recyclerView.childCount

        for (position in 0 until count) {
            val childView = binding.recyclerView.getChildAt(position)

            val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

            checkBox.isChecked = true
        }
        updateView()
    }

    private fun cleanAll() {
        val count = binding.recyclerView.childCount
        for (position in 0 until count) {
            val childView = binding.recyclerView.getChildAt(position)

            val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

            checkBox.isChecked = false
        }
        updateView()
    }

    /**
     * In network mode it counts checked attached rows. For example, with 3 rows and 2 checked, the
     * label shows 2, the button is enabled at full alpha, and the toggle reads "select all". With
     * all 3 checked it reads "unselect all". With 0 rows, 0 equals 0, so it also reads "unselect
     * all".
     */
    private fun updateView() {
        when (index) {
            0 -> {
                var checkedCount = 0
                val count = binding.recyclerView.childCount
                for (position in 0 until count) {
                    val childView = binding.recyclerView.getChildAt(position)

                    val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

                    if (checkBox.isChecked) {
                        checkedCount += 1
                    }
                }

                binding.selectCount.text = "${getString(R.string.msg_alarm_detail_selected)} $checkedCount"

                binding.goSetting.isEnabled = checkedCount > 0
                binding.goSetting.alpha = if (checkedCount > 0) 1f else 0.5f

                binding.selectAll.text = getString(
                    if (checkedCount == binding.recyclerView.childCount)
                        R.string.msg_alarm_detail_unselect_all
                    else
                        R.string.com_select_all
                )
            }
            // Enables the button as soon as one checked row is found. It dims and disables only
            // when none is checked.
            1 -> {
                val count = binding.recyclerView.childCount
                for (position in 0 until count) {
                    val childView = binding.recyclerView.getChildAt(position)

                    val checkBox = childView.findViewById<CheckBox>(R.id.check_box)

                    if (checkBox.isChecked) {
                        binding.goSetting.isEnabled = true
                        binding.goSetting.alpha = 1f
                        return
                    }
                }
                binding.goSetting.isEnabled = false
                binding.goSetting.alpha = 0.5f
            }
        }
    }

    private fun checkAutoBtConfigEnable(): Boolean {
        return true
    }

    private fun checkBtPermission() {
        requestBlePermission()
    }

    private fun requestBlePermission() {
        // API 31 and above need runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN; older versions ask
        // for the legacy BLUETOOTH permission.
        val permissions = (if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH)
        })

        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                // Moves on to the location checks 200 ms after dismissing the snackbar.
                handler.postDelayed({ handleLocationPermission() }, 200)
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                // The denied dialog appears only until the user has once followed it to app
                // settings.
                if (isFirstSetBle) {
                    showBlePermissionDeniedDialog()
                }
            }

        }, *permissions)
    }

    private fun showBleDialog() {
        SnackBarUtil.show(
                activity, activity?.findViewById(android.R.id.content),
                getString(com.elvifen.module_add_device.R.string.com_ble_using_ins_title),
                getString(com.elvifen.module_add_device.R.string.com_need_ble_permission)
        )
        requestBlePermission()
    }

    private fun showBlePermissionDeniedDialog() {
        // The title is wrapped in bold tags and followed by a line break, and Html.fromHtml
        // renders the result for the dialog.
        CommonUtils.showPermissionInsDialog(context, Html.fromHtml(
            "<b>" + getString(R.string.com_ble_using_ins_title) + "</b>" + "<br>"
                    + getString(R.string.com_need_ble_permission)
        ), { dialog, _ ->
            dialog.dismiss()
            isCheckPermission = true
            if (isFirstSetBle) {
                isFirstSetBle = false
            }
            startAppSettings()
        }, true)
    }

    protected fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + context?.packageName)
        startActivity(intent)
    }

    private fun handleLocationPermission() {
        // Once location permission has been denied, toLocationSet stays true until it is granted,
        // so later passes return here without prompting again.
        if (toLocationSet) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                return
            }
            toLocationSet = false
        }

        // API 29 (Q) and above need both fine and coarse location; older versions need only
        // coarse. Any missing permission shows the explanation dialog, and its button requests
        // both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionDesc()
                return
            }
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc()
                return
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc()
                return
            }
        }

        // Reached only with the needed location permissions granted; next comes the
        // location-service check.
        permissionGranted()
    }

    private fun requestLocationPermission() {
        // Requests fine and coarse together. A grant goes on toward scanning; a denial waits 200
        // ms, marks toLocationSet, then shows the guide to app settings.
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                SnackBarUtil.dismissSnackBar()
                // The qualifier is needed: an unqualified call would hit this callback's own
                // permissionGranted and recurse.
                this@IpDevicesFragment.permissionGranted()
            }

            override fun permissionDenied() {
                SnackBarUtil.dismissSnackBar()
                handler.postDelayed({
                    isCheckPermission = true
                    toLocationSet = true
                    this@IpDevicesFragment.permissionDenied()
                }, 200)
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun showLocationPermissionDesc() {
        CommonUtils.showDialog(context, getString(R.string.com_need_location_permission),
            { dialog, _ ->
                dialog.dismiss()
                requestLocationPermission()
            }, false)
    }

    protected fun permissionGranted() {
        // The location-service check applies only when coarse permission is held; otherwise the
        // scan starts directly.
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isLocationEnabled()) {
                openGPSSettings()
                return
            }
        }

        // Reached with location either on or not checked, so scanning can begin.
        startScan()
    }

    private fun openGPSSettings() {
        // The dialog opens only while location is still off.
        if (!isLocationEnabled()) {
            showGPSDialog()
        }
    }

    private fun isLocationEnabled(): Boolean {
        // Reads LOCATION_MODE; a missing setting is logged and counted as off.
        return try {
            val locationMode =
                Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            Logger.e(IpDevicesFragment::class.java.name, e.message)
            false
        }
    }

    /**
     * Opens location source settings with request code 0x20, the same code onActivityResult checks
     * before scanning.
     */
    var gpsPositiveListener =
        DialogInterface.OnClickListener { dialog, which ->
            isCheckPermission = true
            dialog.dismiss()
            startActivityForResult(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x20)
        }

    var gpsNegativeListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }

    private var gpsDialog: CustomDialog? = null

    private fun showGPSDialog() {
        // The dialog is built once and reused, so repeated passes show the same instance.
        if (gpsDialog == null) {
            gpsDialog = CommonUtils.showDlg(
                this.context, getString(R.string.alert_tips),
                getString(R.string.device_location_warning),
                getString(R.string.com_ok), gpsPositiveListener,
                getString(R.string.com_cancel), gpsNegativeListener, false
            )
        }
        gpsDialog?.show()
    }

    private fun permissionDenied() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle("\u200E" + requireContext().getString(com.fenrofen.base.R.string.alert_tips))
        alertDialog.setMessage(
            "\u200E" + requireContext().getString(
                com.fenrofen.base.R.string.alert_guide_grant_permissions
            )
        )
        // The dialog cannot be cancelled, so its only button sends the user to this app's details
        // settings.
        alertDialog.setPositiveButton(
            requireContext().getString(com.fenrofen.base.R.string.com_ok)
        ) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context?.packageName)
            startActivity(intent)
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Reacts only to STATE_ON; other states are ignored, and a missing extra reads as 0.
     */
    inner class BlueToothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action check ignores unrelated broadcasts and a null intent.
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent?.action) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        btOn()
                    }
                }
            }
        }
    }
    private fun listenBluetoothState() {
        // Registers at most once; onDestroy unregisters it in BLE mode.
        if (blueToothStateReceiver != null) {
            return
        }
        blueToothStateReceiver = BlueToothStateReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        context?.registerReceiver(blueToothStateReceiver, filter)
    }

    /**
     * Reruns the whole permission and location chain instead of calling startScan directly, so the
     * checks happen again after Bluetooth turns on.
     */
    private fun btOn() {
        checkBtPermission()
    }
}
