package com.dormelin.ppsplayer;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the player library: lines at or above the level go to logcat and, once a log path is
 * set, are appended to that file. The path "close" turns the file output off.
 */
public class fenrofenLog {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    private static fenrofenLog instance;

    private int level = INFO;
    private boolean encrypt;
    private String logPath;

    public static synchronized fenrofenLog getInstance() {
        if (instance == null) {
            instance = new fenrofenLog();
        }
        return instance;
    }

    /**
     * Starts a fresh library log: level and file output back to their defaults.
     */
    public static synchronized void createlibrarylog() {
        instance = new fenrofenLog();
    }

    public void setlevel(int level) {
        this.level = level;
    }

    public void setLogEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isLogEncrypt() {
        return encrypt;
    }

    public synchronized void setLogPath(String path) {
        logPath = "close".equals(path) ? null : path;
    }

    public void e(String tag, String msg) {
        print(ERROR, tag, msg);
    }

    public void i(String tag, String msg) {
        print(INFO, tag, msg);
    }

    public void print(int level, String tag, String msg) {
        if (level < this.level) {
            return;
        }
        Log.println(level >= ERROR ? Log.ERROR : level == WARN ? Log.WARN : level == INFO ? Log.INFO : Log.DEBUG, tag, String.valueOf(msg));
        write(tag, msg);
    }

    private synchronized void write(String tag, String msg) {
        if (logPath == null) {
            return;
        }
        try (FileWriter w = new FileWriter(logPath, true)) {
            w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("fenrofenLog", "write " + logPath + ": " + e);
        }
    }
}
