/*
 * Runs the cloud-storage purchase flow shared by its subclasses: it reads launch extras into a
 * shared CloudViewModel3, shows a bottom payment sheet and routes the chosen pay type to an order
 * call, an external checkout screen, Google Play billing, WeChat Pay or an embedded PayPal card
 * WebView. Order results come back through LiveData observers, the activity-result launcher, a
 * local broadcast receiver or the JavaScript bridge, and all of them end in dealPayResult or
 * paySuccess. The subscription-agreement checkboxes of the page and of the sheet are kept in step
 * through viewModel.isCheckAgreement. initData must run before showPayDialog, and showPayDialog
 * must run before any WebView work, because it assigns payWebView.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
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
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SelectYooMoneyAdapter
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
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
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.bean.TopicCanBean
import com.fenrofen.sdk.bean.YooItemInfo
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.CloudPaySuccessNewActivity
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.cloud.web.DiscountsPaySuccessActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Subclasses supply the page's agreement views through the abstract getters. Payment state is held
 * in the shared view model rather than in this activity, so screens that get the same view model
 * from ShareViewModelProvider see the same selections.
 */
abstract class BasePay3Activity : BaseActivity() {
    /**
     * Resolved lazily on first access. initData, the observers and every pay path read and write
     * this one instance.
     */
    val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel3::class.java)
    }
    /**
     * Bound to the web_view of the current payment sheet in showPayDialog. initWebView,
     * dealPayItemClick and initButton throw UninitializedPropertyAccessException if they run
     * before the first showPayDialog.
     */
    lateinit var payWebView: WebView
    /**
     * Card-payment page loaded into payWebView. initWebView appends the paypalType, currency and
     * clientId query parameters to it.
     */
    private var baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * One slot shared by the payment sheet and the activation-code type chooser. Each of them
     * returns early while the slot holds a showing dialog, so only one of the two can be open at a
     * time.
     */
    private var dialog: Dialog? = null
    /**
     * Views of the payment sheet, looked up again each time showPayDialog builds a new dialog.
     * They remain null until the sheet is first shown, and the ?. calls then do nothing.
     */
    private var cbxUserPolicy: CheckBox? = null
    private var tvUserPolicy: TextView? = null
    private var layoutUserPolicy: View? = null

    private var tvSymbolDialog: TextView? = null
    private var tvPriceDialog: TextView? = null
    /**
     * Third-party order id from the WeChat order response. The broadcast receiver captures or
     * closes this order, and it is cleared to an empty string after a cancel or a failure.
     */
    private var wechatOrderId = ""
    /**
     * Taken from the successUrl extra and handed on as webUrl to the discount success page when
     * payFromWeb is set.
     */
    private var successUrl = ""
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Created and registered at most once, by initWechatPayBroadcastReceiver, and unregistered in
     * onDestroy.
     */
    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    /**
     * Holds an ExchangeInputDialog or a CustomInputDialog, depending on the branch of
     * showExChangeDialog that built it. The casts in the launcher and in the confirm lambdas
     * depend on this.
     */
    private var customInputDialog: Dialog? = null
    /**
     * Picks the icon and button style in dealThemeStyle: 0 and 1 have their own styles, and any
     * other value uses the third style.
     */
    var themeType = 0
    /**
     * Code returned by ScanExchangeActivity through the launcher. When it is not empty it is
     * written into the open exchange dialog.
     */
    private var scanResult: String? = null
    /**
     * Set from the openVideo extra of a ScanExchange result that carries no scan code. A true
     * value re-runs initView.
     */
    private var openVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this page with CloudUtils under TAG. onDestroy removes it, and
        // toServiceListPage clears all registered pages.
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * Copies the launch extras into the view model, and then into CloudUtils and successUrl.
     * Bundle getters return 0, false or 0L for missing primitive keys, so absent extras reset
     * those fields to defaults instead of keeping older values.
     */
    override fun initData() {
        super.initData()
        // Payment data is prepared before billing connects. The callback property is already built
        // here, because property initializers finish at construction, before any lifecycle method
        // calls initData.
        viewModel.initPaymentData(this)
        viewModel.connectGooglePay(this, callback)
        intent.extras?.let {
            val servicePackageType = it.getInt("servicePackageType")
            viewModel.servicePackageType = servicePackageType
        }
        intent.extras?.let {
            val servicePackageType = it.getInt("BuyServiceType")
            viewModel.servicePackageType = servicePackageType
        }
        intent.extras?.let {
            val formSetting = it.getBoolean("formSetting")
            viewModel.formSetting = formSetting
        }
        intent.extras?.let {
            val from = it.getInt("from")
            viewModel.from = from
        }
        intent.extras?.let {
            // The value is cast to CameraInfo and preselected as the only device when devTypeID is
            // 3, or when pet is 2 and the CustomUiManager check holds.
            val cameraInfo = it.getSerializable("cameraInfo")
            if (cameraInfo != null) {
                viewModel.cameraInfo = cameraInfo as CameraInfo
                if (viewModel.cameraInfo?.devTypeID == 3 || (viewModel.cameraInfo?.pet == 2 && CustomUiManager.isArenti())) {
                    viewModel.selectedDevice = ArrayList<CameraInfo>().apply {
                        add(viewModel.cameraInfo!!)
                    }
                }
            }
        }

        // Runs after both package-type keys have been read, so CloudUtils gets the final value.
        CloudUtils.servicePackageType = viewModel.servicePackageType
        intent.extras?.let {
            // The existing uuid is kept when the extra is missing.
            val uuid = it.getString("SCAN_CODE_UUID")
            if (uuid != null) {
                viewModel.uuid = uuid
            }
        }
        // let returns Unit here, so the ?: run branch fires only when the intent has no extras at
        // all. That branch forces the flag to false.
        intent.extras?.let {
            val showGuid = it.getBoolean("showGuid")
            viewModel.showGuid4g6s = showGuid
        } ?: run { viewModel.showGuid4g6s = false }

        intent.extras?.let {
            val saleCouponId = it.getString("saleCouponId")
            if (saleCouponId != null) {
                viewModel.saleCouponId = saleCouponId
            }
        }
        intent.extras?.let {
            // getLong gives 0L when the key is absent.
            val discountEndTime = it.getLong("discountEndTime")
            viewModel.discountEndTime = discountEndTime
        }
        intent.extras?.let {
            val type = it.getString("successUrl")
            if (type != null) {
                successUrl = type
            }
        }
        // Logs the success address used for discount purchases.
        Logger.i("tag", "--->Discounts--successUrl: $successUrl")
        intent.extras?.let {
            // The same let/elvis pattern as showGuid: false is written explicitly when there are
            // no extras.
            val fromDiscountBanner = it.getBoolean("fromDiscountBanner")
            viewModel.fromDiscountBanner = fromDiscountBanner
        } ?: run { viewModel.fromDiscountBanner = false }
        intent.extras?.let {
            val fromDiscountDialog = it.getBoolean("fromDiscountDialog")
            viewModel.fromDiscountDialog = fromDiscountDialog
        } ?: run { viewModel.fromDiscountDialog = false }
        intent.extras?.let {
            val fromDiscountPage = it.getBoolean("fromDiscountPage")
            viewModel.fromDiscountPage = fromDiscountPage
        } ?: run { viewModel.fromDiscountPage = false }
    }

    /**
     * Shows the basic-cloud switch section only when viewModel.showBase6sCloud() is true. The
     * switch starts from the cached device parameters, and each toggle is sent through
     * setUploadVideoEnable with a loading indicator.
     */
    fun initBase6sCloud(
        layoutBasicCloud: View,
        ivBaseCheck: SwitchButton,
        tipsText: TextView
    ) {
        if (viewModel.showBase6sCloud()) {
            // Clears the loading state for each upload-video result. On failure the switch is
            // reset to the cached uploadVideo value, so the UI does not keep a state the device
            // rejected.
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initBase6sCloudStatus(ivBaseCheck)
                }
            }
            layoutBasicCloud.visibility = View.VISIBLE
            initBase6sCloudStatus(ivBaseCheck)
            // Only an enabled button sends a request, so changes made while it is disabled do not
            // trigger a network call.
            ivBaseCheck.setOnCheckedChangeListener { button, isChecked ->
                button?.apply {
                    if (isEnabled) {
                        showLoading()
                        viewModel.setUploadVideoEnable(isChecked)
                    }
                }
            }
            // The tip text is always set, but it is shown only when servicePackageType is 2.
            tipsText.text =
                "*".plus(getString(R.string.device_service_basic_cloud_storage_tip))
            if (viewModel.servicePackageType == 2) {
                tipsText.visibility = View.VISIBLE
            } else {
                tipsText.visibility = View.GONE
            }
        } else {
            layoutBasicCloud.visibility = View.GONE
        }
    }

    /**
     * Returns with no change when no device parameters are cached. Otherwise uploadVideo 1 turns
     * the switch on and any other value turns it off.
     */
    private fun initBase6sCloudStatus(switchButton: SwitchButton) {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams ?: return
        setSwitch(switchButton, deviceParams.uploadVideo == 1)
    }

    /**
     * Builds a fresh bottom-sheet payment dialog on each call unless one is already showing. It
     * wires the payment list, the agreement row, the price display, the order observer and the pay
     * button, and loads the card WebView at once if card payment is already selected.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showPayDialog() {
        if (dialog?.isShowing == true) {
            return
        }
        // The trailing 2 is passed to the event recorder unchanged, in the same position it takes
        // in recordPayDialogClickPay and recordPaySuccess.
        EventRecorder.recordShowPayDialog(
            viewModel.realServicePackageType,
            viewModel.currentPackageBean?.id,
            viewModel.currentPackageBean?.packageName,
            viewModel.selectedMealType,
            viewModel.currentPackageBean?.saleId,
            2
        )
        // A new dialog means a new web_view, so webInit is reset. The card page is then loaded
        // again the first time card payment is chosen.
        viewModel.initPaymentData(this)
        viewModel.webInit = false
        dialog = Dialog(this).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)
        val btnPayDialog = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerViewPayment = dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)
        layoutUserPolicy = dialog?.findViewById(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById(R.id.cbx_user_policy)
        tvUserPolicy = dialog?.findViewById(R.id.tv_user_policy)
        // dialog was just assigned and shown, so the non-null assertion holds. This is the point
        // where payWebView becomes usable.
        payWebView = dialog!!.findViewById(R.id.web_view)
        val selectPaymentAdapter = SelectPaymentAdapter(this, viewModel.itemList)
        recyclerViewPayment?.apply {
            adapter = selectPaymentAdapter
            layoutManager = LinearLayoutManager(this@BasePay3Activity)
        }
        // After the adapter highlights the stored position, a mismatch between payType and that
        // item's type is corrected. Example: with position 1 of type 3 and payType 2,
        // dealPayItemClick(1) sets payType to 3.
        selectPaymentAdapter.checkItem(viewModel.selectedPaymentPosition)
        if (viewModel.payType != viewModel.itemList[viewModel.selectedPaymentPosition]!!.type) {
            dealPayItemClick(viewModel.selectedPaymentPosition)
        }

        dealDialogUserPolicy()

        // Each tap updates the pay type and then refreshes the agreement row, because
        // realSubscribe can change with the package that the new pay type selects.
        selectPaymentAdapter.setItemClickListener {
            dealPayItemClick(it)
            dealDialogUserPolicy()
        }

        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }
        // Restores the last pay type picked in the list, which dealPayItemClick stores as
        // rememberPayType.
        viewModel.payType = viewModel.rememberPayType

        viewModel.checkPackage2()
        //Discounts 显示金额显示
        tvSymbolDialog?.text = viewModel.currencySymbol
        // A free trial shows 0.00 whatever the package price. The pay button is disabled while the
        // price is the placeholder "--".
        tvPriceDialog?.text = if (viewModel.isFreeTrial) "0.00" else viewModel.currentPrice
        btnPayDialog?.isEnabled = viewModel.currentPrice != "--"
        // Keeps the symbol, the price and the button state current when the selected package
        // changes while the sheet is open.
        viewModel.currentPackageBeanData.observe(this) {
            tvSymbolDialog?.text = viewModel.currencySymbol
            tvPriceDialog?.text = if (viewModel.isFreeTrial) "0.00" else viewModel.currentPrice
            btnPayDialog?.isEnabled = viewModel.currentPrice != "--"
        }
        // Handles the order response for every pay type that goes through createPaymentOrder. The
        // value is set back to null at the end, so the observer added by a later showPayDialog
        // does not act on the same response again.
        viewModel.createOrderData.observe(this) {
            if (it != null) {
                dismissLoading()
                if (it.isSuccess) {
                    // PayPal: the response JSON gives the approval address and the third-party
                    // order id. Checkout runs in PaypalCheckoutActivity, which reports back
                    // through launcher with source PaypalCheckout.
                    if (viewModel.payType == 8) {
                        val baseJSONObject = BaseJSONObject(it.data as String)
                        val approveUrl = baseJSONObject.optString("approveUrl")
                        val thirdOrderId = baseJSONObject.optString("thirdOrderId")
                        val mIntent = Intent(this, PaypalCheckoutActivity::class.java)
                        val bundle = Bundle().apply {
                            putString("url", approveUrl)
                            putString("orderId", thirdOrderId)
                            putInt("payType", viewModel.payType)
                            putBoolean("subscribe", viewModel.realPackageBean?.isSubscribe ?: false)
                            putInt("servicePackageType", viewModel.realServicePackageType)
                            putString("saleId", viewModel.orderSaleId)
                            putString("mealType", viewModel.selectedMealType)
                            putString("saleCouponId", viewModel.saleCouponId)
                        }
                        mIntent.apply {
                            putExtras(bundle)
                            putExtra("source", "PaypalCheckout")
                        }
                        launcher.launch(mIntent)
                    } else {
                        // WeChat: the response fields are passed to WechatPayManager, and the
                        // outcome returns as a local broadcast to WechatPayBroadcastReceiver,
                        // which uses wechatOrderId.
                        if (viewModel.payType == 7) {
                            WechatPayManager.init(this)
                            val baseJSONObject = BaseJSONObject(it.data as String)
                            wechatOrderId = baseJSONObject.optString("thirdOrderId")
                            val partnerId = baseJSONObject.optString("partnerId")
                            val prepayId = baseJSONObject.optString("prepayId")
                            val nonceStr = baseJSONObject.optString("noncestr")
                            val timeStamp = baseJSONObject.optLong("timeStamp")
                            val sign = baseJSONObject.optString("sign")
                            WechatPayManager.toWechatPay(
                                partnerId,
                                prepayId,
                                nonceStr,
                                timeStamp,
                                sign
                            )
                        } else {
                            // Types 2 and 6 open the checkout screen only when the response data
                            // is a non-empty string starting with "http". Any other data leaves
                            // the flow at this point.
                            if ((viewModel.payType == 2 || viewModel.payType == 6) && !TextUtils.isEmpty(
                                    it.data
                                )
                            ) {
                                if ((it.data as String).startsWith("http")) {
                                    val intent = Intent(this, PaypalCheckoutActivity::class.java)
                                    val paypalActivity = Bundle().apply {
                                        putString("url", it.data as String)
                                        putInt("payType", viewModel.payType)
                                        putBoolean(
                                            "subscribe",
                                            viewModel.realPackageBean?.isSubscribe ?: false
                                        )
                                        putInt(
                                            "servicePackageType",
                                            viewModel.realServicePackageType
                                        )
                                        putString("saleId", viewModel.orderSaleId)
                                        putString("mealType", viewModel.selectedMealType)
                                        // This branch sends orderSaleCouponId, while the PayPal
                                        // branch above sends saleCouponId.
                                        putString("saleCouponId", viewModel.orderSaleCouponId)
                                    }
                                    intent.apply {
                                        putExtras(paypalActivity)
                                        putExtra("source", "PaypalCheckout")
                                    }
                                    launcher.launch(intent)
                                }
                            }
                        }
                    }
                    // Recorded for every successful order response, whichever branch ran above.
                    EventRecorder.recordStartPay(
                        CommonUtils.formatDeviceId(viewModel.idList),
                        "",
                        viewModel.realPackageBean?.id,
                        viewModel.selectedMealType,
                        viewModel.payType
                    )
                } else {
                    // Code 1241 has its own message only for pay type 2. Every other failure shows
                    // the generic create-order failure.
                    if (viewModel.payType == 2 && it.code == 1241) {
                        showToast(R.string.error_1241)
                    } else {
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                }
                viewModel.createOrderData.value = null
            }
        }
        // Double taps are ignored. A subscription with the sheet's agreement box unchecked opens
        // the confirm dialog with dealType 1, which continues to dealPayBtnClick after the user
        // agrees.
        btnPayDialog?.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                EventRecorder.recordPayDialogClickPay(
                    viewModel.realServicePackageType,
                    viewModel.currentPackageBean?.id,
                    viewModel.currentPackageBean?.packageName,
                    viewModel.selectedMealType,
                    viewModel.currentPackageBean?.saleId,
                    viewModel.payType,
                    2
                )
                if (viewModel.realSubscribe) {
                    if (cbxUserPolicy?.isChecked == false) {
                        showPayConfirmDialog(1)
                    } else {
                        dealPayBtnClick()
                    }
                } else {
                    dealPayBtnClick()
                }
            }
        }
        // Docks the sheet to the bottom at full width and content height.
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.y = 0
            it.attributes = params
            it.setWindowAnimations(R.style.mystyle)
        }
        // When card payment is already selected, the embedded card page is loaded at once. The
        // loading indicator is cleared in initButton when the page reports buttonInit.
        if (viewModel.payType == 2 && viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Shows the sheet's agreement row only for subscriptions and seeds its checkbox from the
     * shared agreement flag. For other packages the row is made INVISIBLE rather than GONE, so the
     * layout keeps its height.
     */
    private fun dealDialogUserPolicy() {
        if (viewModel.realSubscribe) {
            layoutUserPolicy?.visibility = View.VISIBLE
            //dialog的勾选同步另外两个勾选
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
            // A change by the user writes the shared flag and mirrors it onto both page
            // checkboxes.
            cbxUserPolicy?.setOnCheckedChangeListener { button, isChecked ->
                if (button.isEnabled) {
                    viewModel.isCheckAgreement = isChecked
                    getCbxUserPolicy()?.setChecked(isChecked)
                    getCbxUserPolicy2()?.setChecked(isChecked)
                }
            }

            tvUserPolicy?.let {
                initAgreementText2(it)
            }
        } else {
            //占位
            layoutUserPolicy?.visibility = View.INVISIBLE
        }
    }

    /**
     * Applies the payment item at the given position. It stores the position, the pay type and the
     * remembered type, re-checks the package, and shows or hides the card WebView. The page is
     * loaded only when webInit is false, that is, once per dialog until the page reports it is
     * ready.
     */
    private fun dealPayItemClick(it: Int) {
        Log.i("tag", "setItemClickListener--")
        viewModel.selectedPaymentPosition = it
        viewModel.payType = viewModel.itemList[it]!!.type
        viewModel.rememberPayType = viewModel.itemList[it]!!.type
        viewModel.checkPackage2()
        if (viewModel.itemList[it]!!.tag == "CREDIT_CARD") {
            viewModel.payTag = "CREDIT_CARD"
            if (viewModel.webInit) {
                payWebView.visibility = View.VISIBLE
            } else {
                showLoading()
                payWebView.visibility = View.VISIBLE
                initWebView()
            }
        } else {
            // Any non-card item clears payTag, which lets dealPayBtnClick send type 2 through
            // createPaymentOrder.
            viewModel.payTag = ""
            payWebView.visibility = View.GONE
        }
    }

    /**
     * Dispatches the pay button by viewModel.payType. Types 2, 6, 7 and 8 create an order whose
     * response reaches the createOrderData observer, type 1 opens a separate pay screen, and type
     * 3 starts Google Play billing. Any other value does nothing.
     */
    private fun dealPayBtnClick() {
        when (viewModel.payType) {
            // Type 1 hands all order details to CloudPayNewActivity with request code 40. The
            // event is recorded under the label alipay, and bindDeviceNum falls back to 1.
            1 -> {
                val intent = Intent()
                intent.setClass(this, CloudPayNewActivity::class.java)
                val bundle = Bundle().apply {
                    putSerializable("CameraInfo", viewModel.cameraInfo)
                    putStringArrayList("deviceIdList", viewModel.idList as ArrayList<String>?)
                    putString("packageId", viewModel.realPackageBean?.id.toString())
                    putString("deviceId", viewModel.cameraInfo?.deviceID)
                    putString("mealType", viewModel.selectedMealType)
                    putString("uuid", viewModel.uuid)
                    putInt("quantity", 1)
                    putString("money", viewModel.currentPrice)
                    putInt("servicePackageType", viewModel.realServicePackageType)
                    putInt("bindDeviceNum", viewModel.realPackageBean?.bindDeviceNum ?: 1)
                    putString("currencySymbol", viewModel.realPackageBean?.currencySymbol ?: "")
                    putInt("PayType", 1)
                    putInt("newSuccess", 1)
                    putString("saleId", viewModel.orderSaleId)
                }
                intent.putExtras(bundle)
                EventRecorder.recordActionPayCloudStorageOrder(
                    "alipay",
                    "${viewModel.realPackageBean?.id}--${viewModel.realPackageBean?.currencySymbol ?: ""}${viewModel.currentPrice}",
                    "${viewModel.realPackageBean?.bindDeviceNum ?: 1}",
                    "unknown"
                )
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }

            // Type 2 with the CREDIT_CARD tag does nothing here: card orders start from the
            // WebView's createOrder callback instead.
            2 -> {
                if (viewModel.payTag != "CREDIT_CARD") {
                    if (viewModel.parameterEmpty()) {
                        finish()
                    }
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }

            // Type 3 refuses when the package is a subscription whose subState is 1. Otherwise it
            // starts billing; launchBillingCallback only clears the loading state, and the
            // purchase result arrives through callback.
            3 -> {
                // Google Pay
                if (viewModel.realPackageBean != null && viewModel.realPackageBean?.isSubscribe == true && viewModel.realPackageBean?.subState == 1
                ) {
                    showToast(getString(R.string.apple_pay_subscription_exist))
                    return
                }
                showLoading()
                viewModel.queryAndLaunchGooglePay(this, launchBillingCallback)
                dialog?.dismiss()
            }

            // The receiver is registered before the order is created, so it is in place when the
            // payment result broadcast is sent.
            7 -> {
                // 微信
                showLoading()
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }

            6 -> {
                // YooMoney
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }

            8 -> {
                // Paypal
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Subclasses return the checkboxes, texts and layouts for their two agreement areas. Any of
     * them may be null, and every use here goes through ?. so a missing view is skipped.
     */
    abstract fun getCbxUserPolicy(): CheckBox?
    abstract fun getLayoutUserPolicy(): View?

    abstract fun getCbxUserPolicy2(): CheckBox?
    abstract fun getTvUserPolicy(): TextView?
    abstract fun getTvUserPolicy2(): TextView?

    abstract fun getTvPrivacyAgreement(): TextView?
    abstract fun getTvPrivacyAgreement2(): TextView?
    abstract fun getLayoutUserPolicy2(): View?
    fun initUserAgreement() {
        initUserAgreement(R.color.color_main)
    }

    /**
     * Binds both privacy-agreement links and the user-agreement observer, builds both agreement
     * texts in the given link color, and then shows the subscription agreement rows or the plain
     * privacy links according to viewModel.subscribe.
     */
    fun initUserAgreement(textColor: Int) {
        initAgreementText(getTvPrivacyAgreement())
        initAgreementText(getTvPrivacyAgreement2())
        observeGetUrl()
        initAgreementText2(getTvUserPolicy(), textColor)
        initAgreementText2(getTvUserPolicy2(), textColor)

        if (viewModel.subscribe) {
            getLayoutUserPolicy()?.visibility = View.VISIBLE
            getLayoutUserPolicy2()?.visibility = View.VISIBLE
            getTvPrivacyAgreement()?.visibility = View.GONE
            getTvPrivacyAgreement2()?.visibility = View.GONE
        } else {
            getLayoutUserPolicy()?.visibility = View.GONE
            getLayoutUserPolicy2()?.visibility = View.GONE
            getTvPrivacyAgreement()?.visibility = View.VISIBLE
            getTvPrivacyAgreement2()?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets a click handler that picks an agreement page from servicePackageType, the
     * APP_STORE_CHANNEL meta-data and the language. Type 1 builds a full address on apiServer and
     * passes 1; other types pass a bare page name and 0.
     */
    private fun initAgreementText(tvPrivacyAgreement: TextView?) {
        tvPrivacyAgreement?.setOnClickListener {
            val channel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this)
            if (viewModel.servicePackageType == 1) {
                val url =
                    if (channel == "google") {
                        FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    } else {
                        if (SdkUtils.getLangType(this) == "zh") {
                            FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                        } else {
                            FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                        }
                    }
                CommonWebViewActivity.createWebView(
                    this,
                    url,
                    resources.getString(R.string.device_cloud_storage_desc_key),
                    1
                )
            } else {
                val url =
                    if ("Arenti" == AppUtil.getAppName(this)) {
                        "arenti_cloudedge_storage_server.html"
                    } else {
                        if (channel == "google" || SdkUtils.getLangType(this) != "zh") {
                            "cloudedge_storage_server_en.html"
                        } else {
                            "cloudedge_storage_server_zh.html"
                        }
                    }
                CommonWebViewActivity.createWebView(
                    this,
                    url,
                    resources.getString(R.string.device_cloud_storage_desc_key),
                    0
                )
            }
        }
    }


    /**
     * Asks the user to accept the automatic-deduction terms. Agreeing sets the shared flag, ticks
     * all three checkboxes and resumes the action named by dealType: 0 reopens the sheet, 1
     * continues the pay button, 2 creates the card order. Declining with dealType 2 reloads the
     * card page, because it is waiting for an order that will not come.
     */
    fun showPayConfirmDialog(dealType: Int) {
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { it, _ ->
                it?.dismiss()
                viewModel.isCheckAgreement = true
                getCbxUserPolicy()?.isChecked = viewModel.isCheckAgreement
                getCbxUserPolicy2()?.isChecked = viewModel.isCheckAgreement
                cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
                when (dealType) {
                    0 -> {
                        showPayDialog()
                    }

                    1 -> {
                        dealPayBtnClick()
                    }

                    2 -> {
                        createCreditCardOrder()
                    }
                }
            },
            { it, _ ->
                it?.dismiss()
                if (dealType == 2) {
                    showLoading()
                    initWebView()
                }
            }, {
                // The dialog hands over its views, and the first one is formatted as the clickable
                // agreement text.
                val tvAgreement = it[0]
                initAgreementText2(tvAgreement as TextView)
            }
        )
    }

    /**
     * Uses the main color for the link text.
     */
    fun initAgreementText2(tvUserPolicy: TextView?) {
        initAgreementText2(tvUserPolicy, R.color.color_main)
    }

    /**
     * Re-binds the two page checkboxes so each one updates the shared flag and the other box. It
     * then builds a span text in which the two 《》-wrapped agreement names are colored links
     * between grey plain text.
     */
    fun initAgreementText2(tvUserPolicy: TextView?, textColor: Int) {
        getCbxUserPolicy()?.isChecked = viewModel.isCheckAgreement
        getCbxUserPolicy()?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                viewModel.isCheckAgreement = isChecked
                getCbxUserPolicy2()?.isChecked = viewModel.isCheckAgreement
            }
        }
        getCbxUserPolicy2()?.isChecked = viewModel.isCheckAgreement
        getCbxUserPolicy2()?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                viewModel.isCheckAgreement = isChecked
                getCbxUserPolicy()?.isChecked = viewModel.isCheckAgreement
            }
        }

        val colorGreyForeground =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_service_agreement))
        val colorMainForeground =
            ForegroundColorSpan(ContextCompat.getColor(this, textColor))
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With SOURCEAPP 39 and the CustomUiManager check false, a page is opened
                // directly. Otherwise the agreement address is requested from the view model, and
                // observeGetUrl opens it when it arrives.
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay3Activity,
                            "userAgreement_EN.html",
                            getString(R.string.com_user_agreement),
                            0
                        )
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay3Activity,
                            "https://apis.vendor.example/partner/userAgreement_partner.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay3Activity,
                            "https://app-inner.brand.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else {
                        CommonWebViewActivity.createWebView(
                            this@BasePay3Activity,
                            "https://storage.vendor.example/common/app/userAgreement/${CommonFunction.SOURCEAPP}/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    }
                } else {
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }

        val deductionClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@BasePay3Activity)
            }
        }

        // The names are wrapped in 《》 before formatting, so the same strings can be used as split
        // patterns below.
        val userAgreement = "《${getString(R.string.com_user_agreement)}》"
        val deductionProtocol = "《${getString(R.string.com_deduction_agreement)}》"
        val textAgreement = String.format(
            getString(R.string.user_automatic_deduction_protocol),
            userAgreement,
            deductionProtocol
        )
        // Parts are split by regex with trailing empty parts dropped
        val text = textAgreement.split(userAgreement.toRegex()).dropLastWhile { it.isEmpty() }
        // Example: a formatted text "A《U》B《D》" splits on 《U》 into "A" and "B《D》". text[1] then
        // splits on 《D》 into "B", so the pieces are A, B and the two links.
        var subscriptionName1 = text[0]
        var subscriptionName2: String
        val sb1 = SpannableStringBuilder()
        // One piece means the user-agreement name was not found as a separator. The whole text is
        // then split on the deduction name, and its second piece is read directly.
        if (text.size == 1) {
            val text2 = text[0].split(deductionProtocol.toRegex()).dropLastWhile { it.isEmpty() }
            subscriptionName1 = text2[0]
            subscriptionName2 = text2[1]
        } else {
            val text2 = text[1].split(deductionProtocol.toRegex()).dropLastWhile { it.isEmpty() }
            subscriptionName2 = text2[0]
        }
        // The order of appends sets the span offsets, because each setSpan call starts where the
        // builder currently ends.
        setSpan(sb1, subscriptionName1, colorGreyForeground)
        setSpan(sb1, userAgreement, colorMainForeground, userAgreementClick)
        setSpan(sb1, subscriptionName2, colorGreyForeground)
        setSpan(sb1, deductionProtocol, colorMainForeground, deductionClick)
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        tvUserPolicy?.movementMethod = LinkMovementMethod.getInstance()

        tvUserPolicy?.text = sb1
    }

    /**
     * Opens the agreement address delivered by the view model. A null value is skipped and an
     * empty one only clears the loading state. The value is then reset to null, so a later
     * observer does not reopen the page.
     */
    private fun observeGetUrl() {
        viewModel.userAgreementData.observe(this) {
            if (it == null) return@observe
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(
                    this,
                    it,
                    getString(R.string.com_user_agreement),
                    1
                )
            }
            viewModel.userAgreementData.postValue(null)
        }
    }

    /**
     * Appends the name and applies each span to exactly that range. Example: with 3 characters
     * already in the builder and a name of length 5, the spans cover 3 to 8, and
     * EXCLUSIVE_EXCLUSIVE keeps later appends outside them.
     */
    private fun setSpan(sb: SpannableStringBuilder, name: String, vararg obj: Any) {
        val startLength = sb.toString().length
        val endLength = startLength + name.length
        sb.append(name)
        for (o in obj) {
            sb.setSpan(o, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Only clears the loading state, whether the billing flow launched or failed. The purchase
     * itself is reported through callback.
     */
    private val launchBillingCallback =
        object : LaunchBillingCallback {
            override fun onSuccess() {
                dismissLoading()
            }

            override fun onFailed(resultCode: Int) {
                dismissLoading()
            }
        }

    /**
     * Asks the server, through getJudge with the camera's snNum and tp, where to send the user.
     * Status "0" opens the new-feedback form with device details. Any other status, or a failed
     * request, opens the feedback list.
     */
    fun canEnterCustomerService() {
        showLoading()
        FenrofenUser.getInstance().getJudge(
            viewModel.cameraInfo?.snNum, viewModel.cameraInfo?.tp,
            object : IBaseModelCallback<TopicCanBean> {
                override fun onSuccess(data: TopicCanBean) {
                    dismissLoading()
                    if ("0" == data.status) {
                        val intent = Intent(
                            this@BasePay3Activity,
                            ProblemFeedbackActivity::class.java
                        )
                        val bundle = Bundle()
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("snNum", viewModel.cameraInfo?.snNum)
                        intent.putExtra("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        // buildDefault is copied from this activity's own extras, with "N" when it
                        // is missing.
                        intent.putExtra(
                            "buildDefault",
                            this@BasePay3Activity.intent.extras?.getString(
                                "buildDefault",
                                "N"
                            ) ?: "N"
                        )
                        intent.putExtra("KEY_CUS_NAME", viewModel.cameraInfo?.deviceName)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            this@BasePay3Activity,
                            ProblemFeedBackListActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putString("snNum", viewModel.cameraInfo?.snNum)
                        bundle.putString("KEY_CUS_TP", viewModel.cameraInfo?.tp)
                        intent.putExtra("KEY_CUS_CLOUDTYPE", 1)
                        intent.putExtra("is4G", true)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                    dismissLoading()
                    val intent = Intent(
                        this@BasePay3Activity,
                        ProblemFeedBackListActivity::class.java
                    )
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

    /**
     * Google Play billing callbacks. Purchases in the PURCHASED or UNSPECIFIED_STATE state are
     * passed to handlePurchase only when a package is selected; otherwise nothing happens.
     * Cancellations, pending purchases, other states and null only show a toast.
     */
    val callback: GooglePayCallback = object : GooglePayCallback {
        override fun onPurchasesUpdated(
            resultCode: GooglePurchasesState?,
            purchase: GooglePurchase
        ) {
            when (resultCode) {
                GooglePurchasesState.OTHERS -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }

                GooglePurchasesState.UNSPECIFIED_STATE -> {
                    if (viewModel.realPackageBean != null) {
                        showLoading()
                        viewModel.handlePurchase(purchase)
                    }
                }

                GooglePurchasesState.PURCHASED -> {
                    if (viewModel.realPackageBean != null) {
                        showLoading()
                        viewModel.handlePurchase(purchase)
                    }
                }

                GooglePurchasesState.USER_CANCELED -> showToast(getString(R.string.apple_pay_payment_cancelled))
                GooglePurchasesState.PENDING -> showToast("Purchase.PurchaseState.PENDING")

                null -> showToast(getString(R.string.apple_pay_payment_failed))
            }
        }

        // The order number is read from GooglePayManager before paySuccess, so the success screens
        // can use it. The bundle passed on is empty.
        override fun onPaySuccess() {
            dismissLoading()
            viewModel.currencyOrderNum = GooglePayManager.getInstance().currencyOrderNum
            val bundle = Bundle()
            paySuccess(bundle)
        }

        // Shows a failure dialog and records the result code with the package's productId.
        override fun onPayFailed(resultCode: Int) {
            dismissLoading()
            val msg = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(this@BasePay3Activity, msg) { dialog, _ ->
                dialog.dismiss()
            }
            EventRecorder.recordPayFailed(
                CommonUtils.formatDeviceId(viewModel.idList),
                "",
                viewModel.realPackageBean?.productId,
                viewModel.selectedMealType,
                viewModel.payType,
                resultCode
            )
        }

        // errorMsg carries the numeric code in this callback: 1203 and 1243 have their own
        // messages, and every other code shows the generic create-order failure.
        override fun onCreateOrderFailed(errorMsg: Int, errorCode: String) {
            dismissLoading()
            val msg: String?
            when (errorMsg) {
                1203 -> {
                    msg = getString(R.string.apple_pay_subscription_exist)
                }

                1243 -> {
                    msg = getString(R.string.error_1243)
                }

                else -> {
                    msg = getString(R.string.apple_pay_create_order_failed)
                }
            }
            DialogUtils.showConfirmDialog(this@BasePay3Activity, msg) { dialog, _ ->
                dialog.dismiss()
            }
        }

        // After confirming, this broadcasts "com.fenrofen.test.exit_app" with msgId 1. Codes other
        // than 1209 and 1208 show an empty message.
        override fun onRecovered(errorMsg: Int) {
            dismissLoading()
            // The dialog is shown on the main thread whichever thread delivers the callback.
            runOnUiThread {
                val msg: String?
                when (errorMsg) {
                    1209 -> {
                        msg = getString(R.string.pay_subscription_restored)
                    }

                    1208 -> {
                        msg = getString(R.string.pay_subscription_valid_period)
                    }

                    else -> {
                        msg = ""
                    }
                }
                DialogUtils.showConfirmDialog(this@BasePay3Activity, msg) { dialog, _ ->
                    dialog.dismiss()
                    val intentBroadCast = Intent()
                    intentBroadCast.putExtra("msgId", 1)
                    intentBroadCast.action = "com.fenrofen.test.exit_app"
                    sendBroadcast(intentBroadCast)
                }
            }
        }
    }

    /**
     * Lets the user pick a YooMoney method. The chosen item's tag is stored in yooPayType, and
     * confirming creates the order, whose response reaches the createOrderData observer.
     */
    private fun showYooMoneyDialog() {
        val selectYooMoneyAdapter = SelectYooMoneyAdapter(this, viewModel.yooMoneyList)
        selectYooMoneyAdapter.setItemClickListener {
            viewModel.yooPayType = (viewModel.yooMoneyList[it] as YooItemInfo).tag
        }
        DialogUtils.showYooMoneyDialog(this, selectYooMoneyAdapter, object :
            DialogUtils.OnClickListener {
            override fun onClick(dialog: DialogInterface?, vararg text: String?) {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        })
    }

    /**
     * Registered as a property initializer, so the registration happens during construction,
     * before the activity is started, as the result API requires. Only RESULT_OK results with data
     * are handled, and they are routed by their source extra.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val source = result.data!!.getStringExtra("source")
            if (source == "PaypalCheckout") {
                // The returned msg extra is passed on as the order number.
                result.data!!.extras?.let {
                    val code = it.getInt("code")
                    val msg = it.getString("msg")
                    dealPayResult(it, code, msg)
                }
            } else if (source == "ScanExchange") {
                // A non-empty scan code is written into the exchange dialog only while it is
                // showing. The cast holds because only the ExchangeInputDialog branch of
                // showExChangeDialog launches the scanner.
                scanResult = result.data?.getStringExtra("scanResult")
                if (!TextUtils.isEmpty(scanResult)) {
                    //扫描返回 需要显示测信息
                    if (customInputDialog?.isShowing == true) {
                        (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                    }
                } else {
                    openVideo = result.data?.getBooleanExtra("openVideo", false) ?: false
                    if (openVideo) {
                        initView()
                    }
                }
            }
        }
    }

    /**
     * Codes 1001 and 1213 count as success: the order number is stored and paySuccess runs. Any
     * other code shows a failure dialog, with its own text for 1212, 1240 and 1242. Example: 1212
     * with pay type 6 replaces "Paypal" in the review message with "yooMoney", ignoring case. Both
     * events are recorded after either branch.
     */
    private fun dealPayResult(bundle: Bundle, resultCode: Int, orderNum: String?) {
        if (resultCode == 1001 || resultCode == 1213) {
            viewModel.currencyOrderNum = orderNum
            paySuccess(bundle)
        } else {
            var msg = getString(R.string.apple_pay_payment_failed)
            if (resultCode == 1212) {
                msg = getString(R.string.pay_paypal_review)
                if (viewModel.payType == 6) {
                    msg = msg.replace("Paypal", "yooMoney", true)
                }
            } else if (resultCode == 1240) {
                msg = getString(R.string.error_1240)
            } else if (resultCode == 1242) {
                msg = getString(R.string.error_1242)
            }
            DialogUtils.showConfirmDialog(this@BasePay3Activity, msg) { dialog, _ ->
                dialog.dismiss()
            }
        }
        EventRecorder.recordPayFailed(
            CommonUtils.formatDeviceId(viewModel.idList),
            "",
            viewModel.realPackageBean?.id,
            viewModel.selectedMealType,
            viewModel.payType,
            resultCode
        )
        EventRecorder.recordActionPayResultCloudStorage(
            "${resultCode} $orderNum",
            "paypal"
        )
    }

    /**
     * Records the success event and picks the follow-up on the main thread. A web discount goes to
     * the discount success page, package type 2 shows a dialog, a free trial shows a dialog and
     * then goes to the service list, and everything else goes through dealJumpPage.
     */
    private fun paySuccess(bundle: Bundle) {
        EventRecorder.recordPaySuccess(
            viewModel.realServicePackageType,
            viewModel.currentPackageBean?.id,
            viewModel.currentPackageBean?.packageName,
            viewModel.selectedMealType,
            viewModel.currentPackageBean?.saleId,
            viewModel.payType,
            2
        )
        runOnUiThread {
            if (viewModel.payFromWeb) {
                //Web 优惠券支付成功
                val intent = Intent(this@BasePay3Activity, DiscountsPaySuccessActivity::class.java)
                val mBundle = Bundle()
                mBundle.putString("packageInfo", GsonUtil.toJson(viewModel.realPackageBean))
                mBundle.putString("webUrl", successUrl)
                intent.putExtras(mBundle)
                startActivity(intent)
            } else if (viewModel.servicePackageType == 2) {
                //显示4G套餐支付成功的弹窗
                val title = if (viewModel.realSubscribe) {
                    getString(R.string.com_subscription_successful)
                } else {
                    getString(R.string.com_pay_success)
                }
                var content = getString(R.string.com_traffic_pay_success_tip)
                // cloudType 1 adds a second line to the success text.
                if (viewModel.cloudType == 1) {
                    content = getString(R.string.com_traffic_pay_success_tip).plus("\n")
                        .plus(getString(R.string.com_traffic_pay_success_tip_cloud_effective_info))
                }
                DialogUtils.showPay4gSuccessDialog(this@BasePay3Activity, title, content) { it, _ ->
                    it.dismiss()
                    dealJumpPage(bundle)
                }
            } else if (CloudUtils.isFreeTrial(viewModel.realPackageBean)) {
                // For a free trial, the loading state is cleared on a Timer thread after 5000 ms,
                // while the confirmation dialog leads to the service list.
                Timer().schedule(
                    PaySuccessTimerTask(this@BasePay3Activity),
                    5000L
                )
                val validityPeriod =
                    CommonUtils.formatTrialServiceTime(
                        this@BasePay3Activity,
                        viewModel.realPackageBean,
                        0
                    )
                val serviceName =
                    CommonUtils.formatTrialServiceContent(
                        this@BasePay3Activity,
                        viewModel.realPackageBean,
                        0
                    )
                val content = String.format(
                    Locale.CHINA,
                    getString(R.string.service_free_trial_get_success),
                    validityPeriod,
                    serviceName
                )
                DialogUtils.showConfirmDialog4_1(
                    this@BasePay3Activity,
                    getString(R.string.traffic_get_success),
                    content, ""
                ) { i, _ ->
                    i?.dismiss()
                    toServiceListPage()
                }
            } else {
                dealJumpPage(bundle)
            }

            // An AI purchase sets CommonUtils.buyAi for a list refresh. When evt2 is above 0 and
            // cloudStatus is not 3, upload of all video events is also switched on.
            if (viewModel.realServicePackageType == 1 || viewModel.aiType == 1) {
                CommonUtils.buyAi = true //买了ai 需要通知刷新
                if (viewModel.cameraInfo?.run { evt2 > 0 && cloudStatus != 3 } == true) {
                    viewModel.setUploadVideoEnable(true)//购买了ai默认打开支付视频所有动态
                }
            }

            // Marks the cached camera's cloud status as 3 when the purchase of package type 0 was
            // started from settings.
            if (viewModel.formSetting && viewModel.realServicePackageType == 0) {
                FenrofenUser.getInstance().cameraInfo?.setCloudStatus(3)
            }
            RxBus.getInstance().post(RxEvent.DismissEvent())
        }
    }

    /**
     * PayPal (type 8) goes straight to the service list, and a device-list refresh is posted 5000
     * ms later. The timer cancels itself after its single run, which ends its thread. Other types
     * open the success page.
     */
    private fun dealJumpPage(bundle: Bundle) {
        if (viewModel.payType == 8) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    timer.cancel()
                }
            }, 5000L)
            toServiceListPage()
        } else {
            toPaySuccessPage(bundle)
        }
    }

    /**
     * Adds the package type and openVideo true to the given bundle, opens the success page and
     * finishes this activity.
     */
    private fun toPaySuccessPage(bundle: Bundle) {
        bundle.putInt("servicePackageType", viewModel.servicePackageType)
        bundle.putBoolean("openVideo", true)
        val intent = Intent(this@BasePay3Activity, CloudPaySuccessNewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        this@BasePay3Activity.finish()
    }

    /**
     * Opens the service list and then clears every page registered through addCloudPage.
     */
    private fun toServiceListPage() {
        val intent = Intent()
        intent.setClass(this@BasePay3Activity, CloudServiceListActivity::class.java)
        startActivity(intent)
        CloudUtils.clearCloudPage()
    }

    /**
     * Setting any WebViewClient makes the WebView load navigations itself instead of handing them
     * to an external browser.
     */
    private inner class InitWebViewClient : WebViewClient()

    /**
     * Prepares payWebView as a transparent JavaScript page with the NativeBridge interface and
     * loads the card page. Example: with a one-time package, currencyCode USD and clientId abc,
     * the query is ?paypalType=createOrder&currency=USD&clientId=abc. A null field is written as
     * the text null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        payWebView.setBackgroundColor(Color.TRANSPARENT)
        payWebView.background.alpha = 0
        payWebView.webViewClient = InitWebViewClient()
        payWebView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        payWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val wSettings = payWebView.settings
        wSettings.javaScriptEnabled = true
        wSettings.defaultTextEncodingName = "UTF-8"
        wSettings.setSupportZoom(false)
        wSettings.builtInZoomControls = true
        wSettings.useWideViewPort = true
        wSettings.loadWithOverviewMode = true
        wSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        wSettings.domStorageEnabled = true
        val url = if (viewModel.realSubscribe) {
            baseUrl + "?paypalType=subscription&currency=${viewModel.realPackageBean?.currencyCode}&clientId=${viewModel.realPackageBean?.clientId}"
        } else {
            baseUrl + "?paypalType=createOrder&currency=${viewModel.realPackageBean?.currencyCode}&clientId=${viewModel.realPackageBean?.clientId}"
        }
        Logger.i("tag", "--->WebView--initWebView--url$url")
        payWebView.loadUrl(url)
    }

    class NativeBridge(val context: Context) {
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：$resData")
            // The type field selects the action: buttonInit shows the compact button, createOrder
            // and createSubscription create a card order, capture captures with the token, and
            // cancel and error close the sheet after a toast.
            val data = GsonUtil.fromJson(resData, PaypalResData::class.java)
            if (data.type == "buttonInit") {
                (context as BasePay3Activity).initButton(true, false) //正常显示
            } else if (data.type == "createOrder") {
                (context as BasePay3Activity).createCreditCardOrder()
            } else if (data.type == "createSubscription") {
                (context as BasePay3Activity).createCreditCardOrder()
            } else if (data.type == "capture") {
                (context as BasePay3Activity).captureCreditCardOrder(data.token)
            } else if (data.type == "cancel") {
                CommonUtils.showToast(context.getString(R.string.com_cancel))
                (context as BasePay3Activity).closeDialog()
            } else if (data.type == "error") {
                CommonUtils.showToast(context.getString(R.string.toast_fail))
                (context as BasePay3Activity).closeDialog()
            }
        }
    }

    /**
     * Clears the loading state and closes the payment sheet.
     */
    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the card page as ready and resizes it on the UI thread. Example: full false gives a
     * transparent strip 50 dp high with a 50 dp bottom margin; full true fills the parent on the
     * white background with no margins. show false hides it.
     */
    private fun initButton(show: Boolean, full: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        payWebView.post {
            if (show) {
                payWebView.visibility = View.VISIBLE
                val params = payWebView.layoutParams as ViewGroup.MarginLayoutParams
                if (full) {
                    payWebView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.bg_color_white,
                            null
                        )
                    )
                    payWebView.background.alpha = 255
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.setMargins(0, 0, 0, 0)
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = DisplayUtil.dpToPx(this, 50)
                    params.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 50))
                    payWebView.setBackgroundColor(Color.TRANSPARENT)
                    payWebView.background.alpha = 0
                }
                payWebView.layoutParams = params
            } else {
                payWebView.visibility = View.GONE
            }
        }
    }

    /**
     * Entry point for card orders from the page. The event is recorded with pay type 5. A
     * subscription with the sheet's box unchecked first opens the agreement dialog with dealType
     * 2; otherwise the order is created at once.
     */
    fun createCreditCardOrder() {
        EventRecorder.recordPayDialogClickPay(
            viewModel.realServicePackageType,
            viewModel.currentPackageBean?.id,
            viewModel.currentPackageBean?.packageName,
            viewModel.selectedMealType,
            viewModel.currentPackageBean?.saleId,
            5,
            2
        )
        if (viewModel.realSubscribe) {
            if (cbxUserPolicy?.isChecked == false) {
                runOnUiThread {
                    showPayConfirmDialog(2)
                }
            } else {
                createCreditCardOrderImpl()
            }
        } else {
            createCreditCardOrderImpl()
        }
    }

    /**
     * Creates the card order on the server with quantity 1. On success the sheet's WebView is
     * expanded to full size and the order id is handed back to the page's script. Errors only
     * clear the loading state and record the failure, with type 5 for pay type 2.
     */
    private fun createCreditCardOrderImpl() {
        if (viewModel.parameterEmpty()) {
            finish()
        }
        showLoading()

        EventRecorder.recordCreateOrder(
            CommonUtils.formatDeviceId(viewModel.idList),
            "",
            viewModel.realPackageBean?.id,
            viewModel.selectedMealType,
            5
        )
        FenrofenUser.getInstance().createPaymentCreditCardOrder(
            viewModel.realServicePackageType,
            viewModel.orderPrice,
            viewModel.payType,
            1,
            viewModel.realPackageBean?.id,
            viewModel.idList,
            viewModel.realPackageBean?.currencySymbol,
            viewModel.uuid,
            viewModel.orderSaleId,
            viewModel.orderSaleCouponId,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    val type = if (viewModel.payType == 2) 5 else viewModel.payType
                    EventRecorder.recordCreateOrderFailed(
                        CommonUtils.formatDeviceId(viewModel.idList),
                        "",
                        viewModel.realPackageBean?.id,
                        viewModel.selectedMealType,
                        type,
                        errorCode
                    )
                    CommonUtils.recordFirebaseLog(
                        "createCreditCardOrderImpl",
                        "$errorCode; $errorMsg"
                    )
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$errorCode")
                }

                override fun onSuccess(result: String) {
                    dismissLoading()
                    Logger.i(
                        "tag",
                        "--->WebView--createPaymentCreditCardOrder--onSuccess：$result"
                    )
                    // Example: a one-time order with result X sends
                    // {"type":"orderId","value":"X"}. A subscription uses the type subscriptionId.
                    val json = BaseJSONObject()
                    if (viewModel.realSubscribe) {
                        json.put("type", "subscriptionId")
                    } else {
                        json.put("type", "orderId")
                    }
                    json.put("value", result)
                    val data = json.toString()
                    Logger.i(
                        "tag",
                        "--->WebView--createPaymentCreditCardOrder--data：$data"
                    )
                    initButton(true, true)
                    // Passed as an escaped JS string literal
                    payWebView.loadUrl("javascript:NativeBridgePaypalCallback(${JSONObject.quote(data)})")
                }
            })
    }

    /**
     * Captures a paid order by its token. Success goes through dealPayResult with code 1001, which
     * counts as success, and the server result is used as the order number. On failure the
     * server's code and message go to dealPayResult, so known codes get their own text.
     */
    private fun captureCreditCardOrder(token: String) {
        showLoading()
        FenrofenUser.getInstance().capturePaymentOrder(
            viewModel.realServicePackageType,
            token,
            viewModel.payType,
            viewModel.orderSaleId,
            object :
                IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                    val bundle = Bundle()
                    dealPayResult(bundle, 1001, result)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    val type = if (viewModel.payType == 2) 5 else viewModel.payType
                    EventRecorder.recordCaptureOrder(
                        viewModel.selectedMealType,
                        viewModel.orderSaleId,
                        viewModel.realServicePackageType,
                        type,
                        errorCode
                    )
                    CommonUtils.recordFirebaseLog(
                        "captureCreditCardOrder",
                        "$errorCode; $errorMsg"
                    )
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                    val bundle = Bundle()
                    dealPayResult(bundle, errorCode, errorMsg)
                }
            })
    }

    /**
     * Registers the WeChat result receiver with LocalBroadcastManager once. Later calls find it
     * set and return.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(wechatPayBroadcastReceiver!!, intentFilter)
        }
    }

    /**
     * Handles the WeChat result broadcast. Code 0 captures the stored order, -2 is a cancel, and
     * any other code is a failure; both of the latter close the order and clear its id. A missing
     * code reads as 0 and so leads to the capture branch.
     */
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("fenrofen.user.wechart.pay".equals(intent.action)) {
                intent.extras?.let {
                    when (it.getInt("code", 0)) {
                        0 -> {
                            // 捕获订单
                            captureCreditCardOrder(wechatOrderId)
                        }

                        -2 -> {
                            // 取消微信支付
                            CommonUtils.showToast(context.getString(R.string.com_cancel))
                            viewModel.closeOrder(wechatOrderId)
                            wechatOrderId = ""
                        }

                        else -> {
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
     * Clears the loading state when the timer fires. It runs on the Timer's own thread.
     */
    private inner class PaySuccessTimerTask(private val activity: BasePay3Activity) :
        TimerTask() {
        override fun run() {
            activity.dismissLoading()
        }
    }

    /**
     * Resets the pay type and removes this page from CloudUtils before the base teardown. The
     * receiver is unregistered only if it was ever created.
     */
    override fun onDestroy() {
        viewModel.resetPayType()
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
        wechatPayBroadcastReceiver?.let {
            localBroadcastManager?.unregisterReceiver(it)
        }
    }

    /**
     * Shows the activation-code entry in rightText only when the custom UI setting is 1 and the
     * page was opened from settings. Both color branches use the same color. A successful
     * activation refreshes devices and finishes with RESULT_OK (-1) and Active true.
     */
    fun initActivationCode() {
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1 && viewModel.formSetting) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            if (viewModel.servicePackageType == 0) {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_service_activation_code,
                        null
                    )
                )
            } else {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_service_activation_code,
                        null
                    )
                )
            }
            rightText?.textSize = 14f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Package type 0 on a camera with ai above 0 and pet other than 2 first asks
                    // which code type to use. Otherwise the package type itself is passed as the
                    // activation code type.
                    if (viewModel.servicePackageType == 0 && (viewModel.cameraInfo?.ai ?: 0) > 0 && (viewModel.cameraInfo?.pet
                            ?: 0) != 2
                    ) {
                        showSelectActiveCodeTypeDialog()
                    } else {
                        showExChangeDialog(viewModel.servicePackageType)
                    }
                }
            }
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true //强制刷新ai设备列表
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    setResult(-1, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }
    }

    /**
     * Builds a bottom chooser in the shared dialog slot. activeCodeType starts at 0 and each row
     * updates it, and confirming passes the last choice to showExChangeDialog.
     */
    private fun showSelectActiveCodeTypeDialog() {
        if (dialog?.isShowing == true) {
            return
        }
        dialog = Dialog(this).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog?.setContentView(R.layout.dialog_select_active_code_type)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.y = 0
            it.attributes = params
            it.setWindowAnimations(R.style.mystyle)
        }
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btnOk = dialog?.findViewById<TextView>(R.id.btnOk)
        val layoutItem0 = dialog?.findViewById<View>(R.id.layoutItem0)
        val layoutItem1 = dialog?.findViewById<View>(R.id.layoutItem1)
        val ivCheck0 = dialog?.findViewById<ImageView>(R.id.ivCheck0)
        val ivCheck1 = dialog?.findViewById<ImageView>(R.id.ivCheck1)
        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }
        var activeCodeType = 0
        layoutItem0?.setOnClickListener {
            activeCodeType = 0
            dealThemeStyle(ivCheck0, ivCheck1, btnOk)
        }
        layoutItem1?.setOnClickListener {
            activeCodeType = 1
            dealThemeStyle(ivCheck1, ivCheck0, btnOk)
        }
        // Shows the first option as selected when the chooser opens, which matches the default of
        // 0.
        dealThemeStyle(ivCheck0, ivCheck1, btnOk)
        btnOk?.setOnClickListener {
            dialog?.dismiss()
            showExChangeDialog(activeCodeType)
        }
    }

    /**
     * The first image gets the selected icon for the current theme and the second the unselected
     * one. The OK button also takes the theme's background and text color.
     */
    private fun dealThemeStyle(ivCheck0: ImageView?, ivCheck1: ImageView?, btnOk: TextView?) {
        if (themeType == 0) {
            ivCheck0?.setImageResource(R.drawable.ic_service_package_p_0)
            btnOk?.setBackgroundResource(R.drawable.btn_service_theme_0)
            btnOk?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_service_theme_0_0
                )
            )
        } else if (themeType == 1) {
            ivCheck0?.setImageResource(R.drawable.ic_service_package_p_1)
            btnOk?.setBackgroundResource(R.drawable.btn_service_theme_1)
            btnOk?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_service_theme_1_0
                )
            )
        } else {
            ivCheck0?.setImageResource(R.drawable.ic_service_package_p_2)
            btnOk?.setBackgroundResource(R.drawable.btn_service_theme_2)
            btnOk?.setTextColor(ContextCompat.getColor(this, R.color.font_white))
        }
        ivCheck1?.setImageResource(R.drawable.ic_service_package_n)
    }

    /**
     * SHOW_SCAN_EXCHANGR 1 builds an exchange dialog with a scan action that opens
     * ScanExchangeActivity through the launcher; any other value builds a plain input dialog. In
     * both, an empty code shows a toast and closes the dialog, and a non-empty code is sent to
     * requestActive with the given type.
     */
    private fun showExChangeDialog(activeCodeType: Int) {
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            customInputDialog = CommonUtils.showExchangeInputDlg(
                this@BasePay3Activity,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, _ ->
                    Logger.i("====>激活码", (customInputDialog as ExchangeInputDialog).message)
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        dialog.dismiss()
                        return@showExchangeInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    viewModel.requestActive(
                        (customInputDialog as ExchangeInputDialog).message,
                        activeCodeType
                    )
                }, getString(R.string.com_cancel), { dialog, _ ->
                    dialog.dismiss()
                }, false
            ) {
                val intent = Intent(
                    this@BasePay3Activity,
                    ScanExchangeActivity::class.java
                )
                intent.putExtra("source", "ScanExchange")
                launcher.launch(intent)

            }
        } else {
            customInputDialog = CommonUtils.showInputDlg(
                this@BasePay3Activity,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, _ ->
                    Logger.i("====>激活码", (customInputDialog as CustomInputDialog).message)
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        dialog.dismiss()
                        return@showInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    viewModel.requestActive(
                        (customInputDialog as CustomInputDialog).message,
                        activeCodeType
                    )
                }, getString(R.string.com_cancel), { dialog, _ ->
                    dialog.dismiss()
                }, true
            )
        }
    }
}
