/*
 * Loads one day's alarm messages for a device, one page at a time, and hands them to a
 * LoadListener. refresh and loadMore choose between an image-message request, a video-message
 * request, or both joined with RxJava zip, based on evt, the tab type and the camera's
 * history-event time; the first video request also fetches the camera info that this choice needs.
 * When images are in cloud storage, a storage token may be fetched first. The messages then go to
 * a DealDataTask on a three-thread pool, which merges them into AlertMsgDb, reads the page back,
 * fills image URLs and marks whether the day has messages. The loader holds pageNum, direction,
 * requestIndex and cameraInfo, while the static serverSet of message IDs seen from the server is
 * shared by every loader; cancel stops later callbacks and task submissions.
 */
package com.dormelin.weeye.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.CameraAlertInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiSummaryListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class AlarmMsgLoader {
    private static final String TAG = AlarmMsgLoader.class.getSimpleName();
    /**
     * Rows per page. DealDataTask copies it and reports the end of the list once fewer than
     * onePageDataSize * pageNum rows come back; for example, 35 rows on page 2 is below 40.
     */
    private final int onePageDataSize = 20;
    /**
     * Volatile so that a cancel() made on one thread is seen by SDK and task callbacks running on
     * other threads.
     */
    private volatile boolean isCanceled = false; //中断task

    /**
     * Fixed pool of three threads that runs DealDataTask. cancel() shuts it down and it is never
     * recreated, so a canceled loader processes no more results.
     */
    private final ExecutorService executorService;
    /**
     * Set once the first video-message request has returned camera info. Until then getData always
     * sends that priming request before it picks a path.
     */
    private boolean isPull = false;
    /**
     * Passed to the video-message request. It also makes DealDataTask query by the logged-in
     * user's ID instead of the camera's user ID.
     */
    private boolean isHistory = false;
    /**
     * Event mode fixed at construction. Zero or below uses only the image-message request; above
     * zero enables the video and combined paths in getData.
     */
    private final int evt;

    /**
     * Receives the outcome of each refresh, loadMore or getAiSummaryList; isEnd in onSuccess tells
     * whether more pages remain. Neither method is called after cancel().
     */
    public interface LoadListener {
        void onError(boolean isLoadMore, RequestData data, int errorCode, String errorMsg);

        void onSuccess(boolean isLoadMore, boolean isEnd, RequestData data, List<DeviceAlarmMessage> deviceAlarmMessages);
    }

    /**
     * Starts at 1. refresh resets it, and loadMore increments it before the request is made.
     */
    private int pageNum = 1;// 每次请求的页数


    private final LoadListener listener;

    /**
     * Day whose messages are loaded. getData, setRequestIndex and getAiSummaryList all format it,
     * so it must be set before any of them runs.
     */
    private Date date;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * NVR channel passed to the image-message request and stamped onto every camera info that
     * comes back.
     */
    private int channelId;
    /**
     * Camera info from the latest server reply. The bind methods read its storage state, and each
     * DealDataTask takes a snapshot of it when created.
     */
    private CameraInfo cameraInfo;
    /**
     * The cast picks the int[] constructor, since a bare null would match both it and the copy
     * constructor.
     */
    private RequestData data = new RequestData((int[]) null);

    /**
     * Stores a copy, so later changes to the caller's object fields do not reach the loader; the
     * arrays themselves are shared, not cloned.
     */
    public void setRequestData(RequestData data) {
        this.data = new RequestData(data);

    }

    /**
     * Replaces all filters with a RequestData that holds only the message-type array.
     */
    public void setRequestData(int[] type) {
        this.data = new RequestData(type);

    }


    //锁定图锁定日志是否显示
    private boolean isLockLog = false;

    public boolean isLockLog() {
        return isLockLog;
    }

    public void setLockLog(boolean lockLog) {
        isLockLog = lockLog;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }


    public void setDate(Date date) {
        this.date = date;
    }


    private String deviceId;

    /**
     * Cursor sent as the request index of video-message requests. "0" means no cursor, and
     * getRequestIndex overwrites it from the adapter list or the selected time.
     */
    private String requestIndex = "0";
    /**
     * 1 for refresh and LOAD_MORE_MODE (0) for loadMore. It is sent as the request direction
     * unless the cursor is "0", in which case 1 is sent instead.
     */
    private int direction;

    /**
     * Selected day-and-time text. selectTimeLong keeps the raw value so getRequestIndex can
     * rebuild the text and test whether a time is selected at all.
     */
    private String selectTime;
    private long selectTimeLong;

    /**
     * Builds selectTime from date, TimeUtil.toHM of the given value and a trailing "00", then
     * publishes it in the static CommonUtils.selectTime, which dealDbData parses as a number for
     * its time filter. A value of zero or less writes "0", which turns that filter off. date must
     * already be set, because it is formatted here.
     */
    public void setRequestIndex(long timeLong) {
        Logger.e("wwk", "AlarmMsgLoader setRequestIndex selectTime = " + timeLong);
        selectTimeLong = timeLong;
        selectTime = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date) + TimeUtil.toHM(timeLong) + "00";
        if (timeLong > 0) {
            CommonUtils.selectTime = selectTime;
        } else {
            CommonUtils.selectTime = "0";
        }

        Logger.e("wwk", "AlarmMsgLoader setRequestIndex CommonUtils selectTime = " + CommonUtils.selectTime);
    }

    /**
     * Creates the pool and keeps the IDs. deviceId must be numeric text, because requests parse it
     * with Long.parseLong.
     */
    public AlarmMsgLoader(int evt, String deviceId, int channelId, LoadListener listener) {
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.listener = listener;
        this.evt = evt;
        executorService = Executors.newFixedThreadPool(3);
    }

    /**
     * Starts over at page 1. Without a date it reports an empty, finished list and makes no
     * request. It clears the static serverSet, which every loader shares, so the fromServer marks
     * restart for all loaders.
     */
    public void refresh(int type, List<DeviceAlarmMessage> adapterData) {
        if (date == null) {
            onSuccessCallback(false, true, data, Collections.<DeviceAlarmMessage>emptyList());
            Log.e(TAG, "error! ... refresh: date null!");
            return;
        }
        Log.e(TAG, "refresh: ");
        resetPage();
        direction = 1;
        synchronized (serverSet) {
            serverSet.clear();
        }
        getData(date, data, false, pageNum, adapterData, type);
    }

    /**
     * Direction value meaning the page after the last loaded message; getRequestIndex then uses
     * the last message that has an event time as the cursor.
     */
    private static final int LOAD_MORE_MODE = 0;

    /**
     * Moves to the next page and reuses the current date and filters. adapterData is the list
     * already shown, from which the cursor is taken.
     */
    public void loadMore(int type, List<DeviceAlarmMessage> adapterData) {
        pageNum++;
        Log.e(TAG, "loadMore: " + pageNum);
        direction = LOAD_MORE_MODE;
        getData(date, data, true, pageNum, adapterData, type);
    }

    private void resetPage() {
        pageNum = 1;
    }

    /**
     * Sets the flag first so no listener call gets through. It then cancels SDK requests that were
     * given this loader as their first argument, and interrupts the pool so no further
     * DealDataTask starts.
     */
    public void cancel() {
        this.isCanceled = true;
        FenrofenSdk.getInstance().cancelRequestByTag(this);
        executorService.shutdownNow();
    }

    /**
     * Drops the error once canceled, so the listener never hears from a loader it has given up.
     */
    private void onErrorCallback(boolean isLoadMore, RequestData data, int errorCode, String errorMsg) {
        if (isCanceled) {
            Log.e(TAG, "onErrorCallback: loader [canceled]");
            return;
        }
        listener.onError(isLoadMore, data, errorCode, errorMsg);
    }

    /**
     * Same cancel guard for results; DealDataTask.onPostExecute and the empty case in refresh both
     * come through here.
     */
    private void onSuccessCallback(boolean isLoadMore, boolean isEnd, RequestData data, List<DeviceAlarmMessage> deviceAlarmMessages) {
        if (isCanceled) {
            Log.e(TAG, "onErrorCallback: loader [canceled]");
            return;
        }
        listener.onSuccess(isLoadMore, isEnd, data, deviceAlarmMessages);
    }

    /**
     * Chooses the request path. evt <= 0 always uses the image-message request. Otherwise, while
     * camera info is unknown (isPull false), a video-message request is sent only to obtain it,
     * and its reply goes on to getDataByType; once it is known, getDataByType is called at once.
     */
    private void getData(Date date, RequestData data, boolean isLoadMore, int pageNum, List<DeviceAlarmMessage> adapterData, int type) {
        Logger.i(TAG, "getData evt=" + evt);
        if (evt <= 0) {
            postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
        } else {
            // Formatting and then parsing with the same pattern drops the milliseconds;
            // dateToStamp returns whole seconds for comparison with the camera's history-event
            // time.
            long listSelectTime = dateToStamp(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date));
            if (evt == 1 && adapterData.size() > 0 && isPull) {
                getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, adapterData, pageNum);
            } else {
                if (!isPull) {
                    String selectTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
                    int eventType = 0;
                    if (data.msgTypeArr != null) {
                        // With two or more types the second is sent, otherwise the first: {3, 7}
                        // sends 7 and {5} sends 5.
                        eventType = data.msgTypeArr.length > 1 ? data.msgTypeArr[1] : data.msgTypeArr[0];
                    }
                    int[] aiType = null;
                    if (data.aiTypeArr != null) {
                        aiType = data.aiTypeArr;
                    }
                    String[] tagName = null;
                    if (data.tagNameArr != null) {
                        tagName = data.tagNameArr;
                    }
                    int[] eventTypeArr = null;

                    if (data.eventTypeArr != null) {
                        eventTypeArr = data.eventTypeArr;
                    }
                    // Flag 1 when FenrofenDeviceUtil.isSupportPetNewUI accepts the camera, else 0;
                    // it is passed through to the request.
                    int flag = 0;
                    if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    // Arguments are evaluated left to right, so the first getRequestIndex call may
                    // switch direction to LOAD_MORE_MODE before the second call runs and before
                    // direction is read. When the cursor is "0", direction 1 is sent regardless.
                    FenrofenUser.getInstance().getAlertMsgWithVideo(isLockLog, isHistory, Long.valueOf(deviceId), selectTime, getRequestIndex(adapterData), getRequestIndex(adapterData).equals("0") ? 1 : direction, eventType, aiType, tagName, eventTypeArr, flag, new IDeviceAlarmMessagesCallback() {
                        @Override
                        public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo cameraInfo) {
                            // Marks camera info as loaded and stores it before getDataByType runs,
                            // because that method reads its history-event time and, further on,
                            // its storage settings.
                            isPull = true;
                            AlarmMsgLoader.this.cameraInfo = cameraInfo;
                            getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, adapterData, pageNum);
                        }

                        @Override
                        public void onError(int requestCode, String requestDesc) {
                            onErrorCallback(isLoadMore, data, requestCode, requestDesc);
                        }
                    });
                } else {
                    getDataByType(type, data, cameraInfo, listSelectTime, isLoadMore, adapterData, pageNum);
                }
            }
        }
    }

    /**
     * Routes by tab type. Type 1 uses image messages, and any type other than 0 or 1 uses video
     * messages. Type 0 compares the day with the camera's history-event time: when
     * CommonDateUtils.isSameData matches them both sources are combined, a later day uses video,
     * and an earlier day uses images.
     */
    private void getDataByType(int type, RequestData data, CameraInfo cameraInfo, long listSelectTime, boolean isLoadMore, List<DeviceAlarmMessage> adapterData, int pageNum) {
        Logger.i(TAG, "getDataByType type=" + type + " listSelectTime=" + listSelectTime + " historyEventEnable=" + cameraInfo.getHistoryEventEnable());
        if (type == 0) {
            if (CommonDateUtils.isSameData(String.valueOf(cameraInfo.getHistoryEventEnable()), String.valueOf(listSelectTime))) {
                postDeviceAlarmMsgOldAndNew(data, isLoadMore, adapterData, pageNum, type);
            } else {
                if (listSelectTime > cameraInfo.getHistoryEventEnable()) {
                    postDeviceAlarmMsgVideoData(data, isLoadMore, adapterData, pageNum, type);
                } else {
                    postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
                }
            }
        } else if (type == 1) {
            postDeviceAlarmMessageData(date, data, isLoadMore, pageNum, type);
        } else {
            postDeviceAlarmMsgVideoData(data, isLoadMore, adapterData, pageNum, type);
        }
    }

    /**
     * Hands the list to a new DealDataTask unless cancel() has shut the pool. With image storage
     * state 1, cloud type 2 passes only the S3 bucket and any other type passes the OSS client and
     * its bucket; otherwise both stay null. The catch keeps a failed submission, such as one
     * rejected by a pool shut down after the check, from reaching the caller.
     */
    private void bindAlertList(List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        try {
            if (!executorService.isShutdown()) {
                Object oss = null;
                String bucket = null;
                if (cameraInfo.getAlarmImgOSSState() == 1) {
                    if (cameraInfo.getCloudType() == 2) {
                        bucket = s3_bucket;
                    } else {
                        oss = this.oss;
                        bucket = this.bucket;
                    }

                }
                // A null camera argument makes the task fall back to the loader's current camera
                // info for local messages.
                new DealDataTask(null, this, date, oss, bucket,
                        data, isLoadMore, pageNum, type, isLockLog).executeOnExecutor(executorService, deviceAlarmMessages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as bindAlertList, except that the storage choice and the task use the camera info of
     * the image-message reply, passed in here, instead of the loader's field.
     */
    private void bindAlertListOldAndNew(CameraInfo cameraInfo, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        try {
            if (!executorService.isShutdown()) {
                Object oss = null;
                String bucket = null;
                if (cameraInfo.getAlarmImgOSSState() == 1) {
                    if (cameraInfo.getCloudType() == 2) {
                        bucket = s3_bucket;
                    } else {
                        oss = this.oss;
                        bucket = this.bucket;
                    }
                }
                new DealDataTask(cameraInfo, this, date, oss, bucket,
                        data, isLoadMore, pageNum, type, isLockLog).executeOnExecutor(executorService, deviceAlarmMessages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Credentials and target from the last OSS token reply. configOssData builds the client from
     * the first four, and bucket names the store in which image URLs are signed.
     */
    private String ak;
    private String sk;
    private String token;
    private String endpoint;
    private String bucket;

    /**
     * Fetches an image-storage token for the device, stores it, rebuilds the OSS client and
     * restarts the validity clock. It then continues with the combined or the plain bind according
     * to isNewAndOld. A reply that cannot be parsed is reported as error 1002; a request error is
     * passed on with its own code.
     */
    private void getOssToken(boolean isNewAndOld, CameraInfo cameraInfo, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        FenrofenUser.getInstance().getOssImageToken(this, deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(resultJson);
                    BaseJSONObject baseJSONObject = jsonObject.optBaseJSONObject("result");
                    ak = baseJSONObject.optString("ak");
                    sk = baseJSONObject.optString("sk");
                    token = baseJSONObject.optString("token");
                    endpoint = baseJSONObject.optString("endpoint");
                    bucket = baseJSONObject.optString("bucket");
                    // The client must exist before binding, because bindAlertList reads this.oss
                    // when it creates the task.
                    configOssData(ak, sk, token, endpoint);
                    saveOssTokenStartTime();
                    if (isNewAndOld) {
                        bindAlertListOldAndNew(cameraInfo, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    } else {
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                    Context context = getApplicationContext();
                    String requestDesc = CommonUtils.getRequestDesc(context, 1002);
                    onErrorCallback(isLoadMore, data, 1002, requestDesc);
                }
            }

            @Override
            public void onError(int requestCode, String requestDesc) {
                onErrorCallback(isLoadMore, data, requestCode, requestDesc);
            }
        });
    }

    /**
     * Built by configOssData and reused while checkOssTokenValid holds. DealDataTask receives it
     * as a plain Object and casts it back.
     */
    private OSSClient oss;

    /**
     * Each token reply replaces the client. Connection and socket timeouts are 15 000 ms each,
     * with at most 5 concurrent requests and 2 retries after a failure.
     */
    private void configOssData(String ak, String sk, String token, String endpoint) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * Fields from the last S3 token reply; the only one read elsewhere is s3_bucket, when
     * bindAlertList picks a bucket for cloud type 2.
     */
    private String s3_ak;
    private String s3_sk;
    private String s3_token;
    private String s3_endpoint;
    private String s3_region;
    private String s3_bucket;

    /**
     * Same sequence as getOssToken, used for cloud type 2: parse and store the reply, call
     * configS3Data, restart the clock, then bind.
     */
    private void getS3Token(boolean isNewAndOld, CameraInfo cameraInfo, List<DeviceAlarmMessage> deviceAlarmMessages, Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        FenrofenUser.getInstance().getS3DeviceToken(this, deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(resultJson);
                    BaseJSONObject baseJSONObject = jsonObject.optBaseJSONObject("result");
                    s3_endpoint = baseJSONObject.optString("endpoint");
                    s3_region = baseJSONObject.optString("region");
                    s3_sk = baseJSONObject.optString("sk");
                    s3_bucket = baseJSONObject.optString("bucket");
                    s3_ak = baseJSONObject.optString("ak");
                    s3_token = baseJSONObject.optString("token");
                    configS3Data(s3_endpoint, s3_region, s3_sk, s3_bucket, s3_ak, s3_token);
                    // OSS and S3 share one timestamp, so a fresh token of either kind makes
                    // checkOssTokenValid report true for both.
                    saveOssTokenStartTime();
                    if (isNewAndOld) {
                        bindAlertListOldAndNew(cameraInfo, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    } else {
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                    Context context = getApplicationContext();
                    String requestDesc = CommonUtils.getRequestDesc(context, 1002);
                    onErrorCallback(isLoadMore, data, 1002, requestDesc);
                }
            }

            @Override
            public void onError(int requestCode, String requestDesc) {
                onErrorCallback(isLoadMore, data, requestCode, requestDesc);
            }
        });
    }

    private void configS3Data(String s3_endpoint, String s3_region, String s3_sk, String s3_bucket, String s3_ak, String s3_token) {

    }

    private void saveOssTokenStartTime() {
        ossTokenStartTime = System.currentTimeMillis();
    }

    /**
     * Zero until the first token reply, which checkOssTokenValid treats as no token.
     */
    private long ossTokenStartTime;
    /**
     * Twenty minutes: 20 * 60 * 1000 = 1 200 000 ms.
     */
    private final static int OSS_TOKEN_VALID_TIME = 20 * 60 * 1000;

    /**
     * True only when a token was saved and less than OSS_TOKEN_VALID_TIME has passed. For example,
     * 1 199 999 ms after saving is still valid; at 1 200 000 ms it is not, so a new token is
     * requested.
     */
    private boolean checkOssTokenValid() {
        if (ossTokenStartTime == 0) {
            return false;
        }
        long time = System.currentTimeMillis() - ossTokenStartTime;
        if (time < OSS_TOKEN_VALID_TIME) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Filters for one request: message types, AI types, tag names, event types, a call type and a
     * tag number. The fields are public, and arrays are stored by reference.
     */
    public static class RequestData {
        public int tag;
        public int[] msgTypeArr;
        public int[] aiTypeArr;
        public int callType;
        public String[] tagNameArr;
        public int[] eventTypeArr;

        public RequestData(int[] msgTypeArr) {
            this.msgTypeArr = msgTypeArr;
        }

        public RequestData(int tag, int[] msgTypeArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
        }

        public RequestData(int tag, int[] msgTypeArr, String[] tagNameArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.tagNameArr = tagNameArr;
        }

        /**
         * A non-null eventTypeArr replaces msgTypeArr, so both the request paths and the database
         * query filter by event types.
         */
        public RequestData(int tag, int[] msgTypeArr, String[] tagNameArr, int[] eventTypeArr) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.tagNameArr = tagNameArr;
            this.eventTypeArr = eventTypeArr;
            if (eventTypeArr != null) {
                this.msgTypeArr = eventTypeArr;
            }
        }

        public RequestData(int tag, int[] msgTypeArr, int callType) {
            this.tag = tag;
            this.msgTypeArr = msgTypeArr;
            this.callType = callType;
        }

        public RequestData() {
        }

        /**
         * Copies every field and again lets a non-null eventTypeArr override msgTypeArr; the
         * arrays are shared with the source.
         */
        public RequestData(RequestData requestData) {
            this.msgTypeArr = requestData.msgTypeArr;
            this.aiTypeArr = requestData.aiTypeArr;
            this.tag = requestData.tag;
            this.callType = requestData.callType;
            this.tagNameArr = requestData.tagNameArr;
            this.eventTypeArr = requestData.eventTypeArr;
            if (requestData.eventTypeArr != null) {
                this.msgTypeArr = requestData.eventTypeArr;
            }
        }
    }

    private DeviceInfoCallback deviceInfoCallback;

    public void setDeviceInfoCallback(DeviceInfoCallback deviceInfoCallback) {
        this.deviceInfoCallback = deviceInfoCallback;
    }

    /**
     * Told about each camera info received from the image, video or combined request, after the
     * channel ID has been set on it.
     */
    public interface DeviceInfoCallback {
        void onDeviceInfoCallback(CameraInfo cameraInfo);
    }

    /**
     * Background step between a server reply and the listener. doInBackground merges and reads the
     * page on a pool thread and appends a marker that carries isEnd; onPostExecute strips the
     * marker and calls the loader on the main thread.
     */
    private static class DealDataTask extends AsyncTask<List<DeviceAlarmMessage>, Void, List<DeviceAlarmMessage>> {
        private CameraInfo cameraInfoOld;
        private final AlarmMsgLoader loader;
        private final int onePageDataSize;
        private final CameraInfo cameraInfo;
        private final Date date;
        private final Object oss;
        private final String bucket;
        private final RequestData data;
        private final boolean isLoadMore;
        private final int pageNum;
        private int type;
        private boolean isLockLog;

        public DealDataTask(CameraInfo cameraInfo, AlarmMsgLoader loader,
                            Date date, Object oss, String bucket,
                            RequestData data, boolean isLoadMore,
                            int pageNum, int tabType, boolean isLockLog) {
            // May be null; doInBackground then falls back to the loader's camera info.
            this.cameraInfoOld = cameraInfo;
            this.loader = loader;
            this.onePageDataSize = loader.onePageDataSize;
            // Snapshot taken at creation, so a later reply that replaces loader.cameraInfo does
            // not change this task.
            this.cameraInfo = loader.cameraInfo;
            this.date = date;
            this.oss = oss;
            this.bucket = bucket;
            this.data = data;
            this.isLoadMore = isLoadMore;
            this.pageNum = pageNum;
            this.type = tabType;
            this.isLockLog = isLockLog;
        }

        @Override
        @SafeVarargs
        protected final List<DeviceAlarmMessage> doInBackground(List<DeviceAlarmMessage>... lists) {
            boolean isEnd = false;
            List<DeviceAlarmMessage> deviceAlarmMessageList = lists[0];
            DealDbDataResult dealDbDataResult = null;

            if (!loader.isAiSummary) {
                String selectTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                // The date is formatted as yyyy-MM-dd here, the form taken by the database queries
                // in dealDbData and handleMsgDays.
                dealDbDataResult = dealDbData(deviceAlarmMessageList, data, selectTime, pageNum, type, isLockLog);
                deviceAlarmMessageList = dealDbDataResult.messageList;
            }

            //处理月数据
            handleMsgDays(date, data, deviceAlarmMessageList);

            //同步小图像
            List<DeviceAlarmMessage> serverList = new ArrayList<>();
            List<DeviceAlarmMessage> localList = new ArrayList<>();
            // Messages with an event time come from the video source and take their first image
            // from getImageUrl. The rest come from the image source and get signed OSS URLs or
            // their raw URL-list entries.
            for (int i = 0; i < deviceAlarmMessageList.size(); i++) {
                if (!TextUtils.isEmpty(deviceAlarmMessageList.get(i).getEventTime())) {
                    serverList.add(deviceAlarmMessageList.get(i));
                } else {
                    localList.add(deviceAlarmMessageList.get(i));
                }
            }
            if (serverList.size() > 0) {
                getImage1And2Url(serverList);
            }
            if (localList.size() > 0) {
                if (cameraInfoOld == null) {
                    cameraInfoOld = cameraInfo;
                }
                // With storage state 1 and cloud type 2, the local messages are left unchanged
                // here.
                if (cameraInfoOld.getAlarmImgOSSState() == 1) {
                    if (cameraInfoOld.getCloudType() != 2) {
                        toAliUrl((OSSClient) oss, bucket, localList);
                    }
                } else {
                    getImage1And2Url(localList);
                }
            }
            // Runs after URL filling, so the download sees the final imageUrl1 and imageUrl2
            // values.
            FileUtil.syncDownloadAlertImage1AndImage2(getApplicationContext(), deviceAlarmMessageList, cameraInfo.getSnNum());

            if (dealDbDataResult != null) {
                isEnd = dealDbDataResult.isEnd;
            }

            // AsyncTask returns a single value, so isEnd travels in the issecret flag of an extra
            // empty message added at the end of the list.
            DeviceAlarmMessage message = new DeviceAlarmMessage();
            message.setIssecret(isEnd);
            deviceAlarmMessageList.add(message);
            return deviceAlarmMessageList;
        }

        @Override
        protected void onPostExecute(List<DeviceAlarmMessage> deviceAlarmMessages) {
            // Removing the last element restores the real page before the listener sees it.
            DeviceAlarmMessage message = deviceAlarmMessages.remove(deviceAlarmMessages.size() - 1);
            boolean isEnd = message.isIssecret();
            Logger.i("dealDbData", "isEnd2=" + isEnd);
            loader.onSuccessCallback(isLoadMore, isEnd, data, deviceAlarmMessages);
        }

        /**
         * Records in AlertMsgDb whether the day has messages. An empty list with no filter means
         * none. With a type, AI-type or tag filter, an empty list may only reflect the filter, so
         * the database is asked instead.
         */
        private void handleMsgDays(Date date, RequestData data, List<DeviceAlarmMessage> deviceAlarmMessageList) {
            boolean hasMsg = false; // 当月是否存在消息
            if (deviceAlarmMessageList.size() > 0) {
                hasMsg = true;
            } else if (data.msgTypeArr != null || (data.aiTypeArr != null && data.aiTypeArr.length > 0) || (data.tagNameArr != null && data.tagNameArr.length > 0)) {

            /*当筛选大事件或者aiTag、宠物标签的时候,接口返回的messageList可能为0，无法判断该月是否有数据.此种情况需
            要从数据库中查询一下有无数据*/
                String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(FenrofenApplication.getInstance());
                hasMsg = alertMsgDb.existAlarmMsg(Long.parseLong(cameraInfo.getDeviceID()), time, cameraInfo.getUserID(), getUserIds());
            }

            // 有数据，更新数据库表
            if (hasMsg) {
                AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(getApplicationContext());
                // The month key is the yyyyMM number plus one, and the day of month comes from a
                // Calendar set to date.
                int month = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date)) + 1;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                alertMsgDb.setDayMessage(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getUserID(), getUserIds(),
                        month,
                        calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(getApplicationContext());
                int month = Integer.parseInt(new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date)) + 1;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                alertMsgDb.setNoDayMessage(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getUserID(), getUserIds(),
                        month,
                        calendar.get(Calendar.DAY_OF_MONTH));
            }
        }

        public void toAliUrl(OSSClient oss, String bucket, List<DeviceAlarmMessage> deviceAlarmMessages) {
            if (oss != null && bucket != null && deviceAlarmMessages != null && deviceAlarmMessages.size() > 0) {
                for (DeviceAlarmMessage deviceAlarmMessage : deviceAlarmMessages) {
                    String imageUrl1 = deviceAlarmMessage.getImageUrl1();
                    String imageUrl2 = deviceAlarmMessage.getImageUrl2();

                    List<String> urList = deviceAlarmMessage.getUrList();
                    for (int i = 0; i < urList.size(); i++) {
                        String url = urList.get(i);

                        if (!TextUtils.isEmpty(url) && !url.equals("null")) {
                            if (i == 0 && !TextUtils.isEmpty(imageUrl1)) continue;
                            if (i == 1 && !TextUtils.isEmpty(imageUrl2)) continue;
                            String substring = url.split("//")[1];
                            if (substring.startsWith("fenrofen-hz")) {
                                substring = deviceAlarmMessage.getImgUrl().split(",")[i].split("//")[1];
                            }
                            String path = substring.substring(substring.indexOf("/") + 1);

                            try {
                                // 获取某个文件临时访问URL
                                String constrainedObjectURL = oss.presignConstrainedObjectURL(bucket, path, 60);
                                Logger.i("toAliUrl:", "create_date=" + deviceAlarmMessage.getCreateDate() +
                                        " url=" + constrainedObjectURL);
                                url = constrainedObjectURL;

                            } catch (ClientException e) {
                                e.printStackTrace();
                            }

                            // Only slots 0 and 1 are written; later URL-list entries are ignored.
                            if (i == 0 && StrUtil.isNull(deviceAlarmMessage.getImageUrl1())) {
                                deviceAlarmMessage.setImageUrl1(url);
                            } else if (i == 1 && StrUtil.isNull(deviceAlarmMessage.getImageUrl2())) {
                                deviceAlarmMessage.setImageUrl2(url);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Fills image URLs without signing. Messages without an event time copy their first two
         * usable URL-list entries into imageUrl1 and imageUrl2 unless those are already set.
         * Messages with an event time copy getImageUrl into an empty imageUrl1.
         */
        public void getImage1And2Url(List<DeviceAlarmMessage> deviceAlarmMessages) {
            if (deviceAlarmMessages.size() > 0) {
                for (DeviceAlarmMessage deviceAlarmMessage : deviceAlarmMessages) {
                    if (TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                        List<String> urList = deviceAlarmMessage.getUrList();
                        for (int i = 0; i < urList.size(); i++) {
                            String url = urList.get(i);

                            if (!TextUtils.isEmpty(url) && !url.equals("null")) {
                                if (i == 0 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1()))
                                    continue;
                                if (i == 1 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2()))
                                    continue;

                                urList.set(i, url);
                                if (i == 0) {
                                    deviceAlarmMessage.setImageUrl1(url);
                                } else if (i == 1) {
                                    deviceAlarmMessage.setImageUrl2(url);
                                }
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                            deviceAlarmMessage.setImageUrl1(deviceAlarmMessage.getImageUrl());

                        }

                    }
                }
            }
        }

        /**
         * Merges the reply into AlertMsgDb and reads one page back. Video messages already stored
         * for the day, matched by msgID, get their image and video fields updated; new video
         * messages and all image-source messages are inserted. The page query runs with device IDs
         * encoded per channel, an optional selected-time filter may replace its result, and the
         * IDs are decoded again. synchronized locks only this task object; serverSet has its own
         * lock.
         */
        private synchronized DealDbDataResult dealDbData(List<DeviceAlarmMessage> deviceAlarmMessageInfoList, RequestData data, String selectTime, int pageNum, int type, boolean isLockLog) {
            long start = System.currentTimeMillis();
            Logger.i("dealDbData", "开始：" + start);
            Logger.i("dealDbData", "deviceAlarmMessageInfoList：" + deviceAlarmMessageInfoList.size());
            Log.e(TAG, "dealDbData: deviceId=" + cameraInfo.getDeviceID());
            AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(getApplicationContext());
            List<DeviceAlarmMessage> newDataList = new ArrayList<>();
            List<DeviceAlarmMessage> oldDataList = new ArrayList<>();
            List<DeviceAlarmMessage> messageList = new ArrayList<>();
            if (deviceAlarmMessageInfoList != null && deviceAlarmMessageInfoList.size() > 0) {
                // Encodes the channel into each message's device ID before storing, matching the
                // key used by the queries below.
                dealNvr(deviceAlarmMessageInfoList, true);
                for (int i = 0; i < deviceAlarmMessageInfoList.size(); i++) {
                    Logger.i("dealDbData", "EventTime：" + deviceAlarmMessageInfoList.get(i).getEventTime());
                    if (TextUtils.isEmpty(deviceAlarmMessageInfoList.get(i).getEventTime())) {
                        oldDataList.add(deviceAlarmMessageInfoList.get(i));
                    } else {
                        newDataList.add(deviceAlarmMessageInfoList.get(i));
                    }
                }
            }
            if (newDataList.size() > 0) {
                // All stored rows for the day, searched linearly for each new message, so the cost
                // grows with the number of new messages times the number of stored rows.
                List<DeviceAlarmMessage> deviceAlarmMessageList = alertMsgDb.findNewAlertMsgByDataAll(Long.parseLong(cameraInfo.getDeviceID()), selectTime, cameraInfo.getUserID(), getUserIds());
                Logger.i("dealDbData", "数据库当天所有数据:" + deviceAlarmMessageList.size());
                for (int i = 0; i < newDataList.size(); i++) {
                    DeviceAlarmMessage deviceAlarmMessage = newDataList.get(i);
                    boolean addFlag = true;
                    int j = 0;
                    for (j = 0; j < deviceAlarmMessageList.size(); j++) {
                        if (deviceAlarmMessage.getMsgID() == deviceAlarmMessageList.get(j).getMsgID()) {
                            addFlag = false;
                            break;
                        }
                    }
                    if (addFlag) {
                        messageList.add(deviceAlarmMessage);
                    } else {
                        String path = "";
                        // Keeps a stored first image whose path contains "files" rather than
                        // overwriting it with the server's image URL.
                        if (!TextUtils.isEmpty(deviceAlarmMessageList.get(j).getImageUrl1()) && deviceAlarmMessageList.get(j).getImageUrl1().contains("files")) {
                            path = deviceAlarmMessageList.get(j).getImageUrl1();
                        } else {
                            path = deviceAlarmMessage.getImageUrl();
                        }
                        alertMsgDb.updateAlertMsgImageUrlAndVideoUrl(deviceAlarmMessageList.get(j), path, deviceAlarmMessage.getVideoUrl(), deviceAlarmMessage.getVideoDuration(), deviceAlarmMessage.getCreateDate(), deviceAlarmMessage.getEventTime());
                    }
                    // Every video-source msgID is recorded, whether inserted or updated, so it can
                    // be flagged fromServer after the page query.
                    synchronized (serverSet) {
                        serverSet.add(newDataList.get(i).getMsgID());
                    }
                }
            }
            // Image-source messages are inserted every time; video messages are inserted only when
            // they are not yet stored.
            List<DeviceAlarmMessage>alldata=new ArrayList<>();
            alldata.addAll(oldDataList);
            alldata.addAll(messageList);
            if(alldata.size()>0){
                alertMsgDb.addAlertMsg(alldata);
            }
            List<DeviceAlarmMessage> alertMessageList = new ArrayList<>();
            // Without a logged-in user with a non-zero ID, the page stays empty.
            if (FenrofenUser.getInstance().getUserInfo() != null && FenrofenUser.getInstance().getUserInfo().getUserID() != 0) {
                long unionDeviceId = getCompatibleDeviceId(Long.parseLong(cameraInfo.getDeviceID()), cameraInfo.getNvrChannelId(), true);
                if (data.msgTypeArr != null) {

                    // A first message type of 3 selects the call-message query, with call type 0
                    // mapped to 0 and any other value mapped to 1.
                    if (data.msgTypeArr[0] == 3) {
                        int type1 = 0;
                        if (data.callType == 0) {
                            type1 = 0;
                        } else {
                            type1 = 1;
                        }
                        alertMessageList.addAll(alertMsgDb.findAlertCallMsg(type, data.aiTypeArr, data.tagNameArr, type1, unionDeviceId, selectTime, getUserId(cameraInfo), getUserIds(), pageNum));
                    } else {
                        alertMessageList.addAll(alertMsgDb.findAlertMsg1(type, data.msgTypeArr, data.aiTypeArr, data.tagNameArr, unionDeviceId, selectTime, getUserId(cameraInfo), getUserIds(), pageNum, isLockLog));
                    }
                } else {
                    Logger.i("dealDbData", "aiTypeArrdata=" + data.aiTypeArr);
                    alertMessageList.addAll(alertMsgDb.findAlertMsg1(type, null, data.aiTypeArr, data.tagNameArr, unionDeviceId, selectTime, getUserId(cameraInfo), getUserIds(), pageNum, isLockLog));
                }

            }

            Logger.i("dealDbData", "处理后新增新数据：" + messageList.size());
            Logger.i("dealDbData", "处理后新增旧数据：" + oldDataList.size());
            Logger.i("dealDbData", "从数据库读出的数据：" + alertMessageList.size());
            // CommonUtils.selectTime is "0" unless setRequestIndex stored a positive time; it must
            // be numeric text, or parseLong throws.
            long nyrLong = Long.parseLong(CommonUtils.selectTime);
            // The filtered list is built from all rows of the day and replaces the page query's
            // result. A row's time is its event time when the camera has evt > 0 and the message
            // has one; otherwise it is the creation date with dashes, spaces and colons removed.
            if (nyrLong > 0) { //只保留选中时间之前的消息
                List<DeviceAlarmMessage> deviceAlarmMessageList = alertMsgDb.findNewAlertMsgByDataAll(Long.parseLong(cameraInfo.getDeviceID()), selectTime, cameraInfo.getUserID(), getUserIds());
                List<DeviceAlarmMessage> messageListFilter = new ArrayList<>();
                for (int i = 0; i < deviceAlarmMessageList.size(); i++) {
                    DeviceAlarmMessage message = deviceAlarmMessageList.get(i);
                    long eventTimeLong = 0l;
                    if (cameraInfo.getEvt() > 0 && !TextUtils.isEmpty(message.getEventTime())) {
                        eventTimeLong = Long.parseLong(message.getEventTime());
                    } else {
                        eventTimeLong = Long.parseLong(message.getCreateDate().replaceAll("[\\- :]", ""));
                    }

                    Logger.i("dealDbData", "nyrLong = " + nyrLong + " eventTimeLong = " + eventTimeLong);
                    if (eventTimeLong < nyrLong) {
                        messageListFilter.add(message);
                    }
                }
                Logger.i("dealDbData", "messageListFilter size = " + messageListFilter.size());
                Logger.i("dealDbData", "messageList size = " + deviceAlarmMessageList.size());
                alertMessageList.clear();
                alertMessageList.addAll(messageListFilter);
            }


            // Turns the encoded IDs back into plain device IDs for display.
            dealNvr(alertMessageList, false);

            DealDbDataResult dealDbDataResult = new DealDbDataResult();
            // The list ends only when the server reports no next page and fewer rows than
            // onePageDataSize * pageNum were read. On page 3 with 55 rows, 55 < 60, so the list
            // ends.
            dealDbDataResult.isEnd = !cameraInfo.isHasNextPage() && alertMessageList.size() < onePageDataSize * pageNum;
            Logger.i("dealDbData", "pageNum=" + pageNum + " hasNextPage=" + cameraInfo.isHasNextPage() + " isEnd=" + dealDbDataResult.isEnd);

            synchronized (serverSet) {
                for (int i = 0; i < alertMessageList.size(); i++) {
                    if (serverSet.contains(alertMessageList.get(i).getMsgID())) {
                        alertMessageList.get(i).setFromServer(true);
                    }
                }
            }

            dealDbDataResult.messageList = alertMessageList;
            long end = System.currentTimeMillis();
            Logger.i("dealDbData", "结束：" + (end - start) / 1000.f + "s");
            return dealDbDataResult;
        }

        /**
         * Applies getCompatibleDeviceId in place to each message whose channel is above 0, and
         * returns the same list.
         */
        private List<DeviceAlarmMessage> dealNvr(List<DeviceAlarmMessage> deviceAlarmMessages, boolean isAdd) {
            for (DeviceAlarmMessage deviceAlarmMessage : deviceAlarmMessages) {
                if (deviceAlarmMessage.getChannel() > 0) {
                    deviceAlarmMessage.setDeviceID(getCompatibleDeviceId(deviceAlarmMessage.getDeviceID(), deviceAlarmMessage.getChannel(), isAdd));
                }
            }
            return deviceAlarmMessages;
        }


        /**
         * History mode queries by the logged-in user's ID; otherwise it uses the camera's user ID.
         */
        private long getUserId(CameraInfo cameralnfo) {
            if (loader.isHistory) {
                return FenrofenUser.getInstance().getUserInfo().getUserID();
            } else {
                return cameralnfo.getUserID();
            }
        }


        /**
         * For a camera that is not master, queries use the current user's ID; for a master camera
         * they pass 0.
         */
        private long getUserIds() {
            if (!cameraInfo.isMaster()) {
                return FenrofenUser.getInstance().getUserInfo().getUserID();
            } else {
                return 0L;
            }
        }

        /**
         * Adds or removes channel * 10 000 000. Device 123 on channel 2 becomes 20 000 123 when
         * adding, and returns to 123 when removing. A channel of 0 or less leaves the ID
         * unchanged.
         */
        private long getCompatibleDeviceId(long deviceId, int nvrChannelId, boolean isAdd) {
            long tempId = deviceId;
            if (nvrChannelId > 0) {
                if (isAdd) {
                    tempId = deviceId + nvrChannelId * 10000000L;
                } else {
                    tempId = deviceId - nvrChannelId * 10000000L;
                }
            }
            return tempId;
        }

        /**
         * One page read back from the database, plus whether it is the last page.
         */
        public class DealDbDataResult {
            public List<DeviceAlarmMessage> messageList;
            public boolean isEnd;
        }
    }


    /**
     * Static, so it is shared by every loader and every task thread; each access in this class
     * holds its lock.
     */
    private static HashSet<Long> serverSet = new HashSet<>();


    /**
     * Image-message request for the day. The reply's camera info gets this loader's channel, is
     * stored, and is passed to deviceInfoCallback. With image storage state 1 and an expired
     * token, a token is fetched by cloud type first (2 for S3, 1 for OSS, any other value reported
     * as error 1002); otherwise the list is bound at once.
     */
    public void postDeviceAlarmMessageData(Date date, RequestData data, boolean isLoadMore, int pageNum, int type) {
        String selectTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        FenrofenUser.getInstance().getAlertMsg(this, Long.parseLong(deviceId), channelId, selectTime, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo cameraInfo) {
                Log.e(TAG, channelId + " onSuccess: " + cameraInfo.getNvrChannelId());
                cameraInfo.setNvrChannelId(channelId);
                AlarmMsgLoader.this.cameraInfo = cameraInfo;
                if (deviceInfoCallback != null) {
                    deviceInfoCallback.onDeviceInfoCallback(cameraInfo);
                }

                if (cameraInfo.getAlarmImgOSSState() == 1) {
                    if (!checkOssTokenValid()) {
                        int cloudType = cameraInfo.getCloudType();
                        if (cloudType == 2) {
                            getS3Token(false, null, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                        } else if (cloudType == 1) {
                            getOssToken(false, null, deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                        } else {
                            Logger.e("DeviceAlarmMsg", "error cameraDeviceId=" + cameraInfo.getDeviceID() + " cloudType=" + cloudType);
                            onErrorCallback(isLoadMore, data, 1002, CommonUtils.getRequestDesc(getApplicationContext(), 1002));
                        }
                    } else {
                        bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                    }
                } else {
                    bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);
                }
            }

            @Override
            public void onError(int requestCode, String requestDesc) {
                onErrorCallback(isLoadMore, data, requestCode, requestDesc);
            }
        });
    }

    /**
     * Video-message request that uses the cursor from getRequestIndex. A deviceId of zero or less
     * returns at once with no listener call. The reply's camera info is stored and passed on as in
     * postDeviceAlarmMessageData, and the list is bound without a token step.
     */
    public void postDeviceAlarmMsgVideoData(RequestData data, boolean isLoadMore, List<DeviceAlarmMessage> adapterData, int pageNum, int type) {
        String selectTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        if (Long.parseLong(deviceId) <= 0) return;

        int eventType = 0;
        if (data.msgTypeArr != null) {
            eventType = data.msgTypeArr.length > 1 ? data.msgTypeArr[1] : data.msgTypeArr[0];
        }
        int[] aiType = null;
        if (data.aiTypeArr != null) {
            aiType = data.aiTypeArr;
        }
        String[] tagName = null;
        if (data.tagNameArr != null) {
            tagName = data.tagNameArr;
        }
        int[] eventTypeArr = null;

        if (data.eventTypeArr != null) {
            eventTypeArr = data.eventTypeArr;
        }
        int flag = 0;
        if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
            flag = 1;
        } else {
            flag = 0;
        }
        FenrofenUser.getInstance().getAlertMsgWithVideo(isLockLog, isHistory, Long.valueOf(deviceId), selectTime, getRequestIndex(adapterData), getRequestIndex(adapterData).equals("0") ? 1 : direction, eventType, aiType, tagName, eventTypeArr, flag, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, com.fenrofen.sdk.bean.CameraInfo cameraInfo) {
                cameraInfo.setNvrChannelId(channelId);
                AlarmMsgLoader.this.cameraInfo = cameraInfo;
                if (deviceInfoCallback != null) {
                    deviceInfoCallback.onDeviceInfoCallback(cameraInfo);
                }
                bindAlertList(deviceAlarmMessages, date, data, isLoadMore, pageNum, type);

            }


            @Override
            public void onError(int requestCode, String requestDesc) {
                Logger.i("logtag", requestDesc + requestCode);
                onErrorCallback(isLoadMore, data, requestCode, requestDesc);
            }
        });
    }

    /**
     * Summary from the last getAiSummaryList reply, for the caller to read.
     */
    public AiSummary aiSummary;
    /**
     * Once true, every later DealDataTask of this loader skips the database merge, because nothing
     * here sets it back to false.
     */
    private boolean isAiSummary = false;

    /**
     * Requests the day's AI summary and messages, then binds the messages as page data of tab type
     * 0 with the loader's current filters and page number.
     */
    public void getAiSummaryList() {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(this.date);
        FenrofenUser.getInstance().getAiSummaryList(deviceId, date, new IAiSummaryListCallback() {
            @Override
            public void onSuccess(AiSummary summary, List<DeviceAlarmMessage> messages) {
                aiSummary = summary;
                isAiSummary = true;
                bindAlertList(messages, AlarmMsgLoader.this.date, AlarmMsgLoader.this.data, false, AlarmMsgLoader.this.pageNum, 0);
            }

            @Override
            public void onError(int requestCode, String requestDesc) {
                onErrorCallback(false, AlarmMsgLoader.this.data, requestCode, requestDesc);
            }
        });
    }

    /**
     * Chooses the cursor. For loadMore it is the event time of the last message that has one; for
     * refresh without a selected time, that of the first such message. With a selected time it is
     * the rebuilt selectTime, and direction switches to LOAD_MORE_MODE. If no message has an event
     * time, the previous value stays; an empty adapter list returns the stored value, "0" at
     * first. An empty result is returned as "0".
     */
    private String getRequestIndex(List<DeviceAlarmMessage> adapterData) {
        if (adapterData.size() > 0) {
            Logger.i("getRequestIndex  来了", GsonUtil.toJson(adapterData.get(adapterData.size() - 1)).toString());
            if (direction == LOAD_MORE_MODE) {
                for (int i = adapterData.size() - 1; i >= 0; i--) {
                    if (!TextUtils.isEmpty(adapterData.get(i).getEventTime())) {
                        requestIndex = adapterData.get(i).getEventTime();
                        break;
                    }
                }
                Logger.i("getRequestIndex  direction == 0", requestIndex + "");

            } else {
                if (selectTimeLong <= 0) { //像过去往下刷新 (下拉刷新)
                    for (int i = 0; i < adapterData.size(); i++) {
                        if (!TextUtils.isEmpty(adapterData.get(i).getEventTime())) {
                            requestIndex = adapterData.get(i).getEventTime();
                            break;
                        }
                    }
                    Logger.i("getRequestIndex  direction == 1", requestIndex + "");

                } else { //像未来往下刷新(从中间开始刷新)

                    selectTime = new SimpleDateFormat("yyyyMMdd", Locale.US).format(date) + TimeUtil.toHM(selectTimeLong) + "00";
                    Logger.e("getRequestIndexP", "getRequestIndex1 selectTimeLong = " + selectTimeLong + " selectTime = " + selectTime);
                    requestIndex = selectTime;
                    direction = LOAD_MORE_MODE;
                }

            }

            if (TextUtils.isEmpty(requestIndex)) {
                Logger.i("getRequestIndexP", requestIndex + "");
                return "0";
            }
            Logger.i("getRequestIndexP", requestIndex + "");
            return requestIndex;
        }
        Logger.i("getRequestIndexP", requestIndex + "");
        return requestIndex;
    }

    /**
     * Application context, reachable from the static task class as well.
     */
    private static Context getApplicationContext() {
        return FenrofenApplication.getInstance();
    }

    /**
     * Wraps the video-message request so it can be zipped with the image request. It emits one
     * CameraAlertInfo that holds the reply, or fails if the request fails or deviceId is not
     * positive.
     */
    private Observable<CameraAlertInfo> getWithVideo(RequestData data, boolean isLoadMore, String date, List<DeviceAlarmMessage> adapterData) {
        return Observable.create(emitter -> {

            Logger.i("getWithVideo", Long.valueOf(deviceId) + "         ---");
            if (Long.parseLong(deviceId) > 0) {
                int eventType = 0;
                if (data.msgTypeArr != null) {
                    eventType = data.msgTypeArr.length > 1 ? data.msgTypeArr[1] : data.msgTypeArr[0];
                }
                int[] aiType = null;
                if (data.aiTypeArr != null) {
                    aiType = data.aiTypeArr;
                }
                String[] tagName = null;
                if (data.tagNameArr != null) {
                    tagName = data.tagNameArr;
                }
                int[] eventTypeArr = null;

                if (data.eventTypeArr != null) {
                    eventTypeArr = data.eventTypeArr;
                }
                int flag = 0;
                if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                FenrofenUser.getInstance().getAlertMsgWithVideo(isLockLog, isHistory, Long.parseLong(deviceId), date, getRequestIndex(adapterData), getRequestIndex(adapterData).equals("0") ? 1 : direction, eventType, aiType, tagName, eventTypeArr, flag, new IDeviceAlarmMessagesCallback() {
                    @Override
                    public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, com.fenrofen.sdk.bean.CameraInfo cameraInfo) {
                        CameraAlertInfo cameraAlertInfo = new CameraAlertInfo();
                        cameraAlertInfo.cameraInfo = cameraInfo;
                        cameraAlertInfo.deviceAlarmMessage.addAll(deviceAlarmMessages);
                        emitter.onNext(cameraAlertInfo);

                    }

                    @Override
                    public void onError(int requestCode, String requestDesc) {
                        emitter.onError(new Throwable("getWithVideo error:" + requestDesc));
                    }
                });
            } else {
                emitter.onError(new Throwable("getWithVideo error:deviceID <= 0"));


            }


        });


    }

    /**
     * Image-message counterpart of getWithVideo. Inside the lambda, this is the loader, passed as
     * the request's first argument: the same object cancel() hands to cancelRequestByTag.
     */
    private Observable<CameraAlertInfo> getWithImage(String date) {
        return Observable.create(emitter -> {
            if (Long.parseLong(deviceId) > 0) {
                FenrofenUser.getInstance().getAlertMsg(this, Long.parseLong(deviceId), channelId, date, new IDeviceAlarmMessagesCallback() {
                    @Override
                    public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, com.fenrofen.sdk.bean.CameraInfo cameraInfo) {
                        CameraAlertInfo cameraAlertInfo = new CameraAlertInfo();
                        cameraAlertInfo.cameraInfo = cameraInfo;
                        // The channel is set on this camera info before sortList makes it
                        // cameraInfoOld.
                        cameraInfo.setNvrChannelId(channelId);
                        cameraAlertInfo.deviceAlarmMessage.addAll(deviceAlarmMessages);
                        emitter.onNext(cameraAlertInfo);
                    }

                    @Override
                    public void onError(int eCode, String errMsg) {
                        emitter.onError(new Throwable("getWithImage error:" + errMsg));


                    }
                });
            } else {
                emitter.onError(new Throwable("getWithImage error:deviceID <= 0"));
            }
        });
    }

    /**
     * Combined path. zip waits for one result from each source and sortList merges them; the
     * requests start on an io thread and the result is handled on the main thread. The token check
     * and the bind use the image side's camera info, while the video side's becomes the loader's
     * cameraInfo. Any failure reaches the listener as error -1 with the throwable's message.
     */
    @SuppressLint("CheckResult")
    public void postDeviceAlarmMsgOldAndNew(RequestData data, boolean isLoadMore, List<DeviceAlarmMessage> adapterData, int pageNum, int type) {
        String selectTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(this.date);
        Observable.zip(getWithImage(selectTime), getWithVideo(data, isLoadMore, selectTime, adapterData), this::sortList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CameraAlertInfo>() {
            @Override
            public void onSuccess(CameraAlertInfo cameraAlertInfo) {
                Logger.i("newOld", "onSuccess");
                cameraAlertInfo.cameraInfo.setNvrChannelId(channelId);
                cameraInfo = cameraAlertInfo.cameraInfo;
                if (deviceInfoCallback != null) {
                    deviceInfoCallback.onDeviceInfoCallback(cameraAlertInfo.cameraInfo);
                }
                if (cameraAlertInfo.cameraInfoOld.getAlarmImgOSSState() == 1) {
                    if (!checkOssTokenValid()) {
                        int cloudType = cameraAlertInfo.cameraInfoOld.getCloudType();
                        if (cloudType == 2) {
                            getS3Token(true, cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                        } else if (cloudType == 1) {
                            getOssToken(true, cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                        } else {
                            Logger.e("DeviceAlarmMsg", "error cameraDeviceId=" + cameraInfo.getDeviceID() + " cloudType=" + cloudType);
                            onErrorCallback(isLoadMore, data, 1002, CommonUtils.getRequestDesc(getApplicationContext(), 1002));
                        }
                    } else {
                        bindAlertListOldAndNew(cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                    }
                } else {
                    bindAlertListOldAndNew(cameraAlertInfo.cameraInfoOld, cameraAlertInfo.deviceAlarmMessage, AlarmMsgLoader.this.date, data, isLoadMore, pageNum, type);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Logger.i("newOld", "onFailed");
                onErrorCallback(isLoadMore, data, -1, throwable.getMessage());
            }
        });


    }

    /**
     * Image messages come first, then video messages. The image reply's camera info becomes
     * cameraInfoOld and the video reply's becomes cameraInfo.
     */
    private CameraAlertInfo sortList(CameraAlertInfo cameraAlertInfo1, CameraAlertInfo cameraAlertInfo2) {
        CameraAlertInfo cameraAlertInfo = new CameraAlertInfo();
        cameraAlertInfo.deviceAlarmMessage.addAll(cameraAlertInfo1.deviceAlarmMessage);
        cameraAlertInfo.deviceAlarmMessage.addAll(cameraAlertInfo2.deviceAlarmMessage);
        cameraAlertInfo.cameraInfoOld = cameraAlertInfo1.cameraInfo;
        cameraAlertInfo.cameraInfo = cameraAlertInfo2.cameraInfo;
        return cameraAlertInfo;
    }

    /**
     * Parses yyyyMMddHHmmss text in the default time zone and returns whole seconds since the
     * epoch, dropping the milliseconds.
     */
    public long dateToStamp(String s) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        return ts / 1000;
    }


}
