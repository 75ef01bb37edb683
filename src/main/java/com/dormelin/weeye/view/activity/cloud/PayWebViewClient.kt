/*
 * Logs WebView navigation and page-load events while keeping the default WebViewClient behaviour.
 * Each override calls the superclass and returns its result.
 */
package com.dormelin.weeye.view.activity.cloud

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenrofen.sdk.utils.Logger

internal class PayWebViewClient : WebViewClient() {
    /**
     * This String overload is the older callback, and the request overload below serves newer API
     * levels. Logging both makes navigation show up in either case.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading--地址：$url")
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Unlike the other callbacks, this one logs no URL.
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading：")
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
        Logger.i("tag", "--->WebView--onPageStarted--地址：$url")
        super.onPageStarted(view, url, icon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        Logger.i("tag", "--->WebView--onPageFinished--地址：$url")
        super.onPageFinished(view, url)
    }
}
