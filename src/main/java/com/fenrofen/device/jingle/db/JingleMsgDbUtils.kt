/*
 * Keeps jingle ring messages in a local SQLite table so a day's list can be read without the
 * cloud. saveMsgList writes rows keyed by message id and replaces any row with the same key. Both
 * readers go through query, which maps each cursor row back to a DeviceJingleMsg. The helper opens
 * lazily on first use, with the SDK's context.
 */
package com.fenrofen.device.jingle.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fenrofen.sdk.FenrofenSdk
import com.fenrofen.device.jingle.JingleDateUtils
import com.fenrofen.sdk.bean.DeviceJingleMsg
import java.util.Date

/**
 * The jingle's ring messages kept on the phone, one row per message, so a day once loaded is read locally.
 */
object JingleMsgDbUtils {
    private const val TABLE = "jingle_msg"

    private class Helper : SQLiteOpenHelper(FenrofenSdk.getInstance().context, "jingle_msg.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // devLocalTime is stored as text. Sorting compares these strings, and the one-day
            // filter below is a prefix match against the yyyy-MM-dd form from JingleDateUtils.
            db.execSQL("CREATE TABLE $TABLE (id TEXT PRIMARY KEY, deviceID TEXT, snNum TEXT, devLocalTime TEXT, evt INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private val helper by lazy { Helper() }

    @JvmStatic
    fun saveMsgList(list: List<DeviceJingleMsg>?) {
        val db = helper.writableDatabase
        list?.forEach {
            val values = ContentValues()
            // A message without an id is keyed by deviceID followed by devLocalTime. Two such
            // messages from one device at the same time therefore replace each other.
            values.put("id", it.id ?: (it.deviceID + it.devLocalTime))
            values.put("deviceID", it.deviceID)
            values.put("snNum", it.snNum)
            values.put("devLocalTime", it.devLocalTime)
            values.put("evt", it.evt)
            // With CONFLICT_REPLACE, saving the same list twice leaves one row per key instead of
            // failing.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    @JvmStatic
    fun getDeviceNewestMsgTime(deviceId: String?): DeviceJingleMsg? {
        // A null id is bound as an empty string, so the selection argument is never null. The
        // result is the newest row by devLocalTime text, or null when nothing matches.
        return query("deviceID = ?", arrayOf(deviceId ?: ""), "devLocalTime DESC", "1").firstOrNull()
    }

    @JvmStatic
    fun getDeviceOneDayMsgList(deviceId: String?, day: Date): List<DeviceJingleMsg>? {
        // For example, a day of 1 May 2024 becomes the pattern 2024-05-01%, which matches every
        // stored time starting with that date.
        return query("deviceID = ? AND devLocalTime LIKE ?", arrayOf(deviceId ?: "", JingleDateUtils.toServerDate(day) + "%"),
            "devLocalTime DESC", null)
    }

    private fun query(where: String, args: Array<String>, order: String, limit: String?): List<DeviceJingleMsg> {
        val out = ArrayList<DeviceJingleMsg>()
        helper.readableDatabase.query(TABLE, null, where, args, null, null, order, limit).use { c ->
            while (c.moveToNext()) {
                out.add(DeviceJingleMsg().apply {
                    id = c.getString(c.getColumnIndexOrThrow("id"))
                    deviceID = c.getString(c.getColumnIndexOrThrow("deviceID"))
                    snNum = c.getString(c.getColumnIndexOrThrow("snNum"))
                    devLocalTime = c.getString(c.getColumnIndexOrThrow("devLocalTime"))
                    evt = c.getInt(c.getColumnIndexOrThrow("evt"))
                })
            }
        }
        return out
    }
}
