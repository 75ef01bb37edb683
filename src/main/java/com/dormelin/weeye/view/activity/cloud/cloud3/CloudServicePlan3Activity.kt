package com.dormelin.weeye.view.activity.cloud.cloud3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.binioter.guideview.Guide
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import java.util.Timer

class CloudServicePlan3Activity : BasePay3Activity() {
    private lateinit var binding: ActivityCloudServicePlan3Binding
    private val packageItemList: MutableList<ServicePackageBean> = mutableListOf()
    private var packageAdapter: PackageAdapter3? = null
    private var timer: Timer? = null
    private var backCard = false
    private var guide: Guide? = null
    private var needDealWebHeight = false
    private var needRefreshCardInfo = false
    private var showOrderAfterWaitTime = false
    private var firstDealOrderStatus4G = false

    private val queryPurchasesCallback = QueryPurchasesCallback {
        // The dialog is posted to the main thread so it can be shown whichever thread the purchase
        // query reports on.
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

    override val cbxUserPolicy: CheckBox
        get() = binding.cbxUserPolicy
    override val tvUserPolicy: TextView
        get() = binding.tvUserPolicy
    override val layoutUserPolicy: View
        get() = binding.layoutUserPolicy
    override val tvPrivacyAgreement: TextView
        get() = binding.tvPrivacyAgreement
    override val cbxUserPolicy2: CheckBox
        get() = binding.cloudPlan.cbxUserPolicy2
    override val tvUserPolicy2: TextView
        get() = binding.cloudPlan.tvUserPolicy2
    override val layoutUserPolicy2: View
        get() = binding.cloudPlan.layoutUserPolicy2
    override val tvPrivacyAgreement2: TextView
        get() = binding.cloudPlan.tvPrivacyAgreement2

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While backCard is set, Back is routed to dealBackClick(true) and the screen stays
            // open.
            if (backCard) {
                dealBackClick(true)
            } else {
                // Disable this callback before delegating, otherwise onBackPressed would dispatch
                // back to this same callback and loop instead of running the default back
                // handling.
                this.isEnabled = false
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServicePlan3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()

        // 统计
        val packageType = viewModel.getServicePackageType()
        val from = viewModel.getFrom()
        val deviceID = viewModel.getCameraInfo()?.deviceID ?: ""
        EventRecorder.recordEnterServicePlanPage2(
            packageType, from, 2, deviceID,
            DiscountsUtils.getDiscountsSaleId(viewModel.getServicePackageType())
        )
    }

    override fun onResume() {
        super.onResume()
        // Purchases are re-queried on every resume, so the refund tip can appear again each time
        // the user returns to this screen.
        viewModel.queryPurchasesAsync(queryPurchasesCallback)
        // The flag is cleared after one refresh, so traffic info is fetched once per time it is
        // set, not on every resume.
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
        // Assumes toolbarLayout exists and has margin layout params; otherwise this cast throws.
        val params = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin of 100 is in raw pixels, so its visual size varies with screen density.
        params.setMargins(0, 100, 0, 0)
        toolbarLayout?.layoutParams = params
        if (viewModel.getServicePackageType() == 2) {
            title?.setText(getString(R.string.service_4g_smart_care))
        } else {
            title?.setText(getString(R.string.service_cloud_care_plan))
        }
        title?.visibility = View.GONE

        hideView()
        binding.noPackageView.visibility = View.VISIBLE

        initBaseFunction()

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
        initServiceList()
        addScrollViewListener()

        // Type 2 swaps the plan header's title, icon and subtitle for the 4G wording.
        if (viewModel.getServicePackageType() == 2) {
            initDataView()
        }

        showLoading()
        viewModel.getOrderDealStatus()
        // Only type 2 opened from settings waits for traffic info; every other case loads the plan
        // list directly.
        if (viewModel.getFormSetting() && viewModel.getServicePackageType() == 2) {
            // The observer is registered before get4gTrafficInfo below, so the first result
            // reaches it; the retry button reuses this same observer.
            viewModel.getTrafficInfoData().observe(this) {
                if (it.isSuccess == true) {
                    // 隐藏请求失败界面
                    binding.layoutFailedPage.visibility = View.GONE
                    initActivationCode()

                    // On the data-free path the package list is not fetched.
                    if (CommonUtils.hasDataFree(viewModel.getCameraInfo()?.deviceID)) {
                        // 隐藏加载圈
                        dismissLoading()
                        /***
                         * 有数据免费套餐
                         */
                        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                        init4GDataFree(it.data)
                    } else {
                        // If data is null, the null-safe size check counts as non-zero and
                        // trialType as not 1, so this falls into the repurchase branch. A current
                        // package with trialType 1 always goes to the plan list.
                        if (viewModel.needToThirdServicePage() || ((it.data?.currentPackageInfo != null
                                    || it.data?.getPrePackageInfoList()?.size != 0)
                                    && it.data?.currentPackageInfo?.trialType != 1)
                        ) {
                            if (viewModel.needToThirdServicePage()) {
                                toThirdServicePage()
                            } else {
                                viewModel.setRepurchase4g(true)
                                binding.dataCard.layoutDataCard.visibility = View.VISIBLE
                                binding.layoutBottom.visibility = View.VISIBLE
                                initCardInfo(it.data)
                            }
                        } else {
                            if (viewModel.needToThirdServicePage()) {
                                toThirdServicePage()
                            } else {
                                viewModel.setRepurchase4g(false)

                                // 加载套餐列表
                                binding.ivCloudTop.visibility = View.VISIBLE
                                binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE
                            }
                        }

                        // The package list is fetched on both non-free paths, including after the
                        // third-party service page is opened.
                        viewModel.getAllServerPackageInfo(false)
                    }
                } else {
                    // 隐藏加载圈
                    dismissLoading()
                    // 显示请求失败界面
                    binding.layoutFailedPage.visibility = View.VISIBLE
                    // Each failure sets a new listener, replacing the old one, so one tap triggers
                    // one request.
                    binding.btnRetry.setOnClickListener {
                        showLoading()
                        viewModel.get4gTrafficInfo()
                    }
                }
            }
            viewModel.get4gTrafficInfo()
        } else {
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
        binding.cloudPlan.tvCloudTitle.text = getString(R.string.service_4g_smart_care)
        binding.cloudPlan.tvCloudTitle.setCompoundDrawablesRelativeWithIntrinsicBounds( R.drawable.data_plan_title_0, 0, 0, 0)
        binding.cloudPlan.tvCloudTitleDes.text = getString(R.string.service_wireless_guardian_more_free)
    }

}
