/*
 * Receives callbacks from the MQTT message layer and turns each one into an app-side signal: an
 * event on the shared RxBus, a local broadcast, a dialog shown by the application object, a toast
 * or a notification. otherMessage parses the raw JSON once and branches on a numeric message type,
 * while the named callbacks handle a login on another device, doorbell calls, device pairing
 * results and sharing requests. The only instance state is the bus taken in the constructor.
 * Logout work is split into steps run at once and steps posted to a Handler, so they run later on
 * the calling thread's looper.
 */
package com.fenrofen.base.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseAppCompatActivity;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyBean;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyPirBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageChatBean;
import com.fenrofen.base.entity.app_bean.MqttFinishCustomMessageChatBean;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.entity.app_bean.SmartVoiceBoxBean;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.FamilyMqttMsg;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

public class MyMessageHandler implements MqttMessageCallback {
    /**
     * Set once in the constructor from RxBus.getInstance(); several methods below call
     * getInstance() directly instead of reading this field.
     */
    private RxBus rxBus;
    
    /**
     * Shares one case branch with the literal codes 232 and 233 in otherMessage.
     */
    private static final int CODE_MQTTPUSH_MSG = 189;               // MQTT推送消息
    /**
     * The payload for this code is mapped whole to an Announcement and posted unchanged.
     */
    private static final int CODE_SYSTEM_ANNOUNCEMENT = 200;        // 系统公告消息
    
    
    public MyMessageHandler(){
        rxBus = RxBus.getInstance();
    }


