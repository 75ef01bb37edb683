/*
 * Shows the time-lapse recordings passed in through the arguments in a two-column grid grouped by
 * recording date, and lets the user delete the selected one from the device or tap one to play or
 * download it. A tap plays the file when a finished local copy exists; otherwise downLoadVideo
 * checks the battery, connects if needed and starts the transfer. startQuery then polls progress
 * every 3000 ms through the handler, and at 100 percent stopDownloadRecord ends the transfer and
 * records the file path. Edit mode is switched by EditState events from RxBus. The recording list,
 * curDownloadIndex, the polling runnable and the adapter's download marker are shared by these
 * steps, and each step resets them on failure.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePlayBackActivity;
import com.dormelin.weeye.view.adapter.TimeLapseVideoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter reports select-all changes, edit requests, selection changes and item taps back
 * through SelectStatusListener, and this fragment keeps the bottom bar and the download flow in
 * step with them.
 */
public class TimeLapseVideoFragment extends BaseFragment implements  TimeLapseVideoAdapter.SelectStatusListener {
    private int tagOnEditState = 0;//记录onEditState的状态
    /**
     * Argument key for the int type. Its text does not match the field's meaning, so newInstance
     * and onCreateView must both use this constant.
     */
    private static final String BUNDLE_KEY_TYPE = "hunting";
    private static final String BUNDLE_KEY_DEVICEID = "deviceId";
    public static final String PHOTO_SUFFIX = ".jpg";
    public static final String VIDEO_SUFFIX = ".mp4";
    public RecyclerView recyclerView;
    public View layoutSelectAll;
    public ImageView ivSelectAll;
    public TextView ivPicNone;
    public View layoutDelete;
    public TextView tvSelectAll;
    public ImageView ivDownload;
    public TextView ivDelete;
    private View inflate;
    private boolean isEditStatus;
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Maps a formatted day string such as 1234-56-78 to the group index given to every recording
     * of that day.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();
    /**
     * Next group index to hand out. It is raised only when sectionMap meets a new day.
     */
    private int section = 0;
    private TimeLapseVideoAdapter adapter;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private String deviceId = "";
    private int type = 0;
    public String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();
    private int prtpStart;
    private boolean isSelectAll;
    /**
     * The list shown by the adapter. It is replaced by the argument list in initPrtpPlaybackList,
     * and deletions filter it in place before it is handed to the adapter again.
     */
    private List<TimeLapseRecordingInfo> strings = new ArrayList<>();//视频
    private Disposable disposable;
    private Disposable downloadFilesDisposable;
    /**
     * Page size for getHuntSdFIle; prtpStart moves forward by this amount on each non-refresh
     * call.
     */
    private int maxCount = 50;
    private static final int DELETE_PADDING = 13;
    private boolean isNoMore;
    private Dialog mLoadingDialog;
    /**
     * Schedules the progress polls. onDestroy sets it to null, so every post first checks it for
     * null.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    FenrofenDeviceController deviceController = FenrofenUser.getInstance().getController();
    /**
     * Transfer index returned by startDownloadSdRecordById, or -1 when no transfer is active.
     * stopDownloadRecordImp needs it to end the transfer.
     */
    private int curDownloadIndex = -1;


