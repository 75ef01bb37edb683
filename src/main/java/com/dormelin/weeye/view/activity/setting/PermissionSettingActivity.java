package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;

/**
 * What the app needs to be told of alarms in time: notifications allowed and battery optimisation
 * off. Each line shows its state and opens the system page that changes it.
 */
public class PermissionSettingActivity extends BaseActivity {

    private TextView notificationStateTv;
    private TextView batteryStateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        setTitle(R.string.permission_setting_title);
        notificationStateTv = findViewById(R.id.tv_notification_state);
        batteryStateTv = findViewById(R.id.tv_battery_state);
        findViewById(R.id.layout_notification).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        });
        findViewById(R.id.layout_battery).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return from the system pages.
        notificationStateTv.setText(AppUtil.isNotificationEnabled(this) ? R.string.permission_setting_on : R.string.permission_setting_off);
        batteryStateTv.setText(AppUtil.isIgnoringBatteryOptimizations(this) ? R.string.permission_setting_on : R.string.permission_setting_off);
    }
}
