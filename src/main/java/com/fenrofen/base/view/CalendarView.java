/*
 * Draws one month as a seven-column grid painted on the canvas. The top row holds the weekday
 * letters, and the days follow from the column of the 1st. Fields year and month pick the month
 * drawn, selYear/selMonth/selDay the highlighted day, and markedDays the dotted days; each method
 * that changes them calls invalidate so onDraw repaints. A tap is mapped back to a day by dayAt,
 * which uses the same cell arithmetic as onDraw, so the two must change together.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month grid (Sunday first, six rows). Days that have recordings (refreshDays) carry a dot; a tap
 * on a day selects it and reports its date to OnItemClickListener. The month shown moves with
 * clickLeftMonth/clickRightMonth; months are 1-12.
 */
public class CalendarView extends View {
    /**
     * Shared by every text and circle in onDraw; the colour is set again before each draw and the
     * text size once per frame, so nothing leaks between frames.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Month is 1-based (1-12); each Calendar call converts it with month - 1.
     */
    private int year, month;
    /**
     * The selection keeps its own year and month, so it is highlighted only while the grid shows
     * that month, and it comes back after paging away and back.
     */
    private int selYear, selMonth, selDay;
    /**
     * Day numbers of the shown month that get a dot; both paging methods clear it so one month's
     * dots never show on another.
     */
    private final List<Integer> markedDays = new ArrayList<>();
    private boolean dark;
    private OnItemClickListener onItemClickListener;
    private CalendarDialog.CalendarDayInterface calendarDayInterface;

    public interface OnItemClickListener {
        void onItemClick(Date date);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the + 1 to keep the 1-12 rule; the grid starts on today
        // with today selected.
        init(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the month of the given day and selects that day.
     */
    public void init(int year, int month, int day) {
        this.year = year;
        this.month = month;
        // setDownDate already calls invalidate, so init needs no redraw of its own.
        setDownDate(year, month, day);
    }

    /**
     * Selects a day without changing the month shown.
     */
    public void setDownDate(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * The month shown as "year-month", e.g. "2024-3".
     */
    public String getYearAndmonth() {
        return year + "-" + month;
    }

    /**
     * The month shown as "yyyy-MM", e.g. "2024-03".
     */
    public String getCurYearAndmonth() {
        // Locale.US keeps the digits ASCII whatever the device language; year 2024, month 3 gives
        // "2024-03".
        return String.format(Locale.US, "%04d-%02d", year, month);
    }

    /**
     * The pre-decrement wraps January back to December of the year before: 2024-1 becomes 2023-12.
     * Marks are cleared because they belonged to the old month; the selection is kept.
     */
    public String clickLeftMonth() {
        if (--month < 1) {
            month = 12;
            year--;
        }
        markedDays.clear();
        invalidate();
        return getYearAndmonth();
    }

    /**
     * December steps to January of the next year: 2024-12 becomes 2025-1.
     */
    public String clickRightMonth() {
        if (++month > 12) {
            month = 1;
            year++;
        }
        markedDays.clear();
        invalidate();
        return getYearAndmonth();
    }

    /**
     * Marks the days of the shown month that have recordings; null clears the marks.
     */
    public void refreshDays(ArrayList<Integer> days) {
        // Replaces the marks rather than adding to them; the days are copied, so later changes to
        // the caller's list do not show.
        markedDays.clear();
        if (days != null) {
            markedDays.addAll(days);
        }
        invalidate();
    }

    public CalendarView setDark(boolean dark) {
        this.dark = dark;
        invalidate();
        return this;
    }

    /**
     * Colour of the day numbers.
     */
    protected int dayTextColor() {
        return dark ? Color.WHITE : 0xFF333333;
    }

    /**
     * The grid offers single choice; the dialogs pass false.
     */
    public void setSelectMore(boolean selectMore) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setCalendarDayInterface(CalendarDialog.CalendarDayInterface calendarDayInterface) {
        this.calendarDayInterface = calendarDayInterface;
    }

    /**
     * Column of the 1st of the shown month, 0 for Sunday to 6 for Saturday, since DAY_OF_WEEK
     * counts Sunday as 1. clear() drops the current time so only the date counts. March 2024
     * starts on a Friday: DAY_OF_WEEK 6, column 5.
     */
    private int firstWeekday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * getActualMaximum follows leap years: February 2024 gives 29, February 2023 gives 28.
     */
    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day of the shown month under a point, or 0.
     */
    int dayAt(float x, float y) {
        // Seven rows: row 0 is the weekday header, so subtracting 1 makes the first day row 0 and
        // a header tap gives -1 and returns 0.
        float cellW = getWidth() / 7f, cellH = getHeight() / 7f;
        int col = (int) (x / cellW);
        int row = (int) (y / cellH) - 1;
        if (row < 0 || col < 0 || col > 6) {
            return 0;
        }
        // With March 2024 (first column 5), row 1 column 0 gives 7 + 0 - 5 + 1 = 3, the 3rd; the
        // blank cells before the 1st or after the last day fall outside the range and give 0.
        int day = row * 7 + col - firstWeekday() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Height is 0.8 of the width unless the parent fixes it or allows less; width 1000 px
        // gives 800 px, about 114 px per row.
        int h = resolveSize((int) (w * 0.8f), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Returning true only over a day keeps the rest of the gesture coming here; a down on
            // the header or a blank cell returns false, so its up never arrives.
            return dayAt(event.getX(), event.getY()) > 0;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The day is taken again from where the finger lifts, so a press that slides onto
            // another day picks that one.
            int day = dayAt(event.getX(), event.getY());
            if (day > 0) {
                setDownDate(year, month, day);
                if (onItemClickListener != null) {
                    Calendar c = Calendar.getInstance();
                    // clear() zeroes the time fields, so the Date is midnight of the tapped day in
                    // the default time zone.
                    c.clear();
                    c.set(year, month - 1, day);
                    onItemClickListener.onItemClick(c.getTime());
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / 7f;
        int text = dayTextColor();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cellW, cellH) * 0.4f);
        String[] week = {"S", "M", "T", "W", "T", "F", "S"};
        paint.setColor(dark ? 0xFFAAAAAA : 0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(week[i], cellW * (i + 0.5f), cellH * 0.6f, paint);
        }
        int first = firstWeekday();
        for (int day = 1; day <= daysInMonth(); day++) {
            // Cells are counted across rows from the top left: with first column 5, the 1st is
            // cell 5 and the 3rd is cell 7, row 1 column 0. cy adds 1.5 rows, one for the header
            // and half to centre in the cell.
            int cell = first + day - 1;
            float cx = cellW * (cell % 7 + 0.5f), cy = cellH * (cell / 7 + 1.5f);
            boolean selected = year == selYear && month == selMonth && day == selDay;
            if (selected) {
                paint.setColor(0xFF2F80ED);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
            }
            paint.setColor(selected ? Color.WHITE : text);
            // drawText places text by its baseline; moving it down a third of the text size sets
            // the digits roughly centred on cy.
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
            if (markedDays.contains(day)) {
                // The dot sits under the number; on the selected day it turns white so it shows on
                // the blue circle.
                paint.setColor(selected ? Color.WHITE : 0xFFFF9800);
                canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, paint);
            }
        }
    }
}
