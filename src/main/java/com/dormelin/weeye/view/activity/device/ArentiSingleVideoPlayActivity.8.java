package com.dormelin.weeye.view.activity.device;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.ArentiLiveFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Playback screen that drives a 24-hour time ruler and forwards presenter callbacks to the current
 * play fragment. Ruler positions carry a one-day offset: a time of day t is drawn at t +
 * 86,400,000 ms.
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements
        SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    SingleVideoPlayPresenter presenter;

    @BindView(12343)
    RelativeLayout rl_time_progress;
    @BindView(12992)
    public RulerView tr_playback;
    @BindView(14363)
    TextView tv_time;
    @BindView(12181)
    RelativeLayout rl_cloud_control;
    @BindView(14022)
    TextView tvOpenLens;
    @BindView(14199)
    TextView tvResolution;
    @BindView(12900)
    TextView tvSleep;

    private boolean isInitTimeRule;
    private boolean isEnableProgress;


    @Override
    public void setSwitchVoice() {
        if (currenToolFragment != null) {
            currenToolFragment.onVoiceClick();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public synchronized void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> alarmTimeRecords) {
        if (alarmTimeRecords != null && alarmTimeRecords.size() > 0) {
            List<TimeSlot> timeSlots = new ArrayList<>();
            for (VideoTimeRecord alarmTime : alarmTimeRecords) {
                // Each slot spans one day in ms, and its start and end carry the one-day offset.
                TimeSlot timeSlot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(alarmTime), getMillisEndTime(alarmTime));
                timeSlot.setType(alarmTime.recordType);
                timeSlots.add(timeSlot);
            }
            tr_playback.setAlarmTimeSlot(timeSlots);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    /**
     * Hides the control panel and always returns false.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    private void initTimeRuler() {
        // Runs once. Repeat calls leave the colours, listener and start position unchanged.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.alarm_bg));
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));

        tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.video_area_bg));

        if (presenter.getCameraInfo().getDevTypeID() != 3) {
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.alarm_bg));
        } else {
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.com_yellow));
        }
        tr_playback.setZoom(-300);
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean left, long currentTime) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Cancels a pending delayed 4096 while the user drags, so it does not fire during
                // the drag.
                mHandler.removeMessages(4096);

                // The modulo strips the one-day offset instead of subtracting it. For example,
                // 90,123,000 % 86,400,000 = 3,723,000 ms, which is 3,723 s.
                long time = currentTime % (24 * 60 * 60 * 1000L) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long currentTime) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                long time = currentTime % (24 * 60 * 60 * 1000L) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long currentTime) {
                // With no network the drag is dropped and the time overlay stays visible.
                if (!NetUtil.isConnected(ArentiSingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Clears every pending handler message so an earlier delayed step cannot run after
                // this seek.
                mHandler.removeCallbacksAndMessages(null);
                // Subtracts the one-day offset to get seconds of day. For example, 90,123,000 ms
                // becomes 3,723 s, shown as 01:02:03.
                long time = (currentTime - 24 * 60 * 60 * 1000) / 1000;
                int hour = (int) (time / 3600);
                int minute = (int) (time % 3600 / 60);
                int second = (int) (time % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

                rl_time_progress.setVisibility(View.GONE);
                // With video operations disabled, the ruler only shows the time and nothing is
                // seeked.
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode != null) {
                    if (playMode.isExistFormVideoRecordList(hour, minute, second)) {
                        // Play-time refresh is stopped before seeking, which keeps the ruler from
                        // being moved while the seek is running.
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        playMode.seekVideo(false, hour, minute, second);
                    } else {
                        // The time falls outside every record. With no nearby record, message 4097
                        // is sent now and 4096 follows after 2 s. Otherwise the nearest record
                        // goes out as 4098.
                        VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(hour, minute, second);
                        if (nearVideoTime == null) {
                            mHandler.removeMessages(4097);
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            playMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = 4096;
                            msg.obj = true;

                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            // The obj passed here is replaced by the record on the next line, so
                            // the handler receives the record.
                            Message message = Message.obtain(mHandler, 4098, 2000);
                            message.obj = nearVideoTime;
                            message.sendToTarget();
                        }
                    }
                }
                // The cloud seek event is recorded only at position 2, even when the seek was
                // skipped above.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps to 1 s past midnight and seeks 00:00:01, the earliest point this screen
                // seeks to.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(0, 0, 1);
                if (playMode.isExistFormVideoRecordList(0, 0, 1)) {
                    playMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (nearVideoTime == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = nearVideoTime;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Clamps to 2 s before the day's end, which is 86,398,000 ms, and seeks 23:59:58
                // to match.
                tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playMode.getNearVideoTime(23, 59, 58);
                if (playMode.isExistFormVideoRecordList(23, 59, 58)) {
                    playMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (nearVideoTime == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = 4096;
                        msg.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = nearVideoTime;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMaxScale() {

            }

            @Override
            public void onMinScale() {

            }
        });
        // A seek time from the presenter places the ruler at that time of day. Otherwise the ruler
        // starts at 86,400,000 ms, which is 00:00:00 under the one-day offset.
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(presenter.hour * 60 * 60 * 1000 + presenter.minute * 60 * 1000 + presenter.second * 1000);
        } else {
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
    }

    public void showPTZCloudView(boolean show) {
        if (show) {
            // Animations are loaded on first use and reused on later calls.
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The panel is made visible first so the out animation can be seen. It becomes GONE
            // only when that animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The listener is set again on every hide. Only one listener is held, so this replaces
            // the previous one.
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
    public void setVideoTime(List<VideoTimeRecord> videoRecordList, boolean isExistVideo) {
        // Only position 2 updates isShowVideoTime.
        if (getCurrentPosition() == 2) {
            isShowVideoTime = isExistVideo;
        }
        // A null or empty list leaves both the drawn slots and lastRecord unchanged.
        if (videoRecordList != null && videoRecordList.size() > 0) {
            if (isExistVideo) {
                List<TimeSlot> timeSlots = new ArrayList<>();
                for (VideoTimeRecord videoTime : videoRecordList) {
                    TimeSlot timeSlot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(videoTime), getMillisEndTime(videoTime));
                    timeSlot.setType(videoTime.recordType);
                    timeSlot.setEventType(videoTime.eventList);
                    timeSlot.setVideoType(videoTime.aiList);
                    timeSlots.add(timeSlot);
                }
                tr_playback.setVideoTimeSlot(timeSlots);
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            lastRecord = videoRecordList.get(videoRecordList.size() - 1);
        }
    }

    boolean isShowVideoTime;
    private VideoTimeRecord lastRecord;
    private List<Fragment> fragments;
    private AlphaAnimation mAnimation;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private SpeechDialog mSpeechDialog;
    private BasePlayToolFragment currenToolFragment;
    private BasePlayToolFragment mPreviewFragment;
    private boolean eanbleVideoOp;
    public Handler mHandler;


    private void initAnimation() {
        // Fades from opaque to clear over 300 ms, reversing without end, so the view blinks until
        // the animation is stopped.
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
        // Adds one day in ms to match the ruler's offset. For example, 01:02:03 gives 3,723 s,
        // which is 3,723,000 + 86,400,000 = 90,123,000 ms. The 1000L keeps the sum in long
        // arithmetic.
        return (videoTimeRecord.StartHour * 60 * 60 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) * 1000L + 24 * 60 * 60 * 1000L;
    }

    @Override
    public void setMotionView(boolean enable, boolean isOpen) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setMotionView(enable, isOpen);
        }
    }

    @Override
    public void setHumitureView(boolean enable, boolean isOpen) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setHumitureView(enable, isOpen);
        }
    }


    @Override
    public void startShowSirenTimeView(int time) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).startCloseSirenTimeView(time);
        }
    }

    @Override
    public void setPresetPointView(boolean isOpen) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) liveFragment).setPresetPointView(isOpen);
        }
    }

    @Override
    public void showPresetSnapShot(String url, String snapName) {
        BasePlayFragment liveFragment = getCurrentItem();
        if (liveFragment instanceof ArentiLiveFragment) {
            ((ArentiLiveFragment) liveFragment).showPresetSnapShot(url, snapName);
        }
    }

    @Override
    public boolean isRecording(int where) {
        BasePlayFragment liveFragment = getCurrentItem();
        // The where argument is ignored. The answer is false when there is no current fragment.
        return liveFragment == null ? false : liveFragment.isRecording();
    }


    @Override
    public void setVoiceTalkView(boolean isFinish, boolean isOpen) {
        // Talk state goes to the first fragment rather than the current one, and also to the
        // preview fragment when one exists.
        BasePlayFragment liveFragment = (BasePlayFragment) fragments.get(0);
        if (liveFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) liveFragment).setVoiceTalkView(isFinish, isOpen);
        }
        if (liveFragment instanceof PetFoodFragment) {
            ((PetFoodFragment) liveFragment).setVoiceTalkView(isFinish, isOpen);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(isFinish, isOpen);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    @Override
    public void setSleepView(int type) {
        // Skipped while the activity is finishing, so views are not touched during teardown.
        if (isFinishing()) {
            return;
        }
        // The resolution control is disabled and greyed out in every sleep state.
        tvResolution.setEnabled(false);
        tvResolution.setTextColor(Color.parseColor("#d8d8d8"));
        tvResolution.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bg_resolution_d, null));
        tvResolution.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_triangle_d, null), null);
        if (tvSleep != null) {
            // Types 8, 6 and 7 each choose a message. Any other type keeps the current text but
            // still shows the sleep views.
            switch (type) {
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
            tvOpenLens.setVisibility(View.VISIBLE);
            tvOpenLens.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open-lens control asks the presenter to change the camera's
                    // sleep state by passing true.
                    presenter.setCloseCamera(true);
                }
            });
        }
        // Runs even when tvSleep is null, so the video area always switches to status 6.
        videoViewStatus(6);
    }

}
