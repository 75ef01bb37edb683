/*
 * Shows the lock-add result layout with a white toolbar. initView sets the toolbar color again
 * after the base view setup and does nothing else.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

public class LockAddResultActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock_result);
        setToolBarColorWhite();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarColorWhite();
    }
}
