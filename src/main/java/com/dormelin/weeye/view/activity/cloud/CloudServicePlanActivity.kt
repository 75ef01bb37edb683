/*
 * Shows the purchase page for one of three service kinds, chosen by the servicePackageType extra:
 * 0 or any other value not handled below builds the cloud storage cards, 1 builds the AI card and
 * 2 builds the 4G data cards or, for a device that already has a package, the SIM card summary.
 * onCreate copies the intent extras into the view model in initData, then initView hides every
 * section, shows the loading indicator and starts the requests. Each request is answered through a
 * LiveData observer that fills prices, picks a default card and dismisses the loading indicator.
 * The chosen card is stored in the view model fields selectedStorageType, aiType and cloudType,
 * which initDiscounts reads back. The subscribe button checks for a pending order and then either
 * opens CloudServiceSelectActivity, whose RESULT_OK closes this page with RESULT_OK, or first
 * reveals the 4G purchase cards.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.GuideComponent4g6s
import com.fenrofen.base.view.GuideComponentCard
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.cloudconfig.ConfigUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.OrderStatus
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity
import java.util.Locale

/**
 * Every section reads and writes the same view model, so a card click in one method changes what
 * initDiscounts and later observer callbacks see.
 */
class CloudServicePlanActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlanBinding
    /**
     * Resolved on first access, which is the first line of initData during onCreate, so the
     * binding is ready before any observer is attached to this view model.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * Holds whichever input dialog showExChangeDialog built. Its confirm handlers and the scan
     * result launcher cast it back to ExchangeInputDialog or CustomInputDialog, so its concrete
     * type must follow CommonFunction.SHOW_SCAN_EXCHANGR.
     */
    private var customInputDialog: Dialog? = null
    /**
     * The SIM card guide from showGuide. It is kept so onStop can dismiss it while it is still on
     * screen.
     */
    private var guide: Guide? = null
    /**
     * The guide pointing at the upload switch, built in showGuide4g6s and dismissed in onStop like
     * the card guide.
     */
    private var guide4g6s: Guide? = null
    /**
     * Set to true once the switch guide has been shown. showGuide4g6s checks it first, so the
     * guide appears at most once for each activity instance, even though both the price observer
     * and the card guide's dismissal call it.
     */
    private var hasShowGuide4g6s = false
    private var has4GAi = false
    /**
     * The activation code returned by ScanExchangeActivity. It is copied into the open exchange
     * dialog and is not read anywhere else in this class.
     */
    private var scanResult: String? = null
    /**
     * Set from the "openVideo" result extra. When it is true, the card observer in initCardInfo
     * turns the upload switch on instead of dismissing the loading indicator.
     */
    private var openVideo = false
    /**
     * When true, the subscribe button skips the order status check and goes straight to clickNext.
     * No shown code sets it to true.
     */
    var showOrderAfterWaitTime = false
    /**
     * While true, clickNext does not show the no-repurchase dialog. Both paths that lead to
     * clickNext from the subscribe button first reset it to false.
     */
    var hasOrderAfterWaitTime = false
    /**
     * Read in initData from the "cloud_ui_type" preference, with 1 as the default. The value 2
     * selects the cloudPlan2 layout with tabs, and for servicePackageType 0 it also selects the
     * full-screen header image.
     */
    private var cloudPlanUiType = 1
    /**
     * Passed to queryPurchasesAsync on every resume. When the view model calls it, runOnUiThread
     * moves the work to the main thread, so the refund notice dialog can be shown even if the call
     * arrives on a background thread.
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

    /**
     * Started by the scan button in the exchange dialog. It handles two kinds of result from the
     * scan screen: a scanned code, or a request to open video upload.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Check if the result is OK (Activity finished successfully)
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra gives null, which TextUtils.isEmpty treats as empty, so execution
            // falls through to the openVideo check.
            scanResult = it.data?.getStringExtra("scanResult")
            if (!TextUtils.isEmpty(scanResult)) {
                // The scanned code is written into the dialog only when the dialog is still open.
                // Either way, the method returns and the openVideo extra is ignored.
                if (customInputDialog?.isShowing == true) {
                    (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                }
                return@registerForActivityResult
            }
            // A missing boolean extra or a null data intent both give false here.
            openVideo = it.data?.getBooleanExtra("openVideo", false) ?: false
            if (openVideo) {
                // Re-running initView hides every section again, shows the loading indicator and
                // requests all data again, so the page is rebuilt with openVideo now true.
                initView()
            }
        }
    }
    /**
     * The selected tab in the cloudPlan2 layout. It starts false, so that layout first shows the
     * free tab: the basic cloud switch is shown and the paid cards are hidden until tvTabPay is
     * tapped.
     */
    private var isTabPay = false

    /**
     * initData must run before initView, because initView branches on servicePackageType,
     * formSetting, selectedDevice and cloudPlanUiType, which initData sets from the extras and
     * preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Registers this page with CloudUtils under TAG. onDestroy removes it under the same key.
        CloudUtils.addCloudPage(TAG, this)
        // Records the page entry for the package type that initData read from the extras.
        EventRecorder.recordEnterServicePlanPage(viewModel.servicePackageType)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the selection or feedback screens. Each
        // time the refund notice can appear again through the callback.
        viewModel.queryPurchasesAsync(callback)
    }

    /**
     * Every value is read only when extras exist. A missing key gives false for booleans, 0 for
     * servicePackageType (the cloud page) and null for strings. formSetting, cameraInfo,
     * servicePackageType and uuid are left unchanged when there are no extras, while showGuid4g6s
     * and both discount flags are reset to false.
     */
    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            val formSetting = intent.extras!!.getBoolean("formSetting")
            viewModel.formSetting = formSetting
        }
        if (intent.extras != null) {
            val showGuid4g6s = intent.extras!!.getBoolean("showGuid")
            viewModel.showGuid4g6s = showGuid4g6s
        } else {
            viewModel.showGuid4g6s = false
        }
        if (intent.extras != null) {
            // When a camera is passed, it replaces selectedDevice with a one-item list. initView
            // later derives devNum (1 in this case) from that list and treats a single device as
            // the 4G traffic case.
            val cameraInfo =
                intent.extras!!.getSerializable("cameraInfo")
            if (cameraInfo != null) {
                viewModel.cameraInfo = cameraInfo as CameraInfo
                val selectedDevices: MutableList<CameraInfo> = ArrayList()
                selectedDevices.add(viewModel.cameraInfo!!)
                viewModel.selectedDevice = selectedDevices
            }
        }
        if (intent.extras != null) {
            val servicePackageType =
                intent.extras!!.getInt("servicePackageType")
            viewModel.servicePackageType = servicePackageType
        }
        // Copies the package type into a static field of CloudUtils, where code outside this class
        // can read it.
        CloudUtils.servicePackageType = viewModel.servicePackageType
        if (intent.extras != null) {
            // The uuid is stored only when the extra is present. A non-empty value hides the data
            // plus cloud and data plus cloud plus AI cards in init4GView.
            val uuid = intent.extras!!.getString("SCAN_CODE_UUID")
            if (uuid != null) {
                viewModel.uuid = uuid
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
            viewModel.fromDiscountDialog = fromDiscountDialog
        } else {
            viewModel.fromDiscountDialog = false
        }
        // The stored UI variant is read on every creation, so changing the preference affects
        // pages opened after the change.
        cloudPlanUiType = getSharedPreferences("sp_common", Context.MODE_PRIVATE).getInt(
            "cloud_ui_type",
            1
        )
    }

    /**
     * Always hides all five sections first and then builds only the one that servicePackageType
     * asks for. The same steps run again when the scan launcher sets openVideo, which is why each
     * piece of visibility is set here instead of relying on the layout's defaults.
     */
    override fun initView() {
        super.initView()
        // Only the cloud page in UI variant 2 draws under the status bar, with a transparent
        // toolbar and the header image. Every other case uses white status and tool bars.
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
            // setMargins takes pixels, so the toolbar sits 60 pixels lower whatever the screen
            // density.
            marginLayoutParams.setMargins(0, 60, 0, 0)
            toolbarLayout?.layoutParams = marginLayoutParams
        } else {
            binding.ivCloudTop.visibility = View.GONE
            isChangeToolbar = false
            setStatusBarColorSingle(R.color.bg_color_white)
            setToolBarColorSingle(R.color.bg_color_white)
        }
        // Type 2 gets the 4G title. Types 0 and 1 share the cloud plan title.
        title?.text = getString(if (viewModel.servicePackageType == 2) R.string.service_4g_smart_care else R.string.service_cloud_care_plan)
        // Starts the payment connection. The null second argument leaves the view model without a
        // completion handler from this page.
        viewModel.connectGooglePay(this@CloudServicePlanActivity, null)
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        // Each section's serviceInfoData observer hides this indicator. On the 4G path the
        // indicator is also hidden on a traffic info failure or for a data-free device.
        showLoading()
        // Loads the pending order list into orderDealStatusData, which the subscribe button reads
        // before deciding whether a purchase can start.
        viewModel.getOrderDealStatus()
        // The AI page needs only the package list. initAiView attaches its observer before the
        // request is made.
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
            // All three data cards start hidden. init4GView and the price observer decide which of
            // them come back.
            binding.dataPlan.layoutData.visibility = View.GONE
            binding.dataPlan.layoutDataCloud.visibility = View.GONE
            binding.dataPlan.layoutDataCloudAi.visibility = View.GONE
            // With exactly one device, the page waits for that device's traffic info and then
            // chooses between the card summary and the purchase cards. With any other count, it
            // goes straight to the purchase cards.
            if (viewModel.selectedDevice.size == 1) {
                viewModel.trafficInfoData.observe(this@CloudServicePlanActivity) {
                    if (it.isSuccess) {
                        // A data-free device only gets the read-only card. The package list is
                        // never requested on this branch, so this is the only place where its
                        // loading indicator is hidden.
                        if (CommonUtils.hasDataFree(viewModel.cameraInfo?.deviceID)) {
                            dismissLoading()
                            init4GDataFree(it.data!!)
                        } else {
                            // The page falls back to the plain purchase view only when data is
                            // present, has no current package and has an empty prePackageInfoList.
                            // For example, a current package with trialType 1 leads to purchase
                            // cards with repurchase4g false, while a paid current package or a
                            // waiting package leads to repurchase mode.
                            if (it.data?.currentPackageInfo != null || it.data == null || it.data!!.prePackageInfoList == null || it.data!!.prePackageInfoList.size != 0) {
                                val currentPackageInfo = it.data?.currentPackageInfo
                                if (currentPackageInfo != null && currentPackageInfo.trialType == 1) {
                                    viewModel.repurchase4g = false
                                    init4GView()
                                } else {
                                    // In repurchase mode, init4GView still builds and prices the
                                    // purchase cards, but the cards are hidden again so the SIM
                                    // summary from initCardInfo shows first. clickNext later
                                    // reveals the cards through show4gPlan.
                                    viewModel.repurchase4g = true
                                    init4GView()
                                    binding.dataPlan.layoutDataPlan.visibility = View.GONE
                                    initCardInfo(it.data!!)
                                }
                            } else {
                                viewModel.repurchase4g = false
                                init4GView()
                            }
                            // The package list is requested only after the traffic info has
                            // decided which observers exist, so the price result reaches
                            // init4GView and, in repurchase mode, initCardInfo as well.
                            viewModel.getAllServerPackageInfo()
                        }
                    } else {
                        dismissLoading()
                        showErrorToast(it.code)
                    }
                }
                // The observer above is attached before this request starts, so the result is not
                // missed.
                viewModel.get4gTrafficInfo()
            } else {
                // Without a single selected device there is no traffic info to check, so purchase
                // starts fresh and clickNext goes through the SIM dialog.
                viewModel.repurchase4g = false
                init4GView()
                viewModel.getAllServerPackageInfo()
            }

        } else {
            // Coupon info feeds couponResult, which initCloudView1 and initCloudView2 use to show
            // the free tip and hide the continuous card.
            viewModel.getCloudCouponInfo(this@CloudServicePlanActivity)
            initCloudView()
            viewModel.getAllServerPackageInfo()
        }

        // The activation code entry appears only when the custom UI flag is 1 and the page was
        // opened from settings or is the 4G page. The requestActiveData observer is attached under
        // the same condition, and that entry is the only way to open the dialog that sends
        // requestActive.
        if (CustomUiManager.getShowCloudStorageActivationCode(this@CloudServicePlanActivity) == 1 && (viewModel.formSetting || viewModel.servicePackageType == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            if (viewModel.servicePackageType == 0 && cloudPlanUiType == 2) {
                // On the full-screen cloud header the label uses the dark font color. Every other
                // layout uses the main color.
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
            // A successful activation asks the device list to refresh, sets CommonUtils.buyAi, and
            // returns RESULT_OK with "Active" set to true before closing the page. A failure keeps
            // the page open and shows the message for the error code.
            viewModel.requestActiveData.observe(this@CloudServicePlanActivity) {
                dismissLoading()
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
        // Set after the requests start. The price observers read devNum only when they run, which
        // for LiveData happens once the activity is started, so they see this value.
        viewModel.devNum = viewModel.selectedDevice.size
        // The view model decides whether subscribing is possible. The card click handlers below
        // also enable the button, but only while this value is true.
        viewModel.enableNextData.observe(this@CloudServicePlanActivity) {
            binding.btnSubscribe.isEnabled = it
            // Subscribing is always disabled for this source app
            if (CommonFunction.SOURCEAPP == 75) {
                binding.btnSubscribe.isEnabled = false
            }
        }
        // A purchase starts only when there is no order waiting to be processed.
        // getOrderStatusTime reduces the order list for this package type to a single number, and
        // the branches below treat -1, 0 and any other value differently.
        binding.btnSubscribe.setOnClickListener {
            if (showOrderAfterWaitTime) {
                clickNext()
                return@setOnClickListener
            }
            val status = CommonUtils.getOrderStatusTime(
                viewModel.servicePackageType,
                (viewModel.orderDealStatusData.value as BaseData<List<OrderStatus>>?)?.data
            )
            // -1 means nothing is pending, so the purchase goes ahead at once.
            if (status == -1L) {
                hasOrderAfterWaitTime = false
                clickNext()
            } else if (status == 0L) {
                // 0 shows a two-button dialog. Continue buying calls clickNext through
                // ContinueBuyListener, and the wait button only closes the dialog.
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
                // Any other value is passed to formatActiveTime and shown in a dialog that only
                // lets the user wait. No purchase can start from this branch.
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
     * A named listener for the continue button of the pending-order dialog. It holds the activity
     * so it can reset hasOrderAfterWaitTime before calling clickNext, which is internal for this
     * reason.
     */
    class ContinueBuyListener(val activity: CloudServicePlanActivity) :
        DialogUtils.OnClickListener {
        override fun onClick(dialog: DialogInterface, vararg msgs: String) {
            dialog.dismiss()
            activity.hasOrderAfterWaitTime = false
            activity.clickNext()
        }
    }

    /**
     * The wait button only closes the dialog. The order status stays as it was, so the next tap on
     * subscribe checks it again.
     */
    class WaitLittleListener : DialogUtils.OnClickListener {
        override fun onClick(dialog: DialogInterface, vararg msgs: String) {
            dialog.dismiss()
        }
    }

    /**
     * When the selection screen finishes with RESULT_OK, this page passes RESULT_OK on to its own
     * caller and closes. Any other result leaves the page open.
     */
    private val selectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * On the 4G page with one device, the first tap in repurchase mode only reveals the purchase
     * cards, because show4gPlan clears repurchase4g. The next tap then reaches the SIM dialog and,
     * once confirmed, the selection screen. Every other page opens the selection screen directly.
     */
    internal fun clickNext() {
        if (viewModel.servicePackageType == 2 && viewModel.selectedDevice.size == 1) {
            if (viewModel.repurchase4g) {
                // While an existing subscription blocks repurchase, the no-repurchase dialog ends
                // the tap unless the user has just chosen to continue despite a pending order.
                if (viewModel.getRepurchaseSubscription() && !hasOrderAfterWaitTime) {
                    DialogUtils.showNoRepurchaseDialog(this, null)
                    return
                } else if (viewModel.getRepurchaseEnough()) {
                    val currentPlan = viewModel.trafficInfoData.value?.data?.currentPackageInfo
                    // If getRepurchaseEnough is true and the current package is unlimited, the
                    // cards appear only after the user confirms the tips dialog. Otherwise they
                    // appear at once below.
                    if (currentPlan?.unlimited == 1) {
                        DialogUtils.showRepurchaseTipsDialog(this, { dialog, _ ->
                            show4gPlan()
                            dialog.dismiss()
                        }, null)
                        return
                    }
                }
                show4gPlan()
            } else {
                // The selection screen opens only after the SIM dialog is confirmed. Dismissing
                // the dialog leaves the page unchanged.
                DialogUtils.showSIMDialog(this, { dialog, _ ->
                    val intent = Intent(this, CloudServiceSelectActivity::class.java)
                    selectLauncher.launch(intent)
                    dialog.dismiss()
                }, null)
            }
        } else {
            val intent = Intent(this, CloudServiceSelectActivity::class.java)
            selectLauncher.launch(intent)
        }
    }

    /**
     * Clearing repurchase4g here sends the next clickNext call to the SIM dialog branch. Hiding
     * the card summary leaves only the purchase cards on screen.
     */
    private fun show4gPlan() {
        viewModel.repurchase4g = false
        binding.dataPlan.layoutDataPlan.isVisible = true
        binding.dataCard.layoutDataCard.isGone = true
    }

    /**
     * UI variant 2 uses the cloudPlan2 layout and the header image. Any other value uses the
     * cloudPlan layout without it.
     */
    private fun initCloudView() {
        if (cloudPlanUiType == 2) {
            binding.cloudPlan.layoutCloudPlan.isGone = true
            binding.cloudPlan2.layoutCloudPlan.isVisible = true
            binding.ivCloudTop.isVisible = true
            initCloudView2()
        } else {
            binding.cloudPlan.layoutCloudPlan.isVisible = true
            binding.cloudPlan2.layoutCloudPlan.isGone = true
            binding.ivCloudTop.isGone = true
            initCloudView1()
        }
    }

    /**
     * All three option cards start hidden. The showCloudPlanItem call just below shows the event
     * card again and decides, through getShowCloudAndAi and showContinue, whether the other two
     * appear.
     */
    private fun initCloudView1() {
        binding.cloudPlan.apply {
            layoutEvent.isGone = true
            layoutEventCloudAi.isGone = true
            layoutContinue.isGone = true
            tvTitleEventCloudAi.text = getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        }

        //订阅信息赋值
        showCloudPlanItem()
        // The layout is first drawn from whatever the view model holds now, and the observer below
        // draws it again on every package result.
        initCloudSelect()
        showCloudDesItem()
        // Each result runs initCloudSelect again, which resets selectedStorageType to 0 and aiType
        // to the default card. A choice the user made before the result arrives is replaced by
        // that default.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (it.isSuccess) {
                // The three cards differ in two arguments. The event plus AI card passes 1 last,
                // matching its aiType, and the continuous card passes 1 before payType, matching
                // its selectedStorageType of 1.
                CloudUtils.showPriceInfo(this, it.data!!, binding.cloudPlan.tvProPrice, binding.cloudPlan.layoutEvent, true, viewModel.devNum, "M", 0,
                    viewModel.payType, 0)
                CloudUtils.showPriceInfo(this, it.data!!, binding.cloudPlan.tvPriceEventCloudAi, binding.cloudPlan.layoutEventCloudAi, true, viewModel.devNum, "M", 0,
                    viewModel.payType, 1)
                // The free tip price is always worked out for one device, whatever devNum is.
                CloudUtils.showFreeTipPriceInfo(this, it.data!!, binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType)
                // The continuous card is priced only when showContinue allows it, the same test
                // that controls whether the card is shown.
                if (viewModel.showContinue()) {
                    CloudUtils.showPriceInfo(this, it.data!!, binding.cloudPlan.tvContinuePrice, binding.cloudPlan.layoutContinue, true, viewModel.devNum, "M", 1,
                        viewModel.payType, 0)
                }
                // Discount badges depend on the default selection just set, so they are worked out
                // after the prices.
                initDiscounts()
            } else {
                showErrorToast(it.code)
            }
        }
        // When the user has a coupon, the free tip is shown and the continuous card is hidden. A
        // later result without a coupon does not show the card again.
        viewModel.couponResult.observe(this) {
            if (it?.coupon != null) {
                binding.llCloudFreeTip.isVisible = true
                binding.cloudPlan.layoutContinue.isGone = true
            }
        }

        // Event card: storage type 0 with aiType 0. The filled background and check mark move to
        // this card, and the feature list and discounts follow the new selection.
        binding.cloudPlan.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.isVisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isInvisible = true
            binding.cloudPlan.ivContinueCheck.isInvisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            // For source app 75 this is the only way the button becomes enabled, because the
            // enableNextData observer keeps it disabled in that app.
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // Event plus AI card: storage type 0 with aiType 1.
        binding.cloudPlan.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0
            viewModel.aiType = 1
            binding.cloudPlan.ivProCheck.isInvisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isVisible = true
            binding.cloudPlan.ivContinueCheck.isInvisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // Continuous card: storage type 1 with aiType 0. showCloudDesItem then swaps the AI item
        // for the 24-hour item.
        binding.cloudPlan.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1
            viewModel.aiType = 0
            binding.cloudPlan.ivProCheck.isInvisible = true
            binding.cloudPlan.ivCheckEventCloudAi.isInvisible = true
            binding.cloudPlan.ivContinueCheck.isVisible = true
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }

        // This app variant starts with no plan shown as selected
        if (CommonFunction.SOURCEAPP == 75) {
            // The default card picked by initCloudSelect1 still sets the view model fields, but
            // every card is drawn unselected and the event check is hidden. A later package result
            // runs initCloudSelect1 again and redraws the default selection.
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivProCheck.isGone = true
        }
    }


    /**
     * Uses the same steps as initCloudView1 for the cloudPlan2 layout, with the free and paid tabs
     * from initTab added in front.
     */
    private fun initCloudView2() {
        initTab()
        binding.cloudPlan2.layoutEvent.visibility = View.GONE
        binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
        binding.cloudPlan2.layoutContinue.visibility = View.GONE
        binding.cloudPlan2.tvTitleEventCloudAi.text =
            getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
        showCloudPlanItem()
        initCloudSelect()
        showCloudDesItem()
        // As in the first layout, each result resets the selection to the default before prices
        // and discounts are drawn.
        viewModel.serviceInfoData.observe(this) { packageInfoBaseData ->
            dismissLoading()
            showCloudPlanItem()
            initCloudSelect()
            showCloudDesItem()
            if (packageInfoBaseData.isSuccess) {
                // The data is cast to ServicePackageInfo here instead of being unwrapped with the
                // non-null assertion used in the first layout. The card and argument pattern is
                // the same.
                CloudUtils.showPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.cloudPlan2.tvProPrice, binding.cloudPlan2.layoutEvent, true,
                    viewModel.devNum, "M", 0, viewModel.payType, 0
                )
                CloudUtils.showPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.cloudPlan2.tvPriceEventCloudAi, binding.cloudPlan2.layoutEventCloudAi, true,
                    viewModel.devNum, "M", 0, viewModel.payType, 1
                )
                CloudUtils.showFreeTipPriceInfo(
                    this, packageInfoBaseData.data as ServicePackageInfo,
                    binding.tvCloudFreeTip, true, 1, "M", 0, viewModel.payType
                )
                if (viewModel.showContinue()){
                    CloudUtils.showPriceInfo(
                        this, packageInfoBaseData.data as ServicePackageInfo,
                        binding.cloudPlan2.tvContinuePrice, binding.cloudPlan2.layoutContinue, true,
                        viewModel.devNum, "M", 1, viewModel.payType, 0
                    )
                }
                initDiscounts();
            } else {
                showErrorToast(packageInfoBaseData.code)
            }
        }
        // The coupon result hides the continuous card in this layout too.
        viewModel.couponResult.observe(this) {
            if (it?.coupon != null) {
                binding.llCloudFreeTip.visibility = View.VISIBLE;
                binding.cloudPlan2.layoutContinue.visibility = View.GONE;
            }
        }
        // The card clicks set the same storage type and aiType pairs as in the first layout.
        binding.cloudPlan2.layoutEvent.setOnClickListener {
            viewModel.selectedStorageType = 0;
            viewModel.aiType = 0;
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        binding.cloudPlan2.layoutEventCloudAi.setOnClickListener {
            viewModel.selectedStorageType = 0;
            viewModel.aiType = 1;
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        binding.cloudPlan2.layoutContinue.setOnClickListener {
            viewModel.selectedStorageType = 1;
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.ivContinueCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            showCloudDesItem()
            initDiscounts()
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.setEnabled(true)
            }
        }
        // Layout 2 also starts with every card drawn unselected for source app 75.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivProCheck.visibility = View.GONE
        }
    }

    /**
     * Picks the default card in the active layout, which is set by cloudPlanUiType.
     */
    private fun initCloudSelect() {
        if (cloudPlanUiType == 2) {
            initCloudSelect2()
        } else {
            initCloudSelect1()
        }
    }

    /**
     * Always selects storage type 0. If getShowCloudAndAi is true, event plus AI (aiType 1)
     * becomes the default, otherwise plain event (aiType 0). For example, with the combined card
     * available, selectedStorageType is 0, aiType is 1 and only ivCheckEventCloudAi is visible.
     */
    private fun initCloudSelect1() {
        viewModel.selectedStorageType = 0;
        val showCloudAndAi = viewModel.getShowCloudAndAi();
        if (showCloudAndAi) {
            viewModel.aiType = 1;
            binding.cloudPlan.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        } else {
            viewModel.aiType = 0;
            binding.cloudPlan.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        }
    }


    /**
     * Uses the same default rule as initCloudSelect1, applied to the cloudPlan2 views.
     */
    private fun initCloudSelect2() {
        viewModel.selectedStorageType = 0
        if (viewModel.getShowCloudAndAi()) {
            viewModel.aiType = 1
            binding.cloudPlan2.ivProCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        } else {
            viewModel.aiType = 0
            binding.cloudPlan2.ivProCheck.visibility = View.VISIBLE
            binding.cloudPlan2.layoutEvent.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.cloudPlan2.ivCheckEventCloudAi.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutEventCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.cloudPlan2.ivContinueCheck.visibility = View.INVISIBLE
            binding.cloudPlan2.layoutContinue.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
        }
    }
    /**
     * The tabs exist only when showBaseCloud allows the free basic cloud. Without it, both tab
     * views are hidden and isTabPay stays false.
     */
    private fun initTab() {
        val showBaseCloud = showBaseCloud()
        if (showBaseCloud) {
            binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
            binding.cloudPlan2.layoutCloudTab.visibility = View.VISIBLE
            binding.cloudPlan2.tvTabPay.setOnClickListener {
                // The isTabPay check makes a tap on the tab that is already selected do nothing.
                // Switching redraws the cards and the feature list and shows the subscribe button
                // only on the paid tab.
                if (!isTabPay) {
                    isTabPay = true
                    binding.cloudPlan2.layoutTabTitle.visibility = View.VISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(0)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.VISIBLE
                }
            }
            binding.cloudPlan2.tvTabFree.setOnClickListener {
                if (isTabPay) {
                    isTabPay = false
                    // INVISIBLE rather than GONE keeps the space of the tab title, so the layout
                    // does not shift between tabs.
                    binding.cloudPlan2.layoutTabTitle.visibility = View.INVISIBLE
                    binding.cloudPlan2.tvTabPay.setBackgroundResource(0)
                    binding.cloudPlan2.tvTabFree.setBackgroundResource(R.drawable.shape_stroke_corners10_main)
                    showCloudPlanItem()
                    showCloudDesItem()
                    binding.btnSubscribe.visibility = View.GONE
                }
            }
        } else {
            binding.cloudPlan2.layoutTabTitle.visibility = View.GONE
            binding.cloudPlan2.layoutCloudTab.visibility = View.GONE
        }
    }

    /**
     * Shows the cards that the active layout needs.
     */
    private fun showCloudPlanItem() {
        if (cloudPlanUiType == 2) {
            showCloudPlanItem2()
        } else {
            showCloudPlanItem1()
        }
    }

    /**
     * The basic cloud switch appears only when showBaseCloud allows it. Each call attaches the
     * switch listener and the upload observer again and sets the switch from the cached device
     * parameters.
     */
    private fun showCloudPlanItem1() {
        if (showBaseCloud()) {
            binding.cloudPlan.layoutBasicCloud.visibility = View.VISIBLE
            binding.cloudPlan.ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user changes while the switch is enabled
                if (button != null && button.isEnabled) {
                    // The loading indicator stays until uploadVideoData answers.
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            val ivBaseCheck: SwitchButton = binding.cloudPlan.ivBaseCheck
            initUploadVideoStatus(ivBaseCheck)
            // On failure, the switch is set back from the cached parameters. If those are missing,
            // initUploadVideoStatus returns and the switch keeps the position the user set.
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // Restore the switch to the actual upload state
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan.layoutBasicCloud.visibility = View.GONE
        }
        // The event card is always shown in this layout. The other two depend on the view model.
        binding.cloudPlan.layoutEvent.visibility = View.VISIBLE
        if (viewModel.getShowCloudAndAi()) {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutEventCloudAi.visibility = View.GONE
        }
        if (viewModel.showContinue()) {
            binding.cloudPlan.layoutContinue.visibility = View.VISIBLE
        } else {
            binding.cloudPlan.layoutContinue.visibility = View.GONE
        }
    }

    /**
     * In the second layout, the free tab shows only the basic cloud switch and the paid tab shows
     * only the paid cards. For example, with isTabPay false, layoutBasicCloud is visible when
     * allowed and all three paid cards are hidden.
     */
    private fun showCloudPlanItem2() {
        if (showBaseCloud()) {
            if (!isTabPay) {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
            }
            // This switch uses the same rule as the first layout: only a change made while the
            // switch is enabled sends a request.
            binding.cloudPlan2.ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user changes while the switch is enabled
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            val ivBaseCheck: SwitchButton = binding.cloudPlan2.ivBaseCheck
            initUploadVideoStatus(ivBaseCheck)
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    // Restore the switch to the actual upload state
                    initUploadVideoStatus(binding.cloudPlan2.ivBaseCheck)
                }
            }
        } else {
            binding.cloudPlan2.layoutBasicCloud.visibility = View.GONE
        }
        if (isTabPay) {
            binding.cloudPlan2.layoutEvent.visibility = View.VISIBLE
            if (viewModel.getShowCloudAndAi()) {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            }
            if (viewModel.showContinue()) {
                binding.cloudPlan2.layoutContinue.visibility = View.VISIBLE
            } else {
                binding.cloudPlan2.layoutContinue.visibility = View.GONE
            }
        } else {
            binding.cloudPlan2.layoutEvent.visibility = View.GONE
            binding.cloudPlan2.layoutEventCloudAi.visibility = View.GONE
            binding.cloudPlan2.layoutContinue.visibility = View.GONE
        }
    }

    /**
     * Draws the feature list of the active layout.
     */
    private fun showCloudDesItem() {
        if (cloudPlanUiType == 2) {
            showCloudDesItem2()
        } else {
            showCloudDesItem1()
        }
    }


    /**
     * Draws the feature list for the current storage type and aiType. For example, the continuous
     * card (1, 0) shows the 24-hour item and multi-speed playback, hides the AI item and the time
     * album, and shows the AI icon greyed.
     */
    private fun showCloudDesItem1() {

        val aiType = viewModel.aiType

        // AI识别
        if (aiType == 1) {
            binding.cloudPlan.apply {
                ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6)
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
            }
        } else {
            binding.cloudPlan.apply {
                ivDesAiRecognition.setImageResource(R.drawable.cloud_plan_item_6_d)
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
            }
        }
        // AI识别以及24小时连续录制显示
        if (viewModel.selectedStorageType == 0) {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.VISIBLE
            // 24小时连续录制不显示
            binding.cloudPlan.itemDes24Hour.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesAiRecognition.visibility = View.GONE
            // 24小时连续录制显示
            binding.cloudPlan.itemDes24Hour.visibility = View.VISIBLE
        }

        // 时间相册支持以及多倍速回放显示
        if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.VISIBLE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.GONE
        } else {
            binding.cloudPlan.itemDesTimeAlbum.visibility = View.GONE
            binding.cloudPlan.itemDesMultiSpeed.visibility = View.VISIBLE
        }
    }

    /**
     * On the paid tab the items use the active icon and dark color, and the AI item follows
     * aiType. On the free tab every item is greyed and visibility is not changed, so whichever
     * items were shown before stay shown.
     */
    private fun showCloudDesItem2() {
        if (isTabPay) {
            binding.cloudPlan2.apply {

                ivDes30Day.setImageResource(R.drawable.ic_check_cloud_p)
                tvDes30Day.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
                ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesFullEvent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
                ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesMultiSpeed.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )

                val aiType = viewModel.aiType

                // AI识别
                if (aiType == 1) {
                    ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_p)
                    tvDesAiRecognition.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.font_new_dark,
                            null
                        )
                    )
                } else {
                    ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                    tvDesAiRecognition.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.font_new_light,
                            null
                        )
                    )
                }

                ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_p)
                tvDesTimeAlbum.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )

                // AI识别以及24小时连续录制显示
                if (viewModel.selectedStorageType == 0) {
                    itemDesAiRecognition.visibility = View.VISIBLE
                    itemDes24Hour.visibility = View.GONE
                } else {
                    itemDesAiRecognition.visibility = View.GONE
                    itemDes24Hour.visibility = View.VISIBLE
                }

                // 时间相册支持以及多倍速回放显示
                if (viewModel.showAlbum && viewModel.selectedStorageType == 0) {
                    itemDesTimeAlbum.visibility = View.VISIBLE
                    itemDesMultiSpeed.visibility = View.GONE
                } else {
                    itemDesTimeAlbum.visibility = View.GONE
                    itemDesMultiSpeed.visibility = View.VISIBLE
                }
            }
        } else {
            binding.cloudPlan2.apply {

                ivDes30Day.setImageResource(R.drawable.ic_check_cloud_d)
                tvDes30Day.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
                ivDesFullEvent.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesFullEvent.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
                ivDesMultiSpeed.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesMultiSpeed.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                ivDesAiRecognition.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesAiRecognition.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                ivDesTimeAlbum.setImageResource(R.drawable.ic_check_cloud_d)
                tvDesTimeAlbum.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )

                ivDes24Hour.setImageResource(R.drawable.ic_check_cloud_d)
                tvDes24Hour.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_light,
                        null
                    )
                )
            }
        }
    }

    /**
     * 初始化AI云
     */
    private fun initAiView() {
        // With isAiItemAuto, the grid lists the AI types in the camera's JSON array, or the
        // locally stored array for the device ID when the camera has none. Otherwise AiUtils
        // supplies a fixed list.
        binding.aiPlan.layoutAiPlan.visibility = View.VISIBLE
        val list = mutableListOf<SettingAiItemBean>()
        if (viewModel.isAiItemAuto){
            var cais = viewModel.cameraInfo?.cai
            if (TextUtils.isEmpty(cais)) {
                // Without a camera the device ID passed is an empty string.
                cais = viewModel.getLocalCai(viewModel.cameraInfo?.deviceID?:"")
            }
            // A parse error is only printed. The grid then shows the items added before the error,
            // which may be none.
            try {
                val baseJSONArray = BaseJSONArray(cais)
                // Reorders in place before the loop, so the grid order follows the adjusted array.
                formatAiOrder(baseJSONArray)
                val length =baseJSONArray.length()
                for (i in 0 until length) {
                    val type = baseJSONArray.optInt(i)
                    AiUtils.createAiBean(
                        0,
                        type,
                        false,
                        false,
                        this,
                        list,
                        null,
                        null
                    )
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else {
            AiUtils.createAiPlanList(this,list)
        }

        val adapter = AiTypeAdapter(this,list)
        // Four items per row.
        binding.aiPlan.recyclerViewAiType.layoutManager = GridLayoutManager(this, 4)
        binding.aiPlan.recyclerViewAiType.adapter = adapter

        // The AI page has a single card, so the price is drawn with aiType 0 and storage type 0,
        // and discounts are worked out right after.
        viewModel.serviceInfoData.observe(this) { loaded ->
            dismissLoading()
            if (loaded.isSuccess) {
                val data = loaded.data!!
                CloudUtils.showPriceInfo(
                    this, data, binding.aiPlan.tvAiPrice, binding.aiPlan.layoutAI, true, viewModel.devNum, "M", 0,
                    viewModel.payType,0
                )
                initDiscounts()
            } else {
                showErrorToast(loaded.code)
            }
        }
        binding.aiPlan.tvViewDetails.setOnClickListener {
            startActivity(Intent(this,AiDetailsActivity::class.java))
        }
        // The card starts unselected only for source app 75. A tap draws the selected state and
        // enables subscribe when enableNextData allows it.
        binding.aiPlan.layoutAI.setOnClickListener {
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.VISIBLE
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        if (CommonFunction.SOURCEAPP ==75){
            binding.aiPlan.layoutAI.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.aiPlan.ivAiCheck.visibility = View.GONE
        }
    }

    /**
     * 4G流量卡续费页面设置
     */
    private fun init4GDataFree(data: Traffic4gInfo) {
        rightText?.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        binding.dataCard.tvServiceDate.text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_expire_date),
            getString(R.string.traffic_lots_of)
        )
        binding.dataCard.tvCardNum.text = data.getSimID()
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Uses the older android.text.ClipboardManager, whose text property sets the clip
                // directly.
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = data.getSimID()
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }

        // Opens the user's service list without waiting for a result.
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility= View.GONE
        // The upload switch may still appear here, under the same conditions as on the other 4G
        // views.
        initBaseCloud4G()

        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * 显示基础云
     */
    private fun showBaseCloud(): Boolean {
        // The free basic cloud needs a camera, the page opened from settings, evt2 above 0,
        // exactly one selected device, cloudStatus not equal to 3, and
        // NonCoreDataUtils.showBase6sCloud returning true. Any missing condition returns false.
        if (viewModel.cameraInfo != null && viewModel.formSetting) {
            return (viewModel.cameraInfo!!.evt2 > 0 && viewModel.selectedDevice.size == 1 && viewModel.cameraInfo!!.cloudStatus != 3 && NonCoreDataUtils.showBase6sCloud(viewModel.cameraInfo))
        }
        return false
    }

    /**
     * 显示4G基础云
     */
    private fun showBaseCloud4G(): Boolean {
        // Uses the same conditions as showBaseCloud. It is kept as a separate method for the 4G
        // views.
        if (viewModel.cameraInfo != null && viewModel.formSetting) {
            return (viewModel.cameraInfo!!.evt2 > 0 && viewModel.selectedDevice.size == 1 && viewModel.cameraInfo!!.cloudStatus != 3 && NonCoreDataUtils.showBase6sCloud(viewModel.cameraInfo))
        }
        return false
    }

    /**
     * 4G视频上传开关初始化
     */
    private fun initBaseCloud4G() {
        // Controls the upload switch on the SIM card summary. It uses the same listener,
        // restore-on-failure observer and initial state as the cloud layouts.
        val showBaseCloud4G = showBaseCloud4G()
        if (showBaseCloud4G) {
            binding.dataCard.layoutBasicCloud2.visibility = View.VISIBLE
            binding.dataCard.ivBaseCheck2.setOnCheckedChangeListener { button, status ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(status)
                }
            }
            initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
            viewModel.uploadVideoData.observe(this) { data: BaseData<Boolean> ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.dataCard.ivBaseCheck2)
                }
            }
        } else {
            binding.dataCard.layoutBasicCloud2.visibility = View.GONE
        }
    }

    /**
     * 初始化4G Card的UI
     */
    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        initBaseCloud4G()
        //按钮
        binding.btnSubscribe.text = getString(R.string.add_continue_buy)
        // This observer runs next to the one in init4GView. With openVideo set, checking the
        // switch fires its listener, which shows loading and sends the upload request, so the
        // loading indicator is not hidden here.
        viewModel.serviceInfoData.observe(this) {
            if (!it.isSuccess) {
                showErrorToast(it.code)
            }
            if (openVideo) {
                binding.dataCard.ivBaseCheck2.isChecked = true
            } else {
                dismissLoading()
            }
        }
        binding.cloudPlan2.layoutCloudPlan.visibility = View.GONE
        binding.aiPlan.layoutAiPlan.visibility = View.GONE
        binding.dataPlan.layoutDataPlan.visibility = View.GONE

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        //显示4G信息
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {

            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)

        // With SHOW_6S_SWITCH equal to 1, the tip keeps its space but is not drawn.
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE
        }

        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        // Waiting packages with unlimited equal to 1 feed the card state, and all others feed the
        // limited traffic list.
        val preUnlimitedPackageList = arrayListOf<Traffic4gInfo.PackageInfo>()
        val preLimitedPackageList = arrayListOf<Traffic4gInfo.PackageInfo>()
        for (item: Traffic4gInfo.PackageInfo in traffic4gInfo.prePackageInfoList) {
            if (item.unlimited == 1) {
                preUnlimitedPackageList.add(item)
            } else {
                preLimitedPackageList.add(item)
            }
        }
        //卡片状态
        if (traffic4gInfo.currentPackageInfo?.unlimited == 1 || preUnlimitedPackageList.size > 0) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE
                // An expire time above 0 means the package is active: the name lists data, cloud
                // and AI as cloudType and aiType allow, and the date is formatted as
                // year.month.day. Otherwise the card reads as waiting for activation.
                if (traffic4gInfo.currentPackageInfo.expireTime > 0) {
                    //显示已激活
                    //显示的套餐名称
                    if (traffic4gInfo.currentPackageInfo.cloudType == 1) {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        if (traffic4gInfo.currentPackageInfo.aiType == 1) {
                            binding.dataCard.tvServiceName.text =
                                getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(
                                    R.string.ai_plan_high_grade
                                )
                        }
                    } else {
                        binding.dataCard.tvServiceName.text =
                            getString(R.string.com_4g_data_package)
                    }
                    //有效期
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(
                            traffic4gInfo.currentPackageInfo.expireTime, "yyyy.MM.dd"
                        )
                    )
                } else {
                    //显示待激活
                    binding.dataCard.tvServiceName.text =
                        getString(R.string.com_4g_info_wait_active)
                    //有效期
                    binding.dataCard.tvServiceDate.text =
                        getString(R.string.com_check_purchase_info_later)
                }
            } else if (preUnlimitedPackageList.size > 0) {
                //显示待使用
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text =
                    getString(R.string.com_4g_info_wait_unactive)
                //说明当前有有效套餐,显示下
                if (traffic4gInfo.currentPackageInfo != null) {
                    binding.dataCard.layoutTips.visibility = View.VISIBLE
                } else {
                    binding.dataCard.layoutTips.visibility = View.GONE
                }
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }
        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }
        // The limited traffic area needs a current package with unlimited equal to 0 or at least
        // one waiting limited package. The ?. check makes a null current package count as neither
        // unlimited nor limited.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 0 || preLimitedPackageList.size > 0) {
            // With a current unlimited package, waiting limited packages are still sorted into the
            // list, but the whole limited area stays hidden.
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                //4G流量区域
                binding.dataCard.layout4gOld.visibility = View.GONE
            } else {
                //4G流量区域
                binding.dataCard.layout4gOld.visibility = View.VISIBLE
            }
            // The current limited package shows its expiry and its total, remaining and used
            // amounts, each followed by MB.
            if (traffic4gInfo.currentPackageInfo?.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                //流量到期时间
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(traffic4gInfo.currentPackageInfo.expireTime) + " " + getString(
                        R.string.device_cloud_expire
                    )
                //套餐总量 剩余流量 已使用流量
                binding.dataCard.tvTotalData.text =
                    traffic4gInfo.currentPackageInfo.qtavalue.toString() + "MB"
                binding.dataCard.tvResidualData.text =
                    traffic4gInfo.currentPackageInfo.qtabalance.toString() + "MB"
                binding.dataCard.tvUsedData.text =
                    traffic4gInfo.currentPackageInfo.qtaconsumption.toString() + "MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }


            // The waiting limited packages start expanded only when there is no current limited
            // package to show. The tag starts false whatever the list shows, so the first tap
            // always sets it to true and shows the list.
            if (preLimitedPackageList.size > 0) {
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                if (binding.dataCard.layout4gOldCurrent.visibility == View.GONE) {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                } else {
                    binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                }

                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this, preLimitedPackageList)
                binding.dataCard.recyclerView.adapter = adapter
                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean) {
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    } else {
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }
        // The card guide waits 300 ms, which lets the card be laid out before the highlight is
        // measured.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE) {
            Handler().postDelayed({
                showGuide()
            }, 300)
        }
    }


    //第一个指引
    private fun showGuide() {
        if(!PreferenceUtils.getInstance().init(this).showCardGuide){
            PreferenceUtils.getInstance().init(this).showCardGuide=true

            //构建故事，设置需要高亮的区域
            val builder = GuideBuilder()
                .setTargetView(binding.dataCard.ivToMyService)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(ShowGuideVisibilityListener())
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this@CloudServicePlanActivity)
        }
    }
    /**
     * The guide targets the purchase card switch when it is visible and the summary card switch
     * otherwise. It shows only when the launch extra asked for it and the target is visible, and a
     * false result leaves the guide free to try again later.
     */
    private fun showGuide4g6s() {
        if(hasShowGuide4g6s) {
            return
        }
        val curTarget=if(binding.dataPlan.ivBaseCheck1.visibility==View.VISIBLE){
            binding.dataPlan.ivBaseCheck1
        }else{
            binding.dataCard.ivBaseCheck2
        }
        if (viewModel.showGuid4g6s&&curTarget.visibility==View.VISIBLE){
            val builder = GuideBuilder()
                .setTargetView(curTarget)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetCorner(DisplayUtil.dpToPx(this@CloudServicePlanActivity,30))
                .setHighTargetGraphStyle(0)
            builder.setOnVisibilityChangedListener(ShowGuide4g6sVisibilityListener())
            builder.addComponent(GuideComponent4g6s())
            guide4g6s= builder.createGuide()
            guide4g6s?.show(this)
            hasShowGuide4g6s=true
        }
    }


    /**
     * Guides shown through the builder are closed when the page stops, so they do not stay
     * attached after the activity leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        guide?.dismiss()
        guide4g6s?.dismiss()
    }


    /**
     * Only onDismiss does work: when the card guide closes, the switch guide gets its turn.
     */
    private inner class ShowGuideVisibilityListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            showGuide4g6s()
        }
    }


    /**
     * The switch guide ends the chain, so both callbacks are empty.
     */
    private inner class ShowGuide4g6sVisibilityListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
        }
    }

    // Sets up the 4G data plan section: the basic cloud switch, the three plan cards
    // (data only, data + cloud, data + cloud + AI) and the service package prices.
    private fun init4GView() {
        // cloudType starts at 0, meaning data only. The data-only card click sets it to 0 again,
        // and the two cloud cards set it to 1.
        binding.dataPlan.layoutDataPlan.visibility = View.VISIBLE
        viewModel.cloudType = 0
        // The upload switch and its feature item appear only when showBaseCloud4G allows them. The
        // listener and observer follow the same rules as on the other switches.
        if (showBaseCloud4G()) {
            binding.dataPlan.line1.visibility = View.VISIBLE
            binding.dataPlan.layoutBasicCloud1.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            binding.dataPlan.ivBaseCheck1.setOnCheckedChangeListener { button, isChecked ->
                if (button != null && button.isEnabled) {
                    showLoading()
                    viewModel.setUploadVideoEnable(isChecked)
                }
            }
            initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
            viewModel.uploadVideoData.observe(this@CloudServicePlanActivity) { data ->
                dismissLoading()
                if (!data.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.dataPlan.ivBaseCheck1)
                }
            }
        } else {
            binding.dataPlan.line1.visibility = View.GONE
            binding.dataPlan.layoutBasicCloud1.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
        }
        binding.dataPlan.tvBaseTips1.text =
            "*" + getString(R.string.device_service_basic_cloud_storage_tip)
        if (CommonFunction.SHOW_6S_SWITCH == 1) {
            binding.dataPlan.tvBaseTips1.visibility = View.INVISIBLE
        }
        // The cloud feature items and the select-plan label start hidden. The card clicks and
        // initSelectItem show them.
        binding.dataPlan.layout4gItem3.visibility = View.GONE
        binding.dataPlan.layout4gItem4.visibility = View.GONE
        binding.dataPlan.layout4gItem5.visibility = View.GONE
        binding.dataPlan.tvSelectPlan.visibility = View.GONE
        // Data only: aiType 0 and cloudType 0. The basic cloud item comes back if allowed, and the
        // cloud features are hidden.
        binding.dataPlan.layoutData.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(
                R.drawable.bg_btn_line_gray_radius10
            )
            binding.dataPlan.ivDataCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.GONE
            if (showBaseCloud4G()) {
                binding.dataPlan.layout4gItem2.visibility = View.VISIBLE
            } else {
                binding.dataPlan.layout4gItem2.visibility = View.GONE
            }
            binding.dataPlan.layout4gItem3.visibility = View.GONE
            binding.dataPlan.layout4gItem4.visibility = View.GONE
            binding.dataPlan.layout4gItem5.visibility = View.GONE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.GONE
            viewModel.cloudType = 0
            viewModel.aiType = 0
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // With a scan code uuid, only the data-only card is offered. The price observer hides the
        // data plus cloud card again after drawing prices.
        if (!TextUtils.isEmpty(viewModel.uuid)) {
            binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
            binding.dataPlan.layoutDataCloudAi.visibility = View.INVISIBLE
        }
        // Data plus cloud: cloudType 1 with aiType 0. The cloud feature items replace the basic
        // cloud item.
        binding.dataPlan.layoutDataCloud.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(
                R.drawable.bg_btn_line_gray_radius10
            )
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.GONE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.GONE
            viewModel.cloudType = 1
            viewModel.aiType = 0
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // Data plus cloud plus AI: cloudType 1 with aiType 1. It also shows the AI recognition
        // item.
        binding.dataPlan.layoutDataCloudAi.setOnClickListener {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudCheck.visibility = View.GONE
            binding.dataPlan.ivDataCloudAiCheck.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem2.visibility = View.GONE
            binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
            binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
            binding.dataPlan.itemDesAiRecognition.visibility = View.VISIBLE
            viewModel.cloudType = 1
            viewModel.aiType = 1
            if (viewModel.enableNextData.value == true) {
                binding.btnSubscribe.isEnabled = true
            }
        }
        // This app shows every data card unselected at first. Only the data-only check mark is
        // hidden here, and the other two marks stay as the layout sets them.
        if (CommonFunction.SOURCEAPP == 75) {
            binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.layoutDataCloudAi.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
            binding.dataPlan.ivDataCheck.visibility = View.GONE
        }
        binding.dataPlan.tvDataCloudTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
        binding.dataPlan.tvDataCloudAiTitle.text =
            getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(
                R.string.ai_plan_high_grade
            )
        // On success, the data-only price is always drawn, and the data plus cloud card is priced
        // only when the data plus cloud plus AI call returns false. On failure, the package choice
        // and subscribe button are turned off. Either way, the switch guide is tried 300 ms later.
        viewModel.serviceInfoData.observe(this@CloudServicePlanActivity) { data ->
            dismissLoading()
            if (data.isSuccess) {
                CloudUtils.showDataPriceInfo(
                    this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                    binding.dataPlan.tvDataPrice, binding.dataPlan.layoutData, true,
                    viewModel.devNum, "M", viewModel.payType, 0, 0
                )
                if (!CloudUtils.showDataPriceInfo(
                        this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                        binding.dataPlan.tvDataCloudAiPrice, binding.dataPlan.layoutDataCloudAi,
                        true, viewModel.devNum, "M", viewModel.payType, 1, 1
                    )
                ) {
                    CloudUtils.showDataPriceInfo(
                        this@CloudServicePlanActivity, data.data as ServicePackageInfo,
                        binding.dataPlan.tvDataCloudPrice, binding.dataPlan.layoutDataCloud,
                        true, viewModel.devNum, "M", viewModel.payType, 1, 0
                    )
                }
                // Pricing can show the data plus cloud card, so with a uuid it is hidden again
                // here.
                if (!TextUtils.isEmpty(viewModel.uuid)) {
                    binding.dataPlan.layoutDataCloud.visibility = View.INVISIBLE
                }
                // The default card depends on which cards the pricing made visible, so it has to
                // be chosen after pricing.
                initSelectItem()
                initDiscounts()
            } else {
                showErrorToast(data.code)
                binding.dataPlan.layoutSelectPackage.visibility = View.GONE
                binding.btnSubscribe.isEnabled = false
            }
            Handler().postDelayed({
                showGuide4g6s()
            }, 300)
        }
    }


    // 获取一个默认选中的item显示
    private fun initSelectItem() {
        //初始化选中显示
        if (binding.dataPlan.layoutData.visibility == View.GONE) {
            if (binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE) {
                binding.dataPlan.layoutData.setBackgroundResource(R.drawable.bg_btn_line_gray_radius10)
                binding.dataPlan.layoutDataCloud.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
                binding.dataPlan.ivDataCheck.visibility = View.GONE
                binding.dataPlan.ivDataCloudCheck.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem2.visibility = View.GONE
                binding.dataPlan.layout4gItem3.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem4.visibility = View.VISIBLE
                binding.dataPlan.layout4gItem5.visibility = View.VISIBLE
                viewModel.cloudType = 1
            }
        }
        if (binding.dataPlan.layoutData.visibility == View.VISIBLE
            || binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE
            || binding.dataPlan.layoutDataCloudAi.visibility == View.VISIBLE
        ) {
            binding.dataPlan.tvSelectPlan.visibility = View.VISIBLE
        } else {
            binding.dataPlan.tvSelectPlan.visibility = View.GONE
        }
    }

    /**
     * Finds a yearly ("Y") discount package that is not yet subscribed and that matches the
     * current storage type, device count, aiType and package type. It prefers an exact payType
     * match and falls back to payType 2. It then shows either one general discount label or badges
     * on each visible card.
     */
    private fun initDiscounts() {
        var servicePackageBean: ServicePackageBean? = null
        var expiredBean: ServicePackageBean? = null
        val discountsPackageList = viewModel.serviceInfoData.value?.data?.discountsPackageList
        if (discountsPackageList != null) {
            // When several packages match, the later one in the list wins, because each match
            // overwrites the earlier one.
            for (bean in discountsPackageList) {
                if (!bean.isSubscribe
                    && bean.storageType == viewModel.selectedStorageType
                    && bean.bindDeviceNum == viewModel.devNum
                    && bean.mealType == "Y"
                    && bean.aiType == viewModel.aiType
                    && DiscountsUtils.isDiscountsActive(bean, viewModel.servicePackageType)
                ) {
                    if (bean.payType == viewModel.payType) {
                        servicePackageBean = bean
                    } else if (bean.payType == 2) {
                        expiredBean = bean
                    }
                }
            }
        }
        // Fall back to the pay type 2 discount when none matches the selected pay type
        var isMeal = false
        if (servicePackageBean == null && expiredBean != null) {
            servicePackageBean = expiredBean
            isMeal = true
        }
        if (servicePackageBean != null) {
            val packageList = viewModel.serviceInfoData.value?.data?.packageList
            if (packageList != null) {
                for (bean in packageList) {
                    if (viewModel.payType == 3 && !isMeal) {
                        servicePackageBean.productId == bean.productId
                    } else {
                        servicePackageBean.originalPackageId == bean.id
                    }
                }
            }
        }
        // Nothing is drawn unless discount purchase is supported for this package type. The labels
        // are only ever turned on here, never hidden.
        if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
            // A negative festival type means no festival is running: a single general label shows
            // the discount from getDiscountsInfo, formatted with Locale.CHINA.
            if (DiscountsUtils.getDiscountsFestivalType() < 0) {
                binding.tvDiscountNew.visibility = View.VISIBLE
                val discountStr =
                    DiscountsUtils.formatDiscounts(DiscountsUtils.getDiscountsInfo(viewModel.servicePackageType).discount)
                binding.tvDiscountNew.text =
                    java.lang.String.format(
                        Locale.CHINA,
                        getString(R.string.com_discount),
                        discountStr
                    )
                Logger.i("tag", "time--" + servicePackageBean?.endTime)
                Logger.i("tag", "time--" + System.currentTimeMillis())
            } else {
                binding.tvDiscountNew.visibility = View.GONE
                // During a festival, each card gets its own badge. A badge appears only if
                // matchDiscountBean finds a package for that card and the card is visible in at
                // least one layout.
                viewModel.serviceInfoData.value?.data?.let {
                    //查询对应物品的参与活动折扣
                    val eventDiscountBeanAi =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 1, 0)
                    val eventDiscountBeanEvent =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanStorage =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 1, 0, 0)
                    val eventDiscountBeanAiContinue =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanFree =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 0)
                    val eventDiscountBeanDataCloud =
                        CloudUtils.matchDiscountBean(it, 2, viewModel.devNum, "", 0, 0, 1)
                    if (eventDiscountBeanAi != null &&
                        (binding.cloudPlan.layoutEventCloudAi.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutEventCloudAi.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountEventCloudAi.visibility = View.VISIBLE
                        binding.cloudPlan2.discountEventCloudAi.visibility = View.VISIBLE
                    }
                    if (eventDiscountBeanEvent != null &&
                        (binding.cloudPlan.layoutEvent.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutEvent.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountEvent.visibility = View.VISIBLE
                        binding.cloudPlan2.discountEvent.visibility = View.VISIBLE
                        // packageProperty 1 changes the event badge text to free trial in both
                        // layouts.
                        if (eventDiscountBeanEvent.packageProperty == 1) {
                            binding.cloudPlan.discountEvent.text = getString(R.string.com_free_trial)
                            binding.cloudPlan2.discountEvent.text = getString(R.string.com_free_trial)
                        }
                    }

                    if (eventDiscountBeanStorage != null &&
                        (binding.cloudPlan.layoutContinue.visibility == View.VISIBLE
                                || binding.cloudPlan2.layoutContinue.visibility == View.VISIBLE)
                    ) {
                        binding.cloudPlan.discountContinue.visibility = View.VISIBLE
                        binding.cloudPlan2.discountContinue.visibility = View.VISIBLE
                    }

                    if (
                        eventDiscountBeanAiContinue != null &&
                        binding.aiPlan.layoutAI.visibility == View.VISIBLE
                    ) {
                        binding.aiPlan.discountAi.visibility = View.VISIBLE
                    }
                    if (
                        eventDiscountBeanFree != null &&
                        binding.dataPlan.layoutData.visibility == View.VISIBLE
                    ) {
                        binding.dataPlan.discountData.visibility = View.VISIBLE
                    }
                    if (eventDiscountBeanDataCloud != null &&
                        binding.dataPlan.layoutDataCloud.visibility == View.VISIBLE
                    ) {
                        binding.dataPlan.discountDataCloud.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 激活码切换
     */
    private fun showExChangeDialog() {
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            customInputDialog = CommonUtils.showExchangeInputDlg(
                this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@OnClickListener
                    }
                    dialogInterface.dismiss()
                    showLoading()

                    // The answer arrives on requestActiveData, whose observer in initView hides
                    // this loading indicator.
                    viewModel.requestActive((customInputDialog as ExchangeInputDialog).message)
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() },
                false,
                View.OnClickListener { v ->
                    val intent = Intent(this, ScanExchangeActivity::class.java)
                    launcher.launch(intent)
                }
            )
        } else {
            customInputDialog = CommonUtils.showInputDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@OnClickListener
                    }
                    dialogInterface.dismiss()
                    showLoading()

                    viewModel.requestActive((customInputDialog as CustomInputDialog).message)
                },
                getString(R.string.com_cancel),
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() },
                true
            )
        }
    }

    /**
     * Without cached device parameters the switch keeps its current state. Otherwise it is on
     * exactly when uploadVideo is 1.
     */
    private fun initUploadVideoStatus(switchButton: SwitchButton) {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
            ?: return
        setSwitch(switchButton, deviceParams.uploadVideo == 1)
    }

    override fun onDestroy() {
        // The page is removed from CloudUtils before the base class tears down, matching the
        // registration in onCreate.
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
    }

    /**
     * Asks getJudge about the camera: status "0" opens a new issue form with the camera details,
     * while any other status or a failed request opens the issue list. The "buildDefault" extra is
     * passed on from this page's own intent and defaults to "N".
     */
    private fun canEnter() {
        showLoading()
        FenrofenUser.getInstance().getJudge(viewModel.cameraInfo?.snNum, viewModel.cameraInfo?.tp,
            object : IBaseModelCallback<TopicCanBean> {
                override fun onSuccess(data: TopicCanBean) {
                    dismissLoading()
                    if ("0" == data.status) {
                        val intent = Intent(this@CloudServicePlanActivity, ProblemFeedbackActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("snNum", viewModel.cameraInfo?.snNum)
                        intent.putExtra("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        intent.putExtra("buildDefault",
                            this@CloudServicePlanActivity.intent.extras?.getString("buildDefault", "N") ?: "N")
                        intent.putExtra("KEY_CUS_NAME", viewModel.cameraInfo?.deviceName)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@CloudServicePlanActivity,
                            ProblemFeedBackListActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                        bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    val intent = Intent(
                        this@CloudServicePlanActivity,
                        ProblemFeedBackListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                    bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                    intent.putExtra("is4G", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
    }

    // Swaps the positions of AI types 2 and 3 when both are present
    private fun formatAiOrder(filterAiList: BaseJSONArray) {
        // Finds the last index of 2 and of 3 and swaps their values in place. For example, [1, 2,
        // 3, 4] becomes [1, 3, 2, 4]. If either value is missing, the array is unchanged.
        var index1 = -1
        var index2 = -1
        for (i: Int in 0 ..< filterAiList.length()) {
            if (filterAiList.optInt(i) == 2) index1 = i
            if (filterAiList.optInt(i) == 3) index2 = i
        }
        if (index1 > -1 && index2 > -1) {
            filterAiList.put(index1, 3)
            filterAiList.put(index2, 2)
        }
    }

    private fun createAiBean(aiType: Int, aiList: MutableList<BaseItemInfo>) {
        when (aiType) {
            1 -> { // 人体
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_person,
                    getString(R.string.ai_analysis_people), false))
            }

            2 -> { // 车辆
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_car,
                    getString(R.string.ai_analysis_vehicle), false))
            }

            3 -> { // 宠物
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_pet,
                    getString(R.string.ai_analysis_pet), false))
            }

            4 -> { // 包裹
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_package,
                    getString(R.string.ai_analysis_package), false))
            }

            5 -> { // 大哭
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_cry,
                    getString(R.string.device_setting_cry_detection), true))
            }

            6 -> { // 狗叫
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_bark,
                    getString(R.string.com_bark), true))
            }

            7 -> { // 动物活动
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_animal,
                    getString(R.string.com_animal), true))
            }

            8 -> { // 鸟类活动
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_birds,
                    getString(R.string.ai_analysis_birds), true))
            }

            9 -> { // 枪声
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_shot,
                    getString(R.string.com_shot), true))
            }

            10 -> { // 玻璃破碎
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    getString(R.string.com_glass_broken), true))
            }

            11 -> { // 宝宝蒙脸
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    getString(R.string.com_baby_cover_face), true))
            }

            12 -> { // 宝宝趴睡
                aiList.add(BaseItemInfo(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    getString(R.string.com_baby_lie_down), true))
            }
        }
    }
}
