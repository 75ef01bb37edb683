/*
 * Runs the playback toolbar over camera playback video, keeping a portrait bar and a landscape bar
 * in step for stream mode, recording, snapshot, calendar, sound and speed controls. onCreateView
 * reads the play mode, adopts the presenter and view contract from the hosting activity if none is
 * set, then runs initData and initView, which read that presenter. Clicks go through OnClickView
 * to the presenter or the view contract. Sound on/off, recording state and the selected stream are
 * kept in view tags. isShowMode keeps hideToolView from closing the bars while the stream picker
 * popup is open.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

/**
 * Implements VideoTypeCallback so that VideoTypePop can call changeVideoType when a stream entry
 * is picked.
 */
public class CameraPlaybackToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {

    /**
     * Portrait toolbar. Names ending in _l are the matching landscape widgets.
     */
    @BindView(R2.id.ll_tool)
    View ll_tool;
    @BindView(R2.id.ll_tool_l)
    View ll_tool_l;
    /**
     * Its tag holds the selected VideoTypeInfo, which getCurVideoId reads back.
     */
    @BindView(R2.id.tv_mode)
    TextView tv_mode;
    @BindView(R2.id.tv_mode_l)
    TextView tv_mode_l;
    /**
     * Its tag holds a Boolean recording flag, written by showRecordView and read by isRecording
     * and onRecordVideoClick.
     */
    @BindView(R2.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R2.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R2.id.iv_calendar)
    View iv_calendar;
    /**
     * Its tag holds a Boolean sound-enabled flag, which onVoiceClick flips.
     */
    @BindView(R2.id.iv_voice)
    ImageView iv_voice;
    @BindView(R2.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R2.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R2.id.iv_reset_screen)
    ImageView iv_reset_screen;
    @BindView(R2.id.iv_speed)
    TextView speedIv;
    @BindView(R2.id.iv_speed_l)
    TextView speedIvLand;


    /**
     * Filled only when shouldShowResolution passes in initData; otherwise it stays null.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    /**
     * Stream id as text. It stays "0" unless a stored preference or initPlayVideoType replaces it.
     */
    private String mVideoType = "0";//videoId

    /**
     * Taken from the "type" argument. Value 2 hides the resolution label and always shows the
     * speed label.
     */
    private int playMode;
    private VideoTypePop mVideoTypePop;

    /**
     * A value of 2 selects the new-style portrait voice icons in setVoiceView.
     */
    private int uiType;

    /**
     * True while the stream popup is shown, so hideToolView leaves the bars up.
     */
    private boolean isShowMode = false;

