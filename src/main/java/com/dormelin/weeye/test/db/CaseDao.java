/*
 * Reads and writes test runs in the test_case table through the SQLiteOpenHelper it is given;
 * CREATE holds the SQL that creates the table. addCase stores a run, and updateCase and findCase
 * later match it by createTime instead of by row id. Every read goes through query, which sorts by
 * createTime descending and builds one CaseEntity per row.
 */
package com.dormelin.weeye.test.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The test runs kept on the phone, newest first.
 */
public class CaseDao {
    static final String TABLE = "test_case";
    /**
     * id is AUTOINCREMENT, so ids of deleted rows are not reused; createTime has no UNIQUE
     * constraint.
     */
    static final String CREATE = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, caseType INTEGER, "
            + "caseName TEXT, testResult TEXT, deviceId TEXT, createTime INTEGER, endTime INTEGER)";

    private final SQLiteOpenHelper helper;

    CaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void addCase(CaseEntity entity) {
        ContentValues values = new ContentValues();
        values.put("caseType", entity.getCaseType());
        values.put("caseName", entity.getCaseName());
        values.put("testResult", entity.getTestResult());
        values.put("deviceId", entity.getDeviceId());
        values.put("createTime", entity.getCreateTime());
        values.put("endTime", entity.getEndTime());
        // endTime is a Long and may be null, which leaves the column NULL.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Writes the result of the stored run with the entity's createTime.
     */
    public void updateCase(CaseEntity entity) {
        ContentValues values = new ContentValues();
        values.put("testResult", entity.getTestResult());
        // Only testResult changes; every row with that createTime is updated, and none when
        // nothing matches.
        helper.getWritableDatabase().update(TABLE, values, "createTime = ?", new String[]{String.valueOf(entity.getCreateTime())});
    }

    /**
     * The run started at createTime, or null when none is stored.
     */
    public CaseEntity findCase(long createTime) {
        List<CaseEntity> list = query("createTime = ?", new String[]{String.valueOf(createTime)});
        // Only the first matching row is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    public List<CaseEntity> findAllCase() {
        return query(null, null);
    }

    public List<CaseEntity> findDeviceCase(int caseType, String deviceId) {
        // deviceId must not be null, because Android's SQLite binding rejects null selection
        // arguments.
        return query("caseType = ? AND deviceId = ?", new String[]{String.valueOf(caseType), deviceId});
    }

    private List<CaseEntity> query(String selection, String[] args) {
        List<CaseEntity> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = db.query(TABLE, null, selection, args, null, null, "createTime DESC")) {
            while (c.moveToNext()) {
                // Columns are found by name, so their order in the table does not matter; a NULL
                // endTime comes back from getLong as 0, not null.
                list.add(new CaseEntity(c.getInt(c.getColumnIndexOrThrow("id")),
                        c.getInt(c.getColumnIndexOrThrow("caseType")),
                        c.getString(c.getColumnIndexOrThrow("caseName")),
                        c.getString(c.getColumnIndexOrThrow("testResult")),
                        c.getString(c.getColumnIndexOrThrow("deviceId")),
                        c.getLong(c.getColumnIndexOrThrow("createTime")),
                        c.getLong(c.getColumnIndexOrThrow("endTime"))));
            }
        }
        return list;
    }
}
