/*
 * Lets the user pick a service plan for the selected devices (yearly or half-yearly, quarterly,
 * monthly) and a device count, shows prices and discount badges, then takes payment through a
 * bottom-sheet dialog. Prices and packages come from the shared CloudViewModel via CloudUtils
 * helpers; every selection change writes meal type, device count or pay type into the model and
 * must be followed by checkPackage and then showPriceInfo so the model and the cards agree.
 * Payment branches by payType into Google Play billing, a checkout screen reached from a created
 * order, an in-dialog WebView card flow talking back through NativeBridge, or WeChat Pay via a
 * local broadcast. Every outcome funnels into dealPayResult or paySuccess, which opens the success
 * screen or returns a result and finishes.
 */
package com.dormelin.weeye.view.activity.cloud

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SelectYooMoneyAdapter
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.GooglePurchasesState
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServiceSelectBinding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter

import java.io.Serializable
import java.util.Locale

class CloudServiceSelectActivity : BaseActivity() {
    /**
     * Agreement checkbox inside the pay dialog; null until showPayDialog has run, and the
     * pay-button and card-order checks only prompt for the agreement when it is non-null and
     * unchecked.
     */
    private var cbxUserPolicy: CheckBox? = null
    /**
     * The currently built payment dialog; showPayDialog refuses to build a second one while this
     * one is showing, and most payment branches dismiss it after starting an order.
     */
    private var dialog: Dialog? = null
    /**
     * Set only when the WeChat result receiver is first registered; onDestroy uses it together
     * with the receiver to unregister.
     */
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Currency and price labels inside the pay dialog, refreshed by the currentPackageBeanData
     * observer whenever the model switches package.
     */
    private var tvSymbolDialog: TextView? = null
    private var tvPriceDialog: TextView? = null
    /**
     * All selection, pricing and order state of this screen lives in this model; it is resolved on
     * first access, which happens in initData during onCreate.
     */
    private val viewModel: CloudViewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * Assigned in showPayDialog from the dialog layout; initWebView, initButton and
     * dealPayItemClick touch it, so calling them before any dialog has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    /**
     * Third-party order id taken from the create-order response for payType 7; the WeChat receiver
     * captures or closes this order and clears it back to an empty string on cancel or failure.
     */
    private var wechatOrderId: String = ""
    /**
     * Created and registered at most once, by initWechatPayBroadcastReceiver, and unregistered in
     * onDestroy.
     */
    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    /**
     * Card-payment page on the API server; initWebView appends the PayPal flow type, currency and
     * client id as query parameters to this base.
     */
    private var baseUrl: String = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * Only clears the loading indicator once the billing flow has launched or failed to launch;
     * the purchase outcome itself arrives later through the GooglePayCallback below.
     */
    private val launchBillingCallback: LaunchBillingCallback = object : LaunchBillingCallback {
        override fun onSuccess() {
            dismissLoading()
        }

        override fun onFailed(code: Int) {
            dismissLoading()
        }
    }

    /**
     * Billing listener handed to connectGooglePay in initData; each branch ends in a toast, a
     * dialog or paySuccess, and each path that shows a dialog dismisses the loading indicator
     * first.
     */
    private val callback = object : GooglePayCallback {
        override fun onPurchasesUpdated(
            googlePurchasesState: GooglePurchasesState?,
            purchase: GooglePurchase
        ) {
            // PURCHASED and UNSPECIFIED_STATE both pass the purchase to the model for handling
            // with the loading indicator left on; the other states only toast, and any unlisted or
            // null state counts as a failure.
            when (googlePurchasesState) {
                GooglePurchasesState.PURCHASED, GooglePurchasesState.UNSPECIFIED_STATE -> {
                    showLoading()
                    viewModel.handlePurchase(purchase)
                }

                GooglePurchasesState.USER_CANCELED -> showToast(getString(R.string.apple_pay_payment_cancelled))
                GooglePurchasesState.OTHERS -> showToast(getString(R.string.apple_pay_payment_failed))
                GooglePurchasesState.PENDING -> showToast("Purchase.PurchaseState.PENDING")
                else -> showToast(getString(R.string.apple_pay_payment_failed))
            }
        }

        override fun onRecovered(code: Int) {
            // Wrapped in runOnUiThread so the confirm dialog is built on the main thread whatever
            // thread the billing library calls back on; codes other than 1208 and 1209 yield an
            // empty message.
            dismissLoading()
            runOnUiThread {
                val content = when (code) {
                    1208 -> {
                        getString(R.string.pay_subscription_valid_period)
                    }

                    1209 -> {
                        getString(R.string.pay_subscription_restored)
                    }

                    else -> {
                        ""
                    }
                }
                DialogUtils.showConfirmDialog(
                    this@CloudServiceSelectActivity,
                    content
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming sends a global (not local) broadcast with msgId 1 and the exit
                    // action, so any receiver registered for that action elsewhere in the app
                    // reacts.
                    val intent = Intent()
                    intent.putExtra("msgId", 1)
                    intent.action = "com.fenrofen.test.exit_app"
                    sendBroadcast(intent)
                }
            }
        }

        override fun onPaySuccess() {
            dismissLoading()
            // The order number is copied from the billing singleton before paySuccess, which
            // receives an empty bundle since the billing flow returns no extras.
            viewModel.currencyOrderNum = GooglePayManager.getInstance().currencyOrderNum
            paySuccess(Bundle())
        }

        override fun onCreateOrderFailed(code: Int, msg: String) {
            dismissLoading()
            // Codes 1203 and 1243 get their own messages, anything else a generic create-order
            // failure; the msg argument is not shown to the user.
            val content = when (code) {
                1203 -> {
                    getString(R.string.apple_pay_subscription_exist)
                }

                1243 -> {
                    getString(R.string.error_1243)
                }

                else -> {
                    getString(R.string.apple_pay_create_order_failed)
                }
            }
            DialogUtils.showConfirmDialog(
                this@CloudServiceSelectActivity,
                content
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        override fun onPayFailed(code: Int) {
            dismissLoading()
            val content = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(
                this@CloudServiceSelectActivity,
                content
            ) { dialog, _ ->
                dialog.dismiss()
            }

            // Records the failure with the package's productId, whereas dealPayResult records the
            // package id for the other payment routes.
            EventRecorder.recordPayFailed(
                CommonUtils.formatDeviceId(viewModel.getIdList()),
                "",
                viewModel.getRealPackageBean()?.productId,
                viewModel.selectedMealType,
                viewModel.payType,
                code
            )
        }
    }


    private lateinit var binding: ActivityCloudServiceSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudServiceSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first: it builds the payment list that initView's pricing and
        // checkPackage calls read. The page is registered with CloudUtils under TAG and removed
        // again in onDestroy.
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initData() {
        super.initData()
        // Connects billing with the purchase listener above, then builds the payment-method list
        // from the model.
        viewModel.connectGooglePay(this, callback)
        viewModel.initPaymentData(this)
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        title?.setText(getString(R.string.device_cloud_purchase))
        // Package type 2 adds a toolbar link to the traffic protocol screen; other types leave the
        // right text untouched.
        if (viewModel.servicePackageType == 2) {
            rightText?.setVisibility(View.VISIBLE)
            rightText?.setText(getString(R.string.com_need_know_buy))
            rightText?.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        TrafficProtocolActivity::class.java
                    )
                )
            }
        }

