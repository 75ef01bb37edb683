/*
 * Lets the user pick a time of day for a timed patrol entry and saves the whole patrol schedule to
 * the device. When the launching intent carries extras, the entry at the "postion" index of
 * RegularlyPatrolActivity.patrolList is pre-filled and later replaced; without extras, a new entry
 * is added. onViewClicked builds a separate list from that shared static list, rejects duplicate
 * times, sorts the list by time and sends it as JSON through FenrofenUser.setTimedPatrol. Only on
 * success does the screen set result 28 and close.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeSetPopActivity extends BaseActivity {

    private TimePicker mTimepicker;

    private ArrayList<String> mHourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    /**
     * Extras of the launching intent. When non-null, the screen edits an existing entry; when
     * null, it adds a new one. Both initView and onViewClicked branch on this.
     */
    private Bundle extras;
    private TimeSetPop mStartTimePop;
    private TextView btn_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_set_pop);
        extras = getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_set_timing));
        mTimepicker = findViewById(R.id.timepicker);
        btn_add = findViewById(R.id.btn_add);

        // Stops the pickers' inner text fields from taking focus, so the time can only be changed
        // by scrolling, not by typing.
        mTimepicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Only the display format depends on this check. The saved value is always 24-hour
        // "HH:mm", because the hour read back is 0–23 in either mode.
        if (CustomUiManager.isFenrofen()) {
            mTimepicker.setIs24HourView(true);
        } else {
            mTimepicker.setIs24HourView(false);
        }

        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "postion" act on
            // the first entry.
            int postion = extras.getInt("postion");
            List<PatrolBean> timingList = RegularlyPatrolActivity.patrolList;
            // Pre-fills only when the index exists in the shared list. The stored time is split on
            // ":", for example "07:05" gives hour 7 and minute 5.
            if (timingList != null && timingList.size() > 0 && timingList.size() > postion) {
                String[] time = timingList.get(postion).getT().split(":");
                // The setCurrentHour/setCurrentMinute pair is used below API 23, and
                // setHour/setMinute from API 23 (M), where they were added.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mTimepicker.setCurrentHour(Integer.parseInt(time[0]));
                    mTimepicker.setCurrentMinute(Integer.parseInt(time[1]));
                } else {
                    mTimepicker.setHour(Integer.parseInt(time[0]));
                    mTimepicker.setMinute(Integer.parseInt(time[1]));
                }
            }
        }
        mTimepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            }
        });
    }

    /**
     * Gives every NumberPicker found by findNumberPicker a fixed width of 100 px, with 10 px
     * margins on the left and right.
     */
    private void resizeTimerPicker(TimePicker tp) {
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(10, 0, 10, 0);
            np.setLayoutParams(params1);
        }
    }

    /**
     * For each picker found, centres its inner text field, sets its text size to 10 and makes it
     * non-focusable.
     */
    private void setNumberPickerTextSize(ViewGroup viewGroup) {
        List<NumberPicker> npList = findNumberPicker(viewGroup);
        if (npList != null) {
            for (NumberPicker np : npList) {
                EditText et = findEditText(np);
                et.setFocusable(false);
                et.setGravity(Gravity.CENTER);
                et.setTextSize(10);
            }
        }

    }

    /**
     * Scans the direct children in order. The first nested LinearLayout that yields any pickers
     * has its result returned at once, replacing pickers collected so far; otherwise the direct
     * NumberPicker children are returned. A TimePicker whose pickers sit in one inner LinearLayout
     * therefore gives just those pickers.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup v) {
        List<NumberPicker> npList = new ArrayList<>();
        if (null != v) {
            for (int i = 0; i < v.getChildCount(); i++) {
                View child = v.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * Returns the first direct EditText child of the picker, or null when there is none or the
     * picker is null.
     */
    private EditText findEditText(NumberPicker np) {
        if (null != np) {
            for (int i = 0; i < np.getChildCount(); i++) {
                View child = np.getChildAt(i);
                if (child instanceof EditText) {
                    return (EditText) child;
                }
            }
        }
        return null;
    }

    /**
     * Builds the new schedule, validates it, sorts it and uploads it. Any validation failure
     * returns before the upload, leaving the shared list and the device unchanged.
     */
    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        // A separate list filled with the shared entries, so set and add below do not alter
        // RegularlyPatrolActivity.patrolList itself.
        final List<PatrolBean> patrolList = new ArrayList<>();
        if (view.getId() == R.id.btn_add) {
            if (RegularlyPatrolActivity.patrolList != null) {
                patrolList.addAll(RegularlyPatrolActivity.patrolList);
            }
            if (extras != null) {
                int postion = extras.getInt("postion");
                PatrolBean patrolBean = new PatrolBean();
                patrolBean.setEnable(1);
                String hour;
                String minute;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Pads single digits with a zero, for example 7 and 5 give "07" and "05", so
                    // the time reads "07:05".
                    hour = mTimepicker.getCurrentHour() < 10 ? "0" + mTimepicker.getCurrentHour() : "" + mTimepicker.getCurrentHour();
                    minute = mTimepicker.getCurrentMinute() < 10 ? "0" + mTimepicker.getCurrentMinute() : "" + mTimepicker.getCurrentMinute();
                } else {
                    hour = mTimepicker.getHour() < 10 ? "0" + mTimepicker.getHour() : "" + mTimepicker.getHour();
                    minute = mTimepicker.getMinute() < 10 ? "0" + mTimepicker.getMinute() : "" + mTimepicker.getMinute();

                }
                // An edit index beyond the list ends the click silently, with no toast and no
                // upload.
                if (patrolList.size() <= postion) {
                    return;
                }
                patrolBean.setT(hour + ":" + minute);
                // The edited entry replaces the old one first. The duplicate scan then skips that
                // slot (i != postion), so re-saving the same time is allowed.
                patrolList.set(postion, patrolBean);

                if (patrolList.size() > 0) {
                    for (int i = 0; i < patrolList.size(); i++) {
                        if (patrolList.get(i).getT().equals(patrolBean.getT()) && i != postion) {
                            showToast(getString(R.string.device_patrol_no_same_time));
                            return;
                        }
                    }
                }
            } else {
                // A new entry is refused once the list already holds 10 entries.
                if (patrolList.size() >= 10) {
                    showToast(getString(R.string.device_patrol_max_data));
                    return;
                }
                PatrolBean patrolBean = new PatrolBean();
                patrolBean.setEnable(1);
                String hour;
                String minute;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    hour = mTimepicker.getCurrentHour() < 10 ? "0" + mTimepicker.getCurrentHour() : "" + mTimepicker.getCurrentHour();
                    minute = mTimepicker.getCurrentMinute() < 10 ? "0" + mTimepicker.getCurrentMinute() : "" + mTimepicker.getCurrentMinute();
                } else {
                    hour = mTimepicker.getHour() < 10 ? "0" + mTimepicker.getHour() : "" + mTimepicker.getHour();
                    minute = mTimepicker.getMinute() < 10 ? "0" + mTimepicker.getMinute() : "" + mTimepicker.getMinute();

                }
                patrolBean.setT(hour + ":" + minute);

                if (patrolList.size() > 0) {
                    for (int i = 0; i < patrolList.size(); i++) {
                        // Adding a time that equals any existing entry shows a toast and aborts.
                        if (patrolList.get(i).getT().equals(patrolBean.getT())) {
                            showToast(getString(R.string.device_patrol_no_same_time));
                            return;
                        }
                    }
                }

                patrolList.add(patrolBean);
            }
            // Sorts ascending by the time with the colon removed, read as a number. "07:05"
            // becomes 705 and "13:30" becomes 1330, so the earlier time comes first. This order
            // holds only because both parts are zero-padded.
            Collections.sort(patrolList, new Comparator<PatrolBean>() {
                @Override
                public int compare(PatrolBean o1, PatrolBean o2) {
                    String t1 = o1.getT().replace(":", "");
                    String t2 = o2.getT().replace(":", "");

                    int time1 = Integer.parseInt(t1);
                    int time2 = Integer.parseInt(t2);

                    return time1 - time2;
                }
            });
            // Uploads the sorted list as a JSON array. The screen stays open until one of the
            // callbacks runs.
            FenrofenUser.getInstance().setTimedPatrol(JSON.toJSON(patrolList).toString(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    Log.i("modely", "onSuccess: " + JSON.toJSON(patrolList).toString());
                    Intent intent = new Intent();
                    // Only the edit path posts the refresh event; both paths return result code 28
                    // before closing.
                    if (extras != null) {
                        RxBus.getInstance().post("EVENT_REFRESH_TIME_LIST");
                    }
                    setResult(28, intent);
                    finish();

                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    // On failure only a toast is shown, so the user can retry with the same
                    // selection.
                    showToast(getString(R.string.save_fail));
                }
            });

        }
    }
}
