/*
 * Builds the Messages tab as a plain stack of rows in a LinearLayout. Each load clears the rows,
 * adds a system row and starts two independent FenrofenUser requests. The system-message count
 * fills the first row when its answer arrives, and the device list appends one row per device
 * showing its local time and a shared tag. Tapping a device row opens MessageDeviceActivity with a
 * DeviceMessageStatus under "msgInfo". Loads run on every resume and whenever the tab becomes
 * visible while resumed.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.SystemMessage;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;

import java.util.List;

/**
 * The Messages tab with details: the number of system messages, then each device with its newest
 * alarm (time and whether it was shared); a device row opens its messages.
 */
public class MessageSquareFragment extends BaseFragment {

    /**
     * Rows are rebuilt from scratch on each load and never updated in place.
     */
    private LinearLayout rows;
    /**
     * Holds the value text of the newest system row; an older request's answer therefore writes
     * into the newest row.
     */
    private TextView systemRow;

    public static MessageSquareFragment newInstance() {
        return new MessageSquareFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_msg_rows, container, false);
        rows = view.findViewById(R.id.ll_rows);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /** The bar's pager keeps its neighbouring pages resumed: the rows load anew when the tab shows. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check also means onCreateView has already set rows before a load runs.
        if (isVisibleToUser && isResumed()) {
            load();
        }
    }

    private void load() {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        rows.removeAllViews();
        View system = addRow(getString(R.string.start_msg_system), "");
        systemRow = system.findViewById(R.id.tv_row_value);
        FenrofenUser.getInstance().getSystemMessage(new ISystemMessageCallback() {
            @Override
            public void onSuccess(List<SystemMessage> list) {
                if (!isViewClose()) {
                    // A null list counts as 0; on error the value stays blank.
                    systemRow.setText(String.valueOf(list == null ? 0 : list.size()));
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
        FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
            @Override
            public void onSuccess(List<DevicesWithNewestMsg> data) {
                // a later load has cleared the rows (the tab shown again before this answer)
                if (isViewClose() || data == null || system.getParent() == null) {
                    return;
                }
                // Device rows follow the system row, in the order the list returns them.
                for (DevicesWithNewestMsg device : data) {
                    // For example, a time of 08:15 on a shared device gives 08:15, then two
                    // spaces, then the shared label; a null time leaves only the label part.
                    String detail = (device.devLocalTime == null ? "" : device.devLocalTime)
                            + (device.isShare ? "  " + getString(R.string.start_msg_shared) : "");
                    // Each lambda captures its own device, so every row opens its own messages.
                    addRow(device.deviceName, detail).setOnClickListener(v -> open(device));
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    private void open(DevicesWithNewestMsg device) {
        // Only the ID, name and evt are copied; all other status fields keep their defaults.
        DeviceMessageStatus status = new DeviceMessageStatus();
        status.setDeviceID(device.deviceID);
        status.setDeviceName(device.deviceName);
        status.setEvt(device.evt);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgInfo", status);
        Intent intent = new Intent(getContext(), MessageDeviceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private View addRow(String title, String value) {
        // Inflated against rows for its layout params but not attached, so the addView below adds
        // it exactly once.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_row_value)).setText(value);
        rows.addView(row);
        return row;
    }
}
