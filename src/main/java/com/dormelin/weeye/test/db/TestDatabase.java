/*
 * A process-wide SQLiteOpenHelper that owns both DAOs and creates their tables. Callers get it
 * through getInstance and reach the tables through getCaseDao and getLogDao, which share this one
 * helper. SQLiteOpenHelper opens the database file only when a DAO first asks for a readable or
 * writable database.
 */
package com.dormelin.weeye.test.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The phone-side database of the device test tool: the runs and their logged steps.
 */
public class TestDatabase extends SQLiteOpenHelper {
    private static final String NAME = "test_case.db";
    private static final int VERSION = 1;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TestDatabase instance;

    private final CaseDao caseDao;
    private final LogDao logDao;

    private TestDatabase(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        super(context.getApplicationContext(), NAME, null, VERSION);
        caseDao = new CaseDao(this);
        logDao = new LogDao(this);
    }

    public static TestDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (TestDatabase.class) {
                if (instance == null) {
                    instance = new TestDatabase(context);
                }
            }
        }
        return instance;
    }

    public CaseDao getCaseDao() {
        return caseDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CaseDao.CREATE);
        db.execSQL(LogDao.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables and runs onCreate again, so all stored runs and
        // logs are removed on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + CaseDao.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + LogDao.TABLE);
        onCreate(db);
    }
}
