package com.dormelin.weeye.view.fragment;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.pop.ControlSortPop;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.setting.DayNightActivity;
import com.dormelin.weeye.view.activity.setting.DetectionSettingActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.SoundLightAlarmActivity;
import com.dormelin.weeye.view.activity.setting.TempHumidityAlarmActivity;
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePhotographyActivity;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.OptionSortBottomDialog;
import com.dormelin.weeye.view.pop.TempHumPop;
import java.util.ArrayList;
import java.util.List;

public class ControlLiveFragment extends BasePlayFragment implements
        ILiveFuncFromActivity, PlayControlImp {
    @BindView(R2.id.tv_temperature_2)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R2.id.tv_humidity_2)
    ScaleHumidityView mScaleHumidityView;
    private SingleVideoPlayContract.View viewCallback;


    protected CameraPlayPresenter presenter;
    protected View fragmentView;
    protected int playMode;
    private boolean isPause;

    private TempHumPop mTempHumPop;

    private ControlSortPop controlSortPop;
    private OptionSortBottomDialog optionSortBottomDialog;

    /**
     * 温湿度ActivityView
     */
    @BindView(R2.id.layout_temp_hum)
    View layoutTempHum;

    LinearLayout indicatorLayout;
    private ArrayList<ImageView> indicators;//用来添加指示器的视图

    private final List<PrefabricationPointBean> list;

    /**
     * 初始化更多功能弹窗
     */
    private void initPopupWindow() {
        // The sort popup is built once. Its click opens the ordering dialog with the current
        // feature order.
        controlSortPop = new ControlSortPop(getContext());
        controlSortPop.setClickListener(v -> {
            controlSortPop.dismiss();
            // The dialog is created lazily and then reused. The SD playback flag is read only on
            // this first creation.
            if (optionSortBottomDialog == null) {
                boolean supportSdPlayback = FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo());
                optionSortBottomDialog = new OptionSortBottomDialog(getContext(), supportSdPlayback);
            }
            // Data and listeners are set again on each open, so the dialog reflects featuresViews
            // as it is now.
            optionSortBottomDialog.setData(getOriginalList(featuresViews));
            optionSortBottomDialog.setOnSaveClickListener(strings -> {
                //将排序结果记住
                updateSortList(strings);
                if (presenter.isDarkPreview) {
                    ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.save_success), R.drawable.ic_sumbit_n);
                } else {
                    ToastUtils.getInstance().showCustomImgToast(getString(R.string.save_success), R.mipmap.ic_toast_success);
                }
            });

            optionSortBottomDialog.setOnResetClickListener(strings -> {
                DialogUtils.showConfirmDialog5_5(presenter.getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_confirm_restore), "",
                        getString(R.string.device_restore), (dialog1, which) -> {
                            // The default order is rebuilt from a fresh view list for this device
                            // rather than from the user's current order.
                            List<BasePlayControlView> playLiveControlViewList = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
                            optionSortBottomDialog.setData(getOriginalList(playLiveControlViewList));
                            updateSortList(getOriginalList(playLiveControlViewList));
                            // This runs after updateSortList, which stored the default order, and
                            // overwrites it with "". The value left stored after a reset is
                            // therefore empty.
                            MMKVUtil.setData(presenter.getCameraInfo().getDeviceID(), "");
                            dialog1.dismiss();
                            optionSortBottomDialog.dismiss();
                            if (presenter.isDarkPreview) {
                                ToastUtils.getInstance().showCustomImgToastDark(getString(R.string.com_reset_success), R.drawable.ic_sumbit_n);
                            } else {
                                ToastUtils.getInstance().showCustomImgToast(getString(R.string.com_reset_success), R.mipmap.ic_toast_success);
                            }
                        },
                        null);
            });
            optionSortBottomDialog.show();
        });
    }

    /**
     * Builds the tag list shown in the sort dialog. Placeholder views match EmptyFeatureView
     * exactly, not by subclass, and are left out so the user only reorders real features.
     */
    private List<String> getOriginalList(List<BasePlayControlView> views) {
        List<String> list = new ArrayList<>();
        for (BasePlayControlView view : views) {
            if (view.getClass() == EmptyFeatureView.class) {
                continue;
            }
            list.add(view.getFeaturesTag());
        }
        return list;
    }

    /**
     * 将排序结果记住
     */
    private void updateSortList(List<String> strings) {
        // Joins the tags with "-" and stores them under the device ID, so ["A","B","C"] is saved
        // as "A-B-C" and an empty list as "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i != 0) {
                builder.append("-");
            }
            builder.append(strings.get(i));
        }
        Logger.e("sort", "after sort " + builder.toString());
        MMKVUtil.setData(presenter.getCameraInfo().getDeviceID(), builder.toString());
        //调整ui
        updateFeaturesViewsOrder(strings);
    }


    //更新ui功能列表
    private void updateFeaturesViewsOrder(List<String> strings) {
        // Views come out in the order of the given tags. A real feature whose tag is missing from
        // the list is not added back.
        List<BasePlayControlView> sortedList = new ArrayList<>();
        //按排序结果（strings）排序
        for (String s : strings) {
            for (BasePlayControlView view : featuresViews) {
                if (view.getFeaturesTag().equals(s)) {
                    sortedList.add(view);
                }
            }
        }

        // Placeholder views always go after the real features, keeping the empty slots at the end
        // of the last page.
        for (int i = 0; i < featuresViews.size(); i++) {
            if (featuresViews.get(i).getClass() == EmptyFeatureView.class) {
                sortedList.add(featuresViews.get(i));
            }
        }
        //覆盖原本的list
        featuresViews = sortedList;
        //清空ui
        for (int i = 0; i < views.size(); i++) {
            // Every page is cleared first, so no view still has a parent when it is added again
            // below.
            LinearLayout viewGroupUI = views.get(i).findViewById(R.id.ll_common_features);
            viewGroupUI.removeAllViews();
        }
        //重新添加组件
        for (int i = 0; i < sortedList.size(); i++) {
            Logger.e("sort", sortedList.get(i).getFeaturesTag() + "-");
            // Each page holds five features. With 12 views, items 0-4 go on page 0, 5-9 on page 1
            // and 10-11 on page 2. Items past the last page are not shown.
            int pos = i / 5;
            if (pos < views.size()) {
                LinearLayout viewGroupUI = views.get(pos).findViewById(R.id.ll_common_features);
                BasePlayControlView view = sortedList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0F;
                view.setLayoutParams(params);
                viewGroupUI.addView(view);
            }
        }
    }

    public void initViewPager() {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are the shared views list. A dark background is applied only when the
                // pager builds the page.
                View v = views.get(position);
                if (presenter.isDarkPreview()) {
                    v.setBackgroundColor(getResources().getColor(R.color.dark));
                }
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 删除页卡
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object arg1) {
                return v == arg1;
            }
        };
        ViewPager mViewPager = fragmentView.findViewById(R.id.vp_camera_control);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indicator dots are created only for two or more pages. A single page has nothing
                // to highlight.
                if (indicators.size() == 1) {
                    return;
                }
                for (int i = 0; i < indicators.size(); i++) {
                    // All dots are set to green first, then every dot except the selected one is
                    // set back to gray.
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }
        });
    }

    /**
     * 创建动态指示器
     */
    public void initIndicatorView(int viewListSize) {

        indicators.clear();
        indicatorLayout = fragmentView.findViewById(R.id.ll_indicator);

        // One page needs no indicator, so no dots are created and the layout is left as it is.
        if (viewListSize == 1) {
            return;
        }

        //创建LayoutParams,为下面的View作设置属性L
        for (int i = 0; i < viewListSize; i++) {
            ImageView imageView = new ImageView(getContext());
            // The first dot starts selected because the pager opens on page 0. Dots are 6dp, and
            // every dot after the first has a 7dp left gap.
            if (i == 0) {//默认选中第一张图片
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 6);
                imageView.setLayoutParams(layoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 6);
                layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 7), 0, 0, 0);

                imageView.setLayoutParams(layoutParams);
            }
            indicators.add(imageView);
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    private float temp;
    private int hum;

    @Override
    public void onAttach(Context context) {
        // The host activity must implement SingleVideoPlayContract.View. Attaching to any other
        // host throws. The callback is stored before super.onAttach runs.
        if (context instanceof SingleVideoPlayContract.View) {
            this.viewCallback = (SingleVideoPlayContract.View) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        super.onAttach(context);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //根据currentSwitchLiveMode 判断fragment是否可见
        if (presenter.getCurrentSwitchLiveMode() == 0) {
            setFragmentStateChange(!hidden);
        }
    }

    private void setFragmentStateChange(boolean isVisibleToUser) {
        Logger.i("tag", "live deviceController-ControlLiveFragment-isVisibleToUser: "+isVisibleToUser);
        if (fragmentView == null) {
            return;
        }

        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030201");
        }
        if (isVisibleToUser) {
            //唤醒
            wakeUp();
            // After onPause, becoming visible does not restart preview. onResume restarts it
            // instead.
            if (getViewCallback() != null && !isPause) {
                Logger.i("tag", "deviceController-ControlLiveFragment-isVisibleToUser");
                presenter.onResumePreview();
            }
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
            if (layoutTempHum != null) {
                layoutTempHum.setVisibility(View.GONE);
            }
        } else {
            // An active recording is stopped before playback stops, so the recording is closed
            // while the stream is still running.
            if (isRecording()) {
                showRecordView(false, false);
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(playMode);
            }

            invalidAllView();

            presenter.stopRequestBitRate();
            if (fragmentView != null) {
                presenter.stopPlay(playMode);
            }

            // For vtk 4 devices, two-way talk is stopped here. Other devices only have their talk
            // button reset.
            if (presenter.getCameraInfo().getVtk() == 4) {
                if (isBellIntercomTalk()) {
                    presenter.stopTwoWayIntercom();
                    setVoiceTalkView(true, false);
                    getViewCallback().setVoiceTalkView(true, false);
                }
            } else {
                if (isIntercomTalk()) {
                    getViewCallback().setVoiceTalkView(true, false);
                }
            }
        }
    }

    private void wakeUp() {
        // The wake-up result is ignored. Preview is resumed right away without waiting for it.
        FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(),new IResultCallback() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private boolean isIntercomTalk() {
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView");
        if (featuresViewByTag != null && featuresViewByTag instanceof IntercomView) {
            return ((IntercomView) featuresViewByTag).isInVoiceTalking();
        } else if (featuresViewByTag != null && featuresViewByTag instanceof BabyIntercomView) {
            return ((BabyIntercomView) featuresViewByTag).isInVoiceTalking();
        }
        return false;
    }

    private boolean isBellIntercomTalk() {
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (featuresViewByTag != null && featuresViewByTag instanceof BellIntercomView) {
            return ((BellIntercomView) featuresViewByTag).isVoiceTalking();
        } else if (featuresViewByTag != null && featuresViewByTag instanceof BabyBellIntercomView) {
            return ((BabyBellIntercomView) featuresViewByTag).isVoiceTalking();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so setFragmentStateChange may resume preview again.
        isPause = false;
        // 去请求获取一下语音邮件列表方法
        presenter.getVoiceMailList();

        invalidAllView();
        // Preview resumes only while this page is visible and the host is on position 0.
        if (getUserVisibleHint() && getViewCallback() != null && getViewCallback().getCurrentPosition() == 0) {
            Logger.i("tag", "deviceController-ControlLiveFragment-onResume");
            presenter.onResumePreview();
            if (getViewCallback() != null) {
                getViewCallback().autoHideToolView();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set first so a visibility change during pause does not restart preview.
        isPause = true;

        //关掉对讲
        presenter.stopTwoWayIntercom();
        if (isRecording()) {
            showRecordView(false, false);
            getViewCallback().showRecordView(false);
            getViewCallback().showPlayRecordView(playMode, true, false);
            presenter.stopRecordVideo(playMode);
        }
        // Playback is stopped only in the same state in which onResume would restart it.
        if (getUserVisibleHint() && viewCallback.getCurrentPosition() == 0) {
            presenter.stopPlay(playMode);
        }
    }

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    @Override
    public void startOneWayIntercom() {
        if (setVoiceDialog()) {
            // Speaking starts only if the permission is already granted when checked. Otherwise
            // nothing starts and the user must press again.
            checkAudioPermission();
            if (permissionIsGranted(Manifest.permission.RECORD_AUDIO)) {
                viewCallback.showSpeedDialog(true);
                presenter.startOneWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
            }
        }
    }

    @Override
    public void stopOneWayIntercom() {
        viewCallback.showSpeedDialog(false);
        presenter.stopOneWayIntercom();
        getViewCallback().setVoiceTalkView(true, true);
    }

    @Override
    public void startRecordVideo() {
        viewCallback.showRecordView(true);
        presenter.startRecordVideo(playMode);
        getViewCallback().showPlayRecordView(playMode, true, true);
    }

    @Override
    public void stopRecordVideo() {
        viewCallback.showRecordView(false);
        presenter.stopRecordVideo(playMode);

    }

    @Override
    public void showPtzControlView() {
        showPTZCloudView(true);
    }

    @Override
    public void showLowBattery() {
        Logger.d("tttt----", "lowbattery");
        CharSequence text = getString(R.string.com_limit_battery_tips);
        // The tip is split at its "%s" slot. Only with exactly two parts is "20%" inserted and
        // colored. Otherwise the text is shown as it stands.
        String[] split = text.toString().split("%s");
        if (split.length == 2) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            setSpan(stringBuilder, split[0]);
            setSpan(stringBuilder, "20%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(stringBuilder, split[1]);
            text = stringBuilder;
        }
        CommonUtils.showDialog(getContext(), text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    private void setSpan(SpannableStringBuilder builder, String text, Object... what) {
        // The start offset is taken before appending, so the spans cover exactly the appended
        // text.
        int start = builder.toString().length();
        int end = start + text.length();
        builder.append(text);
        for (Object o : what) {
            // Exclusive-exclusive spans do not grow over text appended after them.
            builder.setSpan(o, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showPetFoodControlView() {
        presenter.showPetFeed();
    }

    @Override
    public void setMotionAlarm(boolean isOpen) {
        // Devices with idt2 above 0 use the combined detection settings instead of the motion
        // screen.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MotionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void closeCamera(boolean isOpen) {
        presenter.setCloseCamera(isOpen);
    }

    @Override
    public void showHumitureView() {
        // If tha is 1, the alarm settings screen opens instead of the inline panel.
        if (presenter.getCameraInfo().getTha() == 1) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), TempHumidityAlarmActivity.class);
                getActivity().startActivity(intent);
            }
            return;
        }

        layoutTempHum.setVisibility(View.VISIBLE);

        if (presenter.getCameraInfo().getTmpr() > 0) {
            mScaleTemperatureView.setVisibility(View.VISIBLE);
        } else {
            mScaleTemperatureView.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getHmd() > 0) {
            mScaleHumidityView.setVisibility(View.VISIBLE);
        } else {
            mScaleHumidityView.setVisibility(View.GONE);
        }

        if (getActivity() == null) {
            return;
        }
        // Two gauges share the width minus 48dp. For example, a 1080px screen at 3x density gives
        // (1080 - 144) / 2 = 468px each.
        int itemWidth = (DisplayUtil.getDisplayWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 48)) / 2;
        ViewGroup.LayoutParams layoutParams = mScaleTemperatureView.getLayoutParams();
        layoutParams.width = itemWidth;
        mScaleTemperatureView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mScaleHumidityView.getLayoutParams();
        layoutParams2.width = itemWidth;
        mScaleHumidityView.setLayoutParams(layoutParams2);

        // A value of -1 means no reading, and the gauge keeps its current display.
        if (temp != -1) {
            setTemperature(temp);
        }
        if (hum != -1) {
            setHumidity(hum);
        }
    }

    private void showTempHumPop() {
        if (mTempHumPop == null) {
            mTempHumPop = new TempHumPop(getContext());
            mTempHumPop.setFocusable(true);
            mTempHumPop.setOnDismissListener(() -> {

            });
        }

        if (!mTempHumPop.isShowing()) {
            mTempHumPop.showAtLocation(PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView"),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void sendPirAlarmData(boolean isOpen) {
        // Same routing as setMotionAlarm: idt2 above 0 goes to the combined detection settings.
        if (presenter.getCameraInfo().getIdt2() > 0) {
            toSmart();
        } else {
            startActivity(new Intent(getActivity(), PirActivity.class));
        }
    }

    /**
     * 直接前往智感
     */
    private void toSmart() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DetectionSettingActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setTimeLapsePhotography() {
        startActivity(new Intent(getActivity(), TimeLapsePhotographyActivity.class));
    }

    @Override
    public void sendPetBarkAlarmData(boolean isOpen) {
        presenter.sendPetBarkAlarmData(isOpen);
    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {
        // On low-power devices the sound and light alarm needs at least one detection type
        // enabled. If all four are 0 or less, a toast is shown and the screen is not opened.
        if (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo()) &&
                presenter.getCachedDeviceParams().getPirDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getMotionDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getSmartDetEnable() <= 0 &&
                presenter.getCachedDeviceParams().getSmartDetFrontEnable() <= 0) {
            showToast(getString(R.string.com_please_open_move));
            return;
        }
        startActivity(new Intent(getActivity(), SoundLightAlarmActivity.class));
    }

    @Override
    public void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.toast_set_success);
                Log.i("modely", "onSuccess: ");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.i("modely", "onError: ");
            }
        });
    }

    @Override
    public void setNightColorSwitchView() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), DayNightActivity.class);
        Bundle bundle = new Bundle();
        // Status 1 is passed to DayNightActivity as an extra.
        bundle.putInt("status",1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void sendTamperAlarmData(boolean isOpen) {
        presenter.sendTamperAlarmData(isOpen);
    }

    @Override
    public boolean setFlightSwitch(boolean isOpen) {
        // Only turning the light on is checked. Turning it off always goes through.
        if (isOpen) {
            DeviceParams deviceParams = presenter.getCachedDeviceParams();
            // Battery is checked only when the charge status is known (above -1) and the device
            // reports power.
            if (deviceParams != null && deviceParams.getChargeStatus() > -1 &&
                    FenrofenDeviceUtil.isSupportPowerShow(presenter.getCameraInfo(), deviceParams)) {
                // Below 20% the light stays off. Returning false tells the caller the switch did
                // not change.
                if (deviceParams.getBatteryPercent() < 20) {
                    showToast(R.string.toast_light_lowpower);
                    return false;
                }
            }
        }

        presenter.setFlightSwitch(isOpen);
        return true;
    }

    @Override
    public void showLightBrightnessView() {
        showLightBrightness();
    }

}
