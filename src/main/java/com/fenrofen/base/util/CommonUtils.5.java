package com.fenrofen.base.util;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    public static String numberToHMS(int time) {
        String mStrMin;   //分
        String mStrHour;  //时
        String mStrSecond; //秒
        // For example, 3725 gives "01:02:05". Hours above 99 print with more than two digits.
        int hour = time / 3600;   //小时
        int min = time % 3600 / 60;  //分
        int sec = time - hour * 3600 - min * 60; //秒
        if (hour > 9)
            mStrHour = String.valueOf(hour);
        else
            mStrHour = "0" + hour;
        if (min > 9)
            mStrMin = String.valueOf(min);
        else mStrMin = "0" + min;
        if (sec > 9)
            mStrSecond = String.valueOf(sec);
        else mStrSecond = "0" + sec;
        return mStrHour + ":" + mStrMin + ":" + mStrSecond;
    }

    public static String numberToMS(int time) {
        String fenrofen;   //分
        String second; //秒
        // Hours are dropped, so 3725 gives "02:05".
        int min = time % 3600 / 60;  //分
        int sec = time % 60; //秒
        if (min > 9)
            fenrofen = String.valueOf(min);
        else fenrofen = "0" + min;
        if (sec > 9)
            second = String.valueOf(sec);
        else second = "0" + sec;
        return fenrofen + ":" + second;
    }

    /**
     * 字符串时间 --> long型时间
     */
    public static long timeToLong(String time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date;
        try {
            date = dateFormat.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns 0, which callers cannot tell apart from the epoch itself.
        return 0;
    }

    /**
     * Long时间转成字符串格式时间
     */
    public static String longToTime(long currentTime, String formatType) {
        Date date = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatType, Locale.CHINA);
        return dateFormat.format(date);
    }

    public static long getWavLength(String fileName) {
        byte[] b = getBytes(fileName);
        long time = 0;
        // Offsets 28..31 and 40..43 are the byte rate and data size of a canonical 44-byte WAV
        // header, so the result is in milliseconds. For example, 32000 data bytes at 16000 bytes
        // per second gives 2000.
        if (b != null && b.length > 44) {
            long mm = byteArrayToInt(b, 28, 31);
            long length = byteArrayToInt(b, 40, 43);
            time = (length * 1000) / mm;
        }
        return time;
    }

    /**
     * Reads the whole file into memory and returns null when the file is missing or a read fails.
     */
    private static byte[] getBytes(String fileName) {
        try {
            File file = new File(fileName);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static int byteArrayToInt(byte[] b, int start, int end) {
        // The end index is inclusive, so 28..31 wraps 4 bytes. getInt reads from position start in
        // little-endian order, as WAV stores it.
        ByteBuffer buffer = ByteBuffer.wrap(b, start, end - start + 1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getInt();
    }

    public static String getShowTime(int milliseconds) {
        String time;
        int totalSeconds = milliseconds / 60;
        int hours = totalSeconds / 60;
        int seconds = milliseconds % 60;
        time = hours > 0 ? hours < 10 ? "0" + hours + ":" : hours + ":" : "";
        time += totalSeconds < 10 ? "0" + totalSeconds : String.valueOf(totalSeconds);
        time += ":";
        time += seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return time;
    }

    public static void checkFileExist(String filePath) {
        File f = new File(filePath);
        // mkdirs treats the path as a directory and also creates missing parents.
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    public static String formatDateToString(long date, String pattern) {
        // Negative times format as "" instead of a date before the epoch.
        if (date < 0) {
            return "";
        } else return formatDateToString(new Date(date), pattern);
    }

    public static String formatDateToString(Date date, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        return df.format(date);
    }

    private static long lastTime = 0;

    public static boolean isFrequently() {
        long current = System.currentTimeMillis();
        // lastTime is static and updated on every call, so all callers share one 500 ms window. A
        // steady stream of calls less than 500 ms apart keeps returning true.
        boolean isFrequent = current - lastTime <= 500;
        lastTime = current;
        return isFrequent;
    }

    public static boolean isRunService(Context context, String runServiceName) {
        boolean isRun = false;
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningService) {
            // Compares the full class name of each running service, so runServiceName must be
            // fully qualified.
            String serviceName = serviceInfo.service.getClassName();
            if (runServiceName.equals(serviceName))
                return true;
        }
        return isRun;
    }

    public static HashMap<String, Integer> getLogConfig(String resultObj) {
        HashMap<String, Integer> result = new HashMap<>();
        // A null or empty input gives an empty map. On a JSONException, the map is returned as
        // filled so far.
        if (TextUtils.isEmpty(resultObj))
            return result;
        try {
            BaseJSONObject object = new BaseJSONObject(resultObj);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int value = object.optInt(key);
                result.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 交换字符位置
     */
    public static String upsetData(String str) {
        if (TextUtils.isEmpty(str)) return "";
        char[] key_array = str.toCharArray();
        StringBuilder odd = new StringBuilder();
        StringBuilder even = new StringBuilder();
        // Characters at even indices come first, then those at odd indices. For example, "abcdef"
        // becomes "acebdf".
        for (int i = 0; i < key_array.length; i++) {
            if ((i + 1) % 2 != 0) {
                odd.append(key_array[i]);
            } else {
                even.append(key_array[i]);
            }
        }
        odd.append(even.toString());
        return odd.toString();
    }

    public static ColorStateList getColorStateList(Context context, int type) {
        int seekNormalColor = context.getResources().getColor(R.color.color_main);
        int nightNormalColor = context.getResources().getColor(R.color.color_baby_monitor_main);

        int blue = Color.argb(255, Color.red(seekNormalColor), Color.green(seekNormalColor), Color.blue(seekNormalColor));
        int night = Color.argb(255, Color.red(nightNormalColor), Color.green(nightNormalColor), Color.blue(nightNormalColor));

        int btm_txt_checked = context.getResources().getColor(R.color.btm_txt_checked);
        int font_new_dark = context.getResources().getColor(R.color.font_new_dark);
        int font_new_dark_alpha_40 = context.getResources().getColor(R.color.font_new_dark_alpha_40);

        // Types outside 0..5 all fall to the last branch. Resource colours main and baby-monitor
        // main are forced to full alpha before use.
        if (type == 0) {
            return createColorStateList(0xff333333, blue, blue, 0xff9a9a9a);
        } else if (type == 1) {
            return createColorStateList(0xffffffff, blue, blue, 0xff9a9a9a);
        } else if (type == 2) {
            return createColorStateList(0xff333333, night, night, 0xff9a9a9a);
        } else if (type == 3) {
            return createColorStateList(0xff333333, blue, blue, 0xff333333);
        } else if (type == 4) {
            return createColorStateList(font_new_dark, btm_txt_checked, btm_txt_checked, font_new_dark_alpha_40);
        } else if (type == 5) {
            return createColorStateList(0xb3020927, blue, blue, 0x66020927);
        } else {
            return createColorStateList(0xffffffff, night, night, 0xff9a9a9a);
        }
    }

    private static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        // ColorStateList uses the first state set that matches, so the pressed+enabled set must
        // come before plain enabled. The empty last set matches every state and acts as the
        // fallback.
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public static String getSdRecordDurationTime(Context context, CameraInfo cameraInfo, int value) {
        List<SettingItemInfo> list = getSdRecordDurationList(context, cameraInfo);
        if (list.size() > 0) {
            for (SettingItemInfo item : list) {
                // Returns the name of the first item whose value matches, or "" when none does,
                // including when the list is empty.
                if (value == item.getValue()) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    public static String getAlarmFrequencyTime(Context context, CameraInfo cameraInfo, int value) {
        List<SettingItemInfo> list = getAlarmFrequencyList(context, cameraInfo);
        if (list.size() > 0) {
            for (SettingItemInfo item : list) {
                if (value == item.getValue()) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    public static List<SettingItemInfo> getAlarmFrequencyList(Context context, CameraInfo cameraInfo) {
        List<SettingItemInfo> list = new ArrayList<>();
        String[] name = context.getResources().getStringArray(R.array.alarm_frequency_name);
        int[] value = context.getResources().getIntArray(R.array.alarm_frequency_value);
        ArrayList<String> tempNameList = new ArrayList<>();
        ArrayList<Integer> tempValueList = new ArrayList<>();
        // Returns an empty list unless ver is at least 22 and afq is positive. Bit 0x01 selects
        // entry 0, 0x02 entry 1, and so on up to 0x20 entry 5. The resource arrays need at least 6
        // entries, and the list keeps array order.
        if (cameraInfo.getVer() >= 22 && cameraInfo.getAfq() > 0) {
            int afq = cameraInfo.getAfq();
            if (0x01 == (afq & 0x01)) {
                tempNameList.add(name[0]);
                tempValueList.add(value[0]);
            }
            if (0x02 == (afq & 0x02)) {
                tempNameList.add(name[1]);
                tempValueList.add(value[1]);
            }
            if (0x04 == (afq & 0x04)) {
                tempNameList.add(name[2]);
                tempValueList.add(value[2]);
            }
            if (0x08 == (afq & 0x08)) {
                tempNameList.add(name[3]);
                tempValueList.add(value[3]);
            }
            if (0x10 == (afq & 0x10)) {
                tempNameList.add(name[4]);
                tempValueList.add(value[4]);
            }
            if (0x20 == (afq & 0x20)) {
                tempNameList.add(name[5]);
                tempValueList.add(value[5]);
            }
            for (int i = 0; i < tempNameList.size(); ++i) {
                SettingItemInfo item = new SettingItemInfo();
                item.setName(tempNameList.get(i));
                item.setValue(tempValueList.get(i));
                list.add(item);
            }
        }
        return list;
    }

    public static List<SettingItemInfo> getSdRecordDurationList(Context context, CameraInfo cameraInfo) {
        List<SettingItemInfo> list = new ArrayList<>();
        String[] name = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] value = context.getResources().getIntArray(R.array.event_item_low_power_value);
        ArrayList<String> tempNameList = new ArrayList<>();
        ArrayList<Integer> tempValueList = new ArrayList<>();
        int esd = cameraInfo.getEsd();
        // The bit to index mapping is not sequential: 0x40 gives 0, 0x10 gives 1, 0x01 gives 2,
        // 0x20 gives 3, 0x02 gives 4, 0x04 gives 5 and 0x08 gives 6. Both resource arrays need at
        // least 7 entries.
        if (esd > 0) {
            if (0x40 == (esd & 0x40)) {
                tempNameList.add(name[0]);
                tempValueList.add(value[0]);
            }
            if (0x10 == (esd & 0x10)) {
                tempNameList.add(name[1]);
                tempValueList.add(value[1]);
            }
            if (0x01 == (esd & 0x01)) {
                tempNameList.add(name[2]);
                tempValueList.add(value[2]);
            }
            if (0x20 == (esd & 0x20)) {
                tempNameList.add(name[3]);
                tempValueList.add(value[3]);
            }
            if (0x02 == (esd & 0x02)) {
                tempNameList.add(name[4]);
                tempValueList.add(value[4]);
            }
            if (0x04 == (esd & 0x04)) {
                tempNameList.add(name[5]);
                tempValueList.add(value[5]);
            }
            if (0x08 == (esd & 0x08)) {
                tempNameList.add(name[6]);
                tempValueList.add(value[6]);
            }
        } else {
            tempNameList.add(name[3]);
            tempValueList.add(value[3]);
            tempNameList.add(name[4]);
            tempValueList.add(value[4]);
            tempNameList.add(name[5]);
            tempValueList.add(value[5]);
        }
        for (int i = 0; i < tempNameList.size(); ++i) {
            SettingItemInfo item = new SettingItemInfo();
            item.setName(tempNameList.get(i));
            item.setValue(tempValueList.get(i));
            list.add(item);
        }
        return list;
    }

    public static String formatStringDate(String date) {
        // Expects "a-b-c rest" and reorders it to "c-b-a rest". Input without a space or without
        // two dashes throws ArrayIndexOutOfBoundsException.
        String[] array = date.split(" ");
        String[] arrayDate = array[0].split("-");
        return arrayDate[2] + "-" + arrayDate[1] + "-" + arrayDate[0] + " " + array[1];
    }

    public static void setPlvImage(ImageView view, int totalPLV, int remainNightVision) {
        // This uses integer division. For example, with totalPLV 4 and remainNightVision 1: 10/4
        // is 2, times 3 is 6, so the level is 4 and img_plv_4 is shown. Levels outside 0..10 fall
        // back to img_plv_1.
        int level = 10 / totalPLV * (totalPLV - remainNightVision);
        level = 10 - level;
        int nightImagePLV;
        switch (level) {
            case 0:
            case 1:
                nightImagePLV = R.drawable.img_plv_1;
                break;
            case 2:
                nightImagePLV = R.drawable.img_plv_2;
                break;
            case 3:
                nightImagePLV = R.drawable.img_plv_3;
                break;
            case 4:
                nightImagePLV = R.drawable.img_plv_4;
                break;
            case 5:
                nightImagePLV = R.drawable.img_plv_5;
                break;
            case 6:
                nightImagePLV = R.drawable.img_plv_6;
                break;
            case 7:
                nightImagePLV = R.drawable.img_plv_7;
                break;
            case 8:
                nightImagePLV = R.drawable.img_plv_8;
                break;
            case 9:
                nightImagePLV = R.drawable.img_plv_9;
                break;
            case 10:
                nightImagePLV = R.drawable.img_plv_10;
                break;
            default:
                nightImagePLV = R.drawable.img_plv_1;
                break;
        }
        view.setImageResource(nightImagePLV);
    }

    public static String getChannelSn(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return "";
        }
        String channelSn = cameraInfo.getSnNum();
        // The channel id is appended only when it is above 0. For example, serial "ABC" with
        // channel 3 gives "ABC3", while channel 0 gives "ABC".
        if (cameraInfo.getNvrChannelId() > 0) {
            channelSn += cameraInfo.getNvrChannelId();
        }
        return channelSn;
    }

    /**
     * 获取当前直播码流ID，未保存时取默认值
     **/
    public static int getCurrentStreamId(SharedPreferences sp, CameraInfo cameraInfo) {
        int vid = 0;
        if (sp != null && cameraInfo != null) {
            String defaultId = getDefaultStreamId(cameraInfo);
            // The key is the channel serial plus "extend", so each NVR channel keeps its own
            // choice. Stored "HD"/"SD" are mapped to "0"/"1" before parsing. Any other non-numeric
            // value throws instead of falling back to the default.
            String videoId = sp.getString(CommonUtils.getChannelSn(cameraInfo) + "extend", defaultId);
            if (videoId.equals("HD")) {
                videoId = "0";
            } else if (videoId.equals("SD")) {
                videoId = "1";
            }
            try {
                vid = Integer.parseInt(videoId);
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
            Logger.i("TAG", "deviceController-videoId = getCurrentStreamId" + vid);
        } else {
            Logger.i("TAG", "deviceController-videoId = getCurrentStreamId---null" + vid);
        }
        return vid;
    }

    public static String getDefaultStreamId(CameraInfo cameraInfo) {
        if (cameraInfo.getDevTypeID() == 16) {
            // Returns before the adaptive-stream check, so type 16 always gets "0".
            return "0";
        }
        String defaultId = "1";
        if (cameraInfo.getVst() != 1) {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getBps2());
                    // Key "0" wins and gives "100". Otherwise the first of "1", "2", "3" gives
                    // 101..103. With none of them, or on a JSON error, the id stays "1".
                    if (!bps2.has("0")) {
                        if (bps2.has("1")) {
                            defaultId = "101";
                        } else if (bps2.has("2")) {
                            defaultId = "102";
                        } else if (bps2.has("3")) {
                            defaultId = "103";
                        }
                    } else
                        defaultId = "100";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (cameraInfo.getBps() > 0) {
                defaultId = "0";
                String bpsStr = decimalToBinary(cameraInfo.getBps());
                int length = bpsStr.length();
                // Digits are read from the end of the string, in this priority: 2nd-last,
                // 3rd-last, 4th-last, last, 5th, 6th, 9th, 7th, 8th, 10th-last. For example, with
                // "110" the 2nd-last digit is '1', so the result is "1" even though the last digit
                // is '0'.
                if (length >= 2 && bpsStr.charAt(length - 2) == '1') {
                    defaultId = "1";
                } else if (length >= 3 && bpsStr.charAt(length - 3) == '1') {
                    defaultId = "2";
                } else if (length >= 4 && bpsStr.charAt(length - 4) == '1') {
                    defaultId = "3";
                } else if (length >= 1 && bpsStr.charAt(length - 1) == '1') {
                    defaultId = "0";
                } else if (length >= 5 && bpsStr.charAt(length - 5) == '1') {
                    defaultId = "4";
                } else if (length >= 6 && bpsStr.charAt(length - 6) == '1') {
                    defaultId = "5";
                } else if (length >= 9 && bpsStr.charAt(length - 9) == '1') {
                    defaultId = "8";
                } else if (length >= 7 && bpsStr.charAt(length - 7) == '1') {
                    defaultId = "6";
                } else if (length >= 8 && bpsStr.charAt(length - 8) == '1') {
                    defaultId = "7";
                } else if (length >= 10 && bpsStr.charAt(length - 10) == '1') {
                    defaultId = "9";
                } else {
                    // Also reached when no checked digit is '1', so the fallback matches the
                    // initial "1".
                    defaultId = "1";
                }
            } else if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                JSONObject bps2 = getBps2FromMsc(cameraInfo);
                if (bps2 != null) {
                    if (!bps2.has("0")) {
                        if (bps2.has("1")) {
                            defaultId = "101";
                        } else if (bps2.has("2")) {
                            defaultId = "102";
                        } else if (bps2.has("3")) {
                            defaultId = "103";
                        }
                    } else {
                        defaultId = "100";
                    }
                }
            }
        }
        Logger.i("CommonUtils", "deviceController-videoId = getDefaultStreamId" + defaultId);
        // This overrides every id chosen above, but type 16 devices never reach it because they
        // return "0" first.
        if (FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)) {
            defaultId = String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId());
            Logger.i("CommonUtils", "deviceController-videoId = getDefaultStreamId----support" + defaultId);
        }
        return defaultId;
    }

    /**
     * 取msc中v_id最小的一项的bps2，解析失败返回null
     */
    public static JSONObject getBps2FromMsc(CameraInfo cameraInfo) {
        JSONObject bps2 = null;
        BaseJSONArray jsonArray;
        try {
            jsonArray = new BaseJSONArray(cameraInfo.getMsc());
            int v_id = -1, msc_index = 0;
            // Keeps the entry with the smallest v_id. On ties the earlier entry stays, because
            // only a strictly smaller value replaces it.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                int currentVid = jsonObject.getInt("v_id");
                if (j == 0) {
                    v_id = currentVid;
                    msc_index = j;
                } else {
                    if (currentVid < v_id) {
                        v_id = currentVid;
                        msc_index = j;
                    }
                }
            }
            JSONObject object = jsonArray.getJSONObject(msc_index);
            bps2 = object.getJSONObject("bps2");
        } catch (JSONException e) {
        }
        return bps2;
    }

    public static int getCurrentPlaybackStreamId(SharedPreferences sp, CameraInfo cameraInfo) {
        int vid = 0;
        if (sp != null && cameraInfo != null) {
            String defaultId = getDefaultPlaybackStreamId(cameraInfo);
            // Same scheme as live video, but with the "extend_playback" suffix and no "HD"/"SD"
            // mapping.
            String videoId = sp.getString(getChannelSn(cameraInfo) + "extend_playback", defaultId);
            try {
                vid = Integer.parseInt(videoId);
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
            Logger.i("TAG", "playback-videoId = getCurrentPlaybackStreamId" + vid);
        } else {
            Logger.i("TAG", "playback-videoId = getCurrentPlaybackStreamId---null" + vid);
        }
        return vid;
    }

    public static String getDefaultPlaybackStreamId(CameraInfo cameraInfo) {
        String defaultId = "0";
        // Devices without playback resolution support take their id from FenrofenDeviceUtil and skip
        // pbr entirely.
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            defaultId = FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
            return defaultId;
        }
        try {
            BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getPbr());
            // Picks the lowest key present in pbr ("0" to "4" map to 100 to 104).
            // getHighestPlaybackStreamId below scans the same keys in reverse. If no key is
            // present, or on a JSON error, the id stays "0".
            if (bps2.has("0")) {
                defaultId = "100";
            } else if (bps2.has("1")) {
                defaultId = "101";
            } else if (bps2.has("2")) {
                defaultId = "102";
            } else if (bps2.has("3")) {
                defaultId = "103";
            } else if (bps2.has("4")) {
                defaultId = "104";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("CommonUtils", "playback-videoId = getDefaultPlaybackStreamId" + defaultId);
        return defaultId;
    }

    public static String getHighestPlaybackStreamId(CameraInfo cameraInfo) {
        String highestId = "0";
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            highestId = FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
            return highestId;
        }
        try {
            BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getPbr());
            if (bps2.has("4")) {
                highestId = "104";
            } else if (bps2.has("3")) {
                highestId = "103";
            } else if (bps2.has("2")) {
                highestId = "102";
            } else if (bps2.has("1")) {
                highestId = "101";
            } else if (bps2.has("0")) {
                highestId = "100";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("CommonUtils", "playback-videoId = getHighestPlaybackStreamId" + highestId);
        return highestId;
    }

    public static String getDefaultStreamId2(CameraInfo cameraInfo) {
        String defaultId = "0";
        if (cameraInfo.getVst() != 1) {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject bps2 = new BaseJSONObject(cameraInfo.getBps2());
                    if (bps2.has("1")) {
                        defaultId = "101";
                    } else if (bps2.has("2")) {
                        defaultId = "102";
                    } else if (bps2.has("3")) {
                        defaultId = "103";
                    } else if (bps2.has("0")) {
                        defaultId = "100";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (cameraInfo.getBps() > 0) {
                String bpsStr = decimalToBinary(cameraInfo.getBps());
                int length = bpsStr.length();
                // The priority here differs from getDefaultStreamId. The last, 5th, 6th, 9th, 7th,
                // 8th and 10th-last digits return at once. Only after those do the 2nd, 3rd and
                // 4th-last digits get checked, and if none match, "0" stays.
                if (length >= 1 && bpsStr.charAt(length - 1) == '1') {
                    defaultId = "0";
                    return defaultId;
                } else if (length >= 5 && bpsStr.charAt(length - 5) == '1') {
                    defaultId = "4";
                    return defaultId;
                } else if (length >= 6 && bpsStr.charAt(length - 6) == '1') {
                    defaultId = "5";
                    return defaultId;
                } else if (length >= 9 && bpsStr.charAt(length - 9) == '1') {
                    defaultId = "8";
                    return defaultId;
                } else if (length >= 7 && bpsStr.charAt(length - 7) == '1') {
                    defaultId = "6";
                    return defaultId;
                } else if (length >= 8 && bpsStr.charAt(length - 8) == '1') {
                    defaultId = "7";
                    return defaultId;
                } else if (length >= 10 && bpsStr.charAt(length - 10) == '1') {
                    defaultId = "9";
                    return defaultId;
                }
                if (length >= 2 && bpsStr.charAt(length - 2) == '1') {
                    defaultId = "1";
                } else if (length >= 3 && bpsStr.charAt(length - 3) == '1') {
                    defaultId = "2";
                } else if (length >= 4 && bpsStr.charAt(length - 4) == '1') {
                    defaultId = "3";
                }
            }
        }
        return defaultId;
    }

    public static boolean isMinimumResolution(Context mContext, int currentVideoId, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = getVideoTypeList(mContext, cameraInfo);
        if (videoTypeList.size() > 0) {
            // The first entry of the video type list is treated as the minimum resolution. An
            // empty list always gives false.
            VideoTypeInfo videoTypeInfo = videoTypeList.get(0);
            return videoTypeInfo != null && String.valueOf(currentVideoId).equals(videoTypeInfo.getStreamId());
        }
        return false;
    }
}
