package com.dormelin.weeye.play;
import android.os.Handler;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drives one device's live preview and SD-card playback through a FenrofenDeviceController. This
 * class owns connecting, reconnecting, pausing, seeking data and teardown.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();


    /*重连时间*/
    private int reconnectionTime;
    /*是否允许自动重连*/
    private boolean enableAutoReconnect;

    /*进度控制*/
    private boolean isSeeking;

    /*是否第一次刷新*/
    private boolean isFirstRefresh;

    /*滚轴视频列表数据*/
    private List<VideoTimeRecord> mVideoRecordList;
    /*事件列表数据*/
    private ArrayList<VideoTimeRecord> mEventList;

    /*有没有执行过设备回放*/
    private boolean isAlreadyPlayback;

    private Handler mEventHandler;

    private Runnable videoDataRunnable;
    /*是否第一次获取数据*/
    private boolean isFirstPlayback;
    /*当前倍速*/
    private double playbackSpeed;

    private FenrofenDeviceController deviceController;
    /*播放控件*/
    private PPSGLSurfaceView mGLSurface;
    /*拖动到的目标*/
    private String mSeekString;
    /*预览停止监听*/
    private FenrofenDeviceVideoStopListener mPreviewStopListener;

    /*是否已经结束*/
    private boolean isFinished;

    private SingleVideoPlayPresenter presenter;

    /**
     * 暂停播放和恢复播放
     *
     * @param isPause true 表示恢复播放 反之
     */
    @Override
    public void onPausePlayback(final boolean isPause) {

        if (null == deviceController) return;

        // The meaning is inverted: true resumes and false pauses.
        if (isPause) {


            deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // The result goes to mEventHandler. It is dropped once the handler is gone.
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4151);
                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4152);
                }
            });
        } else {

            deviceController.pausePlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4153);
                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler) return;
                    mEventHandler.sendEmptyMessage(4160);
                }

            });
        }

    }

    /**
     * 切换视频分辨率
     *
     * @param videoId 视频选择的质量
     */
    @Override
    public void changePreviewVideo(final int videoId) {
        if (null == deviceController)
            return;

        // mPreviewStopListener is passed along so that stopping the preview during the switch is
        // reported to it.
        deviceController.changeVideoResolution(mGLSurface, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                if (null != mEventHandler)
                    mEventHandler.sendEmptyMessage(4164);

            }

            @Override
            public void onFailed(String s) {
                if (null != mEventHandler)
                    mEventHandler.sendEmptyMessage(4163);

            }
        }, mPreviewStopListener);

    }

    /**
     * 切换视频帧率
     *
     * @param isLowFps true表示低帧率
     */
    @Override
    public void changePreviewAOVVideo(boolean isLowFps) {
        if (null == deviceController)
            return;

        deviceController.setExtraPreviewParams(isLowFps);
    }

    /**
     * 继续预览
     */
    @Override
    public void onResumePreview(int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (null != deviceController) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                // Only this overload marks the next refresh as the first one.
                isFirstRefresh = true;
                startPreview3(mGLSurface, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }

    }

    public void onResumePreview(PPSGLSurfaceView[] videoView, int videoId) {
        Logger.i(TAG, "deviceController-videoId = " + videoId);
        getViewCallback().videoViewStatus(0);
        Logger.i("tag", "deviceController-重新预览");
        if (null != deviceController) {
            if (deviceController.isUnConnected()) {
                Logger.i("tag", "deviceController-重新预览-无连接");
                getViewCallback().onRefreshClick();
            } else {
                Logger.i("tag", "deviceController-重新预览-有连接");
                startPreview3(videoView, videoId);
            }
        } else {
            getViewCallback().onRefreshClick();
        }

    }

    /**
     * 开始本地回放
     */
    @Override
    public void onResumePlaybackVideo(boolean isNvr, boolean isSwitch, int videoId) {
        if (null == getViewCallback()) return;

        if (null != deviceController) {
            Logger.i(TAG, "deviceController-本地回放开始-显示loading");
            getViewCallback().videoViewStatus(0);
            // The order is: with no connection, reconnect first and flag the first playback. With
            // no record list, ask the view to fetch it. After an earlier playback, resume it.
            // Otherwise play from the loaded list.
            if (deviceController.isUnConnected()) {
                isFirstPlayback = true;
                Logger.i(TAG, "deviceController-本地回放开始-重新打洞");
                getViewCallback().onRefreshClick();
            } else {
                if (null == mVideoRecordList || mVideoRecordList.size() == 0) {
                    Logger.i(TAG, "deviceController-本地回放开始-从获取本地录像列表开始");
                    getViewCallback().videoViewStatus(2);

                } else {
                    if (isAlreadyPlayback) {
                        Logger.i(TAG, "deviceController-本地回放开始-暂停后恢复本地播放");
                        onResumeVideo();
                    } else {
                        Logger.i(TAG, "deviceController-本地回放开始-已经获取列表播放本地列表");
                        playVideo(false, isSwitch, videoId);
                    }

                }
            }
        } else {
            isFirstPlayback = true;
            getViewCallback().onRefreshClick();
        }
    }

    /**
     * 恢复播放
     */
    private void onResumeVideo() {
        if (null == deviceController) return;

        deviceController.resumePlaybackSDCard(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                mEventHandler.sendEmptyMessage(4148);
            }

            @Override
            public void onFailed(String s) {

                if (null == mEventHandler) return;
                mEventHandler.sendEmptyMessage(4152);

            }
        });

    }

    /**
     * 停止播放
     *
     * @param type 0 -- 预览 其他 - 回放
     */
    @Override
    public void stopPlay(final int type, final FenrofenDeviceListener fenrofenDeviceListener) {
        // The listener must be non-null. It gets a failure when there is no controller instead of
        // being skipped.
        if (null == deviceController) {
            fenrofenDeviceListener.onFailed("deviceController is null");
            return;
        }
        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览2-调用");
            deviceController.stopPreview(fenrofenDeviceListener);
        } else {
            Logger.i(TAG, "deviceController-停止本地回放2-调用");
            // Clears seeking and cancels videoDataRunnable before the stop, so no queued data
            // update runs after playback ends.
            isSeeking = false;
            if (null != mEventHandler)
                mEventHandler.removeCallbacks(videoDataRunnable);

            deviceController.stopPlaybackSDCard(fenrofenDeviceListener);

        }

        // The reconnect counter restarts after any explicit stop.
        reconnectionTime = 0;

    }

    /**
     * 停止播放
     */
    @Override
    public void stopPlay(int type) {
        if (null == deviceController) return;

        if (type == 0) {
            Logger.i(TAG, "deviceController-停止预览-调用");
            stopPreview();
        } else {
            isSeeking = false;
            Logger.i(TAG, "deviceController-停止本地回放-调用");
            if (null != mEventHandler)
                mEventHandler.removeCallbacks(videoDataRunnable);

            deviceController.stopPlaybackSDCard(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // The flag is cleared only on a successful stop. After a failed stop,
                    // onResumePlaybackVideo resumes instead of starting playback again.
                    isAlreadyPlayback = false;
                }

                @Override
                public void onFailed(String s) {

                }
            });
        }

        reconnectionTime = 0;

    }

    private void stopPreview() {
        if (null == deviceController) return;

        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    /**
     * 刷新的流程处理
     */
    @Override
    public void onRefreshClick() {

        if (null != deviceController && null != deviceController.getCameraInfo()) {

            final FenrofenDeviceController temp = deviceController;

            getViewCallback().videoViewStatus(0);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // Once the screen is finished or the handler is gone, a late callback must not
                    // start a new connection.
                    if (null == mEventHandler || isFinished) return;
                    // The controller may be replaced while stopConnect runs. A callback for an
                    // older controller is dropped here, so it cannot null out or reconnect over a
                    // newer one.
                    if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick success deviceController is not identical");
                        return;
                    }
                    // The field is cleared before connectDevice, so the new connection starts with
                    // no old controller.
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onRefreshClick fail deviceController is not identical");
                        return;
                    }

                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }
            });
        } else {

            Logger.i("tag", "deviceController-重新打洞");

            getViewCallback().videoViewStatus(0);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));
        }
    }

    /**
     * 重新连接
     */
    @Override
    public void onReconnect() {
        Logger.i(TAG, "onReconnect:" + enableAutoReconnect);
        // Automatic reconnects run only while enabled. A manual refresh goes through
        // onRefreshClick and skips this check.
        if (!enableAutoReconnect) return;
        if (null != deviceController && null != deviceController.getCameraInfo()) {
            final FenrofenDeviceController temp = deviceController;
            if (null == getViewCallback()) return;
            // Shows view status 8 during an automatic reconnect, where a manual refresh shows 0.
            getViewCallback().videoViewStatus(8);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (null == mEventHandler || isFinished) return;
                    // This is the same stale-callback guard as in onRefreshClick. Only the
                    // controller that was stopped may be replaced.
                    if (temp != deviceController) {
                        Logger.i(TAG, "onReconnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }

                @Override
                public void onFailed(String s) {
                    if (null == mEventHandler || isFinished) return;
                    if (temp != deviceController) {
                        Logger.i(TAG, "onReconnect fail deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

                }
            });
        } else {
            if (null == getViewCallback()) return;
            getViewCallback().videoViewStatus(8);
            connectDevice(getControlCallback().getCameraInfo(), getPlayMode(getViewCallback().getCurrentPosition()));

        }
    }

    /**
     * 是否在当前时间存在录像
     */
    private boolean isExistForVideoTimeRecord(VideoTimeRecord tempTime, int hour, int minute, int second) {
        int start = getSecond(tempTime.StartHour, tempTime.StartMinute, tempTime.StartSecond);
        int end = getSecond(tempTime.EndHour, tempTime.EndMinute, tempTime.EndSecond);
        int current = getSecond(hour, minute, second);

        // Both ends are inclusive here, while getNearVideoTime treats the end as exclusive.
        return current >= start && current <= end;

    }


    @Override
    public VideoTimeRecord getNearVideoTime(int hour, int minute, int second) {
        // The list must be non-null here.
        if (mVideoRecordList.size() == 0) return null;
        // Records are checked in list order, and the first match wins.
        for (VideoTimeRecord record : mVideoRecordList) {
            int Startend = record.StartHour * 3600 + record.StartMinute * 60 + record.StartSecond;
            int time = hour * 3600 + minute * 60 + second;
            // If the time falls inside a record (start inclusive, end exclusive), a new record is
            // returned whose start is the requested time, so playback begins there.
            if (Startend <= time) {
                int end = record.EndHour * 3600 + record.EndMinute * 60 + record.EndSecond;
                if (end > time) {
                    VideoTimeRecord rec = new VideoTimeRecord();
                    rec.StartHour = hour;
                    rec.StartMinute = minute;
                    rec.StartSecond = second;
                    return rec;
                }
            } else {
                // Otherwise, a record starting up to 60 s later is returned. For example, 10:00:00
                // is 36000 and 10:00:45 is 36045, a diff of 45, so that record is used.
                int diff = Startend - time;
                if (diff >= 0 && diff <= 60) {
                    return record;
                }
            }
        }
        return null;
    }

    public boolean isLowPowerDevice() {
        return FenrofenDeviceUtil.isLowPowerDevice(getControlCallback().getCameraInfo());
    }

    public void setVolume(int value) {
        if (null != deviceController)
            deviceController.setVolume(value);
    }


    @Override
    public List<VideoTimeRecord> getVideoTimeRecordList() {
        return mVideoRecordList;
    }

    @Override
    public ArrayList<VideoTimeRecord> getAlarmTimeList() {
        return mEventList;
    }

    @Override
    public void resetAlarmAndVideoData(String selectYMD) {
        // The cached record and event lists are cleared only when a different day is selected.
        if (!selectYMD.equals(getCurPlayDay())) {
            if (mEventList != null) {
                mEventList.clear();
            }
            if (mVideoRecordList != null) {
                mVideoRecordList.clear();
            }
            isFirstPlayback = true;
        }

        // A seek target is set only when the time is non-zero. At 00:00:00 the previous
        // mSeekString is kept.
        if (getControlCallback().getHour() != 0 || getControlCallback().getMinute() != 0 || getControlCallback().getSecond() != 0) {
            // Builds 14 digits as year(4) month day hour minute second. 9:05:03, for example, ends
            // in "090503".
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        }
        isFirstPlayback = true;
    }


    @Override
    public void setSeeking(boolean seeking) {
        isSeeking = seeking;
    }

    @Override
    public void resetRulerViewRecord() {
        // Both lists must be non-null. isFirstPlayback makes the next data load count as the first
        // one.
        mEventList.clear();
        mVideoRecordList.clear();
        isFirstPlayback = true;

        if (null != getViewCallback())
            getViewCallback().resetRulerViewRecord();

    }


    /**
     * 结束播放，按需截图后关闭连接
     */
    public void finish(boolean canSnapshot) {

        // A snapshot is taken only when the current position is 0. RefreshScreenshot carries true
        // only when the snapshot succeeded, and the connection is closed in every branch.
        if (canSnapshot && null != getViewCallback() && getViewCallback().getCurrentPosition() == 0) {

            snapshot(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // presenter must be non-null here.
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), true));

                    stopConnect();
                }

                @Override
                public void onFailed(String s) {
                    RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));

                    stopConnect();
                }
            });

        } else {

            RxBus.getInstance().post(new RxEvent.RefreshScreenshot(presenter.getCameraInfo(), false));

            stopConnect();
        }
    }

    private void stopConnect() {
        final FenrofenDeviceController temp = deviceController;
        if (temp != null) {
            Logger.i(TAG, "deviceController-开始关洞" + deviceController);

            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);

                    if (deviceController != null)
                        deviceController.release();

                    // The field and the controller held by FenrofenUser are cleared only if the field
                    // still holds the controller that was closed.
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                    if (deviceController != null)
                        deviceController.release();
                    if (temp != deviceController) {
                        Logger.i(TAG, "stopConnect success deviceController is not identical");
                        return;
                    }
                    deviceController = null;
                    FenrofenUser.getInstance().setController(deviceController);
                }
            });
        }
    }


    private int realGetVideoInfo(CameraPlayerListener listener) {
        // Returns -1 when there is no controller.
        return null != deviceController ? deviceController.getVideoInfo(listener) : -1;

    }

    @Override
    public double getVideoSpeed() {
        return playbackSpeed;
    }

    @Override
    public boolean setVideoSpeed(double speed) {
        // The stored speed changes only when the controller accepts the call, so getVideoSpeed
        // matches what was last sent.
        if (null == deviceController) return false;

        deviceController.setPlaybackSdSpeed(speed);
        playbackSpeed = speed;
        return true;
    }


    private String formatHMS(int hour, int minute, int second) {
        // For example, (9, 5, 3) gives "090503".
        return String.format("%02d%02d%02d", hour, minute, second);
    }
}
