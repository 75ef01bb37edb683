/*
 * Collects usage events into the EVENT table of a shared SQLite database, packs them into JSON
 * report files in a "json" folder under the public Downloads directory, and uploads those files to
 * the log server. init must run before reportData: it opens the database, creates the folder and
 * loads the per-prefix on/off config. addData stores one event per call and calls reportData after
 * maxSum additions. Reporting moves every row into a new file and empties the table, so events
 * then live only in files, which are deleted once an upload succeeds. The last callback given to
 * reportData(StatCallback) learns the outcome once.
 */
package com.dormelin.weeye.statistic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.base.util.db.OpenHelper;
import com.dormelin.weeye.util.CommonUtils;
import com.dormelin.weeye.util.PreferenceUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class StatInterface {

    private final String TAG = getClass().getSimpleName();

    /**
     * Built at class load; getInstance hands out this one object.
     */
    private  static StatInterface statInterface = new StatInterface();

    private Context context;
    private StatCallback statCallback;
    private SQLiteDatabase db;
    /**
     * Rows read by the latest getReportFile, kept here so getReportJson can build the monitor
     * array from them.
     */
    private List<String> events;
    // 已存储的数据
    private int dataSum = 0;
    // 存储最大限额
    private int maxSum = 1000;

    /**
     * Set by init; every file in this folder is sent on each report, not only the newest.
     */
    private File baseFile;

    private OpenHelper openHelper;

    /**
     * Maps a two-character tag prefix to a switch value; while empty, every tag of six or more
     * characters is accepted.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();

    public static StatInterface getInstance() {
        if (null == statInterface)
        {
            return new StatInterface();
        }
        return statInterface;
    }

    /**
     * 初始化埋点统计服务
     */
    public void init(Context context)
    {
        Logger.i(TAG, "buriedLog--初始化统计埋点服务");
        this.context = context;
        openHelper = OpenHelper.getInstance(context);
        db = openHelper.getWritableDatabase();
        baseFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "json");
        if (!baseFile.exists())
            baseFile.mkdirs();
        initLogConfig();
    }

    /**
     * Reloads the switches from preferences and needs the context stored by init; an empty or
     * missing config leaves the current map unchanged.
     */
    public void initLogConfig()
    {
        PreferenceUtils.getInstance().init(context);
        String logConfig = PreferenceUtils.getInstance().getBuriedPointConfig();
        Logger.i(TAG, "buriedLog--埋点配置信息" + logConfig);
        if (!TextUtils.isEmpty(logConfig))
            hashMap = CommonUtils.getLogConfig(logConfig);
    }

    /**
     * Returns true when the event must be dropped. Empty tags and tags shorter than 6 characters
     * are always dropped. Otherwise the first two characters are looked up: the tag is kept when
     * there is no config or the prefix is absent, and dropped only when the prefix maps to 0 or
     * null. Example with config {"AB":0}: "AB1234" is dropped, "CD1234" is kept, and "AB12" is
     * dropped for its length.
     */
    private boolean invalidData(String tag)
    {
        if (TextUtils.isEmpty(tag) || tag.length() < 6)
            return true;
        if (hashMap == null  || hashMap.isEmpty()
                || !hashMap.containsKey(tag.substring(0, 2)))
            return false;
        Integer value = hashMap.get(tag.substring(0, 2));
        return value == null || value == 0;

    }

    /**
     * 添加埋点数据（当数据达最大限额时，上传数据并清空）
     */
    public void addData(Map<String, String> data, String... eventID)
    {
        // While no log server address is set, events are thrown away rather than kept for later.
        // eventID must hold at least one element, and only eventID[0] is used.
        if (TextUtils.isEmpty(FenrofenSmartSdk.logServer))
        {
            Logger.i(TAG, "buriedLog--地址为空，不再添加: " + eventID[0]);
            return;
        }
        if (invalidData(eventID[0]))
        {
            Logger.i(TAG, "buriedLog--事件已关闭，不再添加: " + eventID[0]);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("EVENT_CONTENT", getEventString(data, eventID));
        Logger.i(TAG, "buriedLog--添加: " + eventID[0]);
        // Without init the database is null and the event is lost without any error.
        if (db != null)
        {
            db.insert("EVENT", null, values);
            // Once maxSum rows have been added since the last report, reportData runs on the
            // caller's thread.
            dataSum ++;
            if (dataSum >= maxSum)
            {
                dataSum = 0;
                reportData();
            }
        }
    }

    /**
     * Builds {"data":..., "eventid":..., "time":...}. "data" is the map as a JSON object string
     * passed through CommonUtils.upsetData, and is left out when the map is null or empty.
     */
    private String getEventString(Map<String, String> data, String... eventID)
    {
        BaseJSONObject event = new BaseJSONObject();
        BaseJSONObject jsonObj = new BaseJSONObject();
        if (data != null && data.size() > 0)
        {
            Set<Map.Entry<String, String>> mapSet = data.entrySet();
            for (Map.Entry<String, String> entry : mapSet)
                jsonObj.put(entry.getKey(), entry.getValue());
            event.put("data", CommonUtils.upsetData(jsonObj.toString()));
        }
        event.put("eventid", eventID[0]);
        event.put("time", getCurrentTime());
        return event.toString();
    }

    /**
     * Local time as 14 digits, from year to second, following yyyyMMddHHmmss.
     */
    private String getCurrentTime()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 上报数据（数据上传成功后需要清空本地数据）
     */
    public void reportData()
    {
        List<File> reportFile = getReportFile();
        if (reportFile.size() > 0)
            PostData(reportFile);
    }

    /**
     * 上报数据
     */
    public void reportData(StatCallback callback)
    {
        // Only one callback is held. A second call before the first upload ends replaces it, and
        // the first callback is never told.
        statCallback = callback;
        reportData();
    }

    /**
     * Without a log server address every file in the folder is deleted unsent. On success only the
     * files in this upload are removed; on error they stay for the next report. In both cases the
     * held callback fires once and is then cleared.
     */
    private void PostData(final List<File> files)
    {
        if (TextUtils.isEmpty(FenrofenSmartSdk.logServer) && TextUtils.isEmpty(""))
        {
            Logger.i(TAG, "buriedLog--地址为空，不再上传，删除文件");
            if (baseFile != null)
            {
                File[] listFiles = baseFile.listFiles();
                if (listFiles != null && listFiles.length > 0)
                    for (File localfile: listFiles)
                        localfile.delete();
            }
            return;
        }
        Logger.i(TAG, "buriedLog--开始上传：" + files.size());
        FenrofenUser.getInstance().uploadStat("", files, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "buriedLog--上传成功" + s);
                if (baseFile != null)
                {
                    // Removes only the files passed to this upload.
                    for (File localfile: files)
                        localfile.delete();
                }
                if (statCallback != null) {
                    statCallback.onSuccess();
                    statCallback = null;
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "buriedLog--上传失败");
                if (statCallback != null) {
                    statCallback.onFailed(i);
                    statCallback = null;
                }
            }
        });
    }

    /**
     * Returns every EVENT_CONTENT string in the order the query gives them; it needs the database
     * opened by init.
     */
    private List<String> getAllData()
    {
        List<String> list = new ArrayList<>();
        Cursor cursor = db.query("EVENT",
                null,
                null,
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            String string = cursor.getString(cursor.getColumnIndex("EVENT_CONTENT"));
            list.add(string);
        }
        cursor.close();
        return list;
    }

    /**
     * Wraps the events as {"userid":..., "model":..., "monitor":[...]}. Rows that do not parse as
     * JSON are left out. userid is empty when no user info exists, and model joins the device
     * model and OS release with a full-width colon.
     */
    private String getReportJson()
    {
        BaseJSONObject report = new BaseJSONObject();
        BaseJSONArray array = new BaseJSONArray();
        for (int index = 0; index < events.size(); index ++) {
            try {
                array.put(new BaseJSONObject(events.get(index)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (FenrofenUser.getInstance().getUserInfo() != null)
            report.put("userid", FenrofenUser.getInstance().getUserInfo().getUserID());
        else
            report.put("userid", "");
        report.put("model", Build.MODEL + " ：" + Build.VERSION.RELEASE);
        report.put("monitor", array);
        return report.toString();
    }

    /**
     * A file is written only when rows exist, but the whole folder is listed, so the result can
     * hold only older unsent files. An empty or unreadable folder gives an empty list.
     */
    private List<File> getReportFile()
    {
        List<File> result = new ArrayList<>();
        events = getAllData();
        if (events.size() > 0)
            createReportFile(getReportJson());
        File[] listFiles = baseFile.listFiles();
        if (listFiles != null && listFiles.length > 0)
            Collections.addAll(result, listFiles);
        return result;
    }

    /**
     * Names the file after the current milliseconds and appends the report bytes in "rwd" mode,
     * which writes the content to the device synchronously. The table is emptied only after the
     * write succeeds; if opening or writing fails, the method returns early and the rows wait for
     * the next report.
     */
    private void createReportFile(String report)
    {
        File file = new File(baseFile, System.currentTimeMillis() + ".json");
        if (!file.exists())
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rwd");
            randomAccessFile.seek(file.length());
            randomAccessFile.write(report.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (randomAccessFile != null)
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        Logger.i(TAG, "buriedLog--生成文件:" + file.getPath());
        db.execSQL("delete from EVENT");
    }
}
