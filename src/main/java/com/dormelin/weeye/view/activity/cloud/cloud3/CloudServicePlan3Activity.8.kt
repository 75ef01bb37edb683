package com.dormelin.weeye.view.activity.cloud.cloud3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan3Binding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import java.util.Locale
import org.json.JSONException

@SuppressLint("SetJavaScriptEnabled")
class CloudServicePlan3Activity : BasePay3Activity() {

    private lateinit var binding: ActivityCloudServicePlan3Binding
    private lateinit var prefixCloud: String
    private lateinit var prefixBaby: String
    private lateinit var prefixPet: String
    private lateinit var prefix4G: String
    private var backCard = false

    lateinit var onBackPressedCallback: OnBackPressedCallback
        private set

    /**
     * Injects a style that makes the page background transparent and lets the body fit its content.
     */
    private fun removeWhiteSpace() {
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
     * Builds the plan page URL. Service type 2 uses the 4G page, type 0 uses the cloud, pet or
     * baby page, and any other type returns an empty string. The type parameter is sent one
     * higher, so 0 becomes type=1.
     */
    private fun getUrl(serviceType: Int, position: Int, type: Int): String {
        val storageType = viewModel.currentPackageBean?.storageType
        val storageTime = viewModel.currentPackageBean?.storageTime
        return when (serviceType) {
            2 -> {
                // In the 4G page the order of themes 2 and 3 is swapped: position 0 maps to theme
                // 1, position 1 to theme 3, and any other position to theme 2.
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
                    // The pet check comes first, so a pet camera on the Arenti UI gets the pet
                    // page even when devTypeID is 3.
                    viewModel.cameraInfo?.pet == 2 && CustomUiManager.isArenti() -> prefixPet
                    viewModel.cameraInfo?.devTypeID == 3 -> prefixBaby
                    else -> prefixCloud
                }
                // Cloud themes follow position directly: position 0 gives theme 1, position 2
                // gives theme 3.
                val theme = position + 1
                prefix + "?lang=" + CommonUtils.getLangType(this) + "&theme=$theme&type=${type + 1}" + "&storageType=$storageType" +
                        "&storageTime=$storageTime" + "&sourceApp=${CommonFunction.SOURCEAPP}"
            }
            else -> {
                ""
            }
        }
    }

    private fun initWebView() {
        binding.cloudPlan.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A newly loaded page does not keep the injected style, so it is added again after
                // every page finish.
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

            // Falls back to the app icon when the system offers no default video poster.
            override fun getDefaultVideoPoster(): Bitmap? = super.getDefaultVideoPoster() ?:
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_app
            )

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
     * Whether the next height reported by the page through pageInit should be applied
     */
    private var needDealWebHeight = false

    class AndroidBridge(val context: Context) {

        @JavascriptInterface
        @Throws(JSONException::class)
        fun pageInit(resData: String) {
            Logger.i("tag","--->WebView--pageInit: $resData")
            val dataObject = BaseJSONObject(resData)
            val height = dataObject.optInt("height")
            (context as CloudServicePlan3Activity).dealWebHeight(height)
        }
    }

    /**
     * Applies the height from the page only once per arming of needDealWebHeight. The flag is
     * cleared before any layout work, so later pageInit calls are ignored until it is set true
     * again.
     */
    private fun dealWebHeight(height: Int) {
        if(!needDealWebHeight) return
        Logger.i("tag","--->WebView--pageInit--dealWebHeight")
        needDealWebHeight = false
        // Methods on a JavascriptInterface object are called on a WebView background thread, not
        // the main thread, so layout changes must be posted to the UI thread.
        runOnUiThread {
            val layoutParams = binding.cloudPlan.webView.layoutParams
            layoutParams.height = height
            binding.cloudPlan.webView.layoutParams = layoutParams
        }
        // After 200 ms the fixed height is replaced with WRAP_CONTENT so the view can follow later
        // content changes. If "height" was missing, optInt gives 0, and the view stays at zero
        // height until this reset runs.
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
        binding.noPackageView.visibility = View.GONE
        rightText?.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.dataCard.layoutDataCard.visibility = View.VISIBLE
        binding.dataCard.layoutCard.visibility = View.VISIBLE
        binding.dataCard.tvServiceDate.text = String.format(Locale.CHINA, getString(R.string.cloud_service_expire_date), getString(R.string.traffic_lots_of))
        binding.dataCard.tvCardNum.text = traffic4gInfo.simID
        binding.dataCard.ivCopy.setOnClickListener {
            // Ignores rapid repeat taps, so the number is not copied twice and the toast does not
            // stack.
            if (!NoDoubleClickUtil.isDoubleClick()) {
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
        // backCard always ends as the opposite of back. It is true only while the plan view is
        // shown, meaning the next back step returns to the data card.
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

}
