/*
 * Receives Firebase Cloud Messaging callbacks and turns each message's data map into a system
 * notification. Tapping the notification opens a screen chosen by login state and the msgType
 * field, with each route resolved through an ARouter path into an explicit activity class.
 * onMessageReceived flags a pending alarm message and hands off to sendNotification, which builds
 * the intent, wraps it in a PendingIntent, picks a sound or silent channel from the static
 * mSoundFlag, and posts it, waiting first for Glide when a bigIcon URL is given. New tokens go to
 * FenrofenPushManager as GOOGLE. The static helpers cover Play Services availability, FCM token
 * fetch and delete, the Crashlytics user id and non-fatal events, and Google sign-in, where
 * handleGoogleLoginClick must run before handleGoogleLoginResult.
 */
package com.fenrofen.base.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LocalLog;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    public static int MESSAGE_TOAST = 0x10000;
    /**
     * Holds the id of the most recent notification, which doubles as the PendingIntent request
     * code; the Glide callbacks read this field when they run, after sendNotification has already
     * returned.
     */
    int requestCode = 0;

    /**
     * Global switch read for every notification: "0" uses fcm_default_channel with the default
     * sound, and any other value uses fcm_silent_channel with no sound. Because it is public and
     * static, a change applies to all later messages.
     */
    public static String mSoundFlag="0";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Set for every incoming message, whether or not a notification is posted later.
        PreferenceUtils.getInstance().setHasAlarmMsg(true);

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Runs for each message even when it has no notification payload; the data map alone
        // decides where the notification leads.
        sendNotification(remoteMessage);

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Each refreshed token is tagged GOOGLE, the same way the Honor and OPPO callbacks tag
        // their tokens.
        FenrofenPushManager.getInstance().uploadToken(this,s,FenrofenPushManager.PushType.GOOGLE);
    }
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        LocalLog.writeString("谷歌推送-创建通知中");
        Log.d(TAG, "FCM remoteMessage: " + remoteMessage.getData());
        Bundle bundle = new Bundle();
        // Each field below keeps its default when its key is absent: empty strings, deviceId 0 and
        // evt "-1".
        Map<String, String> data = remoteMessage.getData();
        String msgId = "";
        String msgType = "";
        String deviceName = "";
        String uuid="";
        String channel="";
        long deviceId = 0;
        String evt = "-1";
        String msgDate = "";
        String actionName = "";
        String actionIntent = "";
        String bigIcon = "";
        if(data.containsKey("msgID")){
            msgId = data.get("msgID");
        }
        if(data.containsKey("msgType")){
            msgType = data.get("msgType");
        }
        if(data.containsKey("deviceName")){
            deviceName = data.get("deviceName");
        }
        if(data.containsKey("uuid")){
            uuid = data.get("uuid");
        }
        if(data.containsKey("channel")){
            channel = data.get("channel");
        }
        if(data.containsKey("deviceID")){
            // A deviceID that is not a whole number throws NumberFormatException here, outside any
            // try, so no notification is built for that message.
            deviceId = Long.parseLong(data.get("deviceID"));
        }
        if(data.containsKey("evt")){
            evt = data.get("evt");
        }
        if(data.containsKey("msgDate")){
            msgDate = data.get("msgDate");
        }
        if (data.containsKey("actionName")){
            actionName = data.get("actionName");
        }
        if (data.containsKey("actionIntent")){
            actionIntent = data.get("actionIntent");
        }
          // bigIcon is taken only when it is non-empty, so later code can treat an empty value as
          // meaning no picture.
          if (data.containsKey("bigIcon")&& !TextUtils.isEmpty(data.get("bigIcon"))){
              bigIcon = data.get("bigIcon");
          }

        // intent stays null when no branch builds one, and null makes the method return before
        // anything is posted.
        Intent intent=null;
        // Logged-out users always get the login screen; the payload is not attached, and msgType
        // is not consulted.
        if (!FenrofenUser.getInstance().isLogin()){
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            // LogisticsCenter.completion fills in the postcard's destination class from the route
            // table, and getDestination needs that class for the explicit intent. Every branch
            // below uses the same build, complete and getDestination steps.
            Postcard postcard = ARouter.getInstance().build("/app/login/activity");
            LogisticsCenter.completion(postcard);
            intent.setClass(this,postcard.getDestination());
        }else {
        BaseJSONObject resultObj = new BaseJSONObject();
        // Messages that carry bellVoice take precedence over every msgType branch below. All data
        // entries are copied into the JSON afterwards, so bellVoice is written twice with the same
        // value.
        if (data.containsKey("bellVoice")) {
            resultObj.put("bellVoice", data.get("bellVoice"));
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                resultObj.put(key, value);
            }
            // Without timeStamp or msgTime, no intent is made and the method returns without a
            // notification. When both are present, msgTime wins because it overwrites timeStamp in
            // the map before that key is read: timeStamp=100 with msgTime=200 sends 200.
            if (data.containsKey("timeStamp") || data.containsKey("msgTime")) {
                if (data.containsKey("msgTime")) {
                    data.put("timeStamp", data.get("msgTime"));
                }
                resultObj.put("timeStamp", data.get("timeStamp"));
                Postcard postcard = ARouter.getInstance().build("/app/bell/activity");
                LogisticsCenter.completion(postcard);
                Class cls = postcard.getDestination();
                intent = new Intent(this, cls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle1 = new Bundle();
                bundle1.putString("bellInfo", resultObj.toString());
                Logger.e("wwk", "Firebase sendNotification bellInfo");
                intent.putExtras(bundle1);
            }
        } else if (msgType.equals("0")) {
            try {
                Postcard postcard = ARouter.getInstance().build("/app/message/device");
                LogisticsCenter.completion(postcard);
                Class cls = postcard.getDestination();
                intent = new Intent();
                intent.setClass(this, cls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                DeviceMessageStatus msgInfo = new DeviceMessageStatus();
                msgInfo.setDeviceName(deviceName);
                msgInfo.setDeviceID(deviceId);
                msgInfo.setDeviceUUID(uuid);
                // evt defaults to "-1" when absent, so this parse then succeeds. A non-numeric evt
                // or channel throws, and the empty catch leaves the intent, already created with
                // its class and flags, without any extras.
                msgInfo.setEvt(Integer.parseInt(evt));
                // CHANNEL_ID is added, and msgInfo's channel is set, only when a channel value was
                // sent.
                if (!TextUtils.isEmpty(channel)){
                    msgInfo.setChannel(Integer.parseInt(channel));
                    bundle.putInt("CHANNEL_ID",Integer.parseInt(channel));
                }
                bundle.putString("DEVICE_NAME", deviceName);
                bundle.putString("DEVICE_ID", String.valueOf(deviceId));
                bundle.putString("DEVICE_UUID", uuid);
                bundle.putString("EVT", evt);
                bundle.putSerializable("msgInfo", msgInfo);
                intent.putExtras(bundle);

            } catch (Exception e) {
            }
        } else if (msgType.equals("1") || msgType.equals("3")) {
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msgType", msgType);
            Postcard postcard = ARouter.getInstance().build("/app/splash/activity");
            LogisticsCenter.completion(postcard);
            intent.setClass(this, postcard.getDestination());
        } else if (msgType.equals("8")) {
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msgType", msgType);
            Postcard postcard = ARouter.getInstance().build("/app/splash/activity");
            LogisticsCenter.completion(postcard);
            intent.setClass(this, postcard.getDestination());
        }else if (msgType.equals("28") || msgType.equals("29")) {
            intent = new Intent();
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
            Postcard postcard = ARouter.getInstance().build("/app/cloud/select/device");
            LogisticsCenter.completion(postcard);
            intent.setClass(this, postcard.getDestination());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putInt("servicePackageType", 0);
            intent.putExtras(bundle);
        }else if(msgType.equals("32") || msgType.equals("33")){
            intent = new Intent();
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
            Postcard postcard = ARouter.getInstance().build("/app/cloud/select/device");
            LogisticsCenter.completion(postcard);
            intent.setClass(this, postcard.getDestination());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putInt("servicePackageType", 1);
            intent.putExtras(bundle);
        }else if (msgType.equals("34") || msgType.equals("35")){
            if (msgType.equals("34")){
                bundle.putInt("servicePackageType",0);
            }else {
                bundle.putInt("servicePackageType",1);
            }
            Postcard postcard = ARouter.getInstance().build("/app/setting/cloud/order");
            LogisticsCenter.completion(postcard);
            Class cls = postcard.getDestination();
            intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
        }else if (msgType.equals("52")){
            Postcard postcard = ARouter.getInstance().build("/app/activity/webview");
            LogisticsCenter.completion(postcard);
            Class cls = postcard.getDestination();
            intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putString("WEBVIEW_FILENAME",actionIntent);
            bundle.putString("WEBVIEW_TITLE",actionName);
            bundle.putInt("WEBVIEW_TYPE",1);
            bundle.putInt("WEBVIEW_SHOW_TYPE",0);
            intent.putExtras(bundle);
        } else {
            Postcard postcard = ARouter.getInstance().build("/app/splash/activity");
            LogisticsCenter.completion(postcard);
            Class cls = postcard.getDestination();
            intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putBoolean("push_message", true);
            bundle.putParcelable("data", remoteMessage);
            intent.putExtras(bundle);
        }
    }

        if (intent==null){
            return;
        }
        // FLAG_UPDATE_CURRENT lets a repeated request code refresh the extras. From Android 12
        // (API 31), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there.
        int pushFlag = PendingIntent.FLAG_UPDATE_CURRENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pushFlag = pushFlag | PendingIntent.FLAG_IMMUTABLE;
        }
        // Notification id is the last six digits of the clock in ms plus a random 0–999. For
        // example, 1700000123456 ms gives 123456 + 517 = 123973. This keeps ids apart so one
        // notification does not replace another. It is also the PendingIntent request code.
        requestCode = (int) (System.currentTimeMillis()%1000000)+(int)(Math.random()*1000);
        PendingIntent pendingContentIntent = PendingIntent.getActivity(this, requestCode, intent, pushFlag);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Data-only messages carry no notification payload
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The channel id chosen here must match one of the two channels created below. Title and
        // body are null for data-only messages, so such a notification has no title or text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, mSoundFlag.equals("0") ? "fcm_default_channel" : "fcm_silent_channel")
                .setSmallIcon(R.mipmap.ic_small_app)
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this,R.color.color_main))
                .setSound(mSoundFlag.equals("0") ? defaultSoundUri : null)
                .setContentIntent(pendingContentIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            // Each branch has its own channel id: an existing channel's importance cannot be raised.
            if (mSoundFlag.equals("0")){
                notificationChannel = new NotificationChannel("fcm_default_channel",
                        getText(R.string.real_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            }else {
                notificationChannel = new NotificationChannel("fcm_silent_channel",
                        getText(R.string.real_app_name), NotificationManager.IMPORTANCE_MIN);
            }
            // Creating a channel that already exists does not change its importance, so calling
            // this for every message keeps the first settings and makes sure the channel exists
            // before notify.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Logger.i(TAG,"fcm generate notification id="+requestCode);
        // With a bigIcon URL, posting waits until Glide finishes. Success adds the picture and
        // failure posts the plain notification, so each path posts once.
        if (!TextUtils.isEmpty(bigIcon)){
            String finalBigIcon = bigIcon;
            Glide.with(this).asBitmap().load(finalBigIcon).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // From API 31 on, the picture also shows while the notification is collapsed;
                    // earlier versions show it only when the notification is expanded.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource)
                                .showBigPictureWhenCollapsed(true));
                    }else {
                        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
                    }
                    notificationManager.notify(requestCode /* ID of notification */
                            , notificationBuilder.build());
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    notificationManager.notify(requestCode /* ID of notification */
                            , notificationBuilder.build());
                }
            });
        }else {
            notificationManager.notify(requestCode /* ID of notification */
                    , notificationBuilder.build());
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts; any other status, such as Play Services being missing
     * or out of date, returns false.
     */
    public static boolean isSupportGooglePlay(Context context){
        boolean supported = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        Logger.i("tag","push-isSupportGooglePlay: "+ supported );
        return supported;
    }

    /**
     * Reports through one callback per attempt. onSuccess receives a non-empty token; onError
     * covers a failed task, a null or empty result, or an exception thrown while starting the
     * request. Results arrive asynchronously through the Task listener.
     */
    public static void getFCMToken(final FcmTokenCallback callback){
        try {
            // Get new FCM registration token
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()){
                            if (task.getResult() != null){
                                String token = task.getResult();
                                if (!TextUtils.isEmpty(token)){
                                    Logger.i(TAG,"push-get FCM token success:" + token);
                                    callback.onSuccess(token);
                                }else {
                                    callback.onError();
                                }
                            }else {
                                callback.onError();
                            }
                        }else {
                            Logger.i(TAG,"push-get FCM token failed:" + task.getException());
                            callback.onError();
                        }
                    });
        }catch (Exception e){
            callback.onError();
        }


    }

    /**
     * Deletes the current FCM registration token asynchronously.
     */
    public static void deleteInstanceId(){
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task -> {
            Logger.i(TAG,"delete fcm token success");
        });
    }

    /**
     * Does nothing when no user info is loaded; otherwise the user id, turned into a string by
     * concatenation, becomes the Crashlytics user id.
     */
    public static void setUserId(){
        if (FenrofenUser.getInstance().getUserInfo() != null)
        FirebaseCrashlytics.getInstance().setUserId(""+FenrofenUser.getInstance().getUserInfo().getUserID());
    }

    public static void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public static void log(String info) {
        FirebaseCrashlytics.getInstance().log(info);
    }

    /**
     * These three methods report events as non-fatal exceptions, so each appears in Crashlytics
     * under its message: a fixed text here and in recordLoginFailed, or the given name in
     * recordEvent.
     */
    public static void recordPreview(){
        FirebaseCrashlytics.getInstance().recordException(new Exception("record preview"));
    }

    public static void recordLoginFailed(){
        FirebaseCrashlytics.getInstance().recordException(new Exception("record login failed"));
    }

    public static void recordEvent(String eventName){
        FirebaseCrashlytics.getInstance().recordException(new Exception(eventName));
    }

    /**
     * Starts the sign-in flow asking for email and an ID token, using the GOOGLE_CLIENT_ID value
     * returned by CommonUtils.getStringMateData. The activity must pass the result for request
     * code 1000 from onActivityResult to handleGoogleLoginResult.
     */
    public static void handleGoogleLoginClick(Activity context){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(CommonUtils.getStringMateData("GOOGLE_CLIENT_ID", context))
                .build();
        Intent signInIntent = GoogleSignIn.getClient(context, gso).getSignInIntent();
        int RC_SIGN_IN = 1000;
        context.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled, which leads to onError.
     * On success, the account fields are copied into a GoogleLoginResult, with photoUrl an empty
     * string when the account has no photo. A null callback is skipped.
     */
    public static void handleGoogleLoginResult(Intent data,final GoogleLoginCallback callback){
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            Logger.i(TAG,"Google signInResult:success" + " email=" +account.getEmail()+" displayName="+account.getDisplayName()+" photoUrl="+account.getPhotoUrl());
            String photoUrl = "";
            if (account.getPhotoUrl() != null){
                photoUrl = account.getPhotoUrl().toString();
            }
            GoogleLoginResult loginResult = new GoogleLoginResult();
            loginResult.email =  account.getEmail();
            loginResult.idToken =  account.getIdToken();
            loginResult.displayName =  account.getDisplayName();
            loginResult.photoUrl = photoUrl;
            if (callback != null){
                callback.onSuccess(loginResult);
            }
        } catch (ApiException e) {
            Logger.w(TAG, "Google signInResult:failed code=" + e.getStatusCode());
            if (callback != null){
                callback.onError();
            }
        }
    }

    /**
     * Builds the same options as handleGoogleLoginClick, so the client matches the one used to
     * sign in; the returned sign-out task is not observed.
     */
    public static void signOutGoogle(Activity context){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(CommonUtils.getStringMateData("GOOGLE_CLIENT_ID", context))
                .build();
        GoogleSignIn.getClient(context, gso).signOut();
    }
}
