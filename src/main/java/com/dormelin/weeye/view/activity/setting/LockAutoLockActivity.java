/*
 * Edits the lock's auto-lock settings under config key "5005": the on/off switch, the delay in
 * seconds and the daily start and end times. Starting values come from a serialized AutoLockDTO in
 * the extras or restored state. Edits change working fields and set needSave, and the header's
 * right text sends them to the lock. A successful save copies the values into the DTO and makes
 * finish return RESULT_OK. A failed save puts the fields back to the DTO's values. Leaving with
 * unsaved edits first asks whether to save.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockSetConfigBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Locale;

public class LockAutoLockActivity extends BaseActivity {

    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    @BindView(R.id.group_1)
    LinearLayout group1;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rl_daily_start_time)
    RelativeLayout rl_daily_start_time;
    @BindView(R.id.rl_daily_end_time)
    RelativeLayout rl_daily_end_time;
    @BindView(R.id.tv_daily_start_time)
    TextView tv_daily_start_time;
    @BindView(R.id.tv_daily_end_time)
    TextView tv_daily_end_time;
    @BindView(R.id.sb_timer)
    SeekBar sb_timer;
    @BindView(R.id.tv_timer_value)
    TextView tv_timer_value;
    @BindView(R.id.ll_time_interval)
    LinearLayout ll_time_interval;
    @BindView(R.id.tv_time_interval)
    TextView tv_time_interval;
    @BindView(R.id.tv_time_interval_des)
    TextView tv_time_interval_des;

    private Bundle bundle;
    /**
     * The last saved settings: a failed save reverts to them, and they are what
     * onSaveInstanceState keeps.
     */
    private LockSetConfigBean.AutoLockDTO autoLockDTO;

    private TimeSetPop mStartTimePop;
    private TimeSetPop mEndTimePop;
    private String mStartDaily;
    private String mEndDaily;
    /**
     * mEnable is 1 for on; mInterval is in seconds, and the seekbar shows it as progress mInterval
     * - 5.
     */
    private int mEnable;
    private int mInterval;
    /**
     * Picker columns: 24 hour labels "00" to "23", each paired with the same list of 60 minute
     * labels "00" to "59".
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    /**
     * Set after any successful save; finish then reports RESULT_OK to the caller.
     */
    private boolean reset = false;
    /**
     * Set by every edit and cleared by a successful save; exit uses it to decide whether to ask
     * before leaving.
     */
    private boolean needSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_lock);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // With no bundle or no DTO the method returns early, so the working fields keep their
        // defaults and the picker lists stay empty.
        if (bundle == null) return;
        autoLockDTO = (LockSetConfigBean.AutoLockDTO) bundle.getSerializable("5005");
        if (autoLockDTO == null) return;

        mEnable = autoLockDTO.getEnable();
        // An interval of 0 is treated as unset and becomes 5 s, which is seekbar progress 0. A
        // stored 12 stays 12, which is progress 7.
        mInterval = autoLockDTO.getInterval() == 0 ? 5 : autoLockDTO.getInterval();
        mStartDaily = !TextUtils.isEmpty(autoLockDTO.getStartDaily()) ? autoLockDTO.getStartDaily() : "00:00";
        mEndDaily = !TextUtils.isEmpty(autoLockDTO.getEndDaily()) ? autoLockDTO.getEndDaily() : "00:00";

        ArrayList<String> minuteItem = new ArrayList<String>();
        // A single minute list is built and shared by reference across all 24 hours.
        for (int j = 0; j <= 59; j++) {
            minuteItem.add(String.format(Locale.CHINA, "%02d", j));
        }
        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(minuteItem);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the saved DTO is kept across recreation, so unsaved edits are lost and initData
        // rebuilds the screen from the last saved values.
        super.onSaveInstanceState(outState);
        if (autoLockDTO != null) {
            outState.putSerializable("5005", autoLockDTO);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_auto_lock));
        // The right header text acts as the save action and stays visible throughout.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextSize(15);
        rightText.setTextColor(getResources().getColor(R.color.color_main));

        setAutoView(mEnable, mInterval, mStartDaily, mEndDaily);

        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener((hours, min) -> {
            setSaveButtonVisible(true);
            // The picker returns indices; for example, hours 8 and min 30 give "08:30".
            mStartDaily = mHourItems.get(hours) + ":" + mMinItems.get(hours).get(min);
            tv_daily_start_time.setText(mStartDaily);
            Log.e(TAG, "showStartDaily start = " + mStartDaily);
        });

        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(mHourItems, mMinItems, true);
        mEndTimePop.setOnoptionsSelectListener((hours, min) -> {
            setSaveButtonVisible(true);
            mEndDaily = mHourItems.get(hours) + ":" + mMinItems.get(hours).get(min);
            tv_daily_end_time.setText(mEndDaily);
            Log.e(TAG, "showStartDaily start = " + mEndDaily);
        });

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes are ignored while the switch is disabled. Otherwise, toggling redraws the
            // screen to show or hide the delay and time-window controls.
            if (buttonView.isEnabled()) {
                mEnable = isChecked ? 1 : 0;
                setSaveButtonVisible(true);
                setAutoView(mEnable, mInterval, mStartDaily, mEndDaily);
            }
        });

        sb_timer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress maps to seconds with an offset of 5: progress 0 gives 5 s and progress
                // 10 gives 15 s.
                tv_timer_value.setText(String.valueOf(5 + progress) + "s");
                mInterval = progress + 5;
                setSaveButtonVisible(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Saves the current working values without leaving the screen; needSave is cleared first
        // and set again if the request fails.
        rightText.setOnClickListener(view -> {
            setSaveButtonVisible(false);
            setAutoConfig(mEnable, mInterval, mStartDaily, mEndDaily, false);
        });

        rl_daily_start_time.setOnClickListener(view -> showStartDaily());

        rl_daily_end_time.setOnClickListener(view -> showEndDaily());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Choosing Save starts the request with back set to true, so the screen closes once the
        // request completes, whether it succeeds or fails. Choosing Cancel discards the edits and
        // closes.
        if (needSave) {
            CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.alert_save_changes),
                    getString(R.string.com_save),
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        setSaveButtonVisible(false);
                        setAutoConfig(mEnable, mInterval, mStartDaily, mEndDaily, true);
                    },
                    getString(R.string.com_cancel),
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        finish();
                    }, false);
        } else {
            finish();
        }
    }

    /**
     * Redraws every control from the given values; when the feature is off, the delay and
     * daily-window controls are hidden.
     */
    private void setAutoView(int enable, int interval, String startDaily, String endDaily) {
        setSwitch(switchButton, enable == 1);
        tv_daily_start_time.setText(TextUtils.isEmpty(startDaily) ? "00:00" : startDaily);
        tv_daily_end_time.setText(TextUtils.isEmpty(endDaily) ? "00:00" : endDaily);
        sb_timer.setProgress(interval - 5);
        tv_timer_value.setText(interval + "s");
        if (enable == 1) {
            group1.setVisibility(View.VISIBLE);
            tv_3.setVisibility(View.VISIBLE);
            tv_time_interval.setVisibility(View.VISIBLE);
            ll_time_interval.setVisibility(View.VISIBLE);
            tv_time_interval_des.setVisibility(View.VISIBLE);
        } else {
            group1.setVisibility(View.GONE);
            tv_3.setVisibility(View.GONE);
            tv_time_interval.setVisibility(View.GONE);
            ll_time_interval.setVisibility(View.GONE);
            tv_time_interval_des.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, this keeps the save text visible in both cases and only records whether
     * there are unsaved edits.
     */
    private void setSaveButtonVisible(boolean visible) {
        rightText.setVisibility(View.VISIBLE);
        needSave = visible;
    }

    /**
     * 显示开始时间
     */
    private void showStartDaily() {
        // Tapping the row while the picker is open closes it. Otherwise the shown "HH:mm" text is
        // split and used to preselect the picker; empty text, or text with no colon or more than
        // one, shows an error toast instead.
        if (mStartTimePop.isShowing()) {
            mStartTimePop.dismiss();
            return;
        }
        String content = tv_daily_start_time.getText().toString();
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
            return;
        }
        String[] time = content.split(":");
        if (time.length != 2) {
            CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
            return;
        }
        mStartTimePop.setFocusable(true);
        mStartTimePop.showAtLocation(tv_daily_start_time, Gravity.BOTTOM, 0, 0);
        mStartTimePop.setSelectOptions(Integer.valueOf(time[0]), Integer.valueOf(time[1]));
    }

    /**
     * 显示结束时间
     */
    private void showEndDaily() {
        // Works the same way as showStartDaily, but for the end time.
        if (mEndTimePop.isShowing()) {
            mEndTimePop.dismiss();
            return;
        }
        String content = tv_daily_end_time.getText().toString();
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
            return;
        }
        String[] time = content.split(":");
        if (time.length != 2) {
            CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
            return;
        }
        mEndTimePop.setFocusable(true);
        mEndTimePop.showAtLocation(tv_daily_end_time, Gravity.BOTTOM, 0, 0);
        mEndTimePop.setSelectOptions(Integer.valueOf(time[0]), Integer.valueOf(time[1]));
    }

    /**
     * 保存设置
     */
    private void setAutoConfig(int enable, int interval, String startDaily, String endDaily, boolean back) {
        // Sends {"5005": {"enable", "interval", "start_daily", "end_daily"}}. When back is true,
        // the screen closes after either reply.
        showLoading();
        BaseJSONObject baseJsonObject = new BaseJSONObject();
        baseJsonObject.put("enable", enable);
        baseJsonObject.put("interval", interval);
        baseJsonObject.put("start_daily", startDaily);
        baseJsonObject.put("end_daily", endDaily);
        BaseJSONObject object = new BaseJSONObject();
        object.put("5005", baseJsonObject);

        FenrofenUser.getInstance().setLockCommonConfig(object, "5005", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // On success the screen is redrawn from the sent values and they become the new
                // baseline in the DTO.
                needSave = false;
                reset = true;
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                setAutoView(enable, interval, startDaily, endDaily);
                autoLockDTO.setEnable(enable);
                autoLockDTO.setInterval(interval);
                autoLockDTO.setStartDaily(startDaily);
                autoLockDTO.setEndDaily(endDaily);
                if (back) {
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                //设置失败
                mEnable = autoLockDTO.getEnable();
                mInterval = autoLockDTO.getInterval() == 0 ? 5 : autoLockDTO.getInterval();
                mStartDaily = !TextUtils.isEmpty(autoLockDTO.getStartDaily()) ? autoLockDTO.getStartDaily() : "00:00";
                mEndDaily = !TextUtils.isEmpty(autoLockDTO.getEndDaily()) ? autoLockDTO.getEndDaily() : "00:00";
                setAutoView(mEnable, mInterval, mStartDaily, mEndDaily);
                showToast(errorMsg);
                needSave = true;
                if (back) {
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Without a successful save, no result is set here before closing.
        if (reset) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
