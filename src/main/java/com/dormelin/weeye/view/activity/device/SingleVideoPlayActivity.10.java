package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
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

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.LockLiveFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity
        implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    private int uiType;
    private boolean isInitTimeRule;
    private boolean isEnableProgress = false;
    @Inject
    SingleVideoPlayPresenter presenter;
    public Handler mHandler;
    private Animation mPushInAnimation, mPushOutAnimation;
    private SpeechDialog mSpeechDialog;
    protected int currentPlayMode;
    @Override
    public void poorTransmission() {
        // The poor-transmission dialog is shown at most once while the flag stays false.
        if (!isFirstPoorTransmission) {
            return;
        }
        // Already at minimum resolution means there is nothing to suggest. The flag is left set,
        // so a later call can still show the dialog.
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;

        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_play_not_smooth), getString(R.string.com_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, getString(R.string.com_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> timeDataList) {

        // A null or empty list clears the alarm slots rather than keeping old ones.
        if ((timeDataList != null) && (timeDataList.size() > 0)) {

            List<TimeSlot> slotList = new ArrayList<>();
            for (VideoTimeRecord record : timeDataList) {
                TimeSlot slot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(record), getMillisEndTime(record));
                Logger.d("time----", "" + record.recordType);
                slot.setType(record.recordType);
                slot.setEventType(record.eventList);
                slot.setVideoType(record.aiList);
                slotList.add(slot);
            }
            tr_playback.setAlarmTimeSlot(slotList);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    /**
     * 隐藏云台
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    /**
     * Runs once per activity. isInitTimeRule blocks repeat setup of colors and the listener.
     */
    private void initTimeRuler() {
        if (isInitTimeRule)
            return;
        isInitTimeRule = true;

        // uiType 2 uses the main color for alarm slots, and every other type uses red.
        if (uiType == 2) {
            tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        } else {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.red));
        }
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // Must come after the default colors, because it overrides alarm, visitor and video
        // backgrounds with one color.
        if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        // The black-background setting wins over the hunt-preview color when both apply.
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        } else if (presenter.isHuntPreview()) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.dark));
        } else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean b, long timeMillis) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Drops any queued 4096 message so a delayed one cannot fire while the user is
                // dragging.
                mHandler.removeMessages(4096);
                // Folds the shifted value back into one day for the label only, e.g. 90,061,000 %
                // 86,400,000 = 3,661,000 ms, which is 01:01:01.
                timeMillis = (long) (timeMillis % (24 * 60 * 60 * 1000));
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;

                // Locale.CHINA keeps the two-digit fields in ASCII digits whatever the device
                // locale is.
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long timeMillis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                timeMillis = (long) (timeMillis % (24 * 60 * 60 * 1000));
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;

                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long timeMillis) {
                // With no network, the toast is shown and nothing else runs. Pending handler
                // messages survive and the time label stays visible.
                if (!NetUtil.isConnected(SingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Clears every pending handler message before seeking, so an earlier 4096, 4097 or
                // 4098 cannot act on the new position.
                mHandler.removeCallbacksAndMessages(null);
                // Undoes the one-day shift from getMillisStartTime, e.g. 131,400,000 - 86,400,000
                // = 45,000,000 ms, which is 12:30:00. This expects timeMillis to lie inside the
                // shifted day.
                timeMillis -= (24 * 60 * 60 * 1000);
                long timeSecond = timeMillis / 1000;
                int hour = (int) (timeSecond / 3600);
                int afterHour = (int) (timeSecond % 3600);
                int minute = afterHour / 60;
                int second = afterHour % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // When video operations are disabled, the label is still updated and hidden, but
                // no seek or handler message is sent.
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    // If the chosen second has recorded video, seek there directly. Otherwise fall
                    // back to the nearest record, or to the 4097/4096 messages when there is none.
                    if (playVideoMode.isExistFormVideoRecordList(hour, minute, second)) {
                        // Playback-time refresh is stopped before the seek so the ruler is not
                        // moved back while the seek is pending.
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(0);
                        mHandler.removeCallbacksAndMessages(null);
                        playVideoMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord record = playVideoMode.getNearVideoTime(hour, minute, second);
                        if (record == null) {
                            mHandler.removeMessages(4097);
                            // Message.obtain(Handler, int, Object) puts 1000 in obj, not a delay,
                            // so sendToTarget delivers this right away.
                            Message.obtain(mHandler, 4097, 1000).sendToTarget();
                            playVideoMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message message = Message.obtain();
                            message.what = 4096;
                            message.obj = true;
                            // Only this 4096 message is delayed, by 2000 ms, and it carries obj =
                            // true.
                            mHandler.sendMessageDelayed(message, 2000);
                        } else {
                            isEnableProgress = false;
                            // The handler receives the nearest record as obj, because the 2000
                            // given to obtain is overwritten on the next line.
                            Message message = Message.obtain(mHandler, 4098, 2000);
                            message.obj = record;
                            message.sendToTarget();
                        }
                    }
                }
                // Only position 2 records a cloud ruler seek event.
                if (getCurrentPosition() == 2) {
                    EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps to 1000 ms and seeks to 00:00:01, one second inside the day's start.
                tr_playback.setCurrentTimeMillis(1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());

                if (playVideoMode == null) return;
                // The nearest record is looked up before the existence check, but it is only used
                // when 00:00:01 has no video.
                VideoTimeRecord record = playVideoMode.getNearVideoTime(0, 0, 1);

                if (playVideoMode.isExistFormVideoRecordList(0, 0, 1)) {
                    playVideoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playVideoMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (record == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message message = Message.obtain();
                        message.what = 4096;
                        message.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(message, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = record;
                        message.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86,400,000 - 2000 = 86,398,000 ms, which matches the 23:59:58 seek target below.
                tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000 - 2000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());

                if (playVideoMode == null) return;
                VideoTimeRecord record = playVideoMode.getNearVideoTime(23, 59, 58);

                if (playVideoMode.isExistFormVideoRecordList(23, 59, 58)) {
                    playVideoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(0);
                    mHandler.removeCallbacksAndMessages(null);
                    playVideoMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (record == null) {
                        mHandler.removeMessages(4097);
                        Message.obtain(mHandler, 4097, 1000).sendToTarget();
                        playVideoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message message = Message.obtain();
                        message.what = 4096;
                        message.obj = true;
                        mHandler.removeMessages(4096);
                        mHandler.sendMessageDelayed(message, 2000);
                    } else {
                        isEnableProgress = false;
                        Message message = Message.obtain(mHandler, 4098, 2000);
                        message.obj = record;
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

        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            tr_playback.setCurrentTimeMillis(presenter.hour * 3600000 + presenter.minute * 60000 + presenter.second * 1000);
        } else {
            // With no seek time, the ruler starts at 86,400,000, the start of the shifted day.
            tr_playback.setCurrentTimeMillis(24 * 60 * 60 * 1000);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the control: it shows when currently GONE and hides otherwise.
        showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
    }

    public void showPTZCloudView(boolean show) {
        if (show) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);

        } else {
            // Made visible first so the out animation can be seen even if the view was GONE. It
            // becomes GONE only when the animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The listener is set again on each hide because the same Animation object is reused.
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

    boolean isShowVideoTime;

    @Override
    public void setVideoTime(List<VideoTimeRecord> timeDataList, boolean showVideoTime) {

        // isShowVideoTime is only updated while currentPlayMode is 2. Other modes keep the last
        // stored value.
        if (currentPlayMode == 2) {
            isShowVideoTime = showVideoTime;
        }

        // A null or empty list leaves the ruler's video slots unchanged, unlike addAlarmTime,
        // which clears them.
        if (timeDataList != null && timeDataList.size() > 0) {
            if (showVideoTime) {
                List<TimeSlot> timeSlotList = new ArrayList<>();
                VideoTimeRecord lastRecord = timeDataList.get(0);
                for (VideoTimeRecord record : timeDataList) {
                    TimeSlot slot = new TimeSlot(24 * 60 * 60 * 1000, getMillisStartTime(record), getMillisEndTime(record));
                    Logger.d("time----", record.recordType + "");
                    slot.setType(record.recordType);
                    slot.setEventType(record.eventList);
                    slot.setVideoType(record.aiList);
                    timeSlotList.add(slot);
                }


                tr_playback.setVideoTimeSlot(timeSlotList);

            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }

            // This assigns the field lastRecord. The local of the same name was declared inside
            // the showVideoTime block and is out of scope here.
            lastRecord = timeDataList.get(timeDataList.size() - 1);
        }
    }

    private AlphaAnimation mAnimation;

    private void initAnimation() {
        // Fades from opaque to transparent over 300 ms, then reverses, forever. One blink cycle is
        // 600 ms.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord record) {
        // Ruler times are shifted forward by one full day (86,400,000 ms), e.g. 10:30:15 gives
        // 37,815 s * 1000 + 86,400,000 = 124,215,000. The listeners below undo this shift, so both
        // sides must change together.
        return (record.StartHour * 3600
                + record.StartMinute * 60
                + record.StartSecond) * 1000L + 24 * 60 * 60 * 1000L;
    }


    @Override
    public void setMotionView(boolean isOpen, boolean isOpen2) {
        // Only a LiveFragment at the current position is updated. Other fragment types ignore this
        // call.
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setMotionView(isOpen, isOpen2);
        }
    }

    private boolean eanbleVideoOp;

    @Override
    public void setHumitureView(boolean isSupportHumiture, boolean isOpenHumiture) {
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setHumitureView(isSupportHumiture, isOpenHumiture);
        }
    }

    @Override
    public void startShowSirenTimeView(int time) {
        // Both live fragment types can show the siren countdown. A fragment that is neither is
        // skipped.
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {
            ((LiveFragment) basePlayFragment).startCloseSirenTimeView(time);
        }
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).startCloseSirenTimeView(time);
        }
    }

    @Override
    public void setPresetPointView(boolean isInPTZ) {
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LiveFragment) {

            ((LiveFragment) basePlayFragment).setPresetPointView(isInPTZ);
        }

    }

    @Override
    public void setLockView(boolean isSupportLock) {
        // The interface default runs first, then the fragments are updated.
        SingleVideoPlayContract.View.super.setLockView(isSupportLock);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockView(isSupportLock);
        }
        // The preview tool fragment is updated only when it is a PreviewToolFragment.
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setLockView(isSupportLock);
        }
    }

    @Override
    public void setLockStatus(int isOpen) {
        SingleVideoPlayContract.View.super.setLockStatus(isOpen);
        if (mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setLockStatus(isOpen);
        }
    }

    @Override
    public void setLockPortraitStatus(int isOpen) {
        SingleVideoPlayContract.View.super.setLockPortraitStatus(isOpen);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockPortraitStatus(isOpen);
        }
    }

    @Override
    public void setLockSiren(boolean isOpen) {
        SingleVideoPlayContract.View.super.setLockSiren(isOpen);
        BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (basePlayFragment instanceof LockLiveFragment) {
            ((LockLiveFragment) basePlayFragment).setLockSiren(isOpen);
        }
    }

    @Override
    public boolean isRecording(int index) {
        return presenter.getPlayModeAdapter().getItem(index).isRecording();
    }

    @Override
    public void setVoiceTalkView(boolean isShowView, boolean isOpen) {
        // Always targets the fragment at position 0, not the current position.
        BasePlayFragment liveFragment = presenter.getPlayModeAdapter().getItem(0);
        if (liveFragment instanceof LiveFragment) {

            ((LiveFragment) liveFragment).setVoiceTalkView(isShowView, isOpen);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(isShowView, isOpen);
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(enable);
        }
    }

    private boolean isFirstPoorTransmission;
    private BasePlayToolFragment mPreviewFragment;
    private SdAlarmMsgTypeSelectDialog dialog;
    private VideoTimeRecord lastRecord;

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }
}
