/*
 * Shows the purchase screen for cloud service packages (servicePackageType 0) and 4G data packages
 * (type 2), combining a native package list with a WebView description page. initView wires the
 * views, then either loads 4G traffic info first or asks the view model for package data directly.
 * LiveData observers turn each response into tabs, a selected package, a theme and a web page URL.
 * Tab taps rerun the matching through dealCloudTabClick, and subscribe presses pass through
 * dealOrderStatus and clickNext before device selection is launched. packageItemList,
 * viewModel.currentPackageList and currentPackageBean, and the flags backCard,
 * firstDealOrderStatus4G and showOrderAfterWaitTime carry state between these steps.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.GuideComponentCard
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.RecyclerViewVisibleItemListener
import com.dormelin.weeye.view.activity.cloud.TrafficPackageAdapter
import com.dormelin.weeye.view.activity.cloud.web.ThirdServicePageActivity
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException

/**
 * Uses members it does not declare, such as viewModel, launcher, handler, title, toolbarLayout,
 * ivBack, rightText and themeType. The lint suppression covers the JavaScript switch set in
 * initWebView.
 */
@SuppressLint("SetJavaScriptEnabled")
class CloudServicePlan3Activity : BasePay3Activity() {
    /**
     * Assigned in onCreate before any view is touched. Because it is lateinit, any access before
     * inflation, including through the policy getters below, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCloudServicePlan3Binding
    /**
     * Rows shown by packageAdapter. It is only refilled in place with clear and addAll, followed
     * by notifyDataSetChanged. It holds either the matched packages or the placeholder rows from
     * getEmptyPackageList, and the visible-items listener indexes into it by adapter position.
     */
    private val packageItemList: MutableList<ServicePackageBean> = mutableListOf()
    /**
     * Created in initServiceList. Observers registered earlier in initBaseFunction read it; this
     * works because LiveData only delivers to an observer once its owner is started, which is
     * after initView has finished.
     */
    private lateinit var packageAdapter: PackageAdapter3
    /**
     * Countdown timer for the discount banner. It is created at most once in showDiscountCountdown
     * and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * True while the plan list is shown in place of the 4G data card. Back press and the toolbar
     * back arrow then return to the card instead of leaving. Only dealBackClick changes it.
     */
    private var backCard = false
    private var guide: Guide? = null
    /**
     * One-shot permission for dealWebHeight to apply the height the page reports. It is set only
     * when the first tab's type is above 1, and dealWebHeight clears it on first use.
     */
    private var needDealWebHeight = false
    /**
     * Set by toThirdServicePage so that the next onResume fetches 4G traffic info again, once, and
     * then clears it.
     */
    private var needRefreshCardInfo = false
    /**
     * Set when the user chooses to continue in the order-in-progress dialog. From then on,
     * dealOrderStatus skips the status check and goes straight to clickNext.
     */
    private var showOrderAfterWaitTime = false
    /**
     * True from a press of the data card's renew button until the next subscribe button press.
     * While true, clickNext runs deal4GDialog, which only switches to the plan list, instead of
     * starting a purchase. The subscribe buttons clear it and call clickNext directly, so the
     * order status already checked from the card is not checked a second time.
     */
    private var firstDealOrderStatus4G = false

    /**
     * Passed to queryPurchasesAsync on every onResume. Each time it fires, it posts the refund
     * tips dialog to the UI thread, where dialogs must be shown. The dialog's only button just
     * dismisses it.
     */
    private val queryPurchasesCallback = QueryPurchasesCallback {
        runOnUiThread {
            DialogUtils.showConfirmDialog5(
                this@CloudServicePlan3Activity,
                "",
                getString(R.string.service_google_pay_refund_tips),
                "",
                "",
                { di, _ ->
                    di.dismiss()
                },
                null
            )
        }
    }

    // 云管家 网页前缀
    private val prefixCloud = FenrofenSmartSdk.apiServer + "/html/PackageIntroduction/dist/index.html#/cloud"
    // 本地调试
    private val prefixCloud2 = "http://203.0.113.10:7000/#"
    // 测试地址
    private val prefixCloud3 = "https://staging-api.example/html/PackageIntroduction/dist/index.html#/cloud"

    // 宝宝看护-云管家 网页前缀
    private val prefixBaby = FenrofenSmartSdk.apiServer + "/html/PackageIntroduction/dist/index.html#/baby/introduce"
    // 测试地址
    private val prefixBaby2 = "https://staging-api.example/html/PackageIntroduction/dist/index.html#/baby/introduce"
    // 本地调试
    private val prefixBaby3 = "http://203.0.113.10:5173/#/baby/introduce"

    // 宠物 网页前缀
    private val prefixPet = FenrofenSmartSdk.apiServer + "/html/PackageIntroduction/dist/index.html#/pet"
    private val prefixPet2 = "https://staging-api.example/html/PackageIntroduction/dist/index.html#/pet"

    // 无线宝 网页前缀
    private val prefix4G = FenrofenSmartSdk.apiServer + "/html/PackageIntroduction/dist/index.html#/4G"

    /***********************************************Tab*********************************************************/
    private val tabItemList: MutableList<BaseItemInfo> = mutableListOf()

    /**
     * These getters give the base class the agreement checkbox, texts and row of the bottom bar.
     * The ones ending in 2 point to the copies inside the scrolling plan layout, which
     * showChangeView switches together with the bottom ones.
     */
    override fun getCbxUserPolicy(): CheckBox = binding.cbxUserPolicy
    override fun getTvUserPolicy(): TextView = binding.tvUserPolicy
    override fun getLayoutUserPolicy(): View = binding.layoutUserPolicy
    override fun getTvPrivacyAgreement(): TextView = binding.tvPrivacyAgreement
    override fun getCbxUserPolicy2(): CheckBox = binding.cloudPlan.cbxUserPolicy2
    override fun getTvUserPolicy2(): TextView = binding.cloudPlan.tvUserPolicy2
    override fun getLayoutUserPolicy2(): View = binding.cloudPlan.layoutUserPolicy2
    override fun getTvPrivacyAgreement2(): TextView = binding.cloudPlan.tvPrivacyAgreement2

