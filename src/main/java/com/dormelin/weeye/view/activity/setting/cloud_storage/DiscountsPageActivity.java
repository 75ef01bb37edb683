/*
 * Loads the page named by the "strData" extra in a WebView with JavaScript and DOM storage turned
 * on, adding the language, theme, promotion, device, source and country as query parameters.
 */
package com.dormelin.weeye.view.activity.setting.cloud_storage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;

/**
 * A promotion or questionnaire page of the operator ("strData"), opened from a discount banner or
 * dialog ("fromSource"), in the page theme asked for; the promotion and the device go with it.
 */
public class DiscountsPageActivity extends BaseActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts_page);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(buildUrl(getIntent().getExtras()));
    }

    private String buildUrl(Bundle bundle) {
        // With no extras the WebView loads an empty URL.
        if (bundle == null) {
            return "";
        }
        String url = bundle.getString("strData", "");
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // A path without an http prefix is joined to FenrofenSmartSdk.apiServer with one
            // slash, so "promo/a" and "/promo/a" both become apiServer + "/promo/a".
            url = FenrofenSmartSdk.apiServer + (url.startsWith("/") ? url : "/" + url);
        }
        String promotionId = bundle.getString("promotionId", "");
        String deviceId = bundle.getString("deviceId", "");
        // The query starts with & when the URL already has a ? and with ? otherwise; theme
        // defaults to 1 and fromSource to 0 when absent.
        return url + (url.contains("?") ? "&" : "?") + "lang=" + CommonUtils.getLangType(this)
                + "&theme=" + bundle.getInt("theme", 1) + "&promotionId=" + promotionId + "&deviceId=" + deviceId
                + "&fromSource=" + bundle.getInt("fromSource") + "&sourceApp=" + CommonFunction.SOURCEAPP
                + "&countryCode=" + CommonUtils.getCountryCode();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
