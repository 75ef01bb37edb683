/*
 * Chooses one push channel for the app, registers it, and sends its token to the app server; it
 * also sets up notification channels and routes taps on push messages to screens. initPush turns
 * the configured list of channel names into a queue, and pollPush takes entries one at a time
 * until an enable method reports that registration has started. The token comes back later through
 * SDK callbacks, or through a retry timer for the Google token, and is sent by uploadToken with
 * its own retry timer. Retry counters, delays and pending timers are shared by the one instance
 * and are reset only by releasePush. onMessageClick reads a notification's JSON payload and opens
 * the screen or dialog that matches its msgType.
 */
package com.fenrofen.base.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class FenrofenPushManager {

    private static final String TAG = FenrofenPushManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads, so getInstance never returns null, and every caller
     * shares the same queue, counters and timers.
     */
    private static FenrofenPushManager manager = new FenrofenPushManager();
    /**
     * Holds the channels still to be tried, in config order; initPush fills it and pollPush
     * removes one entry per attempt, so entries already tried are gone.
     */
    private Queue<PushType> pushTypeQueue = new LinkedList<>();
    /**
     * token获取重试时间间隔
     */
    private int getTokenRetryTime = 0;
    /**
     * token上传到APP服务器重试时间间隔
     */
    private int uploadTokenRetryTime = 0;
    /**
     * Set only by initPush; createChannel and bindVivoAlias read it, so initPush must run before
     * either of them.
     */
    private Context mContext;
    /**
     * Starts as GOOGLE, but pollPush overwrites it with each entry it takes and leaves it null
     * once the queue is empty; releasePush uses it to decide what to unregister.
     */
    private PushType currentPushType;
    private static final String CODE_CN = "CN";
    /**
     * Seconds added to a retry delay after each retry. Starting from 0, the delays run 0, 5, 10,
     * 15 and 20 s until maxRetryCount (5) retries have been used.
     */
    private int intervalTime = 5;
    private int maxRetryCount = 5;
    private int getTokenRetryCount = 0;
    private int uploadTokenRetryCount = 0;
    private List<String> pushConfig;
    /**
     * Holds every pending retry timer so that releasePush can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static final int CODE_LOGINOUT = 1023;

    private FenrofenPushManager() {
        currentPushType = PushType.GOOGLE;
    }

    public static FenrofenPushManager getInstance() {
        return manager;
    }

    /**
     * 获取当前的push渠道
     *
     * @return
     */
    public String getCurrentPush() {
        // Returns the empty string when no channel is active, for example after the queue ran out.
        // JPUSH can still show up here, because pollPush sets currentPushType before it tests
        // whether the channel works.
        String channel = "";
        if (currentPushType == null) {
            return channel;
        }
        switch (currentPushType) {
            case GOOGLE:
                channel = "GOOGLE";
                break;
            case XIAOMI:
                channel = "XIAOMI";
                break;
            case HUAWEI:
                channel = "HUAWEI";
                break;
            case VIVO:
                channel = "VIVO";
                break;
            case OPPO:
                channel = "OPPO";
                break;
            case JPUSH:
                channel = "JPUSH";
                break;
            case HONOR:
                channel = "HONOR";
                break;
        }
        return channel;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void initPush(Context context) {
        // The context is kept for createChannel and bindVivoAlias. Clearing the queue first means
        // a second call does not add to entries left over from an earlier call.
        mContext = context;
        pushTypeQueue.clear();
        pushConfig = CustomUiManager.getPushConfig(context);
        // Channels are created before the null check, so they exist even when no push config is
        // found.
        createChannel();
        if (pushConfig == null) {
            return;
        }
        // Names are matched exactly and case-sensitively, and unknown names are ignored. Order
        // sets priority: with the config ["Xiaomi", "Google"], Xiaomi is tried first and Google
        // only if Xiaomi is not supported. A repeated name is queued twice.
        for (int i = 0; i < pushConfig.size(); i++) {
            switch (pushConfig.get(i)) {
                case "Xiaomi":
                    pushTypeQueue.add(PushType.XIAOMI);
                    break;
                case "Vivo":
                    pushTypeQueue.add(PushType.VIVO);
                    break;
                case "Google":
                    pushTypeQueue.add(PushType.GOOGLE);
                    break;
                case "Oppo":
                    pushTypeQueue.add(PushType.OPPO);
                    break;
                case "Huawei":
                    pushTypeQueue.add(PushType.HUAWEI);
                    break;
                case "Jpush":
                    pushTypeQueue.add(PushType.JPUSH);
                    break;
                case "Honor":
                    pushTypeQueue.add(PushType.HONOR);
                    break;

            }
        }
        //轮询push渠道，直到找到可用渠道
        pollPush(context);
    }

    /**
     * Only Android 8.0 (API 26) and later have notification channels, so on older versions this
     * does nothing. Android keeps the sound and importance of a channel that already exists, so
     * changing them here does not affect a channel created by an earlier install.
     */
    private void createChannel() {
        NotificationManager mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CommonFunction.CHANNEL_BELL_CALL_ID,
                    mContext.getString(R.string.user_call_ringtone), NotificationManager.IMPORTANCE_HIGH);
            // Builds an android.resource URI that points at the bundled dingdong raw sound, which
            // then becomes the ring tone for the bell call channel.
            String path = "android.resource://" + mContext.getPackageName() + "/" + R.raw.dingdong;
            Uri sound = Uri.parse(path);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // Bubbles need API 29, so this setting is guarded separately inside the API 26 block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.setAllowBubbles(true);
            }
            // Lets bell call alerts get through Do Not Disturb. The alarm and user information
            // channels below keep the default settings apart from high importance.
            notificationChannel.setBypassDnd(true);
            notificationChannel.setSound(
                    sound,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                            .build()
            );
            mNotificationManager.createNotificationChannel(notificationChannel);
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CommonFunction.CHANNEL_ALARM_MESSAGE_ID,
                            mContext.getString(R.string.msg_alarm_messages),
                            NotificationManager.IMPORTANCE_HIGH)
            );
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CommonFunction.CHANNEL_USER_INFORMATION_ID,
                            mContext.getString(R.string.user_information),
                            NotificationManager.IMPORTANCE_HIGH)
            );
        }
    }

    /**
     * 轮询push渠道，直到找到可用渠道
     *
     * @param context
     */
    private void pollPush(Context context) {
        // poll removes the head of the queue. When the queue is empty it returns null, and the
        // method stops with currentPushType left null.
        currentPushType = pushTypeQueue.poll();
        Logger.i(TAG, "push-PushType: " + currentPushType);
        if (currentPushType == null) {
            return;
        }
        boolean isSupportPush = false;
        // JPUSH has no case here, so it leaves isSupportPush false and is always skipped.
        switch (currentPushType) {
            case XIAOMI:
                isSupportPush = enableXiaomiPush(context);
                break;
            case VIVO:
                isSupportPush = enableVivoiPush(context);
                break;
            case HUAWEI:
                isSupportPush = enableHuaweiPush(context);
                break;
            case GOOGLE:
                isSupportPush = enableGooglePush(context);
                break;
            case OPPO:
                isSupportPush = enableOppoPush(context);
                break;
            case HONOR:
                isSupportPush = enableHonorPush(context);
                break;
        }
        // A false result moves straight to the next queued channel by recursion. A true result
        // only means that registration has started; getFCMToken can still call pollPush later to
        // go on down the queue.
        if (!isSupportPush) {
            pollPush(context);
        }
    }


    /**
     * Calls the static getToken(Context) on HuaweiPushService through reflection, so this compiles
     * and runs without a direct reference to that class. A missing class or method, or an
     * exception during the call, is logged and gives null.
     */
    public String getHuaweiPushToken(Context context) {
        String token = null;
        try {
            Class<?> cls = Class.forName("com.fenrofen.base.push.HuaweiPushService");
            final Method meth = cls.getMethod("getToken", Context.class);
            token = (String) meth.invoke(null, context);
        } catch (NoClassDefFoundError | Exception e) {
            Logger.e("FenrofenPushManager huawei token", e.getMessage());
        }
        return token;
    }

    /**
     * Uses the same reflective lookup as getHuaweiPushToken, calling deleteToken(Context); any
     * failure is logged and ignored.
     */
    public void deleteHuaweiPushToken(Context context) {
        try {
            Class<?> cls = Class.forName("com.fenrofen.base.push.HuaweiPushService");
            final Method meth = cls.getMethod("deleteToken", Context.class);
            meth.invoke(null, context);
        } catch (NoClassDefFoundError | Exception e) {
            Logger.e("FenrofenPushManager huawei delete", e.getMessage());
        }
    }

    private boolean enableHuaweiPush(Context context) {
        PushUtils.isSuportHuaweiPush(context);
        return false;
    }

    private void onHuaweiTokenReady(Context context, Integer check) throws Exception {
        String token = getHuaweiPushToken(context);
        Logger.i(getClass().getSimpleName(), "get huawei token:" + token);
        if (!TextUtils.isEmpty(token)) {
            uploadToken(context, token, PushType.HUAWEI);
        }
    }

    /**
     * China accounts never use FCM, so they fall through to the next channel. Otherwise the result
     * depends only on Google Play services being available, and the token itself is fetched
     * asynchronously by getFCMToken.
     */
    private boolean enableGooglePush(Context context) {
        String countryCode = FenrofenUser.getInstance().isChinaAccount() ? CODE_CN : null;
        boolean isChinaAccount = CODE_CN.equals(countryCode);
        if (isChinaAccount) {
            return false;
        } else {
            boolean supportGooglePlay = PushUtils.isSupportGooglePlay(context);
            if (supportGooglePlay) {
                getFCMToken(context);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * On a supported device the Xiaomi client is registered with the app id and key from
     * CommonFunction, and true is returned at once; the method itself does not read the token.
     */
    private boolean enableXiaomiPush(Context context) {
        boolean isSupportXiaomiPush = PushUtils.isSupportXiaomiPush(context);
        if (isSupportXiaomiPush) {
            MiPushClient.registerPush(context, CommonFunction.FUC_XIAOMI_APPID, CommonFunction.FUC_XIAOMI_APPKEY);
            return true;
        }
        return false;
    }

    private boolean enableOppoPush(Context context) {
        // The Heytap SDK is initialised before the support check runs, so init happens on every
        // device that reaches this channel.
        HeytapPushManager.init(context, true);
        boolean isSupportOppoPush = PushUtils.isSupportOppoPush(context);
        if (isSupportOppoPush) {
            Logger.i(TAG, "push-oppo-支持oppo推送");

            try {
                // The API key and secret come from the application's manifest meta-data. If
                // register throws, the error is logged and false is returned, so pollPush moves on
                // to the next channel.
                HeytapPushManager.register(context, CommonUtils.getStringMateData("com.oppo.push.api_key", context),
                        CommonUtils.getStringMateData("com.oppo.push.app_secret", context),
                        new OppoPushCallBack());
                Logger.i(TAG, "push-oppo-初始化中: : ");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.i(TAG, "push-oppo-初始化失败: e: " + e.getLocalizedMessage());
            }
        } else {
            Logger.i(TAG, "push-oppo-不支持oppo推送");
        }
        return false;
    }

    /**
     * If initialize throws VivoPushException, the trace is printed and setup carries on. An empty
     * token is uploaded with type VIVO (server type 7) right away, without waiting for a
     * registration id. Alias binding follows once turnOnPush reports state 0. True is returned
     * whatever the turnOnPush outcome turns out to be.
     */
    private boolean enableVivoiPush(Context context) {
        boolean isSupportVivoPush = PushUtils.isSupportVivoPush(context);
        if (isSupportVivoPush) {
            try {
                PushClient.getInstance(context).initialize();
            } catch (VivoPushException e) {
                e.printStackTrace();
            }
            uploadToken(context, "", PushType.VIVO);
            PushClient.getInstance(context).turnOnPush(state -> {
                if (state == 0) {
                    Logger.i(TAG, "push-vivo-turnOnPush-success: " + state);
                    Logger.i(TAG, "push-vivo-turnOnPush-RegId: " + PushClient.getInstance(context).getRegId());
                    FenrofenPushManager.getInstance().bindVivoAlias();
                } else {
                    Logger.i(TAG, "push-vivo-turnOnPush-failed: " + state);
                }
            });
            return true;
        }
        return false;
    }


    /**
     * 获取谷歌fcm token
     */
    private void getFCMToken(Context context) {
        try {
            // Firebase is reached by reflection for the same reason as the Huawei service. If the
            // call fails, onSuccess and onError are never called, so the next channel is tried.
            Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
            Method method = cls.getMethod("getFCMToken", FcmTokenCallback.class);
            // onSuccess uploads the token as GOOGLE (server type 1). onError schedules another
            // attempt through getFcmRetry instead of trying the next channel at once.
            method.invoke(null, new FcmTokenCallback() {
                @Override
                public void onSuccess(String fcmToken) {
                    uploadToken(context, fcmToken, PushType.GOOGLE);
                }

                @Override
                public void onError() {
                    getFcmRetry(context);
                }
            });
        } catch (NoClassDefFoundError | Exception e) {
            Logger.e("FenrofenPushManager fcm token", e.getMessage());
            pollPush(context);
        }
    }

    /**
     * Each retry schedules getFCMToken on the io scheduler after the current delay; doAfterNext
     * then raises the delay by 5 s and the count by 1. After five retries (delays 0, 5, 10, 15 and
     * 20 s) the next queued channel is tried.
     */
    private void getFcmRetry(Context context) {
        if (getTokenRetryCount < maxRetryCount) {
            Disposable disposable = Observable.timer(getTokenRetryTime, TimeUnit.SECONDS, Schedulers.io()).doAfterNext(v -> {
                getTokenRetryTime += intervalTime;
                getTokenRetryCount++;
            }).subscribe(value -> getFCMToken(context));
            compositeDisposable.add(disposable);
        } else {
            pollPush(context);
        }
    }

    /**
     * 上传push token到app后台
     */
    public void uploadToken(Context context, final String pushToken, final PushType type) {
        // Converts the enum to the server's numeric code, for example HONOR to 9, before posting.
        final int pushType = type.getType();
        FenrofenUser.getInstance().postPushToken(pushType, pushToken, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "push-上传Token成功 Token: " + pushToken + "\n type:" + pushType);
            }

            @Override
            public void onError(int code, String s) {
                Logger.i(TAG, "push-上传Token失败 type:" + pushType);
                // A failure with the logout code is never retried. Any other failure is retried
                // with a growing delay, but the count and delay are shared across every upload and
                // channel, so five failed retries in total stop all further retries until
                // releasePush resets them.
                if (code != CODE_LOGINOUT && uploadTokenRetryCount < maxRetryCount) {
                    Disposable disposable = Observable.timer(uploadTokenRetryTime, TimeUnit.SECONDS, Schedulers.io()).doAfterNext(v -> {
                        uploadTokenRetryTime += intervalTime;
                        uploadTokenRetryCount++;
                    }).subscribe(value -> uploadToken(context, pushToken, type));
                    compositeDisposable.add(disposable);
                }
            }
        });
    }

    /**
     * 绑定vivo推送别名，在turnOnPush回调成功后调用
     */
    public void bindVivoAlias() {
        // Without user info there is no alias to bind, so the method returns without calling the
        // Vivo client.
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        Logger.i("tag", "push-Vivo-bindAlias: ");
        // The alias is the user's jpush alias. State 0 is the only value treated as success; any
        // other value is only logged.
        PushClient.getInstance(mContext).bindAlias(userInfo.getJpushAlias(), state -> {
            if (state == 0) {
                Logger.i("tag", "push-Vivo-bindAlias-success: " + state);
            } else {
                Logger.i("tag", "push-Vivo-bindAlias-failed: " + state);
            }
        });
    }

    /**
     * On a supported device this returns true before the token arrives. A later getPushToken
     * failure is only logged, so the next queued channel is not tried.
     */
    private boolean enableHonorPush(Context context) {
        boolean isSupportHonorPush = PushUtils.isSupportHonorPush(context);
        if (isSupportHonorPush) {
            HonorPushClient.getInstance().init(context, true);
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "push-Honor-getPushToken success: " + s);
                    // Turning on the notification center and uploading the token both start from
                    // token success; their order does not matter, because the upload does not wait
                    // for this callback.
                    HonorPushClient.getInstance().turnOnNotificationCenter(new HonorPushCallback<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Logger.i("tag", "push-Honor-turnOnNotificationCenter success");
                        }

                        @Override
                        public void onFailure(int errorCode, String errorString) {
                            Logger.i("tag", "push-Honor-turnOnNotificationCenter failure: " + errorCode + " " + errorString);
                        }
                    });
                    uploadToken(context, s, PushType.HONOR);
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    Logger.i("tag", "push-Honor-getPushToken failure: " + errorCode + " " + errorString);
                }
            });
            return true;
        }

        return false;
    }

    public void onMessageClick(Context context, String msg) {
        // A payload that is not valid JSON leaves the object null, so the method returns without
        // navigating anywhere.
        BaseJSONObject jsonObject = null;
        try {
            jsonObject = new BaseJSONObject(msg);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        if (jsonObject == null) return;
        System.out.println("=====json:" + jsonObject);
        // Defaults used when a key is missing: an empty msgType falls through to the final else
        // branch, and evt "-1" still parses as an integer for device messages.
        String messageType = "";
        String evt = "-1";
        String deviceName = "";
        String uuid = "";
        long deviceID = 0;
        String deviceIdStr = "";
        String channelID = "";
        String licenseID = "";
        String intent = "";
        String deviceIcon = "";
        String actionName = "";
        int aiPasswordStatus = 0; // 为1时弹出授权密码框，否则弹出修改密码框
        // Only the keys listed below are copied into locals. msgID, t and msgDate are read into
        // value, which nothing else uses.
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            String value;
            switch (key) {
                case "msgID":
                    value = jsonObject.optString(key, "0");
                    break;
                case "deviceID":
                    deviceID = jsonObject.optLong(key, 0);
                    // deviceID is read both as a number for DeviceMessageStatus and as a string
                    // for the MMKV and dialog calls further down.
                    deviceIdStr = jsonObject.optString(key, "");
                    break;
                case "uuid":
                    uuid = jsonObject.optString(key, "");
                    break;
                case "evt":
                    evt = jsonObject.optString(key);
                    break;
                case "actionIntent":
                    intent = jsonObject.optString(key);
                    break;
                case "actionName":
                    actionName = jsonObject.optString(key);
                    break;
                case "deviceName":
                    deviceName = jsonObject.optString(key, "");
                    break;
                case "msgType":
                    messageType = jsonObject.optString(key, "0");
                    break;
                case "deviceIcon":
                    deviceIcon = jsonObject.optString(key, "");
                    break;
                case "channel":
                    channelID = jsonObject.optString(key, "");
                    break;
                case "licenseID":
                    licenseID = jsonObject.optString(key, "");
                    break;
                case "t":
                    value = jsonObject.optLong(key, 0) + "";
                    break;
                case "msgDate":
                    value = jsonObject.optString(key);
                    break;
                case "aiPasswordStatus":
                    aiPasswordStatus = jsonObject.optInt(key, 0);
                    break;
            }
        }
        // This login check runs after parsing but before any routing, so a logged-out user always
        // lands on the login screen whatever the message type.
        if (!FenrofenUser.getInstance().isLogin()) {
            ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return;
        }
        // The test looks at the raw text, so these words match anywhere in the payload, not only
        // as keys. A payload that carries only msgTime has it copied into timeStamp, so the bell
        // screen always receives a timeStamp field.
        if (msg != null && msg.contains("bellVoice") && (msg.contains("timeStamp") || msg.contains("msgTime"))) {
            long timeStamp = 0;
            if (msg.contains("timeStamp")) {
                timeStamp = jsonObject.getLong("timeStamp");
            } else {
                timeStamp = Long.valueOf(jsonObject.getString("msgTime"));
                jsonObject.put("timeStamp", timeStamp);
            }
            // Both values are in milliseconds, so a call older than 15 s is rejected. For example,
            // a timeStamp 20000 ms before now gives 20000 >= 15000, which shows the expired toast.
            if (System.currentTimeMillis() - timeStamp >= 15 * 1000) {
                CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                return;
            }
            ((BellCallActivitynterface) ARouter.getInstance().build("/app/bell/activity/finish").navigation()).finish();
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", jsonObject.toString());
            Logger.e("wwk","FenrofenPushManager onMessageClick bellInfo");
            ARouterUtil.goActivityWithFalgs("/app/bell/activity", bundle);
            return;
        }
        // Device messages need evt, and channel when present, to parse as integers. A
        // NumberFormatException is caught silently and then no screen opens.
        if (messageType.equals("0")) {//设备消息
            try {
                DeviceMessageStatus status = new DeviceMessageStatus();
                status.setDeviceName(deviceName);
                status.setDeviceID(deviceID);
                status.setDeviceUUID(uuid);
                status.setEvt(Integer.parseInt(evt));
                Bundle bundle = new Bundle();
                // The channel goes into both the status object and the bundle only when it is
                // non-empty; otherwise the status keeps its own default.
                if (!TextUtils.isEmpty(channelID)) {
                    status.setChannel(Integer.parseInt(channelID));
                    bundle.putInt("CHANNEL_ID", Integer.parseInt(channelID));
                }
                bundle.putSerializable("msgInfo", status);
                ARouterUtil.goActivity("/app/message/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
            } catch (Exception e) {

            }
        } else if (messageType.equals("1") || messageType.equals("3")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", messageType);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (messageType.equals("8")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", messageType);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
        } else if (messageType.equals("30") || messageType.equals("31")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", "30");
            MMKVUtil.setData(MMKVUtil.MMKV_PUSH_ALARM_FREQUENTLY, deviceIdStr);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
        } else if (messageType.equals("28") || messageType.equals("29")) {//进入选择设备页
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", 0);
            ARouterUtil.goActivity("/app/cloud/select/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (messageType.equals("32") || messageType.equals("33")) {//进入选择设备页
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", 1);
            ARouterUtil.goActivity("/app/cloud/select/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (messageType.equals("34") || messageType.equals("35")) {//进入云存储订单页
            Bundle bundle = new Bundle();
            if (messageType.equals("34")) {
                bundle.putInt("servicePackageType", 0);
            } else {
                bundle.putInt("servicePackageType", 1);
            }
            ARouterUtil.goActivity("/app/setting/cloud/order", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (messageType.equals("41")) {//密码提示框
            // Status 1 shows the authorization dialog; any other value, including a missing key
            // that defaults to 0, shows the update dialog.
            if (aiPasswordStatus == 1) {
                FenrofenApplication.getInstance().showPwdAuthorizationDialog(deviceIdStr, licenseID, deviceIcon, deviceName);
            } else {
                FenrofenApplication.getInstance().showPwdUpdateDialog(deviceIdStr, licenseID, deviceIcon, deviceName);
            }
            // The main activity is opened only when the application has no activities, giving the
            // dialog a screen to appear over.
            if (FenrofenApplication.getInstance().activities.isEmpty()) {
                ARouterUtil.goActivity("/app/main/activity");
            }
        } else if (messageType.equals("52")) {//打开网页
            // actionIntent is passed as the page to load, and actionName as the page title.
            Bundle bundle = new Bundle();
            bundle.putString("WEBVIEW_FILENAME", intent);
            bundle.putString("WEBVIEW_TITLE", actionName);
            bundle.putInt("WEBVIEW_TYPE", 1);
            bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
            ARouterUtil.goActivity("/app/activity/webview", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", messageType);
            // Type 53 also resets the stored SN_ALARM_FREQUENTLY_TIME to 0 before the usual splash
            // navigation.
            if(messageType.equals("53")){
                MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0);
            }
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        }
    }

    /**
     * 释放push相关资源
     *
     * @param context
     */
    public void releasePush(Context context) {
        // Clearing the container cancels any pending FCM or upload retry timers and disposes them;
        // the container can still be used, so a later initPush can schedule retries again.
        compositeDisposable.clear();
        //重置重试时间
        getTokenRetryTime = 0;
        uploadTokenRetryTime = 0;
        getTokenRetryCount = 0;
        uploadTokenRetryCount = 0;
        // With no active channel (the queue ran out, or no config was given) nothing is
        // unregistered.
        if (currentPushType == null) {
            return;
        }
        // VIVO and OPPO have no case here, so nothing is unregistered for them. currentPushType
        // keeps its value after this call.
        switch (currentPushType) {
            case XIAOMI:
                MiPushClient.unregisterPush(context);
                break;
            case HUAWEI:
                // Huawei token deletion runs on the io scheduler instead of the caller's thread.
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(check -> deleteHuaweiPushToken(context));
                break;
            case GOOGLE:
                // The static deleteInstanceId on the Firebase service is called reflectively on
                // the io scheduler; a missing class or method only prints a trace.
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(check -> {
                    try {
                        Class<?> cls = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                        final Method meth = cls.getMethod("deleteInstanceId");
                        meth.invoke(null);
                    } catch (NoClassDefFoundError | Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            case HONOR:
                // The Honor case has no break, so it runs on into the JPUSH case, which only
                // breaks. Both result callbacks are empty, so the outcome of the deletion is
                // ignored.
                HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorString) {

                    }
                });
            case JPUSH:
                break;
        }
    }

    /**
     * 推送通道类型
     */
    public enum PushType {
        /**
         * Values passed to the server by uploadToken through getType, and stored in
         * currentPushType.
         */
        GOOGLE, HUAWEI, XIAOMI, OPPO, VIVO, HONOR, JPUSH;

        /**
         * 与服务器的类型对应
         *
         * @return
         */
        int getType() {
            // GOOGLE has no case and keeps the default 1. The other values map to JPUSH 0, HUAWEI
            // 2, XIAOMI 3, OPPO 4, VIVO 7 and HONOR 9.
            int type = 1;
            switch (this) {
                case JPUSH:
                    type = 0;
                    break;
                case HUAWEI:
                    type = 2;
                    break;
                case XIAOMI:
                    type = 3;
                    break;
                case OPPO:
                    type = 4;
                    break;
                case VIVO:
                    type = 7;
                    break;
                case HONOR:
                    type = 9;
                    break;
            }
            return type;
        }
    }
}
