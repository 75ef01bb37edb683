/*
 * Builds the About screen as a column of rows inflated into ll_rows. The rows are the app version,
 * a version check and, only when a custom agreement URL is configured, the user agreement. addRow
 * inflates one row, sets its title, value and click listener, and appends it. Rows therefore
 * appear in the order of the calls.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.AppCheckUtil;
import com.dormelin.weeye.view.CommonWebViewActivity;

/**
 * About us: the app's version, a check for a newer one, and the user agreement.
 */
public class AboutActivity extends BaseActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rows);
        setTitle(getString(R.string.user_about_us));
        rows = findViewById(R.id.ll_rows);
        // The version row gets a null listener, so tapping it does nothing. Its value is the
        // version name with "V" in front.
        addRow(getString(R.string.start_app_version), "V" + FenrofenUser.getInstance().getAppVersionName(), null);
        addRow(getString(R.string.start_check_update), "", v -> {
            // A tap that NoDoubleClickUtil reports as coming too soon after the last one is
            // ignored, so one tap starts one check.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            AppCheckUtil.getInstance().checkVersion(this, true, true);
        });
        String protocol = CustomUiManager.getCustomUrlProtocol(this);
        // A null or empty URL leaves the agreement row out entirely.
        if (!TextUtils.isEmpty(protocol)) {
            addRow(getString(R.string.user_policy), "", v ->
                    CommonWebViewActivity.createWebView(this, protocol, getString(R.string.user_policy), 1));
        }
    }

    private void addRow(String title, String value, View.OnClickListener listener) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_row_value)).setText(value);
        row.setOnClickListener(listener);
        rows.addView(row);
    }
}
