package com.dormelin.weeye.play;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

/**
 * Playback and live-control mode for one camera. Device callbacks arrive asynchronously and are
 * turned into messages on mEventHandler; callbacks that can fire after teardown check isFinished
 * and the handler first.
 */
public class PlayVideoControlMode extends PlayVideoMode implements
        CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();
    private Handler mEventHandler;
    private FenrofenDeviceController deviceController;

    private PPSGLSurfaceView mGLSurface;
    private boolean isFinished;
    private boolean isAlreadyPlayback;
    private long startPlaySd;
    /**
     * While a seek is running, postSeekData keeps at most one entry here, the newest target time.
     */
    private Queue<String> mSeekQueue;
    private String startPoint;
    private String mRecordPath;
    private boolean isSeeking;
    private int mVoiceTalkTime;
    private ScheduledExecutorService talkCountTimer;
    private long recordTime;
    private String curSeekTime;
    private Runnable seekRunnable;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private Runnable freshPlayTimeRunnable;

    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) return;
        recordTime = System.currentTimeMillis();
        // The record file path is keyed by device ID. For an NVR or base channel the channel ID is
        // appended, so channels of one device get distinct paths.
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo()
                    .getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }
        if (deviceController != null) {
            deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            // The device may answer after the screen has finished, so nothing is
                            // posted once isFinished is set or the handler is gone.
                            if (!isFinished && mEventHandler != null) {
                                mEventHandler.sendEmptyMessage(4112);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, true);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (!isFinished && mEventHandler != null) {
                                Message msg = Message.obtain();
                                msg.what = 4105;
                                msg.obj = s;
                                mEventHandler.sendMessage(msg);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, false);
                            }
                        }
                    },
                    new FenrofenDeviceRecordMp4Listener() {
                        @Override
                        public void recordMp4Interrupt(int surfaceIndex, int code) {
                            // An interrupted MP4 recording is ended through the normal stop path,
                            // so the handler still receives the stop result message.
                            if (!isFinished && mEventHandler != null) {
                                stopRecordVideo();
                            }
                        }
                    }

            );
        }
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if ((getControlCallback() == null)) return;
                    Message msg = Message.obtain();
                    // arg1 carries the control type so the handler can tell which view's recording
                    // ended.
                    msg.arg1 = getControlCallback().getType();
                    msg.what = 4103;
                    mEventHandler.sendMessage(msg);
                }

                @Override
                public void onFailed(String s) {
                    if ((getControlCallback() == null)) return;
                    Message msg = Message.obtain();
                    msg.arg1 = getControlCallback().getType();
                    msg.what = 4104;
                    mEventHandler.sendMessage(msg);
                }
            });
        }
    }

    @Override
    public void seekVideo(boolean changeDay, int hour, int minute, int second) {
        if (getControlCallback() == null) return;
        // On a same-day seek the new time is stored on the control callback first, because the
        // seek string below is built from the callback's fields.
        if (!changeDay) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }
        // Both branches give a 14-digit yyyyMMddHHmmss string, zero-padded; for example hour 7,
        // minute 8, second 9 end in "070809".
        String seekDate = changeDay ?
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear,
                mChangeMonth, mChangeDay, mChangeHour, mChangeHour, mChangeSecond)
                : String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                getControlCallback().getYear(), getControlCallback().getMonth(),
                getControlCallback().getDay(), getControlCallback().getHour(),
                getControlCallback().getMinute(), getControlCallback().getSecond());
        // An active type 1 recording is stopped before playback jumps to the new time.
        if (getViewCallback().isRecording(1)){
            stopRecordVideo();
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        if (mEventHandler != null) {
            // Stops the periodic play-time refresh while the seek is pending.
            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        }
        postSeekData(seekDate);
    }

    private void postSeekData(String seekDate) {
        if (mEventHandler == null || deviceController == null) return;
        // Once playback is running, seeks are debounced. Each call cancels the pending
        // seekRunnable and keeps only the latest time, so rapid drags within 1 s collapse into one
        // seek.
        if (isAlreadyPlayback) {
            if (!isSeeking) {
                mEventHandler.removeCallbacks(seekRunnable);
                curSeekTime = seekDate;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                // A seek is already in progress. The queue is emptied before adding, so only the
                // most recent target is kept and older ones are dropped.
                mSeekQueue.clear();
                mSeekQueue.add(seekDate);
            }
        } else {
            // When playback has not started yet, the first seek starts SD-card playback at that
            // time instead. startPlaySd and startPoint record when and where it began.
            if (!deviceController.isPlaybacking()) {
                int playbackVideoId = getControlCallback().getCurPlaybackVideoId();
                startPlaySd = System.currentTimeMillis();
                startPoint = seekDate;
                deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId,
                        seekDate, mPlayListener, mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekDate);
            }
            getViewCallback().setDelayedChangeProgressRule();
        }

        // Only a full 14-character yyyyMMddHHmmss string is converted and pushed as the current
        // play time.
        if (seekDate.length() == 14) {
            int time = dateToStamp(seekDate);
            if (null != deviceController) {
                deviceController.setCurrentPlayTime(time);
            }
        }
    }

    /**
     * Parses yyyyMMddHHmmss in the default time zone and returns whole epoch seconds. For example,
     * 1700000000123 ms gives 1700000000.
     */
    public int dateToStamp(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.CHINA);
        Date dates = null;
        try {
            dates = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = dates.getTime() / 1000;
        int i = (int) ts;
        return i;
    }


    public void setMotionAlarm(final boolean isShow) {
        // The cached params are required because the current motion sensitivity is sent again with
        // the new on/off value. Only the switch changes.
        final DeviceParams mDeviceParams = getControlCallback().getCachedDeviceParams();
        if (mDeviceParams == null) return;
        FenrofenUser.getInstance().setMotionDetection(isShow?1:0, mDeviceParams.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(4224);

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4193;
                // The failure message carries the requested state so the handler knows which
                // toggle failed.
                message.obj = isShow;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void setCloseCamera(final boolean isShow) {
        final CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // The mapping is inverted: isShow true (camera on) sends sleep mode 0 and marks the cached
        // device's sleep flag "off".
        FenrofenUser.getInstance().setSleepMode(!isShow?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) return;
                mEventHandler.sendEmptyMessage(8192);
                // The cached device entry is updated in place, then a device-list refresh is
                // posted so other screens pick up the new sleep state.
                CameraInfo cacheCameraInfo = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (cacheCameraInfo != null) {
                    cacheCameraInfo.setSleep(isShow?"off":"on");
                    // 通知刷新
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 8193;
                message.obj = isShow;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void sendPirData(final boolean check) {
        // These detection switches only proceed when device params are cached. Success needs no
        // message; on failure the requested value is sent back to the handler.
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetectionEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 4192;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendPetBarkData(final boolean check) {
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 8288;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendPetMeowData(final boolean check) {
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setPetCatAlarmEnable(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 8289;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    public void sendTamperAlarmData(final boolean check) {
        if (getControlCallback().getCachedDeviceParams() == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(check?1:0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                if (mEventHandler == null) return;
                Message msg = Message.obtain();
                msg.what = 4225;
                msg.obj = check;
                mEventHandler.sendMessage(msg);
            }
        });
    }


    public void startVoiceTalkDelay() {
        if (null == deviceController) return;
        // While the device has paused voicing, no talk request is sent. Message 4182 retries after
        // 1 s instead.
        if (deviceController.isStopVoicing()) {/*暂停发声-不发送对讲请求*/
            if (null != mEventHandler) {
                mEventHandler.sendEmptyMessageDelayed(4182, 1000);
            }
        } else {/*立刻发送对讲请求*/
            startVoiceTalk(1);
        }
    }

    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (null != mEventHandler && !isFinished) {
                                mEventHandler.sendEmptyMessage(4114);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (null != mEventHandler && !isFinished) {
                                Message msg = Message.obtain();
                                msg.what = 4115;
                                msg.obj = s;
                                msg.arg1 = talkType;
                                mEventHandler.sendMessage(msg);
                            }
                        }
                    },
                    new FenrofenDeviceTalkVolumeListener() {
                        @Override
                        public void onTalkVolume(int volume) {
                            // Volume levels and volume failures are only reported for talk type 1.
                            if (talkType == 1) {
                                if (isFinished) return;
                                if (null != mEventHandler) {
                                    Message msg = Message.obtain();
                                    msg.what = 4121;
                                    msg.obj = volume;
                                    mEventHandler.sendMessage(msg);
                                }
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (talkType == 1) {
                                if (isFinished) return;
                                if (null != mEventHandler) {
                                    mEventHandler.sendEmptyMessage(4120);
                                }
                            }
                        }
                    });
        }
    }


    public void setVoiceTalkType(int type) {
        if (deviceController != null) {
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {

                }
            }, type);
        }
    }

    public void stopVoiceTalk(final int talkType) {
        if (talkType == 1) {
            mute2s();
        }
        if (talkType == 2) {
            // Removing a pending 4182 keeps a delayed start from reopening the talk after it has
            // been stopped. The talk timer and counter are reset as well.
            mEventHandler.removeMessages(4182);
            if (null != talkCountTimer) {
                talkCountTimer.shutdownNow();
                talkCountTimer = null;
            }
            mVoiceTalkTime = 0;
            getViewCallback().showDoubleTalkView(false, "");
        }
        if (deviceController != null) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (mEventHandler == null) return;
                    mEventHandler.sendEmptyMessage(4113);
                    // Intercom files are uploaded only after a type 2 talk has stopped
                    // successfully.
                    if (talkType == 2) {
                        uploadIntercomFile();
                    }
                }

                @Override
                public void onFailed(String s) {

                }
            });
        }
    }

    /**
     * Mutes playback at once when one-way talk ends; the delayed check below restores sound after
     * 2 s.
     */
    private void mute2s() {
        enableMute(true, 0);
        mEventHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //2秒后若声音未开启，则调用enableMute(false, 0)
                if (!getControlCallback().isEnableSound()) {
                    enableMute(false, 0);
                }
            }
        }, 2000L);
    }


    public void setTwoWayIntercomParameter(int type) {
        getViewCallback().setTwoWayIntercomParameter(type);
    }


    /**
     * 获取到oss的参数向oss上传
     */
    private void configOssDataAndUpload(String result, List<String> values) {
        String bucketName = "";
        String endpoint = "";
        String accessKeyId = "";
        String accessKeySecret = "";
        String securityToken = "";
        try {
            // Credentials are read from the "result" object using the keys ak, sk, token, endpoint
            // and bucket.
            BaseJSONObject args = new BaseJSONObject(result);
            BaseJSONObject baseJSONObject = args.optBaseJSONObject("result");
            accessKeyId = baseJSONObject.optString("ak");
            accessKeySecret = baseJSONObject.optString("sk");
            securityToken = baseJSONObject.optString("token");
            endpoint = baseJSONObject.optString("endpoint");
            bucketName = baseJSONObject.optString("bucket");
        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient ossClient = new OSSClient(mContext, endpoint, credentialProvider, conf);

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // 对象键：intercom/用户id/设备id/时间戳+文件名
        String imageOne = values.get(0);
        // The file name is the last "/" segment of the path; for example "/sdcard/x/a.jpg" gives
        // "a.jpg". A path without "/" is used whole.
        String fileName1 = imageOne.split("/")[values.get(0).split("/").length - 1];
        String imageTwo = values.get(1);
        String fileName2 = imageTwo.split("/")[values.get(1).split("/").length - 1];
        String imageThree = values.get(2);
        String fileName3 = imageThree.split("/")[values.get(2).split("/").length - 1];
        String video = values.get(3);
        String videoName = video.split("/")[values.get(3).split("/").length - 1];

        // The timestamp is joined to the file name with no separator. For example, 1700000000000
        // and "a.jpg" give ".../1700000000000a.jpg".
        String objectImageKey1 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName1;
        String objectImageKey2 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName2;
        String objectImageKey3 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + fileName3;
        String objectVideoKey1 = "intercom" + "/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + System.currentTimeMillis() + videoName;

        List<String> values2 = new ArrayList<>();
        values2.add(objectImageKey1);
        values2.add(objectImageKey2);
        values2.add(objectImageKey3);
        values2.add(objectVideoKey1);

        for (int i = 0; i < values.size(); i++) {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bucketName, values2.get(i), values.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            // Each file is uploaded asynchronously and independently. Failures are only logged;
            // beyond the client's two retries nothing is retried or reported to the view.
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.i(TAG, "ossUploadIntercomFiles-上传成功:" + "RequestId:" + result.getRequestId());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Logger.i(TAG, "ossUploadIntercomFiles-上传失败：本地异常，如网络异常等，" + clientExcepion.getMessage());
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.i(TAG, "oss upload intercom-上传失败：服务异常，" + serviceException.getErrorCode());
                    }
                }
            });
        }
    }


}
