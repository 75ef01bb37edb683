/*
 * Runs an image-settings screen in two passes: onCreate calls initData, which turns the camera's
 * capability bits and JSON fields into option lists of SettingItemInfo and picks each current
 * choice from the cached DeviceParams, and then initView, which finds the rows, hides those the
 * camera lacks and wires their listeners. Cameras that pass isIndependentSettings also get tab
 * pages of ImageSettingFragment, created in initData and attached in initTabLayout. For list and
 * level choices, the success callback stores the chosen item in its selection field before posting
 * to handler, so later redraws use it. Rows backed directly by device state are redrawn from the
 * cache by initStatus, which also runs whenever a child screen returns RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BfcInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ClnInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectTwoAdapter;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView;
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup;
import com.dormelin.weeye.view.fragment.ImageSettingFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
 * Image settings screen for the current camera. Which rows are shown depends on the capability
 * values in CameraInfo, and their current values come from the cached DeviceParams. Each change is
 * sent through FenrofenUser. The SDK callback posts a success or failure message to handler, which
 * then dismisses the loading view, shows a toast and refreshes the affected row.
 */
public class ImageSettingActivity extends BaseActivity {
    /**
     * Handler message codes come in success and failure pairs for one kind of change; the
     * handler's switch sends each pair to one show method with true or false. The codes only need
     * to differ from each other within this handler.
     */
    private final int MSG_SWITCH_ROTATE_SUCCESS = 2003;
    private final int MSG_SWITCH_ROTATE_FAILED = 2004;

    private final int MSG_SWITCH_PREVIEW_SUCCESS = 2005;
    private final int MSG_SWITCH_PREVIEW_FAILED = 2006;

    private final int MSG_SWITCH_WATERMARK_SUCCESS = 2011;
    private final int MSG_SWITCH_WATERMARK_FAILED = 2012;

    private final int MSG_SET_DAY_NIGHT_MODE_SUCCESS = 2013;
    private final int MSG_SET_DAY_NIGHT_MODE_FAILED = 2014;

    private final int MSG_SET_TIMING_SUCCESS = 2015;
    private final int MSG_SET_TIMING_FAILED = 2016;

    private final int MSG_SET_IMAGE_SUCCESS = 2017;
    private final int MSG_SET_IMAGE_FAILED = 2018;

    private final int MSG_SET_RATE_SUCCESS = 2019;
    private final int MSG_SET_RATE_FAILED = 2020;

    private final int MSG_SET_RESOLUTION_SUCCESS = 2021;
    private final int MSG_SET_RESOLUTION_FAILED = 2022;

    private final int MSG_SET_VIEW_MODE_SUCCESS = 2023;
    private final int MSG_SET_VIEW_MODE_FAILED = 2024;

    /**
     * Item values that initData adds to the day-night list when the matching mDn2 bits are set.
     * initTimeing compares the selected item's value with MODE_TIMING to decide whether the start
     * and end time rows appear.
     */
    public final int MODE_TIMING = 4;
    public final int MODE_AI_FULL_COLOR = 6;

    private RecyclerView recyclerView;
    private ItemSelectTwoAdapter itemSelectAdapter;
    private ItemSelectSecondAdapter itemSelectSecondImageAdapter;
    private ItemSelectSecondAdapter itemSelectSecondViewModeAdapter;
    private ItemSelectSecondAdapter itemSelectResolutionAdapter;
    private RelativeLayout mLayoutNoGitter;
    private RelativeLayout mLayoutRotate;
    private SwitchButton mSwitchRotate;
    private TextView mDayNightValue;
    private TextView mTittleDayNight;
    private ImageView mArrowDayNight;
    private View imageModeV;
    private RelativeLayout mLayoutRealTimeVideoFrameRate;
    private TextView mTvRealTimeVideoFrameRate;
    private RelativeLayout mLayoutFullTimeRecordingFrameRate;
    private TextView mTvFullTimeRecordingFrameRate;
    private RelativeLayout mLayoutEncodeMode;
    private TextView mTvH265;
    private LinearLayout mGroup4;
    /**
     * Set in initView when the sbf JSON holds an fps object. It controls the real-time frame-rate
     * row, whether mGroup4 is shown and whether initStatus writes the fps text; isSupportFullTime
     * plays the same part for the full-time recording row.
     */
    private boolean isSupportRealTime = false;
    private boolean isSupportFullTime = false;
    private RelativeLayout mLayoutWatermark;
    private SwitchButton mSwitchWatermark;
    private TextView tvDayNight;
    private RelativeLayout mLayoutDayNight;
    private LinearLayout mLlTimingMode;
    private RelativeLayout mStartTime;
    private TextView mTvStartTime;
    private RelativeLayout mEndTime;
    private TextView mTvEndTime;
    private LinearLayout mLayoutImageQuality;
    private SeekBar mSeekBarImageSensitivity;
    private RelativeLayout mLayoutViewMode;
    private TextView mTvViewMode;
    private RelativeLayout mLayoutImageRate;
    private TextView mTvImageRate;
    private RelativeLayout mLayoutTimeBg;
    private SwitchButton mSwitchTimeBg;
    private RelativeLayout mLayoutStrongNightEye;
    private SwitchButton mSwitchStrongNightEye;
    private RelativeLayout mLlayoutHeadFrame;
    private SwitchButton mSwitchHeadFrame;
    private RelativeLayout mLayoutStrongStaticEye;
    private SwitchButton mSwitchStrongStaticEye;
    private RelativeLayout mLayoutResolution;
    private TextView mTvResolution;
    private TextView mTvImageQualityTip;

