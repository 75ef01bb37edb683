/*
 * Runs the playback toolbar: two tool bars, ll_tool and ll_tool_l (the one shown in landscape),
 * plus buttons for snapshot, recording, sound, full screen, calendar and playback speed. Clicks
 * are forwarded to the play presenter or view contract obtained from BasePlayToolFragment.
 * newInstance stores a play mode, which onCreateView reads before binding views and running
 * initView, and every forwarded call passes it on. Controls start disabled until activationView
 * enables them. The record button's tag holds whether recording runs and the voice buttons' tags
 * hold the sound state, and isRecording, onRecordVideoClick and onVoiceClick read those tags back
 * as booleans.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.VideoTypePop;

import io.reactivex.disposables.Disposable;

public class ArentiBabyPlaybackToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R.id.ll_tool)
    View ll_tool;
    @BindView(R.id.iv_calendar)
    View iv_calendar;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_speed_l)
    ImageView speedIvLand;


    /**
     * Disposed in onDestroy when it has been set.
     */
    private Disposable disposable;
    /**
     * Value given to newInstance; forwarded with each presenter and view-contract call, and the
     * value 2 makes the speed button always visible.
     */
    private int playMode;


    /**
     * The mode is stored boxed through putSerializable under "type"; onCreateView reads it back
     * with getInt, which works because the stored object is an Integer.
     */
    public static ArentiBabyPlaybackToolFragment newInstance(int playMode) {
        ArentiBabyPlaybackToolFragment fragment = new ArentiBabyPlaybackToolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", playMode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View viewRoot = paramLayoutInflater.inflate(R.layout.fragment_tools_playback_baby_arenti, null);
        // playMode must be read before initView, since initSpeedV uses it, and ButterKnife.bind
        // must run before initView, since that method touches the bound views.
        playMode = getArguments().getInt("type");
        ButterKnife.bind(this, viewRoot);
        initView();
        return viewRoot;
    }

    /**
     * 初始化view
     */
    private void initView() {
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
        iv_full_screen.setEnabled(false);
        iv_calendar.setEnabled(false);
        // A vtk of 0 or 1 hides both voice buttons; any other value leaves them visible.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
        }
        // Seeding these tags is required: onVoiceClick casts iv_voice's tag to boolean, and a null
        // tag would fail there.
        iv_voice_l.setTag(getPlayPresenter().isEnableSound());
        iv_voice.setTag(getPlayPresenter().isEnableSound());
        initSpeedV();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a disposable that was actually set gets disposed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     *
     * 初始化播放速度
     */
    private void initSpeedV() {
        updateSpeedView(getPlayPresenter().getPlayVideoMode(playMode).getVideoSpeed());
        // Mode 2 always shows the speed button; other modes show it only when
        // getSupportPlaybackSpeed returns non-null for the camera.
        if (playMode == 2) {
            speedIvLand.setVisibility(View.VISIBLE);
        } else{
            if(FenrofenDeviceUtil.getSupportPlaybackSpeed(getPlayPresenter().getCameraInfo())==null){
                speedIvLand.setVisibility(View.GONE);
            }else {
                speedIvLand.setVisibility(View.VISIBLE);
            }
        }
        // Stays disabled whatever its visibility, until activationView enables it.
        speedIvLand.setEnabled(false);
    }

    @Override
    public void dealToolsView() {
        // In landscape each call toggles ll_tool_l together with the pause and back views; in
        // portrait the back view and ll_tool_l are hidden and ll_tool is left as it is.
        if (!DisplayUtil.isScreenPortrait(requireActivity())) {
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
                getViewContract().showPauseView(false);
                getViewContract().showBackView(false);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
                getViewContract().showPauseView(true);
                getViewContract().showBackView(true);
            }

        } else {
            getViewContract().showBackView(false);
            if (ll_tool_l.getVisibility() == View.VISIBLE) {
                ll_tool_l.setVisibility(View.GONE);
            }
        }
        // Auto-hide is scheduled only when some bar ends up visible; for example, hiding ll_tool_l
        // in landscape while ll_tool is gone schedules nothing.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    /**
     * 隐藏工具view
     */
    @Override
    public void hideToolView() {
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    @Override
    public boolean isRecording() {

        // The tag is written by showRecordView, which initView calls first, so it holds a Boolean
        // once the view exists.
        return (Boolean) iv_record_l.getTag();
    }

    @Override
    public void activationView() {
        Log.i("tag","----激活视图:");
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_calendar.setEnabled(true);
        speedIvLand.setEnabled(true);
    }


    /**
     * Disables only record and snapshot; full screen, calendar and speed keep whatever state
     * activationView gave them.
     */
    @Override
    public void invalidateView() {
        showRecordView(false, false);
        iv_snap_l.setEnabled(false);
    }

    /**
     * ll_tool_l is listed but matches no branch below, so clicks on it trigger nothing here.
     */
    @OnClick({R.id.iv_calendar, R.id.iv_snap_l, R.id.iv_record_l, R.id.iv_voice, R.id.iv_voice_l, R.id.iv_full_screen, R.id.ll_tool_l,R.id.iv_speed_l})
    public void OnClickView(View viewParam) {
        int nId = viewParam.getId();
        if (nId == R.id.iv_calendar) {
            getPlayPresenter().showCalendar(playMode);
        }else if(nId == R.id.iv_snap_l){
            onSnapClick();
        }else if(nId==R.id.iv_record_l){
            onRecordVideoClick();
        }else if(nId==R.id.iv_voice|| nId==R.id.iv_voice_l){
            onVoiceClick();
        }else if(nId==R.id.iv_full_screen){
            onChangeScreenClick();
        }else if(nId==R.id.iv_speed_l){
            onSpeedClick(viewParam);
        }
    }


    private void onSpeedClick(View view) {
        getViewContract().onSpeedClick(view, playMode);

    }
    /**
     * 切换全屏 半屏
     */
    private void onChangeScreenClick() {
        // Nothing happens when getPlayPresenter returns null.
        if (getPlayPresenter() != null) {
            getViewContract().onChangeScreen();
        }
    }

    /**
     * 声音
     */
    @Override
    public void onVoiceClick() {
        // iv_voice's tag is read even when iv_voice_l was clicked; setVoiceView writes the new
        // state to both tags, so they stay equal. Example: tag true leads to setVoiceView(true,
        // false), the open drawables, and sound disabled in the presenter.
        boolean isEnable = (boolean) iv_voice.getTag();
        setVoiceView(true, !isEnable);
        getViewContract().setVoiceView(playMode, !isEnable);
        getPlayPresenter().setEnableSound(!isEnable);
    }

    /**
     * 视频录制
     */
    private void onRecordVideoClick() {
        // Proceeds only when checkAndRequestStoragePermission returns true.
        if (FileUtil.checkAndRequestStoragePermission(getActivity())) {
            String isPause = MMKVUtil.getData(MMKVUtil.MMKV_IS_PAUSE);
            boolean isRecording = (boolean) iv_record_l.getTag();
            // When the stored pause flag is "true", a click toggles recording either way. When it
            // is "false", a click only stops a running recording, and any other value does
            // nothing. Example: "false" while not recording falls through with no action.
            if (isPause.equals("true") || (isPause.equals("false") && isRecording)) {
                // Stopping calls stopRecordVideo before updating the views, while starting updates
                // the views before calling startRecordVideo.
                if ((boolean) iv_record_l.getTag()) {
                    getPlayPresenter().stopRecordVideo(playMode);
                    getViewContract().showRecordView(false);
                    getViewContract().showPlayRecordView(playMode, true,false);
                } else {
                    getViewContract().showRecordView(true);
                    getViewContract().showPlayRecordView(playMode, true,true);
                    getPlayPresenter().startRecordVideo(playMode);
                }
            }

        }
    }


    /**
     * isSelect true shows the close drawables and false the open ones; both voice tags are set to
     * isSelect.
     */
    public void setVoiceView(boolean isHorizontal, boolean isSelect) {
        if (!isSelect) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_baby_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            iv_voice_l.setImageResource(R.drawable.btn_baby_voice_close);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        }
        iv_voice.setTag(isSelect);
        iv_voice_l.setTag(isSelect);
    }

    @Override
    public void showRecordView(boolean enable,boolean isRecording) {
        // Returns quietly while iv_record_l is not bound.
        if (iv_record_l == null) {
            return;
        }

        // A disabled button always shows the _d drawable whatever isRecording is; an enabled one
        // shows _p while recording and _n otherwise. The tag stores isRecording for isRecording()
        // and onRecordVideoClick.
        iv_record_l.setEnabled(enable);
        iv_record_l.setTag(isRecording);
        if (enable) {
            if (isRecording) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        if (FileUtil.checkAndRequestStoragePermission(getActivity())) {
            if (getPlayPresenter() != null) {
                getPlayPresenter().startScreenshot(playMode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enabled record button is reset to not recording on resume; a null presenter sets the
        // voice tags to false.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        setVoiceView(true, (getPlayPresenter() != null && getPlayPresenter().isEnableSound()));
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {

    }

    @Override
    public int getCurVideoId() {
        return 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape always shows ll_tool_l and portrait hides it; auto-hide is then scheduled
        // under the same rule as in dealToolsView.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isTalkback) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSpeedView(double speed) {
        // Skips the update once the fragment is detached. speed*2==1 matches 0.5, which shares the
        // base icon with 1; 2, 4 and 8 get their own icons, and values matched by no branch leave
        // the image as it was.
        if(isDetached())return;
        if(speed *2 ==1){
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
        }
      else  if (speed ==1) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward);
        } else if (speed ==2) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_2x);
        } else if (speed ==4) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        } else if ( speed==8) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_8x);
        } else if (speed ==16) {
            speedIvLand.setImageResource(R.drawable.ic_video_fast_forward_4x);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showSpeedView(boolean isHalf) {
        // Also ignored once detached; isHalf true shows the speed button and false hides it.
        if(isDetached())return;
        if (isHalf) {
            speedIvLand.setVisibility(View.VISIBLE);
        } else {
            speedIvLand.setVisibility(View.GONE);
        }
    }


}
