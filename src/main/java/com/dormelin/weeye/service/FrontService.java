/*
 * Runs as a foreground service with an ongoing low-importance notification, so the process is less
 * likely to be stopped while the app is in the background. startFrontService uses
 * startForegroundService from Android 8 on, which obliges the service to call startForeground soon
 * after starting, and onStartCommand does that on every start.
 */
package com.dormelin.weeye.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.utils.Logger;

/**
 * Keeps the app in the foreground while the keep-alive setting is on, so the device connections and
 * the message link are not cut in the background.
 */
public class FrontService extends Service {
    private static final String TAG = "FrontService";
    private static final String CHANNEL_ID = "front_service";
    /**
     * One fixed ID means repeated starts replace the same notification instead of adding new ones.
     */
    private static final int NOTIFICATION_ID = 1001;

    public static void startFrontService(Context context) {
        Intent intent = new Intent(context, FrontService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "start foreground");
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8; the channel is created on the first
        // start and reused afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
