/*
 * Runs the AI alarm-message search screen: the view sets filter fields through the setters, and
 * searchAiMessage sends them with a page number to FenrofenUser. Each returned page is handed to
 * MessageParseLoader, which downloads, decodes, draws on and saves each alarm image on IO threads.
 * Back on the main thread the page is merged into the adapter's list, and the view is told about
 * paging. initData must run before any search, delete or selection call, because it creates the
 * adapter and the loader. pageNum, isSearching and the adapter's data list are the state that the
 * request callbacks and parse callbacks share.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiDeleteSelectBean;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.MessageSearchAdapterNew2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONException;

public class MessageSearchPresenter implements MessageSearchContract.Presenter {

    /**
     * Receives every result of this presenter; callbacks may call it from whatever thread the SDK
     * or the Rx main-thread scheduler delivers on.
     */
    private MessageSearchContract.View view;

    /**
     * Read from the "ai_search_type" bundle key in initData; stays 0 until then, and also when the
     * key is absent.
     */
    private int aiSearchType = 0;
    private String currentDeviceId;
    private Context context;
    /**
     * keyword through msgId, plus sortType, are read at the moment searchAiMessage is called and
     * forwarded unchanged, so the view must set them before starting a search.
     */
    private String keyword;
    private String deviceIDs;
    private String eigenvalues;
    private double threshold;
    private int removeNum;
    private String msgId;
    /**
     * Starts at 1 and is passed to the search request as it stands; only setSortType changes it.
     */
    private int sortType = 1;

    /**
     * Created on first use in deleteAlertMsgIsRead with the current context.
     */
    private AlertMsgDb alertMsgDb;
    /**
     * Created in initData; parseAiMessage dereferences it, so a search answered before initData
     * would throw.
     */
    private MessageParseLoader messageParseLoader;

    private MessageSearchAdapterNew2 messageSearchAdapter;
    /**
     * Built in initData as a fixed pool of three threads.
     */
    private ExecutorService executorService;
    /**
     * One-based page of the last request; searchAiMessage moves it before sending, and onError
     * moves it back for a failed load more.
     */
    private int pageNum = 1;

    private boolean hasModify = false;
    /**
     * True from the start of searchAiMessage until any one of its three callbacks runs.
     */
    private boolean isSearching = false;
    private CameraInfo cameraInfo;
    private static final String TAG = "MessageSearchPresenter";

    /**
     * If the injected view is itself a Context, it serves as context until initData replaces it
     * with the one passed there.
     */
    @Inject
    public MessageSearchPresenter(MessageSearchContract.View mView) {
        if (mView instanceof Context) {
            context = (Context) mView;
        }
        this.view = mView;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public boolean isHasModify() {
        return hasModify;
    }

    public void setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getDeviceIDs() {
        return deviceIDs;
    }

    public void setDeviceIDs(String deviceIDs) {
        this.deviceIDs = deviceIDs;
    }

    public int getAiSearchType() {
        return aiSearchType;
    }

    public String getCurrentDeviceId() {
        return currentDeviceId;
    }

    public String getEigenvalues() {
        return eigenvalues;
    }

    public void setEigenvalues(String eigenvalues) {
        this.eigenvalues = eigenvalues;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public int getRemoveNum() {
        return removeNum;
    }

    public void setRemoveNum(int removeNum) {
        this.removeNum = removeNum;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public MessageSearchAdapterNew2 getMessageSearchAdapter() {
        return messageSearchAdapter;
    }

    /**
     * Forwards the code to the adapter; throws before initData because the adapter is still null.
     */
    public void setSelectStatus(int code) {
        getMessageSearchAdapter().changeStatus(code);
    }

    public void onPostMarkAlertMsg() {
    }

    /**
     * Builds one (device ID, event time) pair for each selected message and sends the list as JSON
     * to deleteAiSearch. Message IDs are collected in the same pass so the local read marks can be
     * removed once the server confirms.
     */
    public void postDeleteDeviceServerMessageByIndex() {
        List<AiDeleteSelectBean> deleteMsgList = new ArrayList();
        List<Long> ids = new ArrayList<>();
        List<DeviceAlarmMessage> delMessageList = messageSearchAdapter.getSelectDeviceList();
        for (int i = 0; i < delMessageList.size(); i++) {
            DeviceAlarmMessage deviceAlarmMessage = delMessageList.get(i);

            AiDeleteSelectBean deleteSelectBean = new AiDeleteSelectBean();
            deleteSelectBean.setDeviceID(String.valueOf(deviceAlarmMessage.getDeviceID()));
            deleteSelectBean.setEventTime(deviceAlarmMessage.getEventTime());
            deleteMsgList.add(deleteSelectBean);

            // Long.valueOf parses or boxes the message ID for the local database call; a value
            // that is not a valid long throws here, before any request is made.
            ids.add(Long.valueOf(deviceAlarmMessage.getMsgID()));
        }
        String ids1 = GsonUtil.toJson(deleteMsgList);
        FenrofenUser.getInstance().deleteAiSearch(ids1, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Local cleanup runs before the view is told, so the adapter has already dropped
                // the rows when showDeleteSuccessView(2) arrives.
                deleteAlertMsgIsRead(ids);
                view.showDeleteSuccessView(2);
            }

            @Override
            public void onError(int i, String s) {
                // On failure nothing local changes; the selection and the read marks stay as they
                // were.
                view.showDeleteFailView();
            }
        });

    }

    /**
     * 删除本地的已读标记,并清除掉adapter里面被删除的数据
     */
    public void deleteAlertMsgIsRead(List<Long> delMsgMessageList) {
        // Lazy creation: a delete is the first point where the database is needed.
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.deleteAlertMsgForSearch(delMsgMessageList);
        messageSearchAdapter.clearDelData();

    }

    /**
     * 获取AI服务状态
     */
    public void getAiSearchStatus() {
        FenrofenUser.getInstance().getAiSearchStatus(new IAiSearchStatusCallback() {
            @Override
            public void onSuccess(AiSearchStatusBean aiSearchStatusBean) {
                // A null bean and any error are both dropped silently, so the view only hears
                // about a successful status.
                if (aiSearchStatusBean != null) {
                    view.getAiSearchStatus(aiSearchStatusBean);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 开启AI服务
     */
    public void openAiSearch() {
        FenrofenUser.getInstance().openAiSearch(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("tag", "result = " + s);
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(s);
                    // A response without a "result" key counts as closed (false); a body that is
                    // not JSON turns into a RuntimeException thrown from inside the callback.
                    boolean onResult = baseJSONObject.optBoolean("result", false);
                    view.isAiSearchOpen(onResult);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(int i, String s) {
                // The numeric error code is turned into user text by CommonUtils before it is
                // shown.
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, i));
            }
        });
    }

    /**
     * 搜索AI预警消息
     */
    public void searchAiMessage(boolean isLoadMore, boolean isSearch) {
        // Marked before the request so the view can ignore repeat triggers; each of onSuccess,
        // onSearchStatus and onError clears it again.
        setSearching(true);
        // Start time for the latency that is recorded only when isSearch is true.
        long time = System.currentTimeMillis();
        // Load more advances the page before the request is sent, and a refresh restarts at page
        // 1; a failed load more steps back. The pageNum passed on is the field's value when the
        // callback runs.
        if (isLoadMore) {
            pageNum = pageNum + 1;
        } else {
            pageNum = 1;
        }
        FenrofenUser.getInstance().searchAiMessage(keyword, sortType, pageNum, deviceIDs, eigenvalues, threshold, removeNum, msgId, new IAiSearchMessagesCallback() {
            @Override
            public void onSuccess(AiSearchResultBean aiSearchResultBean) {
                setSearching(false);
                // The page goes straight to parsing; the adapter list is updated later in
                // onParseComplete, not here.
                List<DeviceAlarmMessage> deviceAlarmMessageList = aiSearchResultBean.getList();
                parseAiMessage(isLoadMore, deviceAlarmMessageList, pageNum);
                // The view hears of success before images are parsed, so at this point the list
                // shown still holds the previous data.
                view.searchAiMessageSuccess(aiSearchResultBean, isLoadMore);
                if (isSearch) {
                    long r = System.currentTimeMillis() - time;
                    // A successful search is recorded with the fixed code 1001; the other two
                    // paths record the status or error code they received.
                    EventRecorder.recordAiSearchClick(keyword, r, 1001);
                }
            }

            @Override
            public void onSearchStatus(int status) {
                setSearching(false);
                // A status answer carries no list: no parsing runs, and pageNum keeps the value it
                // was advanced to.
                view.searchAiMessageStatus(status);
                if (isSearch) {
                    long r = System.currentTimeMillis() - time;
                    EventRecorder.recordAiSearchClick(keyword, r, status);
                }
            }

            @Override
            public void onError(int i, String s) {
                setSearching(false);
                if (isLoadMore) {
                    // Undoes the advance made before the request; for example, a failed load of
                    // page 3 resets pageNum to 2, so the next load more asks for page 3 again.
                    pageNum = pageNum - 1;
                }
                // Only the error path passes true as the second flag and false for no-more-data.
                view.onRefreshComplete(isLoadMore, true, false);
                view.searchAiMessageFailed(i, s);
                if (isSearch) {
                    long r = System.currentTimeMillis() - time;
                    EventRecorder.recordAiSearchClick(keyword, r, i);
                }
            }
        });
    }

    /**
     * 开始预警图片解析
     *
     * @param isLoadMore            true 是加载更多
     * @param deviceAlarmMessageNew 预警数据
     * @param pageNum               页码
     */
    private void parseAiMessage(boolean isLoadMore, List<DeviceAlarmMessage> deviceAlarmMessageNew, int pageNum) {
        // Image URLs are filled in only for a non-empty page, but even an empty page goes through
        // the loader; onParseComplete then leaves the adapter untouched.
        if (deviceAlarmMessageNew.size() > 0) {
            getImage1And2Url(deviceAlarmMessageNew);
        }
        // Makes sure the local directory that saved images go into exists before the loader writes
        // to it.
        String alertImg = FileUtil.getInstance().getAlertImagePath();
        File alertImgFile = new File(alertImg);
        if (!alertImgFile.exists()) {
            alertImgFile.mkdirs();
        }

        // pageNum here is the field's value when the search callback ran, and it is passed back
        // unchanged in onParseComplete.
        messageParseLoader.startParsing(isLoadMore, alertImgFile, deviceAlarmMessageNew, pageNum);
    }

    /**
     * Fills imageUrl1 and imageUrl2 before download. A short video (non-empty event time) copies
     * its cover into imageUrl1 when that is empty. Any other message takes entry 0 of its URL list
     * as imageUrl1 and entry 1 as imageUrl2, but only where the field is still empty; entries past
     * index 1 are ignored.
     */
    public void getImage1And2Url(List<DeviceAlarmMessage> messageToShowList) {
        if (messageToShowList.size() > 0) {
            for (DeviceAlarmMessage deviceAlarmMessage : messageToShowList) {
                if (!TextUtils.isEmpty(deviceAlarmMessage.getEventTime())) {
                    //如果是短视频,img1直接用封面
                    if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                        deviceAlarmMessage.setImageUrl1(deviceAlarmMessage.getImageUrl());
                    }

                } else {
                    List<String> imageUrlList = deviceAlarmMessage.getUrList();

                    for (int j = 0; j < imageUrlList.size(); j++) {
                        String url = imageUrlList.get(j);
                        // Empty entries and the literal text "null" are skipped, so a list
                        // ["null", "b.jpg"] sets only imageUrl2.
                        if (TextUtils.isEmpty(url) || url.equals("null")) {
                            continue;
                        }
                        if (j == 0 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                            continue;
                        }
                        if (j == 1 && !TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2())) {
                            continue;
                        }
                        imageUrlList.set(j, url);
                        if (j == 0) {
                            deviceAlarmMessage.setImageUrl1(url);
                        } else if (j == 1) {
                            deviceAlarmMessage.setImageUrl2(url);
                        }
                    }
                }
            }
        }

    }

    /**
     * Static, so it holds no reference to the presenter; results go back only through callBack.
     * Each start overwrites disposable without disposing of the previous one, so dispose() cancels
     * only the latest run.
     */
    static class MessageParseLoader {
        private ParseCallBack callBack;
        private Disposable disposable;

        public MessageParseLoader(ParseCallBack callBack) {
            this.callBack = callBack;
        }

        public void startParsing(boolean isLoadMore, File alertImgFile, List<DeviceAlarmMessage> deviceAlarmMessageList, int pageNum) {
            // concatMapEager subscribes to every item's observable at once, each on an IO thread,
            // yet emits the results in source order; toList therefore keeps the server's order
            // while the downloads run in parallel.
            disposable = Observable.fromIterable(deviceAlarmMessageList)
                    .concatMapEager(deviceAlarmMessage -> {
                        return Observable.<DeviceAlarmMessage>create((ObservableEmitter<DeviceAlarmMessage> emitter) -> {
                                    String url = deviceAlarmMessage.getImageUrl1();
                                    // A missing URL or one without ".jpg" passes this item on as it
                                    // came, so the rest of the page still reaches onParseComplete.
                                    int index = url == null ? -1 : url.indexOf(".jpg");
                                    if (index < 0) {
                                        emitter.onNext(deviceAlarmMessage);
                                        emitter.onComplete();
                                        return;
                                    }
                                    // Blocking download; it is allowed here only because the
                                    // emitter runs on Schedulers.io().
                                    byte[] src = FileUtil.getImgFromNetSync(url);
                                    boolean weEyeEnc;
                                    byte[] data;
                                    // A URL containing ".5656" holds several alarm images in one
                                    // file; when parsing returns null, the message passes on with
                                    // its remote URLs unchanged.
                                    if (url.contains(".5656")) {
                                        // 一条预警包含多张告警图
                                        MrNativeAlarmImage[] images = FenrofenMediaUtil.parseMrAvAlarmImages(src);
                                        if (images != null) {
                                            boolean hasUrl1 = false;
                                            boolean hasUrl2 = false;
                                            int alarmSource = -1;
                                            for (int j = 0; j < images.length; j++) {
                                                // handleEncodedImage returns a pair: index 0 is the
                                                // image bytes and index 1 is the boolean flag that
                                                // saving and drawing use.
                                                Object[] pairs = FileUtil.handleEncodedImage(url, images[j].data, deviceAlarmMessage.getSnNum());
                                                weEyeEnc = (Boolean) pairs[1];
                                                data = (byte[]) pairs[0];
                                                // Inserts the source value before ".jpg" and drops
                                                // anything after it: "dir/b.jpg?t=1" with source 3
                                                // becomes "dir/b_3.jpg", so each image in the file
                                                // is saved under its own name.
                                                String url2 = url.substring(0, index) + "_" + images[j].sourceValue + url.substring(index, index + 4);
                                                String fileName2 = url2.substring(url2.lastIndexOf("/") + 1);
                                                if (data != null) {
                                                    Logger.i("getDownloadTask", "multi size1=" + data.length);
                                                }
                                                // drawRectangles gets the bare file name cut just
                                                // after ".jpg", for example "b_3.jpg".
                                                data = FileUtil.drawRectangles(deviceAlarmMessage, weEyeEnc, fileName2.substring(0, fileName2.indexOf(".jpg") + 4), data);
                                                if (data != null) {
                                                    Logger.i("getDownloadTask", "multi size2=" + data.length);
                                                }
                                                File imgNew = FileUtil.saveImage(alertImgFile, weEyeEnc, url2, data);
                                                // URLs are replaced only for saved images, and only
                                                // when the file held more than one image; a single
                                                // image is saved but leaves both URLs remote. The
                                                // first alarm-source image becomes imageUrl1, and
                                                // the first image whose source differs from the one
                                                // recorded becomes imageUrl2. Example with sources
                                                // [2 (not alarm), 1 (alarm)]: at j=0, alarmSource is
                                                // still -1, so image 2 takes imageUrl2; at j=1,
                                                // image 1 takes imageUrl1.
                                                if (imgNew != null && images.length > 1) {
                                                    if (images[j].isAlarmSource && !hasUrl1) {
                                                        alarmSource = images[j].sourceValue;
                                                        hasUrl1 = true;
                                                        deviceAlarmMessage.setImageUrl1(imgNew.getAbsolutePath());
                                                    } else if (alarmSource != images[j].sourceValue && !hasUrl2) {
                                                        hasUrl2 = true;
                                                        deviceAlarmMessage.setImageUrl2(imgNew.getAbsolutePath());
                                                    }
                                                }
                                            }
                                        }
                                        emitter.onNext(deviceAlarmMessage);
                                        emitter.onComplete();
                                    } else {
                                        Object[] pairs = FileUtil.handleEncodedImage(url, src, deviceAlarmMessage.getSnNum());
                                        weEyeEnc = (Boolean) pairs[1];
                                        data = (byte[]) pairs[0];
                                        // The error-flagged URL remains only if saving fails; a
                                        // successful save below overwrites imageUrl1 with the
                                        // local path.
                                        if (!weEyeEnc) {
                                            deviceAlarmMessage.setImageUrl1(FileUtil.addDecErrorFlag(url));
                                        }
                                        // Cuts the URL just after ".jpg" so the name handed to
                                        // drawRectangles carries no query part.
                                        String url2 = url.substring(0, index + 4);
                                        String fileName2 = url2.substring(url2.lastIndexOf("/") + 1);
                                        if (data != null) {
                                            Logger.i("getDownloadTask", "size1=" + data.length);
                                        }
                                        data = FileUtil.drawRectangles(deviceAlarmMessage, weEyeEnc, fileName2.substring(0, fileName2.indexOf(".jpg") + 4), data);
                                        if (data != null) {
                                            Logger.i("getDownloadTask", "size2=" + data.length);
                                        }
                                        // Unlike the multi-image branch, saving receives the
                                        // original URL rather than the trimmed one.
                                        File imgNew = FileUtil.saveImage(alertImgFile, weEyeEnc, url, data);
                                        if (imgNew != null) {
                                            deviceAlarmMessage.setImageUrl1(imgNew.getAbsolutePath());
                                        }
                                        emitter.onNext(deviceAlarmMessage);
                                        emitter.onComplete();
                                    }
                                }

                        ).subscribeOn(Schedulers.io());
                    })
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> {
                        if (callBack != null) {
                            callBack.onParseComplete(results, isLoadMore, pageNum);
                        }
                    }, error -> {
                        if (callBack != null) {
                            callBack.onParseError(error);
                        }
                    });
        }

        /**
         * 开始处理图片解码、绘制和保存
         */
        public void startParsing2(boolean isLoadMore, List<DeviceAlarmMessage> deviceAlarmMessageList, int pageNum) {
            // Processes the items one after another on a single IO thread through processItem,
            // keeping their order, and reports on the main thread just as startParsing does.
            disposable = Observable.fromIterable(deviceAlarmMessageList)
                    .subscribeOn(Schedulers.io())  // 确保在 IO 线程中处理
                    .map(this::processItem)        // 处理每个消息项
                    .toList()                      // 将所有消息项合并成列表
                    .observeOn(AndroidSchedulers.mainThread())  // 切换到主线程进行回调
                    .subscribe(resultList -> {
                                Logger.i("startParsing2", "size=" + resultList.size());
                                if (callBack != null) {
                                    callBack.onParseComplete(resultList, isLoadMore, pageNum);
                                }
                            },
                            throwable -> {
                                Logger.i("startParsing2", "size=" + throwable);
                                if (callBack != null) {
                                    callBack.onParseError(throwable);
                                }
                            }
                    );
        }


        /**
         * Follows the same steps as the single-image branch of startParsing but makes sure the
         * image directory exists on its own; it has no check for a missing URL or a URL without
         * ".jpg".
         */
        private DeviceAlarmMessage processItem(DeviceAlarmMessage msg1) {
            String alertImg = FileUtil.getInstance().getAlertImagePath();
            File alertImgFile = new File(alertImg);
            if (!alertImgFile.exists()) {
                alertImgFile.mkdirs();
            }

            String url = msg1.getImageUrl1();
            int index = url.indexOf(".jpg");

            byte[] src = FileUtil.getImgFromNetSync(url);
            boolean weEyeEnc;
            byte[] data;
            Object[] pairs = FileUtil.handleEncodedImage(url, src, msg1.getSnNum());
            weEyeEnc = (Boolean) pairs[1];
            data = (byte[]) pairs[0];
            if (!weEyeEnc) {
                msg1.setImageUrl1(FileUtil.addDecErrorFlag(url));
            }
            String url2 = url.substring(0, index + 4);
            String fileName2 = url2.substring(url2.lastIndexOf("/") + 1);
            if (data != null) {
                Logger.i("getDownloadTask", "size1=" + data.length);
            }
            data = FileUtil.drawRectangles(msg1, weEyeEnc, fileName2.substring(0, fileName2.indexOf(".jpg") + 4), data);
            if (data != null) {
                Logger.i("getDownloadTask", "size2=" + data.length);
            }
            File imgNew = FileUtil.saveImage(alertImgFile, weEyeEnc, url, data);
            if (imgNew != null) {
                msg1.setImageUrl1(imgNew.getAbsolutePath());
            }

            return msg1;
        }

        /**
         * Cancels the most recent parsing run, if it is still active, so its callback no longer
         * fires.
         */
        public void dispose() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        /**
         * Both methods are called on the Android main thread and only while callBack is non-null.
         */
        public interface ParseCallBack {
            void onParseComplete(List<DeviceAlarmMessage> messages, boolean isLoadMore, int pageNum);

            void onParseError(Throwable throwable);
        }
    }

    /**
     * Must run before any search or delete: it replaces the context, reads the screen's device and
     * search type, and builds the adapter, its click listeners and the parse loader. A missing
     * "deviceID" key leaves currentDeviceId null.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        aiSearchType = bundle.getInt("ai_search_type");
        currentDeviceId = bundle.getString("deviceID");

        executorService = Executors.newFixedThreadPool(3);
        messageSearchAdapter = new MessageSearchAdapterNew2(context, view);
        // The lambda's view parameter shadows the field, which is why the presenter's view is
        // reached through this.view; taps only select rows in edit mode.
        messageSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (messageSearchAdapter.isEditStatus()) {
                this.view.selectItemView(view, position);
            }
        });
        // Tapping an encoded image asks for a password and returns true in every case.
        messageSearchAdapter.setOnEncodedImgClickListener(new MessageSearchAdapterNew2.OnEncodedImgClickListener() {
            @Override
            public boolean onClick(int position) {
                InputPwdDialog dialog = new InputPwdDialog(context, new FenrofenSetPwdDeviceListener() {
                    @Override
                    public void onSuccess(String passWord) {
                        DeviceAlarmMessage info = messageSearchAdapter.getItem(position);
                        // The row may have changed or gone while the dialog was open, since a
                        // search can replace the adapter data.
                        if (info == null) return;
                        int errorCode = -1;
                        // A short video is decoded through its cover URL; any other message uses
                        // imageUrl1. Only a return of 0 is treated as a correct password.
                        if (!TextUtils.isEmpty(info.getEventTime())) {
                            // 短视频，使用封面图解码
                            errorCode = FenrofenMediaUtil.decodePic(info.getImageUrl(), passWord, null);
                        } else {
                            errorCode = FenrofenMediaUtil.decodePic(info.getImageUrl1(), passWord, null);
                        }

                        if (errorCode == 0) {
                            // The password is stored per device serial. The MMKV video-password
                            // key is written only when empty, so a password already stored there
                            // is never overwritten; the key is also added to MMKV's delete list.
                            CloudPwdHelper.savePwd(info.getSnNum(), passWord);

                            if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum()))) {
                                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum());
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + info.getSnNum(), passWord);
                            }

                            //重新查询列表
                            searchAiMessage(false, false);
                            //跳转播放
                            if (!TextUtils.isEmpty(info.getEventTime())) {
                                // After the page-1 refresh is requested, only short videos jump to
                                // playback; a correct password for a still image just refreshes
                                // the list.
                                view.startPlayCloudShorVideo(position);
                            }
                        } else {
                            // A wrong password only shows a toast; nothing is stored.
                            ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                dialog.show();
                return true;
            }
        });

        // Receives parsed pages on the main thread and merges them into the adapter's list.
        this.messageParseLoader = new MessageParseLoader(new MessageParseLoader.ParseCallBack() {
            @Override
            public void onParseComplete(List<DeviceAlarmMessage> messages, boolean isLoadMore, int pageNum) {
                List<DeviceAlarmMessage> newList = messages;
                // A null or empty page changes nothing: no guide, no pull mode, no list change and
                // no onRefreshComplete.
                if (newList != null && newList.size() > 0) {
                    Logger.e("MessageParseLoader", "newList = " + newList.size());
                    // The guide is shown while the flag "TIP_NEW_AI_SEARCH_MESSAGE_LIST" is false;
                    // otherwise scrolling is enabled.
                    if (!MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_MESSAGE_LIST")) {
                        view.showGuide();
                    } else {
                        view.enableScroll();
                    }
                    // Read state comes from the database first; the MMKV pass after it can only
                    // raise a message to "Y" and never clears a database mark.
                    AlertMsgDb db = AlertMsgDb.getInstance(FenrofenApplication.getInstance());
                    for (int j = 0; j < newList.size(); j++) {
                        DeviceAlarmMessage deviceAlarmMessage = newList.get(j);
                        String ifReadYN = db.getAlertMessageIsRead(deviceAlarmMessage.getMsgID());
                        deviceAlarmMessage.setIsRead(ifReadYN);
                        Logger.e("getAlertMessageIsRead---", "MsgID = " + deviceAlarmMessage.getMsgID() + " isRead = " + ifReadYN);
                    }
                    for (int j = 0; j < newList.size(); j++) {
                        DeviceAlarmMessage deviceAlarmMessage = newList.get(j);
                        String ifReadYN = MMKVUtil.getData(String.valueOf(deviceAlarmMessage.getMsgID()));
                        // The null check comes before equals so that a missing MMKV entry keeps
                        // the database value.
                        if (!AppUtil.isNull2(ifReadYN)) {
                            if (ifReadYN.equals("Y")) {
                                deviceAlarmMessage.setIsRead("Y");
                            }
                        }
                    }
                    //本次查询到的AI预警小于20条意味着底层已经没有数据了,设置加载更多状态
                    boolean isNoMoreData = newList.size() < 20;
                    // For example, a page of 12 leaves only pull-from-start, while a page of
                    // exactly 20 keeps load more open; if the next page is then empty, the mode
                    // stays as it was, because empty pages never reach this point.
                    if (isNoMoreData) {
                        view.setPullRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        view.setPullRefreshMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // The adapter's own list is changed in place; a load more appends to it, and a
                    // refresh empties it first so page 1 replaces everything.
                    List<DeviceAlarmMessage> messageToShowTemp = messageSearchAdapter.getData();
                    if (isLoadMore) {
                        messageToShowTemp.addAll(newList);
                    } else {
                        messageToShowTemp.clear();
                        messageToShowTemp.addAll(newList);
                    }
                    // Passes false as the error flag and the computed no-more-data flag, after the
                    // list has been updated.
                    view.onRefreshComplete(isLoadMore, false, isNoMoreData);

                }
            }

            // A failed batch reports nothing to the view, so onRefreshComplete is not called for
            // that request.
            @Override
            public void onParseError(Throwable throwable) {
            }
        });
    }
}
