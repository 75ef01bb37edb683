/*
 * Presenter for a settings screen that edits one device time schedule: sleep times, or an alarm,
 * chime, lighting, sound-light alarm, timing-record or jingle plan, chosen by flags read from the
 * launch Bundle in initData. For most kinds, stringToTimeList parses the matching JSON string from
 * the cached device params into timeInfoList. Each setter sends a JSON string to the FenrofenUser
 * singleton, and its callback posts a message to the Handler built in the constructor. That
 * Handler re-parses the cache and tells the view whether the write worked. Jingle plans differ:
 * their list comes from the Bundle, and their callback updates the list and the view directly.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

public class SleepTimeAddPresenter extends SettingPresenter implements  SleepTimeAddContract.Presenter {

    /**
     * Message codes posted from SDK callbacks to the Handler; the constructor's callback groups
     * them into sleep-time outcomes and plan-list outcomes.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 1007;

    private final int MSG_SET_SLEEP_TIME_FAILED = 1008;

    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 1009;

    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 1010;

    private final int MSG_SET_CHIME_PLAN_TIME_SUCCESS = 1011;

    private final int MSG_SET_CHIME_PLAN_TIME_FAILED = 1012;

    private final int MSG_SET_TIMING_RECORD_TIME_SUCCESS = 1013;

    private final int MSG_SET_TIMING_RECORD_TIME_FAILED = 1014;

    /**
     * Built in the constructor on the constructing thread's Looper, so the view is updated on that
     * thread, not on the SDK callback thread.
     */
    private Handler handler;
    SleepTimeAddContract.View view;
    /**
     * Entry passed in under the "SleepTimeInfo" key; stays null when initData gets no Bundle.
     */
    private SleepTimeInfo sleepTimeInfo;
    /**
     * Kind flags, all false by default. stringToTimeList tests lighting, chime, alarm,
     * sound-light, then timing, so the first set flag wins; when none is set, the sleep time list
     * is used.
     */
    private boolean isAlarmPlan = false;
    private boolean isSleepMode = false;
    private boolean isChimePlan = false;
    private boolean isLightingPlan = false;
    private boolean isJinglePlan = false;
    private boolean isSoundLightAlarmPlan = false;
    private boolean isTimingRecord = false;
    private boolean isAddMode = false;
    /**
     * Replaced as a whole by stringToTimeList and setJinglePlan rather than edited in place;
     * initData makes sure it is non-null.
     */
    private ArrayList<SleepTimeInfo> timeInfoList;
    /**
     * Index taken from the Bundle, 0 when absent; only stored and exposed here.
     */
    private int position = 0;

    public boolean isSleepMode() {
        return isSleepMode;
    }

    public SleepTimeInfo getSleepTimeInfo() {
        return sleepTimeInfo;
    }

    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    public boolean isTimingRecord() {
        return isTimingRecord;
    }

    public boolean isAlarmPlan() {
        return isAlarmPlan;
    }

    public boolean isAddMode() {
        return isAddMode;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChimePlan() {
        return isChimePlan;
    }

    public boolean isLightingPlan() {
        return isLightingPlan;
    }

    public boolean isJinglePlan() {
        return isJinglePlan;
    }

    public boolean isSoundLightAlarmPlan() {
        return isSoundLightAlarmPlan;
    }

    @Inject
    public SleepTimeAddPresenter(SleepTimeAddContract.View view) {
        this.view = view;
        // Success codes first re-read the schedule from cached device params, then notify the
        // view; failure codes only notify it. Returning false lets the Handler's own handleMessage
        // run too, which does nothing for a plain Handler.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SET_SLEEP_TIME_SUCCESS:
                        // The list is rebuilt from the cache, not from msg.obj, so the view shows
                        // whatever the cache holds after the write.
                        stringToTimeList();
                        // Only sleep-time success also sets the inherited cameraInfo's sleep field
                        // to "time".
                        cameraInfo.setSleep("time");
                        SleepTimeAddPresenter.this.view.showSetSleepTimeList(true);
                        break;
                    case MSG_SET_SLEEP_TIME_FAILED:
                        SleepTimeAddPresenter.this.view.showSetSleepTimeList(false);
                        break;
                    case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                    // Chime, lighting and sound-light setters post the alarm-plan codes, and they
                    // are handled the same way as these grouped cases.
                    case MSG_SET_CHIME_PLAN_TIME_SUCCESS:
                    case MSG_SET_TIMING_RECORD_TIME_SUCCESS:
                        stringToTimeList();
                        SleepTimeAddPresenter.this.view.showSetAlarmPlanList(true);
                        break;
                    case MSG_SET_ALARM_PLAN_TIME_FAILED:
                    case MSG_SET_CHIME_PLAN_TIME_FAILED:
                    case MSG_SET_TIMING_RECORD_TIME_FAILED:
                        SleepTimeAddPresenter.this.view.showSetAlarmPlanList(false);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Must run before the view reads any getter: it sets the kind flags, position and entry, then
     * loads the list.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // With no Bundle, every flag stays false and position stays 0, so stringToTimeList falls
        // back to the sleep time list.
        if (bundle != null) {
            isLightingPlan = bundle.getBoolean("isLightingPlan", false);
            isSleepMode = bundle.getBoolean("isSleepMode", false);
            isChimePlan = bundle.getBoolean("chimeplan", false);
            isAlarmPlan = bundle.getBoolean("isAlarmPlan", false);
            isJinglePlan = bundle.getBoolean("isJinglePlan", false);
            isSoundLightAlarmPlan = bundle.getBoolean("isSoundLightAlarmPlan", false);
            isTimingRecord = bundle.getBoolean("isTimingRecord", false);
            isAddMode = bundle.getBoolean("isAddMode", false);
            position = bundle.getInt("position", 0);
            sleepTimeInfo = (SleepTimeInfo) bundle.getSerializable("SleepTimeInfo");
        }
        // Jingle plans are not held in the cached params, so their list is taken as passed in
        // under "SleepTimeInfoList".
        if (isJinglePlan) {
            timeInfoList = (ArrayList<SleepTimeInfo>) bundle.getSerializable("SleepTimeInfoList");
        }
        // The cast above yields null if the key is absent, and stringToTimeList may leave the list
        // untouched, so an empty list is set first.
        if (timeInfoList == null)
            timeInfoList = new ArrayList<>();
        stringToTimeList();
    }

    /**
     * Does nothing for jingle plans or when no cached params exist. A null schedule string becomes
     * an empty string before parsing, and a JSONException is printed and leaves the previous
     * timeInfoList in place, because the field is assigned only after a successful parse.
     */
    private void stringToTimeList() {
        if (!isJinglePlan) {
            DeviceParams cacheDeviceParams = getCacheDeviceParams();
            if (cacheDeviceParams == null)
                return;
            try {
                String planResult;
                if (isLightingPlan) {
                    planResult = cacheDeviceParams.flightParams.getMultiSchedule() != null ?
                            cacheDeviceParams.flightParams.getMultiSchedule() : "";
                } else if (isChimePlan) {
                    planResult = cacheDeviceParams.getChimePlanList() != null ?
                            cacheDeviceParams.getChimePlanList() : "";
                } else if (isAlarmPlan) {
                    planResult = cacheDeviceParams.getAlarmPlanList() != null ?
                            cacheDeviceParams.getAlarmPlanList() : "";
                } else if (isSoundLightAlarmPlan) {
                    planResult = cacheDeviceParams.getSoundLightAlarmPlanList() != null ?
                            cacheDeviceParams.getSoundLightAlarmPlanList() : "";
                } else if (isTimingRecord) {
                    planResult = cacheDeviceParams.getTimingRecord() != null ?
                            cacheDeviceParams.getTimingRecord() : "";
                } else {
                    planResult = cacheDeviceParams.getSleepTimeList() != null ?
                            cacheDeviceParams.getSleepTimeList() : "";
                }
                // Parses the chosen JSON array into SleepTimeInfo entries and replaces the whole
                // list.
                timeInfoList = JsonUtil.getSleepTimeInfos(new BaseJSONArray(planResult));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the sleep time list. On success, an empty array also switches sleep mode to 0. For
     * example, "[]" has length 0, so setSleepMode(0) runs, and either of its results still reports
     * success. A non-empty array reports success at once.
     */
    @Override
    public void setSleepTimeList(final String sleepTimeString) {
        FenrofenUser.getInstance().setSleepModeTimes(sleepTimeString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                // When the view is closed, nothing is posted and the view gets no result.
                if (handler != null && !view.isViewClose()) {
                    try {
                        BaseJSONArray array = new BaseJSONArray(sleepTimeString);
                        if (array.length() == 0) {
                            FenrofenUser.getInstance().setSleepMode(0, new ISetDeviceParamsCallback() {

                                @Override
                                public void onSuccess() {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                    msg.obj = sleepTimeString;
                                    handler.sendMessage(msg);
                                }

                                // A failure to turn sleep mode off is not reported; the list write
                                // itself worked, so success is posted.
                                @Override
                                public void onFailed(int error, String msg) {
                                    Message msg1 = Message.obtain();
                                    msg1.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                    msg1.obj = sleepTimeString;
                                    handler.sendMessage(msg1);
                                }
                            });
                        } else {
                            Message msg = Message.obtain();
                            msg.what = MSG_SET_SLEEP_TIME_SUCCESS;
                            msg.obj = sleepTimeString;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        Message msg1 = Message.obtain();
                        msg1.what = MSG_SET_SLEEP_TIME_SUCCESS;
                        msg1.obj = sleepTimeString;
                        handler.sendMessage(msg1);
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Writes the alarm plan; the Handler then re-parses the alarm list from the cache.
     */
    @Override
    public void setAlarmPlanList(final String alarmPlanString) {
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    msg.obj = alarmPlanString;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_ALARM_PLAN_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Writes the timing-record plan and reports through the shared plan-list outcome on the view.
     */
    @Override
    public void setTimingRecordList(final String timingRecordString) {
        FenrofenUser.getInstance().setTimingRecordTimes(timingRecordString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_TIMING_RECORD_TIME_SUCCESS;
                    msg.obj = timingRecordString;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_RECORD_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Writes the chime plan and posts the alarm-plan codes, which the Handler treats exactly like
     * chime codes.
     */
    @Override
    public void setChimePlanList(final String chimePlanList) {
        FenrofenUser.getInstance().setChimePlan(chimePlanList, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    msg.obj = chimePlanList;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_ALARM_PLAN_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Writes the lighting plan; success re-parses the cached lighting schedule because
     * isLightingPlan is tested first in stringToTimeList.
     */
    @Override
    public void setLightingPlanTimes(final String lightingPlanString) {
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    msg.obj = lightingPlanString;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Writes the sound-light alarm plan through the same alarm-plan message path.
     */
    @Override
    public void setSoundLightAlarmPlanTimes(final String alarmPlanString) {
        FenrofenUser.getInstance().setSoundLightAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    msg.obj = alarmPlanString;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Sends the plan for the current camera's serial number. Unlike the other setters, the
     * callback works without the Handler or an isViewClose check and calls the view directly.
     */
    @Override
    public void setJinglePlan(final Object json) {
        final CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        FenrofenUser.getInstance().setJinglePlan(cameraInfo.getSnNum(), json, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The list is rebuilt from the JSON that was sent, since jingle plans are not
                    // re-read from the cache. A parse failure keeps the old list but still reports
                    // success.
                    BaseJSONArray array = new BaseJSONArray(json.toString());
                    timeInfoList = JsonUtil.getSleepTimeInfos(array);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.showSetAlarmPlanList(true);
            }

            @Override
            public void onError(int i, String s) {
                view.showSetAlarmPlanList(false);
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view gets no result and no list is
     * re-read.
     */
    @Override
    public void setSleepMode(int value) {
        FenrofenUser.getInstance().setSleepMode(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }
}
