/*
 * Drives the preview tool bars of a single-camera player, with a portrait bar and a landscape bar.
 * It offers stream quality and frame-rate pickers, snapshot, recording, a sound toggle and voice
 * talk, and forwards each action to the presenter and view contract inherited from
 * BasePlayToolFragment. Current state is kept on the views themselves: Boolean tags on the record,
 * sound and talk buttons, and the selected VideoTypeInfo as the tag of both quality labels. Setup
 * must run in order: bind the views, then initData loads the mode, the quality list and the saved
 * stream id, then initView draws the initial disabled state. activationView and invalidateView
 * later switch the controls on and off.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;
import java.util.HashMap;

public class ArentiBabyMonitorPreviewToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback  {

    @BindView(R.id.tv_mode_l)
    TextView tv_mode_l;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R.id.ll_tool)
    View ll_tool;

    /**
     * Shared by both picker entry points, so whichever method creates it first decides its layout.
     */
    private VideoTypePop mVideoTypePop;
    private VideoAOVTypePop mVideoAOVTypePop;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private HashMap<String, VideoTypeInfo> mVideoTypeHash;
    private SharedPreferences mVideoTypePreferences;
    /**
     * Stream id string of the selected quality; the default is replaced by the stored id in
     * getDefaultStreamId and passed to the picker's init.
     */
    private String mVideoType = "0";
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    /**
     * 1 selects the low-fps entry and 0 the common-fps entry, matching the ids built in
     * initVideoList.
     */
    private int mVideoAOVType = 1;
    private boolean isShowMode = false;

    /**
     * The mode travels in the arguments bundle and initData copies it into playMode, which every
     * record and screenshot call receives.
     */
    public static ArentiBabyMonitorPreviewToolFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        ArentiBabyMonitorPreviewToolFragment previewFragment = new ArentiBabyMonitorPreviewToolFragment();
        previewFragment.setArguments(args);
        return previewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initData and initView, since initView touches the bound views.
        // initData must come before initView, since initPlayVideoType needs the list and
        // mVideoType.
        View view = inflater.inflate(R.layout.fragment_tools_preview_baby_arenti, null);
        ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    private void initView() {
        // Labels both quality views and tags them with the matching VideoTypeInfo, which
        // getCurVideoId later reads.
        initPlayVideoType(mVideoType);
        // Sets the record tag to false, so isRecording can cast it safely from here on.
        showRecordView(false, false);
        initVoiceTalkView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        // The iv_cloud_l button stays visible only when getPtz() returns 1.
        if (getPlayPresenter().getCameraInfo().getPtz() != 1) {
            iv_cloud_l.setVisibility(View.GONE);
        }
        iv_full_screen.setEnabled(false);
        // When getVst() is 1, quality selection is hidden on both bars and the resolution label is
        // cleared. mVideoType becomes "HD" for any picker created later.
        if (getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getVst() == 1) {
            mVideoType = "HD";
            getViewContract().showResolution(false, "");
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
        }
        // Sound icons mirror the presenter's current sound state; a null presenter counts as sound
        // off.
        setVoiceView(true, (getPlayPresenter()!=null && getPlayPresenter().isEnableSound()));
        // Traced by value: vtk 0 hides both sound and talk buttons, 1 keeps only talk, 2 keeps
        // only the sound buttons, and any other value, such as 4, keeps both.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2) {
            iv_pronunciation_l.setVisibility(View.GONE);
        }

        initOrientation(getResources().getConfiguration().orientation);
    }

    private void initVoiceTalkView(boolean enable, boolean isTalk) {
        // With vtk 4, talk is a tap toggle. Otherwise it is push-to-talk: a long press starts
        // one-way intercom and lifting the finger stops it.
        setVoiceTalkView(enable, isTalk);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            iv_pronunciation_l.setOnClickListener(v -> {
                onVoiceTalkClick();
            });
        } else {
            iv_pronunciation_l.setOnLongClickListener(v -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener(this::onVoiceTouchClick);
        }
    }

    @Override
    public void setVoiceTalkView(boolean enable, boolean isTalk) {
        // The tag holds whether talk is active. A disabled button is always drawn grey with tag
        // false, whatever isTalk says.
        iv_pronunciation_l.setEnabled(enable);
        if (!enable) {
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
        } else {
            if (isTalk) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_y);
                iv_pronunciation_l.setTag(true);
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
            }
        }
    }

    @Override
    public void dealToolsView() {
        // In landscape, each call toggles the landscape bar together with the back button. In
        // portrait, the back button and landscape bar are only ever hidden.
        if (!DisplayUtil.isScreenPortrait(requireActivity())) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showBackView(true);
            }
        } else {
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
        }
        // Auto-hide is scheduled only while some bar remains visible.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void hideToolView() {
        // The bars stay up while the quality picker is open, so the picker is not left without its
        // anchor.
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            return;
        }
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    @Override
    public boolean isRecording() {
        // Relies on the Boolean tag set by showRecordView, which initView calls first.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        // For example, a tagged stream id "1" yields 1. Before any quality has been tagged, 0 is
        // returned.
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) tv_mode.getTag();
        if (videoTypeInfo == null) {
            return 0;
        }
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    private void onVoiceTalkClick() {
        boolean isTalk = (boolean) iv_pronunciation_l.getTag();
        // The toggled icon is shown first; on a missing audio permission it is put back to idle
        // before the request is made.
        setVoiceTalkView(true, !isTalk);
        if (!isTalk) {
            if (!getViewContract().onCheckAudioPermissionClick()) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
            } else {
                // vtk 4 selects the two-way intercom calls, any other value the one-way ones;
                // start and stop follow the same choice.
                if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                    getPlayPresenter().startTwoWayIntercom();
                } else {
                    getPlayPresenter().startOneWayIntercom();
                }
            }
        } else {
            if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                getPlayPresenter().stopTwoWayIntercom();
            } else {
                getPlayPresenter().stopOneWayIntercom();
            }
        }
    }

    /**
     * Ends push-to-talk on release or cancel. Returning false leaves the events unconsumed, so
     * long-press detection still sees them.
     */
    private boolean onVoiceTouchClick(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP://触摸结束(只有触摸事件时执行)
            case MotionEvent.ACTION_CANCEL://异常结束
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;
        }
        return false;
    }

    private void onVideoTypeClick(View view) {
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) {
            return;
        }
        if (mVideoTypePop == null) {
            // Lazily created with the pop_video_type layout and shown 50dp above tv_mode; a second
            // call while it is open closes it.
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showUp(tv_mode, DisplayUtil.dpToPx(getActivity(), 50));
        } else {
            mVideoTypePop.dismiss();
        }
    }

    private void initData() {
        // Requires arguments, which newInstance always sets.
        playMode = getArguments().getInt("mode");
        mVideoTypeHash = new HashMap<>();
        initVideoList();
        getDefaultStreamId();
    }

    private void getDefaultStreamId() {
        if (getActivity() != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            mVideoTypePreferences = getActivity().getSharedPreferences("videoType_Preference", 0);
            if (mVideoTypePreferences != null) {
                int videoTypeId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, getPlayPresenter().getCameraInfo());
                // Converted to a string so it can be compared with VideoTypeInfo.getStreamId().
                mVideoType = videoTypeId + "";
            }
        }
    }

    @Override
    public void activationView() {
        // Enables the controls, including both quality labels, with recording and talk shown idle.
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
    }

    @Override
    public void invalidateView() {
        // Disables snapshot, record, iv_cloud_l, the landscape sound button and talk; the quality
        // labels, full-screen and the portrait sound button keep their state.
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_voice_l.setEnabled(false);
        setVoiceTalkView(false, false);
    }

    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            // The quality list is derived from the camera info; it stays empty when there is no
            // activity or presenter.
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
        mVideoAOVTypeLists = new ArrayList<>();
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        // The starting frame-rate choice comes from the presenter, not from storage.
        if (getPlayPresenter().isLowFps()) {
            mVideoAOVType = 1;
        } else {
            mVideoAOVType = 0;
        }
    }

    private void initPlayVideoType(String streamId) {
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        // Returns early only if the lookup yields null.
        if (videoTypeInfo == null) return;
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        getViewContract().showResolution(true, videoTypeInfo.getVideoTypeName());
    }

    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists
        ) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        // Falls back to the first quality when no stream id matches, so the list must not be empty
        // here.
        return mVideoTypeLists.get(0);
    }

    @OnClick({R.id.tv_mode, R.id.tv_mode_l, R.id.iv_snap_l, R.id.iv_record_l, R.id.iv_voice_l, R.id.iv_voice, R.id.iv_full_screen, R.id.iv_cloud_l, R.id.ll_tool_l})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
                // Rate 1 selects the upward placement in onShowVideoTypePopClick.
                onShowVideoTypePopClick(view, 1);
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
            case R.id.iv_cloud_l:
                ((ArentiSingleVideoPlayActivity) getActivity()).onCloudClick();
                break;
            default:
                break;
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null)
            getViewContract().onChangeScreen();
    }

    @Override
    public void onVoiceClick() {
        // The tag is true while sound is on; the new value is pushed to the icons, the view
        // contract and the presenter.
        boolean isPlayVideoStatus = (boolean) iv_voice.getTag();
        setVoiceView(true, !isPlayVideoStatus);
        getViewContract().setVoiceView(0, !isPlayVideoStatus);
        getPlayPresenter().setEnableSound(!isPlayVideoStatus);
    }

    private void onRecordVideoClick() {
        // Nothing happens until storage permission is granted; that call also asks for it.
        if (FileUtil.checkAndRequestStoragePermission(getActivity()))  {
            boolean isRecording = (boolean) iv_record_l.getTag();
            if (isRecording) {
                // Stopping halts the presenter before updating the UI, and starting updates the UI
                // before the presenter begins.
                getPlayPresenter().stopRecordVideo(playMode);
                getViewContract().showRecordView(false);
                getViewContract().showPlayRecordView(playMode, true, false);
            } else {
                getViewContract().showRecordView(true);
                getViewContract().showPlayRecordView(playMode, true, true);
                getPlayPresenter().startRecordVideo(playMode);
            }
        }
    }

    public void setVoiceView(boolean enable, boolean isPlayVideoStatus) {
        iv_voice_l.setEnabled(enable);
        // Both sound buttons share one state. Sound on shows the "close" icons, meaning a tap
        // mutes.
        iv_voice_l.setTag(isPlayVideoStatus);
        iv_voice.setEnabled(enable);
        iv_voice.setTag(isPlayVideoStatus);
        if (isPlayVideoStatus) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        }
    }

    @Override
    public void showRecordView(boolean enable, boolean isPlayVideoStatus) {
        iv_record_l.setEnabled(enable);
        // The tag records whether recording is running and backs isRecording.
        iv_record_l.setTag(isPlayVideoStatus);
        if (enable) {
            if (isPlayVideoStatus) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_baby_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (FileUtil.checkAndRequestStoragePermission(getActivity()) && getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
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

    public void onShowVideoTypePopClick(View view, int viewWidthRate) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_arenti);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            // Outside touches do not close this picker, so a second click on the label is what
            // dismisses it.
            mVideoTypePop.setOutsideTouchable(false);
        }
        if (!mVideoTypePop.isShowing()) {
            // The label width is measured at 14sp. Only rate 2 uses it: for a 60px text with 12px
            // padding on each side the offset is (60 + 24) / 2 = 42px. Rate 1 uses half of 100dp,
            // and any other rate shows nothing.
            Paint p = new Paint();
            p.setTextSize(DisplayUtil.sp2px(getActivity(), 14));
            int w = (int) p.measureText(tv_mode.getText().toString().trim());
            if (viewWidthRate == 1) {
                mVideoTypePop.showUp(view, DisplayUtil.dpToPx(getActivity(), 100) / 2);
            } else if (viewWidthRate == 2) {
                mVideoTypePop.showBottom(view, (w + view.getPaddingStart() + view.getPaddingEnd()) / 2);
            }
        } else {
            mVideoTypePop.dismiss();
        }
    }

    public void onShowVideoAOVTypePopClick(View view) {
        if (mVideoAOVTypePop == null) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(), getPlayPresenter().getCameraInfo(), new VideoAOVTypePop.VideoAOVTypeCallback() {
                @Override
                public void changeVideoType(VideoAOVTypeInfo videoType) {
                    if (getPlayPresenter() == null) {
                        return;
                    }
                    // Id 0 turns low fps off; any other id turns it on.
                    mVideoAOVType = videoType.getId();
                    if (mVideoAOVType == 0) {
                        getPlayPresenter().setLowFps(false);
                    } else {
                        getPlayPresenter().setLowFps(true);
                    }
                    // A running recording is stopped before the stream is switched to the new
                    // frame rate.
                    boolean isRecording = (boolean) iv_record_l.getTag();
                    if (isRecording) {
                        getPlayPresenter().stopRecordVideo(playMode);
                        getViewContract().showRecordView(false);
                        getViewContract().showPlayRecordView(playMode, true, false);
                    }
                    // Resets the video view status, reschedules auto-hide, then reloads the
                    // preview at the presenter's new frame rate.
                    getViewContract().videoViewStatus(0);
                    getViewContract().autoHideToolView();
                    getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());
                }
            }, R.layout.pop_video_type_arenti);
            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        // Unlike the quality picker, a click while this picker is open leaves it open.
        if (!mVideoAOVTypePop.isShowing()) {
            Paint p = new Paint();
            p.setTextSize(DisplayUtil.sp2px(getActivity(), 14));
            // The offset is centred on the current choice's label, measured at 14sp, plus the
            // anchor's horizontal padding, then halved.
            int w = (int) p.measureText((mVideoAOVType == 1 ? getString(R.string.device_play_video_low_fps) : getString(R.string.device_play_video_common_fps)).trim());
            mVideoAOVTypePop.showBottom(view, (w + view.getPaddingStart() + view.getPaddingEnd()) / 2);
        }
    }

    /**
     * Android's record-audio permission name.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    public boolean onVoiceTalkLongClick() {
        if (!getViewContract().onCheckAudioPermissionClick()) {
            getViewContract().requestAudioPermissionClick();
        } else {
            getPlayPresenter().startOneWayIntercom();
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        if (getPlayPresenter() == null) {
            return;
        }
        getViewContract().videoViewStatus(0);
        // Switches the preview to the chosen stream before relabelling. Both tags are updated so
        // getCurVideoId reports the new stream.
        getViewContract().changePreviewVideo(Integer.parseInt(videoType.getStreamId()));

        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
        getViewContract().showResolution(true, videoType.getVideoTypeName());
    }


    private void initOrientation(int orientation) {
        // Landscape always shows the landscape bar; portrait hides it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ll_tool_l.setVisibility(View.VISIBLE);
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initOrientation(newConfig.orientation);
        // The quality picker is closed because the orientation change may have hidden the bar it
        // is anchored to.
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an enabled record button is reset to idle; a disabled one keeps its grey state.
        if (iv_record_l.isEnabled() == true) {
            showRecordView(true, false);
        }
        // Re-syncs the sound buttons with the presenter on every resume.
        setVoiceView(true, (getPlayPresenter()!=null && getPlayPresenter().isEnableSound()));
    }




}
