/*
 * Runs the playback toolbar for a video player, with one control bar for portrait (ll_tool) and
 * one for landscape (ll_tool_l). onCreateView reads the play mode from the arguments and takes the
 * presenter and view contract from the host activity. It then builds the resolution choices from
 * camera info and shared preferences, and leaves most controls disabled until activationView.
 * Clicks go through OnClickView to the presenter or the contract. State lives in view tags:
 * iv_record_l holds the recording flag, iv_voice holds the sound flag, and tv_mode holds the
 * selected VideoTypeInfo that getCurVideoId reads.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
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
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;

/**
 * Implements VideoTypeCallback so that both resolution popups report the user's choice back
 * through changeVideoType.
 */
public class HuntPlaybackToolFragment extends BasePlayToolFragment  implements VideoTypePop.VideoTypeCallback {
    @BindView(10062)
    View iv_calendar;
    @BindView(10377)
    ImageView iv_record_l;
    @BindView(10175)
    ImageView iv_full_screen;
    @BindView(10529)
    ImageView iv_voice;
    @BindView(10531)
    ImageView iv_voice_l;
    @BindView(10456)
    ImageView iv_snap_l;
    @BindView(11644)
    View ll_tool;
    @BindView(11645)
    View ll_tool_l;
    @BindView(10470)
    ImageView speedIv;
    @BindView(10471)
    ImageView speedIvLand;
    @BindView(9985)
    ImageView iv_alarm_list;
    @BindView(13912)
    TextView tv_mode_l;
    @BindView(13906)
    TextView tv_mode;
    /**
     * mVideoTypePop belongs to the portrait label tv_mode and mVideoTypePop2 to the landscape
     * label tv_mode_l. Each is created on its first click and reused after that.
     */
    private VideoTypePop mVideoTypePop;
    private VideoTypePop mVideoTypePop2;
    /**
     * Holds a stream id as a string. It stays "0" unless getDefaultStreamId or initPlayVideoType
     * replaces it, and it is passed as the initial selection when a popup is created.
     */
    private String mVideoType="0";

