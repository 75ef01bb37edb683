/*
 * Shows a promotional web page in a WebView and connects its JavaScript to native coupon and
 * purchase flows. initData turns the fragment arguments into a full page URL with query
 * parameters, and initView sets up the WebView, registers AndroidBridge and loads that URL. The
 * page calls the bridge, and each bridge method forwards to one of the fragment's private
 * handlers. webRequest relays the page's HTTP calls through the SDK and answers through
 * window.jsCallback. It also caches the coupon list and the package info, which later handlers
 * look up. The parent fragment must implement OnChildFragmentInteractionListener, and closing the
 * page is left to it.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.gson.reflect.TypeToken
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.DiscountsCoupon
import com.fenrofen.sdk.bean.DiscountsInfo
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

class DiscountsCouponPageFragment : BaseFragment() {
    private lateinit var view: View
    private lateinit var webView: WebView
    private lateinit var layoutLoading : View
    private lateinit var ivDelete : ImageView


    /**
     * Read from the arguments, with 1 turned into 0 by initData. The result goes to the view model
     * and into both purchase intents.
     */
    private var servicePackageType: Int = 0
    /**
     * Relative links get the API server prepended, then the query string is appended in initData.
     */
    private var webUrl = ""
    /**
     * Only used when opening DiscountsCouponSelectDeviceActivity.
     */
    private var successUrl = ""
    private var deviceId: String? = ""
    private var saleId: String? = ""
    private var promotionId: String? = ""
    private var fromSource = 1
    private var from = 1

    /**
     * Set only when a package-info response arrives in dealWebRequestData. halloweenSubmitBuy
     * looks up packages in it, so a buy request made before that response finds no package.
     */
    var servicePackageInfo: ServicePackageInfo? = null
    var servicePackageBean: ServicePackageBean? = null
    /**
     * Replaced when a coupon class list response parses, and reset to empty if parsing fails.
     * webRequest scans it to find a coupon's mealType.
     */
    var list: List<DiscountsCoupon>? = ArrayList()
    private var startTime: Long = 0
    /**
     * Sent to the purchase screen as discountEndTime.
     */
    private var endTime: Long = 0
    private var theme = 1

    /**
     * Shared through ShareViewModelProvider and created on first use, in dealWebRequestData or
     * halloweenSubmitBuy.
     */
    val viewModel: CloudViewModel3 by lazy {
        ShareViewModelProvider.get(
            this, CloudViewModel3::class.java
        )
    }

    private var listener: OnChildFragmentInteractionListener? = null

    /**
     * Throws unless the parent fragment implements the listener, so this fragment must be added as
     * a child of such a fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is OnChildFragmentInteractionListener) {
            listener = parentFragment as OnChildFragmentInteractionListener
        } else {
            throw RuntimeException("$parentFragment must implement OnChildFragmentInteractionListener")
        }
    }

    fun sendMessage() {
        listener?.onMessageFromChild("Hello from child!")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a close request arriving after detach does nothing, because closePage
        // calls the listener null-safely.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        view = inflater.inflate(R.layout.fragment_discounts_page, null)
        webView = view.findViewById<WebView>(R.id.web_view)
        layoutLoading = view.findViewById(R.id.layoutLoading)
        ivDelete = view.findViewById(R.id.ivDelete)
        // The URL must be fully built here, before onViewCreated runs initView, which loads it.
        initData()
        EventRecorder.recordEnterH5DiscountPage(from)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    override fun initData() {
        arguments?.let {
            webUrl = it.getString("webUrl") ?: webUrl
            // For example, "promo/a.html" becomes "/promo/a.html" and then apiServer +
            // "/promo/a.html". Links starting with "http" are left as they are.
            if (!webUrl.startsWith("http")) {
                if (!webUrl.startsWith("/")) {
                    webUrl = "/$webUrl"
                }
                webUrl = FenrofenSmartSdk.apiServer + webUrl
            }

            deviceId = it.getString("deviceId")
            saleId = it.getString("saleId")
            // getLong and getInt return 0 for keys that are absent. newInstance never sets
            // fromSource or theme, so theme is 0 for fragments built there.
            startTime = it.getLong("startTime")
            endTime = it.getLong("endTime")
            promotionId = it.getString("promotionId")
            fromSource = it.getInt("fromSource")
            from = it.getInt("from")
            theme = it.getInt("theme")
            successUrl = it.getString("successUrl", "")

            servicePackageType = it.getInt("servicePackageType")
            // Types 0 and 1 both reach the view model and the purchase screens as 0. Other values
            // pass through unchanged.
            if (servicePackageType == 1) {
                servicePackageType = 0
            }
        }

        // Every value goes into the query as-is. A null saleId is written as the text "null", and
        // a theme of 0 as "theme=0".
        webUrl =
            "$webUrl?lang=${CommonUtils.getLangType(requireContext())}&theme=${theme}&saleId=${saleId}&startTime=${startTime}&endTime=${endTime}&from=${from}&sourceApp=${CommonFunction.SOURCEAPP}&countryCode=${CommonUtils.getCountryCode()}"

        Logger.i("tag", "--->Discounts--webUrl: $webUrl")
        Logger.i("tag", "--->Discounts--successUrl: $successUrl")
    }

    override fun initView() {
        // 设置 WebViewClient
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logger.i("tag", "--->Discounts--onPageFinished: $url")
                layoutLoading.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                Logger.i("tag", "--->Discounts--shouldOverrideUrlLoading: $url")
                // Any navigation hides the loading overlay. Returning false lets the WebView load
                // the new URL itself.
                layoutLoading.visibility = View.GONE
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // On API 23 and above, only main-frame failures count, and failed subresources are
                // ignored. The close icon is shown and wired to closePage, so the user can leave a
                // page that did not load.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request != null && request.isForMainFrame) {
                    val errorCode = error?.errorCode
                    val description = error?.description
                    Logger.i(
                        "tag",
                        "--->Discounts--onReceivedError: $errorCode--$description "
                    )
                    layoutLoading.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    ivDelete.setOnClickListener {
                        closePage()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This older callback acts only below API 23, so each error is handled by exactly
                // one of the two overrides.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Logger.i(
                        "tag",
                        "--->Discounts--onReceivedError: $errorCode--$description "
                    )
                    ivDelete.visibility = View.VISIBLE
                    ivDelete.setOnClickListener {
                        closePage()
                    }

                }
            }
        }

        // Page scripts reach the methods below as window.AndroidBridge.<name>.
        // @JavascriptInterface methods are called on a WebView background thread, not the main
        // thread.
        webView.addJavascriptInterface(AndroidBridge(this), "AndroidBridge")

        // 启用 JavaScript 支持和其他配置
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setSupportZoom(false)
        // Zoom support is switched off just above, so the built-in controls do not let the user
        // zoom.
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true// 加载自适应屏幕大小
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, s: String) {
                super.onReceivedTitle(webView, s)
            }

            override fun getDefaultVideoPoster(): Bitmap? {
                // Falls back to the app icon when the system provides no default poster.
                return if (super.getDefaultVideoPoster() == null) {
                    var poster = BitmapFactory.decodeResource(resources, R.mipmap.ic_app)
                    poster
                } else {
                    super.getDefaultVideoPoster()
                }
            }

            // For Android >= 5.0
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true takes over the chooser request. filePathCallback is never called,
                // so no file reaches the page.
                return true
            }
        }
        webView.loadUrl(webUrl)
    }

    /**
     * Holds the fragment as a plain Fragment, and each method casts it back. In nativeRequest,
     * couponGain and halloweenSubmitBuy the cast sits inside the try block. In eventTracking and
     * closePage it does not.
     */
    class AndroidBridge(val context: Fragment) {
        @JavascriptInterface
        fun nativeRequest(resData: String) {
            Logger.i("tag", "--->Discounts--nativeRequest--resData：$resData")
            try {
                // Expects {"url": ..., "callbackId": ..., "params": ...}. The params value is read
                // as text and parsed again, so {"saleCouponId":"7"} becomes the map saleCouponId
                // -> "7". Every value is turned into a string.
                val baseJson = BaseJSONObject(resData)
                val url = baseJson.optString("url")
                val callbackId = baseJson.optString("callbackId")
                val params = baseJson.optString("params")
                val baseParams = BaseJSONObject(params)
                val paramsMap = HashMap<String, String?>()
                val iterator = baseParams.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    paramsMap[key] = baseParams.optString(key)
                    Logger.i("tag", "--->Discounts--$key:${baseParams.optString(key)}")
                }
                (context as DiscountsCouponPageFragment).webRequest(url, callbackId, paramsMap)
            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--nativeRequest--数据解析异常：$e")
            }
        }

        @JavascriptInterface
        fun couponGain(resData: String) {
            Logger.i("tag", "--->Discounts--couponGain: $resData")
            try {
                val handleJSON = CommonUtils.handleJson(resData)
                val baseJson = BaseJSONObject(handleJSON)
                val saleCouponClassId = baseJson.optString("saleCouponClassId")
                val saleCouponId = baseJson.optString("saleCouponId")
                val saleId = baseJson.optString("saleId")
                val eventType = baseJson.optString("eventType")
                val mealType = baseJson.optString("mealType")
                // popup records dialog code 1, closePopup records code 3, and page records coupon
                // use. Any other eventType records nothing.
                when (eventType) {
                    "popup" -> {
                        EventRecorder.recordGetCouponShowDialog(mealType, 1)
                    }

                    "closePopup" -> {
                        EventRecorder.recordGetCouponShowDialog(mealType, 3)
                    }

                    "page" -> {
                        EventRecorder.recordCouponToUse(mealType)
                    }
                }
                // Every eventType except closePopup opens the purchase screen, including unknown
                // ones.
                if (eventType != "closePopup") {
                    (context as DiscountsCouponPageFragment).toBuyService(
                        saleCouponClassId, saleCouponId, saleId
                    )
                }
            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--couponGain--数据解析异常：$e")
            }
        }

        @JavascriptInterface
        fun halloweenSubmitBuy(resData: String) {
            Logger.i("tag", "--->Discounts--halloweenSubmitBuy: $resData")
            try {
                val baseJson = BaseJSONObject(resData)
                // The fragment method then switches to the UI thread before it uses the package
                // list.
                val packageId = baseJson.optString("packageId")
                (context as DiscountsCouponPageFragment).halloweenSubmitBuy(packageId)
            } catch (e: Exception) {
                Logger.i("tag", "--->Discounts--halloweenSubmitBuy--数据解析异常：$e")
            }
        }

        @JavascriptInterface
        fun eventTracking(resData: String) {
            Logger.i("tag", "--->Discounts--eventTracking: $resData")
            (context as DiscountsCouponPageFragment).recordData(resData)
        }

        @JavascriptInterface
        fun closePage(resData: String) {
            Logger.i("tag", "--->Discounts--closePage: $resData")
            (context as DiscountsCouponPageFragment).closePage()
        }
    }

    private fun recordData(recordedData: String?) {
        EventRecorder.recordData(recordedData)
    }

    private fun closePage() {
        listener?.onMessageFromChild("closePage")
    }

    /**
     * mealType comes from the cached coupon list, and the last coupon whose saleCouponId matches
     * the request wins. It stays "" if nothing matches. If the request has no saleCouponId, a
     * coupon with a null id matches.
     */
    private fun webRequest(url: String, callbackId: String, paramsMap: HashMap<String, String?>) {
        var mealType = ""
        list?.forEach {
            if (it?.saleCouponId == paramsMap["saleCouponId"]) {
                mealType = it?.mealType ?: ""
            }
        }
        //记录领取优惠券
        if (url.contains("/v1/app/sale/coupon/gain")) {
            // Recorded before the request is sent. The matching success event, code 4, is recorded
            // in onSuccess.
            EventRecorder.recordDiscountPageGetCoupon(mealType)
        }
        // The callback thread is not guaranteed, so replies to the page are posted with
        // runOnUiThread. If the activity is gone, the page gets no reply.
        FenrofenUser.getInstance().webRequest(url, paramsMap, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                Logger.i("tag", "--->Discounts--webRequest--result：", result)
                dealWebRequestData(url, result)
                // The raw result is inserted without quoting, so it must already be JSON. For
                // example, result [{"a":1}] gives {"success": 1, "data": [{"a":1}]}, and a null
                // result gives "data": null.
                val data =
                    "{\"success\": 1, \"data\": $result}"
                // Quoting turns the id into a JavaScript string literal, so abc becomes "abc" and
                // any embedded quotes are escaped.
                val quotedId = JSONObject.quote(callbackId)
                // The second argument is true for both success and error replies. The page tells
                // them apart by the success field in the data.
                val js = "if (window.jsCallback) { window.jsCallback($quotedId, true, $data); }"
                activity?.runOnUiThread {
                    webView.evaluateJavascript(js, null)
                }
                if (url.contains("/v1/app/sale/coupon/class/list")) {
                    try {
                        // Reads the "data" array back out of the wrapper just built, so the cached
                        // list is exactly what was sent to the page.
                        val jsonArray = BaseJSONObject(data).optBaseJSONArray("data")
                        list = GsonUtil.fromJson<List<DiscountsCoupon>>(
                            jsonArray.toString(),
                            object : TypeToken<List<DiscountsCoupon>>() {}
                        )
                    } catch (e: Exception) {
                        Logger.i("tag", "--->Discounts--coupon class list--数据解析异常：$e")
                        list = ArrayList()
                    }


                }
                if (url.contains("/v1/app/sale/coupon/gain")) {
                    EventRecorder.recordGetCouponShowDialog(mealType, 4)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Logger.i(
                    "tag",
                    "--->Discounts--webRequest--errorCode：" + errorCode + "--errorMsg：" + errorMsg
                )
                // The message is quoted so it reaches the page as a string literal
                val quotedMsg = if (errorMsg == null) "null" else JSONObject.quote(errorMsg)
                // For errorCode 500 with message bad, this gives {"success": 0, "msg": "bad",
                // "errCode": 500}. A null message becomes the JSON literal null.
                val data =
                    "{\"success\": 0, \"msg\": $quotedMsg, \"errCode\": $errorCode}"
                val quotedId = JSONObject.quote(callbackId)
                val js = "if (window.jsCallback) { window.jsCallback($quotedId, true, $data); }"
                activity?.runOnUiThread {
                    webView.evaluateJavascript(js, null)
                }
            }
        })
    }

    /**
     * Acts only on package-info responses, and ignores all other URLs.
     */
    private fun dealWebRequestData(url: String?, result: String?) {
        if (url != null && url.contains("/v2/app/package/info/get")) {
            val jsonObject = BaseJSONObject(result)
            servicePackageInfo = JsonUtil.getServicePackageInfo(jsonObject)
            // Set before serviceInfoData is published, so anything reacting to the new value
            // already sees the current type.
            viewModel.servicePackageType = servicePackageType
            viewModel.serviceInfoData.value = BaseData(servicePackageInfo)

            // Starts the product detail query for the newly parsed package info.
            viewModel.queryProductListDetails(servicePackageInfo)
        }
    }

    private fun halloweenSubmitBuy(packageId: String) {
        // Runs on the UI thread because bridge calls arrive on a background thread and this code
        // starts an activity.
        activity?.runOnUiThread {
            // Reset first so that a package chosen by an earlier call is never reused when the new
            // id does not match.
            servicePackageBean = null
            servicePackageInfo?.packageList?.forEach {
                if (packageId == it.id) {
                    servicePackageBean = it
                }
            }
            if (servicePackageBean == null) {
                Logger.i("tag", "--->Discounts--halloweenSubmitBuy--servicePackageBean is null")
                return@runOnUiThread
            }
            // The chosen package is handed to the view model before the device selection screen
            // opens.
            viewModel.checkProperty(servicePackageBean)
            viewModel.checkPackage2()
            val intent = Intent(requireContext(), DiscountsCouponSelectDeviceActivity::class.java)
            val bundle = Bundle()
            // Non-null here because of the early return above. The !! is still needed because a
            // mutable property cannot be smart-cast.
            bundle.putInt("bindDeviceNum", servicePackageBean!!.bindDeviceNum)
            bundle.putString("successUrl", successUrl)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    private fun toBuyService(
        saleCouponClassId: String,
        saleCouponId: String,
        saleId: String
    ) {
        // Reached from couponGain on the bridge's thread, unlike halloweenSubmitBuy, which
        // switches threads first.
        val intent = CloudUtils.createIntent(requireContext(), true, false)
        val bundle = Bundle()
        bundle.putString("saleCouponId", saleCouponId)
        bundle.putLong("discountEndTime", endTime)
        bundle.putString("saleId", saleId)
        bundle.putInt("servicePackageType", servicePackageType)
        // The same package type is sent under two keys: servicePackageType and BuyServiceType.
        bundle.putInt("BuyServiceType", servicePackageType)
        bundle.putBoolean("fromDiscountPage", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    companion object {
        /**
         * Sets only the arguments listed here, with from fixed at 1. deviceId, promotionId,
         * fromSource and theme fall back to their defaults in initData.
         */
        fun newInstance(discountsInfo: DiscountsInfo): DiscountsCouponPageFragment {
            val fragment = DiscountsCouponPageFragment()
            val args = Bundle()
            args.putString("webUrl", discountsInfo.webLink)
            args.putString("saleId", discountsInfo.id)
            args.putLong("startTime", discountsInfo.startTime)
            args.putLong("endTime", discountsInfo.endTime)
            args.putInt("servicePackageType", discountsInfo.packageType)
            args.putInt("from", 1)
            args.putString("successUrl", discountsInfo.successUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives "closePage" from closePage and "Hello from child!" from sendMessage.
     */
    interface OnChildFragmentInteractionListener {
        fun onMessageFromChild(message: String)
    }
}
