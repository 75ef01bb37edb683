/*
 * Debug screen for Google Play billing. It opens a GooglePayManager connection and writes each
 * callback event as a line in a text log. The query button asks for the account's purchases
 * asynchronously and logs "refund" when the request finishes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.GooglePurchasesState;
import com.dormelin.weeye.R;

/**
 * Debug screen for Google Play billing: connects to the billing service and prints what the
 * store reports, then asks it for the account's purchases.
 */
public class GooglePayTestActivity extends BaseActivity {

    private TextView tvLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_pay_test);
        setTitle("Google Pay");
        tvLog = findViewById(R.id.tv_log);
        // Every callback only writes a log line; nothing here acts on a purchase.
        GooglePayManager.getInstance().startConnection(this, new GooglePayCallback() {
            @Override
            public void onPurchasesUpdated(GooglePurchasesState googlePurchasesState, GooglePurchase purchase) {
                log("purchases updated: " + googlePurchasesState);
            }

            @Override
            public void onPaySuccess() {
                log("paid");
            }

            @Override
            public void onPayFailed(int type) {
                log("pay failed: " + type);
            }

            @Override
            public void onCreateOrderFailed(int errorCode, String errorMsg) {
                log("order refused: " + errorCode + " " + errorMsg);
            }

            @Override
            public void onRecovered(int errorCode) {
                log("recovered: " + errorCode);
            }
        });
        findViewById(R.id.tv_query).setOnClickListener(v -> {
            log("query purchases");
            // The completion callback takes no arguments, so the log records only that the query
            // finished, not what it returned.
            GooglePayManager.getInstance().queryPurchasesAsync(() -> log("refund"));
        });
    }

    private void log(String line) {
        // Each line is appended through runOnUiThread, so callbacks from any thread change the
        // TextView only on the UI thread.
        runOnUiThread(() -> tvLog.append(line + "\n"));
    }
}
