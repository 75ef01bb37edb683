/*
 * Bootstraps the app's libraries and device SDK at process start, then acts as the process-wide
 * hub for activity tracking and global dialogs. Its own lifecycle callbacks keep
 * CommonData.mNowContext pointing at the visible activity and keep a stack of BaseActivity
 * instances, which the push, announcement and share dialogs use as their window. Push messages and
 * announcements arrive through RxBus and become either an in-app dialog or a system notification,
 * depending on whether the app is in the foreground. When the last activity stops, two delayed
 * messages close the live preview and then release P2P; any activity starting again cancels them
 * and restores P2P. Token expiry is routed to a handler that clears the session and opens the
 * login screen, and a Philology repository serves translated strings from CustomUiManager to
 * inflated views.
 */
package com.fenrofen.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jcminarro.philology.Philology;
import com.jcminarro.philology.PhilologyInterceptor;
import com.jcminarro.philology.PhilologyRepository;
import com.jcminarro.philology.PhilologyRepositoryFactory;
import com.jcminarro.philology.ViewTransformer;
import com.jcminarro.philology.ViewTransformerFactory;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.MyMessageHandler;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;
import com.dormelin.weeye.push.MqttPushClickReceiver;
import com.fenrofen.base.receiver.BellCallReceiver;
import com.fenrofen.base.receiver.GlobalPhoneReceiver;
import com.fenrofen.base.common.CommonData;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.statistic.CrashHandler;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.dormelin.weeye.util.MqttPushUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.RouteEventListener;
import com.tuya.smart.api.service.ServiceEventListener;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;


/**
 * @ClassName: FenrofenApplication
 * @Description: 应用级使用的全局对象
 */
