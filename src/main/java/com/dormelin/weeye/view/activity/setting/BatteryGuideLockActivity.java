/*
 * Uses the same layout, title and tips as the general battery guide. Only the content differs: it
 * uses the text for a camera whose battery is locked in place.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityBatteryGuideBinding;

/**
 * The battery guide of a camera whose battery is locked in its holder (bat 3).
 */
public class BatteryGuideLockActivity extends BaseActivity {

    private ActivityBatteryGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatteryGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        setTitle(getString(R.string.battery_guide_title));
        // The only line that differs from the general guide.
        binding.tvContent.setText(R.string.battery_guide_lock_content);
        binding.tvTips.setText(R.string.battery_guide_tips);
    }
}
