package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.activity.device.CameraPlayActivity;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    public PullToRefreshRecyclerView mPullToRefreshListView;
    ImageView editTv;
    private int refreshPosition = -1;
    private Dialog mPop;
    private boolean isEditStatus;
    private boolean selectFlag;
    private int selectCount;
    private boolean isEnableProgress;
    private boolean setFrequency;
    private boolean setDuration;
    private DeviceParams mDeviceParams;
    boolean isFromPause;
    private boolean isRuler;// 是否开启时间条
    private PlayShortVideoListener onPlayShortVideoListener;
    VerticalRulerView tr_playback;
    private Calendar currentCalendar;
    private boolean isInitTimeRule;
    private boolean eanbleVideoOp;

    /**
     * Returns true when one-click optimization can still change a setting. This is when the
     * current alarm frequency is not the last entry of its list, or the current SD recording
     * duration is not the first entry of its list. A value that matches no entry leaves the result
     * false for that setting.
     */
    private boolean isNeedOptimization(DeviceParams deviceParams) {
        boolean result = false;
        // Optimization is possible when the alarm interval can still be raised
        // or the SD recording duration can still be lowered
        if(getContext() != null){
            List<SettingItemInfo> itemInfos = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getAlarmFrequency();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i < itemInfos.size() -1)
                        result = true;
                }
            }
        }
        if(getContext() != null){
            List<SettingItemInfo> itemInfos = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i > 0)
                        result = true;
                }
            }
        }
        Logger.i("tag", "--->Optimization: " + result);
        return result;
    }


    /**
     * Starts a chain that runs frequency first, then duration, then the result dialog. The
     * progress dialog started here is stopped only by showOptimization, so every path through the
     * chain must end there.
     */
    private void optimizationFrequency(DeviceParams deviceParams) {
        startProgressDialog();

        if (FenrofenDeviceUtil.isSupportAlarmFrequency(presenter.getCameraInfo()) && getContext() != null) {
            List<SettingItemInfo> itemInfos = CommonUtils.getAlarmFrequencyList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getAlarmFrequency();
            // 优化频率
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    // A value already at the last entry cannot be moved further, so the chain
                    // falls through to the duration step.
                    if(i < itemInfos.size() -1){
                        setFrequency = true;
                        Logger.i("tag", "--->Optimization: 优化间隔");
                        setAlarmFrequency(itemInfos.get(i + 1));
                        // Returning here is required because the success callback of
                        // setAlarmFrequency continues with the duration step. Falling through
                        // would run it twice.
                        return;
                    }
                }
            }
            // 优化时长
            optimizationDuration(deviceParams);
        } else {
            // 优化时长
            optimizationDuration(deviceParams);
        }

    }

    /**
     * Applies the next frequency entry. On success the cached mDeviceParams is updated before the
     * duration step reads from it. On failure the chain ends, and the duration is not attempted.
     */
    private void setAlarmFrequency(final SettingItemInfo info) {
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // 设置新值
                mDeviceParams.setAlarmFrequency(info.getValue());
                optimizationDuration(mDeviceParams);
                Logger.i("tag", "--->Optimization: 优化间隔成功");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showOptimization(false);
                Logger.i("tag", "--->Optimization: 优化间隔失败");
            }
        });
    }

    /**
     * Moves the SD recording duration one entry toward the start of its list. If nothing can
     * change, the chain ends with showOptimization(true), which shows a dialog only if the
     * frequency step already changed something.
     */
    private void optimizationDuration(DeviceParams deviceParams) {
        if (FenrofenDeviceUtil.isSupportSdRecordingDuration(presenter.getCameraInfo()) && getContext() != null) {
            List<SettingItemInfo> itemInfos = CommonUtils.getSdRecordDurationList(getContext(), presenter.getCameraInfo());
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < itemInfos.size(); i++) {
                if(itemInfos.get(i).getValue() == value){
                    if(i > 0){
                        setDuration = true;
                        Logger.i("tag", "--->Optimization: 优化时长");
                        setRecordingDuration(itemInfos.get(i -1));
                        return;
                    }
                }
            }
            showOptimization(true);
        } else {
            // 提示框
            showOptimization(true);
        }
    }

    private void setRecordingDuration(final SettingItemInfo info) {
        if(mDeviceParams == null){
            return;
        }
        // Passes the current SD record type back unchanged, so that only the duration changes.
        FenrofenUser.getInstance().setPlaybackRecordVideo(mDeviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i("tag", "--->Optimization: 优化时长成功");
                showOptimization(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i("tag", "--->Optimization: 优化时长失败");
                showOptimization(false);
            }
        });
    }

    /**
     * Runs on the UI thread, so device callbacks may call it from any thread. A false state only
     * closes the progress dialog. A true state shows the summary only when at least one setting
     * was changed.
     */
    private void showOptimization(final boolean state) {
        if(getActivity() != null)
            getActivity().runOnUiThread(() -> {
                stopProgressDialog();
                if(state) {
                    if (setFrequency || setDuration)
                        showSuccessDialog();
                }
            });
    }

    /**
     * Builds an HTML message with one line for each changed setting, each ending in <br>. The grey
     * reset hint is always appended last.
     */
    private void showSuccessDialog() {
        // 优化后的数值
        String step1 = "";
        String step2 = "";
        String step3 = "";
        if(setFrequency){
            step1 = CommonUtils.getAlarmFrequencyTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getAlarmFrequency());
            step1 = getString(R.string.alert_message_alarm_changeinterval) + step1 + "<br>";
        }
        if(setDuration){
            step2 = CommonUtils.getSdRecordDurationTime(getContext(), presenter.getCameraInfo(), mDeviceParams.getSdRecordDuration());
            step2 = getString(R.string.alert_message_sdcard_time) + step2 + "<br>";
        }
        step3 = "<font color=\"#999999\">" + getString(R.string.alert_message_oneclick_reset) + "</font>";
        Spanned span = Html.fromHtml(step1 + step2 + step3);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_success), span, getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), null, null, false);
    }

    /**
     * Confirming the delete prompt closes it before the deleting progress dialog is shown.
     */
    DialogInterface.OnClickListener positiveClick = (di, i1) -> {
        di.dismiss();

        onOkClick();
    };

    DialogInterface.OnClickListener negativeClick = (di, i) -> di.dismiss();


    private void onOkClick() {
        startProgressDialog(getString(R.string.alert_is_deleting));

        presenter.getMessageDeviceAdapter().isSelectAll();
    }

    @Override
    public void showDeleteSdRecord() {
        // Deletes the cloud records for the day held in currentCalendar, so currentCalendar must
        // be set before this dialog can be confirmed.
        DialogUtils.showConfirmDialog9_2(getActivity(), getString(R.string.privacy_policy_kind_tips), getString(R.string.device_cloud_delete_part_desc), "", "", (dialog, which) -> {
            // 删除云端录像
            presenter.postDeleteDeviceServerMessage(currentCalendar.getTime());
            dialog.dismiss();
        }, null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is ignored while the list is in pull-from-start mode, so paging does not run
        // during that mode.
        if (mPullToRefreshListView.getCurrentMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            return;
        }

        onNextPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 reads extras from data without a null check, so the caller must always
        // return an intent.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            List alarmTypeList = (List) data.getExtras().getSerializable("alarmtype");
            getListAdapter().setNewData(alarmTypeList);
        } else if(requestCode == 2100 && resultCode == Activity.RESULT_OK){ /*消息过滤返回的结果*/
            int selEventType = data.getExtras().getInt("curEventType");/*获取选择的事件类型*/
            ArrayList<Integer> selAITypeList = data.getExtras().getIntegerArrayList("curAiTypeList");/*获取选择的AIeventtype list*/
            Logger.i("MessageFilter received", "curEventType=" + selEventType + " curAiTypeList=" + selAITypeList);
            presenter.setCurEventType(selEventType);
            presenter.setCurAiTypeList(selAITypeList);
            initFilter();
            showHideCallTab();
            // Leaves edit mode without refreshing the adapter, because refreshMsgList reloads the
            // list right after with the new filter.
            if(isEditStatus) onResumeDelStatus(false);
            refreshMsgList();
        }else if(requestCode == 101 && resultCode == Activity.RESULT_OK){
            // Request 101 reloads the list only when the result reports "hasModify". A missing
            // intent or missing extras are treated as no change.
            if(data != null && data.getExtras() != null
                    && data.getExtras().getBoolean("hasModify")){
                refreshMsgList();
            }
        }
    }

    /**
     * Does nothing outside edit mode. Otherwise it clears the selection and restores both refresh
     * directions. The edit button is shown only when the adapter holds at least one item.
     */
    public void onResumeDelStatus(boolean refreshList) {
        if(!isEditStatus){
            return;
        }
        setDeleteStatus(0);
        isEditStatus = false;
        selectFlag = false;
        showUnEditStatus();
        showCancelSelectAllStatus(refreshList);
        if(refreshList) {
            presenter.getMessageDeviceAdapter().changeStatus(0);
        }
        selectCount = 0;
        showSelectCount();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        if (presenter.getMessageDeviceAdapter() != null && presenter.getMessageDeviceAdapter().getData().size() > 0) {
            editTv.setVisibility(View.VISIBLE);
        } else {
            editTv.setVisibility(View.GONE);
        }
        enablePullAndLoadMoreForEdit(true);
    }

    private void onDelPop(){
        // The confirm dialog is built once and reused on every later delete.
        if (mPop == null) {
            mPop = CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), positiveClick, getString(R.string.com_cancel), negativeClick, false);
        }

        mPop.show();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFromPause = true;
    }

    public Handler mHandler;

    @Override
    public void onResume() {
        super.onResume();
        if (!isRuler) {
            if (getViewCallback() != null && getViewCallback().getImageView() != null) {
                if (getViewCallback().getImageView().getVisibility() == View.VISIBLE) {
                    activationCommonView();
                }
            }
        }
        if (refreshPosition != -1) {
            presenter.getMessageDeviceAdapter().notifyItemChanged(refreshPosition);
        }
        getDeviceParams(true);
        showCloudEntry(true);
        // isFromPause is cleared only when the current position is 2. On other positions the flag
        // stays set, so a later resume on position 2 still restores playback.
        if (isFromPause) {
            if (presenter != null && getViewCallback().getCurrentPosition() == 2) {
                isFromPause = false;
                if (isRuler) {
                    getViewCallback().videoViewStatus(0);
                    ((CameraPlayActivity) getActivity()).resetData(2);
                }
                if (!isRuler) {
                    if (getViewCallback() != null && getViewCallback().getImageView() != null) {
                        // When the ruler is off and the image view is visible, playback is not
                        // resumed here; activationCommonView has already run above.
                        if (getViewCallback().getImageView().getVisibility() == View.VISIBLE) {
                            return;
                        }
                    }
                }
                presenter.onResumePlaybackVideo(2, false);
            }
        }
    }

    private void setFeaturesViewState(boolean userEnable) {
        for (BasePlayControlView view : featuresViews) {
            // Every feature view must be a BasePlayCloudControlView, or this cast throws.
            BasePlayCloudControlView cloudControlView = (BasePlayCloudControlView) view;
            cloudControlView.setUserEnable(userEnable);
        }
    }

    @Override
    public void activationCommonView() {
        Logger.e("tag", "ControlPlayBackCloudFragmentNew activationCommonView");
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    private void initTimeRuler() {
        // The listener and colours are set up only once, even if this is called again.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        tr_playback.setAlarmBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVisitorBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setVideoAreaBg(ContextCompat.getColor(getContext(), R.color.color_main));
        tr_playback.setZoom(-300);
        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isPlus, long currentLocalTimeMillis) {
                isEnableProgress = false;
                // Removes any pending 4096 message so that a delayed one does not fire while the
                // bar is being dragged.
                mHandler.removeMessages(4096);
                // Ruler times carry a one-day offset. The modulo strips it, for example 86400000 +
                // 3723000 ms gives 3723 s, which is 01:02:03.
                long second = currentLocalTimeMillis % 86400000L / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
            }

            @Override
            public void onBarMoving(long currentLocalTimeMillis) {
                long second = currentLocalTimeMillis % 86400000L / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
            }

            @Override
            public void onBarMoveFinish(long currentLocalTimeMillis) {
                // Switches to playback mode 2 before seeking if another mode is active.
                if (getViewCallback().getCurrentPosition() != 2) {
                    switchPlayMode(0, 2);
                    onPlayShortVideoListener.onPlayCloudVideoListener();
                    if (getViewCallback() != null) {
                        getViewCallback().updateRulerView(true);
                    }
                }
                // Without a network connection the seek is dropped after the mode switch, and the
                // displayed time is left as it was during the drag.
                if (!NetUtil.isConnected(getContext())) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Subtracting one day gives the same result as the modulo above only for values
                // from 86400000 up to, but not including, 172800000.
                long second = (currentLocalTimeMillis - 86400000L) / 1000;
                int hour = (int) (second / 3600);
                int minute = (int) (second % 3600 / 60);
                int sec = (int) (second % 60);
                setSeekTimeView(hour, minute, sec);
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode != null) {
                    // Seeks directly when the chosen second has a record. Otherwise it jumps to
                    // the nearest record or reports that there is none.
                    boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(hour, minute, sec);
                    if (!existFormVideoRecordList) {
                        VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(hour, minute, sec);
                        if (nearVideoTime == null) {
                            CommonUtils.showToast(R.string.toast_no_video);
                            playBackCloudControlMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message message = Message.obtain();
                            message.what = 4096;
                            message.obj = true;
                            // After a 2 s delay, message 4096 is posted with obj true.
                            mHandler.sendMessageDelayed(message, 2000L);
                            if (getViewCallback() != null) {
                                getViewCallback().videoViewStatus(4);
                                getViewCallback().showPlayToast(2, getString(R.string.toast_no_cloud_record));
                            }
                        } else {
                            isEnableProgress = false;
                            // The obj set by obtain is replaced on the next line, so the handler
                            // receives the nearest record in obj.
                            Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                            msg.obj = nearVideoTime;
                            msg.sendToTarget();
                        }
                    } else {
                        seekVideo(hour, minute, sec);
                    }
                }
                EventRecorder.recordCloudRulerSeek(presenter.getCameraInfo().getDeviceID());
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps the ruler to 1000 ms, which is 00:00:01, and searches from that second.
                tr_playback.setCurrentTimeMillis(1000L);
                setSeekTimeView(0, 0, 0);
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(0, 0, 1);
                boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(0, 0, 1);
                if (existFormVideoRecordList) {
                    seekVideo(nearVideoTime);
                } else if (nearVideoTime == null) {
                    playBackCloudControlMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = 4096;
                    message.obj = true;
                    mHandler.removeMessages(4096);
                    mHandler.sendMessageDelayed(message, 2000L);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                    msg.obj = nearVideoTime;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Clamps the ruler to 86398000 ms, which is 86398 s or 23:59:58. This matches the
                // second that is searched below.
                tr_playback.setCurrentTimeMillis(86398000L);
                setSeekTimeView(0, 0, 0);
                // When eanbleVideoOp is false, the ruler is still clamped but no seek is made.
                if (!eanbleVideoOp) {
                    return;
                }
                CameraPlayBackCloudControlMode playBackCloudControlMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                if (playBackCloudControlMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = playBackCloudControlMode.getNearVideoTime(23, 59, 58);
                boolean existFormVideoRecordList = playBackCloudControlMode.isExistFormVideoRecordList(23, 59, 58);
                if (existFormVideoRecordList) {
                    seekVideo(nearVideoTime);
                } else if (nearVideoTime == null) {
                    CommonUtils.showToast(R.string.toast_no_video);
                    playBackCloudControlMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = 4096;
                    message.obj = true;
                    mHandler.removeMessages(4096);
                    mHandler.sendMessageDelayed(message, 2000L);
                } else {
                    isEnableProgress = false;
                    Message msg = Message.obtain(mHandler, 4098, Integer.valueOf(2000));
                    msg.obj = nearVideoTime;
                    msg.sendToTarget();
                }
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }
        });
        if(!TextUtils.isEmpty(presenter.getSeekTime())) {
            // hour 1, minute 2, second 3 gives 3723000 ms. The largest value, 23:59:59, is
            // 86399000, which fits in an int.
            tr_playback.setCurrentTimeMillis(presenter.hour * 3600000 + presenter.minute * 60000 + presenter.second * 1000);
        } else {
            // Adds the one-day offset the listener expects to the current time of day. For
            // example, 10:00:00 gives 86400000 + 36000000 = 122400000.
            long currentLocalTimeMillis = 86400000L + (currentCalendar.get(Calendar.HOUR_OF_DAY) * 3600 + currentCalendar.get(Calendar.MINUTE) * 60 + currentCalendar.get(Calendar.SECOND)) * 1000L;
            tr_playback.setCurrentTimeMillis(currentLocalTimeMillis);
        }
    }

}
