/*
 * Plays back a camera's SD-card recordings on one or two video surfaces and shows the alarm
 * records of the chosen day in a list that can be filtered by event type and sorted in either
 * order. The records and the current event type live in the presenter's PairPlayBackControlMode.
 * The filter dialog writes the chosen type there, refreshMsgList filters the records, and
 * refreshAlarmList rebuilds the adapter and the filter bar on the UI thread. Tapping a record goes
 * through seekAlarmVideo, which moves the time ruler and seeks the device. Deleting a day runs a
 * device call, a delayed server status check and then a reload of that day, all on the shared
 * handler.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.VideoAlarmListDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.adapter.PairAlarmRecyclerAdapter;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Most views, handlers and flags used here (presenter, handler, mHandler, mScrollHandle,
 * mRulerView, isCanRefreshItem, currentOrientation) are inherited from BasePlayBackFragment. The
 * alarm adapter calls back into this class through VideoEventImplement.
 */
public class PairSdPlayBackFragment extends BasePlayBackFragment implements ScaleRulePop.ScaleCallback, PairAlarmRecyclerAdapter.VideoEventImplement {

    /**
     * Tag for the Logger calls in this class, taken from the runtime class name so that subclasses
     * log under their own name.
     */
    public String TAG = this.getClass().getSimpleName();
    private PairAlarmRecyclerAdapter mAdapter;

    private AlarmMsgTypeSelectDialog sdAlarmMsgTypeSelectDialog;
    private LinearLayoutManager layoutManager;
    private SdAlarmMsgTypeSelectDialog dialog;
    /**
     * Drives both setReverseLayout and setStackFromEnd together, and decides which sort icon is
     * shown after an orientation change.
     */
    protected boolean isReverseLayout = false;
    /**
     * Set to true only when the filter bar views exist in the layout.
     */
    private boolean isEventScreen;

    public static PairSdPlayBackFragment newInstance() {
        Bundle args = new Bundle();
        PairSdPlayBackFragment fragment = new PairSdPlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getCurrentType() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        initAlarmView();
    }

