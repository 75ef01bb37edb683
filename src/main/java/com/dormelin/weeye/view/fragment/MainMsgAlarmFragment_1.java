/*
 * Fills a BaseMsgFragment page with one row per device and its newest alarm, each
 * DevicesWithNewestMsg wrapped in a DevicesWithNewestMsgForMultiSelect. The class supplies the
 * adapter, the empty view, the load from FenrofenUser, the tap action, the rule for which rows may
 * be picked and the deletion for picked devices. After a successful delete it refreshes the
 * message red dot and reloads through getData.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.adapter.MainMsgAlarmAdapter_1;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm page of the messages tab: one row per device with its newest alarm; a row opens the
 * device's messages, in edit mode the devices' messages are deleted.
 */
public class MainMsgAlarmFragment_1 extends BaseMsgFragment<DevicesWithNewestMsg, DevicesWithNewestMsgForMultiSelect> {
    private static final String TAG = "MainMsgAlarmFragment_1";

    public static MainMsgAlarmFragment_1 newInstance() {
        return new MainMsgAlarmFragment_1();
    }

    /**
     * The adapter works on the wrapped items, while handleItemClick receives the unwrapped
     * DevicesWithNewestMsg.
     */
    @Override
    protected BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<DevicesWithNewestMsgForMultiSelect> list) {
        return new MainMsgAlarmAdapter_1(list);
    }

    @Override
    protected View getEmptyView() {
        // Inflated with a null parent, so the returned empty view is detached and gets no layout
        // params from a container.
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        ((ImageView) view.findViewById(R.id.iv_empty_view_ic)).setImageResource(R.drawable.ic_empty_view_no_messages);
        ((TextView) view.findViewById(R.id.tv_empty_view_tip)).setText(R.string.toast_null_alert);
        return view;
    }

    @Override
    protected void getDataList(BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> adapter,
                               List<DevicesWithNewestMsgForMultiSelect> list, SwipeRefreshLayout layout) {
        // The spinner is turned on for every load; each callback turns it off unless the view is
        // already gone.
        layout.setRefreshing(true);
        FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
            @Override
            public void onSuccess(List<DevicesWithNewestMsg> data) {
                if (isViewClose()) {
                    return;
                }
                layout.setRefreshing(false);
                // The list passed in is cleared and refilled in place, and a null result leaves it
                // empty.
                list.clear();
                if (data != null) {
                    for (DevicesWithNewestMsg msg : data) {
                        list.add(new DevicesWithNewestMsgForMultiSelect(msg));
                    }
                }
                adapter.notifyDataSetChanged();
                // Reports whether there is anything to edit: true with at least one row, false
                // with none.
                if (editableCallback != null) {
                    editableCallback.callback(!list.isEmpty());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Logged before the isViewClose check, so a failure is recorded even after the
                // view is gone.
                Logger.i(TAG, "getAllDeviceAlarmListWithNewestMsg failed: " + errorCode);
                if (isViewClose()) {
                    return;
                }
                layout.setRefreshing(false);
                showToast(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    @Override
    protected void handleItemClick(DevicesWithNewestMsg data) {
        // The device message screen receives a DeviceMessageStatus, so the row's device id, name
        // and evt are copied into one.
        DeviceMessageStatus status = new DeviceMessageStatus();
        status.setDeviceID(data.deviceID);
        status.setDeviceName(data.deviceName);
        status.setEvt(data.evt);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgInfo", status);
        ARouterUtil.goActivity(AppSkip.MESSAGE_DEVICE_ACTIVITY, bundle);
    }

    /**
     * Rows of devices shared with this account that came from a share event can't be picked.
     */
    @Override
    protected boolean isCanBeDeleted(DevicesWithNewestMsgForMultiSelect item) {
        // A row is blocked only when evt >= 1 and isShare both hold; evt 0 with isShare true, or
        // evt 2 with isShare false, can still be picked.
        return !(item.data.evt >= 1 && item.data.isShare);
    }

    @Override
    protected void deleteMsgList(List<DevicesWithNewestMsgForMultiSelect> list) {
        List<Long> ids = new ArrayList<>();
        for (DevicesWithNewestMsgForMultiSelect item : list) {
            // Only device ids are sent, one per picked row.
            ids.add(item.data.deviceID);
        }
        showLoading();
        FenrofenUser.getInstance().deleteDevicesAlarmMessage(ids, new IResultCallback() {
            @Override
            public void onSuccess() {
                // dismissLoading runs before the isViewClose check, so the indicator from
                // showLoading is closed even when the view is gone.
                dismissLoading();
                if (isViewClose()) {
                    return;
                }
                showToast(R.string.toast_delete_success);
                // Refreshes the message red dot and then reloads this list after the deletion.
                MsgRedDotHelper.getMsgRedDot();
                getData();
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                if (isViewClose()) {
                    return;
                }
                // The failure toast is built from the delete and fail strings; the SDK's code and
                // text are not shown.
                showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
            }
        });
    }
}
