/*
 * A WebViewClient that logs navigation and page-load callbacks and then hands each one to the
 * default WebViewClient behaviour. The return value and the loading itself are left to the
 * superclass, so only log output is added.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrofen.sdk.utils.Logger

class CloudSelectDeviceWebViewClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading--地址："+url)
        return super.shouldOverrideUrlLoading(view, url)
    }
    /**
     * This overload gets a WebResourceRequest instead of a URL string, and its log line carries no
     * address.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading：")
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.i("tag", "--->WebView--onPageStarted--地址："+url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.i("tag", "--->WebView--onPageFinished--地址："+url)
        super.onPageFinished(view, url)
    }
}
