/*
 * Runs the cloud-storage package checkout that subclasses share. A bottom-sheet dialog lists
 * payment methods from the shared CloudViewModel2 and keeps the selected pay type, remembered pay
 * type and shown price in step. The pay button then routes by pay type to an Alipay page, a
 * server-created order opened in a checkout page, Google Play billing, WeChat Pay, or an embedded
 * card-payment web page. Results come back through LiveData observers, the activity-result
 * launcher, a JavaScript bridge, a local WeChat broadcast receiver and the Google billing
 * callback, and they end in dealPayResult or paySuccess. webView is only assigned by
 * showPayDialog, so the card-bridge methods need that dialog first, and subscription packages need
 * the auto-deduction agreement accepted before paying.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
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
import com.fenrofen.base.entity.app_bean.BaseItemInfo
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
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.cloud2.CloudViewModel2
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter
import java.io.Serializable
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * 新的云存套餐支付
 */
abstract class BasePay2Activity : BaseActivity() {

    /**
     * Lazily fetches the CloudViewModel2 held by ShareViewModelProvider for this activity. The pay
     * type, selected package, price, agreement flag and order LiveData all live there, so every
     * flow below reads and writes the same state.
     */
    val viewModel: CloudViewModel2 by lazy {
        ShareViewModelProvider.get(this, CloudViewModel2::class.java) as CloudViewModel2
    }

    /**
     * Location of the hosted card-payment page, built once from the SDK api server when the
     * activity is constructed. initWebView appends the query parameters to it.
     */
    private var baseUrl =
        FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * The payment bottom sheet. It is null until the first showPayDialog call, and each later call
     * that runs past the reentry guard replaces it.
     */
    private var dialog: Dialog? = null
    private var tvPriceDialog: TextView? = null
    private var tvSymbolDialog: TextView? = null
    /**
     * Assigned only in showPayDialog from the dialog layout, so initWebView, initButton and the
     * JavaScript callbacks must not run before it. A new dialog replaces it with a fresh web view
     * that has not loaded the page.
     */
    lateinit var webView: WebView

    /**
     * The dialog's agreement checkbox, separate from the subclass's getCbxUserPolicy. While it is
     * null, the unchecked-agreement checks in the pay button and card paths do not block.
     */
    private var cbxUserPolicy: CheckBox? = null