    public static CameraPlaybackToolFragment newInstance(int type) {
        CameraPlaybackToolFragment fragment = new CameraPlaybackToolFragment();
        Bundle args = new Bundle();
        // The int is boxed as an Integer, which lets getInt in onCreateView read it back.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_camera_playback_tool, container, false);
        // Expects arguments set by newInstance.
        playMode = getArguments().getInt("type");
        uiType = CustomUiManager.getCustomUiType(getActivity());
        // Binding must come before initView, which touches every bound field.
        ButterKnife.bind(this, v);
        // The presenter is taken from the activity only when the activity implements
        // SingleVideoPlayContract.View.
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof SingleVideoPlayContract.View) {
                setViewContract((SingleVideoPlayContract.View) getActivity());
                setPlayPresenter(getViewContract().getPresenter());
            }
        }

        // initData runs first because initPlayVideoType needs the list and mVideoType that it
        // loads.
        initData();
        initView();
        return v;
    }

    /**
     * Example: with playMode 2 this is false whatever the camera supports. Otherwise a presenter,
     * camera info and device support are all required.
     */
    private boolean shouldShowResolution() {
        return playMode != 2
                && getPlayPresenter() != null
                && getPlayPresenter().getCameraInfo() != null
                && FenrofenDeviceUtil.isSupportPlaybackResolution(getPlayPresenter().getCameraInfo());
    }

    private void initData() {
        if (!shouldShowResolution()) {
            // Leaves mVideoTypeLists null and mVideoType at "0".
            return;
        }
        initVideoList();
        getDefaultStreamId();

    }

    private void getDefaultStreamId() {
        if (getActivity() == null) {
            return;
        }
        // Private preference file from which CommonUtils derives the camera's current playback
        // stream id.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        // Appending "" turns the id into a String, so it can be compared with getStreamId values.
        mVideoType = CommonUtils.getCurrentPlaybackStreamId(sharedPreferences, getPlayPresenter().getCameraInfo())+"";
    }

    private void initVideoList() {
        // Starts with an empty list, so a missing activity or presenter leaves it empty rather
        // than null.
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() == null || getPlayPresenter() == null) {
            return;
        }
        mVideoTypeLists = CommonUtils.getPlaybackVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
    }

    /**
     * Shows the chosen entry's name on both mode labels and tags each label with the entry, or
     * hides both labels when resolution choice is not offered.
     */
    private void initPlayVideoType(String videoType) {
        if (!shouldShowResolution()) {
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
            return;
        }
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(videoType);
        Logger.i("TAG", "playback-videoId = " + "initPlayVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) {
            return;
        }
        tv_mode.setVisibility(View.VISIBLE);
        tv_mode_l.setVisibility(View.VISIBLE);

        // Takes the resolved entry's id, which differs from the request when the first-entry
        // fallback was used.
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
    }

    /**
     * Linear string match on stream id; with no match the first entry is returned. Example: ids
     * "1","2" and request "0" give the "1" entry.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    private void initView() {
        initPlayVideoType(mVideoType);

        // Record starts disabled and not recording, and snapshot and calendar start disabled,
        // until activationView enables them.
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_calendar.setEnabled(false);

        //默认声音设置
        if (getPlayPresenter().isEnableSound()) {
            iv_voice_l.setImageResource(R.drawable.ic_open_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_open_voice_new_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_close_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
        }
        // Tags mirror the presenter's sound state so onVoiceClick can flip it.
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());

        // A camera getVtk value of 0 or 1 hides both sound buttons.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 ||
               getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }

        initSpeedV();

        updateToolView();
    }

    private void initSpeedV() {
        // The label text comes from the presenter's play video mode for this playMode.
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        if (playMode == 2) {
            speedIv.setVisibility(View.VISIBLE);
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            // Outside mode 2, the speed labels show only when the device reports a non-null set of
            // playback speeds.
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                speedIv.setVisibility(View.GONE);
                speedIvLand.setVisibility(View.GONE);
            } else {
                speedIv.setVisibility(View.VISIBLE);
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }

        // Both speed labels stay disabled until activationView.
        speedIv.setEnabled(false);
        speedIvLand.setEnabled(false);
    }

    @Override
    public void dealToolsView() {
        // Toggles the bar for the current orientation and hides the other one, then syncs the
        // pause and back views. Landscape shows back with its bar; portrait always hides back.
        if (((CameraPlayActivity) getActivity()).getCurrentOrientation()
                == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
                getViewContract().showBackView(true);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else { //竖屏
            getViewContract().showBackView(false);

            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
            }
        }

        // When either bar ends up visible, the popup flag is cleared and the auto-hide timer
        // restarts.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            //工具栏显示便重置自动隐藏计时
            isShowMode = false;
            getViewContract().autoHideToolView();
        }

        // Reapplies the landscape visibility of snapshot, record and calendar after the toggle.
        updateToolView();
    }



    @Override
    public void hideToolView() {
        if (isShowMode) {
            return;
        }

        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        // The popup is closed together with the bars.
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public boolean isRecording() {
        // Relies on showRecordView having set the tag, which initView does.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) return 0;
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            return FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo);
        } else {
            VideoTypeInfo info = (VideoTypeInfo) tv_mode.getTag();
            if (info == null) {
                return 0;
            }
            return Integer.parseInt(info.getStreamId());
        }
    }

    @Override
    public void activationView() {
        // Record becomes enabled but not recording.
        showRecordView(true, false);
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);

        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);

        // Replaces the bound listener on this button with one that calls onChangeScreenClick
        // directly, which is what the bound handler did.
        iv_full_screen.setOnClickListener(view -> onChangeScreenClick());

        speedIv.setEnabled(true);
        speedIvLand.setEnabled(true);
    }

    /**
     * Clicks on the landscape bar itself land here and match no branch, so they do nothing.
     */
    @OnClick({R2.id.iv_full_screen, R2.id.iv_calendar, R2.id.iv_snap_l, R2.id.iv_record_l, R2.id.iv_voice, R2.id.iv_voice_l, R2.id.ll_tool_l, R2.id.iv_speed, R2.id.iv_speed_l, R2.id.tv_mode, R2.id.tv_mode_l, R2.id.iv_reset_screen})
    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.tv_mode || id == R.id.tv_mode_l) {
            onShowVideoTypePopClick(view);
        } else if (id == R.id.iv_calendar) {
            getPlayPresenter().showCalendar(playMode);
        } else if (id == R.id.iv_snap_l) {
            onSnapClick();
        } else if (id == R.id.iv_record_l) {
            onRecordVideoClick();
        } else if (id == R.id.iv_voice_l || id == R.id.iv_voice) {
            onVoiceClick();
        } else if (id == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (id == R.id.iv_speed || id == R.id.iv_speed_l) {
            onSpeedClick(view);
        } else if (id == R.id.iv_reset_screen) {
            onChangeVideoSizeClick();
        }
    }

    /**
     * 画幅调整
     */
    private void onChangeVideoSizeClick() {
        // The view contract resizes first, then onChangeVideoSize updates the buttons from the
        // activity's big-landscape state.
        if (getViewContract() != null) {
            getViewContract().onChangeVideoSize();
        }
        onChangeVideoSize();
    }

    /**
     * 设置播放速度
     */
    private void onSpeedClick(View viewParam) {
        // playMode tells the contract which player the speed applies to.
        getViewContract().onSpeedClick(viewParam, playMode);
    }

    /**
     * 横竖屏切换
     */
    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    @Override
    public void onVoiceClick() {
        // Reads the portrait tag as current state; setVoiceView keeps both tags equal. The flipped
        // value then goes to the icons, the presenter and the contract in turn.
        boolean isEnable = (boolean) iv_voice.getTag();
        setVoiceView(true, !isEnable);
        getPlayPresenter().setEnableSound(!isEnable);
        getViewContract().setVoiceView(playMode, !isEnable);
    }

    private void onRecordVideoClick() {
        // Stopping calls the presenter before updating the UI; starting updates the UI before
        // calling the presenter. The bottom record view is touched only when play controls sit at
        // the bottom.
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);

            getViewContract().showRecordView(false);
            if (CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(false);
            }

            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            if (CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(true);
            }

            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isTalk) {

    }

    public void setVoiceView(boolean isEnable, boolean isSoundEnable) {
        // Tags are set first so later clicks see the new state. The landscape icon is fixed, while
        // the portrait icon depends on uiType.
        iv_voice_l.setTag(isSoundEnable);
        iv_voice.setTag(isSoundEnable);
        if (!isSoundEnable) {
            iv_voice_l.setImageResource(R.drawable.ic_close_voice_new_n);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }

        } else {
            iv_voice_l.setImageResource(R.drawable.ic_open_voice_new_n);
            if (uiType == 2) {
                iv_voice.setImageResource(R.drawable.ic_open_voice_new_n);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }
        }


    }

    @Override
    public void showRecordView(boolean isEnable, boolean isReocrd) {
        // Skips work when views are not yet bound.
        if (iv_record_l == null) {
            return;
        }
        iv_record_l.setEnabled(isEnable);
        iv_record_l.setTag(isReocrd);
        // Three icons: disabled, enabled idle, enabled recording.
        if (isEnable) {
            if (isReocrd) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {
        if (getPlayPresenter() == null) {
            return;
        }
        // Called by the popup after a pick: clears the popup flag, resets the video status to 0
        // and restarts auto-hide.
        isShowMode = false;

        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        // The entry's stream id is parsed to int, e.g. "2" gives 2, and handed to the contract to
        // switch the playback stream.
        getViewContract().changePlaybackVideo(Integer.parseInt(videoTypeInfo.getStreamId()));


        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());

        // Tagging both labels makes getCurVideoId report the new stream.
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setTag(videoTypeInfo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Shows the bar for the new orientation and hides the other.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            ll_tool_l.setVisibility(View.VISIBLE);
        } else { //竖屏
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            ll_tool.setVisibility(View.VISIBLE);
        }

        // Restarts the auto-hide timer for the bar just shown.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            //工具栏显示便重置自动隐藏计时
            getViewContract().autoHideToolView();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning, an enabled record button is reset to the not-recording state.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        // Sound icons follow the presenter, and show off when there is no presenter.
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
    }

    @Override
    public void showHideChangeScreenBtn(boolean isShow) {
        // Ignores calls before binding or after detach.
        if (iv_full_screen == null || isDetached()) {
            return;
        }
        iv_full_screen.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSpeedView(double speed) {
        if (isDetached()) {
            return;
        }
        // Maps the speed to its label; speed*2 == 1 matches 0.5. Example: 4.0 gives "4.0x".
        // Unlisted values such as 3.0 leave the text unchanged.
        if (speed * 2 == 1) {
            speedIv.setText("0.5x");
            speedIvLand.setText("0.5x");
        } else if (speed == 1) {
            speedIv.setText("1.0x");
            speedIvLand.setText("1.0x");
        } else if (speed == 2) {
            speedIv.setText("2.0x");
            speedIvLand.setText("2.0x");
        } else if (speed == 4) {
            speedIv.setText("4.0x");
            speedIvLand.setText("4.0x");
        } else if (speed == 8) {
            speedIv.setText("8.0x");
            speedIvLand.setText("8.0x");
        } else if (speed == 16) {
            speedIv.setText("16.0x");
            speedIvLand.setText("16.0x");
        }
    }

    @Override
    public void showSpeedView(boolean isShow) {
        if (isDetached()) {
            return;
        }
        speedIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        speedIvLand.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void onShowVideoTypePopClick(View viewParam) {
        // Created once, lazily, with the list and stream id current at that moment; later clicks
        // reuse the same popup.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setCurrentPlayType(1);
            mVideoTypePop.setOutsideTouchable(false);
        }
        // Each click toggles the popup and sets isShowMode to match.
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(viewParam);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }


    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    @Override
    public View getPortraitView() {
        return tv_mode;
    }

    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public void closePopTypeView() {
        // Expects the popup to have been created by onShowVideoTypePopClick.
        mVideoTypePop.dismiss();
        isShowMode = false;
    }



    /**
     * 回看大画幅的时候才显示
     */
    public void onChangeVideoSize() {
        // Same button update as the landscape branch of updateToolView, applied without an
        // orientation check. The host must be a CameraPlayActivity.
        if (((CameraPlayActivity) getActivity()).isBigLandscapeVideo()) {
            iv_snap_l.setVisibility(View.VISIBLE);
            iv_record_l.setVisibility(View.VISIBLE);
            iv_calendar.setVisibility(View.VISIBLE);
            iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
        } else {
            iv_snap_l.setVisibility(View.GONE);
            iv_record_l.setVisibility(View.GONE);
            iv_calendar.setVisibility(View.GONE);
            iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
        }
    }

    public void updateToolView() {
        // Changes buttons only in landscape; portrait leaves their visibility as it was.
        if (((CameraPlayActivity) getActivity()).getCurrentOrientation()
                == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            if (((CameraPlayActivity) getActivity()).isBigLandscapeVideo()) {
                iv_snap_l.setVisibility(View.VISIBLE);
                iv_record_l.setVisibility(View.VISIBLE);
                iv_calendar.setVisibility(View.VISIBLE);
                iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
            } else {
                iv_snap_l.setVisibility(View.GONE);
                iv_record_l.setVisibility(View.GONE);
                iv_calendar.setVisibility(View.GONE);
                iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
            }
        }
    }


}
