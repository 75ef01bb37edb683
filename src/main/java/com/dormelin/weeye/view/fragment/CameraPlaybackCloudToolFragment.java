/*
 * Builds the overlay controls for cloud video playback: a progress row (elapsed text, seek bar and
 * duration), plus pause, sound, speed, full-screen and video-size buttons, and a tool bar that the
 * user can toggle. onCreateView reads the mode index, binds the views and takes the presenter and
 * view contract from the host activity. It then sets the duration and runs initView, which applies
 * ruler mode, speed, the seek listener, the sound icon and the orientation buttons in that order.
 * Many methods also read mode 2 from the presenter, cast to CameraPlayBackCloudControlMode, and
 * the fields isRuler, isShowSpeed and isEnableProgress carry state between callbacks.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;

public class CameraPlaybackCloudToolFragment extends BasePlayToolFragment {

    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.tv_elapse)
    TextView tvElapse;
    @BindView(R.id.sb_time)
    SeekBar sbTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.iv_reset_screen)
    ImageView iv_reset_screen;

    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.ll_tool)
    LinearLayout ll_tool;
    /**
     * Custom UI type taken from CustomUiManager; a value of 2 picks the "new" sound icons in
     * setVoiceView.
     */
    private int uiType;

    /**
     * Cleared while the user drags the seek bar, so freshCurPlayTime does not move the thumb under
     * the finger.
     */
    private boolean isEnableProgress = true;

    /**
     * The int is boxed and stored under "type", and onCreateView reads it back with getInt as
     * playMode.
     */
    public static CameraPlaybackCloudToolFragment newInstance(int videoIndex) {
        CameraPlaybackCloudToolFragment fragment = new CameraPlaybackCloudToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", videoIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(R.layout.fragment_camera_playback_cloud_tool, paramViewGroup, false);
        // ButterKnife.bind must run before setDuration and initView, because both write to the
        // bound views.
        playMode = getArguments().getInt("type");
        uiType=CustomUiManager.getCustomUiType(getActivity());
        ButterKnife.bind(this, view);

        // When no presenter has been set yet, the activity is used as the view contract if it
        // implements it, and its presenter is adopted.
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof SingleVideoPlayContract.View) {
                setViewContract((SingleVideoPlayContract.View) getActivity());
                setPlayPresenter(getViewContract().getPresenter());
            }
        }
        // setDuration dereferences the presenter without a check, so it is only called here when
        // one exists.
        if (getPlayPresenter() != null)
            setDuration(getPlayPresenter().getVideoDuration());
        initData();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void activationView() {

    }

    /**
     * Ruler mode hides the progress row and the pause button and shows the sound button; it
     * defaults to false until updateRulerView is called.
     */
    private boolean isRuler;
    private void initData() {

    }

    @Override
    public int getCurVideoId() {
        return 0;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void setVoiceTalkView(boolean isTouch, boolean isOpen) {
    }

    /**
     * curTime is in milliseconds, matching the seek bar's max of duration*1000. For example,
     * curTime 65000 sets progress 65000 and passes 65 seconds to secondToTime.
     */
    public void freshCurPlayTime(int videoId, int status, int realtime, int curTime) {
        if(tvElapse!=null&&sbTime!=null&&isEnableProgress){
            tvElapse.setText(CloudVideoCacheUtil.secondToTime(curTime/1000));
            sbTime.setProgress(curTime);
        }
    }

    /**
     * duration is in seconds. A duration of 120 sets the seek bar max to 120000 ms, while the
     * label is built from the 120 seconds themselves.
     */
    public void setDuration(long duration) {
        CameraPlayBackCloudControlMode mCameraPlayBackControlMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
        // If mode 2 reports ruler mode, the whole progress row is hidden, but its max and label
        // are still updated.
        if(mCameraPlayBackControlMode!=null&&mCameraPlayBackControlMode.isRuler()){
            tvElapse.setVisibility(View.GONE);
            sbTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
        }else {
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
        }
        sbTime.setMax((int)duration*1000);
        tvDuration.setText(CloudVideoCacheUtil.secondToTime((int)duration));
        Logger.e("tag","setDuration = "+duration);
    }

    /**
     * Order matters: initRuler sets isRuler before updateToolView reads it at the end.
     */
    private void initView() {
        initRuler();
        initSpeedV();
        initTools();
        initVoiceView();
        updateToolView();
    }

    private void initRuler() {
        // Playback opened from a message with presenter type 2 always starts in ruler mode;
        // otherwise the stored isRuler is re-applied.
        if(getPlayPresenter()!= null && getPlayPresenter().isFromMessage()&&getPlayPresenter().getType()==2){
            updateRulerView(true);
        }else{
            updateRulerView(isRuler);
        }
    }

    /**
     * Uses the presenter without a null check. isShowSpeed is false unless showSpeedView was
     * called earlier, since it is stored even when the view is not ready.
     */
    private void initSpeedV() {
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        showSpeedView(isShowSpeed);
    }

    private void initTools() {
        if(getPlayPresenter() != null && getPlayPresenter() instanceof CameraPlayPresenter){
            // A message adapter with no items hides the tool bar at once.
            if(((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter()!=null&&((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter().getData().size()<=0) {
                hideToolView();
            }
        }

        // Without a presenter the bar gets a max of zero, so it has no range to seek.
        if (getPlayPresenter() == null) sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic progress changes too, so the label follows both playback
                // updates and dragging.
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(progress/1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isEnableProgress=false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isEnableProgress=true;
                // The seek goes to mode 2 with the progress in milliseconds; if that mode is
                // absent, the drag only updates the label.
                CameraPlayBackCloudControlMode mCameraPlayBackControlMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
                if (mCameraPlayBackControlMode == null) return;
                mCameraPlayBackControlMode.seekCurPlayVideo(seekBar.getProgress());
            }
        });

    }

    private void initVoiceView() {
        if (getPlayPresenter() != null) {
            // The tag holds the current sound state as a Boolean, and onVoiceClick casts it back,
            // so it must be set before the first click.
            iv_voice.setTag(getPlayPresenter().isEnableSound());
            setVoiceView(true, getPlayPresenter().isEnableSound());
        }
    }

    @Override
    public void onVoiceClick() {
        // Flips the tagged state and pushes the new value to the icon, the presenter and the view
        // contract.
        boolean isOpen = (boolean) iv_voice.getTag();
        setVoiceView(true, !isOpen);
        getPlayPresenter().setEnableSound(!isOpen);
        getViewContract().setVoiceView(playMode,!isOpen);
    }

    /**
     * The tag is updated before the icon so that the next click reads the new state. The icon
     * depends on the state and on whether uiType is 2.
     */
    public void setVoiceView(boolean isOpen,boolean isEnable){
        iv_voice.setTag(isEnable);
        if (!isEnable){
            iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
            if (uiType==2) {
                iv_voice.setImageResource(R.drawable.ic_close_voice_new_n);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            }

        }else {
            if (uiType==2) {
                iv_voice.setImageResource(R.drawable.ic_open_voice_new_n);
            } else {
                iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            }
        }
    }

    @OnClick({R.id.iv_full_screen, R.id.iv_pause, R.id.iv_voice,R.id.tv_speed,R.id.iv_reset_screen})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_pause:
                // The tag is set through setIvPauseTag. "1" asks the contract to refresh, any
                // other non-null tag resumes playback through onPausePlayback(false), and a null
                // tag ignores the tap.
                if(ivPause.getTag()==null)return;
                if(ivPause.getTag().equals("1")){
                    if (getViewContract() != null) {
                        getViewContract().onRefreshClick();
                    }
                }else {
                    if (getViewContract() != null) {
                        getViewContract().onPausePlayback(false);
                    }
                }
                break;
            case R.id.iv_voice:
                onVoiceClick();
                break;
            case R.id.tv_speed:
                onSpeedClick(view);
                break;
            case R.id.iv_reset_screen:
                onChangeVideoSizeClick();
                break;
            default:
                break;
        }
    }

    private void onSpeedClick(View v) {
        if (getViewContract() != null) {
            getViewContract().onSpeedClick(v,playMode);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    public ImageView getIvPause(){
        return ivPause;
    }
    public void setIvPauseEnabled(boolean enable){
        if(ivPause!=null){
            ivPause.setEnabled(enable);
        }
    }
    public void setIvPauseImage(int resId){
        if(ivPause!=null){
            ivPause.setImageResource(resId);
        }
    }
    public void setIvPauseTag(String tag){
        if(ivPause!=null){
            ivPause.setTag(tag);
        }
    }
    public void updateRulerView(boolean isRuler) {
        // The flag is stored before the presenter check, so later calls to updateToolView and
        // dealToolsView see it even when no presenter exists yet.
        this.isRuler = isRuler;
        if(getPlayPresenter()==null)return;
        CameraPlayBackCloudControlMode mCameraPlayBackControlMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);

        // Ruler mode here needs both the flag and a mode-2 object; if either is missing, the
        // progress layout is shown.
        if(mCameraPlayBackControlMode!=null&&isRuler){
            tvElapse.setVisibility(View.GONE);
            sbTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            iv_voice.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
        }else {
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            iv_voice.setVisibility(View.GONE);
            tv_speed.setVisibility(View.GONE);

            ivPause.setVisibility(View.VISIBLE);
            // Leaving ruler mode also hides the contract's pause overlay.
            if(getViewContract()!=null){
                getViewContract().showPauseView(false);
            }
        }
    }

    /**
     * Index of the play mode, from the "type" argument; it is passed to the contract for speed and
     * sound changes.
     */
    private int playMode;
    private boolean isShowSpeed;

    @Override
    public void updateSpeedView(double speedFactor) {
        if(!isAdded()||isDetached())return;
        if(tv_speed==null)return;
        // Only the listed factors change the text; any other value leaves the previous label. For
        // example, 0.5*2 == 1 selects "0.5x".
        if(speedFactor*2==1){
            tv_speed.setText("0.5x");
        }else if(speedFactor==1){
            tv_speed.setText("1.0x");
        }else if(speedFactor==2){
            tv_speed.setText("2.0x");
        }else if(speedFactor==4){
            tv_speed.setText("4.0x");
        }else if(speedFactor==8){
            tv_speed.setText("8.0x");
        }else if(speedFactor==16){
            tv_speed.setText("16.0x");
        }
    }

    @Override
    public void showSpeedView(boolean isShow) {
        // Stored before the attach and null checks, so initSpeedV can re-apply it once the view
        // exists.
        isShowSpeed = isShow;
        if(!isAdded()||isDetached())return;
        if(tv_speed==null)return;
        tv_speed.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void showRecordView(boolean isOpen, boolean isShow) {

    }

    @Override
    public void dealToolsView() {
        // Toggles the tool bar visibility. With an empty message list it returns before changing
        // anything.
        if (getActivity() == null) return;
        if (getViewContract() == null) return;
        // Stays true when there is no controller or video view, so in ruler mode the pause overlay
        // is then shown.
        boolean isPlaying=true;

        if(getPlayPresenter()!=null){
            if(getPlayPresenter() instanceof CameraPlayPresenter){
                ControlPlayBackCloudAdapter mControlPlayBackCloudAdapter=((CameraPlayPresenter) getPlayPresenter()).getMessageDeviceAdapter();
                if(mControlPlayBackCloudAdapter!=null&&mControlPlayBackCloudAdapter.getData().size()<=0){
                    return;
                }
            }
            CameraPlayBackCloudControlMode mCameraPlayBackControlMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
            if(mCameraPlayBackControlMode!=null&&mCameraPlayBackControlMode.getmCloudPlayerController()!=null&&mCameraPlayBackControlMode.getmCloudPlayerController().getVideoView()!=null){
                isPlaying=mCameraPlayBackControlMode.getmCloudPlayerController().getVideoView().isPlaying();
            }
        }
        // In landscape the back button follows the bar; in portrait it is always hidden.
        if (((CameraPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showBackView(false);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showBackView(true);
                // The pause overlay is shown only when the bar becomes visible in ruler mode while
                // the video is playing. For example, isRuler true and isPlaying true give true,
                // and every other combination gives false.
                getViewContract().showPauseView((!isRuler||!isPlaying)?false:true);
            }
        }else {
            getViewContract().showBackView(false);
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
                getViewContract().showPauseView((!isRuler||!isPlaying)?false:true);
            }
        }
        // Auto-hide is requested only after the bar has just been shown.
        if (ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
        updateToolView();
    }

    @Override
    public void hideToolView() {
        // The bar is hidden even when there is no view contract; only the back and pause updates
        // need one.
        ll_tool.setVisibility(View.GONE);
        if (getViewContract() == null) return;
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    private void onChangeVideoSizeClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeVideoSize();
        }
        // The icon is refreshed after the contract call and reads the activity's
        // isBigLandscapeVideo.
        onChangeVideoSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the full-screen button for the size button; portrait does the reverse.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_full_screen.setVisibility(View.GONE);
            iv_reset_screen.setVisibility(View.VISIBLE);
        } else {
            iv_full_screen.setVisibility(View.VISIBLE);
            iv_reset_screen.setVisibility(View.GONE);
        }
    }

    public void onChangeVideoSize() {
        // Casts the host to CameraPlayActivity, so it requires that activity.
        if (((CameraPlayActivity) getActivity()).isBigLandscapeVideo()) {
            iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
        } else {
            iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
        }
    }

    /**
     * Re-applies the ruler layout without touching the pause overlay, then applies the orientation
     * buttons and size icon that onConfigurationChanged and onChangeVideoSize handle on their own.
     * It uses the presenter without a null check.
     */
    public void updateToolView() {
        CameraPlayBackCloudControlMode mCameraPlayBackControlMode = (CameraPlayBackCloudControlMode) getPlayPresenter().getPlayVideoMode(2);
        if(mCameraPlayBackControlMode!=null&&isRuler){
            tvElapse.setVisibility(View.GONE);
            sbTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            iv_voice.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
        }else{
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            iv_voice.setVisibility(View.GONE);
            tv_speed.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
        }
        if (((CameraPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            iv_full_screen.setVisibility(View.GONE);
            iv_reset_screen.setVisibility(View.VISIBLE);
            if (((CameraPlayActivity) getActivity()).isBigLandscapeVideo()) {
                iv_reset_screen.setImageResource(R.drawable.ic_small_screen_white);
            } else {
                iv_reset_screen.setImageResource(R.drawable.ic_big_screen_white);
            }
        } else {
            iv_full_screen.setVisibility(View.VISIBLE);
            iv_reset_screen.setVisibility(View.GONE);
        }
    }

}
