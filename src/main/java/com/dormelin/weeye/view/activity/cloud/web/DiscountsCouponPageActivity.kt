/*
 * Hosts a web page for discount coupons and service packages and connects it to the native
 * purchase flow. initData builds the full page URL from intent extras and query parameters, and
 * initView loads it in a JavaScript-enabled WebView that exposes an AndroidBridge object. Page
 * calls to the bridge are forwarded to the activity. Network requests go through the SDK user's
 * webRequest, and their JSON results return to the page through window.jsCallback. Coupon and
 * package responses are cached in list, servicePackageInfo and serviceAiPackageInfo, so the page
 * must request package info before it submits a purchase, or the purchase request is dropped.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DiscountsCoupon
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudViewModel3
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import org.json.JSONObject

class DiscountsCouponPageActivity : BaseActivity() {
    private lateinit var webView: WebView
    /**
     * Holds only the raw extra until initData prefixes the server and appends the query string;
     * initView loads the finished value.
     */
    private var webUrl = ""
    /**
     * Not used by this page itself; it is passed on to the device selection screen when a package
     * is bought.
     */
    private var successUrl = ""
    private var deviceId: String? = ""
    private var saleId: String? = ""
    /**
     * Sent to the page as a query parameter and forwarded as discountEndTime when a coupon leads
     * to the buy screen.
     */
    private var endTime: Long = 0
    private var startTime: Long = 0
    private var promotionId: String? = ""
    private var fromSource = 1
    private var from = 1
    /**
     * Created lazily on first access; package info responses are written into it before the device
     * selection screen starts.
     */
    val viewModel: CloudViewModel3 by lazy { ShareViewModelProvider[this, CloudViewModel3::class.java] }
    private var theme = 1

    /**
     * Forwarded under two extra keys when a coupon opens the buy screen.
     */
    private var servicePackageType = 0

    /**
     * initData must run before initView because initView loads webUrl, which initData completes;
     * initView also relies on webView having been assigned in findView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discounts_page)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
        EventRecorder.recordEnterH5DiscountPage(from)
    }

    override fun findView() {
        super.findView()
        webView = findViewById(R.id.web_view)
    }

    /**
     * A relative path gets a leading slash and the SDK API server prefix, so "coupon/page" becomes
     * "/coupon/page" after the server address. Any value starting with "http", including "https",
     * is kept as is.
     */
    override fun initData() {
        super.initData()
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            bundle.getString("webUrl")?.let {
                webUrl = it
            }
            if (!webUrl.startsWith("http")) {
                if (!webUrl.startsWith("/")) {
                    webUrl = "/$webUrl"
                }
                webUrl = FenrofenSmartSdk.apiServer + webUrl
            }
            deviceId = bundle.getString("deviceId")
            saleId = bundle.getString("saleId")
            startTime = bundle.getLong("startTime")
            endTime = bundle.getLong("endTime")
            promotionId = bundle.getString("promotionId")
            fromSource = bundle.getInt("fromSource")
            from = bundle.getInt("from")
            theme = bundle.getInt("theme")
            // The default keeps successUrl non-null even when the extra is absent.
            successUrl = bundle.getString("successUrl", "")

            servicePackageType = bundle.getInt("servicePackageType")
            // Any other type value is kept unchanged.
            if (servicePackageType == 1) {// 类型1在这里按0处理
                servicePackageType = 0
            }
        }
        // Runs even without extras, so an empty webUrl becomes just the query string. Null saleId
        // or deviceId-style values appear as the text "null" in the query because of string
        // templating.
        webUrl = "${webUrl}?lang=${    CommonUtils.getLangType(this)    }&theme=${theme}&saleId=${saleId}&startTime=${startTime}&endTime=${endTime}&from=${from}&sourceApp=${CommonFunction.SOURCEAPP}&countryCode=${
            CommonUtils.getCountryCode()
        }"
        Logger.i("tag", "--->Discounts--webUrl: $webUrl")
        Logger.i("tag", "--->Discounts--successUrl: $successUrl")

    }

    override fun initView() {
        super.initView()
        setSystemBarInsets(false, true)
        isChangeToolbar = false
        setToolBarColorSingle(R.color.transparent)
        val layoutParams = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so the toolbar is pushed down by 100 px regardless of screen
        // density.
        layoutParams.setMargins(0, 100, 0, 0)
        toolbarLayout?.layoutParams = layoutParams

        // Tied to this activity's lifecycle, so the back button goes through closePage, which
        // steps back through web history before finishing.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Setting any WebViewClient makes links load inside this WebView instead of being handed
        // to an external browser.
        webView.webViewClient = object : WebViewClient() {}

        // 注入 JavaScript 接口
        val androidBridge = DiscountsCouponPageActivity.AndroidBridge(this)
        // The page reaches the bridge as window.AndroidBridge; only methods marked
        // @JavascriptInterface are callable from script.
        webView.addJavascriptInterface(androidBridge, "AndroidBridge")
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            // Falls back to the app icon when the platform provides no poster bitmap.
            override fun getDefaultVideoPoster(): Bitmap? {
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_app)
                } else {
                    super.getDefaultVideoPoster()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return true
            }

        }
        webView.loadUrl(webUrl)
    }



    /**
     * The WebView invokes these methods on a background thread rather than the main thread, which
     * is why the activity methods they reach switch to runOnUiThread before touching the UI. The
     * context must be a DiscountsCouponPageActivity, because each method casts it.
     */
    class AndroidBridge(val context: Context) {

        // Web 请求接口
        @JavascriptInterface
        fun nativeRequest(resData: String) {
            Logger.i("tag", "--->Discounts--webRequest--params：$resData")
            try {
                val jsonObject = BaseJSONObject(resData)
                val url = jsonObject.optString("url")
                val callbackId = jsonObject.optString("callbackId")
                val params = jsonObject.optString("params")
                val jsonObject2 = BaseJSONObject(params)
                val params2: MutableMap<String, String> = HashMap()
                val iterator: Iterator<String> = jsonObject2.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    params2[key] = jsonObject2.optString(key)
                    Logger.i("tag", "--->Discounts--$key:${jsonObject2.optString(key)}")
                }
                (context as DiscountsCouponPageActivity).webRequest(url, callbackId, params2)
            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--webRequest--params--数据解析异常：$e")
            }
        }

        // 领取兑换券
        @JavascriptInterface
        fun couponGain(resData: String) {
            Logger.i("tag", "--->Discounts--couponGain: $resData")
            try {
                val handleJson = CommonUtils.handleJson(resData)
                val jsonObject = BaseJSONObject(handleJson)
                val saleCouponClassId = jsonObject.optString("saleCouponClassId")
                val saleCouponId = jsonObject.optString("saleCouponId")
                val saleId = jsonObject.optString("saleId")
                val eventType = jsonObject.optString("eventType")
                val mealType = jsonObject.optString("mealType")
                when (eventType) {
                    "page" -> {
                        EventRecorder.recordCouponToUse(mealType)
                    }

                    "popup" -> EventRecorder.recordGetCouponShowDialog(mealType, 1)

                    "closePopup" -> EventRecorder.recordGetCouponShowDialog(mealType, 3)
                }

                // Every event except closing the popup, including unknown or empty types, opens
                // the buy screen with the coupon ids.
                if (eventType != "closePopup") {
                    (context as DiscountsCouponPageActivity).toBuyService(
                        saleCouponClassId,
                        saleCouponId,
                        saleId
                    )
                }

            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--couponGain--数据解析异常：$e")
            }

        }

        // 提交购买
        @JavascriptInterface
        fun halloweenSubmitBuy(resData: String) {
            Logger.i("tag", "--->Discounts--halloweenSubmitBuy: $resData")
            try {
                val jsonObject = BaseJSONObject(resData)
                val packageId = jsonObject.optString("packageId")
                // A missing key reads as false and is sent on as 0.
                val notFilterDevice = jsonObject.optBoolean("notFilterDevice")
                (context as DiscountsCouponPageActivity).halloweenSubmitBuy(
                    packageId,
                    if (notFilterDevice) 1 else 0
                )
            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--halloweenSubmitBuy--数据解析异常：$e")
            }
        }

        // 事件监听
        @JavascriptInterface
        fun eventTracking(resData: String) {
            Logger.i("tag", "--->Discounts--eventTracking: $resData")
            (context as DiscountsCouponPageActivity).recordData(resData)
        }

        // 关闭页面
        @JavascriptInterface
        fun closePage(resData: String) {
            Logger.i("tag", "--->Discounts--closePage: $resData")
            (context as DiscountsCouponPageActivity).closePage()
        }
    }

    /**
     * Filled from a package info response whose packageType is not 1; searched by
     * halloweenSubmitBuy.
     */
    var servicePackageInfo:ServicePackageInfo? = null
    /**
     * Filled from a package info response with packageType 1.
     */
    var serviceAiPackageInfo:ServicePackageInfo? = null
    /**
     * Set to the package matched by the last purchase request, or null if none matched.
     */
    var servicePackageBean:ServicePackageBean? = null
    /**
     * Looks up packageId first in the normal package list, then in the AI list. A match in the AI
     * list replaces any earlier match and marks the purchase as AI, and the last match within a
     * list wins. If neither list has been loaded or nothing matches, it logs and returns without
     * opening the next screen.
     */
    private fun halloweenSubmitBuy(packageId: String?, notFilterDevice: Int) {
        runOnUiThread {
            servicePackageBean = null
            servicePackageInfo?.apply {
                packageList?.forEach {
                    if (packageId == it.id) {
                        servicePackageBean = it
                    }
                }
            }

            var isAi = false
            serviceAiPackageInfo?.apply {
                packageList?.forEach {
                    if (packageId == it.id) {
                        servicePackageBean = it
                        isAi = true
                    }
                }
            }

            servicePackageBean?:kotlin.run {
                Logger.i("tag", "--->Discounts--halloweenSubmitBuy--servicePackageBean is null")

                return@runOnUiThread
            }


            // The view model gets the chosen package and its AI flag before the device selection
            // screen is opened.
            viewModel.checkProperty(servicePackageBean)
            viewModel.isAiPackage = isAi
            viewModel.checkPackage2()

            val intent =
                Intent(this, DiscountsCouponSelectDeviceActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("bindDeviceNum", servicePackageBean!!.bindDeviceNum)
            bundle.putInt("noFilter", notFilterDevice)
            bundle.putString("successUrl", successUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Replaced by each coupon class list response and reset to empty when that response cannot be
     * parsed; webRequest uses it to find a coupon's meal type.
     */
    var list: List<DiscountsCoupon>? = ArrayList()
    /**
     * The meal type comes from the cached coupon whose saleCouponId matches the request parameter,
     * and stays empty when none matches. A coupon gain request is recorded once before it is sent
     * and again with code 4 when it succeeds.
     */
    private fun webRequest(url: String, callbackId: String, params2: MutableMap<String, String>) {
        var mealType = ""
        list?.forEach {
            if (it.saleCouponId == params2["saleCouponId"]) {
                mealType = it.mealType ?: ""
            }
        }
        if (url.contains("/v1/app/sale/coupon/gain")) {
            EventRecorder.recordDiscountPageGetCoupon(mealType)
        }
        FenrofenUser.getInstance().webRequest(
            url, params2,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    Logger.i("tag", "--->Discounts--webRequest--result：", result)
                    dealWebRequestData(url, params2, result)
                    // The result is inserted unquoted, so it must be valid JSON text for the
                    // script to parse.
                    val jsonStr = "{\"success\": 1, \"data\": $result}"
                    // The callback id is quoted as a JavaScript string literal. The second
                    // argument is true on both success and error, so the page tells them apart by
                    // the success field.
                    val i = "if (window.jsCallback) { window.jsCallback(${JSONObject.quote(callbackId)}, true, $jsonStr); }"
                    // evaluateJavascript has to run on the main thread, hence the switch.
                    runOnUiThread { webView.evaluateJavascript(i, null) }
                    if (url.contains("/v1/app/sale/coupon/class/list")) {
                        try {
                            // Reads the data array back out of the wrapped payload and parses it
                            // into coupons.
                            val data = BaseJSONObject(jsonStr).optBaseJSONArray("data")
                            var string = data.toString()
                            list = GsonUtil.fromJson(string, object : TypeToken<List<DiscountsCoupon>>() {})
                        } catch (e: Exception) {
                            Logger.i("tag", "--->Discounts--coupon class list--数据解析异常：$e")
                            list = ArrayList()
                        }
                    }
                    if (url.contains("/v1/app/sale/coupon/gain")) {
                        EventRecorder.recordGetCouponShowDialog(mealType,4)
                    }

                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    Logger.i("tag", "--->Discounts--webRequest--errorCode：$errorCode--errorMsg：$errorMsg")

                    val jsonStr =
                        "{\"success\": 0, \"msg\": ${JSONObject.quote(errorMsg)}, \"errCode\": $errorCode}"
                    val i =
                        "if (window.jsCallback) { window.jsCallback(${JSONObject.quote(callbackId)}, true, $jsonStr); }"
                    runOnUiThread { webView.evaluateJavascript(i, null) }
                }
            }
        )
    }

    /**
     * Acts only on package info responses. packageType "1" fills the AI cache, and any other
     * value, or a missing one (read as 0), fills the normal cache and sets the view model's
     * package type. For example, "2" stores servicePackageInfo and servicePackageType 2. A present
     * packageType must be numeric text, since toInt is used.
     */
    private fun dealWebRequestData(
        url: String?,
        params2: MutableMap<String, String>,
        result: String
    ) {
        if (url?.contains("/v2/app/package/info/get") == true) {
            val packageType = params2["packageType"]
            val packageTypeInt = packageType?.toInt() ?: 0

            if (packageTypeInt == 1) {
                serviceAiPackageInfo =
                    JsonUtil.getServicePackageInfo(BaseJSONObject(result))
                viewModel.currentTabPosition = 0
                // 通知目标页面数据变动
                viewModel.aiInfoData.value = BaseData(serviceAiPackageInfo)
                viewModel.queryProductListDetailsAi(serviceAiPackageInfo)
            } else {
                servicePackageInfo =
                    JsonUtil.getServicePackageInfo(BaseJSONObject(result))
                viewModel.currentTabPosition = 0
                viewModel.servicePackageType = packageTypeInt
                // 通知目标页面数据变动
                viewModel.serviceInfoData.value = BaseData(servicePackageInfo)
                viewModel.queryProductListDetails(servicePackageInfo)
            }
        }
    }

    /**
     * Enabled from creation, so it always intercepts back presses while registered.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePage()
        }
    }

    private fun toBuyService(
        saleCouponClassId: String,
        saleCouponId: String,
        saleId: String
    ) {
        // Extras are added to the intent that CloudUtils creates for the buy screen; the coupon
        // class id is accepted but not sent.
        var intent: Intent = CloudUtils.createIntent(this, true, false)
        intent.putExtra("saleCouponId", saleCouponId)
        intent.putExtra("discountEndTime", endTime)
        intent.putExtra("saleId", saleId)
        intent.putExtra("servicePackageType", servicePackageType)
        intent.putExtra("BuyServiceType", servicePackageType)
        intent.putExtra("fromDiscountPage", true)
        startActivity(intent)
    }

    private fun recordData(eventCode: String) {
        EventRecorder.recordData(eventCode)
    }

    /**
     * Serves both the back button and the page's closePage call. It moves back in the web history
     * while there is one, and finishes the activity only from the first page. It is wrapped in
     * runOnUiThread because the bridge calls it from a background thread.
     */
    private fun closePage() {
        runOnUiThread {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }
}
