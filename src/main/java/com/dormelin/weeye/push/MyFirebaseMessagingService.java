/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications whose tap opens a
 * screen chosen from the push's data payload. onMessageReceived logs the payload and stores a flag
 * that an alarm message arrived. Payloads with a "bizType" key go to sendTuyaNotification, which
 * always opens SplashActivity; all other payloads go to sendNotification, which picks the target
 * screen from whether the app is alive, whether the user is logged in, and the "msgType" value.
 * Both builders share the requestCode counter and read the static mSoundFlag, and onNewToken
 * uploads each refreshed token through FenrofenPushManager.
 */
package com.dormelin.weeye.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LocalLog;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.SplashActivity;
import com.dormelin.weeye.service.MyJobService;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.message.DeviceShareMessageActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.SystemMessageActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.SelectPackageServiceActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    public static int MESSAGE_TOAST = 1 << 16;

    /**
     * Serves both as the PendingIntent request code and as the notification id, and is incremented
     * after each notify, so consecutive notifications get distinct ids and do not replace one
     * another. As an instance field it starts again at 0 whenever the service object is recreated.
     */
    int  requestCode = 0;

    int status_code = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MyFirebaseMsgService", "push-google消息service：收到消息11:" + remoteMessage.getFrom());
        Log.i("MyFirebaseMsgService", "push-google消息service：收到消息11:" + remoteMessage.getData());

        // Set before any branching, so a payload that ends up showing no notification (see the
        // early return in sendNotification) still marks an alarm message as received.
        PreferenceUtils.getInstance().setHasAlarmMsg(true);

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        Map map = remoteMessage.getData();
        // Data payload values are strings, which the cast relies on; the loop only logs each pair.
        for (Object key:map.keySet()){
            String value = (String) map.get(key);
            Log.d(TAG, "key: "+key+",value:"+value);
        }
        // Only the presence of the key decides the route; its value is not read here.
        if (remoteMessage.getData().containsKey("bizType")){
//            涂鸦
            sendTuyaNotification(remoteMessage);
            Log.d(TAG, "涂鸦推送"+notificationBody(remoteMessage));
        }else {
            sendNotification(remoteMessage);
            Log.d(TAG, "Google推送"+notificationBody(remoteMessage));
        }
    }

    @Override
    public void onDeletedMessages() {
        Log.i("tag", "push-google消息service：收到消息22");
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is uploaded tagged as the GOOGLE push type, so the backend can target this
        // device through FCM.
        FenrofenPushManager.getInstance().uploadToken(this, token, FenrofenPushManager.PushType.GOOGLE);
    }

    /**
     * Queues MyJobService through the Google Play driver under the fixed tag "my-job-tag"; the job
     * has no constraints or trigger set here.
     */
    private void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Returns null for a data-only push that has no notification block, which leaves the
     * notification title empty.
     */
    private static String notificationTitle(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        return notification != null ? notification.getTitle() : null;
    }

    private static String notificationBody(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        return notification != null ? notification.getBody() : null;
    }

    /**
     * Shared by every instance: "0" means play the default notification sound, and any other value
     * makes sendNotification use the silent channel and pass no sound.
     */
    public static String mSoundFlag ="0";
    private void sendTuyaNotification(RemoteMessage message){
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;

        // Android 12 (API 31) and later require a PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is added only there.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "fcm_default_channel")
                        .setSmallIcon(R.mipmap.ic_small_app)
                        .setContentTitle(notificationTitle(message))
                        .setContentText(notificationBody(message))
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(this, R.color.color_main))
                        .setSound(mSoundFlag.equals("0") ? defaultSoundUri : null)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This path always uses the default-importance channel id, whatever mSoundFlag holds.
            NotificationChannel channel = new NotificationChannel("fcm_default_channel",
                    getText(R.string.android_app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build());
        requestCode++;
    }

    private void sendNotification(RemoteMessage message) {
        LocalLog.writeString("谷歌推送-创建通知中");
        Intent intent = null;
        Bundle bundle = new Bundle();
        Map<String, String> mapStr = message.getData();
        String msgID = mapStr.containsKey("msgID") ? mapStr.get("msgID") : "";
        String msgType = mapStr.containsKey("msgType") ? mapStr.get("msgType") : "";
        String deviceName = mapStr.containsKey("deviceName") ? mapStr.get("deviceName") : "";
        String deviceUID = mapStr.containsKey("uuid") ? mapStr.get("uuid") : "";
        String channel = mapStr.containsKey("channel") ? mapStr.get("channel") : "";
        // Long.parseLong sits outside any try, so a non-numeric "deviceID" throws
        // NumberFormatException out of this method and no notification is shown; a missing key
        // gives 0.
        long deviceId = mapStr.containsKey("deviceID") ? Long.parseLong(mapStr.get("deviceID")) : 0;
        // "-1" is the fallback event code; it is parsed to an int only in the msgType "0" branch.
        String evt = mapStr.containsKey("evt") ? mapStr.get("evt") : "-1";
        String timeStamp = mapStr.containsKey("msgDate") ? mapStr.get("msgDate") : "";
        // When the app process is not alive, the tap always goes through SplashActivity with the
        // whole RemoteMessage attached, and the payload is not examined here.
        if (CommonUtils.isAppAlive(this, getPackageName())) {
            // A logged-out user is sent to the login screen whatever the payload contains.
            if (!FenrofenUser.getInstance().isLogin()) {
                intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                intent.setClass(this, LoginActivity.class);
            } else {
                BaseJSONObject bellInfoObj = new BaseJSONObject();
                // A "bellVoice" key marks a doorbell call. The loop copies every payload entry
                // into bellInfoObj, including bellVoice again.
                if (mapStr.containsKey("bellVoice")) {
                    bellInfoObj.put("bellVoice", mapStr.get("bellVoice"));
                    for (Map.Entry<String, String> entry : mapStr.entrySet()) {
                        bellInfoObj.put(entry.getKey(), entry.getValue());
                    }
                    // Without "timeStamp" or "msgTime", intent stays null and the method returns
                    // at the null check without notifying.
                    if (mapStr.containsKey("timeStamp") || mapStr.containsKey("msgTime")) {
                        if (mapStr.containsKey("msgTime")) {
                            // "msgTime" takes precedence: with {bellVoice, timeStamp:"A",
                            // msgTime:"B"}, "timeStamp" is overwritten with "B" before it goes
                            // into bellInfo.
                            mapStr.put("timeStamp", mapStr.get("msgTime"));
                        }
                        bellInfoObj.put("timeStamp", mapStr.get("timeStamp"));

                        intent = new Intent(this, BellCallActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("bellInfo", bellInfoObj.toString());
                        intent.putExtras(bundle2);
                    }
                } else {
                    // The intent is created before the parsing below, so if Integer.parseInt on
                    // evt or channel throws, the catch swallows it and the notification still
                    // opens MessageDeviceActivity, just without any extras.
                    if (msgType.equals("0")) {
                        try {
                            intent = new Intent();
                            intent.setClass(this, MessageDeviceActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            DeviceMessageStatus messageStatus = new DeviceMessageStatus();
                            messageStatus.setDeviceName(deviceName);
                            messageStatus.setEvt(Integer.parseInt(evt));
                            messageStatus.setDeviceID(deviceId);
                            messageStatus.setDeviceUUID(deviceUID);
                            // Channel is optional: when empty, neither the status object nor the
                            // bundle gets a channel value.
                            if (!TextUtils.isEmpty(channel)) {
                                messageStatus.setChannel(Integer.parseInt(channel));
                                bundle.putInt("CHANNEL_ID", Integer.parseInt(channel));
                            }
                            bundle.putSerializable("msgInfo", messageStatus);

                            bundle.putString("DEVICE_NAME", deviceName);
                            // Passed as a string, so a missing deviceID arrives as "0".
                            bundle.putString("DEVICE_ID", deviceId + "");
                            bundle.putString("DEVICE_UUID", deviceUID);
                            bundle.putString("EVT", evt);
                            intent.putExtras(bundle);
                        } catch (Exception e) {
                        }

                    } else if (msgType.equals("1") || msgType.equals("3")) {
                        // Types "1" and "3" open the system message list with no extras.
                        intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(this, SystemMessageActivity.class);
                    } else if (msgType.equals("8")) {
                        intent = new Intent();
                        Bundle bundle2 = new Bundle();
                        // The share screen receives only the message id from the payload.
                        bundle2.putString("msgID", msgID);
                        intent.putExtras(bundle2);
                        intent.setClass(this, DeviceShareMessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (msgType.equals("28") || msgType.equals("29")) {
                        intent = new Intent();
                        // The stored CLOUD_INTO value is cleared before either cloud screen is
                        // opened; the same reset happens for types "32" and "33".
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                        intent.setClass(this, CloudSelectDeviceActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // servicePackageType 0 here and 1 for types "32"/"33" tell the opened
                        // screen which package family to show.
                        bundle.putInt("servicePackageType", 0);
                        intent.putExtras(bundle);
                    } else if (msgType.equals("32") || msgType.equals("33")) {
                        intent = new Intent();
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                        intent.setClass(this, SelectPackageServiceActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        bundle.putInt("servicePackageType", 1);
                        intent.putExtras(bundle);
                    } else if (msgType.equals("34") || msgType.equals("35")) {
                        // "34" maps to package type 0 and "35" to 1.
                        int serviceType = msgType.equals("34") ? 0 : 1;
                        bundle.putInt("servicePackageType", serviceType);
                        // The target class is looked up by route path: LogisticsCenter.completion
                        // fills in the postcard's destination, which is then used as an ordinary
                        // explicit Intent target.
                        Postcard postcard = ARouter.getInstance().build("/app/setting/cloud/order");
                        LogisticsCenter.completion(postcard);
                        Class destination = postcard.getDestination();
                        intent = new Intent(this, destination);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtras(bundle);
                    } else {
                        // Any unrecognised msgType falls back to the splash screen with the raw
                        // message, the same as the not-alive case.
                        intent = new Intent(this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        bundle.putBoolean("push_message", true);
                        bundle.putParcelable("data", message);
                        intent.putExtras(bundle);
                    }
                }
            }
        } else {
            intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putBoolean("push_message", true);
            bundle.putParcelable("data", message);
            intent.putExtras(bundle);
        }

        // Only the doorbell branch without a time key reaches here with no intent; every other
        // branch assigns one.
        if (intent == null){
            return;
        }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        RemoteViews notifyView = new RemoteViews(getPackageName(), R.layout.push_notify_view);
        notifyView.setTextViewText(R.id.notif_title, notificationTitle(message));
        notifyView.setTextViewText(R.id.notif_content, notificationBody(message));
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.mipmap.ic_small_app;
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Logger.i(TAG, "showNotifaction");
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, mSoundFlag.equals("0") ? "fcm_default_channel" : "fcm_silent_channel")
                        .setSmallIcon(icon)
                        .setContentTitle(notificationTitle(message))
                        .setContentText(notificationBody(message))
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(this, R.color.color_main))
                        .setSound(mSoundFlag.equals("0") ? defaultSoundUri : null)
                        .setContentIntent(pendingIntent);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not raise its importance, so each
            // sound choice below has its own channel id.
            NotificationChannel notificationChannel;
            // The silent channel uses IMPORTANCE_MIN, which on Android 8 and later shows the
            // notification without sound or heads-up.
            if (mSoundFlag.equals("0")) {
                // 播放声音
                notificationChannel = new NotificationChannel("fcm_default_channel",
                        getText(R.string.android_app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
            } else {
                // 不播放声音
                notificationChannel = new NotificationChannel("fcm_silent_channel",
                        getText(R.string.android_app_name),
                        NotificationManager.IMPORTANCE_MIN);
            }
            manager.createNotificationChannel(notificationChannel);
        }
        // Uses the same requestCode as the PendingIntent above, then advances it so the next push
        // gets a new id.
        manager.notify(requestCode /* ID of notification */, notificationBuilder.build());
        requestCode++;
    }

    /**
     * Performs a blocking HTTP fetch on the calling thread, so on Android it must not run on the
     * main thread. It returns null on any IOException, including a malformed URL, and also when
     * BitmapFactory cannot decode the bytes.
     */
    public static Bitmap getBitmap(String imageUri) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL image = new URL(imageUri);
            connection = (HttpURLConnection) image.openConnection();
            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream and connection are released in finally, so they are closed on both the
            // success path and the early null return.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }
}