    /**
     * Stays null unless initData runs, which happens only when shouldShowResolution passes. That
     * same check guards initPlayVideoType before it reads the list.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;

    /**
     * Comes from the "type" argument. Value 2 suppresses the resolution labels and always shows
     * the speed buttons.
     */
    private int playMode;
    /**
     * A value of 2 selects the alternate "_2" voice drawables in setVoiceView.
     */
    private int uiType;
    /**
     * True whenever CustomUiManager.isArenti() is false. It switches the full-screen icon, the
     * tv_mode style and the voice drawables.
     */
    private boolean isNewView;
    /**
     * The type is stored with putSerializable, so it is boxed as an Integer; Bundle.getInt in
     * onCreateView still returns it.
     */
    public static HuntPlaybackToolFragment newInstance(int type) {
        HuntPlaybackToolFragment fragment = new HuntPlaybackToolFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isTalk) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root params are not resolved against the
        // container.
        View viewOriginal = inflater.inflate(R.layout.fragment_tools_playback_hunt, null);
        playMode = getArguments().getInt("type");
        uiType = CustomUiManager.getCustomUiType(getActivity());
        ButterKnife.bind(this, viewOriginal);
        // The presenter has to be available before initData and initView run, because both call
        // getPlayPresenter.
        if (getPlayPresenter() == null && getActivity() instanceof SingleVideoPlayContract.View) {
            setViewContract((SingleVideoPlayContract.View)getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        if(!CustomUiManager.isArenti()){
            isNewView = true;
        }
        // initData must run before initView, since initPlayVideoType reads the list and mVideoType
        // that initData fills.
        initData();
        initView();
        return viewOriginal;
    }

    /**
     * All conditions must hold. For example, playMode 2 returns false whatever the camera
     * supports, and so does a missing presenter or camera info.
     */
    private boolean shouldShowResolution() {
        return playMode != 2 && getPlayPresenter() != null && getPlayPresenter().getCameraInfo() != null
                && FenrofenDeviceUtil.isSupportPlaybackResolution(getPlayPresenter().getCameraInfo());
    }

    private void initData() {
        if(!shouldShowResolution()) return;
        initVideoList();
        getDefaultStreamId();
    }

    /**
     * The saved id is turned into a string with +"" so it can be compared with
     * VideoTypeInfo.getStreamId in getVideoTypeByStreamId.
     */
    private void getDefaultStreamId() {
        if(getActivity() != null){
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if(sharedPreferences != null){
                mVideoType = CommonUtils.getCurrentPlaybackStreamId(sharedPreferences, getPlayPresenter().getCameraInfo()) +"";
            }
        }
    }

    private void initVideoList() {
        // The list is reset to empty first, so a missing activity or presenter leaves an empty
        // list rather than a stale one.
        mVideoTypeLists = new ArrayList<>();
        if(getActivity() == null || getPlayPresenter() == null) return;
        mVideoTypeLists = CommonUtils.getPlaybackVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
    }

    private void initPlayVideoType(String streamId) {
        // When resolution is unsupported, both labels are hidden and their tags stay unset, so
        // getCurVideoId takes its FenrofenDeviceUtil branch or returns 0.
        if (!shouldShowResolution()) {
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
            return;
        }
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        Logger.i("TAG","playback-videoId = initPlayVideoType"+videoTypeInfo.getStreamId());
        if(videoTypeInfo == null) return;
        tv_mode.setVisibility(View.VISIBLE);
        tv_mode_l.setVisibility(View.VISIBLE);
        // mVideoType is replaced by the resolved entry's id. If the stored id matched nothing,
        // this becomes the first entry's id.
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
    }

    /**
     * 通过碼率ID得到相應的碼率对象
     */
    private VideoTypeInfo getVideoTypeByStreamId(String videoId) {
        // A linear search by string equality. With no match the first entry is returned; for
        // example, a saved id "5" that is absent from the list selects the first entry. An empty
        // list makes get(0) throw IndexOutOfBoundsException.
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(videoId)) return videoTypeInfo;
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * Set while a resolution popup opened by a click is showing, so hideToolView leaves the bars
     * up. It is cleared by dealToolsView, changeVideoType, closePopTypeView or a second click on
     * the label.
     */
    private boolean isShowMode = false;

    private void initView() {
        initPlayVideoType(mVideoType);
        // The record button starts disabled with tag false, which isRecording and
        // onRecordVideoClick depend on.
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_calendar.setEnabled(false);
        iv_alarm_list.setEnabled(false);
        if (getPlayPresenter().isEnableSound()) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        }
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());
        // A vtk value of 0 or 1 hides both voice buttons.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0
                || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE); //对讲功能隐藏
            iv_voice_l.setVisibility(View.GONE);
        }
        initSpeedV();
        if (isNewView) {
            iv_full_screen.setImageResource(R.drawable.ic_full_screen_baby);
            tv_mode.setBackground(null);
            tv_mode.setTextSize(15);
            tv_mode.setTypeface(null, Typeface.BOLD);
        }
    }

    private void initSpeedV() {
        // The icon reflects the presenter's current speed for this mode. Both speed buttons stay
        // disabled until activationView enables them.
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        if (playMode == 2) {
            speedIv.setVisibility(View.VISIBLE);
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                speedIv.setVisibility(View.GONE);
                speedIvLand.setVisibility(View.GONE);
            } else {
                speedIv.setVisibility(View.VISIBLE);
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }
        speedIv.setEnabled(false);
        speedIvLand.setEnabled(false);
    }

    /**
     * Requires the host to be a SingleVideoPlayActivity. In landscape it toggles the landscape bar
     * together with the pause and back views and forces the portrait bar off. In portrait the back
     * view is always hidden and the portrait bar toggles with the pause view. If either bar ends
     * up visible, isShowMode is reset and an auto-hide is scheduled.
     */
    @Override
    public void dealToolsView() {
        if (((SingleVideoPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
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
        } else {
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
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            isShowMode = false;
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void hideToolView() {
        // Does nothing while a popup opened from a label click is showing. Otherwise it hides both
        // bars, the back and pause views, and any open popup.
        if (isShowMode) return;
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
        if (mVideoTypePop2 != null && mVideoTypePop2.isShowing()){
            mVideoTypePop2.dismiss();
        }
    }

    @Override
    public boolean isRecording() {
        // The tag is always a Boolean once initView has called showRecordView, so the cast does
        // not meet a null after onCreateView.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        // Returns 0 without a presenter or camera info. Devices without playback resolution use
        // the id from FenrofenDeviceUtil instead of the label's tag.
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) return 0;
        CameraInfo info = getPlayPresenter().getCameraInfo();
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(info)) {
            return FenrofenDeviceUtil.getPlaybackVideoId(info);
        }
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) tv_mode.getTag();
        if (videoTypeInfo == null) return 0;
        // The stream id string is parsed to an int; a non-numeric id would throw
        // NumberFormatException.
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    @Override
    public void activationView() {
        // Puts the record button in its enabled idle state and enables every control that initView
        // left disabled.
        showRecordView(true, false);
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
        // Replaces the click listener ButterKnife attached to iv_full_screen. Both listeners end
        // in onChangeScreenClick.
        iv_full_screen.setOnClickListener(view -> onChangeScreenClick());
        speedIv.setEnabled(true);
        speedIvLand.setEnabled(true);
        iv_alarm_list.setEnabled(true);
    }

    @OnClick({R.id.tv_mode,R.id.tv_mode_l,R.id.iv_calendar, R.id.iv_snap_l,  R.id.iv_record_l,R.id.iv_voice_l,R.id.iv_voice, R.id.iv_full_screen
            ,R.id.ll_tool_l,R.id.iv_speed, R.id.iv_speed_l,R.id.iv_alarm_list
    })
    public void OnClickView(View v) {
        // The portrait and landscape voice buttons share one handler, and so do the two speed
        // buttons. ll_tool_l is bound here but matches no case.
        switch (v.getId()) {
            case R.id.tv_mode:
                onShowVideoTypePopClick(v);
                break;
            case R.id.tv_mode_l:
                onShowVideoTypePopClick2();
                break;
            case R.id.iv_calendar:
                getPlayPresenter().showCalendarNew(playMode);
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
            case R.id.iv_speed:
            case R.id.iv_speed_l:
                onSpeedClick(v);
                break;
            case R.id.iv_alarm_list:
                getPlayPresenter().showAlarmListView(playMode);
                break;
        }
    }

    private void onSpeedClick(View v) {
        getViewContract().onSpeedClick(v, playMode);
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null)
            getViewContract().onChangeScreen();
    }

    @Override
    public void onVoiceClick() {
        // The portrait button's tag is flipped. setVoiceView updates both icons and tags, then the
        // presenter and the view contract receive the new state, in that order.
        boolean isEnable = (boolean) iv_voice.getTag();
        setVoiceView(true, !isEnable);
        getPlayPresenter().setEnableSound(!isEnable);
        getViewContract().setVoiceView(playMode, !isEnable);
    }

    private void onRecordVideoClick() {
        // The tag is only read here. It changes through showRecordView, which this method does not
        // call.
        if ((boolean) iv_record_l.getTag()) {
            // When stopping, the presenter stops first and the record UI is cleared afterwards.
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            if(CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            // When starting, the record UI is shown before the presenter starts recording. The
            // bottom record view appears only when controls sit at the bottom.
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode, true, true);
            if(CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(true);
            }
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    public void setVoiceView(boolean isEnable, boolean isVoice) {
        // Both tags receive isVoice, which onVoiceClick later flips.
        iv_voice_l.setTag(isVoice);
        iv_voice.setTag(isVoice);
        // isVoice is stored as the tag that onVoiceClick flips; false selects the "close"
        // drawables.
        if (!isVoice) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            // Later assignments win: isNewView overrides uiType, which overrides the default. For
            // example, uiType 2 with isNewView false and isVoice true ends on ic_voice_open_n_2.
            if (uiType == 2)
                iv_voice.setImageResource(R.drawable.ic_voice_close_n_2);
            else
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            if(isNewView)
                iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            if (uiType == 2)
                iv_voice.setImageResource(R.drawable.ic_voice_open_n_2);
            else
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            if(isNewView)
                iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
        }
    }

    @Override
    public void showRecordView(boolean isEnable, boolean isSet) {
        // Returns early when the view is not yet bound.
        if (iv_record_l == null) return;
        iv_record_l.setEnabled(isEnable);
        iv_record_l.setTag(isSet);
        // A disabled button always shows the _d drawable, whatever isSet is. An enabled one shows
        // _p when recording and _n otherwise.
        if (isEnable) {
            if (isSet) {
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

    /**
     * Called by a popup when a resolution is picked.
     */
    @Override
    public void changeVideoType(VideoTypeInfo videoType) {

        if(getPlayPresenter() == null) return;
        isShowMode = false;
        // Resets the video status and schedules the toolbar auto-hide before asking for the stream
        // switch.
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        // Updating both labels and their tags after the switch makes getCurVideoId return the new
        // id.
        getViewContract().changePlaybackVideo(Integer.parseInt(videoType.getStreamId()));
        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Shows the bar for the new orientation, hides the other one, and then schedules the
        // auto-hide.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            ll_tool_l.setVisibility(View.VISIBLE);
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
            ll_tool.setVisibility(View.VISIBLE);
        }
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // An enabled record button is reset to its idle look. Voice icons are resynced from the
        // presenter, and show off when there is no presenter.
        boolean isRecording = iv_record_l.isEnabled();
        if (isRecording) showRecordView(true, false);
        boolean isEnable = getPlayPresenter()!= null && getPlayPresenter().isEnableSound() ? true:false;
        setVoiceView(true, isEnable);
    }

    @Override
    public void showHideChangeScreenBtn(boolean isShow) {
        if (iv_full_screen != null && !isDetached()) {
            iv_full_screen.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateSpeedView(double speedRate) {
        if (isDetached()) return;
        // 0.5x and 1x share the plain icon, while 2, 4 and 8 have their own. Any other rate leaves
        // the icon as it was. Only the portrait speedIv is changed here.
        if (speedRate * 2 == 1) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speedRate == 1) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speedRate == 2) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_2x);
        } else if (speedRate == 4) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_4x);
        } else if (speedRate == 8) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_8x);
        } else if (speedRate == 16) {
            speedIv.setImageResource(R.drawable.ic_video_fast_forward_4x);
        }
    }

    @Override
    public void showSpeedView(boolean isShow) {
        if (isDetached()) return;
        speedIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        speedIvLand.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void onShowVideoTypePopClick(View view) {
        // The list and mVideoType are passed only when the popup is first built, so a later change
        // to mVideoType does not reach an existing popup.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setCurrentPlayType(1);
            mVideoTypePop.setOutsideTouchable(false);
        }
        // A second click on the label closes the popup, so tv_mode works as a toggle.
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(view);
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
        // Returns the landscape popup only when the host is a HuntVideoPlayActivity in landscape.
        // The result is null if that popup has never been opened.
        if(getActivity() instanceof HuntVideoPlayActivity){
            if(((HuntVideoPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                return mVideoTypePop2;
            }
        }
        return mVideoTypePop;
    }

    @Override
    public void closePopTypeView() {
        // Dismisses both popups whether or not they are showing, then clears isShowMode so
        // hideToolView works again.
        if (mVideoTypePop != null) mVideoTypePop.dismiss();
        if (mVideoTypePop2 != null) mVideoTypePop2.dismiss();
        isShowMode = false;
    }

    private void onShowVideoTypePopClick2() {
        // Same as the portrait popup except for its layout, full height and showWindowEnd
        // placement.
        if (mVideoTypePop2 == null) {
            mVideoTypePop2 = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_new);
            mVideoTypePop2.init(mVideoTypeLists, mVideoType);
            mVideoTypePop2.setCurrentPlayType(1);
            mVideoTypePop2.setOutsideTouchable(false);
            mVideoTypePop2.setFullHeight();//点击 全屏展示
        }
        if (!mVideoTypePop2.isShowing()) {
            mVideoTypePop2.showWindowEnd();
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop2.dismiss();
        }
    }

    /**
     * Narrows the inherited getter's return type to SingleVideoPlayPresenter, so calls such as
     * showCalendarNew and getPlayVideoMode are available.
     */
    @Override
    public SingleVideoPlayPresenter getPlayPresenter() {
        return super.getPlayPresenter();
    }

}
