/*
 * Edits one period of a device schedule and saves the whole list. The presenter, filled from the
 * extras, says whether this is an add, which position is edited, the existing period, the current
 * list and which schedule is meant. initView builds seven day check boxes and fills times and days
 * from the period, or 22:00 to 07:00 every day for a new one. save copies the list, adds or
 * replaces the period and sends it as JSON through send; the result arrives in
 * showSetAlarmPlanList. send and daysText are static so the list screen reuses them.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSleepTimeAddComponent;
import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;
import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One period of a schedule: start and end (HH:mm, the end may fall on the next day) and the days
 * it repeats on ([1, 3, 5], Sunday = 0). Saving sends the whole list with this period added or
 * replaced, to the schedule the extras name.
 */
public class SleepTimeAddActivity extends BaseActivity implements SleepTimeAddContract.View {

    @Inject
    SleepTimeAddPresenter presenter;

    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Index i is day number i as stored in repeat, and matches the order of the settings_week_days
     * array.
     */
    private final CheckBox[] days = new CheckBox[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_time_add);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, since presenter is null until then.
        DaggerSleepTimeAddComponent.builder().sleepTimeAddModule(new SleepTimeAddModule(this)).build().inject(this);
        presenter.initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(presenter.isAddMode() ? R.string.settings_period_add : R.string.settings_period_edit));
        tvStart = findViewById(R.id.tv_start_time);
        tvEnd = findViewById(R.id.tv_end_time);
        LinearLayout layoutDays = findViewById(R.id.layout_repeat_days);
        String[] names = getResources().getStringArray(R.array.settings_week_days);
        // Reads names[0] to names[6], so the week-day array needs at least seven entries.
        for (int i = 0; i < 7; i++) {
            days[i] = new CheckBox(this);
            days[i].setText(names[i]);
            layoutDays.addView(days[i]);
        }
        SleepTimeInfo info = presenter.getSleepTimeInfo();
        tvStart.setText(info == null ? "22:00" : info.getStartTime());
        tvEnd.setText(info == null ? "07:00" : info.getEndTime());
        // A new period defaults to every day; an existing one with a null repeat list starts with
        // no day checked.
        List<Integer> repeat = info == null ? Arrays.asList(0, 1, 2, 3, 4, 5, 6) : info.getRepeat();
        for (Integer d : repeat == null ? new ArrayList<Integer>() : repeat) {
            // A day outside 0-6 raises ArrayIndexOutOfBoundsException, and a null entry fails when
            // unboxed; both are RuntimeExceptions and are skipped here.
            try {
                days[d].setChecked(true);
            } catch (RuntimeException ignored) {
                // a day that is not 0-6 is left out
            }
        }
        findViewById(R.id.layout_start_time).setOnClickListener(v -> pickTime(tvStart));
        findViewById(R.id.layout_end_time).setOnClickListener(v -> pickTime(tvEnd));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void pickTime(TextView target) {
        // The same 60 minutes are built for each of the 24 hours, because the picker takes one
        // minute list per hour.
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<ArrayList<String>> minutes = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            hours.add(String.format(Locale.ROOT, "%02d", h));
            ArrayList<String> m = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                m.add(String.format(Locale.ROOT, "%02d", i));
            }
            minutes.add(m);
        }
        TimeSetPop pop = new TimeSetPop(this);
        pop.setPicker(hours, minutes, true);
        // Relies on the text being "HH:mm": "07:30" selects hour 7 and minute 30, which are also
        // list indices because both lists start at "00".
        String[] now = target.getText().toString().split(":");
        pop.setSelectOptions(Integer.parseInt(now[0]), Integer.parseInt(now[1]));
        // The minute is read from the chosen hour's list, so options 22 and 5 give "22:05".
        pop.setOnoptionsSelectListener((options1, options2) -> target.setText(hours.get(options1) + ":" + minutes.get(options1).get(options2)));
        pop.showAtLocation(target, android.view.Gravity.BOTTOM, 0, 0);
    }

    private void save() {
        ArrayList<Integer> repeat = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (days[i].isChecked()) {
                repeat.add(i);
            }
        }
        // A period must repeat on at least one day.
        if (repeat.isEmpty()) {
            showToast(R.string.settings_period_no_day);
            return;
        }
        // Only equal times are rejected; an end earlier than the start, such as 22:00 to 07:00, is
        // allowed.
        if (tvStart.getText().toString().equals(tvEnd.getText().toString())) {
            showToast(R.string.toast_end_time_error);
            return;
        }
        SleepTimeInfo info = new SleepTimeInfo();
        info.setStartTime(tvStart.getText().toString());
        info.setEndTime(tvEnd.getText().toString());
        info.setRepeat(repeat);
        // A saved period is always enabled, even if it replaces a disabled one.
        info.setEnable(true);
        // A copy, so the presenter's list stays as it was until the device answers.
        ArrayList<SleepTimeInfo> list = new ArrayList<>(presenter.getTimeInfoList());
        int position = presenter.getPosition();
        // A position past the end appends instead of throwing: position 3 in a list of three adds
        // the period as the fourth.
        if (presenter.isAddMode() || position >= list.size()) {
            list.add(info);
        } else {
            list.set(position, info);
        }
        showLoading();
        send(presenter, GsonUtil.toJson(list));
    }

    /** Sends a whole list to the schedule the presenter was opened for. */
    static void send(SleepTimeAddPresenter presenter, String json) {
        // The flags are checked in this order and the first true one picks the setter; when none
        // is true the sleep list is set.
        if (presenter.isLightingPlan()) {
            presenter.setLightingPlanTimes(json);
        } else if (presenter.isChimePlan()) {
            presenter.setChimePlanList(json);
        } else if (presenter.isAlarmPlan()) {
            presenter.setAlarmPlanList(json);
        } else if (presenter.isSoundLightAlarmPlan()) {
            presenter.setSoundLightAlarmPlanTimes(json);
        } else if (presenter.isTimingRecord()) {
            presenter.setTimingRecordList(json);
        } else if (presenter.isJinglePlan()) {
            presenter.setJinglePlan(json);
        } else {
            presenter.setSleepTimeList(json);
        }
    }

    /** "Mon, Wed" for [1, 3]; every day for all seven. */
    static String daysText(Context context, List<Integer> repeat) {
        String[] names = context.getResources().getStringArray(R.array.settings_week_days);
        List<Integer> parts = repeat == null ? new ArrayList<Integer>() : repeat;
        // Only the count is checked: any seven entries read as every day.
        if (parts.size() == 7) {
            return context.getString(R.string.settings_every_day);
        }
        StringBuilder sb = new StringBuilder();
        for (Integer p : parts) {
            try {
                // A comma goes before every name but the first: [1, 3] gives names[1] + ", " +
                // names[3].
                sb.append(sb.length() == 0 ? "" : ", ").append(names[p]);
            } catch (RuntimeException ignored) {
                // a day that is not 0-6 is not shown
            }
        }
        return sb.toString();
    }

    @Override
    public void showSetSleepTimeList(boolean success) {
        // Every schedule type reports through the same handler.
        showSetAlarmPlanList(success);
    }

    @Override
    public void showSetAlarmPlanList(boolean success) {
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        if (success) {
            // RESULT_OK and closing happen only on success; on failure the screen stays open with
            // its inputs.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
