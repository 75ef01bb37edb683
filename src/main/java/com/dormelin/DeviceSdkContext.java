package com.dormelin;

import android.content.Context;

/**
 * The application context the device SDK works in, set once at start.
 */
public class DeviceSdkContext {
    private static final DeviceSdkContext instance = new DeviceSdkContext();
    private Context context;

    public static DeviceSdkContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Before init, the running application.
     */
    public Context getContext() {
        if (context == null) {
            context = android.app.ActivityThread.currentApplication();
        }
        return context;
    }
}
