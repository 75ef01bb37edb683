/*
 * Fills the shared battery guide layout with the general guide's title, content and tips. The
 * layout is inflated through view binding, and the base class's binding runs once it is set.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityBatteryGuideBinding;

/**
 * How to make the battery of a camera last: the guide opened from battery management.
 */
public class BatteryGuideActivity extends BaseActivity {

    private ActivityBatteryGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatteryGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView so the base binding works on the layout just set.
        bindToButterKnife();
        setTitle(getString(R.string.battery_guide_title));
        binding.tvContent.setText(R.string.battery_guide_content);
        binding.tvTips.setText(R.string.battery_guide_tips);
    }
}
