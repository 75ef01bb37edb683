package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.ffplayer.FFPlayerExtraParamKey;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.utils.CloudPlaybackUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenFFmpeg;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.LocalDate;

/**
 * Much of the state used here (mCurUrl, mSeekString, mCurIndex, mVideoRecordList,
 * mCloudPlayerController, isNewCloudVersion) is inherited from the parent mode. The download
 * runnables read this object's fields when they run, take the executor lock only to touch ret, and
 * hand every result to cloudEventHandler instead of touching the player directly.
 */
public class CameraPlayBackCloudControlMode extends PlaybackCloudControlMode {

    private static final String TAG = "FenrofenPushManager";
    /**
     * Segments of the current alarm clip, replaced as a whole by setCurrentShortVideoData. The
     * first entry's URL decides whether the clip is encrypted and which key applies, and the whole
     * list is turned into the playlist that the worker downloads or streams.
     */
    private List<VideoInfo> videoInfoList = new ArrayList<>();
    private List<AiVideoInfo> aiVideoInfoList;
    /**
     * True when updateVideoInfo found a finished cached copy, so mCurUrl points at a local file.
     * The playing callback then clears the refresh state instead of setting a loading status, and
     * seekTo sends even a zero position to the controller instead of restarting.
     */
    private boolean isLocal;
    /**
     * Set when a download fails and playback falls back to the remote playlist path; replaying an
     * ended clip then shows the loading status first. Nothing in this class sets it back to false.
     */
    private boolean isOnline;
    /**
     * Set by playNext when a clip reaches its end. After that, refresh and seek restart the clip
     * through playVideo rather than resuming or seeking the stopped player. Nothing in this class
     * clears it.
     */
    private boolean isEnd;
    /**
     * Length of the current alarm clip: first the value carried by the alarm message, then for
     * older formats the value the player reports once it starts. The progress handler and playNext
     * multiply it by 1000.
     */
    private int duration;
    /**
     * Message codes for cloudEventHandler. The success code carries the downloaded file path in
     * obj, the download failure carries the playlist path, and the load failure carries nothing.
     */
    private final int HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS = 0x1004;//下载视频成功
    private final int HANDLER_MSG_DOWNLOAD_VIDEO_FAILED = 0x1005;//下载视频失败
    private final int HANDLER_MSG_LOAD_VIDEO_FAILED = 0x1006;//加载视频失败
    /**
     * A single worker, so queued downloads run one at a time in submit order. Its monitor also
     * guards ret, and onDestroy calls shutdownNow on it.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Handle from FenrofenFFmpeg.getPthreadt() for the download now running on executorService, or 0
     * when none runs. Every read and write holds the executorService monitor. This lets another
     * thread send an interrupt to a running download without racing the worker that sets or clears
     * the handle.
     */
    long ret;
    /**
     * Multi-camera strategy value copied from the camera info each time updateVideoInfo runs with
     * a camera present.
     */
    private int multiCamPlayStrategy = 0;
    /**
     * The event-marker task now running; addEventRecord cancels it before it starts a replacement
     * for a newer event list.
     */
    PlaybackCloudControlMode.EventTimeTask eventTimeTask;

