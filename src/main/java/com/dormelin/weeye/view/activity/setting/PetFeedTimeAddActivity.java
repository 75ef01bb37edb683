/*
 * Edits one meal taken from the intent extras and saves it by sending the full meal list. initData
 * reads the meal, the add flag and the position, using a default meal when none is given. initView
 * loads the time into a 24-hour picker and the portion count into a stepper. save writes the
 * picker, count and switch into the meal, places it in a fresh copy of the cached list and sends
 * that list. Success returns RESULT_OK and closes the screen; failure keeps it open.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.List;
import java.util.Locale;

/**
 * One meal of the feeder (older feeders): its time (HH:mm), portions and whether a message is sent
 * when it is dispensed. Saving sends the whole meal list with this meal added or replaced.
 */
public class PetFeedTimeAddActivity extends BaseActivity {

    /**
     * Upper limit of the portion stepper; the lower limit is 1.
     */
    private static final int MAX_COUNT = 10;

    private SingleTimeInfo timeInfo;
    private boolean isAddMode;
    /**
     * -1 when not given; any position outside the current list turns the save into an append.
     */
    private int position;
    private int count;

    private TimePicker timePicker;
    private TextView tvCount;
    private SwitchButton sbMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_time_add);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            timeInfo = (SingleTimeInfo) extras.getSerializable("SleepTimeInfo");
            isAddMode = extras.getBoolean("isAddMode", false);
            position = extras.getInt("position", -1);
        }
        if (timeInfo == null) {
            timeInfo = new SingleTimeInfo();
            timeInfo.setTime("00:00");
            timeInfo.setEnable(true);
            timeInfo.setCount(1);
        }
        // A stored count of 0 or less starts at 1; a count above MAX_COUNT is kept, and plus does
        // nothing until minus brings it down.
        count = Math.max(1, timeInfo.getCount());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_guide_feed_plan));
        timePicker = findViewById(R.id.time_picker);
        tvCount = findViewById(R.id.tv_count);
        sbMsg = findViewById(R.id.sb_msg);
        timePicker.setIs24HourView(true);
        // Expects two numeric parts around a colon; e.g. "07:30" sets hour 7 and minute 30.
        String[] hm = timeInfo.getTime().split(":");
        timePicker.setHour(Integer.parseInt(hm[0]));
        timePicker.setMinute(Integer.parseInt(hm[1]));
        sbMsg.setChecked(timeInfo.isMsg_enable());
        showCount();
        findViewById(R.id.tv_minus).setOnClickListener(v -> {
            if (count > 1) {
                count--;
                showCount();
            }
        });
        findViewById(R.id.tv_plus).setOnClickListener(v -> {
            if (count < MAX_COUNT) {
                count++;
                showCount();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void showCount() {
        tvCount.setText(String.valueOf(count));
    }

    private void save() {
        // Zero-padded with Locale.US so the digits stay ASCII whatever the device language: 7 h 5
        // min becomes "07:05".
        timeInfo.setTime(String.format(Locale.US, "%02d:%02d", timePicker.getHour(), timePicker.getMinute()));
        timeInfo.setCount(count);
        timeInfo.setMsg_enable(sbMsg.isChecked());
        if (isAddMode) {
            // New meals are forced on; an edited meal keeps its enabled flag.
            timeInfo.setEnable(true);
        }
        // The list is read again from the cache rather than taken from the caller, then this meal
        // is appended or replaces the one at position.
        List<SingleTimeInfo> list = PetFeedTimeActivity.readTimeList();
        if (isAddMode || position < 0 || position >= list.size()) {
            list.add(timeInfo);
        } else {
            list.set(position, timeInfo);
        }
        showLoading();
        FenrofenUser.getInstance().setFeedTimes(GsonUtil.toJson(list), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                dismissLoading();
                showToast(R.string.toast_set_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }
}
