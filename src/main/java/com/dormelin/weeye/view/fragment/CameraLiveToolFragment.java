/*
 * Runs the live-view control bar of a camera playback screen: a portrait bar (ll_tool) and a
 * landscape bar (ll_tool_l) with resolution and frame-rate popups, snapshot, recording, sound,
 * intercom, relay unlock, PTZ cloud and fish-eye toggles. onCreateView takes the presenter and
 * view contract from the host activity, which must be a CameraPlayActivity, and fetches the
 * activity's mode view. It then runs initData, which reads the stored stream and sound state, and
 * then initView, which sets visibility from the presenter's CameraInfo. Most buttons start
 * disabled until activationView enables them. Toggle state lives in view tags: a Boolean on the
 * record, voice and talk buttons, and a VideoTypeInfo on the resolution labels.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.GuideCameraPlayLand1;
import com.fenrofen.base.view.GuideCameraPlayLand2;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoSMBTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

/**
 * Acts as the VideoTypePop callback, so a resolution picked in either resolution popup comes back
 * through changeVideoType.
 */
public class CameraLiveToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {

    @BindView(R.id.tv_mode)
    TextView tv_mode;

    @BindView(R.id.tv_mode_l)
    TextView tv_mode_l;
    /**
     * The resolution label owned by CameraPlayActivity, taken from getModeView in onCreateView; it
     * carries the same text and VideoTypeInfo tag as tv_mode and tv_mode_l.
     */
    TextView modeView;
    TextView modeView2;

    @BindView(R.id.tv_aov)
    TextView tv_aov;

    @BindView(R.id.tv_aov_l)
    TextView tv_aov_l;

    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;

    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;

    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;

    @BindView(R.id.ll_tool_l)
    View ll_tool_l;

    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;

    @BindView(R.id.ll_tool)
    View ll_tool;

    @BindView(R.id.iv_reset_screen)
    ImageView iv_reset_screen;

    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;

    @BindView(R.id.iv_weather_l)
    ImageView iv_weather_l;

    @BindView(R.id.iv_map_l)
    ImageView iv_map_l;

    @BindView(R.id.iv_voice)
    ImageView iv_voice;

    @BindView(R.id.iv_unlock_l)
    ImageView iv_unlock_l;

    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;

    @BindView(R.id.iv_fish_eye_cal)
    ImageView iv_fish_eye_cal;

    private SharedPreferences sp_voice_status;
    private int currentFeedCopies = 1; // 当前选择的投食份数
    private int maxFeedCopies = 10;

    /**
     * Resolution entries for this camera, filled by initVideoList; lookups fall back to its first
     * entry, so it must not be empty by the time initView runs.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private VideoTypePop mVideoTypePop;
    private VideoSMBTypePop mVideoTypePop2;
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /**
     * Frame-rate entries; the list index equals the entry id (0 and 1), so mVideoAOVType serves
     * both as id and as list index.
     */
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    private VideoAOVTypePop mVideoAOVTypePop;

    /**
     * mVideoType holds the selected stream id as a string. It is loaded from preferences,
     * normalised by initPlayVideoType and passed to VideoTypePop.init as the current selection.
     */
    private String mVideoType = "1", mSMBVideoType = "0";
    private int mVideoAOVType = 0;
    /**
     * While either flag is true, hideToolView leaves the bars alone, so auto-hide cannot pull the
     * bar out from under an open popup.
     */
    private boolean isShowMode = false; // 是否已经弹出清晰度选择控件;
    private boolean isShowAOVMode = false; // 是否已经弹出帧率选择控件;

