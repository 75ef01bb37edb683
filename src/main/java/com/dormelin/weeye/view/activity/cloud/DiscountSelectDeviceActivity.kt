/*
 * Lets the user pick devices for a discounted or trial cloud service package, then either claims a
 * free trial or runs a payment flow. Intent extras set the package type, the function type and the
 * sale id, while CloudViewModel loads the bindable devices and prices, and the checked state of
 * the device adapter feeds the selected devices and the price shown. The subscribe button either
 * calls trialDiscounts when functionType is positive or opens a bottom payment dialog. In that
 * dialog, dealPayBtnClick routes to a pay activity, a checkout activity, Google billing, WeChat
 * Pay or an embedded card-payment WebView whose NativeBridge messages drive order creation and
 * capture. Subscription payments need the agreement checkbox checked; otherwise a confirm dialog
 * checks it and resumes the step that was stopped.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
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
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.GooglePurchasesState
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDiscountSelectDeviceBinding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class DiscountSelectDeviceActivity : BaseActivity() {

    /**
     * Read from the "BuyServiceType" extra; it is copied into viewModel.servicePackageType and the
     * device adapter, so it decides which package prices and devices are loaded.
     */
    private var buyServiceType = 0
    /**
     * Read from the "functionType" extra; a positive value turns the subscribe button into a
     * free-trial claim, and finish() then records a discount back event.
     */
    private var functionType = 0
    private var fromDiscountDialog = false
    private var fromDiscountBanner = false

    private lateinit var binding: ActivityDiscountSelectDeviceBinding
    /**
     * Resolved lazily through ShareViewModelProvider on first access, which is the
     * connectGooglePay call in initData during onCreate.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(
            this,
            CloudViewModel::class.java
        )
    }
    /**
     * Backing list handed to CloudSelectDeviceAdapter in initView; the device-list observer clears
     * and refills it, then calls notifyDataSetChanged so the list redraws.
     */
    private val itemList: MutableList<CameraInfo> = arrayListOf()
    /**
     * Last snapshot of the adapter's checked devices, mirrored into viewModel.selectedDevice each
     * time the selection changes or the list reloads.
     */
    private var selectDevice: List<CameraInfo> = mutableListOf()
    private lateinit var adapter: CloudSelectDeviceAdapter
    /**
     * Sale id from the intent, used only when claiming a trial; initView's device-list query uses
     * a separate local saleId taken from DiscountsUtils.
     */
    private var saleId = ""
    /**
     * Runs after every tap on a device row and rebuilds everything that depends on the selection,
     * in order: the count label, the button state, the view model's device list and count, and
     * finally the price text.
     */
    private val itemClickListener = object : CloudSelectDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            // With two devices checked the label reads the select-device text followed by "(2)";
            // Locale.CHINA keeps the digit formatting independent of the device locale.
            val freeTrialServiceSelectedDeviceNum = adapter.getCheckCount()
            binding.tvServiceDevice.setText(
                String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                    freeTrialServiceSelectedDeviceNum
                )
            )
            // The subscribe button is enabled only while at least one device is checked.
            binding.btnSubscribe.setEnabled(adapter.getCheckCount() > 0)
            selectDevice = adapter.getCheckDevice()
            viewModel.selectedDevice = selectDevice
            viewModel.devNum = selectDevice.size
            // devNum and selectedDevice are set before selectDisBean so that currentPrice, read on
            // the next statement, reflects the new device count.
            viewModel.selectDisBean()
            binding.tvPriceDes.setText(
                String.format(
                    Locale.CHINA,
                    getString(R.string.com_free_first_month_des2),
                    viewModel.currentPrice
                )
            )
        }
    }

    /**
     * The binding must be inflated and set before initView, which wires every view through it;
     * initData only starts the billing connection and payment data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    /**
     * Appends str and applies every given span to exactly the appended range: with sb holding "ab"
     * and str "cd", start is 2 and end is 4. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later
     * from inheriting the span.
     */
    private fun setSpan(
        sb: SpannableStringBuilder,
        str: String,
        vararg spans: Any
    ) {
        val start = sb.toString().length
        val end = start + str.length
        sb.append(str)
        for (span in spans) {
            sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * connectGooglePay receives the callback property, which is already initialized because
     * property initializers run at construction, before onCreate.
     */
    override fun initData() {
        super.initData()
        viewModel.connectGooglePay(this, callback)
        viewModel.initPaymentData(this)
    }

    /**
     * The agreement text is built before the extras are read; it depends only on resources and the
     * view model.
     */
    override fun initView() {
        super.initView()
        initAgreementText2(
            binding.tvUserPolicy
        )
        // Each extra is read separately; when there are no extras the defaults stay (0 for the
        // types, false for the flags, empty saleId).
        getIntent().getExtras()?.let {
            buyServiceType = it.getInt("BuyServiceType")
            viewModel.servicePackageType = buyServiceType
        }
        getIntent().getExtras()?.let {
            functionType = it.getInt("functionType")
        }
        // saleId is overwritten only when the string extra exists, so a missing extra keeps the
        // empty default.
        getIntent().getExtras()?.getString("saleId")?.let {
            saleId = it
        }
        getIntent().getExtras()?.let {
            fromDiscountBanner = it.getBoolean("fromDiscountBanner")
        }
        getIntent().getExtras()?.let {
            fromDiscountDialog = it.getBoolean("fromDiscountDialog")
        }
        title?.setText(getString(R.string.cloud_service_bind_select_device))
        binding.tvServiceDevice.setText(
            String.format(
                Locale.CHINA,
                getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                0
            )
        )
        binding.btnSubscribe.setEnabled(false)
        // maxSelect starts at 1 and is raised to viewModel.getDisMaxSelect() once the device list
        // arrives.
        adapter = CloudSelectDeviceAdapter(this, itemList)
        adapter.buyServiceType = buyServiceType
        adapter.itemClickListener = itemClickListener
        adapter.maxSelect = 1
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        // This local saleId comes from DiscountsUtils for the package type and shadows the field
        // of the same name within initView; only the device-list request uses it.
        val saleId = DiscountsUtils.getDiscountsSaleId(viewModel.servicePackageType)
        viewModel.getCanBindDeviceList(buyServiceType, saleId, 1)
        // Every emission re-runs initPaymentData. On success with devices, the list is replaced
        // and the first device pre-checked; with no devices, the empty layout is shown. In both
        // cases devNum is then set to 1 and the price text refreshed. A failed request only shows
        // an error toast.
        viewModel.canBindDeviceData.observe(this, Observer { data: BaseData<*> ->
            viewModel.initPaymentData(this)
            if (data.isSuccess) {
                if ((data.data as ServiceDeviceCanBePurchased).getDeviceList().size > 0) {
                    itemList.clear()
                    itemList.addAll((data.data as ServiceDeviceCanBePurchased).getDeviceList())
                    // Pre-checking the first device gives a default selection, which is why the
                    // subscribe button is enabled on the next statement.
                    itemList[0].setCheck(true)
                    binding.btnSubscribe.setEnabled(true)

                    // The selection limit is applied before notifyDataSetChanged so the redrawn
                    // rows honour it.
                    adapter.maxSelect = viewModel.getDisMaxSelect()
                    adapter.notifyDataSetChanged()
                    selectDevice = adapter.getCheckDevice()
                    viewModel.selectedDevice = selectDevice
                    binding.tvServiceDevice.setText(
                        String.format(
                            Locale.CHINA,
                            getString(R.string.cloud_service_bind_select_device_num) + "(%d)",
                            adapter.getCheckCount()
                        )
                    )
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE)
                    // For SOURCEAPP value 75 the empty-state text is replaced with a fixed English
                    // sentence.
                    if (CommonFunction.SOURCEAPP == 75) {
                        findViewById<TextView>(R.id.tv_no_device).setText("No devices available for Cloud plan")
                    }
                }
                // devNum is forced to 1 here whatever the list size, so the first price shown is
                // for one device until the user changes the selection.
                viewModel.devNum = 1
                viewModel.selectDisBean()
                binding.tvPriceDes.setText(
                    String.format(
                        Locale.CHINA,
                        getString(R.string.com_free_first_month_des2),
                        viewModel.currentPrice
                    )
                )
            } else {
                showErrorToast(data.code)
            }
        })
        // Tapping the empty layout opens an add-device flow; CustomUiManager flags decide which
        // add-device activity is started.
        binding.layoutEmpty.setOnClickListener { v: View? ->
            if (CustomUiManager.isFenrofen()) {
                val addDeviceIntent = Intent()
                addDeviceIntent.setClass(this, AddSeriesTypeActivity::class.java)
                startActivity(addDeviceIntent)
            } else {
                val intent = Intent()
                if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                } else intent.setClass(this, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            }
        }
        // Debounced by NoDoubleClickUtil. In trial mode it claims the trial with the intent's
        // saleId field and the currently checked devices; otherwise the page checkbox decides
        // between opening the payment dialog and first asking for agreement (confirm type 0).
        binding.btnSubscribe.setOnClickListener { v: View? ->
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (functionType > 0) {
                trialDiscounts(this.saleId, adapter.getCheckDevice())
            } else {
                if (binding.cbxUserPolicy.isChecked()) {
                    showPayDialog()
                } else {
                    showPayConfirmDialog(0)
                }
            }
        }
    }

    /**
     * These dialog views are kept as fields so the price observers registered in showPayDialog can
     * update them while the dialog is open.
     */
    private var tvSymbolDialog: TextView? = null
    private var tvPriceDialog: TextView? = null
    private var dialog: Dialog? = null
    /**
     * Assigned each time showPayDialog builds a dialog; dealPayItemClick, initWebView and
     * initButton use it, so they must only run after a payment dialog has been built.
     */
    lateinit var webView: WebView
    /**
     * Builds the agreement sentence with two clickable bracketed titles and puts it into the given
     * TextView. It is called for the page text, the dialog text and the confirm dialog text, and
     * each call also registers an observer for the fetched user-agreement URL.
     */
    private fun initAgreementText2(tvUserPolicy: TextView) {
        val span_theme = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_main
            )
        )
        val span_font = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.font_light
            )
        )
        // Non-null values only: loading is dismissed, a non-empty URL opens in the web view
        // activity, and the value is reset to null so the same URL does not open again when
        // observed later.
        viewModel.userAgreementData.observe(this, Observer { url: String? ->
            if (url != null) {
                dismissLoading()
                if (!TextUtils.isEmpty(url)) {
                    CommonWebViewActivity.createWebView(
                        this,
                        url,
                        getString(R.string.com_user_agreement),
                        1
                    )
                }
                viewModel.userAgreementData.postValue(null)
            }
        })
        // For SOURCEAPP 39 without the isLaxihub flag, the inner chain opens the bundled
        // userAgreement_EN.html page with mode 0. Every other case shows loading and asks the view
        // model for the URL, which arrives through the observer above.
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@DiscountSelectDeviceActivity,
                            "userAgreement_EN.html",
                            getString(R.string.com_user_agreement),
                            0
                        )
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(
                            this@DiscountSelectDeviceActivity,
                            "https://agreement-a.example/app/userAgreement_app.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@DiscountSelectDeviceActivity,
                            "https://agreement-b.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else {
                        CommonWebViewActivity.createWebView(
                            this@DiscountSelectDeviceActivity,
                            "https://agreement-c.example/common/app/userAgreement/"
                                    + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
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
        // The deduction title always delegates to CloudUtils.jumpToAgreement.
        val deductionAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@DiscountSelectDeviceActivity)
            }
        }
        //user_automatic_deduction_protocol
        val agreementStr = "《" + getString(R.string.com_user_agreement) + "》"
        val deductionStr = "《" + getString(R.string.com_deduction_agreement) + "》"
        val allStr =
            String.format(getString(R.string.user_automatic_deduction_protocol), agreementStr, deductionStr)
        // Normal case: "X 《A》 Y 《B》" splits on 《A》 into "X " and " Y 《B》", and the second piece
        // split on 《B》 gives " Y ". If 《A》 ends the sentence, the trailing empty piece is dropped,
        // leaving one element, and the text is split on 《B》 instead.
        val arr = allStr.split(agreementStr.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var pre = arr[0]
        var last = ""
        val span_user_policy = SpannableStringBuilder()
        if (arr.size == 1) {
            val arr2 = arr[0].split(deductionStr.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            pre = arr2[0]
            last = arr2[1]
        } else {
            last = arr[1].split(deductionStr.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        }
        // The pieces are always reassembled in the fixed order prefix, user agreement, middle,
        // deduction agreement.
        setSpan(span_user_policy, pre, span_font)
        setSpan(span_user_policy, agreementStr, span_theme, userAgreement)
        setSpan(span_user_policy, last, span_font)
        setSpan(span_user_policy, deductionStr, span_theme, deductionAgreement)
        // LinkMovementMethod is what lets the ClickableSpans receive taps in a TextView.
        tvUserPolicy.setMovementMethod(LinkMovementMethod.getInstance())
        tvUserPolicy.setText(span_user_policy)
    }

    /**
     * type says which step to resume once the user agrees: 0 opens the payment dialog, 1 runs
     * dealPayBtnClick, 2 creates the card order. On decline, only type 2 acts, reloading the card
     * WebView with loading shown. The last lambda fills the dialog's own text view with the same
     * agreement spans.
     */
    private fun showPayConfirmDialog(type: Int) {
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay), { dialog1, tag ->
                dialog1?.dismiss()
                // Both checkboxes and the view model flag are set before resuming, so the re-check
                // in createCreditCardOrder passes and does not reopen this dialog.
                cbxUserPolicy?.isChecked = true
                binding.cbxUserPolicy.isChecked = true
                viewModel.isCheckAgreement = true
                when (type) {
                    0 -> {
                        showPayDialog()
                    }
                    1 -> {
                        dealPayBtnClick()
                    }
                    2->{
                        createCreditCardOrder()
                    }
                }
            },
            { dialog1, tag ->
                dialog1?.dismiss()
                when (type) {
                    0 -> {
                    }
                    1 -> {
                    }
                    2->{
                        showLoading()
                        initWebView()
                    }
                }
            }
        ) { regviews ->
            initAgreementText2(regviews.get(0) as TextView)
        }
    }

    /**
     * Checkbox of the payment dialog; it stays null until showPayDialog runs, and
     * createCreditCardOrder compares it with false, so null does not block the card order.
     */
    private var cbxUserPolicy: CheckBox? = null

    /**
     * Claims the trial for the given sale and devices. An error toasts the text mapped from its
     * code. On success, result.serverTime and result.mealType are formatted into the duration
     * shown in the trial dialog.
     */
    private fun trialDiscounts(saleId: String, deviceList: List<CameraInfo>) {
        showLoading()
        FenrofenUser.getInstance()
            .trialDiscounts(saleId, deviceList, object : IStringResultCallback {
                override fun onError(errorCode: Int, s: String) {
                    dismissLoading()
                    showToast(CommonUtils.getRequestDesc(this@DiscountSelectDeviceActivity, errorCode))
                }

                override fun onSuccess(s: String) {
                    dismissLoading()
                    var serverTime = 0
                    var mealType = ""
                    try {
                        val bObj = BaseJSONObject(s)
                        val resObj = bObj.optBaseJSONObject("result")
                        // If parsing throws, serverTime stays 0 and mealType stays empty, and the
                        // dialog is still shown with whatever formatServerTime makes of those
                        // defaults.
                        serverTime = resObj.optInt("serverTime")
                        mealType = resObj.optString("mealType")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val f_serverTime =
                        CommonUtils.formatServerTime(
                            this@DiscountSelectDeviceActivity,
                            serverTime,
                            mealType
                        )
                    showTrialDialog(f_serverTime)
                }
            })
    }

    /**
     * Confirming the success dialog closes the page, which in trial mode also records the back
     * event through finish().
     */
    private fun showTrialDialog(time: String) {
        val content =
            String.format(getString(R.string.com_discount_free_get_dialog_content), time)
        DialogUtils.showConfirmDialog4(
            this,
            getString(R.string.traffic_get_success),
            content,
            getString(R.string.com_i_see),
            { dialog, tag ->
                dialog?.dismiss()
                finish()
            },
            null
        )
    }

    /**
     * Every finish in trial mode records the back event, including the one after a successful
     * claim.
     */
    override fun finish() {
        if (functionType > 0) {
            EventRecorder.recordDiscountDeviceBack(viewModel.servicePackageType)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1000 is handled here, disabling subscribe and
        // redrawing the list; the type-1 payment activity is started with code 40.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            binding.btnSubscribe.setEnabled(false)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showPayDialog() {
        // A new dialog is built only when none is showing, so repeated taps cannot stack dialogs.
        // webInit is reset because the new dialog has a fresh WebView that has not loaded the card
        // page.
        if (dialog == null || dialog != null && !dialog!!.isShowing()) {
            viewModel.webInit = false

            dialog = Dialog(this)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_select_payment_new)
            dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog!!.show()

            tvSymbolDialog = dialog!!.findViewById(R.id.tvSymbolDialog)
            tvPriceDialog = dialog!!.findViewById(R.id.tvPriceDialog)

            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val btnBuyDialog = dialog!!.findViewById<TextView>(R.id.btnPayDialog)
            val recyclerViewPayment = dialog!!.findViewById<RecyclerView>(R.id.recyclerViewPayment)
            val layoutUserPolicy = dialog!!.findViewById<View>(R.id.layout_user_policy)
            cbxUserPolicy = dialog!!.findViewById(R.id.cbx_user_policy)
            val tvUserPolicy = dialog!!.findViewById<TextView>(R.id.tv_user_policy)
            // The agreement row appears only for subscription packages; the checkbox listener
            // updates the view model flag only while the box is enabled.
            if (viewModel.subscribe) {
                layoutUserPolicy?.visibility = View.VISIBLE
                cbxUserPolicy?.isChecked = viewModel.isCheckAgreement
                cbxUserPolicy?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isEnabled) {
                        viewModel.isCheckAgreement = isChecked
                    }
                }
                initAgreementText2(tvUserPolicy!!)
            } else {
                layoutUserPolicy?.visibility = View.GONE
            }

            // Reassigning the lateinit here makes later WebView calls reach the WebView of the
            // current dialog.
            webView = dialog!!.findViewById<WebView>(R.id.web_view)!!
            //items
            val adapterDialog = SelectPaymentAdapter(this, viewModel.itemList)
            recyclerViewPayment?.setAdapter(adapterDialog)
            recyclerViewPayment?.setLayoutManager(LinearLayoutManager(this))
            adapterDialog.setShowDiscount(true)
            // Restores the last chosen method. If payType no longer matches that item's type,
            // dealPayItemClick brings payType, payTag and WebView visibility back in line.
            adapterDialog.checkItem(viewModel.selectedPaymentPosition)
            if (viewModel.payType != viewModel.itemList
                    .get(viewModel.selectedPaymentPosition).type
            ) {
                dealPayItemClick(viewModel.selectedPaymentPosition)
            }
            adapterDialog.setItemClickListener { position: Int -> dealPayItemClick(position) }
            //close
            ivClose?.setOnClickListener { dialog?.dismiss() }
            //购买
            viewModel.payType = viewModel.rememberPayType
            viewModel.selectDisBean()
            tvSymbolDialog?.setText(viewModel.getCurrencySymbol())
            // When the first month is free the dialog shows 0.00 instead of currentPrice.
            tvPriceDialog?.setText(if (viewModel.isFirstMonthFree) "0.00" else viewModel.currentPrice)
            viewModel.currentPackageBeanData.observe(this, Observer { bean: ServicePackageBean? ->
                tvSymbolDialog?.setText(viewModel.getCurrencySymbol())
                tvPriceDialog?.setText(if (viewModel.isFirstMonthFree) "0.00" else viewModel.currentPrice)
            })
            // Handles the order-creation result. Type 7 starts WeChat Pay from the returned JSON
            // and keeps thirdOrderId for the later capture or close. Types 2 and 6 open the
            // checkout activity when the data is an http URL. The value is then reset to null,
            // which re-fires the observer harmlessly because null is skipped.
            viewModel.createOrderData.observe(this, Observer { data: BaseData<*>? ->
                if (data != null) {
                    dismissLoading()
                    if (data.isSuccess) {
                        if (viewModel.payType == 7) {
                            WechatPayManager.init(this)
                            val outInfo =
                                BaseJSONObject((data.data as String))
                            wechatOrderId = outInfo.optString("thirdOrderId")
                            val partnerId = outInfo.optString("partnerId")
                            val prepayId = outInfo.optString("prepayId")
                            val noncestr = outInfo.optString("noncestr")
                            val timeStamp = outInfo.optLong("timeStamp")
                            val sign = outInfo.optString("sign")
                            WechatPayManager.toWechatPay(
                                partnerId,
                                prepayId,
                                noncestr,
                                timeStamp,
                                sign
                            )
                        }
                        else if ((viewModel.payType == 2 || viewModel.payType == 6) && (!TextUtils.isEmpty(
                                data.data as String?
                            ) && (data.data as String).startsWith(
                                "http"
                            ))
                        ) {
                            // The checkout activity's result comes back through launcher into
                            // dealPayResult, carrying "code" and "msg" extras.
                            val intent = Intent(
                                this,
                                PaypalCheckoutActivity::class.java
                            )
                            val bundle = Bundle()
                            bundle.putString("url", (data.data as String))
                            bundle.putInt("payType", viewModel.payType)
                            bundle.putBoolean(
                                "subscribe",
                                viewModel.getRealPackageBean()?.isSubscribe() == true
                            )
                            bundle.putInt(
                                "servicePackageType",
                                viewModel.servicePackageType
                            )
                            bundle.putString("saleId", viewModel.getSaleId())
                            bundle.putString(
                                "mealType",
                                viewModel.selectedMealType
                            )
                            intent.putExtras(bundle)
                            launcher.launch(intent)
                        }
                        // The start-pay event is recorded for any successful order result,
                        // whichever branch ran above.
                        EventRecorder.recordStartPay(
                            CommonUtils.formatDeviceId(viewModel.getIdList()),
                            "",
                            viewModel.getRealPackageBean()?.id,
                            viewModel.selectedMealType,
                            viewModel.payType
                        )
                    } else if (viewModel.payType == 2 && data.code == 1241) {
                        showToast(R.string.error_1241)
                    } else {
                        showToast(R.string.apple_pay_create_order_failed)
                    }
                    viewModel.createOrderData.setValue(null)
                }
            })

            // Debounced. A subscription with the dialog box unchecked goes through the confirm
            // dialog (type 1), which re-enters dealPayBtnClick after the user agrees.
            btnBuyDialog?.setOnClickListener { v1: View? ->
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                if (viewModel.subscribe && cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                    showPayConfirmDialog(1)
                    return@setOnClickListener
                }
                dealPayBtnClick()
            }

            // Pins the dialog to the bottom at full width with wrap-content height, like a bottom
            // sheet.
            val window = dialog!!.getWindow()
            val wlp = window!!.attributes
            wlp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.y = 0
            window.setAttributes(wlp)
            window.setWindowAnimations(R.style.mystyle)
            // If the card method is already selected when the dialog opens, the card page loads
            // immediately.
            if (viewModel.payType == 2 && "CREDIT_CARD" == viewModel.payTag) {
                showLoading()
                initWebView()
            }
        }
    }


    /**
     * Stores the chosen position and method, recomputes the price, and toggles the card WebView.
     * The card page loads only once per dialog: webInit turns true in initButton when the page
     * reports its button is ready.
     */
    private fun dealPayItemClick(position: Int) {
        Log.i("tag", "setItemClickListener--")
        viewModel.selectedPaymentPosition = position
        viewModel.payType = viewModel.itemList.get(position).type
        viewModel.rememberPayType = viewModel.itemList.get(position).type
        viewModel.selectDisBean()
        if ("CREDIT_CARD" == viewModel.itemList.get(position).tag) {
            viewModel.payTag = "CREDIT_CARD"
            if (viewModel.webInit) {
                webView.setVisibility(View.VISIBLE)
            } else {
                showLoading()
                webView.setVisibility(View.VISIBLE)
                initWebView()
            }
        } else {
            viewModel.payTag = ""
            webView.setVisibility(View.GONE)
        }
    }

    /**
     * Dispatches on payType. Type 1 opens the pay activity, types 2 and 6 create an order handled
     * by the createOrderData observer, type 3 launches billing whose outcome reaches callback, and
     * type 7 creates a WeChat order. For type 2 with the card tag, this button does nothing
     * because the WebView drives that payment.
     */
    private fun dealPayBtnClick() {
        //支付
        when (viewModel.payType) {
            1 -> {
                val intent = Intent()
                intent.setClass(this, CloudPayNewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("CameraInfo", viewModel.cameraInfo as Serializable?)
                bundle.putStringArrayList("deviceIdList", viewModel.getIdList() as ArrayList<String?>)
                bundle.putString(
                    "packageId",
                    java.lang.String.valueOf(viewModel.getRealPackageBean()?.id)
                )
                bundle.putString(
                    "deviceId",
                    viewModel.cameraInfo?.deviceID
                )
                bundle.putString(
                    "mealType",
                    viewModel.selectedMealType
                )
                bundle.putString(
                    "uuid",
                    viewModel.uuid
                )
                // The order is always for quantity 1; bindDeviceNum falls back to 1 when no
                // package bean is available.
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
                val currencySymbol =
                    viewModel.getRealPackageBean()?.currencySymbol ?: ""
                bundle.putString("currencySymbol", currencySymbol)
                bundle.putInt("PayType", 1)
                bundle.putInt("newSuccess", 1)
                bundle.putString("saleId", viewModel.getSaleId())
                intent.putExtras(bundle)
                EventRecorder.recordActionPayCloudStorageOrder(
                    "alipay",
                    "" + viewModel.getRealPackageBean()?.id +
                            "--" +
                            (viewModel.getRealPackageBean()?.currencySymbol ?: "")
                            + viewModel.currentPrice,
                    "" + (viewModel.getRealPackageBean()?.bindDeviceNum ?: 1),
                    "unknown"
                )
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }
            2 -> {
                if ("CREDIT_CARD" != viewModel.payTag) {
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }
            3 -> {
                // An already active subscription (isSubscribe with subState 1) stops here with a
                // toast, before billing is launched.
                if (viewModel.getRealPackageBean()?.isSubscribe == true &&
                    viewModel.getRealPackageBean()?.subState == 1
                ) {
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
                // The receiver is registered before the order is created, so the pay result
                // broadcast cannot arrive before anyone listens.
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        }
    }

    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Registers at most once per activity instance; later WeChat payments reuse the same receiver
     * through LocalBroadcastManager, which delivers only in-process broadcasts.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val filter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(wechatPayBroadcastReceiver!!, filter)
        }
    }

    /**
     * Handles the WeChat Pay result by "code": 0 captures the stored order, -2 shows cancel,
     * closes the order and clears the id, and any other code shows failure and does the same. An
     * intent without a code extra reads 0 and takes the capture path.
     */
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("fenrofen.user.wechart.pay" == intent.action) {
                val extra = intent.extras
                if (extra != null) {
                    val code = extra.getInt(
                        "code",
                        0
                    )
                    when (code) {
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
    }

    /**
     * Codes 1001 and 1213 count as success, storing msg as the order number before paySuccess. Any
     * other code shows a dialog: 1212 the review text, with "Paypal" replaced case-insensitively
     * for pay type 6, 1240 and 1242 their own texts, and the generic failure text otherwise.
     */
    private fun dealPayResult(boundle: Bundle, code: Int, msg: String?) {
        if (code == 1001 || code == 1213) {
            viewModel.currencyOrderNum = msg
            paySuccess(boundle)
        } else  {
            DialogUtils.showConfirmDialog(
                this,
                if (code == 1212) getString(R.string.pay_paypal_review)
                    .let { if (viewModel.payType == 6) it.replace("Paypal", "yooMoney", true) else it } else
                    if (code ==1240)getString(R.string.error_1240)
                    else    if (code ==1242)getString(R.string.error_1242) else
                    getString(R.string.apple_pay_payment_failed)
            ) { dialog1, tag -> dialog1.dismiss() }
        }
        // Both events are recorded after every result, success codes included.
        EventRecorder.recordPayFailed(
            CommonUtils.formatDeviceId(viewModel.getIdList()),
            "",
            viewModel.getRealPackageBean()?.id,
            viewModel.selectedMealType,
            viewModel.payType,
            code
        )
        EventRecorder.recordActionPayResultCloudStorage(
            code.toString() + " " + msg,
            "paypal"
        )
    }

    /**
     * For package type 2, a success dialog leads to CloudPaySuccessNewActivity, either returned as
     * this page's result or started directly, and the method returns early. Otherwise type 1 sets
     * the AI purchase flag and may enable video upload, a device refresh is scheduled, and the
     * generic success dialog is shown.
     */
    private fun paySuccess(bundle: Bundle) {
        if (viewModel.servicePackageType == 2) {
            // runOnUiThread lets this be reached from SDK or WebView bridge callbacks, whatever
            // thread they run on.
            runOnUiThread(Runnable {
                var title: String = if (viewModel.subscribe) {
                    getString(R.string.com_subscription_successful)
                } else {
                    getString(R.string.com_pay_success)
                }
                var tip: String = getString(R.string.com_traffic_pay_success_tip)
                if (viewModel.cloudType == 1) {
                    // cloudType 1 appends a second line to the tip.
                    tip += """${"\n"}${getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)}"""
                }
                DialogUtils.showPay4gSuccessDialog(
                    this,
                    title,
                    tip
                ) { dialog, tag ->
                    dialog.dismiss()
                    //支付成功弹窗
                    bundle.putInt("servicePackageType", viewModel.servicePackageType)
                    bundle.putBoolean("openVideo", true)
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)
                    // The success screen is returned via setResult only when the device has evt2
                    // above 0, is a standard card or SHOW_6S_SWITCH is 1, and
                    // getRepurchaseCloudType() is 0; otherwise it is started as a new activity.
                    if (viewModel.cameraInfo != null && viewModel.cameraInfo!!.getEvt2() > 0 && (SdkCacheUtil.getInstance()
                            .isStandardCard(viewModel.cameraInfo?.getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1) &&
                        viewModel.getRepurchaseCloudType() == 0
                    ) {
                        setResult(RESULT_OK, intent)
                    } else {
                        startActivity(intent)
                    }
                    finish()
                }
            })
            return
        }
        if (viewModel.servicePackageType == 1) {
            CommonUtils.buyAi = true
            // Video upload is enabled only for devices with evt2 above 0 whose cloud status is not
            // 3.
            if (viewModel.cameraInfo != null && viewModel.cameraInfo!!
                    .getEvt2() > 0 && viewModel.cameraInfo!!.getCloudStatus() != 3
            ) {
                viewModel.setUploadVideoEnable(true)
            }
        }

        // Refresh the device list after a delay
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                Logger.i(TAG, "--->refreshDeviceList--RxBus")
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                // Cancelling inside run ends the Timer's thread after its single scheduled run.
                timer.cancel()
            }
        }
        // The refresh event is posted 5000 ms after the payment succeeds.
        timer.schedule(task, 5000)

        //套餐直接弹出成功面板
        runOnUiThread(Runnable { showPaySuccessDialog() })
    }

    /**
     * Confirming the dialog opens the cloud service list and closes this page.
     */
    private fun showPaySuccessDialog() {
        DialogUtils.showConfirmDialog4_1(
            this,
            getString(R.string.traffic_get_success),
            getString(R.string.service_get_trial_success_detail),
            ""
        ) { dialog, tag ->
            dialog?.dismiss()
            //支付成功弹窗
            val intent1 = Intent()
            intent1.setClass(this, CloudServiceListActivity::class.java)
            startActivity(intent1)
            finish()
        }
    }

    /**
     * The card page is served from the SDK's API server, so it follows whichever server
     * FenrofenSmartSdk points to.
     */
    private var baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * Set when a WeChat order is created and read by the broadcast receiver to capture or close
     * it; it is cleared after cancel or failure but not after capture.
     */
    private var wechatOrderId = ""

    /**
     * Receives Google billing events. PURCHASED and UNSPECIFIED_STATE both hand the purchase to
     * the view model with loading shown, and the outcome returns as onPaySuccess or onPayFailed.
     * PENDING only shows a fixed English toast, while cancel, other and null states show toasts.
     */
    private val callback = object : GooglePayCallback {
        override fun onPurchasesUpdated(
            googleBillingState: GooglePurchasesState?,
            purchase: GooglePurchase
        ) {
            when (googleBillingState) {
                GooglePurchasesState.PURCHASED -> {
                    showLoading()
                    viewModel.handlePurchase(purchase)
                }
                GooglePurchasesState.PENDING -> {
                    showToast("Purchase.PurchaseState.PENDING")
                }
                GooglePurchasesState.UNSPECIFIED_STATE -> {
                    showLoading()
                    viewModel.handlePurchase(purchase)
                }
                GooglePurchasesState.USER_CANCELED -> {
                    showToast(getString(R.string.apple_pay_payment_cancelled))
                }
                GooglePurchasesState.OTHERS -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
                null -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
            }
        }

        override fun onPaySuccess() {
            dismissLoading()
            // The order number comes from the billing manager, and paySuccess gets an empty
            // bundle.
            viewModel.currencyOrderNum = GooglePayManager.getInstance().getCurrencyOrderNum()
            val bundle = Bundle()
            paySuccess(bundle)
            Logger.i(TAG, "--->GooglePay--onPaySuccess")
        }

        override fun onPayFailed(failedType: Int) {
            dismissLoading()
            val tips: String = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(this@DiscountSelectDeviceActivity, tips) { dialog, tag -> dialog.dismiss() }
            // This path records the package productId, while dealPayResult records the package id.
            EventRecorder.recordPayFailed(
                CommonUtils.formatDeviceId(viewModel.getIdList()),
                "",
                viewModel.getRealPackageBean()?.productId,
                viewModel.selectedMealType,
                viewModel.payType,
                failedType
            )
        }

        override fun onCreateOrderFailed(errorCode: Int, msg: String) {
            dismissLoading()
            var tips = getString(R.string.apple_pay_create_order_failed)
            // 1203 maps to the subscription-exists text and 1243 to its own text; other codes keep
            // the generic order-failed text.
            if (errorCode == 1203) {
                tips = getString(R.string.apple_pay_subscription_exist)
            } else if (errorCode == 1243) {
                tips = getString(R.string.error_1243)
            }
            DialogUtils.showConfirmDialog(this@DiscountSelectDeviceActivity,tips ) { dialog, tag -> dialog.dismiss() }
        }

        override fun onRecovered(status: Int) {
            dismissLoading()
            runOnUiThread {
                var tips: String? = ""
                // Status 1208 and 1209 select their messages; any other status shows an empty
                // message. Confirming sends the broadcast with msgId 1.
                if (status == 1208) {
                    tips = getString(R.string.pay_subscription_valid_period)
                } else if (status == 1209) {
                    tips = getString(R.string.pay_subscription_restored)
                }
                DialogUtils.showConfirmDialog(this@DiscountSelectDeviceActivity, tips) { dialog, tag ->
                    dialog.dismiss()
                    //退出到主界面
                    val it = Intent()
                    it.putExtra("msgId", 1)
                    it.setAction("com.fenrofen.test.exit_app")
                    sendBroadcast(it)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK returns that carry extras reach dealPayResult;
     * a cancelled checkout is ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bundle = result.data?.extras
        if (result.resultCode == Activity.RESULT_OK && bundle != null) {
            dealPayResult(bundle, bundle.getInt("code"), bundle.getString("msg"))
        }
    }

    /**
     * Launching billing only clears loading; the purchase outcome arrives through callback.
     */
    private val launchBillingCallback: LaunchBillingCallback = object : LaunchBillingCallback {
        override fun onSuccess() {
            dismissLoading()
        }

        override fun onFailed(failedType: Int) {
            dismissLoading()
        }
    }

    /**
     * Loads the card payment page into the dialog's WebView with a transparent background,
     * JavaScript and DOM storage on, mixed content blocked, and NativeBridge exposed under that
     * name. The query picks subscription or one-time mode and passes the package currency code and
     * client id.
     */
    private fun initWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.getBackground().setAlpha(0)
        webView.setWebViewClient(object : WebViewClient() {})
        webView.addJavascriptInterface(NativeBridge(this@DiscountSelectDeviceActivity), "NativeBridge")
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true) //允许JS执行
        webSettings.setDefaultTextEncodingName("UTF-8") //UTF-8
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        webSettings.setDomStorageEnabled(true)

        var url: String = if (viewModel.subscribe) {
            baseUrl + "?paypalType=subscription&currency=" + viewModel.getRealPackageBean()?.currencyCode + "&clientId=" + viewModel.getRealPackageBean()?.clientId
        } else {
            baseUrl + "?paypalType=createOrder&currency=" + viewModel.getRealPackageBean()?.currencyCode + "&clientId=" + viewModel.getRealPackageBean()?.clientId
        }
        Logger.i("tag", "--->WebView--initWebView--url" + url)
        webView.loadUrl(url)
    }

    /**
     * Used by the bridge on cancel or error to drop loading and the payment dialog.
     */
    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Called when the page's button is ready (compact) or after an order is created (full screen).
     * webInit is marked first, and the layout change is posted to the view because bridge calls
     * arrive on a WebView background thread.
     */
    private fun initButton(isShowPaypal: Boolean, isFullScreen: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        webView.post(Runnable {
            if (isShowPaypal) {
                webView.visibility = View.VISIBLE
                var mWebViewParams = webView.layoutParams
                mWebViewParams = mWebViewParams as ViewGroup.MarginLayoutParams
                // Full screen makes the WebView opaque white, filling the dialog with no margins,
                // so the card form covers the payment list.
                if (isFullScreen) {
                    //全屏
                    webView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.bg_color_white,
                            null
                        )
                    )
                    webView.background.alpha = 255
                    mWebViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mWebViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    //设置margin
                    mWebViewParams.setMargins(0, 0, 0, 0)
                } else {
                    //非全屏
                    mWebViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Compact mode is a 50dp strip; its bottom margin is 50dp for subscriptions
                    // and 16dp otherwise.
                    mWebViewParams.height = DisplayUtil.dpToPx(this, 50)
                    //设置margin
                    if (viewModel.subscribe) {
                        mWebViewParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 50))
                    } else {
                        mWebViewParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 16))
                    }
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.background.alpha = 0
                }
                webView.layoutParams = mWebViewParams
            } else {
                webView.visibility = View.GONE
            }
        })
    }

    /**
     * Entry point for the page's createOrder and createSubscription requests. An unchecked
     * agreement box on a subscription sends the user to the confirm dialog (type 2), switching to
     * the UI thread because the call comes from the bridge.
     */
    fun createCreditCardOrder() {
        if (viewModel.subscribe && cbxUserPolicy?.isChecked == false) {
            runOnUiThread { showPayConfirmDialog(2) }
            return
        }
        createCreditCardOrderImpl()
    }

    /**
     * Creates the card order through the SDK for quantity 1 with the selected package, devices and
     * sale id. Errors only clear loading and log. On success the returned id is wrapped as
     * type/value JSON, the WebView is expanded, and the JSON is handed to the page's
     * NativeBridgePaypalCallback function.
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
                "",
                object : IStringResultCallback {
                    override fun onError(errorCode: Int, s: String) {
                        dismissLoading()
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$errorCode")
                    }

                    override fun onSuccess(s: String) {
                        dismissLoading()
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：$s")
                        // For a subscription returning "S1" this builds
                        // {"type":"subscriptionId","value":"S1"}; otherwise the type is "orderId".
                        val outInfo = BaseJSONObject()
                        if (viewModel.subscribe) {
                            outInfo.put("type", "subscriptionId")
                        } else {
                            outInfo.put("type", "orderId")
                        }
                        outInfo.put("value", s)
                        val str = outInfo.toString()
                        Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：$str")
                        initButton(true, true)
                        // Pass the data as a properly escaped JS string literal
                        webView.loadUrl("javascript:NativeBridgePaypalCallback(" + JSONObject.quote(str) + ")")
                    }
                })
    }

    /**
     * Captures a card or WeChat order. Success reports code 1001 with the SDK string as the order
     * number, and an error passes its code and text unchanged, so both paths end in dealPayResult
     * with an empty bundle.
     */
    private fun captureCreditCardOrder(orderId: String) {
        showLoading()
        FenrofenUser.getInstance()
            .capturePaymentOrder(
                viewModel.servicePackageType, orderId, viewModel
                    .payType, viewModel.getSaleId(), object : IStringResultCallback {
                    override fun onSuccess(s: String) {
                        dismissLoading()
                        Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                        val bundle = Bundle()
                        dealPayResult(bundle, 1001, s)
                    }

                    override fun onError(errorCode: Int, s: String) {
                        dismissLoading()
                        Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                        val bundle = Bundle()
                        dealPayResult(bundle, errorCode, s)
                    }
                })
    }

    /**
     * Exposed to the card page as the JavaScript object NativeBridge. Each message is JSON whose
     * type picks the action: "buttonInit" shows the compact button, "createOrder" and
     * "createSubscription" create the order, "capture" captures data.token, and "cancel" or
     * "error" toast and close the dialog. Unknown types are ignored, and context must be this
     * activity because every branch casts it.
     */
    class NativeBridge(val context: Context) {
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：$resData")
            // GsonUtil turns the page's JSON into PaypalResData, whose type and token drive the
            // dispatch below.
            val data: PaypalResData = GsonUtil.fromJson(resData, PaypalResData::class.java)
            if (data.type == "buttonInit") {
                (context as DiscountSelectDeviceActivity).initButton(true, false)
            } else if (data.type == "createOrder") {
                (context as DiscountSelectDeviceActivity).createCreditCardOrder()
            } else if (data.type == "createSubscription") {
                (context as DiscountSelectDeviceActivity).createCreditCardOrder()
            } else if (data.type == "capture") {
                (context as DiscountSelectDeviceActivity).captureCreditCardOrder(data.token)
            } else if (data.type == "cancel") {
                CommonUtils.showToast(context.getString(R.string.com_cancel))
                (context as DiscountSelectDeviceActivity).closeDialog()
            } else if (data.type == "error") {
                CommonUtils.showToast(context.getString(R.string.toast_fail))
                (context as DiscountSelectDeviceActivity).closeDialog()
            }
        }
    }
}