    public CameraPlayBackCloudControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View viewCallback, Context context, String mAccessToken, IjkVideoView videoView) {
        super(presenter, viewCallback, context, mAccessToken, videoView);
        // Fixed for the object's lifetime: true only when camera info exists and the device
        // reports support for the private video format. It sends downloads to the multi-camera
        // helper, makes cached clips re-derive their key, and keeps the key across a successful
        // download.
        isNewFormat = getControlCallback() != null && getControlCallback().getCameraInfo() != null && FenrofenDeviceUtil.isSupportVideoPrivateFormat(getControlCallback().getCameraInfo());
    }

    /**
     * Switches clip mode to another alarm message. The path, key and player key set are cleared
     * first so the new clip never starts with the previous clip's key. Any running download is
     * asked to stop so the single worker is free for the new one, and then updateVideoInfo chooses
     * between the cache and a fresh download.
     */
    public void setCurrentShortVideoData(int position, DeviceAlarmMessage deviceAlarmMessage) {
        mCurUrl = null;
        curKey = "";
        mCloudPlayerController.setDecKey(new HashSet<String>());
        synchronized (executorService) {
            if (ret != 0) {
                FenrofenFFmpeg.sendSignalInterrupt(ret);
            }
        }
        // A clip at any position after 0 is always kept in the cache. The first clip is kept only
        // when CommonUtils.getTime reports its creation time as more than 60 back. A clip that is
        // not kept has its file deleted in onDestroy.
        if (position > 0) {
            isNeedCache = true;
        } else {
            long diffTime = CommonUtils.getTime(deviceAlarmMessage.getCreateDate());
            Logger.i("diffTime", diffTime+"");
            isNeedCache = diffTime > 60L;
        }
        // These must be set before updateVideoInfo reads the first URL. The queued download also
        // reads the list again when it runs, so later changes reach it as well.
        videoInfoList = deviceAlarmMessage.getVideoUrl();
        duration = deviceAlarmMessage.getVideoDuration();
        updateVideoInfo();
    }

    /**
     * Called when the player reports that it has started. The view moves to the playing state only
     * if the video view really is playing at that moment; otherwise only the progress control is
     * enabled.
     */
    @Override
    public void mediaPlayingCallback() {
        if (isRuler) {
            Logger.i("tag", "cameraPlayer-云回放成功:");
            if (getViewCallback() == null) {
                return;
            }
            // The pause view for screen 2 is reset to false first and set to true again only once
            // the player is confirmed to be playing.
            getViewCallback().setPauseView(2, false);
            if (mCloudPlayerController.getVideoView().isPlaying()) {
                getViewCallback().setVoiceView(2, getControlCallback().isEnableSound());
                getViewCallback().playSuccess(2);
                getViewCallback().videoViewStatus(3);
                getViewCallback().setPauseView(2, true);
            }
            getViewCallback().setEnableProgress(true);
            //每两分钟刷新当天的录像
            videoDataHandler.removeCallbacks(videoDataRunnable);
            videoDataHandler.postDelayed(videoDataRunnable, 2 * 60 * 1000);
            // Each successful timeline start adds one log entry for the control callback's current
            // test case, with a timestamp.
            TestCaseManager.getInstance().addLog(
                    getControlCallback().getCameraInfo().getDeviceID(),
                    getControlCallback().testCaseType,
                    getControlCallback().caseCreateTime,
                    "云回放",
                    "成功",
                    System.currentTimeMillis()
            );
        } else {
            // New-format clips keep the duration taken from the alarm message. Older ones take it
            // from the player and compare it with the length the control callback expects.
            if (isNewFormat) {
                Logger.i("tag", "cameraPlayer-短视频播放成功 new format isLocal=" + isLocal);
            } else {
                if (mCloudPlayerController != null) {
                    duration = mCloudPlayerController.getVideoView().getDuration();
                    Logger.i("tag", "cameraPlayer-短视频播放成功 duration=" + mCloudPlayerController.getVideoView().getDuration() + " isLocal=" + isLocal);
                    getViewCallback().setDuration(duration);
                    // Flags a possibly unfinished upload for a recent, uncached clip when the
                    // played length is at least 6 below the expected length. For example, expected
                    // 30 and played 20 gives 24 >= 20, so the notice shows, while played 25 gives
                    // 24 >= 25, which is false.
                    getViewCallback().showUploadNotComplete(!isNeedCache && getControlCallback().getVideoDuration() - 6 >= duration);
                }
            }
            getViewCallback().setPauseView(2, false);
            if (mCloudPlayerController != null && mCloudPlayerController.getVideoView().isPlaying()) {
                getViewCallback().setVoiceView(2, getControlCallback().isEnableSound());
                getViewCallback().playSuccess(2);
                // A cached local clip clears the refresh state; a downloaded or streamed one moves
                // the view to status 3.
                if (isLocal) {
                    getViewCallback().setRefresh(false);
                } else {
                    getViewCallback().videoViewStatus(3);
                }
                getViewCallback().setPauseView(2, true);
            }
            getViewCallback().setEnableProgress(true);
        }
    }

    @Override
    public void upDateProgress(long time) {
        // Negative times are dropped. The value is boxed as a Long in obj under code 4099 and
        // handled on the main looper, where 0 is ignored as well.
        if (time >= 0) {
            Message s = Message.obtain();
            s.what = 4099;
            s.obj = time;
            cloudEventHandler.sendMessage(s);
        }
    }

    public void setStorageSeekTime() {
        // Builds mSeekString in the 14-digit yyyyMMddHHmmss form from the control callback's date
        // and time; for example, 9:05:07 makes it end in 090507. Nothing changes while the camera
        // info is missing.
        if ((getControlCallback() != null) && (getControlCallback().getCameraInfo() != null)) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());

            Logger.e("tag", "mSeekString = " + mSeekString);
        }
    }

    /**
     * Second dash-separated piece of the clip URL's tail, checked against each candidate key with
     * checkVideoPwd. It keeps the value from the last encrypted clip that was examined.
     */
    private String keyCheckStr;

    /**
     * Decides whether the clip file stays in the cache. It is passed to both download helpers,
     * checked in onDestroy before mCurUrl is deleted, and used by the two short-upload checks.
     */
    private boolean isNeedCache;
    /**
     * Key chosen for the current encrypted clip, or empty. When it is non-empty, playVideo gives
     * it to the player as the only decryption key.
     */
    private String curKey;
    /**
     * Encryption version parsed from the clip URL, or -1 when unknown. playVideo adds it to the
     * player's extra parameters only when it is 0 or more.
     */
    private int curEncVersion = -1;
    private final boolean isNewFormat;

    public String getCurKey() {
        return curKey;
    }

    public int getCurEncVersion() {
        return curEncVersion;
    }

    /**
     * Resolves where the current clip comes from. The seek string built from the control
     * callback's time, together with the serial number, keys the cache, so the same alarm time
     * maps to the same cached file. When both the file path and the download-finished marker path
     * come back non-empty, the cached copy is chosen but playback is not started here. Otherwise
     * downloadFile starts a download.
     */
    private void updateVideoInfo() {
        if ((getControlCallback() != null) && (getControlCallback().getCameraInfo() != null)) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            Logger.e("tag", "mSeekString = " + mSeekString);
            Logger.e("tag", "mSeekString = " + getControlCallback().getYear() +
                    getControlCallback().getMonth() +
                    getControlCallback().getDay() +
                    getControlCallback().getHour() +
                    getControlCallback().getMinute() +
                    getControlCallback().getSecond());
            CameraInfo cameraInfo = getControlCallback().getCameraInfo();
            String curCachePath = CloudVideoCacheUtil.getCachePath(cameraInfo.getSnNum(), mSeekString, isNewFormat);
            String curCachePathVerifyDownloadFinish = CloudVideoCacheUtil.getVerifyDownloadFinishPath(cameraInfo.getSnNum(), mSeekString);
            multiCamPlayStrategy = cameraInfo.getMcps();
            if (!TextUtils.isEmpty(curCachePath) && !TextUtils.isEmpty(curCachePathVerifyDownloadFinish)) {
                mCurUrl = curCachePath;
                isLocal = true;
                // Multi-camera and new-format clips are played with a key and version, so for a
                // cached copy both are re-derived from the URL in the same way downloadFile does.
                // Other cached clips keep the empty key set by setCurrentShortVideoData.
                if (getViewCallback().multiCamera() || isNewFormat) {
                    String url = videoInfoList.get(0).getUrl();
                    Logger.i("tag", "url=" + url);
                    // Only the piece after the first "__" is examined. A "vn" prefix there means
                    // the clip is not encrypted and no key is needed.
                    String newUrl = url.split("__")[1];
                    if (!newUrl.startsWith("vn")) {//加密处理
                        int curVersion = -1;
                        try {
                            // The version is the first dash-separated piece without its first
                            // character; for example, a tail "v3-abc-x" gives "3" and version 3. A
                            // piece of "n", or any failure to split or parse, leaves -1.
                            String str = newUrl.split("-")[0].substring(1);
                            if (!TextUtils.equals("n", str)) {
                                curVersion = Integer.parseInt(str);
                            }
                        } catch (Exception e) {
                            Logger.e("tag", e.getMessage());
                        }
                        boolean canDec = false;
                        String v2key = "";
                        // Tails starting with "v2" use the formatted serial number directly,
                        // without a check. Other tails try each cloud key plus the serial-derived
                        // one and take the first, in the set's iteration order, for which
                        // checkVideoPwd returns 0.
                        if (!newUrl.startsWith("v2")) {
                            Set<String> keys = getCloudDecKeys();
                            keys.add(SdkUtils.formatLicenceId(cameraInfo.getSnNum()));
                            String[] split1 = newUrl.split("-");
                            keyCheckStr = split1[1];
                            for (String key : keys) {
                                Logger.i("tag", "keyCheckStr=" + keyCheckStr + " " + FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key));
                                if (FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key) == 0) {
                                    v2key = key;
                                    canDec = true;
                                    break;
                                }
                            }
                        } else {
                            v2key = SdkUtils.formatLicenceId(cameraInfo.getSnNum());
                            canDec = true;
                        }
                        // Only a matching key updates curKey and curEncVersion; if none matches,
                        // both keep their earlier values.
                        if (canDec) {
                            curKey = v2key;
                            curEncVersion = curVersion;
                        }
                    }
                }
            } else {
                isLocal = false;
                downloadFile();
            }
        }
    }

    /**
     * Fetches the current clip into the cache on the worker thread and reports through
     * cloudEventHandler. Unencrypted clips use the MP4 download with version -1 and no key.
     * Encrypted clips first need a matching key; then multi-camera or new-format devices use the
     * multi-camera download and the rest use the MP4 download with the parsed version and key.
     */
    private void downloadFile() {
        // Without a connection nothing is queued, and the view shows a network toast and status 1.
        if (!NetUtil.isConnected(mContext)) {
            CommonUtils.showToast(com.dormelin.weeye.R.string.toast_network_error);
            getViewCallback().videoViewStatus(1);
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            getViewCallback().videoViewStatus(0);
            // An empty segment list cannot make a playlist, so the load-failed code is sent and
            // the handler moves the view to status 4.
            if (videoInfoList.size() == 0) {
                Message successMessage = Message.obtain();
                successMessage.what = HANDLER_MSG_LOAD_VIDEO_FAILED;
                cloudEventHandler.sendMessage(successMessage);
            } else {
                boolean shouldVerifyLength = true;
                boolean shouldVerifyMd5 = true;
                int rotation = 0;
                if (getControlCallback() != null && getControlCallback().getCameraInfo() != null) {
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    int devTypeID = cameraInfo.getDevTypeID();
                    // Device type 15 skips the length and MD5 checks on the downloaded file and,
                    // further down, sets the nb flag with broadcast 1.
                    if (devTypeID == 15) {
                        shouldVerifyMd5 = false;
                        shouldVerifyLength = false;
                    }
                    // Maps the device's rotation in degrees to the value the download helper
                    // takes: 90 becomes 3, 180 becomes 2, 270 becomes 1, and anything else stays
                    // 0.
                    int videoRotation = FenrofenDeviceUtil.getDeviceVideoRotation(cameraInfo);
                    if (videoRotation == 90) {
                        rotation = 3;
                    } else if (videoRotation == 180) {
                        rotation = 2;
                    } else if (videoRotation == 270) {
                        rotation = 1;
                    }
                }
                // Anonymous classes can capture only effectively final locals, so these values are
                // copied before the runnable is built.
                boolean finalShouldVerifyLength = shouldVerifyLength;
                boolean finalShouldVerifyMd5 = shouldVerifyMd5;
                int finalRotation = rotation;
                boolean nb = false;
                int broadcast = 0;
                if (getControlCallback() != null && getControlCallback().getCameraInfo() != null) {
                    CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                    if (cameraInfo != null && cameraInfo.getDevTypeID() == 15) {
                        nb = true;
                        broadcast = 1;
                    }
                }
                boolean finalNb = nb;
                int finalBroadcast = broadcast;
                String url = videoInfoList.get(0).getUrl();
                Logger.i("tag", "url=" + url);
                String newUrl = url.split("__")[1];
                // Unencrypted path: any running download is interrupted first, and then the new
                // one is queued on the worker.
                if (newUrl.startsWith("vn")) {//未加密处理
                    // Interrupting before submitting lets the queued task start as soon as the
                    // running one stops. Otherwise the single worker would finish the old download
                    // first.
                    synchronized (executorService) {
                        if (ret != 0) {
                            FenrofenFFmpeg.sendSignalInterrupt(ret);
                        }
                    }
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The worker records its own thread handle so that
                            // setCurrentShortVideoData, the next download or onDestroy can
                            // interrupt it, and it clears the handle once the download call
                            // returns.
                            synchronized (executorService) {
                                ret = FenrofenFFmpeg.getPthreadt();
                            }
                            // The playlist path is built when the task runs, not when it is
                            // queued, so it reflects videoInfoList at that moment.
                            String m3u8Path = CloudVideoCacheUtil.getM3U8Path(videoInfoList);
                            if ((getControlCallback() != null) && (getControlCallback().getCameraInfo() != null)) {
                                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                                // The -1 and "" arguments mean no encryption version and no key.
                                // On error, the playlist path is sent instead of a file path, so
                                // the handler streams the remote playlist.
                                CloudVideoCacheUtil.downloadMp4FromM3U8(finalShouldVerifyLength, finalShouldVerifyMd5, finalRotation, finalNb, finalBroadcast, cameraInfo.getSnNum(), mSeekString, m3u8Path, -1, "", isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                    @Override
                                    public void success(String filePath) {
                                        Message successMessage = Message.obtain();
                                        successMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                        successMessage.obj = filePath;
                                        cloudEventHandler.sendMessage(successMessage);
                                    }

                                    @Override
                                    public void error() {
                                        Message failedMessage = Message.obtain();
                                        failedMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                        failedMessage.obj = m3u8Path;
                                        cloudEventHandler.sendMessage(failedMessage);
                                    }

                                });
                                synchronized (executorService) {
                                    ret = 0;
                                }
                            }
                        }
                    });
                } else {//加密处理
                    if ((getControlCallback() != null) && (getControlCallback().getCameraInfo() != null)) {
                        // Same version parsing as in updateVideoInfo; failures are only logged and
                        // leave -1.
                        int encVersion = -1;
                        try {
                            String str = newUrl.split("-")[0].substring(1);
                            if (!TextUtils.equals("n", str)) {
                                encVersion = Integer.parseInt(str);
                            }
                        } catch (Exception e) {
                            Logger.e("cloudShort", e.getMessage());
                        }
                        boolean canDec = false;
                        String v2key = "";
                        if (!newUrl.startsWith("v2")) {
                            Set<String> keys = getCloudDecKeys();
                            CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                            if (cameraInfo != null) {
                                keys.add(SdkUtils.formatLicenceId(cameraInfo.getSnNum()));
                            }
                            String[] split1 = newUrl.split("-");
                            keyCheckStr = split1[1];
                            for (String key : keys) {
                                Logger.i("tag", "keyCheckStr=" + keyCheckStr + " " + FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key));
                                if (FenrofenMediaUtil.checkVideoPwd(keyCheckStr, key) == 0) {
                                    v2key = key;
                                    canDec = true;
                                    break;
                                }
                            }
                        } else {
                            CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                            if (cameraInfo == null) {
                                return;
                            }
                            v2key = SdkUtils.formatLicenceId(cameraInfo.getSnNum());
                            canDec = true;
                        }
                        // A key was found: the running download is interrupted, and the key and
                        // version are stored right away on the calling thread so that playVideo
                        // can use them when the handler receives the result.
                        if (canDec) {
                            synchronized (executorService) {
                                if (ret != 0) {
                                    FenrofenFFmpeg.sendSignalInterrupt(ret);
                                }
                            }
                            curKey = v2key;
                            curEncVersion = encVersion;
                            int finalEncVersion = encVersion;
                            String finalV2key = v2key;
                            boolean finalNb1 = finalNb;
                            int finalBroadcast1 = finalBroadcast;
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    String m3u8Path = CloudVideoCacheUtil.getM3U8Path(videoInfoList);
                                    if ((getControlCallback() != null) && (getControlCallback().getCameraInfo() != null)) {
                                        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                                        // The multi-camera download never stores a thread handle
                                        // in ret, so it cannot be interrupted that way; its
                                        // callbacks only clear ret before posting.
                                        if (getViewCallback().multiCamera() || isNewFormat) {
                                            CloudVideoCacheUtil.downloadMultiCameraM3u8(videoInfoList, cameraInfo.getSnNum(), mSeekString, finalV2key, isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                                @Override
                                                public void success(String filePath) {
                                                    // Results are dropped when a different activity,
                                                    // identified by its simple class name, is in front,
                                                    // or when the view's activity is destroyed. This
                                                    // keeps a late download from starting playback on a
                                                    // screen that no longer shows it. The view callback
                                                    // is cast to Activity, so it must be one.
                                                    Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
                                                    if (currentActivity != null && !currentActivity.getClass().getSimpleName().equals("CameraPlayActivity")) {
                                                        return;
                                                    }
                                                    if (getViewCallback() != null && !((Activity) getViewCallback()).isDestroyed()) {
                                                        synchronized (executorService) {
                                                            ret = 0;
                                                        }
                                                        Message successMessage = Message.obtain();
                                                        successMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                                        successMessage.obj = filePath;
                                                        cloudEventHandler.sendMessage(successMessage);
                                                    }
                                                }

                                                @Override
                                                public void error() {
                                                    Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
                                                    if (currentActivity != null && !currentActivity.getClass().getSimpleName().equals("CameraPlayActivity")) {
                                                        return;
                                                    }
                                                    if (getViewCallback() != null && !((Activity) getViewCallback()).isDestroyed()) {
                                                        synchronized (executorService) {
                                                            ret = 0;
                                                        }
                                                        Message failedMessage = Message.obtain();
                                                        failedMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                                        failedMessage.obj = m3u8Path;
                                                        cloudEventHandler.sendMessage(failedMessage);
                                                    }
                                                }

                                            });
                                        } else {
                                            // Single-camera encrypted clips use the MP4 download
                                            // with the parsed version and key, with the same
                                            // handle bookkeeping as the unencrypted path and the
                                            // same foreground checks in their callbacks.
                                            synchronized (executorService) {
                                                ret = FenrofenFFmpeg.getPthreadt();
                                            }
                                            CloudVideoCacheUtil.downloadMp4FromM3U8(finalShouldVerifyLength, finalShouldVerifyMd5, finalRotation, finalNb1, finalBroadcast1, cameraInfo.getSnNum(), mSeekString, m3u8Path, finalEncVersion, finalV2key, isNeedCache, new CloudVideoCacheUtil.IDownloadResult() {
                                                @Override
                                                public void success(String filePath) {
                                                    Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
                                                    if (currentActivity != null && !currentActivity.getClass().getSimpleName().equals("CameraPlayActivity")) {
                                                        return;
                                                    }
                                                    if (getViewCallback() != null && !((Activity) getViewCallback()).isDestroyed()) {
                                                        Message successMessage = Message.obtain();
                                                        successMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS;
                                                        successMessage.obj = filePath;
                                                        cloudEventHandler.sendMessage(successMessage);
                                                    }
                                                }

                                                @Override
                                                public void error() {
                                                    Activity currentActivity = FenrofenApplication.getInstance().currentActivity;
                                                    if (currentActivity != null && !currentActivity.getClass().getSimpleName().equals("CameraPlayActivity")) {
                                                        return;
                                                    }
                                                    if (getViewCallback() != null && !((Activity) getViewCallback()).isDestroyed()) {
                                                        Message failedMessage = Message.obtain();
                                                        failedMessage.what = HANDLER_MSG_DOWNLOAD_VIDEO_FAILED;
                                                        failedMessage.obj = m3u8Path;
                                                        cloudEventHandler.sendMessage(failedMessage);
                                                    }
                                                }

                                            });
                                            synchronized (executorService) {
                                                ret = 0;
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // No candidate key opens the clip: the encrypted notice is shown, the
                            // view moves to status 4, and nothing is queued.
                            getViewCallback().showHideCloudVideoEncrypted(true);
                            getViewCallback().videoViewStatus(4);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a clip path exists. An existing media player is passed to onRefreshClick,
     * which replays an ended clip or resumes a paused one. Without a player the clip starts fresh,
     * with stopTime passed as the start position.
     */
    public void onResumeCloudVideo(int stopTime) {
        if (mCurUrl == null) {
            return;
        }
        if (mCloudPlayerController != null) {
            if ((null != mCloudPlayerController.getVideoView()) && (mCloudPlayerController.getVideoView().getMediaPlayer() != null)) {
                onRefreshClick();
            } else if ((mCloudPlayerController.getVideoView() != null) && (mCloudPlayerController.getVideoView().getMediaPlayer() == null)) {
                playVideo(mCurUrl, stopTime);
            }
        }
    }

    /**
     * Starts clip-mode playback at normal speed. The encryption version goes in as an extra
     * parameter only when it is known (0 or more); otherwise null is passed. The player's key set
     * is replaced only when curKey is non-empty, which relies on setCurrentShortVideoData having
     * cleared it for each new clip. The seek value is passed as a decimal string.
     */
    private void playVideo(String url, long seek) {
        Logger.i("PlaybackCloudControlMode", "palyVideo url=" + url + " curEncV=" + curEncVersion);
        mCloudPlayerController.setSpeed(1.0);
        SparseArray<Object> params = null;
        if (curEncVersion >= 0) {
            params = new SparseArray<>();
            params.put(FFPlayerExtraParamKey.ENC_VERSION.getValue(), curEncVersion);
        }
        if (mCloudPlayerController != null) {
            mCloudPlayerController.setPlayOther(true);
            mCloudPlayerController.setExtraParams(params);
            if (!TextUtils.isEmpty(curKey)) {
                Set<String> keys = new HashSet<>();
                keys.add(curKey);
                mCloudPlayerController.setDecKey(keys);
            }
            mCloudPlayerController.play(url, String.valueOf(seek));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FenrofenUser.getInstance().cancelRequest();
        if (!isNeedCache && mCurUrl != null) {
            new File(mCurUrl).delete();
        }
        synchronized (executorService) {
            if (ret != 0) {
                FenrofenFFmpeg.sendSignalInterrupt(ret);
            }
        }
        executorService.shutdownNow();
        cloudEventHandler.removeCallbacksAndMessages(null);
        if (mCloudPlayerController != null) {
            mCloudPlayerController.onStop();
        }
        if ((null != mCloudPlayerController) && (null != mCloudPlayerController.getVideoView())
                && (mCloudPlayerController.getVideoView().getMediaPlayer() != null)) {
            mCloudPlayerController.getVideoView().getMediaPlayer().release();
        }
    }

    @Override
    public void onRefreshClick() {
        if (isRuler) {
            String token = this.mTuyaAccessToken;
            if (mVideoRecordList == null || mVideoRecordList.size() == 0) {
                getViewCallback().videoViewStatus(0);
                postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            } else {
                getViewCallback().videoViewStatus(0);
                postGetVideos(mCurIndex, false);
            }
        } else {
            if (mCurUrl == null) {
                downloadFile();
                return;
            }
            if (isEnd) {
                // After a failed download the clip streams from the remote playlist, so the
                // loading status is shown before the replay.
                if (isOnline) {
                    getViewCallback().videoViewStatus(0);
                }
                playVideo(mCurUrl, 0);
            } else {
                onPausePlayback(true);
            }
        }
    }

    @Override
    public void onPausePlayback(boolean start) {
        if (mCloudPlayerController != null) {
            mCloudPlayerController.onPauseClick(start);
        }
        getViewCallback().setCloudPause(start);
    }

    /**
     * Reads hour, minute and second from positions 8 to 14 of a yyyyMMddHHmmss string; for
     * example, a string ending in 102030 shows 10:20:30. A null, short or non-numeric string
     * throws inside the try and is only printed, leaving the shown time unchanged.
     */
    public void setRulerViewCurrentTime(String videoFileName) {
        try {
            String str_hour = videoFileName.substring(8, 10);
            String str_min = videoFileName.substring(10, 12);
            String str_sec = videoFileName.substring(12, 14);
            int hour = Integer.valueOf(str_hour);
            int min = Integer.valueOf(str_min);
            int sec = Integer.valueOf(str_sec);
            getViewCallback().freshCurPlayTime(2, hour, min, sec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses timeline mode (true) or single-clip mode (false). Most playback methods branch on
     * it, and only setRuler changes it.
     */
    private boolean isRuler = false;
    /**
     * Bound to the main looper so the periodic refresh runs on the UI thread.
     */
    private Handler videoDataHandler = new Handler(Looper.getMainLooper());
    /**
     * Every 120000 ms, reloads the minute list when the chosen day is today, with
     * fromIntervalQuery set so the current segment index does not move. It removes itself before
     * re-posting, so within this class only stopPlay's removeCallbacksAndMessages ends the cycle.
     */
    private Runnable videoDataRunnable = new Runnable() {
        @Override
        public void run() {
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added to match the control callback's month.
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            int currentDay = cal.get(Calendar.DAY_OF_MONTH);
            if (currentYear == getControlCallback().getYear() && currentMonth == getControlCallback().getMonth() && currentDay == getControlCallback().getDay()) {
                postGetMinute(getControlCallback().getYear(), currentMonth, currentDay, true);
            }
            videoDataHandler.removeCallbacks(this);
            videoDataHandler.postDelayed(this, 2 * 60 * 1000);
        }
    };

    @Override
    protected void postGetVideoDay(final int year, int month) {
        if (isFinished) {
            return;
        }
        String accessToken = this.mTuyaAccessToken;
        final String deviceId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());

        getVideoDayDisposable = Observable.zip(
                        requestVideoDay(deviceId, year, month),
                        requestShortVideoDay(deviceId, year, month),
                        new BiFunction<RequestVideoDayResult, RequestVideoDayResult, RequestVideoDayResult>() {
                            @Override
                            public RequestVideoDayResult apply(RequestVideoDayResult getVideoDayResult, RequestVideoDayResult getShortVideoDayResult) throws Exception {
                                RequestVideoDayResult rs = new RequestVideoDayResult();
                                if (getVideoDayResult.isSuccess() && getShortVideoDayResult.isSuccess()) {
                                    ArrayList<Integer> days1 = getVideoDayResult.getHaveVideoDays();
                                    ArrayList<Integer> days2 = getShortVideoDayResult.getHaveVideoDays();
                                    // The union passes through a HashSet so that a day present in
                                    // both answers appears once; for example, [3, 5] and [5, 9]
                                    // give 3, 5 and 9, in no fixed order.
                                    ArrayList<Integer> days = new ArrayList<>(days1);
                                    days.addAll(days2);
                                    HashSet<Integer> set = new HashSet<>(days);
                                    rs.setSuccess(true);
                                    String yam = getVideoDayResult.yearAndMonth;
                                    // The month key comes from the old API's answer unless that
                                    // one is empty.
                                    rs.setYearAndMonth(TextUtils.isEmpty(yam) ? getShortVideoDayResult.yearAndMonth : yam);
                                    rs.setHaveVideoDays(new ArrayList<>(set));
                                } else {
                                    rs.setSuccess(false);
                                    Logger.i("tag", "postGetVideoDay error ------ 1.0:" + getVideoDayResult.getResultCode() + "_2.0:" + getShortVideoDayResult.getResultCode());
                                }
                                return rs;
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RequestVideoDayResult>() {
                    @Override
                    public void accept(RequestVideoDayResult requestResult) throws Exception {
                        if (requestResult.isSuccess()
                                && !isFinished
                                && getControlCallback() != null) {
                            mVideoDays.put(requestResult.yearAndMonth, requestResult.haveVideoDays);
                        }
                    }
                });
        videoDayDisposables.add(getVideoDayDisposable);
    }

    public void postGetMinute() {
        // Reloads the minute list for the control callback's current date as a normal query, not
        // an interval one.
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
    }

    private void postGetMinute(int year, int month, int day) {
        postGetMinute(year, month, day, false);
    }

    /**
     * Event times that came with the last new-version day reply; postEventTime uses this list
     * instead of making a second request.
     */
    ArrayList<VideoTimeRecord> newEventList = new ArrayList<>();

    /**
     * @param fromIntervalQuery true表示来自定时器的查询
     */
    private void postGetMinute(int year, int month, int day, boolean fromIntervalQuery) {
        // Loads the day's recorded spans and, in timeline mode, decides the starting segment. The
        // new API counts 20-minute segments and the old one 30-minute segments. An interval query
        // never moves mCurIndex, and only a reply that arrives while isFirstPlayback is set starts
        // playback through postGetVideos.
        if (isFinished) {
            return;
        }
        String currentToken = this.mTuyaAccessToken;
        String yearMonthDay = String.format(Locale.CHINA, "%04d%02d%02d", year, month, day);
        // Stores the requested day as yyyyMMdd before the request is sent.
        setCurPlayDay(yearMonthDay);
        if (isNewCloudVersion) {
            //2.0
            FenrofenUser.getInstance().getCloudShortVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), year,
                    month, day, new ICloudShortVideoTimeRecordCallback() {
                        @Override
                        public void onSuccess(long historyEventEnable, long endDate, String haveRecord, String yearMonthDayString, ArrayList<VideoTimeRecord> timeRecord, ArrayList<VideoTimeRecord> eventTimeList) {
                            if (getViewCallback() != null) {
                                if (isRuler) {
                                    // This reply can switch isNewCloudVersion, and the
                                    // postGetVideos and postEventTime calls below already use the
                                    // updated value.
                                    updateCloudVersion(historyEventEnable, getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                                    // The cloud counts as usable while its end time is not earlier
                                    // than System.currentTimeMillis(); fast-forward is enabled and
                                    // the open-cloud tip hidden to match.
                                    boolean cloudIsUsable = endDate >= System.currentTimeMillis();
                                    getViewCallback().setFastForwardView(cloudIsUsable);
                                    getViewCallback().setCloudOpenTip(!cloudIsUsable);
                                    if (timeRecord != null && timeRecord.size() > 0) {
                                        Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDayString + "; size: " + timeRecord.size() + "; todayStorageType: " + haveRecord);
                                        addVideoTimeRecord(timeRecord, haveRecord);
                                        // addVideoTimeRecord has just refilled mVideoRecordList
                                        // with exactly timeRecord, so this index is the day's last
                                        // span.
                                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(timeRecord.size() - 1);
                                        Logger.i("tag", "cameraPlayer-云回放2.0开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest + " " + getControlCallback().getHour() + ":" + getControlCallback().getMinute() + ":" + getControlCallback().getSecond());
                                        int path = 0;
                                        if (mIsFromMsgFirstRequest) {
                                            int secondTime = getControlCallback().getHour() * 3600 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond();
                                            // When opened from a message, the requested time is
                                            // kept unless it lies within 5 seconds before a
                                            // 20-minute boundary or outside every recorded span;
                                            // then the last span's start is used and the seek
                                            // string cleared. For example, 10:19:57 is 37197 s:
                                            // 37197/60/20 = 30 but 37202/60/20 = 31, so it falls
                                            // back.
                                            if ((secondTime / 60 / 20 != ((secondTime + 5) / 60) / 20) || !isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                                getControlCallback().setHour(videoTimeRecord.StartHour);
                                                getControlCallback().setMinute(videoTimeRecord.StartMinute);
                                                getControlCallback().setSecond(videoTimeRecord.StartSecond);
                                                mSeekString = null;
                                            } else {
                                                // The hour is stored first because the minute is
                                                // computed from the stored hour. The rebuilt seek
                                                // string becomes the pending seek that
                                                // toM3U8ShortVideo checks against the segment's
                                                // range.
                                                getControlCallback().setHour(secondTime / 3600);
                                                getControlCallback().setMinute((secondTime - getControlCallback().getHour() * 3600) / 60);
                                                getControlCallback().setSecond(secondTime % 60);
                                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                        getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                                        getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                                            }
                                            path = getControlCallback().getHour() * 60 + getControlCallback().getMinute();
                                        } else {
                                            path = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                                        }
                                        // path is minutes since midnight; for example, 13:45 is
                                        // 825 minutes, so the segment is 825 / 20 = 41.
                                        int cIndex = path / 20;
                                        // Segment selection and playback happen only while the
                                        // view's current position is 2.
                                        boolean b = getViewCallback().getCurrentPosition() == 2;
                                        if (!fromIntervalQuery && b) {
                                            mCurIndex = cIndex;
                                        }
                                        if (isFirstPlayback && b) {
                                            postGetVideos(cIndex, true);
                                        }
                                        // Both flags are cleared so that later replies, including
                                        // the two-minute refreshes, keep the current segment and
                                        // time.
                                        mIsFromMsgFirstRequest = false;
                                        isFirstPlayback = false;
                                        // Stored before postEventTime, which on the new version
                                        // reads this list instead of requesting events.
                                        newEventList = eventTimeList;
                                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                                    } else {
                                        Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像成功-yearMonthDay：" + yearMonthDayString + "; size: null or 0");
                                        // An empty day shows the no-record message only while
                                        // position 2 is showing.
                                        if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
                                            getViewCallback().videoViewStatus(1);
                                            getViewCallback().showPlayToast(2, mContext.getString(com.dormelin.weeye.R.string.toast_no_cloud_record));
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Logger.i("tag", "cameraPlayer-云回放2.0开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                            // Errors move the view to status 1 with the text CommonUtils gives for
                            // the error code.
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(2, CommonUtils.getRequestDesc(mContext, errorCode));
                        }
                    });
        } else {
            //1.0
            if (getViewCallback() != null) {
                // The old path enables fast-forward unconditionally before asking for the day.
                getViewCallback().setFastForwardView(true);
            }
            FenrofenUser.getInstance().getCloudVideoTimeRecordInDay(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()),
                    year, month, day, mTuyaAccessToken, new ICloudVideoTimeRecordCallback() {
                        @Override
                        public void onSuccess(String yearMonthDay, ArrayList<VideoTimeRecord> timeRecord) {

                            if (getViewCallback() != null) {
                                if (isRuler) {
                                    if (timeRecord != null && timeRecord.size() > 0) {
                                        Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: " + timeRecord.size());
                                        // Old-version spans always pass "1" as the storage flag to
                                        // addVideoTimeRecord.
                                        addVideoTimeRecord(timeRecord, "1");
                                        VideoTimeRecord videoTimeRecord = mVideoRecordList.get(timeRecord.size() - 1);
                                        Logger.i("tag", "cameraPlayer-云回放开始-mIsFromMsgFirstRequest：" + mIsFromMsgFirstRequest);
                                        int path = 0;
                                        if (mIsFromMsgFirstRequest) {
                                            int secondTime = getControlCallback().getHour() * 3600 + getControlCallback().getMinute() * 60 + getControlCallback().getSecond();
                                            // Same boundary rule as the new path, but with
                                            // 30-minute segments. For example, 10:29:57 is 37797
                                            // s: 37797/60/30 = 20 and 37802/60/30 = 21, so the
                                            // last span's start is used.
                                            if ((secondTime / 60 / 30 != ((secondTime + 5) / 60) / 30) || !isExistFormVideoRecordList(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond())) {
                                                getControlCallback().setHour(videoTimeRecord.StartHour);
                                                getControlCallback().setMinute(videoTimeRecord.StartMinute);
                                                getControlCallback().setSecond(videoTimeRecord.StartSecond);
                                                mSeekString = null;
                                            } else {
                                                getControlCallback().setHour(secondTime / 3600);
                                                getControlCallback().setMinute((secondTime - getControlCallback().getHour() * 3600) / 60);
                                                getControlCallback().setSecond(secondTime % 60);
                                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                        getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                                                        getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                                            }
                                            path = getControlCallback().getHour() * 60 + getControlCallback().getMinute();
                                        } else {
                                            path = videoTimeRecord.StartHour * 60 + videoTimeRecord.StartMinute;
                                        }
                                        // For example, 13:45 (825 minutes) gives segment 825 / 30
                                        // = 27.
                                        int cIndex = path / 30;
                                        boolean b = getViewCallback().getCurrentPosition() == 2;
                                        if (!fromIntervalQuery && b) {
                                            mCurIndex = cIndex;
                                        }
                                        if (isFirstPlayback && b) {
                                            postGetVideos(cIndex, true);
                                        }
                                        mIsFromMsgFirstRequest = false;
                                        isFirstPlayback = false;
                                        postEventTime(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
                                    } else {
                                        Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像成功-yearMonthDay：" + yearMonthDay + "; size: null or 0");
                                        if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
                                            getViewCallback().videoViewStatus(1);
                                            getViewCallback().showPlayToast(-1, mContext.getString(com.dormelin.weeye.R.string.toast_no_cloud_record));
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Logger.i("tag", "cameraPlayer-云回放开始--获取一天录像失败-errorCode：" + errorCode + "; errorMsg: " + errorMsg);
                            getViewCallback().videoViewStatus(1);
                            getViewCallback().showPlayToast(2, CommonUtils.getRequestDesc(mContext, errorCode));
                        }
                    });
        }
    }

    private void postLoginData() {
        // Without a connection only a toast appears; otherwise the minute list is reloaded for the
        // control callback's date.
        if (!NetUtil.isConnected(mContext)) {
            getViewCallback().showPlayToast(2, mContext.getString(com.dormelin.weeye.R.string.toast_network_error));
        } else {
            postGetMinute(
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay()
            );
        }
    }

    private void updateCloudVersion(long historyEventEnable, int year, int month, int day) {
        // Chooses the new or old cloud API for the selected day. Devices with evt <= 0 always use
        // the old one, and devices with events but no enable time use the new one. Otherwise a
        // 10-digit enable value is treated as seconds and multiplied by 1000, converted to a local
        // date in the default zone, and the new API applies on or after that day. The switch
        // notice shows only on that day itself.
        if ((getViewCallback() == null) || (getControlCallback() == null)) {
            return;
        }
        this.historyEventEnable = historyEventEnable;
        int evtVersion = getControlCallback().getCameraInfo().getEvt();
        if (evtVersion > 0) {
            if (historyEventEnable != 0) {
                String enableDate = String.valueOf(historyEventEnable);
                long enable = historyEventEnable;
                if (enableDate.length() == 10) {
                    enable = enable * 1000;
                }
                LocalDate current = new LocalDate(year, month, day);
                Logger.i("updateCloudVersion current", current.getYear()+" "+current.getMonthOfYear()+" "+current.getDayOfMonth());
                LocalDate update = new LocalDate(enable);
                Logger.i("updateCloudVersion update", update.getYear()+" "+update.getMonthOfYear()+" "+update.getDayOfMonth());
                Logger.i("updateCloudVersion", "equal="+current.equals(update)+" after="+current.isAfter(update));
                isNewCloudVersion = current.equals(update) ? true : current.isAfter(update);
                getViewCallback().updateSwitchCloudVersionView(current.equals(update));
            } else {
                isNewCloudVersion = true;
                getViewCallback().updateSwitchCloudVersionView(false);
            }
        } else {
            isNewCloudVersion = false;
            getViewCallback().updateSwitchCloudVersionView(false);
        }
    }

    private void addVideoTimeRecord(List<VideoTimeRecord> videoTimeRecord, String haveRecord) {
        // Replaces mVideoRecordList with the given spans and pushes them to the view. The list is
        // cleared even when the new list is empty or the view is gone, so callers that index into
        // it must check its size. With evt == 1, the view's flag follows whether haveRecord is
        // "1"; other devices always pass true.
        mVideoRecordList.clear();
        if (null != videoTimeRecord && videoTimeRecord.size() > 0 && getViewCallback() != null) {
            mVideoRecordList.addAll(videoTimeRecord);
            if (getControlCallback().getCameraInfo() != null && getControlCallback().getCameraInfo().getEvt() == 1) {
                getViewCallback().setVideoTime(mVideoRecordList, haveRecord.equals("1") ? true : false);
            } else {
                getViewCallback().setVideoTime(mVideoRecordList, true);
            }
        }
    }

    private void addEventRecord(List<VideoTimeRecord> eventRecords) {
        // A non-empty event list is processed by a fresh EventTimeTask after the previous one is
        // cancelled. An empty list clears the markers at once, posts the download-success code
        // (which the handler skips in ruler mode) and broadcasts through RxBus that the alarm list
        // was fetched.
        if (null != eventRecords && eventRecords.size() > 0) {
            if (eventTimeTask != null) {
                eventTimeTask.cancel(true);
            }
            eventTimeTask = new EventTimeTask();
            eventTimeTask.execute(eventRecords);
        } else {
            mEventList.clear();
            getViewCallback().addAlarmTime(2, mEventList);
            getViewCallback().refreshAlarmList(2, mEventList);
            cloudEventHandler.sendEmptyMessage(HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS);
            RxBus.getInstance().post(new RxEvent.EventAlarmListGet());
        }
    }

    private void postEventTime(int year, int month, int day) {
        // Fills the alarm markers for a day. The new version reuses newEventList from the minute
        // reply; the old version asks the server with a year-month-day string. Replies that arrive
        // after finishing are dropped, and old-version errors are ignored.
        if (isFinished) {
            return;
        }
        String token = this.mTuyaAccessToken;
        String eventList = mEventList == null ? null : mEventList.size() + "";
        String devId = String.valueOf(getControlCallback().getCameraInfo().getDeviceID());
        String yearMonthDay = String.format(Locale.CHINA, "%d%02d%02d", year, month, day);
        if (isNewCloudVersion) {
            if (isFinished || getControlCallback() == null) {
                return;
            }
            addEventRecord(newEventList);
        } else {
            FenrofenUser.getInstance().getCloudAlarmMessageTimeForDate(devId, yearMonthDay, mTuyaAccessToken, new ICloudAlarmMessageTimeCallback() {
                @Override
                public void onSuccess(ArrayList<VideoTimeRecord> timeRecord) {
                    if (!isFinished && getControlCallback() != null) {
                        addEventRecord(timeRecord);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }
    }

    private void postGetVideos(int chooseIndex, boolean jumpToLastTime) {
        // Fetches playlist data for segment chooseIndex of the current date. The new API returns
        // segment entries for toM3U8ShortVideo, and the old one returns playlist text for toM3U8.
        // Replies are used only while position 2 is showing, and jumpToLastTime chooses the day's
        // last span when no seek time is pending.
        if (isFinished) {
            return;
        }
        String currentToken = this.mTuyaAccessToken;
        if (isNewCloudVersion) {
            //2.0
            FenrofenUser.getInstance().getCloudShortVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), chooseIndex, getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay(), new ICloudGetShortVideoCallback() {
                        @Override
                        public void onSuccess(ArrayList<VideoInfo> videoInfo, String startTime, String endTime) {
                            if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
                                toM3U8ShortVideo(videoInfo, startTime, endTime, jumpToLastTime);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getViewCallback() != null) {
                                getViewCallback().videoViewStatus(1);
                                getViewCallback().showPlayToast(2, errorMsg);
                            }
                        }
                    });
        } else {
            //1.0
            FenrofenUser.getInstance().getCloudVideo(String.valueOf(getControlCallback().getCameraInfo().getDeviceID()), chooseIndex, getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay(), mTuyaAccessToken, new ICloudGetVideoCallback() {
                        @Override
                        public void onSuccess(String videoInfo, String startTime, String endTime) {
                            if (getViewCallback() != null && getViewCallback().getCurrentPosition() == 2) {
                                // An empty playlist only shows a no-video toast and leaves the
                                // view status as it was.
                                if (TextUtils.isEmpty(videoInfo)) {
                                    getViewCallback().showPlayToast(2, FenrofenApplication.getInstance().getString(com.dormelin.weeye.R.string.toast_no_video));

                                } else {
                                    toM3U8(videoInfo, startTime, endTime, jumpToLastTime);
                                }
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getViewCallback() != null) {
                                getViewCallback().videoViewStatus(1);
                                getViewCallback().showPlayToast(2, errorMsg);
                            }
                        }
                    });
        }
    }

    private void toM3U8(String videoInfo, String startTime, String endTime, boolean jumpToLastTime) {
        // Writes the old API's playlist text to a new cache file named after the current time in
        // milliseconds, then plays it. Without a pending seek string, the start point is chosen
        // from the day's spans. With one, the segment plays only if the seek time lies inside its
        // start and end; otherwise nothing plays and the seek string is kept.
        if (!isFinished) {
            if (isRuler) {
                String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
                File file = new File(path);
                // 如果文件存在则删除
                if (file.exists()) {
                    file.delete();
                }
                // 写入文件
                try {
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // Appending to a just-created empty file gives a plain write. Write errors are
                    // only printed, and playback is still attempted with whatever was written.
                    FileOutputStream fos = new FileOutputStream(file, true);
                    try {
                        fos.write(videoInfo.getBytes());
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Logger.i("tag", "cameraPlayer-云回放开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " + endTime);
                // startTime is expected as six slash-separated fields,
                // year/month/day/hour/minute/second. Any other shape leaves mSeekString empty, and
                // play is called without a seek time.
                if (TextUtils.isEmpty(mSeekString)) {
                    String[] startString = startTime.split("/");
                    if (null != startString && startString.length == 6) {
                        Integer year = Integer.valueOf(startString[0]);
                        Integer month = Integer.valueOf(startString[1]);
                        Integer day = Integer.valueOf(startString[2]);
                        Integer startHour = Integer.valueOf(startString[3]);
                        Integer startMinute = Integer.valueOf(startString[4]);
                        Integer startSecond = Integer.valueOf(startString[5]);
                        Logger.i("tag", "cameraPlayer-云回放开始-开始时间：" + startTime);
                        if (startHour == 0 && startMinute == 0 && startSecond == 0) {//开始时间为00:00:00时播第一段或最后一段
                            if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                                // jumpToLastTime picks the day's last span, otherwise the first.
                                int index = jumpToLastTime ? mVideoRecordList.size() - 1 : 0;
                                VideoTimeRecord videoRecord = mVideoRecordList.get(index);
                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                        year, month, day, videoRecord.StartHour,
                                        videoRecord.StartMinute, videoRecord.StartSecond);
                            }
                        } else {
                            if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                                if (!jumpToLastTime) {
                                    // Scans spans in order and stops at the first that starts at
                                    // or after the segment start, or that is still running at it.
                                    // For example, with a segment start of 10:30:00 (37800 s), a
                                    // span 10:05:00 to 10:40:00 (36300 to 38400) gives 10:30:00,
                                    // while a later span starting 10:45:00 would give 10:45:00. If
                                    // no span matches, the seek string stays empty.
                                    for (int i = 0; i < mVideoRecordList.size(); i++) {
                                        VideoTimeRecord videoRecord = mVideoRecordList.get(i);
                                        int secondStartVideoTime = videoRecord.StartHour * 3600
                                                + videoRecord.StartMinute * 60 + videoRecord.StartSecond;
                                        int secondEndVideoTime = videoRecord.EndHour * 3600
                                                + videoRecord.EndMinute * 60 + videoRecord.EndSecond;
                                        int secondStartTime = startHour * 3600 + startMinute * 60
                                                + startSecond;
                                        if (secondStartVideoTime >= secondStartTime) {
                                            // 这段录像不早于云的开始时间，直接播放该录像
                                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                    year, month, day, videoRecord.StartHour,
                                                    videoRecord.StartMinute, videoRecord.StartSecond);
                                            break;
                                        } else if (secondEndVideoTime >= secondStartTime) {
                                            // 云的开始时间落在这段录像内，播放云的时间
                                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                    year, month, day, startHour, startMinute, startSecond);
                                            break;
                                        }
                                    }
                                } else {
                                    // Reached only when jumpToLastTime is true, so the last span's
                                    // start is always used here.
                                    int index = jumpToLastTime ? mVideoRecordList.size() - 1 : 0;
                                    VideoTimeRecord videoRecord = mVideoRecordList.get(index);
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                            year, month, day, videoRecord.StartHour,
                                            videoRecord.StartMinute, videoRecord.StartSecond);
                                }
                            }
                        }
                    }
                    // The seek string is used here and cleared after play starts, and
                    // onPauseClick(true) is sent unless the view reports that playback is paused.
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-1：" + mCurUrl);
                    Logger.i("tag", "cameraPlayer-云回放开始-播放时间：" + mSeekString);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                } else {//已有跳转时间，落在返回的时间段内才播放
                    // A seek set by seekVideo or onFinishSeek targets this segment and is compared
                    // in seconds. For example, a seek to 10:25:10 (37510) inside 10:20:00 to
                    // 10:40:00 (37200 to 38400) plays; a seek outside that range leaves
                    // mSeekString pending.
                    String[] startString = startTime.split("/");
                    String[] endString = endTime.split("/");
                    if (null != startString && startString.length == 6 && null != endString && endString.length == 6) {
                        int startHour = Integer.valueOf(startString[3]);
                        int startMinute = Integer.valueOf(startString[4]);
                        int startSecond = Integer.valueOf(startString[5]);
                        int endHour = Integer.valueOf(endString[3]);
                        int endMinute = Integer.valueOf(endString[4]);
                        int endSecond = Integer.valueOf(endString[5]);
                        // The pending seek string is read at positions 8 to 14; for example, one
                        // ending in 102510 gives hour 10, minute 25 and second 10.
                        int hour = Integer.valueOf(mSeekString.substring(8, 10));
                        int minute = Integer.valueOf(mSeekString.substring(10, 12));
                        int second = Integer.valueOf(mSeekString.substring(12, 14));
                        int secondTime = hour * 3600 + minute * 60 + second;
                        int secondStartTime = startHour * 3600 + startMinute * 60
                                + startSecond;
                        int secondEndTime = endHour * 3600 + endMinute * 60
                                + endSecond;
                        if (secondTime >= secondStartTime && secondTime <= secondEndTime) {
                            playM3U8(path, mSeekString);
                            getViewCallback().setDelayedChangeProgressRule();
                            mCurUrl = path;
                            Logger.i("tag", "cameraPlayer-云回放开始-更新mCurUrl-2：" + mCurUrl);

                            mSeekString = null;
                            if (!getViewCallback().isPlaybackPause()) {
                                mCloudPlayerController.onPauseClick(true);
                            }
                        }
                    }
                }

            }
        }
    }

    private void toM3U8ShortVideo(ArrayList<VideoInfo> videoInfoList, String startTime, String endTime, boolean jumpToLastTime) {
        // New-API version of toM3U8: the playlist text is generated from the returned entries, and
        // the start-point choice and the seek-window check follow the same rules.
        if (!isFinished) {
            if (isRuler) {
                String path = FileUtil.getInstance().getCacheFilePath() + System.currentTimeMillis() + ".m3u8";
                Logger.i("postGetVideos", "path:" + path);
                File file = new File(path);
                // 如果文件存在则删除
                if (file.exists()) {
                    file.delete();
                }
                // 写入文件
                try {
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // The content is generated before the output stream opens, so an IOException
                    // while writing leaves a file that is empty or only partly written.
                    String content = CloudPlaybackUtil.generateM3U8Content(videoInfoList);
                    FileOutputStream fos = new FileOutputStream(file, true);
                    try {
                        fos.write(content.getBytes());
                    } finally {
                        fos.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Logger.i("tag", "cameraPlayer-云回放2.0开始-mSeekString：" + mSeekString + "; startTime: " + startTime + "; endTime: " + endTime);
                if (TextUtils.isEmpty(mSeekString)) {
                    String[] startString = startTime.split("/");
                    if (null != startString && startString.length == 6) {
                        Integer year = Integer.valueOf(startString[0]);
                        Integer month = Integer.valueOf(startString[1]);
                        Integer day = Integer.valueOf(startString[2]);
                        Integer startHour = Integer.valueOf(startString[3]);
                        Integer startMinute = Integer.valueOf(startString[4]);
                        Integer startSecond = Integer.valueOf(startString[5]);
                        Logger.i("tag", "cameraPlayer-云回放2.0开始-开始时间：" + startTime);
                        // jumpToLastTime picks the day's last span, otherwise the first.
                        if (startHour == 0 && startMinute == 0 && startSecond == 0) {//开始时间为00:00:00时播第一段或最后一段
                            if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                                int index = jumpToLastTime ? mVideoRecordList.size() - 1 : 0;
                                VideoTimeRecord videoRecord = mVideoRecordList.get(index);
                                mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                        year, month, day, videoRecord.StartHour,
                                        videoRecord.StartMinute, videoRecord.StartSecond);
                            }
                        } else {
                            if (mVideoRecordList != null && mVideoRecordList.size() > 0) {
                                if (!jumpToLastTime) {
                                    // Same first-match scan as toM3U8: a span starting at or after
                                    // the segment start gives its own start, and one still running
                                    // at it gives the segment start.
                                    for (int i = 0; i < mVideoRecordList.size(); i++) {
                                        VideoTimeRecord videoRecord = mVideoRecordList.get(i);
                                        int secondStartVideoTime = videoRecord.StartHour * 3600
                                                + videoRecord.StartMinute * 60 + videoRecord.StartSecond;
                                        int secondEndVideoTime = videoRecord.EndHour * 3600
                                                + videoRecord.EndMinute * 60 + videoRecord.EndSecond;
                                        int secondStartTime = startHour * 3600 + startMinute * 60
                                                + startSecond;
                                        if (secondStartVideoTime >= secondStartTime) {
                                            // 这段录像不早于云的开始时间，直接播放该录像
                                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                    year, month, day, videoRecord.StartHour,
                                                    videoRecord.StartMinute, videoRecord.StartSecond);
                                            break;
                                        } else if (secondEndVideoTime >= secondStartTime) {
                                            // 云的开始时间落在这段录像内，播放云的时间
                                            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                                    year, month, day, startHour, startMinute, startSecond);
                                            break;
                                        }
                                    }
                                } else {
                                    // Reached only when jumpToLastTime is true, so the last span
                                    // is used.
                                    int index = jumpToLastTime ? mVideoRecordList.size() - 1 : 0;
                                    VideoTimeRecord videoRecord = mVideoRecordList.get(index);
                                    mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                                            year, month, day, videoRecord.StartHour,
                                            videoRecord.StartMinute, videoRecord.StartSecond);
                                }
                            }
                        }
                    }
                    playM3U8(path, mSeekString);
                    getViewCallback().setDelayedChangeProgressRule();
                    mCurUrl = path;
                    Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-1：" + mCurUrl);
                    Logger.i("tag", "cameraPlayer-云回放2.0开始-播放时间：" + mSeekString);
                    mSeekString = null;
                    if (!getViewCallback().isPlaybackPause()) {
                        mCloudPlayerController.onPauseClick(true);
                    }
                } else {//已有跳转时间，落在返回的时间段内才播放
                    String[] startString = startTime.split("/");
                    String[] endString = endTime.split("/");
                    // Both start and end must have six fields; otherwise nothing plays and the
                    // seek string stays pending.
                    if (null != startString && startString.length == 6 && null != endString && endString.length == 6) {
                        int startHour = Integer.valueOf(startString[3]);
                        int startMinute = Integer.valueOf(startString[4]);
                        int startSecond = Integer.valueOf(startString[5]);
                        int endHour = Integer.valueOf(endString[3]);
                        int endMinute = Integer.valueOf(endString[4]);
                        int endSecond = Integer.valueOf(endString[5]);
                        int hour = Integer.valueOf(mSeekString.substring(8, 10));
                        int minute = Integer.valueOf(mSeekString.substring(10, 12));
                        int second = Integer.valueOf(mSeekString.substring(12, 14));
                        int secondTime = hour * 3600 + minute * 60 + second;
                        int secondStartTime = startHour * 3600 + startMinute * 60
                                + startSecond;
                        int secondEndTime = endHour * 3600 + endMinute * 60
                                + endSecond;
                        if (secondTime >= secondStartTime && secondTime <= secondEndTime) {
                            playM3U8(path, mSeekString);
                            getViewCallback().setDelayedChangeProgressRule();
                            mCurUrl = path;
                            Logger.i("tag", "cameraPlayer-云回放2.0开始-更新mCurUrl-2：" + mCurUrl);

                            mSeekString = null;
                            if (!getViewCallback().isPlaybackPause()) {
                                mCloudPlayerController.onPauseClick(true);
                            }
                        }
                    }
                }

            }
        }
    }

    private void playM3U8(String path, String mSeekString) {
        // Starts timeline playback of a playlist at the user's chosen speed. It offers every cloud
        // key plus the serial-derived one, clears the extra parameters playVideo may have set,
        // sets playOther to false (playVideo sets it to true), turns voice on, and starts at the
        // given yyyyMMddHHmmss time before updating the shown time from it.
        mCloudPlayerController.setSpeed(curSpeed);
        Set<String> keys = getCloudDecKeys();
        if (getControlCallback().getCameraInfo() != null) {
            keys.add(SdkUtils.formatLicenceId(getControlCallback().getCameraInfo().getSnNum()));
        }
        mCloudPlayerController.setExtraParams(null);
        mCloudPlayerController.setPlayOther(false);
        mCloudPlayerController.onVoiceClick(true);
        mCloudPlayerController.setDecKey(keys);
        mCloudPlayerController.play(path, mSeekString);
        setRulerViewCurrentTime(mSeekString);

    }

    @Override
    public void onResumeCloudVideo(boolean isResume) {
        if (isRuler) {
            String token = this.mTuyaAccessToken;
            Logger.i("tag", "cameraPlayer-云回放开始-重新获取 mCurUrl为空");
            postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        } else {
            if (mCurUrl == null) {
                return;
            }
            if (mCloudPlayerController != null) {
                if ((null != mCloudPlayerController.getVideoView()) && (mCloudPlayerController.getVideoView().getMediaPlayer() != null)) {
                    onRefreshClick();
                } else if ((mCloudPlayerController.getVideoView() != null) && (mCloudPlayerController.getVideoView().getMediaPlayer() == null)) {
                    playVideo(mCurUrl, 0);
                }
            }
        }

    }

    public void searchVideo(Date date) {
        // Moves the control callback to the given date (Calendar month plus 1) and requests that
        // day's spans, then clears the local spans and markers and the callback's time and alarm
        // data. A null date is ignored.
        if (date == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        getControlCallback().setDay(day);
        getControlCallback().setMonth(month);
        getControlCallback().setYear(year);
        postGetMinute(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
        mEventList.clear();
        mVideoRecordList.clear();
        getControlCallback().clearVideoTime();
        getControlCallback().clearAlarmTime();
    }

    @Override
    public void selectDate(Date date) {
        isFirstPlayback = true;
        resetRulerViewRecord();
        if (isRuler) {
            searchVideo(date);
        }
    }

    @Override
    public void stopPlay(int screenPosition) {
        cloudEventHandler.removeCallbacksAndMessages(null);
        videoDataHandler.removeCallbacksAndMessages(null);
        if (mCloudPlayerController != null) {
            mCloudPlayerController.onStop();
        }
    }

    @Override
    public void seekVideo(VideoTimeRecord cloudRulerChooseRecord, boolean smooth) {
        if ((mCloudPlayerController.getVideoView() != null) && (mCloudPlayerController.getVideoView().getMediaPlayer() != null)) {
            mCloudPlayerController.getVideoView().getMediaPlayer().pause();
        }
        int startHour = cloudRulerChooseRecord.StartHour;
        int startMinute = cloudRulerChooseRecord.StartMinute;
        int startSecond = cloudRulerChooseRecord.StartSecond;
        int hour = startHour;
        int minute = startMinute;
        int second = startSecond;
        int secondTime = hour * 3600 + minute * 60 + second;
        //秒时间段
        int cloudRuleIndex = isNewCloudVersion ? secondTime / 60 / 20 : secondTime / 60 / 30;
        //分时间段
        int selectIndex = isNewCloudVersion ? (startHour * 60 + startMinute) / 20 : (startHour * 60 + startMinute) / 30;
        if (isNewCloudVersion) {
            if (selectIndex >= 72) {
                return;
            }
        } else {
            if (selectIndex >= 48) {
                return;
            }
        }
        // The time is written to the control callback only after it is checked against the
        // recorded spans; otherwise the span's own start is stored.
        if (cloudRuleIndex == selectIndex) {
            hour = secondTime / 3600;
            minute = (secondTime % 3600) / 60;
            second = secondTime % 60;
            if (isExistFormVideoRecordList(hour, minute, second)) {
                getControlCallback().setHour(hour);
                getControlCallback().setMinute((secondTime - getControlCallback().getHour() * 3600) / 60);
                getControlCallback().setSecond(second);
            } else {
                getControlCallback().setHour(startHour);
                getControlCallback().setMinute(startMinute);
                getControlCallback().setSecond(startSecond);
            }
        } else {
            getControlCallback().setHour(startHour);
            getControlCallback().setMinute(startMinute);
            getControlCallback().setSecond(startSecond);
        }
        getViewCallback().freshCurPlayTime(2, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        getViewCallback().videoViewStatus(0);
        // A segment change leaves mSeekString set so that toM3U8 or toM3U8ShortVideo can check it
        // against the new segment's range; it is cleared only once that playlist plays. With the
        // same segment and no playlist loaded, nothing is requested.
        if (selectIndex != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = selectIndex;
            postGetVideos(mCurIndex, false);
        } else if (mCurUrl != null) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            getViewCallback().freshCurPlayTime(2, getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            playM3U8(mCurUrl, mSeekString);
            mSeekString = null;
        }
    }

    public void seekCurPlayVideo(int skipDuration) {
        // An ended clip restarts with skipDuration / 1000 as its start position (12500 gives 12);
        // a running clip is sought directly with the unchanged value. Nothing happens before a
        // clip path exists.
        if (mCurUrl == null) {
            return;
        }
        Logger.i("playbackCloud", "seek:" + mCurUrl + " " + skipDuration + " isEnd:" + isEnd);
        if (isEnd) {
            playVideo(mCurUrl, skipDuration / 1000);
        } else {
            seekTo(skipDuration);
        }
    }

    private void seekTo(int skipDuration) {
        // A zero seek on a downloaded or streamed clip restarts it through playVideo. Cached local
        // clips, and any non-zero position, go to the controller's seekTo.
        if (!isLocal && skipDuration == 0) {
            playVideo(mCurUrl, 0);
        } else {
            if (mCloudPlayerController != null) {
                mCloudPlayerController.seekTo(skipDuration);
            }
        }
    }

    @Override
    public void seekVideo(boolean videoSeek, int hour, int minute, int second) {
        // A finished drag (videoSeek false) seeks at once through onFinishSeek, while an ongoing
        // one only sets status 2. Either way, an active recording with a file path is stopped and
        // the record views are hidden.
        if (!videoSeek) {
            onFinishSeek(hour, minute, second);
        } else {
            getViewCallback().videoViewStatus(2);
        }
        if (getViewCallback().isRecording(2)) {
            if (!TextUtils.isEmpty(mVideoPath)) {
                getControlCallback().stopRecordVideo(2);
            }
        }
        getViewCallback().showPlayRecordView(2, true, false);
        getViewCallback().showRecordView(false);
    }

    @Override
    public void onFinishSeek(int hour, int minute, int second) {
        VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
        videoTimeRecord.StartHour = hour;
        videoTimeRecord.StartMinute = minute;
        videoTimeRecord.StartSecond = second;
        getControlCallback().setHour(hour);
        getControlCallback().setMinute(minute);
        getControlCallback().setSecond(second);
        int index = isNewCloudVersion ? (hour * 60 + minute) / 20 : (hour * 60 + minute) / 30;
        if (isNewCloudVersion) {
            if (index >= 72) {
                return;
            }
        } else {
            if (index >= 48) {
                return;
            }
        }
        Logger.i("playbackCloud", index + " " + mCurIndex + " " + mCurUrl + " " + hour + ":" + minute + ":" + second);
        if (index != mCurIndex) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            mCurIndex = index;
            postGetVideos(mCurIndex, false);
        } else if (mCurUrl != null) {
            mSeekString = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",//to year month：day：hour  minute  second
                    getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                    getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
            playM3U8(mCurUrl, mSeekString);
            mSeekString = null;
        }
    }

    public boolean isRuler() {
        return isRuler;
    }

    public void setRuler(boolean ruler) {
        isRuler = ruler;
    }

    /**
     * 处理播放进度、日期查询、视频信息回调和短视频下载结果
     */
    protected Handler cloudEventHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the main looper, so download results and progress from other threads reach
            // the view here. Every case returns false, which lets the Handler's own handleMessage
            // run as well.
            switch (msg.what) {
                case 4099: // 播放进度
                    if (isRuler) {
                        // Timeline progress is divided by 1000 and mapped by mManager, together
                        // with mCurIndex, to the clock time that is shown; for example, 65000
                        // becomes 65.
                        long progress = (long) msg.obj;
                        Logger.e("tag", "time = " + progress);
                        if (progress == 0) {
                            return false;
                        }
                        long time = progress / 1000;
                        VideoTimeRecord videoTime = mManager.getVideoMinByTime(mCurIndex, time);
                        Logger.i("tag", "cameraPlayer-云回放开始-HANDLER_MSG_PROGRESS:" + mCurIndex + " " + videoTime.StartHour + ":" + videoTime.StartMinute + ":" + videoTime.StartSecond);
                        VideoTimeRecord videoRecord = mManager.getVideoMinByTime(mCurIndex, time);
                        getControlCallback().freshCurPlayTime(2, videoRecord.StartHour, videoRecord.StartMinute, videoRecord.StartSecond);
                    } else {
                        long pTime = (long) msg.obj;
                        if (pTime == 0) {
                            return false;
                        }
                        Logger.i("tag", "cameraPlayer-短视频开始-HANDLER_MSG_PROGRESS:" + pTime);
                        // Clip progress is capped at duration * 1000 and then sent as the last
                        // time argument; for example, duration 15 and progress 16200 give 15000.
                        long cTime = (pTime > (duration * 1000L)) ? (duration * 1000L) : pTime;
                        getControlCallback().freshCurPlayTime(2, 0, 0, (int) cTime);
                    }
                    break;

                case 113: // 获取有录像的日期
                    // arg1 and arg2 carry the year and month for the day query.
                    int year = msg.arg1;
                    int month = msg.arg2;
                    postGetVideoDay(year, month);
                    break;

                case 12289: // 定时回调视频信息
                    // Re-posts itself every 2000 ms while enableGetVideoInfo stays true; once the
                    // flag is false, the next tick stops the loop.
                    if (!enableGetVideoInfo) {
                        break;
                    }
                    String info = realGetVideoInfo();
                    getViewCallback().callbackVideoInfo(2, info);
                    cloudEventHandler.sendEmptyMessageDelayed(12289, 2000);
                    break;
                case HANDLER_MSG_DOWNLOAD_VIDEO_SUCCESS:
                    // Download results are skipped in timeline mode. For single-camera, old-format
                    // clips the key and version are reset so the downloaded file plays without
                    // them.
                    if (isRuler) {
                        break;
                    }
                    mCurUrl = (String) msg.obj;
                    if (!getViewCallback().multiCamera() && !isNewFormat) {
                        curKey = "";
                        curEncVersion = -1;
                    }
                    onResumeCloudVideo(0);
                    break;
                case HANDLER_MSG_DOWNLOAD_VIDEO_FAILED:
                    // On failure, mCurUrl becomes the playlist path, so playback streams it
                    // instead of using a local file.
                    mCurUrl = (String) msg.obj;
                    isOnline = true;
                    onResumeCloudVideo(0);
                    break;

                case HANDLER_MSG_LOAD_VIDEO_FAILED:
                    getViewCallback().videoViewStatus(4);
                    getViewCallback().showLoadVideoFailed(true);
                    break;
            }
            return false;
        }
    });

    @Override
    public void playNext() {
        if (isRuler) {
            int nextIndex = getNextIndex(mCurIndex);
            Logger.i(TAG, "playNext:" + mCurIndex + " " + nextIndex);
            if (mCurIndex < nextIndex) {
                mCurIndex = nextIndex;
                postGetVideos(mCurIndex, false);
            } else {
                mVideoView.stopPlayback();
                if (getViewCallback() != null) {
                    getViewCallback().videoViewStatus(1);
                }
            }
        } else {
            isEnd = true;
            mVideoView.stopPlayback();
            if (mCloudPlayerController != null) {
                getControlCallback().freshCurPlayTime(2, 0, 0, duration * 1000);
                if ((!isNeedCache && getControlCallback().getVideoDuration() - 6 >= duration)) {
                    onRefreshClick();
                    return;
                }
            }
            getViewCallback().showPauseView(false);
            getViewCallback().videoViewStatus(1);
        }
    }

}
