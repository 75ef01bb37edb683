/*
 * Presenter for a device's timed schedules: sleep-mode times, alarm plan, chime plan and lighting
 * plan. Each setter sends a schedule string to FenrofenUser, and its callback posts a result code
 * to the handler. On success the handler re-reads the device parameters into timeInfoList through
 * stringToTimeList and tells the view to refresh; on failure it only reports the failure. initData
 * does the first read, and both the callbacks and the handler skip their work once the view says
 * it is closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class RegularlyPatrolPresenter extends SettingPresenter implements RegularlyPatrolContract.Presenter {
    /**
     * Chime and lighting plans reuse the alarm-plan codes, so alarm, chime and lighting results
     * share one success path and one failure path.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 2001;
    private final int MSG_SET_SLEEP_TIME_FAILED = 2002;
    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 2004;
    public static final String FLAG_CHIME_PLAN = "chimeplan";
    private boolean isAlarmPlan = false;
    private boolean isChimePlan = false;
    private boolean isLightingPlan = false;
    private int maxSize;
    /**
     * Bound to the Looper of the constructing thread. The closed check is repeated here because
     * the view can close between posting and delivery. On success stringToTimeList only starts an
     * asynchronous read, so showSetTimeList(true) can run before the refreshed list has arrived.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_SLEEP_TIME_SUCCESS:
                case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                    stringToTimeList();
                    view.showSetTimeList(true);
                    break;
                case MSG_SET_SLEEP_TIME_FAILED:
                case MSG_SET_ALARM_PLAN_TIME_FAILED:
                    view.showSetTimeList(false);
                    break;
            }
            return false;
        }
    });

    RegularlyPatrolContract.View view;
    /**
     * Null until the first successful read; after that the same list object is cleared and
     * refilled, so a reference taken from getTimeInfoList also sees later reads.
     */
    private ArrayList<PatrolBean> timeInfoList;

    @Inject
    public RegularlyPatrolPresenter(RegularlyPatrolContract.View view) {
        this.view = view;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isAlarmPlan() {
        return isAlarmPlan;
    }

    public boolean isChimePlan() {
        return isChimePlan;
    }

    public boolean isLightingPlan() {
        return isLightingPlan;
    }

    public ArrayList<PatrolBean> getTimeInfoList() {
        return timeInfoList;
    }

    @Override
    public void initData(final Context context, final Bundle args) {
        super.initData(context, args);
        stringToTimeList();
    }

    /**
     * Requests DeviceParams asynchronously and rebuilds timeInfoList from its patrol time list
     * when the answer arrives.
     */
    public void stringToTimeList() {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                Log.i("modely", "onSuccess: " + (deviceParams != null ? deviceParams.getPatrolTimeList() : null));
                if (deviceParams != null) {
                    BaseJSONArray array = null;
                    try {
                        // If this parse throws, the list keeps its old contents; if
                        // getPatrolTimingInfos throws after the clear, the list is left empty. A
                        // null deviceParams or a failed read leaves it unchanged.
                        array = new BaseJSONArray(deviceParams.getPatrolTimeList());
                        if (timeInfoList != null) {
                            timeInfoList.clear();
                        } else {
                            timeInfoList = new ArrayList<>();
                        }
                        timeInfoList.addAll(JsonUtil.getPatrolTimingInfos(array));
                    }catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.i("modely", "onFailed: " + errorMsg);
            }
        });
        // Runs right after the request is issued and may run before the callback, so the logged
        // size can come from an earlier read, and no size is logged while the list is still null.
        if (timeInfoList != null) {
            Log.i("modely", "stringToTimeList: 获取时间信息列表"+timeInfoList.size());
        } else {
            Log.i("modely", "stringToTimeList: 获取时间信息列表");
        }
    }
    @Override
    public void setSleepModeTimes(final String timeList) {
        FenrofenUser.getInstance().setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Nothing is posted when the view is closed, so the list is not refreshed either.
                if (view.isViewClose() || handler == null) {
                    return;
                }
                // timeList is parsed only to check whether it is empty; "[]" has length 0 and
                // takes the branch that also sets sleep mode to 0.
                try {
                    BaseJSONArray jsonArray = new BaseJSONArray(timeList);
                    if (jsonArray.length() == 0) {
                        // An empty schedule also turns sleep mode off; success is reported either way
                        FenrofenUser.getInstance().setSleepMode(0, new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                                Message message = Message.obtain();
                                message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                message.obj = timeList;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                Message message = Message.obtain();
                                message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                message.obj = timeList;
                                handler.sendMessage(message);
                            }
                        });
                    } else {
                        Message message = Message.obtain();
                        message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                        message.obj = timeList;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // A timeList that cannot be parsed as a JSON array is still reported as
                    // success, because setSleepModeTimes itself has already succeeded.
                    Message message = Message.obtain();
                    message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                    message.obj = timeList;
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                // The failure message carries no obj; the handler only shows the failed state and
                // does not re-read the list.
                handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
            }
        });
    }

    @Override
    public void setAlarmPlanTimes(final String alarmPlanString) {
        // The message carries the sent string, and a success refreshes timeInfoList through the
        // shared handler path.
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = alarmPlanString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void setChimelanTimes(final String chimePlanList) {
        // Reports through the alarm-plan codes, so a successful chime plan also triggers the list
        // refresh and the view update.
        FenrofenUser.getInstance().setChimePlan(chimePlanList, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = chimePlanList;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void setLightingPlanTimes(final String lightingPlanString) {
        // Lighting plan results follow the same alarm-plan codes and handler path as the chime
        // plan.
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = lightingPlanString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }
}
