/*
 * Turns each public call method into a JSON POST and routes the answer back to the caller's
 * callback by reflection. A call method passes its call name, cancel tag, callback, flags and
 * name/value pairs to request, which builds the body with body and toJson and sends it through
 * send with the stored user's token. The answer reaches deliver, which records login and IoT data
 * in keep and then lets fail or succeed pick a method on the callback by its name and parameter
 * shape. succeed converts the result into each declared parameter type with convert, deviceParams
 * and the shared Gson, whose IoTDeviceFactory picks the CameraInfo subtype. The user and the
 * MQTT/IoT info are cached in fields guarded by the instance's monitor and mirrored in
 * SharedPreferences; send reads the token on every request, so calls made before a login go out
 * with an empty token header.
 */
package com.fenrofen.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenIotInfo;
import com.fenrofen.sdk.bean.FenrofenMusicBaby;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.http.StringCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.CrySootheSetting;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IAiSummaryCalendarCallback;
import com.fenrofen.sdk.callback.IAiSummaryDescCallback;
import com.fenrofen.sdk.callback.IAiSummaryListCallback;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckAppVersionCallback;
import com.fenrofen.sdk.callback.ICheckDeviceOnlineCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IDealSystemCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceServiceStatusInfoCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IDiscountCouponCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetLockConfigCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IGetLockUserCallback;
import com.fenrofen.sdk.callback.IGetLockUserDetailCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IHistoryMessageDeviceCallback;
import com.fenrofen.sdk.callback.IHunting4gInfoCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.callback.IShareFamilyDeviceListCallback;
import com.fenrofen.sdk.callback.IShareForDevCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import java.io.File;
import java.util.Set;

/**
 * The SDK's requests to the cloud. Every call is one POST of a JSON object to
 * {@code <apiUrl>/app/<call>}, with the session token in the "token" header, answered with the
 * envelope {"resultCode":1001,"errorMessage":"","result":...}; 1001 is success, any other code a
 * refusal (RequestUtils has their texts). The answer goes to the callback the caller passed: its
 * success method gets the "result" converted to the type it takes (a String gets the whole answer,
 * or for the calls marked RESULT the result alone,
 * or for device property calls the properties; a ResponseData gets the answer itself), its
 * onError/onFailed method gets the code and message. The logged-in user, the MQTT info and the IoT
 * servers the cloud hands out are kept here and in the app's preferences.
 */
public class UserRequestManager {
    private static final String TAG = "UserRequestManager";
    /**
     * Name of the private SharedPreferences file that holds the entries "user", "mqttIotInfo" and
     * "mqttInfo"; removeUser clears all three in one commit.
     */
    private static final String PREFS = "fenrofen_sdk_user";
    /** A device property call: a String callback gets the properties, a DeviceParams is read from them. */
    private static final int IOT = 1;
    /** A call whose String callback reads the "result" alone (the pet reports, the vlog list, the app configuration, the promotions, the lock's PIN, the chime's rings). */
    private static final int RESULT = 2;
    /** A call that may rightly answer nothing (no newer app version): its callback gets null. */
    private static final int NONE = 4;

    /**
     * Base of every URL that post builds, read at sending time, so a change affects later requests
     * only. login2 reads it once and passes it along, so its retry goes to the same base. With the
     * empty default the URL starts with "/app/".
     */
    public static String apiUrl = "";
    public static boolean useArentiServer = false;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile UserRequestManager instance;

    /**
     * One Gson serves both directions: bodies built by toJson and results read by convert, keep,
     * deviceParams and the stored user and MQTT JSON. Because IoTDeviceFactory is registered on
     * it, CameraInfo values pass through that factory wherever they are written or read.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new IoTDeviceFactory()).create();
    /**
     * Memory copies of the preferences entries. null means not loaded yet or not stored, and the
     * getters then try loading again on each call. All reads and writes happen inside synchronized
     * methods of this instance.
     */
    private UserInfo userInfo;
    private MqttIotInfo mqttIotInfo;
    private MqttInfo mqttInfo;

    public static UserRequestManager getInstance() {
        // Lazily creates the one manager. The second null check inside the lock stops two threads
        // that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (UserRequestManager.class) {
                if (instance == null) {
                    instance = new UserRequestManager();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------- login state

    public boolean isLogin() {
        // getUserInfo may load the user from preferences on first use.
        UserInfo user = getUserInfo();
        // A stored user whose ID is 0 or below, or whose token is null or empty, counts as logged
        // out even though getUserInfo still returns it.
        return user != null && user.getUserID() > 0 && !TextUtils.isEmpty(user.getUserToken());
    }

    /**
     * The memory copy is updated first, so send uses the new user even when no Context is
     * available and nothing can be stored.
     */
    public synchronized void saveUser(UserInfo user) {
        userInfo = user;
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply() writes asynchronously. Passing null writes a null string, which
            // SharedPreferences treats as removing the key.
            sp.edit().putString("user", user == null ? null : gson.toJson(user)).apply();
        }
    }

    /**
     * Loads from preferences only while the memory copy is null. Once loaded, the copy is used
     * until saveUser or removeUser replaces it, so edits made to the file in other ways are not
     * seen.
     */
    public synchronized UserInfo getUserInfo() {
        if (userInfo == null) {
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString("user", null);
            // A missing or empty entry leaves the copy null, so the next call reads the
            // preferences again. Malformed stored text makes Gson throw from the line below.
            if (!TextUtils.isEmpty(json)) {
                userInfo = gson.fromJson(json, UserInfo.class);
            }
        }
        return userInfo;
    }

    /**
     * Clears the memory copies of the user, the MQTT/IoT info and the MQTT info, then their
     * entries.
     */
    public synchronized boolean removeUser() {
        userInfo = null;
        mqttIotInfo = null;
        mqttInfo = null;
        SharedPreferences sp = prefs();
        // commit() writes synchronously and its result is returned, so false means there is no
        // Context or the write failed. The FenrofenSmartSdk server fields are left as they are;
        // clearRedirectAndFenrofenIotCache resets those.
        return sp != null && sp.edit().remove("user").remove("mqttIotInfo").remove("mqttInfo").commit();
    }

    /**
     * Follows the same pattern as saveUser: memory copy first, asynchronous apply, and null
     * removes the entry. keep passes the IoT object of an answer; clearRedirectAndFenrofenIotCache
     * passes null.
     */
    public synchronized void saveMqttIotInfo(MqttIotInfo info) {
        mqttIotInfo = info;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("mqttIotInfo", info == null ? null : gson.toJson(info)).apply();
        }
    }

    /**
     * A stored value survives app restarts, so until keep or clearRedirectAndFenrofenIotCache
     * replaces it, this returns the last session's info.
     */
    public synchronized MqttIotInfo getMqttIotInfo() {
        if (mqttIotInfo == null) {
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString("mqttIotInfo", null);
            if (!TextUtils.isEmpty(json)) {
                mqttIotInfo = gson.fromJson(json, MqttIotInfo.class);
            }
        }
        return mqttIotInfo;
    }

    /**
     * Read-only lazy view of the "mqttInfo" entry. In this class only removeUser touches that key,
     * and it removes it.
     */
    public synchronized MqttInfo getMqttInfo() {
        if (mqttInfo == null) {
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString("mqttInfo", null);
            if (!TextUtils.isEmpty(json)) {
                mqttInfo = gson.fromJson(json, MqttInfo.class);
            }
        }
        return mqttInfo;
    }

    /** Forgets the IoT servers and MQTT info of an earlier session; the next login hands out new ones. */
    public synchronized void clearRedirectAndFenrofenIotCache() {
        // Each server field goes back to the empty string rather than null, the same value nz
        // stores for a missing field in keep.
        FenrofenSmartSdk.fenrofenMqttHost = "";
        FenrofenSmartSdk.fenrofenMqttPort = "";
        FenrofenSmartSdk.fenrofenMqttSignature = "";
        FenrofenSmartSdk.fenrofenMqttHostCustomer = "";
        FenrofenSmartSdk.fenrofenPlatOpenApiServer = "";
        FenrofenSmartSdk.fenrofenPlatDomain = "";
        FenrofenSmartSdk.fenrofenPlatSignature = "";
        FenrofenSmartSdk.fenrofenPlatAccessId = "";
        FenrofenSmartSdk.fenrofenPlatAccessKey = "";
        // The IoT manager's copy is dropped first, then the stored MQTT/IoT info in memory and in
        // preferences.
        FenrofenIotManager.getInstance().clearMqttIotInfo();
        saveMqttIotInfo(null);
    }

