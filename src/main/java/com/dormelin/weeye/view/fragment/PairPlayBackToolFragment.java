/*
 * Runs the playback toolbar of a paired-video screen: a portrait row and a landscape panel whose
 * voice, snapshot and record buttons mirror each other. Toggle state lives in the views' tags as
 * Booleans (voice, record, pause, picture-in-picture), so each click handler reads a tag to pick
 * the action and the setter methods write the new value back. Clicks enter through OnClickView,
 * which dispatches by view id to handlers that send media actions to the play presenter and layout
 * changes to the view contract. onAttach stores the presenter before onCreateView runs initData
 * and initView, which read it; each onResume disables the tool buttons until activationView
 * enables them.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.view.widget.VideoSpeedDialog;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairVideoMode;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;

public class PairPlayBackToolFragment extends BasePairToolFragment<PairPlayBackPresenter, PairPlayBackContract.View> {

    @BindView(R.id.ll_tool_portrait)
    LinearLayout mToolPortrait;
    @BindView(R.id.ll_tool_land)
    ConstraintLayout mToolLand;
    @BindView(R.id.iv_play_turn)
    ImageView mVideoRefresh;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_snap)
    ImageView iv_snap;
    @BindView(R.id.tv_calendar_l)
    TextView tv_calendar_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.tv_pip_switch)
    ImageView tv_pip_switch;
    @BindView(R.id.iv_speed_l)
    ImageView iv_speed_l;

    /**
     * Holds the dialog most recently opened by onSpeedClick so dealToolsView can dismiss it; stays
     * null until the first speed click.
     */
    private VideoSpeedDialog speedDialog;

    /**
     * The play mode is stored with putSerializable, which boxes the int; onCreateView still reads
     * it back with getInt because the stored value is an Integer under the same "type" key.
     */
    public static PairPlayBackToolFragment newInstance(int playMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        PairPlayBackToolFragment index = new PairPlayBackToolFragment();
        index.setArguments(bundle);
        return index;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments set, playMode keeps whatever value the base class gives it.
        if (getArguments() != null) {
            this.playMode = getArguments().getInt("type");
        }
        View inflate = inflater.inflate(R.layout.fragment_tools_play_back_pair, container, false);
        // Binding has to come before initData and initView, because both write to the bound views.
        ButterKnife.bind(this, inflate);
        initData();
        initView();
        return inflate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every later getPlayPresenter call in this fragment returns the presenter stored here.
        setPlayPresenter(getViewContract().getPresenter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tool buttons start disabled on every resume; only activationView turns them back on.
        setToolButtonEnable(false);
        // Resyncs the voice icon and tags with the presenter's sound flag, taking false when there
        // is no presenter.
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        getViewContract().setPauseView(playMode, getPlayPresenter().isVideoPause());
    }

    private void initData() {
        // Seeds a Boolean tag on both voice buttons; onVoiceClick casts that tag to boolean, so it
        // must be set before the first voice click.
        boolean enable = getPlayPresenter() != null && getPlayPresenter().isEnableSound();
        if (enable) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close);
        }
        iv_voice_l.setTag(enable);
        iv_voice.setTag(enable);
    }


    private void initView() {
        // Puts true in the picture-in-picture tag, which pipSwitch reads on its first click.
        setPipStatus(true);
        setCalendarText();
        // Starts the record tag at false with the white icon, so the first record click takes the
        // start branch.
        showRecordView(true, false);
        initSpeedV();
    }

    private void initSpeedV(){
        // The speed button is adjusted only in play mode 0 when the presenter and its camera info
        // exist; otherwise it keeps its visibility from the layout.
        if (playMode == 0 &&
                getPlayPresenter() != null &&
                getPlayPresenter().getCameraInfo() != null) {
            // A null list of supported playback speeds hides the button; any non-null result shows
            // it.
            if (FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo()) == null) {
                iv_speed_l.setVisibility(View.GONE);
            } else {
                iv_speed_l.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setCalendarText() {
        getActivity();
        // The three values are joined with hyphens exactly as returned, so no zero padding is
        // added to single-digit months or days.
        tv_calendar_l.setText(getPlayPresenter().getYear() + "-" + getPlayPresenter().getMonth() + "-" + getPlayPresenter().getDay());
    }

    @OnClick({R.id.iv_full_screen, R.id.iv_split_l, R.id.iv_voice, R.id.iv_voice_l, R.id.iv_play_turn, R.id.iv_snap,
            R.id.iv_snap_l, R.id.iv_record, R.id.iv_record_l, R.id.tv_calendar_l, R.id.iv_alarm_l, R.id.iv_speed_l, R.id.tv_pip_switch})
    public void OnClickView(View view) {
        // Portrait and landscape twins of the same action share one branch, so either button gives
        // the same result.
        int id = view.getId();
        if (id == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (id == R.id.iv_split_l) {
            // Asks for a split in the direction opposite to the presenter's current vertical flag.
            getViewContract().splitScreen(!getPlayPresenter().isVertical());
        } else if (id == R.id.iv_voice_l || id == R.id.iv_voice) {
            onVoiceClick();
        } else if (id == R.id.iv_play_turn) {
            onPausePlaybackClick();
        } else if (id == R.id.iv_snap || id == R.id.iv_snap_l) {
            onSnapClick();
        } else if (id == R.id.iv_record || id == R.id.iv_record_l) {
            onRecordVideoClick();
        } else if (id == R.id.tv_calendar_l) {
            showCalendar();
        } else if (id == R.id.iv_alarm_l) {
            onAlarmClick();
        } else if (id == R.id.iv_speed_l) {
            onSpeedClick();
        } else if (id == R.id.tv_pip_switch) {
            pipSwitch();
        }
    }

    public void setPlaySpeedView(boolean isEnable) {
        iv_speed_l.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    private void setPipStatus(boolean showPip) {
        // A true tag shows the "off" icon; the same Boolean is stored so pipSwitch can read it
        // back.
        tv_pip_switch.setImageResource(showPip ? R.drawable.ic_pip_switch_off : R.drawable.ic_pip_switch_on);
        tv_pip_switch.setTag(showPip);
    }

    private void pipSwitch() {
        if (getViewContract() != null) {
            // Passes the current tag to the contract, then stores its negation: a tag of true
            // calls pipSwitch(true) and leaves the tag false.
            boolean isPip = (boolean) tv_pip_switch.getTag();
            getViewContract().pipSwitch(isPip);
            setPipStatus(!isPip);
        }
    }

    private void showCalendar() {
        if (getPlayPresenter() != null)
            getPlayPresenter().showCalendar(playMode);
    }

    private void onSnapClick() {
        if (getPlayPresenter() != null)
            getPlayPresenter().startScreenshot(playMode);
    }

    private void onRecordVideoClick() {
        // Only the portrait button's tag is read, because showRecordView stores the state on
        // iv_record alone.
        boolean isRecording = (boolean) iv_record.getTag();
        Logger.e("wwk","onRecordVideoClick isRecording = " + isRecording);
        // 正在录屏
        if (isRecording) {
            // When stopping, the presenter stops first and the views update after; when starting,
            // the views switch to recording before the presenter starts.
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode,true, false);
        } else {
            getViewContract().showRecordView(true);
            getViewContract().showPlayRecordView(playMode,true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
            Log.e("onChangeScreen","-----切换全屏 success");
        }
        Log.e("onChangeScreen", "-----切换全屏");
    }

    private void onAlarmClick() {
        if (getViewContract() != null)
            getViewContract().showAlarmEventList();
    }

    private void onSpeedClick() {
        // The current speed comes from this play mode's PairVideoMode, and a pick is written back
        // to that same object before the contract is told.
        PairVideoMode curPlayMode = getPlayPresenter().getCurPlayMode(playMode);
        double videoSpeed = curPlayMode.getVideoSpeed();
        // Each click replaces the stored dialog reference, so dealToolsView can only dismiss the
        // newest one.
        speedDialog = new VideoSpeedDialog(getContext(), getViewContract().getSpeedList(), videoSpeed, 1,
                new VideoSpeedDialog.OnSpeedClickListener() {
                    @Override
                    public void onSpeedClick(double speedFactor) {
                        curPlayMode.setVideoSpeed(speedFactor);
                        getViewContract().onSpeedClickLand(speedFactor);
                    }
                });
        speedDialog.show();
    }

    /**
     * 处理全屏工具栏
     */
    @Override
    public void dealToolsView(int orientation) {
        // Toggles the panel for the given orientation and always hides the other one; in landscape
        // the contract's land toolbar follows the panel, in portrait the title does.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            if (mToolLand.getVisibility() == View.VISIBLE) {
                mToolLand.setVisibility(View.GONE);
                getViewContract().hideLandToolBar(true);

            } else {
                mToolLand.setVisibility(View.VISIBLE);
                getViewContract().hideLandToolBar(false);
            }
            mToolPortrait.setVisibility(View.GONE);
        } else {
            if (mToolPortrait.getVisibility() == View.VISIBLE) {
                mToolPortrait.setVisibility(View.GONE);
                getViewContract().hideTitle(true);
            } else {
                mToolPortrait.setVisibility(View.VISIBLE);
                getViewContract().hideTitle(false);
            }
            mToolLand.setVisibility(View.GONE);
        }
        // Auto-hide is only asked for when one of the panels ended up visible.
        if (mToolPortrait.getVisibility() == View.VISIBLE || mToolLand.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
        // Any open speed dialog is closed on every toolbar toggle, whatever the orientation.
        if(speedDialog != null){
            speedDialog.dismiss();
        }

    }

    @Override
    public void onVoiceClick() {
        getPlayPresenter().getCachedDeviceParams();
        getPlayPresenter().getCameraInfo();
        Logger.d("sound----", "4");
        // Flips the shared voice tag: with a tag of true, the icon, the presenter and the contract
        // all receive false.
        boolean enableSound = (boolean) iv_voice.getTag();
        setVoiceView(true, !enableSound);
        getPlayPresenter().setEnableSound(!enableSound);
        getViewContract().setVoiceView(playMode, !enableSound);
    }

    public void onPausePlaybackClick() {
        // Passes the current pause tag unchanged; this method does not flip it, and
        // setVideoPauseView is where the tag gets written.
        boolean isPause = (boolean) mVideoRefresh.getTag();
        getViewContract().onPausePlayback(isPause);
    }

    public void setVoiceView(boolean needRefresh, boolean enableSound) {
        if (enableSound) {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_close);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_close);
        } else {
            iv_voice_l.setImageResource(R.drawable.ic_btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_btn_voice_open);
        }
        // Both voice buttons get the same Boolean tag, so a click on either one toggles from the
        // same state.
        iv_voice.setTag(enableSound);
        iv_voice_l.setTag(enableSound);
    }

    public void setVideoPauseView(boolean needRefresh, boolean isPause) {
        // A paused state shows the start icon; the tag keeps the Boolean that onPausePlaybackClick
        // reads.
        mVideoRefresh.setImageResource(isPause ? R.drawable.ic_pair_video_paly_start : R.drawable.ic_pair_video_paly_stop);
        mVideoRefresh.setTag(isPause);
    }


    @Override
    public void hideToolView() {
        // Hides both panels and the title, but unlike dealToolsView leaves any speed dialog open.
        mToolLand.setVisibility(View.GONE);
        mToolPortrait.setVisibility(View.GONE);
        getViewContract().hideTitle(true);
    }

    @Override
    public void setVoiceTalkView(boolean needRefresh, boolean voiceTalking) {

    }

    @Override
    public boolean isRecording() {
        // A missing tag counts as not recording.
        return iv_record.getTag() == null ? false : (boolean) iv_record.getTag();
    }

    @Override
    public void activationView() {
        setToolButtonEnable(true);
    }

    public void enableView() {
        setToolButtonEnable(false);
    }

    @Override
    public void showRecordView(boolean needRefresh, boolean isRecording) {
        // The tag always takes isRecording, but the icons turn red only when needRefresh and
        // isRecording are both true; every other case shows white.
        iv_record.setTag(isRecording);
        if (needRefresh) {
            if (isRecording) {
                iv_record_l.setImageResource(R.drawable.ic_btn_record_red);
                iv_record.setImageResource(R.drawable.ic_btn_record_red);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
                iv_record.setImageResource(R.drawable.ic_btn_record_white);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_btn_record_white);
            iv_record.setImageResource(R.drawable.ic_btn_record_white);
        }
    }

    /**
     * Disabled buttons are shown at half opacity; the speed, picture-in-picture, split, alarm and
     * full-screen buttons are left unchanged here.
     */
    private void setToolButtonEnable(boolean enable) {
        //工具栏 enable
        iv_voice.setEnabled(enable);
        iv_voice_l.setEnabled(enable);
        iv_snap.setEnabled(enable);
        iv_snap_l.setEnabled(enable);
        iv_record.setEnabled(enable);
        iv_record_l.setEnabled(enable);
        mVideoRefresh.setEnabled(enable);
        tv_calendar_l.setEnabled(enable);
        //工具栏按钮透明度 alpha
        iv_voice.setAlpha(enable ? 1.0f : 0.5f);
        iv_voice_l.setAlpha(enable ? 1.0f : 0.5f);
        iv_snap.setAlpha(enable ? 1.0f : 0.5f);
        iv_snap_l.setAlpha(enable ? 1.0f : 0.5f);
        iv_record.setAlpha(enable ? 1.0f : 0.5f);
        iv_record_l.setAlpha(enable ? 1.0f : 0.5f);
        mVideoRefresh.setAlpha(enable ? 1.0f : 0.5f);
        tv_calendar_l.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    public int getCurVideoId() {
        // Always reports video id 0.
        return 0;
    }
}
