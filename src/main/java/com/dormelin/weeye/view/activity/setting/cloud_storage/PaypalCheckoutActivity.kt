package com.dormelin.weeye.view.activity.setting.cloud_storage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.PayWebViewClient
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger

/**
 * The payment host's web checkout of an order (PayPal, card, YooMoney). When the user is done
 * (or leaves), the cloud is asked whether the order was paid, and the answer goes back to the
 * pay screen as "code" (1001 paid) and "msg" (the order number), with the extras it was opened with.
 */
class PaypalCheckoutActivity : BaseActivity() {

    private lateinit var webView: WebView
    private var orderNo = ""
    private var payType = 0
    private var checking = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paypal_checkout)
        setTitle(R.string.pay_checkout_title)
        val url = intent.getStringExtra("url") ?: ""
        payType = intent.getIntExtra("payType", 0)
        orderNo = intent.getStringExtra("orderId") ?: ""
        if (orderNo.isEmpty() && url.isNotEmpty()) {
            orderNo = Uri.parse(url).getQueryParameter("orderNo") ?: ""
        }
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = PayWebViewClient()
        webView.loadUrl(url)
        findViewById<View>(R.id.tv_checkout_done).setOnClickListener { checkOrder() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        checkOrder()
    }

    override fun onBackClick(view: View) {
        checkOrder()
    }

    /**
     * Asks the cloud for the order's payment; a refusal (1028 not paid) is handed back as the code.
     */
    private fun checkOrder() {
        if (checking) {
            return
        }
        checking = true
        FenrofenUser.getInstance().capturePaymentOrder(0, orderNo, payType, "", object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                finishWith(1001)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.i("PaypalCheckout", "order $orderNo: $code $msg")
                finishWith(code)
            }
        })
    }

    private fun finishWith(code: Int) {
        val data = Intent()
        intent.extras?.let { data.putExtras(it) }
        data.putExtra("code", code)
        data.putExtra("msg", orderNo)
        data.putExtra("source", "PaypalCheckout")
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
