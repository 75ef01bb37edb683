/*
 * Converts between epoch timestamps, formatted date strings and human-readable durations or ages
 * for display. Every formatter and Calendar is created fresh inside each call, so the class holds
 * no shared mutable state and its methods can be called in any order. Most methods take
 * milliseconds; getCalendarShowTime(String) and toYR(Long) take seconds, and getCurrentSeconds
 * returns seconds. Localized labels come from string resources through the passed Context.
 * Unformatted patterns and parsers use the default locale and time zone.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Time;

import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static String TAG = "TimeUtil";

    /**
     * Integer division drops the sub-second part, so 1999 ms past a second still gives that same
     * second.
     */
    public static long getCurrentSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Splits the time, in milliseconds, into three display parts: year, abbreviated month text in
     * the Chinese locale, and day of month without padding.
     */
    public static String[] getCalendarShowTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MMM:d", Locale.CHINA);
        Date date = new Date(time);
        try {
            //通过Date返回时间
            String fomatTime = sdf.format(date);
            // The pattern uses ':' as its only separator, so the split yields exactly three
            // elements in year, month, day order.
            return fomatTime.split(":");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only if formatting throws; callers get an empty array, not null.
        return new String[0];
    }

    //输入秒数
    public static String[] getCalendarShowTime(String time) {

        long timeValue = 0;
        try {
            // The input is in seconds. Null or non-numeric text throws NumberFormatException,
            // which is logged, and the method then returns null.
            timeValue = Long.valueOf(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeValue * 1000);
            // The Calendar round trip gives back the same milliseconds, so this is the millisecond
            // overload applied to seconds times 1000.
            return getCalendarShowTime(calendar.getTimeInMillis());
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Formats the current moment with the caller's pattern; an invalid pattern throws
     * IllegalArgumentException from SimpleDateFormat.
     */
    public static String getDate(String fomat) {
        SimpleDateFormat formatter;
        // 获取当前时间
        formatter = new SimpleDateFormat(fomat, Locale.CHINA);
        return formatter.format(new Date());
    }

    /**
     * Picks a chat-list style label by how many calendar days ago the time falls: clock time for
     * today, a yesterday or day-before label, a weekday name within a week, otherwise the resource
     * date pattern.
     */
    public static String getCustomerTimeDesc(long time, Context context) {
        Calendar curCal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));//when 为指定时间
        int curDayOfYear = curCal.get(Calendar.DAY_OF_YEAR);
        // Differences in day-of-year are only comparable within one year; the block below corrects
        // for earlier years.
        int day_diff = curDayOfYear - calendar.get(Calendar.DAY_OF_YEAR);
        //如果时间为跨年
        int curYear = curCal.get(Calendar.YEAR);
        int when_year = calendar.get(Calendar.YEAR);
        // For each year between, adds that year's length and steps the calendar forward. Example:
        // the last day of a 365-day year against day 1 of the next gives 1 - 365 + 365 = 1, which
        // is yesterday. A time in a later year skips this block.
        if (when_year < curYear) {
            while (true) {
                day_diff = day_diff + calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                calendar.add(Calendar.YEAR, 1);
                when_year = calendar.get(Calendar.YEAR);
                if (when_year == curYear) {
                    break;
                }
            }
        }
        // A negative difference, meaning a later day in the current year, also lands here and
        // shows only the clock time.
        if (day_diff < 1) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        }
        if (day_diff == 1) {
            return context.getString(R.string.com_customer_yesterday);
        }
        if (day_diff == 2) {
            return context.getString(R.string.com_customer_the_day_before_yesterday);
        }
        // Differences of 3 to 6 days show the abbreviated weekday in the default locale.
        if (day_diff < 7) {
            return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(time));
        }
        return new SimpleDateFormat(context.getString(R.string.com_format_time), Locale.getDefault()).format(new Date(time));
    }

    /**
     * Uses the same day-difference rules as getCustomerTimeDesc but appends " HH:mm" to every
     * label, and formats weekday and fallback in the Chinese locale.
     */
    public static String getCustomerHisTimeDesc(long time, Context context) {
        Calendar curCal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));//when 为指定时间
        int curDayOfYear = curCal.get(Calendar.DAY_OF_YEAR);
        int day_diff = curDayOfYear - calendar.get(Calendar.DAY_OF_YEAR);
        //如果时间为跨年
        int curYear = curCal.get(Calendar.YEAR);
        int when_year = calendar.get(Calendar.YEAR);
        if (when_year < curYear) {
            while (true) {
                day_diff = day_diff + calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                calendar.add(Calendar.YEAR, 1);
                when_year = calendar.get(Calendar.YEAR);
                if (when_year == curYear) {
                    break;
                }
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.CHINA);
        if (day_diff < 1) {
            return formatter.format(new Date(time));
        }
        if (day_diff == 1) {
            return context.getString(R.string.com_customer_yesterday) + " " + formatter.format(new Date(time));
        }
        if (day_diff == 2) {
            return context.getString(R.string.com_customer_the_day_before_yesterday) + " " + formatter.format(new Date(time));
        }
        if (day_diff < 7) {
            return new SimpleDateFormat("EEE", Locale.CHINA).format(new Date(time)) + " " + formatter.format(new Date(time));
        }
        return new SimpleDateFormat(context.getString(R.string.com_format_time), Locale.CHINA).format(new Date(time)) + " " + formatter.format(new Date(time));
    }

    //当天开始时间戳
    public static long getStartTime() {
        // Builds today's date at "00:00:00" as text and parses it back, giving local midnight in
        // milliseconds, then converts it to seconds.
        long timeStamp = TimeUtil.dateToStamp(TimeUtil.toNYR(System.currentTimeMillis()) + " 00:00:00");
        return timeStamp / 1000;
    }

    //当前时
    public static int getCurrentHours() {
        // Hour of day in the device time zone, 0 to 23.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int hour = t.hour;
        return hour;
    }

    public static int getCurrentDate() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Day of the month, 1 to 31, despite the local variable's name.
        int hour = t.monthDay;
        return hour;
    }

    /**
     * 星期（0-6，周日为0）
     */
    public static int getWeekDay() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        return t.weekDay;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; a parse failure is printed and 0 is
     * returned.
     */
    public static long dateToStamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long dateToStampNYR(String time) {
        // Date-only variant: the result is local midnight of that day in milliseconds, or 0 if
        // parsing fails.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    /**
     * Takes seconds. Example: 3725 gives 1 hour and 2 minutes; when minute is 0 the hour is still
     * followed by "0" minutes. Below 60 seconds, the raw seconds value is shown.
     */
    public static String timeToHour(int time, Context context) {
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        if (hour > 0) {
            return hour + context.getResources().getString(R.string.com_hour) + minute + context.getResources().getString(R.string.com_minute);
        } else if (minute > 0) {
            return minute + context.getResources().getString(R.string.com_minute);
        } else {
            return time + context.getResources().getString(R.string.com_second);
        }
    }

    // 时间戳转换成字符窜
    public static String timestampToTime(long timestamp, String format) {
        // Takes milliseconds and formats in the default locale and time zone.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Same parse-or-0 behavior as dateToStamp, with a caller-supplied pattern.
     */
    public static long timeToTimestamp(String date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date d = null;
        try {
            d = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            return d.getTime();
        }
        return 0;
    }

    // 时间戳转换成字符窜
    public static String toNYRSFM(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串
     * 返回格式为：yyyy-MM-dd
     * 1527995674774为毫秒级别的时间
     *
     * @param timeStamp 时间戳
     * @return 字符串类型的时间
     */
    public static String toNYR(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    // 时间戳转换成字符窜
    public static String toNYRSimple(long timestamp) {
        // Compact date with no separators, eight digits for four-digit years.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    public static String toNYRDetail(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    //按指定格式返回时间字符串
    public static String toNYR(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    //返回 MM-dd格式时间字符串
    public static String toYR(Long time) {
        // Unlike the two-argument overload, this one takes seconds and multiplies by 1000; a null
        // Long throws NullPointerException on unboxing.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    /**
     * Takes milliseconds; hour and minute are joined with no separator, for example 0905.
     */
    public static String toHM(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        return sdf.format(date);
    }

    public static String toHMString(Context context, Long time) {
        Date date = new Date(time);
        // The pattern itself comes from a string resource, so the output shape can vary with the
        // app's language.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.com_format_time_hm),
                Locale.getDefault());
        return sdf.format(date);
    }

    //按指定格式返回时间字符串
    public static String toYR(Long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * @param time   long值的时间
     * @param format 返回的时间格式
     */
    public static String toFormat(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    //根据格式将时间转换成long值
    public static long dateToLong(String time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    /**
     * Player-style time from milliseconds. Hours are not capped at 24: 90061000 ms gives
     * "25:01:01", and under an hour gives "MM:SS".
     */
    public static String formatMediaTime(long millisecond) {
        if (millisecond < 0) return "00:00";
        long second = millisecond / 1000;
        int hh = (int) (second / 60 / 60);
        // Subtracting the whole hours leaves the milliseconds within the current hour, so mm stays
        // in 0 to 59.
        int mm = (int) ((millisecond - hh * 3600 * 1000) / 1000 / 60);
        int ss = (int) (second % 60);
        String strHH = hh < 10 ? "0" + hh : "" + hh;
        String strMM = mm < 10 ? "0" + mm : "" + mm;
        String strSS = ss < 10 ? "0" + ss : "" + ss;

        if (hh > 0) {
            return strHH + ":" + strMM + ":" + strSS;
        }
        return strMM + ":" + strSS;
    }

    /**
     * 剩余天数加上剩余时分秒，如 15天 08:50
     *
     * @param end 结束的毫秒数
     */
    public static String formatCouponTime(Context context, long end) {
        // Remaining time until end. If end is already past, temp is negative, no day label is
        // added and formatMediaTime returns "00:00".
        long temp = end - System.currentTimeMillis();
        String formatStr = "";
        int dd = (int) (temp / (1000 * 60 * 60 * 24));
        // The remainder after whole days, in milliseconds, becomes the hours:minutes:seconds part.
        long hhmm = temp % (1000 * 60 * 60 * 24);
        if (dd > 1) {
            formatStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), dd);
        } else if (dd == 1) {
            formatStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), dd);
        }
        // With less than one day left, formatStr is empty and the result starts with a space.
        return formatStr + " " + formatMediaTime(hhmm);
    }

    /**
     * 由秒转换为 * 天* 时* 分* 秒
     */
    public static String formatStringTime(Context context, int second) {
        // Builds a day/hour/minute/second text, choosing singular or plural resources. Example:
        // 90061 seconds gives 1 day, 1 hour, 1 minute, 1 second. Zero parts are omitted, so 0
        // seconds returns an empty string.
        if (second < 0) return "0";
        int dd = second / 3600 / 24;
        int hh = second / 3600 % 24;
        int mm = second / 60 % 60;
        int ss = second % 60;
        String formatStr = "";
        if (dd == 1) {
            formatStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), dd);
        } else if (dd > 1) {
            formatStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), dd);
        }
        if (hh == 1) {
            formatStr += hh + context.getString(R.string.com_hour);
        } else if (hh > 1) {
            formatStr += hh + context.getString(R.string.com_hours);
        }
        if (mm == 1) {
            formatStr += mm + context.getString(R.string.com_minute);
        } else if (mm > 1) {
            formatStr += mm + context.getString(R.string.com_minutes);
        }
        if (ss == 1) {
            formatStr += ss + context.getString(R.string.com_second);
        } else if (ss > 1) {
            formatStr += ss + context.getString(R.string.com_seconds);
        }
        return formatStr;
    }

    /**
     * Seconds version of the player format. Whole days are removed and not shown: 90061 seconds
     * gives "01:01:01".
     */
    public static String formatMediaTime(int second) {
        if (second < 0) {
            return "00:00";
        } else {
            int dd = second / 3600 / 24;
            // hh and mm are what is left after removing whole days, and then whole hours.
            int hh = (second - dd * 24 * 3600) / 3600;
            int mm = (second - dd * 24 * 3600 - hh * 3600) / 60;
            int ss = second % 60;
            String strHH = hh < 10 ? "0" + hh : "" + hh;
            String strMM = mm < 10 ? "0" + mm : "" + mm;
            String strSS = ss < 10 ? "0" + ss : "" + ss;
            if (hh > 0) {
                return strHH + ":" + strMM + ":" + strSS;
            }
            if (mm > 0) {
                return strMM + ":" + strSS;
            }
            // Under a minute still shows a minutes field, for example 7 seconds gives "00:07".
            return "00:" + strSS;
        }
    }

    /**
     * Treats 0 as "no time" and returns false. Otherwise it compares year, month and day in the
     * default time zone, so any moment from local midnight onward matches.
     */
    public static boolean isToday(long time) {
        if (time == 0) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTimeInMillis(System.currentTimeMillis());
        int curYear = cal.get(Calendar.YEAR);
        int curMonth = cal.get(Calendar.MONTH);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);

        return (year == curYear && month == curMonth && day == curDay);
    }

    /**
     * month is 1-based while Calendar.MONTH is 0-based, hence the +1. A negative day difference
     * borrows the length of the month before the calendar's month. A negative month difference
     * borrows a year. Example: born 2023-01-31, calendar 2024-03-05: 1, 2, -26 becomes 1 year, 1
     * month, 3 days. Parts are joined with spaces, and zero parts are left out.
     */
    public static String getPetAge(Context context, Calendar calendar, int year, int month, int day) {
        String yearStr = "";
        String monthStr = "";
        String dayStr = "";

        int y = calendar.get(Calendar.YEAR) - year;
        int m = calendar.get(Calendar.MONTH) + 1 - month;
        int d = calendar.get(Calendar.DATE) - day;

        if (y == 0 && m == 0 && d == 0) return context.getString(R.string.com_birth);
        // 日
        Calendar lastMonthCal = (Calendar) calendar.clone();
        // Works on a clone so the caller's Calendar is not moved. Each pass steps one month
        // further back and adds that month's length, until the day difference is no longer
        // negative.
        while (d < 0) {
            lastMonthCal.add(Calendar.MONTH, -1);
            d += lastMonthCal.getActualMaximum(Calendar.DATE);
            m--;
            // Each pass overwrites the day text; the last pass's value is kept unless the check
            // below replaces it.
            dayStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), d);
        }
        if (d > 0) {
            dayStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), d);
        }
        //月
        if (m < 0) {
            m += 12;
            y--;
        }
        if (m > 0) {
            monthStr = String.format(Locale.CHINA, context.getString(R.string.cloud_service_month), m) + " ";
        }
        //年
        if (y > 0) {
            yearStr = String.format(Locale.CHINA, context.getString(R.string.com_age), y) + " ";
        }
        return (yearStr + monthStr + dayStr).trim();
    }

    /**
     * Same borrowing as getPetAge, but it uses singular or plural resources and joins parts with
     * ", ". The day part is dropped when both a year and a month part are present, so one year,
     * two months and three days shows only years and months.
     */
    public static String getBabyAge(Context context, Calendar calendar, int year, int month, int day) {
        String yearStr = "";
        String monthStr = "";
        String dayStr = "";

        int y = calendar.get(Calendar.YEAR) - year;
        int m = calendar.get(Calendar.MONTH) + 1 - month;
        int d = calendar.get(Calendar.DATE) - day;

        if (y == 0 && m == 0 && d == 0) return context.getString(R.string.com_birth);

        // 日
        Calendar lastMonthCal = (Calendar) calendar.clone();
        // Loop from the calendar's own month backwards; each borrowed month length lifts d by 28
        // to 31.
        while (d < 0) {
            lastMonthCal.add(Calendar.MONTH, -1);
            d += lastMonthCal.getActualMaximum(Calendar.DATE);
            m--;
            if (d > 1) {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_days), d);
            } else {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_day), d);
            }
        }
        if (d > 0) {
            if (d > 1) {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_days), d);
            } else {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_day), d);
            }
        }
        //月
        if (m < 0) {
            m += 12;
            y--;
        }
        if (m > 0) {
            if (m > 1) {
                monthStr = String.format(Locale.CHINA, context.getString(R.string.com_num_months), m);
            } else {
                monthStr = String.format(Locale.CHINA, context.getString(R.string.com_num_month), m);
            }
        }
        //年
        if (y > 0) {
            if (y > 1) {
                yearStr = String.format(Locale.CHINA, context.getString(R.string.com_num_years), y);
            } else {
                yearStr = String.format(Locale.CHINA, context.getString(R.string.com_num_year), y);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(yearStr)) {
            sb.append(yearStr);
        }
        if (!TextUtils.isEmpty(monthStr)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(", ");
            }
            sb.append(monthStr);
        }
        // Days appear only alongside at most one of year or month, which keeps the text to two
        // parts.
        if (!TextUtils.isEmpty(dayStr) && (TextUtils.isEmpty(yearStr) || TextUtils.isEmpty(monthStr))) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(", ");
            }
            sb.append(dayStr);
        }
        return sb.toString();
    }

    /**
     * Reports age as whole years plus the full days since the last birthday. Unlike the other age
     * methods, it counts exact elapsed days rather than borrowing month lengths.
     */
    public static String getAgeDay(Context context, Calendar calendar, int year, int month, int day) {
        // 1. 创建给定的出生日期的日历实例
        Calendar birthCalendar = Calendar.getInstance();
        // The birth date is set to local midnight on a fresh Calendar, so the time of day of the
        // current moment does not shift it.
        birthCalendar.set(Calendar.YEAR, year);
        birthCalendar.set(Calendar.MONTH, month - 1); // 月份从0开始，所以这里需要减1
        birthCalendar.set(Calendar.DAY_OF_MONTH, day);
        birthCalendar.set(Calendar.HOUR_OF_DAY, 0);
        birthCalendar.set(Calendar.MINUTE, 0);
        birthCalendar.set(Calendar.SECOND, 0);
        birthCalendar.set(Calendar.MILLISECOND, 0);

        // 2. 获取当前日期的日历实例
        Calendar currentCalendar = (Calendar) calendar.clone();

        // 3. 计算岁数
        int ageYears = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);

        // 创建一个新的日历实例，设置为当前年份的生日
        Calendar birthdayThisYear = (Calendar) birthCalendar.clone();
        // Moves the birth date forward by the raw year difference; if that anniversary is still in
        // the future, the block below takes one year off and uses the previous anniversary.
        birthdayThisYear.add(Calendar.YEAR, ageYears);

        // 如果今年的生日还未过，则岁数减一
        if (birthdayThisYear.after(currentCalendar)) {
            ageYears--;
            birthdayThisYear.add(Calendar.YEAR, -1);
        }

        // 4. 计算去除整岁数后的天数
        long differenceInMillis = currentCalendar.getTimeInMillis() - birthdayThisYear.getTimeInMillis();
        // Floor division by one day's milliseconds, so a partial day after the anniversary counts
        // as 0. Example: 23 hours after the anniversary gives 0 days.
        long differenceInDays = differenceInMillis / (24 * 60 * 60 * 1000);

        // Exactly on the birth date or an anniversary with zero years, the birth label is used
        // instead of an empty string.
        if (ageYears == 0 && differenceInDays == 0) {
            return context.getString(R.string.com_birth);
        }
        String yearStr = "";
        String dayStr = "";
        if (ageYears > 0) {
            yearStr = String.format(Locale.CHINA, context.getString(R.string.com_age), ageYears);
        }
        if (differenceInDays > 0) {
            if (differenceInDays > 1) {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_days), differenceInDays);
            } else {
                dayStr = String.format(Locale.CHINA, context.getString(R.string.com_num_day), differenceInDays);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(yearStr)) {
            sb.append(yearStr);
        }
        if (!TextUtils.isEmpty(dayStr)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(" ");
            }
            sb.append(dayStr);
        }
        return sb.toString();
    }

    /**
     * 间隔秒数
     */
    public static int formatInterval(int interval) {
        // Maps a setting index 0 to 7 to seconds: 5, 10, 20, 30, 60, 300, 600 and 3600. Any other
        // index gives 0.
        if (interval == 0) {
            return 5;
        } else if (interval == 1) {
            return 10;
        } else if (interval == 2) {
            return 20;
        } else if (interval == 3) {
            return 30;
        } else if (interval == 4) {
            return 60;
        } else if (interval == 5) {
            return 60 * 5;
        } else if (interval == 6) {
            return 60 * 10;
        } else if (interval == 7) {
            return 60 * 60;
        } else {
            return 0;
        }
    }

}