    /**
     * Cancels through OkGo the requests sent with this tag. The tag is the one each call method
     * hands to send, so calls sent with a null tag have no tag of their own to cancel them by.
     */
    public void cancelRequest(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Cancels every pending OkGo request, including those sent without a tag.
     */
    public void cancelAllRequest() {
        OkGo.getInstance().cancelAll();
    }

    /**
     * Returns null while the SDK has no Context. Every caller checks for that, so before
     * initialisation the state lives only in memory.
     */
    private SharedPreferences prefs() {
        Context context = FenrofenSdk.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- registration and login

    public void registerAccount2(String deviceId, String countryCode, String phoneNum, String email, String pwd, String clientId,
                                 String code, int type, int isAgree, IRegisterCallback callback, Object tag) {
        // Unlike request, the answer goes to a RegisterAccount2ResponseHandler that keeps every
        // argument. deliver still handles it without flags, so keep saves the user if the result
        // carries both userToken and userID.
        post("registerAccount2", tag, body("deviceId", deviceId, "countryCode", countryCode, "phoneNum", phoneNum, "email", email,
                "pwd", pwd, "nickName", clientId, "code", code, "type", type, "isAgree", isAgree),
                new RegisterAccount2ResponseHandler(this, deviceId, countryCode, phoneNum, email, pwd, clientId, code,
                        type, isAgree, callback, tag));
    }

    /**
     * Receives the answer from RegisterAccount2ResponseHandler.callback. The answer is delivered
     * the same way as any call without flags.
     */
    public void onRegisterAccount2Response(String deviceId, String countryCode,
            String phoneNum, String email, String pwd, String clientId, String code, int type, int isAgree, IRegisterCallback callback,
            Object tag, ResponseData responseData, int httpCode) {
        deliver("registerAccount2", callback, responseData, httpCode, 0);
    }

    /**
     * Starts attempt 0 of at most two; onLogin2Response decides whether attempt 1 is sent.
     */
    public void login2(String deviceId, String countryCode, String phoneNum, String email, String pwd, boolean autoLogin,
                       ILoginCallback callback, Object tag) {
        // The body is made into text once here, so every attempt sends the same JSON. apiUrl is
        // also read once, so a retry goes to the base the first attempt used even if apiUrl
        // changes in between.
        login2Retry(deviceId, countryCode, phoneNum, email, autoLogin, callback, tag, 0, pwd, apiUrl,
                body("deviceId", deviceId, "countryCode", countryCode, "phoneNum", phoneNum, "email", email, "pwd", pwd,
                        "autoLogin", autoLogin).toString());
    }

    /** A login that got no answer at all (no network, refused connection) is sent once more. */
    private void login2Retry(String deviceId, String countryCode, String phoneNum, String email, boolean autoLogin,
                             ILoginCallback callback, Object tag, int attempt, String pwd, String url, String json) {
        // Uses send, not post, so the captured url is used instead of the current apiUrl. The
        // handler receives the attempt number and everything needed to send the same login again.
        send(url, "login2", tag, json, new Login2RetryResponseHandler(this, deviceId, countryCode, phoneNum, email,
                autoLogin, callback, tag, attempt, pwd, url, json));
    }

    public void onLogin2Response(String deviceId, String countryCode,
            String phoneNum, String email, boolean autoLogin, ILoginCallback callback, Object tag, int attempt, String pwd, String url,
            String json, ResponseData responseData, int httpCode) {
        // A retry happens only when there is no answer text at all and this was attempt 0; attempt
        // 1 goes to deliver whatever it got. Example: attempt 0 gets null, so attempt 1 is sent;
        // if that also gets null, deliver reports 408 (or the HTTP code) to the callback. A
        // refusal such as a wrong password does carry an answer, so it is never retried.
        if ((responseData == null || responseData.getResult() == null) && attempt < 1) {
            login2Retry(deviceId, countryCode, phoneNum, email, autoLogin, callback, tag, attempt + 1, pwd, url, json);
            return;
        }
        // A successful login answer goes through keep, which saves the user and any IoT info
        // before the callback runs.
        deliver("login2", callback, responseData, httpCode, 0);
    }

    // ---------------------------------------------------------------- one request, one answer

    private JsonObject body(Object... namesAndValues) {
        // Values come in name, value pairs. The test i + 1 < length drops a trailing name that has
        // no value, so body("a", 1, "b") gives {"a":1}. Names must be Strings, or the cast below
        // throws ClassCastException.
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object v = namesAndValues[i + 1];
            // FenrofenUser and Context values are left out together with their name, so such an
            // argument never reaches the cloud. Any other value, null included, is added.
            if (v instanceof FenrofenUser || v instanceof Context) {
                continue;
            }
            // JsonObject.add replaces an earlier member of the same name, so a repeated name keeps
            // its last value.
            o.add((String) namesAndValues[i], toJson(v));
        }
        return o;
    }

    private JsonElement toJson(Object v) {
        // A null argument becomes JSON null, so its name still appears in the body.
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        // org.json objects and arrays are parsed from their text, so they nest as the JSON they
        // hold rather than as whatever Gson makes of the object's own fields.
        if (v instanceof org.json.JSONObject || v instanceof org.json.JSONArray) {
            return JsonParser.parseString(v.toString());
        }
        try {
            // Every other value goes through the shared Gson by its runtime class. Numbers and
            // booleans stay JSON primitives, arrays, collections and sets become arrays, maps and
            // beans become objects, and CameraInfo values go through IoTDeviceFactory.
            return gson.toJsonTree(v);
        } catch (RuntimeException e) {
            // If Gson cannot render the value, its toString() is sent as a JSON string, so the
            // call does not fail.
            return new com.google.gson.JsonPrimitive(String.valueOf(v));
        }
    }

    /** Sends a call with its named values; the answer goes to the callback. */
    private void request(String call, Object tag, Object callback, int flags, Object... namesAndValues) {
        // The lambda holds call, callback and flags until the answer arrives, so no per-request
        // state has to be stored elsewhere.
        post(call, tag, body(namesAndValues), (data, code) -> deliver(call, callback, data, code, flags));
    }

    private void post(String call, Object tag, JsonObject body, HttpRequestCallback onAnswer) {
        // Reads apiUrl at the moment of sending, not when the call method was written.
        send(apiUrl, call, tag, body.toString(), onAnswer);
    }

    private void send(String base, String call, Object tag, String json, HttpRequestCallback onAnswer) {
        // The token is looked up for every request, so a login or removeUser affects the next
        // call. With no user, the header is sent as an empty string rather than left out.
        UserInfo user = getUserInfo();
        String token = user == null ? null : user.getUserToken();
        // Only the call name is logged. The body, which for login and registration holds the
        // password, is not.
        Logger.i(TAG, call);
        // The URL is base + "/app/" + call; for example, call "addRoom" goes to
        // <apiUrl>/app/addRoom. The JSON text is sent as the request body unchanged. The tag is
        // what cancelRequest matches, and onAnswer is wrapped in a StringCallback.
        OkGo.<String>post(base + "/app/" + call).upJson(json).tag(tag).headers("token", token == null ? "" : token)
                .execute(new StringCallback(onAnswer));
    }

    /**
     * Answers reach this method from request's lambda, from onRegisterAccount2Response and from
     * onLogin2Response.
     */
    private void deliver(String call, Object callback, ResponseData data, int httpCode, int flags) {
        // No parsed answer is treated as no contact with the cloud. The HTTP code is passed on,
        // except 0, which becomes 408. Example: a connection that never opened arrives with code
        // 0, so the callback sees 408 and the fixed message.
        if (data == null || data.getJsonResult() == null) {
            Logger.e(TAG, call + ": no answer (" + httpCode + ")");
            fail(callback, httpCode == 0 ? 408 : httpCode, "no answer from the cloud");
            return;
        }
        int code = data.getResultCode();
        // 1001 is the only success code. Any other code goes to the callback with the cloud's
        // errorMessage, and keep is not run.
        if (code != 1001) {
            Logger.i(TAG, call + " refused: " + code + " " + data.getErrorMessage());
            fail(callback, code, data.getErrorMessage());
            return;
        }
        // The raw answer text is parsed again so that "result" is available as a JsonElement.
        // getAsJsonObject throws if that text is not a JSON object.
        JsonElement result = JsonParser.parseString(data.getResult()).getAsJsonObject().get("result");
        // A missing "result" is treated as JSON null. For a single parameter, convert later
        // reports that as missing data unless the call has NONE.
        if (result == null) {
            result = JsonNull.INSTANCE;
        }
        // keep runs before the callback and even when there is no callback, so calls sent without
        // one still update the stored user and IoT servers.
        keep(call, result);
        // With no callback, the answer is dropped after keep.
        if (callback != null) {
            succeed(callback, data, result, flags);
        }
    }

    /** What the cloud hands out at login and with the IoT info is kept for the later calls. */
    private void keep(String call, JsonElement result) {
        // Only an object result can carry a user or IoT info, so arrays, primitives and null are
        // ignored.
        if (!result.isJsonObject()) {
            return;
        }
        JsonObject o = result.getAsJsonObject();
        // Both userToken and userID must be present, and then the whole result object is read as
        // the new UserInfo, replacing the stored one. Example: a result
        // {"userID":5,"userToken":"t",...} is saved; a profile result without userToken is not.
        if (o.has("userToken") && o.has("userID")) {
            saveUser(gson.fromJson(o, UserInfo.class));
        }
        // The IoT info is either the object under "iotInfo" or, if the result has fenrofenMqttHost
        // at its top level, the result itself. When both exist, the nested object is used.
        JsonObject iot = o.has("iotInfo") && o.get("iotInfo").isJsonObject() ? o.getAsJsonObject("iotInfo")
                : (o.has("fenrofenMqttHost") ? o : null);
        if (iot != null) {
            // Each server field is copied into FenrofenSmartSdk's static fields through nz, so an
            // absent field becomes an empty string rather than null.
            FenrofenIotInfo info = gson.fromJson(iot, FenrofenIotInfo.class);
            FenrofenSmartSdk.fenrofenMqttHost = nz(info.getFenrofenMqttHost());
            FenrofenSmartSdk.fenrofenMqttPort = nz(info.getFenrofenMqttPort());
            FenrofenSmartSdk.fenrofenMqttHostCustomer = nz(info.getFenrofenCustomerMqttHost());
            FenrofenSmartSdk.fenrofenMqttSignature = nz(info.getFenrofenMqttSignature());
            FenrofenSmartSdk.fenrofenPlatOpenApiServer = nz(info.getFenrofenPlatOpenApiServer());
            FenrofenSmartSdk.fenrofenPlatDomain = nz(info.getFenrofenPlatDomain());
            FenrofenSmartSdk.fenrofenPlatSignature = nz(info.getFenrofenPlatSignature());
            FenrofenSmartSdk.fenrofenPlatAccessId = nz(info.getAccessId());
            FenrofenSmartSdk.fenrofenPlatAccessKey = nz(info.getAccessKey());
            // aliIotEnable is copied as the bean returns it, without nz.
            FenrofenSmartSdk.aliIotEnable = info.getAliIotEnable();
            // The same JSON is stored as MqttIotInfo. Then the IoT manager is cleared and
            // initialised again, in that order, after the new values are already in
            // FenrofenSmartSdk and in the preferences.
            saveMqttIotInfo(gson.fromJson(iot, MqttIotInfo.class));
            FenrofenIotManager.getInstance().clearMqttIotInfo();
            FenrofenIotManager.getInstance().init();
        } else if ("redirect".equals(call) && o.has("apiServer")) {
            FenrofenSmartSdk.fenrofenPlatOpenApiServer = o.get("apiServer").getAsString();
        }
    }

    /**
     * Maps null to the empty string for the FenrofenSmartSdk fields.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private void fail(Object callback, int code, String message) {
        // A call sent without a callback ends here without a word; deliver has already logged the
        // failure.
        if (callback == null) {
            return;
        }
        // Methods are tried in callbackMethods order. A method qualifies only if its lower-cased
        // name contains "error" or "fail", so onError, onFailed and onFailure all match.
        for (Method m : callbackMethods(callback)) {
            Class<?>[] p = m.getParameterTypes();
            String n = m.getName().toLowerCase();
            if (!(n.contains("error") || n.contains("fail"))) {
                continue;
            }
            // The first qualifying method with a known shape is invoked: (int, String) gets the
            // code and message, (String) the message, (int) the code, and () nothing. Example:
            // code 1007 with "no data" reaches onFailed(int, String) as (1007, "no data"), or
            // onError(String) as "no data". A qualifying method of any other shape is passed over.
            if (p.length == 2 && p[0] == int.class && p[1] == String.class) {
                invoke(callback, m, code, message);
                return;
            }
            if (p.length == 1 && p[0] == String.class) {
                invoke(callback, m, message);
                return;
            }
            if (p.length == 1 && p[0] == int.class) {
                invoke(callback, m, code);
                return;
            }
            if (p.length == 0) {
                invoke(callback, m);
                return;
            }
        }
        // Reached only when no method qualifies with one of these shapes. The failure is logged
        // and the caller is not told.
        Logger.e(TAG, "no error method on " + callback.getClass().getName() + " for " + code);
    }

    private void succeed(Object callback, ResponseData data, JsonElement result, int flags) {
        Method target = null;
        for (Method m : callbackMethods(callback)) {
            // Error and failure methods are skipped by the same name test that fail uses.
            String n = m.getName().toLowerCase();
            if (n.contains("error") || n.contains("fail")) {
                continue;
            }
            // The first remaining method is kept unless a later one starts with "onSuccess" and
            // the current choice does not. So onSuccess beats a method such as onStart, but among
            // several onSuccess methods the first in list order stays, and that order follows
            // Class.getMethods, which Java leaves unspecified.
            if (target == null || (m.getName().startsWith("onSuccess") && !target.getName().startsWith("onSuccess"))) {
                target = m;
            }
        }
        // A callback that declares only error methods gets nothing on success.
        if (target == null) {
            return;
        }
        // The generic parameter types are read so that convert can resolve a List<X> or a type
        // variable.
        Type[] types = target.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        // A single parameter gets the whole result converted. If convert finds nothing (MISSING),
        // the call is reported as failure 1007 "no data", unless the call has NONE, in which case
        // the success method gets null. Example: checkAppVersion1 answered with no result calls
        // the success method with null.
        if (types.length == 1) {
            Object arg = convert(callback, types[0], data, result, flags);
            if (arg == MISSING && (flags & NONE) == 0) {
                fail(callback, 1007, "no data");
                return;
            }
            args[0] = arg == MISSING ? null : arg;
        } else if (types.length > 1) {
            // several values: the elements of an array, or the fields of an object in their order
            List<JsonElement> parts = new ArrayList<>();
            // Example: result {"count":2,"name":"a"} for an (int, String) method gives (2, "a") in
            // the object's member order, and an array [x, y] gives x and y. A primitive or null
            // result gives no parts.
            if (result.isJsonArray()) {
                result.getAsJsonArray().forEach(parts::add);
            } else if (result.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().entrySet()) {
                    parts.add(e.getValue());
                }
            }
            for (int i = 0; i < types.length; i++) {
                // Parameters beyond the available parts get JSON null. For most types, convert
                // turns that into MISSING and this line into defaultOf: 0, false or null, with no
                // failure reported. A String parameter without a part gets the whole answer text
                // when the call has neither IOT nor RESULT, and "" when it has one.
                JsonElement part = i < parts.size() ? parts.get(i) : JsonNull.INSTANCE;
                Object arg = convert(callback, types[i], data, part, flags);
                args[i] = arg == MISSING ? defaultOf(types[i]) : arg;
            }
        }
        // A method with no parameters is called with an empty argument array, so it is only told
        // that the call succeeded.
        invoke(callback, target, args);
    }

    /**
     * A device of the newer IoT kinds (the smart plug, type 14) is read as a NewIoTDeviceInfo, in
     * any list that carries it (the device list's newIoTDeviceList, a family's devices).
     */
    private static final class IoTDeviceFactory implements TypeAdapterFactory {
        /**
         * The unchecked cast below holds because the adapter is returned only when the requested
         * raw type is CameraInfo itself.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact raw type CameraInfo is handled. Subclasses such as NewIoTDeviceInfo
            // fall through to Gson's own adapters, which is also why asking for the
            // NewIoTDeviceInfo adapter below does not come back to this factory.
            if (type.getRawType() != CameraInfo.class) {
                return null;
            }
            // getDelegateAdapter skips this factory, so reading a plain CameraInfo does not
            // recurse into this adapter.
            TypeAdapter<CameraInfo> camera = gson.getDelegateAdapter(this, TypeToken.get(CameraInfo.class));
            TypeAdapter<NewIoTDeviceInfo> iot = gson.getAdapter(NewIoTDeviceInfo.class);
            // The whole device is first read into a JsonElement, so devTypeID can be checked
            // wherever it sits among the members before the target class is chosen.
            TypeAdapter<JsonElement> json = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<T>) new TypeAdapter<CameraInfo>() {
                @Override
                public void write(JsonWriter out, CameraInfo value) throws java.io.IOException {
                    // A NewIoTDeviceInfo held in a CameraInfo field or list is written by its own
                    // adapter, so its extra fields are sent too.
                    if (value instanceof NewIoTDeviceInfo) {
                        iot.write(out, (NewIoTDeviceInfo) value);
                    } else {
                        camera.write(out, value);
                    }
                }

                @Override
                public CameraInfo read(JsonReader in) throws java.io.IOException {
                    JsonElement e = json.read(in);
                    JsonElement kind = e.isJsonObject() ? e.getAsJsonObject().get("devTypeID") : null;
                    // getAsString gives "14" for both the number 14 and the string "14", so either
                    // form selects NewIoTDeviceInfo. A missing, null or different devTypeID, or an
                    // element that is not an object, is read as a plain CameraInfo. Example:
                    // {"devTypeID":14,...} becomes a NewIoTDeviceInfo; {"devTypeID":"014"} stays a
                    // CameraInfo.
                    boolean plug = kind != null && kind.isJsonPrimitive() && "14".equals(kind.getAsString());
                    return plug ? iot.fromJsonTree(e) : camera.fromJsonTree(e);
                }
            };
        }
    }

    /**
     * Marker that convert returns when the result holds no usable value. It is compared by
     * identity, so it cannot be confused with a real null such as a null ResponseData. succeed
     * decides whether it means a failure or a default value.
     */
    private static final Object MISSING = new Object();

    /**
     * Turns one result part into a value of the declared parameter type. The checks run in a fixed
     * order, and the first that applies decides.
     */
    private Object convert(Object callback, Type type, ResponseData data, JsonElement result, int flags) {
        // A parameter declared as a type variable, as in a generic callback's onSuccess(T), is
        // resolved from the type argument the callback's class gave its interface. A lambda or a
        // raw implementation resolves to Object and so gets the ResponseData.
        if (type instanceof java.lang.reflect.TypeVariable) {
            type = typeArgument(callback);
        }
        Class<?> raw = rawClass(type);
        // ResponseData and Object parameters get the answer object itself, whatever the flags.
        if (raw == ResponseData.class || raw == Object.class) {
            return data;
        }
        if (raw == String.class) {
            // A String gets the result as text when the call has IOT or RESULT, or when the result
            // is a bare value: a primitive as its own text, JSON null as "", anything else as JSON
            // text. Otherwise it gets the whole answer text from getResult. Example: result
            // {"ledEnable":1} gives the text {"ledEnable":1} under IOT but the full envelope
            // without flags; result "ok" gives ok either way.
            if ((flags & (IOT | RESULT)) != 0 || result.isJsonPrimitive()) {
                return result.isJsonPrimitive() ? result.getAsString() : result.isJsonNull() ? "" : result.toString();
            }
            return data.getResult();
        }
        // Numbers and booleans, both primitive and boxed, are handled here.
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class) {
            JsonElement v = result;
            // From an object, the "status" member is taken if present, even when it is not a
            // primitive; otherwise the first primitive member in order is taken. Example:
            // {"count":3,"status":1} gives 1, and {"list":[],"count":3} gives 3.
            if (result.isJsonObject()) {
                JsonObject o = result.getAsJsonObject();
                v = o.has("status") ? o.get("status") : null;
                if (v == null) {
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            v = e.getValue();
                            break;
                        }
                    }
                }
            }
            // Nothing usable gives the type's default rather than MISSING: 0 or false for
            // primitives and null for boxed types. So a one-parameter callback is not failed.
            if (v == null || !v.isJsonPrimitive()) {
                return defaultOf(type);
            }
            // Gson converts the primitive. A string that is not a number throws Gson's
            // JsonSyntaxException from here, which is not caught.
            return gson.fromJson(v, type);
        }
        // Only an object result is merged by deviceParams. An array or primitive result for a
        // DeviceParams parameter falls through to the general handling below.
        if (raw == DeviceParams.class && result.isJsonObject()) {
            return deviceParams(result.getAsJsonObject());
        }
        // A result that is not an object becomes an empty BaseJSONObject, so the callback gets {}
        // rather than a failure. Only a parse error gives MISSING.
        if (raw == BaseJSONObject.class) {
            try {
                return new BaseJSONObject(result.isJsonObject() ? result.toString() : "{}");
            } catch (JSONException e) {
                return MISSING;
            }
        }
        // Collections and arrays count as many. For them, an object result is replaced by its
        // first array member. Example: {"total":2,"list":[a,b]} gives [a,b].
        boolean many = Collection.class.isAssignableFrom(raw) || raw.isArray();
        if (many && result.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    result = e.getValue();
                    break;
                }
            }
        }
        // A single value taken from an array is its last element: [x, y, z] gives z, and [] gives
        // MISSING.
        if (!many && result.isJsonArray()) {
            JsonArray a = result.getAsJsonArray();
            if (a.size() == 0) {
                return MISSING;
            }
            result = a.get(a.size() - 1);
        }
        // If no array was found, a collection parameter gets an empty one instead of failing. An
        // object without array members, a primitive or null all end up as [].
        if (many && !result.isJsonArray()) {
            result = new JsonArray();
        }
        // Only single values can still be null here, and a JSON null result gives MISSING.
        if (result.isJsonNull()) {
            return MISSING;
        }
        // Only a parameterized collection whose element type is exactly DeviceParams takes this
        // route. Each element must be an object, because getAsJsonObject throws otherwise. A
        // DeviceParams[] array goes to Gson instead.
        if (many && type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == DeviceParams.class) {
            // each device's properties read as one device's are
            List<DeviceParams> list = new ArrayList<>();
            for (JsonElement e : result.getAsJsonArray()) {
                list.add(deviceParams(e.getAsJsonObject()));
            }
            return list;
        }
        // Everything else, beans and lists of beans included, is read by the shared Gson. A read
        // failure is logged and becomes MISSING, which succeed reports as 1007 for a single
        // parameter and turns into a default for one of several.
        try {
            return gson.fromJson(result, type);
        } catch (RuntimeException e) {
            Logger.e(TAG, "cannot read " + type + " from " + result + ": " + e);
            return MISSING;
        }
    }

    /** The properties as JsonUtil reads a device's report, with the named ones the setters stored. */
    private DeviceParams deviceParams(JsonObject props) {
        // Gson fills the fields whose names match members of the properties.
        DeviceParams named = gson.fromJson(props, DeviceParams.class);
        DeviceParams reported;
        try {
            // JsonUtil reads the same properties. Any exception it throws leaves only the Gson
            // result, which is returned.
            reported = JsonUtil.getDeviceParamsIot(new BaseJSONObject(props.toString()));
        } catch (JSONException | RuntimeException e) {
            reported = null;
        }
        if (reported == null) {
            return named;
        }
        // Walks DeviceParams and its superclasses up to Object, skipping static fields.
        for (Class<?> c = DeviceParams.class; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(reported);
                    Object dv = defaultOf(f.getType());
                    // A field takes JsonUtil's value only when that value is neither null nor its
                    // type's default and the properties have no member with the field's name, so
                    // values Gson read directly win. Example: with properties {"a":1}, a field a
                    // keeps Gson's value whatever JsonUtil gives, while a field b takes JsonUtil's
                    // 5. For boxed fields defaultOf is null, so a boxed 0 is copied.
                    if (v != null && !v.equals(dv) && !props.has(f.getName())) {
                        f.set(named, v);
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // a field that cannot be copied keeps the named value
                }
            }
        }
        return named;
    }

    /**
     * Finds the one type argument that the callback's class, or one of its superclasses, gave a
     * generic interface it implements directly. Interfaces are checked in declaration order, class
     * before superclass, and the first single-argument parameterization with a concrete argument
     * wins. Example: an anonymous IBaseModelCallback<ArrayList<FenrofenMusicBaby>> gives
     * ArrayList<FenrofenMusicBaby>.
     */
    private static Type typeArgument(Object callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType) {
                    Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                    if (args.length == 1 && !(args[0] instanceof java.lang.reflect.TypeVariable)) {
                        return args[0];
                    }
                }
            }
        }
        // No such interface, as with a lambda or a raw implementation, gives Object, and convert
        // answers that with the ResponseData.
        return Object.class;
    }

    /**
     * Reduces a reflected type to a class for convert's checks.
     */
    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        // A generic array such as T[] counts as Object[], which convert treats as many.
        if (t instanceof java.lang.reflect.GenericArrayType) {
            return Object[].class;
        }
        // A wildcard is taken by its first upper bound, so ? extends X counts as X and ? super X
        // as Object.
        if (t instanceof java.lang.reflect.WildcardType) {
            return rawClass(((java.lang.reflect.WildcardType) t).getUpperBounds()[0]);
        }
        // Type variables that were not resolved, among others, end up as Object.
        return Object.class;
    }

    /**
     * Gives the value a Java field of a primitive type starts with. Every other type, boxed ones
     * included, gives null. It is used where a missing value must not fail the call and where
     * deviceParams decides whether a value is worth copying.
     */
    private static Object defaultOf(Type t) {
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == boolean.class) return false;
        if (t == double.class) return 0d;
        if (t == float.class) return 0f;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        if (t == char.class) return (char) 0;
        return null;
    }

    /** The methods of the callback's interfaces (its own interfaces first). */
    private static List<Method> callbackMethods(Object callback) {
        // Walks the callback's class and its superclasses up to Object and collects the public
        // methods of each interface they declare directly; through getMethods this includes
        // inherited interface methods. Within one interface the order is whatever getMethods
        // returns, which Java leaves unspecified. An interface implemented twice in the hierarchy
        // contributes its methods twice.
        List<Method> out = new ArrayList<>();
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                for (Method m : i.getMethods()) {
                    // A default method is collected only when the list is still empty. Default
                    // methods therefore stay out of the choice in fail and succeed, unless one
                    // happens to come first.
                    if (!m.isDefault() || out.isEmpty()) {
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    private static void invoke(Object callback, Method m, Object... args) {
        try {
            // setAccessible allows calling methods declared by non-public interfaces or classes.
            m.setAccessible(true);
            m.invoke(callback, args);
        } catch (InvocationTargetException e) {
            // An exception thrown by the callback itself is unwrapped. Unchecked ones are rethrown
            // as they were, and checked ones are wrapped in IllegalStateException, so either
            // propagates out of deliver.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- the calls the SDK makes

    public void IoTDeviceBindDevice(Object tag, String accessToken, String bindCode, IStringResultCallback callback) {
        // Sent without flags, so a String success parameter gets the whole answer text unless the
        // result is a bare value.
        request("IoTDeviceBindDevice", tag, callback, 0, "accessToken", accessToken, "bindCode", bindCode);
    }

    /**
     * The iccid is sent as given; a null iccid still appears in the body as JSON null.
     */
    public void add4GDevice(String iccid, IAddDeviceCallback callback, Object tag) {
        request("add4GDevice", tag, callback, 0, "iccid", iccid);
    }

    public void add4GDeviceNew(String iccid, IStringResultCallback callback, Object tag) {
        request("add4GDeviceNew", tag, callback, 0, "iccid", iccid);
    }

    public void addCustomAiTag(String type, String deviceId, Object tag, IStringResultCallback callback) {
        request("addCustomAiTag", tag, callback, 0, "type", type, "deviceId", deviceId);
    }

    /**
     * cameraInfo is rendered by the shared Gson, so a NewIoTDeviceInfo passed here is written with
     * all its fields through IoTDeviceFactory. devtype goes as a JSON number.
     */
    public void addDevice(CameraInfo cameraInfo, int devtype, IAddDeviceCallback callback, Object tag) {
        request("addDevice", tag, callback, 0, "cameraInfo", cameraInfo, "devtype", devtype);
    }

    public void addDeviceServerSendToken(String type, String token, IStringResultCallback callback, Object tag) {
        request("addDeviceServerSendToken", tag, callback, 0, "type", type, "token", token);
    }

    /**
     * Each CameraInfo in the list goes through IoTDeviceFactory's write, so plug entries carry
     * their NewIoTDeviceInfo fields. An empty list is sent as [], and a null list as JSON null.
     */
    public void addDeviceToRoom(String familyId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback, Object tag) {
        request("addDeviceToRoom", tag, callback, 0, "familyId", familyId, "roomId", roomId, "cameraInfoList", cameraInfoList);
    }

    /**
     * Whatever parameters the IResultCallback's success method declares decide what it receives:
     * none means it is just called, and a primitive takes the result's status or first primitive
     * member.
     */
    public void addFriend(String account, IResultCallback callback, Object tag) {
        request("addFriend", tag, callback, 0, "account", account);
    }

    /**
     * The ListDTO bean is nested as an object under "body", alongside deviceId.
     */
    public void addHuntList(String deviceId, HuntSignLIstBean.ListDTO body, Object tag, IStringResultCallback callback) {
        request("addHuntList", tag, callback, 0, "deviceId", deviceId, "body", body);
    }

    /**
     * devicePermissionList is nested as a JSON array of DevicePermission objects.
     */
    public void addMemberToFamily(String familyId, String userAccount, List<DevicePermission> devicePermissionList, Object tag, IResultCallback callback) {
        request("addMemberToFamily", tag, callback, 0, "familyId", familyId, "userAccount", userAccount, "devicePermissionList", devicePermissionList);
    }

    public void addNvrDevice(NVRInfo fenrofenNvrInfo, IAddDeviceCallback callback, Object tag) {
        request("addNvrDevice", tag, callback, 0, "fenrofenNvrInfo", fenrofenNvrInfo);
    }

    public void addRoom(String familyId, String roomName, IStringResultCallback callback, Object tag) {
        request("addRoom", tag, callback, 0, "familyId", familyId, "roomName", roomName);
    }

    public void addShareUserForDev(int type, String friendId, String deviceId, String exterId, IShareForDevCallback callback, Object tag) {
        request("addShareUserForDev", tag, callback, 0, "type", type, "friendId", friendId, "deviceId", deviceId, "exterId", exterId);
    }

    public void authorizedLogin(String url, Object tag, IStringResultCallback callback) {
        request("authorizedLogin", tag, callback, 0, "url", url);
    }

    /**
     * No values are given, so the body is {} and only the token header identifies the user.
     */
    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        request("bindChimeSubDevices", tag, callback, 0);
    }

    public void bindDevice(String type, String ssid, IBindDeviceCallback callback, Object tag) {
        request("bindDevice", tag, callback, 0, "type", type, "ssid", ssid);
    }

    public void bindGeofenceWifi(String deviceId, String wifis, Object tag, IStringResultCallback callback) {
        request("bindGeofenceWifi", tag, callback, 0, "deviceId", deviceId, "wifis", wifis);
    }

    public void bindThirdLoginEmail(String accessToken, String password, String verificationCode, Object tag, IStringResultCallback callback) {
        request("bindThirdLoginEmail", tag, callback, 0, "accessToken", accessToken, "password", password, "verificationCode", verificationCode);
    }

    public void bindWirelessChime(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        // Marked IOT, so a String success parameter gets only the result, as JSON text, instead of
        // the whole answer.
        request("bindWirelessChime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void bindWirelessChime2(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("bindWirelessChime2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * Has no tag and no callback. It cannot be cancelled by tag, a refusal is only logged, and a
     * success only passes through keep.
     */
    public void cancelDisposal() {
        request("cancelDisposal", null, null, 0);
    }

    public void cancelPaypalSubscription(int orderType, String orderNo, String agreementId, IStringResultCallback callback, Object tag) {
        request("cancelPaypalSubscription", tag, callback, 0, "orderType", orderType, "orderNo", orderNo, "agreementId", agreementId);
    }

    /**
     * This overload sends shareId and shareMsgId only. The next one adds exterId, and both post to
     * the same call name.
     */
    public void cancelShare(Object tag, String shareId, String shareMsgId, IResultCallback callback) {
        request("cancelShare", tag, callback, 0, "shareId", shareId, "shareMsgId", shareMsgId);
    }

    public void cancelShare(Object tag, String shareId, String shareMsgId, String exterId, IResultCallback callback) {
        request("cancelShare", tag, callback, 0, "shareId", shareId, "shareMsgId", shareMsgId, "exterId", exterId);
    }

    public void cancelTrialCloudService(String token, IResultCallback callback, Object tag) {
        request("cancelTrialCloudService", tag, callback, 0, "token", token);
    }

    /**
     * isHistory and channelType go as JSON numbers and the other values as strings or null.
     */
    public void capturePaymentOrder(int isHistory, String orderNo, int channelType, String currencyType, String arg4, IStringResultCallback callback, Object tag) {
        request("capturePaymentOrder", tag, callback, 0, "isHistory", isHistory, "orderNo", orderNo, "channelType", channelType, "currencyType", currencyType, "arg4", arg4);
    }

    public void changeEmailVerificationStatus(String currentStatus, Object tag, IStringResultCallback callback) {
        request("changeEmailVerificationStatus", tag, callback, 0, "currentStatus", currentStatus);
    }

    /**
     * No values are sent. The answer is treated like any other call without flags.
     */
    public void check1023(IStringResultCallback callback, Object tag) {
        request("check1023", tag, callback, 0);
    }

    /**
     * Has no NONE flag, so an answer with no result reaches the callback's error method as 1007
     * "no data"; compare checkAppVersion1.
     */
    public void checkAppVersion(String version, Object tag, ICheckAppVersionCallback callback) {
        request("checkAppVersion", tag, callback, 0, "version", version);
    }

    /**
     * NONE lets an empty result through: AppUpdateVersion1 is found from the callback's class, and
     * a missing result gives the success method null instead of an error. No values are sent, so
     * the body is {}.
     */
    public void checkAppVersion1(Object tag, IBaseModelCallback<AppUpdateVersion1> callback) {
        request("checkAppVersion1", tag, callback, NONE);
    }

    public void checkCustomAiTag(String type, String deviceId, Object tag, IRecommendAiListCallback callback) {
        request("checkCustomAiTag", tag, callback, 0, "type", type, "deviceId", deviceId);
    }

    public void checkDeviceOnline(String deviceId, ICheckDeviceOnlineCallback callback, Object tag) {
        request("checkDeviceOnline", tag, callback, 0, "deviceId", deviceId);
    }

    /**
     * reqtime goes as a JSON number next to the camera list, and each CameraInfo passes through
     * IoTDeviceFactory. checkDeviceStatusNew sends the same body to another call name.
     */
    public void checkDeviceStatus(List<CameraInfo> cameraInfoList, int reqtime, IDeviceStatusCallback callback, Object tag) {
        request("checkDeviceStatus", tag, callback, 0, "cameraInfoList", cameraInfoList, "reqtime", reqtime);
    }

    public void checkDeviceStatusNew(List<CameraInfo> cameraInfoList, int reqtime, IDeviceStatusCallback callback, Object tag) {
        request("checkDeviceStatusNew", tag, callback, 0, "cameraInfoList", cameraInfoList, "reqtime", reqtime);
    }

    public void checkNewFirmwareForDev(String deviceId, String major, String minor, ICheckNewFirmwareForDevCallback callback, Object tag) {
        request("checkNewFirmwareForDev", tag, callback, 0, "deviceId", deviceId, "major", major, "minor", minor);
    }

    /**
     * The NVR list is nested as a JSON array of NVRInfo objects.
     */
    public void checkNvrStatus(List<NVRInfo> fenrofenNvrInfoList, INVRStatusCallback callback, Object tag) {
        request("checkNvrStatus", tag, callback, 0, "fenrofenNvrInfoList", fenrofenNvrInfoList);
    }

    public void checkPrivacyPolicyCode(String deviceId, String code, Object tag, IStringResultCallback callback) {
        request("checkPrivacyPolicyCode", tag, callback, 0, "deviceId", deviceId, "code", code);
    }

    public void checkThirdLoginEmailCode(String accessToken, String verificationCode, Object tag, IStringResultCallback callback) {
        request("checkThirdLoginEmailCode", tag, callback, 0, "accessToken", accessToken, "verificationCode", verificationCode);
    }

    public void checkThirdLoginEmailPwd(String accessToken, String password, Object tag, IStringResultCallback callback) {
        request("checkThirdLoginEmailPwd", tag, callback, 0, "accessToken", accessToken, "password", password);
    }

    public void checkThirdLoginEmailStatus(String accessToken, Object tag, IThitdLoginStatusCallback callback) {
        request("checkThirdLoginEmailStatus", tag, callback, 0, "accessToken", accessToken);
    }

    /**
     * Four strings are sent; a null one appears as JSON null.
     */
    public void checkVerification(String userAccount, String sourceApp, String areaCode, String verificationCode, CheckVerification callback, Object tag) {
        request("checkVerification", tag, callback, 0, "userAccount", userAccount, "sourceApp", sourceApp, "areaCode", areaCode, "verificationCode", verificationCode);
    }

    public void checkVerificationByToken(String token, IValidateCallback callback, Object tag) {
        request("checkVerificationByToken", tag, callback, 0, "token", token);
    }

    /**
     * type goes as a number, and data as a string in the body.
     */
    public void closeDeviceAlarmPush(String deviceId, int type, String data, IPushStatusCallback callback, Object tag) {
        request("closeDeviceAlarmPush", tag, callback, 0, "deviceId", deviceId, "type", type, "data", data);
    }

    public void closeOrder(int orderType, int isHistory, String orderNo, IStringResultCallback callback, Object tag) {
        request("closeOrder", tag, callback, 0, "orderType", orderType, "isHistory", isHistory, "orderNo", orderNo);
    }

    /**
     * roomList is nested as an array of FenrofenRoom objects.
     */
    public void createFamily(String userAccount, String nickName, List<FenrofenRoom> roomList, IStringResultCallback callback, Object tag) {
        request("createFamily", tag, callback, 0, "userAccount", userAccount, "nickName", nickName, "roomList", roomList);
    }

    /**
     * Sent with a null tag, so cancelRequest cannot single it out. The same holds for the other QR
     * code calls below.
     */
    public void createNvrKeyQRCode(String token, String cipherKey, String shadowInfo, ICreateQRCodeCallback callback) {
        request("createNvrKeyQRCode", null, callback, 0, "token", token, "cipherKey", cipherKey, "shadowInfo", shadowInfo);
    }

    public void createNvrTokenQRCode(String token, ICreateQRCodeCallback callback) {
        request("createNvrTokenQRCode", null, callback, 0, "token", token);
    }

    /**
     * The sixteen values make up the body under exactly these names, so PackageDay keeps its
     * capital P. int values go as numbers and the rest as strings, arrays or null.
     */
    public void createOrder(int orderType, List<String> snNumList, String uuid, int arg3, String currency, String currencyType, int PackageDay, String token, String ss, String enjoyPackDay, String arg10, int isUpgrade, String couponId, String countType, String returnUrl, String fff, IPayCallback callback, Object tag) {
        request("createOrder", tag, callback, 0, "orderType", orderType, "snNumList", snNumList, "uuid", uuid, "arg3", arg3, "currency", currency, "currencyType", currencyType, "PackageDay", PackageDay, "token", token, "ss", ss, "enjoyPackDay", enjoyPackDay, "arg10", arg10, "isUpgrade", isUpgrade, "couponId", couponId, "countType", countType, "returnUrl", returnUrl, "fff", fff);
    }

    /**
     * The String list snNumList becomes a JSON array, and the three URLs go as plain strings.
     */
    public void createPaymentOrder(int orderType, String packageId, int PackageDay, int innerPlatform, String currency, List<String> snNumList, String couponId, String sss, String arg8, String returnUrl, String cancelUrl, String notifyUrl, IStringResultCallback callback, Object tag) {
        request("createPaymentOrder", tag, callback, 0, "orderType", orderType, "packageId", packageId, "PackageDay", PackageDay, "innerPlatform", innerPlatform, "currency", currency, "snNumList", snNumList, "couponId", couponId, "sss", sss, "arg8", arg8, "returnUrl", returnUrl, "cancelUrl", cancelUrl, "notifyUrl", notifyUrl);
    }

    /**
     * isSupportCast goes as a JSON boolean. The Wi-Fi password travels in the JSON body, which
     * send does not log.
     */
    public void createQRCode(String ssid, String password, String token, ICreateQRCodeCallback callback, boolean isSupportCast) {
        request("createQRCode", null, callback, 0, "ssid", ssid, "password", password, "token", token, "isSupportCast", isSupportCast);
    }

    public void createSecretAPNQRCode(String token, ICreateQRCodeCallback callback) {
        request("createSecretAPNQRCode", null, callback, 0, "token", token);
    }

    public void createSecretCanNullQRCode(String ssid, String password, String timezone, ICreateQRCodeCallback callback, boolean isSupportCast) {
        request("createSecretCanNullQRCode", null, callback, 0, "ssid", ssid, "password", password, "timezone", timezone, "isSupportCast", isSupportCast);
    }

    public void createSecretQRCode(String ssid, String password, String timezone, ICreateQRCodeCallback callback, boolean isSupportCast) {
        request("createSecretQRCode", null, callback, 0, "ssid", ssid, "password", password, "timezone", timezone, "isSupportCast", isSupportCast);
    }

    /**
     * The callback is a raw IBaseModelCallback, so typeArgument finds a concrete type only if the
     * caller's callback class declares one. Otherwise its success method gets the ResponseData.
     */
    public void createWebOrder(String productId, String productType, String price, String currency, String pay_type, String return_url, String cancel_url, String coupon_id, String sn_no, String activate, String set_property, IBaseModelCallback callback, Object tag) {
        request("createWebOrder", tag, callback, 0, "productId", productId, "productType", productType, "price", price, "currency", currency, "pay_type", pay_type, "return_url", return_url, "cancel_url", cancel_url, "coupon_id", coupon_id, "sn_no", sn_no, "activate", activate, "set_property", set_property);
    }

    /**
     * userId and messageId are longs and go as JSON numbers, and arg2 as a JSON boolean.
     */
    public void dealFriend(long userId, long messageId, boolean arg2, IDealSystemCallback callback, Object tag) {
        request("dealFriend", tag, callback, 0, "userId", userId, "messageId", messageId, "arg2", arg2);
    }

    public void dealHomeShareMessage(Object tag, List<String> msgIdList, int status, IResultCallback callback) {
        request("dealHomeShareMessage", tag, callback, 0, "msgIdList", msgIdList, "status", status);
    }

    /**
     * All three ids are longs and go as numbers, and accept as a boolean.
     */
    public void dealShareDevice(long messageId, long userId, long deviceId, boolean accept, IDealSystemCallback callback, Object tag) {
        request("dealShareDevice", tag, callback, 0, "messageId", messageId, "userId", userId, "deviceId", deviceId, "accept", accept);
    }

    /**
     * Four overloads share this call name: this one names the message by a numeric messageId, the
     * String ones by mgsToken, and the two with role add that member.
     */
    public void dealShareMessage(Object tag, long messageId, int replyConent, IResultCallback callback) {
        request("dealShareMessage", tag, callback, 0, "messageId", messageId, "replyConent", replyConent);
    }

    public void dealShareMessage(Object tag, String mgsToken, int replyConent, IResultCallback callback) {
        request("dealShareMessage", tag, callback, 0, "mgsToken", mgsToken, "replyConent", replyConent);
    }

    public void dealShareMessage(Object tag, long messageId, int role, int replyConent, IResultCallback callback) {
        request("dealShareMessage", tag, callback, 0, "messageId", messageId, "role", role, "replyConent", replyConent);
    }

    public void dealShareMessage(Object tag, String mgsToken, int role, int replyConent, IResultCallback callback) {
        request("dealShareMessage", tag, callback, 0, "mgsToken", mgsToken, "role", role, "replyConent", replyConent);
    }

    /**
     * The BaseDeviceInfo is rendered by Gson according to its runtime class and sent under the
     * name cameraInfo.
     */
    public void dealSharePassive(Object tag, BaseDeviceInfo cameraInfo, IResultCallback callback) {
        request("dealSharePassive", tag, callback, 0, "cameraInfo", cameraInfo);
    }

    public void delAlertEventByDay(String deviceId, String date, IResultCallback callback, Object tag) {
        request("delAlertEventByDay", tag, callback, 0, "deviceId", deviceId, "date", date);
    }

    public void delAlertEventByDevice(String deviceId, IResultCallback callback, Object tag) {
        request("delAlertEventByDevice", tag, callback, 0, "deviceId", deviceId);
    }

    /**
     * The index strings are nested as a JSON array.
     */
    public void delAlertEventByIndex(String deviceId, List<String> indexsList, IResultCallback callback, Object tag) {
        request("delAlertEventByIndex", tag, callback, 0, "deviceId", deviceId, "indexsList", indexsList);
    }

    public void delAlertEventByPart(String deviceId, String date, String part, IResultCallback callback, Object tag) {
        request("delAlertEventByPart", tag, callback, 0, "deviceId", deviceId, "date", date, "part", part);
    }

    /**
     * Only sends the call. This method does not clear the stored user; removeUser does that.
     */
    public void deleteAccount(Object tag, IStringResultCallback callback) {
        request("deleteAccount", tag, callback, 0);
    }

    public void deleteAiSearch(String deviceId, IStringResultCallback callback, Object tag) {
        request("deleteAiSearch", tag, callback, 0, "deviceId", deviceId);
    }

    public void deleteAlarmVoice(String alarmVoiceRefType, String fileName, IResultCallback callback, Object tag) {
        request("deleteAlarmVoice", tag, callback, 0, "alarmVoiceRefType", alarmVoiceRefType, "fileName", fileName);
    }

    public void deleteAllVisitorMsg(String deviceId, IResultCallback callback, Object tag) {
        request("deleteAllVisitorMsg", tag, callback, 0, "deviceId", deviceId);
    }

    public void deleteAudioWord(String pFid, IResultCallback callback, Object tag) {
        request("deleteAudioWord", tag, callback, 0, "pFid", pFid);
    }

    public void deleteCloudVideo(Object tag, String deviceId, String monitorDay, String tsIds, IStringResultCallback callback) {
        request("deleteCloudVideo", tag, callback, 0, "deviceId", deviceId, "monitorDay", monitorDay, "tsIds", tsIds);
    }

    public void deleteCloudVideoByDay(Object tag, String deviceId, String monitorDay, IStringResultCallback callback) {
        request("deleteCloudVideoByDay", tag, callback, 0, "deviceId", deviceId, "monitorDay", monitorDay);
    }

    /**
     * The CameraInfo passes through IoTDeviceFactory, so a NewIoTDeviceInfo is sent with its own
     * fields.
     */
    public void deleteDevice(CameraInfo cameraInfo, IResultCallback callback, Object tag) {
        request("deleteDevice", tag, callback, 0, "cameraInfo", cameraInfo);
    }

    public void deleteDeviceBatch(List<String> deviceBatchIdList, IResultCallback callback, Object tag) {
        request("deleteDeviceBatch", tag, callback, 0, "deviceBatchIdList", deviceBatchIdList);
    }

    /**
     * The List<Long> becomes a JSON array of numbers.
     */
    public void deleteDevicesAlarmMessage(List<Long> ids, IResultCallback callback, Object tag) {
        request("deleteDevicesAlarmMessage", tag, callback, 0, "ids", ids);
    }

    public void deleteFamily(String familyId, IStringResultCallback callback, Object tag) {
        request("deleteFamily", tag, callback, 0, "familyId", familyId);
    }

    public void deleteFriend(String friendId, IResultCallback callback, Object tag) {
        request("deleteFriend", tag, callback, 0, "friendId", friendId);
    }

    public void deleteHistoricalContact(Object tag, String shareId, String historyId, IResultCallback callback) {
        request("deleteHistoricalContact", tag, callback, 0, "shareId", shareId, "historyId", historyId);
    }

    public void deleteHistoricalContact(Object tag, String shareId, String type, String historyId, IResultCallback callback) {
        request("deleteHistoricalContact", tag, callback, 0, "shareId", shareId, "type", type, "historyId", historyId);
    }

    /**
     * msgIdList becomes a JSON array of strings.
     */
    public void deleteHomeShareMessage(Object tag, List<String> msgIdList, IResultCallback callback) {
        request("deleteHomeShareMessage", tag, callback, 0, "msgIdList", msgIdList);
    }

    public void deleteHuntSign(String deviceId, String id, Object tag, IStringResultCallback callback) {
        request("deleteHuntSign", tag, callback, 0, "deviceId", deviceId, "id", id);
    }

    public void deleteLockLogByIndex(String deviceId, List<String> ids, IResultCallback callback, Object tag) {
        request("deleteLockLogByIndex", tag, callback, 0, "deviceId", deviceId, "ids", ids);
    }

    public void deletePetVoiceMail(String snNum, String pageIndex, int state, IResultCallback callback, Object tag) {
        request("deletePetVoiceMail", tag, callback, 0, "snNum", snNum, "pageIndex", pageIndex, "state", state);
    }

    public void deleteRoom(String familyId, List<String> roomIdList, IStringResultCallback callback, Object tag) {
        request("deleteRoom", tag, callback, 0, "familyId", familyId, "roomIdList", roomIdList);
    }

    public void deleteShareAccept(Object tag, List<String> msgIdList, IResultCallback callback) {
        request("deleteShareAccept", tag, callback, 0, "msgIdList", msgIdList);
    }

    public void deleteSystemMessage(List<String> msgId, IResultCallback callback, Object tag) {
        request("deleteSystemMessage", tag, callback, 0, "msgId", msgId);
    }

    public void deleteVisitorMessage(String msgId, IResultCallback callback, Object tag) {
        request("deleteVisitorMessage", tag, callback, 0, "msgId", msgId);
    }

    public void deleteVoiceMail(String snNum, int state, String pageIndex, IResultCallback callback, Object tag) {
        request("deleteVoiceMail", tag, callback, 0, "snNum", snNum, "state", state, "pageIndex", pageIndex);
    }

    public void deviceBindOrder(String orderId, List<String> deviceList, int type, IResultCallback callback, Object tag) {
        request("deviceBindOrder", tag, callback, 0, "orderId", orderId, "deviceList", deviceList, "type", type);
    }

    /**
     * Posted as a JSON call like every other. The path, file name and store directory are sent to
     * the cloud as values, and nothing in this method writes to storeDir.
     */
    public void downloadFile(String filePath, String fileName, String storeDir, IDownloadFileCallback callback, Object tag) {
        request("downloadFile", tag, callback, 0, "filePath", filePath, "fileName", fileName, "storeDir", storeDir);
    }

    public void downloadSignatureFile(String url, String fileName, String storeDir, IDownloadFileCallback callback, Object tag) {
        request("downloadSignatureFile", tag, callback, 0, "url", url, "fileName", fileName, "storeDir", storeDir);
    }

    public void faceRecognition(Object tag, String imageURL, String cloudId, IStringResultCallback callback) {
        request("faceRecognition", tag, callback, 0, "imageURL", imageURL, "cloudId", cloudId);
    }

    public void feedbackAlarmImage(String token, String id, String img, String testIds, Object tag, IStringResultCallback callback) {
        request("feedbackAlarmImage", tag, callback, 0, "token", token, "id", id, "img", img, "testIds", testIds);
    }

    /**
     * Two overloads: this one is IOT-flagged and names the device by awsThingName and property.
     * The next one sends snNum and channelIndex with a null tag and no flag, so their String
     * callbacks receive different text.
     */
    public void formatSdcard(int iotType, String awsThingName, String property, Object tag, IStringResultCallback callback) {
        request("formatSdcard", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property);
    }

    public void formatSdcard(String snNum, int channelIndex, IStringResultCallback callback) {
        request("formatSdcard", null, callback, 0, "snNum", snNum, "channelIndex", channelIndex);
    }

    public void freeTrialCloudService(String token, IResultCallback callback, Object tag) {
        request("freeTrialCloudService", tag, callback, 0, "token", token);
    }

    public void get4GDeviceBindMsg(String sn, IStringResultCallback callback, Object tag) {
        request("get4GDeviceBindMsg", tag, callback, 0, "sn", sn);
    }

    public void get4GDeviceDisCountFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback, Object tag) {
        request("get4GDeviceDisCountFlowV3", tag, callback, 0, "cloudId", cloudId, "iccid", iccid, "sn", sn);
    }

    public void get4GDeviceFlow(String cloudId, String iccid, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlow", tag, callback, 0, "cloudId", cloudId, "iccid", iccid);
    }

    public void get4GDeviceFlowV2(String cloudId, String iccid, String sn, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlowV2", tag, callback, 0, "cloudId", cloudId, "iccid", iccid, "sn", sn);
    }

    public void get4GDeviceFlowV3(String cloudId, String iccid, String sn, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlowV3", tag, callback, 0, "cloudId", cloudId, "iccid", iccid, "sn", sn);
    }

    /**
     * The id list becomes a JSON array.
     */
    public void get4GStatus(List<String> deviceIdList, Object tag, IStringResultCallback callback) {
        request("get4GStatus", tag, callback, 0, "deviceIdList", deviceIdList);
    }

    public void get4gTrafficInfo(String iotId, String secondId, ITraffic4gInfoCallback callback, Object tag) {
        request("get4gTrafficInfo", tag, callback, 0, "iotId", iotId, "secondId", secondId);
    }

    public void getAccountMoveStatus(Object tag, IStringResultCallback callback) {
        request("getAccountMoveStatus", tag, callback, 0);
    }

    public void getAddDeviceVideoUrl(Object tag, IStringResultCallback callback) {
        request("getAddDeviceVideoUrl", tag, callback, 0);
    }

    /**
     * No values are sent. The callback type decides what its success method receives.
     */
    public void getAdvertGet(IAdvertGet callback, Object tag) {
        request("getAdvertGet", tag, callback, 0);
    }

    public void getAdvertMark(String advertId, String type, IAdvertMark callback, Object tag) {
        request("getAdvertMark", tag, callback, 0, "advertId", advertId, "type", type);
    }

    public void getAiCapabilityStatus(String deviceId, IAiCapabilityStatusCallback callback, Object tag) {
        request("getAiCapabilityStatus", tag, callback, 0, "deviceId", deviceId);
    }

    public void getAiInfo(String sn, Object tag, IStringResultCallback callback) {
        request("getAiInfo", tag, callback, 0, "sn", sn);
    }

    public void getAiOrderInfo(String orderInfo, IOrderInfoCallback callback, Object tag) {
        request("getAiOrderInfo", tag, callback, 0, "orderInfo", orderInfo);
    }

    public void getAiProjects(String snNum, Object tag, IStringResultCallback callback) {
        request("getAiProjects", tag, callback, 0, "snNum", snNum);
    }

    public void getAiSearchStatus(IAiSearchStatusCallback callback, Object tag) {
        request("getAiSearchStatus", tag, callback, 0);
    }

    public void getAiSummaryCalendar(String token, String monitorDay, Object tag, IAiSummaryCalendarCallback callback) {
        request("getAiSummaryCalendar", tag, callback, 0, "token", token, "monitorDay", monitorDay);
    }

    public void getAiSummaryDesc(String token, String monitorDay, Object tag, IAiSummaryDescCallback callback) {
        request("getAiSummaryDesc", tag, callback, 0, "token", token, "monitorDay", monitorDay);
    }

    public void getAiSummaryList(String token, String monitorDay, Object tag, IAiSummaryListCallback callback) {
        request("getAiSummaryList", tag, callback, 0, "token", token, "monitorDay", monitorDay);
    }

    public void getAiTrial(String uifStr, Object tag, IStringResultCallback callback) {
        request("getAiTrial", tag, callback, 0, "uifStr", uifStr);
    }

    public void getAlarmFrequentlyInfo(IStringResultCallback callback, Object tag) {
        request("getAlarmFrequentlyInfo", tag, callback, 0);
    }

    public void getAlarmMessageStatusForDev(IDeviceMessageStatusCallback callback, Object tag) {
        request("getAlarmMessageStatusForDev", tag, callback, 0);
    }

    public void getAlarmMessagesForDev(long deviceid, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlarmMessagesForDev", tag, callback, 0, "deviceid", deviceid);
    }

    /**
     * inTag is the cancel tag.
     */
    public void getAlarmVoiceList(String alarmVoiceRefType, Object inTag, IStringResultCallback callback) {
        request("getAlarmVoiceList", inTag, callback, 0, "alarmVoiceRefType", alarmVoiceRefType);
    }

    /**
     * ids is a single string. As with createWebOrder, the raw callback type means a concrete type
     * comes only from the caller's class.
     */
    public void getAlertListRed(String token, String ids, IBaseModelCallback callback, Object tag) {
        request("getAlertListRed", tag, callback, 0, "token", token, "ids", ids);
    }

    public void getAlertMsg(long ts, int sort, String sn, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlertMsg", tag, callback, 0, "ts", ts, "sort", sort, "sn", sn);
    }

    public void getAlertMsgByEventTime(Object tag, String snum, String date, IDeviceAlarmMessagesCallback callback) {
        request("getAlertMsgByEventTime", tag, callback, 0, "snum", snum, "date", date);
    }

    /**
     * For a List<String>, an object result yields its first array member, and a result without an
     * array yields an empty list.
     */
    public void getAlertMsgHas(long ts, int sort, IBaseModelCallback<List<String>> callback, Object tag) {
        request("getAlertMsgHas", tag, callback, 0, "ts", ts, "sort", sort);
    }

    /**
     * The DevicesWithNewestMsg elements are read by Gson. A list Gson cannot read is logged and
     * reported as 1007.
     */
    public void getAlertMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback, Object tag) {
        request("getAlertMsgNew", tag, callback, 0);
    }

    /**
     * The int[] and String[] arrays become JSON arrays, and a null array becomes JSON null.
     * Booleans, the long timeStamp and the ints go as JSON primitives.
     */
    public void getAlertMsgWithVideo(boolean isAll, boolean isPreview, long timeStamp, String deviceId, String monitorDay, int page, int pageSize, int[] alertTypes, String[] uActions, int[] uActions1, int source, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlertMsgWithVideo", tag, callback, 0, "isAll", isAll, "isPreview", isPreview, "timeStamp", timeStamp, "deviceId", deviceId, "monitorDay", monitorDay, "page", page, "pageSize", pageSize, "alertTypes", alertTypes, "uActions", uActions, "uActions1", uActions1, "source", source);
    }

    public void getAlertRed(IStringResultCallback callback, Object tag) {
        request("getAlertRed", tag, callback, 0);
    }

    /**
     * A single AlexaInfo: if the result is an array, its last element is read, and an empty array
     * or a null result fails with 1007.
     */
    public void getAlexaInfo(Object tag, IBaseModelCallback<AlexaInfo> callback) {
        request("getAlexaInfo", tag, callback, 0);
    }

    public void getAllDeviceAiInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceAiInfo", tag, callback, 0);
    }

    /**
     * tag is the cancel tag. Only the call name and an empty body are sent.
     */
    public void getAllDeviceAiInfoNew(Object tag, IAllDeviceServiceCallback callback, Object owner) {
        request("getAllDeviceAiInfoNew", tag, callback, 0);
    }

    public void getAllDeviceAlarmListWithNewestMsg(Object tag, IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        request("getAllDeviceAlarmListWithNewestMsg", tag, callback, 0);
    }

    public void getAllDeviceAlarmListWithNewestMsgNew(Object tag, IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        request("getAllDeviceAlarmListWithNewestMsgNew", tag, callback, 0);
    }

    public void getAllDeviceCloudStorageInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceCloudStorageInfo", tag, callback, 0);
    }

    public void getAllDeviceCloudStorageInfoNew(Object tag, IAllDeviceServiceCallback callback, Object owner) {
        request("getAllDeviceCloudStorageInfoNew", tag, callback, 0);
    }

    public void getAllDeviceServiceInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceServiceInfo", tag, callback, 0);
    }

    public void getAllServerPackageInfo(int type, String sn, int page, String region, String dataType, String arg5, IServicePackageCallback callback, Object tag) {
        request("getAllServerPackageInfo", tag, callback, 0, "type", type, "sn", sn, "page", page, "region", region, "dataType", dataType, "arg5", arg5);
    }

    public void getAllServerPackageInfo2(int type, String sn, int page, int storageType, String servicePkgTypes, String dataType, String imeis, IServicePackageCallback callback, Object tag) {
        request("getAllServerPackageInfo2", tag, callback, 0, "type", type, "sn", sn, "page", page, "storageType", storageType, "servicePkgTypes", servicePkgTypes, "dataType", dataType, "imeis", imeis);
    }

    public void getApnInfo(String mcc, String mnc, IStringResultCallback callback) {
        request("getApnInfo", null, callback, 0, "mcc", mcc, "mnc", mnc);
    }

    /**
     * Sent without a tag. object is rendered like any value, and it is dropped from the body if it
     * is a FenrofenUser or a Context.
     */
    public void getAppConfig(Object object, int zoneid, IBaseModelCallback<AppConfigInfo> callback) {
        request("getAppConfig", null, callback, 0, "object", object, "zoneid", zoneid);
    }

    public void getAuditCheck(String packageName, String version, String userType, CheckVerification callback, Object tag) {
        request("getAuditCheck", tag, callback, 0, "packageName", packageName, "version", version, "userType", userType);
    }

    public void getAutoConfig(String snNum, Object tag, IStringResultCallback callback) {
        request("getAutoConfig", tag, callback, 0, "snNum", snNum);
    }

    public void getAvatarOssImageToken(IStringResultCallback callback, Object tag) {
        request("getAvatarOssImageToken", tag, callback, 0);
    }

    public void getBabyInfoList(IStringResultCallback callback, Object tag) {
        request("getBabyInfoList", tag, callback, 0);
    }

    /**
     * month and babyId are strings, and the success method, if it resolves List<String>, gets an
     * empty list when the result holds no array.
     */
    public void getBabyMonitorCalendar(String babyId, String month, Object tag, IBaseModelCallback<List<String>> callback) {
        request("getBabyMonitorCalendar", tag, callback, 0, "babyId", babyId, "month", month);
    }

    /**
     * The outer callback is wrapped in an IBaseModelCallback whose declared type argument gives
     * convert a concrete element type.
     */
    public void getBabyMusicList(String pagination, Object tag, IGetMusicListCallback callback) {
        // baby songs carry their type and soothing tag, so they are read as FenrofenMusicBaby
        request("getBabyMusicList", tag, new IBaseModelCallback<ArrayList<FenrofenMusicBaby>>() {
            @Override
            public void onSuccess(ArrayList<FenrofenMusicBaby> data) {
                // typeArgument resolves the wrapper's ArrayList<FenrofenMusicBaby>, so convert
                // returns such a list; an answer without an array gives an empty one. The copy is
                // what the outer callback receives.
                callback.onSuccess(new ArrayList<>(data));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A failed call, or a list Gson cannot read, arrives here as (code, message) and
                // is passed on unchanged; for example, an unreadable list arrives as (1007, "no
                // data").
                callback.onError(errorCode, errorMsg);
            }
        }, 0, "pagination", pagination);
    }

    public void getBabySoothingMusic(String pagination, Object tag, IStringResultCallback callback) {
        request("getBabySoothingMusic", tag, callback, 0, "pagination", pagination);
    }

    /**
     * IOT-flagged, so the device's status result is passed as JSON text to a String parameter.
     */
    public void getBabyStatus(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getBabyStatus", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void getBabyVoiceList(String pagination, Object tag, IStringResultCallback callback) {
        request("getBabyVoiceList", tag, callback, 0, "pagination", pagination);
    }

    /**
     * The TopicCanBean type argument is read by Gson from the result object, or from the last
     * element if the result is an array.
     */
    public void getBatteryWifi(Object tag, String lang, String device, String ssid, IBaseModelCallback<TopicCanBean> callback) {
        request("getBatteryWifi", tag, callback, 0, "lang", lang, "device", device, "ssid", ssid);
    }

    public void getBindDeviceList(String ssid, IGetBindDeviceList iGetBindDeviceList, Object tag) {
        request("getBindDeviceList", tag, iGetBindDeviceList, 0, "ssid", ssid);
    }

    public void getCamerasIots(List<CameraIotsInfo> list, Object tag, IStringResultCallback callback) {
        request("getCamerasIots", tag, callback, 0, "list", list);
    }

    public void getCanBindDevice(ICanBindDeviceCallback callback, Object tag) {
        request("getCanBindDevice", tag, callback, 0);
    }

    public void getCanBindDeviceList(int isUpgrade, String code, int day, String current, int countType, IServiceDeviceListCallback callback, Object tag) {
        request("getCanBindDeviceList", tag, callback, 0, "isUpgrade", isUpgrade, "code", code, "day", day, "current", current, "countType", countType);
    }

    public void getCanBindOrder(Object tag, int type, ICloudDeviceIdListCallback callback, Object owner) {
        request("getCanBindOrder", tag, callback, 0, "type", type);
    }

    /**
     * CameraInfo elements pass through IoTDeviceFactory, so entries with devTypeID 14 arrive as
     * NewIoTDeviceInfo inside the List<CameraInfo>.
     */
    public void getChimeAddedSubDevices(Object tag, String iotId, IBaseModelCallback<List<CameraInfo>> callback) {
        request("getChimeAddedSubDevices", tag, callback, 0, "iotId", iotId);
    }

    public void getChimeAdditableSubDevices(Object tag, IStringResultCallback callback) {
        request("getChimeAdditableSubDevices", tag, callback, 0);
    }

    /**
     * RESULT: a String parameter gets only the result as JSON text, or "" if it is null, instead
     * of the whole answer.
     */
    public void getChimeRings(Object tag, String iotId, IStringResultCallback callback) {
        request("getChimeRings", tag, callback, RESULT, "iotId", iotId);
    }

    public void getChimeStatus(Object tag, String iotId, IStringResultCallback callback) {
        request("getChimeStatus", tag, callback, 0, "iotId", iotId);
    }

    /**
     * arg1 is sent as a boolean.
     */
    public void getChimeToken(IGetTokenCallback callback, boolean arg1, Object tag) {
        request("getChimeToken", tag, callback, 0, "arg1", arg1);
    }

    public void getCloud1PackageInfo(int payState, String deviceId, ICloudPackageCallback callback, Object tag) {
        request("getCloud1PackageInfo", tag, callback, 0, "payState", payState, "deviceId", deviceId);
    }

    public void getCloudAlarmMessageTimeForDate(String deviceId, String ctype, String date, ICloudAlarmMessageTimeCallback callback, Object tag) {
        request("getCloudAlarmMessageTimeForDate", tag, callback, 0, "deviceId", deviceId, "ctype", ctype, "date", date);
    }

    public void getCloudCouponInfo(int showType, String deviceSn, ICouponCallback callback, Object tag) {
        request("getCloudCouponInfo", tag, callback, 0, "showType", showType, "deviceSn", deviceSn);
    }

    public void getCloudHaveShortVideoDaysInMonth(String snNum, int year, int month, Object tag, ICloudHaveVideoDaysCallback callback) {
        request("getCloudHaveShortVideoDaysInMonth", tag, callback, 0, "snNum", snNum, "year", year, "month", month);
    }

    /**
     * channelId and year go as numbers, and data as a string.
     */
    public void getCloudHaveVideoDaysInMonth(String awsCloudCompat, String deviceId, int channelId, int year, String data, Object tag, ICloudHaveVideoDaysCallback callback) {
        request("getCloudHaveVideoDaysInMonth", tag, callback, 0, "awsCloudCompat", awsCloudCompat, "deviceId", deviceId, "channelId", channelId, "year", year, "data", data);
    }

    public void getCloudServerPackageList(ICloudServicePackageCallback callback, Object tag) {
        request("getCloudServerPackageList", tag, callback, 0);
    }

    public void getCloudServiceInfo(String token, ICloudServiceCallback callback, Object tag) {
        request("getCloudServiceInfo", tag, callback, 0, "token", token);
    }

    public void getCloudShortVideo(String snNum, int year, int month, int day, int videoCount, Object tag, ICloudGetShortVideoCallback callback) {
        request("getCloudShortVideo", tag, callback, 0, "snNum", snNum, "year", year, "month", month, "day", day, "videoCount", videoCount);
    }

    public void getCloudShortVideoTimeRecordInDay(String snNum, int year, int month, int day, Object tag, ICloudShortVideoTimeRecordCallback callback) {
        request("getCloudShortVideoTimeRecordInDay", tag, callback, 0, "snNum", snNum, "year", year, "month", month, "day", day);
    }

    public void getCloudSourceOssToken(Object tag, IStringResultCallback callback) {
        request("getCloudSourceOssToken", tag, callback, 0);
    }

    public void getCloudStoragePackageInfo(String arg0, IServicePackageCallback callback, Object tag) {
        request("getCloudStoragePackageInfo", tag, callback, 0, "arg0", arg0);
    }

    /**
     * The date parts go as separate numbers and time as a string.
     */
    public void getCloudVideo(String awsCloudCompat, String deviceId, int channelId, int year, int month, int day, String time, Object tag, ICloudGetVideoCallback callback) {
        request("getCloudVideo", tag, callback, 0, "awsCloudCompat", awsCloudCompat, "deviceId", deviceId, "channelId", channelId, "year", year, "month", month, "day", day, "time", time);
    }

    public void getCloudVideoTimeRecordInDay(String awsCloudCompat, String deviceId, int channelId, int year, int month, String date, Object tag, ICloudVideoTimeRecordCallback callback) {
        request("getCloudVideoTimeRecordInDay", tag, callback, 0, "awsCloudCompat", awsCloudCompat, "deviceId", deviceId, "channelId", channelId, "year", year, "month", month, "date", date);
    }

    /**
     * No tag. isReadDevice goes as a JSON boolean.
     */
    public void getCommonDpValue(String dpCode, String dpKey, boolean isReadDevice, IStringResultCallback callback) {
        request("getCommonDpValue", null, callback, 0, "dpCode", dpCode, "dpKey", dpKey, "isReadDevice", isReadDevice);
    }

    /**
     * RESULT: the configuration result reaches a String parameter as text, without the envelope.
     */
    public void getConfigurations(int cmd, IStringResultCallback callback, Object tag) {
        request("getConfigurations", tag, callback, RESULT, "cmd", cmd);
    }

    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> callback, Object tag) {
        request("getCurrentAnnouncement", tag, callback, 0);
    }

    public void getCustomAiList(String deviceId, Object tag, ICustomAiListCallback callback) {
        request("getCustomAiList", tag, callback, 0, "deviceId", deviceId);
    }

    public void getCustomerAdvert(String sn, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvert", tag, callback, 0, "sn", sn);
    }

    public void getCustomerAdvertChat(Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertChat", tag, callback, 0);
    }

    public void getCustomerAdvertNoInterest(String sn, String adId, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertNoInterest", tag, callback, 0, "sn", sn, "adId", adId);
    }

    public void getCustomerAdvertTransfer(String sn, String adId, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertTransfer", tag, callback, 0, "sn", sn, "adId", adId);
    }

    public void getCustomerMsgList(Object tag, IBaseModelCallback<List<CustomerMessage>> callback) {
        request("getCustomerMsgList", tag, callback, 0);
    }

    /**
     * isClient goes as a boolean. A CustomerInfo that cannot be read from the result fails with
     * 1007.
     */
    public void getCustomerServiceInfo2(Object tag, String sn, String type, boolean isClient, IBaseModelCallback<CustomerInfo> callback) {
        request("getCustomerServiceInfo2", tag, callback, 0, "sn", sn, "type", type, "isClient", isClient);
    }

    public void getDeviceAbility(String snnum, String ability, IStringResultCallback callback, Object tag) {
        request("getDeviceAbility", tag, callback, 0, "snnum", snnum, "ability", ability);
    }

    public void getDeviceAlarmMessageTimeForDate(String deviceId, String date, int channel, IDeviceAlarmMessageTimeCallback callback, Object tag) {
        request("getDeviceAlarmMessageTimeForDate", tag, callback, 0, "deviceId", deviceId, "date", date, "channel", channel);
    }

    public void getDeviceAlarmMessageTimeForDate2(String snNum, String queryDate, int channelId, IDeviceAlarmMessageTimeCallbackNew callback, Object tag) {
        request("getDeviceAlarmMessageTimeForDate2", tag, callback, 0, "snNum", snNum, "queryDate", queryDate, "channelId", channelId);
    }

    public void getDeviceAlarmPush(String deviceId, IStringResultCallback callback, Object tag) {
        request("getDeviceAlarmPush", tag, callback, 0, "deviceId", deviceId);
    }

    public void getDeviceAllDayMsgList(Object tag, String deviceId, String date, IBaseModelCallback<List<DeviceJingleMsg>> callback) {
        request("getDeviceAllDayMsgList", tag, callback, 0, "deviceId", deviceId, "date", date);
    }

    public void getDeviceFirmwareVersion(String sn, IStringResultCallback callback, Object tag) {
        request("getDeviceFirmwareVersion", tag, callback, 0, "sn", sn);
    }

    /**
     * IOT with no tag: a String parameter gets the result text alone, and the request cannot be
     * cancelled by tag.
     */
    public void getDeviceHdState(String snNum, IStringResultCallback callback) {
        request("getDeviceHdState", null, callback, IOT, "snNum", snNum);
    }

    /**
     * If the callback's success method takes CameraInfo values, each one is read through
     * IoTDeviceFactory.
     */
    public void getDeviceList_1(Object tag, IDevListCallback callback) {
        request("getDeviceList_1", tag, callback, 0);
    }

    public void getDeviceNewestMsg(Object tag, String sn, IBaseModelCallback<DeviceJingleMsg> callback) {
        request("getDeviceNewestMsg", tag, callback, 0, "sn", sn);
    }

    /**
     * Sent without a tag.
     */
    public void getDeviceSavedWifiList(String snNum, IDeviceSavedWifiListCallback callback) {
        request("getDeviceSavedWifiList", null, callback, 0, "snNum", snNum);
    }

    public void getDeviceScanWifiList(String snNum, IDeviceScanWifiListCallback callback) {
        request("getDeviceScanWifiList", null, callback, 0, "snNum", snNum);
    }

    public void getDeviceServiceStatusInfo(List<String> deviceList, IDeviceServiceStatusInfoCallback callback, Object tag) {
        request("getDeviceServiceStatusInfo", tag, callback, 0, "deviceList", deviceList);
    }

    public void getDeviceShadow(String clientId, String entityName, IStringResultCallback callback, Object tag) {
        request("getDeviceShadow", tag, callback, 0, "clientId", clientId, "entityName", entityName);
    }

    public void getDeviceSignature(String iotId, Object tag, IStringResultCallback callback) {
        request("getDeviceSignature", tag, callback, 0, "iotId", iotId);
    }

    public void getDeviceStatus(String sn, IStringResultCallback callback, Object tag) {
        request("getDeviceStatus", tag, callback, 0, "sn", sn);
    }

    public void getDeviceStatusGet(String deviceId, IGetDeviceStatusCallback callback) {
        request("getDeviceStatusGet", null, callback, 0, "deviceId", deviceId);
    }

    public void getDeviceToken(Object tag, String data, IStringResultCallback callback) {
        request("getDeviceToken", tag, callback, 0, "data", data);
    }

    public void getDeviceTransfer(String bindId, String tempCode, Object tag, IStringResultCallback callback) {
        request("getDeviceTransfer", tag, callback, 0, "bindId", bindId, "tempCode", tempCode);
    }

    public void getDeviceTypeIconByDeviceId(Object tag, String deviceId, IStringResultCallback callback) {
        request("getDeviceTypeIconByDeviceId", tag, callback, 0, "deviceId", deviceId);
    }

    /**
     * latitude and longitude go as JSON numbers.
     */
    public void getDeviceWeather(String deviceId, String timeZone, double latitude, double longitude, Object tag, IStringResultCallback callback) {
        request("getDeviceWeather", tag, callback, 0, "deviceId", deviceId, "timeZone", timeZone, "latitude", latitude, "longitude", longitude);
    }

    public void getDeviceWeatherMore(String deviceId, String timeZone, double latitude, double longitude, int days, Object tag, IStringResultCallback callback) {
        request("getDeviceWeatherMore", tag, callback, 0, "deviceId", deviceId, "timeZone", timeZone, "latitude", latitude, "longitude", longitude, "days", days);
    }

    public void getDiscountsCouponList(String otc, IDiscountCouponCallback callback) {
        request("getDiscountsCouponList", null, callback, 0, "otc", otc);
    }

    /**
     * The Set becomes a JSON array in its iteration order. RESULT passes only the result text to a
     * String parameter.
     */
    public void getDiscountsInfo(Set<String> set, IStringResultCallback callback) {
        request("getDiscountsInfo", null, callback, RESULT, "set", set);
    }

    public void getEleZoomSize(String snNum, IStringResultCallback callback) {
        request("getEleZoomSize", null, callback, 0, "snNum", snNum);
    }

    public void getEmailSign(String sn, String useremail, String camcloudid, Object tag, IStringResultCallback callback) {
        request("getEmailSign", tag, callback, 0, "sn", sn, "useremail", useremail, "camcloudid", camcloudid);
    }

    public void getEnjoyOrderInfo(IEnjoyInfoCallback callback, Object tag) {
        request("getEnjoyOrderInfo", tag, callback, 0);
    }

    public void getFaceList(Object tag, IGetFaceListCallback callback) {
        request("getFaceList", tag, callback, 0);
    }

    public void getFaceOssToken(Object tag, IStringResultCallback callback) {
        request("getFaceOssToken", tag, callback, 0);
    }

    public void getFaceOssToken(Object tag, String snNum, IStringResultCallback callback) {
        request("getFaceOssToken", tag, callback, 0, "snNum", snNum);
    }

    /**
     * uifStr is the only value sent.
     */
    public void getFamilyList(String uifStr, IFamilyListCallback callback, Object tag) {
        request("getFamilyList", tag, callback, 0, "uifStr", uifStr);
    }

    public void getFamilyMemberList(String familyId, IFamilyMemberListCallback callback, Object tag) {
        request("getFamilyMemberList", tag, callback, 0, "familyId", familyId);
    }

    /**
     * IOT with a device-params callback: if its success method takes DeviceParams and the result
     * is an object, deviceParams merges Gson's reading with JsonUtil's; a String parameter would
     * get the properties as text.
     */
    public void getFenrofenIotProperty(CameraInfo cameraInfo, int iotType, String iotName, String snNum, Object tag, IGetDeviceParamsCallback callback) {
        request("getFenrofenIotProperty", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "iotName", iotName, "snNum", snNum);
    }

    public void getFileNameFromTp(String videoTp, IStringResultCallback callback, Object tag) {
        request("getFileNameFromTp", tag, callback, 0, "videoTp", videoTp);
    }

    public void getFriendList(IGetFriendCallback callback, Object tag) {
        request("getFriendList", tag, callback, 0);
    }

    public void getHistoryMessageDevice(IHistoryMessageDeviceCallback callback, Object tag) {
        request("getHistoryMessageDevice", tag, callback, 0);
    }

    public void getHomeInvitedContactList(Object tag, String uifStr, IShareUserListCallback callback) {
        request("getHomeInvitedContactList", tag, callback, 0, "uifStr", uifStr);
    }

    public void getHomeShareMessages(Object tag, IBaseModelCallback<List<FamilyShareMsg>> callback) {
        request("getHomeShareMessages", tag, callback, 0);
    }

    public void getHuntAlbDelete(String deviceId, String trailId, Object tag, IStringResultCallback callback) {
        request("getHuntAlbDelete", tag, callback, 0, "deviceId", deviceId, "trailId", trailId);
    }

    /**
     * RESULT-flagged, so a String parameter gets the album result alone.
     */
    public void getHuntAlbListInfo(String deviceId, String eventTime, String orderBy, Object tag, IStringResultCallback callback) {
        request("getHuntAlbListInfo", tag, callback, RESULT, "deviceId", deviceId, "eventTime", eventTime, "orderBy", orderBy);
    }

    public void getHuntList(String deviceId, Object tag, IStringResultCallback callback) {
        request("getHuntList", tag, callback, RESULT, "deviceId", deviceId);
    }

    public void getHunting4gAddValueInfo(String deviceId, IHunting4gInfoCallback callback, Object tag) {
        request("getHunting4gAddValueInfo", tag, callback, 0, "deviceId", deviceId);
    }

    public void getICCIDStatus(String iccid, String sn, IStringResultCallback callback, Object tag) {
        request("getICCIDStatus", tag, callback, 0, "iccid", iccid, "sn", sn);
    }

    public void getIntercomOssToken(String deviceId, IStringResultCallback callback, Object tag) {
        request("getIntercomOssToken", tag, callback, 0, "deviceId", deviceId);
    }

    /**
     * The binding info is read into IoTDeviceBindingInfo by Gson.
     */
    public void getIoTDeviceBindingInfo(Object tag, String token, IBaseModelCallback<IoTDeviceBindingInfo> callback) {
        request("getIoTDeviceBindingInfo", tag, callback, 0, "token", token);
    }

    /**
     * NewIoTDeviceInfo is read by Gson's own adapter. IoTDeviceFactory acts only for the raw type
     * CameraInfo, so no devTypeID check applies here.
     */
    public void getIoTDeviceList(Object tag, IBaseModelCallback<List<NewIoTDeviceInfo>> callback) {
        request("getIoTDeviceList", tag, callback, 0);
    }

    /**
     * A result that carries iotInfo, or fenrofenMqttHost at its top level, is stored by keep,
     * which also clears and re-initialises the IoT manager, before the callback runs.
     */
    public void getIotInfo(IResultCallback callback, Object tag) {
        request("getIotInfo", tag, callback, 0);
    }

    /**
     * Both lists become JSON arrays.
     */
    public void getIotInfoBatch(List<String> uifStrList, List<String> snNumList, IBatchIotInfoCallback callback, Object tag) {
        request("getIotInfoBatch", tag, callback, 0, "uifStrList", uifStrList, "snNumList", snNumList);
    }

    /**
     * Handled like getIotInfo, with type added to the body.
     */
    public void getIotInfoV2(IResultCallback callback, int type, Object tag) {
        request("getIotInfoV2", tag, callback, 0, "type", type);
    }

    /**
     * Three overloads post to getIotProperty, all IOT-flagged. This one names a property and
     * answers a property callback; the others send snNum, and optionally cameraInfo and iotName,
     * and answer a device-params callback.
     */
    public void getIotProperty(int iotType, String awsThingName, String property, Object tag, IPropertyCallback callback) {
        request("getIotProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property);
    }

    public void getIotProperty(int iotType, String awsThingName, String snNum, Object tag, IGetDeviceParamsCallback callback) {
        request("getIotProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void getIotProperty(CameraInfo cameraInfo, int iotType, String iotName, String snNum, Object tag, IGetDeviceParamsCallback callback) {
        request("getIotProperty", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "iotName", iotName, "snNum", snNum);
    }

    public void getIotToken(Object tag, IStringResultCallback callback) {
        request("getIotToken", tag, callback, 0);
    }

    public void getJingleInfo(String deviceId, IStringResultCallback callback) {
        request("getJingleInfo", null, callback, 0, "deviceId", deviceId);
    }

    public void getJinglePlan(String deviceId, IStringResultCallback callback) {
        request("getJinglePlan", null, callback, 0, "deviceId", deviceId);
    }

    public void getJoinFamilyDeviceList(String uif, Object tag, IShareFamilyDeviceListCallback callback) {
        request("getJoinFamilyDeviceList", tag, callback, 0, "uif", uif);
    }

    public void getJudge(Object tag, String keyword, String sns, IBaseModelCallback<TopicCanBean> callback) {
        request("getJudge", tag, callback, 0, "keyword", keyword, "sns", sns);
    }

    public void getLaserAndTeaseMode(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getLaserAndTeaseMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void getLatestHistoryList(String sn, String index, String extra_json, String timezone, String day_length, IStringResultCallback callback, Object tag) {
        request("getLatestHistoryList", tag, callback, 0, "sn", sn, "index", index, "extra_json", extra_json, "timezone", timezone, "day_length", day_length);
    }

    public void getLatestLocation(String sn, String index, IStringResultCallback callback, Object tag) {
        request("getLatestLocation", tag, callback, 0, "sn", sn, "index", index);
    }

    public void getLatestLocationFenceList(String sn, String index, IStringResultCallback callback, Object tag) {
        request("getLatestLocationFenceList", tag, callback, 0, "sn", sn, "index", index);
    }

    public void getLatestPetInfo(String sn, String api_version, IStringResultCallback callback, Object tag) {
        request("getLatestPetInfo", tag, callback, 0, "sn", sn, "api_version", api_version);
    }

    public void getLatestSportList(String sn, String index, String extra_json, IStringResultCallback callback, Object tag) {
        request("getLatestSportList", tag, callback, 0, "sn", sn, "index", index, "extra_json", extra_json);
    }

    public void getLatestWifiFenceList(String sn, String index, IStringResultCallback callback, Object tag) {
        request("getLatestWifiFenceList", tag, callback, 0, "sn", sn, "index", index);
    }

    public void getLockCalibrationStatus(String snNum, IStringResultCallback callback) {
        request("getLockCalibrationStatus", null, callback, 0, "snNum", snNum);
    }

    public void getLockCommonConfig(String snNum, IGetLockConfigCallback callback) {
        request("getLockCommonConfig", null, callback, 0, "snNum", snNum);
    }

    /**
     * No tag. cameraInfo passes through IoTDeviceFactory.
     */
    public void getLockControlInfo(CameraInfo cameraInfo, String snNum, String messageId, IGetLockControlInfoCallback callback) {
        request("getLockControlInfo", null, callback, 0, "cameraInfo", cameraInfo, "snNum", snNum, "messageId", messageId);
    }

    public void getLockControlStatus(String snNum, IStringResultCallback callback) {
        request("getLockControlStatus", null, callback, 0, "snNum", snNum);
    }

    public void getLockLogListRed(String token, String ids, IBaseModelCallback callback, Object tag) {
        request("getLockLogListRed", tag, callback, 0, "token", token, "ids", ids);
    }

    public void getLockPassword(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("getLockPassword", null, callback, 0, "snNum", snNum, "data", data);
    }

    /**
     * RESULT with no tag. The PIN code goes in the body, which send does not log.
     */
    public void getLockPin(String snNum, String pinCode, IStringResultCallback callback) {
        request("getLockPin", null, callback, RESULT, "snNum", snNum, "pinCode", pinCode);
    }

    public void getLockUser(String snNum, String messageId, IGetLockUserCallback callback) {
        request("getLockUser", null, callback, 0, "snNum", snNum, "messageId", messageId);
    }

    public void getLockUserDetail(String snNum, BaseJSONObject data, IGetLockUserDetailCallback callback) {
        request("getLockUserDetail", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void getMainAddProductList(IProduct2Callback callback, Object tag) {
        request("getMainAddProductList", tag, callback, 0);
    }

    public void getMessageHas(Object tag, IStringResultCallback callback) {
        request("getMessageHas", tag, callback, 0);
    }

    public void getMrdaMonitorData(String day, String query_type, String dtype, Object tag, IStringResultCallback callback) {
        request("getMrdaMonitorData", tag, callback, 0, "day", day, "query_type", query_type, "dtype", dtype);
    }

    /**
     * RESULT-flagged: the movement data reaches a String parameter without the envelope.
     */
    public void getMrdaMovementData(String deviceId, String date, Object tag, IStringResultCallback callback) {
        request("getMrdaMovementData", tag, callback, RESULT, "deviceId", deviceId, "date", date);
    }

    public void getMrdaMovementWeekData(String query_type, String start_date, String date_count, Object tag, IStringResultCallback callback) {
        request("getMrdaMovementWeekData", tag, callback, 0, "query_type", query_type, "start_date", start_date, "date_count", date_count);
    }

    public void getMrdaOverviewData(String babyId, String date, Object tag, IStringResultCallback callback) {
        request("getMrdaOverviewData", tag, callback, RESULT, "babyId", babyId, "date", date);
    }

    public void getMrdaOverviewWeekData(String deviceId, String startDate, String endDate, Object tag, IStringResultCallback callback) {
        request("getMrdaOverviewWeekData", tag, callback, 0, "deviceId", deviceId, "startDate", startDate, "endDate", endDate);
    }

    public void getMrdaSleepWeekData(String query_type, String start_date, String date_count, Object tag, IStringResultCallback callback) {
        request("getMrdaSleepWeekData", tag, callback, 0, "query_type", query_type, "start_date", start_date, "date_count", date_count);
    }

    public void getMusicList(IGetMusicListCallback callback, Object tag) {
        request("getMusicList", tag, callback, 0);
    }

    public void getMusicListNew(IGetMusicListCallback callback, Object tag) {
        request("getMusicListNew", tag, callback, 0);
    }

    public void getNewCustomerMsgList(Object tag, IBaseModelCallback<List<CustomerMessage>> callback) {
        request("getNewCustomerMsgList", tag, callback, 0);
    }

    public void getNewDeviceBindingInfo(Object tag, String deviceId, IBaseModelCallback<NewDeviceBindingInfo> callback) {
        request("getNewDeviceBindingInfo", tag, callback, 0, "deviceId", deviceId);
    }

    public void getNewSearchHas(Object tag, IStringResultCallback callback) {
        request("getNewSearchHas", tag, callback, 0);
    }

    public void getNewSearchMark(String sn, Object tag, IStringResultCallback callback) {
        request("getNewSearchMark", tag, callback, 0, "sn", sn);
    }

    public void getNonCoreInfo(INonCoreInfoCallback callback, Object tag) {
        request("getNonCoreInfo", tag, callback, 0);
    }

    /**
     * Not IOT-flagged, yet a DeviceParams parameter is still merged by deviceParams, because that
     * branch ignores the flags; only String parameters depend on IOT.
     */
    public void getNvrChannelIotProperty(int index, String snNum, IGetDeviceParamsCallback callback) {
        request("getNvrChannelIotProperty", null, callback, 0, "index", index, "snNum", snNum);
    }

    public void getOnlineHelpUrl(String language, Object tag, IOnlineHelpCallback callback) {
        request("getOnlineHelpUrl", tag, callback, 0, "language", language);
    }

    /**
     * The CameraInfo list is sent under the name snNumList, each element rendered through
     * IoTDeviceFactory.
     */
    public void getOrderDealStatus(List<CameraInfo> snNumList, IOrderStatusCallback callback, Object tag) {
        request("getOrderDealStatus", tag, callback, 0, "snNumList", snNumList);
    }

    public void getOrderInfo(String orderInfo, IOrderInfoCallback callback, Object tag) {
        request("getOrderInfo", tag, callback, 0, "orderInfo", orderInfo);
    }

    public void getOssImageToken(String content, IStringResultCallback callback, Object tag) {
        request("getOssImageToken", tag, callback, 0, "content", content);
    }

    public void getOssToken(String deviceId, IStringResultCallback callback, Object tag) {
        request("getOssToken", tag, callback, 0, "deviceId", deviceId);
    }

    public void getPayPalToken(IStringResultCallback callback, Object tag) {
        request("getPayPalToken", tag, callback, 0);
    }

    public void getPetBreedInfoList(int videoType, IStringResultCallback callback, Object tag) {
        request("getPetBreedInfoList", tag, callback, 0, "videoType", videoType);
    }

    /**
     * RESULT-flagged like the other pet eating and food delivery reports below, so String
     * parameters get only the result.
     */
    public void getPetEatDay(String deviceId, String day, Object tag, IStringResultCallback callback) {
        request("getPetEatDay", tag, callback, RESULT, "deviceId", deviceId, "day", day);
    }

    public void getPetEatOverview(String deviceId, Object tag, IStringResultCallback callback) {
        request("getPetEatOverview", tag, callback, RESULT, "deviceId", deviceId);
    }

    public void getPetEatPeriod(String deviceId, String startDay, String endDay, Object tag, IStringResultCallback callback) {
        request("getPetEatPeriod", tag, callback, RESULT, "deviceId", deviceId, "startDay", startDay, "endDay", endDay);
    }

    public void getPetEatYear(String deviceId, Object tag, IStringResultCallback callback) {
        request("getPetEatYear", tag, callback, RESULT, "deviceId", deviceId);
    }

    public void getPetFoodDeliveryDay(String deviceId, String day, Object tag, IStringResultCallback callback) {
        request("getPetFoodDeliveryDay", tag, callback, RESULT, "deviceId", deviceId, "day", day);
    }

    public void getPetFoodDeliveryOverview(String deviceId, Object tag, IStringResultCallback callback) {
        request("getPetFoodDeliveryOverview", tag, callback, RESULT, "deviceId", deviceId);
    }

    public void getPetFoodDeliveryPeriod(String deviceId, String startDay, String endDay, Object tag, IStringResultCallback callback) {
        request("getPetFoodDeliveryPeriod", tag, callback, RESULT, "deviceId", deviceId, "startDay", startDay, "endDay", endDay);
    }

    public void getPetFoodDeliveryYear(String deviceId, Object tag, IStringResultCallback callback) {
        request("getPetFoodDeliveryYear", tag, callback, RESULT, "deviceId", deviceId);
    }

    public void getPetInfoList(IStringResultCallback callback, Object tag) {
        request("getPetInfoList", tag, callback, 0);
    }

    /**
     * chaId goes as a number.
     */
    public void getPresetPointList(String deviceId, int chaId, Object tag, IGetPresetListListCallback callback) {
        request("getPresetPointList", tag, callback, 0, "deviceId", deviceId, "chaId", chaId);
    }

    public void getPresetPointOssToken(String type, Object tag, IStringResultCallback callback) {
        request("getPresetPointOssToken", tag, callback, 0, "type", type);
    }

    public void getPrivacyPolicyCode(String deviceId, Object tag, IValidateCallback callback) {
        request("getPrivacyPolicyCode", tag, callback, 0, "deviceId", deviceId);
    }

    public void getProductList(IProductCallback callback, Object tag) {
        request("getProductList", tag, callback, 0);
    }

    public void getProductList2(IProduct2Callback callback, Object tag) {
        request("getProductList2", tag, callback, 0);
    }

    public void getPromotion(List<String> deviceIdList, Object tag, IStringResultCallback callback) {
        request("getPromotion", tag, callback, 0, "deviceIdList", deviceIdList);
    }

    public void getReceptacleInfo(String iccid, IStringResultCallback callback) {
        request("getReceptacleInfo", null, callback, 0, "iccid", iccid);
    }

    public void getS3DeviceToken(IStringResultCallback callback, String snNum, Object tag) {
        request("getS3DeviceToken", tag, callback, 0, "snNum", snNum);
    }

    public void getS3Token(IStringResultCallback callback, Object tag) {
        request("getS3Token", tag, callback, 0);
    }

    public void getSDCardInfo(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getSDCardInfo", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * The SceneData is read from the result object by Gson.
     */
    public void getSceneDatas(String matchingId, IBaseModelCallback<SceneData> callback, Object tag) {
        request("getSceneDatas", tag, callback, 0, "matchingId", matchingId);
    }

    public void getSearchBoxStatus(String deviceId, IStringResultCallback callback, Object tag) {
        request("getSearchBoxStatus", tag, callback, 0, "deviceId", deviceId);
    }

    public void getServerPackageInfo(int payState, int storageType, String deviceId, IServicePackageCallback callback, Object tag) {
        request("getServerPackageInfo", tag, callback, 0, "payState", payState, "storageType", storageType, "deviceId", deviceId);
    }

    public void getShareAcceptList(Object tag, IShareMessageCallback callback) {
        request("getShareAcceptList", tag, callback, 0);
    }

    public void getShareContactList(Object tag, String shareId, IShareUserListCallback callback) {
        request("getShareContactList", tag, callback, 0, "shareId", shareId);
    }

    public void getShareDeviceList(Object tag, IShareDeviceListCallback callback) {
        request("getShareDeviceList", tag, callback, 0);
    }

    public void getShareDevicesPermissions(String snNum, Object tag, IStringResultCallback callback) {
        request("getShareDevicesPermissions", tag, callback, 0, "snNum", snNum);
    }

    public void getShareList(Object tag, String deviceId, IShareUserListCallback callback) {
        request("getShareList", tag, callback, 0, "deviceId", deviceId);
    }

    public void getSimInfo(String iccid, String mobileNumber, Object tag, IStringResultCallback callback) {
        request("getSimInfo", tag, callback, 0, "iccid", iccid, "mobileNumber", mobileNumber);
    }

    /**
     * No tag and no values: the body is {}.
     */
    public void getStoreUrl(IStringResultCallback callback) {
        request("getStoreUrl", null, callback, 0);
    }

    public void getStuckFeedRepair(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getStuckFeedRepair", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void getSystemMessage(ISystemMessageCallback callback, Object tag) {
        request("getSystemMessage", tag, callback, 0);
    }

    public void getTimeZoneList(String token, Object tag, IStringResultCallback callback) {
        request("getTimeZoneList", tag, callback, 0, "token", token);
    }

    /**
     * type goes as a JSON number.
     */
    public void getToken(int type, IGetTokenCallback callback, Object tag) {
        request("getToken", tag, callback, 0, "type", type);
    }

    public void getToken2(IGetTokenCallback callback, Object tag) {
        request("getToken2", tag, callback, 0);
    }

    public void getTopicDetailMsgList(Object tag, String sessionId, String msgId, IBaseModelCallback<TopicDetailBean> callback) {
        request("getTopicDetailMsgList", tag, callback, 0, "sessionId", sessionId, "msgId", msgId);
    }

    public void getTopicMsgList(Object tag, String topicId, String sn, IBaseModelCallback<List<TopicMsgListBean>> callback) {
        request("getTopicMsgList", tag, callback, 0, "topicId", topicId, "sn", sn);
    }

    public void getTrafficCode(String customerId, String uid, String securityCode, IStringResultCallback callback, Object tag) {
        request("getTrafficCode", tag, callback, 0, "customerId", customerId, "uid", uid, "securityCode", securityCode);
    }

    public void getTrafficNumber(String uuid, String iccid, IStringResultCallback callback, Object tag) {
        request("getTrafficNumber", tag, callback, 0, "uuid", uuid, "iccid", iccid);
    }

    /**
     * tag is the cancel tag, and countType is the only value sent.
     */
    public void getTrafficOrderList(Object tag, String countType, IStringResultCallback callback, Object owner) {
        request("getTrafficOrderList", tag, callback, 0, "countType", countType);
    }

    public void getTrafficReminder(String iccid, IStringResultCallback callback, Object tag) {
        request("getTrafficReminder", tag, callback, 0, "iccid", iccid);
    }

    public void getTrafficTrial(String countType, String uuid, IStringResultCallback callback, Object tag) {
        request("getTrafficTrial", tag, callback, 0, "countType", countType, "uuid", uuid);
    }

    public void getTransferCheck(String deviceId, Object tag, IStringResultCallback callback) {
        request("getTransferCheck", tag, callback, 0, "deviceId", deviceId);
    }

    public void getTransferQRtoken(String bindId, String deviceId, Object tag, IStringResultCallback callback) {
        request("getTransferQRtoken", tag, callback, 0, "bindId", bindId, "deviceId", deviceId);
    }

    public void getTransferStatus(String deviceId, String tempCode, Object tag, IStringResultCallback callback) {
        request("getTransferStatus", tag, callback, 0, "deviceId", deviceId, "tempCode", tempCode);
    }

    public void getTrialServerPackageInfo(String deviceId, String region, IServicePackageTrialCallback callback, Object tag) {
        request("getTrialServerPackageInfo", tag, callback, 0, "deviceId", deviceId, "region", region);
    }

    public void getTrialServerPackageStatus(String deviceId, ITrialStatusCallback callback, Object tag) {
        request("getTrialServerPackageStatus", tag, callback, 0, "deviceId", deviceId);
    }

    /**
     * Shares its name with getUserInfo() but does not touch the cached user. keep replaces it only
     * if the result has both userToken and userID.
     */
    public void getUserInfo(IStringResultCallback callback) {
        request("getUserInfo", null, callback, 0);
    }

    /**
     * params may be any object: FenrofenUser and Context values are dropped, org.json objects are
     * nested from their text, and the rest is rendered by Gson.
     */
    public void getUserOssToken(Object params, IStringResultCallback callback) {
        request("getUserOssToken", null, callback, 0, "params", params);
    }

    /**
     * Null phone or email values are still sent, as JSON null.
     */
    public void getValidateCode(String countryCode, String phoneNum, String email, IValidateCallback callback, Object tag) {
        request("getValidateCode", tag, callback, 0, "countryCode", countryCode, "phoneNum", phoneNum, "email", email);
    }

    public void getValidateCodeNew(String countryCode, String phoneNum, String email, String imgCode, IValidateCallback callback, Object tag) {
        request("getValidateCodeNew", tag, callback, 0, "countryCode", countryCode, "phoneNum", phoneNum, "email", email, "imgCode", imgCode);
    }

    public void getValidateCodeTransfer(String account, String imgCode, IValidateCallback callback, Object tag) {
        request("getValidateCodeTransfer", tag, callback, 0, "account", account, "imgCode", imgCode);
    }

    public void getVisitTimes(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("getVisitTimes", null, callback, 0, "snNum", snNum, "data", data);
    }

    /**
     * owner is used as the cancel tag. deviceId is typed Object and rendered by toJson. RESULT
     * passes the list text alone to a String parameter.
     */
    public void getVlogList(Object deviceId, String timestamp, IStringResultCallback callback, Object owner) {
        request("getVlogList", owner, callback, RESULT, "deviceId", deviceId, "timestamp", timestamp);
    }

    public void getVoiceMailList(String uid, int reqCount, Object tag, IGetVoiceMailListCallback callback) {
        request("getVoiceMailList", tag, callback, 0, "uid", uid, "reqCount", reqCount);
    }

    public void getVoicePetMailList(String uid, int reqCount, Object tag, IStringResultCallback callback) {
        request("getVoicePetMailList", tag, callback, 0, "uid", uid, "reqCount", reqCount);
    }

    public void getWarningList(String sn, String api_version, IStringResultCallback callback, Object tag) {
        request("getWarningList", tag, callback, 0, "sn", sn, "api_version", api_version);
    }

    public void getWeChartToken(String code, Object tag, IStringResultCallback callback) {
        request("getWeChartToken", tag, callback, 0, "code", code);
    }

    public void getWeChartUserInfo(String token, Object tag, IStringResultCallback callback) {
        request("getWeChartUserInfo", tag, callback, 0, "token", token);
    }

    public void getWifiConnectState(String snNum, IDeviceWifiConnectStateCallback callback) {
        request("getWifiConnectState", null, callback, 0, "snNum", snNum);
    }

    public void jingleUnbind(Object tag, String token, IStringResultCallback callback) {
        request("jingleUnbind", tag, callback, 0, "token", token);
    }

    /**
     * snNumList becomes a JSON array of strings.
     */
    public void joinFamily(List<String> snNumList, Object tag, IResultCallback callback) {
        request("joinFamily", tag, callback, 0, "snNumList", snNumList);
    }

    public void leaveFamily(String familyId, IResultCallback callback, Object tag) {
        request("leaveFamily", tag, callback, 0, "familyId", familyId);
    }

    public void linkAlexa(Object tag, String code, IResultCallback callback) {
        request("linkAlexa", tag, callback, 0, "code", code);
    }

    public void logStoreClick(boolean close, IStringResultCallback callback) {
        request("logStoreClick", null, callback, 0, "close", close);
    }

    /**
     * A successful result with userToken and userID is saved by keep before the callback runs.
     * Unlike login2, this call is not retried.
     */
    public void login3(String countryCode, String phoneNum, String pwd, int autoLogin, ILoginCallback callback, Object tag) {
        request("login3", tag, callback, 0, "countryCode", countryCode, "phoneNum", phoneNum, "pwd", pwd, "autoLogin", autoLogin);
    }

    public void loginTuYa(Object tag, IStringResultCallback callback) {
        request("loginTuYa", tag, callback, 0);
    }

    /**
     * Sent with a null tag, so it cannot be cancelled by tag.
     */
    public void loginWithExternalData(String platform, String externalData, ILoginCallback callback) {
        request("loginWithExternalData", null, callback, 0, "platform", platform, "externalData", externalData);
    }

    /**
     * clientSecret and authToken travel in the JSON body; only the call name is logged.
     */
    public void loginWithThird(String deviceId, String id, String openId, String authToken, String userId, String asKey, String clientId, String clientSecret, Object tag, ILoginCallback callback) {
        request("loginWithThird", tag, callback, 0, "deviceId", deviceId, "id", id, "openId", openId, "authToken", authToken, "userId", userId, "asKey", asKey, "clientId", clientId, "clientSecret", clientSecret);
    }

    public void loginWithUid2(String uid, String token, String deviceId, ILoginCallback callback, Object tag) {
        request("loginWithUid2", tag, callback, 0, "uid", uid, "token", token, "deviceId", deviceId);
    }

    /**
     * This method does not clear the stored user; removeUser does that. The current token is still
     * sent with this request.
     */
    public void logout(String clientId, ILogoutCallback callback, Object tag) {
        request("logout", tag, callback, 0, "clientId", clientId);
    }

    public void markDevicesAlarmMessage(long id, IResultCallback callback, Object tag) {
        request("markDevicesAlarmMessage", tag, callback, 0, "id", id);
    }

    public void migrateData(String countryCodeFrom, String countryCodeTo, Object tag, IStringResultCallback callback) {
        request("migrateData", tag, callback, 0, "countryCodeFrom", countryCodeFrom, "countryCodeTo", countryCodeTo);
    }

    public void modifyMemberDevicePermission(String familyId, String userAccount, List<DevicePermission> devicePermissionList, Object tag, IResultCallback callback) {
        request("modifyMemberDevicePermission", tag, callback, 0, "familyId", familyId, "userAccount", userAccount, "devicePermissionList", devicePermissionList);
    }

    public void multiDevicesOrderRebind(int orderType, String snNo, String oldSnNos, String newSnNos, IStringResultCallback callback, Object tag) {
        request("multiDevicesOrderRebind", tag, callback, 0, "orderType", orderType, "snNo", snNo, "oldSnNos", oldSnNos, "newSnNos", newSnNos);
    }

    /**
     * IOT with no tag. The camera's account and password go in the body.
     */
    public void nvrAddDevice(int iotType, int idx, String snNum, String sub_nuber, String account, String pwd, INVRAddCallback callback) {
        request("nvrAddDevice", null, callback, IOT, "iotType", iotType, "idx", idx, "snNum", snNum, "sub_nuber", sub_nuber, "account", account, "pwd", pwd);
    }

    public void nvrGetSearchResult(int iotType, String snNum, INVRSearchCallback callback) {
        request("nvrGetSearchResult", null, callback, IOT, "iotType", iotType, "snNum", snNum);
    }

    public void nvrStartSearchDevice(int iotType, String snNum, IStringResultCallback callback) {
        request("nvrStartSearchDevice", null, callback, IOT, "iotType", iotType, "snNum", snNum);
    }

    public void oneDeviceOrderRebind(int orderType, String snNo, String newSnNo, String orderNo, IStringResultCallback callback, Object tag) {
        request("oneDeviceOrderRebind", tag, callback, 0, "orderType", orderType, "snNo", snNo, "newSnNo", newSnNo, "orderNo", orderNo);
    }

    public void openAiSearch(IStringResultCallback callback, Object tag) {
        request("openAiSearch", tag, callback, 0);
    }

    public void orderRequestRefund(int orderType, String orderNo, String refundReason, IStringResultCallback callback, Object tag) {
        request("orderRequestRefund", tag, callback, 0, "orderType", orderType, "orderNo", orderNo, "refundReason", refundReason);
    }

    public void orderRevokeRefund(String orderNo, IStringResultCallback callback, Object tag) {
        request("orderRevokeRefund", tag, callback, 0, "orderNo", orderNo);
    }

    /**
     * Two overloads; the second also sends a CameraInfo through IoTDeviceFactory, and the last
     * string argument goes as arg4 or arg5 respectively.
     */
    public void playCrySootheMusic(int iotType, String awsThingName, String snNum, String url, String arg4, Object tag, IStringResultCallback callback) {
        request("playCrySootheMusic", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "url", url, "arg4", arg4);
    }

    public void playCrySootheMusic(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, String url, String arg5, Object tag, IStringResultCallback callback) {
        request("playCrySootheMusic", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "url", url, "arg5", arg5);
    }

    /**
     * Same split as playCrySootheMusic: the CameraInfo overload adds cameraInfo and names its last
     * string arg5.
     */
    public void playMusicControl(int iotType, String awsThingName, String snNum, String id, String arg4, Object tag, IStringResultCallback callback) {
        request("playMusicControl", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "id", id, "arg4", arg4);
    }

    public void playMusicControl(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, String id, String arg5, Object tag, IStringResultCallback callback) {
        request("playMusicControl", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "id", id, "arg5", arg5);
    }

    public void postAnswerBell(String clientId, String bellSnNum, String status, IStringResultCallback callback, Object tag) {
        request("postAnswerBell", tag, callback, 0, "clientId", clientId, "bellSnNum", bellSnNum, "status", status);
    }

    public void postCallRing(int switcher, IResultCallback callback, Object tag) {
        request("postCallRing", tag, callback, 0, "switcher", switcher);
    }

    public void postFaceInfo(Object tag, String name, String base64, IUploadFaceInfoCallback callback) {
        request("postFaceInfo", tag, callback, 0, "name", name, "base64", base64);
    }

    public void postHangUpBell(String bellSnNum, IResultCallback callback, Object tag) {
        request("postHangUpBell", tag, callback, 0, "bellSnNum", bellSnNum);
    }

    public void postImgValidateCodeNew(String imgCode, String countryCode, String mobile, IStringResultCallback callback, Object tag) {
        request("postImgValidateCodeNew", tag, callback, 0, "imgCode", imgCode, "countryCode", countryCode, "mobile", mobile);
    }

    public void postPayOrder(String uniqueId, String packageId, String payAlterId, String amount, String currency, String os, String latitude, String longitude, IPayCallback callback, Object tag) {
        request("postPayOrder", tag, callback, 0, "uniqueId", uniqueId, "packageId", packageId, "payAlterId", payAlterId, "amount", amount, "currency", currency, "os", os, "latitude", latitude, "longitude", longitude);
    }

    /**
     * type goes as a number, and clientId and token as strings.
     */
    public void postPushToken(String clientId, int type, String token, IResultCallback callback, Object tag) {
        request("postPushToken", tag, callback, 0, "clientId", clientId, "type", type, "token", token);
    }

    /**
     * Carries a tag but no callback, so it can be cancelled, while its outcome is only logged on
     * failure.
     */
    public void postSendBellHeartBeat(String sn, Object tag) {
        request("postSendBellHeartBeat", tag, null, 0, "sn", sn);
    }

    public void postTimeFormat(String format, IResultCallback callback, Object tag) {
        request("postTimeFormat", tag, callback, 0, "format", format);
    }

    /**
     * The current camera is read from FenrofenUser before the request is built, so there must be
     * one. Its snNum is sent, not one of the arguments.
     */
    public void postTimeZone(String zone, IResultCallback callback, Object tag) {
        // the zone is the current camera's
        request("postTimeZone", tag, callback, 0, "snNum", FenrofenUser.getInstance().getCameraInfo().getSnNum(), "zone", zone);
    }

    public void postTrafficPayOrder(String cloudId, String iccid, String currencyCode, String currencyType, String arg4, String orderNo, IStringResultCallback callback, Object tag) {
        request("postTrafficPayOrder", tag, callback, 0, "cloudId", cloudId, "iccid", iccid, "currencyCode", currencyCode, "currencyType", currencyType, "arg4", arg4, "orderNo", orderNo);
    }

    public void postTrafficPayOrderV2(List<String> snNumList, String uuid, String currency, String currencyType, String couponId, String arg5, String returnUrl, IPayCallback callback, Object tag) {
        request("postTrafficPayOrderV2", tag, callback, 0, "snNumList", snNumList, "uuid", uuid, "currency", currency, "currencyType", currencyType, "couponId", couponId, "arg5", arg5, "returnUrl", returnUrl);
    }

    public void postTrafficPayOrderV2(List<String> snNums, String uuid, String cloudId, String currencyCode, String countType, String currencyType, String mark, String returnUrl, String cancelUrl, IStringResultCallback callback, Object tag) {
        request("postTrafficPayOrderV2", tag, callback, 0, "snNums", snNums, "uuid", uuid, "cloudId", cloudId, "currencyCode", currencyCode, "countType", countType, "currencyType", currencyType, "mark", mark, "returnUrl", returnUrl, "cancelUrl", cancelUrl);
    }

    public void queryDeviceListForFriend(int type, String friendId, IQueryDeviceListForFriendCallback callback, Object tag) {
        request("queryDeviceListForFriend", tag, callback, 0, "type", type, "friendId", friendId);
    }

    public void queryFriendListForDevice(int type, String deviceId, IQueryFriendListForDeviceCallback callback, Object tag) {
        request("queryFriendListForDevice", tag, callback, 0, "type", type, "deviceId", deviceId);
    }

    /**
     * If the result has apiServer and no IoT info, keep sets
     * FenrofenSmartSdk.fenrofenPlatOpenApiServer from it.
     */
    public void redirect(String countryCode, String phoneNum, String email, IRedirectCallback callback, Object tag) {
        request("redirect", tag, callback, 0, "countryCode", countryCode, "phoneNum", phoneNum, "email", email);
    }

    /**
     * Three overloads: the string list is sent as properties here, and as upid and commands in the
     * others, always as a JSON array. The last one also sends arg6 as a boolean.
     */
    public void refreshProperty(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, List<String> properties, Object tag, IStringResultCallback callback) {
        request("refreshProperty", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "properties", properties);
    }

    public void refreshProperty(int iotType, String awsThingName, String snNum, List<String> upid, Object tag, IStringResultCallback callback) {
        request("refreshProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "upid", upid);
    }

    public void refreshProperty(int iotType, String awsThingName, String snNum, List<String> commands, Object tag, IStringResultCallback callback, boolean arg6) {
        request("refreshProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "commands", commands, "arg6", arg6);
    }

    /**
     * A String type argument with no RESULT flag: the result is given as text when it is a bare
     * value, and otherwise the whole answer text.
     */
    public void remindCustomer(Object tag, String orderId, IBaseModelCallback<String> callback) {
        request("remindCustomer", tag, callback, 0, "orderId", orderId);
    }

    public void remoteWakeUp(String deviceId, IResultCallback callback, Object tag) {
        request("remoteWakeUp", tag, callback, 0, "deviceId", deviceId);
    }

    public void removeBabyGrowthRecord(String babyId, String growthRecodId, IStringResultCallback callback, Object tag) {
        request("removeBabyGrowthRecord", tag, callback, 0, "babyId", babyId, "growthRecodId", growthRecodId);
    }

    public void removeBabyInfo(String babyId, IStringResultCallback callback, Object tag) {
        request("removeBabyInfo", tag, callback, 0, "babyId", babyId);
    }

    public void removeBabyVoice(String pagination, String musicId, Object tag, IResultCallback callback) {
        request("removeBabyVoice", tag, callback, 0, "pagination", pagination, "musicId", musicId);
    }

    public void removeChime(Object tag, String iotId, IResultCallback callback) {
        request("removeChime", tag, callback, 0, "iotId", iotId);
    }

    public void removeCustomAiTag(String deviceId, List<String> ids, Object tag, IStringResultCallback callback) {
        request("removeCustomAiTag", tag, callback, 0, "deviceId", deviceId, "ids", ids);
    }

    public void removeDeviceFromRoom(String code, String liveToken, List<CameraInfo> cameraInfoList, IStringResultCallback callback, Object tag) {
        request("removeDeviceFromRoom", tag, callback, 0, "code", code, "liveToken", liveToken, "cameraInfoList", cameraInfoList);
    }

    public void removeFace(Object tag, List<String> cloudIds, IResultCallback callback) {
        request("removeFace", tag, callback, 0, "cloudIds", cloudIds);
    }

    /**
     * getNvrChannelId is read at call time, so whichever camera is current at that moment supplies
     * the channel.
     */
    public void removeIpcFromNvr(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        // the channel is the current camera's, as the callers make the channel to remove current
        request("removeIpcFromNvr", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum,
                "channel", FenrofenUser.getInstance().getCameraInfo().getNvrChannelId());
    }

    public void removeMemberFromFamily(String familyId, String userAccount, IStringResultCallback callback, Object tag) {
        request("removeMemberFromFamily", tag, callback, 0, "familyId", familyId, "userAccount", userAccount);
    }

    public void removePetInfo(String deviceId, String uid, IStringResultCallback callback, Object tag) {
        request("removePetInfo", tag, callback, 0, "petId", deviceId, "caseIds", uid);
    }

    public void removePushToken(int type, IResultCallback callback, Object tag) {
        request("removePushToken", tag, callback, 0, "type", type);
    }

    public void removeShareUserForDev(int type, String friendId, String deviceId, String exterId, IShareForDevCallback callback, Object tag) {
        request("removeShareUserForDev", tag, callback, 0, "type", type, "friendId", friendId, "deviceId", deviceId, "exterId", exterId);
    }

    /**
     * type goes as a number between sn and name.
     */
    public void renameDevice(String sn, int type, String name, IResultCallback callback, Object tag) {
        request("renameDevice", tag, callback, 0, "sn", sn, "type", type, "name", name);
    }

    public void renameFriendMark(String friendId, String mark, IResultCallback callback, Object tag) {
        request("renameFriendMark", tag, callback, 0, "friendId", friendId, "mark", mark);
    }

    public void renameNickname(String nickname, IResultCallback callback, Object tag) {
        request("renameNickname", tag, callback, 0, "nickname", nickname);
    }

    public void reportError(String text, IStringResultCallback callback, Object tag) {
        request("reportError", tag, callback, 0, "text", text);
    }

    public void requestActive(String securityCode, String uid, IResultCallback callback, Object tag) {
        request("requestActive", tag, callback, 0, "securityCode", securityCode, "uid", uid);
    }

    public void requestActiveAi(String securityCode, String uid, IResultCallback callback, Object tag) {
        request("requestActiveAi", tag, callback, 0, "securityCode", securityCode, "uid", uid);
    }

    public void requestActiveService(int scene, String securityCode, String uid, String customerId, int bolting, IStringResultCallback callback, Object tag) {
        request("requestActiveService", tag, callback, 0, "scene", scene, "securityCode", securityCode, "uid", uid, "customerId", customerId, "bolting", bolting);
    }

    /**
     * The BaseDeviceInfo is rendered according to its runtime class under the name cameraInfo.
     */
    public void requestDeviceShare(BaseDeviceInfo cameraInfo, IRequestDeviceShareCallback callback, Object tag) {
        request("requestDeviceShare", tag, callback, 0, "cameraInfo", cameraInfo);
    }

    /**
     * lastMsgId goes as a JSON number.
     */
    public void requestVisitorMessage(String deviceId, int lastMsgId, IVisitorMessageCallback callback, Object tag) {
        request("requestVisitorMessage", tag, callback, 0, "deviceId", deviceId, "lastMsgId", lastMsgId);
    }

    /**
     * The new password and the verification code travel in the JSON body.
     */
    public void resetAccountPassword2(String clientId, String countryCode, String phoneNum, String email, String pwd, String vcode, IResetPasswordCallback callback, Object tag) {
        request("resetAccountPassword2", tag, callback, 0, "clientId", clientId, "countryCode", countryCode, "phoneNum", phoneNum, "email", email, "pwd", pwd, "vcode", vcode);
    }

    /**
     * The ResetSceneData type argument is read by Gson.
     */
    public void resetSceneDatas(String matchingId, String status, IBaseModelCallback<ResetSceneData> callback, Object tag) {
        request("resetSceneDatas", tag, callback, 0, "matchingId", matchingId, "status", status);
    }

    public void revokeMemberInvitation(String familyId, String userAccount, Object tag, IResultCallback callback) {
        request("revokeMemberInvitation", tag, callback, 0, "familyId", familyId, "userAccount", userAccount);
    }

    /**
     * The long timestamp goes as a JSON number, and height and weight as strings.
     */
    public void saveBabyGrowthRecord(String babyId, String id, String height, String weight, long timestamp, IStringResultCallback callback, Object tag) {
        request("saveBabyGrowthRecord", tag, callback, 0, "babyId", babyId, "id", id, "height", height, "weight", weight, "timestamp", timestamp);
    }

    public void saveBabyInfo(String id, String name, String dob, String gender, String height, String weight, String imgUrlPath, IStringResultCallback callback, Object tag) {
        request("saveBabyInfo", tag, callback, 0, "id", id, "nickName", name, "avatar", dob, "gender", gender, "year", height, "month", weight, "day", imgUrlPath);
    }

    public void savePetCase(String caseType, String petId, String title, String remarks, long visitTime, IStringResultCallback callback, Object tag) {
        request("savePetCase", tag, callback, 0, "petId", caseType, "id", petId, "content", title, "url", remarks, "dateTime", visitTime);
    }

    public void savePetInfo(String deviceId, String petName, String petType, String petBreed, String petGender, String petBirthday, String petWeight, String petRealWeight, String uid, Object tag, IStringResultCallback callback, Object owner) {
        request("savePetInfo", owner, callback, 0, "breedId", deviceId, "gender", petName, "nickName", petType, "year", petBreed, "month", petGender, "day", petBirthday, "weight", petWeight, "isNeutered", petRealWeight, "avatar", uid, "id", tag);
    }

    public void savePresetPointList(String deviceId, int index, Object tag, String name, IResultCallback callback) {
        request("savePresetPointList", tag, callback, 0, "deviceId", deviceId, "index", index, "name", name);
    }

    /**
     * owner is the cancel tag, while tag is sent in the body under "tag". minScore goes as a JSON
     * number.
     */
    public void searchAiMessage(String deviceId, int pageNum, int rowNum, String start, String end, double minScore, int isTag, Object tag, IAiSearchMessagesCallback callback, Object owner) {
        request("searchAiMessage", owner, callback, 0, "deviceId", deviceId, "pageNum", pageNum, "rowNum", rowNum, "start", start, "end", end, "minScore", minScore, "isTag", isTag, "tag", tag);
    }

    public void searchContactForAddHomeMember(Object tag, String snNum, String familyId, IBaseModelCallback<FamilyMemberToAdd> callback) {
        request("searchContactForAddHomeMember", tag, callback, 0, "snNum", snNum, "familyId", familyId);
    }

    /**
     * The FenrofenFamilyToJoin is read from the result object, or from the last element of an
     * array.
     */
    public void searchContactForJoinHome(Object tag, String snNum, IBaseModelCallback<FenrofenFamilyToJoin> callback) {
        request("searchContactForJoinHome", tag, callback, 0, "snNum", snNum);
    }

    public void searchShareContactInfo(Object tag, String shareId, String shareMsgId, ISearchUserCallback callback) {
        request("searchShareContactInfo", tag, callback, 0, "shareId", shareId, "shareMsgId", shareMsgId);
    }

    public void searchShareContactInfo(Object tag, String shareId, String type, String shareMsgId, ISearchUserCallback callback) {
        request("searchShareContactInfo", tag, callback, 0, "shareId", shareId, "type", type, "shareMsgId", shareMsgId);
    }

    /**
     * IOT-flagged, so a String parameter gets the result text.
     */
    public void sendHdImg(int iotType, String awsThingName, String snNum, String url, Object tag, IStringResultCallback callback) {
        request("sendHdImg", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "url", url);
    }

    public void sendLocatorBle(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("sendLocatorBle", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void sendLocatorLight(int iotType, String awsThingName, String snNum, int status, int freq, Object tag, IStringResultCallback callback) {
        request("sendLocatorLight", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status, "freq", freq);
    }

    public void sendLocatorMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("sendLocatorMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void sendLocatorSound(int iotType, String awsThingName, String snNum, int status, int type, Object tag, IStringResultCallback callback) {
        request("sendLocatorSound", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status, "type", type);
    }

    public void sendPirTest(int iotType, String awsThingName, String snNum, int isTest, Object tag, IStringResultCallback callback) {
        request("sendPirTest", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "isTest", isTest);
    }

    public void sendPrivacyPolicyEmail(String privacyPolicy, Object tag, IStringResultCallback callback) {
        request("sendPrivacyPolicyEmail", tag, callback, 0, "privacyPolicy", privacyPolicy);
    }

    public void sendSelectSim(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("sendSelectSim", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void sendVoiceMail(String deviceId, String audioId, Object tag, IResultCallback callback) {
        request("sendVoiceMail", tag, callback, 0, "deviceId", deviceId, "audioId", audioId);
    }

    public void serviceBindDevice(int isUpgrade, String orderNo, List<String> snList, IStringResultCallback callback, Object tag) {
        request("serviceBindDevice", tag, callback, 0, "isUpgrade", isUpgrade, "orderNo", orderNo, "snList", snList);
    }

    public void setAOVFrameRate(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAOVFrameRate", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setAOVRecordDelay(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAOVRecordDelay", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setAOVWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setAOVWorkMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    public void setAbnormalNoiseInspection(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setAbnormalNoiseInspection", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setAccountMove(Object tag, IStringResultCallback callback) {
        request("setAccountMove", tag, callback, 0);
    }

    public void setAddResult(String sn, IStringResultCallback callback, Object tag) {
        request("setAddResult", tag, callback, 0, "sn", sn);
    }

    public void setAiFilterEnable(String deviceSn, int enable, IStringResultCallback callback, Object tag) {
        request("setAiFilterEnable", tag, callback, 0, "deviceSn", deviceSn, "enable", enable);
    }

    /**
     * The RoiInfo bean is nested as an object under roiInfo.
     */
    public void setAlarmArea(int iotType, String awsThingName, String snNum, RoiInfo roiInfo, Object tag, IStringResultCallback callback) {
        request("setAlarmArea", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "roiInfo", roiInfo);
    }

    public void setAlarmFrequency(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, int alarmFrequency, Object tag, IStringResultCallback callback) {
        request("setAlarmFrequency", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "alarmFrequency", alarmFrequency);
    }

    public void setAlarmMode(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setAlarmMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    public void setAlarmPlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setAlarmPlanList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * IOT with no tag.
     */
    public void setAlarmSoundLightSetting(int iotType, String snNum, String url, IStringResultCallback callback) {
        request("setAlarmSoundLightSetting", null, callback, IOT, "iotType", iotType, "snNum", snNum, "url", url);
    }

    /**
     * The CameraInfo list passes through IoTDeviceFactory under the name deviceList.
     */
    public void setAlarmStatus(List<CameraInfo> deviceList, IStringResultCallback callback, Object tag) {
        request("setAlarmStatus", tag, callback, 0, "deviceList", deviceList);
    }

    public void setAllAlarms(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setAllAlarms", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setAnimalDetection(int iotType, String awsThingName, String snNum, int humanDetEnable, Object tag, IStringResultCallback callback) {
        request("setAnimalDetection", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanDetEnable", humanDetEnable);
    }

    public void setAnimalDetectionSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setAnimalDetectionSensitivity", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    public void setAntiJamming(int iotType, String awsThingName, String snNum, int antiJammingEnable, Object tag, IStringResultCallback callback) {
        request("setAntiJamming", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "antiJammingEnable", antiJammingEnable);
    }

    public void setAntiflicker(int iotType, String awsThingName, String snNum, int antiflicker, Object tag, IStringResultCallback callback) {
        request("setAntiflicker", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "antiflicker", antiflicker);
    }

    public void setAovComplementaryDistance(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAovComplementaryDistance", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setAovMode2(int iotType, String awsThingName, String snNum, int res, Object tag, IStringResultCallback callback) {
        request("setAovMode2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "res", res);
    }

    public void setAovNightMode(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAovNightMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setAutoCalibrate(String snNum, int calibrateMode, Object tag, IStringResultCallback callback) {
        request("setAutoCalibrate", tag, callback, 0, "snNum", snNum, "calibrateMode", calibrateMode);
    }

    public void setAutoConfig(String snNum, int config, Object tag, IStringResultCallback callback) {
        request("setAutoConfig", tag, callback, 0, "snNum", snNum, "config", config);
    }

    public void setBabyHeadFrame(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setBabyHeadFrame", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setBabyMusicSoothes(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setBabyMusicSoothes", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setBaseSound(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setBaseSound", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    public void setBatteryColdEnable(String snNum, int enable, IStringResultCallback callback) {
        request("setBatteryColdEnable", null, callback, 0, "snNum", snNum, "enable", enable);
    }

    public void setBatteryHeatingEnable(String snNum, int enable, IStringResultCallback callback) {
        request("setBatteryHeatingEnable", null, callback, 0, "snNum", snNum, "enable", enable);
    }

    public void setBatteryLowEnable(String snNum, int enable, IStringResultCallback callback) {
        request("setBatteryLowEnable", null, callback, 0, "snNum", snNum, "enable", enable);
    }

    public void setBatteryWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setBatteryWorkMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    public void setBellPhone(int iotType, String awsThingName, String snNum, String bellPhone, Object tag, IStringResultCallback callback) {
        request("setBellPhone", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "bellPhone", bellPhone);
    }

    public void setBellRingSwitch(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setBellRingSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setBellSleepDelay(int iotType, String awsThingName, String snNum, int time, Object tag, IStringResultCallback callback) {
        request("setBellSleepDelay", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "time", time);
    }

    public void setBlueLed(int iotType, String awsThingName, String snNum, int ledEnable, Object tag, IStringResultCallback callback) {
        request("setBlueLed", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ledEnable", ledEnable);
    }

    public void setCameraControl(String snNum, String controlJsonStr, IStringResultCallback callback) {
        request("setCameraControl", null, callback, 0, "snNum", snNum, "controlJsonStr", controlJsonStr);
    }

    public void setCameraLinkage(String snNum, String linkageJsonStr, IStringResultCallback callback) {
        request("setCameraLinkage", null, callback, 0, "snNum", snNum, "linkageJsonStr", linkageJsonStr);
    }

    public void setCamerasIots(List<CameraIotsInfo> list, Object tag, IStringResultCallback callback) {
        request("setCamerasIots", tag, callback, 0, "list", list);
    }

    public void setChangeLanguage(Object tag, String language, IStringResultCallback callback) {
        request("setChangeLanguage", tag, callback, 0, "language", language);
    }

    public void setChimePlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setChimePlanList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    public void setCloudUploadEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setCloudUploadEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setCompleteCalibrate(int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setCompleteCalibrate", null, callback, IOT, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    public void setCoverDetEnable(int iotType, String awsThingName, String snNum, int detEnable, Object tag, IStringResultCallback callback) {
        request("setCoverDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "detEnable", detEnable);
    }

    public void setCryDetEnable(int iotType, String awsThingName, String snNum, int cryDetEnable, Object tag, IStringResultCallback callback) {
        request("setCryDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "cryDetEnable", cryDetEnable);
    }

    /**
     * The CrySootheSetting bean is nested as an object.
     */
    public void setCrySootheSetting(int iotType, String awsThingName, String snNum, CrySootheSetting crySootheSetting, Object tag, IStringResultCallback callback) {
        request("setCrySootheSetting", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "crySootheSetting", crySootheSetting);
    }

    public void setCurrentSootheMusic(int iotType, String awsThingName, String snNum, String url, Object tag, IStringResultCallback callback) {
        request("setCurrentSootheMusic", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "url", url);
    }

    public void setCustomerJudge(Object tag, String sessionId, IStringResultCallback callback) {
        request("setCustomerJudge", tag, callback, 0, "sessionId", sessionId);
    }

    public void setDangerAreaSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setDangerAreaSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setDayNightMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setDayNightMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    /**
     * type, iotType and time go in that order, IOT-flagged and without a tag.
     */
    public void setDeploymentTime(int type, int iotType, String snNum, String time, IStringResultCallback callback) {
        request("setDeploymentTime", null, callback, IOT, "type", type, "iotType", iotType, "snNum", snNum, "time", time);
    }

    public void setDesiccantInfo(int iotType, String awsThingName, String snNum, String desiccantInfo, Object tag, IStringResultCallback callback) {
        request("setDesiccantInfo", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "desiccantInfo", desiccantInfo);
    }

    public void setDeviceAbility(String deviceNum, String channelNum, String abilityId, IStringResultCallback callback, Object tag) {
        request("setDeviceAbility", tag, callback, 0, "deviceNum", deviceNum, "channelNum", channelNum, "abilityId", abilityId);
    }

    public void setDeviceBle(String snNum, int status, int sync, IStringResultCallback callback) {
        request("setDeviceBle", null, callback, 0, "snNum", snNum, "status", status, "sync", sync);
    }

    public void setDeviceResolution(int iotType, String awsThingName, String snNum, int res, Object tag, IStringResultCallback callback) {
        request("setDeviceResolution", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "res", res);
    }

    public void setDeviceResolution2(int iotType, String awsThingName, String snNum, int res, Object tag, IStringResultCallback callback) {
        request("setDeviceResolution2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "res", res);
    }

    /**
     * desiredDeviceInfo goes through toJson like any other value.
     */
    public void setDeviceShadowDesired(String clientId, String entityName, BaseJSONObject desiredDeviceInfo, IStringResultCallback callback, Object tag) {
        request("setDeviceShadowDesired", tag, callback, 0, "clientId", clientId, "entityName", entityName, "desiredDeviceInfo", desiredDeviceInfo);
    }

    public void setDevicesReboot(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("setDevicesReboot", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void setDoublePirStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setDoublePirStatus", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setDownDetEnable(int iotType, String awsThingName, String snNum, int detEnable, Object tag, IStringResultCallback callback) {
        request("setDownDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "detEnable", detEnable);
    }

    public void setEleZoomSize(String snNum, int eletronic, IStringResultCallback callback) {
        request("setEleZoomSize", null, callback, 0, "snNum", snNum, "eletronic", eletronic);
    }

    public void setFeedPlanList(int iotType, String awsThingName, String snNum, String times, Object tag, IStringResultCallback callback) {
        request("setFeedPlanList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "times", times);
    }

    public void setFeedSoundEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFeedSoundEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFingerprint(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("setFingerprint", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setFingerprintAlias(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("setFingerprintAlias", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setFlightBrightness(int iotType, String awsThingName, String snNum, int brightness, Object tag, IStringResultCallback callback) {
        request("setFlightBrightness", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "brightness", brightness);
    }

    public void setFlightLightStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setFlightLightStatus", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setFlightLinkSirenEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightLinkSirenEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFlightManualLightingDuration(int iotType, String awsThingName, String snNum, int duration, Object tag, IStringResultCallback callback) {
        request("setFlightManualLightingDuration", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "duration", duration);
    }

    public void setFlightPirDuration(int iotType, String awsThingName, String snNum, int duration, Object tag, IStringResultCallback callback) {
        request("setFlightPirDuration", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "duration", duration);
    }

    public void setFlightPirEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightPirEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFlightSchedule(int iotType, String awsThingName, String snNum, int enable, String from, String to, Object tag, IStringResultCallback callback) {
        request("setFlightSchedule", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "from", from, "to", to);
    }

    public void setFlightSirenEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightSirenEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFlightSoundLightAlarmEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightSoundLightAlarmEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFlightSoundLightAlarmType(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setFlightSoundLightAlarmType", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    public void setFollowBabyEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFollowBabyEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setFrameRate(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setFrameRate", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setFullColorMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setFullColorMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void setGeofence(String deviceId, String geofence, Object tag, IStringResultCallback callback) {
        request("setGeofence", tag, callback, 0, "deviceId", deviceId, "geofence", geofence);
    }

    public void setH265Enable(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setH265Enable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    public void setHomekitEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHomekitEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setHumanDetDay(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHumanDetDay", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setHumanDetEnable(int iotType, String awsThingName, String snNum, int humanDetEnable, Object tag, IStringResultCallback callback) {
        request("setHumanDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanDetEnable", humanDetEnable);
    }

    public void setHumanDetNight(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHumanDetNight", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setHumanDetectionSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setHumanDetectionSensitivity", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    public void setHumanFrameEnable(int iotType, String awsThingName, String snNum, int humanFrameEnable, Object tag, IStringResultCallback callback) {
        request("setHumanFrameEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanFrameEnable", humanFrameEnable);
    }

    public void setHumanTrackAutoEnable(int iotType, String awsThingName, String snNum, int humanTrackEnable, Object tag, IStringResultCallback callback) {
        request("setHumanTrackAutoEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanTrackEnable", humanTrackEnable);
    }

    public void setHumanTrackEnable(int iotType, String awsThingName, String snNum, int humanTrackEnable, Object tag, IStringResultCallback callback) {
        request("setHumanTrackEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanTrackEnable", humanTrackEnable);
    }

    public void setHumidityMax(String snNum, int value, IStringResultCallback callback) {
        request("setHumidityMax", null, callback, 0, "snNum", snNum, "value", value);
    }

    public void setHumidityMin(String snNum, int value, IStringResultCallback callback) {
        request("setHumidityMin", null, callback, 0, "snNum", snNum, "value", value);
    }

    public void setImageQuality(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setImageQuality", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    public void setImageRate(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setImageRate", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * Three overloads: with an int value it is sent as a JSON number, and with a String value as a
     * JSON string. The snNum overload has no flag and no tag, so its String callback gets the
     * whole answer.
     */
    public void setIotProperty(int iotType, String awsThingName, String identifier, String key, int value, Object tag, IStringResultCallback callback) {
        request("setIotProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "identifier", identifier, "key", key, "value", value);
    }

    public void setIotProperty(int iotType, String awsThingName, String identifier, String key, String value, Object tag, IStringResultCallback callback) {
        request("setIotProperty", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "identifier", identifier, "key", key, "value", value);
    }

    public void setIotProperty(String snNum, String key, int value, IStringResultCallback callback) {
        request("setIotProperty", null, callback, 0, "snNum", snNum, "key", key, "value", value);
    }

    /**
     * The String[] values become a JSON array.
     */
    public void setIotPropertyFace(int iotType, String awsThingName, String snNum, String key, String[] values, Object tag, IStringResultCallback callback) {
        request("setIotPropertyFace", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "key", key, "values", values);
    }

    /**
     * params is rendered by toJson: a Map becomes an object, and a bean becomes its fields.
     */
    public void setJinglePlan(String token, Object params, IStringResultCallback callback) {
        request("setJinglePlan", null, callback, 0, "token", token, "params", params);
    }

    public void setJinglePlanEnable(String deviceId, boolean isEnable, IStringResultCallback callback) {
        request("setJinglePlanEnable", null, callback, 0, "deviceId", deviceId, "isEnable", isEnable);
    }

    public void setJingleVoiceStatus(String snNum, int i, IStringResultCallback callback) {
        request("setJingleVoiceStatus", null, callback, 0, "snNum", snNum, "i", i);
    }

    public void setJingleVolume(String token, int volume, IStringResultCallback callback) {
        request("setJingleVolume", null, callback, 0, "token", token, "volume", volume);
    }

    public void setLaserBrightness(int iotType, String awsThingName, String snNum, int bri, Object tag, IStringResultCallback callback) {
        request("setLaserBrightness", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "bri", bri);
    }

    public void setLaserSwitch(String snNum, int laser_switch, IStringResultCallback callback) {
        request("setLaserSwitch", null, callback, 0, "snNum", snNum, "laser_switch", laser_switch);
    }

    public void setLedEnable(int iotType, String awsThingName, String snNum, int ledEnable, Object tag, IStringResultCallback callback) {
        request("setLedEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ledEnable", ledEnable);
    }

    public void setLensSwitchStatus(int iotType, String awsThingName, String snNum, int lensSwitchStatus, Object tag, IStringResultCallback callback) {
        request("setLensSwitchStatus", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "lensSwitchStatus", lensSwitchStatus);
    }

    public void setLightShineEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setLightShineEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setLightingPlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setLightingPlanList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    public void setLocalAiSwitch(String snNum, String data, IStringResultCallback callback) {
        request("setLocalAiSwitch", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setLocatorWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setLocatorWorkMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    public void setLockCommonConfig(String snNum, String isIntercom, BaseJSONObject data, IStringResultCallback callback) {
        request("setLockCommonConfig", null, callback, 0, "snNum", snNum, "isIntercom", isIntercom, "data", data);
    }

    public void setLockPassword(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("setLockPassword", null, callback, 0, "snNum", snNum, "data", data);
    }

    /**
     * Unlike getLockPin, this call has no RESULT flag, so a String parameter gets the whole
     * answer.
     */
    public void setLockPin(String snNum, String pinCode, IStringResultCallback callback) {
        request("setLockPin", null, callback, 0, "snNum", snNum, "pinCode", pinCode);
    }

    public void setLockUser(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("setLockUser", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setLogEnable(int iotType, String awsThingName, String snNum, int logEnable, Object tag, IStringResultCallback callback) {
        request("setLogEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "logEnable", logEnable);
    }

    public void setLongDistanceEnable(int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setLongDistanceEnable", null, callback, IOT, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    public void setLowThresholdNum(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setLowThresholdNum", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setMarkMoon(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkMoon", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setMarkTemperature(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkTemperature", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setMarkTime(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkTime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setMechanicalChimeEnable(int iotType, String awsThingName, String property, int value, Object tag, IStringResultCallback callback) {
        request("setMechanicalChimeEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property, "value", value);
    }

    public void setMicroPhone(int iotType, String awsThingName, String snNum, int microphone, Object tag, IStringResultCallback callback) {
        request("setMicroPhone", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "microphone", microphone);
    }

    public void setMotionDetection(int iotType, String awsThingName, String snNum, int motionDetEnable, int motionDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setMotionDetection", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "motionDetEnable", motionDetEnable, "motionDetSensitivity", motionDetSensitivity);
    }

    public void setMusicCyclical(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setMusicCyclical", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * Adds cameraInfoP, rendered through IoTDeviceFactory, to the body of the plain overload
     * above.
     */
    public void setMusicCyclical(int iotType, String awsThingName, String snNum, CameraInfo cameraInfoP, int num, Object tag, IStringResultCallback callback) {
        request("setMusicCyclical", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "cameraInfoP", cameraInfoP, "num", num);
    }

    public void setMusicPlayMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setMusicPlayMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void setMusicTime(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setMusicTime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setMusicTime(int iotType, String awsThingName, String snNum, CameraInfo cameraInfoP, int num, Object tag, IStringResultCallback callback) {
        request("setMusicTime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "cameraInfoP", cameraInfoP, "num", num);
    }

    public void setMusicVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setMusicVolume", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    public void setNewFeedPlan(int iotType, String awsThingName, String snNum, String newFeedPlan, Object tag, IStringResultCallback callback) {
        request("setNewFeedPlan", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "newFeedPlan", newFeedPlan);
    }

    public void setNewTodayFeedPlan(int iotType, String awsThingName, String snNum, String newTodayFeedPlanNode, Object tag, IStringResultCallback callback) {
        request("setNewTodayFeedPlan", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "newTodayFeedPlanNode", newTodayFeedPlanNode);
    }

    public void setNightEyeStrongSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setNightEyeStrongSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setNoEatDetEnable(int iotType, String awsThingName, String snNum, int noEatWaitTime, Object tag, IStringResultCallback callback) {
        request("setNoEatDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "noEatWaitTime", noEatWaitTime);
    }

    public void setNoEatWaitTime(int iotType, String awsThingName, String snNum, int noEatWaitTime, Object tag, IStringResultCallback callback) {
        request("setNoEatWaitTime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "noEatWaitTime", noEatWaitTime);
    }

    public void setNvrChannelLED(String snNum, int enable, int channel, IStringResultCallback callback) {
        request("setNvrChannelLED", null, callback, 0, "snNum", snNum, "enable", enable, "channel", channel);
    }

    public void setNvrConnectable(int iotType, String snNum, int controlCode, IStringResultCallback callback) {
        request("setNvrConnectable", null, callback, IOT, "iotType", iotType, "snNum", snNum, "controlCode", controlCode);
    }

    /**
     * The ONVIF password travels in the JSON body.
     */
    public void setOnvif(int iotType, String awsThingName, String snNum, int enable, String password, Object tag, IStringResultCallback callback) {
        request("setOnvif", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "password", password);
    }

    public void setOnvif2(int iotType, String awsThingName, String snNum, int enable, String baseJSONObject, Object tag, IStringResultCallback callback) {
        request("setOnvif2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "baseJSONObject", baseJSONObject);
    }

    public void setOnvifIp(int iotType, String awsThingName, String snNum, String json, Object tag, IStringResultCallback callback) {
        request("setOnvifIp", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "json", json);
    }

    public void setPairConfig(String snNum, String pairConfigJson, IStringResultCallback callback) {
        request("setPairConfig", null, callback, 0, "snNum", snNum, "pairConfigJson", pairConfigJson);
    }

    public void setPalmVeinAlias(String snNum, BaseJSONObject data, IStringResultCallback callback) {
        request("setPalmVeinAlias", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setPetAlarmEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setPetAlarmEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setPetCatAlarmEnable(int iotType, String awsThingName, String snNum, int onOff, Object tag, IStringResultCallback callback) {
        request("setPetCatAlarmEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "onOff", onOff);
    }

    public void setPetDogAlarmEnable(int iotType, String awsThingName, String snNum, int onOff, Object tag, IStringResultCallback callback) {
        request("setPetDogAlarmEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "onOff", onOff);
    }

    public void setPetFeed(int iotType, String awsThingName, String snNum, int arg3, Object tag, IStringResultCallback callback) {
        request("setPetFeed", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "arg3", arg3);
    }

    public void setPetFeed2(int iotType, String awsThingName, String snNum, int foodNum, Object tag, IStringResultCallback callback) {
        request("setPetFeed2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "foodNum", foodNum);
    }

    /**
     * The FoodShortageDetectionData bean is nested as an object under config.
     */
    public void setPetFoodAlarmEnable(int iotType, String awsThingName, String snNum, FoodShortageDetectionData config, Object tag, IStringResultCallback callback) {
        request("setPetFoodAlarmEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "config", config);
    }

    public void setPetLight(int iotType, String awsThingName, String snNum, int duration, Object tag, IStringResultCallback callback) {
        request("setPetLight", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "duration", duration);
    }

    public void setPhotoNum(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setPhotoNum", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    public void setPhotoRatio(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setPhotoRatio", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    public void setPirDetEnable(int iotType, String awsThingName, String snNum, int pirDetEnable, Object tag, IStringResultCallback callback) {
        request("setPirDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetEnable", pirDetEnable);
    }

    public void setPirDetSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setPirDetSensitivity", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    public void setPirDetSensitivity2(int iotType, String awsThingName, String snNum, int value, Object tag, IStringResultCallback callback) {
        request("setPirDetSensitivity2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "value", value);
    }

    public void setPirDetection(int iotType, String awsThingName, String snNum, int pirDetEnable, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setPirDetection", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetEnable", pirDetEnable, "pirDetSensitivity", pirDetSensitivity);
    }

    public void setPlaybackRecordVideo(int iotType, String awsThingName, String snNum, int type, int duration, Object tag, IStringResultCallback callback) {
        request("setPlaybackRecordVideo", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type, "duration", duration);
    }

    public void setPolygonPrivacy(int iotType, String awsThingName, String snNum, String configString, Object tag, IStringResultCallback callback) {
        request("setPolygonPrivacy", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "configString", configString);
    }

    public void setPolygonRoi(int iotType, String awsThingName, String snNum, String configString, Object tag, IStringResultCallback callback) {
        request("setPolygonRoi", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "configString", configString);
    }

    public void setPolygonStf(int iotType, String awsThingName, String snNum, String polygonList, Object tag, IStringResultCallback callback) {
        request("setPolygonStf", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "polygonList", polygonList);
    }

    public void setPresetPosition(String snNum, String presetJsonStr, IStringResultCallback callback) {
        request("setPresetPosition", null, callback, 0, "snNum", snNum, "presetJsonStr", presetJsonStr);
    }

    public void setPreviewUserAccount(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, String userAccount, Object tag, IStringResultCallback callback) {
        request("setPreviewUserAccount", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "userAccount", userAccount);
    }

    public void setPtzAiTrace(int iotType, String snNum, String enable, IStringResultCallback callback) {
        request("setPtzAiTrace", null, callback, IOT, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    public void setPtzBatteryLimit(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setPtzBatteryLimit", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    /**
     * Only x is sent; the body names no device.
     */
    public void setPtzCalibration(String x, IStringResultCallback callback) {
        request("setPtzCalibration", null, callback, 0, "x", x);
    }

    public void setPtzLinkage(int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setPtzLinkage", null, callback, IOT, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    public void setPtzMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setPtzMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void setPtzMultiple(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setPtzMultiple", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void setPtzSpeedLevel(int iotType, String awsThingName, String snNum, int speedLevel, Object tag, IStringResultCallback callback) {
        request("setPtzSpeedLevel", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "speedLevel", speedLevel);
    }

    /**
     * value goes as a JSON number.
     */
    public void setPushSound(int value, Object tag, IStringResultCallback callback) {
        request("setPushSound", tag, callback, 0, "value", value);
    }

    public void setRae(int iotType, String awsThingName, String snNum, int speaker, Object tag, IStringResultCallback callback) {
        request("setRae", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "speaker", speaker);
    }

    public void setRelayEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setRelayEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setRelayStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setRelayStatus", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    public void setRemainGrainDetect(int iotType, String awsThingName, String snNum, int enable, int mode, Object tag, IStringResultCallback callback) {
        request("setRemainGrainDetect", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "mode", mode);
    }

    public void setRemainGrainDetectNotify(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setRemainGrainDetectNotify", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setRemoteAwake(String snNum, int onOff, IStringResultCallback callback) {
        request("setRemoteAwake", null, callback, 0, "snNum", snNum, "onOff", onOff);
    }

    public void setRemoveProtectAlert(int iotType, String awsThingName, String snNum, int removeProtectAlertEnable, Object tag, IStringResultCallback callback) {
        request("setRemoveProtectAlert", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "removeProtectAlertEnable", removeProtectAlertEnable);
    }

    public void setRgbLightColor(int iotType, String awsThingName, String snNum, String color, Object tag, IStringResultCallback callback) {
        request("setRgbLightColor", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "color", color);
    }

    public void setRgbLightMode(int iotType, String awsThingName, String snNum, int mode, String color, Object tag, IStringResultCallback callback) {
        request("setRgbLightMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode, "color", color);
    }

    public void setRgbLightTiming(int iotType, String awsThingName, String snNum, int enable, String from, String to, Object tag, IStringResultCallback callback) {
        request("setRgbLightTiming", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "from", from, "to", to);
    }

    public void setRotateEnable(int iotType, String awsThingName, String snNum, int mirrorEnable, Object tag, IStringResultCallback callback) {
        request("setRotateEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mirrorEnable", mirrorEnable);
    }

    public void setSafeFenceSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSafeFenceSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * The safe password travels in the JSON body; only the call name is logged.
     */
    public void setSafePwd(String snNum, String safePwd, IStringResultCallback callback) {
        request("setSafePwd", null, callback, 0, "snNum", snNum, "safePwd", safePwd);
    }

    public void setSdMaxDays(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSdMaxDays", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setSdRecordType(int iotType, String awsThingName, String property, int value, Object tag, IStringResultCallback callback) {
        request("setSdRecordType", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property, "value", value);
    }

    public void setSdRecordVideoEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSdRecordVideoEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setSleepDetEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSleepDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setSleepMode(int iotType, String awsThingName, String property, int mode, Object tag, IStringResultCallback callback) {
        request("setSleepMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property, "mode", mode);
    }

    public void setSleepTimeList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setSleepTimeList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    public void setSmartDetection(int type, int iotType, String snNum, BaseJSONObject enableJson, IStringResultCallback callback) {
        request("setSmartDetection", null, callback, IOT, "type", type, "iotType", iotType, "snNum", snNum, "enableJson", enableJson);
    }

    public void setSmartDetectionFrameEnable(int type, int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setSmartDetectionFrameEnable", null, callback, IOT, "type", type, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    public void setSmartDetectionSensitivity(int type, int iotType, String snNum, int sensitivity, IStringResultCallback callback) {
        request("setSmartDetectionSensitivity", null, callback, IOT, "type", type, "iotType", iotType, "snNum", snNum, "sensitivity", sensitivity);
    }

    public void setSmartLocalAiSwitch(String snNum, String data, IStringResultCallback callback) {
        request("setSmartLocalAiSwitch", null, callback, 0, "snNum", snNum, "data", data);
    }

    public void setSmartPolygonRoi(int type, int iotType, String awsThingName, String snNum, String configString, Object tag, IStringResultCallback callback) {
        request("setSmartPolygonRoi", tag, callback, IOT, "type", type, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "configString", configString);
    }

    public void setSolarPanelAlarmEnable(String snNum, int enable, IStringResultCallback callback) {
        request("setSolarPanelAlarmEnable", null, callback, 0, "snNum", snNum, "enable", enable);
    }

    /**
     * list goes through toJson like any other value, next to url.
     */
    public void setSootheMusicList(int iotType, String awsThingName, String snNum, String url, BaseJSONArray list, Object tag, IStringResultCallback callback) {
        request("setSootheMusicList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "url", url, "list", list);
    }

    public void setSoundDetEnable(int iotType, String awsThingName, String snNum, int soundDetEnable, Object tag, IStringResultCallback callback) {
        request("setSoundDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "soundDetEnable", soundDetEnable);
    }

    public void setSoundDetection(int iotType, String awsThingName, String snNum, int soundDetEnable, int soundDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setSoundDetection", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "soundDetEnable", soundDetEnable, "soundDetSensitivity", soundDetSensitivity);
    }

    public void setSoundLightAlarmPlanList(int iotType, String awsThingName, String snNum, String times, Object tag, IStringResultCallback callback) {
        request("setSoundLightAlarmPlanList", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "times", times);
    }

    public void setSoundLightDuration(int iotType, String awsThingName, String snNum, int soundLightDuration, Object tag, IStringResultCallback callback) {
        request("setSoundLightDuration", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "soundLightDuration", soundLightDuration);
    }

    public void setSoundLightSelectSong(int iotType, String awsThingName, String snNum, int select, Object tag, IStringResultCallback callback) {
        request("setSoundLightSelectSong", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "select", select);
    }

    public void setSpeakVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setSpeakVolume", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    public void setSpeaker(int iotType, String awsThingName, String snNum, int speaker, Object tag, IStringResultCallback callback) {
        request("setSpeaker", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "speaker", speaker);
    }

    public void setStaticEyeStrongSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setStaticEyeStrongSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setStuckFeedRepair(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setStuckFeedRepair", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setTeaseDuration(String snNum, int teaseDuration, IStringResultCallback callback) {
        request("setTeaseDuration", null, callback, 0, "snNum", snNum, "teaseDuration", teaseDuration);
    }

    public void setTeaseMode(String snNum, int mode, IStringResultCallback callback) {
        request("setTeaseMode", null, callback, 0, "snNum", snNum, "mode", mode);
    }

    public void setTeasePlan(int iotType, String awsThingName, String snNum, String teasePlan, Object tag, IStringResultCallback callback) {
        request("setTeasePlan", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "teasePlan", teasePlan);
    }

    public void setTemHumidityAlarm(String snNum, int open, IStringResultCallback callback) {
        request("setTemHumidityAlarm", null, callback, 0, "snNum", snNum, "open", open);
    }

    public void setTemperatureMax(String snNum, int value, IStringResultCallback callback) {
        request("setTemperatureMax", null, callback, 0, "snNum", snNum, "value", value);
    }

    public void setTemperatureMin(String snNum, int value, IStringResultCallback callback) {
        request("setTemperatureMin", null, callback, 0, "snNum", snNum, "value", value);
    }

    public void setTimeBgSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setTimeBgSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setTimedPatrol(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setTimedPatrol", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    public void setTiming(int iotType, String awsThingName, String snNum, String startTime, String endTime, Object tag, IStringResultCallback callback) {
        request("setTiming", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "startTime", startTime, "endTime", endTime);
    }

    public void setTimingRecordTimes(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setTimingRecordTimes", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * A String type argument: a bare result arrives as its text, and any other result as the whole
     * answer.
     */
    public void setTopicFinish(Object tag, String sessionId, IBaseModelCallback<String> callback) {
        request("setTopicFinish", tag, callback, 0, "sessionId", sessionId);
    }

    public void setUpdate(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setUpdate", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setUploadVideoEnable(String snNum, boolean enable, IStringResultCallback callback) {
        request("setUploadVideoEnable", null, callback, 0, "snNum", snNum, "enable", enable);
    }

    public void setVidePwd(int iotType, String awsThingName, String snNum, String pwd, Object tag, IStringResultCallback callback) {
        request("setVidePwd", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pwd", pwd);
    }

    public void setVidePwdSwitch(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("setVidePwdSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void setViewMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setViewMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    public void setVoiceCalling(int iotType, String snNum, String url, IStringResultCallback callback) {
        request("setVoiceCalling", null, callback, IOT, "iotType", iotType, "snNum", snNum, "url", url);
    }

    public void setVoiceSetting(int iotType, String snNum, String url, IStringResultCallback callback) {
        request("setVoiceSetting", null, callback, IOT, "iotType", iotType, "snNum", snNum, "url", url);
    }

    public void setWakeDetEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setWakeDetEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setWarmLightBri(int iotType, String awsThingName, String snNum, int bri, Object tag, IStringResultCallback callback) {
        request("setWarmLightBri", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "bri", bri);
    }

    public void setWatchPlate(int iotType, String awsThingName, String snNum, int watchPlate, Object tag, IStringResultCallback callback) {
        request("setWatchPlate", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "watchPlate", watchPlate);
    }

    /**
     * The WatchPosition bean is nested as an object.
     */
    public void setWatchPosition(int iotType, String awsThingName, String snNum, WatchPosition watchPosition, Object tag, IStringResultCallback callback) {
        request("setWatchPosition", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "watchPosition", watchPosition);
    }

    public void setWatermarkSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setWatermarkSwitch", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    public void setWifiFrequency(int iotType, String awsThingName, String snNum, int frequency, Object tag, IStringResultCallback callback) {
        request("setWifiFrequency", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "frequency", frequency);
    }

    public void setWirelessChimeEnable(int iotType, String awsThingName, String property, int value, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeEnable", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property, "value", value);
    }

    public void setWirelessChimeSelectSong(int iotType, String awsThingName, String snNum, String song, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeSelectSong", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "song", song);
    }

    public void setWirelessChimeVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeVolume", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    public void setWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setWorkMode", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    /**
     * Three overloads share this call name; the others add exterId, and one adds a numeric role as
     * well.
     */
    public void shareDevice(Object tag, String shareId, String shareDeviceId, IResultCallback callback) {
        request("shareDevice", tag, callback, 0, "shareId", shareId, "shareDeviceId", shareDeviceId);
    }

    public void shareDevice(Object tag, String shareId, String shareDeviceId, int role, String exterId, IResultCallback callback) {
        request("shareDevice", tag, callback, 0, "shareId", shareId, "shareDeviceId", shareDeviceId, "role", role, "exterId", exterId);
    }

    public void shareDevice(Object tag, String shareId, String shareDeviceId, String exterId, IResultCallback callback) {
        request("shareDevice", tag, callback, 0, "shareId", shareId, "shareDeviceId", shareDeviceId, "exterId", exterId);
    }

    /**
     * tilt is typed Object and rendered by toJson, while pan and arg6 go as numbers. cameraInfo
     * passes through IoTDeviceFactory.
     */
    public void startAnglePTZ(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, int pan, Object tilt, int arg6, Object tag, IStringResultCallback callback) {
        request("startAnglePTZ", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pan", pan, "tilt", tilt, "arg6", arg6);
    }

    public void startFeedCall(int iotType, String awsThingName, String snNum, int power, Object tag, IStringResultCallback callback) {
        request("startFeedCall", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "power", power);
    }

    public void startJingleAutoAddDeviceMode(String data, IStringResultCallback callback) {
        request("startJingleAutoAddDeviceMode", null, callback, 0, "data", data);
    }

    public void startPTZ(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, int pan, Object tilt, int arg6, Object tag, IStringResultCallback callback) {
        request("startPTZ", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pan", pan, "tilt", tilt, "arg6", arg6);
    }

    public void startPatrol(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("startPatrol", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void stopPTZ(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("stopPTZ", tag, callback, IOT, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * Both the chosen WifiBean and the scanned list are nested as Gson renders them. No tag is
     * set.
     */
    public void switchDeviceWifi(String snNum, WifiBean newWifiBean, List<WifiBean> mScanWifiList, ISetDeviceParamsCallback callback) {
        request("switchDeviceWifi", null, callback, 0, "snNum", snNum, "newWifiBean", newWifiBean, "mScanWifiList", mScanWifiList);
    }

    public void switchPromotion(int b, IResultCallback callback, Object tag) {
        request("switchPromotion", tag, callback, 0, "b", b);
    }

    public void switchReceptacle(String iccid, boolean isOpen, IStringResultCallback callback) {
        request("switchReceptacle", null, callback, 0, "iccid", iccid, "isOpen", isOpen);
    }

    public void switchRgbLight(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("switchRgbLight", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * The Wi-Fi password goes in the body under psw.
     */
    public void switchWifi(int iotType, String awsThingName, String snNum, String ssid, String psw, Object tag, IStringResultCallback callback) {
        request("switchWifi", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ssid", ssid, "psw", psw);
    }

    public void switchingPackage(int isHistory, String orderNo, int pkgDay, String locale, IServicePackageCallback callback, Object tag) {
        request("switchingPackage", tag, callback, 0, "isHistory", isHistory, "orderNo", orderNo, "pkgDay", pkgDay, "locale", locale);
    }

    public void transferVerificationStatus(String status, Object tag, IStringResultCallback callback) {
        request("transferVerificationStatus", tag, callback, 0, "status", status);
    }

    /**
     * Two overloads: this one sends the CameraInfo list through IoTDeviceFactory, and the other
     * sends a list of strings plus couponOrderId and storeMonths. Both use the name
     * mTargetDevList.
     */
    public void trialDiscounts(String couponId, List<CameraInfo> mTargetDevList, IStringResultCallback callback) {
        request("trialDiscounts", null, callback, 0, "couponId", couponId, "mTargetDevList", mTargetDevList);
    }

    public void trialDiscounts(String couponOrderId, int storeMonths, String couponId, List<String> mTargetDevList, IStringResultCallback callback) {
        request("trialDiscounts", null, callback, 0, "couponOrderId", couponOrderId, "storeMonths", storeMonths, "couponId", couponId, "mTargetDevList", mTargetDevList);
    }

    /**
     * IOT-flagged. iotType is a String here, so it goes as a JSON string, unlike the int iotType
     * of the device calls.
     */
    public void trialServerPackage(int productType, String serialNo, String iotType, int storageType, int deviceType, IStringResultCallback callback, Object tag) {
        request("trialServerPackage", tag, callback, IOT, "productType", productType, "serialNo", serialNo, "iotType", iotType, "storageType", storageType, "deviceType", deviceType);
    }

    /**
     * The call names unBindDevice and unbindDevice differ only in case: this one sends a String
     * type with dataStr, and the one below sends an int type with snList.
     */
    public void unBindDevice(String type, List<String> dataStr, IRemoveBindDeviceCallback callback, Object tag) {
        request("unBindDevice", tag, callback, 0, "type", type, "dataStr", dataStr);
    }

    public void unbindChimeSubDevices(Object tag, String iotId, String subIotId, IStringResultCallback callback) {
        request("unbindChimeSubDevices", tag, callback, 0, "iotId", iotId, "subIotId", subIotId);
    }

    public void unbindDevice(int type, List<String> snList, IResultCallback callback, Object tag) {
        request("unbindDevice", tag, callback, 0, "type", type, "snList", snList);
    }

    public void unbindWirelessChime(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("unbindWirelessChime", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void unbindWirelessChime2(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("unbindWirelessChime2", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void unlinkAlexa(Object tag, IResultCallback callback) {
        request("unlinkAlexa", tag, callback, 0);
    }

    public void unlockBattery(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("unlockBattery", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    public void updateAiPassword(String key, String ai_rtmp_password, String content, IStringResultCallback callback) {
        request("updateAiPassword", null, callback, 0, "key", key, "ai_rtmp_password", ai_rtmp_password, "content", content);
    }

    public void updateAiProjects(String category, String deviceId, Object tag, IStringResultCallback callback) {
        request("updateAiProjects", tag, callback, 0, "category", category, "deviceId", deviceId);
    }

    public void updateAiTotalSwitch(String category, String deviceId, Object tag, IStringResultCallback callback) {
        request("updateAiTotalSwitch", tag, callback, 0, "category", category, "deviceId", deviceId);
    }

    public void updateFaceName(Object tag, String cloudId, String newName, IResultCallback callback) {
        request("updateFaceName", tag, callback, 0, "cloudId", cloudId, "newName", newName);
    }

    public void updateFamily(String userAccount, String uifStr, String nickName, IStringResultCallback callback, Object tag) {
        request("updateFamily", tag, callback, 0, "userAccount", userAccount, "uifStr", uifStr, "nickName", nickName);
    }

    public void updateFamilyMemberNickname(String familyId, String memberApp, String memberNickname, String memberRemark, IStringResultCallback callback, Object tag) {
        request("updateFamilyMemberNickname", tag, callback, 0, "familyId", familyId, "memberApp", memberApp, "memberNickname", memberNickname, "memberRemark", memberRemark);
    }

    public void updateGeog(String deviceId, String trailId, String geog, Object tag, IStringResultCallback callback) {
        request("updateGeog", tag, callback, 0, "deviceId", deviceId, "trailId", trailId, "geog", geog);
    }

    public void updateHuntList(String deviceId, HuntSignLIstBean.ListDTO body, Object tag, IStringResultCallback callback) {
        request("updateHuntList", tag, callback, 0, "deviceId", deviceId, "body", body);
    }

    public void updateLatestLocationFenceList(String sn, String index, String extra_json, IStringResultCallback callback, Object tag) {
        request("updateLatestLocationFenceList", tag, callback, 0, "sn", sn, "index", index, "extra_json", extra_json);
    }

    public void updateLatestPetInfo(String sn, String api_version, PetInfoBean petInfoBean, IStringResultCallback callback, Object tag) {
        request("updateLatestPetInfo", tag, callback, 0, "sn", sn, "api_version", api_version, "petInfoBean", petInfoBean);
    }

    public void updateLatestWifiFenceList(int op, String sn, String index, String extra_json, IStringResultCallback callback, Object tag) {
        request("updateLatestWifiFenceList", tag, callback, 0, "op", op, "sn", sn, "index", index, "extra_json", extra_json);
    }

    public void updateMsgStatus(String msgId, IResultCallback callback, Object tag) {
        request("updateMsgStatus", tag, callback, 0, "msgId", msgId);
    }

    public void updateRoom(String familyId, String roomId, String roomName, IStringResultCallback callback, Object tag) {
        request("updateRoom", tag, callback, 0, "familyId", familyId, "roomId", roomId, "roomName", roomName);
    }

    /**
     * The ScenarioTable bean is nested as an object.
     */
    public void updateSceneDatas(String snNum, ScenarioTable scenarioTable, IStringResultCallback callback, Object tag) {
        request("updateSceneDatas", tag, callback, 0, "snNum", snNum, "scenarioTable", scenarioTable);
    }

    /**
     * shareId is a long and goes as a number, as does permission.
     */
    public void updateSharePermission(Object tag, long shareId, String shareMsgId, int permission, IResultCallback callback) {
        request("updateSharePermission", tag, callback, 0, "shareId", shareId, "shareMsgId", shareMsgId, "permission", permission);
    }

    public void updateSharePermissionNew(Object tag, long shareId, String uid, int permission, String shareMsgId, IResultCallback callback) {
        request("updateSharePermissionNew", tag, callback, 0, "shareId", shareId, "uid", uid, "permission", permission, "shareMsgId", shareMsgId);
    }

    public void updateWarningList(String sn, String api_version, PetWarningBean petWarningBean, IStringResultCallback callback, Object tag) {
        request("updateWarningList", tag, callback, 0, "sn", sn, "api_version", api_version, "petWarningBean", petWarningBean);
    }

    public void upgradeFirmware(int iotType, String awsThingName, String property, String version, Object tag, IStringResultCallback callback) {
        request("upgradeFirmware", tag, callback, IOT, "iotType", iotType, "awsThingName", awsThingName, "property", property, "version", version);
    }

    /**
     * The File list is part of the JSON body as toJson renders it; no separate multipart upload is
     * made here.
     */
    public void uploadAlarmVoice(String oldName, String newName, List<File> list, IStringResultCallback callback, Object tag) {
        request("uploadAlarmVoice", tag, callback, 0, "oldName", oldName, "newName", newName, "list", list);
    }

    public void uploadAppLog(String log, IStringResultCallback callback) {
        request("uploadAppLog", null, callback, 0, "log", log);
    }

    public void uploadAudioWord(String deviceId, String musicId, List<File> files, IUploadAudioCallback callback, Object tag) {
        request("uploadAudioWord", tag, callback, 0, "deviceId", deviceId, "musicId", musicId, "files", files);
    }

    public void uploadBabyVoice(String pagination, String name, List<File> fileList, IStringResultCallback callback, Object tag) {
        request("uploadBabyVoice", tag, callback, 0, "pagination", pagination, "name", name, "fileList", fileList);
    }

    public void uploadDeviceUpgradeLog(String sn, IStringResultCallback callback) {
        request("uploadDeviceUpgradeLog", null, callback, 0, "sn", sn);
    }

    public void uploadFeedback(String title, String choices, String content, String mobile, String email, String language, List<File> files, Object tag, IStringResultCallback callback) {
        request("uploadFeedback", tag, callback, 0, "title", title, "choices", choices, "content", content, "mobile", mobile, "email", email, "language", language, "files", files);
    }

    public void uploadOtherAvatar(List<File> files, String uuid, IAvatarCallback callback, Object tag) {
        request("uploadOtherAvatar", tag, callback, 0, "files", files, "uuid", uuid);
    }

    public void uploadOtherProblemFeedback(String useName, String productType, String content, String contact, Object tag, IStringResultCallback callback) {
        request("uploadOtherProblemFeedback", tag, callback, 0, "useName", useName, "productType", productType, "content", content, "contact", contact);
    }

    public void uploadPetVoiceMail(String name, String petId, int status, List<File> fileList, IStringResultCallback callback, Object tag) {
        request("uploadPetVoiceMail", tag, callback, 0, "name", name, "petId", petId, "status", status, "fileList", fileList);
    }

    /**
     * isIntercom goes as a JSON boolean and genre as a number, with the rest as strings.
     */
    public void uploadProblemFeedback(String userName, String vendor_name, String content, int genre, String email, String product_type, String product_version, String android_version, boolean isIntercom, Object tag, IStringResultCallback callback) {
        request("uploadProblemFeedback", tag, callback, 0, "userName", userName, "vendor_name", vendor_name, "content", content, "genre", genre, "email", email, "product_type", product_type, "product_version", product_version, "android_version", android_version, "isIntercom", isIntercom);
    }

    public void uploadStat(String comType, List<File> files, Object tag, IStringResultCallback callback) {
        request("uploadStat", tag, callback, 0, "comType", comType, "files", files);
    }

    public void uploadUserAvatar(List<File> files, IAvatarCallback callback, Object tag) {
        request("uploadUserAvatar", tag, callback, 0, "files", files);
    }

    public void uploadVoiceMail(String deviceId, int eventType, String extInfo, List<File> fileList, IUploadVoiceMailCallback callback, Object tag) {
        request("uploadVoiceMail", tag, callback, 0, "deviceId", deviceId, "eventType", eventType, "extInfo", extInfo, "fileList", fileList);
    }

    /**
     * The map becomes a JSON object under webRequestParm, and systemTime goes as a string.
     */
    public void webRequest(String systemTime, Map<String, String> webRequestParm, IStringResultCallback callback) {
        request("webRequest", null, callback, 0, "systemTime", systemTime, "webRequestParm", webRequestParm);
    }
}
