package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CameraPlayBackCloudControlMode;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Cloud playback message list with event, AI-type and custom-tag filter chips, all/missed call
 * tabs, date selection, edit/delete mode and an optional cloud service entry card.
 */
public class ControlPlayBackCloudFragmentNew extends BaseRecyclerFragmentForCloud<DeviceAlarmMessage>
        implements
        BaseQuickAdapter.RequestLoadMoreListener,
        View.OnClickListener {
    ConstraintLayout layout_ai_search;
    FlowLayout flFilter;
    private View selectTypeView;
    ImageView iv_type_screen;
    SwipeRefreshLayout refreshLayout;
    ImageView editTv;
    ImageView ivDelete;
    View layoutCloudEntryCard;
    TextView tvActiveBtn;
    TextView allCallTv;
    TextView missedCallTv;
    private AlarmMsgTypeSelectDialog dialog;
    private boolean isEditStatus;
    private Calendar currentCalendar;
    private TimePickerView timePickerView;
    private boolean isRuler;
    private boolean isSupportAiSearch = false;
    private DeviceParams mDeviceParams;

    /**
     * Runs presenter.deleteAlertMsgByDate off the main thread; it is started only after the server
     * reports a full delete (deleteState == 1).
     */
    class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            presenter.deleteAlertMsgByDate();
            return null;
        }
    }

    /**
     * Rebuilds every filter chip from the presenter's current selection, so each chip's click
     * handler calls it again after changing that selection.
     */
    private void initFilter() {
        if (selectTypeView == null)
            selectTypeView = getView().findViewById(R.id.iv_select_type);
        // With no filter types, or only one in total, there is nothing to choose between, so the
        // selector and AI search area stay hidden.
        if (presenter.getNewAiTypeList().size() == 0 && presenter.getEventTypeList().size() == 0) {
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }
        if ((presenter.getNewAiTypeList().size() + presenter.getEventTypeList().size()) == 1) {
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }
        List<View> list = new ArrayList<>();
        for (int i = 0; i < presenter.getEventTypeList().size(); i++) {
            // Only the selected event type gets a chip; -1 means no event filter, which is also
            // what tapping this chip sets.
            if (presenter.getEventTypeList().get(i).getType() != presenter.getCurEventType()
                    || presenter.getEventTypeList().get(i).getType() == -1)
                continue;
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            if (presenter.getEventTypeList().get(i).getIconResId4() != -1) {
                imageView.setImageResource(presenter.getEventTypeList().get(i).getIconResId4());
            } else {
                imageView.setImageResource(presenter.getEventTypeList().get(i).getIconResId2());
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setCurEventType(-1);
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus)
                        onResumeDelStatus(false);
                    refreshMsgList();
                }
            });
            list.add(view);
            // At most one event chip is shown.
            break;
        }
        for (int i = 0; i < presenter.getCurAiTypeList().size(); i++) {
            int type = presenter.getCurAiTypeList().get(i);
            // Map the AI type to its filter icon
            int iconResId = -1;
            // Types outside 0..15 leave iconResId at -1.
            switch (type) {
                case 0:
                    iconResId = R.mipmap.ic_message_ai_filter_person;
                    break;
                case 1:
                    iconResId = R.mipmap.ic_message_ai_filter_pet;
                    break;
                case 2:
                    iconResId = R.mipmap.ic_message_ai_filter_car_come;
                    break;
                case 3:
                    iconResId = R.mipmap.ic_message_ai_filter_car_stay;
                    break;
                case 4:
                    iconResId = R.mipmap.ic_message_ai_filter_car_go;
                    break;
                case 5:
                    iconResId = R.mipmap.ic_message_ai_filter_package_come;
                    break;
                case 6:
                    iconResId = R.mipmap.ic_message_ai_filter_package_stay;
                    break;
                case 7:
                    iconResId = R.mipmap.ic_message_ai_filter_package_go;
                    break;
                case 8:
                    iconResId = R.mipmap.ic_message_ai_filter_cry;
                    break;
                case 9:
                    iconResId = R.mipmap.ic_message_ai_filter_bark;
                    break;
                case 10:
                    iconResId = R.mipmap.ic_message_ai_filter_animal;
                    break;
                case 11:
                    iconResId = R.mipmap.ic_message_ai_filter_birds;
                    break;
                case 12:
                    iconResId = R.mipmap.ic_message_ai_filter_baby;
                    break;
                case 13:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_smile;
                    break;
                case 14:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_cover_face;
                    break;
                case 15:
                    iconResId = R.mipmap.ic_message_ai_filter_baby_lie_down;
                    break;

            }

            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            imageView.setImageResource(iconResId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Boxing makes this remove the element equal to type, not the element at index
                    // type.
                    presenter.getCurAiTypeList().remove(Integer.valueOf(type));
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus)
                        onResumeDelStatus(false);
                    refreshMsgList();
                }
            });
            list.add(view);
        }
        // All custom tags share one chip, and tapping it clears the whole tag list.
        if (!presenter.getCurTagNameList().isEmpty()) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView imageView = view.findViewById(R.id.iv_tag);
            ((TextView) view.findViewById(R.id.tv_beta)).setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_custom_ai_small);
            view.setOnClickListener(v -> {
                presenter.getCurTagNameList().clear();
                initFilter();
                showHideCallTab();
                if (isEditStatus)
                    onResumeDelStatus(false);
                refreshMsgList();
            });
            list.add(view);
        }
        // Chips are replaced as a whole list on every call, so chips for removed filters do not
        // linger.
        flFilter.setNeedFeed(false);
        flFilter.setItemList(list);
        flFilter.setExpand(true);
    }

    private void initCallTab() {
        allCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids a needless
                // reload.
                if (presenter.getCurCallTabIndex() == 0) {
                    return;
                } else {
                    presenter.setCurCallTabIndex(0);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        missedCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() == 1) {
                    return;
                } else {
                    presenter.setCurCallTabIndex(1);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        showHideCallTab();
    }

    private void showEditStatus() {
        isEditStatus = true;
        editTv.setVisibility(View.GONE);

    }


    @Override
    public void onRefresh() {
        // Order: base refresh, then the filtered list reload, then getAlertMsghas.
        super.onRefresh();
        refreshMsgList();
        presenter.getAlertMsghas();
    }


    /**
     * Reloads from the first page with the current filters. Load-more is reset so paging does not
     * carry over from the previous result set.
     */
    private void refreshMsgList() {
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        getListAdapter().resetLoadMore();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (iv_type_screen != null) {
            // The filter icon shows the selected state whenever an event type or any AI type is
            // set. The dark preview variant overrides the light one.
            if (presenter.getCurEventType() == -1 && presenter.getCurAiTypeList().size() == 0) {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select);
                if (presenter.isDarkPreview)
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_select_d);
            } else {
                iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected);
                if (presenter.isDarkPreview)
                    iv_type_screen.setImageResource(R.drawable.ic_camera_playback_event_selected_d);
            }
        }
        presenter.postDeviceAlarmMessageData(false);
    }

    @OnClick({10427})
    public void onMsgTypeSelectClick() {
        showMsgTypeSelectDialog();
    }


    /**
     * Needs camera info. The dialog is built once with the type lists, but before each show it is
     * re-synced from the presenter, because the chips may have removed items since it was last
     * closed.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null)
            return;
        if (dialog == null) {
            dialog = new AlarmMsgTypeSelectDialog(getContext(),
                    new AlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                        @Override
                        public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList) {
                            Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                            presenter.setCurEventType(curEventType);
                            presenter.setCurAiTypeList(curAiTypeList);
                            presenter.setCurTagNameList(curTagNameList);
                            presenter.setCurTagTypeList(curTagTypeList);
                            initFilter();
                            showHideCallTab();
                            if (isEditStatus)
                                onResumeDelStatus(false);
                            refreshMsgList();
                        }
                    });
            // Initial empty selection; the real one is applied just before showing.
            dialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
            dialog.setEventTypeList(presenter.getEventTypeList());
            dialog.setAiTypeList(presenter.getNewAiTypeList());
        }
        if (!dialog.isShowing()) {
            dialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
            dialog.show();
        }
    }

    /**
     * Leaves edit mode before the calendar changes, because the selection belongs to the old day.
     * Then it reloads the list and getAlertMsghas for the new date.
     */
    public void selectDate(Date date) {
        if (timePickerView != null) {
            if (timePickerView.isShowing()) {
                timePickerView.dismiss();
            }
        }
        currentCalendar.setTime(date);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        setDateTitle(currentCalendar);
        if (isEditStatus)
            changeEditStatus(false);
        presenter.setCalendar(currentCalendar);
        refreshMsgList();
        presenter.getAlertMsghas();
    }

    /**
     * deleteState 1 clears everything by date. Any other value means only some items were deleted,
     * and the list is reloaded only if it is now empty.
     */
    public void showDeleteSuccessView(int deleteState) {
        ToastUtils.getInstance()
                .showCustomImgToast(getString(R.string.toast_delete_success),
                        R.mipmap.ic_toast_success);
        if (deleteState == 1) {
            new DeleteMessageTask().execute();
            changeEditStatus(false);
            onRefresh();
            if (isRuler) {
                if (presenter != null) {
                    // Playback mode 2 is cast to the cloud control mode. Stopping playback keeps
                    // it from playing a deleted clip.
                    CameraPlayBackCloudControlMode playBackMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                    if (playBackMode != null) {
                        playBackMode.stopPlay(0, null);
                        // In ruler mode the month is searched again and the current day
                        // reselected, so the timeline reflects the deletion.
                        playBackMode.searchVideoByMonth(presenter.getYear(), presenter.getMonth());
                        if (currentCalendar != null) {
                            playBackMode.selectDate(currentCalendar.getTime());
                        }
                    }
                }
            } else {
                if (presenter != null) {
                    CameraPlayBackCloudControlMode playBackMode = (CameraPlayBackCloudControlMode) presenter.getPlayVideoMode(2);
                    if (playBackMode != null) {
                        playBackMode.stopPlay(0, null);
                    }
                }
            }
            if (getViewCallback() != null) {
                getViewCallback().videoViewStatus(4);
            }
            invalidAllView();
        } else {
            onResumeDelStatus(true);
            // A null or empty data source after a partial delete triggers a fresh load and hides
            // the edit button, since nothing is left to edit.
            if (getDataSource() == null || getDataSource().size() <= 0) {
                bindLoading();
                onRefresh();
                editTv.setVisibility(View.GONE);
            }
        }
    }


    public void showDeleteFailView() {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_fail));
    }

    public void showHideFilterView(boolean isShow) {
        // Ignores calls when the fragment is not attached, because the views may not exist.
        if (!isAdded() || isDetached()) {
            return;
        }

        if (selectTypeView != null) {
            int visible = isShow ? View.VISIBLE : View.GONE;
            // Visibility is set only when it changes.
            if (selectTypeView.getVisibility() != visible) {
                selectTypeView.setVisibility(visible);
            }
        }

        // The AI search area follows the filter only on devices that support it.
        if (isSupportAiSearch) {
            int visibility = isShow ? View.VISIBLE : View.GONE;
            if (layout_ai_search.getVisibility() != visibility) {
                layout_ai_search.setVisibility(visibility);
            }
        }
    }


    /**
     * When cache is true and mDeviceParams is set, the user-level cached device params are read
     * instead. A missing params object gives uploadVideo = 1, which keeps the card hidden.
     */
    private void showCloudEntry(boolean cache) {
        DeviceParams params = mDeviceParams;
        int uploadVideo;
        if (params == null || !cache) {
            if (mDeviceParams != null) {
                uploadVideo = mDeviceParams.getUploadVideo();
            } else {
                uploadVideo = 1;
            }
        } else {
            if (FenrofenUser.getInstance().getCachedDeviceParams() != null) {
                uploadVideo = FenrofenUser.getInstance().getCachedDeviceParams().getUploadVideo();
            } else {
                uploadVideo = 1;
            }
        }
        // The key is built from getUserIdTag of the device ID plus the cloud playback constant. It
        // indexes the dismissed flag, the shown count and the timestamp.
        String cloudEntryKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_CLOUD_PLAYBACK;
        final boolean isShowCloudEntry = SdkCacheUtil.getInstance().getBoolean(cloudEntryKey);
        boolean isTimeOut = MMKVUtil.isOverTime(cloudEntryKey);
        long num = MMKVUtil.getLongData(cloudEntryKey, Constant.CLOUD_ENTRY_NUM);
        // The card shows only if all of these hold: multi-entry is enabled, uploadVideo != 1, the
        // card was never dismissed, the count is above 0, the time window has passed, and the
        // device qualifies.
        if (CommonFunction.SHOW_MULTI_ENTRY == 1 && uploadVideo != 1 && !isShowCloudEntry
                && num > 0 && isTimeOut && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            layoutCloudEntryCard.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                layoutCloudEntryCard.setVisibility(View.GONE);
                // Dismissing sets the count to 0, stamps the time and sets the flag. Each of these
                // alone fails the check above, so the card stays hidden.
                MMKVUtil.setData(cloudEntryKey, 0);
                MMKVUtil.setCurrentTime(cloudEntryKey);
                SdkCacheUtil.getInstance().setBoolean(cloudEntryKey, true);
            });
            tvActiveBtn.setOnClickListener(v -> {
                Intent intent = CloudUtils.INSTANCE.createIntent(requireContext(), presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                // Opens the cloud service page for this camera with package type 0, marked as
                // coming from settings.
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            layoutCloudEntryCard.setVisibility(View.GONE);
        }
    }
}
