/*
 * Installs itself as the process-wide default uncaught-exception handler after remembering the
 * previous one. Each uncaught exception is first written to a file named by local time under
 * files/crash, then passed to that earlier handler.
 */
package com.dormelin.weeye.statistic;

import android.content.Context;

import com.fenrofen.sdk.utils.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to crash/&lt;time&gt;.txt in the app's files, then hands it on to the
 * handler that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            File dir = new File(context.getFilesDir(), "crash");
            dir.mkdirs();
            // Names follow yyyyMMdd_HHmmss.txt in local time at second precision; two crashes in
            // the same second write the same file, and the later replaces the earlier.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
                out.println("thread: " + t.getName());
                e.printStackTrace(out);
            }
        } catch (Exception ex) {
            Logger.e("CrashHandler", "crash log not written: " + ex.getMessage());
        }
        // With no earlier handler, nothing more is done here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