    @Override
    protected void initOpenGL2() {
        super.initOpenGL2();
        PairTextureView[] multiScreenSurfaceViews = surfaceMotionLayout.getSurfaceViews();
        ArrayList<MscInfo> mscInfoList = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        // Multi-screen entries with vId 3 go to the first surface and vId 4 to the second, each
        // with its ptz2 value. Other vIds are skipped, and so are slots that are null.
        for (int i = 0; i < mscInfoList.size(); i++) {
            Integer vId = mscInfoList.get(i).getVId();
            Integer ptz2 = mscInfoList.get(i).getPtz2();
            if (vId == 3) {
                if (multiScreenSurfaceViews[0] != null) {
                    multiScreenSurfaceViews[0].setvId(vId);
                    multiScreenSurfaceViews[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (multiScreenSurfaceViews[1] != null) {
                    multiScreenSurfaceViews[1].setvId(vId);
                    multiScreenSurfaceViews[1].setPtz(ptz2);
                }
            }
        }
        // The presenter receives the same array after the vId and ptz values have been set, so it
        // plays onto surfaces that are already configured.
        presenter.setSurfaceViews(multiScreenSurfaceViews);
        // Device type 4 switches the layout to its doorbell mode with centre divide line mode 1.
        if (presenter.getCameraInfo().getDevTypeID() == 4) {
            surfaceMotionLayout.setDoorBell(true);
            surfaceMotionLayout.setCenterDivideLine(1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as built only after the base setup has finished.
        initialized = true;
    }

    /**
     * 切换tab使界面可见
     */
    @Override
    public void onResume() {
        super.onResume();
        // When the download view handling takes over, the method returns before isPause and
        // mIsBackground are cleared, so both stay true from onPause.
        if (handleAutoHideDownloadSdView(true, true)) {
            return;
        }
        mIsBackground = false;
        isPause = false;
        // A resumed fragment that is not the visible pager page keeps its data and does not start
        // playback.
        if (!getUserVisibleHint()) {
            return;
        }
        resetData(mType);
        presenter.onResumePlaybackVideo(0, false);
    }

    /**
     * 滑动pager
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the view exists. Nothing is done then, and onResume
        // covers the first start.
        if (fragmentView == null) {
            return;
        }
        if (handleAutoHideDownloadSdView(isVisibleToUser, false)) {
            return;
        }
        if (isVisibleToUser) {
            // The isPause check stops a visibility change that arrives while the fragment is
            // paused from restarting playback. Hiding the page stops channel 0.
            if (presenter != null && !isPause) {
                presenter.onResumePlaybackVideo(0, true);
            }
        } else {
            presenter.stopPlay(0);
        }
    }

    private void initAlarmView() {
        // The filter bar views are optional in the layout, so the filter and close listeners are
        // only wired when they exist.
        if (null != ll_type_screen && null != iv_type_screen) {
            isEventScreen = true;
            iv_type_screen.setVisibility(View.VISIBLE);
            iv_type_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.i("showMsgTypeSelectDialog---", "curEventType---0");
                    showMsgTypeSelectDialog();
                }
            });

            iv_close_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the filter sets the event type back to -1, which refreshMsgList and
                    // refreshIvType read as every type, and reloads the full record list.
                    // refreshIvType then also keeps the bar hidden.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        ll_type_screen.setVisibility(View.GONE);
                        PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
                        controlMode.setCurEventType(-1);
                        refreshAlarmList(0, controlMode.getAlarmTimeList());
                    }
                }
            });
        }
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(layoutManager);
        mAdapter = new PairAlarmRecyclerAdapter(getActivity(), this, isLowPowerDevice());
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);
        getAlarmRecyclerView().setLayoutManager(layoutManager); // 布局管理器
        // While the user drags, auto-scrolling to the selected record is switched off through
        // isCanRefreshItem. Once the list is idle, message 4660 is posted 2 seconds later, and any
        // earlier pending one is dropped first so only the latest idle period counts.
        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollHandle.removeMessages(4660);
                    mScrollHandle.sendEmptyMessageDelayed(4660, 2000L);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mScrollHandle.removeMessages(4660);
                    isCanRefreshItem = false;
                }
            }
        });
        iv_event_sort.setOnClickListener(view -> {
            toggleLayoutReverse();
        });
    }

    /**
     * Setting reverse layout and stack-from-end together flips the order and anchors the list to
     * the other end. After the rebind, the list scrolls to the selected record so it stays in
     * view. The icon then follows the same orientation rule as onConfigurationChanged.
     */
    protected void toggleLayoutReverse() {
        isReverseLayout = !isReverseLayout;
        layoutManager.setReverseLayout(isReverseLayout);
        layoutManager.setStackFromEnd(isReverseLayout);
        mAdapter.notifyDataSetChanged();
        int curPosition = mAdapter.getCurPosition();
        // With no selected item no scroll is made; the sort icon and toast still update.
        if (curPosition != -1 && getAlarmRecyclerView() != null && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(curPosition, 0);
        }
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_dark : R.drawable.ic_proper_order_dark);
        } else {
            iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order : R.drawable.ic_proper_order);
        }
        ToastUtils.getInstance().showCustomImgBottomToast2(isReverseLayout ? getString(R.string.com_reverse_order_tip) : getString(R.string.com_proper_order_tip));
    }

    /**
     * Returns early without a camera. The dialog is created once and reused. Its callback stores
     * the chosen type, AI types and tag lists in the control mode and then filters the list.
     */
    private void showMsgTypeSelectDialog() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 1);
        PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
        if (sdAlarmMsgTypeSelectDialog == null) {
            sdAlarmMsgTypeSelectDialog = new AlarmMsgTypeSelectDialog(getContext(), (eventType, aiTypeList, tagNameList, tagTypeList) -> {
                controlMode.setCurEventType(eventType);
                controlMode.setCurAiTypeList(aiTypeList);
                controlMode.setCurTagNameList(tagNameList);
                controlMode.setCurTagTypeList(tagTypeList);
                refreshMsgList();
            });
            sdAlarmMsgTypeSelectDialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
            sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
            sdAlarmMsgTypeSelectDialog.setAiTypeList(new ArrayList<>());
        }
        // Before each show, the dialog is synced with the control mode's current selection and the
        // presenter's latest event type list, so it reflects changes made elsewhere, such as the
        // close button.
        if (!sdAlarmMsgTypeSelectDialog.isShowing()) {
            sdAlarmMsgTypeSelectDialog.setCurMsgType(controlMode.getCurEventType(), controlMode.getCurAiTypeList(), controlMode.getCurTagTypeList());
            sdAlarmMsgTypeSelectDialog.setEventTypeList(presenter.getEventTypeList());
            sdAlarmMsgTypeSelectDialog.show();
        }
    }

    /**
     * With type -1 the whole alarm list is used as is. Otherwise only records whose recordType
     * equals the current type are kept. For example, record types 1, 2, 1 with current type 1 give
     * two records. A null or empty source gives an empty list, which shows the no-data text.
     */
    private void refreshMsgList() {
        PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
        int curEventType = controlMode.getCurEventType();
        Logger.e("wwk", "refreshMsgList curEventType = " + curEventType);
        ArrayList<VideoTimeRecord> listAll = new ArrayList<>();
        if (controlMode.getAlarmTimeList() != null && !controlMode.getAlarmTimeList().isEmpty()) {
            if (curEventType == -1) {
                listAll = controlMode.getAlarmTimeList();
            } else {
                for (int i = 0; i < controlMode.getAlarmTimeList().size(); i++) {
                    VideoTimeRecord videoTimeRecord = controlMode.getAlarmTimeList().get(i);
                    Logger.e("wwk", "videoTimeRecord recordType = " + videoTimeRecord.recordType);
                    if (videoTimeRecord.recordType == curEventType) {
                        listAll.add(videoTimeRecord);
                    }
                }
            }
        }
        refreshAlarmList(0, listAll);
    }

    /**
     * Applies the same type filter as refreshMsgList, without the logging.
     */
    private void screenSdEventList() {
        PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
        int curEventType = controlMode.getCurEventType();
        ArrayList<VideoTimeRecord> listAll = new ArrayList<>();
        if (controlMode.getAlarmTimeList() != null && controlMode.getAlarmTimeList().size() > 0) {
            if (curEventType == -1) {
                listAll = controlMode.getAlarmTimeList();
            } else {
                for (int i = 0; i < controlMode.getAlarmTimeList().size(); i++) {
                    VideoTimeRecord videoTimeRecord = controlMode.getAlarmTimeList().get(i);
                    if (videoTimeRecord.recordType == curEventType) {
                        listAll.add(videoTimeRecord);
                    }
                }
            }
        }
        refreshAlarmList(0, listAll);
    }


    @Override
    public void pipSwitch(boolean isOpen) {
        surfaceMotionLayout.pipSwitch(isOpen);
    }

    // 选择报警点视频
    @Override
    public void seekAlarmVideo(VideoTimeRecord t, boolean isSeek) {
        if (mAdapter == null) {
            return;
        }
        PairPlayBackControlMode pairPlayBackControlMode = presenter.getPairPlayBackControlMode();
        if (pairPlayBackControlMode == null) {
            return;
        }
        videoViewStatus(0);
        int startHour = t.StartHour;
        int startMinute = t.StartMinute;
        int startSecond = t.StartSecond;
        // The start time becomes seconds since midnight, and the ruler receives it in milliseconds
        // shifted by one day. For example, 01:02:03 gives 3723 s, and 3,723,000 + 86,400,000 =
        // 90,123,000 ms.
        int currentTimeSeconds = startHour * 3600 + startMinute * 60 + startSecond;
        mRulerView.setCurrentTimeMillis(currentTimeSeconds * 1000L + 86400 * 1000L);

        //刻度盘处理
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartSecond = startSecond;
        record.StartHour = startHour;
        record.StartMinute = startMinute;
        refreshSelectVideoRec(record);
        freshCurPlayTime(0, startHour, startMinute, startSecond);
        // Low-power devices are always seeked without checking the local record list. Other
        // devices are seeked only if the time falls inside a known recording. Either seek stops
        // the play-time refresh, disables the progress bar and replaces any pending message 4096
        // with one sent 5 s later.
        if (presenter.isLowPowerDevice()) {
            pairPlayBackControlMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            pairPlayBackControlMode.seekVideo(false, startHour, startMinute, startSecond);
            mHandler.removeMessages(4096);
            Message obtain = Message.obtain();
            obtain.what = 4096;
            obtain.obj = true;
            mHandler.sendMessageDelayed(obtain, 5000);
        } else if (pairPlayBackControlMode.isExistFormVideoRecordList(startHour, startMinute, startSecond)) {
            pairPlayBackControlMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            pairPlayBackControlMode.seekVideo(false, startHour, startMinute, startSecond);
            mHandler.removeMessages(4096);
            Message obtain = Message.obtain();
            obtain.what = 4096;
            obtain.obj = true;
            mHandler.sendMessageDelayed(obtain, 5000);
        } else {
            // When no recording covers the time, the player shows as paused and no seek is sent.
            setPauseView(0, true);
            pairPlayBackControlMode.stopFreshPlayTime(true);
            isEnableProgress = false;
        }

        // The adapter's selection is set to the tapped record itself, not to the time-only copy,
        // before the list is rebound.
        mAdapter.setSelectVideoRec(t);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSelectVideoRec(VideoTimeRecord recordSelect) {
        if (mAdapter != null) {
            boolean isRefresh = mAdapter.refreshSelectVideoRec(recordSelect);
            if (isCanRefreshItem && isRefresh) {
                int curPosition = mAdapter.getCurPosition();
                if (curPosition == -1) return;
                if (getAlarmRecyclerView() != null && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(curPosition, 0);
                }
            }
        }
    }

    @Override
    public void deleteDaySdVideo(int year, int month, int day) {
        super.deleteDaySdVideo(year, month, day);
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (deviceController != null && cameraInfo != null) {
            // Gives a four-digit year followed by a two-digit month and day. Locale.ENGLISH keeps
            // the digits ASCII whatever the device locale is.
            String date = String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
            if (getViewCallBack() != null) {
                getViewCallBack().showLoading(true);
            }
            deviceController.deleteSdRecordOfDay(cameraInfo.getNvrChannelId(), date, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    // 2秒后查询删除状态
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 获取服务器删除状态接口
                            FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
                                @Override
                                public void onSuccess(int progress) {
                                    // A progress of 0 reloads the day at once. Any other value, or
                                    // a failed status query, reloads it after 2 more seconds.
                                    // There is no second status query either way.
                                    if (progress == 0) {
                                        waitAndSelectCurDay(year, month, day, 0);
                                    } else {
                                        waitAndSelectCurDay(year, month, day, 2000);
                                    }
                                }

                                @Override
                                public void onFailed(int errCode, String s) {
                                    waitAndSelectCurDay(year, month, day, 2000);
                                }
                            });
                        }
                    }, 2000);
                }

                @Override
                public void onFailed(String s) {
                    // On a failed delete, the loading indicator is closed and a failure toast is
                    // shown. Nothing is reloaded.
                    if (getViewCallBack() != null) {
                        getViewCallBack().dismissLoading();
                    }
                    showToast(R.string.toast_delete_failure);
                }
            });
        }
    }

    /**
     * Also clears the shared handler first, so only one reload is ever pending. The loading
     * indicator closes and the success toast appears on every path that reaches it, including a
     * failed status query.
     */
    private void waitAndSelectCurDay(int year, int month, int day, int delayTime) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getViewCallBack() != null) {
                    getViewCallBack().dismissLoading();
                }
                showToast(R.string.toast_delete_success);

                PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1. The time-of-day fields keep the
                // current time. Clearing the ruler records before selectDay makes the day's
                // recordings load from scratch.
                calendar.set(year, month - 1, day);
                controlMode.resetRulerViewRecord();
                controlMode.selectDay(calendar.getTime());
            }
        }, delayTime);
    }

    @Override
    public int getAlarmDataCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    /**
     * Every alarm-list access in this class goes through this method, so a subclass can supply a
     * different RecyclerView.
     */
    protected RecyclerView getAlarmRecyclerView() {
        return rv_alarm_list;
    }


    @Override
    public void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> list) {
        Logger.i(TAG, "refreshAlarmList-设置报警点列表");
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            refreshAlarmList(list);
        });
    }

    /**
     * The list must not be null, because isEmpty is called on it. The filter icon is refreshed
     * even when the adapter does not exist yet.
     */
    public void refreshAlarmList(ArrayList<VideoTimeRecord> list) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(list);

            if (tv_no_data != null) {
                if (list.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        refreshIvType(list);
    }

    public void refreshIvType(ArrayList<VideoTimeRecord> list) {
        if (null != ll_type_screen) {
            PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
            // With no filter, the bar is hidden and the presenter derives the available event
            // types from the list just shown. With a filter, the bar shows the icon of the
            // matching type. If no type matches, iv_type keeps its previous image.
            if (controlMode.getCurEventType() == -1) {
                ll_type_screen.setVisibility(View.GONE);
                presenter.updateEventType(list);
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select_d);
                } else {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select);
                }
            } else {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected_d);
                } else {
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected);
                }
                ll_type_screen.setVisibility(View.VISIBLE);
                for (AlarmMsgTypeSelectDialog.AlarmMsgType type : presenter.getEventTypeList()) {
                    if (controlMode.getCurEventType() == type.getType()) {
                        iv_type.setImageResource(type.getIconResId());
                    }
                }
            }
        }
    }

    @Override
    public void showAlarmList(View view, boolean isShow) {
        // Needs the adapter from initView, and passes it the current orientation so rows bind with
        // matching styles.
        super.showAlarmList(view ,isShow);
        mAdapter.setCurrentOrientation(currentOrientation);
    }

    @Override
    public void showAlarmEventListLand() {
        // Builds a new VideoAlarmListDialog on each call and shows it.
        super.showAlarmEventListLand();
        VideoAlarmListDialog pop = new VideoAlarmListDialog(getContext(), new VideoAlarmListDialog.OnAlarmClickListener() {
            @Override
            public void onAlarmClick(double speed) {

            }
        });
        pop.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the rows for the new orientation, then picks the sort and filter icons with the
        // same rules as toggleLayoutReverse and refreshIvType. The orientation is taken from
        // newConfig.
        mAdapter.notifyDataSetChanged();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order_dark : R.drawable.ic_proper_order_dark);
            if (presenter.getPairPlayBackControlMode().getCurEventType() == -1) {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select_d);
            } else {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected_d);
            }
        } else {
            iv_event_sort.setImageResource(isReverseLayout ? R.drawable.ic_reverse_order : R.drawable.ic_proper_order);
            if (presenter.getPairPlayBackControlMode().getCurEventType() == -1) {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select);
            } else {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected);
            }
        }
    }

    @Override
    public double[] getSpeedList() {
        // The available playback speeds come from the camera's info through the SDK utility.
        return FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flags are set first so that visibility changes during the pause do not restart
        // playback. An active recording on channel 0 is stopped even if the download view handling
        // returns early.
        isPause = true;
        mIsBackground = true;
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
        }

        if (handleAutoHideDownloadSdView(false, true)) {
            return;
        }

        // Only the visible page stops its stream. It uses mType here, while the visibility change
        // stops channel 0.
        if (getUserVisibleHint()) {
            presenter.stopPlay(mType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler drops any pending delete status check or day reload, so none runs
        // after the fragment is destroyed.
        presenter.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
