package com.fenrofen.sdk.mqtt;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.HmacshaUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.OkLogger;
import com.fenrofen.sdk.utils.SdkUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttMangerUtils {

    private static MqttMangerUtils instance;//实例对象
    private Application mContext;//全局上下文
    private PPMqttService mMqttService;//阿里mqtt
    private MqttInfo mqttInfo;
    private MqttIotInfo mqttIotInfo;
    private UserInfo userInfo;
    private String MQTT_TOPIC_FORMAT = "/point/set/%s/%s/+";
    private boolean isAliConnected = false;//是否连接上阿里mqtt
    private boolean isAliConnecting = false;//是否正在连接阿里mqtt
    private boolean isAliFatalError = false;//是否出现致命错误
    private boolean isLoginOut = false;//是否已退出登录

    private int AliReconnectDelay = 3;//设置阿里Iot重连间隔(默认3s，最大60s)
    private int AliReconnectSum = 0;//设置阿里Iot重连总次数(默认0次)
    private int AliReconnectMax = Integer.MAX_VALUE;//阿里Iot重连最大次数(默认Integer.MAX_VALUE次)

    private IMqttLogCallback logCallback;//mqtt日志回调

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });//阿里Iot重连定时器

    private MqttCallBack mqttCallBack = new MqttCallBack() {

        @Override
        public void messageArrived(String topic, String message, int qos) {
            // 订阅消息回调
            Logger.i("tag",""+message);
            MqttMangerUtils.this.messageArrived(1, topic, message);
        }

        @Override
        public void connectSuccess(IMqttToken asyncActionToken) {
            // 连接成功回调
            if (logCallback != null) {
                String toString = "";
                if (asyncActionToken != null) {
                    toString = asyncActionToken.toString();
                }
                logCallback.connectSuccess(toString, 1);
            }
            if (asyncActionToken != null) {
                Logger.i("tag",""+asyncActionToken.toString());
            } else {
                Logger.i("tag","");
            }
            isAliConnected = true;
            isAliConnecting = false;
            isAliFatalError = false;
            isLoginOut = false;
            resetNum(1);
            handler.removeCallbacksAndMessages(null);
            if (mMqttService != null) {
                String[] topic = new String[1];//设备连接 topic
                topic[0] = mqttIotInfo.getSubTopic();
                int[] qos = new int[1];//Qos等级
                qos[0] = 2;
                mMqttService.subscribe(topic, qos);
            }
        }

        @Override
        public void connectFailed(IMqttToken asyncActionToken, Throwable exception) {
            // 连接失败回调
            if (isAliFatalError) {
                return;
            }
            if (logCallback != null) {
                String asyncActionTokenS = "";
                if (asyncActionToken != null) {
                    asyncActionTokenS = asyncActionToken.toString();
                }
                String exceptionS = "";
                if (exception != null) {
                    String toString = exception.toString();
                    String message = exception.getMessage();
                    String localizedMessage = exception.getLocalizedMessage();
                    exceptionS = "1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectFailed(asyncActionTokenS, exceptionS, 1);
            }
            String toString = "";
            if (asyncActionToken != null) {
                toString = asyncActionToken.toString();
            }
            String toString2 = "";
            if (exception != null) {
                toString2 = exception.toString();
            }
            Logger.i("tag","" + toString +
                    "; msg: " + toString2);
            isAliConnected = false;
            isAliConnecting = false;
            if (isLoginOut) {
                return;
            }
            String errorMsg = exception != null ? exception.toString() : "";
            if (errorMsg.contains("(4)")) {
                BaseJSONObject bo = new BaseJSONObject();
                SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                long mill = System.currentTimeMillis();
                String time = sdf.format(mill);
                bo.put("msgid", 104);
                bo.put("invalidtype", "错误的用户名或密码 (4)");
                bo.put("invalidtime", time);
                bo.put("", "" + mill);
                getInstance().messageArrived(1, bo.toString());
            } else if (errorMsg.contains("(32111)")) {
                isAliFatalError = true;
                handler.removeCallbacksAndMessages(null);
                if (mMqttService != null) {
                    mMqttService = null;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo user = FenrofenUser.getInstance().getUserInfo();
                        MqttIotInfo mqttIotInfo = FenrofenUser.getInstance().getMqttIotInfo();
                        if (user != null && mqttIotInfo != null) {
                            buildMqttIotService(user, mqttIotInfo, mContext);
                        }
                    }
                }, 1000 * 60);
            } else {
                if (!isAliConnected && !isAliConnecting && AliReconnectSum < AliReconnectMax) {
                    reConnectIot(AliReconnectDelay);
                }
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            // 连接丢失
            if (logCallback != null) {
                String exceptionS = "";
                if (cause != null) {
                    String toString = cause.toString();
                    String message = cause.getMessage();
                    String localizedMessage = cause.getLocalizedMessage();
                    exceptionS = "1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectionLost(exceptionS, 1);
            }
            if (cause == null) {
                Logger.i("tag","");
            } else {
                Logger.i("tag","" + cause.toString());
            }
            isAliConnected = false;
            if (isLoginOut) {
                return;
            }
            if (isExpired()) {
                Logger.i("tag","");
                refreshIotToken(1);
            } else {
                if (!isAliConnected && !isAliConnecting && AliReconnectSum < AliReconnectMax) {
                    check1023(1);
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            // 发布消息的回调
        }

        @Override
        public void subscribeSuccess(IMqttToken asyncActionToken) {
            // 订阅成功回调
            Logger.i("tag","" + mqttIotInfo.getSubTopic());
        }

        @Override
        public void subscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
            // 订阅失败回调
            Logger.i("tag","" + mqttIotInfo.getSubTopic());
        }
    };//阿里mqtt连接回调

    private Runnable connectIotRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMqttService == null) return;
            if (logCallback != null) {
                String clientId = "";
                String pwd = "";
                if (mqttIotInfo != null) {
                    clientId = mqttIotInfo.getClientId();
                    pwd = mqttIotInfo.getIotToken();
                }
                logCallback.startConnect(clientId, pwd, 1);
            }
            Logger.i("tag",""+AliReconnectSum+"");
            AliReconnectSum++;
            if (AliReconnectDelay < 60) AliReconnectDelay++;
            try {
                mMqttService.connect(mqttCallBack);
            } catch (Exception e) {
                mqttCallBack.connectFailed(null, null);
            }
        }
    };//阿里Iot连接

    //Meari的
    private PPMqttService mFenrofenMqttService;//mqtt
    private PPMqttService mCustomerMqttService;//mqtt
    private boolean isFenrofenConnected = false;//是否连接上mqtt
    private boolean isFenrofenCustomerConnected = false;//是否连接上customer mqtt
    private boolean isFenrofenConnecting = false;//是否正在连接mqtt
    private boolean isFenrofenCustomerConnecting = false;//是否正在连接customer mqtt
    private boolean isFenrofenFatalError = false;//是否出现致命错误
    private boolean isFenrofenCustomerFatalError = false;//是否出现致命错误
    private int FenrofenReconnectDelay = 3;//设置mqtt重连间隔(默认3s，最大60s)
    private int FenrofenCustomerReconnectDelay = 3;//设置customer mqtt重连间隔(默认3s，最大60s)
    private int FenrofenReconnectSum = 0;//设置mqtt重连总次数(默认0次)
    private int FenrofenCustomerReconnectSum = 0;//设置customer mqtt重连总次数(默认0次)
    private int FenrofenReconnectMax = Integer.MAX_VALUE;//mqtt重连最大次数(默认Integer.MAX_VALUE次)
    private int FenrofenCustomerReconnectMax = Integer.MAX_VALUE;//customer mqtt重连最大次数(默认Integer.MAX_VALUE次)

    private Handler handlerFenrofen = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });//重连定时器
    private Handler handlerFenrofenCustomer = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });//重连定时器
    private MqttCallBack fenrofenMqttCallBack = new MqttCallBack() {

        @Override
        public void messageArrived(String topic, String message, int qos) {
            // 订阅消息回调
            Logger.i("tag","" + topic + " " + message);

            if (topic.contains("presence/disconnected")) {
                isFenrofenConnected = false;
                if (isLoginOut) {
                    return;
                }
                if (!isFenrofenConnected && !isFenrofenConnecting && FenrofenReconnectSum < FenrofenReconnectMax) {
                    check1023(3);
                }
            } else {
                try {
                    JSONObject jo = new BaseJSONObject(message)
                            .getJSONObject("params")
                            .getJSONObject("result");
                    MqttMangerUtils.this.messageArrived(3, topic, jo.toString());
                } catch (JSONException e) {
                    // 无法解析的消息直接忽略
                }
            }
        }

        @Override
        public void connectSuccess(IMqttToken asyncActionToken) {
            // 连接成功回调
            if (logCallback != null) {
                String toString = "";
                if (asyncActionToken != null) {
                    toString = asyncActionToken.toString();
                }
                logCallback.connectSuccess(toString, 3);
            }
            if (asyncActionToken != null) {
                Logger.i("tag","" + asyncActionToken.toString());
            } else {
                Logger.i("tag","");
            }
            isFenrofenConnected = true;
            isFenrofenConnecting = false;
            isFenrofenFatalError = false;
            isLoginOut = false;
            resetNum(3);
            handlerFenrofen.removeCallbacksAndMessages(null);
            if (mFenrofenMqttService != null && FenrofenUser.getInstance().getUserInfo() != null) {
                String[] topic = new String[2];//设备连接 topic
                long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
                topic[0] = userID + "/" + userID + "/event/update/accepted";
                if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && !TextUtils.isEmpty(userInfo.getClientId())) {
                    topic[0] = userInfo.getClientId() + "/" + userID + "/event/update/accepted";
                }
                topic[1] = "$bsssvr/iot/presence/disconnected/" + userID;
                int[] qos = new int[2];//Qos等级
                qos[0] = 2;
                qos[1] = 2;
                mFenrofenMqttService.subscribe(topic, qos);
            }
        }

        @Override
        public void connectFailed(IMqttToken asyncActionToken, Throwable exception) {
            // 连接失败回调
            if (isFenrofenFatalError) {
                return;
            }
            if (logCallback != null) {
                String asyncActionTokenS = "";
                if (asyncActionToken != null) {
                    asyncActionTokenS = asyncActionToken.toString();
                }
                String exceptionS = "";
                if (exception != null) {
                    String toString = exception.toString();
                    String message = exception.getMessage();
                    String localizedMessage = exception.getLocalizedMessage();
                    exceptionS = "1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectFailed(asyncActionTokenS, exceptionS, 3);
            }
            String toString = "";
            if (asyncActionToken != null) {
                toString = asyncActionToken.toString();
            }
            String toString2 = "";
            if (exception != null) {
                toString2 = exception.toString();
            }
            Logger.i("tag","" + toString +
                    "; msg: " + toString2);
            isFenrofenConnected = false;
            isFenrofenConnecting = false;
            if (isLoginOut) {
                return;
            }
            String errorMsg = exception != null ? exception.toString() : "";
            if (errorMsg.contains("(4)")) {
                BaseJSONObject bo = new BaseJSONObject();
                SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                long mill = System.currentTimeMillis();
                String time = sdf.format(mill);
                bo.put("msgid", 104);
                bo.put("invalidtype", "错误的用户名或密码 (4)");
                bo.put("invalidtime", time);
                bo.put("", "" + mill);
                getInstance().messageArrived(1, bo.toString());
            } else if (errorMsg.contains("(32111)")) {
                isFenrofenFatalError = true;
                handlerFenrofen.removeCallbacksAndMessages(null);
                if (mFenrofenMqttService != null) {
                    mFenrofenMqttService = null;
                }
                handlerFenrofen.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo user = FenrofenUser.getInstance().getUserInfo();
                        MqttIotInfo mqttIotInfo = FenrofenUser.getInstance().getMqttIotInfo();
                        if (user != null && mqttIotInfo != null) {
                            buildFenrofenMqttIotService(user, mqttIotInfo, mContext);
                        }
                    }
                }, 1000 * 60);
            } else if (errorMsg.contains("(5)")) {
                // 上次上报时间 与 此次上报时间 比较，间隔大于于10S时进行上报
                if (System.currentTimeMillis() - lastReportError > 10 * 1000) {
                    lastReportError = System.currentTimeMillis();
                    FenrofenUser.getInstance().reportError("001", new IStringResultCallback() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
                }
            } else {
                if (!isFenrofenConnecting && !isFenrofenConnected && FenrofenReconnectSum < FenrofenReconnectMax) {
                    reConnectFenrofenIot(FenrofenReconnectDelay);
                }
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            // 连接丢失
            if (logCallback != null) {
                String exceptionS = "";
                if (cause != null) {
                    String toString = cause.toString();
                    String message = cause.getMessage();
                    String localizedMessage = cause.getLocalizedMessage();
                    exceptionS = "fenrofen 1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectionLost(exceptionS, 3);
            }
            if (cause == null) {
                Logger.i("tag","");
            } else {
                Logger.i("tag","" + cause.toString());
            }
            isFenrofenConnected = false;
            if (isLoginOut) {
                return;
            }
            if (!isFenrofenConnecting && !isFenrofenConnected && FenrofenReconnectSum < FenrofenReconnectMax) {
                reConnectFenrofenIot(FenrofenReconnectDelay);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            // 发布消息的回调
        }

        @Override
        public void subscribeSuccess(IMqttToken asyncActionToken) {
            // 订阅成功回调
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
                if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && !TextUtils.isEmpty(userInfo.getClientId())) {
                    Logger.i("tag","" + userInfo.getClientId() + "/" + userID + "/event/update/accepted");
                } else {
                    Logger.i("tag","" + userID + "/" + userID + "/event/update/accepted");
                }
            }
        }

        @Override
        public void subscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
            // 订阅失败回调
            Logger.i("tag","" + mqttIotInfo.getSubTopic());
        }
    };//mqtt连接回调
    private MqttCallBack fenrofenMqttCustomerCallBack = new MqttCallBack() {
        @Override
        public void messageArrived(String topic, String message, int qos) {
            Logger.i("tag","fenrofen Customer mqttIot服务--消息：" + topic + " " + message);
            MqttMangerUtils.this.messageArrived(3, topic, message);
        }

        @Override
        public void connectionLost(Throwable cause) {
            if (logCallback != null) {
                String exceptionS = "";
                if (cause != null) {
                    String toString = cause.toString();
                    String message = cause.getMessage();
                    String localizedMessage = cause.getLocalizedMessage();
                    exceptionS = "fenrofen Customer 1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectionLost(exceptionS, 3);
            }
            if (cause == null) {
                Logger.i("tag","fenrofen Customer mqttIot服务--断开连接：arg0为空：");
            } else {
                Logger.i("tag","fenrofen Customer mqttIot服务--断开连接：" + cause.toString());
            }
            isFenrofenCustomerConnected = false;
            if (isLoginOut) {
                return;
            }
            if (!isFenrofenCustomerConnecting && !isFenrofenCustomerConnected && FenrofenCustomerReconnectSum < FenrofenCustomerReconnectMax) {
                reConnectFenrofenCustomerIot(FenrofenCustomerReconnectDelay);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Logger.i("tag","" + GsonUtil.toJson(token));
        }

        @Override
        public void connectSuccess(IMqttToken asyncActionToken) {
            if (logCallback != null) {
                String toString = "";
                if (asyncActionToken != null) {
                    toString = asyncActionToken.toString();
                }
                logCallback.connectSuccess(toString, 3);
            }
            if (asyncActionToken != null) {
                Logger.i("tag","fenrofen Customer mqttIot服务--连接成功：" + asyncActionToken.toString());
            } else {
                Logger.i("tag","fenrofen Customer mqttIot服务--连接成功：");
            }
            isFenrofenCustomerConnected = true;
            isFenrofenCustomerConnecting = false;
            isFenrofenCustomerFatalError = false;
            isLoginOut = false;
            resetCustomerNum();
            handlerFenrofenCustomer.removeCallbacksAndMessages(null);
            if (mCustomerMqttService != null && FenrofenUser.getInstance().getUserInfo() != null) {
                String[] topic = new String[1];
                long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
                topic[0] = "2/" + FenrofenSmartSdk.partnerId + "/" + userID + "/agent";
                Logger.i("tag","" + topic[0]);
                int[] qos = new int[1];//Qos等级
                qos[0] = 2;
                mCustomerMqttService.subscribe(topic, qos);
            }
        }

        @Override
        public void connectFailed(IMqttToken asyncActionToken, Throwable exception) {
            if (isFenrofenCustomerFatalError) {
                return;
            }
            if (logCallback != null) {
                String asyncActionTokenS = "";
                if (asyncActionToken != null) {
                    asyncActionTokenS = asyncActionToken.toString();
                }
                String exceptionS = "";
                if (exception != null) {
                    String toString = exception.toString();
                    String message = exception.getMessage();
                    String localizedMessage = exception.getLocalizedMessage();
                    exceptionS = "1.toString: " + toString +
                            "; 2.Message: " + message +
                            "; 3.LocalizedMessage: " + localizedMessage;
                }
                logCallback.connectFailed(asyncActionTokenS, exceptionS, 3);
            }
            String toString = "";
            if (asyncActionToken != null) {
                toString = asyncActionToken.toString();
            }
            String toString2 = "";
            if (exception != null) {
                toString2 = exception.toString();
            }
            Logger.i("tag","" + toString +
                    "; msg: " + toString2);
            isFenrofenCustomerConnected = false;
            isFenrofenCustomerConnecting = false;
            if (isLoginOut) {
                return;
            }
            String errorMsg = exception != null ? exception.toString() : "";
            if (errorMsg.contains("(4)")) {
                BaseJSONObject bo = new BaseJSONObject();
                SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                long mill = System.currentTimeMillis();
                String time = sdf.format(mill);
                bo.put("msgid", 104);
                bo.put("invalidtype", "错误的用户名或密码 (4)");
                bo.put("invalidtime", time);
                bo.put("", "" + mill);
                getInstance().messageArrived(1, bo.toString());
            } else if (errorMsg.contains("(32111)")) {
                isFenrofenCustomerFatalError = true;
                handlerFenrofenCustomer.removeCallbacksAndMessages(null);
                if (mCustomerMqttService != null) {
                    mCustomerMqttService = null;
                }
                handlerFenrofenCustomer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo user = FenrofenUser.getInstance().getUserInfo();
                        MqttIotInfo mqttIotInfo = FenrofenUser.getInstance().getMqttIotInfo();
                        if (user != null && mqttIotInfo != null) {
                            buildCustomerMqttIotService(user, mContext);
                        }
                    }
                }, 1000 * 60);
            } else if (!errorMsg.contains("(5)") && !isFenrofenCustomerConnecting && !isFenrofenCustomerConnected && FenrofenCustomerReconnectSum < FenrofenCustomerReconnectMax) {
                reConnectFenrofenCustomerIot(FenrofenCustomerReconnectDelay);
            }
        }

        @Override
        public void subscribeSuccess(IMqttToken asyncActionToken) {
            // 订阅成功回调
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
                if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && !TextUtils.isEmpty(userInfo.getClientId())) {
                    Logger.i("tag","" + userInfo.getClientId() + "/" + userID + "/event/update/accepted");
                } else {
                    Logger.i("tag","" + userID + "/" + userID + "/event/update/accepted");
                }
            }
        }

        @Override
        public void subscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
            // 订阅失败回调
            Logger.i("tag","" + mqttIotInfo.getSubTopic());
        }
    };//fenrofen customer mqtt连接回调

    private Runnable connectFenrofenIotRunnable = new Runnable() {
        @Override
        public void run() {
            if (mFenrofenMqttService == null) return;
            if (logCallback != null) {
                String clientId = "";
                String pwd = "";
                if (mqttIotInfo != null) {
                    clientId = mqttIotInfo.getClientId();
                    pwd = mqttIotInfo.getIotToken();
                }
                logCallback.startConnect(clientId, pwd, 1);
            }
            Logger.i("tag","" + FenrofenReconnectSum + "");
            FenrofenReconnectSum++;
            if (FenrofenReconnectDelay < 60) FenrofenReconnectDelay++;
            try {
                mFenrofenMqttService.connect(fenrofenMqttCallBack);
            } catch (Exception e) {
                fenrofenMqttCallBack.connectFailed(null, null);
            }
        }
    };//fenrofen 连接
    private Runnable connectFenrofenCustomerIotRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCustomerMqttService == null) return;
            Logger.i("tag","fenrofen Customer mqttIot服务--开始连接：第" + FenrofenReconnectSum + "");
            FenrofenCustomerReconnectSum++;
            if (FenrofenCustomerReconnectDelay < 60) FenrofenCustomerReconnectDelay++;
            try {
                mCustomerMqttService.connect(fenrofenMqttCustomerCallBack);
            } catch (Exception e) {
                fenrofenMqttCustomerCallBack.connectFailed(null, null);
            }
        }
    };//customer 连接
    private long lastReportError = 0;


    public static synchronized MqttMangerUtils getInstance() {
        if (instance == null) {
            synchronized (MqttMangerUtils.class) {
                if (instance == null) {
                    instance = new MqttMangerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * MQTT是否是活动的。
     */
    public boolean isConnected(int iotType) {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return false;
        } else {
            if (iotType == 1) {
                if (mMqttService != null && mMqttService.isConnected()) {
                    return true;
                } else return false;
            } else {
                if (mFenrofenMqttService != null && mFenrofenMqttService.isConnected()) {
                    return true;
                } else return false;
            }
        }
    }

    /**
     * customer MQTT是否是活动的。
     */
    public boolean isCustomerConnected() {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return false;
        } else {
            if (mCustomerMqttService != null && mCustomerMqttService.isConnected()) {
                return true;
            } else return false;
        }
    }

    public boolean isLoginOut() {
        return isLoginOut;
    }

    /**
     * 构建MQTT服务
     *
     * @param userInfo  用户信息
     * @param mqttInfo  MQTT信息
     * @param mContext  上下文
     */
    @Deprecated
    private void buildMqttService(UserInfo userInfo, MqttInfo mqttInfo, Application mContext) {
        if (mMqttService != null) {
            mMqttService.close();
        }
        this.mContext = mContext;
        this.mqttInfo = mqttInfo;
        //权限验证
        String Sign = "";
        String randomString = getRandomString();
        if (null == mqttInfo) {
            String mqttClientId = userInfo.getClientID() + "-" + System.currentTimeMillis() + "-" + randomString;
            //签名
            try {
                Sign = BaseUtils.encode(HmacshaUtil.HmacSHA1Encrypt(mqttClientId, userInfo.getUserToken()));
            } catch (Exception e) {
                OkLogger.e(e);
            }
            mMqttService = new PPMqttService.Builder()
                    .autoReconnect(true)
                    .clientId(userInfo.getClientID() + "-" + randomString)
                    .serverUrl("")//连接域名
                    .keepAliveInterval(60)
                    .userName(userInfo.getClientID() + "-" + System.currentTimeMillis() + "-" + randomString)
                    .passWord(Sign)
                    .cleanSession(false) //设置是否清除session
                    .timeOut(20).bulid(mContext);
        } else {
            String clientId = String.format("", mqttInfo.getProductKey(), mqttInfo.getDeviceName());
            try {
                Sign = BaseUtils.encode(HmacshaUtil.HmacSHA1Encrypt(mqttInfo.getProductKey() + "|"
                        + mqttInfo.getDeviceName(), mqttInfo.getIotSecret()));
            } catch (Exception e) {
                OkLogger.e(e);
            }
            int port = 8883;
            try {
                port = Integer.valueOf(mqttInfo.getTlsport());
            } catch (Exception e) {

            }
            mMqttService = new PPMqttService.Builder()
                    .autoReconnect(true)
                    .clientId(clientId + randomString)
                    .serverUrl("ssl://" + mqttInfo.getHostname() + ":" + port)//连接域名
                    .keepAliveInterval(Integer.valueOf(mqttInfo.getKeepalive()))
                    .userName(clientId)
                    .passWord(Sign)
                    .cleanSession(false) //设置是否清除session
                    .timeOut(20).bulid(mContext);
        }
        connect();
    }

    private void buildMqttIotService(UserInfo userInfo, MqttIotInfo mqttIotInfo, Application mContext) {
        this.userInfo = userInfo;
        this.mContext = mContext;
        this.mqttIotInfo = mqttIotInfo;
        int port = 1883;
        try {
            port = Integer.valueOf(mqttIotInfo.getPort());
        } catch (Exception e) {
        }
        mMqttService = new PPMqttService.Builder()
                .autoReconnect(false)
                .clientId(mqttIotInfo.getClientId())
                .serverUrl("ssl://" + mqttIotInfo.getHost() + ":" + port)//连接域名
                .keepAliveInterval(300)
                .userName(mqttIotInfo.getIotId())
                .passWord(mqttIotInfo.getIotToken())
                .cleanSession(false) //设置是否清除session
                .timeOut(20)
                .socketFactory(SdkUtils.getIotFactory(mContext)).bulid(mContext);

        Logger.i("tag","" + userInfo.getUserAccount() + "--" + userInfo.getUserID()
                + "; Host: " + mqttIotInfo.getHost() + "; Port: " + port + "; " +
                "ClientId: " + mqttIotInfo.getClientId());
        isLoginOut = false;
        resetNum(1);
        connectIot();
    }

    private void buildFenrofenMqttIotService(UserInfo userInfo, MqttIotInfo mqttIotInfo, Application mContext) {
        this.userInfo = userInfo;
        this.mContext = mContext;
        this.mqttIotInfo = mqttIotInfo;
        try {
            BaseUtils.encode(HmacshaUtil.HmacSHA1Encrypt(FenrofenSmartSdk.fenrofenPlatAccessId, FenrofenSmartSdk.fenrofenPlatAccessKey));
        } catch (Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

        mFenrofenMqttService = new PPMqttService.Builder()
                .autoReconnect(false)
                .clientId(String.valueOf(userInfo.getUserID()))
                .serverUrl("ssl://" + FenrofenSmartSdk.fenrofenMqttHost + ":" + FenrofenSmartSdk.fenrofenMqttPort)//连接域名
                .keepAliveInterval(300)
                .userName(FenrofenSmartSdk.fenrofenPlatAccessId)
                .passWord(FenrofenSmartSdk.fenrofenMqttSignature)
                .cleanSession(true) //设置是否清除session
                .timeOut(20)
                .socketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()).bulid(mContext);

        Logger.i("tag","" + userInfo.getUserAccount() + "; clientId: " + userInfo.getUserID()
                + "; userName: " + FenrofenSmartSdk.fenrofenPlatAccessId
                + "; Host: " + FenrofenSmartSdk.fenrofenMqttHost
                + "; Port: " + FenrofenSmartSdk.fenrofenMqttPort);
        isLoginOut = false;
        resetNum(3);
        connectFenrofenIot();
    }

    private void buildCustomerMqttIotService(UserInfo userInfo, Application mContext) {
        this.userInfo = userInfo;
        this.mContext = mContext;

        mCustomerMqttService = new PPMqttService.Builder()
                .autoReconnect(false)
                .clientId(String.valueOf(userInfo.getUserID()))
                .serverUrl(FenrofenSmartSdk.fenrofenMqttHostCustomer)//连接域名
                .keepAliveInterval(300)
                .userName("2_" + FenrofenSmartSdk.partnerId + "-user-" + userInfo.getUserID())
                .passWord(userInfo.getUserToken())
                .cleanSession(true) //设置是否清除session
                .timeOut(20)
                .socketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()).bulid(mContext);
        Logger.i("tag","" + userInfo.getUserAccount() + "; clientId: " + userInfo.getUserID()
                + "; userName: " + FenrofenSmartSdk.fenrofenPlatAccessId
                + "; Host: " + FenrofenSmartSdk.fenrofenMqttHostCustomer);
        isLoginOut = false;
        resetCustomerNum();
        connectFenrofenCustomerIot();
    }

    private void resetNum(int type) {
        if (type == 1) {
            AliReconnectSum = 0;
            AliReconnectDelay = 3;
            AliReconnectMax = Integer.MAX_VALUE;
        } else if (type == 2) {
            AWSReconnectSum = 0;
            AWSReconnectDelay = 3;
            AWSReconnectMax = Integer.MAX_VALUE;
        } else {
            FenrofenReconnectSum = 0;
            FenrofenReconnectDelay = 3;
            FenrofenReconnectMax = Integer.MAX_VALUE;
        }
    }

    private void resetCustomerNum() {
        FenrofenCustomerReconnectSum = 0;
        FenrofenCustomerReconnectDelay = 3;
        FenrofenCustomerReconnectMax = Integer.MAX_VALUE;
    }

    @Deprecated
    private void connect() {
        mMqttService.connect(new MqttCallBack() {
            @Override
            public void messageArrived(String topic, String message, int qos) {
                // 订阅消息回调
                Logger.i("tag",""+message);
                MqttMangerUtils.this.messageArrived(1, topic, message);
            }

            @Override
            public void connectSuccess(IMqttToken asyncActionToken) {
                // 连接成功回调
                String topic = "";
                int[] qos = new int[1];//Qos等级
                qos[0] = 2;
                if (MqttMangerUtils.this.mqttInfo == null) {
                    //格式：fenrofen/app/{clientID}
                    topic = "fenrofen/app/" + FenrofenUser.getInstance().getUserInfo().getClientID();
                } else {
                    topic = String.format(MQTT_TOPIC_FORMAT, mqttInfo.getProductKey(), mqttInfo.getDeviceName());
                }
                String[] topics = new String[1];
                topics[0] = topic;
                mMqttService.subscribe(topics, qos);
                Logger.i("tag","" + topic);
            }

            @Override
            public void connectFailed(IMqttToken asyncActionToken, Throwable exception) {
                // 连接失败回调
                Logger.i("tag","");
            }

            @Override
            public void connectionLost(Throwable cause) {
                // 连接丢失
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                // 发布消息的回调
            }

            @Override
            public void subscribeSuccess(IMqttToken asyncActionToken) {
                // 订阅成功回调
            }

            @Override
            public void subscribeFailed(IMqttToken asyncActionToken, Throwable exception) {
                // 订阅失败回调
            }
        });
    }

    /*
     * MQTT连接
     */
    private void connectIot() {
        if (mMqttService != null && !mMqttService.isConnected()) {
            handler.removeCallbacksAndMessages(null);
            isAliConnecting = true;
            Logger.i("tag","");
            handler.postDelayed(connectIotRunnable, 0);
        }
    }

    /*
     * MQTT连接
     */
    private void connectFenrofenIot() {
        if (mFenrofenMqttService != null && !mFenrofenMqttService.isConnected()) {
            handlerFenrofen.removeCallbacksAndMessages(null);
            isFenrofenConnecting = true;
            Logger.i("tag","");
            handlerFenrofen.postDelayed(connectFenrofenIotRunnable, 0);
        }
    }

    /*
     * MQTT连接
     */
    private void connectFenrofenCustomerIot() {
        if (mCustomerMqttService != null && !mCustomerMqttService.isConnected()) {
            handlerFenrofenCustomer.removeCallbacksAndMessages(null);
            isFenrofenCustomerConnecting = true;
            Logger.i("tag","fenrofen Customer mqttIot服务--connectIot");
            handlerFenrofenCustomer.postDelayed(connectFenrofenCustomerIotRunnable, 0);
        }
    }

    /*
     * MQTT重连
     */
    private void reConnectIot(int time) {
        if (isAliConnecting) return;
        if (isAliConnected) return;
        if (isLoginOut) return;
        if (mMqttService == null) return;
        if (mMqttService.isConnected()) return;
        if (AliReconnectSum >= AliReconnectMax) return;
        handler.removeCallbacksAndMessages(null);
        isAliConnecting = true;
        Logger.i("tag","");
        handler.postDelayed(connectIotRunnable, time * 1000);
    }

    /*
     * MQTT重连
     */
    private void reConnectFenrofenIot(int time) {
        if (isFenrofenConnecting) return;
        if (isFenrofenConnected) return;
        if (isLoginOut) return;
        if (mFenrofenMqttService == null) return;
        if (mFenrofenMqttService.isConnected()) return;
        if (FenrofenReconnectSum >= FenrofenReconnectMax) return;
        handlerFenrofen.removeCallbacksAndMessages(null);
        isFenrofenConnecting = true;
        Logger.i("tag","");
        handlerFenrofen.postDelayed(connectFenrofenIotRunnable, time * 1000);
    }

    /*
     * MQTT重连
     */
    private void reConnectFenrofenCustomerIot(int time) {
        if (isFenrofenCustomerConnecting) return;
        if (isFenrofenCustomerConnected) return;
        if (isLoginOut) return;
        if (mCustomerMqttService == null) return;
        if (mCustomerMqttService.isConnected()) return;
        if (FenrofenCustomerReconnectSum >= FenrofenCustomerReconnectMax) return;
        handlerFenrofenCustomer.removeCallbacksAndMessages(null);
        isFenrofenCustomerConnecting = true;
        Logger.i("tag","fenrofen Custmoer mqttIot服务--reConnectIot");
        handlerFenrofenCustomer.postDelayed(connectFenrofenCustomerIotRunnable, time * 1000);
    }

    /**
     * 发送adk消息
     */
    public void publishMessage(String adkMessage, final IStringResultCallback callback) {
        try {
            Logger.i("tag","fenrofen Customer mqttIot服务--发送消息：1" + adkMessage);
            if (!isFenrofenCustomerConnected || mCustomerMqttService == null ||
                    FenrofenUser.getInstance().getUserInfo() == null) {
                callback.onError(0, "");
                return;
            }

            Logger.i("tag","fenrofen Customer mqttIot服务--发送消息：2");
            long userID = FenrofenUser.getInstance().getUserInfo().getUserID();
            String topic = "" + FenrofenSmartSdk.partnerId + "/" + userID + "/user";
            Logger.i("tag","fenrofen Customer mqttIot服务--发送消息：topic: " + topic);
            mCustomerMqttService.publish(topic, adkMessage, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    callback.onSuccess("");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable
                        exception) {
                    callback.onError(0, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(0, "");
        }
    }

    /**
     * iot进行重连前，刷新token
     */
    private void refreshIotToken(int iotType) {
        FenrofenUser.getInstance().getIotToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.i("tag","" + response);
                handler.removeCallbacksAndMessages(null);
                handlerAWS.removeCallbacksAndMessages(null);
                if (mMqttService != null) {
                    mMqttService.disconnect();
                    mMqttService.close();
                    mMqttService = null;
                }
                try {
                    JSONObject jo = new BaseJSONObject(response);
                    String iotToken = jo.optString("iotToken");
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    MqttIotInfo mqttIotInfo = FenrofenUser.getInstance().getMqttIotInfo();
                    if (userInfo != null && mqttIotInfo != null) {
                        mqttIotInfo.setIotToken(iotToken);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis > 0) {
                            userInfo.setLoginTime("" + currentTimeMillis);
                        }
                        FenrofenUser.getInstance().saveMqttIotInfo(mqttIotInfo);
                        FenrofenUser.getInstance().saveUser(userInfo);
                        if (userInfo.getIotType() != 2) {
                            buildMqttIotService(userInfo, mqttIotInfo, mContext);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i("tag","" + errorCode + "; error: " + error);
                if (errorCode == 1023) {
                    return;
                }
                if (iotType == 2) {
                    if (AWSReconnectSum < AWSReconnectMax) reConnectAWSIot(AWSReconnectDelay);
                } else {
                    if (AliReconnectSum < AliReconnectMax) reConnectIot(AliReconnectDelay);
                }
            }
        });
    }

    private void check1023(int iotType) {
        FenrofenUser.getInstance().check1023(new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                Logger.i("tag","" + data + "" + iotType);
                if (iotType == 1) {
                    reConnectIot(AliReconnectDelay);
                } else if (iotType == 3) {
                    disConnectService(3);
                    MqttIotInfo mqttIotInfo = FenrofenUser.getInstance().getMqttIotInfo();
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    if (userInfo != null) {
                        buildFenrofenMqttIotService(userInfo, mqttIotInfo, mContext);
                        buildCustomerMqttIotService(userInfo, mContext);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i("tag","mqttIot服务--check1023-errorCode: " + errorCode + "; errorMsg: " + errorMsg + "" + iotType);
                if (errorCode == 1023) {
                    isLoginOut = false;
                } else {
                    if (iotType == 1) {
                        if (!isAliConnected && !isAliConnecting && AliReconnectSum < AliReconnectMax) {
                            reConnectIot(AliReconnectDelay);
                        }
                    } else if (iotType == 3) {
                        if (!isFenrofenConnected && !isFenrofenConnecting && FenrofenReconnectSum < FenrofenReconnectMax) {
                            reConnectFenrofenIot(FenrofenReconnectDelay);
                        }
                        if (!isFenrofenCustomerConnected && !isFenrofenCustomerConnecting && FenrofenCustomerReconnectSum < FenrofenCustomerReconnectMax) {
                            reConnectFenrofenCustomerIot(FenrofenReconnectDelay);
                        }
                    }
                }
            }
        });
    }

    /**
     * 收到消息
     *
     * @param bo 消息
     */
    public void messageArrived(int fromSubscribe, String bo) {
        Logger.i("tag","");
        messageArrived(fromSubscribe, "", bo);
    }

    private void messageArrived(int fromSubscribe, String topic, String message) {
        try {
            BaseJSONObject bo = new BaseJSONObject(message);
            if (bo.has("") && bo.has("msgId")) {
                //直接移交
                Logger.i("tag","");
                FenrofenSdk.getInstance().getCallback().messageArrived(bo.toString());
                return;
            }
            if (bo.has("msg")) {
                bo = bo.optBaseJSONObject("msg");
            }

            //判断消息是否有效
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            long msgTime = bo.optLong("", 0);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getLoginTime())) {
                if (msgTime < Long.valueOf(FenrofenUser.getInstance().getUserInfo().getLoginTime())) {
                    return;
                }
            }
            if (!isLoginOut) {
                if (bo.optString("msgid").equals("104")) {
                    Logger.i("tag","");
                    isLoginOut = true;
                    SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                    String time = sdf.format(msgTime);
                    bo.put("invalidtype", "");
                    bo.put("invalidtime", time);
                    bo.put("url", "");
                }
                FenrofenSdk.getInstance().getCallback().messageArrived(bo.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开所有MQTT链接
     */
    public void disConnectService() {
        isLoginOut = true;
        handler.removeCallbacksAndMessages(null);
        handlerAWS.removeCallbacksAndMessages(null);
        handlerFenrofen.removeCallbacksAndMessages(null);
        handlerFenrofenCustomer.removeCallbacksAndMessages(null);
        if (mMqttService != null) {
            isAliConnected = false;
            isAliConnecting = false;
            Logger.i("tag","");
            mMqttService.disconnect();
            mMqttService.close();
            mMqttService = null;
        }
        if (mFenrofenMqttService != null) {
            isFenrofenConnected = false;
            isFenrofenConnecting = false;
            Logger.i("tag","");
            mFenrofenMqttService.disconnect();
            mFenrofenMqttService = null;
        }
        if (mCustomerMqttService != null) {
            isFenrofenCustomerConnected = false;
            isFenrofenCustomerConnecting = false;
            Logger.i("tag","");
            mCustomerMqttService.disconnect();
            mCustomerMqttService = null;
        }
    }

    /**
     * 断开指定类型的MQTT链接
     */
    public void disConnectService(int iotType) {
        if (iotType == 1) {
            handler.removeCallbacksAndMessages(null);
            if (mMqttService != null) {
                isAliConnected = false;
                isAliConnecting = false;
                Logger.i("tag","");
                mMqttService.disconnect();
                mMqttService.close();
                mMqttService = null;
            }
        } else if (iotType == 2) {
            handlerAWS.removeCallbacksAndMessages(null);
        } else {
            handlerFenrofen.removeCallbacksAndMessages(null);
            if (mFenrofenMqttService != null) {
                isFenrofenConnected = false;
                isFenrofenConnecting = false;
                Logger.i("tag","");
                mFenrofenMqttService.disconnect();
                mFenrofenMqttService = null;
            }
            handlerFenrofenCustomer.removeCallbacksAndMessages(null);
            if (mCustomerMqttService != null) {
                isFenrofenCustomerConnected = false;
                isFenrofenCustomerConnecting = false;
                Logger.i("tag","");
                mCustomerMqttService.disconnect();
                mCustomerMqttService = null;
            }
        }
    }

    /**
     * 添加MQTT连接
     *
     * @param userInfo  用户信息
     * @param mqttInfo  MQTT信息
     * @param mContext  上下文
     */
    @Deprecated
    public void addConnect(int iotType, UserInfo userInfo, MqttInfo mqttInfo, Application mContext) {
        if (iotType == 1) {
            buildMqttService(userInfo, mqttInfo, mContext);
        }
    }

    public synchronized void addConnectIot(int iotType, UserInfo userInfo, MqttIotInfo mqttIotInfo, Application mContext) {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        if (iotType == 1) {
            if (isAliConnecting || isAliConnected) {
                return;
            }
            if (mMqttService != null) {
                Logger.i("tag","" + iotType);
                mMqttService.disconnect();
                mMqttService.close();
                mMqttService = null;
            }
            Logger.i("tag","" + iotType);
            isAliConnecting = true;
            buildMqttIotService(userInfo, mqttIotInfo, mContext);
        } else if (iotType == 2) {
            if (isAWSConnecting || isAWSConnected) {
                return;
            }
            Logger.i("tag","" + iotType);
            isAWSConnecting = true;
        } else {
            if (isFenrofenConnecting || isFenrofenConnected) {
                return;
            }
            if (mFenrofenMqttService != null) {
                Logger.i("tag","" + iotType);
                mFenrofenMqttService.disconnect();
                mFenrofenMqttService.close();
                mFenrofenMqttService = null;
            }
            Logger.i("tag","" + iotType);
            isFenrofenConnecting = true;
            buildFenrofenMqttIotService(userInfo, mqttIotInfo, mContext);
        }
    }

    public synchronized void addConnectCustomerIot(UserInfo userInfo, Application mContext) {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        if (isFenrofenCustomerConnecting || isFenrofenCustomerConnected) {
            return;
        }
        if (mCustomerMqttService != null) {
            Logger.i("tag","");
            mCustomerMqttService.disconnect();
            mCustomerMqttService.close();
            mCustomerMqttService = null;
        }
        Logger.i("tag","");
        isFenrofenCustomerConnecting = true;
        buildCustomerMqttIotService(userInfo, mContext);
    }

    public void setLogCallBack(final IMqttLogCallback logCallback) {
        this.logCallback = logCallback;
    }

    public PPMqttService getConnection() {
        return mMqttService;
    }

    public PPMqttService getFenrofenConnection() {
        return mFenrofenMqttService;
    }

    /**
     * 生成"/"加四位随机数
     */
    private String getRandomString() {
        String result = "/";
        for (int i = 0; i < 4; i++) {
            result += String.valueOf((int) (Math.random() * 10));
        }
        return result;
    }

    /**
     * 检查登录时间是否已超过6天
     */
    private boolean isExpired() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String loginTime = userInfo.getLoginTime();
            if (loginTime != null && !loginTime.equals("") && !loginTime.equals("0")) {
                long loginLong = Long.valueOf(loginTime);
                if (System.currentTimeMillis() - loginLong >= 1000 * 60 * 60 * 24 * 6L) {
                    return true;
                }
            }
        }
        return false;
    }

    //AWS的
    private int AWSReconnectDelay = 3;//设置AWSIot重连间隔(默认3s)
    private int AWSReconnectSum = 0;//设置AWSIot重连总次数(默认0次)
    private int AWSReconnectMax = Integer.MAX_VALUE;//AWSIot重连最大次数(默认Integer.MAX_VALUE次)
    private boolean isAWSConnected = false;//是否连接上AWSmqtt
    private boolean isAWSConnecting = false;//是否正在连接AWSmqtt
    private boolean isAWSFatalError = false;//是否出现致命错误
    private Handler handlerAWS = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });//AWSIot重连定时器

    /*
     * AWSIot重连
     */
    private void reConnectAWSIot(int time) {

    }

}
