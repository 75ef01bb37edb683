/*
 * Hosts a two-page ViewPager2 for sharing, with a MagicIndicator tab strip above it titled by the
 * toast_request_share and com_accept strings. The type argument picks the page pair: 0 gives the
 * home-share fragments and any other value gives the device-share fragments. onViewCreated reads
 * the arguments and then calls initView, which sets the adapter and calls initMagic. initMagic
 * builds the tabs, links tab taps and page callbacks both ways, and then adjusts the second tab's
 * margin.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MainDeviceShareFragment extends BaseFragment {

    /**
     * Static, so one value is shared by every instance; whichever fragment last read its arguments
     * in onViewCreated decides it for all of them.
     */
    private static boolean showTAG;

    /**
     * No showTAG entry is stored, so onViewCreated reads the default false for this instance.
     */
    public static MainDeviceShareFragment newInstance(int type) {
        MainDeviceShareFragment deviceShareFragment = new MainDeviceShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        deviceShareFragment.setArguments(bundle);
        return deviceShareFragment;
    }

    /**
     * Stores showTAG alongside the type; only the home pages, and only when isArenti() is true,
     * pass it on to HomeShareMsgFragment.
     */
    public static MainDeviceShareFragment newInstance(int type,boolean showTAG) {
        MainDeviceShareFragment deviceShareFragment = new MainDeviceShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        bundle.putBoolean("showTAG",showTAG);
        deviceShareFragment.setArguments(bundle);
        return deviceShareFragment;
    }

    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R2.id.viewPage2)
    ViewPager2 viewPager2;

    /**
     * Kept at 0 until onViewCreated copies the type argument; 0 selects the home-share pages.
     */
    private int curType = 0;
    private static final String BUNDLE_KEY_TYPE = "type";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_main, container, false);
        // Binding must happen before onViewCreated, because initView reads viewPager2 and
        // magicIndicator at once.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments curType stays 0 and showTAG keeps whatever value another instance left
        // in it.
        if (bundle != null) {
            curType = bundle.getInt(BUNDLE_KEY_TYPE, 0);
            showTAG = bundle.getBoolean("showTAG",false);
        }
        initView();
    }

    /**
     * Depends on onViewCreated having set curType. It always builds exactly two pages, in the same
     * order as the two tab titles initMagic creates.
     */
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        if (curType == 0) {
            list.add(HomeShareFragment.newInstance());
            if (CustomUiManager.isArenti()) {
                list.add(HomeShareMsgFragment.newInstance(true, showTAG));
            } else {
                list.add(HomeShareMsgFragment.newInstance(false));
            }
        } else {
            list.add(new DeviceShareFragment());
            list.add(DeviceShareMsgFragment.newInstance());
        }
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.toast_request_share));
        nameList.add(getString(R.string.com_accept));
        // The adapter is created with this fragment as its host and the page list, and page index
        // 1 matches the second title.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, list);
        viewPager2.setAdapter(viewPagerAdapter);

        // Starts on the first page, index 0.
        initMagic(0);

    }

    private void initMagic(int defaultSelected) {
        // Titles are indexed in the same order as the pages, so tapping title i selects page i.
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.toast_request_share));
        mTitleDataList.add(getString(R.string.com_accept));
        // The colors are resolved once here and captured by the adapter below, instead of being
        // looked up for each title view.
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_white, null);
        int txtNormalColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        int txtSelectedColorArenti = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        int txtNormalColorArenti = ResourcesCompat.getColor(getResources(), R.color.font_dark, null);
        int mainColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title returned is the ColorBgPagerTitleView; the badge view built on the
                // line above is not returned.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorBgPagerTitleView colorTransitionPagerTitleView = new ColorBgPagerTitleView(context);
                // When isArenti() is true, the title colors switch to color_main for the selected
                // tab and font_dark for the others.
                if (CustomUiManager.isArenti()) {
                    colorTransitionPagerTitleView.setNormalColor(txtNormalColorArenti);
                    colorTransitionPagerTitleView.setSelectedColor(txtSelectedColorArenti);
                } else {
                    colorTransitionPagerTitleView.setNormalColor(txtNormalColor);
                    colorTransitionPagerTitleView.setSelectedColor(txtSelectedColor);
                }
                // Normal and selected sizes are both 16, so only the colors differ between states.
                colorTransitionPagerTitleView.setNormalSpSize(16);
                colorTransitionPagerTitleView.setSelectedSpSize(16);
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // Padding is 80 raw pixels on each side, not dp, so the spacing looks different on
                // screens of different densities.
                colorTransitionPagerTitleView.setPadding(80, 0, 80, 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index is final and captured, so each title always selects its own page.
                        viewPager2.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an underline indicator when isArenti()
                // is true.
                if (CustomUiManager.isArenti()) return null;
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(mainColor);
                // The line is a fixed 12 dp wide with a 1.5 dp corner radius, both turned into
                // pixels for the current screen.
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 12.0f));
                return indicator;
            }
        });

        // The callback below forwards each ViewPager2 event to the indicator, since the indicator
        // is not attached to the pager directly.
        magicIndicator.setNavigator(commonNavigator);
        // 保证加载ViewPager2时页面能完全和MagicIndicator相匹配
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // With defaultSelected 0 this selects the first page, and the registered callback tells
        // the indicator about it.
        viewPager2.setCurrentItem(defaultSelected);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();

        // Index 1 is the second title; this relies on the title views already existing after
        // setNavigator. The margin of 30 is in raw pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleContainer.getChildAt(1).getLayoutParams();
        layoutParams.leftMargin = 30;
        commonNavigator.getTitleContainer().getChildAt(1).setLayoutParams(layoutParams);
    }
}
