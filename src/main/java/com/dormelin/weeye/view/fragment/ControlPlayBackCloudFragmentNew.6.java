package com.dormelin.weeye.view.fragment;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.entity.app_bean.AiAnalyzeProjectBean;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    public PullToRefreshRecyclerView mPullToRefreshListView;

    ConstraintLayout layout_ai_search;

    private boolean isSupportAiSearch = false;

    private boolean isRuler;

    @Override
    protected String getEmptyText() {
        return getString(R.string.com_no_event_data);
    }


    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_no_event_data);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return presenter.getMessageDeviceAdapter();
    }

    private boolean isGuideShow = true;

    private boolean hasShowNewCloudMessageGuide;

    /**
     * The guide can be shown at most once per fragment instance. Later calls leave isGuideShow
     * unchanged.
     */
    public void showGuide() {
        if (!hasShowNewCloudMessageGuide) {
            hasShowNewCloudMessageGuide = true;
            isGuideShow = true;
        }
    }

    /**
     * Clearing isGuideShow is the only way this class re-enables scrolling.
     */
    public void enableScroll() {
        isGuideShow = false;
    }


    /**
     * The flag is always stored. The layout's visibility is left unchanged here.
     */
    public void showAiSearchView(boolean isShow) {
        isSupportAiSearch = isShow;
        if (isSupportAiSearch && layout_ai_search.getVisibility() == View.VISIBLE) {
            layout_ai_search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the adapter to the refreshable list and loads the next page when the end of the list
     * is reached.
     */
    @Override
    public void onListViewInitializedCallback() {
        ControlPlayBackCloudAdapter adapter = presenter.getMessageDeviceAdapter();
        adapter.setRecyclerView(mPullToRefreshListView.getRefreshableView());
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onNextPage();
            }
        }, mPullToRefreshListView.getRefreshableView());
    }

    private Disposable shareVideoDisposable;
    private Disposable downloadVideoDisposable;

    @OnClick({R.id.edit, R.id.layout_ai_search})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit) {
            changeEditStatus(true);
            // The edit branch requires camera info and an event count of at least 1.
            if (presenter.getCameraInfo() != null && presenter.getMsgInfo().getEvt() >= 1) {
                boolean isMaster = presenter.getCameraInfo().isMaster();
            }
        } else if (id == R.id.layout_ai_search) {
            getAiProjects();
        }
    }

    /**
     * In ruler mode, an active recording is ended before the cloud play mode on channel 2 is
     * stopped. The view is then switched with switchPlayBackSD(2, 1).
     */
    @Override
    public void playBack() {
        super.playBack();
        if (isRuler) {
            if (isRecording()) {
                showRecordView(false, false);
                getViewCallback().showRecordView(false);
                presenter.stopRecordVideo(2);
            }
        }

        CameraPlayBackCloudControlMode cameraPlayBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
        if (cameraPlayBackCloudControlMode != null) {
            cameraPlayBackCloudControlMode.stopPlay(2);
        }
        // The view callback can be absent, so the switch is skipped in that case.
        if (getViewCallback() != null) {
            getViewCallback().switchPlayBackSD(2, 1);
        }
    }

    /**
     * Shares either the image or the video, following the isShowImage rule.
     */
    @Override
    public void sharePlayMessage() {
        super.sharePlayMessage();
        if (isShowImage()) {
            shareImage();
        } else {
            shareVideo();
        }
    }

    /**
     * Downloads either the image or the video, following the isShowImage rule.
     */
    @Override
    public void downloadPlayMessage() {
        super.downloadPlayMessage();
        if (isShowImage()) {
            downloadImage2Gallery();
        } else {
            downloadVideo2Gallery();
        }
    }

    /**
     * 分享云存图片
     */
    private void shareImage() {
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            if (!TextUtils.isEmpty(presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1())) {
                // Android Q and lower go through the storage permission check first, and later
                // versions go straight to the handler.
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(1);
                }else{
                    handleShareImage(1);
                }
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    /**
     * 分享云存视频
     */
    private void shareVideo() {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath ;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            // The cache path is checked here only to decide between failure and going on.
            // handleShareVideo works out the path again itself.
            if (!TextUtils.isEmpty(cachePath)) {
                Logger.i("shareVideo", cachePath);
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(5);
                } else {
                    handleShareVideo(5);
                }
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    private void handleReadPermission(int type) {
        requestReadPermission(type);
    }

    private void showReadDialog(int type) {
        // Shows the storage rationale snackbar, then requests permission with the same type code.
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content), getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title), getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(type);
    }

    /**
     * 读写权限申请
     *
     * @param type 1、2:分享图片；3、4:保存图片到本地；5、6:分享视频；7、8:保存视频到本地
     */
    private void requestReadPermission(int type) {
        boolean boo = FileUtil.checkAndRequestStoragePermission(getActivity());
        if (boo) {
            if (type == 1 || type == 2) {
                handleShareImage(type);
            } else if (type == 3 || type == 4) {
                handleDownloadImage(type);
            } else if (type == 5 || type == 6) {
                handleShareVideo(type);
            } else if (type == 7 || type == 8) {
                handleDownloadVideo(type);
            }
        }
    }

    /**
     * Only type 1 shares anything. The image URL is used as a local file path.
     */
    private void handleShareImage(int type) {
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String imgPath = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1();
            if (type == 1) {
                Logger.i("shareImage", imgPath);
                ShareUtil.shareImage(getActivity(), new File(imgPath), "");
            }
        }
    }

    private void handleDownloadImage(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String date = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getCreateDate();
            String deviceId = presenter.getCameraInfo().getSnNum();
            // The image is copied into the device export folder, while the gallery entry is
            // created from the original path and titled deviceId + createDate.
            if (type == 3) {
                String imgPath = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1();
                Logger.i("downloadImage2Gallery", imgPath);
                String imgPath2 = getPicturePath(presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(imgPath, imgPath2);
                Uri imageUri = Uri.parse("file://" + imgPath);
                FileUtil.saveFile2Gallery(getActivity(), false, imageUri, deviceId + date);
                TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Formats a time as yyyyMMddHHmmss, and any negative time means now. Names only change once
     * per second, so files exported within the same second share this part and rely on a suffix to
     * differ.
     */
    private String getDateTime(long time) {
        if (time < 0) {
            time = System.currentTimeMillis();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String dateTime = format.format(new Date(time));
        return dateTime;
    }

    /**
     * Creates the directory and any missing parents. An existing path is left untouched.
     */
    private void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Creates the per-device folder if needed, then returns a new timestamped .jpg path inside it.
     */
    String getPicturePath(String did) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + ".jpg";
    }

    /**
     * Same as getPicturePath, but with an .mp4 extension and no suffix.
     */
    String getVideoPath(String did) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + ".mp4";
    }

    /**
     * Builds a per-device export path that keeps the part of cachePath between its last "_" and
     * its last "." as a suffix. For example, ".../clip_2.mp4" gives "pp_<yyyyMMddHHmmss>_2.mp4".
     * If there is no "_", the suffix starts at index 0. A path with no "." makes substring throw.
     */
    String getVideoPath(String did,String cachePath) {
        String suffix = cachePath.substring(cachePath.lastIndexOf("_")+1,cachePath.lastIndexOf("."));
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + did);
        return path + did + "/pp_" + getDateTime(-1) + "_"+suffix+".mp4";
    }

    private void handleShareVideo(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath ;
            // isNeedCache selects between the persistent cache path and a temporary path, and both
            // are keyed by serial number and event time.
            if(presenter.isNeedCache()){
               cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
               cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            if (type == 5) {
                if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                    // Conversion runs on the io thread and the result is delivered on the main
                    // thread. A null result becomes an error and shows the failure toast.
                    shareVideoDisposable = Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                        CameraPlayBackCloudControlMode cloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                        int encVersion = -1;
                        String dKey = "";
                        if (cloudControlMode != null) {
                            dKey = cloudControlMode.getCurKey();
                            encVersion = cloudControlMode.getCurEncVersion();
                        }
                        String[] path = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp, cachePath, encVersion, dKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                        if(path!=null){
                            List<File> fileList = new ArrayList<>();
                            for (String str:path) {
                                fileList.add(new File(str));
                            }
                            emitter.onNext(fileList);
                        }else{
                            emitter.onError(new Throwable("path is null"));
                        }

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(fileList ->{
                                // Only the first converted file is shared, even when the
                                // conversion returns several.
                                ShareUtil.shareVideo(getActivity(), fileList.get(0), "");
                            }, throwable -> {
                                showToast(R.string.toast_fail);
                            });
                } else {
                    ShareUtil.shareVideo(getActivity(), new File(cachePath), "");
                }
            }
        }
    }

    private void handleDownloadVideo(int type) {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String deviceId = presenter.getCameraInfo().getSnNum();
            String cachePath ;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            // Type 7 copies the cached file into the device export folder. The gallery entry is
            // created from the cache path and titled deviceId + timeStamp.
            if (type == 7) {
                String videoPath = getVideoPath(presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(cachePath, videoPath);
                Uri videoUri = Uri.parse("file://" + cachePath);
                FileUtil.saveFile2Gallery(getActivity(), true, videoUri, deviceId + timeStamp);
                TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }else if (type == 8) {
                // Private-format videos are converted into one file per camera on the io thread,
                // using the current play mode's key and encryption version. When no play mode
                // exists, the local defaults are passed instead.
                downloadVideoDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    CameraPlayBackCloudControlMode cloudControlMode = (CameraPlayBackCloudControlMode) presenter.getCurPlayMode(2);
                    int encVersion = -1;
                    String dKey = "";
                    if (cloudControlMode != null) {
                        dKey = cloudControlMode.getCurKey();
                        encVersion = cloudControlMode.getCurEncVersion();
                    }
                    String[] path = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), timeStamp, cachePath, encVersion, dKey, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                    if(path!=null) {
                        // Each converted file is copied under its own suffixed name and added to
                        // the gallery with the title deviceId + timeStamp + "_" + index, so the
                        // entries from one event stay distinct.
                        for (int i=0;i< path.length;i++) {
                            String str = path[i];
                            String videoPath = getVideoPath(presenter.getCameraInfo().getDeviceID(),str);
                            FileUtil.copyFile(str, videoPath);
                            Uri videoUri = Uri.parse("file://" + str);
                            FileUtil.saveFile2Gallery(getActivity(), true, videoUri, deviceId + timeStamp+"_"+i);
                        }
                        // Success is emitted only after every file in the array is handled. A null
                        // array goes to onError, which shows the save-failure tip.
                        emitter.onNext(true);
                    }else{
                        emitter.onError(new Throwable("path is null"));
                    }

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(fileList ->{
                            TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {

                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                        }, throwable -> {
                            TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                                @Override
                                public void onBind(WaitDialog dialog, View v) {

                                }
                            }).setMaskColor(getResources().getColor(R.color.transparent));
                        });
            }
        }
    }

    private void downloadImage2Gallery() {
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            if (!TextUtils.isEmpty(presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getImageUrl1())) {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                    handleReadPermission(3);
                }else{
                    handleDownloadImage(3);
                }
            } else {
                TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    private void downloadVideo2Gallery() {
        if (presenter.getCameraInfo() != null && presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            String timeStamp = presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getEventTime();
            String cachePath;
            if(presenter.isNeedCache()){
                cachePath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }else{
                cachePath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), timeStamp, FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
            }
            // An empty cache path shows the save-failure tip without requesting permission.
            if (!TextUtils.isEmpty(cachePath)) {
                Logger.i("downloadVideo2Gallery", cachePath);
                // Private-format devices take the convert-then-save path (8), and other devices
                // copy the cached file directly (7).
                if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                        handleReadPermission(8);
                    }else{
                        handleDownloadVideo(8);
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                        handleReadPermission(7);
                    }else{
                        handleDownloadVideo(7);
                    }
                }
            } else {
                TipDialog.show(getString(R.string.save_fail)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {

                    @Override
                    public void onBind(WaitDialog dialog, View v) {

                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * A message counts as video only when its storage type is not "1", it has at least one video
     * URL, and it came from the server. In every other case, including when there is no current
     * message, it is treated as an image.
     */
    private boolean isShowImage() {
        boolean isShowImage;
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getCurrentPlayMessage() != null) {
            Logger.i("isShowImage", presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getStorageType() + " " + presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getVideoUrl().size());
            if (!presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getStorageType().equals("1") && !presenter.getMessageDeviceAdapter().getCurrentPlayMessage().getVideoUrl().isEmpty() && presenter.getMessageDeviceAdapter().getCurrentPlayMessage().isFromServer()) {
                isShowImage = false;
            } else {
                isShowImage = true;
            }
        } else {
            isShowImage = true;
        }
        return isShowImage;
    }

    /**
     * Fetches the device's AI projects. A package AI type of "0" leads to the purchase dialog, and
     * any other value opens AI search.
     */
    private void getAiProjects() {
        FenrofenUser.getInstance().getAiProjects(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    // A reply without "result" does nothing. Parse errors are caught and ignored,
                    // so the click then has no visible effect.
                    if (jsonObject.has("result")) {
                        AiAnalyzeProjectBean aiAnalyzeProjectBean = GsonUtil.fromJson(jsonObject.optString("result"), new TypeToken<AiAnalyzeProjectBean>() {
                        });
                        if ("0".equals(aiAnalyzeProjectBean.getPackageAiType())) {
                            showBuyAiDialog();
                        } else {
                            dealAiSearchClick();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // Request errors are shown as the localized description of the error code.
            @Override
            public void onError(int code, String error) {
                showToast(CommonUtils.getRequestDesc(requireContext(), code));
            }
        });
    }


}
