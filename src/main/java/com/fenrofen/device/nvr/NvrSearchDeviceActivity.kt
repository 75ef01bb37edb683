/*
 * Searches the local network for cameras through NvrViewModel, lists what it finds and lets the
 * user add each one. initView starts a search, and a successful start begins polling
 * nvrGetSearchResult until a result tagged "finish" fills itemList, which the adapter displays.
 * Taps on an item go through searchListener to the view model, and nvrAddResultData then marks the
 * matching entries as added. Four show* methods switch between the search screen and the result
 * list, each with a busy state and a retry state. When CommonUtils.isServerAddDevice() holds,
 * initData also loads a product catalog from a 24-hour MMKV cache or from the server.
 */
package com.fenrofen.device.nvr

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.ImageUtil
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceData
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.Devices
import com.fenrofen.sdk.bean.NvrAddInfo
import com.fenrofen.sdk.bean.ProductKinds
import com.fenrofen.sdk.bean.TypeNameValue
import com.fenrofen.sdk.callback.IProduct2Callback
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.base.common.Distribution

class NvrSearchDeviceActivity : BaseActivity() {
    /**
     * Observers on this view model are registered once in initView, and every search, poll and add
     * request goes through it.
     */
    private val nvrViewModel: NvrViewModel by viewModels()

    lateinit var layoutSearchDevice: View
    lateinit var ivSearch: ImageView
    lateinit var ivSearchRotate: ImageView
    lateinit var tvNotFound: TextView
    lateinit var layoutSearchResult: View
    lateinit var ivLoading: ImageView
    lateinit var ivRetry: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var tvNotFound2: TextView
    /**
     * The activity hands itemList to the adapter once. Later results change that list in place and
     * then call notifyDataSetChanged instead of assigning a new list.
     */
    lateinit var adapter: NvrSearchAdapter
    lateinit var layoutConnectNvr: View
    lateinit var tvConnectNvr: TextView
    lateinit var layoutConnectRouter: View

    private var productKinds: ProductKinds? = null
    /**
     * Filled at most once, because dealProductList only picks a device while this is still null.
     */
    private var currentDevices: Devices? = null

    var cameraInfo: CameraInfo? = null

    /**
     * Comes from the "key" extra; if that is empty, it is filled later from
     * nvrNeutralParams.qrCodeKey. It is passed on to the router pairing flow.
     */
    private var key: String = ""

