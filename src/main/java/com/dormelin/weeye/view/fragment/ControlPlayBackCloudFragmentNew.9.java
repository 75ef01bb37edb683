package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cloud playback controls: a vertical time ruler, a time label and seek, record and screenshot
 * actions. Every presenter call here passes play mode 2.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage>
    implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
  RelativeLayout rl_playback_cloud_control;

  ImageView iv_type_screen;

  TextView tvAiSummary;

  TextView tvCloudEvent;

  ImageView iv_ai_summary;

  ImageView iv_scale;

  VerticalRulerView tr_playback;

  TextView tv_time;

  ImageView iv_camera_playback_event_switch_ruler;

  TextView dateTitle;

  private ScaleRulePop scalePop;
  public Handler mHandler;
  View rl_time;

  private VideoTimeRecord lastRecord;

  private boolean isRuler;

  private PlayShortVideoListener onPlayShortVideoListener;

  /**
   * Blocks progress updates and re-enables them through message 4096 after two seconds.
   */
  @Override
  public void setDelayedChangeProgressRule() {
    if (mHandler == null) return;
    isEnableProgress = false;
    // Dropping any pending 4096 first leaves one re-enable, so the two seconds count from this
    // call, not from an earlier one.
    mHandler.removeMessages(4096);
    Message msg = Message.obtain();
    msg.what = 4096;
    msg.obj = true;
    mHandler.sendMessageDelayed(msg, 2000);
  }
  /**
   * 重新设置 刻度尺的片段
   */
  @Override
  public void resetRulerViewRecord() {
    tr_playback.setVideoTimeSlot(new ArrayList<>());
    tr_playback.setAlarmTimeSlot(new ArrayList<>());
  }

  private boolean isEnableProgress;
  private boolean isEnableUpdateRulerView;
  @Override
  public void freshCurPlayTime(int hour, int min, int sec) {
    presenter.setHour(hour);
    presenter.setMinute(min);
    presenter.setSecond(sec);
    // The presenter gets the time even when progress is off. Only the ruler, the label and the
    // record selection are skipped.
    if (!isEnableProgress) return;
    if (isEnableUpdateRulerView) {
      // Example: 01:02:03 maps to 86400000 + 3600000 + 120000 + 3000 = 90123000 ms on the ruler.
      tr_playback.setCurrentTimeMillis(
          86400000 + hour * 3600 * 1000L + min * 60 * 1000L + sec * 1000L);
    }
    setSeekTimeView(hour, min, sec);
    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
    videoTimeRecord.StartSecond = sec;
    videoTimeRecord.StartHour = hour;
    videoTimeRecord.StartMinute = min;
    refreshSelectVideoRec(videoTimeRecord);
    // Stop playback once the end of the last record is reached
    if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour
        && lastRecord.EndHour * 3600
            + lastRecord.EndMinute * 60
            + lastRecord.EndSecond <= hour
        * 3600
        + min * 60
        + sec + 1) {
      // An active recording is closed before playback stops, so the record view is reset first.
      if (getViewCallback().isRecording(2)) {
        getViewCallback().showRecordView(false);
        getViewCallback()
            .showPlayRecordView(2, true, false);
        presenter.stopRecordVideo(2);
      }
      presenter.stopPlay(2);
      getViewCallback().videoViewStatus(1);
    }
  }

  @Override
  public void seekAlarmVideo(VideoTimeRecord record, boolean arm) {
    CameraPlayBackCloudControlMode cameraPlayCloudControlMode =
        (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
    if (cameraPlayCloudControlMode == null) return;
    getViewCallback().videoViewStatus(0);
    int hour = record.StartHour;
    int minute = record.StartMinute;
    int second = record.StartSecond;
    tr_playback.setCurrentTimeMillis(
        86400000 + hour * 3600 * 1000L + minute * 60 * 1000L + second * 1000L);
    VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
    videoTimeRecord.StartSecond = second;
    videoTimeRecord.StartHour = hour;
    videoTimeRecord.StartMinute = minute;
    refreshSelectVideoRec(videoTimeRecord);
    // The ruler is already positioned above. This call updates the presenter time and the label
    // only if progress is still enabled.
    freshCurPlayTime(hour, minute, second);
    // Low-power devices seek without checking the record list and restart the two-second
    // re-enable.
    if (presenter.isLowPowerDevice()) {
      seekVideo(videoTimeRecord);
      mHandler.removeMessages(4096);
      Message msg = Message.obtain();
      msg.what = 4096;
      msg.obj = true;
      mHandler.sendMessageDelayed(msg, 2000);
    } else if (cameraPlayCloudControlMode.isExistFormVideoRecordList(hour, minute, second)) {
      seekVideo(videoTimeRecord);
      Message msg = Message.obtain();
      msg.what = 4096;
      msg.obj = true;
      mHandler.sendMessageDelayed(msg, 2000);
    } else {
      getViewCallback().setPauseView(2, true);
      cameraPlayCloudControlMode.stopFreshPlayTime(true);
      isEnableProgress = false;
    }
  }

  /**
   * Seeks to the record's start time. Its end fields are ignored.
   */
  public void seekVideo(VideoTimeRecord videoTimeRecord) {
    seekVideo(videoTimeRecord.StartHour, videoTimeRecord.StartMinute,
        videoTimeRecord.StartSecond);
  }

  public void seekVideo(int hour, int minute, int second) {
    CameraPlayBackCloudControlMode cameraPlayCloudControlMode =
        (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
    if (cameraPlayCloudControlMode == null) return;
    // Time refresh and progress stop before the seek, so ticks from the old position cannot move
    // the ruler or the label.
    switchPlayMode(0, 2);
    cameraPlayCloudControlMode.stopFreshPlayTime(true);
    isEnableProgress = false;
    getViewCallback().videoViewStatus(0);
    cameraPlayCloudControlMode.seekVideo(false, hour, minute, second);
  }

  public void setSeekTimeView(int hour, int minute, int second) {
    int padding = DisplayUtil.dip2px(getContext(), 4);
    int leftPadding = DisplayUtil.dip2px(getContext(), 7);
    int rightPadding = DisplayUtil.dip2px(getContext(), 10);
    // Any negative part means live streaming: a red dot icon and a wider left padding instead of a
    // time.
    if (hour < 0 || minute < 0 || second < 0) {
      tv_time.setPadding(leftPadding, padding, rightPadding, padding);
      tv_time.setCompoundDrawablesWithIntrinsicBounds(
          getResources().getDrawable(R.drawable.ic_ruler_point_red), null,
          null, null);
      tv_time.setText(getString(R.string.device_live_streaming));
    } else {
      tv_time.setPadding(rightPadding, padding, rightPadding, padding);
      tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      // A fixed locale keeps Latin digits and a two-digit format whatever the device language is.
      tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour,
          minute, second));
    }
  }

  @Override
  public void setVideoTime(List<VideoTimeRecord> videoRecordList) {
    // A null or empty list leaves the current video slots and lastRecord unchanged.
    if (videoRecordList != null && videoRecordList.size() > 0) {
      List<TimeSlot> timeSlotList = new ArrayList<>();
      for (VideoTimeRecord videoTimeRecord : videoRecordList) {
        TimeSlot timeSlot = new TimeSlot(86400000,
            getMillisStartTime(videoTimeRecord),
            getMillisEndTime(videoTimeRecord));
        timeSlot.setType(videoTimeRecord.recordType);
        timeSlot.setEventType(videoTimeRecord.eventList);
        timeSlot.setVideoType(videoTimeRecord.aiList);
        timeSlotList.add(timeSlot);
      }
      tr_playback.setVideoTimeSlot(timeSlotList);
      // The final list element is used as the end of playback for freshCurPlayTime.
      lastRecord = videoRecordList.get(videoRecordList.size() - 1);
    }
  }

  @Override
  public void addAlarmTime(ArrayList<VideoTimeRecord> eventList) {
    // Unlike setVideoTime, a null or empty list clears the alarm slots.
    if (eventList != null && eventList.size() > 0) {
      List<TimeSlot> alarmTimeSlotList = new ArrayList<>();
      for (VideoTimeRecord videoTimeRecord : eventList) {
        TimeSlot timeSlot = new TimeSlot(86400000,
            getMillisStartTime(videoTimeRecord),
            getMillisEndTime(videoTimeRecord));
        timeSlot.setType(videoTimeRecord.recordType);
        timeSlot.setEventType(videoTimeRecord.eventList);
        timeSlot.setVideoType(videoTimeRecord.aiList);
        alarmTimeSlotList.add(timeSlot);
      }
      tr_playback.setAlarmTimeSlot(alarmTimeSlotList);
    } else {
      tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }
  }

  // Ruler times are shifted by one day (86400000 ms)
  @Override
  public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
    // Example: 23:59:59 maps to 86400000 + 82800000 + 3540000 + 59000 = 172799000 ms.
    return 86400000 + videoTimeRecord.StartHour * 3600 * 1000L
        + videoTimeRecord.StartMinute * 60 * 1000L
        + videoTimeRecord.StartSecond * 1000L;
  }

  @Override
  public long getMillisEndTime(VideoTimeRecord videoTimeRecord) {
    return 86400000 + videoTimeRecord.EndHour * 3600 * 1000L
        + videoTimeRecord.EndMinute * 60 * 1000L
        + videoTimeRecord.EndSecond * 1000L;
  }

  public interface PlayShortVideoListener {
    void onPlayShortVideoListener(int type, DeviceAlarmMessage deviceAlarmMessage);
    void onPlayCloudVideoListener();
  }

  @Override
  public void onScaleClick() {
    if (!scalePop.isShowing()) {
      // In right-to-left layouts the popup anchors to the left edge instead of the right.
      if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
        scalePop.showAtLocation(iv_scale, Gravity.LEFT | Gravity.BOTTOM,
            AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
      }else {
        scalePop.showAtLocation(iv_scale, Gravity.RIGHT | Gravity.BOTTOM,
            AppUtil.dp2px(getContext(), 40), AppUtil.dp2px(getContext(), 58));
      }
    }
    // The zoom is copied even when the popup is already open, so it always matches the ruler.
    scalePop.setProgress(tr_playback.getZoom());
  }

  @Override
  public void startScreenshot() {
    presenter.startScreenshot(2);
  }

  @Override
  public void startRecordVideo() {
    getViewCallback().showRecordView(true);
    getViewCallback()
        .showPlayRecordView(2, true, true);
    presenter.startRecordVideo(2);
  }

  @Override
  public void stopRecordVideo() {
    getViewCallback().showRecordView(false);
    getViewCallback()
        .showPlayRecordView(2, true, false);
    presenter.stopRecordVideo(2);
  }


  public void setEnableProgress(boolean enableProgress) {
    isEnableProgress = enableProgress;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      tvCloudEvent.setTextColor(getResources().getColor(R.color.white));
      iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2_white);
      dateTitle.setTextColor(getResources().getColor(R.color.white50));
      rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
      tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
      tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
      iv_type_screen.setVisibility(View.GONE);
      if (isRuler) {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
      } else {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
      }
    } else {
      tvCloudEvent.setTextColor(getResources().getColor(R.color.font_new_dark_2));
      iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2);
      dateTitle.setTextColor(Color.parseColor("#80020927"));
      rl_time.setBackgroundResource(R.drawable.bg_btn_white_radius16);
      tv_time.setTextColor(getResources().getColor(R.color.white));
      tv_time.setBackgroundResource(R.drawable.bg_dark_radius10);
      iv_type_screen.setVisibility(View.VISIBLE);
      if (isRuler) {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler2);
      } else {
        iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch_ruler);
      }
      // The dark preview overrides the portrait colours with the landscape set. iv_type_screen
      // stays visible.
      if (presenter.isDarkPreview()){
        tvCloudEvent.setTextColor(getResources().getColor(R.color.white));
        iv_ai_summary.setImageResource(R.mipmap.ic_ai_summary2_white);
        dateTitle.setTextColor(getResources().getColor(R.color.color_white_alpha_60));
        rl_time.setBackgroundResource(R.drawable.bg_btn_white10_radius16);
        tv_time.setTextColor(getResources().getColor(R.color.font_new_dark_2));
        tv_time.setBackgroundResource(R.drawable.bg_white_radius10);
        if (isRuler) {
          iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler2);
        } else {
          iv_camera_playback_event_switch_ruler.setImageResource(R.drawable.ic_camera_playback_event_switch2_ruler);
        }
      }
    }
    getListAdapter().notifyDataSetChanged();
    // The control bar shows only in portrait while the current position is 2.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
        getViewCallback().getCurrentPosition() != 2) {
      rl_playback_cloud_control.setVisibility(View.GONE);
    } else {
      rl_playback_cloud_control.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showControlView(int verticalOffset) {
    int viewHeight =
        getResources().getDimensionPixelSize(R.dimen.camera_control_height);
    if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
      // verticalOffset is zero or negative. Beyond half the control height the bar hides at full
      // size. Integer division makes a height of 201 give a limit of -100.
      if (verticalOffset < -viewHeight / 2) {
        rl_playback_cloud_control.setAlpha(1);
        rl_playback_cloud_control.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams =
            rl_playback_cloud_control.getLayoutParams();
        layoutParams.height = viewHeight;
        rl_playback_cloud_control.setLayoutParams(layoutParams);
        rl_playback_cloud_control.setTranslationY(0);
        indicatorLayout.setVisibility(View.VISIBLE);
      } else if (verticalOffset < -1) {
        // At exactly half the height the control keeps its current state
        if (verticalOffset > -viewHeight / 2) {
          // Example: a height of 200 and an offset of -40 give top 160 and alpha 0.8 - 0.5 = 0.3.
          // At -100 the alpha reaches 0.
          int top = viewHeight + verticalOffset;
          rl_playback_cloud_control.setAlpha((float) top / viewHeight - 0.5f);
          rl_playback_cloud_control.setVisibility(View.VISIBLE);
          ViewGroup.LayoutParams layoutParams =
              rl_playback_cloud_control.getLayoutParams();
          layoutParams.height = top;
          rl_playback_cloud_control.setLayoutParams(layoutParams);
          rl_playback_cloud_control.setTranslationY(verticalOffset);
          indicatorLayout.setVisibility(View.GONE);
        }
      } else {
        rl_playback_cloud_control.setAlpha(1);
        rl_playback_cloud_control.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams =
            rl_playback_cloud_control.getLayoutParams();
        layoutParams.height = viewHeight;
        rl_playback_cloud_control.setLayoutParams(layoutParams);
        rl_playback_cloud_control.setTranslationY(0);
        indicatorLayout.setVisibility(View.VISIBLE);
      }
      changeAiSummaryView(verticalOffset);
    } else {
      rl_playback_cloud_control.setAlpha(1);
      rl_playback_cloud_control.setVisibility(View.GONE);
      ViewGroup.LayoutParams layoutParams =
          rl_playback_cloud_control.getLayoutParams();
      layoutParams.height = viewHeight;
      rl_playback_cloud_control.setLayoutParams(layoutParams);
      rl_playback_cloud_control.setTranslationY(0);
      indicatorLayout.setVisibility(View.VISIBLE);
      changeAiSummaryView(verticalOffset);
    }
  }
  public void changeAiSummaryView(int verticalOffset) {
    // The summary is collapsed to one ellipsized line only at offset 0. Any scroll allows up to 10
    // lines.
    if (verticalOffset == 0) {
      tvAiSummary.setMaxLines(1);
      tvAiSummary.setEllipsize(TextUtils.TruncateAt.END);
    } else {
      tvAiSummary.setMaxLines(10);
    }
  }

  private void showHideCallTab() {
  }

  private void showSelectCount() {
  }

  private void showUnEditStatus() {
  }

  @Override
  public void refreshIvType() {
  }

  class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {
    @Override
    protected Void doInBackground(Void... params) {
      // Runs on the AsyncTask background thread and publishes no progress.
      ControlPlayBackCloudFragmentNew.this.presenter.deleteAlertMsgByDate();
      return null;
    }
  }

}
