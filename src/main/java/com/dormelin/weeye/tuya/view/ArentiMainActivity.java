/*
 * Hosts the app's main tabbed screen and wires most app-wide background behaviour to it during
 * onCreate. A bottom navigation bar switches between four fragment tabs. RxBus subscriptions for
 * window shading, message red dots, traffic alarms and custom-message feedback turn bus events
 * into view changes and dialogs on the main thread. It also starts services, push, the MQTT
 * connection and remote configuration, and listens for customer-service messages from the IoT
 * controller, acknowledging each and raising a system notification. Notification payloads are
 * routed to the matching message screens through onMessageClick and the launch extras, a static
 * instance lets other code reach the activity, and the subscriptions and listener taken in
 * onCreate are released in onDestroy.
 */
package com.dormelin.weeye.tuya.view;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.msp.push.HeytapPushManager;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.receiver.ExitAppReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppConfigManager;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.util.KeepUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.WifiUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.bean.MsgStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.MainContract;
import com.dormelin.weeye.presenter.MainPresenter;
import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.service.FrontService;
import com.dormelin.weeye.tuya.home.view.ArentiHomeFragment;
import com.dormelin.weeye.util.AppCheckUtil;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackTopicActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.message.CustomerMessageActivity;
import com.dormelin.weeye.view.activity.message.DeviceShareMessageActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.SystemMessageActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.user.FeedbackActivity;
import com.dormelin.weeye.view.fragment.AccountFragmentRD;
import com.dormelin.weeye.view.fragment.MessageSquareFragment;
import com.dormelin.weeye.view.pop.FeedbackServiceTipDialog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Serves as the MainContract view for MainPresenter; several of those interface methods are empty
 * here or return null or 0.
 */
public class ArentiMainActivity extends BaseActivity implements MainContract.View {
    /**
     * Injected, then replaced in onCreate by a presenter constructed directly with this view, so
     * the constructed one is what the rest of the class calls.
     */
    @Inject
    MainPresenter presenter;
    /**
     * Static reference set in onCreate through setInstance; getInstance returns null until the
     * first onCreate and afterwards the most recently created activity.
     */
    private static ArentiMainActivity instance;
    /**
     * Double-back exit flag: true for two seconds after the first back press, then reset by
     * mHandler.
     */
    private boolean isExit;
    private Disposable disposable;
    private Disposable redDisposable;
    private Disposable subscribe;
    private Disposable orderTraffic;
    /**
     * Time in milliseconds of the last accepted MQTT connection-lost event, used by
     * isTooFrequently; it starts at 0, so the first event is always accepted.
     */
    private long lastTime;
    /**
     * Guards showUpdateDialog so its prompt appears at most once per activity instance; nothing in
     * the class sets it back to false.
     */
    private boolean isShowUpdateDialog = false;
    /**
     * Set to true when an unread customer-service message arrives; this class never clears it.
     */
    public  boolean hasCustomerMsg;
    private View grayLayout;
    /**
     * Receives the three message flags in setRedDot; null until getMessageHas(MessageHasListener)
     * stores one, and a later call replaces it.
     */
    private MessageHasListener messageHasListener;

    /**
     * Built by initBottomBar; tab index 1 is the message tab whose hint dot setRedDot and
     * registerRedDot toggle.
     */
    public EasyNavigationBar easyNavigationBar;