    var itemList = mutableListOf<NvrAddInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_search_device)
        // initData must run before initView, because initView reads key and cameraInfo to decide
        // what to request and which options to show.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            extras.getString("key", "")?.let {
                key = it
            }
        }
        (if (extras != null) extras.getSerializable("cameraInfo") else null)?.let {
            // When the "cameraInfo" extra is present it must be a CameraInfo, or this cast throws.
            cameraInfo = it as CameraInfo
        }
        if (CommonUtils.isServerAddDevice()) {
            setData()
        }
    }

    override fun findView() {
        super.findView()
        layoutSearchDevice = findViewById(R.id.layoutSearchDevice)
        ivSearch = findViewById(R.id.ivSearch)
        ivSearchRotate = findViewById(R.id.ivSearchRotate)
        tvNotFound = findViewById(R.id.tvNotFound)
        layoutSearchResult = findViewById(R.id.layoutSearchResult)
        ivLoading = findViewById(R.id.ivLoading)
        ivRetry = findViewById(R.id.ivRetry)
        recyclerView = findViewById(R.id.recyclerView)
        tvNotFound2 = findViewById(R.id.tvNotFound2)
        layoutConnectNvr = findViewById(R.id.layoutConnectNvr)
        tvConnectNvr = findViewById(R.id.tvConnectNvr)
        layoutConnectRouter = findViewById(R.id.layoutConnectRouter)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.add_camera)
        // The key is replaced only when the response arrives and carries a qrCodeKey; until then
        // it stays empty.
        if (TextUtils.isEmpty(key)) {
            nvrViewModel.requestNvrParams().observe(this) { p: DeviceParams? ->
                if (p != null && p.nvrNeutralParams != null && p.nvrNeutralParams.qrCodeKey != null) {
                    key = p.nvrNeutralParams.qrCodeKey
                }
            }
        }

        tvNotFound.setOnClickListener {
            jumpTo(NvrNotFoundDeviceActivity::class.java)
        }
        tvNotFound2.setOnClickListener {
            jumpTo(NvrNotFoundDeviceActivity::class.java)
        }

        // Bit 4 of rwm: connect via NVR, bit 8: connect via router
        val rwm = cameraInfo?.rwm ?: -1
        // The -1 check matters because -1 has every bit set. For example, rwm 12 shows both
        // options, rwm 4 shows only the NVR option, and a missing cameraInfo or rwm (-1) hides
        // both.
        if (rwm != -1 && 4 == (rwm and 4)) {
            layoutConnectNvr.visibility = View.VISIBLE
            cameraInfo?.let {
                // For devTypeID 17, the label's "NVR" text becomes "Base"; the flow it opens stays
                // the same.
                if (it.devTypeID == 17) {
                    val string = tvConnectNvr.text.toString().replace("NVR", "Base")
                    tvConnectNvr.text = string
                }
            }
        } else {
            layoutConnectNvr.visibility = View.GONE
        }
        if (rwm != -1 && 8 == (rwm and 8)) {
            layoutConnectRouter.visibility = View.VISIBLE
        } else {
            layoutConnectRouter.visibility = View.GONE
        }
        layoutConnectNvr.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putSerializable("cameraInfo", cameraInfo)
            jumpTo(NvrQrcodeActivity::class.java, bundle)
        }
        layoutConnectRouter.setOnClickListener {
            val bundle = Bundle()
            // The router path always uses device type 102 with QR distribution and forwards the
            // current key.
            bundle.putInt("deviceTypeID", 102)
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR)
            bundle.putString("key", key)
            ARouterUtil.goActivity("/module_add_device/power/on/activity", bundle)
        }

        adapter = NvrSearchAdapter(this)
        adapter.itemList = itemList
        adapter.searchListener = searchListener
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        ivSearch.setOnClickListener {
            // The search icon restarts from the full search screen, while ivRetry below keeps the
            // result list visible and shows the spinner.
            showSearch()
            nvrViewModel.nvrStartSearchDevice()
        }

        ivRetry.setOnClickListener {
            showSearchList()
            nvrViewModel.nvrStartSearchDevice()
        }

        // A first search starts automatically when the screen opens.
        showSearch()
        nvrViewModel.nvrStartSearchDevice()

        // If the start call returns true, polling begins. Otherwise the retry state is shown on
        // whichever screen is visible, judged by layoutSearchResult's visibility.
        nvrViewModel.nvrStartSearchData.observe(this) { data ->
            if (data.data == true) {
                nvrViewModel.nvrGetSearchResult()
            } else if (layoutSearchResult.visibility == View.VISIBLE) {
                showSearchListRetry()
            } else {
                showSearchRetry()
            }
        }
        // A successful result not tagged "finish" immediately triggers another nvrGetSearchResult.
        // Polling therefore repeats until a finish tag or a failure arrives.
        nvrViewModel.nvrSearchResultData.observe(this) { data ->
            if (!data.isSuccess) {
                if (layoutSearchResult.visibility == View.VISIBLE) {
                    showSearchListRetry()
                } else {
                    showSearchRetry()
                }
                return@observe
            }
            if (data.tag.equals("finish")) {
                if (data.data != null) {
                    // A non-empty finished result replaces the whole list. An empty one keeps the
                    // current items and only offers retry.
                    if (data.data!!.isNotEmpty()) {
                        showSearchListRetry()
                        itemList.clear()
                        itemList.addAll(data.data!!)
                        adapter.notifyDataSetChanged()
                    } else {
                        if (layoutSearchResult.visibility == View.VISIBLE) {
                            showSearchListRetry()
                        } else {
                            showSearchRetry()
                        }
                    }
                }
                return@observe
            }
            nvrViewModel.nvrGetSearchResult()
        }
        // addStatus 1 means success. Entries are matched by sn for type 3 and by id otherwise, so
        // several items with the same id would all be marked as added.
        nvrViewModel.nvrAddResultData.observe(this) { data ->
            if (data.isSuccess) {
                if (data.data!!.addStatus == 1) { // 1是成功
                    for (info in itemList) {
                        if (info.type == 3) {
                            if (info.sn == data.data!!.sn) info.addStatus = 1
                        } else {
                            if (info.id == data.data!!.id) info.addStatus = 1
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    CommonUtils.showToast(getString(R.string.toast_fail))
                }
            } else {
                CommonUtils.showToast(getString(R.string.toast_fail))
            }
        }
    }

    /**
     * Search screen in its busy state, with the rotating overlay and the loading artwork.
     */
    private fun showSearch() {
        layoutSearchDevice.visibility = View.VISIBLE
        layoutSearchResult.visibility = View.GONE
        ivSearchRotate.visibility = View.VISIBLE
        ImageUtil.showImg(ivSearch, R.drawable.add_wired_device_loading_search)
        ImageUtil.showImg(ivSearchRotate, R.drawable.add_device_loading)
    }

    /**
     * Search screen with the rotation hidden and the retry artwork, so tapping ivSearch searches
     * again.
     */
    private fun showSearchRetry() {
        layoutSearchDevice.visibility = View.VISIBLE
        layoutSearchResult.visibility = View.GONE
        ivSearchRotate.visibility = View.GONE
        ImageUtil.showImg(ivSearch, R.drawable.nvr_search_retry)
    }

    /**
     * Result list in its busy state, with the spinner shown in place of the retry button.
     */
    private fun showSearchList() {
        layoutSearchDevice.visibility = View.GONE
        layoutSearchResult.visibility = View.VISIBLE
        ivRetry.visibility = View.GONE
        ivLoading.visibility = View.VISIBLE
        ImageUtil.showImg(ivLoading, R.drawable.ic_loading)
    }

    /**
     * Result list with the retry button shown and the spinner hidden.
     */
    private fun showSearchListRetry() {
        layoutSearchDevice.visibility = View.GONE
        layoutSearchResult.visibility = View.VISIBLE
        ivRetry.visibility = View.VISIBLE
        ivLoading.visibility = View.GONE
    }

    /**
     * Asks for ONVIF credentials. str[0] is the account and str[1] the password. The dialog is
     * dismissed before validation, so an empty field closes it and only shows a toast.
     */
    private fun showDialog(item: NvrAddInfo) {
        DialogUtils.showInputOnvif(this, { dialog: DialogInterface?, str: Array<String> ->
            dialog?.dismiss()
            val account = str[0]
            val password = str[1]
            if (TextUtils.isEmpty(account)) {
                showToast(getString(R.string.toast_null_account))
                return@showInputOnvif
            }
            if (TextUtils.isEmpty(password)) {
                showToast(getString(R.string.toast_null_password))
                return@showInputOnvif
            }
            nvrViewModel.nvrAddOnvifDevice(item.type, item.ip, account, password)
        }, null)
    }

    /**
     * Type 1 needs credentials first, type 3 is added by sn, and every other type is added by ip.
     */
    private val searchListener: NvrSearchAdapter.SearchListener = object : NvrSearchAdapter.SearchListener {
        override fun add(item: NvrAddInfo) {
            if (item.type == 1) {
                showDialog(item)
            } else if (item.type == 3) {
                nvrViewModel.nvrAddDevice(item.type, item.sn)
            } else {
                nvrViewModel.nvrAddDevice(item.type, item.ip)
            }
        }
    }

    private fun setData() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. A cache saved less than a day ago is reused if its
        // JSON is non-empty; otherwise the catalog is fetched again.
        if (System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME") < 24 * 60 * 60 * 1000) { // 缓存没有过期
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                productKinds = GsonUtil.fromJson(
                    MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""),
                    ProductKinds::class.java
                )
                dealProductList()
            } else {
                getProductList()
            }
        } else { // 缓存过期了
            getProductList()
        }
    }

    private fun getProductList() {
        // On success, the JSON and the current time are stored together, so the next setData
        // measures the age from this fetch. On error, the user only sees a toast and no device is
        // chosen.
        FenrofenUser.getInstance().getMainAddProductList(object : IProduct2Callback {
            override fun onSuccess(productList: ProductKinds) {
                productKinds = productList
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", GsonUtil.toJson(productKinds))
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis())
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA")
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME")
                dealProductList()
            }

            override fun onError(code: Int, error: String) {
                showToast(error)
            }
        })
    }

    private fun dealProductList() {
        // Walks to the first device of the first detail of the first product kind. Each level must
        // be non-empty; the first product kind and its first detail must also be non-null, or the
        // !! checks throw. The chosen device's type and the catalog's ossPath are written into the
        // shared Constant fields.
        if (currentDevices == null && productKinds != null && productKinds!!.productKind != null && productKinds!!.productKind.size > 0) {
            val typeNameValue: TypeNameValue? = productKinds!!.productKind[0] as TypeNameValue?
            if (typeNameValue!!.detail != null && typeNameValue.detail.size > 0) {
                val deviceData: DeviceData? = typeNameValue.detail[0] as DeviceData?
                if (deviceData!!.devices != null && deviceData.devices.size > 0) {
                    currentDevices = deviceData.devices[0] as Devices?
                    Constant.deviceType = currentDevices!!.deviceType
                    Constant.imgPreview = productKinds!!.ossPath
                }
            }
        }
        // The chosen device is saved as JSON under its own key each time this runs, including when
        // it was chosen on an earlier call.
        if (currentDevices != null) {
            MMKVUtil.setData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE", GsonUtil.toJson(currentDevices))
        }
    }
}
