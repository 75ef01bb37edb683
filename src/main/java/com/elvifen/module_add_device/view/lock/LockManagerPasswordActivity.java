/*
 * Displays the lock manager password layout with a white toolbar and has no further behavior.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

public class LockManagerPasswordActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_manager_password);
        setToolBarColorWhite();
    }
}
