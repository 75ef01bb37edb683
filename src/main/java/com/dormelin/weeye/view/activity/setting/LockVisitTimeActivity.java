/*
 * Lets the user choose how a lock user may open the door. Mode 1 has no date or time settings,
 * mode 2 uses a date range with a weekly repeat, and mode 3 allows a limited number of uses within
 * a date range. Input arrives in a Bundle from the intent or from saved state. initData turns it
 * into fields, and initView builds the pickers, applies the mode and wires the three check boxes
 * so that checkVisitMode keeps one mode checked at a time. Date pickers, hour/minute pops, a 1 to
 * 100 count dialog and a separate week screen each write back into shared fields. On the next
 * button, handleData checks the daily window and writes the choice into the same Bundle, then
 * either saves it to the server for an existing user or passes it to the password screen for a new
 * one.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.pickerview.builder.TimePickerBuilder;
import com.fenrofen.base.view.pickerview.listener.OnTimeSelectListener;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * State lives in fields, not in the views. The text views mirror start_date, end_date,
 * start_daily, end_daily and the chosen count, while handleData and updateUser read only the
 * fields. authority is the switch that decides which rows are visible, which keys go into the
 * bundle and which values are sent to the server.
 */
public class LockVisitTimeActivity extends BaseActivity {
    @BindView(R2.id.rl_forever)
    RelativeLayout rl_forever;
    @BindView(R2.id.rl_time_period)
    RelativeLayout rl_time_period;
    @BindView(R2.id.rl_frequency)
    RelativeLayout rl_frequency;
    @BindView(R2.id.rl_start_time)
    RelativeLayout rl_start_time;
    /**
     * The three check boxes behave as a radio group. checkVisitMode checks one, unchecks the other
     * two and disables the checked one, so it cannot be unticked by tapping it again.
     */
    @BindView(R2.id.cb_forever_confirm)
    CheckBox cb_forever_confirm;
    @BindView(R2.id.cb_time_period_confirm)
    CheckBox cb_time_period_confirm;
    @BindView(R2.id.cb_frequency_confirm)
    CheckBox cb_frequency_confirm;
    @BindView(R2.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R2.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    /**
     * Show the daily window as HH:mm. showStartDaily and showEndDaily parse this text, not the
     * fields, to preselect the pop.
     */
    @BindView(R2.id.tv_daily_start_time)
    TextView tv_daily_start_time;
    @BindView(R2.id.tv_daily_end_time)
    TextView tv_daily_end_time;
    @BindView(R2.id.ll_visit_date)
    LinearLayout ll_visit_date;
    @BindView(R2.id.ll_visit_time_select)
    LinearLayout ll_visit_time_select;
    /**
     * This row is shared by modes 2 and 3. checkVisitMode swaps its title, and onViewClicked opens
     * either the week screen or the count dialog, depending on authority.
     */
    @BindView(R2.id.rl_frequency_content)
    RelativeLayout rl_frequency_content;
    @BindView(R2.id.tv_frequency_title)
    TextView tv_frequency_title;
    @BindView(R2.id.tv_frequency_value)
    TextView tv_frequency_value;


    /**
     * True when an existing user is being edited. It relabels the next button as save and makes
     * handleData call updateUser instead of opening the password screen.
     */
    private boolean isUpdateUser = false;
    /**
     * Carries the inputs times, isUpdateUser and LockUserDetail. The chosen settings are written
     * into it in place before it is forwarded, and it is the only thing onSaveInstanceState keeps.
     */
    private Bundle bundle;
    private BottomDialogView timesDialogView;
    /**
     * Count choices with values 1 to 100, so the item for count n sits at index n - 1.
     */
    private List<SettingItemInfo> settingTimesItemInfoList;
    /**
     * The current count. It may be a standalone value-0 item that is not in the list, which
     * happens when the bundle's times is 0 or below; handleData refuses that item in mode 3.
     */
    private SettingItemInfo settingTimesItemInfo;
    private ItemSelectSecondAdapter itemSelectSecondTimesAdapter;
    private LockUserDetailBean lockUserDetail;
    /**
     * The selected mode. Mode 1 hides the date and daily rows, mode 2 shows them with the repeat
     * row, and mode 3 shows them with the count row. It stays 1 unless an edited user supplies
     * another value.
     */
    private int authority = 1;
    private TimePickerBuilder startTimePickerBuilder;
    private TimePickerBuilder endTimePickerBuilder;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Chosen dates in yyyy-MM-dd form, null until picked or loaded. An empty start is treated as
     * today, and an empty end leaves the range open.
     */
    private String start_date;
    private String end_date;
    /**
     * Daily window in HH:mm form. Both ends stay at 00:00 when nothing is loaded or picked.
     */
    private String start_daily = "00:00";
    private String end_daily = "00:00";
    private Calendar startCalendar;
    private Calendar endCalendar;
    private TimeSetPop mStartTimePop;
    private TimeSetPop mEndTimePop;
    private ArrayList<Integer> mDays = new ArrayList<>();
    /**
     * Hour labels 00 to 23 and, for each hour, the minute labels 00 to 59. Because of this layout,
     * a pop's option indexes are equal to the hour and minute numbers.
     */
    private ArrayList<String> mHourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> mMinItems = new ArrayList<>();
    private ArrayList<String> mTimes = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_visit_time);

