package com.dormelin.weeye.play;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.AlarmListDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;
import com.dormelin.weeye.view.adapter.HuntAlarmRecyclerAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();
    private AlarmListDialog mAlarmListDialog;
    private FenrofenDeviceController deviceController;
    private SingleVideoPlayPresenter presenter;
    private List<VideoTimeRecord> mVideoRecordList;
    private ArrayList<VideoTimeRecord> mEventList;
    private boolean isFinished;
    private Handler mEventHandler;
    private int curEventType;
    private AlarmRecyclerAdapter mAdapter;

    /**
     * Position 1 maps to mode 1 and every other position maps to 0.
     */
    public int getPlayMode(int position) {
        switch (position) {
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    // 是否包含录像
    public int containVideo(final int startHour, final int startMinute, final int startSecond, final int endHour, final int endMinute, final int endSecond) {
        // 没有录像，返回 -1
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) return -1;

        // The list alternates the start and end of each record: [s0, e0, s1, e1, ...].
        // binarySearch needs it sorted, so records must be in time order and must not overlap, and
        // the strings must sort the same way as the times they hold.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            VideoTimeRecord oldRecord = mVideoRecordList.get(i);
            list.add(formatHMS(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond));
            list.add(formatHMS(oldRecord.EndHour, oldRecord.EndMinute, oldRecord.EndSecond));
        }
        String startHms = formatHMS(startHour, startMinute, startSecond);
        String endHms = formatHMS(endHour, endMinute, endSecond);
        //计算开始时间点在哪个录像片段内
        int startIndex = Collections.binarySearch(list, startHms);
        //计算结束时间点在哪个录像片段内
        int endIndex = Collections.binarySearch(list, endHms);

        float startIndexFloat, endIndexFloat;
        // After this mapping, (int)(startIndexFloat + 0.5f) is the insertion point when the time
        // is not found, or index + 1 when it is found. An odd value means the time is inside a
        // record. An exact start counts as inside and an exact end counts as outside. For example,
        // take records 01:00:00-01:10:00 and 02:00:00-02:30:00. 01:05:00 gives 1, which is odd, so
        // it is inside. 01:30:00 gives 2, which is even, so it is in the gap before the second
        // record.
        if (startIndex < 0) startIndexFloat = Math.abs(startIndex + 1) - 0.5f;
        else startIndexFloat = startIndex + 0.5f;

        if (endIndex < 0) endIndexFloat = Math.abs(endIndex + 1);
        else endIndexFloat = endIndex;
        // End times go onto the same scale, so equal floats mean the start and end lie in the same
        // record or the same gap. The end must not be before the start.
        endIndexFloat = endIndexFloat - 0.5f;

        //如果在同一区间直接返回该秒
        if (endIndexFloat - startIndexFloat == 0) {
            //录像区间内
            if (((int) (startIndexFloat + 0.5f) & 1) == 1) return getSecond(startHour, startMinute, startSecond);
            else return -1;
        } else {
            //如果在不同区间就返回该区间开始时间
            if (((int) (startIndexFloat + 0.5f) & 1) == 1) return getSecond(startHour, startMinute, startSecond);
            else {
                // An even value 2k is the gap before record k, so k is the first record after the
                // start. In the example above, 01:30:00 to 02:10:00 returns 02:00:00 as 7200. When
                // the end is not before the start, a start past the last record never reaches
                // here, because the end falls in the same final gap and the result is -1.
                VideoTimeRecord oldRecord = mVideoRecordList.get(((int) (startIndexFloat + 0.5f)) >> 1);
                return getSecond(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond);
            }
        }
    }

    //计算录像的开始和结束时间点
    public int[] containVideo2(final int startHour, final int startMinute, final int startSecond, final int endHour, final int endMinute, final int endSecond) {
        // 没有录像，返回 -1
        int[] result;
        // This uses the same search as containVideo and returns {start second, end second}. If
        // there are no records, or both times lie in one gap, it returns {-1, -1}.
        if (mVideoRecordList == null || mVideoRecordList.size() == 0) result = new int[]{-1, -1};
        else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mVideoRecordList.size(); i++) {
                VideoTimeRecord oldRecord = mVideoRecordList.get(i);
                list.add(formatHMS(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond));
                list.add(formatHMS(oldRecord.EndHour, oldRecord.EndMinute, oldRecord.EndSecond));
            }
            String startHms = formatHMS(startHour, startMinute, startSecond);
            String endHms = formatHMS(endHour, endMinute, endSecond);
            //计算开始时间点在哪个录像片段内
            int startIndex = Collections.binarySearch(list, startHms);
            //计算结束时间点在哪个录像片段内
            int endIndex = Collections.binarySearch(list, endHms);

            float startIndexFloat, endIndexFloat;
            if (startIndex < 0) startIndexFloat = Math.abs(startIndex + 1) - 0.5f;
            else startIndexFloat = startIndex + 0.5f;

            if (endIndex < 0) endIndexFloat = Math.abs(endIndex + 1);
            else endIndexFloat = endIndex;
            endIndexFloat = endIndexFloat - 0.5f;

            //如果在同一区间直接返回该秒
            if (endIndexFloat - startIndexFloat == 0) {
                //录像区间内
                if (((int) (startIndexFloat + 0.5f) & 1) == 1) {
                    result = new int[2];
                    result[0] = getSecond(startHour, startMinute, startSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                } else result = new int[]{-1, -1};
            } else {
                //如果在不同区间就返回该区间开始时间
                if (((int) (startIndexFloat + 0.5f) & 1) == 1) {
                    result = new int[2];
                    result[0] = getSecond(startHour, startMinute, startSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                } else {
                    // The start moves forward to the next record's start. The second element is
                    // always the requested end, even when the end lies in a gap.
                    VideoTimeRecord oldRecord = mVideoRecordList.get(((int) (startIndexFloat + 0.5f)) >> 1);
                    result = new int[2];
                    result[0] = getSecond(oldRecord.StartHour, oldRecord.StartMinute, oldRecord.StartSecond);
                    result[1] = getSecond(endHour, endMinute, endSecond);
                }
            }
        }
        return result;
    }

    // 获取当前下载的视频文件保存路径
    public String getDownloadVideoPath(String deviceId, String start, String end) {
        String path = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId;
        isExist(path);
        // The path is also kept in currentPath. For device "d1" it ends in
        // /d1/pp_sd-<start>-<end>.mp4.
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId + "/pp_sd-" + start + "-" + end + ".mp4";
        return currentPath;
    }

    public void showDownloadSuccess(String path) {
        // The message is dropped silently when no handler is attached.
        if (mEventHandler == null) return;
        Message message = Message.obtain();
        message.what = 4199;
        //保存路径
        message.obj = path;
        mEventHandler.sendMessage(message);
    }

    /**
     * Seconds since midnight: 01:05:00 gives 3900 and 23:59:59 gives 86399.
     */
    private int getSecond(int mHour, int mMinute, int mSecond) {
        return mHour * 3600 + mMinute * 60 + mSecond;
    }

    public void openTheDoor() {
        DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        // The relay is enabled first only when the cached params say it is off. The door is opened
        // whether enabling succeeds or fails. With no cached params the enable step is skipped.
        if (deviceParams != null && deviceParams.getRelayEnable() <= 0) {
            //开放Relay继电器开关
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    openTheDoorImpl();
                }

                @Override
                public void onFailed(int code, String msg) {
                    openTheDoorImpl();
                }
            });
        } else {
            openTheDoorImpl();
        }
    }

    public void openTheDoorImpl() {
        FenrofenUser.getInstance().setRelayStatus(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Message oMessage = Message.obtain();
                oMessage.what = 4200;
                mEventHandler.sendMessage(oMessage);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Message oMessage = Message.obtain();
                oMessage.what = 4201;
                mEventHandler.sendMessage(oMessage);
            }
        });
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        // This needs a live controller. The previous playback is stopped before the new video
        // starts.
        if (deviceController == null) return;
        // 先停止之前的
        stopPlay(1);

        playVideo(false, false, videoId);
    }

    @Override
    public void onForward(int day) {

    }

    @Override
    public void onBackward(int day) {

    }

    public void startMinimalistMode() {
        Message message = Message.obtain();
        message.what = 4211;
        mEventHandler.sendMessage(message);
    }

    public void stopMinimalistMode() {
        Message message = Message.obtain();
        message.what = 4212;
        mEventHandler.sendMessage(message);
    }

    //----------------------------------------------------------SD卡
    public void getSdcardStatus() {
        // The request is skipped once the screen is finishing or finished, or when no camera is
        // selected.
        if (getViewCallback() instanceof Activity && ((Activity) getViewCallback()).isFinishing()) return;
        if (isFinished) return;
        if (FenrofenUser.getInstance().getCameraInfo() == null) return;

        // NVR and base channels report disks instead of an SD card, so they take a separate path
        // that still posts the same status message.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            getNvrSdcardStatus();
            return;
        }
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                if (mEventHandler == null || isFinished) return;

                Message message = Message.obtain();
                message.what = 4181;
                // A null info posts -1 for both the status and the error count.
                message.arg1 = (sdCardInfo == null) ? -1 : sdCardInfo.getSdStatus();
                message.arg2 = (sdCardInfo == null) ? -1 : sdCardInfo.getErrorNum();
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + (sdCardInfo != null ? sdCardInfo.getSdStatus() : -1));

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null || getControlCallback() == null) return;
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);

                Message message = Message.obtain();
                message.what = 4181;
                // Only arg1 carries the failure; arg2 is not set.
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
            }
        });
    }

    private void getNvrSdcardStatus() {
        FenrofenUser.getInstance().getNrvParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams devParams) {

                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                // The disk state is mapped to an SD card state so the handler treats both the same
                // way.
                message.arg1 = FenrofenDeviceUtil.changeNvrDiskToSdcardState(FenrofenDeviceUtil.getNvrDiskState(devParams.nvrNeutralParams.getDisks()));
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "ok-state=" + message.arg1);

            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null) return;
                Message message = Message.obtain();
                message.what = 4181;
                message.arg1 = -1;
                mEventHandler.sendMessage(message);
                CameraInfo cameraInfo = getControlCallback().getCameraInfo();
                EventRecorder.recordActionGetSDInfo(cameraInfo == null ? null : cameraInfo.getSnNum(), "e-" + msg);
            }
        });
    }

    //----------------------------------------------------------Alarm

    @Override
    public void showAlarmListView() {
        try {
            // Only one dialog and one adapter exist at a time; the old ones are closed and cleared
            // before the new ones are built.
            if (mAlarmListDialog != null) {
                mAlarmListDialog.dismiss();
            }
            VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
            videoTimeRecord.StartSecond = presenter.getSecond();
            videoTimeRecord.StartHour = presenter.getHour();
            videoTimeRecord.StartMinute = presenter.getMinute();
            if (mAdapter != null) {
                mAdapter.clearData();
                mAdapter = null;
            }
            mAdapter = new HuntAlarmRecyclerAdapter(mContext, (videoTimeRecord1, isEvent) -> {
                getViewCallback().seekAlarmVideo(videoTimeRecord1, isEvent);
                // The lambda reads the field when the item is clicked, so the selection always
                // goes to the current adapter.
                mAdapter.setSelectVideoRec(videoTimeRecord1);
                mAdapter.notifyDataSetChanged();
            }, presenter.isLowPowerDevice());
            mAdapter.addData(getVideoTimeRecordList());
            mAdapter.refreshSelectVideoRec(videoTimeRecord);
            mAlarmListDialog = new AlarmListDialog(mContext, mAdapter);
            int oWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int oHeight = mContext.getResources().getDisplayMetrics().heightPixels;
            // In landscape the width is the shorter screen side and the height is 465/540 of it,
            // so 1080 wide gives 930 high. The WRAP_CONTENT set below replaces that height.
            if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                //横屏
                if (oWidth < oHeight) oHeight = mContext.getResources().getDisplayMetrics().widthPixels;
                mAlarmListDialog.getWindow().setLayout(oHeight, oHeight * 465 / 540);
            } else {
                //竖屏
                mAlarmListDialog.getWindow().setLayout(oWidth, oHeight * 465 / 540);
            }
            mAlarmListDialog.setCanceledOnTouchOutside(true);
            Window window = mAlarmListDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            //设置显示位置
            params.gravity = Gravity.END | Gravity.BOTTOM;
            //高度自适应
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            //设置动画
            window.setWindowAnimations(R.style.mystyle);
            mAlarmListDialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is only printed, and no dialog is shown.
            System.err.println(e.getMessage());
        }
    }

    public void sendVoiceMailFromP2p(String url) {
        if (deviceController != null) {
            // The mail is sent only over a connected controller, and the result of the send is
            // ignored.
            if (deviceController.isConnected()) {
                getViewCallback().showLoadingView(false);
                deviceController.sendVoiceMail(url, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String successMsg) {
                    }

                    @Override
                    public void onFailed(String errMsg) {
                    }
                });
            }
        }
    }

    private void configS3DataAndUpload(final String result, List<String> files) {

    }

    private void uploadIntercomFile() {

    }

    private class SingleVideoBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pushed updates are ignored while the screen is in the background.
            if (getViewCallback().isBackground()) return;
            String payload = intent.getStringExtra("mqttData");
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {//iot
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(payload);
                    BaseJSONObject propertyJO = jsonObject.optBaseJSONObject("items");
                    // 114：SD卡状态
                    if (propertyJO.has("114")) {
                        Logger.i(TAG, "--->iot-接收刷新数据：" + payload);
                        BaseJSONObject sdJSONObject = propertyJO.optBaseJSONObject("114");
                        int state = sdJSONObject.optInt("value");
                        // The cached status is updated as well as posted, so later reads match the
                        // pushed value.
                        getControlCallback().setSdcardStatus(state);
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4181;
                            message.arg1 = state;
                            mEventHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keeps only the events that have recorded video, working off the main thread. The result is
     * applied on the main thread.
     */
    class EventTimeTask extends AsyncTask<List<VideoTimeRecord>, Void, Boolean> {

        ArrayList<VideoTimeRecord> eventList = new ArrayList<>();

        @Override
        protected Boolean doInBackground(List<VideoTimeRecord>... oVideoTimeRecorders) {
            try {
                // Returning early leaves eventList empty; onPostExecute also stops when the screen
                // is finished.
                if (isFinished) return true;
                eventList.clear();
                for (List<VideoTimeRecord> videoTimeRecorders : oVideoTimeRecorders) {
                    for (VideoTimeRecord record : videoTimeRecorders) {
                        // Low-power devices keep the matching record from the video list. Other
                        // devices keep the event itself when its start lies inside a video.
                        if (isLowPowerDevice()) {
                            VideoTimeRecord eventRec = isExistFormVideoRecordListForBell(record);
                            if (eventRec != null) {
                                eventList.add(eventRec);
                            }
                        } else {
                            Logger.v("time-------", "3");
                            if (isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond)) {
                                eventList.add(record);
                            }
                        }
                    }
                }

                // The no-events message is posted only when both the new list and the current list
                // are empty.
                if (eventList.size() == 0 && mEventList.size() == 0) {
                    //无事件
                    mEventHandler.sendEmptyMessage(4147);

                }
                return true;
            } catch (Exception e) {
                // Errors are swallowed, so the task always reports true, and any events collected
                // before the error are still applied.
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (isFinished) return;
            // An empty result never wipes an existing list. Only a non-empty result, or an empty
            // result over an empty list, replaces it.
            if (!mEventList.isEmpty() && eventList.isEmpty()) return;

            mEventList.clear();
            mEventList.addAll(eventList);
            getControlCallback().clearAlarmTime();
            getControlCallback().addAlarmTime(1, mEventList);

            // 按当前事件类型筛选
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getPpc() > 0) {
                ArrayList<VideoTimeRecord> recordArrayList = new ArrayList<>();
                if (mEventList != null && !mEventList.isEmpty()) {
                    // -1 means no filter. In that case the view receives mEventList itself, not a
                    // copy.
                    if (curEventType == -1) recordArrayList = mEventList;
                    else {
                        for (int i = 0; i < mEventList.size(); i++) {
                            VideoTimeRecord videoRecord = mEventList.get(i);
                            if (videoRecord.recordType == curEventType) recordArrayList.add(videoRecord);
                        }
                    }
                }
                getViewCallback().refreshAlarmList(1, recordArrayList);
            } else
                getViewCallback().refreshAlarmList(1, mEventList);

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }
}
