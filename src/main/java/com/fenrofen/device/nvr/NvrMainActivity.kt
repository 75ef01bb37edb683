/*
 * Shows the channel grid of one NVR or base device and routes the user from it to live video,
 * settings, multi-view and add-channel screens. onCreate reads the device from the intent, then
 * initView wires the toolbar, list and event-bus subscriptions and asks NvrViewModel for the
 * device parameters. The observed result flows into initChannelList, which rebuilds itemList, the
 * channel-full flag and the adapter. Before each no-argument requestNvrParams call, the code first
 * stores cameraInfo on the shared FenrofenUser instance. A reset-status query runs once at startup
 * and, through mHandler, may offer to restart adding the device; the subscriptions and dialog are
 * released in onDestroy.
 */
package com.fenrofen.device.nvr

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.DeviceSeriesTypeHelper
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.ToolItem
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.ToolItemAdapter
import com.fenrofen.device.R
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceMessageStatus
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * Of the adapter callbacks, only startSingleVideo, onSetAll and onSelect have bodies that act.
 */
class NvrMainActivity : BaseActivity(), NvrMainAdapter.NvrChannelAdapterListener {
    /**
     * Stays null if the intent carries no "cameraInfo" extra; later `!!` uses, such as
     * getDeviceIsReset at startup, would then throw.
     */
    var cameraInfo: CameraInfo? = null
    /**
     * Holds the last parameters passed to initChannelList so that onActivityResult can rebuild the
     * list without a new request.
     */
    var deviceParams: DeviceParams? = null
    lateinit var tvAddDevice: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private lateinit var nvrChannelAdapter: NvrMainAdapter
    private var dialog: Dialog? = null
    /**
     * Set only by isFull; decides whether tapping tvAddDevice shows a toast or opens the search
     * screen.
     */
    private var isChannelFull = false
    private var refreshDevicesDisposable: Disposable? = null
    private var refreshScreenshotsDisposable: Disposable? = null
    private var finishDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_main)
        // initData must run before initView, because initView reads cameraInfo for the title, the
        // rwm bits and the first request.
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is a one-shot signal in the SDK cache. It is cleared at once, so later resumes
        // do not repeat the request, which runs on the Timer's background thread after 500 ms.
        if (SdkCacheUtil.getInstance().isDeleteChannelDevice) {
            SdkCacheUtil.getInstance().setDeleteChannelDevice(false)
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    FenrofenUser.getInstance().cameraInfo = cameraInfo
                    nvrViewModel!!.requestNvrParams()
                }
            }, 500)
        }
    }

    override fun initData() {
        super.initData()
        val bundle = this.intent.extras
        val serializable = bundle?.getSerializable("cameraInfo")
        if (serializable != null) {
            // The cast throws ClassCastException if the extra holds a different Serializable type.
            cameraInfo = serializable as CameraInfo
        }
    }

    override fun initView() {
        super.initView()
        if (cameraInfo?.devTypeID == 17) {
            title?.text = "Base"
        } else {
            title?.text = "NVR"
        }
        ivSubmit?.visibility = View.VISIBLE
        ivSubmit?.setImageResource(R.drawable.ic_setting_customer_2)
        ivSubmit?.setOnClickListener {
            FenrofenUser.getInstance().cameraInfo = cameraInfo
            if (CustomUiManager.isNewSettingUI()) {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", cameraInfo)
                ARouterUtil.goActivity("/app/device/set/activity", bundle)
            } else {
                startActivity(Intent(this, NvrMainSettingActivity::class.java))
            }
        }
        ivMulti?.setOnClickListener {
            val bundle = Bundle()
            // Sends the full itemList, not the bound-only multiList. Example: channelNum 8 gives
            // multiType 1, while 4 or null gives 0.
            bundle.putSerializable("deviceList", itemList as Serializable)
            if (channelNum != null && channelNum!! > 4) {
                bundle.putInt("multiType", 1)
            } else {
                bundle.putInt("multiType", 0)
            }
            bundle.putBoolean("isFromNvr", true)
            ARouterUtil.goActivity("/app/home/multi/video/activity", bundle)
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        tvAddDevice = findViewById(R.id.tvAddDevice)
        // A missing rwm maps to -1, which must be excluded first because it has every bit set. For
        // example, rwm 12 or 4 shows the button, while rwm 3 hides it.
        val rwm = cameraInfo?.rwm ?: -1
        if (rwm != -1) {
            if (rwm and 4 == 4 || rwm and 8 == 8) {
                tvAddDevice.setVisibility(View.VISIBLE)
            } else {
                tvAddDevice.setVisibility(View.GONE)
            }
        } else {
            tvAddDevice.setVisibility(View.GONE)
        }
        tvAddDevice.setOnClickListener {
            if (isChannelFull) {
                val msg = NvrDeviceUtil.getNvrOrBaseStr(cameraInfo?.devTypeID, getString(R.string.toast_channel_full))
                showToast(msg)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", cameraInfo)
                start2Activity(NvrSearchDeviceActivity::class.java, bundle)
            }
        }
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_main))
        // The spinner started here is stopped by the observer registered below when new parameters
        // arrive.
        swipeRefreshLayout.setOnRefreshListener {
            FenrofenUser.getInstance().cameraInfo = cameraInfo
            nvrViewModel!!.requestNvrParams()
        }
        nvrChannelAdapter = NvrMainAdapter(this)
        nvrChannelAdapter.setChannelListener(this)
        recyclerView.adapter = nvrChannelAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        FenrofenUser.getInstance().cameraInfo = cameraInfo
        // Only the LiveData returned by this call is observed. Each time it emits, the observer
        // stops the refresh spinner and rebuilds the channel list.
        nvrViewModel!!.requestNvrParams().observe(this, Observer { deviceParams ->
            swipeRefreshLayout.isRefreshing = false
            initChannelList(deviceParams)
        })
        refreshScreenshotsDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshScreenshot::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event: RxEvent.RefreshScreenshot ->
                    if (event.cameraInfo != null && event.isRefreshImage) {
                        // A channel-level event (nvrChannelId > 0) calls getNvrParams without
                        // first storing cameraInfo. Any other event runs the full request.
                        if (event.cameraInfo.nvrChannelId > 0) {
                            nvrViewModel!!.getNvrParams()
                        } else {
                            FenrofenUser.getInstance().cameraInfo = cameraInfo
                            nvrViewModel!!.requestNvrParams()
                        }
                    }
                }
        // This has no observeOn, so it runs on the thread that posts the event. initChannelList
        // posts RefreshDevices(false), which this check ignores, so the two do not loop.
        refreshDevicesDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshDevices::class.java)
                .subscribe { refreshDevices: RxEvent.RefreshDevices ->
                    run {
                        if (refreshDevices.isNeedPullServer) {
                            nvrViewModel!!.requestNvrParams(cameraInfo!!)
                        }
                    }
                }
        // The key passed here is both the data-point requested and the JSON field read back in
        // onSuccess.
        getDeviceIsReset("1031", false)
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.ExitNvrMain::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { exitNvrMain ->  run {
                    Logger.i(TAG, "exit nvr main" + exitNvrMain.snNum)
                    // Only the event whose snNum matches this device closes the screen; other
                    // devices' exit events are ignored.
                    if(cameraInfo != null && cameraInfo!!.snNum == exitNvrMain.snNum){
                        finish()
                    }
                }}
    }

    /**
     * Starts at 8 until parameters arrive. After that it takes maxChannelNumber and can become
     * null.
     */
    private var channelNum: Int? = 8
    var itemList: MutableList<CameraInfo> = ArrayList()
    private var multiList: List<CameraInfo> = ArrayList()
    private fun initChannelList(deviceParams: DeviceParams?) {
        this.deviceParams = deviceParams
        // Becomes null when deviceParams or its nvrNeutralParams is missing. In that case isFull
        // is skipped and the multi-view falls back to multiType 0.
        channelNum = deviceParams?.nvrNeutralParams?.maxChannelNumber
        channelNum?.let {
            // Only a positive maximum is saved, keyed by snNum, and only then is a device refresh
            // broadcast.
            if (it > 0) {
                val preferenceUtils: PreferenceUtils = PreferenceUtils.getInstance().init(this)
                preferenceUtils.setNvrMaxChannelNum(deviceParams?.snNum, it)
                RxBus.getInstance().post(RxEvent.RefreshDevices(false));
            }
        }
        // Replaces the list object, so the adapter receives a new list reference each time.
        itemList = NvrDeviceUtil.dealChannelList(this, deviceParams, cameraInfo)
        // An empty result leaves the adapter showing its previous items and leaves isChannelFull
        // unchanged.
        if (itemList.size > 0) {
            channelNum?.let { isFull(it) }
            nvrChannelAdapter.setItemList(itemList)
            nvrChannelAdapter.notifyDataSetChanged()
        }
        multiList = selectMultiChannel()
        // The multi-view button is shown only after the first parameters have been processed.
        ivMulti?.visibility = View.VISIBLE
    }

    /**
     * Filters itemList in place, keeping only entries whose nvrChannelStatus is above zero.
     */
    private fun selectBindChannel() {
        val temp: MutableList<CameraInfo> = ArrayList()
        if (itemList.size > 0) {
            for (info in itemList) {
                if (info.nvrChannelStatus > 0) {
                    temp.add(info)
                }
            }
        }
        itemList.clear()
        itemList.addAll(temp)
    }

    /**
     * Counts channels with nvrChannelStatus > 0 and marks the device full when the count reaches
     * maxNum. For example, maxNum 4 with 4 bound channels gives true, 3 gives false, and an empty
     * list always gives false.
     */
    private fun isFull(maxNum: Int) {
        val temp: MutableList<CameraInfo> = ArrayList()
        var isAdd = false
        if (itemList.size > 0) {
            for (info in itemList) {
                if (info.nvrChannelStatus > 0) {
                    temp.add(info)
                }
            }
            if (temp.size >= maxNum) {
                isAdd = true
            }
        }
        isChannelFull = isAdd
    }

    /**
     * Returns a new list of bound channels (nvrChannelStatus > 0) and leaves itemList untouched.
     */
    private fun selectMultiChannel(): List<CameraInfo> {
        val multiList: MutableList<CameraInfo> = ArrayList()
        if (itemList.size > 0) {
            for (info in itemList) {
                if (info.nvrChannelStatus > 0) {
                    multiList.add(info)
                }
            }
        }
        return multiList
    }

    override fun onPreview(cameraInfo: CameraInfo) {}
    override fun onSettings(cameraInfo: CameraInfo) {}
    override fun onShare(cameraInfo: CameraInfo) {}
    override fun onSwitchPush(cameraInfo: CameraInfo) {}
    override fun onAlarmMessage(cameraInfo: CameraInfo) {}
    override fun onDelete(cameraInfo: CameraInfo) {}
    override fun onCloseCamera(cameraInfo: CameraInfo) {}
    /**
     * Passes the adapter's playMode as "type", whereas onSelect always passes 0.
     */
    override fun startSingleVideo(cameraInfo: CameraInfo, playMode: Int) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putInt("type", playMode)
        bundle.putBoolean("IS_DELAY_INIT", false)
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle)
    }

    override fun onSetAll(cameraInfo: CameraInfo) {
        showSetAllDialog(cameraInfo)
    }

    override fun onSelect(cameraInfo: CameraInfo) {
        val bundle = Bundle()
        bundle.putSerializable("cameraInfo", cameraInfo)
        bundle.putInt("type", 0)
        bundle.putBoolean("IS_DELAY_INIT", false)
        ARouterUtil.goActivity("/app/device/single/video/activity", bundle)
    }

    private fun showSetAllDialog(cameraInfo: CameraInfo) {
        // Prevents a second dialog from stacking on one that is already visible.
        if (dialog != null && dialog!!.isShowing) return
        dialog = Dialog(this, R.style.PPSDialog)
        val mView = LayoutInflater.from(this).inflate(R.layout.dialog_home_set_all, null)
        dialog!!.setContentView(mView)
        dialog!!.show()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.y = 0
        // The attributes are applied after show(), and they centre the dialog at full width with
        // its height fitted to the content.
        window.attributes = layoutParams
        val tvName = dialog!!.findViewById<TextView>(R.id.tvDeviceName)
        tvName.text = CommonUtils.getNvrChannelName(this, cameraInfo)
        val toolItems: MutableList<ToolItem> = ArrayList()
        // Only tags 3 and 4 are offered. Tag 3 opens the device message list and tag 4 opens the
        // settings screen for this channel.
        toolItems.add(ToolItem(3))
        toolItems.add(ToolItem(4))
        val recyclerTool = dialog!!.findViewById<RecyclerView>(R.id.recyclerTool)
        val adapter = ToolItemAdapter(this, cameraInfo, toolItems)
        adapter.setItemClickListener { toolItem: ToolItem ->
            when (toolItem.tag) {
                0, 1, 2 -> {}
                3 -> {
                    val mBundle = Bundle()
                    val deviceMessageStatus = DeviceMessageStatus()
                    deviceMessageStatus.deviceUUID = cameraInfo.deviceUUID
                    // deviceID is widened to Long for DeviceMessageStatus, and the channel id is
                    // copied so that messages can be tied to this channel.
                    deviceMessageStatus.deviceID = cameraInfo.deviceID.toLong()
                    deviceMessageStatus.snNum = cameraInfo.snNum
                    deviceMessageStatus.userAccount = cameraInfo.userAccount
                    deviceMessageStatus.deviceName = cameraInfo.deviceName
                    deviceMessageStatus.channel = cameraInfo.nvrChannelId
                    deviceMessageStatus.setEvt(cameraInfo.getEvt())
                    mBundle.putSerializable("msgInfo", deviceMessageStatus as Serializable)
                    ARouterUtil.goActivity("/app/message/device", mBundle)
                }
                4 -> {
                    FenrofenUser.getInstance().cameraInfo = cameraInfo
                    val bundle = Bundle()
                    bundle.putSerializable("cameraInfo", cameraInfo)
                    ARouterUtil.goActivity("/app/device/set/activity", bundle)
                }
                5 -> {}
            }
            // Runs for every tag, including the no-op ones, so any tap closes the dialog.
            dialog!!.dismiss()
        }
        recyclerTool.adapter = adapter
        // The tool items are laid out in three vertical columns.
        recyclerTool.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    fun getDeviceIsReset(iotConstantsString: String, isFromServer: Boolean) {
        FenrofenUser.getInstance().getCommonDpValue(iotConstantsString, cameraInfo!!.snNum, false, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                // The device reports its reset state under the requested key
                val isReset = try {
                    // A null result becomes "", which makes JSONObject throw and yields false. A
                    // missing key gives optInt 0, so only a value of exactly 1 counts as reset.
                    JSONObject(result ?: "").optInt(iotConstantsString) == 1
                } catch (e: JSONException) {
                    false
                }
                if (isReset) {
                    // Hands off to mHandler, which was created with the activity on the main
                    // thread, so the dialog is built on that thread whatever thread the callback
                    // uses.
                    mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS)
                }
            }

            // On error nothing happens and no dialog is shown.
            override fun onError(errorCode: Int, errorMsg: String?) {}
        })
    }

    private fun showResetToAddDeviceDialog() {
        // Skips the dialog if the view is closed or the activity is finishing or destroyed.
        if (!isViewClose() && !isDestroyed && !isFinishing) {
            CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.com_reset_add_tip),
                    getString(R.string.add_device),
                    DialogInterface.OnClickListener { dialog1: DialogInterface?, which: Int ->
                        val bundle = Bundle()
                        // Hands the add-device flow the device type, the distribution type derived
                        // from it, and the serial number, then closes this screen.
                        bundle.putInt("deviceTypeID", cameraInfo!!.devTypeID)
                        bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(cameraInfo!!.devTypeID))
                        bundle.putString("ADD_DEVICE_RESET_STATUS", cameraInfo!!.snNum)
                        ARouterUtil.goActivity("/module_add_device/power/on/activity", bundle)
                        finish()
                    },
                    null, null, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds the list from the cached parameters; if no parameters have arrived yet, nothing
        // happens.
        deviceParams?.let { initChannelList(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes each of the three bus subscriptions so that none of them calls back into a
        // destroyed activity.
        if (refreshScreenshotsDisposable != null) refreshScreenshotsDisposable!!.dispose()
        if (refreshDevicesDisposable != null) refreshDevicesDisposable!!.dispose()
        if (finishDisposable != null) finishDisposable!!.dispose()
        dialog?.dismiss()
    }

    /**
     * Identifies the reset-status message; its only use is the comparison inside mHandler.
     */
    private val MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011
    private val mHandler = Handler(Handler.Callback { msg ->
        if (isViewClose() || isDestroyed) {
            // The dialog checks the activity state itself
        }
        if (msg.what == MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS) {
            showResetToAddDeviceDialog()
        }
        // Returning false marks the message as not consumed by this callback.
        false
    })

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val nvrViewModel: NvrViewModel by viewModels()
}