        // A saved bundle takes precedence over the intent extras, so values already written by
        // handleData survive recreation. The bundle must be assigned before initData, which reads
        // from it.
        if (savedInstanceState != null && savedInstanceState.getBundle("bundle") != null) {
            bundle = savedInstanceState.getBundle("bundle");
        } else {
            bundle = getIntent().getExtras();
        }
        initData(savedInstanceState);

        // initView runs after initData because it needs authority, the loaded values and the
        // option lists filled there.
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle", bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingTimesItemInfo = new SettingItemInfo();
        settingTimesItemInfoList = new ArrayList<>();

        // Build the 100 count choices, formatting each name from com_time3 with its count.
        for (int i = 1; i <= 100; i++) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(i);
            settingItemInfo.setName(String.format(getString(R.string.com_time3), i));
            settingTimesItemInfoList.add(settingItemInfo);
        }

        // times defaults to 1 and is used as a 1-based index, so 5 selects list index 4, whose
        // value is 5. It must be at most 100 to stay inside the list.
        int times = bundle.getInt("times", 1);
        if (times > 0) {
            settingTimesItemInfo = settingTimesItemInfoList.get(times - 1);
        } else {

            // A value of 0 or below gets a standalone value-0 item, so the row can still show a
            // name.
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(0);
            settingItemInfo.setName(String.format(getString(R.string.com_time3), 0));

            settingTimesItemInfo = settingItemInfo;
        }

        // When editing, the stored user's mode, dates, daily times and (for mode 2) weekly value
        // replace the defaults. Empty stored strings keep the defaults.
        isUpdateUser = bundle.getBoolean("isUpdateUser", false);
        if (isUpdateUser) {
            lockUserDetail = (LockUserDetailBean) bundle.getSerializable("LockUserDetail");
            if (lockUserDetail != null) {
                authority = lockUserDetail.getUserinfo().getAuthority();
                if (!TextUtils.isEmpty(lockUserDetail.getUserinfo().getStartDate())) {
                    start_date = lockUserDetail.getUserinfo().getStartDate();
                }
                if (!TextUtils.isEmpty(lockUserDetail.getUserinfo().getEndDate())) {
                    end_date = lockUserDetail.getUserinfo().getEndDate();
                }
                if (!TextUtils.isEmpty(lockUserDetail.getUserinfo().getStartDaily())) {
                    start_daily = lockUserDetail.getUserinfo().getStartDaily();
                }
                if (!TextUtils.isEmpty(lockUserDetail.getUserinfo().getEndDaily())) {
                    end_daily = lockUserDetail.getUserinfo().getEndDaily();
                }
                if (authority == 2) {
                    weekly = lockUserDetail.getUserinfo().getWeekly();
                }
            }
        }

        // One minute list is added once per hour, so every hour column offers the same 60 entries.
        ArrayList<String> mMinArrList = new ArrayList<>();
        for (int i = 0; i <= 59; ++i) {
            mMinArrList.add(String.format(Locale.CHINA, "%02d", i));
        }

        for (int i = 0; i < 24; i++) {
            mHourItems.add(String.format(Locale.CHINA, "%02d", i));
            mMinItems.add(mMinArrList);
        }
        for (int i = 1; i <= 100; i++) {
            mTimes.add(String.valueOf(i));
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_visit_time));

        // Each pop returns an hour index and a minute index. Since the labels are zero-padded,
        // options 9 and 5 produce 09:05, which is stored and shown at once.
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(mHourItems, mMinItems, true);
        mStartTimePop.setOnoptionsSelectListener((options1, options2) -> {
            start_daily = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(options2);
            tv_daily_start_time.setText(start_daily);
            Log.e(TAG, "showStartDaily start = " + start_daily);
        });

        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(mHourItems, mMinItems, true);
        mEndTimePop.setOnoptionsSelectListener((options1, options2) -> {
            end_daily = mHourItems.get(options1) + ":" + mMinItems.get(options1).get(options2);
            tv_daily_end_time.setText(end_daily);
            Log.e(TAG, "showEndDaily end = " + end_daily);
        });


        // The initial mode is applied before the check box listeners exist, so the setChecked
        // calls inside checkVisitMode do not call back into them.
        checkVisitMode(authority);
        setDefaultView();
        // Only a check (true) switches modes. checkVisitMode unchecks the other boxes, which calls
        // their listeners with false, and the early return stops those calls from switching again.
        // Calling setChecked on a box that is already checked does not fire its listener, so this
        // never recurses.
        cb_forever_confirm.setOnCheckedChangeListener((compoundButton, b) -> {
            Logger.e("tag", "Checking = " + b);
            if (!b) {
                return;
            }
            checkVisitMode(1);
        });
        cb_time_period_confirm.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                return;
            }
            checkVisitMode(2);
        });
        cb_frequency_confirm.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                return;
            }
            checkVisitMode(3);
        });

    }

    private void showTimesPop() {
    }

    /**
     * Acts only for an edited user. It shows stored values with fallbacks: the now and never texts
     * for empty dates, and 00:00 for empty daily times. It then relabels the next button as save,
     * and because it runs after checkVisitMode, its texts replace the ones set there.
     */
    private void setDefaultView() {
        if (isUpdateUser) {
            if (lockUserDetail != null) {
                String startDate = TextUtils.isEmpty(lockUserDetail.getUserinfo().getStartDate()) ? getString(R.string.com_now) : lockUserDetail.getUserinfo().getStartDate();
                String endDate = TextUtils.isEmpty(lockUserDetail.getUserinfo().getEndDate()) ? getString(R.string.com_never) : lockUserDetail.getUserinfo().getEndDate();
                String dailyStartDate = TextUtils.isEmpty(lockUserDetail.getUserinfo().getStartDaily()) ? "00:00" : lockUserDetail.getUserinfo().getStartDaily();
                String dailyEndDate = TextUtils.isEmpty(lockUserDetail.getUserinfo().getEndDaily()) ? "00:00" : lockUserDetail.getUserinfo().getEndDaily();

                tv_start_time.setText(startDate);
                tv_end_time.setText(endDate);
                tv_daily_start_time.setText(dailyStartDate);
                tv_daily_end_time.setText(dailyEndDate);

                // Mode 2 keeps the repeat row text empty and reloads weekly, so the week screen
                // receives the stored value.
                if (authority == 2) {
                    tv_frequency_value.setText("");
                    weekly = lockUserDetail.getUserinfo().getWeekly();
                } else if (authority == 3) {
                    tv_frequency_value.setText(settingTimesItemInfo.getName());
                }
                tv_next.setText(getString(R.string.com_save));
            }
        }
    }

    @OnClick({R2.id.rl_forever, R2.id.rl_time_period, R2.id.rl_frequency, R2.id.rl_start_time, R2.id.rl_end_time,
            R2.id.rl_daily_start_time, R2.id.rl_daily_end_time, R2.id.rl_frequency_content, R2.id.tv_next})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_forever || i == R.id.rl_time_period || i == R.id.rl_frequency) {
            // The mode is switched through the check boxes' listeners
        } else if (i == R.id.rl_start_time) {
            showStartTimePiker();
        } else if (i == R.id.rl_end_time) {
            showEndTimePiker();
        } else if (i == R.id.rl_daily_start_time) {
            showStartDaily();
        } else if (i == R.id.rl_daily_end_time) {
            showEndDaily();
        } else if (i == R.id.rl_frequency_content) {
            // In mode 3 the row opens the count dialog. In mode 2 it puts the current weekly into
            // the bundle and starts the week screen with request code 102, whose result
            // onActivityResult reads back into weekly.
            if (authority == 3) {
                showTimesDialog();
            } else if (authority == 2) {
                bundle.putInt("weekly", weekly);
                ARouterUtil.goActivityForResult("/app/activity/setting/LockVisitWeekActivity", bundle, this, 102);
            }
        } else if (i == R.id.tv_next) {
            handleData();
        }
    }

    /**
     * If an hour/minute pop is open, the tap only closes it, so a pop and a date picker are never
     * left open together.
     */
    private void showStartTimePiker() {
        if (mStartTimePop.isShowing()) {
            mStartTimePop.dismiss();
            return;
        } else if (mEndTimePop.isShowing()) {
            mEndTimePop.dismiss();
            return;
        }

        // The builder is created once and reused. The range and selected date below are applied
        // again, and a new picker is built, on every open, so they follow the latest start_date
        // and end_date.
        if (startTimePickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            String tim = tv_start_time.getText().toString();
            if (tim.contains("-")) {
                String[] strs = tim.split("-");
                calendar.set(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]) - 1, Integer.parseInt(strs[2]));
            }
            startTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    date.getTime();
                    // A fixed locale with the yyyy-MM-dd pattern keeps the stored text splittable
                    // on "-" by the range code in both pickers.
                    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    start_date = format.format(date);
                    Log.e(TAG, "onTimeSelect time = " + start_date);
                    tv_start_time.setText(start_date);

                }
            })
                    .setCancelText(getString(R.string.com_cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.com_ok))//确认按钮文字
                    .setSubmitColor(ActivityCompat.getColor(this, R.color.font_main))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#777777"))//取消按钮文字颜色
                    .setLabel("", "", "", "", "", "")//设置单位
                    .setItemVisibleCount(5)//显示条目数
                    .setContentTextSize(22)//字体大小
                    .setLineSpacingMultiplier(2.0f)
                    .setTextColorCenter(ActivityCompat.getColor(this, R.color.font_main))//选中项文字颜色
                    .setTextColorOut(Color.parseColor("#777777"))//非选中项文字颜色
                    .setLineSpacingMultiplier(2.0f)
                    .setDecorView((ViewGroup) findViewById(android.R.id.content));//附加到组件上时必传递contentView
        }


        // The start may be picked from today up to end_date, or up to the fixed year-2099 bound
        // when no end is set, so the picker offers no start after the end.
        Calendar calendarFrom = Calendar.getInstance();
        Calendar calendarTo = Calendar.getInstance();
        Calendar calendarSelect = Calendar.getInstance();
        if (TextUtils.isEmpty(start_date)) {
            calendarSelect = Calendar.getInstance();
        } else {
            // Calendar months start at 0, so a month field of 03 becomes 2. The time-of-day fields
            // keep the current time.
            calendarSelect.set(Integer.parseInt(start_date.split("-")[0]), Integer.parseInt(start_date.split("-")[1]) - 1, Integer.parseInt(start_date.split("-")[2]));
        }

        if (TextUtils.isEmpty(end_date)) {
            calendarTo.set(2099, 0, 1);
        } else {
            calendarTo.set(Integer.parseInt(end_date.split("-")[0]), Integer.parseInt(end_date.split("-")[1]) - 1, Integer.parseInt(end_date.split("-")[2]));
        }

        startTimePicker = startTimePickerBuilder.setRangDate(calendarFrom, calendarTo).setDate(calendarSelect).build();

        startTimePicker.show();
    }

    /**
     * Mirrors the start picker, but the lower bound is start_date (or today when none is set) and
     * the upper bound is always the fixed year-2099 bound, so the picker offers no end before the
     * start.
     */
    private void showEndTimePiker() {
        if (mStartTimePop.isShowing()) {
            mStartTimePop.dismiss();
            return;
        } else if (mEndTimePop.isShowing()) {
            mEndTimePop.dismiss();
            return;
        }

        if (endTimePickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            String tim = tv_end_time.getText().toString();
            if (tim.contains("-")) {
                String[] strs = tim.split("-");
                calendar.set(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]) - 1, Integer.parseInt(strs[2]));
            }
            endTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    end_date = format.format(date);
                    Log.e(TAG, "onTimeSelect time = " + end_date);
                    tv_end_time.setText(end_date);
                }
            })
                    .setCancelText(getString(R.string.com_cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.com_ok))//确认按钮文字
                    .setSubmitColor(ActivityCompat.getColor(this, R.color.font_main))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#777777"))//取消按钮文字颜色
                    .setLabel("", "", "", "", "", "")//设置单位
                    .setItemVisibleCount(5)//显示条目数
                    .setContentTextSize(22)//字体大小
                    .setLineSpacingMultiplier(2.0f)
                    .setTextColorCenter(ActivityCompat.getColor(this, R.color.font_main))//选中项文字颜色
                    .setTextColorOut(Color.parseColor("#777777"))//非选中项文字颜色
                    .setLineSpacingMultiplier(2.0f)
                    .setDecorView((ViewGroup) findViewById(android.R.id.content));//附加到组件上时必传递contentView
        }

        Calendar calendarFrom = Calendar.getInstance();
        Calendar calendarTo = Calendar.getInstance();
        Calendar calendarSelect = Calendar.getInstance();

        calendarTo.set(2099, 0, 1);

        if (TextUtils.isEmpty(end_date)) {
            calendarSelect = Calendar.getInstance();

        } else {
            calendarSelect.set(Integer.parseInt(end_date.split("-")[0]), Integer.parseInt(end_date.split("-")[1]) - 1, Integer.parseInt(end_date.split("-")[2]));
        }

        if (TextUtils.isEmpty(start_date)) {
            calendarFrom = Calendar.getInstance();
        } else {
            calendarFrom.set(Integer.parseInt(start_date.split("-")[0]), Integer.parseInt(start_date.split("-")[1]) - 1, Integer.parseInt(start_date.split("-")[2]));
        }
        endTimePicker = endTimePickerBuilder.setRangDate(calendarFrom, calendarTo).setDate(calendarSelect).build();
        endTimePicker.show();
    }

    /**
     * Toggles the start pop. Before showing it, the current text must split on ":" into exactly
     * two parts, or a toast is shown and nothing opens. The parts are used directly as option
     * indexes, so 09:30 preselects hour index 9 and minute index 30.
     */
    private void showStartDaily() {
        if (mStartTimePop.isShowing()) {
            mStartTimePop.dismiss();
        } else {
            String time = tv_daily_start_time.getText().toString();
            if (TextUtils.isEmpty(time)) {
                CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
                return;
            }
            String[] times = time.split(":");
            if (times.length != 2) {
                CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
                return;
            }

            mStartTimePop.setFocusable(true);
            mStartTimePop.showAtLocation(tv_daily_start_time, Gravity.BOTTOM, 0, 0);
            int startHour = Integer.valueOf(times[0]);
            int startMinute = Integer.valueOf(times[1]);
            mStartTimePop.setSelectOptions(startHour, startMinute);
        }

    }

    /**
     * Applies the same checks and preselection as showStartDaily, but to the end pop and
     * tv_daily_end_time.
     */
    private void showEndDaily() {
        if (mEndTimePop.isShowing()) {
            mEndTimePop.dismiss();
        } else {
            String time = tv_daily_end_time.getText().toString();
            if (TextUtils.isEmpty(time)) {
                CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
                return;
            }
            String[] times = time.split(":");
            if (times.length != 2) {
                CommonUtils.showToast(com.fenrofen.device.R.string.toast_open_time_error);
                return;
            }
            mEndTimePop.setFocusable(true);
            mEndTimePop.showAtLocation(tv_daily_end_time, Gravity.BOTTOM, 0, 0);
            int startHour = Integer.valueOf(times[0]);
            int startMinute = Integer.valueOf(times[1]);
            mEndTimePop.setSelectOptions(startHour, startMinute);
        }
    }

    /**
     * The dialog, list and adapter are built on first use, with the list 350dp tall. Later opens
     * only give the adapter the current item and redraw it, so the highlight follows
     * settingTimesItemInfo after each pick.
     */
    private void showTimesDialog() {
        if (timesDialogView == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            timesDialogView = new BottomDialogView(this, v, true);
            RecyclerView rv_list = v.findViewById(R.id.rv_list);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_list.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.dip2px(this, 350);
            rv_list.setLayoutParams(layoutParams);
            itemSelectSecondTimesAdapter = new ItemSelectSecondAdapter(this, settingTimesItemInfo);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectSecondTimesAdapter);
            itemSelectSecondTimesAdapter.setNewData(settingTimesItemInfoList);
            itemSelectSecondTimesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // A pick replaces the current count. The row text changes only while in mode
                    // 3, then the dialog closes.
                    settingTimesItemInfo = adapter.getItem(position);
                    if (authority == 3) {
                        tv_frequency_value.setText(settingTimesItemInfo.getName());
                    }
                    timesDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondTimesAdapter != null) {
                itemSelectSecondTimesAdapter.setItem(settingTimesItemInfo);
                itemSelectSecondTimesAdapter.notifyDataSetChanged();
            }
        }
        timesDialogView.show();
    }

    /**
     * Sets authority and makes the check boxes and rows match it. The chosen box is checked and
     * disabled, and the other two are enabled and unchecked. Mode 1 hides the time rows, while
     * modes 2 and 3 show them and relabel the shared row. Any other value changes only authority.
     */
    private void checkVisitMode(int mode) {
        authority = mode;
        switch (mode) {
            case 1:
                cb_time_period_confirm.setEnabled(true);
                cb_frequency_confirm.setEnabled(true);
                cb_forever_confirm.setChecked(true);
                cb_time_period_confirm.setChecked(false);
                cb_frequency_confirm.setChecked(false);
                cb_forever_confirm.setEnabled(false);
                ll_visit_time_select.setVisibility(View.GONE);
                rl_frequency_content.setVisibility(View.GONE);
                break;
            case 2:
                cb_forever_confirm.setEnabled(true);
                cb_frequency_confirm.setEnabled(true);
                cb_forever_confirm.setChecked(false);
                cb_time_period_confirm.setChecked(true);
                cb_frequency_confirm.setChecked(false);
                cb_time_period_confirm.setEnabled(false);
                ll_visit_time_select.setVisibility(View.VISIBLE);
                rl_frequency_content.setVisibility(View.VISIBLE);
                tv_frequency_title.setText(getString(R.string.device_tuya_setting_repeat));
                tv_frequency_value.setText("");
                break;
            case 3:
                cb_forever_confirm.setEnabled(true);
                cb_time_period_confirm.setEnabled(true);
                cb_forever_confirm.setChecked(false);
                cb_time_period_confirm.setChecked(false);
                cb_frequency_confirm.setChecked(true);
                cb_frequency_confirm.setEnabled(false);
                ll_visit_time_select.setVisibility(View.VISIBLE);
                rl_frequency_content.setVisibility(View.VISIBLE);
                tv_frequency_title.setText(getString(R.string.com_times3));
                // Mode 3 shows the current count's name, which is the value-1 item when the bundle
                // gave no times.
                tv_frequency_value.setText(settingTimesItemInfo.getName());
                break;
        }
    }

    /**
     * Puts the mode-specific keys into the shared bundle, then checks the daily window and either
     * saves or moves on. The existing bundle is reused, so keys written by earlier taps remain in
     * it. Mode 1 adds only authority.
     */
    private void handleData() {
        switch (authority) {
            case 2:
                putTimePeriod();
                // -1 means no weekly value was loaded or returned, so the key is left out.
                if (weekly != -1) {
                    bundle.putInt("weekly", weekly);
                }
                break;
            case 3:
                // A count below 1, meaning the value-0 item, is refused before any key for this
                // mode is written.
                if (settingTimesItemInfo.getValue() < 1) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_visit_time_limit_toast));
                    return;
                }
                putTimePeriod();
                bundle.putInt("times", settingTimesItemInfo.getValue());
                break;
            default:
                break;
        }
        bundle.putInt("authority", authority);
        String startDate;
        // An unset start date counts as today for the same-day comparison below. start_date itself
        // stays unset.
        if (TextUtils.isEmpty(start_date)) {
            Date curDate = Calendar.getInstance().getTime();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            startDate = format.format(curDate);
        } else {
            startDate = start_date;
        }
        // The daily window is only checked when start and end fall on the same day. There the
        // daily start must be strictly before the daily end, so "09:00" to "09:00" is rejected. An
        // empty end date, two different days or mode 1 skip this check.
        if (authority == 1 || TextUtils.isEmpty(end_date) || !startDate.equals(end_date)) {
            if (isUpdateUser) {
                updateUser();
            } else {
                ARouterUtil.goActivity("/app/activity/setting/LockUserPasswordActivity", bundle);
            }
        } else {
            // Both times are placed on today's date, so only hour and minute matter. For example,
            // 18:00 to 09:00 gives start greater than end and is refused. An end that cannot be
            // parsed returns -1, which is also refused because start >= -1.
            long start = convertTimeToCurrentDate(start_daily);
            long end = convertTimeToCurrentDate(end_daily);
            if (start >= end) {
                ToastUtils.getInstance().showToast(getString(R.string.toast_time_period_fail));
            } else {
                if (isUpdateUser) {
                    updateUser();
                } else {
                    ARouterUtil.goActivity("/app/activity/setting/LockUserPasswordActivity", bundle);
                }
            }
        }
    }

    /**
     * Dates are put only when set, so an open start or end is absent from the bundle. Both daily
     * times are always put, as 00:00 by default.
     */
    private void putTimePeriod() {
        if (!TextUtils.isEmpty(start_date)) {
            bundle.putString("start_date", start_date);
        }
        if (!TextUtils.isEmpty(end_date)) {
            bundle.putString("end_date", end_date);
        }
        bundle.putString("start_daily", start_daily);
        bundle.putString("end_daily", end_daily);
    }

    /**
     * Sends {id, userinfo} for the edited user, where userinfo holds authority plus the fields of
     * the chosen mode; mode 1 sends authority alone. Empty strings and -1 values are left out. The
     * loading indicator is closed in both callbacks. Success returns RESULT_OK to the caller and
     * finishes, while an error shows the returned message and keeps the screen open.
     */
    private void updateUser() {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", lockUserDetail.getId());
        BaseJSONObject userinfo = new BaseJSONObject();
        userinfo.put("authority", authority);
        switch (authority) {
            case 1:
                break;
            case 2:
                if (weekly != -1) {
                    userinfo.put("weekly", weekly);
                }
                if (!TextUtils.isEmpty(start_date)) {
                    userinfo.put("start_date", start_date);
                }
                if (!TextUtils.isEmpty(end_date)) {
                    userinfo.put("end_date", end_date);
                }
                if (!TextUtils.isEmpty(start_daily)) {
                    userinfo.put("start_daily", start_daily);
                }
                if (!TextUtils.isEmpty(end_daily)) {
                    userinfo.put("end_daily", end_daily);
                }
                break;
            case 3:
                if (settingTimesItemInfo.getValue() != -1) {
                    userinfo.put("times", settingTimesItemInfo.getValue());
                }
                if (!TextUtils.isEmpty(start_date)) {
                    userinfo.put("start_date", start_date);
                }
                if (!TextUtils.isEmpty(end_date)) {
                    userinfo.put("end_date", end_date);
                }
                if (!TextUtils.isEmpty(start_daily)) {
                    userinfo.put("start_daily", start_daily);
                }
                if (!TextUtils.isEmpty(end_daily)) {
                    userinfo.put("end_daily", end_daily);
                }
                break;
        }

        jsonObject.put("userinfo", userinfo);

        FenrofenUser.getInstance().setLockUser(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String jsonObject) {
                dismissLoading();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                Logger.e("tag", "onError errorCode = " + errorCode);
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

    // Converts an "HH:mm" string to today's date at that time, in milliseconds; -1 if it can't be parsed
    private long convertTimeToCurrentDate(String startDaily) {
        // The pattern has no date part, so the parsed Date only supplies hour and minute, which
        // are copied onto today. Seconds and milliseconds are zeroed so that 09:30 becomes today
        // at 09:30:00.000 and two results differ only by time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date = sdf.parse(startDaily);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
            calendar.set(Calendar.MINUTE, date.getMinutes());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Weekly repeat value for mode 2, where -1 means none is known yet. It is loaded from the
     * edited user or taken from the week screen's result, and it is put into the bundle or the
     * request only when it is not -1.
     */
    private int weekly = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                weekly = bundle.getInt("weekly");
                Log.e(TAG, "Weekly = " + weekly);
            }
        }
    }
}
