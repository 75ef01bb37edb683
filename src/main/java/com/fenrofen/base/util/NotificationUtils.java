/*
 * Builds the app's notifications for incoming calls, ordinary messages and silent status entries,
 * and checks whether the app may post notifications. Each public get…Notification method calls a
 * private builder, which first runs fitAndroidO so its channel exists, then creates a
 * NotificationCompat.Builder on the id from getChannelId. The call and message builders then apply
 * alerting defaults, and the silent builder clears them. The two isNotificationEnabled variants
 * share no state with the builders and can be called at any time.
 */
package com.fenrofen.base.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenrofen.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    private static final String CHANNEL_ID_NO_TIP = "";
    private static final String CHANNEL_NAME_NO_TIP = "";
    /**
     * These int codes are only selectors for getChannelId and fitAndroidO; any value other than
     * CHANNEL_MSG or CHANNEL_CALL falls through to the no-tip channel in both.
     */
    public static final int CHANNEL_NO_TIP = 0;

    private static final String CHANNEL_ID_MSG = "";
    private static final String CHANNEL_NAME_MSG = "";
    public static final int CHANNEL_MSG = 1;

    /**
     * Once a channel with this id exists on a device, its sound, importance and vibration are
     * fixed by the system, so changing the settings in fitAndroidO only takes effect under a new
     * id.
     */
    private static final String CHANNEL_ID_CALL = "bell-call";
    private static final String CHANNEL_NAME_CALL = "cloudedge-call";
    public static final int CHANNEL_CALL = 2;

    /**
     * Shared by both call notifications: it registers the call channel, applies call styling and a
     * default incoming-call large icon, and leaves sound to the caller.
     */
    private static NotificationCompat.Builder getFullScreenBuilder(Context context, String ticker, PendingIntent pendingIntent){

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so the channel is ensured before the builder is created.
        fitAndroidO(manager,CHANNEL_CALL);
        NotificationCompat.Builder baseBuilder = new NotificationCompat.Builder(context,getChannelId(CHANNEL_CALL));

        // DEFAULT_ALL asks for default sound, vibration and lights, and the later setSound call in
        // each caller replaces the default sound with the ringtone.
        baseBuilder.setDefaults(Notification.DEFAULT_ALL);
        baseBuilder.setContentTitle(context.getString(R.string.android_app_name))
                .setSmallIcon(R.mipmap.ic_small_app)
                .setContentText(ticker)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_incoming_call));

        // A null intent is skipped, so the notification gets no content intent.
        if (pendingIntent != null){
            baseBuilder.setContentIntent(pendingIntent);
        }
        return baseBuilder;
    }

    /**
     * direction is used as a drawable resource id and replaces the default incoming-call icon; if
     * the resource cannot be decoded as a bitmap, decodeResource yields null.
     */
    public static Notification getCallNotificationWithLargeICON(Context context, String ticker, PendingIntent pendingIntent,int direction){
        NotificationCompat.Builder baseBuilder = getFullScreenBuilder(context,ticker,pendingIntent);
        // On Android 8 and later the channel's sound applies instead of this one; the call is kept
        // for older releases.
        baseBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        baseBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), direction));
        return baseBuilder.build();
    }
    public static Notification getCallNotification(Context context, String ticker, PendingIntent pendingIntent){
        NotificationCompat.Builder baseBuilder = getFullScreenBuilder(context,ticker,pendingIntent);
        baseBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        return baseBuilder.build();
    }
    /**
     * Message counterpart of getFullScreenBuilder, with the same defaults but without max
     * priority, call category or large icon.
     */
    private static NotificationCompat.Builder getBuilder(Context context, String ticker, PendingIntent pendingIntent){

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        fitAndroidO(manager,CHANNEL_MSG);
        NotificationCompat.Builder baseBuilder = new NotificationCompat.Builder(context,getChannelId(CHANNEL_MSG));

        baseBuilder.setDefaults(Notification.DEFAULT_ALL);
        baseBuilder.setContentTitle(context.getString(R.string.android_app_name))
                .setSmallIcon(R.mipmap.ic_small_app)
                .setContentText(ticker)
                .setTicker(ticker);

        if (pendingIntent != null){
            baseBuilder.setContentIntent(pendingIntent);
        }

        baseBuilder.setAutoCancel(true);

        return baseBuilder;
    }
    public static Notification getMsgNotification(Context context, String ticker, PendingIntent pendingIntent){

        NotificationCompat.Builder baseBuilder = getBuilder(context,ticker,pendingIntent);
        return baseBuilder.build();
    }

    /**
     * Builds a quiet notification on the minimum-importance channel, which suits a persistent
     * status entry.
     */
    private static NotificationCompat.Builder getMinBuilder(Context context, String ticker, PendingIntent pendingIntent){

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        fitAndroidO(manager,CHANNEL_NO_TIP);
        NotificationCompat.Builder baseBuilder = new NotificationCompat.Builder(context,getChannelId(CHANNEL_NO_TIP));

        // Defaults are cleared, the vibration pattern is a single zero-length delay, and sound is
        // nulled, so nothing plays or vibrates; onlyAlertOnce keeps reposts under the same id from
        // alerting again.
        baseBuilder.setDefaults(0).setOnlyAlertOnce(true).setVibrate(new long[]{0}).setSound(null);
        baseBuilder.setContentTitle(context.getString(R.string.android_app_name))
                .setSmallIcon(R.mipmap.ic_small_app)
                .setContentText(ticker)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false);

        return baseBuilder;
    }

    public static Notification getMinNotification(Context context, String ticker, PendingIntent pendingIntent){

        NotificationCompat.Builder baseBuilder = getMinBuilder(context,ticker,pendingIntent);
        return baseBuilder.build();
    }

    /**
     * Maps a channel code to its id, defaulting to the no-tip id; for example getChannelId(2)
     * gives "bell-call" and getChannelId(7) gives the no-tip id.
     */
    public static String getChannelId(int channel){
        String id = CHANNEL_ID_NO_TIP;
        if (channel == CHANNEL_MSG){
            id = CHANNEL_ID_MSG;
        }else if (channel == CHANNEL_CALL){
            id = CHANNEL_ID_CALL;
        }

        return id;
    }

    /**
     * Runs only on Android 8 and later and needs a non-null manager there; a channel is created
     * only when lookup returns null, so an existing one is kept with whatever settings it was
     * first created with.
     */
    public static void fitAndroidO(NotificationManager manager,int channel){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (channel == CHANNEL_CALL){
                if (manager.getNotificationChannel(CHANNEL_ID_CALL)==null){
                    NotificationChannel callChannel = new NotificationChannel(CHANNEL_ID_CALL,CHANNEL_NAME_CALL,NotificationManager.IMPORTANCE_HIGH);
                    callChannel.enableLights(true);
                    callChannel.setShowBadge(false);
                    callChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    callChannel.enableVibration(true);
                    // The ringtone is attached with the communication-request usage so the system
                    // treats it as a call sound rather than a plain notification.
                    AudioAttributes att = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST).build();
                    callChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),att);
                    manager.createNotificationChannel(callChannel);
                }else {
                    Log.i("notification---","fitAndroidO: not null ");
                }
            }else if (channel == CHANNEL_MSG){
                if (manager.getNotificationChannel(CHANNEL_ID_MSG)==null){
                    NotificationChannel msgChannel = new NotificationChannel(CHANNEL_ID_MSG,CHANNEL_NAME_MSG,NotificationManager.IMPORTANCE_HIGH);
                    msgChannel.enableLights(true);
                    msgChannel.setShowBadge(false);
                    msgChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    msgChannel.enableVibration(true);
                    manager.createNotificationChannel(msgChannel);
                }else {
                    Log.i("notification---","fitAndroidO: not null ");
                }
            }else {
                if (manager.getNotificationChannel(CHANNEL_ID_NO_TIP)==null){
                    // Minimum importance keeps these entries in the shade without sound, peeking
                    // or status-bar icon, and lights and badge are turned off as well.
                    NotificationChannel noTipsChannel = new NotificationChannel(CHANNEL_ID_NO_TIP,CHANNEL_NAME_NO_TIP,NotificationManager.IMPORTANCE_MIN);
                    noTipsChannel.enableLights(false);
                    noTipsChannel.setShowBadge(false);
                    manager.createNotificationChannel(noTipsChannel);
                }
            }
        }
    }
    //获取当前应用的通知权限是否打开，返回true不一定就是打开，也可能已经被关闭，可以作为判断手段
    public static boolean isNotificationEnabled(Context context) {
        // Member names looked up by reflection on AppOpsManager on releases older than Android 7.
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        boolean areNotificationsEnabled;

        // Android 7 and later answer directly from NotificationManager, so the reflection path is
        // only reached below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            areNotificationsEnabled = manager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            areNotificationsEnabled = manager.areNotificationsEnabled();
        } else {
            // Reads the post-notification op code from AppOpsManager and calls checkOpNoThrow(op,
            // uid, package) by reflection; any mode other than MODE_ALLOWED returns false at once.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                // The field is static, so the object passed to get is ignored and the op code is
                // unboxed from the result.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                if ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) != AppOpsManager.MODE_ALLOWED) {
                    return false;
                }

            } catch (Exception e) {
                // Any reflection or invocation error is printed and swallowed, so control falls
                // through to the line that sets the result to true.
                e.printStackTrace();
            }
            // Reflection failures are treated as enabled
            areNotificationsEnabled = true;
        }
        return  areNotificationsEnabled;
    }

    //可用来方传统版本获取当前应用的通知权限是否打开
    public static boolean isNotificationEnabled2(Context context) {

        // NotificationManagerCompat picks the right check for the running release itself, so this
        // needs no version branches or reflection.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isOpened = manager.areNotificationsEnabled();
        return isOpened;

    }
}
