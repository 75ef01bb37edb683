/*
 * Logs the start and end of page loads and each URL-override check of a WebView, then hands every
 * event to the default WebViewClient behaviour, so loading is not changed. The request-based
 * override check logs no URL.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fenrofen.sdk.utils.Logger

/**
 * Logs the page loading events of the payment WebView.
 */
internal class BasePay3WebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading--地址：${url}")
        return super.shouldOverrideUrlLoading(webView, url)
    }
    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        Logger.i("tag", "--->WebView--shouldOverrideUrlLoading：")
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        Logger.i("tag", "--->WebView--onPageStarted--地址：${url}")
        super.onPageStarted(webView, url, bitmap)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        Logger.i("tag", "--->WebView--onPageFinished--地址：${url}")
        super.onPageFinished(webView, url)
    }
}
