/*
 * Shows health readings for a camera as two pages, heart rate then breathing, in a ViewPager2
 * controlled by a MagicIndicator tab strip. initData reads the optional cameraInfo extra, builds
 * the tab title list and stores today's local midnight in current. initView then builds a
 * CommonNavigator whose title views switch pages on click, forwards the pager's scroll events to
 * the indicator and installs the two fragments. Swiping is disabled, so pages change only through
 * the tabs.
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
import com.dormelin.weeye.view.fragment.BabyBreatheFragment;
import com.dormelin.weeye.view.fragment.BabyHeartRateFragment;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HealthMonitorActivity extends BaseActivity {


    @BindView(14728)
    ViewPager2 viewPager2;
    @BindView(11714)
    MagicIndicator magicIndicator;
    /**
     * Tab index i must match fragment index i in initView: 0 is heart rate, 1 is breathing.
     */
    private List<Integer> titleResList;

    private CameraInfo cameraInfo;
    /**
     * Epoch milliseconds of today's 00:00:00.000 in the device time zone.
     */
    public long current ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }




    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // cameraInfo stays null when the intent has no extras.
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        titleResList = new ArrayList<>();
        titleResList.add(R.string.device_setting_heart_rate);
        titleResList.add(R.string.device_setting_breathe);
        // Clearing the time fields after getInstance keeps the date, e.g. 15:42:10.500 becomes
        // 00:00:00.000 on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTime().getTime();

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_health_monitor));
        ivBack.setImageResource(R.drawable.img_login_back);
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titleResList, so adding a tab also needs a matching
                // fragment.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Normal and selected sizes are both 14sp, so a selected tab differs only by color
                // and the selector background.
                ColorFontPagerTitleView colorTransitionPagerTitleView = new ColorFontPagerTitleView(context);
                colorTransitionPagerTitleView.setSelectedTxtBold(false);
                colorTransitionPagerTitleView.setNormalColor(txtUnselectedColor);
                colorTransitionPagerTitleView.setSelectedColor(txtSelectedColor);
                colorTransitionPagerTitleView.setNormalSpSize(14);
                colorTransitionPagerTitleView.setSelectedSpSize(14);
                colorTransitionPagerTitleView.setText(titleResList.get(index));
                colorTransitionPagerTitleView.setTypeface(null, Typeface.BOLD);
                // Since swiping is disabled, this click is how the user changes pages.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager2.setCurrentItem(index));
                colorTransitionPagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_baby_item);
                ColorFontPagerTitleViewGroup titleViewGroup = new ColorFontPagerTitleViewGroup(context);
                LinearLayout.LayoutParams layoutParams;
                // MATCH_PARENT width shares the strip equally among tabs in adjust mode;
                // WRAP_CONTENT sizes each tab to its text.
                if (commonNavigator.isAdjustMode()) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleViewGroup.addView(colorTransitionPagerTitleView, layoutParams);
                int margin = DisplayUtil.dpToPx(context, 3);
                // Set after addView, but the child keeps this same params object, so the 3dp
                // margins apply at the next layout.
                layoutParams.setMargins(margin, margin, margin, margin);
                titleViewGroup.setBackgroundColor(Color.TRANSPARENT);
                return titleViewGroup;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; selection shows only through title color and background.
                return null;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setBackgroundResource(R.drawable.bg_btn_white_shape_radius20);
        //ViewPager2的滑动监听
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each pager event is passed on unchanged so the tab strip follows the page,
                // including programmatic setCurrentItem calls from the tabs.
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
        // Added in the same order as titleResList so tab and page indexes line up.
        List<Fragment> fragments = new ArrayList<>();
        BabyHeartRateFragment heartRateFragment = BabyHeartRateFragment.newInstance();
        fragments.add(heartRateFragment);
        BabyBreatheFragment breatheFragment = BabyBreatheFragment.newInstance();
        fragments.add(breatheFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(0);
        viewPager2.setUserInputEnabled(false);

    }

}
