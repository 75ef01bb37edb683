/*
 * Builds a tabbed screen of detection pages for one device, with one IntelligentDetectionFragment
 * per lens, per channel, or per channel-and-bfc pair, shown in a ViewPager2 under a MagicIndicator
 * tab strip. initData must run before initView: it fills titleResList and fragmentList in matching
 * order from the current CameraInfo held by FenrofenUser, and initView reads both lists for the
 * tab count, tab labels and pager pages. When there is no current camera, initData finishes the
 * activity and onCreate skips initView. Fragments the FragmentManager already holds are reused
 * instead of being built again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BfcInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ClnInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;
import com.dormelin.weeye.view.fragment.IntelligentDetectionFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONException;

/**
 * 多头多通道设备显示多被侦测侦测界面
 */
public class IntelligentDetectionForMultiActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    /**
     * Pages in tab order; entry i is shown under the title at index i of titleResList, and only
     * initData fills this list.
     */
    private List<Fragment> fragmentList;
    /**
     * String resource ids for the tab labels, one per page.
     */
    private List<Integer> titleResList;
    /**
     * Page last selected through the pager callback; it starts at 0 so the first tab opens.
     */
    private int curIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_detection_for_multi);
        initData();
        // initData 在没有当前设备时已结束界面，此时不再初始化视图
        if (isFinishing()) {
            return;
        }
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The device is read from the FenrofenUser singleton rather than from the intent.
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo == null) {
            finish();
            return;
        }
        titleResList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Fragments the FragmentManager already holds, such as ones restored when the activity is
        // recreated, are copied into a mutable list so addFragment can take them out one at a
        // time.
        List<Fragment> cacheFragments = !isFinishing() ?
                new ArrayList<>(getSupportFragmentManager().getFragments()) : Collections.emptyList();
        ArrayList<ClnInfo> clnInfos = FenrofenDeviceUtil.getClnInfo(cameraInfo);
        // With no channel info the device is treated as a two-lens model and gets two pages, for
        // channels 0 and 1.
        if (clnInfos.isEmpty()) {
            //双目机型：msc 中有 ptz2 大于 0 时显示云台镜头与固定镜头，否则显示镜头1与镜头2
            boolean dualLensFlag = false;
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(cameraInfo.getMsc());
                for (int i = 0; i < jsonArray.length(); i++) {
                    BaseJSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A single entry with ptz2 above 0 is enough, and later entries cannot clear
                    // the flag. A parse error leaves the flag false, which gives the lens 1 and
                    // lens 2 titles.
                    if (jsonObject.has("ptz2") && jsonObject.optInt("ptz2") > 0) {
                        dualLensFlag = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (dualLensFlag) {
                titleResList.add(R.string.device_moving_camera);
                addFragment(IntelligentDetectionFragment.class, 0, cameraInfo, null, cacheFragments);
                titleResList.add(R.string.device_fixed_lens);
                addFragment(IntelligentDetectionFragment.class, 1, cameraInfo, null, cacheFragments);
            } else {
                titleResList.add(R.string.device_shot_1);
                addFragment(IntelligentDetectionFragment.class, 0, cameraInfo, null, cacheFragments);
                titleResList.add(R.string.device_shot_2);
                addFragment(IntelligentDetectionFragment.class, 1, cameraInfo, null, cacheFragments);
            }
        } else {
            //一头多通道设备，需要处理多被侦测
            for (int i = 0; i < clnInfos.size(); i++) {
                ClnInfo clnInfo = clnInfos.get(i);
                // Channel names outside 1 to 4 fall back to the fixed-lens title.
                Integer cameraIndexName = getCameraIndexName(clnInfo);
                // The bfc list is read from the whole camera, not from the channel, so every
                // channel scans the same list.
                List<BfcInfo> bfcInfoList = FenrofenDeviceUtil.getBfcInfoList(cameraInfo);
                // Without bfc entries, each channel gets one page, passed its vId as the channel
                // number and no BfcInfo.
                if (bfcInfoList.isEmpty()) {
                    titleResList.add(cameraIndexName);
                    addFragment(IntelligentDetectionFragment.class, clnInfo.getvId(), cameraInfo, null, cacheFragments);
                } else {
                    //多头多通道
                    for (int j = 0; j < bfcInfoList.size(); j++) {
                        BfcInfo bfcInfo = bfcInfoList.get(j);
                        Logger.e("dev", "getBfcInfoList = " + bfcInfo.toString());
                        // Only bfc entries whose vId equals this channel's vId add a fragment. Each
                        // match also adds this channel's title, so titles and fragments stay in step.
                        if (Objects.equals(clnInfo.getvId(), bfcInfo.getvId())) {
                            titleResList.add(cameraIndexName);
                            addFragment(IntelligentDetectionFragment.class, clnInfo.getvId(), cameraInfo, bfcInfo, cacheFragments);
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one page to fragmentList. It takes the first cached fragment of the same class, or
     * else calls the class's static newInstance(int, CameraInfo, BfcInfo) by reflection. A reused
     * fragment keeps the state it was restored with; channel, cameraInfo and bfcInfo reach only a
     * newly built one.
     */
    private void addFragment(Class<?> classType, int channel, CameraInfo cameraInfo, BfcInfo bfcInfo, List<Fragment> cacheFragments) {
        Fragment fragInstance = null;
        for (Fragment cacheFragment : cacheFragments) {
            if (cacheFragment.getClass() == classType) {
                fragInstance = cacheFragment;
                // Removing the match lets the next call take the next cached fragment instead of
                // this one. The break ends the loop before the changed list is iterated again.
                cacheFragments.remove(cacheFragment);
                break;
            }
        }
        if (fragInstance == null) {
            try {
                Method method = classType.getMethod("newInstance", int.class, CameraInfo.class, BfcInfo.class);
                // invoke is given no receiver, so newInstance has to be a static method.
                fragInstance = (Fragment) method.invoke(null, channel, cameraInfo, bfcInfo);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // A failed reflective call only prints its stack trace, and nothing is added to
        // fragmentList for it.
        if (fragInstance != null) {
            fragmentList.add(fragInstance);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_intelligent_detection));

        ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's width, which is why getTitleView below
        // takes the MATCH_PARENT branch.
        commonNavigator.setAdjustMode(true);
        int padding = UIUtil.dip2px(this, 5);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titleResList, while the pager's page count comes from
                // fragmentList.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFontPagerTitleView serverTypePagerTitleView = new ColorFontPagerTitleView(context);
                serverTypePagerTitleView.setSelectedTxtBold(false);
                serverTypePagerTitleView.setNormalColor(txtUnselectedColor);
                serverTypePagerTitleView.setSelectedColor(txtSelectedColor);
                serverTypePagerTitleView.setNormalSpSize(15);
                serverTypePagerTitleView.setSelectedSpSize(15);
                // Horizontal padding on each tab is 40dp when CommonUtils reports the language
                // type "zh", and 30dp otherwise.
                double v = "zh".equals(CommonUtils.getLangType(IntelligentDetectionForMultiActivity.this)) ? 40d : 30d;

                serverTypePagerTitleView.setPaddingRelative(UIUtil.dip2px(context, v), 0, UIUtil.dip2px(context, v), 0);
                serverTypePagerTitleView.setText(titleResList.get(index));
                serverTypePagerTitleView.setTypeface(null, Typeface.BOLD);
                serverTypePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab is the only way to change page, because swiping is turned
                        // off at the end of initView.
                        viewPager2.setCurrentItem(index);
                    }
                });
                serverTypePagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_msg_navigation_item);

                ColorFontPagerTitleViewGroup colorFontPagerTitleViewGroup = new ColorFontPagerTitleViewGroup(context);
                LinearLayout.LayoutParams layoutParams;
                if (commonNavigator.isAdjustMode()) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                colorFontPagerTitleViewGroup.addView(serverTypePagerTitleView, layoutParams);
                int padding = DisplayUtil.dpToPx(context, 5);
                // The params object is the one the added view now holds, so these 5dp top and
                // bottom margins apply at its next layout.
                layoutParams.setMargins(0, padding, 0, padding);
                return colorFontPagerTitleViewGroup;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(txtSelectedColor);
                // UI type 17 uses a 6dp-high line sized to the title and lowered by 9dp. UI type
                // 16 uses a fixed 16dp-wide line with 1.5dp rounded corners. When isArenti()
                // holds, a 3dp line sized to the title is used. Any other UI returns null and
                // shows no indicator line.
                if (CustomUiManager.getUIType() == 17) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 6));
                    indicator.setYOffset(DisplayUtil.dip2px(context, 9));
                } else if (CustomUiManager.getUIType() == 16) {
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                    indicator.setLineWidth(DisplayUtil.dip2px(context, 16));
                } else if (CustomUiManager.isArenti()) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                } else {
                    indicator = null;
                }
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pager scroll, selection and state events are forwarded so the tab strip follows
                // the pager.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // curIndex records the selected page; initView passes it to setCurrentItem when it
                // sets up the pager.
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // Up to five pages on each side of the current one stay created, so switching tabs does
        // not rebuild their fragments.
        viewPager2.setOffscreenPageLimit(5);
        viewPager2.setUserInputEnabled(false);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.setCurrentItem(curIndex);
    }

    /**
     * Maps ClnInfo.getName() to a title resource: 1 fixed lens, 2 moving camera, 3 wide angle, 4
     * close up; any other code falls back to fixed lens.
     */
    public static Integer getCameraIndexName(ClnInfo clnInfo) {
        int name = clnInfo.getName();
        switch (name) {
            case 1:
                return R.string.device_fixed_lens;
            case 2:
                return R.string.device_moving_camera;
            case 3:
                return R.string.com_camera_wide_angle_lens;
            case 4:
                return R.string.com_camera_close_up;
            default:
                return R.string.device_fixed_lens;
        }
    }
}
