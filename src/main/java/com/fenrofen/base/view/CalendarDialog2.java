/*
 * Shows a single-select month calendar in a transparent dialog, with a header that names the
 * displayed month and arrows that page between months. A day provider (curPlayer) supplies the
 * marked days of each month. When it has none for a month, the dialog asks it to search by month
 * and waits for a later refreshVideoDay or refreshVideoDayByMonth call to redraw. Those refreshes
 * post a message to a handler, so marks are reloaded on the thread that built the dialog, for
 * whatever month is displayed when the message runs. The layout is inflated in the constructor, so
 * views exist before initCustomDialog or setDark are called.
 */
package com.fenrofen.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.SdkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CalendarDialog2 extends Dialog {
    private CalendarView2 calendarView;
    private Context context;
    private TextView calendarCenter;
    private View layout_parent;
    private ImageView calendarRight;
    private ImageView calendarLeft;

    private CalendarDialog.CalendarDayInterface curPlayer;
    private CalendarView.OnItemClickListener onItemClickListener;

    private String[] mouthNum;
    private int mDay;
    private int mMonth;
    private int mYear;
    private final int HANDLER_MSG_UPDATE_DAYS = 101;
    private SimpleDateFormat format;

    public CalendarDialog2(Context context, CalendarDialog.CalendarDayInterface curPlayer , CalendarView.OnItemClickListener onItemClickListener) {
        super(context, R.style.CalendarDialog);
        this.context = context;
        this.curPlayer = curPlayer;
        this.onItemClickListener = onItemClickListener;

        // Month names are read by getENGMonthNum at indexes 0 to 11, so this array needs at least
        // twelve entries.
        mouthNum = context.getResources().getStringArray(R.array.monthNum);
        // Assigned here but not read anywhere else in this class.
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        setCustomDialog();
    }

    /**
     * The title is taken from the calendar's "year-month" string rather than from the arguments.
     * For example, "2024-3" splits into "2024" and "3", and "3" becomes mouthNum[2] unless the
     * language is jp.
     */
    public void initCustomDialog(int year,int month ,int day) {

        mYear = year;
        mMonth = month;
        mDay = day;

        calendarView.init(year, month, day);
        calendarView.setDownDate(mYear,mMonth,mDay);
        String[] yearAndmonth = calendarView.getYearAndmonth().split("-");
        setTitle(yearAndmonth[0], getENGMonthNum(yearAndmonth[1]));

    }

    public void setDark(Context context){
        layout_parent.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_dark_bottom_10));
        calendarCenter.setTextColor(Color.WHITE);
        calendarLeft.setImageResource(R.drawable.btn_calendar_previous);
        calendarRight.setImageResource(R.drawable.btn_calendar_next);
        calendarView.setDark(true);
    }



    /**
     * setContentView must run before findViewById on the dialog, or layout_parent would be null.
     * The arrow listeners use curPlayer, which the constructor assigns before calling this method.
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_calendar2, null);
        super.setContentView(mView);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //设置window背景透明
        layout_parent = findViewById(R.id.layout_parent);
        calendarView = (CalendarView2) mView.findViewById(R.id.calendar);
        calendarView.setCalendarDayInterface(curPlayer);
        calendarView.setSelectMore(false); //单选
        calendarLeft = (ImageView) mView.findViewById(R.id.calendarLeft);
        calendarCenter = (TextView) mView.findViewById(R.id.calendarCenter);
        calendarRight = (ImageView) mView.findViewById(R.id.calendarRight);
        calendarLeft.setImageResource(R.drawable.btn_calendar_previous);
        calendarRight.setImageResource(R.drawable.btn_calendar_next);
        calendarCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        calendarLeft.setOnClickListener(leftClickListener);
        calendarRight.setOnClickListener(rightClickListener);
        calendarView.setOnItemClickListener(onItemClickListener);

    }

    public void refreshVideoDay() {
        searchVideoHandler.sendEmptyMessage(HANDLER_MSG_UPDATE_DAYS);
    }


    /**
     * Redraws only when date exactly equals the calendar's current year-month string. This drops
     * results for a month the user has already paged away from.
     */
    public void refreshVideoDayByMonth(String date) {
        if (calendarView == null) {
            return;
        }
        String dateymd = calendarView.getCurYearAndmonth();
        if (!dateymd.equals(date)) {
            return;
        }
        searchVideoHandler.sendEmptyMessage(HANDLER_MSG_UPDATE_DAYS);
    }

    /**
     * For jp the title is year then month, as "2024年 3月"; any other language gets the month name,
     * a space, then the year.
     */
    private void setTitle(String yearT, String monT) {
        if (SdkUtils.getLangType(getContext()).equals("jp")) {
            calendarCenter.setText(yearT + "年 " + monT + "月");
        } else {
            calendarCenter.setText(monT + " " + yearT);
        }
    }

    /**
     * Only an exact match of "1" to "12" is replaced, so a zero-padded "03" or any other text is
     * returned unchanged.
     */
    public String getENGMonthNum(String num) {
        if (SdkUtils.getLangType(getContext()).equals("jp")) {
            return num;
        }
        for (int i = 1; i < 13; i++) {
            if (num.equals(String.valueOf(i))) {
                num = mouthNum[i - 1];
            }
        }
        return num;
    }


    /**
     * Only stores the date; unlike initCustomDialog, it does not pass it to calendarView or change
     * the title.
     */
    public void setDownDate(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // clickLeftMonth moves the calendar back one month and returns its new year-month
            // string, which drives the title. The numeric year and month are then read back from
            // the view.
            String date = calendarView.clickLeftMonth();
            String[] yearAndmonth = date.split("-");
            setTitle(yearAndmonth[0], getENGMonthNum(yearAndmonth[1]));
            int year = calendarView.getYear();
            int month = calendarView.getMonth();

            // With no cached days, a search is started and the old marks stay until a refresh
            // message arrives; otherwise the cached days are drawn at once.
            ArrayList<Integer> days = curPlayer.getDaysOfMonth(year, month);
            if (days == null || days.size() == 0) {
                curPlayer.searchVideoByMonth(year, month);
            } else {
                if (curPlayer != null) {
                    calendarView.refreshDays(days);
                }
            }
        }
    };


    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mirrors the left arrow, but clickRightMonth moves forward one month.
            String date = calendarView.clickRightMonth();
            String[] yearAndmonth = date.split("-");
            setTitle(yearAndmonth[0], getENGMonthNum(yearAndmonth[1]));
            int year = calendarView.getYear();
            int month = calendarView.getMonth();

            ArrayList<Integer> days = curPlayer.getDaysOfMonth(year, month);
            if (days == null || days.size() == 0) {
                curPlayer.searchVideoByMonth(year, month);
            } else {
                if (curPlayer != null) {
                    calendarView.refreshDays(days);
                }
            }
        }
    };

    /**
     * Posting through this handler lets refresh calls come from any thread while refreshDays runs
     * on the dialog's thread.
     */
    private Handler searchVideoHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_UPDATE_DAYS:
                    // Uses the year and month shown by the calendar, read when the message is
                    // handled, so arrow navigation is followed.
                    ArrayList<Integer> days = curPlayer.getDaysOfMonth(calendarView.getYear(), calendarView.getMonth());
                    calendarView.refreshDays(days);
                    break;
            }
            return false;
        }
    });
}
