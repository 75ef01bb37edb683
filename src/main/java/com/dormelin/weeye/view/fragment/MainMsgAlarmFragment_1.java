package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.adapter.MainMsgAlarmAdapter_1;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm page of the messages tab: one row per device with its newest alarm; a row opens the
 * device's messages, in edit mode rows are picked and their devices' messages deleted.
 */
public class MainMsgAlarmFragment_1 extends BaseFragment implements IListEdit {
    private static final String TAG = "MainMsgAlarmFragment_1";

    private SwipeRefreshLayout swipeRefreshLayout;
    private View bottomView;
    private View deleteBtn;
    private final ArrayList<DevicesWithNewestMsgForMultiSelect> dataList = new ArrayList<>();
    private MainMsgAlarmAdapter_1 adapter;
    private EditableCallback editableCallback;

    public static MainMsgAlarmFragment_1 newInstance() {
        return new MainMsgAlarmFragment_1();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_msg_alarm_1, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        bottomView = view.findViewById(R.id.bottom_view);
        deleteBtn = view.findViewById(R.id.btn_delete);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MainMsgAlarmAdapter_1(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, v, position) -> onRowClick(dataList.get(position)));
        swipeRefreshLayout.setOnRefreshListener(this::getData);
        view.findViewById(R.id.select_all).setOnClickListener(v -> selectOrUnselectAll(!isAllSelected(), true));
        deleteBtn.setOnClickListener(v -> deleteSelected());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
            @Override
            public void onSuccess(List<DevicesWithNewestMsg> data) {
                if (isViewClose()) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                dataList.clear();
                if (data != null) {
                    for (DevicesWithNewestMsg msg : data) {
                        dataList.add(new DevicesWithNewestMsgForMultiSelect(msg));
                    }
                }
                adapter.notifyDataSetChanged();
                updateDeleteBtn();
                if (editableCallback != null) {
                    editableCallback.callback(!dataList.isEmpty());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.i(TAG, "getAllDeviceAlarmListWithNewestMsg failed: " + errorCode);
                if (isViewClose()) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                showToast(CommonUtils.getRequestDesc(getContext(), errorCode));
            }
        });
    }

    private void onRowClick(DevicesWithNewestMsgForMultiSelect item) {
        if (adapter.enableMultiChoose()) {
            if (isSelectable(item)) {
                item.isSelected = !item.isSelected;
                adapter.notifyDataSetChanged();
                updateDeleteBtn();
            }
            return;
        }
        DevicesWithNewestMsg msg = item.data;
        DeviceMessageStatus status = new DeviceMessageStatus();
        status.setDeviceID(msg.deviceID);
        status.setDeviceName(msg.deviceName);
        status.setEvt(msg.evt);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgInfo", status);
        ARouterUtil.goActivity(AppSkip.MESSAGE_DEVICE_ACTIVITY, bundle);
    }

    /**
     * Rows of devices shared with this account that came from a share event can't be picked.
     */
    private boolean isSelectable(DevicesWithNewestMsgForMultiSelect item) {
        return !(item.data.evt >= 1 && item.data.isShare);
    }

    private boolean isAllSelected() {
        for (DevicesWithNewestMsgForMultiSelect item : dataList) {
            if (isSelectable(item) && !item.isSelected) {
                return false;
            }
        }
        return true;
    }

    private void updateDeleteBtn() {
        boolean any = false;
        for (DevicesWithNewestMsgForMultiSelect item : dataList) {
            any |= item.isSelected;
        }
        deleteBtn.setEnabled(any);
    }

    private void deleteSelected() {
        List<Long> ids = new ArrayList<>();
        for (DevicesWithNewestMsgForMultiSelect item : dataList) {
            if (item.isSelected) {
                ids.add(item.data.deviceID);
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        startProgressDialog();
        FenrofenUser.getInstance().deleteDevicesAlarmMessage(ids, new IResultCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                if (isViewClose()) {
                    return;
                }
                showToast(R.string.toast_delete_success);
                MsgRedDotHelper.getMsgRedDot();
                getData();
            }

            @Override
            public void onError(int i, String s) {
                stopProgressDialog();
                if (isViewClose()) {
                    return;
                }
                showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
            }
        });
    }

    @Override
    public void setEditableCallback(EditableCallback callback) {
        editableCallback = callback;
    }

    @Override
    public void showHideEditUI(boolean isShow) {
        adapter.enableMultiChoose(isShow);
        bottomView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setEnabled(!isShow);
    }

    @Override
    public void selectOrUnselectAll(boolean isSelectAll, boolean refreshDeleteBtn) {
        for (DevicesWithNewestMsgForMultiSelect item : dataList) {
            item.isSelected = isSelectAll && isSelectable(item);
        }
        adapter.notifyDataSetChanged();
        if (refreshDeleteBtn) {
            updateDeleteBtn();
        }
    }
}
