/*
 * Shows a pet report as four tabs whose titles come from the day, week, month and year string
 * resources, with one report fragment per tab. reportType from the intent extras chooses between
 * food report fragments and eat report fragments. onCreate fills the data before building the
 * views, because initView reads titleResList and reportType. The tab strip and the ViewPager2 stay
 * in step in both directions: tapping a title sets the pager page, and pager callbacks are
 * forwarded to the indicator.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;
import com.dormelin.weeye.view.fragment.EatReportFragment;
import com.dormelin.weeye.view.fragment.FoodReportFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 宠物报告页
 */
public class PetReportActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;

    /**
     * Holds string resource ids, not text; list position is both the tab position and the argument
     * passed to each fragment's newInstance.
     */
    private List<Integer> titleResList;

    /**
     * Stays null when the intent carries no extras or no "cameraInfo" entry.
     */
    private CameraInfo cameraInfo;

    private int reportType=0;//0：食物统计，1：摄食状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before initStatusBar so the toolbar it receives already comes
        // from this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_report);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // With no extras at all, both fields keep their defaults: cameraInfo stays null and
        // reportType stays 0.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            reportType=getIntent().getExtras().getInt("reportType",0);
        }

        // Four entries give four tabs: index 0 day, 1 week, 2 month, 3 year, matching fragment
        // arguments 0 to 3.
        titleResList = new ArrayList<>();
        titleResList.add(R.string.cloud_service_day_unit);
        titleResList.add(R.string.cloud_service_week_unit);
        titleResList.add(R.string.cloud_service_month_unit);
        titleResList.add(R.string.cloud_service_year_unit);
    }

    @Override
    public void initView() {
        // Resolved once, and captured by the adapter below for every title it builds.
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Both size setters get 14 sp, so a selected title differs from the others by
                // colour, not by size.
                ColorFontPagerTitleView pagerTitleView = new ColorFontPagerTitleView(context);
                pagerTitleView.setSelectedTxtBold(false);
                pagerTitleView.setNormalColor(txtUnselectedColor);
                pagerTitleView.setSelectedColor(txtSelectedColor);
                pagerTitleView.setNormalSpSize(14);
                pagerTitleView.setSelectedSpSize(14);
                pagerTitleView.setText(titleResList.get(index));
                pagerTitleView.setTypeface(null, Typeface.BOLD);
                // The index is captured per title, so tapping the third title selects pager page
                // 2.
                pagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                pagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_baby_item);
                ColorFontPagerTitleViewGroup titleViewGroup = new ColorFontPagerTitleViewGroup(context);
                LinearLayout.LayoutParams title_params;
                // Adjust mode is switched on below, before setNavigator. MagicIndicator creates
                // the title views when the navigator is attached, so this branch normally gives
                // MATCH_PARENT widths that split the strip evenly.
                if (commonNavigator.isAdjustMode()) {
                    title_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    title_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleViewGroup.addView(pagerTitleView, title_params);
                int dp3 = DisplayUtil.dpToPx(context, 3);
                // The margins are set on the params object after addView. They still apply because
                // the group keeps that same object, giving a 3 dp gap on every side of the title.
                title_params.setMargins(dp3, dp3, dp3, dp3);
                titleViewGroup.setBackgroundColor(Color.TRANSPARENT);
                return titleViewGroup;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so only the title colours and background
                // show the current tab.
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setBackgroundResource(R.drawable.bg_btn_white_shape_radius20);
        // Forwarding the pager's callbacks is what moves the tab highlight when the page changes
        // from code, including setCurrentItem from a title tap.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        // Only 0 and 1 add fragments; any other reportType leaves fragmentList empty and sets no
        // title here.
        switch (reportType){
            case 0:
                setTitle(getString(R.string.com_food_delivery_report));
                fragmentList.add(FoodReportFragment.newInstance(0));
                fragmentList.add(FoodReportFragment.newInstance(1));
                fragmentList.add(FoodReportFragment.newInstance(2));
                fragmentList.add(FoodReportFragment.newInstance(3));
                break;
            case 1:
                setTitle(getString(R.string.com_eat_report));
                fragmentList.add(EatReportFragment.newInstance(0));
                fragmentList.add(EatReportFragment.newInstance(1));
                fragmentList.add(EatReportFragment.newInstance(2));
                fragmentList.add(EatReportFragment.newInstance(3));
                break;
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, fragmentList);
        viewPager2.setAdapter(pagerAdapter);
        // Starts on the day tab.
        viewPager2.setCurrentItem(0);
        // Swiping is turned off, so pages change only through title taps or code.
        viewPager2.setUserInputEnabled(false);
    }
}
