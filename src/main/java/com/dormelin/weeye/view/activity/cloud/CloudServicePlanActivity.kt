package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.binioter.guideview.Guide
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.cloudconfig.ConfigUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.OrderStatus
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    private var customInputDialog: Dialog? = null
    private var guide: Guide? = null
    private var guide4g6s: Guide? = null
    private var hasShowGuide4g6s = false
    private var has4GAi = false
    private var scanResult: String? = null
    private var openVideo = false
    var showOrderAfterWaitTime = false
    var hasOrderAfterWaitTime = false
    private var cloudPlanUiType = 1
    /**
     * Runs after each purchase query in onResume and shows the refund tip. The dialog is posted
     * with runOnUiThread so that it is always built on the main thread, whichever thread the
     * callback arrives on.
     */
    private val callback = QueryPurchasesCallback {
        runOnUiThread {
            DialogUtils.showConfirmDialog5(
                this@CloudServicePlanActivity,
                "",
                getString(R.string.service_google_pay_refund_tips),
                "",
                "",
                { dialog, _ -> dialog.dismiss() },
                null
            )
        }
    }

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Check if the result is OK (Activity finished successfully)
        if (it.resultCode == Activity.RESULT_OK) {
            // A non-empty scan result is only copied into the open exchange dialog and then
            // returns. openVideo is not read for that result.
            scanResult = it.data?.getStringExtra("scanResult")
            if (!TextUtils.isEmpty(scanResult)) {
                // The cast below assumes the showing dialog is an ExchangeInputDialog.
                if (customInputDialog?.isShowing == true) {
                    (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                }
                return@registerForActivityResult
            }
            openVideo = it.data?.getBooleanExtra("openVideo", false) ?: false
            if (openVideo) {
                // Rebuilds the whole page when the launched screen asks for video.
                initView()
            }
        }
    }
    private var isTabPay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
        EventRecorder.recordEnterServicePlanPage(viewModel.servicePackageType)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the refund tip can appear again each time the page returns to
        // the foreground.
        viewModel.queryPurchasesAsync(callback)
    }

    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            // getBoolean and getInt return false or 0 when the key is absent. If extras is null,
            // the view model keeps whatever value it already had.
            val formSetting = intent.extras!!.getBoolean("formSetting")
            viewModel.setFormSetting(formSetting)
        }
        if (intent.extras != null) {
            val showGuid4g6s = intent.extras!!.getBoolean("showGuid")
            viewModel.setShowGuid4g6s(showGuid4g6s)
        } else {
            viewModel.setShowGuid4g6s(false)
        }
        if (intent.extras != null) {
            val cameraInfo =
                intent.extras!!.getSerializable("cameraInfo")
            if (cameraInfo != null) {
                // The passed camera becomes the only selected device, so later code takes the
                // single-device path.
                viewModel.cameraInfo = cameraInfo as CameraInfo
                val selectedDevices: MutableList<CameraInfo> = ArrayList()
                selectedDevices.add(viewModel.cameraInfo!!)
                viewModel.setSelectedDevice(selectedDevices)
            }
        }
        if (intent.extras != null) {
            val servicePackageType =
                intent.extras!!.getInt("servicePackageType")
            viewModel.setServicePackageType(servicePackageType)
        }
        // Mirrors the type for other cloud pages. If the key is missing this is 0, which selects
        // the cloud branch in initView.
        CloudUtils.setServicePackageType(viewModel.servicePackageType)
        if (intent.extras != null) {
            val uuid = intent.extras!!.getString("SCAN_CODE_UUID")
            if (uuid != null) {
                viewModel.setUuid(uuid)
            }
        }
        if (intent.extras != null) {
            val fromDiscountBanner =
                intent.extras!!.getBoolean("fromDiscountBanner")
            viewModel.fromDiscountBanner = fromDiscountBanner
        } else {
            viewModel.fromDiscountBanner = false
        }
        if (intent.extras != null) {
            val fromDiscountDialog =
                intent.extras!!.getBoolean("fromDiscountDialog")
            viewModel.setFromDiscountDialog(fromDiscountDialog)
        } else {
            viewModel.setFromDiscountDialog(false)
        }
        // Defaults to 1. Only 2, together with package type 0, selects the full-screen header
        // layout.
        cloudPlanUiType = getSharedPreferences("sp_common", Context.MODE_PRIVATE).getInt(
            "cloud_ui_type",
            1
        )
    }

    override fun initView() {
        super.initView()
        // Type 1 builds the AI plan, 2 builds the 4G data plan, and any other value builds the
        // cloud plan.
        if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
            binding.ivCloudTop.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layoutParent).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            isChangeToolbar = false
            setToolBarColorSingle(R.color.transparent)
            // 增加状态栏高度，避免被状态栏占据
            val layoutParams = toolbarLayout?.layoutParams
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, so this 60 is not scaled by screen density.
            marginLayoutParams.setMargins(0, 60, 0, 0)
            toolbarLayout?.layoutParams = marginLayoutParams
        } else {
            binding.ivCloudTop.visibility = View.GONE
            isChangeToolbar = false
            setStatusBarColorSingle(R.color.bg_color_white)
            setToolBarColorSingle(R.color.bg_color_white)
        }
        viewModel.connectGooglePay(this@CloudServicePlanActivity, null)
        // Every plan layout starts hidden, and the branch for the current package type decides
        // what to show. Loading stays up until an observer dismisses it.
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        showLoading()
        viewModel.getOrderDealStatus()
        if (viewModel.servicePackageType == 1) {
            initAiView()
            viewModel.getAllServerPackageInfo()
        } else if (viewModel.servicePackageType == 2) {
            binding.tvCustomerService.visibility =
                if (ConfigUtils.getInstance().isSupportFeedBack(this@CloudServicePlanActivity) ||
                    ConfigUtils.getInstance().isSupportCustomerService(this@CloudServicePlanActivity)
                ) View.VISIBLE else View.GONE
            binding.tvCustomerService.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    canEnter()
                }
            }
            binding.dataPlan.layoutData.visibility = View.GONE
            binding.dataPlan.layoutDataCloud.visibility = View.GONE
            binding.dataPlan.layoutDataCloudAi.visibility = View.GONE
            // Traffic info is fetched only for exactly one device. With several devices the page
            // is always treated as a first purchase.
            if (viewModel.selectedDevice.size == 1) {
                viewModel.trafficInfoData.observe(this@CloudServicePlanActivity) {
                    if (it.isSuccess) {
                        // For data-free devices the page is built from the traffic data alone, and
                        // the package list is not requested here.
                        if (CommonUtils.hasDataFree(viewModel.cameraInfo?.deviceID)) {
                            dismissLoading()
                            init4GDataFree(it.data!!)
                        } else {
                            // This is false only when there is no current package and
                            // prePackageInfoList is non-null and empty. For example,
                            // currentPackageInfo null with an empty list gives a first purchase. A
                            // non-empty list, a null list or null data goes into the branch below.
                            if (it.data?.currentPackageInfo != null || it.data == null || it.data!!.prePackageInfoList == null || it.data!!.prePackageInfoList.size != 0) {
                                val currentPackageInfo = it.data?.currentPackageInfo
                                // A current package with trialType 1 is still treated as a first
                                // purchase.
                                if (currentPackageInfo != null && currentPackageInfo.trialType == 1) {
                                    viewModel.setRepurchase4g(false)
                                    init4GView()
                                } else {
                                    // A repurchase replaces the data plan list with the current
                                    // card info.
                                    viewModel.setRepurchase4g(true)
                                    init4GView()
                                    binding.dataPlan.layoutDataPlan.visibility = View.GONE
                                    initCardInfo(it.data!!)
                                }
                            } else {
                                viewModel.setRepurchase4g(false)
                                init4GView()
                            }
                            viewModel.getAllServerPackageInfo()
                        }
                    } else {
                        dismissLoading()
                        showErrorToast(it.code)
                    }
                }
                viewModel.get4gTrafficInfo()
            } else {
                viewModel.setRepurchase4g(false)
                init4GView()
                viewModel.getAllServerPackageInfo()
            }

        } else {
            viewModel.getCloudCouponInfo(this@CloudServicePlanActivity)
            initCloudView()
            viewModel.getAllServerPackageInfo()
        }

        // The activation-code entry appears only when the custom UI flag is 1, and only when the
        // page was opened from settings or is the 4G page.
        if (CustomUiManager.getShowCloudStorageActivationCode(this@CloudServicePlanActivity) == 1 && (viewModel.formSetting || viewModel.servicePackageType == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
                rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
            } else {
                rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main, null))
            }
            rightText?.textSize = 17f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showExChangeDialog()
                }
            }
            viewModel.requestActiveData.observe(this@CloudServicePlanActivity) {
                dismissLoading()
                // After a successful activation, the device list is refreshed and the page returns
                // RESULT_OK with "Active" true to the caller.
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    //把返回数据存入Intent
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    //设置返回数据
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this@CloudServicePlanActivity, it.code))
                }
            }
        }
        viewModel.setDevNum(viewModel.selectedDevice.size)
        viewModel.enableNextData.observe(this@CloudServicePlanActivity) {
            binding.btnSubscribe.isEnabled = it
            // Subscribing is always disabled for this source app
            if (CommonFunction.SOURCEAPP == 75) {
                binding.btnSubscribe.isEnabled = false
            }
        }
        binding.btnSubscribe.setOnClickListener {
            // Once set, the pending-order check is skipped and the purchase goes straight ahead.
            if (showOrderAfterWaitTime) {
                clickNext()
                return@setOnClickListener
            }
            val status = CommonUtils.getOrderStatusTime(
                viewModel.servicePackageType,
                (viewModel.orderDealStatusData.value as BaseData<List<OrderStatus>>?)?.data
            )
            // -1 proceeds directly. 0 offers the choice to continue or wait. Any other value is
            // shown as a time through formatActiveTime, and that dialog only offers waiting.
            if (status == -1L) {
                hasOrderAfterWaitTime = false
                clickNext()
            } else if (status == 0L) {
                DialogUtils.showCommonDialog3(
                    this@CloudServicePlanActivity,
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.service_payment_order_being_processed),
                    "*" + getString(R.string.service_check_paypal_bill),
                    getString(R.string.add_continue_buy),
                    ContinueBuyListener(this),
                    getString(R.string.com_wait_little),
                    WaitLittleListener(),
                    false
                )
            } else {
                DialogUtils.showConfirmDialog5(
                    this@CloudServicePlanActivity,
                    getString(R.string.privacy_policy_kind_tips),
                    String.format(
                        getString(R.string.service_payment_order_being_processed_check_later),
                        CommonUtils.formatActiveTime(this@CloudServicePlanActivity, status)
                    ),
                    "*" + getString(R.string.service_check_paypal_bill),
                    getString(R.string.com_wait_little),
                    null, null
                )
            }
        }
    }

    /**
     * Keeps a reference to the activity so the dialog can reach clickNext. It clears
     * hasOrderAfterWaitTime before the purchase continues.
     */
    class ContinueBuyListener(val activity: CloudServicePlanActivity) :
        DialogUtils.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.hasOrderAfterWaitTime = false
            activity.clickNext()
        }
    }

    /**
     * Only closes the dialog, and no purchase step runs.
     */
    class WaitLittleListener : DialogUtils.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
