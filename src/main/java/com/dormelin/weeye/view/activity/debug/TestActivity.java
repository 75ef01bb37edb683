/*
 * Builds a short menu of debug rows at runtime in the shared row layout. Each row starts one
 * screen with no extras: the IoT viewer, the time-lapse test or log collection.
 */
package com.dormelin.weeye.view.activity.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.LogCollectActivity;
import com.dormelin.weeye.view.activity.user.ViewIotActivity;

/**
 * The developer test menu of the Me tab's debug section: the IoT configuration viewer, the
 * time-lapse player test and log collection.
 */
public class TestActivity extends BaseActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rows);
        setTitle("Test");
        rows = findViewById(R.id.ll_rows);
        addRow("IoT", ViewIotActivity.class);
        addRow("Time-lapse", TestTimeLapseActivity.class);
        addRow(getString(R.string.user_setting_app_log), LogCollectActivity.class);
    }

    /**
     * The row is inflated with the container as parent but not attached, so it takes the
     * container's layout params. Rows are appended in call order, which is their order on screen.
     */
    private void addRow(String title, Class<?> screen) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        row.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        rows.addView(row);
    }
}
