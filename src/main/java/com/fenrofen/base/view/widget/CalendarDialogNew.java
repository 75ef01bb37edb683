/*
 * Shows a month calendar in a dialog where the user picks one day and, when selectHour is true,
 * also a time of day through a separate DatePickerDialog. The constructor inflates the layout and
 * wires all listeners; initCustomDialog then gives the CalendarView its date range, initial and
 * selected day and dot lists. Paging updates the month header and reports the new month to the
 * CalendarDayInterface. Picking a day clears any chosen time and recomputes maxTime for the time
 * picker. Confirm hands the chosen time and then the chosen date to the listener and dismisses the
 * dialog.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.widget.calendarview.bean.DateBean;
import com.fenrofen.base.view.widget.calendarview.listener.OnPagerChangeListener;
import com.fenrofen.base.view.widget.calendarview.listener.OnSingleChooseListener;
import com.fenrofen.base.view.widget.calendarview.utils.CalendarUtil;
import com.fenrofen.base.view.widget.calendarview.widget.CalendarView;
import com.fenrofen.base.view.widget.calendarview.widget.WeekView;
import com.fenrofen.sdk.utils.Logger;
import com.midoudou.tool.widget.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 日历dialog
 */
public class CalendarDialogNew extends Dialog {

    private View layout_parent, layout_button;
    private CalendarView calendarView;
    private TextView calendarLeft;
    private TextView calendarCenter;
    private TextView calendarRight;
    private TextView tvConfirm, tvToday, tvSelectDate;
    private WeekView wv_week;

    private CalendarDayInterface listener;

    /**
     * Month labels from R.array.monthNum, indexed by month minus one in getENGMonthNum, so at
     * least twelve entries are needed.
     */
    private String[] mouthNum;
    private DatePickerDialog startTimeDialog;
    /**
     * Chosen time in milliseconds, or 0 when none is chosen; it is reset whenever a day is picked
     * and passed to selectTime on confirm.
     */
    private long currentTime;
    /**
     * Upper bound handed to the time picker: now when today is picked, 0 for any other day, and
     * the construction time until a day is picked.
     */
    private long maxTime = System.currentTimeMillis();
    private SimpleDateFormat format;
    private boolean selectHour;

    public CalendarDialogNew(Context context, boolean selectHour, CalendarDayInterface listener) {
        super(context, R.style.CalendarDialog);
        this.listener = listener;
        mouthNum = context.getResources().getStringArray(R.array.monthNum);
        this.format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        this.selectHour = selectHour;
        setCustomDialog();
    }

    /**
     * Date strings are built without zero padding, e.g. initY 2024, initM 3, initD 5 gives
     * "2024.3.5" for both the initial page and the selected day. The dark flag is read from
     * CommonUtils.previewDark at this call, and init() runs last, after every setting is applied.
     */
    public void initCustomDialog(Calendar minTime, Calendar maxTime, int initY, int initM, int initD, List<String> dotList) {
        setTitle("" + initY, getENGMonthNum("" + initM));
        setLeftRightMonth(initM);
        String startDate = CalendarUtil.calendarToStr(minTime);
        String endDate = CalendarUtil.calendarToStr(maxTime);
        boolean isDark = CommonUtils.previewDark == 1;
        calendarView.setStartEndDate(startDate, endDate)
                .setInitDate("" + initY + "." + initM + "." + initD)
                .setSingleDate("" + initY + "." + initM + "." + initD)
                .setDotList(dotList)
                .setDark(isDark).init();
    }

    public void setDotList(List<String> mDotList) {
        calendarView.updateDotList(mDotList);
    }