    /**
     * The mode value is stored under "mode" in the arguments and read back into playMode in
     * initView; it is passed to the presenter's record and screenshot calls.
     */
    public static CameraLiveToolFragment newInstance(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        CameraLiveToolFragment playToolFragment = new CameraLiveToolFragment();
        playToolFragment.setArguments(bundle);
        return playToolFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_camera_live_tool, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter is looked up from the activity only when none was set beforehand and the
        // activity implements the view contract; later code calls getPlayPresenter() without null
        // checks, so one of the two must hold.
        if(getPlayPresenter() == null && getActivity() instanceof SingleVideoPlayContract.View) {
            setViewContract((SingleVideoPlayContract.View) getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        // The mode view is fetched before initData and initView because both write its text and
        // tag; a host that is not CameraPlayActivity fails on this cast.
        modeView = ((CameraPlayActivity) getActivity()).getModeView();
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the device reports sleep mode and playback has not yet succeeded, the
                // resolution popup is not opened.
                if (isSleep()) return;
                onShowVideoTypePopClick(modeView, R.layout.pop_video_type_down_1);
            }
        });
        // initData must run first: it builds mVideoTypeLists and loads mVideoType, which initView
        // hands to initVideoType and initPlayVideoType.
        initData();
        initView();
        return rootView;
    }

    private void initView() {
        // initVideoType writes the labels and tags; initPlayVideoType writes them again and also
        // replaces mVideoType with the id that was actually found.
        playMode = getArguments().getInt("mode");
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        // Record and talk start disabled with Boolean false tags. The tags must be set here
        // because isRecording, onRecordVideoClick and onVoiceTalkClick cast them to boolean.
        showRecordView(false, false);
        initVoiceTalkView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_unlock_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);

        // In hunt preview, weather and map buttons take the place of the PTZ cloud button; they
        // stay disabled until activationView.
        if(getPlayPresenter().isHuntPreview) {
            iv_weather_l.setVisibility(View.VISIBLE);
            iv_map_l.setVisibility(View.VISIBLE);
            iv_cloud_l.setVisibility(View.GONE);
            iv_weather_l.setEnabled(false);
            iv_map_l.setEnabled(false);
        }
        // This runs after the hunt-preview block; in hunt preview iv_cloud_l stays hidden.
        if(!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        }else if(!getPlayPresenter().isHuntPreview){
            iv_cloud_l.setVisibility(View.VISIBLE);
        }
        // A Rel value of zero or less hides the unlock button; setRelayEnable can show it again
        // later.
        if(getPlayPresenter().getCameraInfo().getRel() <= 0) {
            iv_unlock_l.setVisibility(View.GONE);
        }
        //隐藏控制栏分辨率设置
        if(getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getVst() == 1){
            mVideoType = "HD";
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
            modeView.setVisibility(View.GONE);
        }
        if(getPlayPresenter().getCameraInfo() != null) {
            // The frame-rate labels are shown only when the camera supports fps switching; with a
            // null CameraInfo their visibility is left as inflated.
            if(FenrofenDeviceUtil.isSupportFps(getPlayPresenter().getCameraInfo())) {
                tv_aov.setVisibility(View.VISIBLE);
                tv_aov_l.setVisibility(View.VISIBLE);
            }else {
                tv_aov.setVisibility(View.GONE);
                tv_aov_l.setVisibility(View.GONE);
            }
        }
        // Vtk 0 or 1 hides the sound buttons and Vtk 0 or 2 hides the talk button, so Vtk 0 hides
        // both and Vtk 4 keeps both.
        if(getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        if(getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
            iv_pronunciation_l.setVisibility(View.GONE);
        }
        if(getPlayPresenter() != null && getPlayPresenter().getCameraInfo() != null
                && FenrofenDeviceUtil.isSupportFishEyeCalibration(getPlayPresenter().getCameraInfo())) {
            // The fish-eye state is kept per camera under its serial number plus "FISH_EYE_MODE";
            // any stored value above 0 counts as on. The state is pushed to the view contract at
            // once so the rendering matches the button.
            isFishEyeCalEnable = MMKVUtil.getIntData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE") > 0;
            iv_fish_eye_cal.setVisibility(View.VISIBLE);
            iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
            if(getViewContract() != null) {
                getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
            }
            iv_fish_eye_cal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the flag, stores it as 1 or 0 under the same key and updates
                    // both the button and the view contract.
                    isFishEyeCalEnable = !isFishEyeCalEnable;
                    MMKVUtil.setData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE", isFishEyeCalEnable ? 1 : 0);
                    MMKVUtil.addDeleteList(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE");
                    iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
                    if(getViewContract() != null) {
                        getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
                    }
                }
            });
        }
        // Applies the landscape-size visibility rules last, so they override the per-button
        // visibility set above when the activity is in landscape.
        updateToolView();
    }

    /**
     * Written by the fish-eye button listener and read through isFishEyeCalEnabled; it stays false
     * when the camera lacks fish-eye calibration support.
     */
    boolean isFishEyeCalEnable = false;

    public boolean isFishEyeCalEnabled() {
        return isFishEyeCalEnable;
    }

    /**
     * Vtk 4 uses tap-to-toggle intercom. Every other value uses press-and-hold: a long press
     * starts one-way talk and the touch listener stops it on release.
     */
    private void initVoiceTalkView(boolean isEnable, boolean isOpen) {
        setVoiceTalkView(isEnable, isOpen);
        if(getPlayPresenter().getCameraInfo().getVtk() == 4) { // 双向
            iv_pronunciation_l.setOnClickListener(view -> onVoiceTalkClick());
        }else {
            iv_pronunciation_l.setOnLongClickListener(view -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isOpen) {
        // May be called by the host before views are bound or after they are gone, hence the null
        // check. Each branch sets a Boolean tag, which onVoiceTalkClick reads as the open state.
        if (iv_pronunciation_l == null) return;
        if (!isEnable) {
            iv_pronunciation_l.setEnabled(false);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (isOpen) { // 已经打开;
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                iv_pronunciation_l.setTag(true);
            } else { // 未打开;
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
            }
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        // Called from outside the fragment, so it returns early when the fragment is not attached.
        if(isDetached() || !isAdded()) return;
        iv_cloud_l.setEnabled(enable);
    }

    @Override
    public void dealToolsView() {
        // Toggles the bar for the current orientation and always hides the other one. In landscape
        // the back button follows the bar. In portrait the camera info layout is shown exactly
        // when the bar is hidden; for example, a visible ll_tool becomes hidden and
        // hideCameraInfoLayout(true) is called.
        if(((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) { // 已经在显示，则隐藏;
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showBackView(false);
            } else { // 已经隐藏，则显示;
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showBackView(true);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        }else {
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) { // 已经在显示，则隐藏;
                ll_tool.setVisibility(View.GONE);
                getViewContract().hideCameraInfoLayout(true);
            } else { // 已经隐藏，则显示;
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().hideCameraInfoLayout(false);
            }
        }
        // When a bar ends up visible, the popup flags are cleared so that auto-hide can hide the
        // bar again, and the auto-hide timer is started.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            isShowMode = false;
            isShowAOVMode = false;
            getViewContract().autoHideToolView();
        }
        updateToolView();
    }

    @Override
    public void hideToolView() {
        // Returns without change while a resolution or frame-rate popup is flagged open. Only the
        // resolution popup is dismissed here; the frame-rate popup is left as it is.
        if(isShowMode || isShowAOVMode) return;
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().hideCameraInfoLayout(true);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public boolean isRecording() {
        // Relies on the Boolean tag set by showRecordView; initView sets it before any caller can
        // reach this.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public void setScreenshotView(boolean enable) {
        if(iv_snap_l != null) iv_snap_l.setEnabled(enable);
    }

    @Override
    public int getCurVideoId() {
        // Returns the numeric stream id held in modeView's tag, or 0 when no tag is set; the id
        // string must parse as an int.
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) modeView.getTag();
        if(videoTypeInfo == null) return 0;
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    @Override
    public void activationView() {
        // Returns early when the snapshot button is already enabled, so repeated calls do not
        // reset the record and talk buttons to their idle state.
        if(iv_snap_l.isEnabled()) return;
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        tv_aov.setEnabled(true);
        tv_aov_l.setEnabled(true);
        modeView.setEnabled(true);
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
        iv_record_l.setEnabled(true);
        iv_pronunciation_l.setEnabled(true);
        iv_unlock_l.setEnabled(true);
        iv_unlock_l.setImageResource(R.drawable.ic_unlock_n);
        // Weather and map are enabled only in hunt preview, the only mode in which initView made
        // them visible.
        if(getPlayPresenter().isHuntPreview) {
            iv_weather_l.setEnabled(true);
            iv_map_l.setEnabled(true);
        }
    }

    /**************************************************************
     * 双向对讲点击;
     **************************************************************/
    private void onVoiceTalkClick() {
        // Ignores rapid repeat taps, then stops if setVoiceDialog reports that the device cannot
        // talk.
        if (NoDoubleClickUtil.isDoubleClick())
            return;
        boolean isPermission = setVoiceDialog();
        if (!isPermission)
            return;
        // The icon is switched before the permission check. If audio permission is missing it is
        // switched back to closed and a permission request is made, so the button never shows open
        // without a running intercom.
        boolean isOpen = (boolean) iv_pronunciation_l.getTag();
        setVoiceTalkView(true, !isOpen);
        if (!isOpen) { // 未打开;
            if (!getViewContract().onCheckAudioPermissionClick()) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
            } else { // 已开启，开始录音;
                if(getPlayPresenter().getCameraInfo().getVtk() == 4) {// 双向
                    // With the play controls at the bottom, the bottom call view is also shown for
                    // two-way talk.
                    if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                        getViewContract().showBottomCall(true);
                    }
                    getPlayPresenter().startTwoWayIntercom();
                }else {
                    getPlayPresenter().startOneWayIntercom();
                }
            }
        } else { // 已打开;
            // The tag read above chose this branch, so a button showing open always leads to a
            // stop call for the type matching Vtk.
            if(getPlayPresenter().getCameraInfo().getVtk() == 4) {// 双向
                getPlayPresenter().stopTwoWayIntercom();
            }else {
                getPlayPresenter().stopOneWayIntercom();
            }
        }
    }

    /**
     * Returns false and shows a dialog when the camera has a microphone but the cached params
     * report it at 0, or the same for the speaker. OK opens SoundSettingActivity with FenrofenUser's
     * camera info. When params or camera info are not cached yet, talking is allowed.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo mCamer = getPlayPresenter().getCameraInfo();
        if (deviceParams != null && mCamer != null) {
            boolean isMicro, isSpeaker;
            // For example, a Men value of 1 with a cached microphone level of 0 sets isMicro,
            // which leads to the dialog and a false result.
            if (mCamer.getMen() > 0 && deviceParams.getMicrophone() == 0)
                isMicro = true;
            else isMicro = false;

            if (mCamer.getSen() > 0 && deviceParams.getSpeaker() == 0)
                isSpeaker = true;
            else isSpeaker = false;

            if (isMicro || isSpeaker) {
                CommonUtils.showDlg(getPlayPresenter().getContext(),
                        getPlayPresenter().getContext().getString(R.string.alert_tips),
                        getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak),
                        getPlayPresenter().getContext().getString(R.string.com_ok),
                        (di, which) -> {
                            di.dismiss();
                            Intent it = new Intent();
                            Bundle bundle = new Bundle();
                            it.setClass(getPlayPresenter().getContext(), SoundSettingActivity.class);
                            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                            it.putExtras(bundle);
                            getPlayPresenter().getContext().startActivity(it);
                        },
                        getPlayPresenter().getContext().getString(R.string.com_cancel),
                        (di, which) -> di.dismiss(),
                        false);
                return false;
            }
        }
        return true;
    }

    private boolean onVoiceTouchClick(View view, MotionEvent motionEvent) {
        // Only release and cancel act: they reset the icon, hide the speed dialog and stop one-way
        // talk. The stop is sent on every release, even after a short tap that never started talk.
        int pos = motionEvent.getAction();
        switch (pos) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own long-press detection
        // still runs and can start talk through onVoiceTalkLongClick.
        return false;
    }

    private void initData() {
        // The list must exist before getDefaultStreamId and before initView looks stream ids up in
        // it.
        initVideoList();
        getDefaultStreamId(); // 获取SharedPreferences存储的码流;
        boolean isOpen = false;
        if (getPlayPresenter() != null && getPlayPresenter().isEnableSound())
            isOpen = true;
        // The icons are reversed: with sound on, the button shows the close-voice image, as in
        // setVoiceView. Both tags get the same Boolean, which onVoiceClick later reads back.
        if (isOpen) {
            iv_voice_l.setImageResource(R.drawable.ic_close_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_open_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_open_voice_new_n);
        }
        iv_voice_l.setTag(isOpen);
        iv_voice.setTag(isOpen);
    }

    private void getDefaultStreamId() {
        if (getActivity() == null)
            return;
        // Reads the stream chosen earlier from the private "videoType_Preference" file;
        // CommonUtils picks the value for this camera and it is turned into a string so it can be
        // matched against each entry's getStreamId.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("videoType_Preference", 0);
        if (sharedPreferences != null) {
            mVideoType = CommonUtils.getCurrentStreamId(sharedPreferences, getPlayPresenter().getCameraInfo()) + "";
        }
    }

    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        // Without an activity or presenter the list stays empty, and getVideoTypeByStreamId then
        // cannot return a value.
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
        mVideoAOVTypeLists = new ArrayList<>();
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        // For example, when the presenter reports low fps, index 1 is chosen and both frame-rate
        // labels show the low-fps text.
        if(getPlayPresenter().isLowFps()) {
            mVideoAOVType = 1;
        }else {
            mVideoAOVType = 0;
        }
        tv_aov.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
        tv_aov_l.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
    }

    private void initVideoType(String streamId) {
        // Labels and tags the three resolution views without touching mVideoType.
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        Logger.i("TAG", "deviceController-videoId = initVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) { // 数据有问题
            return;
        }
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    private void initPlayVideoType(String streamId) {
        // Unlike initVideoType, this also stores the id that was found. If the stored id was "5"
        // and no entry matches, the first entry is used and mVideoType takes its id.
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        Logger.i("TAG", "deviceController-videoId = initPlayVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) { // 数据有问题
            return;
        }
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
    }

    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        // Compares stream ids as strings. When nothing matches it returns the first entry, so the
        // result is non-null only while the list has at least one entry.
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    @OnClick({R.id.tv_mode, R.id.tv_mode_l, R.id.iv_snap_l,
            R.id.iv_record_l, R.id.iv_voice_l, R.id.iv_voice,
            R.id.iv_full_screen, R.id.iv_reset_screen, R.id.tv_aov,R.id.tv_aov_l, R.id.iv_cloud_l,R.id.ll_tool_l,
            R.id.iv_unlock_l, R.id.iv_weather_l, R.id.iv_map_l
    })
    public void OnClickView(View view) {
        // ButterKnife routes the clicks of all listed views here. Only the resolution labels are
        // blocked during sleep; the frame-rate labels open even then.
        switch (view.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
                if(isSleep()) {
                    return;
                }
                onShowVideoTypePopClick(view);
                break;
            case R.id.tv_aov:
            case R.id.tv_aov_l:
                onShowVideoAOVTypePopClick(view);
                break;
            case R.id.iv_snap_l:
                onSnapClick();
                break;
            case R.id.iv_record_l:
                onRecordVideoClick();
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
                onVoiceClick();
                break;
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_reset_screen:
                onChangeVideoSizeClick();
                break;
            case R.id.iv_cloud_l:
                // The resolution popup is closed and its flag cleared before the activity shows
                // the PTZ cloud view, so the two do not overlap.
                if (mVideoTypePop != null) {
                    isShowMode = false;
                    mVideoTypePop.dismiss();
                }
                ((CameraPlayActivity)getActivity()).onCloudClick();
                break;
            case R.id.iv_unlock_l:
                onUnlockClick();
                break;
            case R.id.iv_weather_l:
                // When the video is enlarged in landscape, it is first brought back to the smaller
                // size before the weather or map view opens.
                if(((CameraPlayActivity)getActivity()).isBigLandscapeVideo()) {
                    onChangeVideoSizeClick();
                }
                getViewContract().showWeatherView(true);
                break;
            case R.id.iv_map_l:
                if(((CameraPlayActivity)getActivity()).isBigLandscapeVideo()) {
                    onChangeVideoSizeClick();
                }
                getViewContract().showMapView(true);
                break;
        }
    }

    private void onUnlockClick() {
        if(getPlayPresenter() != null) {
            // Asks for confirmation first. OK shows the pressed lock image, sends the presenter's
            // openTheDoor and restores the unlocked image 500 ms later through a post on the
            // button; Cancel only closes the dialog.
            CommonUtils.getDlg(getContext(), getString(R.string.alert_tips), getString(R.string.source_38_activate_device), getString(R.string.com_ok), (dialog, which) -> {
                iv_unlock_l.setImageResource(R.drawable.ic_lock_p);
                getPlayPresenter().openTheDoor();
                dialog.dismiss();
                iv_unlock_l.postDelayed(() -> iv_unlock_l.setImageResource(R.drawable.ic_unlock_n), 500);
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true).show();
        }

    }

    /**
     * Lets the host show or hide the relay button after initView has chosen its first visibility
     * from Rel.
     */
    public void setRelayEnable(boolean isEnable) {
        if(isEnable) {
            iv_unlock_l.setVisibility(View.VISIBLE);
        }else {
            iv_unlock_l.setVisibility(View.GONE);
        }
    }

    private void onChangeScreenClick() {
        if(getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    private void onChangeVideoSizeClick() {
        // The contract resizes the video first, so onChangeVideoSize reads the updated
        // isBigLandscapeVideo value when it rebuilds the buttons.
        if(getViewContract() != null) {
            getViewContract().onChangeVideoSize();
        }
        onChangeVideoSize();
    }

    private void onBackClick() {
        if(getViewContract() != null) {
            getViewContract().onBackClick();
        }
    }

    /**************************************************************
     * 声音的免提的开关
     **************************************************************/
    @Override
    public void onVoiceClick() {
        // The microphone check applies only when the presenter's current position is 0 and both
        // the params and the camera info are cached. When Men is above 0 and the microphone level
        // is 0, a dialog leads to sound settings and sound stays unchanged.
        DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo mCamer = getPlayPresenter().getCameraInfo();
        if(deviceParams != null && mCamer != null && getPlayPresenter().getCurrentPosition() == 0) {
            boolean flag = false;
            if(mCamer.getMen() > 0 && deviceParams.getMicrophone() == 0)
                flag = true;
            if(flag) {
                CommonUtils.showDlg(getContext(), getContext().getString(R.string.alert_tips), getContext().getString(R.string.alert_device_cant_mic), getContext().getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    it.setClass(getContext(), SoundSettingActivity.class);
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    it.putExtras(bundle);
                    startActivity(it);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }else {
                Logger.d("sound----", "3");
                // Toggles from iv_voice's tag. For example, a tag of true calls setVoiceView(true,
                // false), which shows the open-voice icon, then setEnableSound(false), and tells
                // the contract for channel 0.
                boolean enableVoice = (boolean) iv_voice.getTag();
                setVoiceView(true, !enableVoice);
                getPlayPresenter().setEnableSound(!enableVoice);
                getViewContract().setVoiceView(0, !enableVoice);
            }
        }else {
            Logger.d("sound----", "4");
            boolean enableVoice = (boolean) iv_voice.getTag();
            setVoiceView(true, !enableVoice);
            getPlayPresenter().setEnableSound(!enableVoice);
            getViewContract().setVoiceView(0, !enableVoice);
        }

    }

    /**********************************************************/
    // 录屏
    /**********************************************************/
    private void onRecordVideoClick() {
        // The tag decides the direction and is not flipped here; it changes only when
        // showRecordView is called again. Stopping tells the presenter before the UI; starting
        // updates the UI before the presenter.
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) { // 已开启，则停止;
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            if(CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else { // 未开启，则开启;
            getViewContract().showRecordView(true);
            if(CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(true);
            }
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    public void setVoiceView(boolean isEnable, boolean isOpen) {
        // A false isEnable leaves icons and tags untouched; otherwise both voice buttons get the
        // same icon and the same Boolean tag.
        if (!isEnable) return;
        if (isOpen) {
            iv_voice_l.setImageResource(R.drawable.ic_close_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_open_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_open_voice_new_n);
        }
        iv_voice.setTag(isOpen);
        iv_voice_l.setTag(isOpen);
    }

    @Override
    public void showRecordView(boolean isOpen, boolean isRecord) {
        // Sets the enabled state together with the Boolean tag read by isRecording. When disabled,
        // the grey icon is shown whatever isRecord is.
        if (iv_record_l == null) return;
        iv_record_l.setEnabled(isOpen);
        iv_record_l.setTag(isRecord);
        if (isOpen) {
            if (isRecord) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    // 截图
    private void onSnapClick() {
        // The screenshot is tagged with this fragment's playMode, the same value used for
        // recording.
        if(getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    private void onShowVideoAOVTypePopClick(View view) {
        //防止重复创建窗口
        if (null == mVideoAOVTypePop) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(), getPlayPresenter().getCameraInfo(), new VideoAOVTypePop.VideoAOVTypeCallback() {
                @Override
                public void changeVideoType(VideoAOVTypeInfo videoType) {
                    if(getPlayPresenter() == null) {
                        return;
                    }
                    mVideoAOVType = videoType.getId();
                    // Id 0 means normal fps and any other id means low fps.
                    if(mVideoAOVType == 0) {
                        getPlayPresenter().setLowFps(false);
                    }else{
                        getPlayPresenter().setLowFps(true);
                    }
                    isShowAOVMode = false;
                    // An ongoing recording is stopped before the stream switches. The preview
                    // status is then reset, auto-hide restarted and the presenter's fps choice
                    // sent to the contract.
                    if ((boolean) iv_record_l.getTag()) {
                        getPlayPresenter().stopRecordVideo(playMode);
                        getViewContract().showRecordView(false);
                        getViewContract().showPlayRecordView(playMode, true, false);
                    }
                    getViewContract().videoViewStatus(0);
                    getViewContract().autoHideToolView();
                    getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());
                    tv_aov.setText(videoType.getVideoAOVTypeName());
                    tv_aov_l.setText(videoType.getVideoAOVTypeName());
                    tv_mode.setTag(videoType);
                    tv_mode_l.setTag(videoType);
                }
            }, R.layout.pop_video_type);
            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        if (!mVideoAOVTypePop.isShowing()) {
            mVideoAOVTypePop.show(view);
            // The flag stays true until a frame-rate entry is picked or dealToolsView clears it,
            // so hideToolView keeps the bars visible meanwhile.
            isShowAOVMode = true;
        }
    }

    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    // 显示清晰度的弹框
    private void onShowVideoTypePopClick(View view) {
        ((CameraPlayActivity)getActivity()).showPTZCloudView(false);
        if (null != mVideoTypePop) {
            mVideoTypePop.dismiss();
        }
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && ((CameraPlayActivity)getActivity()).isBigLandscapeVideo()) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_end);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
            // Toggling follows isShowMode and not isShowing, because the popup was just created. A
            // first tap shows it and sets the flag; a second tap has already dismissed the old one
            // above and only clears the flag.
            if(isShowMode) {
                isShowMode = false;
                mVideoTypePop.dismiss();
            }else {
                mVideoTypePop.showWindowEnd();
                isShowMode = true;
            }
        } else {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
            if(isShowMode) {
                isShowMode = false;
                mVideoTypePop.dismiss();
            }else {
                mVideoTypePop.show(view);
                isShowMode = true;
            }
        }

    }

    private void onShowVideoTypePopClick(View view, int layout) {
        if(getActivity() == null) return;
        // Shares mVideoTypePop with the other overload, so the layout argument is used only when
        // the field is empty; otherwise the popup last built by either path is reused.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, layout);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }

        // This overload toggles on isShowing: an open popup is closed and a closed one is shown
        // below the view.
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showDown(view);
            isShowMode = true;
        }else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }



    public boolean onVoiceTalkLongClick() {
        // Returning false leaves the long press unconsumed; the stop is sent from
        // onVoiceTouchClick on release.
        boolean isPermission = setVoiceDialog();
        if(!isPermission)
            return false;


        // Without audio permission, only the request is made and talk does not start on this
        // press.
        if (!getViewContract().onCheckAudioPermissionClick()) { // 未开启录音权限
            getViewContract().requestAudioPermissionClick();
        }else { // 已开启，开始录音;
            getPlayPresenter().startOneWayIntercom();
        }

        return false;
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        // Called by VideoTypePop when an entry is picked; with no presenter the choice is dropped
        // and the labels keep the old stream.
        if(getPlayPresenter() == null) {
            return;
        }
        isShowMode = false;
        mVideoType = videoType.getStreamId();
        // An ongoing recording is stopped before the stream changes. The stream id is parsed as an
        // int for changePreviewVideo, so it must be numeric.
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoType.getStreamId()));
        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
        modeView.setText(videoType.getVideoTypeName());
        modeView.setTag(videoType);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows the landscape bar and hides the camera info layout; portrait does the
        // reverse with the portrait bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            if(ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            ll_tool_l.setVisibility(View.VISIBLE);
            getViewContract().hideCameraInfoLayout(true);
            // The flag is stored before the delayed post, so the landscape guide is scheduled only
            // once per install. showCameraGuide1 checks that the fragment is still attached when
            // the 1 s delay ends.
            if(!MMKVUtil.getDataBool("IS_SHOW_CAMERA_GUIDE_FULL", false)) {
                MMKVUtil.setData("IS_SHOW_CAMERA_GUIDE_FULL", true);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCameraGuide1();
                    }
                }, 1000);
            }
        } else { // 竖屏
            if(ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            ll_tool.setVisibility(View.VISIBLE);
            getViewContract().hideCameraInfoLayout(false);
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
        // The resolution popup is always dismissed on rotation because its layout and anchor
        // depend on the orientation.
        if (mVideoTypePop != null) {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When recording was available, the button returns to its idle icon with a false tag on
        // resume.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
    }

    public void setVoiceIcon() {
        boolean isOpen = false;
        if (getPlayPresenter() != null && getPlayPresenter().isEnableSound())
            isOpen = true;
        // For example, with sound off, Men above 0 and a cached microphone level of 0, sound is
        // switched on in the presenter and the contract, and the close-voice icon is shown.
        if (!isOpen) { // 未开启声音
            DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
            CameraInfo mCamer = getPlayPresenter().getCameraInfo();
            if(deviceParams != null && mCamer != null) {
                boolean flag = false;
                if (mCamer.getMen() > 0 && deviceParams.getMicrophone() == 0)
                    flag = true;

                if (flag) {
                    Logger.d("sound----", "5");
                    setVoiceView(true, true);
                    getPlayPresenter().setEnableSound(true);
                    getViewContract().setVoiceView(0, true);
                    isOpen = true;
                }
            }
        }
        // Always applies the final state to both voice buttons, even when nothing was changed
        // above.
        setVoiceView(true, isOpen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //忽略所有
    @Override
    public void invalidateView() {
    }

    private boolean isSleep() {
        // 设备休眠中不能开启
        if (!getPlayPresenter().isPlaySuccess
                && getPlayPresenter().getCachedDeviceParams() != null
                && getPlayPresenter().getCachedDeviceParams().getSleepMode()!=0){
            return true;
        }
        return false;
    }

    public void showCameraGuide1() {
        // Puts a highlight overlay at alpha 200 on the video-size button; it returns early when
        // the fragment is no longer attached, as can happen after the delayed post.
        if(!isAdded() || isDetached()) return;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_reset_screen)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setOverlayTarget(true)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new GuideCameraPlayLand1());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    public void showCameraGuide2() {
        // Same overlay and target as showCameraGuide1, with the second landscape guide component.
        if(!isAdded() || isDetached()) return;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_reset_screen)
                .setAlpha(200)
                .setHighTargetPadding(0)
                .setOverlayTarget(true)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new GuideCameraPlayLand2());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    public void onChangeVideoSize() {
        // Uses the same visibility rules as updateToolView but does not check orientation.
        // Enlarged video shows snapshot, record and, unless Vtk is 0 or 2, talk. PTZ cloud appears
        // only outside hunt preview, and weather and map only in it.
        if(((CameraPlayActivity)getActivity()).isBigLandscapeVideo()) {
            iv_snap_l.setVisibility(View.VISIBLE);
            iv_record_l.setVisibility(View.VISIBLE);
            if(getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
                iv_pronunciation_l.setVisibility(View.GONE);
            }else{
                iv_pronunciation_l.setVisibility(View.VISIBLE);
            }
            if(!getPlayPresenter().isHuntPreview) {
                if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
                    iv_cloud_l.setVisibility(View.VISIBLE);
                } else {
                    iv_cloud_l.setVisibility(View.GONE);
                }
            }else {
                iv_cloud_l.setVisibility(View.GONE);
            }
            if(getPlayPresenter().isHuntPreview) {
                iv_weather_l.setVisibility(View.VISIBLE);
                iv_map_l.setVisibility(View.VISIBLE);
            }
            iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
        }else{
            // At normal size every extra landscape button is hidden and the icon switches to
            // enlarge.
            iv_snap_l.setVisibility(View.GONE);
            iv_record_l.setVisibility(View.GONE);
            iv_pronunciation_l.setVisibility(View.GONE);
            iv_cloud_l.setVisibility(View.GONE);
            iv_weather_l.setVisibility(View.GONE);
            iv_map_l.setVisibility(View.GONE);
            iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
        }
        // The resolution popup is dismissed because its layout depends on the video size.
        if (mVideoTypePop != null) {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    public void updateToolView() {
        // Does nothing in portrait; in landscape it applies the same per-size visibility rules as
        // onChangeVideoSize, without dismissing the popup.
        if(((CameraPlayActivity)getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if(((CameraPlayActivity)getActivity()).isBigLandscapeVideo()) {
                iv_snap_l.setVisibility(View.VISIBLE);
                iv_record_l.setVisibility(View.VISIBLE);
                if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
                    iv_pronunciation_l.setVisibility(View.GONE);
                } else {
                    iv_pronunciation_l.setVisibility(View.VISIBLE);
                }
                if(!getPlayPresenter().isHuntPreview) {
                    if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
                        iv_cloud_l.setVisibility(View.VISIBLE);
                    } else {
                        iv_cloud_l.setVisibility(View.GONE);
                    }
                }else {
                    iv_cloud_l.setVisibility(View.GONE);
                }
                if (getPlayPresenter().isHuntPreview) {
                    iv_weather_l.setVisibility(View.VISIBLE);
                    iv_map_l.setVisibility(View.VISIBLE);
                }
                iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
            }else{
                iv_snap_l.setVisibility(View.GONE);
                iv_record_l.setVisibility(View.GONE);
                iv_pronunciation_l.setVisibility(View.GONE);
                iv_cloud_l.setVisibility(View.GONE);
                iv_weather_l.setVisibility(View.GONE);
                iv_map_l.setVisibility(View.GONE);
                iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
            }
        }
    }
}
