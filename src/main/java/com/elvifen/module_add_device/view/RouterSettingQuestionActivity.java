package com.elvifen.module_add_device.view;

import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * Router settings the device needs to join the Wi-Fi, for a user whose connection fails.
 */
public class RouterSettingQuestionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setting_question);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_router_setting_question));
    }
}