public class FenrofenApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Uses the runtime class, so a subclass would log under its own simple name.
     */
    private String TAG = getClass().getSimpleName();


    /**
     * 推送消息通知栏最多显示消息数量
     */
    private static final int COUNT_MAX_MQTTPUSH_NOTIFICATION = 20;
    /**
     * 设备dialog分享
     */
    private ArrayList<String> deviceNameList = new ArrayList<>();

    /**
     * Assigned in onCreate; getInstance and getProxy return or dereference null until then.
     */
    private static FenrofenApplication instance;


    /**
     * The three codes are 4096, 4097 and 4098; the first two go to mEventHandler and the token
     * code goes to mHandle, so each handler switches only on its own values.
     */
    public static final int MESSAGE_CLOSE_PREVIEW = 1 << 12;
    private final int MESSAGE_CLOSE_P2P = MESSAGE_CLOSE_PREVIEW + 1;
    public final int MESSAGE_TOKEN_CHANGE = MESSAGE_CLOSE_P2P + 1;

    public CameraInfo currentFloatCamera = null;
    /**
     * When true, the app going to the background schedules no preview or P2P shutdown, so a
     * floating window keeps its stream.
     */
    public boolean isOpenSuspensionWindow = false;

    /**
     * Only BaseActivity instances, each added once on create and removed on destroy; lastElement
     * is taken as the top screen for push and announcement dialogs, so callers must check isEmpty
     * first.
     */
    public Stack<Activity> activities = new Stack<>();
    public List<String> updateSnList = new ArrayList<>();

    /**
     * The cast holds only when this class is the process's Application; any other application
     * object makes it throw ClassCastException.
     */
    public static FenrofenApplication get(Context context) {
        return (FenrofenApplication) context.getApplicationContext();
    }

    /**
     * True only if the calling process or this one holds WRITE_EXTERNAL_STORAGE at the moment of
     * the check.
     */
    private boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fresco and ARouter are set up first because later steps and the router-built lookups in
        // this class depend on them.
        Fresco.initialize(this);
        // route tables of the app's modules (paths in AppSkip)
        ARouter.init(this);

        /**
         * SDK初始化，请在Application的onCreate方法中初始化。
         */
        TuyaHomeSdk.init(this);
        // Tuya must be initialised before TuyaWrapper and the Optimus SDK below, which build on
        // the home SDK.
        TuyaHomeSdk.setDebugMode(false);

        // Route failures are logged with the target and its parameters; failed service lookups are
        // ignored.
        TuyaWrapper.init(this,
                new RouteEventListener() {
                    @Override
                    public void onFaild(int errorCode, UrlBuilder urlBuilder) {
                        Log.e("router not implement", errorCode + " " + urlBuilder.target + urlBuilder.params.toString());
                    }
                },
                new ServiceEventListener() {
                    @Override
                    public void onFaild(String serviceName) {

                    }
                });

        TuyaOptimusSdk.init(this);

        // Hands Tuya's family bundle an in-memory home id holder, defined at the end of this
        // class.
        TuyaWrapper.registerService(AbsBizBundleFamilyService.class, new BizBundleFamilyServiceImpl());

        // Created once here; the P2P release and restore in the lifecycle callbacks act on this
        // instance.
        deviceController = new FenrofenDeviceController();

        UserRequestManager.useArentiServer = false;

        instance = this;
        // SDK init, statistics, the QR library and copying two bundled videos into the video
        // directory run off the main thread, so file copying does not delay startup; base URL and
        // login type come from the sp_common preferences.
        new Thread(() -> {
            FenrofenSdk.init(FenrofenApplication.this, 39, new MyMessageHandler());

            FenrofenSdk.getInstance().setPrivateCloudUrl(getBaseUrl());
            FenrofenSdk.getInstance().setLoginType(getLoginType());
            StatInterface.getInstance().init(FenrofenApplication.this);
            ZXingLibrary.initDisplayOpinion(FenrofenApplication.this);

            // 将Chime配对视频拷贝到本地
            FileUtil.copyFilesFromRaw(FenrofenApplication.this, R.raw.chime_pair, "chime_pair.mp4",
                    FileUtil.getVideoFileDir(FenrofenApplication.this));

            // 将分享引导视频拷贝到本地
            FileUtil.copyFilesFromRaw(FenrofenApplication.this, R.raw.share_guide, "share_guide.mp4",
                    FileUtil.getVideoFileDir(FenrofenApplication.this));
        }).start();

        // Turns on SDK debugging only when CustomUiManager reports exactly 1.
        if (CustomUiManager.getDebugEnable(FenrofenApplication.this) == 1) {
            FenrofenSdk.getInstance().setDebug(true);
        }
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // Crash reports carry the version as channel, two dashes, then version, for example
        // "beta--2.0.1".
        CrashReport.setAppVersion(this, CommonUtils.getAppChannel(this)
                + "--" + CommonUtils.getVersion(this));

        CrashHandler.getInstance().init(this);
        EventRecorder.init(this);
        initDatabase();
        initConstants();

        // Fallback context; the lifecycle callbacks overwrite mNowContext with activities, while
        // this field keeps the application itself.
        CommonData.applicationContext = FenrofenApplication.this;

        // Registers this class for every activity's lifecycle, which drives activity counting, the
        // activity stack and the background timers below.
        registerActivityLifecycleCallbacks(this);
        // The bell-call receiver listens on LocalBroadcastManager, so only "fenrofen.bell.call"
        // intents sent inside this process reach it.
        if (Build.VERSION.SDK_INT >= 21) {
            registerBellCall();
        }

        // Screen on, screen off and connectivity changes go to a receiver registered at runtime
        // for the life of the process.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.SCREEN_ON");
        localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
        localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(new GlobalPhoneReceiver(), localIntentFilter);
        // The preference singleton needs a context before the push subscription and hard-decoding
        // lookup read from it.
        PreferenceUtils.getInstance().init(FenrofenApplication.this);

        registerNotification();
        registerAnnouncement();

        //Rxjava异常捕获，防止rxjava一次异常引起app闪退
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });

        /* Token 失效时，构造失效消息交给 SDK 回调，重新走登录流程 */
        TuyaHomeSdk.setOnNeedLoginListener(context -> {
            BaseJSONObject data = new BaseJSONObject();
            // Pattern keeps milliseconds; the raw epoch milliseconds also go into "t" as a string.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            //获取当前时间
            long t = System.currentTimeMillis();
            String date2 = df.format(t);


            data.put("msgid", 104);
            data.put("invalidtype", "接口返回");
            data.put("invalidtime", date2);
            data.put("url", "");
            data.put("t", "" + t);
            if (FenrofenSdk.getInstance().getCallback() != null) {
                FenrofenSdk.getInstance().getCallback().messageArrived(data.toString());
            }
        });


        // Philology asks this factory for its repository; the ViewPump interceptor then applies
        // Philology to every inflated view, so text lookups pass through MyPhilologyRepository.
        MyPhilologyRepositoryFactory phi123 = new MyPhilologyRepositoryFactory();
        Philology.INSTANCE.init(phi123);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(PhilologyInterceptor.INSTANCE)
                .build());

        // Reads the stored hard-decoding switch (default false) and applies it to every device
        // controller at once.
        setHardDecoding();

    }


    private void setHardDecoding (){
        boolean isOpen = PreferenceUtils.getInstance()
                .init(this).getHardDecoding(false);
        FenrofenDeviceController.enableHardDecodingGlobal(isOpen);
    }

    /**
     * Each MqttPushMessage posted on RxBus is handled on the main thread, either as a dialog over
     * the top activity or as a status-bar notification.
     */
    private void registerNotification() {
        PreferenceUtils pf = PreferenceUtils.getInstance().init(this);
        compositeDisposable.add(RxBus.getInstance().toObservable(MqttPushMessage.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mqttPushMessage -> {
                    // A dialog is used only when the app is foreground, the pop-up switch is on
                    // and a tracked activity exists; otherwise a notification is sent.
                    if (!isRunBackground() && pf.getPopMessageSwitch() && !activities.isEmpty()) {
                        Logger.i("ArrivedMessage","发送前台弹窗通知");
                        // Closes the previous push dialog first, so at most one stays on screen.
                        if(customDialog!=null&&customDialog.isShowing()){
                            customDialog.dismiss();
                        }
                        // Dialog strings are read from mNowContext, so they follow the current
                        // activity's language resources.
                        customDialog=CommonUtils.showDlg(
                                activities.lastElement(),
                                mqttPushMessage.getTitle(),
                                mqttPushMessage.getAlert(),
                                CommonData.mNowContext.getString(R.string.com_view),
                                (dialog, which) -> {
                                    // Opens the screen MqttPushUtils picks for this message,
                                    // started from the application context.
                                    Intent intent = MqttPushUtils.getIntentAction(this, mqttPushMessage);
                                    startActivity(intent);
                                    dialog.dismiss();
                                },
                                CommonData.mNowContext.getString(R.string.com_ignore),
                                (dialog, which) -> dialog.dismiss(),
                                true);
                        // If showDlg could not create a dialog, the message falls back to a
                        // notification so it is not lost.
                        if (customDialog==null) {
                            sendNotification(mqttPushMessage);
                        }
                    } else {
                        sendNotification(mqttPushMessage);
                    }
                    // Runs on both paths, so every push marks that an alarm message exists.
                    PreferenceUtils.getInstance().setHasAlarmMsg(true);
                }));
    }

    /**
     * Announcements already marked as shown are filtered out before reaching the main-thread
     * handler.
     */
    private void registerAnnouncement() {
        compositeDisposable.add(RxBus.getInstance().toObservable(Announcement.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(announcement -> !(PreferenceUtils.getInstance()
                        .getShowAnnouncementDialog(announcement.getAnnouncementId()))) // 不包含此id通知过显示过
                .subscribe(announcement -> {
                    // With no tracked activity the announcement is skipped without being marked,
                    // so a later event with the same id can still show it.
                    if (activities.isEmpty()) {
                        return;
                    }
                    CommonUtils.showAnnouncementDialog(activities.lastElement(), true,
                            announcement.getAnnouncementContent());
                    PreferenceUtils.getInstance().setShowAnnouncementDialog(
                            announcement.getAnnouncementId(), true);
                }));
    }

    /**
     * Notification ids and request codes start above this base.
     */
    private int mqttRequstFirstCode = 256;
    /**
     * Zero means no notification has been sent yet in this process.
     */
    private int currentRequestCode;

    /**
     * Ids cycle through 20 slots: the first call moves 0 to 256 and then to 257; after 276 the
     * code resets to 256 and increments to 257, so the 21st message replaces the oldest
     * notification and its PendingIntent.
     */
    private void sendNotification(MqttPushMessage message) {
        // 保证通知栏最多显示COUNT_MAX_MQTTPUSH_NOTIFICATION条消息
        if (currentRequestCode == 0) {
            currentRequestCode = mqttRequstFirstCode;
        } else {
            if ((currentRequestCode) == (mqttRequstFirstCode
                    + COUNT_MAX_MQTTPUSH_NOTIFICATION)) {
                currentRequestCode = mqttRequstFirstCode;
            }
        }
        currentRequestCode++;

        // The message is serialised into the broadcast so MqttPushClickReceiver can act on a tap.
        Intent intent = new Intent(this, MqttPushClickReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MESSAGE", message);
        intent.putExtras(bundle);

        // One request code per slot keeps FLAG_UPDATE_CURRENT from overwriting other
        // notifications' extras; only a reused slot gets new extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, currentRequestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri notificationSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Sound flag "0" means notify with the default sound; any other value gives a silent
        // notification and a minimum-importance channel.
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();

        // Inserts the device name into the localized new-message text.
        String reminder = String.format(Locale.CHINA,
                CommonData.mNowContext.getString(R.string.tips_new_message),
                message.getDeviceName());
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                "fenrofen_default_channel")
                .setSmallIcon(R.mipmap.ic_small_app)
                .setContentTitle(CommonData.mNowContext.getString(R.string.alert_tips))
                .setContentText(reminder)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.color_main))
                .setSound(userInfo.getSoundFlag().equals("0") ?
                        notificationSoundUri : null)
                .setContentIntent(pendingIntent);

        NotificationManager
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0; on older versions the builder's sound setting
        // alone applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = userInfo.getSoundFlag().equals("0") ?
                    new NotificationChannel("fenrofen_default_channel", getText(R.string.android_app_name),
                            NotificationManager.IMPORTANCE_DEFAULT) :
                    new NotificationChannel("fenrofen_default_channel", getText(R.string.android_app_name),
                            NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(channel);
        }
        // Posting with the slot id replaces a notification already shown in that slot.
        notificationManager.notify(currentRequestCode,
                notificationBuilder.build());
    }

    /**
     * @return true显示通知(任务中切换到后台)
     * false前台
     */
    public boolean isRunBackground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return true;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }


    private void registerBellCall() {
        BellCallReceiver bellCallReceiver = new BellCallReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(bellCallReceiver,
                new IntentFilter("fenrofen.bell.call"));
    }


    /**
     * Holds the push and announcement subscriptions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The push dialog currently shown; cleared whenever any activity is destroyed.
     */
    private CustomDialog customDialog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Replaces the static Typeface.SANS_SERIF by reflection with Roboto Light from assets, so
     * views using the default sans-serif face draw with it; failures only print a stack trace.
     */
    public void setTypeface() {
        Typeface customFont = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
        try {
            Field field = Typeface.class.getDeclaredField("SANS_SERIF");
            field.setAccessible(true);
            field.set(null, customFont);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过SharedPreferences获取切换的url
     *
     * @return
     */
    private String getBaseUrl() {
        SharedPreferences preferences = getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        String baseUrl = preferences.getString("base_url", "https://apis.cloud.example");
        return baseUrl;
    }


    /**
     * 获取登录方式
     * @return
     */
    private int getLoginType(){
        SharedPreferences preferences= getSharedPreferences("sp_common",Context.MODE_PRIVATE);
        // Login type stored in sp_common; 2 is used when none has been saved.
        int loginType=preferences.getInt("login_type",2);
        return loginType;
    }

    private void initConstants() {
        Constant.init(this);
    }

    public static FenrofenApplication getInstance() {
        return instance;
    }

    private HttpProxyCacheServer proxy;


    /**
     * Created lazily on first use and then reused; calling before onCreate has set instance throws
     * NullPointerException.
     */
    public static HttpProxyCacheServer getProxy() {

        FenrofenApplication app = FenrofenApplication.getInstance();

        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }


    private HttpProxyCacheServer newProxy() {
        // The cap is 1024 × 1024 × 1024 = 1,073,741,824 bytes, with at most 30 cached files.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .maxCacheFilesCount(30)
                .build();
    }

    // the app module's screens, named here since this module does not see their classes
    private static final String LOGIN_ACTIVITY = "com.dormelin.weeye.view.activity.user.LoginActivity";
    /**
     * Matched against activity class names when a token change finishes the main screen.
     */
    private static final String MAIN_ACTIVITY = "com.dormelin.weeye.view.activity.MainActivity";

    public boolean isNeedRedirect;

    /**
     * Only cancelled here, when the started-activity count leaves zero.
     */
    public CountDownTimer downTimer;
    /**
     * Started minus stopped activities; zero means no screen of this app is visible.
     */
    public int activityCount;
    /**
     * The last resumed activity.
     */
    public Activity currentActivity;


    /**
     * Sends the exit broadcast with msgId 0 for any option value.
     */
    public void exitApp(int option) {
        if (option == 1) {
            Intent intent = new Intent();
            intent.putExtra("msgId", 0);
            intent.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("msgId", 0);
            intent.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(intent);
        }
    }


    /**
     * When a share is withdrawn, closes every screen bound to that device in both app modules, the
     * bell screen and the floating preview, then refreshes the device list and tells the user.
     */
    public void showCancelShareChange(final String deviceName, final String deviceId) {
        for (String take : new String[]{AppSkip.APP_MODULE_TAKE, AppSkip.ARENTI_APP_MODULE_TAKE}) {
            AppInterface app = (AppInterface) ARouter.getInstance().build(take).navigation();
            if (app != null && app.isNotNullSingleVideoPlayActivity()) {
                if (app.isNotNullSingleVideoPlayActivityCameraInfo()) {
                    if (deviceId.equals(app.getSingleVideoPlayActivityDeviceId())) {
                        // Marks the play screen not to reopen as a floating window before
                        // finishing it.
                        app.setSingleVideoPlayActivityNotShowFloat(true);
                        app.setSingleVideoPlayActivityFinish();
                    }
                }
            }
        }

        BellCallActivitynterface bell = (BellCallActivitynterface) ARouter.getInstance().build(AppSkip.BELL_ACTIVITY_FINISH).navigation();
        if (bell != null && bell.isNotNull()) {
            if (deviceId.equals(bell.getDeviceId())) {
                bell.finish();
            }
        }
        // Stops the floating window only when it shows the withdrawn device.
        if (PreviewService.getInstance() != null) {
            if (PreviewService.getInstance().getCameraInfo() != null) {
                if (deviceId.equals(PreviewService.getInstance().getCameraInfo().getDeviceID())) {
                    PreviewService.stopFloatWindow(this);
                }
            }

        }

        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));    // 刷新界面

        // Runs one second later on the main looper; mNowContext is read inside the runnable
        // because by then it may name a different activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (CommonData.mNowContext instanceof Activity) {
                    if (((Activity) CommonData.mNowContext).isFinishing()) {
                        return;
                    }
                    String reminder = CommonData.mNowContext.getString(R.string.toast_cancel_share_device) + deviceName;
                    if (mCancelShareDialog == null) {
                        mCancelShareDialog = CommonUtils.getDlg(CommonData.mNowContext, CommonData.mNowContext.getString(R.string.alert_tips), reminder, new CancelShareListener(deviceId, deviceName), false);
                        mCancelShareDialog.show();
                    } else {
                        // The previous dialog is dismissed if possible; BadTokenException is
                        // ignored, other failures just drop the reference, and a new dialog is
                        // shown on both paths.
                        try {
                            if (mCancelShareDialog.isShowing()) {
                                mCancelShareDialog.dismiss();
                            }
                        } catch (WindowManager.BadTokenException e) {

                        } catch (Exception e) {
                            mCancelShareDialog = null;
                        }

                        mCancelShareDialog = CommonUtils.getDlg(CommonData.mNowContext, CommonData.mNowContext.getString(R.string.alert_tips), reminder, new CancelShareListener(deviceId, deviceName), false);
                        mCancelShareDialog.show();
                    }
                }
            }
        }, 1000);
    }


    /**
     * Only one cancel-share dialog and one accept-share dialog are tracked at a time.
     */
    private CustomDialog mCancelShareDialog;
    private CustomDialog shareDialog;
    /**
     * Posts onto the main thread from any caller.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A device asks its owner to allow changing its AI password (push type 41, status 1); agreeing
     * leads to the change dialog.
     */
    public void showPwdAuthorizationDialog(String devID, String licenseID, String deviceIcon, String deviceName) {
        // Dialogs need an activity window, so without one the request is silently dropped.
        if (!(CommonData.mNowContext instanceof Activity)) {
            return;
        }
        DialogUtils.showPwdAuthorizationDialog(CommonData.mNowContext, deviceIcon, deviceName, (dialog, string) -> {
            dialog.dismiss();
            showPwdUpdateDialog(devID, licenseID, deviceIcon, deviceName);
        });
    }

    /**
     * Asks for the device's new AI password and sends it; an empty entry keeps the dialog open.
     */
    public void showPwdUpdateDialog(String devID, String licenseID, String deviceIcon, String deviceName) {
        if (!(CommonData.mNowContext instanceof Activity)) {
            return;
        }
        // Captured so the follow-up dialog uses the same activity even if mNowContext changes
        // before the click.
        Context context = CommonData.mNowContext;
        DialogUtils.showPwdUpdateDialog(context, deviceIcon, deviceName, (dialog, string) -> {
            // string[0] holds the entered password; an empty entry shows a toast and leaves the
            // dialog open.
            if (TextUtils.isEmpty(string[0])) {
                ToastUtils.getInstance().showToast(R.string.toast_null_password);
                return;
            }
            dialog.dismiss();
            // The request runs asynchronously and the info dialog appears at once; a success or
            // failure toast follows when the server answers.
            FenrofenUser.getInstance().updateAiPassword(devID, licenseID, string[0], new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    ToastUtils.getInstance().showToast(R.string.toast_set_success);
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.getInstance().showToast(R.string.toast_setting_fail);
                }
            });
            DialogUtils.showDialog(context, null, context.getString(R.string.com_pwd_update_tips),
                    context.getString(R.string.com_i_see), null, null, null, false);
        });
    }

    /**
     * The MQTT share events: a user asks for one of our devices (isShare false: device name,
     * serial, user id, user name) or offers one (isShare true: time stamp, user id, serial, user
     * name); the time stamp answers an offer as its message id.
     */
    public void showAcceptShareDialog(boolean isShare, String first, String second, String third, String userName) {
        // For an offer: name is userName, deviceName is third (serial) and msgID is first (time
        // stamp); for a request: deviceName is first (device name) and msgID is second.
        if (isShare) {
            showAcceptShareDialog(true, userName, third, first);
        } else {
            showAcceptShareDialog(false, userName, first, second);
        }
    }

    /**
     * Shows an accept or reject dialog for a share request or offer; in the background it stores
     * the request and waits for an activity to resume.
     */
    public void showAcceptShareDialog(final boolean isShare, final String name, final String deviceName, final String msgID) {
        if (CommonData.mNowContext instanceof Activity) {
            // Each background call stores the latest request and adds a one-shot subscriber;
            // onActivityResumed posts EVENT_SHARE_DIALOG, and every waiting subscriber disposes
            // itself and replays the stored request.
            if (isRunBackground()) {
                isNeedShowDialog = true;
                lastShareDialog = new RxEvent.ShareDialog(isShare, name, deviceName, null, msgID);
                RxBus.getInstance().toObservable(String.class)
                        .filter(s -> s.equals(EVENT_SHARE_DIALOG))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            private Disposable d;

                            @Override
                            public void onSubscribe(Disposable d) {
                                this.d = d;
                            }

                            @Override
                            public void onNext(String s) {
                                d.dispose();
                                showAcceptShareDialog(lastShareDialog.isShare, lastShareDialog.name,
                                        lastShareDialog.deviceName, lastShareDialog.msgID);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                d.dispose();
                            }
                        });
                return;
            }
            // Once in the foreground the pending flag is cleared so later resumes do not replay it
            // again.
            isNeedShowDialog = false;
            if (((Activity) CommonData.mNowContext).isFinishing()) {
                return;
            }
            // Builds an HTML colour from the main colour without alpha: red 0x1A, green 0x8C, blue
            // 0x05 give "1a", "8c", "5", padded to "#1a8c05".
            int color = FenrofenApplication.this.getResources().getColor(R.color.color_main);
            String r = Integer.toHexString(Color.red(color));
            String g = Integer.toHexString(Color.green(color));
            String b = Integer.toHexString(Color.blue(color));

            r = r.length() == 1 ? "0" + r : r;
            g = g.length() == 1 ? "0" + g : g;
            b = b.length() == 1 ? "0" + b : b;
            String metaColor = "#" + r + g + b;

            Spanned message;

            // A request uses the "asks for your device" text and an offer the "offers you" text,
            // with the device name coloured.
            if (!isShare) {
                message = Html.fromHtml(String.format(CommonData.mNowContext.getString(R.string.msg_share_request_him),
                        name, "<font color=" + metaColor + ">"
                                + deviceName + "</font>"));
            } else {
                message = Html.fromHtml(String.format(CommonData.mNowContext.getString(R.string.msg_share_request_you),
                        name, "<font color=" + metaColor + ">"
                                + deviceName + "</font>"));
            }

            // The accept button answers with flag 1 and reject with flag 0, both with msgID parsed
            // as a long.
            if (shareDialog == null) {
                shareDialog = CommonUtils.showDlg(CommonData.mNowContext, CommonData.mNowContext.getString(R.string.alert_tips), message,
                        CommonData.mNowContext.getString(R.string.com_accept), (dialog, which) -> {
                            dialog.dismiss();
                            dealShareMessage(Long.valueOf(msgID), 1);
                        }, CommonData.mNowContext.getString(R.string.com_reject), (dialog, which) -> {
                            dialog.dismiss();
                            dealShareMessage(Long.valueOf(msgID), 0);
                        }, false);
                deviceNameList.add(deviceName);
            } else {
                try {
                    // If a dialog is still showing for the same device name, the new one is
                    // skipped so duplicates do not stack.
                    if (shareDialog.isShowing()) {
                        if (deviceNameList.contains(deviceName)) {
                            return;
                        }
                    }
                } catch (WindowManager.BadTokenException e) {

                } catch (Exception e) {
                    shareDialog = null;
                }
                shareDialog = CommonUtils.showDlg(CommonData.mNowContext, CommonData.mNowContext.getString(R.string.alert_tips), message,
                        CommonData.mNowContext.getString(R.string.com_accept), (dialog, which) -> {
                            dialog.dismiss();
                            dealShareMessage(Long.valueOf(msgID), 1);
                        }, CommonData.mNowContext.getString(R.string.com_reject), (dialog, which) -> {
                            dialog.dismiss();
                            dealShareMessage(Long.valueOf(msgID), 0);
                        }, false);
                deviceNameList.add(deviceName);
            }
            if (shareDialog != null) {
                // Each dismissal removes the last name from deviceNameList, so the list tracks the
                // number of dialogs added.
                shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        int dialogNum = deviceNameList.size();
                        deviceNameList.remove(dialogNum - 1);
                    }
                });
            }

        }

    }

    /**
     * 关闭接受分享弹窗
     */

    public void dismissAcceptShareDialog() {
        // Dismisses only the most recent accept dialog, and only while it is showing.
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        }
    }

    /**
     * 处理分享
     *
     * @param msgID    消息ID
     * @param dealFlag 1同意，0拒绝
     */
    public void dealShareMessage(final long msgID, final int dealFlag) {
        // Offline, the user gets a toast and no request or statistic is sent.
        if (!NetUtil.isConnected(this)) {
            ToastUtils.getInstance().showToast(CommonData.mNowContext.getString(R.string.toast_network_error));
            return;
        }

        Logger.i(TAG, "Application-dealShareMessage-dealFlag: " + dealFlag + "; " +
                "msgID: " + msgID);
        FenrofenUser.getInstance().dealShareMessage(msgID, dealFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "Application-dealShareMessage-success: ");
                // Only an accepted share changes the device list, so only then is a refresh
                // posted.
                if (dealFlag == 1) {
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                Map<String, String> map = new HashMap<>();
                map.put("msgid", "" + msgID);
                map.put("accept", "" + dealFlag);
                map.put("type", "MQTT");
                // Statistic event "050501" records msgid, answer and type; resultcode is "1001" on
                // success and the SDK error code on failure.
                map.put("resultcode", "1001");
                StatInterface.getInstance().addData(map, "050501");
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "Application-dealShareMessage-failed-code: " + errorCode + "; " +
                        "error: " + error);
                ToastUtils.getInstance().showToast(CommonData.mNowContext.getString(R.string.toast_fail));
                Map<String, String> map = new HashMap<>();
                map.put("msgid", "" + msgID);
                map.put("accept", "" + dealFlag);
                map.put("type", "MQTT");
                map.put("resultcode", "" +  errorCode);
                StatInterface.getInstance().addData(map, "050501");

            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity embedded in a parent resolves to the parent, which owns the window that
        // dialogs need.
        if (activity.getParent() != null) {
            CommonData.mNowContext = activity.getParent();
        } else {
            CommonData.mNowContext = activity;
        }

        // Only BaseActivity screens are stacked, and a re-created instance is not added twice.
        if (!activities.contains(activity) && (activity instanceof BaseActivity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count leaving zero means the app is coming back to the foreground, so the background
        // timer is stopped.
        if (activityCount == 0) {
            if (downTimer != null) {
                downTimer.cancel();
            }
        }
        activityCount++;
        if (activity.getParent() != null) {
            CommonData.mNowContext = activity.getParent();
        } else {
            CommonData.mNowContext = activity;
        }
        // Removes both delayed shutdown messages; returning within 20 s keeps the preview and
        // within 30 s keeps P2P.
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        // 恢复已释放的P2P
        if (isFree) {
            deviceController.initP2P();
            isFree = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getParent() != null) {
            CommonData.mNowContext = activity.getParent();
        } else {
            CommonData.mNowContext = activity;
        }
        // 后台时收到的分享请求，回到前台时再次显示
        if (isNeedShowDialog) {
            RxBus.getInstance().post(EVENT_SHARE_DIALOG);
        }

        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // On the last stop, the preview closes after 20 s and P2P is released after 30 s;
        // returning at 25 s removes only the P2P message, since the preview is already closed.
        if (--activityCount == 0) {
            if(!isOpenSuspensionWindow){
                mEventHandler.sendEmptyMessageDelayed(MESSAGE_CLOSE_PREVIEW, 20000);
                mEventHandler.sendEmptyMessageDelayed(MESSAGE_CLOSE_P2P, 30000);
            }

        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The push dialog may belong to the destroyed activity, so it is closed on every destroy.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * 处理分享回调到前台之后弹框
     */

    private static final String EVENT_SHARE_DIALOG = "EVENT_SHARE_DIALOG";
    private boolean isNeedShowDialog = false;
    private RxEvent.ShareDialog lastShareDialog;

    /* 进入后台后延时关闭预览和释放P2P */
    public Handler mEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MESSAGE_CLOSE_PREVIEW:
                    FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
                    if (controller != null) {
                        // The connection is stopped only when a camera is attached; both results
                        // are ignored.
                        if (controller.getCameraInfo() != null) {
                            controller.stopConnect(new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String sn) {

                                }

                                @Override
                                public void onFailed(String sn) {

                                }
                            });
                        }
                    }
                    break;
                case MESSAGE_CLOSE_P2P:
                    // isFree makes freeP2P run once per background period; onActivityStarted
                    // reverses it.
                    if (deviceController != null && !isFree) {
                        isFree = true;
                        deviceController.freeP2P();
                    }
                    break;
            }
            return false;
        }
    });

    private FenrofenDeviceController deviceController;
    private boolean isFree = false;


    /**
     * Posting to mHandle moves the logout work onto the main thread from any caller.
     */
    public void tokenChange() {
        mHandle.sendEmptyMessage(MESSAGE_TOKEN_CHANGE);
    }
    private Handler mHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {

                case MESSAGE_TOKEN_CHANGE:
                    Intent intent = new Intent();
                    // NEW_TASK with CLEAR_TASK opens the login screen in a fresh task; the "token"
                    // extra tells it the session expired.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("token",true);
                    if(CommonData.mNowContext instanceof  Activity) {
                        intent.setClassName(CommonData.mNowContext, LOGIN_ACTIVITY);
                    }else{
                        intent.setClassName(FenrofenApplication.this, LOGIN_ACTIVITY);
                    }
                    // Stops the push connection and resets the stored Tuya home id to 0 before
                    // leaving.
                    FenrofenUser.getInstance().disConnectMqttService();
                    PreferenceUtils.getInstance().setTuyaHomeId(0L);
                    intent.putExtras(bundle);
                    // The login screen is started only when mNowContext is an activity; the
                    // broadcast and finishing steps run either way.
                    if(CommonData.mNowContext instanceof  Activity ){
                        CommonData.mNowContext.startActivity(intent);
                    }
                    // The exit broadcast carries msgId 1 here, unlike exitApp's 0.
                    Intent exitIntent = new Intent();
                    exitIntent.putExtra("msgId", 1);
                    exitIntent.setAction("com.fenrofen.test.exit_app");
                    sendBroadcast(exitIntent);

                    // Finishes the main screen, matched by class name.
                    for (Activity a : activities) {
                        if (a.getClass().getName().equals(MAIN_ACTIVITY)) a.finish();
                    }
                    break;
            }
            return false;
        }
    });

    private void initDatabase() {
    }

    /**
     * Dialog button that closes screens still bound to the withdrawn device; the checks run at
     * click time because screens may have opened after the dialog appeared.
     */
    public class CancelShareListener implements DialogInterface.OnClickListener {
        private String deviceId;
        private String deviceName;

        CancelShareListener(String deviceId, String deviceName) {
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            for (String take : new String[]{AppSkip.APP_MODULE_TAKE, AppSkip.ARENTI_APP_MODULE_TAKE}) {
                AppInterface app = (AppInterface) ARouter.getInstance().build(take).navigation();
                if (app != null && app.isNotNullSingleVideoPlayActivityCameraInfo()) {
                    if (deviceId.equals(app.getSingleVideoPlayActivityDeviceId())) {
                        app.setSingleVideoPlayActivityFinish();
                    }
                }
            }
            BellCallActivitynterface bell = (BellCallActivitynterface) ARouter.getInstance().build(AppSkip.BELL_ACTIVITY_FINISH).navigation();
            if (bell != null && bell.isNotNull() && deviceId.equals(bell.getDeviceId())) {
                bell.finish();
            }
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        }
    }

    class MyCustomViewTransformerFactory implements ViewTransformerFactory {

        @Override
        public ViewTransformer getViewTransformer(View view) {
            return new MyCustomViewTransformer();
        }
    }

    public class MyCustomViewTransformer implements ViewTransformer {
        public MyCustomViewTransformer() {
            super();
        }

        public int getStringResourceId(Context paramContext, AttributeSet paramAttributeSet,int paramInt) {
            return 0;
        }

        public View reword(View paramView, AttributeSet paramAttributeSet) {

            // Only SlideToActView is changed: its text becomes the translated
            // "device_release_privacy_mode" entry, with each literal "\n" turned into a line
            // break.
            if (paramView instanceof SlideToActView) {
                SlideToActView slideToActView = ((SlideToActView) paramView);
                Map<String, String> stringMap;

                getStringResourceId(slideToActView.getContext(), paramAttributeSet, 15);

                stringMap = CustomUiManager.getTranslateData(getApplicationContext());

                if (stringMap != null && stringMap.get("device_release_privacy_mode") != null) {
                    slideToActView.setText(stringMap.get("device_release_privacy_mode").replace("\\n", "\n"));
                }
            }

            return paramView;
        }
    }

    public class MyPhilologyRepositoryFactory implements PhilologyRepositoryFactory {
        /**
         * 需要返回一个仓库！
         * @param locale
         */
        @Override
        public PhilologyRepository getPhilologyRepository(Locale locale) {
            // Each call returns a new repository; the locale is not used, because translations
            // come from CustomUiManager.
            return new MyPhilologyRepository();
        }
    }

    public class MyPhilologyRepository implements PhilologyRepository {
        public MyPhilologyRepository() {
            super();
        }

        /**
         * Logs the key and returns null, so plural strings are not translated here.
         */
        public CharSequence getPlural(String key, String count) {
            Logger.i(TAG, "Philology--getPlural--s: "+key+",s1: "+count);
            return null;
        }

        public CharSequence getText(String key) {
            Logger.i(TAG, "Philology--getText--s: "+key);
            String translateData;

            // This key gets null without a map lookup.
            if (key.equals("config_inputEventCompatProcessorOverrideClassName"))
                return null;

            Map<String, String> stringMap = CustomUiManager.getTranslateData(getApplicationContext());
            if (stringMap != null && (translateData = stringMap.get(key)) != null) {
                String stringMapName = translateData;
                // Unescapes the stored text in order: "Don\'t\nstop" becomes "Don't", a line
                // break, then "stop"; a missing key or map returns null.
                stringMapName = stringMapName.replace("\\n", "\n");
                stringMapName = stringMapName.replace("\\'", "'");
                stringMapName = stringMapName.replace("\\\"", "\"");
                Logger.i(TAG, "Philology--getText--stringMap: "+stringMapName);
                return stringMapName;
            }
            return null;
        }

        public CharSequence[] getTextArray(String key) {
            Logger.i(TAG, "Philology--getTextArray--s: "+key);
            String[] array;
            Context context;
            TypedArray typedArray;
            // Finds an array resource named like the key; if none exists the result is null.
            int resources = getResources().getIdentifier(key, "array", (context = getBaseContext()).getPackageName());
            if (resources == 0) {
                return null;
            }

            typedArray = getResources().obtainTypedArray(resources);
            array = new String[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                String name;
                // Each item's resource entry name is the translation key, so items @string/a and
                // @string/b give map values "a" and "b"; an item without a resource id or a
                // missing map makes the whole result null, and untranslated items stay null.
                if (typedArray.getResourceId(i, 0) == 0) {
                    typedArray.recycle();
                    return null;
                }
                name = getResources().getResourceEntryName(typedArray.getResourceId(i, 0));

                Map<String, String> stringMap;
                if ((stringMap = CustomUiManager.getTranslateData(getApplicationContext())) == null) {
                    typedArray.recycle();
                    return null;
                }
                array[i] = stringMap.get(name);
            }

            // Recycled on every exit path so the TypedArray returns to the pool.
            typedArray.recycle();
            return array;
        }
    }

    /**
     * Holds Tuya's current home id in memory only, 0 until set; shiftCurrentFamily does nothing.
     */
    public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {
        private long mHomeId;

        @Override
        public long getCurrentHomeId() {
            return mHomeId;
        }

        @Override
        public void setCurrentHomeId(long homeId) {
            mHomeId = homeId;
        }

        @Override
        public void shiftCurrentFamily(long homeId, String name) {
        }
    }
}
