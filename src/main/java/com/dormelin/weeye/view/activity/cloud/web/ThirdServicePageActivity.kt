/*
 * Shows the service provider's page in a WebView with JavaScript and DOM storage on, turning a
 * relative webUrl into a full one on the API server. A back press steps back through the page's
 * history before it leaves the screen.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.FenrofenSmartSdk
import com.dormelin.weeye.R

/**
 * The data-service provider's own page for a 4G card ("webUrl"), where its plans are bought.
 */
class ThirdServicePageActivity : BaseActivity() {
    private lateinit var webView: WebView
    private var webUrl = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discounts_page)
        webView = findViewById(R.id.web_view)
        webUrl = intent.extras?.getString("webUrl") ?: ""
        if (webUrl.isNotEmpty() && !webUrl.startsWith("http")) {
            webUrl = FenrofenSmartSdk.apiServer + (if (webUrl.startsWith("/")) webUrl else "/$webUrl")
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(webUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back press closes the screen only when the page history is empty.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
