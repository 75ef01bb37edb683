/*
 * Drives a playback tool bar with record, snapshot, voice, full-screen, calendar and speed
 * buttons, in a portrait strip and a landscape strip. Views are bound in onCreateView, and the
 * buttons start disabled until activationView, while invalidateView turns recording and snapshots
 * off again. OnClickView dispatches clicks by view id and forwards them to the play presenter and
 * the view contract, which act on the player. Recording and sound state live in the view tags of
 * iv_record_l and the voice buttons, so those tags must be set before they are read.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.pop.VideoTypePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ArentiPlaybackToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    @BindView(R.id.iv_calendar)
    View iv_calendar;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l; //录制视频
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l; //拍照
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l; //语音
    @BindView(R.id.iv_voice)
    ImageView iv_voice; //语音
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen; //全屏切换
    @BindView(R.id.ll_tool_l)
    View ll_tool_l; //工具条（横屏）
    @BindView(R.id.ll_tool)
    View ll_tool; //工具条
    @BindView(R.id.iv_speed_l)
    ImageView speedIvLand; //倍速切换（landscape）
    /**
     * Current playback stream id as a string; it stays "0" until getDefaultStreamId loads the
     * stored choice.
     */
    private String mVideoType = "0";
    private VideoTypePop mVideoTypePop;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    /**
     * Read from the "type" argument; mode 2 turns off the resolution choice and always shows the
     * speed button.
     */
    private int playMode;
    /**
     * Disposed in onDestroy when it has been set.
     */
    private Disposable disposable;
    private boolean isShowMode = false;

    /**
     * The mode goes into the "type" argument so it survives fragment re-creation; onCreateView
     * reads it back with getInt.
     */
    public static ArentiPlaybackToolFragment newInstance(int playModeType) {
        ArentiPlaybackToolFragment playToolFragment = new ArentiPlaybackToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playModeType);
        playToolFragment.setArguments(bundle);
        return playToolFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_tools_playback_arenti, null);
        playMode = getArguments().getInt("type");
        // Binding has to happen before initView, which touches the bound views.
        ButterKnife.bind(this, view);
        // When no presenter was supplied, it falls back to the host activity and its presenter,
        // but only if that activity implements the contract.
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof SingleVideoPlayContract.View) {
                setViewContract((SingleVideoPlayContract.View) getActivity());
                setPlayPresenter(getViewContract().getPresenter());
            }
        }
        // initData needs the presenter set just above, because shouldShowResolution checks for it.
        initData();
        initView();
        return view;
    }

    /**
     * True only outside mode 2, when the presenter and its camera info exist and the device
     * reports playback resolution support.
     */
    private boolean shouldShowResolution() {
        return playMode != 2 && getPlayPresenter() != null && getPlayPresenter().getCameraInfo() != null &&
                FenrofenDeviceUtil.isSupportPlaybackResolution(getPlayPresenter().getCameraInfo());
    }

    private void initData() {
        if (!shouldShowResolution()) {
            return;
        }
        // The list is loaded before the stream id, so later lookups by id have entries to search.
        initVideoList();
        getDefaultStreamId();
    }

    private void getDefaultStreamId() {
        if (getActivity() != null) {
            SharedPreferences sp = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (sp != null) {
                // Concatenating with "" turns the returned id into the string form kept in
                // mVideoType.
                mVideoType = CommonUtils.getCurrentPlaybackStreamId(sp, getPlayPresenter().getCameraInfo()) + "";
            }
        }
    }

    /**
     * Starts from an empty list so later loops never run over null, even when there is no activity
     * or presenter.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null){
            mVideoTypeLists = CommonUtils.getPlaybackVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
    }

    /**
     * Replaces mVideoType with the matched entry's stream id, or with the first entry's id when
     * nothing matches.
     */
    private void initPlayVideoType(String streamId) {
        if (!shouldShowResolution()) {
            return;
        }
        VideoTypeInfo typeInfo = getVideoTypeByStreamId(streamId);
        Logger.i("TAG", "playback-videoId = initPlayVideoType" + typeInfo.getStreamId());
        if (typeInfo == null) {
            return;
        }
        mVideoType = typeInfo.getStreamId();
    }

    /**
     * Linear search using String.equals; for example, with entries "1" and "2", asking for "3"
     * falls through and returns the entry "1".
     */
    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * The buttons stay disabled here until activationView. The voice tags are seeded from the
     * presenter so the first voice tap has a value to flip.
     */
    private void initView() {
        // This also sets the record tag to false, which isRecording and onRecordVideoClick unbox
        // later.
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_full_screen.setEnabled(false);
        iv_calendar.setEnabled(false);
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());
        // A vtk of 0 or 1 hides both voice buttons.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        initSpeedV();
        Logger.i("xxssiills", "sss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Shows the icon for the mode's current speed. In mode 2 the button is always visible; in
     * other modes it is visible only when the device lists supported playback speeds. Either way
     * it stays disabled until activationView.
     */
    private void initSpeedV() {
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        if (playMode == 2) {
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                speedIvLand.setVisibility(View.GONE);
            } else {
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }
        speedIvLand.setEnabled(false);
    }

    /**
     * In portrait, each call hides the landscape strip and the back button and shows pause. In
     * landscape, each call toggles the strip and shows or hides pause and back along with it. If
     * either strip ends up visible, the contract is asked to hide it automatically later.
     */
    @Override
    public void dealToolsView() {
        if (DisplayUtil.isScreenPortrait(requireActivity())) {
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            getViewContract().showPauseView(true);
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
                getViewContract().showBackView(true);
            }
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE)
            getViewContract().autoHideToolView();
    }

    /**
     * Hides both strips together with the back and pause views.
     */
    @Override
    public void hideToolView() {
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    /**
     * Unboxes the tag written by showRecordView, which initView calls before any click can reach
     * here.
     */
    @Override
    public boolean isRecording() {
        return (boolean) iv_record_l.getTag();
    }

    /**
     * Enables every control once playback is usable; record is enabled but drawn as not recording.
     */
    @Override
    public void activationView() {
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
        // This lambda replaces the debouncing listener that the binding put on iv_full_screen, so
        // later taps call onChangeScreenClick directly.
        iv_full_screen.setOnClickListener(view -> {
            onChangeScreenClick();
        });
        speedIvLand.setEnabled(true);
    }

    /**
     * Only record and snapshot are disabled here; the other buttons keep their enabled state.
     */
    @Override
    public void invalidateView() {
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);

    }

    /**
     * ll_tool_l is wired here too but has no branch below, so a tap on the strip itself does
     * nothing.
     */
    @OnClick({R.id.iv_full_screen, R.id.iv_calendar, R.id.iv_snap_l, R.id.iv_record_l, R.id.iv_voice,R.id.iv_voice_l, R.id.ll_tool_l, R.id.iv_speed_l})
    public void OnClickView(View view) {
        int i = view.getId();
        if (i == R.id.iv_calendar) {
            getPlayPresenter().showCalendar(playMode);
        } else if (i == R.id.iv_snap_l) {
            onSnapClick();
        } else if (i == R.id.iv_record_l) {
            onRecordVideoClick();
        } else if (i == R.id.iv_voice_l || i == R.id.iv_voice) {
            onVoiceClick();
        } else if (i == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (i == R.id.iv_speed_l) {
            onSpeedClick(view);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    private void onSpeedClick(View v) {
        getViewContract().onSpeedClick(v, playMode);
    }

    @Override
    public void onVoiceClick() {
        // iv_voice's tag decides the new state, for example a tag of true gives isEnableSound
        // false. Both voice buttons are then redrawn, and the presenter and contract are told.
        boolean isEnableSound = !(boolean) iv_voice.getTag();
        setVoiceView(true, isEnableSound);
        getPlayPresenter().setEnableSound(isEnableSound);
        getViewContract().setVoiceView(playMode, isEnableSound);
    }


    private void onRecordVideoClick() {
        // Does nothing unless the storage-permission check passes.
        if (!FileUtil.checkAndRequestStoragePermission(getActivity())) {
            return;
        }
        // The stored pause flag gates the toggle. With "true", a tap starts or stops recording;
        // with "false", a tap only stops a recording already running. For example, flag "false"
        // with tag false does nothing.
        String isPause = MMKVUtil.getData(MMKVUtil.MMKV_IS_PAUSE);
        boolean isRecording = (boolean) iv_record_l.getTag();
        if (isPause.equals("true") || (isPause.equals("false") && isRecording)) {
            // A tag of true means recording is running, so it is stopped and the contract's record
            // views are updated; otherwise recording starts.
            if ((boolean) iv_record_l.getTag()) {
                getPlayPresenter().stopRecordVideo(playMode);
                getViewContract().showRecordView(false);
                getViewContract().showPlayRecordView(playMode, true, false);
            } else {
                getPlayPresenter().startRecordVideo(playMode);
                getViewContract().showRecordView(true);
                getViewContract().showPlayRecordView(playMode, true, true);
            }
        }
        Logger.i("tvPlayControlStatus", iv_record_l.getTag() + "   ");
    }

    /**
     * Keeps the tags and icons of both voice buttons in step; true picks the close icons and false
     * the open ones.
     */
    public void setVoiceView(boolean enableSound, boolean isPlaySound) {
        iv_voice_l.setTag(isPlaySound);
        iv_voice.setTag(isPlaySound);
        if (isPlaySound) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        }
    }

    @Override
    public void showRecordView(boolean enableRecord, boolean recordStatus) {
        // Skips calls that arrive after the views have been unbound.
        if (iv_record_l == null) {
            return;
        }
        iv_record_l.setEnabled(enableRecord);
        // The tag records whether recording is active. The icon follows: disabled gives _d,
        // enabled and recording gives _p, enabled and idle gives _n.
        iv_record_l.setTag(recordStatus);
        if (enableRecord) {
            if (recordStatus) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (!FileUtil.checkAndRequestStoragePermission(getActivity())) {
            return;
        }
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape always shows the landscape strip and portrait hides it; auto-hide is then
        // scheduled if either strip is visible.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ll_tool_l.setVisibility(View.VISIBLE);
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE)
                ll_tool_l.setVisibility(View.GONE);
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE)
            getViewContract().autoHideToolView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A record button that was enabled is redrawn as enabled and idle, which also resets its
        // tag to false.
        boolean enableRecord = iv_record_l.isEnabled();
        if (enableRecord) {
            showRecordView(true, false);
        }
        // The voice icons are re-synced from the presenter, and a missing presenter counts as
        // sound off.
        boolean enableSound = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        setVoiceView(true, enableSound);
    }

    @Override
    public void showHideChangeScreenBtn(boolean isShow) {
        // Skips when the view is gone or the fragment is detached.
        if (iv_full_screen == null || isDetached()) {
            return;
        }
        iv_full_screen.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSpeedView(double speed) {
        if (isDetached()){
            return;
        }
        // speed * 2 == 1 matches 0.5, and speed 2 picks the 2x icon; values outside the listed
        // ones leave the icon unchanged.
        if (speed * 2 == 1) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_0_5x);
        } else if (speed == 1) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speed == 2) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_2x);
        } else if (speed == 4) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        } else if (speed == 8) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_8x);
        } else if (speed == 16) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        }
    }

    @Override
    public void showSpeedView(boolean isShow) {
        // Skips when the fragment is not attached to an activity.
        if (!isAdded()) return;
        speedIvLand.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVoiceTalkView(boolean isTalk, boolean isTouched) {

    }

    @Override
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {
    }

    /**
     * Returns a fixed 0.
     */
    @Override
    public int getCurVideoId() {
        return 0;
    }
}