        // Type 1 gets AI-plan wording and every other type storage wording; type 2 overwrites this
        // further down with data-plan wording.
        when (viewModel.servicePackageType) {
            1 -> {
                binding.tvCloudTitle.setText(getString(R.string.ai_intelligent_analysis_plan))
                binding.tvCloudDes.setText(getString(R.string.ai_plan_subscribe_devices_num))
            }

            else -> {
                binding.tvCloudTitle.setText(getString(R.string.cloud_storage_plan))
                binding.tvCloudDes.setText(getString(R.string.cloud_storage_subscribe_devices_num))
            }
        }
        // Order matters: discount badges first, then the yearly card is selected by default; once
        // package data is present prices are drawn and initPricePatch reselects the first card
        // that pricing left visible, since CloudUtils may hide cards.
        initDiscounts()
        initCheckPackage(0)
        if (viewModel.serviceInfoData.value?.data != null) {
            viewModel.initPaymentData(this)
            showPriceInfo()
            initPricePatch()
        }
        //检查批量购买按钮是否置灰
        if (viewModel.selectedDevice.size >= viewModel.maxDevNum) {
            // Both stepper icons are drawn disabled when the selected devices already reach the
            // maximum; the click handlers below still check the limits themselves, so the icons
            // are only visual state.
            binding.ivReduce.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.cloud_device_reduce_d
                )
            )
            binding.ivAdd.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.cloud_device_add_d
                )
            )
        }
        binding.ivReduce.setOnClickListener {
            // Stepping down keeps devNum above minDevNum. Example with min 1: devNum 3 becomes 2,
            // still above 1, so the minus icon stays enabled; at 2 it becomes 1 and the icon greys
            // out. The plus icon is always re-enabled because the count is now below the maximum.
            if (viewModel.devNum > viewModel.minDevNum) {
                viewModel.devNum = viewModel.devNum - 1
                if (viewModel.devNum > viewModel.minDevNum) {
                    binding.ivReduce.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.cloud_device_reduce
                        )
                    )
                } else {
                    binding.ivReduce.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.cloud_device_reduce_d
                        )
                    )
                }
                binding.ivAdd.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.cloud_device_add
                    )
                )

                // After the count changes, pay type is reset and the package is rechecked before
                // prices are redrawn, so the cards never show a price for the old count.
                viewModel.resetPayType()
                viewModel.checkPackage()
                showPriceInfo()
            }
        }

        //批量购买设备数 add
        binding.ivAdd.setOnClickListener {
            // Mirror of the minus handler. Example with max 5: devNum 4 becomes 5, which equals
            // the maximum, so the plus icon greys out while the minus icon is re-enabled.
            if (viewModel.devNum < viewModel.maxDevNum) {
                viewModel.devNum = viewModel.devNum + 1
                if (viewModel.devNum < viewModel.maxDevNum) {
                    binding.ivAdd.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.cloud_device_add
                        )
                    )
                } else {
                    binding.ivAdd.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.cloud_device_add_d
                        )
                    )
                }
                binding.ivReduce.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.cloud_device_reduce
                    )
                )

                viewModel.resetPayType()
                viewModel.checkPackage()
                showPriceInfo()
            }
        }

        // Data plans (type 2) hide the steppers and show all three cards; every other type hides
        // the quarterly card, leaving only yearly and monthly.
        if (viewModel.servicePackageType == 2) {
            binding.tvCloudTitle.setText(getString(R.string.com_4g_data_plan_1))
            binding.tvCloudDes.setText(getString(R.string.service_subscribe_devices_num))
            binding.ivReduce.setVisibility(View.GONE)
            binding.ivAdd.setVisibility(View.GONE)
        } else {
            binding.layoutQuarter.setVisibility(View.GONE)
        }

        //当只有半年套餐的时候，修改标题和描述为半年
        if (viewModel.cloudType == 1) {
            // cloudType 1 means only the half-year package is offered; the title drops the first
            // character of the half-year unit string so it reads as a heading.
            binding.tvYearTitle.setText(getString(R.string.device_cloud_half_year_unit).substring(1))
            binding.tvYearDes.setText(getString(R.string.cloud_half_year_buy_des))
        }

        //choose cloud service package
        binding.layoutYear.setOnClickListener {
            // The three cards map to positions 0 (yearly or half-yearly), 1 (quarterly) and 2
            // (monthly) of initCheckPackage; prices are redrawn after each switch.
            initCheckPackage(0)
            showPriceInfo()
        }
        //choose cloud service package
        binding.layoutQuarter.setOnClickListener {
            initCheckPackage(1)
            showPriceInfo()
        }
        //choose cloud service package
        binding.layoutSubscribe.setOnClickListener {
            initCheckPackage(2)
            showPriceInfo()
        }
        binding.btnSubscribe.setOnClickListener {
            // Only opens the payment dialog; the actual order is started from the dialog's own pay
            // button.
            showPayDialog()
        }
        // initCoupon must run after the card listeners are attached, because it selects the
        // monthly card through performClick, which would do nothing without a listener.
        initPrivacy()
        //init coupon
        initCoupon()

    }

    /**
     * subBean is the Boolean returned by the CloudUtils price helpers; it switches the card
     * between subscription and one-time wording. Meal type "Y" updates the yearly card, "S" the
     * quarterly card, and any other value the monthly card; for example ("M", true) sets the
     * monthly subscription title.
     */
    private fun showSubscribeOrPurchase(mealType: String, subBean: Boolean) {
        if ("Y" == mealType) {
            if (subBean) {
                binding.tvYearTitle.setText(getString(R.string.service_pay_annually_subscription))
                binding.tvYearDes.setText(getString(R.string.cloud_subscribe_annually_buy_des))
            } else {
                binding.tvYearTitle.setText(getString(R.string.service_buy_one_year))
                binding.tvYearDes.setText(getString(R.string.cloud_year_buy_des))
            }
        } else if ("S" == mealType) {
            if (subBean) {
                binding.tvQuarterTitle.setText(getString(R.string.service_pay_quarterly_subscription))
                binding.tvQuarterDes.setText(getString(R.string.cloud_subscribe_quarterly_buy_des))
            } else {
                binding.tvQuarterTitle.setText(getString(R.string.service_buy_one_season))
                binding.tvQuarterDes.setText(getString(R.string.cloud_season_buy_des))
            }
        } else {
            if (subBean) {
                binding.tvSubscribeTitle.setText(getString(R.string.apple_pay_monthly_subscription))
                binding.tvSubscribeDes.setText(getString(R.string.cloud_subscribe_buy_des))
            } else {
                binding.tvSubscribeTitle.setText(getString(R.string.service_buy_one_month))
                binding.tvSubscribeDes.setText(getString(R.string.cloud_Month_buy_des))
            }
        }
    }

    /**
     * Highlights the chosen card with the filled background and outlines the other two, writes
     * meal type and subscription flag into the model, then resets pay type and rechecks the
     * package. The button label is read from viewModel.subscribe after checkPackage; positions
     * outside 0 to 2 change nothing.
     */
    private fun initCheckPackage(position: Int) {
        when (position) {
            0 -> {
                binding.layoutYear.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_bg_radius10
                    )
                )
                binding.layoutQuarter.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                binding.layoutSubscribe.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                // Choosing the yearly card resets the count to the number of selected devices, so
                // a count raised with the plus button is lost: with 2 devices selected and the
                // count raised to 4, tapping the card brings it back to 2.
                viewModel.devNum = viewModel.selectedDevice.size
                // For repurchases cloudType is refreshed first, because it decides the meal type
                // on the next line: cloudType 1 gives "X", anything else "Y".
                if (viewModel.repurchase4g) {
                    viewModel.cloudType = viewModel.getRepurchaseCloudType()
                }
                viewModel.selectedMealType = if (viewModel.cloudType == 1) "X" else "Y"
                viewModel.subscribe = false
                viewModel.resetPayType()
                viewModel.checkPackage()
                binding.llCloudFreeTip.setVisibility(View.GONE)
                if (viewModel.subscribe) {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_subscribe_now))
                } else {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_buy_now))
                }
            }

            1 -> {
                binding.layoutYear.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                binding.layoutQuarter.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_bg_radius10
                    )
                )
                binding.layoutSubscribe.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                // Quarterly is always a one-time purchase; the free-trial tip is hidden for this
                // card and the yearly card.
                viewModel.selectedMealType = "S"
                viewModel.subscribe = false
                viewModel.resetPayType()
                viewModel.checkPackage()
                binding.llCloudFreeTip.setVisibility(View.GONE)
                if (viewModel.subscribe) {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_subscribe_now))
                } else {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_buy_now))
                }
            }

            2 -> {
                binding.layoutYear.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                binding.layoutQuarter.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_radius10
                    )
                )
                binding.layoutSubscribe.setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.bg_btn_line_gray_bg_radius10
                    )
                )
                viewModel.selectedMealType = "M"
                // Monthly is a subscription everywhere except when the model's country code is
                // "CN", where it is a one-time purchase.
                viewModel.subscribe = viewModel.getCountryCode() != "CN"
                viewModel.resetPayType()
                viewModel.checkPackage()
                val couponInfo = viewModel.couponResult.value
                // The free-first-month tip appears only when the coupon list is non-empty; the
                // else branch only logs and leaves the tip's visibility unchanged.
                if (couponInfo?.coupon != null && couponInfo.coupon!!.isNotEmpty()) {
                    binding.llCloudFreeTip.visibility = View.VISIBLE
                    Log.e("ServiceSelectActivity1", "有优惠")
                } else {
                    Log.e("ServiceSelectActivity1", "没有优惠")
                }
                if (viewModel.subscribe) {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_subscribe_now))
                } else {
                    binding.btnSubscribe.setText(getString(R.string.cloud_storage_buy_now))
                }
            }

        }
    }

    /**
     * Scans the discount list for a non-subscription yearly entry whose storage type, device count
     * and AI type match the model and which is active; a match on the current payType wins,
     * otherwise one on payType 2 is kept. When several entries match, forEach leaves the last one
     * in each variable.
     */
    private fun initDiscounts() {
        var discountsBeanYear: ServicePackageBean? = null
        var discountsBeanYear1: ServicePackageBean? = null
        val servicePackageInfo = viewModel.serviceInfoData.value
        servicePackageInfo?.data?.discountsPackageList?.forEach {
            //不是订阅才显示优惠
            if (!it.isSubscribe && it.storageType == viewModel.selectedStorageType && it.bindDeviceNum == viewModel.devNum && "Y" == it.mealType && it.aiType == viewModel.aiType && DiscountsUtils.isDiscountsActive(
                    it,
                    viewModel.servicePackageType
                )
            ) {
                if (it.payType == viewModel.payType) {
                    discountsBeanYear = it
                } else if (it.payType == 2) {
                    discountsBeanYear1 = it
                }
            }
        }

        //没有匹配当前支付方式的优惠时，使用支付方式2的优惠
        var payTypeDifferent = false
        // The fallback to payType 2 is marked so the package lookup below matches by
        // originalPackageId instead of productId.
        if (discountsBeanYear == null && discountsBeanYear1 != null) {
            payTypeDifferent = true
            discountsBeanYear = discountsBeanYear1
        }

        if (discountsBeanYear != null) {
            val packageBeanYear =
                servicePackageInfo?.data?.packageList?.find { packageBean ->
                    if (viewModel.payType == 3 && !payTypeDifferent) {
                        return@find discountsBeanYear!!.productId == packageBean.productId
                    } else {
                        return@find discountsBeanYear!!.originalPackageId == packageBean.id
                    }
                }
        }
        // Only package types that DiscountsUtils allows get badges. When a yearly discount exists,
        // the generic discount line is hidden and its single end time drives the countdown on all
        // three cards.
        if (DiscountsUtils.supportDiscountsBuy(viewModel.servicePackageType)) {
            Logger.i("tag", "time--${discountsBeanYear?.endTime}")
            Logger.i("tag", "time--${System.currentTimeMillis()}")
            if (discountsBeanYear != null) {
                binding.tvDiscount.setVisibility(View.GONE)
                binding.tvYearDiscountDes.setVisibility(View.INVISIBLE)
                setDiscountTime(
                    binding.discountYearTime,
                    discountsBeanYear!!.endTime
                )
                setDiscountTime(
                    binding.discountQuarterTime,
                    discountsBeanYear!!.endTime
                )
                setDiscountTime(
                    binding.discountSubscribeTime,
                    discountsBeanYear!!.endTime
                )
            }
            // Re-reads the same LiveData value and shadows the outer variable; the badge prices
            // below come from it.
            val servicePackageInfo =
                viewModel.serviceInfoData.value

            servicePackageInfo?.let { info ->
                info.data?.let {
                    //设置原价格和优惠方案
                    val year = CloudUtils.matchDiscountBean(
                        it,
                        2,
                        viewModel.devNum,
                        "Y",
                        viewModel.selectedStorageType,
                        viewModel.aiType,
                        viewModel.cloudType
                    )
                    // All three badges look up discounts for payType 2 with the current count,
                    // storage type, AI type and cloudType, differing only in meal type.
                    val quarter = CloudUtils.matchDiscountBean(
                        it,
                        2,
                        viewModel.devNum,
                        "S",
                        viewModel.selectedStorageType,
                        viewModel.aiType,
                        viewModel.cloudType
                    )
                    val subscribe = CloudUtils.matchDiscountBean(
                        it,
                        2,
                        viewModel.devNum,
                        "M",
                        viewModel.selectedStorageType,
                        viewModel.aiType,
                        viewModel.cloudType
                    )
                    // A monthly discount with packageProperty 1 marks the first month as free;
                    // updateDiscountInfo then keeps the monthly original price hidden. The flag is
                    // only ever set here, never cleared in this class.
                    if (subscribe != null && subscribe.packageProperty == 1) {
                        viewModel.hasFirstMonthFree = true
                    }

                    setOriginalPrice(binding.tvYearOriginalPrice, year)
                    setOriginalPrice(binding.tvQuarterOriginalPrice, quarter)
                    setOriginalPrice(binding.tvSubscribeOriginalPrice, subscribe)

                    setDiscountText(binding.discountYear, year)
                    setDiscountText(binding.discountQuarter, quarter)
                    setDiscountText(binding.discountSubscribe, subscribe)

                }
            }

            // A festival type of zero or above restyles all three badges; a negative type keeps
            // the default style.
            if (DiscountsUtils.getDiscountsFestivalType() >= 0) {
                setDiscountStyle(
                    binding.discountYear,
                    DiscountsUtils.getDiscountsFestivalType()
                )
                setDiscountStyle(
                    binding.discountQuarter,
                    DiscountsUtils.getDiscountsFestivalType()
                )
                setDiscountStyle(
                    binding.discountSubscribe,
                    DiscountsUtils.getDiscountsFestivalType()
                )
            }

        }
    }

    private fun updateDiscountInfo() {
        // Runs after prices are drawn: each card whose discount badge is visible also shows its
        // struck-through original price, except the monthly card when the first month is free.
        if (binding.discountYear.visibility == View.VISIBLE) {
            binding.tvYearOriginalPrice.visibility = View.VISIBLE
        }

        if (binding.discountQuarter.visibility == View.VISIBLE) {
            binding.tvQuarterOriginalPrice.visibility = View.VISIBLE
        }

        if (binding.discountSubscribe.visibility == View.VISIBLE && !viewModel.hasFirstMonthFree) {
            binding.tvSubscribeOriginalPrice.visibility = View.VISIBLE
        }
    }

    private fun setOriginalPrice(textView: TextView, disBean: ServicePackageBean?) {
        // Assigning paintFlags replaces every flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        textView.paint.isAntiAlias = true
        // Maps meal type to a unit suffix, with anything unknown using the monthly unit. Example:
        // currencySymbol "$", money 9.99 and meal type "Y" render "$9.99" followed by the yearly
        // unit string.
        val timeUnit = when (disBean?.mealType) {
            "Y" -> {
                getString(R.string.device_cloud_year_unit)
            }

            "X" -> {
                getString(R.string.device_cloud_half_year_unit)
            }

            "S" -> {
                getString(R.string.device_cloud_season_unit)
            }

            "M" -> {
                getString(R.string.device_cloud_month_unit)
            }

            else -> {
                getString(R.string.device_cloud_month_unit)
            }
        }
        textView.text = "${disBean?.currencySymbol}${disBean?.money.toString()}$timeUnit"

        //设置折扣文字，划线描述
        if (disBean != null && disBean.isSubscribe) {
            // Subscription beans also fill the monthly discount description; the discount is
            // formatted with Locale.CHINA so the decimal separator does not depend on the device
            // locale.
            val discount = String.format(
                Locale.CHINA,
                getString(R.string.com_discount),
                DiscountsUtils.formatDiscounts(disBean.discount)
            )
            val price =
                "${disBean.currencySymbol}${disBean.money}" + "/${getString(R.string.cloud_service_month_unit)}"
            binding.tvSubscribeDiscountDes.visibility = View.VISIBLE
            // packageProperty 1 is the free-first-month case: the description carries only the
            // monthly price and the struck-through price is hidden; otherwise both discount and
            // price are filled in.
            if (disBean.packageProperty == 1) {
                binding.tvSubscribeDiscountDes.text = String.format(
                    getString(R.string.com_free_first_month_des1), price
                )
                binding.tvSubscribeOriginalPrice.visibility = View.GONE
            } else {
                binding.tvSubscribeDiscountDes.text = String.format(
                    getString(R.string.com_discount_subscribe_des), discount, price
                )
            }
        }
    }

    private fun setDiscountTime(textView: TextView, endTime: Long) {
        // One day or less uses the singular string, more uses the plural. Example: 3 days left
        // picks the plural string and formats it with "3".
        val leftDayTime = DiscountsUtils.getLeftTimeDay(endTime)
        var content = getString(R.string.service_buy_discount_end_day)
        if (leftDayTime > 1) {
            content = getString(R.string.service_buy_discount_end_days)
        }
        textView.text = String.format(Locale.CHINA, content, leftDayTime.toString())

    }

    private fun setDiscountStyle(textView: TextView, discountType: Int) {
        // Pulls the badge 5dp to the left with a negative margin and pads it 12/10/12/0 dp to fit
        // the festival background; the padding is converted from dp for the screen density.
        if (discountType >= 0) {
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(DisplayUtil.dip2px(this, -5f), 0, 0, 0)
            textView.setBackgroundResource(R.drawable.discounts_christmas_pay_big)
            textView.setPadding(
                DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f),
                DisplayUtil.dip2px(this, 12f),
                0
            )
            textView.layoutParams = layoutParams
        }
    }

    private fun setDiscountText(textView: TextView, disBean: ServicePackageBean?) {
        // A non-null bean only ever makes the badge visible; this method never hides it, so a
        // badge keeps whatever visibility it had when no discount matches.
        if (disBean != null) {
            textView.visibility = View.VISIBLE
        }
        // packageProperty 1 shows the free-trial label; everything else, including a null bean,
        // gets the formatted discount text.
        if (disBean != null && disBean.packageProperty == 1) {
            textView.text = getString(R.string.com_free_trial)
        } else {
            val discount = String.format(
                Locale.CHINA,
                getString(R.string.com_discount),
                DiscountsUtils.formatDiscounts(disBean?.discount)
            )
            textView.text = discount
        }
    }

    private fun initCoupon() {
        val couponInfo = viewModel.couponResult.value
        // With a coupon the yearly card is hidden, the monthly card is selected through its click
        // listener (initCheckPackage(2) plus showPriceInfo), and both steppers are made
        // unclickable and greyed so the count stays fixed.
        if (couponInfo?.coupon != null && couponInfo.coupon!!.isNotEmpty()) {
            binding.layoutYear.visibility = View.GONE
            binding.layoutSubscribe.performClick()
            binding.ivReduce.isClickable = false
            binding.ivReduce.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.cloud_device_reduce_d
                )
            )
            binding.ivAdd.isClickable = false
            binding.ivAdd.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.cloud_device_add_d
                )
            )
            Log.e(
                "ServiceSelectActivity2",
                "有优惠"
            )
        } else {
            Log.e(
                "ServiceSelectActivity2",
                "没有优惠"
            )
        }
    }

    private fun initPrivacy() {
        // The agreement page depends on package type, the APP_STORE_CHANNEL manifest meta-data and
        // the language. Type 1 passes a full address with last argument 1; other types pass a page
        // file name with last argument 0, chosen by app name, channel and language in that order.
        binding.tvPrivacyAgreement.setOnClickListener {
            val channel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this)
            if (viewModel.servicePackageType == 1) {
                CommonWebViewActivity.createWebView(
                    this,
                    if (channel == "google") {
                        //google 1 AI 隐私协议
                        FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    } else {
                        if (SdkUtils.getLangType(this) == "zh") {
                            //1 AI 隐私协议
                            FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                        } else {
                            //1 AI 隐私协议
                            FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                        }
                    },
                    resources.getString(R.string.device_cloud_storage_desc_key),
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this,
                    if (AppUtil.getAppName(this) == "Arenti") {
                        "arenti_cloudedge_storage_server.html"
                    } else {
                        if (channel == "google") {
                            "cloudedge_storage_server_en.html"
                        } else {
                            if (SdkUtils.getLangType(this) == "zh") {
                                "cloudedge_storage_server_zh.html"
                            } else {
                                "cloudedge_storage_server_en.html"
                            }
                        }
                    },
                    resources.getString(R.string.device_cloud_storage_desc_key),
                    0
                )
            }
        }
    }

    private fun showPriceInfo() {
        //检查批量购买按钮是否显示
        if (viewModel.isBuyTenDevice) {
            // isBuyTenDevice overrides the count display with a fixed "10" and hides the steppers;
            // data plans also hide them but show devNum; other types show the steppers.
            binding.ivReduce.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
            binding.tvNumber.text = "10"
        } else if (viewModel.servicePackageType == 2) {
            binding.ivReduce.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
            binding.tvNumber.text = "" + viewModel.devNum
        } else {
            binding.ivReduce.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.VISIBLE
            binding.tvNumber.text = "" + viewModel.devNum
        }

        val servicePackageInfo = viewModel.serviceInfoData.value
        servicePackageInfo?.let { info ->
            info.data?.let {
                // Data plans price three cards with the data-plan helpers, using "X" or "Y" for
                // the first card by cloudType. The Boolean from the monthly helper chooses
                // subscription or one-time wording for that card.
                if (viewModel.servicePackageType == 2) {
                    //calculate price
                    CloudUtils.showDataPriceInfo(
                        this,
                        it,
                        binding.tvYearPrice,
                        binding.layoutYear,
                        false,
                        viewModel.devNum,
                        if (viewModel.cloudType == 1) "X" else "Y",
                        viewModel.payType,
                        viewModel.cloudType,
                        viewModel.aiType
                    )
                    //calculate price
                    CloudUtils.showDataPriceInfo(
                        this,
                        it,
                        binding.tvQuarterPrice,
                        binding.layoutQuarter,
                        false,
                        viewModel.devNum,
                        "S",
                        viewModel.payType,
                        viewModel.cloudType,
                        viewModel.aiType
                    )
                    //calculate price
                    showSubscribeOrPurchase(
                        "M", CloudUtils.showDataPriceInfoSub(
                            this,
                            it,
                            binding.tvSubscribePrice,
                            binding.layoutSubscribe,
                            true,
                            viewModel.devNum,
                            "M",
                            viewModel.payType,
                            viewModel.cloudType,
                            viewModel.aiType
                        )
                    )

                    // The per-month equivalent under the yearly price and the discount percentage
                    // both use the same "X" or "Y" choice, so the first card stays consistent.
                    CloudUtils.showComputeDataMonthPriceInfo(
                        this,
                        it,
                        binding.tvYearMonthPrice,
                        viewModel.devNum,
                        if (viewModel.cloudType == 1) "X" else "Y",
                        viewModel.payType,
                        viewModel.cloudType,
                    )

                    val content = getString(R.string.cloud_storage_plan_preferential)
                    val discount = CloudUtils.computeDataDiscount(
                        it,
                        viewModel.devNum,
                        if (viewModel.cloudType == 1) "X" else "Y",
                        viewModel.payType,
                        viewModel.cloudType
                    )
                    // The discount figure fills both the generic discount line and the yearly card
                    // description, formatted with Locale.CHINA.
                    binding.tvDiscount.text = "$content$discount"

                    //set display discount
                    binding.tvYearDiscountDes.text = String.format(
                        Locale.CHINA, getString(R.string.cloud_year_discount_des), discount
                    )

                } else {
                    // Non-data plans never offer a quarterly card, so it is hidden here on every
                    // redraw; yearly and monthly prices are drawn and each Boolean result sets the
                    // card's wording.
                    binding.layoutQuarter.visibility = View.GONE
                    //calculate price
                    showSubscribeOrPurchase(
                        "Y", CloudUtils.showPriceInfo(
                            this,
                            it,
                            binding.tvYearPrice,
                            binding.layoutYear,
                            true,
                            viewModel.devNum,
                            "Y",
                            viewModel.selectedStorageType,
                            viewModel.payType,
                            viewModel.aiType
                        )
                    )
                    CloudUtils.showComputeMonthPriceInfo(
                        this,
                        it,
                        binding.tvYearMonthPrice,
                        viewModel.devNum,
                        viewModel.selectedStorageType,
                        viewModel.payType,
                        viewModel.aiType
                    )
                    //calculate price
                    showSubscribeOrPurchase(
                        "M", CloudUtils.showPriceInfo(
                            this,
                            it,
                            binding.tvSubscribePrice,
                            binding.layoutSubscribe,
                            true,
                            viewModel.devNum,
                            "M",
                            viewModel.selectedStorageType,
                            viewModel.payType,
                            viewModel.aiType
                        )
                    )
                    // Fills the free-trial tip text for the monthly package with the current
                    // payType; whether the tip shows is decided by initCheckPackage.
                    CloudUtils.showFreeTipPriceInfo(
                        this,
                        it,
                        binding.tvCloudFreeTip,
                        true,
                        1,
                        "M",
                        0,
                        viewModel.payType
                    )

                    val content = getString(R.string.cloud_storage_plan_preferential)
                    val discount = CloudUtils.computeDiscount(
                        it,
                        true, viewModel.devNum,
                        viewModel.selectedStorageType,
                        viewModel.payType,
                        viewModel.aiType
                    )
                    binding.tvDiscount.text = "$content$discount"

                    //set display discount
                    binding.tvYearDiscountDes.text = String.format(
                        Locale.CHINA, getString(R.string.cloud_year_discount_des), discount
                    )


                }
            }
        }
        // Has to follow the price drawing, since it only reveals original prices for badges that
        // are visible at this point; the generic discount line is dropped when the yearly card is
        // gone.
        updateDiscountInfo()
        if (binding.layoutYear.visibility == View.GONE) {
            binding.tvDiscount.visibility = View.GONE
        }
    }

    private fun initPricePatch() {
        // Selects the first visible card in the order yearly, quarterly, monthly. Example: yearly
        // hidden and quarterly visible selects position 1; yearly and quarterly hidden with
        // monthly visible selects 2.
        if (binding.layoutYear.visibility == View.VISIBLE) {
            initCheckPackage(0)
        } else if (binding.layoutYear.visibility == View.GONE && binding.layoutQuarter.visibility == View.VISIBLE) {
            initCheckPackage(1)
        } else if (binding.layoutQuarter.visibility == View.GONE && binding.layoutSubscribe.visibility == View.VISIBLE) {
            initCheckPackage(2)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showPayDialog() {
        // Only one payment dialog at a time. webInit is cleared so that the card-payment page is
        // loaded afresh for this dialog's new WebView.
        if (dialog?.isShowing == true) return
        viewModel.webInit = false
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)
        val close = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btnPay = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerView = dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)
        val layoutBox: View? = dialog?.findViewById(R.id.layout_user_policy)

        cbxUserPolicy = dialog?.findViewById<CheckBox>(R.id.cbx_user_policy)
        val commonContentTv = dialog?.findViewById<TextView>(R.id.tv_user_policy)
        // The agreement row appears only for subscriptions and starts from the model's stored
        // choice; changes are copied back only while the box is enabled.
        if (viewModel.subscribe) {
            layoutBox?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = (viewModel.isCheckAgreement)
            cbxUserPolicy?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    viewModel.isCheckAgreement = isChecked
                }
            }
            initAgreementText2(commonContentTv!!)
        } else {
            layoutBox?.visibility = View.GONE
        }

        // Ties this dialog's WebView to the activity field before any helper that uses it runs,
        // and binds the payment list with the stored selection checked.
        webView = dialog!!.findViewById<WebView>(R.id.web_view)
        val paymentAdapter = SelectPaymentAdapter(this, viewModel.itemList)
        recyclerView?.adapter = paymentAdapter
        recyclerView?.layoutManager = LinearLayoutManager(this)
        paymentAdapter.setShowDiscount(true)
        paymentAdapter.checkItem(viewModel.selectedPaymentPosition)
        //不支持google一次性支付
        var payTypeDifferent = false
        // Storage type 1 yearly plans for two or more devices cannot use Google Play one-time
        // payment: payType is forced to 2 and the Google option disabled; closing the dialog then
        // sets payType back to 3.
        if (viewModel.selectedStorageType == 1 && "Y" == viewModel.selectedMealType && viewModel.devNum >= 2) {
            payTypeDifferent = true
            viewModel.payType = 2
            paymentAdapter.setGoogleEnable(false)
        } else {
            paymentAdapter.setGoogleEnable(true)
        }
        // When the forced or stored payType disagrees with the checked list item, the item click
        // is replayed so payType, tag and WebView visibility follow the list.
        if (viewModel.payType != viewModel.itemList[viewModel.selectedPaymentPosition].type) {
            dealPayItemClick(viewModel.selectedPaymentPosition)
        }
        paymentAdapter.setItemClickListener {
            dealPayItemClick(it)
        }

        close?.setOnClickListener {
            dialog?.dismiss()
            if (payTypeDifferent) {
                viewModel.payType = 3
            }
        }
        tvSymbolDialog?.text = viewModel.getCurrencySymbol()
        // isFirstMonthFree shows "0.00" in place of the price; the observer repeats this each time
        // the model switches package while the dialog is open.
        val price = viewModel.currentPrice
        tvPriceDialog?.text = if (viewModel.isFirstMonthFree) "0.00" else price
        viewModel.currentPackageBeanData.observe(this) {
            tvSymbolDialog?.text = viewModel.getCurrencySymbol()
            val price1 = viewModel.currentPrice
            tvPriceDialog?.text = if (viewModel.isFirstMonthFree) "0.00" else price1
        }
        //create order
        viewModel.createOrderData.observe(this) {
            // Handles the model's create-order result. For payType 7 the JSON data carries the
            // WeChat Pay parameters and thirdOrderId; for payTypes 2 and 6 data is a checkout
            // address, opened only if it starts with "http". The start-pay event is recorded for
            // every successful order.
            if (it != null) {
                dismissLoading()
                if (it.isSuccess) {
                    if (viewModel.payType == 7) {
                        WechatPayManager.init(this)
                        val jsonData = BaseJSONObject(it.data)
                        wechatOrderId = jsonData.optString("thirdOrderId")
                        val partnerId = jsonData.optString("partnerId")
                        val prepayId = jsonData.optString("prepayId")
                        val noncestr = jsonData.optString("noncestr")
                        val timestamp = jsonData.optLong("timeStamp")
                        val sign = jsonData.optString("sign")
                        WechatPayManager.toWechatPay(
                            partnerId,
                            prepayId,
                            noncestr,
                            timestamp,
                            sign
                        )
                    } else if (viewModel.payType == 2 || viewModel.payType == 6) {
                        // paypal 单次 && yooMoney 支付
                        if (!TextUtils.isEmpty(it.data)) {
                            val url = it.data!!
                            if (url.startsWith("http")) {
                                val intent = Intent(this, PaypalCheckoutActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("url", it.data)
                                bundle.putInt("payType", viewModel.payType)
                                bundle.putBoolean(
                                    "subscribe",
                                    viewModel.getRealPackageBean()?.isSubscribe == true
                                )
                                bundle.putInt(
                                    "servicePackageType",
                                    viewModel.servicePackageType
                                )
                                bundle.putString("saleId", viewModel.getSaleId())
                                bundle.putString("mealType", viewModel.selectedMealType)
                                intent.putExtras(bundle)
                                launcher.launch(intent)
                            }
                        }
                    }
                    EventRecorder.recordStartPay(
                        CommonUtils.formatDeviceId(viewModel.getIdList()),
                        "",
                        viewModel.getRealPackageBean()?.id,
                        viewModel.selectedMealType,
                        viewModel.payType
                    )
                } else {
                    if (viewModel.payType == 2 && it.code == 1241) {
                        showToast(R.string.error_1241)
                    } else {
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                }
                // Clearing the value after handling stops LiveData from delivering the same order
                // again to an observer registered by a later dialog.
                viewModel.createOrderData.value = null
            }
        }

        //点击支付
        btnPay?.setOnClickListener {
            // Double taps are ignored; a subscription with an unchecked agreement box shows the
            // confirmation dialog (type 1), which continues to dealPayBtnClick on agreement.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (viewModel.subscribe) {
                    if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked()) {
                        showPayConfirmDialog(1)
                        return@setOnClickListener
                    }
                }
                dealPayBtnClick()
            }
        }

        //dialog size
        val win = dialog?.window!!
        // Docks the dialog to the bottom, full width (-1 is MATCH_PARENT) and wrap-content height
        // (-2 is WRAP_CONTENT), with the slide-in animation style.
        val params = win.attributes
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.width = -1
        params.height = -2
        params.y = 0
        win.attributes = params
        //dialog animation
        win.setWindowAnimations(R.style.mystyle)
        // If the card option is already the active method, the card-button page is loaded straight
        // away with loading shown until the page reports its buttons ready.
        if (viewModel.payType == 2 && viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    private fun dealPayItemClick(position: Int) {
        //paypal信用卡支付，初始化webview
        Log.i("tag", "setItemClickListener--")
        // Switching method rewrites payType from the list item and rechecks the package, because
        // prices and package choice depend on the pay type.
        viewModel.selectedPaymentPosition = position
        viewModel.payType = viewModel.itemList[position].type
        //支付方式切换时需要重新计算套餐
        viewModel.checkPackage()
        // The CREDIT_CARD item shows the WebView, reloading the page only if its buttons have not
        // reported ready for this dialog; any other item clears payTag and hides the WebView.
        if (viewModel.itemList[position].tag == "CREDIT_CARD") {
            viewModel.payTag = "CREDIT_CARD"
            if (viewModel.webInit) {
                //显示paypal支付按钮
                webView.visibility = View.VISIBLE
            } else {
                //重新初始化paypal支付按钮
                showLoading()
                webView.visibility = View.VISIBLE
                initWebView()
            }
        } else {
            viewModel.payTag = ""
            webView.visibility = View.GONE
        }
    }

    //去创建订单
    private fun dealPayBtnClick() {
        // Branches on payType; an unlisted value does nothing and leaves the dialog open.
        when (viewModel.payType) {
            //支付宝支付
            1 -> {
                // payType 1 hands the package, devices, price and sale id to CloudPayNewActivity
                // with request code 40 and records an "alipay" order event whose detail joins
                // package id, currency symbol and price.
                val intent = Intent()
                intent.setClass(this, CloudPayNewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(
                    "CameraInfo",
                    viewModel.cameraInfo as Serializable?
                )
                bundle.putStringArrayList(
                    "deviceIdList",
                    viewModel.getIdList() as ArrayList<String>
                )
                bundle.putString(
                    "packageId",
                    "${viewModel.getRealPackageBean()?.id}"
                )
                bundle.putString(
                    "deviceId",
                    viewModel.cameraInfo?.deviceID
                )
                bundle.putString(
                    "mealType",
                    viewModel.selectedMealType
                )
                bundle.putString("uuid", viewModel.uuid)
                bundle.putInt("quantity", 1)
                bundle.putString(
                    "money",
                    viewModel.currentPrice
                )
                bundle.putInt(
                    "servicePackageType",
                    viewModel.servicePackageType
                )
                bundle.putInt(
                    "bindDeviceNum",
                    viewModel.getRealPackageBean()?.bindDeviceNum ?: 1
                )
                bundle.putString(
                    "currencySymbol",
                    viewModel.getRealPackageBean()?.currencySymbol ?: ""
                )
                bundle.putInt("PayType", 1)
                bundle.putInt("newSuccess", 1)
                bundle.putString(
                    "saleId",
                    viewModel.getSaleId()
                )
                intent.putExtras(bundle)
                EventRecorder.recordActionPayCloudStorageOrder(
                    "alipay",
                    "${viewModel.getRealPackageBean()?.id}--${viewModel.getRealPackageBean()?.currencySymbol ?: ""}${viewModel.currentPrice}",
                    "${viewModel.getRealPackageBean()?.bindDeviceNum ?: 1}",
                    "unknown"
                )
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }

            // Paypal 一次性支付
            2 -> {
                // For payType 2 the button only starts an order when the card option is not
                // chosen; card orders are created from the WebView through NativeBridge.
                if (viewModel.payTag != "CREDIT_CARD") {
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }

            // google支付
            3 -> {
                // A package that is a subscription with subState 1 is refused with a toast before
                // billing starts, and the dialog stays open.
                if (
                    viewModel.getRealPackageBean() != null &&
                    viewModel.getRealPackageBean()?.isSubscribe == true &&
                    viewModel.getRealPackageBean()?.subState == 1
                ) {
                    showToast(getString(R.string.apple_pay_subscription_exist))
                    return
                }
                showLoading()
                viewModel.queryAndLaunchGooglePay(this, launchBillingCallback)
                dialog?.dismiss()
            }

            //微信支付
            7 -> {
                // The receiver is registered before the order is created, so the WeChat result
                // broadcast cannot arrive before anyone listens.
                showLoading()
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }

            // yooMoney
            6 -> {
                // Creates the order; the create-order observer then opens the returned checkout
                // address.
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    //电子协议或者用户协议未勾选 提示弹窗
    private fun showPayConfirmDialog(type: Int) {
        // type 1 comes from the pay button and type 2 from the card flow. Agreeing ticks the box,
        // stores the choice and resumes that flow; declining in the card flow reloads the
        // card-button page. The last lambda receives the dialog's views and formats the first as
        // agreement text.
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog1, _ ->
                dialog1?.dismiss()
                cbxUserPolicy?.isChecked = (true)
                viewModel.isCheckAgreement = true
                if (type == 1) {
                    dealPayBtnClick()
                } else if (type == 2) {
                    createCreditCardOrder()
                }
            }, { dialog1, _ ->
                dialog1?.dismiss()
                if (type == 2) {
                    showLoading()
                    initWebView()
                }
            }, {
                initAgreementText2(it[0] as TextView)
            })
    }

    //设置底部协议说明
    private fun initAgreementText2(textView: TextView) {
        // The agreement observer opens a non-empty address returned by the model and then posts
        // null, so the null is skipped by the early return and the same address is not opened
        // twice.
        val colorSpanHint = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        viewModel.userAgreementData.observe(this) {
            it ?: return@observe
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(this, it, getString(R.string.com_user_agreement), 1)
            }
            viewModel.userAgreementData.postValue(null)
        }
        val spanAgreement = object : ClickableSpan() {
            // For source app 39 when the custom-UI check is false, a page is opened by file name;
            // every other app asks the model for the agreement address, which the observer above
            // then opens.
            override fun onClick(widget: View) {
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@CloudServiceSelectActivity,
                            "userAgreement_EN.html",
                            getString(R.string.com_user_agreement),
                            0
                        )
                    } else {
                        if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(
                                this@CloudServiceSelectActivity,
                                "https://apis.vendor-cn.example/app8/userAgreement_app8.html",
                                getString(R.string.com_user_agreement),
                                1
                            )
                        } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                            CommonWebViewActivity.createWebView(
                                this@CloudServiceSelectActivity,
                                "https://app-inner.partner.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                                getString(R.string.com_user_agreement),
                                1
                            )
                        } else {
                            CommonWebViewActivity.createWebView(
                                this@CloudServiceSelectActivity,
                                "https://storage.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                                getString(R.string.com_user_agreement),
                                1
                            )
                        }
                    }
                } else {
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }

        val spanAuto = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The deduction-agreement link is handled by CloudUtils.jumpToAgreement.
                CloudUtils.jumpToAgreement(this@CloudServiceSelectActivity)
            }
        }
        val userTitle = "《${getString(R.string.com_user_agreement)}》"
        val deductionTitle = "《${getString(R.string.com_deduction_agreement)}》"
        val commonContent = getString(R.string.user_automatic_deduction_protocol)
        // Both titles are wrapped in 《》 and formatted into the protocol sentence, which is then
        // split back around them. Example: "Read 《U》 and 《D》" splits on 《U》 into "Read " and " and
        // 《D》", and the second part split on 《D》 leaves " and ".
        val content = String.format(commonContent, userTitle, deductionTitle)
        // 按协议标题拆分文案，去掉末尾的空段
        val contentParts = content.split(userTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var userContent = contentParts[0]
        val deductionContent: String
        // A single part means the user title was not found inside the text or ended it; that part
        // is then split on the deduction title instead.
        if (contentParts.size == 1) {
            val parts = contentParts[0].split(deductionTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            userContent = parts[0]
            deductionContent = parts[1]
        } else {
            deductionContent =
                contentParts[1].split(deductionTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

        // Plain segments get the hint colour; each title gets the main colour plus its click span,
        // and LinkMovementMethod is required for the spans to receive taps.
        val builder = SpannableStringBuilder()
        setSpan(builder, userContent, colorSpanHint)
        setSpan(builder, userTitle, colorSpan, spanAgreement)
        setSpan(builder, deductionContent, colorSpanHint)
        setSpan(builder, deductionTitle, colorSpan, spanAuto)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }

    private fun setSpan(sb: SpannableStringBuilder, temp: String, vararg span: Any) {
        // Spans are placed on the text just appended. Example: builder length 5 and temp length 3
        // give span range [5, 8); SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the
        // range.
        val startIndex = sb.toString().length
        val endIndex = startIndex + temp.length
        sb.append(temp)
        for (s in span) {
            sb.setSpan(s, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun showYooMoneyDialog() {

        val adapter = SelectYooMoneyAdapter(this, viewModel.yooMoneyList)
        adapter.setItemClickListener {
            viewModel.yooPayType = viewModel.yooMoneyList[it].tag
        }
        DialogUtils.showYooMoneyDialog(this, adapter, object : DialogUtils.OnClickListener {
            override fun onClick(dialog: DialogInterface?, vararg strings: String) {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        })
    }

    private fun dealPayResult(data: Bundle, resultCode: Int, tradeNo: String?) {
        // Codes 1001 and 1213 count as success and store tradeNo as the order number; 1212 shows
        // the review notice, with "Paypal" replaced case-insensitively by "yooMoney" for payType
        // 6; 1240, 1242 and anything else get failure dialogs.
        when (resultCode) {
            1001, 1213 -> {
                //支付成功的情况
                viewModel.currencyOrderNum = tradeNo
                paySuccess(data)
            }

            1212 -> {
                //等待真人审核
                val tips = getString(R.string.pay_paypal_review).run {
                    if (viewModel.payType == 6) {
                        this.replace(
                            "Paypal",
                            "yooMoney",
                            true
                        )
                    } else this
                }
                DialogUtils.showConfirmDialog(
                    this,
                    tips
                ) { dialog1, _ ->
                    dialog1.dismiss()
                }
            }

            else -> {
                val content = when (resultCode) {
                    1240 -> getString(R.string.error_1240)
                    1242 -> getString(R.string.error_1242)
                    else -> getString(R.string.apple_pay_payment_failed)
                }
                DialogUtils.showConfirmDialog(
                    this,
                    content
                ) { dialog1, _ ->
                    dialog1.dismiss()
                }
            }
        }

        // Both events are recorded for every code that reaches this method.
        EventRecorder.recordPayFailed(
            CommonUtils.formatDeviceId(viewModel.getIdList()),
            "",
            viewModel.getRealPackageBean()?.id,
            viewModel.selectedMealType,
            viewModel.payType,
            resultCode
        )
        EventRecorder.recordActionPayResultCloudStorage("$resultCode $tradeNo","paypal")
    }

    private fun paySuccess(data: Bundle) {
        // Data plans confirm in a dialog built on the main thread, wording chosen by subscription
        // and an extra line for cloudType 1. On confirm, cameras with evt2 above 0 (a null camera
        // counts as 0), a standard card or SHOW_6S_SWITCH 1, and repurchase cloud type 0 return
        // RESULT_OK to the caller instead of opening the success screen.
        if (viewModel.servicePackageType == 2) {
            runOnUiThread {
                val bt1 =
                    if (viewModel.subscribe) getString(R.string.com_subscription_successful) else getString(
                        R.string.com_pay_success
                    )
                var bt2 = getString(R.string.com_traffic_pay_success_tip)
                if (viewModel.cloudType == 1) {
                    bt2 =
                        getString(R.string.com_traffic_pay_success_tip) + "\n" + getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)
                }
                DialogUtils.showPay4gSuccessDialog(this, bt1, bt2) { dialog, _ ->
                    dialog.dismiss()
                    data.putInt(
                        "servicePackageType",
                        viewModel.servicePackageType
                    )
                    data.putBoolean("openVideo", true)
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(data)
                    if (viewModel.cameraInfo?.evt2 ?: 0 > 0) {
                        if ((SdkCacheUtil.getInstance().isStandardCard(viewModel.cameraInfo?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1) && viewModel.getRepurchaseCloudType() == 0) {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                            return@showPay4gSuccessDialog
                        }
                    }
                    startActivity(intent)
                    finish()
                }
            }
        } else if (viewModel.servicePackageType == 1) {
            // AI plans set the shared buyAi flag and enable video upload when the camera has evt2
            // above 0 and cloudStatus is not 3, then open the success screen immediately.
            CommonUtils.buyAi = true
            val camera = viewModel.cameraInfo
            if (camera != null) {
                if (camera.evt2 > 0 && camera.cloudStatus != 3) {
                    viewModel.setUploadVideoEnable(true)
                }
            }
            data.putInt("servicePackageType", viewModel.servicePackageType)
            val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
            intent.putExtras(data)
            startActivity(intent)
            finish()
        } else {
            // Every other package type opens the success screen with the package type added to the
            // result bundle, then finishes.
            data.putInt("servicePackageType", viewModel.servicePackageType)
            val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
            intent.putExtras(data)
            startActivity(intent)
            finish()
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Starts transparent so only the page's buttons show over the dialog; the JavaScript
        // bridge is exposed to the page as "NativeBridge", mixed content is refused and DOM
        // storage is on.
        webView.setBackgroundColor(0)
        webView.background.alpha = 0
        webView.webViewClient = object : WebViewClient() {}
        webView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val setting = webView.settings
        setting.run {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(false)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
        }
        // Example query: a non-subscription with currency "USD" and client id "C1" loads baseUrl +
        // "?paypalType=createOrder&currency=USD&clientId=C1"; subscriptions use "subscription" in
        // place of "createOrder".
        val type = if (viewModel.subscribe) {
            "subscription"
        } else {
            "createOrder"
        }
        val currencyCode = viewModel.getRealPackageBean()?.currencyCode

        val clientId = viewModel.getRealPackageBean()?.clientId

        val url = "$baseUrl?paypalType=$type&currency=$currencyCode&clientId=$clientId"

        Logger.i("tag", "--->WebView--initWebView--url$url")
        webView.loadUrl(url)
    }


    private fun closeDialog() {
        // Used by NativeBridge when the page reports cancel or error; it clears the loading
        // indicator and closes the payment dialog.
        dismissLoading()
        dialog?.dismiss()
    }

    private fun initButton(display: Boolean, fullScreen: Boolean) {
        dismissLoading()
        // Marks the page as ready so dealPayItemClick only shows it again instead of reloading.
        // Layout work is posted to the view because JavaScript interface calls arrive off the main
        // thread.
        viewModel.webInit = true
        webView.post {
            if (display) {
                webView.visibility = View.VISIBLE
                val lp = webView.layoutParams as ViewGroup.MarginLayoutParams
                // Full screen makes the WebView opaque white and fill its parent for the card
                // form; otherwise it is a 50dp transparent strip with a 50dp bottom margin for
                // subscriptions and 16dp for one-time orders.
                if (fullScreen) {
                    webView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            this@CloudServiceSelectActivity.resources,
                            R.color.bg_color_white,
                            null
                        )
                    )
                    webView.background.alpha = 255
                    lp.width = -1
                    lp.height = -1
                    lp.setMargins(0, 0, 0, 0)
                } else {
                    lp.width = -1
                    lp.height = DisplayUtil.dpToPx(this@CloudServiceSelectActivity, 50)
                    if (viewModel.subscribe) {
                        lp.setMargins(
                            0,
                            0,
                            0,
                            DisplayUtil.dpToPx(this@CloudServiceSelectActivity, 50)
                        )
                    } else {
                        lp.setMargins(
                            0,
                            0,
                            0,
                            DisplayUtil.dpToPx(this@CloudServiceSelectActivity, 16)
                        )
                    }
                    webView.setBackgroundColor(0)
                    webView.background.alpha = 0
                }
                webView.layoutParams = lp
            } else {
                webView.visibility = View.GONE
            }
        }
    }

    /**
     * JavaScript bridge for the card page; context must be this activity, since every branch casts
     * it. Messages are JSON parsed into PaypalResData and dispatched by type, and unknown types
     * are ignored.
     */
    class NativeBridge(val context: Context) {
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            // "buttonInit" shows the buttons strip; "createOrder" and "createSubscription" both
            // create the order natively; "capture" captures it with the page's token; "cancel" and
            // "error" toast and close the dialog.
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：$resData")
            val paypalResData = GsonUtil.fromJson(resData, PaypalResData::class.java)
            when (paypalResData.type) {
                "buttonInit" -> {
                    (context as CloudServiceSelectActivity).initButton(true, false)
                }
                //js callback create Order
                "createOrder" -> {
                    (context as CloudServiceSelectActivity).createCreditCardOrder()
                }
                //js callback create Subscription
                "createSubscription" -> {
                    (context as CloudServiceSelectActivity).createCreditCardOrder()
                }
                //js callback capture Order
                "capture" -> {
                    (context as CloudServiceSelectActivity).captureCreditCardOrder(paypalResData.token)
                }

                "cancel" -> {
                    CommonUtils.showToast(context.getString(R.string.com_cancel))
                    (context as CloudServiceSelectActivity).closeDialog()
                }

                "error" -> {
                    CommonUtils.showToast(context.getString(R.string.toast_fail))
                    (context as CloudServiceSelectActivity).closeDialog()
                }
            }
        }
    }

    fun createCreditCardOrder() {
        // Subscriptions need the agreement ticked first; the prompt (type 2) is posted to the main
        // thread because this is reached from the JavaScript thread, and agreeing resumes the
        // order.
        if (viewModel.subscribe) {
            if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked()) {
                runOnUiThread {
                    showPayConfirmDialog(2)
                }
                return
            }
        }
        createCreditCardOrderImpl()
    }

    private fun createCreditCardOrderImpl() {
        showLoading()
        val user = FenrofenUser.getInstance()
        // Creates the card order for the chosen package, devices and sale id with quantity 1. The
        // callback clears the loading indicator in both outcomes; errors are only logged, leaving
        // the page as it was.
        user.createPaymentCreditCardOrder(
            viewModel.servicePackageType,
            viewModel.currentPrice,
            viewModel.payType,
            1,
            viewModel.getRealPackageBean()?.id,
            viewModel.getIdList(),
            viewModel.getRealPackageBean()?.currencySymbol,
            viewModel.uuid,
            viewModel.getSaleId(),
            "",
            object : IStringResultCallback {
                override fun onSuccess(orderId: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：$orderId")
                    // The id is handed back to the page as JSON, for example
                    // {"type":"orderId","value":"A1"}, or "subscriptionId" for subscriptions,
                    // after the WebView is expanded full screen for the card form.
                    val jsonData = BaseJSONObject()
                    if (viewModel.subscribe) {
                        jsonData.put("type", "subscriptionId")
                    } else {
                        jsonData.put("type", "orderId")
                    }
                    jsonData.put("value", orderId)
                    val data = jsonData.toString()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：$data")
                    initButton(true, true)
                    webView.loadUrl("javascript:NativeBridgePaypalCallback('$data')")
                }

                override fun onError(code: Int, msg: String?) {
                    dismissLoading()
                    CommonUtils.recordFirebaseLog(
                        "createPaymentCreditCardOrder",
                        code.toString() + "; " + msg
                    )
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$code")
                }
            })
    }

    private fun captureCreditCardOrder(orderId: String) {
        showLoading()
        val user = FenrofenUser.getInstance()
        // Captures a card or WeChat order by id. Success goes through dealPayResult with code 1001
        // and the trade number; failure passes the error code and the message in the trade-number
        // position.
        user.capturePaymentOrder(
            viewModel.servicePackageType,
            orderId,
            viewModel.payType,
            viewModel.getSaleId(),
            object : IStringResultCallback {
                override fun onSuccess(tradeNo: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                    val bundle = Bundle()
                    dealPayResult(bundle, 1001, tradeNo)
                }

                override fun onError(code: Int, msg: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                    val bundle = Bundle()
                    dealPayResult(bundle, code, msg)
                }
            })
    }


    private fun initWechatPayBroadcastReceiver() {
        // Registers on the local broadcast manager only once per activity, however many WeChat
        // orders are started.
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val filter = IntentFilter()
            filter.addAction("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(wechatPayBroadcastReceiver!!, filter)
        }
    }

    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing bundle is ignored, and a missing "code" reads as 0. Code 0 captures the
            // stored order; -2 toasts cancel, closes the order and clears the id; any other code
            // does the same with a failure toast.
            if ("fenrofen.user.wechart.pay" == intent.action) {
                val data = intent.extras
                if (data != null) {
                    val state = data.getInt("code", 0)
                    when (state) {
                        0 -> {
                            captureCreditCardOrder(wechatOrderId)
                        }

                        -2 -> {
                            CommonUtils.showToast(context.getString(R.string.com_cancel))
                            viewModel.closeOrder(wechatOrderId)
                            wechatOrderId = ""
                        }

                        else  -> {
                            CommonUtils.showToast(context.getString(R.string.toast_fail))
                            viewModel.closeOrder(wechatOrderId)
                            wechatOrderId = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK with data is handled; the checkout
     * screen's "code" and "msg" extras go to dealPayResult.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val data = it.data!!.extras
                data?.let { d ->
                    //code 回传，1001是成功
                    val code = d.getInt("code")
                    val msg = d.getString("msg")
                    dealPayResult(d, code, msg)
                }
            }
        }


    override fun onDestroy() {
        // Resets pay type and unregisters the page, then removes the WeChat receiver only if it
        // was ever registered.
        viewModel.resetPayType()
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
        if (wechatPayBroadcastReceiver != null && localBroadcastManager != null) {
            localBroadcastManager?.unregisterReceiver(wechatPayBroadcastReceiver!!)
        }
    }
}