    /**
     * The current day-night or full-color selection. initData creates an empty one and sets only
     * its value from the cached DeviceParams; a successful setDayNightMode replaces it with the
     * clicked item. The list adapter and initTimeing both read it.
     */
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Moves SDK results onto the looper of the thread that creates the activity, which for an
     * activity is the main thread. Each set method's callback posts one code here. Messages that
     * arrive once isViewClose() is true are dropped. Returning false lets Handler fall through to
     * its own handleMessage, which is empty for a plain Handler.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_ROTATE_SUCCESS:
                showSwitchRotateSet(true);
                break;
            case MSG_SWITCH_ROTATE_FAILED:
                showSwitchRotateSet(false);
                break;
            case MSG_SWITCH_PREVIEW_SUCCESS:
                showSwitchPreviewSet(true);
                break;
            case MSG_SWITCH_PREVIEW_FAILED:
                showSwitchPreviewSet(false);
                break;
            case MSG_SWITCH_WATERMARK_SUCCESS:
                showSwitchWatermark(true);
                break;
            case MSG_SWITCH_WATERMARK_FAILED:
                showSwitchWatermark(false);
                break;
            case MSG_SET_DAY_NIGHT_MODE_SUCCESS:
                showSetDayNightMode(true);
                break;
            case MSG_SET_DAY_NIGHT_MODE_FAILED:
                showSetDayNightMode(false);
                break;
            case MSG_SET_TIMING_SUCCESS:
                showSetTiming(true);
                break;
            case MSG_SET_TIMING_FAILED:
                showSetTiming(false);
                break;
            case MSG_SET_IMAGE_SUCCESS:
                showSetImage(true);
                break;
            case MSG_SET_IMAGE_FAILED:
                showSetImage(false);
                break;
            case MSG_SET_RATE_SUCCESS:
                showSetRate(true);
                break;
            case MSG_SET_RATE_FAILED:
                showSetRate(false);
                break;
            case MSG_SET_RESOLUTION_SUCCESS:
                showSetResolution(true);
                break;
            case MSG_SET_RESOLUTION_FAILED:
                showSetResolution(false);
                break;
            case MSG_SET_VIEW_MODE_SUCCESS:
                showSetViewMode(true);
                break;
            case MSG_SET_VIEW_MODE_FAILED:
                showSetViewMode(false);
                break;
        }
        return false;
    });
    /**
     * Expose the day-night selection and its option list, both filled by initData, to code that
     * holds this activity.
     */
    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    /**
     * Bottom sheets for rate, view mode and resolution. Each is built on first use and kept, so
     * later openings only refresh the checked item.
     */
    private BottomDialogView listImageDialogView;
    private BottomDialogView listViewModeDialogView;
    private BottomDialogView listResolutionDialogView;

    /**
     * Time of the last accepted day-night item click, used for a 500 ms guard. A click within 500
     * ms of the previous accepted one is ignored and does not update this value.
     */
    private long millis = 0;
    /**
     * Day-night capability level, derived the same way in initData and initView from getDnm() and,
     * when positive, the getDnm2() bits. Values 2 to 5 select full-color calls and titles, 1
     * selects plain day-night, and 0 or less hides the row.
     */
    private int dnm;
    private LinearLayout pair_image_setting_layout;
    private LinearLayout single_image_setting_layout;
    private LinearLayout ll_image_single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView. initView binds the lists and selection fields that
        // initData fills, such as settingItemInfoList, and it hides the image-quality row while
        // settingImageItemInfoList is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_setting);
        initData();
        initView();
    }

    /**
     * Set in initData to true unless the 12-hour preference reads 1. It picks the time picker's
     * clock style and whether initTimeing converts times to AM/PM.
     */
    private boolean is24Hours = false;//false为12小时制

    @Override
    public void initView() {
        super.initView();
        // Without camera info no view is looked up or wired; initData has already called finish()
        // in that case.
        CameraInfo mCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (null == mCameraInfo) return;
        setTitle(getResources().getString(R.string.device_setting_image));
        mLayoutNoGitter = findViewById(R.id.layout_no_gitter);
        mLayoutRotate = findViewById(R.id.layout_rotate);
        mSwitchRotate = findViewById(R.id.switch_rotate);
        mLayoutDayNight = findViewById(R.id.layout_day_night);
        // With the new settings UI the day-night row reference points at layout_day_night2 for
        // visibility changes, while the click listener further down is still set on
        // layout_day_night.
        if(CustomUiManager.isNewSettingUI()) {
            mLayoutDayNight = findViewById(R.id.layout_day_night2);
        }
        mTittleDayNight = findViewById(R.id.tittle_day_night);
        mDayNightValue = findViewById(R.id.day_night_value);
        mArrowDayNight = findViewById(R.id.arrow_day_night);
        imageModeV = findViewById(R.id.v_mode);
        mGroup4 = findViewById(R.id.group4);
        mLayoutRealTimeVideoFrameRate = findViewById(R.id.layout_real_time_video_frame_rate);
        mTvRealTimeVideoFrameRate = findViewById(R.id.tv_real_time_video_frame_rate);
        mLayoutFullTimeRecordingFrameRate = findViewById(R.id.layout_full_time_recording_frame_rate);
        mTvFullTimeRecordingFrameRate = findViewById(R.id.tv_full_time_recording_frame_rate);
        mLayoutEncodeMode = findViewById(R.id.layout_encode_mode);
        mTvH265 = findViewById(R.id.tv_h265);
        mLayoutWatermark = findViewById(R.id.layout_watermark);
        mSwitchWatermark = findViewById(R.id.switch_watermark);
        tvDayNight = findViewById(R.id.tv_day_night);
        recyclerView = findViewById(R.id.recycler_view);
        mLlTimingMode = findViewById(R.id.ll_timing_mode);
        mStartTime = findViewById(R.id.start_time);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mEndTime = findViewById(R.id.end_time);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mTvStartTime2 = findViewById(R.id.tv_start_time2);
        mTvEndTime2 = findViewById(R.id.tv_end_time2);
        mLayoutImageQuality = findViewById(R.id.layout_image_quality);
        mSeekBarImageSensitivity = findViewById(R.id.seek_bar_image_sensitivity);
        mLayoutLevelNumberSensitivity = findViewById(R.id.layout_level_number_sensitivity);
        mLayoutImageRate = findViewById(R.id.layout_image_rate);
        mTvImageRate = findViewById(R.id.tv_image_rate);
        mLayoutViewMode = findViewById(R.id.layout_view_mode);
        mTvViewMode = findViewById(R.id.tv_view_mode);
        mLayoutTimeBg = findViewById(R.id.layout_time_bg);
        mSwitchTimeBg = findViewById(R.id.switch_time_bg);
        mLayoutStrongNightEye = findViewById(R.id.layout_strong_night_eye);
        mSwitchStrongNightEye = findViewById(R.id.switch_strong_night_eye);
        mLlayoutHeadFrame = findViewById(R.id.layout_head_frame);
        mSwitchHeadFrame = findViewById(R.id.switch_head_frame);
        mLayoutStrongStaticEye = findViewById(R.id.layout_strong_static_eye);
        mSwitchStrongStaticEye = findViewById(R.id.switch_strong_static_eye);
        mLayoutResolution = findViewById(R.id.layout_resolution);
        mTvResolution = findViewById(R.id.tv_resolution);
        mTvImageQualityTip = findViewById(R.id.tv_image_quality_tip);

        // The quality tip is made visible only when isFenrofen() is true; otherwise its layout
        // default stands.
        if (CustomUiManager.isFenrofen()){
            mTvImageQualityTip.setVisibility(View.VISIBLE);
        }
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.view_pager);
        pair_image_setting_layout = findViewById(R.id.pair_image_setting_layout);
        single_image_setting_layout = findViewById(R.id.single_image_setting_layout);
        ll_image_single = findViewById(R.id.ll_image_single);

        //去闪烁
        if (mCameraInfo.getFlk() > 0) {
            // Shown for a positive getFlk() and opens NoGlitterActivity; NoDoubleClickUtil filters
            // out rapid repeat taps.
            mLayoutNoGitter.setVisibility(View.VISIBLE);
            mLayoutNoGitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        startActivity(new Intent(ImageSettingActivity.this, NoGlitterActivity.class));
                    }
                }
            });
        } else {
            mLayoutNoGitter.setVisibility(View.GONE);
        }
        //视频编码选项
        if (mCameraInfo.getVec() <= 0) {
            // Hidden when getVec() is zero or negative. initStatus fills the H265 or H264 text
            // only while this row is visible.
            mLayoutEncodeMode.setVisibility(View.GONE);
        } else {
            mLayoutEncodeMode.setVisibility(View.VISIBLE);
        }

        //视图模式选项
        if (mCameraInfo.getCns() > 0){
            mLayoutViewMode.setVisibility(View.VISIBLE);
        }else{
            mLayoutViewMode.setVisibility(View.GONE);
        }


        //画面方向选项
        if (mCameraInfo.getVer() >= 6) {
            // From getVer() 6 onward only getFlp() decides. Zero or less hides the rotate row;
            // otherwise the row keeps its layout visibility.
            if (mCameraInfo.getFlp() <= 0) {
                mLayoutRotate.setVisibility(View.GONE);
            }
        } else {//老版本按设备类型和型号判断
            // Older cameras hide the rotate row for device type IDs 4 and 6.
            if (mCameraInfo.getDevTypeID() == 4 || mCameraInfo.getDevTypeID() == 6) {
                mLayoutRotate.setVisibility(View.GONE);
            }
            String tp = mCameraInfo.getTp();
            // Compares the four characters that end two places before the end of tp. For tp
            // "AB040201" (length 8), substring(2, 6) is "0402", so the row is hidden. Strings
            // shorter than six characters skip the check, which keeps substring in range.
            if (tp != null && tp.length() >= 6 && "0402".equals(tp.substring(tp.length() - 6, tp.length() - 2))) {
                mLayoutRotate.setVisibility(View.GONE);
            }
        }

        //日夜模式的显示
        int mDn2 = mCameraInfo.getDnm2();
        // Mirrors the dnm reduction in initData so that this row and its title match the option
        // list built there. Bit 32 is not read here.
        dnm = mCameraInfo.getDnm();
        if (mDn2 > 0) {
            if (1 == (mDn2 & 1)) {
                dnm = 1;
            }
            if (2 == (mDn2 & 2)) {
                dnm = 2;
            }
            if (4 == (mDn2 & 4)) {
                dnm = 3;
            }
            if (16 == (mDn2 & 16)) {
                dnm = 5;
            }
        }
        // dnm 0 or less hides the day-night row and the v_mode view, 1 keeps the default title,
        // and 2 to 5 switch the title to full-color mode.
        if (dnm <= 0) {
            mLayoutDayNight.setVisibility(View.GONE);
            imageModeV.setVisibility(View.GONE);
        } else if (dnm == 1) {
            mLayoutDayNight.setVisibility(View.VISIBLE);
            imageModeV.setVisibility(View.VISIBLE);
        } else if (dnm == 2 || dnm == 3 || dnm == 4 || dnm == 5) {//全彩模式
            mLayoutDayNight.setVisibility(View.VISIBLE);
            mTittleDayNight.setText(getString(R.string.com_device_full_color_mode));
            imageModeV.setVisibility(View.VISIBLE);
        }

        //处理属性值sbf，含fps时支持实时视频帧率
        if (!TextUtils.isEmpty(mCameraInfo.getSbf())) {
            // A parse failure is printed and leaves isSupportRealTime false, so a malformed sbf
            // hides the real-time frame-rate row.
            try {
                BaseJSONObject obj = new BaseJSONObject(mCameraInfo.getSbf());
                BaseJSONObject baseJSONObject = obj.optBaseJSONObject("fps");
                // Only a non-null fps object with non-empty text turns real-time support on.
                if (baseJSONObject != null && !TextUtils.isEmpty(baseJSONObject.toString())) {
                    isSupportRealTime = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //实时视频帧率
        if (!isSupportRealTime) {
            mLayoutRealTimeVideoFrameRate.setVisibility(View.GONE);
        }

        //全时录像帧率
        if (!isSupportFullTime && !isSupportRealTime) {
            // mGroup4 is hidden only when neither frame-rate flag is set.
            mGroup4.setVisibility(View.GONE);
        } else {
            mGroup4.setVisibility(View.VISIBLE);
        }

        //水印
        if (mCameraInfo.getLgo() > 0) {
            mLayoutWatermark.setVisibility(View.VISIBLE);
        } else {
            mLayoutWatermark.setVisibility(View.GONE);
        }


        //画面翻转
        mSwitchRotate.setOnCheckedChangeListener((view, isChecked) -> {
            // Sends 1 for checked and 0 for unchecked. The loading view stays up until the
            // handler's show method dismisses it.
            if (view.isEnabled()) {
                showLoading();
                switchRotate(isChecked ? 1 : 0);
            }
        });

        // Opens DayNightActivity with an empty bundle under request code 54. onActivityResult
        // ignores the code and refreshes on any RESULT_OK.
        findViewById(R.id.layout_day_night).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                start2ActivityForResult(DayNightActivity.class, bundle, 54);
            }
        });

        mLayoutEncodeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // H265Activity, like the frame-rate screens, receives this activity's own intent
                // extras unchanged.
                start2ActivityForResult(H265Activity.class, getIntent().getExtras(), 54);
            }
        });

        // The preview row exists only when FenrofenDeviceUtil reports support for preview control.
        // Otherwise previewSwitch stays null, and initPreviewStatus is reached only from this
        // branch or showSwitchPreviewSet.
        if (FenrofenDeviceUtil.isSupportControlRealTimePreview(mCameraInfo)) {
            findViewById(R.id.tv_preview_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_preview).setVisibility(View.VISIBLE);
            previewSwitch = findViewById(R.id.switch_preview);
            previewSwitch.setOnCheckedChangeListener((view, isChecked) -> {
                // A request is sent only when isUserTouch() returns true. The other switches here
                // check isEnabled() instead.
                if (previewSwitch.isUserTouch()) {
                    showLoading();
                    switchPreview(isChecked ? 1 : 0);
                }
            });
            initPreviewStatus();
        }

        // The quality row needs both a positive getVdq() and the level list from initData. That
        // list stays null when no cached DeviceParams existed, which hides the row.
        if (mCameraInfo.getVdq() > 0 && settingImageItemInfoList != null) {//画面质量
            mLayoutImageQuality.setVisibility(View.VISIBLE);
            initImageLevel();
            mSeekBarImageSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Nothing is sent while dragging. On release, dealMultiLevel snaps the bar to
                    // a level boundary and sends that level.
                    int progress = seekBar.getProgress();
                    dealMultiLevel(progress);
                }
            });
        } else {
            mLayoutImageQuality.setVisibility(View.GONE);
        }

        // This listener is set even when the row is hidden. It opens the view-mode sheet, which
        // asks for confirmation before sending.
        mLayoutViewMode.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showViewModeListDialog();
            }
        });

        // Shown for a positive getSbt(); its choices come from the sbt bits that initData decoded.
        if (mCameraInfo.getSbt() > 0) {
            mLayoutImageRate.setVisibility(View.VISIBLE);
            mLayoutImageRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showImageListDialog();
                    }
                }
            });
        } else {
            mLayoutImageRate.setVisibility(View.GONE);
        }

        //时间和文字背景
        if (mCameraInfo.getObe() > 0) {
            mLayoutTimeBg.setVisibility(View.VISIBLE);
        } else {
            mLayoutTimeBg.setVisibility(View.GONE);
        }
        //夜视增强
        if (mCameraInfo.getNvh() > 0) {
            mLayoutStrongNightEye.setVisibility(View.VISIBLE);
        } else {
            mLayoutStrongNightEye.setVisibility(View.GONE);
        }
        //静止画面增强
        if (mCameraInfo.getShs() > 0) {
            mLayoutStrongStaticEye.setVisibility(View.VISIBLE);
        } else {
            mLayoutStrongStaticEye.setVisibility(View.GONE);
        }
        //分辨率
        if (!AppUtil.isNullJSONObject(mCameraInfo.getRns())) {
            // Shown when AppUtil finds getRns() not empty; its choices are the entries initData
            // read from the same JSON.
            mLayoutResolution.setVisibility(View.VISIBLE);
            mLayoutResolution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showResolutionListDialog();
                    }
                }
            });
        } else {
            mLayoutResolution.setVisibility(View.GONE);
        }
        //婴儿头部框
        if (mCameraInfo.getHrt() > 0) {
            mLlayoutHeadFrame.setVisibility(View.VISIBLE);
        } else {
            mLlayoutHeadFrame.setVisibility(View.GONE);
        }

        // The frame-rate screens come back through onActivityResult, where RESULT_OK makes
        // initStatus rewrite the fps text from the cache.
        mLayoutRealTimeVideoFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2ActivityForResult(RealTimeVideoFrameRateActivity.class, getIntent().getExtras(), 54);
                }
            }
        });

        mLayoutFullTimeRecordingFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2ActivityForResult(FullTimeVideoFrameRateActivity.class, getIntent().getExtras(), 54);
                }
            }
        });

        // The watermark, time-background, night-eye, static-eye and head-frame switches all report
        // through the watermark message pair, so each result ends in showSwitchWatermark and a
        // full initStatus redraw.
        mSwitchWatermark.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                switchWatermark(isChecked ? 1 : 0);
            }
        });

        mSwitchTimeBg.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                setTimeBgSwitch(isChecked ? 1 : 0);
            }
        });

        mSwitchStrongNightEye.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                setNightEyeStrongSwitch(isChecked ? 1 : 0);
            }
        });

        mSwitchStrongStaticEye.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                setStaticEyeStrongSwitch(isChecked ? 1 : 0);
            }
        });

        mSwitchHeadFrame.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                setHeadFrame(isChecked ? 1 : 0);
            }
        });

        // Shows or hides the timing rows from the selected day-night value before the list is
        // bound.
        initTimeing();

        // The adapter is given the current selection at construction; showSetDayNightMode later
        // hands it the new one through setItem.
        itemSelectAdapter = new ItemSelectTwoAdapter(this, settingItemInfo);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical);
        dividerItemDecoration.setDrawable(mDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A click within 500 ms of the last accepted one is ignored. The timestamp lives in
            // millis on this activity, not in NoDoubleClickUtil.
            if (System.currentTimeMillis() - millis < 500) {
                return;
            }
            millis = System.currentTimeMillis();
            showLoading();
            // The clicked item becomes the selection only after the device confirms, inside the
            // success callback of setDayNightMode.
            setDayNightMode(adapter.getItem(position));
        });

        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // currentStartTime comes from the cached timing info through initTimeing. A
                    // value that does not split into exactly two parts on ':' gives a toast
                    // instead of a picker.
                    String[] startTime = currentStartTime.split(":");
                    if (startTime.length != 2) {
                        CommonUtils.showToast(R.string.toast_open_time_error);
                        return;
                    }
                    TimePickerDialog dialog = new TimePickerDialog(ImageSettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Builds the new time as an unpadded hour, a colon and a two-digit
                            // minute; hour 9 and minute 5 give "9:05". The current end time is
                            // sent unchanged with it.
                            String startTime = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                            showLoading();
                            setTiming(startTime, currentEndTime);
                        }
                    }, AppUtil.toInt(startTime[0]), AppUtil.toInt(startTime[1]), is24Hours);
                    dialog.show();
                }
            }
        });

        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String[] endTime = currentEndTime.split(":");
                    if (endTime.length != 2) {
                        CommonUtils.showToast(R.string.toast_end_time_error);
                        return;
                    }
                    TimePickerDialog dialog = new TimePickerDialog(ImageSettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Mirror of the start picker: the picked end time is sent with the
                            // current start time, and its hour keeps no leading zero.
                            String endTime = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                            showLoading();
                            setTiming(currentStartTime, endTime);
                        }
                    }, AppUtil.toInt(endTime[0]), AppUtil.toInt(endTime[1]), is24Hours);
                    dialog.show();
                }
            }
        });
        // With independent per-lens settings, the paired layout with tabs is shown and the
        // single-lens section is hidden.
        if (FenrofenDeviceUtil.isIndependentSettings(mCameraInfo)){
            pair_image_setting_layout.setVisibility(View.VISIBLE);
            single_image_setting_layout.setVisibility(View.GONE);
            ll_image_single.setVisibility(View.GONE);

            // The first entry of the BfcInfo list replaces getBfcInfo's result whenever the list
            // is not empty.
            BfcInfo selectBfcInfo = FenrofenDeviceUtil.getBfcInfo(mCameraInfo);
            List<BfcInfo> bfcInfoList = FenrofenDeviceUtil.getBfcInfoList(mCameraInfo);
            if (!bfcInfoList.isEmpty()){
                selectBfcInfo = bfcInfoList.get(0);
            }
            // Here a positive BfcInfo capability hides the single-camera row. This is the reverse
            // of the CameraInfo checks above, which show a row for a positive value.
            if (selectBfcInfo.getFlp() > 0) {
                mLayoutRotate.setVisibility(View.GONE);
            }

            if (selectBfcInfo.getVdq() > 0) {//画面质量
                mLayoutImageQuality.setVisibility(View.GONE);
            }

            if (selectBfcInfo.getSbt() > 0) {
                mLayoutImageRate.setVisibility(View.GONE);
            }
            if (!AppUtil.isNullJSONObject(selectBfcInfo.getRns())) {
                mLayoutResolution.setVisibility(View.GONE);
            }
            // curIndex is 0 on first build; the page callback in initTabLayout keeps it in step
            // with the visible page.
            initTabLayout(curIndex);
        }else {
            pair_image_setting_layout.setVisibility(View.GONE);
            single_image_setting_layout.setVisibility(View.VISIBLE);
            ll_image_single.setVisibility(View.VISIBLE);
        }

        // Fills the switches and value texts from the cached DeviceParams after all rows and
        // listeners exist.
        initStatus();
    }

    @Override
    public void initData() {
        super.initData();
        if (null == settingItemInfo)
            settingItemInfo = new SettingItemInfo();
        if (null == settingItemInfoList)
            settingItemInfoList = new ArrayList<>();
        titleResList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        String[] tittles = new String[0];
        String[] descs = new String[0];
        // With no camera info the activity finishes and every list below stays unbuilt; initView
        // then returns early on the same check.
        CameraInfo mCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (null == mCameraInfo) {
            finish();
            return;
        }
        // Fragments the FragmentManager already holds, such as ones restored after recreation, are
        // offered to addFragment for reuse. When the activity is finishing, an empty list is used
        // instead.
        List<Fragment> cache = !isFinishing() ? getSupportFragmentManager().getFragments() : Collections.emptyList();
        if (FenrofenDeviceUtil.isIndependentSettings(mCameraInfo)){
            ArrayList<ClnInfo> clnInfoList = FenrofenDeviceUtil.getClnInfo(mCameraInfo);
            // Without ClnInfo entries two pages are built, indices 0 and 1, with null BfcInfo.
            // Only their titles depend on the msc JSON.
            if (clnInfoList.isEmpty()) {
                String msc = mCameraInfo.getMsc();
                boolean ptz2 = false;
                try {
                    // Any element of the msc array with a positive ptz2 switches to the moving and
                    // fixed lens titles. A parse error is printed and leaves ptz2 false, which
                    // gives the shot 1 and shot 2 titles.
                    BaseJSONArray baseJSONArray = new BaseJSONArray(msc);
                    for (int i = 0; i < baseJSONArray.length(); i++) {
                        BaseJSONObject baseJSONObject = baseJSONArray.getJSONObject(i);
                        if (baseJSONObject.has("ptz2") && baseJSONObject.optInt("ptz2") > 0){
                            ptz2 = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (ptz2){
                    titleResList.add(R.string.device_moving_camera);
                    addFragment(ImageSettingFragment.class, 0, mCameraInfo, null, cache);
                    titleResList.add(R.string.device_fixed_lens);
                    addFragment(ImageSettingFragment.class, 1, mCameraInfo, null, cache);
                }else {
                    titleResList.add(R.string.device_shot_1);
                    addFragment(ImageSettingFragment.class, 0, mCameraInfo, null, cache);
                    titleResList.add(R.string.device_shot_2);
                    addFragment(ImageSettingFragment.class, 1, mCameraInfo, null, cache);
                }
            } else {
                // With ClnInfo but an empty bfc2, the two fixed pages are built as above.
                // Otherwise one title is added per ClnInfo and one page per BfcInfo whose vId
                // matches it.
                if (TextUtils.isEmpty(mCameraInfo.getBfc2())){
                    titleResList.add(R.string.device_moving_camera);
                    addFragment(ImageSettingFragment.class, 0, mCameraInfo, null, cache);
                    titleResList.add(R.string.device_fixed_lens);
                    addFragment(ImageSettingFragment.class, 1, mCameraInfo, null, cache);
                }else {
                    for (int i = 0; i < clnInfoList.size(); i++) {
                        ClnInfo clnInfo = clnInfoList.get(i);
                        Integer pageTitle = getCameraIndexName(clnInfo);
                        titleResList.add(pageTitle);
                            // The BfcInfo list is fetched again for each ClnInfo. A ClnInfo with
                            // no matching vId adds a title but no page, and several matches add
                            // several pages, so the title and page counts follow different rules.
                            List<BfcInfo> bfcInfoList = FenrofenDeviceUtil.getBfcInfoList(mCameraInfo);
                        for (int j = 0; j < bfcInfoList.size(); j++) {
                            BfcInfo bfcInfo = bfcInfoList.get(j);
                            if (Objects.equals(clnInfo.getvId(), bfcInfo.getvId())) {
                                // The page index passed to newInstance is the lens vId, not the
                                // loop position.
                                addFragment(ImageSettingFragment.class, clnInfo.getvId(), mCameraInfo, bfcInfo, cache);
                            }
                        }
                    }
                }
            }
        }
        //日夜模式的显示
        int mDn2 = mCameraInfo.getDnm2();
        dnm = mCameraInfo.getDnm();
        boolean isHash32bit = false;
        // Each matching bit overwrites dnm, and the checks run upward, so the highest set bit
        // among 1, 2, 4 and 16 decides. For mDn2 = 6, bit 2 gives 2 and bit 4 then gives 3. For
        // mDn2 = 0, getDnm() is kept. Bit 32 only sets isHash32bit.
        if (mDn2 > 0) {
            if (1 == (mDn2 & 1)) {
                dnm = 1;
            }
            if (2 == (mDn2 & 2)) {
                dnm = 2;
            }
            if (4 == (mDn2 & 4)) {
                dnm = 3;
            }
            if (16 == (mDn2 & 16)) {
                dnm = 5;
            }
            if (32 == (mDn2 & 32)) {
                isHash32bit = true;
            }
        }
        // dnm picks parallel title and description arrays; with bit 32 set, dnm 5 switches to the
        // _3_2 variants. Any other dnm leaves both arrays empty, so the loop below adds no items.
        if (dnm == 1) {
            tittles = getResources().getStringArray(R.array.day_night_mode);
            descs = getResources().getStringArray(R.array.day_night_mode_des);
        } else if (dnm == 2) {
            tittles = getResources().getStringArray(R.array.full_color_mode);
            descs = getResources().getStringArray(R.array.full_color_mode_des);
        } else if (dnm == 3) {
            tittles = getResources().getStringArray(R.array.full_color_mode2);
            descs = getResources().getStringArray(R.array.full_color_mode_des2);
        } else if (dnm == 4) {
            tittles = getResources().getStringArray(R.array.full_color_mode4);
            descs = getResources().getStringArray(R.array.full_color_mode_des4);
        } else if (dnm == 5) {
            tittles = getResources().getStringArray(R.array.full_color_mode3);
            descs = getResources().getStringArray(R.array.full_color_mode_des3);
            if (isHash32bit) {
                tittles = getResources().getStringArray(R.array.full_color_mode3_2);
                descs = getResources().getStringArray(R.array.full_color_mode_des3_2);
            }
        }
        // Item values come from a separate array chosen by the same dnm; dnm 1 and 2 share
        // day_night_mode_value. The loop indexes values and descs by title position, so each
        // chosen array must be at least as long as the titles.
        int[] values = getResources().getIntArray(R.array.day_night_mode_value);
        if (dnm == 3) {
            values = getResources().getIntArray(R.array.day_night_mode_value2);
        } else if (dnm == 4) {
            values = getResources().getIntArray(R.array.day_night_mode_value4);
        } else if (dnm == 5) {
            values = getResources().getIntArray(R.array.day_night_mode_value3);
            if (isHash32bit) {
                values = getResources().getIntArray(R.array.day_night_mode_value3_2);
            }
        }
        for (int i = 0; i < tittles.length; i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(values[i]);
            settingItemInfo.setName(tittles[i]);
            settingItemInfo.setDes(descs[i]);
            // Only the item whose title equals the black night-vision shimmer string gets a second
            // description.
            if (tittles[i].equals(getString(R.string.device_black_night_vision_shimmer))) {
                settingItemInfo.setDes2(getString(R.string.device_black_night_vision_shimmer_des2));
            }
            settingItemInfoList.add(settingItemInfo);
        }
        if (mDn2 > 0) {
            // Bit 8 appends a timing item with value MODE_TIMING after the array items.
            if (8 == (mDn2 & 8)) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(MODE_TIMING);
                settingItemInfo.setName(getString(R.string.com_timing_mode));
                settingItemInfo.setDes(getString(R.string.com_timing_mode_des));
                settingItemInfoList.add(settingItemInfo);
            }
            // Bit 32 appends the AI full-color item unless dnm is 5; for dnm 5 the same bit picked
            // the _3_2 arrays above instead.
            if (dnm != 5 && isHash32bit) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(MODE_AI_FULL_COLOR);
                settingItemInfo.setName(getString(R.string.device_ai_full_color_mode_des_light));
                settingItemInfo.setDes(getString(R.string.device_ai_full_color_mode_des_light_des));
                settingItemInfoList.add(settingItemInfo);
            }
        }
        // Everything after this needs the cached DeviceParams. With none the method returns here,
        // leaving is24Hours false and the quality, rate, resolution and view-mode fields null.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (null == deviceParams) {
            return;
        }
        // Full-color cameras take the selection from getFullColorMode(), others from
        // getDayNightMode(). Only the value is set, so the name stays empty until a successful
        // change replaces the object.
        if (dnm == 2 || dnm == 3 || dnm == 4 || dnm == 5) {
            settingItemInfo.setValue(deviceParams.getFullColorMode());
        } else {
            settingItemInfo.setValue(deviceParams.getDayNightMode());
        }

        is24Hours = PreferenceUtils.getInstance().init(this).getOpen12HourFormat() != 1;

        //处理画面质量属性。
        if (mCameraInfo.getVdq() > 0) {
            int mVdq = mCameraInfo.getVdq();
            // Level count starts at 3 and becomes 9 when bit 2 is clear; then bits 4 through 128
            // override it upward, so the highest set bit wins. vdq = 10 (bits 2 and 8) gives 5
            // levels, and vdq = 1 gives 9.
            int maxTemp = 3;
            if (2 != (mVdq & 2)) {
                maxTemp = 9;
            }
            //支持4档
            if (4 == (mVdq & 4)) {
                maxTemp = 4;
            }
            //支持5档
            if (8 == (mVdq & 8)) {
                maxTemp = 5;
            }
            //支持6档
            if (16 == (mVdq & 16)) {
                maxTemp = 6;
            }
            //支持7档
            if (32 == (mVdq & 32)) {
                maxTemp = 7;
            }
            //支持8挡
            if (64 == (mVdq & 64)) {
                maxTemp = 8;
            }
            //支持9挡
            if (128 == (mVdq & 128)) {
                maxTemp = 9;
            }
            settingImageItemInfo = new SettingItemInfo();
            settingImageItemInfoList = new ArrayList<>();
            // Level i has value i and name i + 1, so 5 levels are values 0 to 4 labelled "1" to
            // "5". If the cached quality matches no level, settingImageItemInfo stays the blank
            // item.
            for (int i = 0; i < maxTemp; i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(i);
                settingItemInfo.setName(i + 1 + "");
                settingImageItemInfoList.add(settingItemInfo);
                if (deviceParams.getImageQuality() == settingItemInfo.getValue()) {
                    settingImageItemInfo = settingItemInfo;
                }
            }
        }

        //处理码率
        if (mCameraInfo.getSbt() > 0) {
            settingRateItemInfo = new SettingItemInfo();
            settingRateItemInfoList = new ArrayList<>();
            List<String> types = new ArrayList<>();
            List<Integer> values1 = new ArrayList<>();
            // Each set sbt bit adds one bitrate. Bits are tested from low to high, so the list is
            // ascending; sbt = 6 gives 512 and 640.
            int mVdq = mCameraInfo.getSbt();
            if (1 == (mVdq & 1)) {
                types.add("256");
                values1.add(256);
            }
            if (2 == (mVdq & 2)) {
                types.add("512");
                values1.add(512);
            }
            if (4 == (mVdq & 4)) {
                types.add("640");
                values1.add(640);
            }
            if (8 == (mVdq & 8)) {
                types.add("896");
                values1.add(896);
            }
            if (16 == (mVdq & 16)) {
                types.add("1024");
                values1.add(1024);
            }
            if (32 == (mVdq & 32)) {
                types.add("1280");
                values1.add(1280);
            }
            if (64 == (mVdq & 64)) {
                types.add("1536");
                values1.add(1536);
            }
            if (128 == (mVdq & 128)) {
                types.add("1792");
                values1.add(1792);
            }
            if (256 == (mVdq & 256)) {
                types.add("2048");
                values1.add(2048);
            }
            if (512 == (mVdq & 512)) {
                types.add("3072");
                values1.add(3072);
            }
            if (1024 == (mVdq & 1024)) {
                types.add("4096");
                values1.add(4096);
            }

            // The selection is the entry whose value equals getImageRate(); with no match it stays
            // the blank item created above.
            for (int i = 0; i < types.size(); i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(values1.get(i));
                settingItemInfo.setName(types.get(i));
                settingRateItemInfoList.add(settingItemInfo);
                if (deviceParams.getImageRate() == settingItemInfo.getValue()) {
                    settingRateItemInfo = settingItemInfo;
                }
            }
        }
        //处理显示分辨率(0:最高分辨率)
        if (!AppUtil.isNullJSONObject(mCameraInfo.getRns())) {
            // Keys of the rns object other than "0" become items in the object's iteration order,
            // each with the key as its int value and the JSON value as its name. Key "0" is held
            // back and added last as the max-resolution item, so when present it sits at the
            // bottom of the list.
            boolean firstValue = false;
            settingResolutionItemInfo = new SettingItemInfo();
            settingResolutionItemInfoList = new ArrayList<>();
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mCameraInfo.getRns(), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                if (key.equals("0")){
                    firstValue = true;
                }else {
                    SettingItemInfo settingItemInfo = new SettingItemInfo();
                    settingItemInfo.setValue(AppUtil.toInt(key, 0));
                    // JsonElement.toString() keeps the JSON quotes around a string, so a value of
                    // "720P" would print with quotes; the regex removes straight and curly quote
                    // marks and leaves 720P.
                    settingItemInfo.setName(value.toString().replaceAll("[\"‘’“”]", ""));
                    if (deviceParams.getDeviceResolution() == settingItemInfo.getValue()) {
                        settingResolutionItemInfo = settingItemInfo;
                    }
                    settingResolutionItemInfoList.add(settingItemInfo);
                }
            }
            if (firstValue){
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(0);
                settingItemInfo.setName(getString(R.string.com_max_resolution));
                if (deviceParams.getDeviceResolution() == settingItemInfo.getValue()) {
                    settingResolutionItemInfo = settingItemInfo;
                }
                settingResolutionItemInfoList.add(settingItemInfo);
            }
        }

        // The view-mode list always has two items, 0 for single vision and 1 for dual vision,
        // whatever the capability bits. The selection is the one matching getPreviewViewMode().
        settingViewModeItemInfo = new SettingItemInfo();
        settingViewModeItemInfoList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(i);
            settingItemInfo.setName(getString(i == 0 ? R.string.com_work_single_vision : R.string.com_work_dual_vision));
            settingViewModeItemInfoList.add(settingItemInfo);
            if (deviceParams.getPreviewViewMode() == settingItemInfo.getValue()) {
                settingViewModeItemInfo = settingItemInfo;
            }
        }
    }

    private ViewPager2 viewPager2;

    private List<Fragment> fragmentList;

    /**
     * Each pair holds a selection and its option list. The selection changes only inside a success
     * callback, so after a failure it still names the last confirmed value.
     */
    private SettingItemInfo settingRateItemInfo;
    private List<SettingItemInfo> settingRateItemInfoList;

    private SettingItemInfo settingViewModeItemInfo;
    private List<SettingItemInfo> settingViewModeItemInfoList;

    private SettingItemInfo settingResolutionItemInfo;
    private List<SettingItemInfo> settingResolutionItemInfoList;

    private SettingItemInfo settingImageItemInfo;
    private List<SettingItemInfo> settingImageItemInfoList;

    /**
     * Reuses the first cached fragment whose class matches and that is not already in
     * fragmentList. Only the class is compared; index and
     * bfcInfo are not. Otherwise it calls the static newInstance(int, CameraInfo, BfcInfo) by
     * reflection. If that throws, the error is printed and no page is added, so fragmentList can
     * end up shorter than titleResList.
     */
    private void addFragment(Class<?> fragmentClass, int index, CameraInfo cameraInfo, BfcInfo bfcInfo, List<Fragment> cache) {
        Fragment fragment = null;
        // The reuse check compares the exact runtime class, so a subclass instance is not matched.
        for (Fragment f : cache) {
            if (f.getClass() == fragmentClass && !fragmentList.contains(f)) {
                fragment = f;
                break;
            }
        }
        if (null == fragment) {
            try {
                // getMethod finds only public methods, and invoke with a null target works only
                // for a static method, so newInstance must be public static with exactly these
                // three parameter types.
                Method newInstance = fragmentClass.getMethod("newInstance", int.class, CameraInfo.class, BfcInfo.class);

                fragment = (Fragment) newInstance.invoke(null, index, cameraInfo, bfcInfo);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (null != fragment) {
            fragmentList.add(fragment);
        }
    }

    /**
     * String resource IDs of the tab titles in page order; initData fills it and the navigator
     * adapter reads it.
     */
    private List<Integer> titleResList;

    /**
     * Maps ClnInfo.getName() values 1 to 4 to title resources; any other value returns 0.
     */
    public static Integer getCameraIndexName(ClnInfo info) {
        int pageTitleRes = 0;
        int type = info.getName();
        switch (type) {
            case 1:
                pageTitleRes = R.string.device_fixed_lens;
                break;
            case 2:
                pageTitleRes = R.string.device_moving_camera;
                break;
            case 3:
                pageTitleRes = R.string.com_camera_wide_angle_lens;
                break;
            case 4:
                pageTitleRes = R.string.com_camera_close_up;
                break;
        }
        return pageTitleRes;
    }

    private MagicIndicator magicIndicator;
    /**
     * Builds the tab strip for the paired layout and links it to viewPager2. Tapping a tab changes
     * the page, and the page callback forwards scroll and selection events to magicIndicator. The
     * tab count comes from titleResList and the pages from fragmentList.
     */
    private void initTabLayout(int initTab) {
        int selectTxCol = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        int unselectTxCol = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        int indicatorCol = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the width; the containers below then use MATCH_PARENT
        // instead of WRAP_CONTENT.
        commonNavigator.setAdjustMode(true);
        int i = UIUtil.dip2px(this, 5);
        commonNavigator.setLeftPadding(i);
        commonNavigator.setRightPadding(i);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFontPagerTitleView colorFlipPagerTitleView = new ColorFontPagerTitleView(context);
                colorFlipPagerTitleView.setSelectedTxtBold(false);
                colorFlipPagerTitleView.setNormalColor(unselectTxCol);
                colorFlipPagerTitleView.setSelectedColor(indicatorCol);
                colorFlipPagerTitleView.setNormalSpSize(15);
                colorFlipPagerTitleView.setSelectedSpSize(15);
                // Side padding is 40 dp when the language type is "zh" and 30 dp otherwise.
                double dipNum = "zh".equals(CommonUtils.getLangType(ImageSettingActivity.this)) ? 40 : 30;
                colorFlipPagerTitleView.setPaddingRelative(UIUtil.dip2px(context, dipNum), 0, UIUtil.dip2px(context, dipNum), 0);
                colorFlipPagerTitleView.setText(titleResList.get(index));
                colorFlipPagerTitleView.setTypeface(null, Typeface.BOLD);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager2.setCurrentItem(index);
                    }
                });
                colorFlipPagerTitleView.setBackgroundResource(R.drawable.sel_bg_main_msg_navigation_item);
                ColorFontPagerTitleViewGroup container = new ColorFontPagerTitleViewGroup(context);

                LinearLayout.LayoutParams containerParams = commonNavigator.isAdjustMode() ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) :
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                container.addView(colorFlipPagerTitleView, containerParams);
                int dpToPx = DisplayUtil.dpToPx(context, 5);
                containerParams.setMargins(0, dpToPx, 0, dpToPx);
                return container;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(indicatorCol);
                // UI type 17 and isArenti() builds get a wrap-content line, and type 16 gets a
                // fixed 16 dp rounded line. Any other build returns null for the indicator.
                if (CustomUiManager.getUIType() == 17){
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setLineHeight(DisplayUtil.dip2px(context,6));
                    linePagerIndicator.setYOffset(DisplayUtil.dip2px(context,9));
                }else if (CustomUiManager.getUIType() == 16){
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context,1.5f));
                    linePagerIndicator.setLineWidth(DisplayUtil.dip2px(context, 16));
                }else if (CustomUiManager.isArenti()){
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setLineHeight(DisplayUtil.dip2px(context,3));
                }else {
                    linePagerIndicator = null;
                }
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Records the shown page so that a later initTabLayout call can start on it.
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Keeps up to five pages alive on each side of the current one. Swiping is off, so only
        // tab taps change pages.
        viewPager2.setOffscreenPageLimit(5);
        viewPager2.setUserInputEnabled(false);
        // The adapter receives fragmentList as initData built it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.setCurrentItem(initTab);
    }

    /**
     * Asks the SDK to set remote awake, 1 for on and 0 for off. The result comes back through the
     * preview message pair to showSwitchPreviewSet.
     */
    public void switchPreview(int status) {
        FenrofenUser.getInstance().setRemoteAwake(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_PREVIEW_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_PREVIEW_FAILED);
                }
            }
        });
    }

    /**
     * Sends the watermark value; the result reaches showSwitchWatermark through the watermark
     * pair.
     */
    public void switchWatermark(int status) {
        FenrofenUser.getInstance().setWatermarkSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * Sends the time-background value. No selection field is stored; the redraw reads the switch
     * state back from the cached DeviceParams.
     */
    public void setTimeBgSwitch(int status) {
        FenrofenUser.getInstance().setTimeBgSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * Night-eye counterpart of setTimeBgSwitch, using the same message pair.
     */
    public void setNightEyeStrongSwitch(int status) {
        FenrofenUser.getInstance().setNightEyeStrongSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * Static-eye counterpart of setTimeBgSwitch, using the same message pair.
     */
    public void setStaticEyeStrongSwitch(int status) {
        FenrofenUser.getInstance().setStaticEyeStrongSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * Head-frame counterpart of setTimeBgSwitch, using the same message pair.
     */
    public void setHeadFrame(int status) {
        FenrofenUser.getInstance().setBabyHeadFrame(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * On both outcomes the preview switch is set from the cached remote-awake value rather than
     * left at the user's choice.
     */
    public void showSwitchPreviewSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.device_remoteWakeup_setting_success_tip);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initPreviewStatus();
    }

    /**
     * Shared by five setters. On both outcomes initStatus rewrites every switch and text from the
     * cached DeviceParams.
     */
    public void showSwitchWatermark(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    /**
     * Null unless the camera supports preview control; initPreviewStatus passes it to setSwitch as
     * it is.
     */
    private SwitchButton previewSwitch;

    private void initPreviewStatus() {
        DeviceParams mDeviceParams = getCacheDeviceParams();
        if (null == mDeviceParams) return;
        // Only a cached value of exactly 1 counts as on.
        boolean remoteAwakeEnable = mDeviceParams.getRemoteAwakeAvailable() == 1;
        setSwitch(previewSwitch, remoteAwakeEnable);
    }

    /**
     * Sends mirror on or off; the result comes back through the rotate pair.
     */
    public void switchRotate(int status) {
        FenrofenUser.getInstance().setMirror(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_FAILED);
                }
            }
        });
    }

    /**
     * Like showSwitchWatermark, both outcomes end in a full initStatus redraw.
     */
    public void showSwitchRotateSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    /**
     * Redraws the rows that read straight from the cached DeviceParams, and the list-backed rows
     * from their selection fields. Makes no change when there is no cache.
     */
    private void initStatus() {
        DeviceParams mDeviceParams = getCacheDeviceParams();
        if (null == mDeviceParams) return;

        setSwitch(mSwitchRotate, mDeviceParams.getMirrorEnable() == 1);

        String[] mode = getResources().getStringArray(R.array.day_night_mode);
        String[] fullMode = getResources().getStringArray(R.array.full_color_mode2);
        // Full-color values 0 to 3 index full_color_mode2, 4 shows timing mode and 5 the
        // close-light text. Larger values leave both texts as they were.
        if (mDeviceParams.getFullColorMode() <= 3) {
            mDayNightValue.setText(fullMode[mDeviceParams.getFullColorMode()]);
            tvDayNight.setText(fullMode[mDeviceParams.getFullColorMode()]);
        } else if (mDeviceParams.getFullColorMode() == 4) {
            mDayNightValue.setText(getString(R.string.com_timing_mode));
            tvDayNight.setText(getString(R.string.com_timing_mode));
        } else if (mDeviceParams.getFullColorMode() == 5) {
            mDayNightValue.setText(getString(R.string.device_full_color_mode_close_light));
            tvDayNight.setText(getString(R.string.device_full_color_mode_close_light));
        }
        // Runs after the full-color block and overwrites mDayNightValue whenever getDayNightMode()
        // is 2 or less, using day_night_mode and setting tvDayNight to the choose-mode text. Above
        // 2, the timing text is set only if the full-color mode is 4.
        if (mDeviceParams.getDayNightMode() <= 2) {
            mDayNightValue.setText(mode[mDeviceParams.getDayNightMode()]);
            tvDayNight.setText(getString(R.string.com_choose_mode));
        } else if (mDeviceParams.getFullColorMode() == 4) {
            mDayNightValue.setText(getString(R.string.com_timing_mode));
            tvDayNight.setText(getString(R.string.com_timing_mode));
        }

        if (mLayoutEncodeMode.getVisibility() == View.VISIBLE) {
            if (mDeviceParams.getH265Enable() == 1) {
                mTvH265.setText("H265");
            } else {
                mTvH265.setText("H264");
            }
        }

        if (isSupportRealTime) {
            mTvRealTimeVideoFrameRate.setText(mDeviceParams.getFrameRate() + " fps");
        }
        if (isSupportFullTime) {
            // A full-time rate of 1 reads "1 fps"; any other value N reads "1/N fps", so 5 gives
            // "1/5 fps".
            String frameRate = mDeviceParams.getFullTimeFrameRate() == 1 ? mDeviceParams.getFullTimeFrameRate() + " fps" : "1/" + mDeviceParams.getFullTimeFrameRate() + " fps";
            mTvFullTimeRecordingFrameRate.setText(frameRate);
        }

        // Each switch is on only for a cached value of exactly 1.
        setSwitch(mSwitchWatermark, mDeviceParams.getLogoSwitch() == 1);
        setSwitch(mSwitchTimeBg, mDeviceParams.getTimeBg() == 1);
        setSwitch(mSwitchStrongNightEye, mDeviceParams.getNightEyeStrong() == 1);
        setSwitch(mSwitchStrongStaticEye, mDeviceParams.getStaticEyeStrong() == 1);
        setSwitch(mSwitchHeadFrame, mDeviceParams.getBabyHeadFrame() == 1);


        // List-backed rows use the selection fields set by initData or by the last success
        // callback, not the cache directly.
        if (settingRateItemInfo != null) {
            mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
        }
        if (settingResolutionItemInfo != null) {
            mTvResolution.setText(settingResolutionItemInfo.getName());
        }
        if (settingViewModeItemInfo != null) {
            mTvViewMode.setText(settingViewModeItemInfo.getName());
        }
    }

    /**
     * Single access point for the SDK's cached DeviceParams. initData, initStatus and
     * initPreviewStatus treat a null result as nothing to show.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any child screen that returns RESULT_OK triggers a
        // redraw from the cache.
        if (resultCode == RESULT_OK) {
            initStatus();
        }
    }

    /**
     * currentStartTime and currentEndTime hold the timing window as strings from the cache. The
     * pickers read them, and setTiming sends the pair with one side replaced.
     */
    private TextView mTvStartTime2;
    private String currentStartTime;
    private String currentEndTime;
    private TextView mTvEndTime2;
    /**
     * Index of the visible tab page, passed to initTabLayout as its first page.
     */
    private int curIndex = 0;

    /**
     * Shows the timing rows only when the selected item's value is MODE_TIMING, and then loads the
     * window from the cached timing info. In 24-hour display the raw strings are shown and the
     * AM/PM labels are hidden.
     */
    private void initTimeing() {
        if (settingItemInfo.getValue() == MODE_TIMING) {
            mLlTimingMode.setVisibility(View.VISIBLE);
            currentStartTime = getCacheDeviceParams().getTimingModeTimeInfo().getFrom();
            currentEndTime = getCacheDeviceParams().getTimingModeTimeInfo().getTo();

            int start = 0, end = 0;
            if (is24Hours){ //确定时间制式
                mTvStartTime.setText(currentStartTime);
                mTvEndTime.setText(currentEndTime);

                mTvStartTime2.setVisibility(View.GONE);
                mTvEndTime2.setVisibility(View.GONE);
            }else {
                mTvStartTime2.setVisibility(View.VISIBLE);
                mTvEndTime2.setVisibility(View.VISIBLE);

                // Only the hour parts are parsed; the minutes are reused as text.
                String[] startTime = currentStartTime.split(":");
                String[] endTime = currentEndTime.split(":");
                if (startTime.length == 2 && endTime.length == 2) {
                    start = AppUtil.toInt(startTime[0]);
                    end = AppUtil.toInt(endTime[0]);
                }
                // 12-hour display rule. Hours 13 to 23 are shown minus 12 with PM, so "18:30"
                // shows as "6:30" PM, and hour 12 stays 12 with PM. Hour 0 shows as 12 with AM,
                // and other lower hours keep the raw text with AM. If either string does
                // not split into two parts, start and end stay 0 and both show the raw text with
                // AM.
                if (start >= 12){
                    mTvStartTime.setText((start > 12 ? start - 12 : start) + ":" + startTime[1]);
                    mTvStartTime2.setText("PM");
                }else {
                    mTvStartTime.setText(start == 0 && startTime.length == 2 ? "12:" + startTime[1] : currentStartTime);
                    mTvStartTime2.setText("AM");
                }
                if (end >= 12){
                    mTvEndTime.setText((end > 12 ? end - 12 : end) + ":" + endTime[1]);
                    mTvEndTime2.setText("PM");
                }else {
                    mTvEndTime.setText(end == 0 && endTime.length == 2 ? "12:" + endTime[1] : currentEndTime);
                    mTvEndTime2.setText("AM");
                }
            }
        } else {
            mLlTimingMode.setVisibility(View.GONE);
        }
    }

    /**
     * dnm 2 to 5 sends the value as a full-color mode and anything else as a day-night mode. Both
     * success callbacks store info as the new selection before posting, so showSetDayNightMode can
     * mark it in the list.
     */
    public void setDayNightMode(SettingItemInfo info) {
        if (dnm == 2 || dnm == 3 || dnm == 4 || dnm == 5) {
            FenrofenUser.getInstance().setFullColorMode(info.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !isViewClose()) {
                        settingItemInfo = info;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int error, String info) {
                    if (handler != null && !isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        } else {
            FenrofenUser.getInstance().setDayNightMode(info.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !isViewClose()) {
                        settingItemInfo = info;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int error, String info) {
                    if (handler != null && !isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        }
    }

    /**
     * Sends the timing window. Nothing is stored locally, so the initTimeing call in showSetTiming
     * reloads the window from the cache.
     */
    public void setTiming(String startTime, String endTime) {
        FenrofenUser.getInstance().setTiming(startTime, endTime, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_FAILED);
                }
            }
        });
    }

    /**
     * On success the adapter gets the new selection and redraws, and initTimeing runs so that
     * picking the timing item reveals the time rows and picking another hides them.
     */
    public void showSetDayNightMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
            initTimeing();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * initTimeing runs on both outcomes and rewrites the start and end texts from the cached
     * timing info.
     */
    public void showSetTiming(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initTimeing();
    }

    /**
     * On success the bar stays where dealMultiLevel snapped it, and settingImageItemInfo already
     * holds the new level.
     */
    public void showSetImage(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            // Finds the last entry whose value equals the confirmed level; if none matches, index
            // stays 0.
            int index = 0;
            for (int i = 0; i < settingImageItemInfoList.size(); i++) {
                if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                    index = i;
                }
            }
            // Moves the bar back to the last confirmed level. For example, 5 levels with index 3
            // gives 3*100/4 = 75.
            mSeekBarImageSensitivity.setProgress(index * 100 / (settingImageItemInfoList.size() - 1));
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * The label uses settingViewModeItemInfo, which the success callback set to the chosen item
     * before posting.
     */
    public void showSetViewMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (settingViewModeItemInfo != null) {
                mTvViewMode.setText(settingViewModeItemInfo.getName());
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * The label uses the rate item stored by the success callback, passed through getRateText.
     */
    public void showSetRate(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (settingRateItemInfo != null) {
                mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * The label uses the resolution item stored by the success callback.
     */
    public void showSetResolution(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (settingResolutionItemInfo != null) {
                mTvResolution.setText(settingResolutionItemInfo.getName());
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Builds the view-mode sheet once and reuses it. Tapping an item opens a confirm dialog first:
     * OK sends setViewMode and closes both the dialog and the sheet, while cancel closes only the
     * dialog.
     */
    public void showViewModeListDialog(){
        if (listViewModeDialogView == null) {
            View mView = LayoutInflater.from(ImageSettingActivity.this).inflate(R.layout.bottom_dialog_list, null, false);
            listViewModeDialogView = new BottomDialogView(ImageSettingActivity.this, mView, true);
            RecyclerView rv_list = mView.findViewById(R.id.rv_list);
            itemSelectSecondViewModeAdapter = new ItemSelectSecondAdapter(ImageSettingActivity.this, settingViewModeItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(ImageSettingActivity.this));
            rv_list.setAdapter(itemSelectSecondViewModeAdapter);
            itemSelectSecondViewModeAdapter.setNewData(settingViewModeItemInfoList);
            itemSelectSecondViewModeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    DialogUtils.showConfirmDialog5_1(ImageSettingActivity.this, "", getString(R.string.device_setting_camera_mode_switch),
                            "", getString(R.string.com_ok), getString(R.string.com_cancel),
                            (dialog, index) -> {
                                showLoading();
                                setViewMode(adapter.getItem(position));
                                listViewModeDialogView.dismiss();
                                dialog.dismiss();
                            }, (dialog, index) -> dialog.dismiss()
                    );
                }
            });
        } else {
            // When the sheet is reused, only the current selection is marked again; the option
            // list bound on first build is kept.
            if (itemSelectSecondViewModeAdapter != null) {
                itemSelectSecondViewModeAdapter.setItem(settingViewModeItemInfo);
                itemSelectSecondViewModeAdapter.notifyDataSetChanged();
            }
        }
        listViewModeDialogView.show();
    }

    /**
     * Rate sheet. Unlike view mode, a tap sends setImageRate at once, without confirmation, and
     * closes the sheet.
     */
    public void showImageListDialog() {
        if (listImageDialogView == null) {
            View mView = LayoutInflater.from(ImageSettingActivity.this).inflate(R.layout.bottom_dialog_list, null, false);
            listImageDialogView = new BottomDialogView(ImageSettingActivity.this, mView, true);
            RecyclerView rv_list = mView.findViewById(R.id.rv_list);
            itemSelectSecondImageAdapter = new ItemSelectSecondAdapter(ImageSettingActivity.this, settingRateItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(ImageSettingActivity.this));
            rv_list.setAdapter(itemSelectSecondImageAdapter);
            itemSelectSecondImageAdapter.setNewData(settingRateItemInfoList);
            itemSelectSecondImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setImageRate(adapter.getItem(position));
                    listImageDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondImageAdapter != null) {
                itemSelectSecondImageAdapter.setItem(settingRateItemInfo);
                itemSelectSecondImageAdapter.notifyDataSetChanged();
            }
        }
        listImageDialogView.show();
    }

    /**
     * Resolution sheet, built once and reused; a tap sends setDeviceResolution at once, as in the
     * rate sheet.
     */
    public void showResolutionListDialog() {
        if (listResolutionDialogView == null) {
            View mView = LayoutInflater.from(ImageSettingActivity.this).inflate(R.layout.bottom_dialog_list, null, false);
            listResolutionDialogView = new BottomDialogView(ImageSettingActivity.this, mView, true);
            RecyclerView rv_list = mView.findViewById(R.id.rv_list);
            itemSelectResolutionAdapter = new ItemSelectSecondAdapter(ImageSettingActivity.this, settingResolutionItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(ImageSettingActivity.this));
            rv_list.setAdapter(itemSelectResolutionAdapter);
            itemSelectResolutionAdapter.setNewData(settingResolutionItemInfoList);
            itemSelectResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setDeviceResolution(adapter.getItem(position));
                    listResolutionDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectResolutionAdapter != null) {
                itemSelectResolutionAdapter.setItem(settingResolutionItemInfo);
                itemSelectResolutionAdapter.notifyDataSetChanged();
            }
        }
        listResolutionDialogView.show();
    }

    /**
     * Sends the chosen view-mode value, 0 or 1. On success the item becomes
     * settingViewModeItemInfo before the message is posted.
     */
    public void setViewMode(SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setViewMode(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingViewModeItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_VIEW_MODE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_VIEW_MODE_FAILED);
                }
            }
        });
    }

    /**
     * Sends the level value, which is the shown level minus one. The success callback stores the
     * item so that a later failure can restore the bar to it.
     */
    public void setImage(SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setImageQuality(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingImageItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_IMAGE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_IMAGE_FAILED);
                }
            }
        });
    }

    /**
     * Sends the bitrate value taken from the sbt bits; on success the item becomes
     * settingRateItemInfo.
     */
    public void setImageRate(SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setImageRate(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingRateItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_RATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RATE_FAILED);
                }
            }
        });
    }

    /**
     * Sends the resolution key as an int, with 0 for the max-resolution item; on success the item
     * becomes settingResolutionItemInfo.
     */
    public void setDeviceResolution(SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setDeviceResolution(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingResolutionItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_RESOLUTION_SUCCESS);
                }
            }

            @Override
            public void onFailed(int error, String info) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RESOLUTION_FAILED);
                }
            }
        });
    }

    /**
     * Number of quality levels. initImageLevel replaces the default 9 with the list size, and
     * dealMultiLevel splits the bar by it.
     */
    private int maxLevel = 9;//画面质量档位数
    /**
     * Row of level labels under the seek bar; initImageLevel rebuilds it.
     */
    private LinearLayout mLayoutLevelNumberSensitivity;


    /**
     * Builds one equally weighted label per level and puts the bar at the selected level on a 0 to
     * 100 scale.
     */
    private void initImageLevel() {
        maxLevel = settingImageItemInfoList.size();
        mLayoutLevelNumberSensitivity.removeAllViews();
        int index = 0;
        for (int i = 0; i < settingImageItemInfoList.size(); i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            );
            textView.setLayoutParams(layoutParams);
            //前半靠左，中间居中，后半及最后一个靠右
            if (i != 0 && i >= maxLevel / 2) {
                // For 5 levels maxLevel / 2 is 2, so labels 0 and 1 align to the start, label 2 is
                // centred, and labels 3 and 4 align to the end. For 4 levels, labels 0 and 1
                // start, label 2 is centred and label 3 ends.
                if (i != settingImageItemInfoList.size() - 1 && i <= maxLevel / 2) {
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    textView.setGravity(Gravity.END);
                }
            } else {
                textView.setGravity(Gravity.START | Gravity.LEFT);
            }
            textView.setText(settingImageItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            mLayoutLevelNumberSensitivity.addView(textView);
            if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                index = i;
            }
        }
        // Progress is index × 100 / (levels − 1), so with 5 levels and index 2 selected the bar
        // sits at 50.
        mSeekBarImageSensitivity.setProgress(index * 100 / (settingImageItemInfoList.size() - 1));

    }

    /**
     * 处理多档Level
     */
    private void dealMultiLevel(int progress) {
        // Snaps a raw progress to a level. The bar is cut into maxLevel equal bands, and the first
        // band whose upper edge i × 100 / maxLevel is at or above the progress wins. With 5 levels
        // a progress of 50 passes 20 and 40 and stops at 60, so i is 3; the bar moves to 2 × 100 /
        // 4 = 50 and level value 2 is sent.
        for (int i = 1; i < maxLevel + 1; i++) {
            int du = i * 100 / (maxLevel);
            if (progress <= du) {
                mSeekBarImageSensitivity.setProgress((i - 1) * 100 / (maxLevel - 1));
                // Within this loop the range check always holds, so every release sends a request,
                // even one that lands on the current level.
                if ((i - 1) < maxLevel && (i - 1) >= 0) {
                    showLoading();
                    setImage(settingImageItemInfoList.get(i - 1));
                }
                break;
            }
        }
    }

    /**
     * The " Kbps" unit is appended only for isFenrofen.
     */
    private String getRateText(String rate){
        if (CustomUiManager.isFenrofen()){
            return rate + " Kbps";
        }else {
            return rate;
        }
    }
}
