package com.fenrofen.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Playback calendar: a month grid whose days with recordings are marked. The arrows change the
 * month; the days of a month come from the player (getDaysOfMonth), which is asked to search a
 * month it does not know yet and then calls refreshVideoDay(). Tapping a day goes to the item
 * listener. The doorbell form sits at the bottom of the screen, the camera form in the middle.
 */
public class CalendarDialog extends Dialog {
    private final CalendarView calendarView;
    private final TextView calendarCenter;
    private final View layoutParent;
    private final CalendarDayInterface curPlayer;
    private final String[] monthNames;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Implemented by the player the calendar shows recordings of; months are 1-12.
     */
    public interface CalendarDayInterface {
        ArrayList<Integer> getDaysOfMonth(int year, int month);

        void searchVideoByMonth(int year, int month);
    }

    public CalendarDialog(Context context, CalendarDayInterface curPlayer, CalendarView.OnItemClickListener onItemClickListener,
                          boolean isBell) {
        super(context, R.style.CalendarDialog);
        this.curPlayer = curPlayer;
        monthNames = context.getResources().getStringArray(R.array.monthNum);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar2, null);
        setContentView(view);
        layoutParent = view.findViewById(R.id.layout_parent);
        calendarView = view.findViewById(R.id.calendar);
        calendarCenter = view.findViewById(R.id.calendarCenter);
        ImageView left = view.findViewById(R.id.calendarLeft);
        ImageView right = view.findViewById(R.id.calendarRight);
        calendarView.setCalendarDayInterface(curPlayer);
        calendarView.setOnItemClickListener(onItemClickListener);
        left.setOnClickListener(v -> showMonth(calendarView.clickLeftMonth()));
        right.setOnClickListener(v -> showMonth(calendarView.clickRightMonth()));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(isBell ? Gravity.BOTTOM : Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void initCustomDialog(int year, int month, int day) {
        calendarView.init(year, month, day);
        setTitle(year, month);
    }

    public void isDark(boolean dark) {
        if (dark) {
            layoutParent.setBackgroundResource(R.drawable.bg_solid_dark_bottom_10);
            calendarCenter.setTextColor(Color.WHITE);
        }
        calendarView.setDark(dark);
    }

    /**
     * Marks again the recorded days of the month shown, from the player.
     */
    public void refreshVideoDay() {
        handler.post(() -> calendarView.refreshDays(curPlayer.getDaysOfMonth(calendarView.getYear(), calendarView.getMonth())));
    }

    private void showMonth(String yearAndMonth) {
        // The grid has moved already; its year and month are read back.
        int year = calendarView.getYear();
        int month = calendarView.getMonth();
        setTitle(year, month);
        ArrayList<Integer> days = curPlayer.getDaysOfMonth(year, month);
        if (days == null || days.isEmpty()) {
            curPlayer.searchVideoByMonth(year, month);
        } else {
            calendarView.refreshDays(days);
        }
    }

    private void setTitle(int year, int month) {
        if ("ja".equals(Locale.getDefault().getLanguage())) {
            calendarCenter.setText(year + "年 " + month + "月");
        } else {
            calendarCenter.setText(monthNames[month - 1] + " " + year);
        }
    }
}