    /**
     * jsonData is parsed into a BaseJSONObject before the switch, so a malformed payload throws
     * JSONException, which is caught at the end and only printed, and no case runs. A type with no
     * matching case leaves the switch with no effect. Cases that need typed beans map the raw
     * string again through GsonUtil rather than reading jsonObject.
     */
    @Override
    public void otherMessage(int messageType, String jsonData) {
        try {
            // Because parsing comes first, even cases that never read jsonObject, such as 300, 252
            // and 290, only run when the payload is valid JSON.
            BaseJSONObject jsonObject = new BaseJSONObject(jsonData);
            switch (messageType){

                case 300:
                    rxBus.post(new RxEvent.FeedUpdateData(true));
                    break;
                case 241:
                    // Codes 241 and 280 build the same bean type and differ only in the code
                    // string stored in it. A missing deviceName becomes "".
                    MqttAlarmFrequentlyPirBean pirBean241 = new MqttAlarmFrequentlyPirBean("241",jsonObject.optString("deviceName",""));
                    rxBus.post(pirBean241);
                    break;
                case 280:
                    MqttAlarmFrequentlyPirBean mqttAlarmFrequentlyPirBean = new MqttAlarmFrequentlyPirBean("280",jsonObject.optString("deviceName",""));
                    rxBus.post(mqttAlarmFrequentlyPirBean);
                    break;
                case 281:
                    // Only the snNum value is forwarded. No default is given here, unlike the
                    // deviceName reads above.
                    rxBus.post(new RxEvent.ShowSDcardDialog(jsonObject.optString("snNum")));
                    break;

                case CODE_MQTTPUSH_MSG:
                case 232:
                case 233:
                    // All three codes share this path. The raw string is mapped to MqttPushMessage
                    // and posted. Then a statistics record is added that holds the user ID and the
                    // full raw payload.
                    MqttPushMessage mqttPushMessage = GsonUtil.fromJson(jsonData , MqttPushMessage.class);
                    rxBus.post(mqttPushMessage);
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    // userID stays "" when no user info exists, so the statistic is still
                    // recorded. A user ID of 42 becomes "42".
                    String userID = "";
                    if (userInfo != null) {
                        userID = userInfo.getUserID()+"";
                    }
                    Map<String,String> map = new HashMap<>();
                    map.put("userid",userID);
                    map.put("message",jsonData);
                    StatInterface.getInstance().addData(map, "080403");

                    break;


                case CODE_SYSTEM_ANNOUNCEMENT:
                    Announcement announcement = GsonUtil.fromJson(jsonData , Announcement.class);
                    rxBus.post(announcement);
                    break;
                // Types 101 and 102 share the "fenrofen.camera.status" action and differ only in
                // "state": true here, false for 102.
                case 101:
                    // For 101 the deviceID comes from the nested "data" object, not from the top
                    // level of the payload.
                    BaseJSONObject bv = jsonObject.optBaseJSONObject("data");
                    Intent intentav = new Intent();
                    Bundle bundleav = new Bundle();
                    bundleav.putString("deviceID",bv.optString("deviceID",""));
                    bundleav.putBoolean("state",true);
                    intentav.putExtras(bundleav);
                    intentav.setAction("fenrofen.camera.status");
                    if (FenrofenApplication.getInstance() != null){
                        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intentav);
                    }
                    break;

                case 102:
                    BaseJSONObject ba = jsonObject.optBaseJSONObject("data");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceID",ba.optString("deviceID",""));
                    bundle.putBoolean("state",false);
                    intent.putExtras(bundle);
                    intent.setAction("fenrofen.camera.status");
                    if (FenrofenApplication.getInstance() != null){
                        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
                    }
                    break;

                case 188:
                    //门铃接听消息
                    bellAnswered(jsonObject);
                    break;

                case 250:
                case 251:
                    // The message type is turned into a string so the bean can tell 250 from 251.
                    // Absent keys fall back to the defaults given here: isForce true and
                    // countDownSecond 5, so a payload without countDownSecond yields 5.
                    TrafficAlarmBean trafficAlarmBean = new TrafficAlarmBean("" + messageType,
                            jsonObject.optString("deviceName",""),
                            jsonObject.optLong("deviceID",0),
                            jsonObject.optString("pushType",""),
                            jsonObject.optString("deviceUrl",""),
                            jsonObject.optBoolean("isForce",true),
                            jsonObject.optInt("countDownSecond",5));
                    rxBus.post(trafficAlarmBean);
                    break;
                case 252:
                    rxBus.post(new RxEvent.SafePwd(false));
                    break;

                case 290:
                    rxBus.post(new RxEvent.ShowAiSearchDialog(true));
                    break;
                case 260:
                    SmartVoiceBoxBean smartVoiceBoxBean = new SmartVoiceBoxBean();
                    // When "data" is absent, an empty SmartVoiceBoxBean is still posted, so
                    // subscribers get the event with unset fields.
                    if (jsonObject.has("data")) {
                        BaseJSONObject dataObj = jsonObject.optBaseJSONObject("data");
                        smartVoiceBoxBean.setCapability(dataObj.optString("capability"));
                        smartVoiceBoxBean.setProtocolVersion(dataObj.optString("protocolVersion"));
                        smartVoiceBoxBean.setHostKey(dataObj.optString("hostKey"));
                        smartVoiceBoxBean.setDeviceVersionID(dataObj.optString("deviceVersionID"));
                        smartVoiceBoxBean.setSnNum(dataObj.optString("snNum"));
                        smartVoiceBoxBean.setDeviceID(dataObj.optString("deviceID"));
                        smartVoiceBoxBean.setDeviceName(dataObj.optString("deviceName"));
                        smartVoiceBoxBean.setDevTypeID(dataObj.optString("devTypeID"));
                        smartVoiceBoxBean.setThirdVoiceType(dataObj.optInt("thirdVoiceType"));
                    }
                    rxBus.post(smartVoiceBoxBean);
                    break;

                case 225:
                    // Codes 225, 226 and 227 each map the whole raw payload to their own bean
                    // class and post it.
                    MqttCustomMessageBean mqttCustomMessageBean = GsonUtil.fromJson(jsonData, MqttCustomMessageBean.class);
                    rxBus.post(mqttCustomMessageBean);
                    break;
                case 226:
                    MqttCustomMessageChatBean mqttCustomMessageChatBean = GsonUtil.fromJson(jsonData, MqttCustomMessageChatBean.class);
                    rxBus.post(mqttCustomMessageChatBean);
                    break;
                case 227:
                    MqttFinishCustomMessageChatBean mqttFinishCustomMessageChatBean = GsonUtil.fromJson(jsonData, MqttFinishCustomMessageChatBean.class);
                    rxBus.post(mqttFinishCustomMessageChatBean);
                    break;

                case 228:
                case 229:
                    String deviceSnNum = jsonObject.optString("snNum","");
                    
                    long endTime = jsonObject.optLong("endTime", 0);
                    // endTime is stored under a key built from the prefix, the user ID and the
                    // serial, so each user and device pair keeps its own value. User 42 with
                    // serial "AB1" gives the prefix followed by "42AB1". A missing endTime stores
                    // 0.
                    MMKVUtil.setData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + deviceSnNum, endTime);

                    // The "t" value and endTime are passed to the bean together with the serial.
                    long s = jsonObject.optLong("t", 0);
                    MqttAlarmFrequentlyBean mqttAlarmFrequentlyBean = new MqttAlarmFrequentlyBean("228", deviceSnNum,s,endTime);
                    rxBus.post(mqttAlarmFrequentlyBean);

                    break;

                case 262:
                    LockMqttMessageBean mqttMessageBean = new LockMqttMessageBean();
                    // As with 260, a payload without "data" still posts an empty bean.
                    if (jsonObject.has("data")) {
                        BaseJSONObject dataObj = jsonObject.optBaseJSONObject("data");
                        mqttMessageBean.setMessageType(dataObj.optInt("messageType"));
                        mqttMessageBean.setMsgID(dataObj.optString("msgID"));
                        mqttMessageBean.setDeviceID(dataObj.optLong("deviceID"));
                    }
                    rxBus.post(mqttMessageBean);
                    break;
                case 261:
                    BaseJSONObject dataStatusObj = jsonObject.optBaseJSONObject("data");
                    // The status read from "data" is wrapped with the code "261" and posted.
                    int status = dataStatusObj.optInt("status");
                    MqttScreenConnectStatusBean mqttScreenConnectStatusBean = new MqttScreenConnectStatusBean("261", status);
                    rxBus.post(mqttScreenConnectStatusBean);
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Runs when the session is taken over by a login elsewhere. If the bell-call screen reports
     * isNotNull, it is finished and dealLout schedules a second teardown after 1000 ms. Playback
     * is then stopped and the logout state is set through AppInterface. The dialog, MQTT
     * disconnect, push release and LAN stop are posted to run after this method returns.
     */
    @Override
    public void loginOnOtherDevices() {
        // Both interfaces are looked up by route path through ARouterUtil. Only isNotNull on the
        // bell interface gates the bell-specific steps.
        BellCallActivitynterface callActivitynterface = (BellCallActivitynterface) ARouterUtil.getActivity("/app/bell/activity/finish");
        AppInterface appInterface = (AppInterface)ARouterUtil.getActivity("/app/app/activity/take");
        if (callActivitynterface.isNotNull()) {
            callActivitynterface.finish();
            dealLout(1000);
        }
        appInterface.setSingleVideoPlayActivityStopPlay();
        appInterface.setLoginOut();
        // new Handler() binds to the calling thread's looper, so this block runs only after the
        // method returns. By then auto-login data has been cleared and the event has been
        // recorded.
        new Handler().post(() -> {
            if (CommonData.mNowContext instanceof BaseAppCompatActivity) {
                ((BaseAppCompatActivity)CommonData.mNowContext).showTokenChangeDialog();
            }

            //断开长链接
            FenrofenUser.getInstance().disConnectMqttService();
            //断开推送
            FenrofenPushManager.getInstance().releasePush(FenrofenApplication.getInstance());


            // The device connection is stopped only when a controller exists and reports that it
            // is connected. Both listener callbacks ignore the result.
            FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
            if (controller != null) {
                boolean lanConnected = controller.isConnected();
                if (lanConnected) {
                    controller.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onFailed(String s) {
                            //nothing
                        }

                        @Override
                        public void onSuccess(String s) {
                            //nothing
                        }
                    });
                }
            }


        });
        // Runs synchronously, before the posted block above.
        CommonUtils.clearAutoLoginData();
        // The login time is read from the current user info for the event record.
        EventRecorder.recordActionLoginOnOtherDevice(0,
                FenrofenUser.getInstance().getUserInfo().getLoginTime(), null);
    }

    @Override
    public void onCancelSharingDevice(String deviceID, String userID) {
        // When the application instance is null, nothing is shown. The arguments are passed in the
        // reverse order of this method's parameters: userID first, then deviceID.
        if (FenrofenApplication.getInstance() != null){
            FenrofenApplication.getInstance().showCancelShareChange(userID,deviceID);
        }

    }

    @Override
    public void deviceUnbundled() {
       // Unbinding, permission changes and a received device all post the same
       // RefreshDevices(true) event. Reloading the device list is the whole response.
       RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    /**
     * Receipt is recorded for every call, including stale ones, along with the image and timeout
     * flags. After that, a call is dropped when its message time is 120 s or more behind the
     * clock. With curTime 1,000,000 and timestamp 870,000, the difference is 130,000 ≥ 120,000, so
     * the call is dropped.
     */
    @Override
    public void onDoorbellCall(String bellInfo, boolean shouldShowImage) {
        long curTime = System.currentTimeMillis();
        long timestamp = CommonUtils.getMessageTime(bellInfo);
        Logger.i("onDoorbellCall", "curTime=" + curTime + " timestamp=" + timestamp);
        // A timestamp ahead of the local clock gives a negative difference, so it never counts as
        // a timeout.
        boolean isTimeout = (curTime - timestamp) >= 120 * 1000;
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String userID = "";
        if (userInfo != null) {
            userID = userInfo.getUserID()+"";
        }
        EventRecorder.recordActionReceivedBellMsg(bellInfo, userID, shouldShowImage ? 1 : 0,
                isTimeout ? 1 : 0);
        if (isTimeout) {
            //消息超时
            return;
        }
        // This one bundle is attached to both broadcasts below.
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", bellInfo);
        // The sticky post lets a subscriber that registers later still get the image event. Only
        // the non-image path sends "fenrofen.bell.call", but both paths send "fenrofen.bell.callcall"
        // below.
        if (shouldShowImage) {
            RxBus.getInstance().postSticky(new RxEvent.RefreshImage(bellInfo));
        } else {
            Intent intent = new Intent();
            intent.setAction("fenrofen.bell.call");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
        }
        Intent callIntent = new Intent();
        callIntent.setAction("fenrofen.bell.callcall");
        callIntent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(callIntent);
    }


    /**
     * Unlike onDoorbellCall, this path has no timeout check, no recording and no image event. It
     * sends only "fenrofen.bell.call" with the raw bellInfo.
     */
    @Override
    public void onVoiceDoorbellCall(String bellInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", bellInfo);
        Intent intent = new Intent();
        intent.setAction("fenrofen.bell.call");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Runs its block after `delay` ms on the calling thread's looper. It shows the token dialog,
     * clears MQTT data, releases push and stops the device connection. Called from
     * loginOnOtherDevices with 1000, so when the bell screen is present the dialog, push release
     * and connection stop run once right away and again one second later.
     */
    private void dealLout(int delay) {
        new Handler().postDelayed(() -> {
            if (CommonData.mNowContext instanceof BaseAppCompatActivity) {
                ((BaseAppCompatActivity)CommonData.mNowContext).showTokenChangeDialog();
            }
            CommonUtils.clearMqttData();
            FenrofenPushManager.getInstance().releasePush(FenrofenApplication.getInstance());

            FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
            if (controller != null) {
                boolean lanConnected = controller.isConnected();
                if (lanConnected) {
                    controller.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onFailed(String s) {
                            //nothing
                        }

                        @Override
                        public void onSuccess(String s) {
                            //nothing
                        }
                    });
                }
            }
        }, delay);

    }



    /**
     * The success event with the parsed info is posted first. Then an event is recorded with the
     * serial from the nested data, code "170" and the request ID. Last, a device list refresh is
     * requested.
     */
    @Override
    public void addDeviceSuccess(String jsonObject) {
        DistributionInfo distributionInfo = GsonUtil.fromJson(jsonObject,DistributionInfo.class);
        rxBus.post(new RxEvent.Distribution(true,distributionInfo));
        EventRecorder.recordActionReceivedMqttAddDevice(distributionInfo.getData().getSnNum(),
                "170", distributionInfo.getRequestID());
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void addDeviceFailed(String jsonObject) {
        // The failure event is posted before the payload is parsed. The request ID is recorded
        // only when parsing gives a non-null object; otherwise null is recorded with code "171".
        rxBus.post(new RxEvent.Distribution(false));
        DistributionInfo distributionInfo = GsonUtil.fromJson(jsonObject,DistributionInfo.class);
        EventRecorder.recordActionReceivedMqttAddDevice(null,
                "171", distributionInfo != null ? distributionInfo.getRequestID() : null);
    }

    @Override
    public void addDeviceFailedUnbundled(String jsonObject) {
        // This method and addDeviceFailedNoMatchAreas send the same action with the raw payload
        // under "jsonObject". Receivers must read the payload to tell the two cases apart.
        Bundle bundlealready = new Bundle();
        bundlealready.putString("jsonObject", jsonObject);
        Intent intentalready = new Intent();
        intentalready.setAction("fenrofen.camera.p2pallready");
        intentalready.putExtras(bundlealready);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intentalready);
    }

    @Override
    public void addDeviceFailedNoMatchAreas(String jsonObject) {
        Bundle bundlenomatchareas = new Bundle();
        bundlenomatchareas.putString("jsonObject", jsonObject);
        Intent intentareas = new Intent();
        intentareas.setAction("fenrofen.camera.p2pallready");
        intentareas.putExtras(bundlenomatchareas);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intentareas);
    }

    @Override
    public void onChimeDeviceLimit(String jsonObject) {
        DistributionInfo distributionInfo = GsonUtil.fromJson(jsonObject,DistributionInfo.class);
        // Posted sticky so that a subscriber registering after the event still gets the serial
        // number.
        rxBus.postSticky(new RxEvent.ChimeLimitEvent(distributionInfo.getData().getSnNum()));
    }

    @Override
    public void onPermissionChanged(String jsonObject) {
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void ReceivedDevice(String templeName) {
        // templeName is not used; only a refresh is posted.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    /**
     * 家庭分享中的功能消息
     */
    @Override
    public void onFamilyMessage(FamilyMqttMsg p2pMsg) {
        // The family message object is posted as received, with no parsing.
        rxBus.post(p2pMsg);
    }

    @Override
    public void onCloudServiceDis() {
        // Posts a fresh event that carries no payload.
        Logger.i("cloudServicel","rxbux发送");
        RxEvent.CloudServiceDiscount cloudServiceDiscount=new RxEvent.CloudServiceDiscount();
        RxBus.getInstance().post(cloudServiceDiscount);

    }

    /**
     * These three-argument overloads take no action. Only the four-argument forms below show
     * dialogs.
     */
    @Override
    public void requestShareDevice(String deviceName, String deviceSnNum, String userID) {
    }

    @Override
    public void requestReceivingDevice(String timestamp, String userID, String deviceSnNum) {
    }




    @Override
    public void requestShareDevice(String deviceName, String deviceSnNum, String userID, String userName) {
        if (FenrofenApplication.getInstance() != null){
            // The boolean selects how the four strings that follow are read. Here they are name,
            // message ID, user ID and user name.
            FenrofenApplication.getInstance().showAcceptShareDialog(false,deviceName,deviceSnNum,userID,userName);
        }
    }

    @Override
    public void requestReceivingDevice(String timestamp, String userID, String deviceSnNum, String userName) {
        if (FenrofenApplication.getInstance() != null){
            // With true, the four strings are the timestamp, user ID, device serial and user name,
            // in that order.
            FenrofenApplication.getInstance().showAcceptShareDialog(true,timestamp,userID,deviceSnNum,userName);
        }
    }

    /**
     * Handles code 188. When the bell screen reports isNotNull, it broadcasts
     * "fenrofen.bell.callcall" with the data object extended by "t" and "acceptUser". It then
     * shows a toast, posts a notification on the bell-call channel and saves a record of the
     * answer in preferences.
     */
    private void bellAnswered(BaseJSONObject jsonObject) {
        BellCallActivitynterface callActiv = (BellCallActivitynterface) ARouterUtil.getActivity("/app/bell/activity/finish");
        String messageText = CommonUtils.getString(R.string.com_call_has_been_answer);
        // 格式为：时间 用户 接听/拒接访客呼叫
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss",
                Locale.CHINA);
        // "t" is passed to new Date, which reads it as milliseconds since the epoch, and is
        // formatted as MM/dd HH:mm:ss.
        long l = jsonObject.optLong("t");
        String endTime = simpleDateFormat.format(new Date(l));
        BaseJSONObject data = jsonObject.optBaseJSONObject("data");
        String acceptUser = data.optString("userName");
        String msgID = data.optString("msgID");
        String finishDeipDeviceID = data.optString("deviceID");
        if (callActiv.isNotNull()) {
            // Adding "t" and "acceptUser" before toString means the receiver gets the time and the
            // user together with the original data fields.
            data.put("t", l);
            data.put("acceptUser", acceptUser);
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", data.toString());
            Intent callIntent = new Intent();
            callIntent.setAction("fenrofen.bell.callcall");
            callIntent.putExtras(bundle);
            LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(callIntent);
        }
        // The resource is formatted with the time first and the user second. Under String.format,
        // a resource needing more than two arguments would throw.
        messageText = String.format(Locale.CHINA, messageText, endTime, acceptUser);
        CommonUtils.showToast(messageText);
        Logger.i("tag", "--->toast:" + messageText);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(messageText);
        // The component names a fixed package and activity, so tapping the notification opens that
        // activity in a new task with ACTION_VIEW.
        ComponentName cn = new ComponentName("com.dormelin.weeye.view.activity", "com" +
                ".dormelin.weeye.view.activity.MainActivity");
        Intent intentBell = new Intent();
        intentBell.setComponent(cn);
        intentBell.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBell.setAction(Intent.ACTION_VIEW);
        String CHANNEL_ID = CommonFunction.CHANNEL_BELL_CALL_ID;
        Context mContext = FenrofenApplication.getInstance();
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is set there.
        // Older versions pass 0.
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(mContext,
                0, intentBell, flags);
        // The notification is kept silent: no sound, zero lights, a vibration pattern of {0},
        // defaults 0 and alert once.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext,
                CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_small_app)
                .setSound(null)
                .setContentTitle(CommonUtils.getString(R.string.real_app_name))
                .setOngoing(false)
                .setLights(0, 0, 0)
                .setVibrate(new long[]{0})
                .setColor(ContextCompat.getColor(mContext, R.color.color_main))
                .setDefaults(0).setOnlyAlertOnce(true)
                .setContentText(messageText)
                .setStyle(style);
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed ID 100 means each new answer notification replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(100, mBuilder.build());
        // The stored value joins msgID, device ID and time with "-". msgID "m1", device "55" and t
        // 1700 give "m1-55-1700".
        PreferenceUtils.getInstance().setBellAcceptMsg(msgID+"-"+finishDeipDeviceID+"-"+l);
    }

    @Override
    public void onCustomerMessage(String mMessage) {
        // The raw message is logged, then wrapped in an event and posted without parsing.
        Logger.i("onCustomerMessage","rxbux发送"+mMessage);
        RxEvent.CustomerMessageArrived cus = new RxEvent.CustomerMessageArrived(mMessage);
        RxBus.getInstance().post(cus);
    }

}
