/*
 * Opens one database file through a process-wide instance built from the application context, so
 * every caller shares the same helper and connection. Tables are created when the file is first
 * made. Every statement uses IF NOT EXISTS, which lets onUpgrade simply run onCreate again.
 */
package com.fenrofen.base.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: alarm messages (ALERT_MSG, columns in the order AlertMsgDb inserts them), days
 * with messages (ALERTMSG_POINT), statistics events (EVENT), the accounts used on this phone
 * (LOGIN_INFO) and remembered passwords (ACCOUNT_PWD).
 */
public class OpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "weeye.db";
    /**
     * Raising this calls onUpgrade, which only adds tables missing so far; columns of tables
     * already there stay as they were.
     */
    private static final int DB_VERSION = 1;

    private static OpenHelper instance;

    public OpenHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static synchronized OpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OpenHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ALERT_MSG ("
                + "MSG_ID TEXT, IMG_URL TEXT, IS_READ TEXT, CREATE_DATE TEXT, DEVICE_ID INTEGER, USER_ID INTEGER, "
                + "USER_IDS INTEGER, IMAGE_ALERT_TYPE INTEGER, THUMBNAIL TEXT, DECIBEL TEXT, IMAGE_URL1 TEXT, "
                + "IMAGE_URL2 TEXT, FACE_NAME TEXT, VIDEO_DURATION TEXT, VIDEO_URL TEXT, IMAGE_URL TEXT, "
                + "EVENT_TIME TEXT, AI_VIDEO_INFO TEXT, AI_VIDEO_LIST TEXT, STORAGE_TYPE INTEGER, DEFAULT_IMAGE TEXT, "
                + "CALL_BACK_USER TEXT, CHANNEL_ID INTEGER, CLOUD_IMG_TYPE INTEGER, AIINFO TEXT, AI_PASSWORD_STATUS INTEGER, "
                + "AI_MULTI_VIDEO_LIST TEXT, CUSTOM_AI_INFO TEXT, PET_FOOD_OUT_CNT INTEGER, AI_DESCRIPTION TEXT, "
                + "LOCK_CONTENT TEXT, MESSAGE_TYPE TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ALERTMSG_POINT (DEVICE_ID INTEGER, USER_ID INTEGER, USER_IDS INTEGER, OWNER INTEGER, DAY INTEGER)");
        // AUTOINCREMENT keeps IDs rising with each insert, so events can be read back in the order
        // they were stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS EVENT (ID INTEGER PRIMARY KEY AUTOINCREMENT, EVENT_CONTENT TEXT)");
        // ID is the key, so the single row DataBaseManager writes with ID 1 is replaced in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS LOGIN_INFO (ID INTEGER PRIMARY KEY, ACCOUNTS TEXT)");
        // One password per account, because the account is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS ACCOUNT_PWD (ACCOUNT TEXT PRIMARY KEY, PWD TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
