/*
 * Collects date-picker settings through chained setters, each storing one value and returning the
 * builder, and build() hands the whole builder to a new TimePickerView, which reads these public
 * fields directly while it constructs itself. Values left unset stay null or zero, and the view
 * then falls back to its own defaults: a range of 100 years either side of now, the current date,
 * the activity's content view as host and the platform cancel and OK strings.
 */
package com.fenrofen.base.view.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.fenrofen.base.view.pickerview.listener.OnTimeSelectListener;
import com.fenrofen.base.view.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Sets up a year/month/day TimePickerView.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /**
     * Initial selection; the view moves it into startDate..endDate if it falls outside.
     */
    public Calendar date;
    /**
     * The view keeps clones of both range ends, so changing these Calendars after build() does not
     * move an existing picker's range.
     */
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public String submitText, cancelText;
    /**
     * 0 means the button keeps its default text color.
     */
    public int submitColor, cancelColor;
    /**
     * ARGB values; textColorCenter colors the selected row of each wheel.
     */
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public String labelYear, labelMonth, labelDay;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Both ends are inclusive to the day; a null end leaves that side at 100 years from now.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    /**
     * Text size in sp.
     */
    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    /**
     * Labels after the year, month, day, hour, minute and second; only the date ones are shown.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labelYear = year;
        this.labelMonth = month;
        this.labelDay = day;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