    /**
     * Enabled from creation. When backCard is set, a press only swaps back to the data card.
     * Otherwise the callback disables itself before calling onBackPressed; if it stayed enabled,
     * the dispatcher would hand the press to this same callback again instead of reaching the
     * default finishing behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backCard) {
                dealBackClick(true)
            } else {
                this.isEnabled = false
                onBackPressed()
            }
        }
    }

    /**
     * initView must follow setContentView because it reads views through binding, and it runs
     * after initData. The page-entry event is recorded last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlan3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()

        // 统计
        val packageType = viewModel.servicePackageType
        val from = viewModel.from
        // An empty device ID is recorded when cameraInfo or its deviceID is null.
        val deviceID = viewModel.cameraInfo?.deviceID ?: ""
        EventRecorder.recordEnterServicePlanPage2(
            packageType, from, 2, deviceID,
            DiscountsUtils.getDiscountsSaleId(viewModel.servicePackageType)
        )
    }

    /**
     * Purchases are queried again on every resume, so the refund dialog appears whenever that
     * query's callback fires. The traffic refresh runs only once per needRefreshCardInfo request.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryPurchasesAsync(queryPurchasesCallback)
        if (needRefreshCardInfo) {
            viewModel.get4gTrafficInfo()
            needRefreshCardInfo = false
        }
    }

    override fun initView() {
        super.initView()
        setSystemBarInsets(false, true)

        isChangeToolbar = false
        setToolBarColorSingle(R.color.transparent)
        // The toolbar is made transparent and pushed down by 100 raw pixels, because setMargins
        // takes pixels, not dp. The cast requires toolbarLayout to exist and to use margin layout
        // params; otherwise it throws.
        val params = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 100, 0, 0)
        toolbarLayout?.layoutParams = params
        // The title text depends on the service type but starts hidden. The scroll listener and
        // the failure paths make it visible later.
        if (viewModel.servicePackageType == 2) {
            title?.setText(getString(R.string.service_4g_smart_care))
        } else {
            title?.setText(getString(R.string.service_cloud_care_plan))
        }
        title?.visibility = View.GONE

        // Everything starts hidden except the placeholder text. It stays until initServiceTab
        // finds at least one tab or the free-data card replaces it.
        hideView()
        binding.noPackageView.visibility = View.VISIBLE

        initBaseFunction()

        // The base option starts unchecked in theme 0's colour. switchTheme later recolours it
        // while keeping whatever checked state it has by then.
        binding.cloudPlan.ivBaseCheck.setMainColor(
            false,
            R.color.font_service_theme_0_a
        )
        initBase6sCloud(
            binding.cloudPlan.layoutBasicCloud,
            binding.cloudPlan.ivBaseCheck,
            binding.cloudPlan.tvBaseTips
        )

        initUserAgreement(R.color.red)
        initWebView()
        // initServiceList must run before any package or theme code, because it creates
        // packageAdapter.
        initServiceList()
        addScrollViewListener()

        if (viewModel.servicePackageType == 2) {
            initDataView()
        }

        // The loading indicator is dismissed in the response observers. getOrderDealStatus fills
        // orderDealStatusData, which dealOrderStatus reads when a subscribe button is pressed.
        showLoading()
        viewModel.getOrderDealStatus()
        // Only a 4G page opened with formSetting looks up traffic info first. The observer is
        // registered before the request at the end of this branch, and it decides which view comes
        // up.
        if (viewModel.formSetting && viewModel.servicePackageType == 2) {
            viewModel.trafficInfoData.observe(this) {
                // A success has three outcomes: the free-data card, the data card with repurchase,
                // or the plain plan list. Both inner branches check needToThirdServicePage first,
                // so whenever it is true the page is left for the third service page, whatever the
                // package data says.
                if (it.isSuccess == true) {
                    // 隐藏请求失败界面
                    binding.layoutFailedPage.visibility = View.GONE
                    initActivationCode()

                    // With free data, the card is shown and handling stops here. Unlike the other
                    // success paths, no package list is requested.
                    if (CommonUtils.hasDataFree(viewModel.cameraInfo?.deviceID)) {
                        // 隐藏加载圈
                        dismissLoading()
                        /***
                         * 有数据免费套餐
                         */
                        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                        // data is assumed non-null whenever isSuccess is true; a null here throws.
                        init4GDataFree(it.data!!)
                    } else {
                        // Repurchase applies when a current package or pending packages exist and
                        // the current package's trialType is not 1. Example: a null
                        // currentPackageInfo and an empty pending list give false, so the plain
                        // list is shown; a current package with trialType 0 gives true. A null
                        // pending list counts as non-empty here, because null != 0 is true.
                        if (viewModel.needToThirdServicePage() || ((it.data?.currentPackageInfo != null
                                    || it.data?.getPrePackageInfoList()?.size != 0)
                                    && it.data?.currentPackageInfo?.trialType != 1)
                        ) {
                            if (viewModel.needToThirdServicePage()) {
                                toThirdServicePage()
                            } else {
                                // repurchase4g is read later by deal4GDialog. initCardInfo also
                                // switches to the card view through dealBackClick(true).
                                viewModel.repurchase4g = true
                                title?.visibility = View.VISIBLE
                                binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                                binding.layoutBottom.visibility = View.VISIBLE
                                initCardInfo(it.data!!)
                            }
                        } else {
                            if (viewModel.needToThirdServicePage()) {
                                toThirdServicePage()
                            } else {
                                viewModel.repurchase4g = false

                                // 加载套餐列表
                                binding.ivCloudTop.visibility = View.VISIBLE
                                binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
                            }
                        }

                        // Both non-free outcomes request the package list. The answer arrives in
                        // the serviceInfoData observer in initBaseFunction, which builds the tabs.
                        viewModel.getAllServerPackageInfo(false)
                    }
                } else {
                    // 隐藏加载圈
                    dismissLoading()
                    // 显示请求失败界面
                    binding.layoutFailedPage.visibility = View.VISIBLE
                    // The retry request goes through the same observer, so the whole decision
                    // above runs again. Each failure assigns the click listener afresh.
                    binding.btnRetry.setOnClickListener {
                        showLoading()
                        viewModel.get4gTrafficInfo()
                    }
                }
            }
            viewModel.get4gTrafficInfo()
        } else {
            // Without the traffic lookup, the plan list is shown at once and packages are
            // requested directly.
            initActivationCode()
            // 加载套餐列表
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            viewModel.getAllServerPackageInfo(false)
        }

        // Register the OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * 流量套餐样式的配置
     */
    private fun initDataView() {
        // Sets the 4G wording and icon for the plan header. switchTheme replaces the icon with the
        // themed data-plan icon whenever a tab is applied.
        binding.cloudPlan.tvCloudTitle.text = getString(R.string.service_4g_smart_care)
        binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.data_plan_title_0, 0, 0, 0)
        binding.cloudPlan.tvCloudTitleDes.text = getString(R.string.service_wireless_guardian_more_free)
    }

    private fun addScrollViewListener() {
        // Runs on every scroll. The bottom bar hides while the inline subscribe button is on
        // screen, so only one subscribe button shows at a time. With more than one tab, the pinned
        // copy cloudTabLayout2 takes over once the inline tab row reaches the top; the inline row
        // becomes INVISIBLE rather than GONE, so it keeps its space and the content does not
        // shift. The toolbar title appears once the header description scrolls away.
        binding.cloudPlan.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (CommonUtils.isViewVisibleInScrollView(
                        binding.cloudPlan.nestedScrollView,
                        binding.cloudPlan.btnSubscribe2
                    )
                ) {
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE
                }
                if (tabItemList.size > 1) {
                    if (CommonUtils.isViewAtScrollViewTop(
                            binding.cloudPlan.nestedScrollView,
                            binding.cloudPlan.cloudTabLayout
                        )
                    ) {
                        binding.cloudPlan.cloudTabLayout.visibility =
                            View.INVISIBLE
                        binding.cloudPlan.cloudTabLayout2.visibility =
                            View.VISIBLE
                    } else {
                        binding.cloudPlan.cloudTabLayout.visibility = View.VISIBLE
                        binding.cloudPlan.cloudTabLayout2.visibility =
                            View.GONE
                    }
                }
                if (CommonUtils.isViewVisibleInScrollView(
                        binding.cloudPlan.nestedScrollView,
                        binding.cloudPlan.tvCloudTitleDes
                    )
                ) {
                    title?.visibility = View.GONE
                } else {
                    title?.visibility = View.VISIBLE
                }
            })
    }


    /**
     * Guards a purchase attempt, and double clicks are ignored. CommonUtils.getOrderStatusTime
     * turns the last order status into a number. With -1 the purchase continues. With 0 the user
     * is asked whether to continue anyway or wait. Any other value is formatted by
     * formatActiveTime into a message to check later, and that dialog offers no way to continue.
     */
    private fun dealOrderStatus() {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return
        }
        if (showOrderAfterWaitTime) {
            clickNext()
            return
        }
        val overTime = CommonUtils.getOrderStatusTime(
            viewModel.realServicePackageType,
            viewModel.orderDealStatusData.value?.data
        )
        if (overTime == -1L) {
            clickNext()
        } else if (overTime == 0L) {
            DialogUtils.showCommonDialog3(
                this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.service_payment_order_being_processed),
                "*" + getString(R.string.service_check_paypal_bill),
                getString(R.string.add_continue_buy),
                { di, _ ->
                    di?.dismiss()
                    // Continuing remembers the choice, so later presses skip this check for the
                    // rest of the activity's life.
                    showOrderAfterWaitTime = true
                    clickNext()
                },
                getString(R.string.com_wait_little),
                { di, _ -> di?.dismiss() },
                false
            )
        } else {
            // Order still being processed: tell the user when to check again
            DialogUtils.showConfirmDialog5(
                this, getString(R.string.privacy_policy_kind_tips),
                String.format(
                    getString(R.string.service_payment_order_being_processed_check_later),
                    CommonUtils.formatActiveTime(this, overTime)
                ),
                "",
                getString(R.string.com_wait_little),
                null, null
            )
        }
    }


    /**
     * Reached from clickNext only after the data card's renew button. Non-4G pages just switch to
     * the plan list. For a 4G repurchase, an active subscription stops the flow with a dialog.
     * When repurchaseEnough is set and the current package is unlimited, a tips dialog must be
     * confirmed first; otherwise the flow continues. Example: repurchase4g true,
     * repurchaseSubscription false, repurchaseEnough true and unlimited 0 show no dialog and
     * continue.
     */
    private fun deal4GDialog() {
        if (viewModel.servicePackageType == 2) {
            if (viewModel.repurchase4g) {
                if (viewModel.repurchaseSubscription) {
                    DialogUtils.showNoRepurchaseDialog(this, null)
                } else {
                    if (viewModel.repurchaseEnough) {
                        if (viewModel.trafficInfoData.value?.data?.currentPackageInfo?.unlimited == 1) {
                            DialogUtils.showRepurchaseTipsDialog(this, { dialog, _ ->
                                if (viewModel.needToThirdServicePage()) {
                                    toThirdServicePage()
                                } else {
                                    dealBackClick(false)
                                }
                                dialog.dismiss()
                            }, null)
                            // Returns so that the plain continuation below does not run before the
                            // user confirms the tips dialog.
                            return
                        }
                    }
                    if (viewModel.needToThirdServicePage()) {
                        toThirdServicePage()
                    } else {
                        dealBackClick(false)
                    }
                }
            } else {
                if (viewModel.needToThirdServicePage()) {
                    toThirdServicePage()
                } else {
                    dealBackClick(false)
                }
            }
        } else {
            dealBackClick(false)
        }
    }

    /**
     * Passes the redirectUri from the last traffic response to ThirdServicePageActivity under the
     * key webUrl; it is null if no traffic data arrived. The activity then closes itself.
     */
    private fun toThirdServicePage() {
        val intent = Intent(this, ThirdServicePageActivity::class.java)
        val bundle = Bundle()
        bundle.putString("webUrl", viewModel.trafficInfoData.value?.data?.redirectUri)
        intent.putExtras(bundle)
        startActivity(intent)
        needRefreshCardInfo = true
        finish()
    }

    /**
     * The next step after the order check. In the data-card flow it only runs deal4GDialog.
     * Otherwise it records the confirm event and, for subscription packages, requires the bottom
     * agreement checkbox. If the box is unchecked, showPayConfirmDialog takes over and launches
     * device selection itself after consent. Device selection is started through the inherited
     * launcher.
     */
    private fun clickNext() {
        if (firstDealOrderStatus4G) {
            deal4GDialog()
        } else {
            EventRecorder.recordConfirmOpen(
                viewModel.realServicePackageType,
                viewModel.currentPackageBean?.id,
                viewModel.currentPackageBean?.packageName,
                viewModel.selectedMealType,
                viewModel.currentPackageBean?.saleId,
                2
            )
            if (viewModel.subscribe) {
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog()
                    return
                }
            }
            val intent = Intent(this, CloudSelectDevice3Activity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * The bottom subscribe button and the one inside the scroll content behave the same. In the
     * data-card flow they clear firstDealOrderStatus4G and skip the order check already done;
     * otherwise they run dealOrderStatus.
     */
    private fun initBaseFunction() {
        // 去支付
        binding.btnSubscribe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (firstDealOrderStatus4G) {
                    firstDealOrderStatus4G = false
                    clickNext()
                } else {
                    dealOrderStatus()
                }
            }
        })
        binding.cloudPlan.btnSubscribe2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (firstDealOrderStatus4G) {
                    firstDealOrderStatus4G = false
                    clickNext()
                } else {
                    dealOrderStatus()
                }
            }
        })
        // Main package response. On success it builds the tabs and, on cloud pages, also requests
        // AI packages. When the first tab's type is 2, its list comes later from aiInfoData or
        // cloudInfoData, so only the theme and web page are set here and needDealWebHeight lets
        // the page resize the WebView once. Otherwise the tab's packages are matched and the first
        // one is selected. On failure the list shows placeholders and the title is shown.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                val mergeNotSupportTabList = it.data!!.mergeNotSupportTabList
                initServiceTab(mergeNotSupportTabList)
                // 获取AI套餐信息
                if (viewModel.servicePackageType == 0) {
                    viewModel.getAiPackageInfo()
                }
                if (viewModel.currentTabItem.type > 1) {
                    needDealWebHeight = true
                    val type = viewModel.currentTabItem.type
                    switchTheme(type)
                    loadWebPage(2)
                    return@observe
                }
                packageAdapter.servicePackageInfo = it.data
                matchTabPackageList(viewModel.currentTabItem.type, it.data!!)
                packageItemList.clear()
                // This fill pattern is shared by every observer and by dealCloudTabClick. Matched
                // packages make the first one current. An empty match shows placeholder rows with
                // no current package, which makes showChangeView disable the subscribe buttons.
                if (viewModel.currentPackageList.size > 0) {
                    packageItemList.addAll(viewModel.currentPackageList)
                    packageAdapter.isEmpty = false
                    viewModel.currentPackageBean = viewModel.currentPackageList[0]
                    packageAdapter.setSelectedPosition(0)
                } else {
                    packageItemList.addAll(viewModel.getEmptyPackageList())
                    packageAdapter.isEmpty = true
                    viewModel.currentPackageBean = null
                }
                // checkProperty receives the chosen package before showChangeView redraws the
                // description.
                viewModel.checkProperty(viewModel.currentPackageBean)
                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
                val type = viewModel.currentTabItem.type
                switchTheme(type)
                // loadWebPage reads currentPackageBean for the URL, so it must run after the
                // selection above.
                loadWebPage(type)

                // For devTypeID 3 on tab type 0, the header description is replaced with its own
                // string.
                viewModel.cameraInfo?.let { cameraData ->
                    if (cameraData.devTypeID == 3 && type == 0) {
                        binding.cloudPlan.tvCloudTitleDes.text =
                            getString(R.string.service_baby_buy_title)
                    }
                }
            } else {
                showErrorToast(it.code)
                packageItemList.clear()
                packageItemList.addAll(viewModel.getEmptyPackageList())
                packageAdapter.isEmpty = true
                viewModel.currentPackageBean = null
                packageAdapter.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
                binding.noPackageView.text = getString(R.string.service_package_unavailable)
                title?.let {
                    it.visibility = View.VISIBLE
                    if (viewModel.servicePackageType == 2) {
                        it.text = getString(R.string.service_4g_smart_care)
                    } else {
                        it.text = getString(R.string.service_cloud_care_plan)
                    }
                }
            }

        }

        // AI package response, requested for cloud pages. The adapter always keeps the AI data,
        // but the list is refilled only while the current tab's type is 2. For other tabs,
        // dealCloudTabClick reads aiInfoData later when type 2 is chosen.
        viewModel.aiInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                packageAdapter.aiPackageInfo = it.data
                if (viewModel.currentTabItem.type == 2) {
                    matchTabPackageList(viewModel.currentTabItem.type, it.data!!)
                    packageItemList.clear()
                    if (viewModel.currentPackageList.size > 0) {
                        packageItemList.addAll(viewModel.currentPackageList)
                        packageAdapter.isEmpty = false
                        viewModel.currentPackageBean = viewModel.currentPackageList[0]
                        packageAdapter.setSelectedPosition(0)
                    } else {
                        packageItemList.addAll(viewModel.getEmptyPackageList())
                        packageAdapter.isEmpty = true
                        viewModel.currentPackageBean = null
                    }
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.currentPackageBean)

                }
            }

        }
        // Does the same refill as the AI observer, but the data also becomes the adapter's
        // servicePackageInfo. It only acts while the current tab's type is 2.
        viewModel.cloudInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                if (viewModel.currentTabItem.type == 2) {
                    packageAdapter.servicePackageInfo = it.data
                    matchTabPackageList(viewModel.currentTabItem.type, it.data!!)
                    packageItemList.clear()
                    if (viewModel.currentPackageList.size > 0) {
                        packageItemList.addAll(viewModel.currentPackageList)
                        packageAdapter.isEmpty = false
                        viewModel.currentPackageBean = viewModel.currentPackageList[0]
                        packageAdapter.setSelectedPosition(0)
                    } else {
                        packageItemList.addAll(viewModel.getEmptyPackageList())
                        packageAdapter.isEmpty = true
                        viewModel.currentPackageBean = null
                    }
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    packageAdapter.notifyDataSetChanged()
                    showChangeView(viewModel.currentPackageBean)
                }
            }
        }
    }

    /**
     * Consent dialog, shown when a subscription is bought with the agreement box unchecked.
     * Agreeing records the consent in the view model, ticks the box and launches device selection
     * directly, without recording the confirm event again. The last lambda receives the dialog's
     * views and formats the first one, a TextView, as agreement text.
     */
    private fun showPayConfirmDialog() {

        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { view, boolean ->
                view?.dismiss()
                viewModel.isCheckAgreement = true
                binding.cbxUserPolicy.isChecked = true
                val intent = Intent(this, CloudSelectDevice3Activity::class.java)
                launcher.launch(intent)
            },
            { view, boolean ->
                view?.dismiss()
            }, {
                initAgreementText2(it[0] as TextView)
            })
    }

    /**
     * Baseline before any data arrives: the plan list, data card, top image, renew button,
     * customer service link and failure page all start hidden.
     */
    private fun hideView() {
        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.GONE
        binding.ivCloudTop.visibility = View.GONE
        binding.btnSubscribeCard.visibility = View.GONE
        binding.tvCustomerService.visibility = View.GONE
        binding.layoutFailedPage.visibility = View.GONE
    }


    /**
     * Builds tabs from the server's unsupported ids. For a camera with pet 2 when
     * CustomUiManager.isArenti() is true, the server list is replaced in place by [2, 3]. On a
     * cloud page that drops two tabs and leaves one; on a 4G page, which checks ids 4 to 6, all
     * three tabs remain. With no tabs, it shows the unavailable text and returns before the
     * current tab is touched.
     */
    private fun initServiceTab(notSupportTabList: MutableList<Int>) {
        if (viewModel.cameraInfo?.pet == 2
            && CustomUiManager.isArenti()
        ) {
            notSupportTabList.clear()
            notSupportTabList.add(2)
            notSupportTabList.add(3)
        }
        initTabItemList(notSupportTabList)
        when {
            tabItemList.isEmpty() -> {
                binding.noPackageView.text = getString(R.string.service_package_unavailable)
                title?.visibility = View.VISIBLE
                if (viewModel.servicePackageType == 2) {
                    title?.text = getString(R.string.service_4g_smart_care)
                } else {
                    title?.text = getString(R.string.service_cloud_care_plan)
                }
                // No tab to select
                return
            }
            // Several tabs show the tab row, while a single tab hides it and shows emptyView
            // instead. In both cases the top image is hidden while the data card is on screen.
            tabItemList.size > 1 -> {
                if (binding.dataCard.layoutDataCard.visibility == View.VISIBLE) {
                    binding.ivCloudTop.visibility = View.GONE
                } else {
                    binding.ivCloudTop.visibility = View.VISIBLE
                }
                binding.noPackageView.visibility = View.GONE
                binding.cloudPlan.cloudTabLayout.visibility = View.VISIBLE
                binding.cloudPlan.emptyView.visibility = View.GONE
            }
            else -> {
                if (binding.dataCard.layoutDataCard.visibility == View.VISIBLE) {
                    binding.ivCloudTop.visibility = View.GONE
                } else {
                    binding.ivCloudTop.visibility = View.VISIBLE
                }
                binding.noPackageView.visibility = View.GONE
                binding.cloudPlan.cloudTabLayout.visibility = View.GONE
                binding.cloudPlan.emptyView.visibility = View.VISIBLE
            }
        }
        // The first remaining tab becomes current, and isAiPackage tracks whether its type is 2.
        viewModel.currentTabPosition = 0
        viewModel.currentTabItem = tabItemList[0]
        viewModel.isAiPackage = viewModel.currentTabItem.type == 2

        binding.cloudPlan.cloudTabLayout.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout.themeModel = true
        binding.cloudPlan.cloudTabLayout.selectedPosition = 0
        // The inline and pinned tab rows mirror each other's selection. dealCloudTabClick receives
        // the tab's type, not its index: with the type 0 tab filtered out, tapping index 0 handles
        // type 1.
        binding.cloudPlan.cloudTabLayout.setOnItemClickListener { position ->
            viewModel.currentTabPosition = position
            binding.cloudPlan.cloudTabLayout2.selectedPosition = position
            viewModel.currentTabItem = tabItemList[position]
            viewModel.isAiPackage = viewModel.currentTabItem.type == 2
            dealCloudTabClick(viewModel.currentTabItem.type)
        }

        binding.cloudPlan.cloudTabLayout2.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout2.themeModel = true
        binding.cloudPlan.cloudTabLayout2.selectedPosition = 0
        binding.cloudPlan.cloudTabLayout2.setOnItemClickListener { position ->
            viewModel.currentTabPosition = position
            binding.cloudPlan.cloudTabLayout.selectedPosition = position
            viewModel.currentTabItem = tabItemList[position]
            viewModel.isAiPackage = viewModel.currentTabItem.type == 2
            dealCloudTabClick(viewModel.currentTabItem.type)
        }
    }

    /**
     * Builds up to three tabs with types 0, 1 and 2. A 4G page drops them when the unsupported
     * list holds 4, 5 or 6; a cloud page uses 1, 2 and 3. Example: a cloud page with [1] gives
     * tabs of types 1 and 2.
     */
    private fun initTabItemList(notSupportTabList: MutableList<Int>) {
        tabItemList.clear()
        if (viewModel.servicePackageType == 2) {
            val tabItem1 = BaseItemInfo(0, getString(R.string.service_worry_free_version),
                "${getString(R.string.com_4g)}+${getString(R.string.com_cloud)}+${getString(R.string.com_ai)}")
            val tabItem2 = BaseItemInfo(1, getString(R.string.service_universal_version),
                "${getString(R.string.com_4g)}+${getString(R.string.com_cloud)}")
            val tabItem3 = BaseItemInfo(2, getString(R.string.service_basic_version),
                "${getString(R.string.com_4g)}")
            if (!notSupportTabList.contains(4)) {
                tabItemList.add(tabItem1)
            }
            if (!notSupportTabList.contains(5)) {
                tabItemList.add(tabItem2)
            }
            if (!notSupportTabList.contains(6)) {
                tabItemList.add(tabItem3)
            }
        } else {
            val tabItem1 = BaseItemInfo(0, getString(R.string.service_plus),
                "${getString(R.string.com_cloud)}+${getString(R.string.com_ai)}")
            val tabItem2CloudText = getString(R.string.com_cloud)
            // For the zh language the cloud tab uses a different label string than the generic
            // cloud word.
            var tabItem2NameName = if ("zh" == CommonUtils.getLangType(this@CloudServicePlan3Activity)) {
                getString(R.string.device_setting_cloud)
            } else {
                tabItem2CloudText
            }
            val tabItem2 = BaseItemInfo(1, getString(R.string.service_basic_version), "${tabItem2NameName}")
            val tabItem3 = BaseItemInfo(2, getString(R.string.service_basic_version),
                "${getString(R.string.com_ai)}")
            // devTypeID 3 renames the first and third cloud tabs.
            if (viewModel.cameraInfo?.devTypeID == 3) {
                tabItem1.name = getString(R.string.service_baby_buy_professional_care)
                tabItem3.name = getString(R.string.service_baby_buy_professional_testing)
            }
            if (!notSupportTabList.contains(1)) {
                tabItemList.add(tabItem1)
            }
            if (!notSupportTabList.contains(2)) {
                tabItemList.add(tabItem2)
            }
            if (!notSupportTabList.contains(3)) {
                tabItemList.add(tabItem3)
            }
            // With both cloud tabs unsupported, the adapter is marked as not cloud. switchTheme
            // sets isCloud again on every call, and for the remaining type 2 tab it also sets it
            // to false.
            if (notSupportTabList.contains(1) && notSupportTabList.contains(2)) {
                packageAdapter.isCloud = false
            }
        }
    }

    /**
     * This variant applies no filter and always builds three tabs. It uses the two-argument
     * BaseItemInfo constructor, so each type is whatever that constructor assigns, and it uses
     * literal 4G and AI labels.
     */
    private fun initTabItemList() {
        tabItemList.clear()
        if (viewModel.servicePackageType == 2) {
            tabItemList.add(BaseItemInfo(getString(R.string.service_worry_free_version),
                    "4G+${getString(R.string.com_cloud)}+AI"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_universal_version),
                    "4G+${getString(R.string.com_cloud)}"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version),
                    "4G"))
        } else {
            tabItemList.add(BaseItemInfo(getString(R.string.service_plus),
                "${getString(R.string.com_cloud)}+AI"))
            var tabItem2CloudText = getString(R.string.com_cloud)
            if ("zh" == CommonUtils.getLangType(this@CloudServicePlan3Activity)) {
                tabItem2CloudText = getString(R.string.device_setting_cloud)
            }
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version), "${tabItem2CloudText}"))
            tabItemList.add(BaseItemInfo(getString(R.string.service_basic_version),
                "AI"))
        }
    }

    /**
     * Handles a tab tap by type. The event index is the type plus 4 on real 4G pages and the type
     * plus 1 otherwise, the same numbers initTabItemList uses as unsupported ids; for example,
     * type 1 on a 4G page records 5. Type 2 matches against AI data on cloud pages and against the
     * main service data on 4G pages. Missing data leaves an empty list.
     */
    private fun dealCloudTabClick(position: Int) {
        EventRecorder.recordClickPackageTab(
            if (viewModel.realServicePackageType == 2) {
                position + 4
            } else {
                position + 1
            }
        )
        switchTheme(position)
        // Tabs past the second one take their packages from the AI data, except for 4G
        if (position > 1) {
            if (viewModel.servicePackageType == 2) {
                viewModel.serviceInfoData.value?.data
                    ?.let {
                        matchTabPackageList(position, it)
                    } ?: run {
                    viewModel.currentPackageList = mutableListOf()
                }
            } else {
                viewModel.aiInfoData.value?.data
                    ?.let {
                        matchTabPackageList(position, it)
                    } ?: run {
                    viewModel.currentPackageList = mutableListOf()
                }
            }
        } else {
            viewModel.serviceInfoData.value?.data
                ?.let {
                    matchTabPackageList(position, it)
                } ?: run {
                viewModel.currentPackageList = mutableListOf()
            }
        }
        packageItemList.clear()
        if (viewModel.currentPackageList.size > 0) {
            packageItemList.addAll(viewModel.currentPackageList)
            packageAdapter.isEmpty = false
            viewModel.currentPackageBean = viewModel.currentPackageList[0]
            packageAdapter.setSelectedPosition(0)
        } else {
            packageItemList.addAll(viewModel.getEmptyPackageList())
            packageAdapter.isEmpty = true
            viewModel.currentPackageBean = null
        }
        viewModel.checkProperty(viewModel.currentPackageBean)
        showChangeView(viewModel.currentPackageBean)

        packageAdapter.notifyDataSetChanged()
        loadWebPage(position)
    }

    /**
     * Loads the description page for a tab type. The URL carries the selected package's storage
     * fields, so callers select a package first.
     */
    private fun loadWebPage(position: Int) {
        binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType, position,
            getWebUrlType()))
    }

    /**
     * Called after a package tap. Only pages whose content depends on the selected package are
     * reloaded: devTypeID 3 on tab type 0 or 1, and cloud pages on tab type 1. Other tabs keep the
     * current page.
     */
    private fun dealCloudBaseWeb() {
        if (viewModel.cameraInfo?.devTypeID == 3
            && (viewModel.currentTabItem.type == 0 || viewModel.currentTabItem.type == 1)) {
            binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType,
                viewModel.currentTabItem.type, getWebUrlType()))
        } else if (viewModel.servicePackageType == 0
            && viewModel.currentTabItem.type == 1) {
            binding.cloudPlan.webView.loadUrl(getUrl(viewModel.servicePackageType, 1, getWebUrlType()))
        }
    }

    // Picks the web page variant from the selected package's storage time and type
    private fun getWebUrlType(): Int {
         // Storage time 30 with storage type 0 gives 0, 7 with type 0 gives 1, and 30 with type 1
         // gives 2. Anything else, including no package, gives 0. getUrl sends this value plus
         // one, so a 7-day type 0 package is sent as type=2.
         return if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 30 && viewModel.currentPackageBean?.storageType == 0) {
            0
        } else if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 7 && viewModel.currentPackageBean?.storageType == 0) {
            1
        } else if (viewModel.currentPackageBean != null
            && viewModel.currentPackageBean?.storageTime == 30 && viewModel.currentPackageBean?.storageType == 1) {
            2
        } else {
            0
        }
    }

    /**
     * Fills currentPackageList for a tab type. The numeric flags passed to CloudUtils differ per
     * tab. Other service types, or a type outside 0 to 2, leave currentPackageList as it was, so
     * the caller then shows the previous list.
     */
    private fun matchTabPackageList(position: Int, it: ServicePackageInfo) {
        if (viewModel.servicePackageType == 0) {
            when (position) {
                0 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchCloudPackageList(it, viewModel.payType, 1, 1, "")
                }

                1 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchCloudPackageList(it, viewModel.payType, 1, 0, "")
                }

                2 -> {
                    viewModel.currentPackageList =
                        CloudUtils.matchAiPackageList(it, viewModel.payType, 1, "")
                }
            }
        } else if (viewModel.servicePackageType == 2) {
            when (position) {
                0 -> {
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        1,
                        1,
                        ""
                    )
                }

                1 -> {
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        1,
                        0,
                        ""
                    )
                }

                2 -> {
                    viewModel.currentPackageList = CloudUtils.matchDataPackageList(
                        it,
                        viewModel.payType,
                        1,
                        0,
                        0,
                        ""
                    )
                }
            }
        }
    }

    /**
     * The adapter starts with the current list plus placeholder rows, and isEmpty set, until an
     * observer refills it. Its cloud, AI and 4G flags follow the service type, and the list
     * scrolls horizontally.
     */
    private fun initServiceList() {
        packageItemList.clear()
        packageItemList.addAll(viewModel.currentPackageList)
        val context = this@CloudServicePlan3Activity
        packageAdapter = PackageAdapter3(context, packageItemList)
        packageItemList.addAll(viewModel.getEmptyPackageList())
        packageAdapter.isEmpty = true
        packageAdapter.isCloud = viewModel.servicePackageType == 0
        packageAdapter.isAi = false
        packageAdapter.is4G = viewModel.servicePackageType == 2
        packageAdapter.fromDiscountPage = viewModel.fromDiscountPage
        binding.cloudPlan.RecyclerViewPackage.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cloudPlan.RecyclerViewPackage.adapter = packageAdapter
        packageAdapter.setOnItemClickListener(object : PackageAdapter3.OnItemClickListener {
            // Taps are bounds-checked against currentPackageList, not against the shown rows, so
            // taps on placeholder rows do nothing when no packages matched. A valid tap selects
            // the package, refreshes the description and, where needed, the web page, then records
            // the tap.
            override fun onItemClick(position: Int) {
                if (viewModel.currentPackageList.size > position) {
                    viewModel.currentPackageBean = viewModel.currentPackageList[position]
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    showChangeView(viewModel.currentPackageBean)
                    dealCloudBaseWeb()
                    EventRecorder.recordClickPackage(
                        viewModel.realServicePackageType,
                        viewModel.currentPackageBean?.id,
                        viewModel.currentPackageBean?.packageName,
                        viewModel.selectedMealType,
                        viewModel.currentPackageBean?.saleId,
                        2
                    )
                }

            }
        })
        // Records the packages that are currently visible in the list
        binding.cloudPlan.RecyclerViewPackage.addOnScrollListener(
            RecyclerViewVisibleItemListener { firstVisible, lastVisible ->
                Logger.d("VisibleItems", "当前可见项: $firstVisible - $lastVisible")

                // Collects the rows in the visible range and skips indexes past the adapter's
                // count. An empty range records nothing.
                val list = mutableListOf<ServicePackageBean>()
                for (i in firstVisible..lastVisible) {
                    if (i < packageAdapter.itemCount) {
                        list.add(packageItemList[i])
                    }
                }
                if (list.isNotEmpty()) {
                    EventRecorder.recordShowServicePackage(
                        CloudUtils.getPackageEventList(
                            viewModel.realServicePackageType,
                            list
                        )
                    )
                }
            })
    }


    /**
     * Applies the colour theme for a tab type: 0, 1, or any other value treated as 2. It sets the
     * inherited themeType, the header image, the pinned tab background, the title icon and
     * colours, both subscribe buttons, both agreement checkboxes, the base option colour and the
     * adapter's flags. Themes 0 and 1 mark the adapter as cloud or 4G by service type; the last
     * theme marks it as AI on cloud pages.
     */
    private fun switchTheme(theme: Int) {
        themeType = theme
        // Read before recolouring, so that setMainColor keeps the current checked state.
        val cbxBaseCheck = binding.cloudPlan.ivBaseCheck.isChecked()
        when (theme) {
            0 -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_0
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_0)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_0, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_1
                    )
                )
                packageAdapter.themeType = 0
                packageAdapter.isCloud = viewModel.servicePackageType == 0
                packageAdapter.isAi = false
                packageAdapter.is4G = viewModel.servicePackageType == 2
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_0)
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_0_0
                    )
                )

                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_0)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_0_a)
            }

            1 -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_1
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_1)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_1, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_1
                    )
                )
                packageAdapter.themeType = 1
                packageAdapter.isCloud = viewModel.servicePackageType == 0
                packageAdapter.isAi = false
                packageAdapter.is4G = viewModel.servicePackageType == 2
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_1)
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_1_0
                    )
                )

                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_1)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_1_a)
            }

            else -> {
                binding.ivCloudTop.setImageResource(
                    R.drawable.bg_cloud_plan_top_2
                )
                binding.cloudPlan.cloudTabLayout2
                    .setBackgroundResource(R.drawable.bg_cloud_plan_top_mid_2)
                binding.cloudPlan.tvCloudTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_plan_title_2, null),
                    null,
                    null,
                    null
                )
                binding.cloudPlan.tvCloudTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_2_0
                    )
                )
                binding.cloudPlan.tvCloudTitleDes.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_service_theme_2_1
                    )
                )
                packageAdapter.themeType = 2
                packageAdapter.isCloud = false
                packageAdapter.isAi = viewModel.servicePackageType == 0
                packageAdapter.is4G = viewModel.servicePackageType == 2
                binding.btnSubscribe.setBackgroundResource(R.drawable.btn_service_theme_2)
                binding.cloudPlan.btnSubscribe2.setBackgroundResource(R.drawable.btn_service_theme_2)
                binding.btnSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_white
                    )
                )
                binding.cloudPlan.btnSubscribe2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.font_white
                    )
                )

                binding.cbxUserPolicy.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.cbxUserPolicy2.setButtonDrawable(R.drawable.checkbox_service_theme_2)
                binding.cloudPlan.ivBaseCheck.setMainColor(cbxBaseCheck,R.color.font_service_theme_2_a)
            }
        }
        // 4G 流量套餐使用对应主题的标题图标
        if (viewModel.servicePackageType == 2){
            when (theme) {
                0 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_0,
                        0,
                        0,
                        0
                    )
                }

                1 -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_1,
                        0,
                        0,
                        0
                    )
                }

                else -> {
                    binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.data_plan_title_2,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        // 刷新整体视图
        packageAdapter.notifyDataSetChanged()
    }


    /**
     * With no package, it hides the description and disables both subscribe buttons. With a
     * package, the agreement rows are hidden while the renew card button is visible. Otherwise
     * subscriptions show the checkbox rows and one-off purchases show the plain privacy text.
     */
    private fun showChangeView(bean: ServicePackageBean?) {
        if (bean != null) {
            if (binding.btnSubscribeCard.visibility == View.VISIBLE) {
                binding.layoutUserPolicy.visibility = View.GONE
                binding.tvPrivacyAgreement.visibility = View.GONE
            } else {
                if (viewModel.subscribe) {
                    binding.layoutUserPolicy.visibility = View.VISIBLE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.VISIBLE
                    binding.tvPrivacyAgreement.visibility = View.GONE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.GONE
                } else {
                    binding.layoutUserPolicy.visibility = View.GONE
                    binding.cloudPlan.layoutUserPolicy2.visibility = View.GONE
                    binding.tvPrivacyAgreement.visibility = View.VISIBLE
                    binding.cloudPlan.tvPrivacyAgreement2.visibility = View.VISIBLE
                }
            }
            binding.btnSubscribe.isEnabled = true
            binding.cloudPlan.btnSubscribe2.isEnabled = true
            binding.cloudPlan.layoutPackageDes.visibility = View.VISIBLE
            binding.cloudPlan.tvPackageDes.visibility = View.VISIBLE
            // Free trials show the trial text, with the day count from getQuantity, and hide the
            // other two notes.
            if (CloudUtils.isFreeTrial(bean)) {
                binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                binding.cloudPlan.tvFreeTrialDes.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                val days = CommonUtils.getQuantity(bean.freeMealType, bean.freeMealQuantity)
                // Locale.CHINA fixes the formatting of these strings instead of using the device
                // locale.
                val des = String.format(
                    Locale.CHINA,
                    getString(R.string.service_free_trial_added_desc),
                    String.format(Locale.CHINA, getString(R.string.cloud_service_days), days)
                )
                binding.cloudPlan.tvFreeTrialDes.text = des
            } else {
                binding.cloudPlan.tvFreeTrialDes.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                // An empty discount, "0" and "0.00" all count as no discount. Outside the discount
                // page, meal types S, X and Y then get a per-month price note, with the string
                // chosen in that order. The price is computed from the current view model
                // selection, and a blank price hides the note. With a discount, showDiscountDes
                // decides by CloudUtils.isDiscount.
                if (bean.discount == "" || bean.discount == "0" || bean.discount == "0.00") {
                    if (!viewModel.fromDiscountPage && (bean.mealType == "Y" || bean.mealType == "X" || bean.mealType == "S")) {
                        // Real package type 1 takes prices from the AI data; other types take them
                        // from the main service data.
                        val data =
                            if (viewModel.realServicePackageType == 1) viewModel.aiInfoData.value?.data else viewModel.serviceInfoData.value?.data
                        val monthlyFee = CloudUtils.computeDiscount(
                            data,
                            viewModel.payType,
                            viewModel.devNum,
                            viewModel.selectedStorageType,
                            viewModel.storageTime,
                            viewModel.selectedMealType,
                            viewModel.cloudType,
                            viewModel.aiType
                        )
                        if (!StrUtil.isNull(monthlyFee)) {
                            val stringId: Int = if (bean.mealType == "S") {
                                R.string.cloud_quarterly_discount_des
                            } else if (bean.mealType == "X") {
                                R.string.cloud_half_year_discount_des
                            } else {
                                R.string.cloud_year_discount_des
                            }
                            val des =
                                String.format(Locale.CHINA, getString(stringId), monthlyFee)
                            binding.cloudPlan.tvYearDiscountDes.text = des
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.VISIBLE
                        } else {
                            binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                        }
                    } else {
                        binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    }
                } else {
                    binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    showDiscountDes(CloudUtils.isDiscount(bean), bean)
                }
            }
            // On 4G pages where CommonUtils.isChinaAccount is false, meal types Y and X are
            // described as subscriptions, whatever the package says.
            val isSubscribe =
                if (viewModel.servicePackageType == 2 && !CommonUtils.isChinaAccount() && ("Y" == bean.mealType || "X" == bean.mealType)) true else bean.isSubscribe
            binding.cloudPlan.tvPackageDes.text =
                CloudUtils.getPackageDes(this, isSubscribe, bean.mealType)
        } else {
            binding.cloudPlan.layoutPackageDes.visibility = View.GONE
            binding.btnSubscribe.isEnabled = false
            binding.cloudPlan.btnSubscribe2.isEnabled = false
        }
    }

    /**
     * Limited-time discount line. The end time is the package's own when positive, otherwise the
     * view model's, otherwise the top-priority discount's when one exists. An end time falling
     * today shows the today string instead of a date.
     */
    private fun showDiscountDes(show: Boolean, bean: ServicePackageBean) {
        if (show) {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            val discount = DiscountsUtils.getDiscountStr2(this, bean.discount)
            var endTime: Long = if (bean.endTime > 0) bean.endTime else viewModel.discountEndTime
            if (endTime == 0L && discountsInfo != null) {
                endTime = discountsInfo.endTime
            }
            val date = if (TimeUtil.isToday(endTime)) {
                getString(R.string.com_camera_setting_battery_management_today)
            } else {
                TimeUtil.toNYR(endTime, "yyyy.MM.dd HH:mm ")
            }
            val des =
                String.format(Locale.CHINA, getString(R.string.service_limited_time_discount_4g), discount, date)
            binding.cloudPlan.tvDiscount4gDes.text = des
        } else {
            binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
        }
    }

    /**
     * Shows discount info only with a coupon id and a future end time. A discount whose code
     * equals the literal compared here gets the one-line description instead of the banner.
     * Otherwise the banner shows, and a single timer, created once, ticks every second starting
     * now. After the end time, each tick hides the banner and requests the packages again with
     * true.
     */
    private fun showDiscountCountdown(show: Boolean, discount: String) {
        if (show && StrUtil.isNotNull(viewModel.orderSaleCouponId) && viewModel.discountEndTime > System.currentTimeMillis()) {
            val discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(0)
            if ("flow4gxyhdz" == discountsInfo.code) {
                // This discount shows a description instead of the countdown banner
                binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.GONE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.VISIBLE
                val discountStr = DiscountsUtils.getDiscountStr2(this, discount)
                val date = if (TimeUtil.isToday(viewModel.discountEndTime)) {
                    getString(R.string.com_camera_setting_battery_management_today)
                } else {
                    TimeUtil.toNYR(discountsInfo.endTime, "yyyy.MM.dd HH:mm ")
                }
                val des = String.format(
                    Locale.CHINA,
                    getString(R.string.service_limited_time_discount_4g),
                    discountStr,
                    date
                )
                binding.cloudPlan.tvDiscount4gDes.text = des
            } else {
                binding.cloudPlan.layoutDiscountBanner.visibility = View.VISIBLE
                binding.cloudPlan.layoutDiscountCountdown.visibility = View.VISIBLE
                binding.cloudPlan.tvDiscount4gDes.visibility = View.GONE
                if (timer == null) {
                    timer = Timer()
                    // The task runs on the Timer's own thread, so each tick posts to the UI thread
                    // before touching views.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (viewModel.discountEndTime > System.currentTimeMillis()) {
                                    binding.cloudPlan.tvDiscountCountdown.apply {
                                        text = TimeUtil.formatCouponTime(
                                            this@CloudServicePlan3Activity,
                                            viewModel.discountEndTime
                                        )
                                    }
                                } else {
                                    binding.cloudPlan.layoutDiscountBanner.visibility =
                                        View.GONE
                                    viewModel.getAllServerPackageInfo(true)
                                }
                            }
                        }
                    }, 0, 1000)
                }
            }
        } else {
            binding.cloudPlan.layoutDiscountBanner.visibility = View.GONE
        }
    }


    /**
     * Injects a style that makes the page background transparent and lets the body fit its content.
     */
    private fun removeWhiteSpace() {
        // Called from onPageFinished, so the style is added to each page once it has loaded.
        binding.cloudPlan.webView.loadUrl(
            "javascript:(function() {" +
                    "var style = document.createElement('style');" +
                    "style.innerHTML = 'body { background-color: transparent !important; }';" +
                    "document.head.appendChild(style);" +
                    "document.body.style.height = 'fit-content';" +
                    "})()"
        )
    }

    /**
     * Builds the page URL. On 4G pages, tab types 0, 1 and 2 map to themes 1, 3 and 2. On cloud
     * pages the theme is the type plus 1, and the prefix is the pet page (pet 2 with isArenti),
     * the devTypeID 3 page, or the cloud page. The storage fields become the text null when no
     * package is selected. Example: 4G, tab type 1 and a 7-day type 0 package give
     * theme=3&type=2&storageType=0&storageTime=7.
     */
    private fun getUrl(serviceType: Int, position: Int, type: Int): String {
        val storageType = viewModel.currentPackageBean?.storageType
        val storageTime = viewModel.currentPackageBean?.storageTime
        return when (serviceType) {
            2 -> {
                val theme = when (position) {
                    0 -> 1
                    1 -> 3
                    else -> 2
                }
                prefix4G + "?lang=" + CommonUtils.getLangType(this) + "&theme=$theme&type=${type + 1}" + "&storageType=$storageType" +
                        "&storageTime=$storageTime" + "&sourceApp=${CommonFunction.SOURCEAPP}"
            }
            0 -> {
                val prefix = when {
                    viewModel.cameraInfo?.pet == 2 && CustomUiManager.isArenti() -> prefixPet
                    viewModel.cameraInfo?.devTypeID == 3 -> prefixBaby
                    else -> prefixCloud
                }
                val theme = position + 1
                prefix + "?lang=" + CommonUtils.getLangType(this) + "&theme=$theme&type=${type + 1}" + "&storageType=$storageType" +
                        "&storageTime=$storageTime" + "&sourceApp=${CommonFunction.SOURCEAPP}"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Configures the description WebView. Each finished load restyles the page, the page can call
     * pageInit on the AndroidBridge object, and wide viewport with overview mode fits the page to
     * the view width.
     */
    private fun initWebView() {
        binding.cloudPlan.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                removeWhiteSpace()
            }
        }
        //Set native interface
        binding.cloudPlan.webView.addJavascriptInterface(AndroidBridge(this), "AndroidBridge")
        //Scrollbars drawn inside the padding, overlaying the content
        binding.cloudPlan.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = binding.cloudPlan.webView.settings
        //Set js support
        webSettings.javaScriptEnabled = true
        //Set DOM storage support
        webSettings.domStorageEnabled = true
        //Setting database support
        webSettings.databaseEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //Fix page garbled characters
        webSettings.defaultTextEncodingName = "UTF-8"
        //Set zoom level
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        //adaption
        binding.cloudPlan.webView.settings.useWideViewPort = true
        binding.cloudPlan.webView.settings.loadWithOverviewMode = true
        binding.cloudPlan.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // Falls back to the app icon when the platform offers no video poster.
            override fun getDefaultVideoPoster(): Bitmap? = super.getDefaultVideoPoster() ?:
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_app
            )

            // Returning true claims the request; the callback is never invoked, so no file picker
            // appears.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                //Return true indicates that there is no file pop-up box here
                return true
            }
        }
    }

    /**
     * Object exposed to page JavaScript as AndroidBridge. Its methods run on a WebView background
     * thread, not on the UI thread. pageInit casts the context to this activity, so the bridge
     * must be built with it, as initWebView does.
     */
    class AndroidBridge(val context: Context) {

        @JavascriptInterface
        @Throws(JSONException::class)
        fun pageInit(resData: String) {
            // Parses the page's JSON. A missing height reads as 0 through optInt, and a malformed
            // string throws JSONException.
            Logger.i("tag","--->WebView--pageInit: $resData")
            val dataObject = BaseJSONObject(resData)
            val height = dataObject.optInt("height")
            (context as CloudServicePlan3Activity).dealWebHeight(height)
        }
    }

    /**
     * Applies the reported height once, in pixels, then returns the WebView to WRAP_CONTENT after
     * 200 ms. Example: the page reports 1200, so the view is 1200 px tall briefly and then sizes
     * to its content. The flag is cleared on the calling thread before the UI work is posted, so a
     * second report is ignored.
     */
    private fun dealWebHeight(height: Int) {
        if(!needDealWebHeight) return
        Logger.i("tag","--->WebView--pageInit--dealWebHeight")
        needDealWebHeight = false
        runOnUiThread {
            val layoutParams = binding.cloudPlan.webView.layoutParams
            layoutParams.height = height
            binding.cloudPlan.webView.layoutParams = layoutParams
        }
        handler.postDelayed({
            runOnUiThread {
                val layoutParams = binding.cloudPlan.webView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.cloudPlan.webView.layoutParams = layoutParams
            }
        }, 200)
    }

    /**
     * 展示4G流量卡可用流量的卡片样式
     */
    private fun init4GDataFree(traffic4gInfo: Traffic4gInfo) {
        // Card for a device with free data. It hides the placeholder, toolbar right text, bottom
        // bar, tips, quantity section and subscribe button, and shows the SIM number with a copy
        // action and a link to the service list. No package list is requested on this path.
        binding.noPackageView.visibility = View.GONE
        rightText?.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        binding.dataCard.tvServiceDate.text = String.format(Locale.CHINA, getString(R.string.cloud_service_expire_date), getString(R.string.traffic_lots_of))
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Uses the android.text ClipboardManager; setting its text replaces the clipboard
                // content.
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }
        binding.dataCard.layoutTips.visibility = View.GONE
        initBase6sCloud(
            binding.dataCard.layoutBasicCloud2,
            binding.dataCard.ivBaseCheck2,
            binding.dataCard.tvBaseTips2
        )
        binding.dataCard.layout4gOld.visibility = View.GONE
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * Switches between the data card view (back = true) and the cloud plan view (back = false)
     */
    private fun dealBackClick(back: Boolean) {
        // Example: initCardInfo calls this with true, which shows the card and clears backCard.
        // deal4GDialog calls it with false, which shows the plan list and sets backCard, so that
        // back returns to the card.
        if (back) {
            binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
            binding.ivCloudTop.visibility = View.GONE
            binding.btnSubscribe.visibility = View.GONE
            binding.layoutUserPolicy.visibility = View.GONE
            binding.dataCard.layoutDataCard.visibility = View.VISIBLE
            binding.btnSubscribeCard.visibility = View.VISIBLE
            binding.tvCustomerService.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE
            backCard = false
        } else {
            binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
            binding.ivCloudTop.visibility = View.VISIBLE
            binding.btnSubscribe.visibility = View.VISIBLE
            binding.layoutUserPolicy.visibility = View.VISIBLE
            binding.dataCard.layoutDataCard.visibility = View.GONE
            binding.btnSubscribeCard.visibility = View.GONE
            binding.tvCustomerService.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            backCard = true
        }
    }


    /**
     * Data card for a 4G repurchase. The renew button is enabled when enableNextData allows it or
     * when the SIM tip is needed, which keeps that tip reachable. Pressing it shows the tip, or
     * starts the order check in data-card mode. The toolbar back arrow mirrors the back callback.
     * Pending packages are split by their unlimited value, which drives the unlimited card and the
     * quantity section.
     */
    @SuppressLint("SetTextI18n")
    private fun initCardInfo(traffic4gInfo: Traffic4gInfo) {
        initBase6sCloud(binding.dataCard.layoutBasicCloud2, binding.dataCard.ivBaseCheck2, binding.dataCard.tvBaseTips2)

        binding.btnSubscribeCard.text = getString(R.string.add_continue_buy)

        viewModel.enableNextData.observe(this) {
            binding.btnSubscribeCard.isEnabled = it || viewModel.needShowSIMCardTips()
        }

        dealBackClick(true)
        binding.btnSubscribeCard.setOnClickListener {
            if (viewModel.needShowSIMCardTips()){
                DialogUtils.showConfirmDialog5(this,
                    "",
                    getString(R.string.service_4g_purchase_uncompatible_card),
                    "",
                    "",
                    { dialog, _ ->
                        dialog.dismiss()
                    },
                    null)
            } else {
                firstDealOrderStatus4G = true
                dealOrderStatus()
            }
        }

        binding.tvCustomerService.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                canEnterCustomerService()
            }
        }

        ivBack?.setOnClickListener {
            if (backCard) dealBackClick(true)
            else finish()
        }

        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = traffic4gInfo.simID
                showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
            }
        }
        binding.dataCard.tvBaseTips2.text = "*" + getString(R.string.device_service_basic_cloud_storage_tip)

        // When SHOW_6S_SWITCH is 1, the tip is INVISIBLE and still keeps its space.
        if (CommonFunction.SHOW_6S_SWITCH == 1) binding.dataCard.tvBaseTips2.visibility = View.INVISIBLE

        binding.dataCard.ivToMyService.setOnClickListener {
            startActivity(Intent(this, CloudServiceListActivity::class.java))
        }

        val unlimitedList = mutableListOf<Traffic4gInfo.PackageInfo>()
        val standardList = mutableListOf<Traffic4gInfo.PackageInfo>()
        traffic4gInfo.prePackageInfoList.forEach {
            if (it.unlimited == 1) unlimitedList.add(it)
            else standardList.add(it)
        }

        //不限量套餐卡片
        if (traffic4gInfo.currentPackageInfo?.unlimited == 1 || unlimitedList.size > 0) {
            binding.dataCard.layoutCard.visibility = View.VISIBLE
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) {
                binding.dataCard.layoutTips.visibility = View.GONE

                //套餐已生效
                if (traffic4gInfo.currentPackageInfo!!.expireTime > 0L) {
                    if (traffic4gInfo.currentPackageInfo!!.cloudType == 1){
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event)
                        if (traffic4gInfo.currentPackageInfo!!.aiType == 1){
                            binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package) + "+" + getString(R.string.cloud_storage_event) + "+" + getString(R.string.ai_plan_high_grade)
                        }
                    } else {
                        binding.dataCard.tvServiceName.text = getString(R.string.com_4g_data_package)
                    }
                    binding.dataCard.tvServiceDate.text = String.format(
                        Locale.CHINA,
                        getString(R.string.cloud_service_expire_date),
                        TimeUtil.toNYR(traffic4gInfo.currentPackageInfo!!.expireTime, "yyyy.MM.dd")
                    )
                } else {
                    //套餐未生效
                    binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_active)
                    binding.dataCard.tvServiceDate.text = getString(R.string.com_check_purchase_info_later)
                }

            } else if (unlimitedList.size > 0) {
                binding.dataCard.layoutCard.setBackgroundResource(R.drawable.bg_4g_info_invalid)
                binding.dataCard.tvServiceName.text = getString(R.string.com_4g_info_wait_unactive)
                if (traffic4gInfo.currentPackageInfo != null) binding.dataCard.layoutTips.visibility = View.VISIBLE
                else binding.dataCard.layoutTips.visibility = View.GONE
                binding.dataCard.tvServiceDate.visibility = View.GONE
            }
        } else {
            binding.dataCard.layoutCard.visibility = View.GONE
        }

        // The quantity section is set up for a current quantity package (unlimited 0) or for
        // pending quantity packages, but it stays hidden while the current package is unlimited.
        if (traffic4gInfo.currentPackageInfo?.unlimited == 0 || standardList.size > 0) {
            //老定量流量套餐
            if (traffic4gInfo.currentPackageInfo?.unlimited == 1) binding.dataCard.layout4gOld.visibility = View.GONE
            else binding.dataCard.layout4gOld.visibility = View.VISIBLE

            if (traffic4gInfo.currentPackageInfo?.unlimited == 0) {
                binding.dataCard.layout4gOldCurrent.visibility = View.VISIBLE
                binding.dataCard.tvTrafficDate.text =
                    TimeUtil.toNYR(traffic4gInfo.currentPackageInfo!!.expireTime) + " " + getString(R.string.device_cloud_expire)
                binding.dataCard.tvTotalData.text = traffic4gInfo.currentPackageInfo!!.qtavalue + "MB"
                binding.dataCard.tvResidualData.text = traffic4gInfo.currentPackageInfo!!.qtabalance + "MB"
                binding.dataCard.tvUsedData.text = traffic4gInfo.currentPackageInfo!!.qtaconsumption + "MB"
            } else {
                binding.dataCard.layout4gOldCurrent.visibility = View.GONE
            }
            // Pending quantity packages get an expand toggle whose state lives in the icon's tag,
            // starting collapsed. The detail list starts open only when there is no current
            // quantity row.
            if (standardList.size > 0){
                //老用户还有已购买的未使用的定量套餐
                binding.dataCard.ivExpand.visibility = View.VISIBLE
                if (binding.dataCard.layout4gOldCurrent.visibility == View.GONE) binding.dataCard.llNoUseTrafficDetail.visibility =
                    View.VISIBLE
                else binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                binding.dataCard.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = TrafficPackageAdapter(this, standardList)
                binding.dataCard.recyclerView.adapter = adapter

                binding.dataCard.ivExpand.tag = false
                binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                binding.dataCard.ivExpand.setOnClickListener(View.OnClickListener {
                    if (binding.dataCard.ivExpand.tag as Boolean){
                        binding.dataCard.ivExpand.tag = false
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_expand_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
                    }else{
                        binding.dataCard.ivExpand.tag = true
                        binding.dataCard.ivExpand.setImageResource(R.drawable.ic_traffic_manager_hidden_more)
                        binding.dataCard.llNoUseTrafficDetail.visibility = View.VISIBLE
                    }
                })
            } else {
                binding.dataCard.ivExpand.visibility = View.GONE
                binding.dataCard.llNoUseTrafficDetail.visibility = View.GONE
            }
        } else {
            binding.dataCard.layout4gOld.visibility = View.GONE
        }

        // The guide is posted 300 ms later through a Handler on the current thread's looper, and
        // only when the unlimited card is visible.
        if (binding.dataCard.layoutCard.visibility == View.VISIBLE){
            Handler().postDelayed({
                showGuide()
            }, 300)
        }
    }


    /**
     * Shows the guide highlighting ivToMyService only once, tracked by a preference. The
     * preference is set before the guide is built, so the guide is not retried even if it does not
     * appear.
     */
    private fun showGuide() {
        if (!PreferenceUtils.getInstance().init(this).showCardGuide) {
            PreferenceUtils.getInstance().init(this).setShowCardGuide(true)
            val builder = GuideBuilder()
            builder.setTargetView(binding.dataCard.ivToMyService)
                .setAlpha(200)
                .setHighTargetPadding(15)
                .setHighTargetGraphStyle(1)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                }
            })
            builder.addComponent(GuideComponentCard())
            guide = builder.createGuide()
            guide?.show(this)
        }
    }

    /**
     * Removes this page from CloudUtils under TAG and cancels the countdown, so no tick touches
     * views after destruction.
     */
    override fun onDestroy() {
        CloudUtils.removeCloudPage(TAG)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
