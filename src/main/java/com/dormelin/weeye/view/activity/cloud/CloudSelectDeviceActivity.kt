/*
 * Lets the user pick devices for a service purchase, where the "BuyServiceType" extra selects the
 * kind of service: 0 filters devices with canBuyCloudService, 1 by ai > 0 and 2 by 4G device type.
 * When the "functionType" extra is above zero, the list is built locally from cached master
 * devices and the subscribe button claims a trial discount. Otherwise the view model fetches the
 * bindable devices and publishes them through canBindDeviceData, which the activity observes. The
 * adapter owns the check state and the click listener copies it into selectDevice. Before a plan
 * screen is started, the chosen devices are written to viewModel.selectedDevice, and the
 * ten-device card either opens a picker for request 1000 or passes the whole list on.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity
import java.util.ArrayList
import java.util.Locale

/**
 * 云服务购买
 */
class CloudSelectDeviceActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudSelectDeviceBinding
    /**
     * Created lazily, so the first read at the servicePackageType assignment in initView creates
     * it.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    private lateinit var adapter: CloudSelectDeviceAdapter
    private val itemList = mutableListOf<CameraInfo>()
    /**
     * The adapter keeps the check state, so each tap reads the count back from it. The button is
     * enabled only while at least one device is checked, and the snapshot in selectDevice is what
     * the subscribe handler tests.
     */
    private val itemClickListener = object : CloudSelectDeviceAdapter.ItemClickListener{
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            val checkCount = adapter.getCheckCount()
            binding.apply {
                tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                    checkCount
                )
                btnSubscribe.isEnabled = adapter.getCheckCount() > 0
            }
            selectDevice = adapter.getCheckDevice()
        }
    }
    /**
     * Read from the "BuyServiceType" extra; getInt gives 0 when the extra is absent, which falls
     * into the type-0 branches.
     */
    private var buyServiceType = 0
    private var selectDevice : List<CameraInfo> = ArrayList()
    private var saleId = "" // 仅实时获云SaleId
    /**
     * Any value above zero switches the screen to the trial path: the local device list,
     * trialDiscounts on subscribe, and a discount-back event in finish.
     */
    private var functionType = 0 // 仅实时获云参数

    /**
     * 是否从云限时优惠banner进入
     */
    private var fromDiscountBanner = false


    /**
     * 是否从云限时优惠弹窗进入
     */
    private var fromDiscountDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView reads the intent extras itself, so only the order of initData before initView
        // matters here.
        initData()
        initView()

        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initView() {
        super.initView()
        val bundle = intent.extras
        if (bundle != null) {
            buyServiceType = bundle.getInt("BuyServiceType")
            viewModel.servicePackageType = buyServiceType
        }
        val bundle1 = intent.extras
        if (bundle1 != null) {
            functionType = bundle1.getInt("functionType")
        }
        val bundle2 = intent.extras
        if (bundle2 != null) {
            val saleIdTemp = bundle2.getString("saleId")
            if (saleIdTemp != null) {
                saleId = saleIdTemp
            }
        }
        var bundle3 = intent.extras
        if (bundle3 != null) {
            fromDiscountBanner = bundle3.getBoolean("fromDiscountBanner")
        }
        bundle3 = intent.extras
        if (bundle3 != null) {
            fromDiscountDialog = bundle3.getBoolean("fromDiscountDialog")
        }
        // title comes from the base activity and may be null, hence the safe call.
        title?.text = getString(R.string.cloud_service_bind_select_device)
        binding.apply {
            tvServiceDevice.text = String.format(
                Locale.CHINA,
                getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                0
            )
            btnSubscribe.isEnabled = false
        }
        adapter = CloudSelectDeviceAdapter(this, itemList)
        // The adapter is given the service type and listener before it is attached, so the first
        // bind already sees them.
        adapter.buyServiceType = buyServiceType
        adapter.itemClickListener = itemClickListener
        // For the 4G type, maxSelect is set to 3 on the adapter; the other types keep the
        // adapter's own default.
        if (buyServiceType == 2) {
            adapter.maxSelect = 3
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only master devices that match the current type are added, and each is pre-checked. For
        // example, type 1 with three cached masters, two of which have ai > 0, gives two checked
        // rows and a label ending in "(2)".
        if (functionType > 0) {
            for (cameraInfo in Preference.getPreference().cacheDeviceList) {
                if(cameraInfo.isMaster) {
                    if (buyServiceType == 0
                        && FenrofenDeviceUtil.canBuyCloudService(cameraInfo)
                    ) {
                        cameraInfo.isCheck = true
                        itemList.add(cameraInfo)
                    } else if (buyServiceType == 1
                        && cameraInfo.ai > 0
                    ) {
                        cameraInfo.isCheck = true
                        itemList.add(cameraInfo)
                    } else if (buyServiceType == 2
                        && DeviceType.is4GCamera(
                            cameraInfo.devTypeID
                        )
                    ) {
                        cameraInfo.isCheck = true
                        itemList.add(cameraInfo)
                    }
                }
            }
            if (itemList.size > 0) {
                adapter.notifyDataSetChanged()
                // The rows start checked, so selectDevice and the button are synced here without
                // waiting for a tap.
                selectDevice = adapter.getCheckDevice()
                binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0
                binding.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    getString(R.string.com_discount_select_free_get_device) + "(%d)",
                    adapter.getCheckCount()
                )
            } else {
                // With no matching device, the empty layout is shown instead, and clicking it
                // leads to adding a device.
                binding.layoutEmpty.visibility = View.VISIBLE
                if (CommonFunction.SOURCEAPP == 75) {
                    findViewById<TextView>(R.id.tv_no_device).text = "No devices available for Cloud plan"
                }
            }
        } else {
            val discountsSaleId: String
            // A discount sale id is sent only when the type supports discount buying and its
            // discount info exists with activityType 1; every other case passes an empty string.
            discountsSaleId = if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
                val discountsInfo = DiscountsUtils.getDiscountsInfo(viewModel.servicePackageType)
                if (discountsInfo == null || discountsInfo.activityType != 1) {
                    ""
                } else {
                    DiscountsUtils.getDiscountsSaleId(viewModel.servicePackageType)
                }
            } else {
                ""
            }
            viewModel.getCanBindDeviceList(buyServiceType, discountsSaleId, 0)
        }

        // On success the list is replaced by the view model's filtered copy. This does not touch
        // selectDevice or the subscribe button, which change only through the click listener. A
        // failed response shows a toast chosen by its code.
        viewModel.canBindDeviceData.observe(this) {
            if (it.isSuccess) {
                val list = viewModel.filterDevices(it.data?.deviceList)
                if (list.size > 0) {
                    itemList.clear()
                    itemList.addAll(list)
                    adapter.notifyDataSetChanged()
                    // The ten-device card is shown or hidden on each success, and its background
                    // follows the package type: 1 and 2 have their own images and everything else
                    // uses the cloud image.
                    if (viewModel.getShowBuyTenDeviceCard()) {
                        binding.layoutCloud10.visibility = View.VISIBLE
                        if (viewModel.servicePackageType == 1) {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_ai_10_devices)
                        } else if (viewModel.servicePackageType == 2) {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_4g_10_devices)
                        } else {
                            binding.layoutCloudBg10.setBackgroundResource(R.drawable.bg_cloud_10_devices)
                        }
                    } else {
                        binding.layoutCloud10.visibility = View.GONE
                    }
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    if (CommonFunction.SOURCEAPP == 75) {
                        findViewById<TextView>(R.id.tv_no_device).text = "No devices available for Cloud plan"
                    }
                }
            } else {
                showErrorToast(it.code)
            }

        }

        // Which add-device screen opens depends on the CustomUiManager flags; both branches start
        // a plain intent with no extras.
        binding.layoutEmpty.setOnClickListener {
            if (CustomUiManager.isFenrofen()) {
                val intent = Intent()
                intent.setClass(this@CloudSelectDeviceActivity, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this@CloudSelectDeviceActivity, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this@CloudSelectDeviceActivity, AddSeriesTypeActivity::class.java)
                }
                startActivity(intent)
            }

        }

        binding.btnSubscribe.setOnClickListener {
            // Rapid repeat taps and an empty selection are ignored before any navigation happens.
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (selectDevice.size <= 0) return@setOnClickListener
            if(functionType > 0){
                // The trial request reads the adapter's checked devices directly rather than the
                // selectDevice snapshot.
                trialDiscounts(saleId, adapter.getCheckDevice())
                return@setOnClickListener
            }
            // Marks an ordinary purchase, as opposed to the ten-device path, which sets this flag
            // to true.
            viewModel.isBuyTenDevice = false
            val b = Bundle()
            // The bundle carries the package type and the two discount-entry flags; the type-1
            // branch below starts its screen without it.
            b.putInt("servicePackageType", buyServiceType)
            b.putBoolean("fromDiscountBanner", fromDiscountBanner)
            b.putBoolean("fromDiscountDialog", fromDiscountDialog)
            if (buyServiceType == 2) {
                //4G显示4G云服务套餐
                viewModel.selectedDevice = selectDevice
                val intent = Intent(this, CloudServicePlanActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            } else if (buyServiceType == 1) {
                //AI显示AI服务套餐
                viewModel.selectedDevice = selectDevice
                val intent = Intent(this, CloudServicePlanActivity::class.java)
                startActivity(intent)
            } else {
                // For type 0, only the first selected device decides the route. With evt > 0 it
                // goes to CloudServicePlanActivity through the view model; otherwise that single
                // camera is serialized as "cameraInfo" for CloudPlanActivity.
                if (selectDevice[0].evt > 0) {
                    viewModel.selectedDevice = selectDevice
                    val intent = Intent(this, CloudServicePlanActivity::class.java)
                    intent.putExtras(b)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, CloudPlanActivity::class.java)
                    b.putSerializable(
                        "cameraInfo",
                        selectDevice[0]
                    )
                    intent.putExtras(b)
                    startActivity(intent)
                }
            }
        }

        binding.btnSubscribe10.setOnClickListener {
            // Uses the raw server list from the last result, not the filtered itemList, and does
            // nothing if no result has arrived yet.
            val deviceList = viewModel.canBindDeviceData.value?.data?.deviceList
            if (deviceList != null) {
                var count = deviceList.size
                viewModel.isBuyTenDevice = true
                // For 4G, devices with lmf <= 0 are not counted. For example, 12 devices with 3 at
                // lmf 0 gives count 9, which skips the picker and buys for those 9 devices.
                if (buyServiceType == 2) {
                    viewModel.canBindDeviceData.value?.data?.deviceList?.forEach {
                        if (it.lmf <= 0) {
                            count--
                        }
                    }
                }
                // Above ten eligible devices the user must choose in CloudSelectTenDeviceActivity;
                // request code 1000 is matched in onActivityResult.
                if (count > 10) {
                    startActivityForResult(
                        Intent(this@CloudSelectDeviceActivity, CloudSelectTenDeviceActivity::class.java),
                        1000
                    );
                } else {
                    if (buyServiceType == 2) {
                        (viewModel.selectedDevice as MutableList<CameraInfo>).clear()
                        // Only 4G devices with lmf > 0 are passed on, matching the count above.
                        val deviceList4g = mutableListOf<CameraInfo>()
                        viewModel.canBindDeviceData.value?.data?.deviceList?.forEach {
                            if (it.lmf > 0) {
                                deviceList4g.add(it)
                            }
                        }
                        viewModel.selectedDevice = deviceList4g
                    } else {
                        // For other types, every device in the server list is passed on
                        // unfiltered.
                        viewModel.selectedDevice = viewModel.canBindDeviceData.value?.data?.deviceList!!
                    }
                    val intent = Intent(this, CloudServicePlanActivity::class.java)
                    val b = Bundle()
                    b.putInt("servicePackageType", buyServiceType)
                    b.putBoolean("fromDiscountBanner", fromDiscountBanner)
                    b.putBoolean("fromDiscountDialog", fromDiscountDialog)
                    intent.putExtras(b)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows a loading state, then asks the SDK to claim the trial for the given sale id and
     * devices. Both callbacks dismiss the loading state: an error shows the text for its code, and
     * a success shows the trial dialog.
     */
    private fun trialDiscounts(
            saleId: String?,
            deviceList: List<CameraInfo>
    ) {
        showLoading()
        FenrofenUser.getInstance().trialDiscounts(saleId, deviceList, object : IStringResultCallback {
            override fun onError(errorCode: Int, errorMsg: String) {
                dismissLoading()
                showToast(CommonUtils.getRequestDesc(this@CloudSelectDeviceActivity, errorCode))
            }

            override fun onSuccess(s: String) {
                dismissLoading()
                // If the JSON parse fails before serverTime is read, it stays 0 and mealType stays
                // empty, and the dialog is still shown with whatever formatServerTime returns for
                // those values.
                var serverTime = 0
                var mealType = ""
                try {
                    val base = BaseJSONObject(s)
                    val result = base.optBaseJSONObject("result")
                    serverTime = result.optInt("serverTime")
                    mealType = result.optString("mealType")
                } catch (e: Exception) {
                    e.printStackTrace()
                    mealType = ""
                }
                val time = CommonUtils.formatServerTime(this@CloudSelectDeviceActivity, serverTime,
                        mealType)
                showTrialDialog(time)
            }
        })
    }

    /**
     * The formatted time is inserted into the dialog text, and confirming closes the dialog and
     * finishes the activity, so a successful claim ends this screen.
     */
    private fun showTrialDialog(time: String) {
        val message = String.format(getString(R.string.com_discount_free_get_dialog_content),
                time)
        DialogUtils.showConfirmDialog4(this, getString(R.string.traffic_get_success),
                message, getString(R.string.com_i_see), { dialog, _ ->
            dialog?.dismiss()
            finish()
        }, null)
    }

    override fun finish() {
        // Only trial-path exits record the discount-back event, including the finish that follows
        // a successful claim.
        if (functionType > 0) {
            EventRecorder.recordDiscountDeviceBack(
                viewModel.servicePackageType
            )
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from request 1000 is handled: the subscribe button is disabled and the
        // rows are redrawn, while selectDevice keeps its previous contents.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                1000 -> {
                    binding.btnSubscribe.isEnabled = false
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
