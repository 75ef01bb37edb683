/*
 * Shows two tabs in a ViewPager, one fragment for the ring tone and one for the motion tone, and
 * each fragment gets this screen's intent extras as its arguments.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityChimesettingRingsettingBinding;
import com.dormelin.weeye.view.fragment.ChimeAudioMotionFragment;
import com.dormelin.weeye.view.fragment.ChimeAudioRingsFragment;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * The chime's tones in two tabs: the ring a doorbell press plays and the tone of a motion alarm,
 * each with its volume.
 */
public class ChimeRingSettingActivity extends BaseActivity {

    private ActivityChimesettingRingsettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChimesettingRingsettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.device_setting_chime_ringtone);
        Fragment[] tabs = {new ChimeAudioRingsFragment(), new ChimeAudioMotionFragment()};
        // Indexed by the same position as tabs, so both arrays must keep the same length and
        // order.
        int[] titles = {R.string.chime_tab_rings, R.string.chime_tab_motion};
        for (Fragment tab : tabs) {
            tab.setArguments(getIntent().getExtras());
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches the resumed
        // state; the others stop at started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        // Called after the adapter is set, so the tab labels come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
