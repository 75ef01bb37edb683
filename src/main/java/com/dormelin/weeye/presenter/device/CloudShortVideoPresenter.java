/*
 * initData reads the camera, message and flags from the bundle, builds the record-time options,
 * adds a CloudShortVideoControlMode to the parent's playVideoModeList, then either starts the
 * message's clip or fetches the message first. The play-mode overrides send type 2 to that control
 * mode and every other type to SingleVideoPlayPresenter, so the parent's own handling is
 * unchanged. Each SDK callback posts to mainHandler before touching fields or the view. onDestroy
 * clears that handler and drops the control mode, which is why the methods calling into it check
 * it for null.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CloudShortVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the alarm clip player. It opens one alarm message's cloud clip through
 * CloudShortVideoControlMode (play mode 2), or, opened from a push without the message, loads the
 * message by its event time first. It also keeps the cloud record-time setting of the camera.
 */
public class CloudShortVideoPresenter extends SingleVideoPlayPresenter implements CloudShortVideoContract.Presenter {
    private static final String TAG = "CloudShortVideoPresenter";
    /**
     * Bits of the camera's esd capability in the order their record-time options are listed, with
     * the index of each option in the event_item_low_power arrays.
     */
    private static final int[][] RECORD_TIME_BITS = {{0x80, 7}, {0x40, 0}, {0x10, 1}, {0x1, 2}, {0x20, 3}, {0x2, 4}, {0x4, 5}, {0x8, 6}};