    /**
     * Customer-service message listener, registered with FenrofenIotController in onCreate and
     * removed in onDestroy. For each new unread message it sends an acknowledgement back to the
     * sender domain and posts a notification that opens CustomerServiceActivity.
     */
    private FenrofenIotController.CustomerMsgListener listener = meaiIotCustomerNotify -> {

        // Nothing is done when the notification is null or when the user is already on one of the
        // two customer-service screens, so no ack or notification is produced there.
        if(meaiIotCustomerNotify == null || FenrofenApplication.getInstance().currentActivity instanceof CustomerServiceActivity
                || FenrofenApplication.getInstance().currentActivity instanceof CustomerMessageActivity){
            return;
        }

        // Only the first inner parameter is read, so the payload must carry at least one; get(0)
        // throws on an empty list.
        MeaiIotCustomerNotify.Param.InnerParam param = meaiIotCustomerNotify.params.params.get(0);

        // Ack actions and messages already marked read are ignored, so acknowledgements are not
        // answered again and read messages raise no notification.
        if(meaiIotCustomerNotify.params.action.equals("ack") || MsgStatus.fromStatus(param.status) == MsgStatus.read){
            return;
        }
        hasCustomerMsg = true;
        // The ack echoes the message id and field1 from the incoming parameter and reports
        // MsgStatus.unread.
        CustomerAckMsg ackMsg = CustomerAckMsg.getAckMsg(param.msgid, String.valueOf(39),
                param.field1, MsgStatus.unread);

        // The ack result is only logged; the notification below is posted whether the ack succeeds
        // or fails.
        FenrofenIotManager.getInstance().sendAck(meaiIotCustomerNotify.domain,
                ackMsg.brand, ackMsg, new IBaseModelCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        Log.d(TAG, "sendAck success");
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Log.d(TAG, "sendAck failed");
                    }
                });

        sendCustomerNotify(meaiIotCustomerNotify);
    };

    public static ArentiMainActivity getInstance() {
        return instance;
    }

    public static void setInstance(ArentiMainActivity instance) {
        ArentiMainActivity.instance = instance;
    }

    /**
     * Callback for the remote configuration request made in onCreate. On success it may start the
     * version checks and switches usage statistics on or off from the fetched settings; failure
     * and language download do nothing.
     */
    private final AppConfigManager.AppConfigCallback appConfigCallback = new AppConfigManager.AppConfigCallback() {
        @Override
        public void onSuccess() {

            int showAppVersionDialog = CustomUiManager.getShowAppUpdateDialog(ArentiMainActivity.this);
            // A value of 1 in the fetched config enables the update checks; setManualUpdate(false)
            // is applied before checkAppVersion so that check runs in its non-manual mode.
            if (showAppVersionDialog == 1) {
                AppUpdateUtil.getInstance().setManualUpdate(false);
                AppUpdateUtil.getInstance().checkAppVersion(ArentiMainActivity.this);
                AppCheckUtil.getInstance().checkVersion(ArentiMainActivity.this, false, false);
            }
            dismissLoading();

            // Statistics are enabled only when the buried-point flag equals 1; any other value,
            // including 0, disables them.
            StatInterface.getInstance().enable(CustomUiManager.getBuriedPointEnable(getApplicationContext()) == 1);
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void downloadLanguageComplete() {

        }
    };

    /**
     * Builds the UI first, then starts the background work; the shade subscription needs
     * grayLayout and the tab bar needs easyNavigationBar, so both lookups come before them.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up, or findViewById finds
        // nothing.
        setContentView(R.layout.activity_main_arenti);
        setStatusBarColorSingle(R.color.bg_color_main);

        easyNavigationBar = findViewById(R.id.bottom_bar);
        grayLayout = findViewById(R.id.gray_layout);

        initBottomBar();
        // Shows or hides the gray overlay whenever any part of the app posts a WindowShadow event;
        // delivery is moved to the main thread because views may only be changed there.
        disposable = RxBus.getInstance().toObservable(RxEvent.WindowShadow.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.isShowShadow) {
                        grayLayout.setVisibility(View.VISIBLE);
                    } else {
                        grayLayout.setVisibility(View.GONE);
                    }
                });

        presenter = new MainPresenter(this);
        // setInstance runs before presenter.initData, so code reached from initData that calls
        // getInstance already gets this activity.
        setInstance(this);
        presenter.initData(this, getIntent().getExtras());
        // Push is initialised only when user info exists.
        initPush();

        // Any exception from starting the bell-call service is logged, and onCreate carries on.
        try{
            Logger.i("startBellCallService", "start");
            startService(new Intent(this, BellCallService.class));
        } catch (Exception e){
            Logger.i("startBellCallService", "error=" + e.getMessage());
        }

        // Tags crash reports with the user id when a user is present.
        UserInfo user = FenrofenUser.getInstance().getUserInfo();
        if (user != null) {
            CrashReport.setUserId(this, String.valueOf(user.getUserID()));
        }
        //启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, posting notifications needs the POST_NOTIFICATIONS runtime
            // permission, so when notifications are off the foreground service starts only after
            // that permission is granted. Below API 33, or when notifications are already enabled,
            // it starts at once. Every path also requires the keep-alive setting and a logged-in
            // user.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (!notificationManager.areNotificationsEnabled()){
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        if (!KeepUtils.isKeepAlive() || !FenrofenUser.getInstance().isLogin()) {
                            return;
                        }
                        FrontService.startFrontService(ArentiMainActivity.this);
                    }

                    @Override
                    public void permissionDenied() {

                    }
                }, Manifest.permission.POST_NOTIFICATIONS);
            } else {
                if (KeepUtils.isKeepAlive() && FenrofenUser.getInstance().isLogin()) {
                    FrontService.startFrontService(this);
                }
            }
        } else {
            if (KeepUtils.isKeepAlive() && FenrofenUser.getInstance().isLogin()) {
                FrontService.startFrontService(this);
            }
        }

        // Schedules the MQTT connection and registers its log callback.
        startMqttServer();
        AppConfigManager.getInstance().getConfigurations(appConfigCallback);
        // Application-wide flag; when it is set, the account is redirected using the stored
        // country code, phone code and account.
        if (FenrofenApplication.getInstance().isNeedRedirect) {
            redirect();
        }

        registerRedDot();
        FenrofenIotController.getInstance().addCustomerMsgListener(listener);

        // The MQTT/IoT info check runs two seconds later on the main thread, after the half-second
        // delayed connect from startMqttServer has been scheduled.
        new Handler().postDelayed(() -> AppCheckUtil.getInstance().checkMqttIotInfo(this), 2000);

        // Reads the launch extras, so a notification tap that started this activity opens the
        // right message screen.
        handleNotification();

        startListenNewestCustomMessageFeedback();

        listenShowOrder();

        // A non-empty failure cause stored by an earlier add-device attempt is reported to the
        // server now.
        if (!TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"))) {
            setAddResult();
        }
    }

    /**
     * Sends the stored add-device failure cause. On success the stored value is cleared to an
     * empty string, so the next onCreate skips the report; on error it stays for another try at
     * the next launch.
     */
    private void setAddResult() {
        FenrofenUser.getInstance().setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", "");
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }

    /**
     * Registers a login-status listener on the SDK that turns each status into a statistics record
     * and an event record. Statuses 1, 2, 3, 11 and 12 each get a status text and an event name;
     * any other value leaves event null and the map without a status entry, and both records are
     * still written.
     */
    private void startFenrofenIotListener() {
        FenrofenSdk.getInstance().setFenrofenIotLoginStatusListener(status -> {
            Logger.i(TAG, "fenrofenIotStatus--status: " + status);
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            // Empty string when no user is logged in, so the records always carry a non-null id.
            String userId = userInfo == null ? "" : userInfo.getUserID() + "";
            String event = null;
            Map<String, String> params = new HashMap<>();
            params.put("userid", userId);
            // activityCount and the network info are captured at the moment the status changes.
            params.put("activityCount", FenrofenApplication.getInstance().activityCount + "");
            params.put("netInfo", WifiUtil.getNetInfo(FenrofenApplication.getInstance()));
            switch (status) {
                case 1:
                    params.put("status", "mrmq succ");
                    Logger.i(TAG, "fenrofenIotStatus--连接成功");
                    event = "connected";
                    break;
                case 2:
                    params.put("status", "mrmq logout");
                    Logger.i(TAG, "fenrofenIotStatus--退出登录");
                    event = "logout";
                    break;
                case 3:
                    params.put("status", "mrmq connectting");
                    Logger.i(TAG, "fenrofenIotStatus--开始连接");
                    event = "connecting";
                    break;
                case 11:
                    params.put("status", "mrmq reconneting");
                    Logger.i(TAG, "fenrofenIotStatus--断开连接，重连中");
                    event = "disconnected and reconnecting";
                    break;
                case 12:
                    params.put("status", "mrmq failed");
                    Logger.i(TAG, "fenrofenIotStatus--连接失败");
                    event = "failed";
                    break;
            }
            StatInterface.getInstance().addData(params, "080501");
            EventRecorder.recordActionFenrofenIotConnect(userId, event, FenrofenApplication.getInstance().activityCount);
        });
    }

    /**
     * Shows a reminder dialog for traffic alarm events posted on RxBus; the subscription is kept
     * in orderTraffic and disposed in onDestroy.
     */
    private void listenShowOrder() {
        orderTraffic = RxBus.getInstance().toObservable(TrafficAlarmBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrafficAlarmBean>() {
                    @Override
                    public void accept(final TrafficAlarmBean trafficAlarmBean) throws Exception {
                        // Message id 250 picks its text by push type: "36" uses the
                        // not-enough-data string and any other type the already string. Id 251
                        // always uses the not-enough string, and other ids show nothing.
                        if (trafficAlarmBean.getMsgid().equals("250")) {
                            String str = trafficAlarmBean.getPushType().equals("36") ? trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough_data)
                                    : trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_already);
                            CommonUtils.showDlg(ArentiMainActivity.this,
                                    getString(R.string.device_warm_reminder_tip),
                                    str,
                                    getString(R.string.cloud_service_go_buy), (dialog, which) -> {
                                        dialog.dismiss();
                                        // The confirm button builds a CameraInfo from the alarm's
                                        // device id, name and icon URL and opens
                                        // TrafficManagerActivity with it under the "cameraInfo"
                                        // key; the device id becomes a string by concatenation.
                                        CameraInfo cameraInfo = new CameraInfo();
                                        cameraInfo.setDeviceID(trafficAlarmBean.getDeviceID()+ "");
                                        cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                        cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("cameraInfo", cameraInfo);
                                        start2Activity(TrafficManagerActivity.class, bundle);
                                    }, getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(), false);
                        } else if (trafficAlarmBean.getMsgid().equals("251")) {
                            // Same buy flow as the 250 branch, differing only in the message text.
                            CommonUtils.showDlg(ArentiMainActivity.this,
                                    getString(R.string.device_warm_reminder_tip),
                                    trafficAlarmBean.getDeviceName() + getString(R.string.device_traffic_not_enough),
                                    getString(R.string.cloud_service_go_buy), (dialog, which) -> {
                                        dialog.dismiss();
                                        CameraInfo cameraInfo = new CameraInfo();
                                        cameraInfo.setDeviceID(trafficAlarmBean.getDeviceID() + "");
                                        cameraInfo.setDeviceName(trafficAlarmBean.getDeviceName());
                                        cameraInfo.setDeviceIcon(trafficAlarmBean.getDeviceUrl());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("cameraInfo", cameraInfo);
                                        start2Activity(TrafficManagerActivity.class, bundle);
                                    }, getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(), false);
                        }
                    }

                });
    }

    /**
     * 消息跳转处理
     *
     * @param message
     */
    public void onMessageClick(Context context, String message) {
        // Defaults used when a key is missing from the payload: msgType stays empty, so no
        // message-type branch runs, and evt stays "-1".
        String msgType  = "";
        String msgId= "";
        long deviceId = 0L;
        String deviceName = "";
        String uuId = "";
        String evt  = "-1";
        String channelStr = "";
        BaseJSONObject json = null;
        // An unparsable payload is logged and dropped.
        try {
            json = new BaseJSONObject(message);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return;
        }
        Logger.i(TAG, "=====json:" + json.toString());
        // Only the listed keys are read; any other key is skipped.
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            switch (key) {
                case "deviceName" :
                    deviceName = json.optString(key, "");
                    break;
                case "deviceID" :
                    deviceId = json.optLong(key, 0L);
                    break;
                case "uuid" :
                    uuId = json.optString(key, "");
                    break;
                case "msgID":
                    msgId = json.optString(key, "0");
                    break;
                case "msgType":
                    msgType = json.optString(key, "0");
                    break;
                case "evt" :
                    evt = json.optString(key, "-1");
                    break;
                case "channel" :
                    channelStr = json.optString(key, "");
                    break;
                default:
                    break;
            }
        }
        // A doorbell call is detected by searching the raw text for "bellVoice" and a time key,
        // not by checking key names, so those words anywhere in the payload, even inside a value,
        // select this branch.
        if (message != null && message.contains("bellVoice") && (message.contains("timeStamp") || message.contains("msgTime"))) {
            long timeStamp;
            if(message.contains("timeStamp")){
                // msgTime arrives as a string; it is parsed and copied into timeStamp, so
                // BellCallActivity always receives the time under that one key.
                timeStamp = json.getLong("timeStamp");
            } else {
                timeStamp = Long.valueOf(json.getString("msgTime"));
                json.put("timeStamp", timeStamp);
            }
            long currentTimeStamp = System.currentTimeMillis();
            // Calls older than 15 seconds are refused with a toast. Example: timeStamp 1,000,000
            // and now 1,016,000 give 16,000 ≥ 15,000, so the call has expired; now 1,010,000 gives
            // 10,000 and the call screen opens. A timestamp in the future gives a negative
            // difference and always opens.
            if(currentTimeStamp - timeStamp >= 15000){
                CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                return;
            } else {
                // Any call screen already open is closed first, so only one BellCallActivity is
                // shown.
                if(BellCallActivity.getInstance() != null){
                    BellCallActivity.getInstance().finish();
                }
                // The MQTT connection is requested before the call screen opens.
                FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
                Intent intent = new Intent(context, BellCallActivity.class);
                // NEW_TASK lets this start from a context that is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("bellInfo", json.toString());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        } else {
            // Message type "0" opens the device message list for the given device.
            if (msgType.equals("0")) {
                try {
                    //设备消息
                    Intent intent = new Intent();
                    intent.setClass(context, MessageDeviceActivity.class);
                    intent.setFlags(0x04100000);
                    DeviceMessageStatus messageStatus = new DeviceMessageStatus();
                    messageStatus.setDeviceName(deviceName);
                    messageStatus.setDeviceID(deviceId);
                    messageStatus.setDeviceUUID(uuId);
                    // evt and channel are parsed as integers; a non-numeric value throws, the
                    // empty catch below swallows it, and nothing is opened.
                    messageStatus.setEvt(Integer.parseInt(evt));
                    Bundle bundle = new Bundle();
                    // The channel is set only when present, and it is then passed both inside the
                    // status object and as CHANNEL_ID.
                    if (!TextUtils.isEmpty(channelStr)) {
                        messageStatus.setChannel(Integer.parseInt(channelStr));
                        bundle.putInt("CHANNEL_ID", Integer.parseInt(channelStr));
                    }
                    bundle.putSerializable("msgInfo", messageStatus);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
            } else if(msgType.equals("1")){
                //不处理
            }else  if(msgType.equals("3")){
                //不处理
            }else if(msgType.equals("8")){
                //分享消息
                Intent intent = new Intent();
                // Type "8" opens the share message screen with the message id; types "1" and "3",
                // and any other type, open nothing.
                Bundle bundle = new Bundle();
                bundle.putString("msgID", msgId);
                intent.putExtras(bundle);
                intent.setClass(context, DeviceShareMessageActivity.class);
                intent.setFlags(0x14000000);
                context.startActivity(intent);
            }
        }


    }

    /**
     * Posts a notification that opens CustomerServiceActivity with the sender domain, the work
     * number from field1 and a cloud type of 1.
     */
    private void sendCustomerNotify(MeaiIotCustomerNotify meaiIotCustomerNotify) {
        Intent intent = new Intent(this, CustomerServiceActivity.class);

        // Reads the first inner parameter again, so the listener's non-empty list precondition
        // applies here too.
        MeaiIotCustomerNotify.Param.InnerParam param = meaiIotCustomerNotify.params.params.get(0);
        intent.putExtra("KEY_CUS_CLIENTID", meaiIotCustomerNotify.domain);
        intent.putExtra("KEY_CUS_WONO", param.field1);
        intent.putExtra("KEY_CUS_CLOUDTYPE", 1);

        PendingIntent pendingIntent = null;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older versions use FLAG_UPDATE_CURRENT alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The fixed request code 1 with FLAG_UPDATE_CURRENT means a newer message overwrites
            // the extras of any PendingIntent still pending.
            pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder notificationCompat;
        // On API 26 and above the notification appears only if a channel with id
        // "channel_user_information" has been created.
        notificationCompat = new NotificationCompat.Builder(this, "channel_user_information")
                .setSmallIcon(R.mipmap.icon_customer_notify)
                .setContentText(getResources().getString(R.string.com_customer_unread_tip))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.color_main))
                .setContentIntent(pendingIntent);

        //获取通知管理器
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification build = notificationCompat.build();
        // The fixed id 101 makes each new customer notification replace the previous one instead
        // of stacking.
        manager.notify(101, build);
    }

    /**
     * Routes a launch from a notification by the int extra key_notify_msg. getInt returns 0 when
     * the key is absent, and 0 matches none of the branches.
     */
    private void handleNotification() {
        Intent intent = this.getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int pushType = bundle.getInt("key_notify_msg");
                Logger.d("=====json:", "" + pushType);
                // 13 opens the system messages, 8 the share messages and 30 the frequent-alarm
                // dialog.
                if (13 == pushType) {
                    //系统消息
                    autoToSystemMsg();
                } else if (8 == pushType) {
                    autoToShareMsg();
                } else if ((30) == pushType) {
                    // The device id saved for frequent alarms is compared with every cached
                    // device, and a dialog is shown for each match; a null stored id shows
                    // nothing.
                    String frequentDeviceId = MMKVUtil.getData(MMKVUtil.MMKV_PUSH_ALARM_FREQUENTLY);
                    for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
                        if (frequentDeviceId != null && frequentDeviceId.equals(info.getDeviceID())) {
                            showAlarmFrequentlyDialog(info);
                        }
                    }

                }

            }
        }
    }

    /**
     * Opens the system message screen with fixed intent flags; autoToShareMsg below does the same
     * for share messages.
     */
    private void autoToSystemMsg() {
        Intent intent = new Intent();
        intent.setFlags(0x30000000);
        intent.setClass(ArentiMainActivity.this, SystemMessageActivity.class);
        startActivity(intent);
    }

    private void autoToShareMsg() {
        Intent intent = new Intent();
        intent.setFlags(0x30000000);
        intent.setClass(ArentiMainActivity.this, DeviceShareMessageActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a feedback tip dialog for each MqttCustomMessageBean posted on RxBus; the subscription
     * is held in subscribe and disposed in onDestroy.
     */
    private void startListenNewestCustomMessageFeedback() {
        //监听最新自定义消息反馈
        subscribe =  RxBus.getInstance().toObservable(MqttCustomMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttCustomMessageBean>() {
                    @Override
                    public void accept(final MqttCustomMessageBean mqttPushMessage) throws Exception {
                        Logger.i(TAG, "accept: " + mqttPushMessage);
                        // Tapping the dialog opens ProblemFeedBackTopicActivity with the message
                        // topic and a fixed status "3".
                        FeedbackServiceTipDialog dialog = new FeedbackServiceTipDialog(ArentiMainActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getBaseContext(), ProblemFeedBackTopicActivity.class);
                                intent.putExtra("topic", mqttPushMessage.getTopic());
                                intent.putExtra("status", "3");
                                // The cloud type comes from this activity's launch intent and
                                // defaults to 1 when absent.
                                intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    }
                }, new Consumer<Throwable>() {
                    // Errors are only logged; in RxJava an error ends the subscription, so
                    // feedback messages posted after it are not shown.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.e(TAG, "mqttPushMsg handle error");
                    }
                });
    }

    /**
     * Three-step flow: an update prompt, then a progress dialog from its confirm button, then a
     * done dialog from the progress dialog's button.
     */
    private void showUpdateDialog() {
        if (isShowUpdateDialog) {
            return;
        }
        isShowUpdateDialog = true;

        // Posted through runOnUiThread, so the method can be called from any thread.
        runOnUiThread(() -> CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.com_config_update_tip),
                getString(R.string.device_update), (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog();

                }, getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true));
    }

    private void showProgressDialog() {
        CommonUtils.showProgressDialog(this, getString(R.string.toast_during_upgrade), (dialog, which) -> {
            dialog.dismiss();
            showCompleteDialog();

        }, false);
    }

    private void showCompleteDialog() {
        CommonUtils.showDialog(this, getString(R.string.config_update_done_tip), (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * 提示开启通知权限
     */
    private void showNotificationPopup() {

        // Shows the allow-notifications dialog once per ROM type and records that in preferences.
        if (RomUtil.isOppo()) {
            // Once the preference records the dialog as shown, the method returns here, before the
            // second ROM check.
            if (PreferenceUtils.getInstance().getOpenNotificationOppo()) {
                return;
            }
            showOpenNotificationDialog(0);
            //开启oppo通知权限
            HeytapPushManager.requestNotificationPermission();

        }

        if (RomUtil.isVivo()) {
            if (PreferenceUtils.getInstance().getOpenNotification()) {
                return;
            }
            showOpenNotificationDialog(1);
        }
    }

    private void showOpenNotificationDialog(final int type) {
        CommonUtils.showDlg(this,
                "允许通知",
                "为了确保能够收到消息推送，请在手机设置中打开应用的通知权限",
                "设置", (dialog, which) -> {
                    dialog.dismiss();
                    goSetUpNotifications();

                }, "知道了",
                (dialog, which) -> dialog.dismiss(), false);
        // The preference is set right after the dialog is shown, whichever button the user
        // presses, so it is not shown again; type 0 marks the first preference and any other type
        // the second.
        if (type == 0) {
            PreferenceUtils.getInstance().setOpenNotificationOppo(true);

        } else {
            PreferenceUtils.getInstance().setOpenNotification(true);
        }
    }

    /**
     * 跳转通知设置页面
     */
    private void goSetUpNotifications() {
        // Tries the app's notification settings page with the package and uid in several extras;
        // if starting it throws, the app details settings page opens instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Creates the four tabs; fragments, titles and both icon arrays are matched by position, so
     * adding or reordering a tab means changing all four in the same order.
     */
    private void initBottomBar() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ArentiHomeFragment());
        fragments.add(MessageSquareFragment.newInstance());
        fragments.add(SceneFragment.Companion.newInstance(this));
        fragments.add(AccountFragmentRD.newInstance(FenrofenUser.getInstance().getUserInfo()));

        // Titles come from the menu_list string array, matched to the fragments by index.
        String[] menuList = getResources().getStringArray(R.array.menu_list);
        easyNavigationBar.titleItems(menuList);
        easyNavigationBar.normalIconItems(new int[]{R.mipmap.icon_arenti_home_device, R.mipmap.icon_arenti_home_msg, R.mipmap.icon_arenti_home_scene, R.mipmap.icon_arenti_home_mine})
                .selectIconItems(new int[]{R.mipmap.icon_arenti_home_device_selected, R.mipmap.icon_arenti_home_msg_selected, R.mipmap.icon_arenti_home_scene_selected, R.mipmap.icon_arenti_home_mine_selected})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .hintPointLeft(0)
                .selectTextColor(ContextCompat.getColor(this, R.color.color_main))
                .normalTextColor(ContextCompat.getColor(this, R.color.dark))
                .centerLayoutRule(1)
                .build();
    }

    /**
     * The connect call runs 500 ms later on the main thread, while the log callback is added
     * immediately, so the callback is in place before that connect starts.
     */
    private void startMqttServer() {
        new Handler().postDelayed(() -> FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance()), 500);

        // Each callback only reads the current user id; connectionLost is also throttled by
        // isTooFrequently.
        FenrofenUser.getInstance().addMqttLogCallback(new IMqttLogCallback() {
            @Override
            public void startConnect(String serviceUri, String topic, int brokerType) {
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                if(userInfo != null){
                    userInfo.getUserID();
                }
            }

            @Override
            public void connectionLost(String brokerUri, int code) {
                if (isTooFrequently()) return;
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                if(userInfo != null){
                    userInfo.getUserID();
                }
            }

            @Override
            public void connectSuccess(String domain, int flag) {
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                if(userInfo != null){
                    userInfo.getUserID();
                }
            }

            @Override
            public void connectFailed(String brokerUri, String usnme, int flag) {
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                if(userInfo != null){
                    userInfo.getUserID();
                }
            }
        });
    }

    /**
     * Returns true when the previous accepted call was less than 3 seconds ago. lastTime moves
     * only on accepted calls: with lastTime at 10,000, a call at 12,000 returns true and keeps
     * 10,000, and a call at 13,000 returns false and sets 13,000.
     */
    private boolean isTooFrequently() {
        long currenttime = System.currentTimeMillis();
        if (currenttime - lastTime < 3000) {
            return true;
        }
        lastTime = currenttime;
        return false;
    }

    /**
     * Does nothing without user info; both callback outcomes are ignored.
     */
    private void redirect() {
        UserInfo user = FenrofenUser.getInstance().getUserInfo();
        if (user != null) {
            FenrofenUser.getInstance().redirect(user.getCountryCode(), user.getPhoneCode(), user.getUserAccount(), new IRedirectCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String error) {

                }
            });
        }
    }

    private void initPush() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            FenrofenPushManager.getInstance().initPush(FenrofenApplication.getInstance());
        }
    }

    /**
     * Shows or hides the hint dot on tab 1 on the main thread whenever a RedDot event is posted.
     */
    private void registerRedDot() {
        redDisposable = RxBus.getInstance().toObservable(RxEvent.RedDot.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((redDotEvent) -> easyNavigationBar.setHintPoint(1, redDotEvent.isHasMessage));
    }

    /**
     * Offers a rating dialog when every condition below holds, then connects the payment manager.
     */
    @Override
    protected void onResume() {
        // If super.onResume throws, callUpActivity marks super as called, so the framework does
        // not fail the resume on top of the original error.
        try{
            super.onResume();
        } catch (Exception e){
            callUpActivity();
            e.printStackTrace();
        }
        int openScore = CustomUiManager.getShowAppScore(this);
        PreferenceUtils instance = PreferenceUtils.getInstance();
        // The dialog needs config flag 1, at least 10 previews, an alarm message seen, no earlier
        // rating answer and the "google" store channel. Every button calls addScoreCount, so the
        // count reaches at least 1 and the dialog does not come back.
        if (openScore == 1 && instance.getPreViewCount() >= 10 && instance.getHasAlarmMsg() && instance.getScoreCount() < 1 && "google".equals(CommonUtils.getAppStoreChannel(this))) {
            CommonUtils.showNeutralDialog(this,
                    R.string.alert_rate_appstore_desc,
                    R.string.com_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        instance.addScoreCount();
                        // Cancel also clears the alarm-seen flag.
                        instance.setHasAlarmMsg(false);
                    },
                    R.string.alert_rate_appstore_rate_bad, (dialog, which) -> {
                        dialog.dismiss();
                        instance.addScoreCount();
                        Intent intent = new Intent(ArentiMainActivity.this, FeedbackActivity.class);
                        startActivity(intent);
                    },
                    R.string.alert_rate_appstore_rate_good, (dialog, which) -> {
                        dialog.dismiss();
                        instance.addScoreCount();
                        // The good rating opens this package's store page through a VIEW intent.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }, true);
        }

        // Runs on every resume, not only the first.
        GooglePayManager.getInstance().startConnection(this, null);
    }

    /**
     * Sets the framework's private mCalled flag on Activity by reflection; Activity checks that
     * flag after onResume and throws when it is false. A missing field or blocked access is only
     * logged.
     */
    private void callUpActivity() {
        try {
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(this, true);

        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private void initLogConfig() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delegates to the presenter; the overload taking a MessageHasListener stores the listener
     * before calling this.
     */
    public void getMessageHas() {
        presenter.getMessageHas();
    }

    /**
     * The message tab dot follows event and share messages only; system messages reach the
     * listener but do not light the dot. Example: (true, false, false) hides the dot and still
     * reports messageSystem as true to the listener.
     */
    @Override
    public void setRedDot(boolean messageSystem, boolean messageEvent, boolean messageShare) {
        boolean hasMessage = messageEvent || messageShare;
        easyNavigationBar.setHintPoint(1, hasMessage);
        if(messageHasListener != null){
            messageHasListener.messageHas(messageSystem, messageEvent, messageShare);
        }
    }

    @Override
    public int getTabSelect() {
        return 0;
    }

    /**
     * Stores the listener, replacing any earlier one, before asking for the flags, so it is in
     * place for setRedDot calls that follow.
     */
    public void getMessageHas(MessageHasListener messageHasListener){
        this.messageHasListener = messageHasListener;
        getMessageHas();
    }

    /**
     * Back is handled on key up and always consumed, so it never reaches the default finish
     * behaviour.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The first press arms isExit, shows a hint and schedules a reset in two seconds; a second
     * press within that window calls exitApp(0). Example: presses at 0 s and 1.5 s exit, while
     * presses at 0 s and 2.5 s only arm it again.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            CommonUtils.showToast(getString(R.string.toast_press_twice_exit));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            FenrofenApplication.getInstance().exitApp(0);
        }
    }

    @Override
    public void migrateData() {
    }

    /**
     * Releases what onCreate registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These three are always created in onCreate, so they are disposed directly; orderTraffic
        // gets a null and disposed check.
        disposable.dispose();
        redDisposable.dispose();
        subscribe.dispose();
        // Drops a pending exit-flag reset, so it cannot run after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (orderTraffic != null && !orderTraffic.isDisposed()) {
            orderTraffic.dispose();
        }
        // Removes the customer listener, so the controller no longer calls into this destroyed
        // activity.
        FenrofenIotController.getInstance().removeCustomerMsgListener(listener);
    }

    /**
     * Created with the activity on the main thread, so it uses the main looper; its only job is to
     * reset isExit.
     */
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Any message resets the flag; returning false lets the Handler go on to its own
            // handleMessage.
            isExit = false;
            return false;
        }
    });


    /**
     * Receiver for the exit broadcast, registered in registerExitAppReceiver.
     */
    private ExitAppReceiver exitReciver = new ExitAppReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes only when the msgId extra is 0, which includes a broadcast with no msgId at
            // all.
            int msgType = intent.getIntExtra("msgId", 0);
            if (msgType == 0) {
                finish();
            }
        }
    };

    /**
     * Offers to open AlarmFrequentlyActivity for the device. Both buttons delete the stored record
     * keyed by the MQTT frequent-alarm prefix, the user id and the serial number; only the
     * positive button opens the screen.
     */
    private void showAlarmFrequentlyDialog(CameraInfo info) {
        DialogUtils.showAlarmFrequent(this, String.format(getString(R.string.com_alarm_frequently_dialog_msg), info.getDeviceName()), (dialog, which) -> {
            Intent intent = new Intent(this, AlarmFrequentlyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            intent.putExtras(bundle);
            startActivity(intent);
            // The key needs the logged-in user's id, so user info must be present when a button is
            // pressed.
            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + info.getSnNum());
            dialog.dismiss();
        }, (dialog, which) -> {
            MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + info.getSnNum());
            dialog.dismiss();
        });
    }

    @Override
    public void showAddDeviceView() {

    }

    @Override
    public ImageView getLeftImageView() {
        return null;
    }

    @Override
    public ImageView getRightImageView() {
        return null;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Listens for the exit-app action; the receiver is unregistered through
     * unRegisterTokenReceiver.
     */
    @Override
    public void registerExitAppReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrofen.test.exit_app");
        registerReceiver(exitReciver, filter);
    }

    @Override
    public void unRegisterTokenReceiver() {
        // The field is nulled after unregistering, so a second call does nothing instead of
        // failing on an unregistered receiver.
        if (exitReciver != null) {
            unregisterReceiver(exitReciver);
            exitReciver = null;
        }
    }

    @Override
    public void showMultiView(boolean isShow, ArrayList<CameraInfo> list) {

    }

    /**
     * Callback for getMessageHas(MessageHasListener), given the same three flags that setRedDot
     * receives.
     */
    public interface MessageHasListener{
        void messageHas(boolean messageSystem, boolean messageEvent, boolean messageShare);
    }
}
