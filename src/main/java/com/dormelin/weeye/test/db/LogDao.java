/*
 * Stores and reads the test-log table through the SQLiteOpenHelper it is given. addLog writes one
 * row per step. The two finders build a WHERE clause with bound arguments and pass it to a shared
 * query, which returns the matching rows oldest first. TestDatabase runs the CREATE string when it
 * makes the tables, so the column names in that string, in addLog and in query must stay the same.
 */
package com.dormelin.weeye.test.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps logged during test runs, in the order they happened.
 */
public class LogDao {
    static final String TABLE = "test_log";
    /**
     * SQLite fills id on insert; addLog never sets it, and query reads it back as an int.
     */
    static final String CREATE = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, deviceId TEXT, "
            + "caseType INTEGER, caseCreateTime INTEGER, logName TEXT, logResult TEXT, createTime INTEGER)";

    private final SQLiteOpenHelper helper;

    LogDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void addLog(LogEntity entity) {
        ContentValues values = new ContentValues();
        values.put("deviceId", entity.getDeviceId());
        values.put("caseType", entity.getCaseType());
        values.put("caseCreateTime", entity.getCaseCreateTime());
        values.put("logName", entity.getLogName());
        values.put("logResult", entity.getLogResult());
        values.put("createTime", entity.getCreateTime());
        // The first call to getWritableDatabase opens the database file and, if it is new, runs
        // the helper's onCreate.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Steps of one run on one device.
     */
    public List<LogEntity> findDeviceLog(String deviceId, int caseType, long caseCreateTime) {
        // The numbers are bound as strings; because these columns have INTEGER affinity, SQLite
        // compares them as numbers, so caseType 3 binds "3" and still matches.
        return query("deviceId = ? AND caseType = ? AND caseCreateTime = ?",
                new String[]{deviceId, String.valueOf(caseType), String.valueOf(caseCreateTime)});
    }

    /**
     * Steps of one run over all its devices.
     */
    public List<LogEntity> findMultiLog(int caseType, long caseCreateTime) {
        // Same as findDeviceLog without the device filter, so rows from every device of the run
        // come back mixed together, ordered by createTime.
        return query("caseType = ? AND caseCreateTime = ?", new String[]{String.valueOf(caseType), String.valueOf(caseCreateTime)});
    }

    private List<LogEntity> query(String selection, String[] args) {
        List<LogEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws; createTime ASC
        // gives the step order.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, selection, args, null, null, "createTime ASC")) {
            while (c.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
                // schema that lacks a column fails here rather than reading a wrong one.
                list.add(new LogEntity(c.getInt(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("deviceId")),
                        c.getInt(c.getColumnIndexOrThrow("caseType")),
                        c.getLong(c.getColumnIndexOrThrow("caseCreateTime")),
                        c.getString(c.getColumnIndexOrThrow("logName")),
                        c.getString(c.getColumnIndexOrThrow("logResult")),
                        c.getLong(c.getColumnIndexOrThrow("createTime"))));
            }
        }
        // Empty, not null, when no row matches.
        return list;
    }
}