    /**
     * Non-positive times are ignored, so the placeholder stays. A positive time becomes
     * currentTime and is shown as hours and minutes, with the dark background when previewDark is
     * 1.
     */
    public void setSelectTime(long time) {
        if (time > 0) {
            this.currentTime = time;
            TimeUtil.toHM(time);
            String hm = TimeUtil.toHMString(getContext(), time);
            tvSelectDate.setText(hm);
            tvSelectDate.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
            tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_btn_gray3_radius20, null));
            if (CommonUtils.previewDark == 1) {
                tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_btn_gray3_radius20_dark, null));
            }
        }
    }

    /**
     * Does not check previewDark itself, so the caller decides when to apply it. It also changes
     * the calendar's solar-date color through its attrs bean.
     */
    public void setDark(Context context) {
        layout_parent.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_dark_bottom_10));
        layout_button.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_dark_bottom_10));
        calendarView.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_dark_bottom_10));
        tvSelectDate.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_white_tran_bottom_15));
        wv_week.setWeekColor(Color.WHITE);
        tvSelectDate.setTextColor(Color.WHITE);
        calendarCenter.setTextColor(Color.WHITE);
        calendarLeft.setTextColor(Color.WHITE);
        calendarRight.setTextColor(Color.WHITE);
        tvToday.setTextColor(Color.WHITE);
        calendarView.getMAttrsBean().setColorSolar(Color.WHITE);
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_calendar_new, null);
        // super.setContentView makes the Dialog's findViewById calls below resolve against this
        // view. The transparent window background leaves the layout's own drawables as the visible
        // shape.
        super.setContentView(mView);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        layout_parent = findViewById(R.id.layout_parent);
        layout_button = findViewById(R.id.layout_button);
        calendarView = (CalendarView) findViewById(R.id.calendar);
        calendarLeft = (TextView) findViewById(R.id.calendarLeft);
        calendarCenter = (TextView) findViewById(R.id.calendarCenter);
        calendarRight = (TextView) findViewById(R.id.calendarRight);
        tvToday = (TextView) findViewById(R.id.tv_today);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvSelectDate = (TextView) findViewById(R.id.tv_select_date);
        wv_week = findViewById(R.id.wv_week);
        tvSelectDate.setVisibility(selectHour ? View.VISIBLE : View.GONE);

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                Logger.i("CalendarDialogNew", "date change=" + date[0] + " " + date[1]);
                setTitle("" + date[0], getENGMonthNum("" + date[1]));
                setLeftRightMonth(date[1]);
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // date[0] is the year and date[1] is a month from 1, while Calendar months
                    // start at 0, so [2024, 3] gives 1 March 2024. The hour and minute stay at the
                    // current clock time because set(y, m, d) leaves them unchanged.
                    calendar.set(date[0], date[1] - 1, 1);
                    Logger.i("CalendarDialogNew", "onMonthChanged=" + calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));

                    listener.onMonthChanged(calendar, calendarView.getMAttrsBean().getDotList());
                }
            }
        });


        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean dateBean) {
                Logger.e("wwk", "onSingleChoose = " + dateBean.toString());

                //格式化当前时间
                String stringTimeAfterForma = TimeUtil.toNYRSimple(System.currentTimeMillis());

                // Only a three-element solar array updates maxTime; otherwise the previous value
                // is kept.
                int[] solar = dateBean.getSolar();
                if(solar!=null && solar.length ==3){
                    int year = solar[0];
                    int mouth = solar[1];
                    int day = solar[2];
                    // Joins year, month padded to two digits and day, then compares the result
                    // with TimeUtil.toNYRSimple of the current time, e.g. 2024, 11, 20 gives
                    // "20241120". A match means today was picked, so maxTime becomes now; any
                    // other day sets it to 0.
                    String str = (mouth<10)?(year+"0"+mouth+day):(year+""+mouth+day);
                    if(stringTimeAfterForma.equals(str))
                    {
                        //当前天数为今天
                        maxTime = System.currentTimeMillis();
                    }else{
                        maxTime = 0;
                    }
                }

                // Picking a day discards any chosen time. The button falls back to the placeholder
                // text in gray, or to white text on the translucent background in dark preview.
                currentTime = 0;
                tvSelectDate.setText(getContext().getString(R.string.device_select_time_slot));
                tvSelectDate.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_gray_trans_40, null));
                tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_btn_gray2_radius20, null));
                if (CommonUtils.previewDark == 1) {
                    tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_solid_white_tran_bottom_15, null));
                    tvSelectDate.setTextColor(Color.WHITE);
                }
            }
        });


        calendarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pages the calendar; the header texts then update through the pager
                // listener.
                calendarView.lastMonth();

            }
        });

        calendarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonth();

            }
        });


        tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.today();

            }
        });


        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The Calendar takes the selected day but keeps the current time of day from
                // getInstance, e.g. confirming 5 March at 14:30 yields 5 March 14:30. selectTime
                // runs before onConfirm and gets 0 if no time was chosen. The dialog is dismissed
                // even when there is no listener.
                DateBean date = calendarView.getSingleDate();
                Logger.i("CalendarDialogNew", "confirm=" + date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(date.getSolar()[0], date.getSolar()[1] - 1, date.getSolar()[2]);
                    Logger.i("CalendarDialogNew", "confirm2=" + calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
                    listener.selectTime(currentTime);
                    listener.onConfirm(calendar.getTime());
                }
                dismiss();
            }
        });

        tvSelectDate.setOnClickListener(view -> {
            // The picker is built on the first click with the maxTime and currentTime of that
            // moment. Later clicks reuse its builder with refreshed maxTime and currentTime and
            // build a new dialog to show.
            if (startTimeDialog == null) {
                startTimeDialog = new DatePickerDialog.Builder(getContext())
                        .setDisplayType(List.of(Integer.valueOf(3), Integer.valueOf(4)))
                        .showDateLabel(true)
                        .setMaxTime(maxTime)
                        .setThemeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.font_new_dark, null))
                        .setTitle(getContext().getString(R.string.scene_add_begin_time))
                        .setDefaultTime(currentTime)
                        .setOnChoose(getContext().getString(R.string.com_ok), new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                // time is only logged; the shown text comes from toHMString, and
                                // the chosen value goes to currentTime for confirm.
                                String time = com.fenrofen.base.util.TimeUtil.toHM(aLong) + "00";
                                String hmString = TimeUtil.toHMString(getContext(), aLong);
                                tvSelectDate.setText(hmString);
                                tvSelectDate.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_main, null));
                                tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_btn_gray3_radius20, null));
                                if (CommonUtils.previewDark == 1) {
                                    tvSelectDate.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_btn_gray3_radius20_dark, null));
                                }
                                currentTime = aLong;
                                Logger.e("wwk", "OnChoose: " + time);
                                return null;
                            }
                        }).build();
                startTimeDialog.show();
            } else {
                DatePickerDialog.Builder builder = startTimeDialog.getBuilder();
                builder.setMaxTime(maxTime).setDefaultTime(currentTime).build().show();
            }
        });

    }

    private void setTitle(String year, String mouth) {
        String title = mouth + " " + year;
        calendarCenter.setText(title);
    }

    /**
     * Wraps at the year edges: month 1 shows 12 on the left and 2 on the right, month 12 shows 11
     * and 1, and other months show their neighbours.
     */
    private void setLeftRightMonth(int currentMonth) {
        if (currentMonth == 1) {
            setLeftMonth(getENGMonthNum("12"));
            setRightMonth(getENGMonthNum("" + (currentMonth + 1)));
        } else if (currentMonth == 12) {
            setLeftMonth(getENGMonthNum("" + (currentMonth - 1)));
            setRightMonth(getENGMonthNum("1"));
        } else {
            setLeftMonth(getENGMonthNum("" + (currentMonth - 1)));
            setRightMonth(getENGMonthNum("" + (currentMonth + 1)));
        }
    }

    private void setLeftMonth(String leftMonth) {
        calendarLeft.setText(leftMonth);
    }

    private void setRightMonth(String rightMonth) {
        calendarRight.setText(rightMonth);
    }

    /**
     * Replaces "1" to "12" with the matching mouthNum entry, e.g. "3" becomes mouthNum[2]. Any
     * other string, such as "03" or "13", is returned unchanged.
     */
    public String getENGMonthNum(String monthNum) {
        for (int i = 1; i < 13; i++) {
            if (monthNum.equals(String.valueOf(i))) {
                monthNum = mouthNum[i - 1];
            }
        }
        return monthNum;
    }

    /**
     * selectTime has an empty default body, so implementers only have to provide onConfirm and
     * onMonthChanged.
     */
    public interface CalendarDayInterface {

        void onConfirm(Date date);

        void onMonthChanged(Calendar date, List<String> dotList);

        default void selectTime(long time) {

        }

    }




}
