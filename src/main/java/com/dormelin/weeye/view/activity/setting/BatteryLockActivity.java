package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityBatteryLockBinding;

/**
 * The battery lock of a camera: how the lock holds the battery and how to open it.
 */
public class BatteryLockActivity extends BaseActivity {

    private ActivityBatteryLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatteryLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        setTitle(getString(R.string.battery_lock_title));
        binding.ivBellLock.setImageResource(R.drawable.ic_battery_lock);
        binding.tvBellLock.setText(R.string.battery_lock_content);
    }
}
