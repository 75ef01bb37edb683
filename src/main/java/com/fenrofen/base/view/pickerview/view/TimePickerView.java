/*
 * Shows a modal date picker by laying a dimmed full-size overlay, holding a bottom panel of
 * buttons and three wheels, over a host view group. The constructor builds the views and calls
 * setDate, which fills the year wheel and positions all three wheels. After that, a change on the
 * year wheel refills the months and a change on the month wheel refills the days, so only dates
 * inside start..end can be picked. The wheels hold only positions; year(), month() and the day are
 * recomputed from each wheel's index plus its current lower bound. show() attaches the overlay,
 * dismiss() detaches it, and submit reads getSelected() before dismissing.
 */
package com.fenrofen.base.view.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.pickerview.builder.TimePickerBuilder;
import com.fenrofen.base.view.wheelview.ArrayWheelAdapter;
import com.fenrofen.base.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker sheet at the bottom of the screen: year, month and day wheels within the range,
 * cancel and confirm. Confirm reports the picked day (at 00:00) and closes it; a tap outside closes
 * it too. It is laid over the decor view given to the builder, or the activity's content.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final FrameLayout overlay;
    private final WheelView wvYear, wvMonth, wvDay;
    private final Calendar start, end;
    private final ViewGroup decorView;
    /**
     * Lower bounds of the month and day lists as they were last filled, kept so a refill can turn
     * the old index back into a month or day number after the bounds have moved.
     */
    private int shownMinMonth, shownMinDay;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        // Clones, so later changes to the caller's Calendars do not shift this picker's range.
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : yearsFromNow(-100);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : yearsFromNow(100);
        if (builder.decorView != null) {
            decorView = builder.decorView;
        } else if (context instanceof android.app.Activity) {
            decorView = ((android.app.Activity) context).findViewById(android.R.id.content);
        } else {
            // With no decor view and a context that is not an Activity there is no host, and
            // show() then does nothing.
            decorView = null;
        }
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        // The clickable overlay takes every tap on the dimmed area and closes the picker.
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes its own taps, so they do not reach the overlay and
        // close the picker.
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, builder.cancelText != null ? builder.cancelText : context.getString(android.R.string.cancel), builder.cancelColor);
        TextView submit = button(context, builder.submitText != null ? builder.submitText : context.getString(android.R.string.ok), builder.submitColor);
        submit.setId(R.id.btnSubmit);
        cancel.setId(R.id.btnCancel);
        View space = new View(context);
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes the free width, pushing cancel to the left edge
        // and submit to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        panel.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wvYear = wheel(context, builder.labelYear);
        wvMonth = wheel(context, builder.labelMonth);
        wvDay = wheel(context, builder.labelDay);
        for (WheelView w : new WheelView[]{wvYear, wvMonth, wvDay}) {
            // Equal weights give each of the three wheels a third of the width.
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheels);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(panel, lp);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) {
                // The listener runs before dismiss, while the wheels still hold the selection.
                builder.timeSelectListener.onTimeSelect(getSelected().getTime(), v);
            }
            dismiss();
        });
        // A year change can move the month bounds, and fillMonths refills the days in turn; a
        // month change only affects the day list.
        wvYear.addChangingListener((w, o, n) -> fillMonths());
        wvMonth.addChangingListener((w, o, n) -> fillDays());
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        setDate(date);
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        // 14dp of padding in pixels, e.g. 28 px at density 2.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        if (color != 0) {
            tv.setTextColor(color);
        }
        return tv;
    }

    private WheelView wheel(Context context, String label) {
        WheelView w = new WheelView(context);
        // contentTextSize is in sp, so it is scaled to pixels: 18 sp at scaledDensity 3 gives 54.
        w.TEXT_SIZE = (int) (builder.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        w.setSelectedTextSize(w.TEXT_SIZE);
        w.setSelectedItemColor(builder.textColorCenter);
        w.setVisibleItems(builder.itemsVisibleCount);
        // An empty label is treated the same as no label.
        if (label != null && !label.isEmpty()) {
            w.setLabel(label);
            w.setLabelStart(true);
        }
        return w;
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Zero-padded to two digits with a fixed locale so the digits do not vary with the
            // device language: 3 becomes "03".
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    private int year() {
        // The year wheel lists every year from start's year upward, one per row, so start year
        // plus index is the year shown.
        return start.get(Calendar.YEAR) + wvYear.getCurrentItem();
    }

    private int minMonth() {
        // Only the first year of the range is cut at the start month; Calendar.MONTH is 0-based,
        // hence the +1. With start in March 2020 this gives 3 for 2020 and 1 for later years.
        return year() == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
    }

    private int maxMonth() {
        return year() == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
    }

    private int month() {
        // Index 0 of the month wheel is minMonth(), so adding the index gives the month number.
        return minMonth() + wvMonth.getCurrentItem();
    }

    private int minDay() {
        // Days begin later only in the exact start year and month, e.g. from 15 when start is 15
        // March 2020 and March 2020 is shown.
        return year() == start.get(Calendar.YEAR) && month() == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private void fillMonths() {
        // Uses the bounds the list was built with, since the year wheel has already moved and
        // minMonth() may differ now. With start 15 March 2020, May 2021 has shownMinMonth 1 and
        // index 4, so keep is 5; moving to 2020 sets the bounds to 3..12 and the index to 5 - 3 =
        // 2, still May, while February would give max(0, 2 - 3) = 0, which is March.
        int keep = shownMinMonth + wvMonth.getCurrentItem();
        shownMinMonth = minMonth();
        wvMonth.setAdapter(new ArrayWheelAdapter<>(range(minMonth(), maxMonth())));
        wvMonth.setCurrentItem(Math.max(0, Math.min(keep, maxMonth()) - minMonth()));
        fillDays();
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month() - 1, 1);
        // Real length of the month from the calendar, e.g. 29 for February 2024, then cut to end's
        // day when this is end's own year and month.
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year() == end.get(Calendar.YEAR) && month() == end.get(Calendar.MONTH) + 1) {
            last = Math.min(last, end.get(Calendar.DAY_OF_MONTH));
        }
        // Same recovery as in fillMonths; a kept day past the new month's last day is clamped, so
        // 31 becomes 30 on moving to April.
        int keep = shownMinDay + wvDay.getCurrentItem();
        shownMinDay = minDay();
        wvDay.setAdapter(new ArrayWheelAdapter<>(range(minDay(), last)));
        wvDay.setCurrentItem(Math.max(0, Math.min(keep, last) - minDay()));
    }

    private void setDate(Calendar date) {
        // A date outside the range is replaced by the nearer end.
        Calendar d = date.before(start) ? start : date.after(end) ? end : date;
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        wvYear.setAdapter(new ArrayWheelAdapter<>(years));
        wvYear.setCurrentItem(d.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        shownMinMonth = minMonth();
        wvMonth.setAdapter(new ArrayWheelAdapter<>(range(minMonth(), maxMonth())));
        wvMonth.setCurrentItem(d.get(Calendar.MONTH) + 1 - minMonth());
        shownMinDay = minDay();
        // The day list is filled up to 31 only so that its index plus shownMinDay gives the target
        // day; fillDays then rebuilds it with the real last day and keeps that day.
        wvDay.setAdapter(new ArrayWheelAdapter<>(range(minDay(), 31)));
        wvDay.setCurrentItem(d.get(Calendar.DAY_OF_MONTH) - minDay());
        fillDays();
    }

    Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() before set leaves hours, minutes, seconds and milliseconds at zero instead of
        // the current time.
        c.set(year(), month() - 1, minDay() + wvDay.getCurrentItem());
        return c;
    }

    public void show() {
        // Skips adding the overlay when it already has a parent, since a ViewGroup rejects a view
        // that already has one.
        if (decorView != null && !isShowing()) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        // Showing is judged only by whether the overlay has a parent, so an overlay removed by
        // other code also counts as closed.
        return overlay.getParent() != null;
    }

    public void dismiss() {
        // Removing the overlay from whatever parent holds it makes dismiss a no-op when the picker
        // is not shown, so overlay taps, cancel and submit can all call it.
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