    /**
     * The same object as the parent's view, kept with its clip-player type so the clip's own view
     * calls need no cast.
     */
    private final CloudShortVideoContract.View shortVideoView;
    /**
     * Null until initData gets past the cameraInfo check, and again after onDestroy.
     */
    private CloudShortVideoControlMode shortVideoControlMode;
    /**
     * Null when opened from a push, until getAlarmMsgByEventTime has loaded the message.
     */
    private DeviceAlarmMessage deviceAlarmMessage;
    private boolean isFromPush;
    private boolean isHistory;
    private boolean isNeedCache;
    private boolean isCloudServiceEnable;
    /**
     * Taken from the bundle, else from the message, else 0; replaced by the loaded message's
     * duration after a push lookup.
     */
    private int videoDuration;
    private SettingItemInfo settingItemRecordTimeInfo;
    private final List<SettingItemInfo> settingItemRecordTimeInfoList = new ArrayList<>();
    /**
     * Brings SDK callbacks onto the main thread; onDestroy empties it so no posted work runs after
     * the screen is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CloudShortVideoPresenter(CloudShortVideoContract.View view) {
        super(view);
        this.shortVideoView = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        // Without a camera nothing further is set up: the control mode stays null and every flag
        // keeps its default.
        this.cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            Logger.i(TAG, "cameraInfo == null");
            return;
        }
        deviceAlarmMessage = (DeviceAlarmMessage) bundle.getSerializable("deviceAlarmMessage");
        // A missing message is read as a launch from a push.
        isFromPush = deviceAlarmMessage == null;
        isHistory = bundle.getBoolean("history_msg", false);
        isNeedCache = bundle.getBoolean("isNeedCache", false);
        // Unless the bundle says otherwise, the cloud service counts as active while the camera's
        // cloud end time is later than System.currentTimeMillis().
        isCloudServiceEnable = bundle.getBoolean("isCloudServiceEnable", cameraInfo.getCloudEndTime() > System.currentTimeMillis());
        videoDuration = bundle.getInt("videoDuration", deviceAlarmMessage == null ? 0 : deviceAlarmMessage.getVideoDuration());
        // The same string serves as the seek position passed to init and as the event time used to
        // look up a pushed message.
        this.seekTime = bundle.getString("time", "");
        init(seekTime);
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // The sound flag is stored per camera under its serial number and defaults to off.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        // Must follow the cameraInfo read, because the option list comes from the camera's esd
        // bits.
        initRecordTimeSetting(context);

        // Created before the push lookup starts, because that lookup's callback hands the clip to
        // this mode.
        shortVideoControlMode = new CloudShortVideoControlMode(this, view, context, null, view.getCloudVideoView());
        playVideoModeList.add(shortVideoControlMode);
        if (isFromPush) {
            getAlarmMsgByEventTime();
        } else if (!deviceAlarmMessage.getVideoUrl().isEmpty()) {
            // Position 1 keeps the downloaded clip; position 0 lets the clip's age decide. A
            // message without a clip (a picture alarm) has none to fetch: the screen shows its picture.
            shortVideoControlMode.setCurrentShortVideoData(isNeedCache ? 1 : 0, deviceAlarmMessage);
        }
    }

    /**
     * Loads the pushed message by the event time in "time" and starts its clip.
     */
    private void getAlarmMsgByEventTime() {
        FenrofenUser.getInstance().getAlertMsgByEventTime(cameraInfo.getSnNum(), seekTime, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo info) {
                // Runs on the main thread; if onDestroy ran meanwhile the mode is null and the
                // result is dropped.
                mainHandler.post(() -> {
                    if (shortVideoControlMode == null || view == null) {
                        return;
                    }
                    if (deviceAlarmMessages == null || deviceAlarmMessages.isEmpty()) {
                        // An empty result shows a failure toast and leaves deviceAlarmMessage
                        // null.
                        CommonUtils.showToast(R.string.toast_fail);
                        return;
                    }
                    // When several messages match the event time, only the first is used.
                    deviceAlarmMessage = deviceAlarmMessages.get(0);
                    videoDuration = deviceAlarmMessage.getVideoDuration();
                    // Recomputed from the message's creation date, though the clip below still
                    // starts at position 0.
                    isNeedCache = CommonUtils.getTime(deviceAlarmMessage.getCreateDate()) > 60L;
                    if (!deviceAlarmMessage.getVideoUrl().isEmpty()) {
                        shortVideoControlMode.setCurrentShortVideoData(0, deviceAlarmMessage);
                    }
                    // The view hears of the load past the empty check even when the message has no
                    // clip.
                    shortVideoView.getAlarmMsgByEvenTimeSuccess();
                });
            }

            @Override
            public void onError(int requestCode, String requestDesc) {
                Logger.i(TAG, "getAlertMsgByEventTime: " + requestCode + " " + requestDesc);
                // Shows the SDK's error text; the message stays null.
                mainHandler.post(() -> CommonUtils.showToast(requestDesc));
            }
        });
    }

    /**
     * The record-time options the camera offers (its esd bits, or options 4 to 6 without them),
     * and the current one from the cached device params.
     */
    private void initRecordTimeSetting(Context context) {
        settingItemRecordTimeInfo = new SettingItemInfo();
        settingItemRecordTimeInfoList.clear();
        String[] names = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] values = context.getResources().getIntArray(R.array.event_item_low_power_value);
        List<Integer> indexes = new ArrayList<>();
        int esd = cameraInfo.getEsd();
        // Each table row whose bit is fully set in esd adds its option index in table order: esd
        // 0x41 matches 0x40 and 0x1, giving indexes 0 and 2. An esd of 0 or less falls back to
        // indexes 4, 5 and 6.
        if (esd > 0) {
            for (int[] bit : RECORD_TIME_BITS) {
                if ((esd & bit[0]) == bit[0]) {
                    indexes.add(bit[1]);
                }
            }
        } else {
            indexes.add(4);
            indexes.add(5);
            indexes.add(6);
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached params the option list stays empty and the current setting stays a blank
        // item.
        if (deviceParams == null) {
            return;
        }
        // The current setting takes the cached record type and duration; it gets a name only when
        // a listed option has exactly that duration value, the last such option winning.
        settingItemRecordTimeInfo.setEnable(deviceParams.getSdRecordType());
        settingItemRecordTimeInfo.setValue(deviceParams.getSdRecordDuration());
        for (int index : indexes) {
            SettingItemInfo item = new SettingItemInfo();
            item.setName(names[index]);
            item.setValue(values[index]);
            if (values[index] == settingItemRecordTimeInfo.getValue()) {
                settingItemRecordTimeInfo.setName(names[index]);
            }
            settingItemRecordTimeInfoList.add(item);
        }
    }

    @Override
    public PlayVideoMode getPlayVideoMode(int playMode) {
        // Type 2 is the clip; every other type goes to the parent, as in the three overrides
        // below.
        return playMode == 2 ? shortVideoControlMode : super.getPlayVideoMode(playMode);
    }

    @Override
    public PlayVideoMode getCurPlayMode(int type) {
        return type == 2 ? shortVideoControlMode : super.getCurPlayMode(type);
    }

    @Override
    public void onResumePlaybackVideo(int type, boolean isListRevice) {
        if (type == 2) {
            if (shortVideoControlMode != null) {
                shortVideoControlMode.onResumeCloudVideo(isListRevice);
            }
        } else {
            super.onResumePlaybackVideo(type, isListRevice);
        }
    }

    @Override
    public void stopPlay(int type) {
        if (type == 2) {
            if (shortVideoControlMode != null) {
                shortVideoControlMode.stopPlay(2);
            }
        } else {
            super.stopPlay(type);
        }
    }

    @Override
    public void finish() {
        // The parent finishes first, then the clip's player is stopped.
        super.finish();
        if (shortVideoControlMode != null) {
            shortVideoControlMode.stopPlay(2);
        }
    }

    @Override
    public void onDestroy() {
        // Pending posts are dropped first, so a late SDK answer can't reach the destroyed mode or
        // view.
        mainHandler.removeCallbacksAndMessages(null);
        if (shortVideoControlMode != null) {
            shortVideoControlMode.onDestroy();
            shortVideoControlMode = null;
        }
        super.onDestroy();
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }

    @Override
    public DeviceAlarmMessage getDeviceAlarmMessage() {
        return deviceAlarmMessage;
    }

    @Override
    public boolean isFromPush() {
        return isFromPush;
    }

    @Override
    public boolean isHistory() {
        return isHistory;
    }

    @Override
    public boolean isNeedCache() {
        return isNeedCache;
    }

    @Override
    public boolean isCloudServiceEnable() {
        return isCloudServiceEnable;
    }

    @Override
    public DeviceParams getCacheDeviceParams() {
        // Read from FenrofenUser on each call; callers treat null as no cached params.
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public SettingItemInfo getSettingItemRecordTimeInfo() {
        return settingItemRecordTimeInfo;
    }

    @Override
    public List<SettingItemInfo> getSettingItemRecordTimeInfoList() {
        return settingItemRecordTimeInfoList;
    }

    /**
     * Keeps the cached record type and sends the chosen duration; the choice is kept only when
     * the camera took it.
     */
    @Override
    public void setEventRecordingTime(SettingItemInfo settingItemInfo) {
        // With no cached params nothing is sent and the view hears of failure at once.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            shortVideoView.showSetEventRecordingTime(false);
            return;
        }
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(() -> {
                    // The chosen item becomes current only on success, and on the main thread.
                    settingItemRecordTimeInfo = settingItemInfo;
                    shortVideoView.showSetEventRecordingTime(true);
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                mainHandler.post(() -> shortVideoView.showSetEventRecordingTime(false));
            }
        });
    }

    /**
     * Removes the deleted messages' read marks from the local message database.
     */
    @Override
    public void deleteAlertMsgIsRead(List<Long> msgIds) {
        // context is set at the start of initData; before that the call does nothing.
        if (context != null) {
            AlertMsgDb.getInstance(context).deleteAlertMsgIsRead(msgIds);
        }
    }
}
