package com.dormelin.weeye.view.fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.CloudServicePlan2Activity;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivityNew;
import io.reactivex.disposables.Disposable;
import java.io.Serializable;
import java.util.List;

public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    ImageView editTv;
    SwipeRefreshLayout refreshLayout;
    public PullToRefreshRecyclerView mPullToRefreshListView;

    private Disposable refreshCloudStatusDisposable;
    private Disposable refreshMsgDisposable;
    private Disposable showNewCloudMessageGuideDisposable;

    private Disposable shareVideoDisposable;
    private Disposable downloadVideoDisposable;
    private List<String> dateDotList;

    Handler handler = new Handler(Looper.getMainLooper());

    public interface PlayShortVideoListener {
        void onPlayCloudVideoListener();

        void onPlayShortVideoListener(int position, DeviceAlarmMessage deviceAlarmMessage);
    }


    private PlayShortVideoListener onPlayShortVideoListener;
    private CustomDialog mAlarmDialog;
    private String deviceId;

    private void showBuyAiDialog() {
        DialogUtils.showConfirmDialog5(requireContext(), "", requireContext().getString(R.string.device_ai_not_enabled_tip), "", requireContext().getString(R.string.com_to_activate), (dialog, which) -> {
            Intent intent = new Intent(requireContext(), CloudServicePlan2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
        });
    }

    private void dealAiSearchClick() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        boolean aiSearchFirstDialogShow = PreferenceUtils.getInstance().getAiSearchFirstDialogShow();
        // Only US accounts get the first-use dialog. The country code must be non-null here.
        if (userInfo.getCountryCode().equals("US")) {
            if (!aiSearchFirstDialogShow) {
                showFirstUseDialog();
            } else {
                goAiSearchActivity();
            }
        } else {
            goAiSearchActivity();
        }
    }


    private void showFirstUseDialog() {
        // The flag is stored before the dialog appears, so the first-use dialog shows at most once
        // even if it is dismissed without confirming.
        PreferenceUtils.getInstance().setAiSearchFirstDialogShow(true);
        DialogUtils.showAiSearchFirstUseDialog(getContext(), getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_ai_search_tip_us), getString(R.string.com_i_see),
                (dialog, which) -> {
                    dialog.dismiss();
                    goAiSearchActivity();
                }, (dialog, wich) -> {
                    String link = "";
                    // The google store channel always opens the English page; other channels
                    // choose the Chinese page only for the "zh" language type.
                    if (CommonUtils.getStringMateData("APP_STORE_CHANNEL", requireActivity()).equals("google")) {
                        link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                    } else {
                        if (SdkUtils.getLangType(requireActivity()).equals("zh")) {
                            link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html";
                        } else {
                            link = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                        }
                    }
                    CommonWebViewActivity.createWebView(requireActivity(), link, getResources().getString(R.string.device_cloud_storage_desc_key), 1);
                });
    }

    private void goAiSearchActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("ai_search_type", 1);
        bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
        Intent intent = new Intent(getActivity(), MessageSearchActivityNew.class);
        intent.putExtras(bundle);
        // Request code 101 identifies the result from the AI search screen.
        startActivityForResult(intent, 101);
    }

    private int refreshPosition = -1;
    private DeviceParams mDeviceParams;

    private int loadMoreEndBeforeEdit = 0;
    private boolean isEditStatus;

    private void enablePullAndLoadMoreForEdit(boolean enable) {
        if (enable) {
            // Re-enabling is posted 50 ms later on the main looper, while disabling happens at
            // once. The saved pre-edit load-more status is passed back to the adapter.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setEnabled(true);
                    mListHelper.getListAdapter().setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            }, 50);
        } else {
            refreshLayout.setEnabled(false);
            mListHelper.getListAdapter().setEnableLoadMore(false);
        }
    }


    private int selectCount;
    private boolean selectFlag;

    private void showSelectAllStatus() {
        // Select-all sets the count to the adapter's full data count rather than counting flags.
        setSelectStatus(2);
        selectCount = presenter.getMessageDeviceAdapter().getDataCount();
    }

    /**
     * The count is always cleared, but the select status changes only while editing.
     */
    private void showCancelSelectAllStatus(boolean isEdit) {
        if (isEdit) {
            setSelectStatus(1);
        }
        selectCount = 0;
    }

    private void onMessageMarkClick() {
        // No read marking is attempted while offline.
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            // The adapter is marked read before the DB update and the redraw, so the list shows
            // the new state at once.
            presenter.getMessageDeviceAdapter().setMarkRead("Y");
            // When everything is selected, read status is changed by date; otherwise only the
            // selected items are changed.
            if (selectFlag) {
                presenter.changeDbReadStatusByDate();
            } else {
                presenter.changeDbReadStatus();
            }
            presenter.getMessageDeviceAdapter().notifyDataSetChanged();
            presenter.onPostMarkAlertMsg();
            onResumeDelStatus(true);
        }
    }

    public void changeEditStatus(boolean isShowDel) {
        // Edit mode cannot be toggled while a refresh is running.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        if (!isEditStatus) {
            // The load-more status is saved before edit mode disables loading, so the same status
            // can be restored when editing ends.
            loadMoreEndBeforeEdit = presenter.getMessageDeviceAdapter().getLoadMoreStatus();
            enablePullAndLoadMoreForEdit(false);
            setDeleteStatus(1);
            presenter.getMessageDeviceAdapter().changeStatus(1);
            showEditStatus();
        } else {
            onResumeDelStatus(isShowDel);
        }
        Rect bound2 = new Rect();
        String strSelectAll = "";
        if (isEditStatus) {
            strSelectAll = getString(R.string.msg_alarm_detail_unselect_all);
        }
        String strEditDone = "";
        if (isEditStatus) {
            strEditDone = getString(R.string.com_edit);
        }
        int widthSelectAll = bound2.width();
        int widthEditDone = bound2.width() + DisplayUtil.dpToPx(getActivity(), 52);
        if (isEditStatus) {
            widthEditDone += DisplayUtil.dpToPx(getActivity(), 28);
        }
    }

    private void onMessageDetailDelClick() {
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            onDelPop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription may never have started, so each one is null-checked before it is
        // disposed.
        if (refreshCloudStatusDisposable != null) {
            refreshCloudStatusDisposable.dispose();
        }
        if (refreshMsgDisposable != null) {
            refreshMsgDisposable.dispose();
        }
        if (showNewCloudMessageGuideDisposable != null) {
            showNewCloudMessageGuideDisposable.dispose();
        }
        if (shareVideoDisposable != null) {
            shareVideoDisposable.dispose();
        }
        if (downloadVideoDisposable != null) {
            downloadVideoDisposable.dispose();
        }
    }

    @Override
    protected void setRefreshHint() {
        super.setRefreshHint();
        if (mPullToRefreshListView != null) {
            setRefreshHint(mPullToRefreshListView);
            setLoadHints(mPullToRefreshListView);
        }
    }

    public void setDeleteStatus(int status) {
        // Status 0 leaves edit mode; any other value enters it.
        if (status == 0) {
            presenter.getMessageDeviceAdapter().setEditStatus(false);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        } else {
            presenter.getMessageDeviceAdapter().setEditStatus(true);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    private void setRecyclerViewRefreshMode(PullToRefreshBase.Mode mode) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }


    public void setSelectStatus(int status) {
        presenter.setSelectStatus(status);
    }

    private CameraInfo getChannelCameraInfo(CameraInfo parentCameraInfo, int channelId) {

        List<CameraInfo> deviceCaches = Preference.getPreference().getCacheDeviceList();
        // Returns null on an empty cache or when nothing matches. If several entries match, the
        // last one found wins.
        if (deviceCaches.isEmpty()) return null;
        CameraInfo result = null;
        for (CameraInfo cameraInfo : deviceCaches) {
            if (cameraInfo.getDeviceID().equals(parentCameraInfo.getDeviceID()) && !cameraInfo.getNvrChannelList().isEmpty()) {
                for (CameraInfo channelCameraInfo : cameraInfo.getNvrChannelList()) {
                    if (channelCameraInfo.getNvrChannelId() == channelId) {
                        result = channelCameraInfo;
                    }
                }
            }
        }
        return result;
    }


    public void startPlay(int pos, long pairMsgTime) {
        DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(pos);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // A positive channel id means an NVR channel; the cached channel entry replaces the parent
        // when one is found, otherwise the parent is kept.
        if (cameraInfo.getNvrChannelId() > 0) {
            CameraInfo channelCamera = getChannelCameraInfo(cameraInfo, cameraInfo.getNvrChannelId());
            if (channelCamera != null) {
                cameraInfo = channelCamera;
            }
        }
        Bundle bundle = new Bundle();
        int pairVideo = 0;// 单播
        if (presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc())) {
            pairVideo = 1;
        }
        // && binds tighter than ||, so the cloud path is taken either for an active cloud state
        // (cst > 0, status 3, not a friend device) or for evt >= 1 with an unexpired cloud end
        // time on a device that is not a friend device.
        if ((cameraInfo.getCst() > 0 && cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend())
                || presenter.getMsgInfo().getEvt() >= 1 && !cameraInfo.isAsFriend() && cameraInfo.getCloudEndTime() > System.currentTimeMillis()) {//云存就判断云服务 本地存储就是判断云服务开启和设备类型
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            // Type is 1 for paired playback and 2 otherwise on the cloud path; on the SD path
            // below it is 0 and 1.
            bundle.putInt("type", pairVideo == 1 ? 1 : 2);//云存储播放在线或缓存
        } else if (cameraInfo.getCloudStatus() == 3 || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            bundle.putInt("type", pairVideo == 1 ? 0 : 1);//sd卡存储
            // Wake-up is sent only for device types 4 and 5 without a relay license. Its result is
            // ignored and navigation goes on without waiting for it.
            if (cameraInfo.getRelayLicenseID().isEmpty() && (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5)) {
                FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
            }
        } else {
            bundle.putInt("type", pairVideo == 1 ? 1 : 2);
        }
        bundle.putLong("historyEventEnable", pairMsgTime);
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", deviceAlarmMessage.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        ARouterUtil.goActivity(pairVideo == 1 ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
        // The item is marked read in memory and its position is kept for a later refresh before
        // the DB status is changed.
        getDataSource().get(pos).setIsRead("Y");
        refreshPosition = pos;
        presenter.changeDbStatus(deviceAlarmMessage);
    }


    public void startPlayCloudShorVideo(int pos) {
        Logger.i("ControlPlayBackCloudFragmentNew", "startPlayCloudShorVideo position=" + pos);
        // The play mode is switched even when the data list is empty; only the rest of the method
        // is guarded.
        switchPlayMode(0, 2);
        if (getDataSource() != null && getDataSource().size() > 0) {
            presenter.setCurrentCloudPlayPosition(pos);
            DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(pos);
            presenter.getMessageDeviceAdapter().setCurrentPlayMsgId(deviceAlarmMessage.getMsgID());
            List<VideoInfo> videoInfos = deviceAlarmMessage.getVideoUrl();
            int duration = deviceAlarmMessage.getVideoDuration();
            CameraInfo cameraInfo = presenter.getCameraInfo();
            Intent intent = new Intent();
            intent.setClass(getActivity(), CloudShortVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("time", deviceAlarmMessage.getCreateDate());
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putSerializable("videoInfoList", (Serializable) videoInfos);
            bundle.putSerializable("deviceAlarmMessage", deviceAlarmMessage);
            bundle.putInt("videoDuration", duration);
            bundle.putBoolean("isCloudServiceEnable", cameraInfo.getCloudEndTime() > System.currentTimeMillis());
            // Any item after the first is always cached. For the first item, caching depends on
            // diffTime > 60, and the same flag goes to both the bundle and the presenter.
            if (pos > 0) {
                bundle.putBoolean("isNeedCache", true);
                presenter.setNeedCache(true);
            } else {
                long diffTime = CommonUtils.getTime(deviceAlarmMessage.getCreateDate());
                Logger.i("diffTime", diffTime + "");
                bundle.putBoolean("isNeedCache", diffTime > 60);
                presenter.setNeedCache(diffTime > 60);
            }

            intent.putExtras(bundle);
            if (onPlayShortVideoListener != null) {
                onPlayShortVideoListener.onPlayShortVideoListener(pos, deviceAlarmMessage);
            }
        }
    }

    public void bindErrorView(String error) {
        super.bindError(error);
    }

    public void selectItemView(View view, int position) {
        ImageView select = view.findViewById(R.id.select_img);
        // A flag of 1 means unselected and becomes 2. Any other value is treated as selected and
        // reset to 1, with selectCount kept in step.
        if (getDataSource().get(position).getDelMsgFlag() == 1) {
            select.setImageResource(R.drawable.ic_mode_selected);
            getDataSource().get(position).setDelMsgFlag(2);
            selectCount++;
        } else {
            getDataSource().get(position).setDelMsgFlag(1);
            select.setImageResource(R.drawable.ic_mode_select);
            selectCount--;
        }
        showSelectCount();
        // selectFlag follows the adapter's select-all state. onMessageMarkClick reads it to choose
        // the date-wide DB update over the per-item one.
        if (!presenter.getMessageDeviceAdapter().isSelectAll()) {
            selectFlag = false;
        } else {
            selectFlag = true;
            showSelectAllStatus();
        }
    }

    public void bindEmptyView() {
        // getString throws when the fragment is not attached, so the empty view is skipped in that
        // case.
        if (!isAdded()) return;
        bindEmpty(getString(R.string.com_no_event_data));
        editTv.setVisibility(View.GONE);
        setDeleteStatus(0);
    }

    public void showDeleteView(boolean hasDeviceMessage) {
        editTv.setVisibility(hasDeviceMessage ? View.VISIBLE : View.GONE);
    }

    public void showLoadingView(String message, boolean show) {
        if (show) {
            startProgressDialog(message);
        } else {
            stopProgressDialog();
        }
    }

    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isEnd) {
        if (this.mPullToRefreshListView != null) {
            this.mPullToRefreshListView.onRefreshComplete();
        }
        // An error wins over end-of-data. A normal completion leaves load-more open for the next
        // page.
        if (isError) {
            getListAdapter().loadMoreFail();
        } else if (isEnd) {
            getListAdapter().loadMoreEnd();
        } else {
            getListAdapter().loadMoreComplete();
        }
        refreshLayout.setRefreshing(false);
    }


    public void showAlarmDialog() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) return;
        if (cameraInfo.isShare()) return;
        if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) return;
        if (!hasCapability()) return;
        deviceId = cameraInfo.getDeviceID();
        // If the prompt was never shown, the device params are fetched at once; if it was shown,
        // they are fetched only once the three-day window has passed.
        if (PreferenceUtils.getInstance().init(getContext()).getShowAlarmDialog(deviceId)) {
            long showTime = PreferenceUtils.getInstance().getShowAlarmDialogTime(deviceId);
            // 3 * 24 * 3600 * 1000L = 259,200,000 ms, so the prompt comes back three days after it
            // was last shown. The trailing L makes the last multiply long, and the 259,200 int
            // part fits easily.
            if (System.currentTimeMillis() - showTime > 3 * 24 * 3600 * 1000L) {
                getDeviceParams(false);
            }
        } else {
            getDeviceParams(false);
        }
    }

    public void showAlertMsgHas(List<String> stringBooleanMap) {
        this.dateDotList = stringBooleanMap;
    }

    private void showTipDialog() {
        // The dialog is built on the first call and the same instance is shown again on later
        // calls.
        if (mAlarmDialog == null) {
            mAlarmDialog = CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_optimization),
                    getString(R.string.alert_message_optimization_des),
                    getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), cancelListener, false);
        } else {
            mAlarmDialog.show();
        }
        // The shown flag and timestamp are written every time the dialog is shown, and they drive
        // the three-day check in showAlarmDialog.
        PreferenceUtils.getInstance().setShowAlarmDialog(deviceId, true);
        PreferenceUtils.getInstance().setShowAlarmDialogTime(deviceId, System.currentTimeMillis());
    }

    private void getDeviceParams(boolean isEntry) {
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // The params are cached so the positive button can pass them to
                // optimizationFrequency later.
                mDeviceParams = deviceParams;
                if (isEntry) {
                    showCloudEntry(false);
                } else {
                    if (isNeedOptimization(deviceParams)) {
                        if (getActivity() != null) {
                            // The dialog is posted to the UI thread and is skipped when the
                            // fragment no longer has an activity.
                            getActivity().runOnUiThread(() -> showTipDialog());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    private boolean hasCapability() {
        return FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo()) || FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo());
    }

    private DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
        dialog.dismiss();
    };

    private DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
        dialog.dismiss();
        optimizationFrequency(mDeviceParams);
    };


}
