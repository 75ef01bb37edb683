package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.ll_video_view)
    ScaleLinearLayout ll_video_view;


    @BindView(R2.id.video_view)
    IjkVideoView video_view;


    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;

    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R2.id.iv_screen_shot)
    SimpleDraweeView ivScreenShot;

    @BindView(R2.id.iv_screen_shot_video)
    ImageView ivScreenShotVideo;

    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;

    @BindView(R.id.cloudEncryptedLl)
    View cloudEncryptedLl;

    @BindView(R.id.tv_sleep)
    TextView tvSleep;


    private Animation mPushInAnimation, mPushOutAnimation;

    private boolean isEnableProgress;

    private boolean isCloudUIStored;

    private boolean isCloudEncrypt;

    CameraPlayPresenter presenter;

    private PPSGLSurfaceView videoSurfaceView;

    private AlphaAnimation mAnimation;

    private boolean eanbleVideoOp = false;

    boolean isShowVideoTime;

    private boolean isShowMrdaFragment;

    /**
     * Records whether the encrypted overlay was visible and hides it. The flag makes repeated
     * calls no-ops until the state is restored.
     */
    private void storeCloudEncryptUI(){
        if(isCloudUIStored){
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if(isCloudEncrypt){
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }
    /**
     * Acts only after a store. It clears the flag, and if the overlay had been visible it blacks
     * out the video view with a foreground instead of showing the overlay again.
     */
    private void resumeCloudEncryptUI(){
        if(!isCloudUIStored){
            return;
        }
        isCloudUIStored = false;
        if(isCloudEncrypt){
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }
    /**
     * Position 0 does nothing. Other positions hide the sleep text and reload the day's data, with
     * the date zero-padded to four, two and two digits.
     */
    public void resetData(int position) {
        if (position != 0) {
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode curPlayMode = presenter.getCurPlayMode(position);
            curPlayMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (curPlayMode.getVideoTimeRecordList() != null && curPlayMode.getVideoTimeRecordList().size() > 0) {
                // Position 1 always shows video times. Other positions use the isShowVideoTime
                // field.
                if (position == 1) {
                    setVideoTime(curPlayMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(curPlayMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                // Empty or null lists set empty slots so the ruler does not keep the previous
                // day's marks.
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (curPlayMode.getAlarmTimeList() != null && curPlayMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, curPlayMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }


    }

    @Override
    public void resetRulerViewRecord() {
        // Only the two playback fragments keep a ruler record. Any other fragment is ignored.
        BaseFragment item = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (item instanceof ControlPlayBackCloudFragmentNew) {
            runOnUiThread(() -> ((ControlPlayBackCloudFragmentNew) item).resetRulerViewRecord());
        } else if (item instanceof ControlPlaybackSdFragment) {
            runOnUiThread(() -> ((ControlPlaybackSdFragment) item).resetRulerViewRecord());
        }
    }

    @Override
    public void showScreenShotImage(Uri uri, int deviceType) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Type 2 also shows the video marker over the screenshot.
        if (deviceType == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // View teardown is posted to the UI thread because it touches the layout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });
    }

    @Override
    public void resetScreen() {
        initVideoViewSize(currentOrientation);
    }


    //是否第一次播放出现卡顿
    private boolean isFirstPoorTransmission;

    @Override
    public void poorTransmission() {
        // The dialog shows only while the flag is set. The flag is cleared only after the
        // minimum-resolution check, so while already at minimum resolution it stays set.
        if (!isFirstPoorTransmission) {
            return;
        }
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_play_not_smooth)
                , getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public Handler mHandler;

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // Only position 1 targets the SD fragment. Every other position targets the fragment at
        // index 2. The call is posted to the UI thread because this view method can be called off
        // it.
        if (getCurrentPosition() == 1) {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlaybackSdFragment) fragment).addAlarmTime(eventList);
                    }
                });
            }
        } else {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
            if (fragment instanceof ControlPlayBackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlayBackCloudFragmentNew) fragment).addAlarmTime(eventList);
                    }
                });
            }
        }

    }

    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }



    private boolean isInitTimeRule = false;

    private void initTimeRuler() {
        // Runs once. Later calls keep the first colours and listener.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // These are set after the defaults, so on this path they override them.
        if (isShowMrdaFragment) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        if(CustomUiManager.isPlayControlBlackBackground(this) || presenter.isDarkPreview()){
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        }else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isLeft, long currentPoint) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Starting a drag cancels a pending 4096 message and disables progress updates.
                mHandler.removeMessages(4096);
                // Wraps into one day before splitting into fields. Example: 90,061,000 becomes
                // 3,661,000, shown as 01:01:01. The fixed locale keeps ASCII digits whatever the
                // device language is.
                currentPoint = currentPoint % (24 * 3600 * 1000);
                int hour = (int) ((currentPoint / 1000) / 3600);
                int minute = (int) (((currentPoint / 1000) % 3600) / 60);
                int second = (int) ((currentPoint / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long millis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                millis = millis % (24 * 3600 * 1000);
                int hour = (int) ((millis / 1000) / 3600);
                int minute = (int) (((millis / 1000) % 3600) / 60);
                int second = (int) ((millis / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long millis) {
                if (!NetUtil.isConnected(CameraPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Clears every pending message and callback so nothing queued earlier runs after
                // this seek. It comes after the connection check, so with no network the queue
                // stays as it was.
                mHandler.removeCallbacksAndMessages(null);
                //24小时的毫秒数
                long dayInMillis = 1000 * 60 * 60 * 24;
                // The ruler's times are offset by one day, so one day is subtracted to get the
                // time of day. Example: 86,400,000 + 3,723,000 ms gives 3,723 s, shown as
                // 01:02:03. Unlike the drag callbacks, this uses subtraction, not a modulo.
                millis = millis - dayInMillis;
                int hour = (int) ((millis / 1000) / 3600);
                int minute = (int) (((millis / 1000) % 3600) / 60);
                int second = (int) ((millis / 1000) % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // While video operations are disabled, finishing a drag only updates and hides the
                // time label. No seek is made.
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    // If a recording covers the target time, seek straight to it. Otherwise the
                    // nearest record is sent to the handler, or, if none exists, the 4097/4096
                    // messages are sent.
                    if (curPlayMode.isExistFormVideoRecordList(hour, minute, second)) {
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        curPlayMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(hour, minute, second);
                        if (videoTimeRecord == null) {
                            mHandler.removeMessages(4097);
                            // The 1000 travels as msg.obj, not as a delay, so 4097 is delivered
                            // immediately. Any pending 4097 is removed first so only one is
                            // queued.
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            curPlayMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = 4096;
                            msg.obj = true;
                            // The 4096 message carries obj true and is posted after 2 s. Dragging
                            // the bar again removes it before it fires.
                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            // This overload sets obj to 2000, not a delay, and the next line
                            // replaces that obj with the nearest record. The message goes out at
                            // once.
                            Message msg = Message.obtain(mHandler, 4098, 2000);
                            msg.obj = videoTimeRecord;
                            msg.sendToTarget();
                        }
                    }

                }
                // The seek event is recorded only on page 2.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }

            }


            @Override
            public void onMinScale() {

            }

            @Override
            public void onMaxScale() {

            }

            @Override
            public void onMoveExceedStartTime() {
                // Dragging past the start parks the bar at 1000 ms and seeks 00:00:01, the first
                // second, instead of midnight.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(0, 0, 1);
                if (curPlayMode.isExistFormVideoRecordList(0, 0, 1)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (videoTimeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = videoTimeRecord;
                        msg.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86,400,000 - 2,000 = 86,398,000 ms, which is 23:59:58. This matches the seek
                // target below.
                tr_playback.setCurrentTimeMillis(24 * 3600 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord videoTimeRecord = curPlayMode.getNearVideoTime(23, 59, 58);
                if (curPlayMode.isExistFormVideoRecordList(23, 59, 58)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (videoTimeRecord == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, 4098, 2000);
                        msg.obj = videoTimeRecord;
                        msg.sendToTarget();
                    }
                }

            }
        });

        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // The presenter's seek time is converted to ms in int arithmetic. The largest value,
            // 86,399,000 for 23:59:59, still fits. Example: 01:02:03 gives 3,723,000.
            tr_playback.setCurrentTimeMillis((presenter.hour * 3600 + presenter.minute * 60 + presenter.second) * 1000);
        } else {
            // With no seek time, the bar starts at 24 h on the ruler's scale.
            tr_playback.setCurrentTimeMillis(24 * 3600 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the panel: it is shown when hidden, otherwise hidden.
        boolean isCLoudTab = rl_cloud_control.getVisibility() == View.GONE;
        showPTZCloudView(isCLoudTab);
    }

    @Override
    public void showMapView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).showMapView(isShow);
        }
    }

    @Override
    public void showWeatherView(boolean isShow) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).showWeatherView(isShow);
        }
    }

    public void showPTZCloudView(boolean isCLoudTab) {
        // Nothing happens when the panel is already in the requested state.
        if (isCLoudTab == (rl_cloud_control.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (isCLoudTab) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The panel stays visible while the out-animation plays and is set to GONE only when
            // the animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoRecordList, boolean isShowVideoTime) {
        // Same page routing as addAlarmTime. Only the list is passed to the fragment.
        if (getCurrentPosition() == 1) {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(1);
            if (fragment instanceof ControlPlaybackSdFragment) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlaybackSdFragment) fragment).setVideoTime(videoRecordList);
                    }
                });
            }

        } else {
            BaseFragment fragment = presenter.getPlayModeAdapter2().getItem(2);
            if (fragment instanceof ControlPlayBackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ControlPlayBackCloudFragmentNew) fragment).setVideoTime(videoRecordList);
                    }
                });
            }
        }


    }


    private void initAnimation() {
        // Fades from opaque to transparent and back every 300 ms, repeating without end.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord v) {
        // Adds one day to match the ruler's offset. The 1000L makes the product a long. Example:
        // 01:00:00 gives 3,600,000 + 86,400,000 = 90,000,000.
        return ((v.StartHour * 60 * 60 + v.StartMinute * 60 + v.StartSecond) * 1000L + 24 * 3600 * 1000);
    }


    @Override
    public void setMotionView(boolean isEnable, boolean value) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).setMotionView(isEnable,value);
        }
    }

    @Override
    public void setHumitureView(boolean isEnable, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if(fragment instanceof ControlLiveFragment){
            ((ControlLiveFragment) fragment).setHumitureView(isEnable,isOpen);
        }
    }


}
