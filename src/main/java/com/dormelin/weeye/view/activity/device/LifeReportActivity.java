/*
 * Sets up a two-tab report screen: titles in a MagicIndicator on top and a ViewPager2 below
 * holding a day fragment and a week fragment. The title strip and the pager are kept in step by
 * hand: a title tap moves the pager, and every pager callback is forwarded to the indicator.
 * Swiping is turned off, so taps are the only way to change page.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityLifeReportBinding;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.LifeReportDayFragment;
import com.dormelin.weeye.view.fragment.LifeReportWeekFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The baby's life report: a day tab and a week tab, each its own fragment reading the "cameraInfo"
 * extra of this screen.
 */
public class LifeReportActivity extends BaseActivity {

    private ActivityLifeReportBinding binding;
    /**
     * String resource ids of the tab titles. Position i here must match the fragment at position i
     * in initView.
     */
    private final List<Integer> titleResList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifeReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindToButterKnife and initStatusBar run after setContentView, once the inflated layout
        // is the content view.
        bindToButterKnife();
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_life_report));
        titleResList.add(R.string.cloud_service_day_unit);
        titleResList.add(R.string.cloud_service_week_unit);
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleResList, so it must stay equal to the fragment
                // count.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFontPagerTitleView pagerTitleView = new ColorFontPagerTitleView(context);
                pagerTitleView.setNormalColor(txtUnselectedColor);
                pagerTitleView.setSelectedColor(txtSelectedColor);
                pagerTitleView.setText(titleResList.get(index));
                // Index 0 selects the day page and 1 the week page, matching the order of
                // fragmentList.
                pagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With a null indicator, only the title colours mark the selected tab.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator has no other link to the pager. These forwards make the title colours
        // follow both taps and page changes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Both fragments are created once here and handed to ViewPagerAdapter in tab order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(LifeReportDayFragment.newInstance());
        fragmentList.add(LifeReportWeekFragment.newInstance());
        binding.viewPager.setAdapter(new ViewPagerAdapter(this, fragmentList));
        binding.viewPager.setUserInputEnabled(false);
    }
}