    /**
     * Set from a scan-activity result that returns no scan text; a true value makes the launcher
     * call initView.
     */
    private var openVideo: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this page under TAG with CloudUtils; onDestroy removes the same entry, so the
        // two calls must stay paired.
        CloudUtils.addCloudPage(TAG, this)
    }

    fun showPayDialog() {
        // Reentry guard: a second call while the sheet is visible keeps the existing dialog, web
        // view and listeners.
        if (dialog?.isShowing == true) {
            return
        }
        // A new dialog brings a web view that has not loaded the card page, so the loaded flag is
        // cleared. initButton sets it again once the page reports that its buttons are ready.
        viewModel.webInit = false
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btnPayDialog = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerViewPayment =
            dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)
        val layout_user_policy = dialog?.findViewById<View>(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById<CheckBox>(R.id.cbx_user_policy)
        val tvUserPolicy = dialog?.findViewById<TextView>(R.id.tv_user_policy)
        // Subscription packages show the auto-deduction agreement row. Its checkbox starts from
        // the stored agreement flag, and toggling an enabled box writes the flag and mirrors the
        // state into the subclass's checkbox, so the dialog, the page and the view model agree.
        if (viewModel.getSubscribe()) {
            layout_user_policy?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement()
            cbxUserPolicy?.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                if (button.isEnabled) {
                    viewModel.setCheckAgreement(isChecked)
                    getCbxUserPolicy()?.isChecked = isChecked
                }
            }
            // The non-null assertion relies on the layout containing tv_user_policy whenever the
            // subscription row is used.
            initAgreementText2(tvUserPolicy!!)
        } else {
            layout_user_policy?.visibility = View.GONE
        }

        webView = dialog!!.findViewById(R.id.web_view)
        // The adapter works over the view model's itemList, whose entries are cast to BaseItemInfo
        // wherever their type and tag are read.
        val selectPaymentAdapter = SelectPaymentAdapter(this, viewModel.itemList)
        recyclerViewPayment?.adapter = selectPaymentAdapter
        recyclerViewPayment?.layoutManager = LinearLayoutManager(this)

        //绑定支付方式选中
        selectPaymentAdapter.checkItem(viewModel.getSelectedPaymentPosition())

        // Selecting a method stores its position, makes its type both current and remembered, and
        // re-evaluates the package for that type. A CREDIT_CARD entry sets payTag and shows the
        // card web view, loading the page only when webInit is still false for this dialog. Any
        // other entry clears payTag and hides the web view, so the pay button path is used
        // instead.
        selectPaymentAdapter.setItemClickListener { position: Int ->
            Log.i("tag", "setItemClickListener--")
            viewModel.setSelectedPaymentPosition(position)
            viewModel.setPayType((viewModel.itemList.get(position) as BaseItemInfo).type)
            viewModel.setRememberPayType((viewModel.itemList.get(position) as BaseItemInfo).type)
            viewModel.checkPackage2()
            if ((viewModel.itemList.get(position) as BaseItemInfo).tag == "CREDIT_CARD") {
                viewModel.payTag = "CREDIT_CARD"
                if (viewModel.webInit) {
                    webView.visibility = View.VISIBLE
                } else {
                    showLoading()
                    webView.visibility = View.VISIBLE
                    initWebView()
                }
            } else {
                viewModel.payTag = ""
                webView.visibility = View.GONE
            }
        }
        ivClose?.setOnClickListener { v: View? ->
            dialog?.dismiss()
        }

        // Starts the sheet on the pay type remembered from the last selection, so the shown price
        // matches the checked method before any click.
        viewModel.setPayType(viewModel.getRememberPayType())
        viewModel.checkPackage2()

        tvSymbolDialog?.text = viewModel.currencySymbol
        // A free-trial package always shows 0.00, and any other package shows currentPrice. The
        // pay button is disabled exactly when currentPrice equals "--".
        tvPriceDialog?.text = if (viewModel.isFreeTrial()) "0.00" else viewModel.currentPrice
        btnPayDialog?.isEnabled = !"--".equals(viewModel.currentPrice)

        // Reapplies the same symbol, price and button rules whenever the package data changes,
        // keeping the sheet in step with checkPackage2 and later selections.
        viewModel.getCurrentPackageBeanData().observe(this) {
            tvSymbolDialog?.text = viewModel.currencySymbol
            tvPriceDialog?.text = if (viewModel.isFreeTrial()) "0.00" else viewModel.currentPrice
            btnPayDialog?.isEnabled = !"--".equals(viewModel.currentPrice)
        }

        // Handles the server order made by createPaymentOrder, ending the loading first. On
        // success, type 7 hands the order to WeChat, types 2 and 6 open an http URL in
        // PaypalCheckoutActivity, and then a start-pay event is recorded. On failure, type 2 with
        // code 1241 gets its own message and every other case gets the generic create-order
        // failure.
        viewModel.createOrderData.observe(this) {
            if (it == null) {
                return@observe
            }
            dismissLoading()
            if (it.isSuccess) {
                if (viewModel.getPayType() == 7) {
                    val mWechatPayManager = WechatPayManager
                    mWechatPayManager.init(this)
                    val params =
                        BaseJSONObject(it.data as String)
                    // The data string is a JSON object. thirdOrderId is kept in wechatOrderId so
                    // the broadcast receiver can later capture or close that same order, and the
                    // other fields go unchanged to the WeChat pay call.
                    wechatOrderId = params.optString("thirdOrderId")
                    val appId = params.optString("partnerId")
                    val prepayId = params.optString("prepayId")
                    val nonceStr = params.optString("noncestr")
                    val timeStamp = params.optLong("timeStamp")
                    val sign = params.optString("sign")
                    mWechatPayManager.toWechatPay(appId, prepayId, nonceStr, timeStamp, sign)
                } else if (viewModel.getPayType() == 2 || viewModel.getPayType() == 6) {
                    if (!TextUtils.isEmpty(it.data)) {
                        val url: String = it.data!!
                        // Only data starting with http is opened; other non-empty data opens no
                        // checkout page.
                        if (url.startsWith("http")) {
                            //paypal
                             val intent = Intent(
                                 this,
                                 PaypalCheckoutActivity::class.java
                             )
                             // The checkout page gets the URL with the pay type, subscription
                             // flag, package type, sale id, meal type and coupon id. Tag 0 is set
                             // so the launcher routes its result to dealPayResult.
                             val bundle = Bundle()
                             bundle.putString("url", url)
                             bundle.putInt("payType", viewModel.getPayType())
                             bundle.putBoolean("subscribe", viewModel.realPackageBean?.isSubscribe == true)
                             bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                             bundle.putString("saleId", viewModel.saleId)
                             bundle.putString("mealType", viewModel.getSelectedMealType())
                             bundle.putString("saleCouponId", viewModel.saleCouponId)
                             intent.putExtras(bundle)
                             intent.putExtra("tag", 0)
                             launcher.launch(intent)
                        }
                    }
                }
                // Recorded after every successful order creation, whatever the pay type, before
                // the value is reset.
                EventRecorder.recordStartPay(
                    CommonUtils.formatDeviceId(viewModel.idList),
                    "",
                    viewModel.realPackageBean?.id,
                    viewModel.getSelectedMealType(),
                    viewModel.getPayType()
                )
            } else {
                if (viewModel.getPayType() == 2 && it.code == 1241) {
                    showToast(R.string.error_1241)
                } else {
                    showToast(R.string.apple_pay_create_order_failed)
                }
            }
            // Clearing the value after handling stops the same order from being processed again
            // when an observer attaches later, since LiveData redelivers its latest value.
            viewModel.createOrderData.value = null
        }

        // The double-click guard drops rapid repeated taps. For a subscription with the dialog
        // checkbox unchecked, the confirmation dialog opens with tag 1, which marks the agreement
        // after acceptance and re-enters dealPayBtnClick.
        btnPayDialog?.setOnClickListener { view ->
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (viewModel.getSubscribe() && cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                    showPayConfirmDialog(1)
                    return@setOnClickListener
                }
                dealPayBtnClick()
            }
        }

        // Makes the dialog a full-width sheet pinned to the bottom with the mystyle window
        // animation. The non-null assertion assumes show() has already given the dialog a window.
        val dialogWindow = dialog?.window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.y = 0//设置Dialog距离底部的距离
        //       将属性设置给窗体
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.mystyle) //添加动画

        // Reloads the card page when the remembered method is the card (pay type 2 with payTag
        // CREDIT_CARD), since no item click will arrive to load it.
        if (viewModel.getPayType() == 2 && viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Created by initWechatPayBroadcastReceiver and used again in onDestroy to unregister the
     * receiver.
     */
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Dispatches the pay button by the current pay type; types other than 1, 2, 3, 6 and 7 do
     * nothing. Each started flow either shows loading or leaves the sheet, and its outcome returns
     * through createOrderData, the billing callbacks or the WeChat receiver.
     */
    private fun dealPayBtnClick() {
        when (viewModel.getPayType()) {
            1 -> {
                EventRecorder.recordActionPayCloudStorageOrder(
                    "alipay",
                    viewModel.realPackageBean?.id.toString() +
                            "--" + (viewModel.realPackageBean?.currencySymbol ?: "") + viewModel.currentPrice,
                    (viewModel.realPackageBean?.bindDeviceNum ?: 1).toString(),
                    "unknown"
                )
                // Type 1 hands the whole checkout to CloudPayNewActivity: camera info, device ids,
                // package, meal type, price, currency and sale id go in the bundle with quantity
                // 1, and the sheet closes.
                val intent = Intent()
                intent.setClass(
                    this,
                    CloudPayNewActivity::class.java
                )
                val bundle2 = Bundle()
                // The device-id cast requires idList to be an ArrayList at runtime.
                bundle2.putSerializable("CameraInfo", viewModel.getCameraInfo() as Serializable?)
                bundle2.putStringArrayList(
                    "deviceIdList",
                    viewModel.idList as ArrayList<String>
                )
                bundle2.putString("packageId", viewModel.realPackageBean?.id.toString())
                bundle2.putString("deviceId", viewModel.getCameraInfo()?.deviceID)
                bundle2.putString("mealType", viewModel.getSelectedMealType())
                bundle2.putString("uuid", viewModel.getUuid())
                bundle2.putInt("quantity", 1)
                bundle2.putString("money", viewModel.currentPrice)
                bundle2.putInt("servicePackageType", viewModel.getServicePackageType())
                bundle2.putInt("bindDeviceNum", viewModel.realPackageBean?.bindDeviceNum ?: 1)
                bundle2.putString("currencySymbol", viewModel.realPackageBean?.currencySymbol ?: "")
                bundle2.putInt("PayType", 1)
                bundle2.putInt("newSuccess", 1)
                bundle2.putString("saleId", viewModel.saleId)
                intent.putExtras(bundle2)
                // Uses request code 40 through the older result API rather than the launcher, so
                // this result does not pass through the launcher callback.
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }

            2 -> {
                // With the card method selected, the button does nothing here; the page's own
                // buttons start the card order through NativeBridge.
                if (viewModel.payTag != "CREDIT_CARD") {
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }

            6 -> {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }

            3 -> {
                // A subscription package whose subState is 1 is refused with the
                // subscription-exists message and the sheet stays open. Otherwise Google billing
                // is queried and launched, and launchBillingCallback only ends the loading.
                if (viewModel.realPackageBean != null && viewModel.realPackageBean!!.isSubscribe && viewModel.realPackageBean!!.subState == 1) {
                    showToast(getString(R.string.apple_pay_subscription_exist))
                    return
                }
                showLoading()
                viewModel.queryAndLaunchGooglePay(this, launchBillingCallback)
                dialog?.dismiss()
            }

            7 -> {
                showLoading()
                // The receiver is registered before the order is created, so the WeChat result
                // broadcast already has a listener.
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Registers only when no receiver exists yet, so repeated WeChat payments share one receiver.
     * The filter action must equal the action checked in onReceive.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val intentFilter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(wechatPayBroadcastReceiver!!, intentFilter)
        }
    }

    /**
     * Subclasses supply their on-page agreement views, and any of them may be null. The checkbox
     * from getCbxUserPolicy is kept equal to the dialog checkbox and to the view model's agreement
     * flag.
     */
    abstract fun getCbxUserPolicy(): CheckBox?
    abstract fun getLayoutUserPolicy(): View?
    abstract fun getTvUserPolicy(): TextView?
    abstract fun getTvPrivacyAgreement(): TextView?

    private fun initUserAgreement() {
        // Wires the on-page privacy link and the agreement-URL observer, styles the agreement
        // sentence, and then shows the agreement row for subscriptions or the privacy link
        // otherwise.
        initAgreementText()
        observeGetUrl()
        initAgreementText2(getTvUserPolicy())
        if (viewModel.getSubscribe()) {
            getLayoutUserPolicy()?.visibility = View.VISIBLE
            getTvPrivacyAgreement()?.visibility = View.GONE
        } else {
            getLayoutUserPolicy()?.visibility = View.GONE
            getTvPrivacyAgreement()?.visibility = View.VISIBLE
        }
    }

    private fun initAgreementText() {
        val agreement: TextView? = getTvPrivacyAgreement()
        if (agreement != null) {
            // A click opens the agreement page for the current package type. Type 1 uses the AI
            // privacy agreement under the api server: English on the google store channel,
            // otherwise Chinese for zh and English for the rest. Other types use a page name, with
            // one app name getting its own page, and otherwise English for the google channel or
            // any non-zh language. The trailing 1 or 0 goes to createWebView as given.
            agreement.setOnClickListener { view ->
                val context: Context = this

                val appStoreChannel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", context)
                if (viewModel.getServicePackageType() == 1) {
                    val agreementStr: String =
                        if (appStoreChannel == "google") "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                         else if (SdkUtils.getLangType(context) == "zh") "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_cn.html" else "${FenrofenSmartSdk.apiServer}/html/cloudstorage/dist/ai_privacy_agreement_en.html"

                    CommonWebViewActivity.createWebView(
                        context,
                        agreementStr,
                        this.resources.getString(R.string.device_cloud_storage_desc_key), 1
                    )
                } else {
                    val agreementStr: String =
                        if(AppUtil.getAppName(context) == "Arenti"){
                            "arenti_cloudedge_storage_server.html"
                        }else if (appStoreChannel == "google" || SdkUtils.getLangType(context) != "zh") "cloudedge_storage_server_en.html" else "cloudedge_storage_server_zh.html"
                    CommonWebViewActivity.createWebView(
                        context,
                        agreementStr,
                        this.resources.getString(R.string.device_cloud_storage_desc_key), 0
                    )
                }
            }
        }
    }

    /**
     * Asks the user to accept the auto-deduction agreement before paying. Accepting stores the
     * flag, checks both checkboxes and resumes the blocked action by tag: 0 reopens the pay sheet,
     * 1 repeats the pay button and 2 creates the card order. Declining with tag 2 reloads the card
     * page in the web view.
     */
    public fun showPayConfirmDialog(tag: Int) {
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog, which ->
                dialog?.dismiss()
                viewModel.setCheckAgreement(true)
                getCbxUserPolicy()?.isChecked = true
                cbxUserPolicy?.isChecked = true
                when (tag) {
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
            { dialog, which ->
                dialog?.dismiss()
                if (tag == 2) {
                    showLoading()
                    initWebView()
                }
            },
        ) {
            // The last lambda styles the confirmation dialog's first view with the same clickable
            // agreement sentence.
            initAgreementText2(it[0] as TextView)
        }
    }

    /**
     * Builds the agreement sentence with two clickable titles into textView, and binds the
     * subclass checkbox to the stored flag. The checkbox bound here is always getCbxUserPolicy's,
     * whatever textView is passed.
     */
    private fun initAgreementText2(textView: TextView?) {
        getCbxUserPolicy()?.isChecked = viewModel.isCheckAgreement()
        getCbxUserPolicy()?.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (button.isEnabled) {
                viewModel.setCheckAgreement(isChecked)
            }
        }
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val foregroundColorService =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // When SOURCEAPP is 39 and the custom UI check is false, a tap opens the
                // userAgreement_EN page. Otherwise it shows loading and asks the view model for
                // the agreement URL, which observeGetUrl then opens.
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay2Activity,
                            "userAgreement_EN.html",
                            getString(R.string.com_user_agreement), 0
                        )
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay2Activity,
                            "https://apis.vendor.example/partner/userAgreement_partner.html",
                            getString(R.string.com_user_agreement), 1
                        )
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@BasePay2Activity,
                            "https://app-inner.brand.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement), 1
                        )
                    } else {
                        CommonWebViewActivity.createWebView(
                            this@BasePay2Activity,
                            "https://files.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement), 1
                        )
                    }
                } else {
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }
        val clickableSpanAutoDeduction = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The deduction-agreement title delegates to CloudUtils.jumpToAgreement.
                CloudUtils.jumpToAgreement(this@BasePay2Activity)
            }
        }
        val agreementName = "《" + getString(R.string.com_user_agreement) + "》"
        val sentence = "《" + getString(R.string.com_deduction_agreement) + "》"
        var arr: List<String> =
            String.format(getString(R.string.user_automatic_deduction_protocol), agreementName, sentence).split(
                Regex(agreementName),
            )
        // Drops the trailing empty pieces that split leaves when a title ends the sentence;
        // leading empty pieces stay, so a sentence starting with 《A》 gives an empty agreement1.
        arr = arr.indexOfLast { it.isNotEmpty() }.let { arr.subList(0, it + 1) }
        var agreement1 = arr.toTypedArray()[0]
        val agreement2: String
        val spanTextBuilder = SpannableStringBuilder()
        // A single piece means the user-agreement title was last or absent, so both runs come from
        // splitting that piece on the deduction title. Example: "Read 《B》 and 《A》" trims to ["Read
        // 《B》 and "], which splits into "Read " and " and ".
        if (arr.size == 1) {
            arr = agreement1.split(
                Regex(sentence),
            )
            arr = arr.indexOfLast { it.isNotEmpty() }.let { arr.subList(0, it + 1) }
            agreement1 = arr.toTypedArray()[0]
            agreement2 = arr.toTypedArray()[1]
        } else {
            // With two pieces, the run after the user title is split on the deduction title and
            // its first part becomes agreement2: " and 《B》" gives [" and ", ""], trimmed to [" and
            // "].
            arr = arr.toTypedArray()[1].split(
                Regex(sentence),
            )
            arr = arr.indexOfLast { it.isNotEmpty() }.let { arr.subList(0, it + 1) }
            agreement2 = arr.toTypedArray()[0]
        }
        // The text is always assembled as run, user title, run, deduction title. The titles get
        // the main color and their click spans, and the runs get the light color.
        setSpan(spanTextBuilder, agreement1, foregroundColorSpan)
        setSpan(spanTextBuilder, agreementName, foregroundColorService, clickableSpan)
        setSpan(spanTextBuilder, agreement2, foregroundColorSpan)
        setSpan(spanTextBuilder, sentence, foregroundColorService, clickableSpanAutoDeduction)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.text = spanTextBuilder
    }


    private fun observeGetUrl() {
        // Opens a non-empty agreement URL from getUserAgreement in the common web view, while an
        // empty string only ends the loading. Posting null afterwards consumes the value so it is
        // not reopened later, and the null guard skips that reset.
        viewModel.userAgreementData.observe(this) {
            if (it == null) {
                return@observe
            }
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
     * Appends s and applies every span to exactly its range. With 11 characters already in sb and
     * s of length 5, each span covers 11 up to 16, and EXCLUSIVE_EXCLUSIVE keeps later appended
     * text outside it.
     */
    private fun setSpan(sb: SpannableStringBuilder, s: String, vararg span: Any) {
        val start: Int = sb.toString().length
        val end = start + s.length
        sb.append(s)
        for (sp in span) {
            sb.setSpan(sp, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Lets the user pick a YooMoney option, storing its tag in yooPayType. Confirming creates the
     * order, whose result arrives through createOrderData.
     */
    private fun showYooMoneyDialog() {
        val yooMoneyAdapter = SelectYooMoneyAdapter(this, viewModel.yooMoneyList)
        yooMoneyAdapter.setItemClickListener {
            viewModel.yooPayType = viewModel.yooMoneyList[it].tag
        }
        DialogUtils.showYooMoneyDialog(
            this,
            yooMoneyAdapter,
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg strings: String) {
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            })
    }

    /**
     * Declared as a property initializer so the launcher is registered before the activity starts,
     * as the result API requires. Only RESULT_OK with data is handled, and the "tag" extra
     * (default 0) picks the branch: 0 is a checkout result and 1 a scan result.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                when (result.data!!.getIntExtra("tag", 0)) {
                    0 -> {
                        val bundle = result.data!!.extras
                        if (bundle != null) {
                            // The code and msg from the checkout result go to dealPayResult with
                            // the whole bundle, which paySuccess forwards to the success page.
                            val code = bundle.getInt("code")
                            val msg = bundle.getString("msg")
                            dealPayResult(bundle, code, msg)
                        }
                    }

                    1 -> {
                        // A non-empty scan result fills the exchange dialog only while it is still
                        // showing. An empty result instead reads openVideo and calls initView when
                        // it is true.
                        scanResult = result.data?.getStringExtra("scanResult")
                        if (!TextUtils.isEmpty(scanResult)) {
                            if (customInputDialog != null && customInputDialog!!.isShowing) {
                                (customInputDialog as ExchangeInputDialog).message = scanResult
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
        }

    /**
     * Maps a payment result code to an outcome. 1001 and 1213 are treated as success: msg is
     * stored as the order number and paySuccess runs. 1212 shows the review message, with "Paypal"
     * replaced case-insensitively by "yooMoney" for pay type 6; 1240 and 1242 show their own
     * strings; any other code shows the generic payment failure.
     */
    private fun dealPayResult(bundle: Bundle, code: Int, msg: String?) {
        var message = ""
        if (code == 1001 || code == 1213) {
            //成功
            viewModel.setCurrencyOrderNum(msg)
            paySuccess(bundle)
        } else if (code == 1212) {
            //审核中
            message = getString(R.string.pay_paypal_review)
            if (viewModel.getPayType() == 6) {
                message = message.replace("Paypal", "yooMoney", true)
            }
            DialogUtils.showConfirmDialog(
                this,
                message,
            ) { dialog, which ->
                dialog!!.dismiss()
            }
        } else if (code == 1240) {
            message = getString(R.string.error_1240)
            DialogUtils.showConfirmDialog(
                this,
                message,
            ) { dialog, which ->
                dialog!!.dismiss()
            }
        } else if (code == 1242) {
            message = getString(R.string.error_1242)
            DialogUtils.showConfirmDialog(
                this,
                message,
            ) { dialog, which ->
                dialog!!.dismiss()
            }
        } else {
            message = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(
                this,
                message,
            ) { dialog, which ->
                dialog!!.dismiss()
            }
        }

        // Runs after each branch above. It records the code with the device ids, package id, meal
        // type and pay type, then records code and msg as a pay-result event.
        EventRecorder.recordPayFailed(
            CommonUtils.formatDeviceId(viewModel.idList),
            "",
            viewModel.realPackageBean?.id,
            viewModel.getSelectedMealType(),
            viewModel.getPayType(),
            code
        )

        EventRecorder.recordActionPayResultCloudStorage(
            "$code $msg",
            "paypal"
        )
    }

    /**
     * Has two success paths, both run on the UI thread because callers include SDK capture
     * callbacks and the billing callback. Package type 2 shows a success dialog with a
     * subscription or one-off title, adding a cloud-effective note when cloudType is 1. Other
     * package types handle AI purchases first, then either the free-trial dialog or the success
     * page.
     */
    private fun paySuccess(bundle: Bundle) {
        if (viewModel.getServicePackageType() == 2) {
            runOnUiThread {
                val title = if (viewModel.getSubscribe()) {
                    getString(R.string.com_subscription_successful)
                } else {
                    getString(R.string.com_pay_success)
                }
                var tips = getString(R.string.com_traffic_pay_success_tip)
                if (viewModel.getCloudType() == 1) {
                    tips =
                        getString(R.string.com_traffic_pay_success_tip) + "\n" + getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)
                }
                DialogUtils.showPay4gSuccessDialog(
                    this,
                    title,
                    tips
                ) { dialog, _ ->
                    dialog.dismiss()
                    // On confirm, the success intent carries the caller's bundle plus the package
                    // type and openVideo true.
                    bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                    bundle.putBoolean("openVideo", true)
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)
                    val evt2 = viewModel.getCameraInfo()?.evt2 ?: 0
                    // When the camera's evt2 is above 0, it is a standard card or SHOW_6S_SWITCH
                    // is 1, and the repurchase cloud type is 0, the intent goes back to the caller
                    // as the result instead of starting the success page. Either way this activity
                    // finishes.
                    if (evt2 > 0 && (SdkCacheUtil.getInstance().isStandardCard(viewModel.getCameraInfo()?.deviceID)
                            || CommonFunction.SHOW_6S_SWITCH == 1) && viewModel.getRepurchaseCloudType() == 0) {
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        startActivity(intent)
                        finish()
                    }
                }
            }
        } else {
            runOnUiThread {
                // 付费成功
                if (viewModel.getServicePackageType() == 1) { //AI套餐才弹出
                    // Package type 1 sets CommonUtils.buyAi. When evt2 is above 0 and cloudStatus
                    // is not 3, it also enables video upload in the view model.
                    CommonUtils.buyAi = true
                    if ((viewModel.getCameraInfo()?.evt2 ?: 0) > 0 && viewModel.getCameraInfo()?.cloudStatus != 3) {
                        viewModel.setUploadVideoEnable(true)
                    }
                }

                // A free trial posts a device refresh after 5 × 1000 = 5000 ms on a Timer thread,
                // which then cancels itself. Confirming the dialog opens the cloud service list
                // and calls CloudUtils.clearCloudPage instead of finishing this page directly.
                if (CloudUtils.isFreeTrial(viewModel.realPackageBean)) {
                    //体验套餐
                    val timer = Timer()
                    timer.schedule(5 * 1000L) {
                        RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                        timer.cancel()
                    }
                    DialogUtils.showConfirmDialog4_1(
                        this,
                        getString(R.string.traffic_get_success),
                        getString(R.string.service_free_trial_7_days_cloud_ai_get_success),
                        ""
                    ) { dialog, which ->
                        dialog?.dismiss()
                        val intent = Intent()
                        intent.setClass(
                            this,
                            CloudServiceListActivity::class.java
                        )
                        startActivity(intent)
                        CloudUtils.clearCloudPage()
                    }
                } else {
                    // The success page gets the caller's bundle plus the package type, and this
                    // page finishes.
                    bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Loads the hosted card page and exposes NativeBridge under the name the page's script calls.
     * JavaScript and DOM storage are on, the empty WebViewClient keeps navigation inside this web
     * view, and mixed content is never loaded. Must run after showPayDialog has assigned webView.
     */
    private fun initWebView() {
        webView.webViewClient = object : WebViewClient() {}
        webView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val settings: WebSettings = webView.getSettings()
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.setSupportZoom(false) // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.builtInZoomControls = true
        settings.useWideViewPort = true // 将图片调整到适合WebView的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.domStorageEnabled = true
        // For a subscription the query reads
        // ?paypalType=subscription&currency=<currencyCode>&clientId=<clientId>, taken from
        // realPackageBean; otherwise paypalType is createOrder.
        val paypalType = if (viewModel.getSubscribe()) "subscription" else "createOrder"
        val url =
            baseUrl + "?paypalType=" + paypalType + "&currency=" + viewModel.realPackageBean?.currencyCode + "&clientId=" + viewModel.realPackageBean?.clientId
        Logger.i("tag", "--->WebView--initWebView--url" + url)
        webView.loadUrl(url)
    }

    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the page as loaded and ends the loading. It is also reached from the JavaScript bridge
     * thread, so views are changed only inside webView.post. show false hides the web view.
     * webShow true makes it an opaque, white, full-size overlay with no margins, as used once the
     * card order exists. webShow false makes a transparent 50 dp strip for the page's buttons,
     * with a 50 dp bottom margin for subscriptions and 16 dp otherwise.
     */
    private fun initButton(show: Boolean, webShow: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        webView.post(Runnable {
            if (show) {
                webView.visibility = View.VISIBLE
                // 获取 WebView 的布局参数
                val layoutParams = webView.layoutParams
                // The cast requires the web view's parent to give it margin layout params.
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                if (webShow) {
                    webView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.bg_color_white,
                            null
                        )
                    )
                    webView.background.alpha = 255
                    marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    marginLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    marginLayoutParams.rightMargin = 0
                    marginLayoutParams.bottomMargin = 0
                    marginLayoutParams.topMargin = 0
                    marginLayoutParams.leftMargin = 0
                } else {
                    marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    marginLayoutParams.height = DisplayUtil.dpToPx(this, 50);
                    if (viewModel.getSubscribe()) {
                        marginLayoutParams.rightMargin = 0
                        marginLayoutParams.bottomMargin = DisplayUtil.dpToPx(this, 50)
                        marginLayoutParams.topMargin = 0
                        marginLayoutParams.leftMargin = 0
                    } else {
                        marginLayoutParams.rightMargin = 0
                        marginLayoutParams.bottomMargin = DisplayUtil.dpToPx(this, 16)
                        marginLayoutParams.topMargin = 0
                        marginLayoutParams.leftMargin = 0
                    }
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.background.alpha = 0
                }
                // 设置新的布局参数
                webView.layoutParams = marginLayoutParams
            } else {
                webView.visibility = View.GONE
            }
        })
    }

    /**
     * Entry point for the page's createOrder and createSubscription messages. For subscriptions
     * with the dialog checkbox unchecked, the confirmation dialog is shown on the UI thread with
     * tag 2 and no order is made. Accepting calls this method again, now with the box checked.
     */
    fun createCreditCardOrder() {
        if (viewModel.getSubscribe()) {
            if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                runOnUiThread { showPayConfirmDialog(2) }
                return
            }
        }
        createCreditCardOrderImpl()
    }

    /**
     * Creates the card order through the SDK with the package type, price, pay type, quantity 1,
     * package id, device ids, currency symbol, sale id and coupon id. On success the returned id
     * is wrapped as {"type": "subscriptionId" or "orderId", "value": id}, the web view becomes the
     * full overlay, and the JSON goes to the page's NativeBridgePaypalCallback. On error only the
     * loading ends.
     */
    fun createCreditCardOrderImpl() {
        showLoading()
        FenrofenUser.getInstance().createPaymentCreditCardOrder(
            viewModel.getServicePackageType(), viewModel.currentPrice,
            viewModel.getPayType(), 1, viewModel.realPackageBean?.id, viewModel.idList,
            viewModel.realPackageBean?.currencySymbol, viewModel.saleId, viewModel.saleCouponId,object :
                IStringResultCallback {
                override fun onSuccess(string: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：" + string)
                    var params: BaseJSONObject = BaseJSONObject()
                    if (viewModel.getSubscribe()) {
                        params.put("type", "subscriptionId")
                    } else {
                        params.put("type", "orderId")
                    }
                    params.put("value", string)
                    var data = params.toString()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：" + data)
                    initButton(true, true)
                    webView.loadUrl("javascript:NativeBridgePaypalCallback('" + data + "')")
                }

                override fun onError(code: Int, msg: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：" + code)
                }

            })
    }

    /**
     * Finalises an order by number through the SDK, both with the card token from the page and
     * with the stored WeChat order id. Success reaches dealPayResult as code 1001 with the
     * returned string as order number; failure passes the SDK's code and message. Each call uses
     * an empty bundle.
     */
    private fun captureCreditCardOrder(orderNum: String) {
        showLoading()
        FenrofenUser.getInstance().capturePaymentOrder(
            viewModel.getServicePackageType(),
            orderNum,
            viewModel.getPayType(),
            viewModel.saleId,
            object :
                IStringResultCallback {
                override fun onSuccess(string: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                    val bundle = Bundle()
                    dealPayResult(bundle, 1001, string)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                    val bundle = Bundle()
                    dealPayResult(bundle, code, msg)
                }

            })
    }

    /**
     * State for the WeChat flow. The receiver exists from the first WeChat payment until
     * onDestroy, and wechatOrderId holds the order being paid, cleared on cancel or failure.
     */
    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    private var wechatOrderId = ""

    /**
     * The Google billing launch reports only start or failure here, and both just end the loading;
     * purchase outcomes arrive through callback.
     */
    private val launchBillingCallback: LaunchBillingCallback =
        object : LaunchBillingCallback {
            override fun onSuccess() {
                dismissLoading()
            }

            override fun onFailed(errorCode: Int) {
                dismissLoading()
            }
        }

    /**
     * Receives Google Play purchase results. A purchased or unspecified state is passed to
     * handlePurchase with loading shown; cancel, pending and other states only show a toast.
     */
    val callback: GooglePayCallback =
        object : GooglePayCallback {
            override fun onPurchasesUpdated(
                billingResult: GooglePurchasesState?,
                purchase: GooglePurchase
            ) {
                when (billingResult) {
                    GooglePurchasesState.USER_CANCELED -> {
                        showToast(getString(R.string.apple_pay_payment_cancelled))
                    }

                    GooglePurchasesState.PENDING -> {
                        showToast("Purchase.PurchaseState.PENDING")
                    }

                    GooglePurchasesState.PURCHASED -> {
                        showLoading()
                        viewModel.handlePurchase(purchase)
                    }
                    GooglePurchasesState.UNSPECIFIED_STATE -> {
                        showLoading()
                        viewModel.handlePurchase(purchase)
                    }
                    else -> {
                        showToast(getString(R.string.apple_pay_payment_failed))
                    }
                }
            }

            // Stores the order number kept by GooglePayManager and runs the success flow with an
            // empty bundle.
            override fun onPaySuccess() {
                dismissLoading()
                viewModel.setCurrencyOrderNum(GooglePayManager.getInstance().currencyOrderNum)
                paySuccess(Bundle())
            }

            override fun onPayFailed(errorCode: Int) {
                dismissLoading()
                DialogUtils.showConfirmDialog(
                    this@BasePay2Activity,
                    getString(R.string.apple_pay_payment_failed)
                ) { dialog, which ->
                    dialog!!.dismiss()
                }

                // Unlike the other pay-failed records, this one passes the package's productId.
                EventRecorder.recordPayFailed(
                    CommonUtils.formatDeviceId(viewModel.idList),
                    "",
                    viewModel.realPackageBean?.productId,
                    viewModel.getSelectedMealType(),
                    viewModel.getPayType(),
                    errorCode
                )
            }

            // Maps order-creation errors to a message: 1203 to subscription-exists, 1243 to its
            // own string, and anything else to the generic create-order failure. The incoming
            // message text is not shown.
            override fun onCreateOrderFailed(errorCode: Int, errorMsg: String) {
                dismissLoading()
                var errorMsg = ""
                when (errorCode) {
                    1203 -> {
                        errorMsg = getString(R.string.apple_pay_subscription_exist)
                    }

                    1243 -> {
                        errorMsg = getString(R.string.error_1243)
                    }

                    else -> {
                        errorMsg = getString(R.string.apple_pay_create_order_failed)
                    }
                }
                DialogUtils.showConfirmDialog(
                    this@BasePay2Activity,
                    errorMsg
                ) { dialog, which ->
                    dialog!!.dismiss()
                }
            }

            // Shows the restored message for 1209 and the valid-period message for 1208.
            // Confirming sends the exit_app broadcast with msgId 1 through the app-wide
            // sendBroadcast, not the local manager.
            override fun onRecovered(errorCode: Int) {
                dismissLoading()
                runOnUiThread {
                    var msg = ""
                    when (errorCode) {
                        1209 -> {
                            msg = getString(R.string.pay_subscription_restored)
                        }

                        1208 -> {
                            msg = getString(R.string.pay_subscription_valid_period)
                        }
                    }
                    DialogUtils.showConfirmDialog(
                        this@BasePay2Activity,
                        msg
                    ) { dialog, which ->
                        dialog!!.dismiss()
                        val intent = Intent()
                        intent.putExtra("msgId", 1)
                        intent.action = "com.fenrofen.test.exit_app"
                        sendBroadcast(intent)
                    }
                }
            }
        }

    /**
     * Shows rightText as the activation-code entry when CustomUiManager enables it and the page
     * came from settings or sells package type 2. Package type 0 gets the dark text color and
     * other types get the main color, and taps pass the double-click guard before opening the
     * input dialog.
     */
    fun initActivationCode() {
        if (CustomUiManager.getShowCloudStorageActivationCode(this@BasePay2Activity) == 1
            && (viewModel.getFormSetting() || viewModel.getServicePackageType() == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            if (viewModel.getServicePackageType() == 0) {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.font_new_dark,
                        null
                    )
                )
            } else {
                rightText?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_main,
                        null
                    )
                )
            }
            rightText?.textSize = 17f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showExChangeDialog()
                }
            }
            // After requestActive, success refreshes devices, sets buyAi, returns Active true to
            // the caller and finishes. Failure shows the description for the request code.
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    val bundle2 = Bundle()
                    bundle2.putBoolean("Active", true)
                    intent.putExtras(bundle2)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }
    }

    /**
     * The activation-code input dialog currently open and the last scanned code. The launcher
     * writes scanResult into the dialog while it is still showing.
     */
    private var customInputDialog: Dialog? = null
    private var scanResult: String? = null
    /**
     * SHOW_SCAN_EXCHANGR 1 picks the exchange dialog with a scan action, which launches
     * ScanExchangeActivity with tag 1 so its result reaches the launcher's scan branch; otherwise
     * a plain input dialog is used. In both, an empty code shows a toast and keeps the dialog
     * open, while a non-empty one closes it and calls requestActive. The code is logged only as a
     * masked placeholder.
     */
    private fun showExChangeDialog() {
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            customInputDialog = CommonUtils.showExchangeInputDlg(this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog: DialogInterface?, which: Int ->
                    Logger.i(
                        "====>激活码",
                        "***"
                    )
                    // The cast must match the dialog type built in this branch:
                    // ExchangeInputDialog here, CustomInputDialog in the other.
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog!!.dismiss()
                        showLoading()
                        val code = (customInputDialog as ExchangeInputDialog).message
                        viewModel.requestActive(code)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which -> dialog!!.dismiss() },
                false,
                {
                    val intent = Intent(this, ScanExchangeActivity::class.java)
                    intent.putExtra("tag", 1)
                    launcher.launch(intent)
                }) as Dialog
        } else {
            customInputDialog = CommonUtils.showInputDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog: DialogInterface?, which: Int ->
                    Logger.i(
                        "====>激活码",
                        "***"
                    )
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                    } else {
                        dialog!!.dismiss()
                        showLoading()
                        val code = (customInputDialog as CustomInputDialog).message
                        viewModel.requestActive(code)
                    }
                },
                getString(R.string.com_cancel),
                { dialog, which -> dialog!!.dismiss() },
                true
            ) as Dialog
        }
    }

    /**
     * 处理 paypal 回调
     */
    class NativeBridge(
        val context: Context
    ) {

        /**
         * Called by the card page through the JavaScript interface on a WebView background thread,
         * not the UI thread. The JSON type picks the action: buttonInit shows the button strip,
         * createOrder and createSubscription create the card order, capture captures with the
         * token, and cancel or error show a toast and close the sheet. Other types are ignored,
         * and context must be a BasePay2Activity, as initWebView passes.
         */
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(
            resData: String
        ) {
            Logger.i(
                "tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：" +
                        resData
            )
            val data =
                GsonUtil.fromJson(resData, PaypalResData::class.java)
            if (data.type == "buttonInit") {
                (context as BasePay2Activity).initButton(true,false)
            } else if (data.type == "createOrder") {
                (context as BasePay2Activity).createCreditCardOrder()
            } else if (data.type == "createSubscription") {
                (context as BasePay2Activity).createCreditCardOrder()
            } else if (data.type == "capture") {
                (context as BasePay2Activity).captureCreditCardOrder(data.token)
            } else if (data.type == "cancel") {
                CommonUtils.showToast(context.getString(R.string.com_cancel))
                (context as BasePay2Activity).closeDialog()
            } else if (data.type == "error") {
                CommonUtils.showToast(context.getString(R.string.toast_fail))
                (context as BasePay2Activity).closeDialog()
            }
        }
    }

    //微信回调
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        /**
         * Reads the WeChat result code from the local broadcast, ignoring a broadcast without
         * extras. Code 0 captures the stored order, and -2 shows a cancel toast, closes the order
         * and clears its id. Any other code does the same with a failure toast.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if ("fenrofen.user.wechart.pay" == intent.action) {
                val bundle = intent.extras ?: return
                val resultCode = bundle.getInt("code", 0)
                when (resultCode) {
                    0 -> {
                        captureCreditCardOrder(wechatOrderId)
                    }

                    -2 -> {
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

    /**
     * Resets the view model's pay type, removes the CloudUtils registration made in onCreate, and
     * unregisters the WeChat receiver if one was created.
     */
    override fun onDestroy() {
        viewModel.resetPayType()
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
        if (wechatPayBroadcastReceiver != null) {
            localBroadcastManager?.unregisterReceiver(wechatPayBroadcastReceiver!!)
        }
    }
}
