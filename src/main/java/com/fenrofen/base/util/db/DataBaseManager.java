/*
 * A process-wide singleton over the shared OpenHelper. Each method is synchronized on the
 * instance, so reads and writes from different threads run one at a time. The account list lives
 * in a single LOGIN_INFO row with ID 1, replaced whole by each insertMessage(accounts). Passwords
 * are one ACCOUNT_PWD row per account.
 */
package com.fenrofen.base.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The accounts used on this phone ("account:countryCode:phoneCode;...") and their remembered passwords.
 */
public class DataBaseManager {

    private static DataBaseManager instance;
    private final OpenHelper openHelper;

    private DataBaseManager(Context context) {
        openHelper = OpenHelper.getInstance(context);
    }

    public static synchronized DataBaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseManager(context);
        }
        return instance;
    }

    public synchronized String queryLoginInfo() {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        try (Cursor cursor = db.query("LOGIN_INFO", new String[]{"ACCOUNTS"}, "ID=?", new String[]{"1"}, null, null, null)) {
            // With no row yet, e.g. before the first save, the result is "" rather than null.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public synchronized void insertMessage(String accounts) {
        ContentValues values = new ContentValues();
        values.put("ID", 1);
        values.put("ACCOUNTS", accounts);
        openHelper.getWritableDatabase().insertWithOnConflict("LOGIN_INFO", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void insertMessage(String account, String pwd) {
        ContentValues values = new ContentValues();
        values.put("ACCOUNT", account);
        values.put("PWD", pwd);
        // CONFLICT_REPLACE on the ACCOUNT key overwrites an account's earlier password instead of
        // failing.
        openHelper.getWritableDatabase().insertWithOnConflict("ACCOUNT_PWD", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
