/*
 * Runs the purchase flow for cloud-service packages. It shows a bottom dialog of payment methods,
 * turns the chosen method into an order through CloudViewModel, and sends each outcome to a
 * message dialog or a success screen. The Pay button goes through dealPayBtnClick, which branches
 * on viewModel.payType; LiveData on the ViewModel (currentPackageBeanData, createOrderData,
 * userAgreementData, requestActiveData) carries server results back to observers registered here.
 * Card payments run in an embedded WebView whose page calls NativeBridge, which leads to
 * createCreditCardOrder and captureCreditCardOrder, and a local broadcast receiver feeds the
 * wechat result into the same capture step. The agreement checkbox state lives in
 * viewModel.isCheckAgreement, so the dialog checkbox and the subclass checkbox stay in step.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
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
import android.webkit.WebResourceRequest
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
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter
import org.json.JSONObject

/**
 * Subclasses supply the agreement views through the four abstract getters and may turn off
 * showUserPolicy; everything else about payment is handled here.
 */
abstract class BasePayActivity : BaseActivity() {

    /**
     * Set from a launcher result with tag 1 when no scan text came back; when true, that result
     * handler calls initView.
     */
    private var openVideo:Boolean = false
    /**
     * Created on first access through ShareViewModelProvider. All payment state this class reads
     * and writes (pay type, selected row, agreement flag, order LiveData) lives there rather than
     * in fields of the activity.
     */
    val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    /**
     * Last text returned by ScanExchangeActivity; copied into the exchange dialog only while that
     * dialog is showing.
     */
    private var scanResult: String? = null
    /**
     * Holds whichever input dialog showExChangeDialog built; callers cast it to
     * ExchangeInputDialog or CustomInputDialog, matching the SHOW_SCAN_EXCHANGR branch that
     * created it.
     */
    private var customInputDialog: Dialog? = null
    /**
     * Assigned only in showPayDialog from the dialog layout, so initWebView, initButton and
     * createCreditCardOrderImpl must run after a payment dialog has been built or the lateinit
     * access throws.
     */
    lateinit var webView: WebView
    /**
     * Card payment page; initWebView appends the payment type, currency and clientId as query
     * parameters.
     */
    private var baseUrl: String = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * The payment-method dialog; kept so showPayDialog can refuse a second copy while it shows,
     * and so order paths and closeDialog can dismiss it.
     */
    private var dialog: Dialog? = null
    /**
     * Price views in the dialog, refreshed on every currentPackageBeanData change.
     */
    private var tvSymbolDialog: TextView? = null
    private var tvPriceDialog: TextView? = null
    /**
     * Set only when the wechat receiver is first registered; onDestroy needs it together with the
     * receiver to unregister.
     */
    var localBroadcastManager: LocalBroadcastManager? = null
    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    /**
     * thirdOrderId of the last wechat order; captured when the result code is 0, otherwise passed
     * to closeOrder and reset to empty.
     */
    private var wechatOrderId = ""
    /**
     * Checkbox inside the payment dialog, distinct from the subclass checkbox returned by
     * getCbxUserPolicy; both are kept equal to viewModel.isCheckAgreement.
     */
    private var cbxUserPolicy: CheckBox? = null

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this page with CloudUtils under TAG; onDestroy removes it by the same key, and
        // a free-trial success clears all registered pages.
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * Builds the payment dialog from scratch each time it is opened, binding its views, the
     * payment list, LiveData observers and the Pay button.
     */
    fun showPayDialog() {
        // Only one visible dialog at a time; a dismissed dialog is replaced by a new one with new
        // views.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // The new dialog has a new WebView, so the card page has to load again before its buttons
        // can show.
        viewModel.webInit = false
        dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)
        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btnPayDialog = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val recyclerViewPayment = dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)
        val layoutUserPolicy = dialog?.findViewById<View>(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById<CheckBox>(R.id.cbx_user_policy)
        val tvUserPolicy = dialog?.findViewById<TextView>(R.id.tv_user_policy)
        // The agreement row appears only for subscriptions while showUserPolicy is true. Otherwise
        // the dialog checkbox is forced checked, so the agreement check on the Pay button never
        // stops the payment.
        if (viewModel.subscribe && showUserPolicy){
            layoutUserPolicy?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
            // Only an enabled checkbox updates state; the change is mirrored into the subclass
            // checkbox.
            cbxUserPolicy?.setOnCheckedChangeListener { checkBox, isCheck ->
                if (checkBox.isEnabled){
                    viewModel.isCheckAgreement = isCheck
                    getCbxUserPolicy()?.isChecked = isCheck
                }
            }
            // Also rebinds the subclass checkbox listener and fills the dialog text with the
            // clickable agreement titles.
            initAgreementText2(tvUserPolicy!!)
        }else{
            cbxUserPolicy?.isChecked = true
            layoutUserPolicy?.visibility = View.GONE
        }

        // Every later WebView call works on this dialog's view, since the field is reassigned on
        // each new dialog.
        webView = dialog!!.findViewById(R.id.web_view)
        val adapter = SelectPaymentAdapter(this, viewModel.itemList)
        recyclerViewPayment?.adapter = adapter
        recyclerViewPayment?.layoutManager = LinearLayoutManager(this)
        adapter.setShowDiscount(true)
        // Restores the row chosen last time from viewModel.selectedPaymentPosition.
        adapter.checkItem(viewModel.selectedPaymentPosition)
        // A tap stores the row position and its type both as payType and as rememberPayType, which
        // the next dialog starts from, then checkPackage2 recomputes the package for that type.
        adapter.setItemClickListener { position ->
            Log.i("tag", "setItemClickListener--")
            viewModel.selectedPaymentPosition = position
            viewModel.payType = viewModel.itemList[position]!!.type
            viewModel.rememberPayType = viewModel.itemList[position]!!.type
            viewModel.checkPackage2()
            // A CREDIT_CARD row shows the card page. It loads only once per dialog:
            // viewModel.webInit is set by initButton when the page reports buttonInit, and until
            // then a tap shows a loader and loads the page.
            if (viewModel.itemList[position]!!.tag == "CREDIT_CARD") {
                viewModel.payTag = "CREDIT_CARD"
                if (viewModel.webInit) {
                    webView.visibility = View.VISIBLE
                } else {
                    showLoading()
                    webView.visibility = View.VISIBLE
                    initWebView()
                }
            } else {
                // Clearing payTag lets dealPayBtnClick create a normal order for type 2.
                viewModel.payTag = ""
                webView.visibility = View.GONE
            }
        }
        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }
        // Starts from the remembered type so the first price shown matches the restored row.
        viewModel.payType = viewModel.rememberPayType
        viewModel.checkPackage2()
        tvSymbolDialog?.setText(viewModel.getCurrencySymbol())
        // A free trial shows 0.00 whatever currentPrice holds, and a price of "--" disables Pay.
        tvPriceDialog?.setText(if (viewModel.isFreeTrial) "0.00" else viewModel.currentPrice)
        btnPayDialog?.setEnabled(viewModel.currentPrice != "--")
        // Keeps the symbol, price and Pay enabled state current whenever the package changes.
        viewModel.currentPackageBeanData.observe(this) {
            tvSymbolDialog?.setText(viewModel.getCurrencySymbol())
            tvPriceDialog?.setText(if (viewModel.isFreeTrial) "0.00" else viewModel.currentPrice)
            btnPayDialog?.setEnabled(viewModel.currentPrice != "--")
        }
        // Handles the result of viewModel.createPaymentOrder; a null value is ignored, so the
        // reset at the end of this block is not handled as a result.
        viewModel.createOrderData.observe(this) {
            if (it != null) {
                dismissLoading()
                if (it.isSuccess) {
                    // For type 7 the data is a JSON string whose fields feed
                    // WechatPayManager.toWechatPay; the payment result comes back later through
                    // WechatPayBroadcastReceiver, which needs wechatOrderId.
                    if (viewModel.payType == 7) {
                        WechatPayManager.init(this)
                        val baseJSONObject = BaseJSONObject(it.data as String)
                        wechatOrderId = baseJSONObject.optString("thirdOrderId")
                        val partnerid = baseJSONObject.optString("partnerId")
                        val prepayid = baseJSONObject.optString("prepayId")
                        val noncestr = baseJSONObject.optString("noncestr")
                        val timestamp = baseJSONObject.optLong("timeStamp")
                        val sign = baseJSONObject.optString("sign")
                        WechatPayManager.toWechatPay(partnerid, prepayid, noncestr, timestamp, sign)
                    } else if ((viewModel.payType == 2 || viewModel.payType == 6) && !TextUtils.isEmpty(
                            it.data
                        )) {
                        // For types 2 and 6 the data is an address; only text starting with http
                        // opens PaypalCheckoutActivity, and the launcher treats a returned intent
                        // with tag 0 as a pay result.
                        if ((it.data as String).startsWith("http")) {
                            val intent = Intent(this, PaypalCheckoutActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("url", it.data as String)
                            bundle.putInt("payType", viewModel.payType)
                            bundle.putBoolean("subscribe", viewModel.getRealPackageBean()?.isSubscribe() == true)
                            bundle.putInt("servicePackageType", viewModel.servicePackageType)
                            bundle.putString("saleId", viewModel.getSaleId())
                            bundle.putString("mealType", viewModel.selectedMealType)
                            bundle.putString("saleCouponId", viewModel.saleCouponId)
                            intent.putExtras(bundle)
                            intent.putExtra("tag", 0)
                            launcher.launch(intent)
                        }
                    }
                    // Recorded for every successful order response, whatever the pay type and
                    // whether or not a screen was opened.
                    EventRecorder.recordStartPay(
                        CommonUtils.formatDeviceId(viewModel.getIdList()),
                        "",
                        viewModel.getRealPackageBean()?.getId(),
                        viewModel.selectedMealType,
                        viewModel.payType
                    )
                } else {
                    // Code 1241 gets its own message only for type 2; every other failure shows
                    // the generic order-failure toast.
                    if (viewModel.payType == 2 && it.code == 1241) {
                        showToast(R.string.error_1241)
                    } else {
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                }
                // LiveData replays its last value to each new observer, so clearing it stops a
                // later dialog from handling the same order again.
                viewModel.createOrderData.value = null
            }
        }
        btnPayDialog?.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()){
                // Ignored on a rapid second tap. For a subscription with the dialog box unchecked,
                // the confirm dialog is shown with type 1; accepting there checks the boxes and
                // continues with dealPayBtnClick.
                if (viewModel.subscribe && cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                    showPayConfirmDialog(1)
                    return@setOnClickListener
                }
                dealPayBtnClick()
            }
        }
        // Anchors the dialog to the bottom at full width; the attributes are edited after show and
        // applied by assigning them back.
        val window = dialog?.getWindow()
        val p = window!!.attributes
        p.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        p.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        p.y = 0
        window.attributes = p
        window.setWindowAnimations(R.style.mystyle)
        // If the restored selection is already the card option, its page starts loading when the
        // dialog opens instead of waiting for a tap.
        if (viewModel.payType == 2 && viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Starts payment for viewModel.payType; types other than 1, 2, 3, 6 and 7 do nothing. Branches
     * that start a payment also dismiss the payment dialog, while type 2 with the card tag does
     * nothing here because the card page drives that flow.
     */
    private fun dealPayBtnClick() {
        when (viewModel.payType) {
            // Type 1 passes package, devices, price and sale to CloudPayNewActivity under request
            // code 40.
            1 -> {
                val intent = Intent()
                intent.setClass(this, CloudPayNewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("CameraInfo", viewModel.cameraInfo)
                // The cast needs getIdList to return an ArrayList at run time; any other List type
                // throws ClassCastException.
                bundle.putStringArrayList("deviceIdList", viewModel.getIdList() as ArrayList<String>)
                // With a null package bean, the safe call yields null and toString turns it into
                // the text "null".
                bundle.putString("packageId", viewModel.getRealPackageBean()?.id.toString())
                bundle.putString("deviceId", viewModel.cameraInfo?.deviceID)
                bundle.putString("mealType", viewModel.selectedMealType)
                bundle.putString("uuid", viewModel.uuid)
                bundle.putInt("quantity", 1)
                bundle.putString("money", viewModel.currentPrice)
                bundle.putInt("servicePackageType", viewModel.servicePackageType)
                bundle.putInt("bindDeviceNum", viewModel.getRealPackageBean()?.bindDeviceNum?: 1)
                bundle.putString("currencySymbol", viewModel.getRealPackageBean()?.currencySymbol?:"")
                bundle.putInt("PayType", 1)
                bundle.putInt("newSuccess", 1)
                bundle.putString("saleId", viewModel.getSaleId())
                intent.putExtras(bundle)
                // Built as id, two dashes, symbol and price; for id 12, symbol $ and price 4.99 it
                // is "12--$4.99".
                var productId = "${viewModel.getRealPackageBean()?.id}--${viewModel.getRealPackageBean()?.currencySymbol?:""}${viewModel.currentPrice}"
                EventRecorder.recordActionPayCloudStorageOrder("alipay",productId, (viewModel.getRealPackageBean()?.bindDeviceNum?: 1).toString(),"unknown")
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }
            2 -> {
                if (viewModel.payTag != "CREDIT_CARD") {
                    showLoading()
                    // The response arrives through the createOrderData observer set up in
                    // showPayDialog.
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }
            3 -> {
                // Type 3 refuses a package that is a subscription with subState 1 and shows the
                // existing-subscription message; otherwise billing is queried and launched, and
                // launchBillingCallback only hides the loader.
                if (viewModel.getRealPackageBean()?.isSubscribe == true && viewModel.getRealPackageBean()?.subState == 1) {
                    showToast(getString(R.string.apple_pay_subscription_exist))
                    return
                }
                showLoading()
                viewModel.queryAndLaunchGooglePay(this, launchBillingCallback)
                dialog?.dismiss()
            }
            6 -> {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
            7 -> {
                showLoading()
                // The receiver is registered before the order is created so the result broadcast
                // has a listener.
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Prepares the agreement views on the subclass screen: a subscription shows the user-policy
     * row and hides the privacy link, any other package does the reverse.
     */
    private fun initUserAgreement() {
        initAgreementText()
        observeGetUrl()
        initAgreementText2(getTvUserPolicy())
        if (viewModel.subscribe){
            getLayoutUserPolicy()?.visibility = View.VISIBLE
            getTvPrivacyAgreement()?.visibility = View.GONE
        }else{
            getLayoutUserPolicy()?.visibility = View.GONE
            getTvPrivacyAgreement()?.visibility = View.VISIBLE
        }
    }

    /**
     * Agreement views of the subclass screen; any of them may be null, and every caller goes
     * through safe calls.
     */
    abstract fun getLayoutUserPolicy(): View?
    abstract fun getCbxUserPolicy(): CheckBox?
    abstract fun getTvPrivacyAgreement(): TextView?
    abstract fun getTvUserPolicy(): TextView?

    private fun initAgreementText() {
        // Opens the service agreement picked by package type, the APP_STORE_CHANNEL meta-data and
        // the language. Package type 1 passes full addresses with mode 1; other types pass bare
        // page names with mode 0. The google channel always gets the English page.
        getTvPrivacyAgreement()?.setOnClickListener {
            val channel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this)
            if (viewModel.servicePackageType == 1) {
                CommonWebViewActivity.createWebView(
                    this, if (channel == "google") {
                        FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    } else if (SdkUtils.getLangType(this) == "zh") {
                        FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                    } else {
                        FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    }, resources.getString(R.string.device_cloud_storage_desc_key),1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    this, when {
                        // The app name check comes first, so an Arenti build opens its own page
                        // whatever the channel or language.
                        AppUtil.getAppName(this).equals("Arenti") -> "arenti_cloudedge_storage_server.html"
                        channel == "google" || SdkUtils.getLangType(this) != "zh" -> "cloudedge_storage_server_en.html"
                        else -> "cloudedge_storage_server_zh.html"
                    }, resources.getString(R.string.device_cloud_storage_desc_key),0
                )
            }
        }
    }

    /**
     * Asks the user to accept the automatic-deduction terms. Accepting sets the ViewModel flag and
     * both checkboxes, then resumes the step given by type: 0 reopens the pay dialog, 1 runs the
     * Pay action, 2 creates the card order. Declining does more than close only for type 2, where
     * the card page is reloaded under a loader.
     */
    fun showPayConfirmDialog(type:Int){
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog, code ->
                dialog?.dismiss()
                viewModel.isCheckAgreement = true
                getCbxUserPolicy()?.isChecked = true
                cbxUserPolicy?.isChecked = true
                when(type){
                    0 -> showPayDialog()
                    1 -> dealPayBtnClick()
                    2 -> createCreditCardOrder()
                }
            },
            { dialog, code ->
                dialog?.dismiss()
                if (type == 2) {
                    showLoading()
                    initWebView()
                }
            },
            {
                // The dialog hands back its views; the first must be a TextView, which receives
                // the same clickable agreement text.
                val tv = it[0] as TextView
                initAgreementText2(tv)
            })
    }

    /**
     * Binds the subclass checkbox to viewModel.isCheckAgreement and writes the deduction-protocol
     * string into tv, with both bracketed titles coloured and clickable.
     */
    private fun initAgreementText2(tv: TextView?) {
        getCbxUserPolicy()?.isChecked = viewModel.isCheckAgreement
        getCbxUserPolicy()?.setOnCheckedChangeListener { checkBox, isCheck ->
            if (checkBox.isEnabled){
                viewModel.isCheckAgreement = isCheck
            }
        }
        //默认颜色
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        //header footer协议
        val headerSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        // 点击协议1
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View){
                // When SOURCEAPP is 39 and the Laxihub UI is off, the local userAgreement_EN.html
                // page opens; otherwise a loader shows and viewModel.getUserAgreement fetches the
                // address, which observeGetUrl then opens.
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()){
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(this@BasePayActivity,
                            "userAgreement_EN.html",
                            getString(R.string.com_user_agreement), 0)
                    }else if (CommonFunction.SOURCEAPP == 8){
                        CommonWebViewActivity.createWebView(this@BasePayActivity,
                            "https://api.vendor.example/agreements/userAgreement_partner.html",
                            getString(R.string.com_user_agreement), 1)
                    }else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(this@BasePayActivity,
                            "https://app.partner.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement), 1)
                    }else {
                        CommonWebViewActivity.createWebView(this@BasePayActivity,
                            "https://storage.vendor.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement), 1)
                    }
                }else{
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }
        // 点击协议2
        val deductionAgreement = object : ClickableSpan() {
            override fun onClick(widget: View){
                // The deduction link always goes through CloudUtils.jumpToAgreement.
                CloudUtils.jumpToAgreement(this@BasePayActivity)
            }
        }

        // The titles are wrapped in 《》 so the same strings both fill the format and serve as split
        // delimiters.
        val userAgreementText = "《${getString(R.string.com_user_agreement)}》"
        val deductionAgreementText = "《${getString(R.string.com_deduction_agreement)}》"
        val format = getString(R.string.user_automatic_deduction_protocol)
        val text = String.format(format, userAgreementText, deductionAgreementText)
        // Text before the user agreement, and the text between both agreements
        val split = text.split(userAgreementText.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Worked case: "Read 《A》 and 《B》." splits into "Read " and " and 《B》."; the second part
        // split on 《B》 gives " and " as footText, and the closing "." after the last title is not
        // appended.
        var leftText = split[0]
        val builder = SpannableStringBuilder()
        val footText: String
        // A single piece means the user title was not found or only trailed the text; the text is
        // then split around the deduction title, taking what precedes it as leftText and what
        // follows as footText.
        if (split.size == 1) {
            val rightText =
                split[0].split(deductionAgreementText.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            leftText = rightText[0]
            footText = rightText[1]
        } else {
            footText = split[1].split(deductionAgreementText.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }
        // Appends leftText, the user title, footText and the deduction title in that order; only
        // the two titles get the ClickableSpan and the main colour.
        setSpan(builder, leftText, foregroundColorSpan)
        setSpan(builder, userAgreementText, headerSpan, userAgreement)
        setSpan(builder, footText, foregroundColorSpan)
        setSpan(builder, deductionAgreementText, headerSpan, deductionAgreement)
        // LinkMovementMethod is what lets taps on a ClickableSpan reach its onClick.
        tv?.setMovementMethod(LinkMovementMethod.getInstance())
        tv?.setText(builder)
    }

    /**
     * Opens a non-empty agreement address; an empty string only hides the loader.
     */
    private fun observeGetUrl() {
        viewModel.userAgreementData.observe(this) {
            if (it != null) {
                dismissLoading()
                if (!TextUtils.isEmpty(it)) {
                    CommonWebViewActivity.createWebView(this, it, getString(R.string.com_user_agreement), 1)
                }
                // Posting null makes the next emission one this observer skips, so the page does
                // not reopen on re-observation.
                viewModel.userAgreementData.postValue(null)
            }
        }
    }

    /**
     * Appends item and sets every given span over exactly its range; with 5 characters already
     * present and a 3-character item, spans cover 5 to 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * appended later outside the span.
     */
    private fun setSpan(builder: SpannableStringBuilder, item: String, vararg span: Any) {
        val oldLength = builder.toString().length
        val newLength = oldLength + item.length
        builder.append(item)
        for (what in span) {
            builder.setSpan(what, oldLength, newLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Lets the user pick an option stored in viewModel.yooPayType; confirming creates the order
     * with a loader and dismisses the dialog.
     */
    private fun showYooMoneyDialog() {
        val adapter = SelectYooMoneyAdapter(this, viewModel.yooMoneyList)
        adapter.setItemClickListener { position ->
            viewModel.yooPayType = viewModel.yooMoneyList[position]!!.tag
        }
        DialogUtils.showYooMoneyDialog(this, adapter, object : DialogUtils.OnClickListener {
            override fun onClick(dialog: DialogInterface?, vararg content: String) {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        })
    }

    /**
     * Only hides the loader; the purchase outcome itself arrives through callback.
     */
    private val launchBillingCallback = object : LaunchBillingCallback {
        override fun onSuccess() {
            dismissLoading()
        }

        override fun onFailed(code: Int) {
            dismissLoading()
        }
    }

    /**
     * Receives the billing events for the Google path: purchase updates, the final result,
     * order-creation errors and restore status.
     */
    val callback: GooglePayCallback = object : GooglePayCallback {
        override fun onPurchasesUpdated(
            state: GooglePurchasesState?,
            purchase: GooglePurchase,
        ) {
            when (state) {
                // PURCHASED and UNSPECIFIED_STATE both go to viewModel.handlePurchase under a
                // loader; every other state only shows a toast.
                GooglePurchasesState.PURCHASED, GooglePurchasesState.UNSPECIFIED_STATE -> {
                    showLoading()
                    viewModel.handlePurchase(purchase)
                }
                GooglePurchasesState.PENDING -> {
                    //pending
                    showToast("Purchase.PurchaseState.PENDING")
                }
                GooglePurchasesState.USER_CANCELED -> {
                    showToast(getString(R.string.apple_pay_payment_cancelled))
                    //cancel
                }
                GooglePurchasesState.OTHERS -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                    //error
                }
                null -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
            }
        }

        override fun onPaySuccess() {
            dismissLoading()
            // The order number is copied from GooglePayManager before paySuccess, and an empty
            // bundle becomes the success screen's extras.
            viewModel.currencyOrderNum = GooglePayManager.getInstance().currencyOrderNum
            val bundle = Bundle()
            paySuccess(bundle)
        }

        override fun onPayFailed(type: Int) {
            dismissLoading()
            val result = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(this@BasePayActivity, result
            ) { dialog, _ ->
                dialog.dismiss()
            }
            // Records productId here, whereas dealPayResult records the package id.
            EventRecorder.recordPayFailed(
                CommonUtils.formatDeviceId(viewModel.getIdList()),
                "",
                viewModel.getRealPackageBean()?.productId,
                viewModel.selectedMealType,
                viewModel.payType,
                type
            )
        }

        override fun onCreateOrderFailed(errorCode: Int, errorMsg: String) {
            dismissLoading()
            // 1203 and 1243 map to their own messages; any other code shows the generic order
            // failure.
            val result: String = when (errorCode) {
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
            DialogUtils.showConfirmDialog(this@BasePayActivity, result
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        override fun onRecovered(statusCode: Int) {
            dismissLoading()
            // The dialog is built inside runOnUiThread; 1208 and 1209 pick their messages and any
            // other code shows an empty message.
            this@BasePayActivity.runOnUiThread { val result: String = when (statusCode) {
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
                DialogUtils.showConfirmDialog(this@BasePayActivity, result
                ) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent()
                    intent.putExtra("msgId", 1)
                    intent.action = "com.fenrofen.test.exit_app"
                    // Confirming sends an app-wide broadcast with action
                    // com.fenrofen.test.exit_app and msgId 1.
                    this@BasePayActivity.sendBroadcast(intent)
                } }
        }
    }

    /**
     * Registered during construction, which registerForActivityResult requires before the activity
     * starts. Only RESULT_OK with data is handled, and the tag extra tells them apart: 0 for a pay
     * result, 1 for a scan or activation result.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data != null) {
                when (it.data!!.getIntExtra("tag", 0)) {
                    0 -> {
                        val bundle = it.data!!.extras
                        if (bundle != null) {
                            // code and msg inside the returned extras decide success or failure in
                            // dealPayResult.
                            dealPayResult(bundle, bundle.getInt("code"), bundle.getString("msg"))
                        }
                    }
                    1 -> {
                        // A non-empty scan result only fills the open exchange dialog and stops;
                        // openVideo is read only when no scan text came back.
                        scanResult = it.data?.getStringExtra("scanResult")
                        if (!TextUtils.isEmpty(scanResult)) {
                            if (customInputDialog != null && customInputDialog!!.isShowing) {
                                (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                            }
                            return@registerForActivityResult
                        }
                        openVideo = it.data?.getBooleanExtra("openVideo", false)?:false
                        if (openVideo){
                            initView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes 1001 and 1213 count as success, with msg becoming the order number. 1212, 1240 and
     * 1242 have their own messages and any other code shows payment failed. The failure and result
     * events are then recorded for every code, success included.
     */
    private fun dealPayResult(bundle: Bundle, code: Int, msg: String?) {
        when (code) {
            1001, 1213 -> {
                viewModel.currencyOrderNum = msg
                paySuccess(bundle)
            }
            else ->{
                val result: String = when (code) {
                    1212 -> {
                        var result = getString(R.string.pay_paypal_review)
                        if (viewModel.payType == 6){
                            // For type 6 every "Paypal" in the text, in any case, becomes
                            // "yooMoney".
                            result = result.replace("Paypal", "yooMoney", true)
                        }
                        result
                    }
                    1240 -> {
                        getString(R.string.error_1240)
                    }
                    1242 -> {
                        getString(R.string.error_1242)
                    }
                    else -> {
                        getString(R.string.apple_pay_payment_failed)
                    }
                }
                DialogUtils.showConfirmDialog(this, result
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }
        EventRecorder.recordPayFailed(
            CommonUtils.formatDeviceId(viewModel.getIdList()),
            "",
            viewModel.getRealPackageBean()?.id,
            viewModel.selectedMealType,
            viewModel.payType,
            code
        )
        EventRecorder.recordActionPayResultCloudStorage("$code $msg","paypal")
    }

    /**
     * Shows success and leaves the purchase page. All UI work runs inside runOnUiThread, so the
     * billing callbacks and server callbacks that call it need not be on the main thread.
     */
    private fun paySuccess(bundle: Bundle){
        if (viewModel.servicePackageType == 2) {
            // Package type 2 shows a success dialog with a subscription or one-off title, adding a
            // line to the tip when cloudType is 1.
            this@BasePayActivity.runOnUiThread { val result = if(viewModel.subscribe){getString(R.string.com_subscription_successful)
            }else{
                getString(R.string.com_pay_success)}
                var tip = getString(R.string.com_traffic_pay_success_tip)
                if (viewModel.cloudType == 1){
                    tip = tip + "\n" +  getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)
                }
                DialogUtils.showPay4gSuccessDialog(this, result,
                    tip) { d, c ->
                    d.dismiss()
                    bundle.putInt("servicePackageType", viewModel.servicePackageType)
                    bundle.putBoolean("openVideo",true)
                    val intent1 = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent1.putExtras(bundle)
                    // When the camera has evt2 above 0, is a standard card or SHOW_6S_SWITCH is 1,
                    // and getRepurchaseCloudType is 0, the success intent goes back to the caller
                    // as the result instead of being started; both paths finish this page.
                    if (viewModel.cameraInfo != null && viewModel.cameraInfo!!.evt2 > 0 && (SdkCacheUtil.getInstance().isStandardCard(viewModel.cameraInfo?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1)
                        && viewModel.getRepurchaseCloudType() == 0) {
                        setResult(Activity.RESULT_OK, intent1)
                        finish()
                    } else {
                        startActivity(intent1)
                        finish()
                    }
                } }
        } else {
            this@BasePayActivity.runOnUiThread {
                // Package type 1 sets buyAi and enables upload when the camera has evt2 above 0
                // and cloudStatus is not 3.
                if (viewModel.servicePackageType == 1) {
                    CommonUtils.buyAi = true
                    if (viewModel.cameraInfo != null) {
                        val info = viewModel.cameraInfo
                        if (info!!.evt2 > 0 && info.cloudStatus != 3) {
                            viewModel.setUploadVideoEnable(true)
                        }
                    }
                }
                // A free-trial package shows a confirm dialog whose action opens
                // CloudServiceListActivity and clears all registered cloud pages; other packages
                // open CloudPaySuccessNewActivity with servicePackageType and finish.
                if (CloudUtils.isFreeTrial(viewModel.getRealPackageBean())) {
                    DialogUtils.showConfirmDialog4_1(this, getString(R.string.traffic_get_success),
                        getString(R.string.service_free_trial_7_days_cloud_ai_get_success),
                        "") { dialog, _ ->
                        dialog?.dismiss()
                        val intent1 = Intent()
                        intent1.setClass(this, CloudServiceListActivity::class.java)
                        startActivity(intent1)
                        CloudUtils.clearCloudPage()
                    }
                } else {
                    bundle.putInt("servicePackageType", viewModel.servicePackageType)
                    val intent1 = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent1.putExtras(bundle)
                    startActivity(intent1)
                    finish()
                }
            }
        }
    }

    /**
     * Sets up the WebView and loads the card page for a subscription or a one-off order. The
     * client overrides only log and keep the default behaviour.
     */
    private fun initWebView() {
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.i("tag","--->WebView--shouldOverrideUrlLoading--地址："+url)
                return super.shouldOverrideUrlLoading(view, url)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.i("tag","--->WebView--shouldOverrideUrlLoading：")
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.i("tag","--->WebView--onPageStarted--地址："+url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.i("tag","--->WebView--onPageFinished--地址："+url)
                super.onPageFinished(view, url)
            }
        })
        // Exposes NativeBridge to page script under that name; only its @JavascriptInterface
        // method can be called from the page.
        webView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setDefaultTextEncodingName("UTF-8")
        settings.setSupportZoom(false)
        settings.setBuiltInZoomControls(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        // Content loaded over http is refused inside the page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        settings.setDomStorageEnabled(true)
        // For a subscription the query starts "?paypalType=subscription&currency=" plus the
        // package currencyCode; otherwise it is "createOrder". A null package bean puts the text
        // "null" into the query.
        val url = if (viewModel.subscribe){
            baseUrl + "?paypalType=subscription&currency=" + viewModel.getRealPackageBean()?.currencyCode + "&clientId=" + viewModel.getRealPackageBean()?.clientId
        }else {
            baseUrl + "?paypalType=createOrder&currency=" + viewModel.getRealPackageBean()?.currencyCode + "&clientId=" + viewModel.getRealPackageBean()?.clientId
        }
        Logger.i("tag", "--->WebView--initWebView--url$url")
        webView.loadUrl(url)
    }

    /**
     * Receives the events of the card payment web page.
     */
    class NativeBridge(val context: Context) {

        /**
         * Called by page script on a WebView background thread, not the main thread. resData is
         * JSON parsed into PaypalResData and dispatched on its type: buttonInit shrinks the view
         * to the button strip, createOrder and createSubscription both create the card order,
         * capture passes the token to capture, and cancel and error show a toast and close the
         * dialog. Unknown types are ignored. context must be a BasePayActivity or the casts throw.
         */
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag","--->WebView--NativeAndroidBridgePaypalCallback--resData："+resData)
            val data = GsonUtil.fromJson(resData, PaypalResData::class.java)
            if (data.type == "buttonInit") {
                (context as BasePayActivity).initButton(true, false)
            } else if (data.type == "createOrder") {
                (context as BasePayActivity).createCreditCardOrder()
            }  else if (data.type == "createSubscription") {
                (context as BasePayActivity).createCreditCardOrder()
            } else if (data.type == "capture") {
                (context as BasePayActivity).captureCreditCardOrder(data.token)
            } else if (data.type == "cancel") {
                CommonUtils.showToast(context.getString(R.string.com_cancel))
                (context as BasePayActivity).closeDialog()
            } else if (data.type == "error") {
                CommonUtils.showToast(context.getString(R.string.toast_fail))
                (context as BasePayActivity).closeDialog()
            }
        }
    }

    /**
     * Hides the loader and the payment dialog together, for a cancelled or failed card page.
     */
    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the page ready through webInit, then sizes the WebView on its own thread through post.
     * full makes it cover the dialog on an opaque white background; otherwise it becomes a
     * transparent 50 dp strip with a bottom margin of 50 dp for subscriptions or 16 dp for one-off
     * orders.
     */
    private fun initButton(show: Boolean,full: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        webView.post {
            if (show) {
                webView.visibility = View.VISIBLE
                // The cast needs the WebView's parent in the dialog layout to supply
                // MarginLayoutParams.
                val params: ViewGroup.MarginLayoutParams? = webView.layoutParams as ViewGroup.MarginLayoutParams
                params?.let {
                    if (full) {
                        webView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.bg_color_white, null))
                        webView.background.alpha = 255
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params.setMargins(0, 0, 0, 0)
                    } else {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = DisplayUtil.dpToPx(this,50)
                        if (viewModel.subscribe){
                            params.setMargins(0, 0, 0, DisplayUtil.dpToPx(this,50))
                        }else{
                            params.setMargins(0, 0, 0, DisplayUtil.dpToPx(this,16))
                        }
                        webView.setBackgroundColor(0x00000000)
                        webView.background.alpha = 0
                    }
                    webView.layoutParams = it
                }
            } else {
                webView.visibility = View.GONE
            }
        }
    }

    /**
     * Gate for card orders: a subscription whose dialog box is unchecked first asks for agreement
     * with type 2, on the UI thread because the bridge calls in from its own thread; otherwise the
     * order is created at once.
     */
    fun createCreditCardOrder() {
        if (viewModel.subscribe && cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
            this@BasePayActivity.runOnUiThread {
                showPayConfirmDialog(2)
            }
        }else{
            createCreditCardOrderImpl()
        }
    }

    /**
     * Creates the card order with quantity 1 and the current package, devices, sale and coupon. On
     * success the returned id is wrapped as JSON with type orderId, or subscriptionId for a
     * subscription, and value set to the id; the WebView is made full size and the JSON is handed
     * to the page's NativeBridgePaypalCallback. An error only hides the loader.
     */
    fun createCreditCardOrderImpl() {
        showLoading()
        FenrofenUser.getInstance()
            .createPaymentCreditCardOrder(
                viewModel.servicePackageType,
                viewModel.currentPrice,
                viewModel.payType,
                1,
                viewModel.getRealPackageBean()?.id,
                viewModel.getIdList(),
                viewModel.getRealPackageBean()?.currencySymbol,
                viewModel.getSaleId(),
                viewModel.saleCouponId,
                object : IStringResultCallback {
                    override fun onSuccess(payUrl: String?) {
                        dismissLoading()
                        Logger.i("tag","--->WebView--createPaymentCreditCardOrder--onSuccess："+payUrl)
                        val json = BaseJSONObject()
                        if (viewModel.subscribe){
                            json.put("type","subscriptionId")
                        }else{
                            json.put("type","orderId")
                        }
                        json.put("value",payUrl)
                        val data = json.toString()
                        Logger.i("tag","--->WebView--createPaymentCreditCardOrder--data："+data)
                        initButton(true, true)
                        // JSONObject.quote turns the JSON into a quoted, escaped string literal,
                        // so its own quotes do not end the script argument.
                        webView.loadUrl("javascript:NativeBridgePaypalCallback(" + JSONObject.quote(data) + ")")
                    }

                    override fun onError(errorCode: Int, error: String?) {
                        dismissLoading()
                        Logger.i("tag","--->WebView--createPaymentCreditCardOrder--onError："+errorCode)
                    }
                })
    }

    /**
     * Captures an approved order, either the card token from the page or wechatOrderId, and sends
     * the outcome to dealPayResult: success as code 1001 with the response as msg, failure with
     * the server code and message.
     */
    private fun captureCreditCardOrder(orderId: String) {
        showLoading()
        FenrofenUser.getInstance()
            .capturePaymentOrder(viewModel.servicePackageType, orderId,viewModel.payType,viewModel.getSaleId(),
                object : IStringResultCallback {
                    override fun onSuccess(result: String) {
                        dismissLoading()
                        Logger.i("tag","--->WebView--capturePaymentOrder--捕获成功：")
                        val bundle = Bundle()
                        dealPayResult(bundle, 1001, result)
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        dismissLoading()
                        Logger.i("tag","--->WebView--capturePaymentOrder--捕获失败：")
                        val bundle = Bundle()
                        dealPayResult(bundle, errorCode, errorMsg)
                    }
                })
    }

    /**
     * Listens for the local broadcast fenrofen.user.wechart.pay; a broadcast without extras is
     * ignored. A bundle without a code key reads as 0 and is captured like a success.
     */
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("fenrofen.user.wechart.pay" == action) {
                val bundle = intent.extras
                if (bundle != null) {
                    val code = bundle.getInt("code", 0)
                    when (code) {
                        // Any code other than 0 shows a toast, closes the order on the server and
                        // clears wechatOrderId, -2 with the cancel text and the rest with the
                        // failure text.
                        0 -> captureCreditCardOrder(wechatOrderId)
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
    }

    /**
     * Registers at most once per activity; later type 7 orders reuse the same receiver.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val ifilter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            if (localBroadcastManager != null) {
                localBroadcastManager!!.registerReceiver(wechatPayBroadcastReceiver!!, ifilter)
            }
        }
    }

    @Override
    protected override fun onDestroy() {
        // Resets the ViewModel pay type and removes this page from CloudUtils before the base
        // teardown.
        viewModel.resetPayType()
        CloudUtils.removeCloudPage(TAG)
        super.onDestroy()
        // Unregisters only when a type 7 order registered the receiver.
        if (wechatPayBroadcastReceiver != null && localBroadcastManager != null){
            localBroadcastManager!!.unregisterReceiver(wechatPayBroadcastReceiver!!)
        }
    }

    /**
     * Subclasses may set this false to hide the agreement row in the pay dialog for subscriptions.
     */
    var showUserPolicy = true
    /**
     * Shows the activation-code action in the title bar when CustomUiManager enables it and the
     * page came from settings or serves package type 2. The requestActiveData observer is
     * registered only in that case.
     */
    fun initActivationCode() {
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1 && (viewModel.formSetting || viewModel.servicePackageType == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            // Package type 0 uses the dark text colour, every other type the main colour.
            val colorId = if (viewModel.servicePackageType == 0) R.color.font_new_dark else R.color.color_main
            val color = ResourcesCompat.getColor(resources, colorId, null)
            rightText?.setTextColor(color)
            rightText?.textSize = 15f
            rightText?.setOnClickListener {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showExChangeDialog()
                }
            }
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                // A successful activation refreshes the device list, sets buyAi and returns
                // RESULT_OK with Active set to true; a failure shows the message for its code.
                if (it.isSuccess) {
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }
    }

    /**
     * With SHOW_SCAN_EXCHANGR at 1 the dialog offers a scan entry; otherwise a plain input dialog
     * is shown. In both, empty input shows a toast and keeps the dialog open, and other input
     * dismisses it and calls requestActive, whose answer arrives through requestActiveData.
     */
    private fun showExChangeDialog() {
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1){
            customInputDialog = CommonUtils.showExchangeInputDlg(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.device_cloud_activation_please), getString(R.string.alert_siren_activate),
                { dialog, _ ->
                    Logger.i("====>激活码", (customInputDialog as ExchangeInputDialog).getMessage())
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).getMessage())) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@showExchangeInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    viewModel.requestActive((customInputDialog as ExchangeInputDialog).getMessage())
                }, getString(R.string.com_cancel),
                { dialog, _ ->
                    dialog.dismiss()
                }, false
            ) {
                // Tag 1 makes the launcher treat the returned scan text as input for this dialog.
                val intent = Intent(this, ScanExchangeActivity::class.java)
                intent.putExtra("tag", 1)
                launcher.launch(intent)
            }
        }else{
            customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please), getString(R.string.alert_siren_activate),
                { dialog, _ ->
                    Logger.i("====>激活码", (customInputDialog as CustomInputDialog).getMessage())
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).getMessage())) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@showInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    viewModel.requestActive((customInputDialog as CustomInputDialog).getMessage())
                }, getString(R.string.com_cancel),
                { dialog, _ ->
                    dialog.dismiss()
                }, true
            )
        }
    }

}
