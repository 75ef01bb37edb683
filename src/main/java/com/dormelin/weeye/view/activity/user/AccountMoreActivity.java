/*
 * Shows four rows that each open another account screen when tapped: the privacy centre, account
 * move, log collection and settings, in that order. addRow inflates item_start_row, sets only the
 * title and starts an explicit Intent for the given class on tap.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

/**
 * More account entries of the Me tab: the privacy centre, moving the account to its region's
 * data center, log collection and the app's settings.
 */
public class AccountMoreActivity extends BaseActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rows);
        setTitle(getString(R.string.start_account_more));
        rows = findViewById(R.id.ll_rows);
        addRow(getString(R.string.privacy_policy_management), PrivacyPolicyActivity.class);
        addRow(getString(R.string.start_account_move), AccountMoveActivity.class);
        addRow(getString(R.string.user_setting_app_log), LogCollectActivity.class);
        addRow(getString(R.string.com_setting), SettingActivity.class);
    }

    private void addRow(String title, Class<?> screen) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        // Each lambda captures its own class, so each row launches its own screen. The row's value
        // text is left as inflated.
        row.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        rows.addView(row);
    }
}
