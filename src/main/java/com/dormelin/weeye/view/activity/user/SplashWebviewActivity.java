/*
 * Shows the page named by the intent's "url" extra in a WebView, with a back icon that closes the
 * screen. A plain WebViewClient keeps link navigation inside the WebView, and the back key steps
 * back through its history before leaving the activity.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelin.weeye.R;

public class SplashWebviewActivity extends AppCompatActivity {
    private String url;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_webview);
        url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.wv_webview);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadWeb();
    }

    public void loadWeb() {
        //设置WebViewClient:作为浏览器显示
        webView.setWebViewClient(new WebViewClient());
        //加载Web资源
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has no history left, back falls through to the default handling, which
        // finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
