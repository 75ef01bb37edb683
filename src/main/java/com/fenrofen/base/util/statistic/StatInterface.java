/*
 * Stores events as JSON strings in the EVENT table. When the row count reaches a moving threshold,
 * every row goes into one report file in the app cache, which is then uploaded. report is
 * synchronized, and the upload callback takes the same lock before deleting rows, so inserts and
 * deletions do not overlap. Events are stored only after init has run.
 */
package com.fenrofen.base.util.statistic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import com.fenrofen.base.util.db.OpenHelper;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Usage statistics ("buried points"), the current form of com.dormelin.weeye.statistic.StatInterface:
 * the same EVENT table, event and report format, plus events that come already as JSON (EventRecorder)
 * and the switch the cloud configuration sets. Once MAX_EVENTS are pending they are written to one
 * JSON file and uploaded to the log server; rows go only after a successful upload. Nothing is kept
 * while statistics are off or no log server is set.
 */
public class StatInterface {

    private static final String TAG = "StatInterface";
    private static final int MAX_EVENTS = 1000;

    private static final StatInterface instance = new StatInterface();

    private Context context;
    private boolean enabled = true;
    /**
     * Row count at which report starts an upload. It starts at MAX_EVENTS, rises to the current
     * count plus MAX_EVENTS when an upload begins, and stays there if the upload fails. After a
     * success it returns to MAX_EVENTS. Example: an upload at 1000 rows sets it to 2000; if that
     * upload fails, the next try comes at 2000 rows and sends all of them.
     */
    private long uploadAt = MAX_EVENTS;

    public static StatInterface getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton never holds an activity.
        this.context = context.getApplicationContext();
    }

    public void enable(boolean enable) {
        this.enabled = enable;
    }

    // an event with its id (eventID[0]) and data
    public void addData(Map<String, String> data, String... eventID) {
        // A missing or empty id drops the event without error; IDs after the first are ignored.
        if (eventID == null || eventID.length == 0 || TextUtils.isEmpty(eventID[0])) {
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("eventid", eventID[0]);
            event.put("time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            if (data != null && !data.isEmpty()) {
                event.put("data", upsetData(new JSONObject(data).toString()));
            }
            report(event.toString());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    // characters at even positions first, then the odd ones (as the old StatInterface sends data)
    private static String upsetData(String str) {
        // Example: "abcde" becomes "ace" followed by "bd", giving "acebd".
        StringBuilder odd = new StringBuilder();
        StringBuilder even = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            (i % 2 == 0 ? odd : even).append(str.charAt(i));
        }
        return odd.append(even).toString();
    }

    // an event already in its JSON form
    public synchronized void report(String json) {
        if (!enabled || context == null || TextUtils.isEmpty(FenrofenSmartSdk.logServer) || TextUtils.isEmpty(json)) {
            return;
        }
        SQLiteDatabase db = OpenHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("EVENT_CONTENT", json);
        db.insert("EVENT", null, values);
        // The count is taken after the insert, so the insert that brings the total to uploadAt
        // starts the upload on the caller's thread.
        if (count(db) >= uploadAt) {
            upload(db);
        }
    }

    private long count(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM EVENT", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private void upload(SQLiteDatabase db) {
        JSONArray monitor = new JSONArray();
        long lastId = -1;
        // Rows are read in ID order, so lastId ends as the highest ID read. Rows that fail to
        // parse are skipped but still sit under lastId, so a successful upload deletes them too.
        try (Cursor cursor = db.query("EVENT", new String[]{"ID", "EVENT_CONTENT"}, null, null, null, null, "ID")) {
            while (cursor.moveToNext()) {
                lastId = cursor.getLong(0);
                try {
                    monitor.put(new JSONObject(cursor.getString(1)));
                } catch (JSONException ignored) {
                }
            }
        }
        File file = new File(context.getCacheDir(), "stat_" + System.currentTimeMillis() + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONObject report = new JSONObject();
            report.put("userid", FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : "");
            report.put("model", Build.MODEL + " " + Build.VERSION.RELEASE);
            report.put("monitor", monitor);
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Logger.e(TAG, e.getMessage());
            // If the file cannot be written, uploadAt stays unchanged, so the next report call
            // tries again.
            return;
        }
        final long uploadedTo = lastId;
        List<File> files = new ArrayList<>(Collections.singletonList(file));
        // Raising the threshold before the asynchronous upload stops further reports from starting
        // a second upload of the same rows while this one is pending.
        uploadAt = count(db) + MAX_EVENTS;
        FenrofenUser.getInstance().uploadStat("", files, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                synchronized (StatInterface.this) {
                    // Only rows up to uploadedTo are deleted, so rows added during the upload stay
                    // and count toward the reset threshold.
                    db.delete("EVENT", "ID<=?", new String[]{String.valueOf(uploadedTo)});
                    uploadAt = MAX_EVENTS;
                }
                file.delete();
            }

            @Override
            public void onError(int code, String error) {
                // On error the file is removed but the rows stay, and the raised threshold delays
                // the retry.
                file.delete();
                Logger.i(TAG, "upload failed " + code);
            }
        });
    }
}
