/*
 * Turns Tuya scene timer data into display text. getWeeks turns a seven-character '0'/'1' repeat
 * mask into a localized label. It uses a preset label for once, weekends, workdays and every day,
 * and otherwise lists day names. The other three methods read the first element of a
 * SceneCondition's expression list, which may be a fastjson JSONObject or a HashMap. From it they
 * pull the "loops" mask or the "time" value. getEntityName passes the mask on to getWeeks.
 */
package com.dormelin.weeye.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dormelin.weeye.R;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import java.util.HashMap;
import java.util.List;

public class StringUtils {

    /**
     * Character i stands for one day, Sunday first (index 0) through Saturday (index 6), and '1'
     * means the timer repeats that day.
     */
    public static String getWeeks(Context context, String weeks) {

        // A null, empty or all-zero mask means the timer runs only once.
        if (TextUtils.isEmpty(weeks) || weeks.equals("0000000")) {
            return context.getString(R.string.device_tuya_once);
        } else if (weeks.equals("1000001")) {
            return context.getString(R.string.device_tuya_setting_weekend);
        } else if (weeks.equals("0111110")) {
            return context.getString(R.string.device_tuya_setting_working_day);
        } else if (weeks.equals("1111111")) {
            return context.getString(R.string.device_tuya_setting_every_day);
        } else {
            String[] weekList = new String[7];
            String week_Sunday = context.getString(R.string.device_week_Sunday);
            weekList[0] = week_Sunday;
            weekList[1] = context.getString(R.string.device_week_Monday);
            weekList[2] = context.getString(R.string.device_week_Tuesday);
            weekList[3] = context.getString(R.string.device_week_Wednesday);
            weekList[4] = context.getString(R.string.device_week_Thursday);
            weekList[5] = context.getString(R.string.device_week_Friday);
            weekList[6] = context.getString(R.string.device_week_Saturday);
            StringBuilder eveyWeek = new StringBuilder();
            // The mask must be at most seven characters long, since weekList has only seven slots.
            // For "0101000" the result is the Monday and Wednesday names, each followed by a
            // space, so the text ends with a trailing space.
            for (int i = 0; i < weeks.length(); i++) {
                if (weeks.charAt(i) == '1') {
                    eveyWeek.append(weekList[i]).append(" ");
                }
            }
            return eveyWeek.toString();
        }
    }

    public static String getLoops(SceneCondition condition) {
        List<Object> list = condition.getExpr();
        // The expression list must contain at least one element; only the first is read.
        Object obj = list.get(0);
        if (obj instanceof com.alibaba.fastjson.JSONObject) {
            return ((JSONObject) list.get(0)).get("loops").toString();
        } else if (obj instanceof java.util.HashMap) {
            // In the HashMap case the value is cast to String, while the JSONObject case calls
            // toString().
            return (String) ((HashMap) obj).get("loops");
        } else {
            return "";
        }
    }

    public static String getEntityName(Context context, SceneCondition condition) {
        List<Object> list = condition.getExpr();
        Object obj = list.get(0);
        if (obj instanceof com.alibaba.fastjson.JSONObject) {
            // Pulls the "loops" mask from the first expression element and lets getWeeks choose
            // the label.
            return getWeeks(context, ((JSONObject) list.get(0)).get("loops").toString());
        } else if (obj instanceof java.util.HashMap) {
            return getWeeks(context, ((HashMap) obj).get("loops").toString());
        } else {
            return "";
        }
    }

    public static String getExprDisplay(SceneCondition condition) {
        List<Object> list = condition.getExpr();
        String time;
        Object obj = list.get(0);
        if (obj instanceof JSONObject) {
            time = ((JSONObject) list.get(0)).get("time").toString();
        } else if (obj instanceof HashMap) {
            time = ((HashMap) obj).get("time").toString();
        } else {
            time = "";
        }
        // The time is expected as "hours:minutes"; each part is parsed as an integer and
        // zero-padded to two digits, so "7:5" becomes "07:05".
        String[] times = time.split(":");
        return String.format("%02d:%02d", Integer.valueOf(times[0]), Integer.valueOf(times[1]));
    }
}