    public static TimeLapseVideoFragment newInstance(int type, String deviceId, List<TimeLapseRecordingInfo> list) {
        TimeLapseVideoFragment fragment = new TimeLapseVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        bundle.putString(BUNDLE_KEY_DEVICEID, deviceId);
        // The cast needs a list type that implements Serializable, such as ArrayList; any other
        // list type throws ClassCastException here.
        bundle.putSerializable("TimeLapseRecordingInfos", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_time_lapse_video, container, false);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.prtp_playback_list);
        layoutSelectAll = inflate.findViewById(R.id.layout_select_all);
        ivSelectAll = (ImageView) inflate.findViewById(R.id.iv_select_all);
        ivPicNone = (TextView) inflate.findViewById(R.id.tv_pic_none);
        layoutDelete = inflate.findViewById(R.id.layout_delete);
        tvSelectAll = (TextView) inflate.findViewById(R.id.tv_select_all);
        ivDownload = (ImageView) inflate.findViewById(R.id.iv_download);
        ivDelete = (TextView) inflate.findViewById(R.id.iv_delete);
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        deviceId = getArguments().getString(BUNDLE_KEY_DEVICEID);
        type = getArguments().getInt(BUNDLE_KEY_TYPE);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView because the event handler uses the adapter that initView creates.
        listenEditCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty id in the SDK cache names a recording to drop from this list.
        String comStr = SdkCacheUtil.getInstance().getComStr();
        if (!TextUtils.isEmpty(comStr)) {
            List<TimeLapseRecordingInfo> tempList = new ArrayList<>();
            for (TimeLapseRecordingInfo timelapse : strings) {
                // Every recording must have a non-null id, or equals throws here.
                if (!timelapse.getId().equals(comStr)) {
                    tempList.add(timelapse);
                }
            }
            strings.clear();
            strings.addAll(tempList);
            adapter.setDatas(strings);
            // Clearing the id makes the filter run only once. The status flag is set to true, as
            // deleteVideo also does after removing a recording.
            SdkCacheUtil.getInstance().setComStr("");
            SdkCacheUtil.getInstance().setComStatus(true);
        }
    }

    public void initView() {
        initPrtpPlaybackList();
        clickBtn();

    }

    /**
     * Builds the grouped grid and assigns each recording a day group. The first 8 characters of
     * startTime, for example 12345678, become 1234-56-78. Groups are numbered in order of first
     * appearance, so list order decides the numbers.
     */
    private void initPrtpPlaybackList() {
        adapter = new TimeLapseVideoAdapter(getContext(), FenrofenUser.getInstance().getController(), this);
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(getContext(), 2, adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerView.setAdapter(adapter);
        strings = (List<TimeLapseRecordingInfo>) getArguments().getSerializable("TimeLapseRecordingInfos");
        if (strings != null && strings.size() > 0) {
            for (TimeLapseRecordingInfo prtpShotsBean : strings) {
                // startTime must have at least 8 characters, or substring throws
                // StringIndexOutOfBoundsException.
                String date = prtpShotsBean.getStartTime().substring(0, 8);
                String targetFormat = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
                prtpShotsBean.setTime(targetFormat);
                if (!sectionMap.containsKey(targetFormat)) { //如果section第一次出现，那么title+1
                    prtpShotsBean.setSection(section);
                    sectionMap.put(targetFormat, section);
                    section++;
                } else {
                    // A day already seen reuses its stored index, so all recordings of one day
                    // share a group.
                    prtpShotsBean.setSection(sectionMap.get(targetFormat));
                }
            }
            Logger.i("huntingx", "" + strings.size());
            Logger.i("huntingx", GsonUtil.toJson(strings));
            adapter.setDatas(strings);
        } else {
            Logger.i("huntingx", "数据为空");
        }
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
            }

        });
    }

    /**
     * Requests one page of files from the device. A refresh resets the offset to 0 and clears
     * isNoMore. Otherwise it returns early once isNoMore is set, or moves the offset forward by
     * maxCount, so successive calls use 0, 50, 100.
     */
    private void getHuntSdFIle(boolean isRefresh) {
        JSONObject object = new JSONObject();
        if (isRefresh) {
            prtpStart = 0;
            isNoMore = false;
        } else {
            if (isNoMore) {
                return;
            }
            prtpStart += maxCount;
        }
        object.put("seq", prtpStart);
        object.put("nMaxNum", maxCount);
        // Asks for file entries only, without thumbnails. 200106 is passed as the command code
        // with this JSON.
        object.put("needThumbnail", 0);
        Logger.i("SdShotsFragment", "getHuntFile=" + object.toString());
        FenrofenUser.getInstance().getPrtpDeviceController().getHuntFile(object.toString(), 200106, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {

                // The reply may arrive after the fragment has left its activity, so it is handled
                // only while the fragment is still attached.
                if (isAdded() && !isDetached()) {
                    // Records which mode this reply belongs to before the message is queued.
                    isRefresh1 = isRefresh;
                    if (handler != null) {
                        Message obtain = Message.obtain();
                        obtain.what = 100;
                        // The raw reply goes to the handler as a message with what set to 100.
                        obtain.obj = msg;
                        handler.sendMessage(obtain);
                    }

                    Logger.i("huntingx PPSuccessHandler", msg);
                }


            }

            @Override
            public void PPFailureError(String error) {

                if (isAdded() && !isDetached()) {
                    showToast(getString(R.string.toast_fail));
                    Logger.i("huntingx PPFailureError", error);
                }

            }
        });
    }

    /**
     * Refresh mode of the latest successful page reply, written in getHuntSdFIle.
     */
    private boolean isRefresh1;

    private void clickBtn() {
        // Toggles the flag and pushes the new state to the adapter, the icon and the label.
        tvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            switchSelectAll();
        });

        ivDelete.setOnClickListener(v -> {
            if (adapter != null) {
                TimeLapseRecordingInfo currentEditFile = adapter.getCurrentEditFile();
                if (currentEditFile != null) {
                    // The loading dialog stays up until deleteVideo or the connect failure branch
                    // dismisses it.
                    showLoading(false);
                    //先连接
                    if (!deviceController.isConnected()) {
                        // Deletion goes through the device controller, so a connection is made
                        // first when none is active.
                        deviceController.startConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String success) {
                                deleteVideo(currentEditFile);
                            }

                            @Override
                            public void onFailed(String message) {
                                // The activity may be gone when the callback fires; the UI is left
                                // untouched then.
                                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                                    return;
                                }
                                dismissLoading();
                                showToast(getString(com.fenrofen.device.R.string.toast_connect_fail));
                            }
                        });
                    } else {
                        //后删除
                        deleteVideo(currentEditFile);
                    }
                } else {
                    showToast(R.string.toast_unselect);
                }

            }
        });
    }

    /**
     * Deletes the recording by id on channel 0. On success it removes every entry with the same id
     * from strings, rebuilds the adapter and sets the cache status flag to true. A record with an
     * empty id is deleted on the device but stays in the list.
     */
    private void deleteVideo(TimeLapseRecordingInfo currentEditFile) {
        deviceController.deleteSdRecordById(0, currentEditFile.getId(), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                dismissLoading();
                // The toast is shown only while the fragment is attached, because getString needs
                // an attached context.
                if (isAdded()) {
                    showToast(getString(R.string.toast_delete_success));
                }
                if (!TextUtils.isEmpty(currentEditFile.getId())) {
                    List<TimeLapseRecordingInfo> tempList = new ArrayList<>();
                    for (TimeLapseRecordingInfo timelapse : strings) {
                        if (!timelapse.getId().equals(currentEditFile.getId())) {
                            tempList.add(timelapse);
                        }
                    }
                    strings.clear();
                    strings.addAll(tempList);
                    adapter.setDatas(strings);
                    SdkCacheUtil.getInstance().setComStatus(true);
                }
            }

            @Override
            public void onFailed(String message) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                dismissLoading();
                showToast(getString(R.string.toast_delete_failure));
            }
        });
    }

    /**
     * 监听编辑状态的切换
     */
    private void listenEditCancel() {
        // Each EditState event is handled on the main thread: isShow true shows the delete bar,
        // and false leaves edit mode and clears the selection. The subscription is kept so
        // onDestroy can dispose it.
        disposable = RxBus.getInstance().toObservable(RxEvent.EditState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState editState) throws Exception {
                        Logger.i("hunting", editState.isShow + "         isshow");
                        Logger.i("hunting", editState.tag + "         tag");
                        isEditStatus = editState.isShow;
                        tagOnEditState = editState.tag;
                        if (isEditStatus) {
                            showEditor();
                        } else {
                            showNoEditor(true);
                        }
                    }
                });
    }

    /**
     * Hides the select-all and delete bars and turns off the adapter's edit mode. The flag tells
     * the adapter whether to redraw its list, and the select-all state is then reset to off.
     */
    private void showNoEditor(boolean isNeedRefreshList) {
        layoutSelectAll.setVisibility(View.GONE);
        layoutDelete.setVisibility(View.GONE);
        layoutDelete.setVisibility(View.GONE);
        adapter.refreshEditStatus(false, isNeedRefreshList);
        resetSelectAll();
    }

    /**
     * Forces the flag to false and reapplies it through switchSelectAll, so the adapter is also
     * told to select nothing.
     */
    private void resetSelectAll() {
        isSelectAll = false;
        switchSelectAll();
    }

    /**
     * Select status 1 tells the adapter to select everything and 0 to select nothing; the icon and
     * label are changed to match.
     */
    private void switchSelectAll() {
        if (isSelectAll) {
            ivSelectAll.setImageResource(R.drawable.ic_mode_selected);
            adapter.setSelectStatus(1);
            tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
        } else {
            ivSelectAll.setImageResource(R.drawable.ic_mode_select);
            adapter.setSelectStatus(0);
            tvSelectAll.setText(getString(R.string.com_select_all));
        }
    }

    /**
     * Calls onLoadMore when scrolling stops with the last item fully visible and the last scroll
     * step moving toward the end of the list.
     */
    public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Holds whether the most recent scroll step had a positive dy.
         */
        private boolean isSlidingUpward = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The layout manager must be a LinearLayoutManager or a subclass of it, or this cast
            // throws ClassCastException.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的itemPosition
                int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                // 判断是否滚动到底部
                if (lastItemPosition == itemCount - 1 && isSlidingUpward) {
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 判断是向上滑动还是向下滑动
            isSlidingUpward = dy > 0;
        }


        /**
         * 加载更多回调
         */
        public abstract void onLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed so no event or download callback reaches this fragment
        // after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (downloadFilesDisposable != null) {
            downloadFilesDisposable.dispose();
        }
        if (handler != null) {
            // With the handler null, the polling runnable and startQuery stop scheduling, because
            // each post checks it for null.
            handler = null;
        }
    }

    /**
     * Called by the adapter when every item is selected. It changes only the flag, icon and label
     * and does not call setSelectStatus, unlike switchSelectAll.
     */
    @Override
    public void showAllSelected() {
        isSelectAll = true;
        ivSelectAll.setImageResource(R.drawable.ic_mode_selected);
        tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
    }

    @Override
    public void showAllNotSelected() {
        isSelectAll = false;
        ivSelectAll.setImageResource(R.drawable.ic_mode_select);
        tvSelectAll.setText(getString(R.string.com_select_all));
    }

    /**
     * Shows the delete bar and puts the adapter in edit mode. The delete button is enabled and
     * drawn dark only when the adapter already has a selected file; otherwise it is disabled and
     * drawn translucent.
     */
    @Override
    public void showEditor() {
        layoutDelete.setVisibility(View.VISIBLE);
        adapter.refreshEditStatus(true);
        if (adapter.getCurrentEditFile() != null) {
            ivDelete.setEnabled(true);
            ivDelete.setTextColor(getResources().getColor(R.color.font_new_dark));
        } else {
            ivDelete.setEnabled(false);
            ivDelete.setTextColor(getResources().getColor(R.color.font_new_medium_translucent));
        }

    }

    /**
     * Stores the selection in the adapter. A negative group position means nothing is selected, so
     * the delete button is disabled.
     */
    @Override
    public void onSelectClick(int groupPosition, int childPosition, TimeLapseRecordingInfo currentEditFile) {
        if (adapter != null) {
            adapter.setSelectIndex(groupPosition, childPosition, currentEditFile);
            if (groupPosition >= 0) {
                ivDelete.setEnabled(true);
                ivDelete.setTextColor(getResources().getColor(R.color.font_new_dark));
            } else {
                ivDelete.setEnabled(false);
                ivDelete.setTextColor(getResources().getColor(R.color.font_new_medium_translucent));
            }
        }

    }

    /**
     * The download positions come from the adapter and are -1 when nothing is downloading. Tapping
     * the cell that is downloading does nothing, and tapping another cell during a download shows
     * a dialog that allows one download at a time.
     */
    @Override
    public void onItemClick(int groupPosition, int childPosition, TimeLapseRecordingInfo fileInfo, int curDownloadGroupPosition, int curDownloadChildPosition) {
        //有文件正在下载时，不能再下载其他文件
        if (curDownloadGroupPosition == groupPosition && childPosition == curDownloadChildPosition) {
            //不处理
        } else {
            if (curDownloadGroupPosition >= 0 && curDownloadChildPosition >= 0) {
                //	当前正在下载中
                String text = getString(R.string.com_down_one_only);
                String cancel = getString(R.string.alert_tips);
                String ok = getString(R.string.com_ok);
                CommonUtils.showDlg(getActivity(), cancel, text, ok, (dialog, which) -> dialog.dismiss(), null, null, true);
            } else {
                // The key is the prefix plus the camera serial number plus the recording id.
                // stopDownloadRecordImp writes the same key only after a transfer ends, so a
                // stored value means a finished download.
                String savedPath = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + FenrofenUser.getInstance().getCameraInfo().getSnNum() + fileInfo.getId());
                String finalOutputC = savedPath;
                // Turns a null lookup result into an empty string before the default path is
                // chosen.
                if (TextUtils.isEmpty(finalOutputC)) {
                    finalOutputC = "";
                }
                if (TextUtils.isEmpty(finalOutputC)) {
                    // With no stored path the default file path is used. For example, serial A1
                    // and id 7 give a file named A17.mp4.
                    finalOutputC = getFinnalUrl(fileInfo);
                }
                // 没有下载完成的记录时，删除本地残留文件
                if (TextUtils.isEmpty(savedPath))
                    FileUtil.deleterFile(finalOutputC);
                // A stored path whose file was removed also fails this check, and the recording is
                // downloaded again to the default path.
                if (new File(finalOutputC).exists()) {
                    TimeLapsePlayBackActivity.newInstance(getContext(), fileInfo, 1);
                } else {
                    //下载
                    downLoadVideo(getFinnalUrl(fileInfo), fileInfo, groupPosition, childPosition);
                }
            }
        }
    }


    /**
     * Refuses to download below 20 percent battery and shows a notice instead; for example, 19 is
     * blocked and 20 goes on. Otherwise it connects if needed and starts the transfer, and clears
     * the adapter's download marker if the connection fails.
     */
    private void downLoadVideo(String finalOutputC, TimeLapseRecordingInfo fileInfo, int curDownloadGroupPosition, int curDownloadChildPosition) {
        int batteryPercent = FenrofenUser.getInstance().getCachedDeviceParams().getBatteryPercent();
        if (batteryPercent < 20) {
            String text = getString(com.fenrofen.device.R.string.device_time_lapse_low_battery);
            String cancel = getString(com.fenrofen.device.R.string.alert_tips);
            String ok = getString(com.fenrofen.device.R.string.com_i_see);
            DialogUtils.showConfirmDialog(getContext(), cancel, text, ok, null);
        } else {
            //连接->下载
            if (!deviceController.isConnected()) {
                deviceController.startConnect(new FenrofenDeviceListener() {

                    @Override
                    public void onSuccess(String success) {
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        Logger.d("huntdown---", "1");
                        downloadVideoImp(finalOutputC, fileInfo, curDownloadGroupPosition, curDownloadChildPosition);
                    }

                    @Override
                    public void onFailed(String message) {
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        showToast(getString(com.fenrofen.device.R.string.toast_connect_fail));
                        if (adapter != null) {
                            adapter.setDownIndex(-1, -1);
                        }
                    }
                });
            } else {
                downloadVideoImp(finalOutputC, fileInfo, curDownloadGroupPosition, curDownloadChildPosition);
            }
        }
    }

    /**
     * Starts the transfer on channel 0 to the given local path. On success it stores the returned
     * index, starts progress polling and marks the cell as downloading at 0 percent. On failure it
     * stops polling and clears the marker.
     */
    private void downloadVideoImp(String finalOutputC, TimeLapseRecordingInfo fileInfo, int curDownloadGroupPosition, int curDownloadChildPosition) {
        deviceController.startDownloadSdRecordById(0, fileInfo.getId(), finalOutputC, new FenrofenDeviceSdRecordDownloadListener() {
            @Override
            public void onSuccess(int index) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                curDownloadIndex = index;
                startQuery(finalOutputC, fileInfo);
                if (adapter != null) {
                    adapter.setDownIndex(curDownloadGroupPosition, curDownloadChildPosition);
                    adapter.setProgress(0);
                }
                Logger.d("huntdown---", "2");
                Logger.e("TAG", "下载 ok...");
            }

            @Override
            public void onFailed(int sCode, String msg) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                showToast(getString(com.fenrofen.device.R.string.save_fail));
                Logger.e("TAG", "下载 失败..." + msg);
                Logger.d("huntdown---", "3");
                stopQuery();
                if (adapter != null) {
                    adapter.setDownIndex(-1, -1);
                }
            }
        });
    }

    /**
     * The runnable is built only while the field is null, so it keeps the path and record of the
     * download that built it. stopQuery clears the field, so the next download builds a new one.
     * The first poll runs 3000 ms after the start, then every 3000 ms.
     */
    private void startQuery(String finalOutputC, TimeLapseRecordingInfo fileInfo) {
        if (queryDownloadProgress == null) {
            queryDownloadProgress = new Runnable() {
                @Override
                public void run() {
                    // stopQuery sets the field to null, so a run already queued ends here instead
                    // of polling again.
                    if (queryDownloadProgress == null) {
                        return;
                    }
                    getDownloadProgress(finalOutputC, fileInfo);
                    if (handler != null) {
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        // Reschedules itself only while the handler exists and the activity is
                        // alive, which ends the loop after destruction.
                        handler.postDelayed(queryDownloadProgress, 3000);
                    }
                }
            };
        }
        if (handler != null) {
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
            handler.postDelayed(queryDownloadProgress, 3000);
        }

    }

    /**
     * Non-null exactly while progress polling is active.
     */
    private Runnable queryDownloadProgress;

    /**
     * Clears the field before removing callbacks, so polling stops even when the removal is
     * skipped because the activity is gone: the next run sees null and returns.
     */
    private void stopQuery() {
        if (queryDownloadProgress == null) {
            return;
        }
        Runnable temp = queryDownloadProgress;
        queryDownloadProgress = null;
        if (handler != null) {
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
            handler.removeCallbacks(temp);
        }
    }

    /**
     * Each poll reconnects first when the link has dropped. A failed reconnect clears the marker
     * but does not stop polling, so the next poll tries again.
     */
    private void getDownloadProgress(String finalOutputC, TimeLapseRecordingInfo fileInfo) {
        if (!deviceController.isConnected()) {
            deviceController.startConnect(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String success) {
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    Logger.d("huntdown---", "4");
                    getDownloadProgressImp(finalOutputC, fileInfo);
                }

                @Override
                public void onFailed(String message) {
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    showToast(getString(com.fenrofen.device.R.string.toast_connect_fail));
                    Logger.d("huntdown---", "5");
                    if (adapter != null) {
                        adapter.setDownIndex(-1, -1);
                    }
                }
            });
        } else {
            getDownloadProgressImp(finalOutputC, fileInfo);
        }
    }

    /**
     * Forwards each progress value to the adapter. A value of 100 or more ends the transfer, and a
     * failed query stops polling and clears the download marker.
     */
    private void getDownloadProgressImp(String finalOutputC, TimeLapseRecordingInfo fileInfo) {
        deviceController.getSdRecordDownloadByIdProgress(0, new IProgressCallback() {
            @Override
            public void onSuccess(int progress) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                Logger.d("huntdown---", "6");
                Logger.i("tag", "--->getSdRecordDownloadByIdProgress: " + progress);
                if (adapter != null) {
                    adapter.setProgress(progress);
                }
                if (progress >= 100) {
                    stopDownloadRecord(finalOutputC, fileInfo);
                }
            }

            @Override
            public void onFailed(int error, String errorInfo) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                Logger.d("huntdown---", "7");
                Logger.i("tag", "--->getSdRecordDownloadByIdProgress--onFailed: " + errorInfo);
                stopQuery();
                if (adapter != null) {
                    adapter.setDownIndex(-1, -1);
                }
            }
        });
    }

    /**
     * Polling is stopped first so no further progress query runs while the transfer is being
     * ended.
     */
    private void stopDownloadRecord(String finalOutputC, TimeLapseRecordingInfo fileInfo) {
        stopQuery();
        if (!deviceController.isConnected()) {
            deviceController.startConnect(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String success) {
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    Logger.d("huntdown---", "8");
                    stopDownloadRecordImp(finalOutputC, fileInfo);
                }

                @Override
                public void onFailed(String message) {
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    Logger.d("huntdown---", "9");
                    showToast(getString(com.fenrofen.device.R.string.toast_connect_fail));
                    if (adapter != null) {
                        adapter.setDownIndex(-1, -1);
                    }
                }
            });
        } else {
            stopDownloadRecordImp(finalOutputC, fileInfo);
        }
    }

    /**
     * Needs the index from downloadVideoImp; with -1 nothing is sent. Only a successful stop
     * stores the path under the key that onItemClick reads, so the next tap plays the file. After
     * a failed stop the path is not stored, and the next tap deletes the partial file and
     * downloads again.
     */
    private void stopDownloadRecordImp(String finalOutputC, TimeLapseRecordingInfo fileInfo) {
        if (curDownloadIndex < 0) {
            return;
        }
        deviceController.stopDownloadSdRecordById(0, curDownloadIndex, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                Logger.d("huntdown---", "10");
                Logger.i("tag", "--->stopDownloadSdRecordById: " + success);
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                // Resetting the index keeps a later stop from reusing this transfer's index.
                curDownloadIndex = -1;
                if (adapter != null) {
                    adapter.setDownIndex(-1, -1);
                }
                MMKVUtil.setData("PET_VLOG_VIDEO_PATH" + FenrofenUser.getInstance().getCameraInfo().getSnNum() + fileInfo.getId(), finalOutputC);
            }

            @Override
            public void onFailed(String message) {
                Logger.d("huntdown---", "11");
                Logger.i("tag", "--->stopDownloadSdRecordById--onFailed: " + message);
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                showToast(getString(R.string.toast_download_failure));
                if (adapter != null) {
                    adapter.setDownIndex(-1, -1);
                }
            }
        });
    }


    /**
     * Builds the default local file: the time-lapse folder, a slash, then serial number, recording
     * id and .mp4 joined with no separator.
     */
    private String getFinnalUrl(TimeLapseRecordingInfo fileInfo) {
        return getFinnalUrLFile() + "/" + FenrofenUser.getInstance().getCameraInfo().getSnNum() + fileInfo.getId() + VIDEO_SUFFIX;
    }

    private String getFinnalUrLFile() {
        String vlogPath = FileUtil.getInstance().getVlogPath(getContext());
        // The folder name is appended directly to the vlog path with no separator added.
        String finalOutputCaptureFile = vlogPath + "TimeLapse";
        File finalOutputC = new File(finalOutputCaptureFile);
        // The folder is created on demand so the transfer has a place to write.
        if (!finalOutputC.exists()) {
            finalOutputC.mkdirs();
        }
        return finalOutputCaptureFile;
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Does nothing when the activity is gone or a dialog is already up. The dialog is created once
     * and kept in mLoadingDialog until dismissLoading releases it, and the flag blocks a second
     * one.
     */
    protected void showLoading(String message, boolean canceledOnTouchOutside) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (isShowLoading) {
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(getActivity(), message, canceledOnTouchOutside);
        }
        isShowLoading = true;


    }

    protected void showLoading(boolean canceledOnTouchOutside) {
        showLoading("", canceledOnTouchOutside);
    }

    /**
     * Synchronized, so only one thread at a time goes through CommonUtils to create the loading
     * dialog.
     */
    private synchronized Dialog getLoadingDialog(Context context, CharSequence message, boolean canceledOnTouchOutside) {
        Dialog dialog = CommonUtils.showLoadingDialog(context, message, canceledOnTouchOutside);
        return dialog;
    }

    /**
     * A null activity throws inside the try and is swallowed. The flag is reset only when a dialog
     * existed, which lets showLoading create a new one.
     */
    public void dismissLoading() {
        try {
            if (!getActivity().isFinishing()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                    isShowLoading = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Set by showLoading and cleared by dismissLoading together with mLoadingDialog.
     */
    private boolean isShowLoading = false;

}
