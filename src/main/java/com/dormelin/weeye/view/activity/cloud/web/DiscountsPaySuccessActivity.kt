/*
 * Loads the paid plan's success page in a WebView with JavaScript on. A relative webUrl is joined
 * to the API server, and the id of the plan parsed from the packageInfo JSON is appended as a
 * packageId query parameter.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.utils.GsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils

/**
 * After a plan bought from a discount page was paid: the page's own success view ("webUrl"), for
 * the plan bought ("packageInfo"). Closing it closes the purchase screens behind it.
 */
class DiscountsPaySuccessActivity : BaseActivity() {
    private lateinit var webView: WebView
    private var packageInfo: ServicePackageBean? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discounts_page)
        webView = findViewById(R.id.web_view)
        val bundle = intent.extras
        packageInfo = GsonUtil.fromJson(bundle?.getString("packageInfo"), ServicePackageBean::class.java)
        var webUrl = bundle?.getString("webUrl") ?: ""
        // A path such as "pay/ok" or "/pay/ok" becomes apiServer + "/pay/ok"; a URL that already
        // starts with http is kept as it is.
        if (webUrl.isNotEmpty() && !webUrl.startsWith("http")) {
            webUrl = FenrofenSmartSdk.apiServer + (if (webUrl.startsWith("/")) webUrl else "/$webUrl")
        }
        if (packageInfo != null) {
            // The separator follows any existing query: ".../ok?a=1" gets "&packageId=7" and
            // ".../ok" gets "?packageId=7".
            webUrl += (if (webUrl.contains("?")) "&" else "?") + "packageId=" + packageInfo?.id
        }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(webUrl)
    }

    override fun finish() {
        // Clears the cloud pages whenever this screen is finished, before it closes.
        CloudUtils.clearCloudPage()
        super.finish()
    }
}
