/*
 * Creates or edits one timer of the current home device. The timer lives in
 * TuyaDeviceHelper.timer: start stores the caller's timer there, onCreate makes a new one if it is
 * null, and the repeat and label screens change that same object, which onResume reads back into
 * the summary rows. Saving sends either an add or an update to the timer manager under
 * "default_task_name". The request is built from the pickers, the two switches, the loops and the
 * label, and the screen closes on success. Whether the device is a socket or a light decides how
 * the on/off action is read and written.
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.scene.util.StringUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.model.Instruct;
import com.dormelin.weeye.tuya.model.TuyaOpenLight;
import com.dormelin.weeye.tuya.model.TuyaOpenSocket;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaTimingSetActivity extends BaseActivity {
    @BindView(R.id.picker_hour)
    NumberPickerView pickerHour;
    @BindView(R.id.picker_minute)
    NumberPickerView pickerMinute;
    @BindView(R.id.app_notification)
    SwitchButton notificationSwitch;
    @BindView(R.id.is_open)
    SwitchButton isOpenSiwtch;
    @BindView(R.id.repeat_content)
    TextView repeatTv;
    @BindView(R.id.tv_remark)
    TextView remarkTv;

    /**
     * True when no timer was handed in; it decides whether save calls saveNewTask or updateTask.
     */
    private boolean isAddTask;
    private Timer timer;
    private DeviceBean deviceBean;

    public static void start(Context context, Timer timer) {
        // The timer is passed through shared static state, not the intent; null means a new timer
        // will be added.
        TuyaDeviceHelper.timer = timer;
        Intent intent = new Intent(context, TuyaTimingSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_set);
        title.setPadding(0, 0, 0, 0);
        setTitle(getString(R.string.device_tuya_setting_set_timing));
        // Only an existing timer fills the pickers and switches; a new timer keeps the layout's
        // defaults.
        if (TuyaDeviceHelper.timer == null) {
            timer = new Timer();
            TuyaDeviceHelper.timer = timer;
            isAddTask = true;
        } else {
            timer = TuyaDeviceHelper.timer;
            isAddTask = false;
            initTime(timer.getTime());//初始化定时器时间
            initSwitch();
        }
        deviceBean = TuyaDeviceHelper.homeDevice.getDeviceBean();
        rightText.setText(R.string.com_save);
        rightText.setVisibility(View.VISIBLE);
        // Both save paths use deviceBean's id, which is read just above, before this handler can
        // run.
        rightText.setOnClickListener(view -> {
            if (isAddTask) {
                saveNewTask();
            } else {
                updateTask();
            }
        });
    }

    /**
     * Expects "HH:mm"; for example "07:30" gives hour 7 and minute 30. The bounds are set before
     * the values so the pickers accept them.
     */
    private void initTime(String time) {
        String[] strings = time.split(":");
        String hour = strings[0];
        String minute = strings[1];
        pickerHour.setMinValue(0);
        pickerHour.setMaxValue(23);
        pickerHour.setValue(Integer.valueOf(hour));
        pickerMinute.setMinValue(0);
        pickerMinute.setMaxValue(59);
        pickerMinute.setValue(Integer.valueOf(minute));
    }

    /**
     * 初始化开关
     */
    private void initSwitch() {

        if (timer.isAppPush()) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);

        }
        // The stored value is JSON, parsed as socket or light state depending on the device type.
        // A null parse result, or a device of another type, leaves the action switch unchanged.
        if (TuyaDeviceHelper.homeDevice.isSocket()) {
            TuyaOpenSocket tuyaOpenSocket = GsonUtil.fromJson(timer.getValue(), TuyaOpenSocket.class);
            if (tuyaOpenSocket != null) {
                if (tuyaOpenSocket.getOpen()) {
                    isOpenSiwtch.setChecked(true);
                } else {
                    isOpenSiwtch.setChecked(false);
                }
            }
        } else if (TuyaDeviceHelper.homeDevice.isLight()) {
            TuyaOpenLight tuyaOpenSocket = GsonUtil.fromJson(timer.getValue(), TuyaOpenLight.class);
            if (tuyaOpenSocket != null) {
                if (tuyaOpenSocket.getOpen()) {
                    isOpenSiwtch.setChecked(true);
                } else {
                    isOpenSiwtch.setChecked(false);
                }
            }
        }
    }

    @OnClick(R.id.repeat_layout)
    public void onRepeatClick() {
        start2Activity(TuyaTimingRepeatActivity.class);
    }

    @OnClick(R.id.remark_layout)
    public void onChangeRemark() {
        start2Activity(TuyaTimingRemarkActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the user returns from the repeat and label screens, so their edits to the
        // shared timer show here. A missing label is replaced with a default text, and getRemark
        // then sends that text on save.
        repeatTv.setText(StringUtils.getWeeks(this, timer.getLoops()));
        if (TextUtils.isEmpty(timer.getRemark())) {
            timer.setRemark(getString(R.string.device_tuya_setting_timing));
        }
        remarkTv.setText(timer.getRemark());

    }

    /**
     * 添加定时任务
     */
    private void saveNewTask() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The action maps the device's state data point to the chosen on/off value.
        map.put(TuyaDeviceHelper.homeDevice.getStateDp(), isOpenSiwtch.isChecked());
        TuyaHomeSdk.getTimerManagerInstance().addTimerWithTask("default_task_name", deviceBean.getDevId(), getLoopos(),
                map, getTimeString(), notificationSwitch.isChecked(), getRemark(), new IResultStatusCallback() {
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                        showToast(R.string.toast_set_success);
                        finish();
                    }

                    @Override
                    public void onError(String code, String error) {
                        showToast(error);
                        dismissLoading();
                    }
                });
    }

    /**
     * 更新定时任务
     */
    private void updateTask() {
        showLoading();
        // The argument order differs from addTimerWithTask: here the loops come before the device
        // id. The action is also sent as a JSON instruction list from getInstruct rather than as a
        // map.
        TuyaHomeSdk.getTimerManagerInstance().updateTimerWithTask("default_task_name", getLoopos(),
                deviceBean.getDevId(), timer.getTimerId(), getInstruct(), notificationSwitch.isChecked(),
                getRemark(), new IResultStatusCallback() {
                    @Override
                    public void onSuccess() {
                        showToast(R.string.toast_set_success);
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onError(String code, String error) {
                        showToast(error);
                        dismissLoading();
                    }
                });
    }


    private String getRemark() {
        String rkm = timer.getRemark();
        // A null label becomes an empty string, so the request never carries null.
        if (rkm == null) {
            rkm = "";
        }
        return rkm;
    }

    private String getLoopos() {
        String loops = timer.getLoops();
        if (loops == null) {
            // A timer with no repeat days chosen becomes seven zeros, the same format
            // TuyaTimingRepeatActivity writes.
            loops = "0000000";
        }
        return loops;
    }

    /**
     * Zero-pads both parts; for example hour 7 and minute 5 give "07:05", the format initTime
     * parses.
     */
    private String getTimeString() {
        int hour = pickerHour.getValue();
        int minute = pickerMinute.getValue();
        String h = hour < 10 ? "0" + hour : "" + hour;
        h += ":";
        String result = minute < 10 ? h + "0" + minute : h + minute;


        return result;
    }

    /**
     * 定时指令
     */
    private String getInstruct() {
        // Builds a one-element list holding the time and the on/off value for the device's type.
        // For a device that is neither a socket nor a light, neither Dps field is set here.
        List<Instruct> instructList = new ArrayList<>();
        Instruct taskInstruct = new Instruct();
        String time = getTimeString();
        taskInstruct.setTime(time);
        Instruct.Dps dps = new Instruct.Dps();
        if (TuyaDeviceHelper.homeDevice.isSocket()) {
            dps.socketIsOpen = isOpenSiwtch.isChecked();
        } else if (TuyaDeviceHelper.homeDevice.isLight()) {
            dps.lightIsOpen = isOpenSiwtch.isChecked();
        }
        taskInstruct.setDps(dps);
        instructList.add(taskInstruct);
        return GsonUtil.toJson(instructList);
    }

}
