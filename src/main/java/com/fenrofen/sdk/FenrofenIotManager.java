/*
 * Wraps the platform's open-API endpoints for reading and writing device configuration points,
 * device status and history, waking low-power devices, per-user settings and client messages. Most
 * calls are OkGo GETs signed in the query from the endpoint path, the action and the access key.
 * Device calls add the camera's device signature, its time value and the user id from
 * FenrofenUser, and a few calls POST with an Authorization header instead. A reply without a
 * usable body fails with code 0, an errid fails with the reply's code, and errid 401 with reason
 * Timeout refreshes FenrofenUser's IoT credentials and reruns the call. The shared singleton holds
 * the cached IoT info, the base URL and the time of the last error report.
 */
package com.fenrofen.sdk;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.BatteryManagerInfoBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerAckMsg;
import com.fenrofen.sdk.bean.CustomerPubMsg;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgDetail;
import com.fenrofen.sdk.bean.CustomerPullMsgDetailResponse;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.bean.CustomerStatusBean;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetUserConfigCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetUserConfigCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.http.StringCallback;
import com.fenrofen.sdk.http.model.HttpParams;
import com.fenrofen.sdk.http.request.GetRequest;
import com.fenrofen.sdk.http.request.PostRequest;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.Md5;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.RequestUtils;
import com.fenrofen.sdk.utils.SdkUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class FenrofenIotManager {

    /**
     * Log tag for the Logger.i calls, taken from the runtime class name; the wake decision logs
     * use the literal tag "wake---" instead.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Created lazily by getInstance and never cleared, so every caller shares the same cached IoT
     * info, base URL and error-report time.
     */
    private static FenrofenIotManager instance;

    /**
     * Filled by init from UserRequestManager and dropped by clearMqttIotInfo. The user config
     * calls refuse to send while it is null; the device and message calls do not look at it.
     */
    private MqttIotInfo mqttIotInfo;

    /** 路径变量 */
    private String baseUrl = "";
    /**
     * In the GET requests each path is both appended to baseUrl and passed to
     * SdkUtils.getSignature with the action, so the signed path and the requested path come from
     * the same field and change together. baseUrl stays empty until init finds a non-empty
     * open-API server, and until then each request URL is the bare path.
     */
    private String deviceStatusPath = "/openapi/device/status";
    private String deviceConfigPath = "/openapi/device/config";
    private String deviceWakePath = "/openapi/device/awaken";
    private String userConfigPath = "/openapi/client/config";
    private String deviceHistoryPath = "/openapi/device/info/history";

    /** 发送消息到客户端 */
    public final static String CUSTOMER_SEND_MSG = "/openapi/iot/client/pub";
    /** 返回确认 */
    public final static String CUSTOMER_ACK_CONFIRM = "/openapi/iot/client/ack";
    /** 拉取消息 */
    public final static String CUSTOMER_PULL_MSG = "/openapi/iot/client/pull";
    /** 获取客户端在线状态 */
    public final static String CUSTOMER_STATUS_MSG = "/openapi/client/status";

    /**
     * Wall-clock time in milliseconds of the last error passed on by reportError. Starting at 0
     * lets the first report through at once, since the current time is far more than ten minutes
     * past the epoch.
     */
    private long lastReportError = 0;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private FenrofenIotManager() {

    }

    /**
     * Lazy singleton: the null check is repeated inside the class lock so that a thread which
     * waited on the lock while another thread created the instance returns that instance instead
     * of making a second one.
     */
    public static FenrofenIotManager getInstance() {
        if (instance == null) {
            synchronized (FenrofenIotManager.class) {
                if (instance == null) {
                    instance = new FenrofenIotManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the IoT info on first use. If UserRequestManager has none, mqttIotInfo stays null and
     * init runs again on the next call. Once it is set, this getter no longer calls init, so
     * baseUrl is not refreshed from here; call init or clearMqttIotInfo for that.
     */
    public MqttIotInfo getFenrofenIotInfo()
    {
        if (mqttIotInfo == null) {
            init();
        }
        return mqttIotInfo;
    }

    /**
     * After this, the next getFenrofenIotInfo call runs init, which fetches the info again and
     * rereads the server address.
     */
    public void clearMqttIotInfo()
    {
        mqttIotInfo = null;
    }

    /**
     * Read from FenrofenSmartSdk on each call rather than copied, so a changed access id is used
     * by the next request without calling init.
     */
    public String getAccessId() {
        return FenrofenSmartSdk.fenrofenPlatAccessId;
    }

    /**
     * Read fresh each time like the access id; every signature in this class and the user config
     * precheck depend on it being non-empty.
     */
    public String getAccessKey() {
        return FenrofenSmartSdk.fenrofenPlatAccessKey;
    }

    /**
     * Keeps IoT info already held and fetches only when it is null, but rereads the server address
     * every time it runs. An empty server setting leaves the previous baseUrl in place rather than
     * clearing it.
     */
    public void init() {
        if (mqttIotInfo == null) {
            mqttIotInfo = UserRequestManager.getInstance().getMqttIotInfo();
        }
        if (!TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatOpenApiServer)) {
            baseUrl = FenrofenSmartSdk.fenrofenPlatOpenApiServer;
        }
    }

    /**
     * A reply counts as unusable when it is missing, has an empty body, or its body did not yield
     * a JSON object; callers turn this into failure code 0 before touching getJsonResult, which
     * the later branches dereference freely.
     */
    private boolean dataIsNull(ResponseData data) {
        return data == null || TextUtils.isEmpty(data.getResult()) || data.getJsonResult() == null;
    }

    /**
     * 获取设备状态
     */
    public void getDeviceStatusGet(String sn, IGetDeviceStatusCallback callback) {
        // The query carries the app credentials (accessid, expires, and a signature over the
        // status path with action query) and the device credentials added below; the serial is
        // normalised by SdkUtils.formatSn before it is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceStatusPath, "query", getAccessKey()));
        params.put("action", "query");
        params.put("deviceid", SdkUtils.formatSn(sn));

        // Requires FenrofenUser to hold both camera info and user info, since both are dereferenced
        // without a check.
        String token = FenrofenUser.getInstance().getCameraInfo().getDeviceSignature();
        long uid =  FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(FenrofenUser.getInstance().getCameraInfo().getT());
        // An empty device signature does not stop the request: it is sent without a token, and
        // error 002 goes to the throttled reportError.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            reportError("002");
        }
        if (!TextUtils.isEmpty(timestamp)) {
            params.put("t", timestamp);
        }
        // The user id is sent as clientid whatever its value, including 0.
        params.put("clientid", String.valueOf(uid));
        // The request is asynchronous: the method returns at once and every outcome reaches the
        // caller through the callback.
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceStatusPath).params(params);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceStatusGet--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceStatusGet--data:" + data.getResult());
                // Any reply carrying errid is a failure, whatever else it contains; only a reply
                // without errid is read for its status.
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        // After a successful refresh the whole method runs again, so expires,
                        // signature, token and timestamp are rebuilt from the refreshed state.
                        // Each Timeout reply starts one refresh and one rerun, and nothing here
                        // counts them.
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getDeviceStatusGet(sn, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                // If the refresh fails, the caller gets the code and message of
                                // the original Timeout reply, not the refresh error passed to this
                                // method.
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("STError")) {
                        // A 401 with reason STError is not retried: error 003 is reported, subject
                        // to the ten-minute throttle, and the call fails with the reply's code.
                        reportError("003");
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The reply's status string is turned into the callback's value by
                    // FenrofenIotController.parseStatus.
                    callback.onSuccess(FenrofenIotController.parseStatus(data.getJsonResult().getString("status")));
                }
            }
        }));
    }

    /**
     * POST form of the status query that authenticates through the Authorization, Date and
     * Content-Type headers instead of query credentials. It sends no device token or user id, its
     * Timeout retry calls itself again, and it has no STError branch.
     */
    private void getDeviceStatusPost(String sn, IGetDeviceStatusCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "query");
        params.put("deviceid", SdkUtils.formatSn(sn));

        HashMap<String, String> headers = new HashMap<>();
        // The Authorization value is computed over params.toString(), the HashMap's "{key=value,
        // ...}" text, so adding, removing or renaming a parameter changes what is signed.
        headers.put("Authorization", SdkUtils.getAuthorization(params.toString(), getAccessId(), deviceStatusPath,
                "query", getAccessKey()));
        headers.put("Date", SdkUtils.getGmtTime());
        headers.put("Content-Type", "application/json");
        Logger.i(TAG, "getDeviceStatusPost:" + params.toString());
        PostRequest<String> request = OkGo.<String>post(baseUrl + deviceStatusPath).params(params).headers(headers);
        request.execute(new StringCallback (((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceStatusPost--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceStatusPost--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getDeviceStatusPost(sn, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    callback.onSuccess(FenrofenIotController.parseStatus(data.getJsonResult().getString("status")));
                }
            }
        })));
    }

    /**
     * 获取设备全部的iot数据
     */
    public void getDeviceAllConfig(String sn, boolean source, int channel, IGetDeviceParamsCallback callback) {
        // Reads the current camera from FenrofenUser for token and time.
        getDeviceAllConfig(FenrofenUser.getInstance().getCameraInfo(), sn, source, channel, callback);
    }

    /**
     * Shorthand for channel 0 on the camera currently held by FenrofenUser.
     */
    public void getDeviceAllConfig(String sn, boolean source, IGetDeviceParamsCallback callback)
    {
        getDeviceAllConfig(sn, source, 0, callback);
    }

    /**
     * Shorthand for channel 0 with an explicit camera, for asking about a camera other than the
     * current one.
     */
    public void getDeviceAllConfig(CameraInfo cameraInfo, String sn, boolean source, IGetDeviceParamsCallback callback) {
        getDeviceAllConfig(cameraInfo, sn, source, 0, callback);
    }

    /**
     * Reads the device's full configuration. When source is true, target=server is added;
     * otherwise no target is sent. The channel goes into the params JSON built by
     * SdkUtils.getParamsJson, not into the query.
     */
    public void getDeviceAllConfig(CameraInfo cameraInfo, String sn, boolean source, int channel, IGetDeviceParamsCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "get", getAccessKey()));
        params.put("action", "get");
        params.put("deviceid", SdkUtils.formatSn(sn));

        if (source) {
            params.put("target", "server");
        }
        // Token and time come from the given camera, which must be non-null, but the user id still
        // comes from FenrofenUser, which must hold user info here.
        String token = cameraInfo.getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(cameraInfo.getT());
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            reportError("002");
        }
        if (!TextUtils.isEmpty(timestamp)) {
            params.put("t", timestamp);
        }
        params.put("clientid", String.valueOf(uid));
        String paramsJson = SdkUtils.getParamsJson(new ArrayList<>(), channel);//传空集合可获取全部的设备参数
        Logger.i(TAG, "fenrofenIot--getDeviceAllConfig--paramsJson:" + paramsJson);
        // The params JSON is turned into bytes with the platform default charset, which on Android
        // is UTF-8, then encoded with BaseUtils.encode before it goes into the query.
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceAllConfig--URL:", data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceAllConfig--data:", data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The retry uses the overload that reads the current camera from
                                // FenrofenUser, not the cameraInfo passed to this call.
                                getDeviceAllConfig(sn, source, channel, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("STError")) {
                        reportError("003");
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The reply's iot object is converted by JsonUtil.getDeviceParamsIot into the
                    // parameter object handed to the callback.
                    callback.onSuccess(JsonUtil.getDeviceParamsIot(data.getJsonResult().optBaseJSONObject("iot")));
                }
            }
        }));
    }

    /**
     * POST form of the full-configuration read. Action and deviceid travel in the URL query, the
     * code, action and name fields go in the request params, and authentication uses the
     * Authorization, Date and Content-Type headers. Its Timeout retry calls itself again, and it
     * has no STError branch.
     */
    private void getDeviceAllConfigPost(String sn, boolean source, IGetDeviceParamsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("code", 100001);
        params.put("action", "get");
        params.put("name", "iot");
        String paramsJson = SdkUtils.getParamsJson(new ArrayList<>());
        Logger.i(TAG, "fenrofenIot--getDeviceAllConfig--paramsJson:" + paramsJson);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", SdkUtils.getAuthorization(paramsJson, getAccessId(), deviceStatusPath,
                "get", getAccessKey()));
        headers.put("Date", SdkUtils.getGmtTime());
        headers.put("Content-Type", "application/json");
        Logger.i(TAG, "fenrofenIot--getDeviceAllConfigPost--params:" + params.toString());
        Logger.i(TAG, "fenrofenIot--getDeviceAllConfigPost--Headers:" + headers.toString());
        // The action and formatted device id are appended to the URL by hand rather than added
        // through params.
        String param = "?action=get&deviceid=" + SdkUtils.formatSn(sn);
        PostRequest<String> request = OkGo.<String>post(baseUrl + deviceConfigPath + param).params(params).headers(headers);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceAllConfigPost--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceAllConfigPost--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getDeviceAllConfigPost(sn, source, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    callback.onSuccess(JsonUtil.getDeviceParamsIot(data.getJsonResult().optBaseJSONObject("iot")));
                }
            }
        }));
    }

    /**
     * 添加设备之前获取设备配置情况
     * @param paramsList				需要同步获取的属性
     * @param source					同步到服务器端的参数还是设备端的参数。true 同步从服务器获取， false从设备获取
     * @param callback					回调参数为 JSON 格式的内容，例如 {"112":1, "113":1}
     */
    public void getAddDeviceConfig(String sn, List<String> paramsList, String token, long timestamp, boolean source, IStringResultCallback callback) {
        // Channel 0 form of the pre-add read.
        getAddDeviceConfig(sn, paramsList, token, timestamp, source, 0, callback);
    }

    /**
     *
     * @param token						设备签名
     */
    public void getAddDeviceConfig(String sn, List<String> paramsList, String token, long timestamp,
                                   boolean source, int channel, IStringResultCallback callback)
    {
        // Reads chosen points of a device before it is added, so its device signature and time are
        // supplied by the caller instead of coming from a CameraInfo held by FenrofenUser. The
        // user id still comes from FenrofenUser.
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "get", getAccessKey()));
        params.put("action", "get");
        params.put("deviceid", SdkUtils.formatSn(sn));

        if (source) {
            params.put("target", "server");
        }
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        // The caller's token is put in as given, with no empty check and no error report, unlike
        // the calls that take the token from a camera.
        params.put("token", token);
        // A long always renders as digits, so t is always present here.
        params.put("t", String.valueOf(timestamp));
        params.put("clientid", String.valueOf(uid));
        // Unlike getDeviceAllConfig, the caller's list decides which points are asked for.
        String paramsJson = SdkUtils.getParamsJson(paramsList, channel);
        Logger.i(TAG, "fenrofenIot--getDeviceConfig--paramsJson:" + paramsJson);
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                callback.onError(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The retry signs again with the token and timestamp passed in
                                // here.
                                getAddDeviceConfig(sn, paramsList, token, timestamp, source, channel, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onError(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The callback receives the reply's iot object serialised back to JSON text,
                    // not a parsed object.
                    callback.onSuccess(data.getJsonResult().optBaseJSONObject("iot").toString());
                }
            }
        }));
    }

    /**
     * 获取设备配置情况
     * @param paramsList				需要同步获取的属性
     * @param source					同步到服务器端的参数还是设备端的参数。true 同步从服务器获取， false从设备获取
     * @param callback					回调参数为 JSON 格式的内容，例如 {"112":1, "113":1}
     */
    public void getDeviceConfig(String sn, List<String> paramsList, boolean source, IStringResultCallback callback) {
        // Channel 0 form that uses the current camera.
        getDeviceConfig(sn, paramsList, source, 0, callback);
    }

    public void getDeviceConfig(CameraInfo cameraInfo, String sn, List<String> paramsList, boolean source, IStringResultCallback callback) {
        // Channel 0 form with an explicit camera.
        getDeviceConfig(cameraInfo, sn, paramsList, source, 0, callback);
    }

    public void getDeviceConfig(String sn, List<String> paramsList, boolean source, int channel, IStringResultCallback callback) {
        // Takes token and time from the camera currently held by FenrofenUser.
        getDeviceConfig(FenrofenUser.getInstance().getCameraInfo(), sn, paramsList, source, channel, callback);
    }

    /**
     * Same request as getDeviceAllConfig, except that the caller's list picks the points and the
     * result is handed back as JSON text rather than a parsed object.
     */
    public void getDeviceConfig(CameraInfo cameraInfo, String sn, List<String> paramsList, boolean source, int channel, IStringResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "get", getAccessKey()));
        params.put("action", "get");
        params.put("deviceid", SdkUtils.formatSn(sn));

        if (source) {
            params.put("target", "server");
        }
        // A camera other than the current one can be passed to read a different device; it must
        // not be null.
        String token = cameraInfo.getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(cameraInfo.getT());
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            reportError("002");
        }
        if (!TextUtils.isEmpty(timestamp)) {
            params.put("t", timestamp);
        }
        params.put("clientid", String.valueOf(uid));
        String paramsJson = SdkUtils.getParamsJson(paramsList, channel);
        Logger.i(TAG, "fenrofenIot--getDeviceConfig--paramsJson:" + paramsJson);
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                callback.onError(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The retry uses the cameraInfo passed to this call.
                                getDeviceConfig(cameraInfo, sn, paramsList, source, channel, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onError(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("STError")) {
                        reportError("003");
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    } else {
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    callback.onSuccess(data.getJsonResult().optBaseJSONObject("iot").toString());
                }
            }
        }));
    }

    /**
     * 获取低功耗设备离线配置dp点
     * @param paramsList				需要同步获取的属性
     */
    public void getLowPowerDeviceConfig(String sn, List<String> paramsList, IStringResultCallback callback) {
        // List-only form: no JSON object is sent.
        getLowPowerDeviceConfig(sn, paramsList, null, callback);
    }

    /**
     * 获取低功耗设备离线配置dp点
     *
     */
    public void getLowPowerDeviceConfig(String sn, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Object-only form: no list is sent.
        getLowPowerDeviceConfig(sn, null, baseJSONObject, callback);
    }

    /**
     * 获取低功耗设备离线配置dp点
     *
     */
    public void getLowPowerDeviceConfig(String sn, List<String> paramsList, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Takes token and time from the current camera in FenrofenUser.
        getLowPowerDeviceConfig(FenrofenUser.getInstance().getCameraInfo(), sn, paramsList, baseJSONObject, callback);
    }

    /**
     * 获取低功耗设备离线配置dp点
     *
     */
    public void getLowPowerDeviceConfig(CameraInfo cameraInfo, String sn, List<String> paramsList, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Sends target=dormancy, which takes the place of the server or device choice that source
        // makes in the other reads. Token and time are put in without empty checks or error
        // reports.
        String token = cameraInfo.getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(cameraInfo.getT());
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "get");
        params.put("target", "dormancy");
        params.put("deviceid", SdkUtils.formatSn(sn));
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "get", getAccessKey()));
        params.put("token", token);
        params.put("t", timestamp);
        params.put("clientid", String.valueOf(uid));
        // Both inputs fill the same params key. If both are given, the object's JSON is put second
        // and replaces the list's; if neither is given, no params value is sent at all.
        if (paramsList != null) {
            String paramsJson = SdkUtils.getParamsJson(paramsList);
            Logger.i(TAG, "fenrofenIot--getDeviceConfig--paramsJson:" + paramsJson);
            params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        }
        if (baseJSONObject != null) {
            String paramsJson = SdkUtils.getParamsJson(baseJSONObject);
            Logger.i(TAG, "fenrofenIot--getDeviceConfig--paramsJson:" + paramsJson);
            params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        }
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                // Here the failure message comes from RequestUtils.getRequestDesc for code 0
                // rather than a fixed English text.
                callback.onError(0, RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), 0));
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    // This branch refreshes without first checking for user info, and there is no
                    // STError branch; every other errid falls to the mapping below.
                    if (data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The retry goes through the overload that reads the current
                                // camera from FenrofenUser, not the camera passed to this call.
                                getLowPowerDeviceConfig(sn, paramsList, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onError(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        // The reply's errid replaces the result code and the message becomes
                        // RequestUtils.getRequestDesc's text for that code, so the caller sees the
                        // server's error number.
                        int errid = data.getJsonResult().optInt("errid");
                        data.setResultCode(errid);
                        data.setErrorMessage(RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), errid));
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    callback.onSuccess(data.getJsonResult().optBaseJSONObject("iot").toString());
                }
            }
        }));
    }

    /**
     * 设置设备配置情况
     */
    public void setDeviceConfig(String sn, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Uses the current camera; the argument order selects the overload below that decides
        // source and channel.
        setDeviceConfig(sn, FenrofenUser.getInstance().getCameraInfo(), baseJSONObject, callback);
    }

    public void setDeviceConfig(CameraInfo cameraInfo, String sn, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Reordered arguments for the same deciding overload.
        setDeviceConfig(sn, cameraInfo, baseJSONObject, callback);
    }

    /**
     * Decides where the values are written and which channel they go to, then calls the full
     * overload. Example: keys {"801","802"} leave source false and write to the device;
     * {"801","112"} or {"825"} set it true; an empty object keeps the initial true.
     */
    public void setDeviceConfig(String sn, CameraInfo cameraInfo, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // 遇到800~899（825除外）以外的dp点即同步到服务端；全部为该范围内的dp点时同步到设备端
        boolean source = true;
        try
        {
            // A key that is not a number throws inside the loop. The catch then keeps whatever
            // source held at that moment: true if it was the first key, false if the earlier keys
            // were all in range.
            Iterator<String> dps = baseJSONObject.keys();
            while (dps.hasNext()) {
                int key = Integer.parseInt(dps.next());
                if (key < 800 || key >= 900 || key == 825) {
                    source = true;
                    break;
                }
                // Set false for each in-range key, so it ends false only when every key seen lies
                // in 800 to 899 and none is 825.
                source = false;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // NVR and base devices write to the device side whatever the keys were.
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            source = false;
        }

        // The channel id is taken from cameraInfo only when its serial number equals sn exactly.
        // Otherwise the call goes through the overload that reads the current camera from
        // FenrofenUser and uses channel 0.
        if (cameraInfo != null && cameraInfo.getSnNum().equals(sn)) {
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                // A channel of an NVR or base is addressed by its NVR channel id; other matching
                // cameras use channel 0.
                setDeviceConfig(cameraInfo, sn, baseJSONObject, source, cameraInfo.getNvrChannelId(), callback);
            } else {
                setDeviceConfig(cameraInfo, sn, baseJSONObject, source, 0, callback);
            }
        } else {
            setDeviceConfig(sn, baseJSONObject, source, 0, callback);
        }
    }

    /**
     *  设置设备配置情况
     * @param source			是否同步到服务端。true 同步服务器端参数，false同步到设备端
     */
    public void setDeviceConfig(String sn, BaseJSONObject baseJSONObject, boolean source, int channel, IStringResultCallback callback) {
        // Uses the current camera and keeps the caller's source and channel as given.
        setDeviceConfig(FenrofenUser.getInstance().getCameraInfo(), sn, baseJSONObject, source, channel, callback);
    }

    /**
     * Channel form that writes to the device side (source false) on the current camera.
     */
    public void setDeviceConfig(String sn, BaseJSONObject baseJSONObject, int channel, IStringResultCallback callback)
    {
        setDeviceConfig(sn, baseJSONObject, false, channel, callback);
    }

    /**
     * Full write: action set is signed and sent with the values SdkUtils.setParamsJson builds for
     * the channel, and a successful reply may be followed by a wake of the device.
     */
    public void setDeviceConfig(CameraInfo cameraInfo, String sn, BaseJSONObject baseJSONObject, boolean source, int channel, IStringResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "set", getAccessKey()));
        params.put("action", "set");
        params.put("deviceid", SdkUtils.formatSn(sn));

        if (source) {
            params.put("target", "server");
        }
        // Token and time come from the given camera, which must be non-null here; the user id
        // comes from FenrofenUser.
        String token = cameraInfo.getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(cameraInfo.getT());
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            reportError("002");
        }
        if (!TextUtils.isEmpty(timestamp)) {
            params.put("t", timestamp);
        }
        params.put("clientid", String.valueOf(uid));
        String paramsJson = SdkUtils.setParamsJson(baseJSONObject, channel);
        Logger.i(TAG, "fenrofenIot--setDeviceConfig--paramsJson:" + paramsJson);
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                callback.onError(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--setDeviceConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--setDeviceConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    // Only an exact 401 with reason Timeout is retried; any other errid ends in
                    // onError with the reply's code and message.
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The retry uses the current camera from FenrofenUser, and it keeps
                                // the source and channel chosen for the first attempt.
                                setDeviceConfig(sn, baseJSONObject, source, channel, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onError(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("STError")) {
                        reportError("003");
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    } else {
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The caller is told of success first; the wake below runs afterwards and its
                    // outcome never reaches this callback.
                    callback.onSuccess(data.getResult());
                    // A camera with getWuc above 0 goes to dealWake whatever the source. Otherwise
                    // a server-side write of keys outside the wake list needs no wake, and every
                    // other case goes to dealWake. Example: source true with {"300"} skips it;
                    // source true with {"112"}, or source false with any keys, goes to dealWake,
                    // which still wakes only when needWake agrees.
                    if (cameraInfo != null && cameraInfo.getWuc() > 0) {
                        dealWake(sn);
                        Logger.d("wake---", "2");
                    } else if (source && !isWalkDp(baseJSONObject)) {//true 同步服务器端参数，不用唤醒了
                        Logger.d("wake---", "1");
                    } else {//非服务器端参数或需唤醒的dp点，需要唤醒
                        dealWake(sn);
                        Logger.d("wake---", "2");
                    }
                }
            }
        }));
    }

    /**
     * 设置低功耗设备离线配置dp点
     */
    public void setLowPowerDeviceConfig(String sn, String code, BaseJSONObject baseJSONObject, IStringResultCallback callback) {
        // Writes dormancy points on the current camera, so FenrofenUser must hold both camera and
        // user info. code names the one point whose per-point error in the reply is checked.
        String token = FenrofenUser.getInstance().getCameraInfo().getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(FenrofenUser.getInstance().getCameraInfo().getT());
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "set");
        params.put("target", "dormancy");
        params.put("deviceid", SdkUtils.formatSn(sn));
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceConfigPath, "set", getAccessKey()));
        params.put("token", token);
        params.put("t", timestamp);
        params.put("clientid", String.valueOf(uid));
        String paramsJson = SdkUtils.setParamsJson(baseJSONObject);
        Logger.i(TAG, "fenrofenIot--setDeviceConfig--paramsJson:" + paramsJson);
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceConfigPath).params(params);
        // The lambda's second parameter is named code1 because Java forbids a lambda parameter
        // from reusing the name of the enclosing method's code parameter.
        request.execute(new StringCallback((data, code1)-> {
            if (dataIsNull(data)) {
                callback.onError(0, RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), 0));
            } else {
                Logger.i(TAG, "fenrofenIot--setDeviceConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--setDeviceConfig--data:" + data.getResult());
                // A per-point error under iot.<code>.errid is checked before any top-level errid,
                // so a reply with both is reported with the point's code. Example: with code
                // "112", a reply {"iot":{"112":{"errid":5}}} fails with 5 and getRequestDesc's
                // text for 5.
                if (data.getJsonResult().has("iot")
                        && data.getJsonResult().optBaseJSONObject("iot").has(code)
                        && data.getJsonResult().optBaseJSONObject("iot").optBaseJSONObject(code).has("errid")) {
                    int error_code = data.getJsonResult().optBaseJSONObject("iot").optBaseJSONObject(code).optInt("errid");
                    data.setResultCode(error_code);
                    data.setErrorMessage(RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), error_code));
                    callback.onError(data.getResultCode(), data.getErrorMessage());
                } else if (data.getJsonResult().has("errid")) {
                    // Set before branching, so a failed refresh reports 401 together with the
                    // reply's original message rather than the mapped text.
                    int error_code = data.getJsonResult().optInt("errid");
                    data.setResultCode(error_code);
                    if (error_code == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                setLowPowerDeviceConfig(sn, code, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onError(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        // Other errids get the localized text for their code.
                        data.setResultCode(error_code);
                        data.setErrorMessage(RequestUtils.getRequestDesc(FenrofenSmartSdk.getContext(), error_code));
                        callback.onError(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // Success hands back the whole raw reply body, not just its iot object.
                    callback.onSuccess(data.getResult());
                }
            }
        }));
    }

    /**
     * Reports whether any key of the object is in the fixed list below, returning on the first
     * match. Keys are parsed as integers and compared as decimal text, so "0112" matches "112". A
     * non-numeric key or a null object ends the check in the catch and gives false unless a match
     * was already found.
     */
    public boolean isWalkDp(BaseJSONObject baseJSONObject) {
        List<String> dpList = new ArrayList<>();
        // Twenty-seven point numbers held as strings; the list is rebuilt on every call.
        dpList.add("112");
        dpList.add("118");
        dpList.add("119");
        dpList.add("120");
        dpList.add("275");
        dpList.add("201");
        dpList.add("113");
        dpList.add("209");
        dpList.add("283");
        dpList.add("108");
        dpList.add("117");
        dpList.add("174");
        dpList.add("173");
        dpList.add("125");
        dpList.add("141");
        dpList.add("150");
        dpList.add("151");
        dpList.add("166");
        dpList.add("177");
        dpList.add("232");
        dpList.add("247");
        dpList.add("303");
        dpList.add("381");
        dpList.add("233");
        dpList.add("318");
        dpList.add("369");
        dpList.add("390");

        Logger.d("wake---", "3");
        try {
            Iterator<String> dps = baseJSONObject.keys();
            while (dps.hasNext()) {
                int key = Integer.parseInt(dps.next());
                Logger.d("wake---", "dp----->" + key);
                // Linear scan for each key; only membership counts, so the order of the entries
                // does not matter.
                for (int i = 0; i < dpList.size(); i++) {
                    if (dpList.get(i).equals(key + "")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询设备历史信息
     */
    public void getDeviceHistory(BaseJSONObject baseJSONObject, IBaseModelCallback<BatteryManagerInfoBean> callback) {
        // Queries stored history for the given points by POST: the JSON from
        // SdkUtils.setParamsJsonDp is both uploaded and signed, and action query travels in the
        // URL.
        HttpParams params = new HttpParams();
        params.put("name", "dps");
        params.put("dps", baseJSONObject.toString());
        String paramsJson = SdkUtils.setParamsJsonDp(baseJSONObject);
        Logger.i(TAG, "fenrofenIot--getDeviceHistory--paramsJson:" + paramsJson);
        HashMap<String, String> headers = new HashMap<>();
        // Authorization and Content-MD5 are both computed from paramsJson, the same string sent by
        // upJson, so the body must not be altered between here and the upload.
        headers.put("Authorization", SdkUtils.getPostAuthorization(paramsJson, getAccessId(), deviceHistoryPath,
                "query", getAccessKey()));
        headers.put("Date", SdkUtils.getGmtTime());
        headers.put("Content-Type", "application/json");
        headers.put("Content-MD5", Md5.getInstance().encrypt(paramsJson));
        PostRequest<String> request = OkGo.<String>post(baseUrl + deviceHistoryPath + "?action=query")
                .upJson(paramsJson).headers(headers);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getDeviceHistory--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getDeviceHistory--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getDeviceHistory(baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // A reply without errid still fails unless its name field is dps; only then is
                    // its dps object parsed by Gson into BatteryManagerInfoBean.
                    if (data.getJsonResult().optString("name").equals("dps")) {
                        callback.onSuccess(GsonUtil.fromJson(data.getJsonResult().optBaseJSONObject("dps").toString(), BatteryManagerInfoBean.class));
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                }
            }
        }));
    }

    /**
     * Sends the wake request only when needWake finds the current low-power camera in a status
     * other than 1; otherwise nothing is sent.
     */
    private void dealWake(String sn)
    {
        if (needWake(sn))
        {
            wakeDevice(sn);
        }
    }

    /**
     * Only the camera currently held by FenrofenUser can need a wake: it must match sn and be a
     * low-power device. The status map is keyed by the formatted serial. A wake is needed when a
     * status is present and is not 1. A missing or null status means no wake.
     */
    public boolean needWake(String sn)
    {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null && sn.equals(cameraInfo.getSnNum()) && FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            // The comparison with the current camera used sn as given; only the status map lookup
            // uses the formatted serial.
            sn = SdkUtils.formatSn(sn);
            Map<String, Integer> statusMap = FenrofenIotController.getInstance().queryDeviceStatus();
            Logger.i(TAG, "fenrofenIot--dealWake--status:" + statusMap.get(sn));
            if (statusMap != null && statusMap.containsKey(sn) && statusMap.get(sn) != null && statusMap.get(sn) != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 唤醒低功耗设备
     */
    public void wakeDevice(String sn) {
        // Sends a wake request with its own sid. The result is only logged, retried on Timeout or
        // reported on STError, and no callback reaches the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(deviceWakePath, "set", getAccessKey()));
        params.put("action", "set");
        params.put("deviceid", SdkUtils.formatSn(sn));
        // Example: a 20-character formatted serial plus a 13-digit millisecond time gives 33
        // characters, cut to the first 30, which drops the last three digits of the time.
        String sessionId = SdkUtils.formatSn(sn) + System.currentTimeMillis();
        if (sessionId.length() > 30) sessionId = sessionId.substring(0, 30);
        params.put("sid", sessionId);
        // Token and time come from the current camera, not looked up by sn; wakeDevice is public,
        // so a direct caller must have that camera and the user info set.
        String token = FenrofenUser.getInstance().getCameraInfo().getDeviceSignature();
        long uid = FenrofenUser.getInstance().getUserInfo().getUserID();
        String timestamp = String.valueOf(FenrofenUser.getInstance().getCameraInfo().getT());
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            reportError("002");
        }
        if (!TextUtils.isEmpty(timestamp)) {
            params.put("t", timestamp);
        }
        params.put("clientid", String.valueOf(uid));
        GetRequest<String> request = OkGo.<String>get(baseUrl + deviceWakePath).params(params);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                // With no callback to inform, an unusable reply simply ends the wake.
                return;
            }
            Logger.i(TAG, "fenrofenIot--wakeDevice--URL:" + data.getUrl());
            Logger.i(TAG, "fenrofenIot--wakeDevice--data:" + data.getResult());
            if (data.getJsonResult().has("errid")) {
                if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                        && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                    FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            wakeDevice(sn);
                        }

                        // A failed refresh is ignored and the wake is not tried again.
                        @Override
                        public void onError(int error_code, String error) {

                        }
                    }, 1);
                } else if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                        && data.getJsonResult().optString("reason", "").equals("STError")) {
                    reportError("003");
                }
            }
        }));
    }

    /**
     * 设置用户配置
     *
     */
    public void setUserConfig(String clientId, Map<String, Object> map, ISetUserConfigCallback callback) {
        // Copies the map's entries into a JSON object; a null or empty map still sends an empty
        // object.
        BaseJSONObject baseJSONObject = new BaseJSONObject();
        if (map != null && map.keySet().size() > 0) {
            for (String key:map.keySet()) {
                baseJSONObject.put(key, map.get(key));
            }
        }
        setUserConfig(clientId, baseJSONObject, callback);
    }

    /**
     * 设置用户配置
     *
     */
    public void setUserConfig(String clientId, String json, ISetUserConfigCallback callback) {
        // Unparseable JSON is printed and reported to the callback as a failure.
        BaseJSONObject baseJSONObject = null;
        try {
            baseJSONObject = new BaseJSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailed(-1, "json is invalid");
            return;
        }
        setUserConfig(clientId, baseJSONObject, callback);
    }

    /**
     * 设置用户配置
     *
     */
    public void setUserConfig(String clientId, BaseJSONObject baseJSONObject, ISetUserConfigCallback callback) {
        // Reports -1 to the callback when no IoT info or access key is available, as
        // getUserConfig does in the same situation.
        if (getFenrofenIotInfo() == null || TextUtils.isEmpty(getAccessKey())) {
            callback.onFailed(-1, "data is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        // User config calls are signed over the client config path, here with action sync, and
        // carry clientid and the partner id as brand, but no device id or device token.
        params.put("signature", SdkUtils.getSignature(userConfigPath, "sync", getAccessKey()));
        params.put("action", "sync");
        params.put("clientid", clientId);
        params.put("brand", FenrofenSmartSdk.partnerId);
        String paramsJson = SdkUtils.setUserParamsJson(baseJSONObject);
        Logger.i(TAG, "fenrofenIot--setUserConfig--paramsJson:" + paramsJson);
        // Same default-charset bytes and BaseUtils.encode step as the device calls.
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + userConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--setUserConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--setUserConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                setUserConfig(clientId, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // Success carries no data; the reply body is only logged.
                    callback.onSuccess();
                }
            }
        }));
    }

    /**
     * 获取用户配置
     */
    public void getUserConfig(String clientId, IGetUserConfigCallback callback) {
        // Asks with an empty object as the query.
        getUserConfig(clientId, new BaseJSONObject(), callback);
    }

    /**
     * 获取用户配置
     *
     */
    public void getUserConfig(String clientId, BaseJSONObject baseJSONObject, IGetUserConfigCallback callback) {
        if (getFenrofenIotInfo() == null || TextUtils.isEmpty(getAccessKey())) {
            // As in setUserConfig, a missing IoT info or access key is reported to the caller.
            callback.onFailed(-1, "data is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        // Signed with action get; otherwise the request has the same shape as in setUserConfig.
        params.put("signature", SdkUtils.getSignature(userConfigPath, "get", getAccessKey()));
        params.put("action", "get");
        params.put("clientid", clientId);
        params.put("brand", FenrofenSmartSdk.partnerId);
        String paramsJson = SdkUtils.getUserParamsJson(baseJSONObject);
        Logger.i(TAG, "fenrofenIot--getUserConfig--paramsJson:" + paramsJson);
        params.put("params", BaseUtils.encode(paramsJson.getBytes()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + userConfigPath).params(params);
        request.execute(new StringCallback((data, code)-> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getUserConfig--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getUserConfig--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getUserConfig(clientId, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The callback receives the reply's iot object as JSON text.
                    callback.onSuccess(data.getJsonResult().optBaseJSONObject("iot").toString());
                }
            }
        }));
    }

    /**
     * 发送消息到客户端
     */
    public void sendMsgToCustomer(String clientId, String brand, CustomerPubMsg baseJSONObject,
                                  IBaseModelCallback<String> callback){
        HttpParams params = new HttpParams();
        // The first entry's content is encoded in place on the caller's object while params is
        // built, so params must hold at least one entry with non-null content. The original text
        // is put back afterwards, so the retry below encodes it only once.
        String content = baseJSONObject.params.get(0).content;
        baseJSONObject.params.get(0).content = BaseUtils.encode(content.getBytes());
        params.put("action", "pub");
        params.put("clientid", clientId);
        params.put("brand", brand);
        // The whole message, with its first entry's content already encoded, is serialised by
        // GsonUtil.toJson with the true flag and encoded again into the params value.
        params.put("params", BaseUtils.encode(GsonUtil.toJson(baseJSONObject, true).getBytes()));
        baseJSONObject.params.get(0).content = content;
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        // Signed over the client publish path with action pub. No user id or device token is sent,
        // only the clientid and brand given by the caller.
        params.put("signature", SdkUtils.getSignature(CUSTOMER_SEND_MSG, "pub", getAccessKey()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + CUSTOMER_SEND_MSG).params(params);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--sendMsgToCustomer--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--sendMsgToCustomer--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                sendMsgToCustomer(clientId, brand, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // Success passes an empty string; the reply body is only logged.
                    callback.onSuccess("");
                }
            }
        }));
    }

    /**
     * 发送Ack确认消息
     */
    public void sendAck(String clientId, String brand, CustomerAckMsg baseJSONObject,
                        IBaseModelCallback<String> callback) {
        // The ack object is serialised by Gson and encoded into params, then signed over the ack
        // path with action ack.
        HttpParams params = new HttpParams();
        params.put("action", "ack");
        params.put("clientid", clientId);
        params.put("brand", brand);
        params.put("params", BaseUtils.encode(GsonUtil.toJson(baseJSONObject).getBytes()));
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(CUSTOMER_ACK_CONFIRM, "ack", getAccessKey()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + CUSTOMER_ACK_CONFIRM).params(params);
        request.execute(new StringCallback(((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--sendAck--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--sendAck--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                sendAck(clientId, brand, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // Empty string on success, as in sendMsgToCustomer.
                    callback.onSuccess("");
                }
            }
        })));
    }

    /**
     * 拉取消息
     */
    public void pullMsg(String clientId, String brand, CustomerPullMsg baseJSONObject,
                        IBaseModelCallback<CustomerPullMsgResponse> callback){
        // pullMsg and pullMsgByIds share the pull path and action; they differ in the request
        // object and in the reply shape, with the messages nested under params.data here.
        HttpParams params = new HttpParams();
        params.put("action", "pull");
        params.put("clientid", clientId);
        params.put("brand", brand);
        params.put("params", BaseUtils.encode(GsonUtil.toJson(baseJSONObject).getBytes()));
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(CUSTOMER_PULL_MSG, "pull", getAccessKey()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + CUSTOMER_PULL_MSG).params(params);
        request.execute(new StringCallback(((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--pullMsg--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--pullMsg--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                pullMsg(clientId, brand, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The whole reply is parsed by Gson, and the loop reads params.data from it,
                    // so both must be present in a successful reply.
                    CustomerPullMsgResponse response = GsonUtil.fromJson
                            (data.getJsonResult().toString(), CustomerPullMsgResponse.class);
                    for (CustomerPullResponse customerPullResponse:response.params.data) {
                        if (customerPullResponse.content != null && !customerPullResponse.content.isEmpty()) {
                            // Each content is decoded with BaseUtils.decode and read as UTF-8. A
                            // null or empty content, or a decode giving nothing, leaves the
                            // content as received.
                            byte[] base64Decoded = BaseUtils.decode(customerPullResponse.content);
                            if (base64Decoded != null && base64Decoded.length > 0) {
                                customerPullResponse.content = new String(base64Decoded, Charset.forName("UTF-8"));
                            }
                        }
                    }
                    callback.onSuccess(response);
                }
            }
        })));
    }

    /**
     * 获取客户端在线状态
     */
    public void getCustomerStatus(String clientId, String brand, IBaseModelCallback<CustomerStatusBean> callback) {
        // Asks whether a client is online. No params blob is sent, only the client, the brand and
        // the app credentials.
        HttpParams params = new HttpParams();
        params.put("action", "query");
        params.put("clientid", clientId);
        params.put("brand", brand);
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(CUSTOMER_STATUS_MSG, "query", getAccessKey()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + CUSTOMER_STATUS_MSG).params(params);
        request.execute(new StringCallback((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--getCustomerStatus--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--getCustomerStatus--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                getCustomerStatus(clientId, brand, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    // The status bean is built from the full reply JSON, not from a sub-object.
                    callback.onSuccess(GsonUtil.fromJson(data.getJsonResult().toString(), CustomerStatusBean.class));
                }
            }
        }));
    }

    /**
     * 根据消息id来拉取消息内容
     */
    public void pullMsgByIds(String clientId, String brand, CustomerPullMsgDetail baseJSONObject,
                             IBaseModelCallback<CustomerPullMsgDetailResponse> callback){
        // Same pull endpoint and signature as pullMsg, asked for specific messages through a
        // CustomerPullMsgDetail object.
        HttpParams params = new HttpParams();
        params.put("action", "pull");
        params.put("clientid", clientId);
        params.put("brand", brand);
        params.put("params", BaseUtils.encode(GsonUtil.toJson(baseJSONObject).getBytes()));
        params.put("accessid", getAccessId());
        params.put("expires", SdkUtils.getTimeOut());
        params.put("signature", SdkUtils.getSignature(CUSTOMER_PULL_MSG, "pull", getAccessKey()));
        GetRequest<String> request = OkGo.<String>get(baseUrl + CUSTOMER_PULL_MSG).params(params);
        request.execute(new StringCallback(((data, code) -> {
            if (dataIsNull(data)) {
                callback.onFailed(0, "Return data exception");
            } else {
                Logger.i(TAG, "fenrofenIot--pullMsgByIds--URL:" + data.getUrl());
                Logger.i(TAG, "fenrofenIot--pullMsgByIds--data:" + data.getResult());
                if (data.getJsonResult().has("errid")) {
                    if (FenrofenUser.getInstance().getUserInfo() != null && data.getJsonResult().optInt("errid") == 401
                            && data.getJsonResult().optString("reason", "").equals("Timeout")) {
                        FenrofenUser.getInstance().getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                pullMsgByIds(clientId, brand, baseJSONObject, callback);
                            }

                            @Override
                            public void onError(int error_code, String error) {
                                callback.onFailed(data.getResultCode(), data.getErrorMessage());
                            }
                        }, 1);
                    } else {
                        callback.onFailed(data.getResultCode(), data.getErrorMessage());
                    }
                } else {
                    CustomerPullMsgDetailResponse response = GsonUtil.fromJson
                            (data.getJsonResult().toString(), CustomerPullMsgDetailResponse.class);
                    // Here params is itself the list of messages, decoded the same way as in
                    // pullMsg.
                    for (CustomerPullResponse customerPullResponse:response.params) {
                        if (customerPullResponse.content != null && !customerPullResponse.content.isEmpty()) {
                            byte[] base64Decoded = BaseUtils.decode(customerPullResponse.content);
                            if (base64Decoded != null && base64Decoded.length > 0) {
                                customerPullResponse.content = new String(base64Decoded, Charset.forName("UTF-8"));
                            }
                        }
                    }
                    // The response goes to the caller with its contents already decoded in place.
                    callback.onSuccess(response);
                }
            }
        })));
    }

    /**
     * Passes an error code to UserRequestManager at most once every ten minutes; codes arriving
     * inside the window are dropped, not queued, whatever their value.
     */
    private void reportError(String errorCode) {
        // Example: 10 * 60 * 1000 is 600,000 ms, so after a report at time T nothing is sent until
        // the clock passes T + 600,000. The time is stored before the request, so a report that
        // fails still starts the window.
        if (System.currentTimeMillis() - lastReportError > 10 * 60 * 1000) {
            lastReportError = System.currentTimeMillis();
            // Both result branches ignore what they receive; this manager is passed as the last
            // argument.
            UserRequestManager.getInstance().reportError(errorCode, new IStringResultCallback() {
                @Override
                public void onError(int error_code, String error) {

                }

                @Override
                public void onSuccess(String result) {

                }
            }, this);
        }
    }
}
