/*
 * Turns the base calendar view into a month picker bounded by a start month and an end month. The
 * chained setters only store values. init() then picks the month to show from initDate, singleDate
 * or today, marks the chosen day and draws the dots. A tap on a day, routed through the base
 * class's item click listener, updates singleDate and reports it to OnSingleChooseListener.
 * lastMonth, nextMonth and today move the month, and through monthChanged they redraw the dots and
 * report the new year and month to OnPagerChangeListener.
 */
package com.fenrofen.base.view.widget.calendarview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrofen.base.view.widget.calendarview.bean.AttrsBean;
import com.fenrofen.base.view.widget.calendarview.bean.DateBean;
import com.fenrofen.base.view.widget.calendarview.listener.OnPagerChangeListener;
import com.fenrofen.base.view.widget.calendarview.listener.OnSingleChooseListener;
import com.fenrofen.base.view.widget.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar limited to a range of months, set up with the chained setters and init(). Days in
 * the dot list ("yyyy.M.d") carry a dot; a tap picks a day (OnSingleChooseListener); the month
 * moves with lastMonth/nextMonth/today (OnPagerChangeListener).
 */
public class CalendarView extends com.fenrofen.base.view.CalendarView {
    /**
     * Holds the dot list read by refreshDots and the day text colour returned by dayTextColor, so
     * both follow the same bean the caller gets from getMAttrsBean.
     */
    private final AttrsBean attrsBean = new AttrsBean();
    /**
     * The bounds are {year, month, day}, but lastMonth and nextMonth compare only the year and
     * month, so the day part has no effect.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int[] initDate;
    /**
     * Holds {year, 1-based month, day} and is null until setSingleDate, a tap or today() sets it.
     */
    private int[] singleDate;
    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(date -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar.MONTH counts from zero, so 1 is added to match the 1-based months in the
            // other arrays; a tap on a March day stores month 3, not 2.
            singleDate = new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
            if (onSingleChooseListener != null) {
                onSingleChooseListener.onSingleChoose(this, new DateBean(singleDate[0], singleDate[1], singleDate[2]));
            }
        });
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        // Only stores the new bounds; the month shown does not move, and the bounds apply from the
        // next lastMonth or nextMonth call.
        start = CalendarUtil.strToArray(startDate);
        end = CalendarUtil.strToArray(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.strToArray(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = CalendarUtil.strToArray(date);
        return this;
    }

    public CalendarView setDotList(List<String> dotList) {
        attrsBean.setDotList(dotList);
        return this;
    }

    @Override
    public CalendarView setDark(boolean dark) {
        super.setDark(dark);
        return this;
    }

    @Override
    protected int dayTextColor() {
        return attrsBean.getColorSolar();
    }

    /**
     * Shows the initial month (or the chosen day's) after the setters.
     */
    public void init() {
        // The month comes from initDate first, then singleDate, then today, but the day comes from
        // singleDate whenever it is set; initDate 2023.5.1 with singleDate 2023.8.20 gives
        // init(2023, 5, 20).
        int[] show = initDate != null ? initDate : singleDate != null ? singleDate : today3();
        init(show[0], show[1], singleDate != null ? singleDate[2] : show[2]);
        if (singleDate != null) {
            // Runs only when a day was chosen, after init has set up the month.
            setDownDate(singleDate[0], singleDate[1], singleDate[2]);
        }
        // Runs last, so the dots match the year and month that init has just set.
        refreshDots();
    }

    public AttrsBean getMAttrsBean() {
        return attrsBean;
    }

    public void updateDotList(List<String> dotList) {
        // Unlike setDotList, this redraws the dots for the month shown right away.
        attrsBean.setDotList(dotList);
        refreshDots();
    }

    public DateBean getSingleDate() {
        // Falls back to today without storing it, and each call returns a new DateBean.
        int[] d = singleDate != null ? singleDate : today3();
        return new DateBean(d[0], d[1], d[2]);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.onPagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.onSingleChooseListener = listener;
    }

    /**
     * Goes to the month before, unless the range starts with the month shown.
     */
    public void lastMonth() {
        // Months are compared as year*12+month; showing 1900.2 against a start of 1900.1 gives
        // 22802 > 22801, so it moves back, while at 1900.1 the values are equal and nothing
        // happens.
        if (getYear() * 12 + getMonth() > start[0] * 12 + start[1]) {
            clickLeftMonth();
            monthChanged();
        }
    }

    public void nextMonth() {
        // Uses the same count against the end bound, so with the default bound the calendar stops
        // at 2100.12.
        if (getYear() * 12 + getMonth() < end[0] * 12 + end[1]) {
            clickRightMonth();
            monthChanged();
        }
    }

    /**
     * Shows today's month and picks today.
     */
    public void today() {
        int[] t = today3();
        // today() sets today as the chosen day, so getSingleDate and a later init() use it; it
        // does not check the bounds or call OnSingleChooseListener.
        singleDate = t;
        init(t[0], t[1], t[2]);
        monthChanged();
    }

    /**
     * Shared by the three navigation methods; it runs after the move, so the reported {year,
     * month} is the month now shown.
     */
    private void monthChanged() {
        refreshDots();
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(new int[]{getYear(), getMonth()});
        }
    }

    private void refreshDots() {
        // Parses every dot entry on each call and keeps the days that fall in the shown month;
        // while 2024/3 is shown, "2024.3.5" adds 5, and a repeated entry adds the same day twice.
        ArrayList<Integer> days = new ArrayList<>();
        for (String s : attrsBean.getDotList()) {
            try {
                int[] d = CalendarUtil.strToArray(s);
                if (d[0] == getYear() && d[1] == getMonth()) {
                    days.add(d[2]);
                }
            } catch (RuntimeException ignored) {
                // a malformed entry marks nothing
            }
        }
        // The list is passed even when it is empty.
        refreshDays(days);
    }

    /**
     * Gives the current date in the default time zone as {year, 1-based month, day}.
     */
    private static int[] today3() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
