/*
 * Shows a swipeable installation guide of pictures and step texts for the camera passed in the
 * launching intent, then hands off to GuideRightPlaceActivity. initView reads the CameraInfo and
 * calls initData, which picks a page set by device type and one of two layouts. One is a looping
 * pager whose pages each show a picture and its caption. The other, used for device types 4, 15
 * and 107, is a plain pager with a text list below it that highlights the current step. Both
 * layouts share picResourcesList, contentList and currentPosition, which the adapters and
 * listeners read by page index, and moving forward by Next or Skip always goes through goNext.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.LoopCircleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuideRightPlacePicActivity extends BaseActivity {
    /**
     * Intent extras, read for cameraInfo and can_add_to_base, then reused with deviceTypeID added
     * as the extras of the next screen.
     */
    private Bundle bundle;
    private CameraInfo cameraInfo;
    private CircleIndicator indicator2;
    private LinearLayout llVp2;
    private View mCurrentView;
    private LoopCircleIndicator mIndicator;
    private LinearLayout mLlVp;
    private TextView mTvNextVp;
    private ViewPager mViewPager;
    private TextView tvDes;
    private TextView tvNextVp2;
    private TextView tv_skip;
    private ViewPager viewPager2;
    /**
     * Picture resource for each page index. In the looping layout it holds the real pictures plus
     * one wrap-around copy at each end; in the list layout it holds exactly the real pictures.
     */
    private List<Integer> picResourcesList = new ArrayList();
    /**
     * Step texts aligned index for index with picResourcesList; MyAdapter reads both at the same
     * position, so every branch in initData must add equal counts to each.
     */
    private List<String> contentList = new ArrayList();
    private int currentIndex = 0;
    /**
     * Page selected in whichever pager is shown. It starts at 1 so the looping pager opens on the
     * first real page rather than the leading copy; the list layout resets it to 0.
     */
    private int currentPosition = 1;
    private boolean isNew = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_right_place_pic);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_installation_guide));
        this.mLlVp = (LinearLayout) findViewById(R.id.ll_vp);
        this.mViewPager = (ViewPager) findViewById(R.id.viewPager);
        this.mIndicator = (LoopCircleIndicator) findViewById(R.id.indicator);
        this.mTvNextVp = (TextView) findViewById(R.id.tv_next_vp);
        Bundle bundle = getIntent().getExtras();
        // The same Bundle object is kept in the field so goNext can add to it and pass it on.
        this.bundle = bundle;
        this.cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        this.llVp2 = (LinearLayout) findViewById(R.id.ll_vp2);
        this.viewPager2 = (ViewPager) findViewById(R.id.viewPager2);
        this.indicator2 = (CircleIndicator) findViewById(R.id.indicator2);
        this.tvDes = (TextView) findViewById(R.id.tv_des);
        this.tvNextVp2 = (TextView) findViewById(R.id.tv_next_vp2);
        this.tv_skip = (TextView) findViewById(R.id.tv_skip);
        // Without a camera there is nothing to guide, so the screen closes before initData, which
        // reads cameraInfo on its first line.
        if (this.cameraInfo == null) {
            finish();
        } else {
            initData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Final so the click listeners below can capture it and pass it to goNext.
        final int deviceType = this.cameraInfo.getDevTypeID();
        // Cleared first so a second call rebuilds the pages instead of appending to the earlier
        // ones.
        this.picResourcesList.clear();
        this.contentList.clear();
        boolean canAddToBase = this.bundle.getBoolean("can_add_to_base", false);
        List<Integer> drableList = new ArrayList<>();
        List<String> guideList = new ArrayList<>();
        // Device types 4, 15 and 107 take the list layout in the else branch; all other types use
        // the looping pager in mLlVp.
        if (deviceType != 4 && deviceType != 15 && deviceType != 107) {
            this.mLlVp.setVisibility(View.VISIBLE);
            this.llVp2.setVisibility(View.GONE);
            // When the caller did not allow adding to a base, types 1, 102 and 9 and NVR or base
            // types close the screen with no guide; type 21 is let through even when it matches
            // the NVR or base check.
            if (!canAddToBase && (deviceType == 1 || deviceType == 102 || FenrofenDeviceUtil.isNvrOrBase(deviceType) || deviceType == 9 || deviceType == 107)) {
                if (deviceType != 21) {
                    finish();
                    return;
                }
            }
            // Each branch adds pictures and texts in the same order and count, here 3 and 3, so
            // page i shows picture i with text i.
            if (deviceType == 12 || deviceType == 21) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_jingle4_guide_first));
                drableList.add(Integer.valueOf(R.drawable.ic_device_jingle4_guide_second));
                drableList.add(Integer.valueOf(R.drawable.ic_device_jingle4_guide_third));
                guideList.add(getString(R.string.com_device_guide_in_jing4_one));
                guideList.add(getString(R.string.com_device_guide_in_jing4_two));
                guideList.add(getString(R.string.com_device_guide_in_jing4_three));
            } else if (deviceType == 3 || deviceType == 101) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_baby_camera_guide_one));
                drableList.add(Integer.valueOf(R.drawable.ic_device_baby_camera_guide_two));
                guideList.add(getString(R.string.com_device_guide_baby_camera_one));
                guideList.add(getString(R.string.com_device_guide_baby_camera_two));
            } else if (deviceType == 4 || deviceType == 15 || deviceType == 107) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide_one));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide_two));
                drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                guideList.add(getString(R.string.com_device_guide_bell_camera_one));
                guideList.add(getString(R.string.com_device_guide_in_door_camera_two));
                guideList.add(getString(R.string.com_device_guide_camera_sunshine));
            } else if (deviceType == 8) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_light_camera_guide_one));
                drableList.add(Integer.valueOf(R.drawable.ic_device_light_camera_guide_two));
                drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                guideList.add(getString(R.string.com_device_guide_in_door_camera_one));
                guideList.add(getString(R.string.com_device_guide_in_door_camera_two));
                guideList.add(getString(R.string.com_device_guide_camera_sunshine));
            } else if (DeviceType.is4GCamera(deviceType)) {
                if (FenrofenDeviceUtil.isLowPowerDevice(this.cameraInfo)) {
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_power));
                    // getSfi() > 0 swaps in the alternate SIM picture; the caption is chosen by
                    // the same test below so picture and text stay paired.
                    if (this.cameraInfo.getSfi() > 0) {
                        drableList.add(Integer.valueOf(R.drawable.ic_guide_low_power_sim_aov));
                    } else {
                        drableList.add(Integer.valueOf(R.drawable.ic_guide_low_power_sim));
                    }
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_four));
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_two));
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_one));
                    drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                    guideList.add(getString(R.string.com_device_guide_power_low_power));
                    if (this.cameraInfo.getSfi() > 0) {
                        guideList.add(getString(R.string.com_insert_card_tip_aov));
                    } else {
                        // Two tips joined into one caption as starred lines.
                        guideList.add("*" + getString(R.string.com_insert_card_tip) + "\n*" + getString(R.string.com_device_guide_camera_signal));
                    }
                    guideList.add(getString(R.string.com_device_guide_out_door_camera_two));
                    guideList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n2." + getString(R.string.com_device_guide_sure_pir));
                    guideList.add(getString(R.string.com_device_guide_4g_one));
                    guideList.add(getString(R.string.com_device_guide_camera_sunshine));
                } else {
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_power));
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_plug_4g_sim));
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_four_plug));
                    drableList.add(Integer.valueOf(R.drawable.ic_device_4g_camera_guide_two_plug));
                    drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                    guideList.add(getString(R.string.add_power_on_des_title));
                    guideList.add("*" + getString(R.string.com_insert_card_tip) + "\n*" + getString(R.string.com_device_guide_camera_signal));
                    guideList.add(getString(R.string.com_device_guide_in_door_camera_two));
                    // Same two-line caption as in the low-power case, but with the text PIR
                    // removed from the second line.
                    guideList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n2." + getString(R.string.com_device_guide_sure_pir).replace("PIR", ""));
                    guideList.add(getString(R.string.com_device_guide_camera_sunshine));
                }
            } else if (this.cameraInfo.getPet() > 0) {
                if (FenrofenDeviceUtil.isSupportLaser(this.cameraInfo)) {
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_pet_camera_laser));
                    guideList.add(getString(R.string.com_device_laser_guide));
                } else {
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_pet_camera_1));
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_pet_camera_2));
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_pet_camera_3));
                    drableList.add(Integer.valueOf(R.drawable.ic_guide_pet_camera_4));
                    guideList.add(getString(R.string.com_device_pet_guide_one));
                    guideList.add(getString(R.string.com_device_pet_guide_two));
                    guideList.add(getString(R.string.com_device_pet_guide_three));
                    guideList.add(getString(R.string.com_device_pet_guide_four));
                }
            } else if (FenrofenDeviceUtil.isLowPowerDevice(this.cameraInfo)) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_low_power_camera_guide_power));
                drableList.add(Integer.valueOf(R.drawable.ic_device_low_power_camera_guide_four));
                drableList.add(Integer.valueOf(R.drawable.ic_device_low_power_camera_guide_two));
                drableList.add(Integer.valueOf(R.drawable.ic_device_low_power_camera_guide_one));
                drableList.add(Integer.valueOf(R.drawable.ic_device_low_power_camera_guide_pir));
                drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                guideList.add(getString(R.string.com_device_guide_power_low_power));
                guideList.add(getString(R.string.com_device_guide_out_door_camera_two));
                guideList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n2." + getString(R.string.com_device_guide_sure_pir));
                guideList.add(getString(R.string.com_device_guide_low_power_one));
                guideList.add(getString(R.string.com_device_guide_sure_pir_best));
                guideList.add(getString(R.string.com_device_guide_camera_sunshine));
            } else {
                // Any other type falls back to the three plug-in camera pages.
                drableList.add(Integer.valueOf(R.drawable.ic_device_power_plug_camera_guide_one));
                drableList.add(Integer.valueOf(R.drawable.ic_device_power_plug_camera_guide_two));
                drableList.add(Integer.valueOf(R.drawable.ic_device__guide_sunshine));
                guideList.add(getString(R.string.com_device_guide_in_door_camera_one));
                guideList.add(getString(R.string.com_device_guide_in_door_camera_two));
                guideList.add(getString(R.string.com_device_guide_camera_sunshine));
            }
            // Guard for a type that matched no pictures; reading the first and last elements below
            // would throw on an empty list.
            if (drableList.size() == 0) {
                finish();
                return;
            }
            // Pad both ends with wrap-around copies so the pager can loop
            this.picResourcesList.add(drableList.get(drableList.size() - 1));
            // Example: real pages [A, B, C] become [C, A, B, C, A], five items, with A at index 1
            // and C at index 3; a single page L becomes [L, L, L].
            this.picResourcesList.addAll(drableList);
            this.picResourcesList.add(drableList.get(0));
            this.contentList.add(guideList.get(guideList.size() - 1));
            this.contentList.addAll(guideList);
            this.contentList.add(guideList.get(0));
            this.currentIndex = 0;
            // In the looping layout, Next leaves the guide at once from any page; there is no
            // step-by-step advance.
            this.mTvNextVp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GuideRightPlacePicActivity.this.goNext(deviceType);
                }
            });
            this.mLlVp.setVisibility(View.VISIBLE);
            MyAdapter mMyAdapter = new MyAdapter();
            this.mViewPager.setAdapter(mMyAdapter);
            this.mIndicator.setViewPager(this.mViewPager);
            this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Records the padded index, from 0 to size-1, which the idle check below
                    // compares against the two padding positions.
                    GuideRightPlacePicActivity.this.currentPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // When idle on a padding page, jump silently to the real page it mirrors
                    if (state == 0) {
                        // State 0 is SCROLL_STATE_IDLE. With [C, A, B, C, A], resting on index 0
                        // jumps to size-2 = 3, the real C, and resting on index 4 jumps to 1, the
                        // real A; passing false for smooth scroll makes the swap invisible.
                        if (GuideRightPlacePicActivity.this.currentPosition == 0) {
                            GuideRightPlacePicActivity.this.mViewPager.setCurrentItem(GuideRightPlacePicActivity.this.picResourcesList.size() - 2, false);
                        }
                        if (GuideRightPlacePicActivity.this.currentPosition == GuideRightPlacePicActivity.this.picResourcesList.size() - 1) {
                            GuideRightPlacePicActivity.this.mViewPager.setCurrentItem(1, false);
                        }
                    }
                }
            });
            // Opens on currentPosition, which is 1 on the first run and so points to the first
            // real page.
            this.mViewPager.setCurrentItem(this.currentPosition);
        } else {
            // isNew only records that the list layout is in use.
            this.isNew = true;
            this.mLlVp.setVisibility(View.GONE);
            this.llVp2.setVisibility(View.VISIBLE);
            // Six bell pictures with six matching step texts. No wrap-around padding is added in
            // this layout.
            if (deviceType == 4 || deviceType == 15 || deviceType == 107) {
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide1));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide2));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide3));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide4));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide5));
                drableList.add(Integer.valueOf(R.drawable.ic_device_bell_camera_guide6));
                guideList.add(getString(R.string.com_device_guide_bell_camera_one));
                guideList.add(getString(R.string.com_device_guide_bell_camera_two));
                guideList.add(getString(R.string.com_device_guide_bell_camera_three));
                guideList.add(getString(R.string.com_device_guide_bell_camera_four));
                guideList.add(getString(R.string.com_device_guide_bell_camera_five));
                guideList.add(getString(R.string.com_device_guide_bell_camera_six));
            }
            if (drableList.size() == 0) {
                finish();
                return;
            }
            this.picResourcesList.addAll(drableList);
            this.contentList.addAll(guideList);
            // Reset from the looping start value of 1, since here index 0 is the first real page.
            this.currentPosition = 0;
            this.tvNextVp2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the last step, index guideList.size()-1 = 5 for six steps, Next leaves
                    // the guide; otherwise it advances one page and re-highlights the list.
                    if (GuideRightPlacePicActivity.this.currentPosition == guideList.size() - 1) {
                        GuideRightPlacePicActivity.this.goNext(deviceType);
                        return;
                    }
                    GuideRightPlacePicActivity.this.currentPosition++;
                    GuideRightPlacePicActivity.this.viewPager2.setCurrentItem(GuideRightPlacePicActivity.this.currentPosition);
                    GuideRightPlacePicActivity guideRightPlacePicActivity = GuideRightPlacePicActivity.this;
                    guideRightPlacePicActivity.buildAndSetSpannableText(guideRightPlacePicActivity.currentPosition);
                }
            });
            // Skip leaves from any step without going through the remaining pages.
            this.tv_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GuideRightPlacePicActivity.this.goNext(deviceType);
                }
            });
            MyAdapter2 mMyAdapter2 = new MyAdapter2();
            this.viewPager2.setAdapter(mMyAdapter2);
            this.indicator2.setViewPager(this.viewPager2);
            this.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Swiping keeps currentPosition in step with the page, so the Next button
                    // counts on from the page the user swiped to.
                    GuideRightPlacePicActivity.this.currentPosition = i;
                    GuideRightPlacePicActivity.this.buildAndSetSpannableText(i);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Selecting page 0 on a new pager does not change the page, so the text list is built
            // directly on the next line rather than waiting for onPageSelected.
            this.viewPager2.setCurrentItem(this.currentPosition);
            buildAndSetSpannableText(this.currentPosition);
        }
    }

    private void goNext(int deviceType) {
        // The type is added to the bundle taken from this screen's intent, so the next screen gets
        // the original extras plus deviceTypeID; finish closes the guide so Back does not return
        // to it.
        this.bundle.putInt("deviceTypeID", deviceType);
        start2Activity(GuideRightPlaceActivity.class, this.bundle);
        finish();
    }

    /**
     * Renders every step of contentList as one HTML block in tvDes. The step at the given index is
     * bold in the dark color and the rest use the light color, followed by a red asterisk and the
     * tips string.
     */
    private void buildAndSetSpannableText(int currentIndex) {
        // Returns early when there is nothing to show or tvDes was not found in the layout.
        if (this.contentList == null || this.contentList.isEmpty() || this.tvDes == null) {
            return;
        }
        int darkColor = getResources().getColor(R.color.font_new_dark);
        int lightColor = getResources().getColor(R.color.font_new_light);
        // Masking with 16777215, which is 0xFFFFFF, drops the alpha byte so the value fits a
        // #RRGGBB font color; for example, 0xFF333333 gives #333333.
        String colorDark = String.format("#%06X", 16777215 & darkColor);
        String colorLight = String.format("#%06X", 16777215 & lightColor);
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < this.contentList.size(); i++) {
            String itemText = this.contentList.get(i);
            if (i == currentIndex) {
                html.append("<font color='");
                html.append(colorDark);
                html.append("'><b>");
                html.append(itemText);
                html.append("</b></font>");
            } else {
                html.append("<font color='");
                html.append(colorLight);
                html.append("'>");
                html.append(itemText);
                html.append("</font>");
            }
            // Two breaks follow each step, including the last, separating the steps from each
            // other and from the tips line.
            html.append("<br/><br/>");
        }
        html.append("<font color='#ff4747'>*</font>");
        html.append("<font color='");
        html.append(colorLight);
        html.append("'>");
        html.append(getString(R.string.com_device_guide_tips));
        html.append("</font>");
        // API 24 and later use the variant with flags; older versions only have the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            this.tvDes.setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            this.tvDes.setText(Html.fromHtml(html.toString()));
        }
    }

    /**
     * Pager adapter for the looping layout. Each page is an inflated view with the picture and
     * caption at the same padded index.
     */
    public class MyAdapter extends PagerAdapter {
        public MyAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(GuideRightPlacePicActivity.this, R.layout.guide_pic_vp_item, null);
            ImageView iv_guide = (ImageView) view.findViewById(R.id.iv_guide);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            // Position is checked against the list size before reading, so an index beyond it
            // yields an empty page instead of an exception.
            if (position < GuideRightPlacePicActivity.this.picResourcesList.size()) {
                iv_guide.setImageResource(GuideRightPlacePicActivity.this.picResourcesList.get(position).intValue());
                tv_content.setText((CharSequence) GuideRightPlacePicActivity.this.contentList.get(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Counts the padded list, so the wrap-around copies are real pages the user can swipe
            // onto.
            return GuideRightPlacePicActivity.this.picResourcesList == null ? 0 : GuideRightPlacePicActivity.this.picResourcesList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page view itself is the key object returned by instantiateItem, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Both adapters write the same mCurrentView field. initData attaches only one of them,
            // so the field holds the current page of the pager in use.
            GuideRightPlacePicActivity.this.mCurrentView = (View) object;
        }

        public View getPrimaryItem() {
            return GuideRightPlacePicActivity.this.mCurrentView;
        }
    }

    /**
     * Adapter for the list layout. Pages are bare ImageViews, since the step texts appear in tvDes
     * below the pager instead.
     */
    public class MyAdapter2 extends PagerAdapter {
        public MyAdapter2() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = new ImageView(GuideRightPlacePicActivity.this);
            if (position < GuideRightPlacePicActivity.this.picResourcesList.size()) {
                view.setImageResource(GuideRightPlacePicActivity.this.picResourcesList.get(position).intValue());
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // This layout has no padding, so the count equals the number of steps.
            return GuideRightPlacePicActivity.this.picResourcesList == null ? 0 : GuideRightPlacePicActivity.this.picResourcesList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            GuideRightPlacePicActivity.this.mCurrentView = (View) object;
        }

        public View getPrimaryItem() {
            return GuideRightPlacePicActivity.this.mCurrentView;
        }
    }
}
