/*
 * On each onResume the fragment requests every device with its newest message from the user
 * singleton. If the view is still open when the answer arrives, it rebuilds the row container from
 * that answer. A failed request leaves the rows from the previous load in place. Each row packs
 * its device's id, name and evt into a DeviceMessageStatus and opens MessageDeviceActivity with it
 * under the key msgInfo.
 */
package com.dormelin.weeye.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;

import java.util.List;

/**
 * The Messages tab without message details: one row per device with its newest message time; a
 * row opens that device's messages.
 */
public class MainMsgNoDetailFragment extends BaseFragment {

    private LinearLayout rows;

    public static MainMsgNoDetailFragment newInstance() {
        return new MainMsgNoDetailFragment();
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
        FenrofenUser.getInstance().getAllDeviceAlarmListWithNewestMsg(new IBaseModelCallback<List<DevicesWithNewestMsg>>() {
            @Override
            public void onSuccess(List<DevicesWithNewestMsg> data) {
                // A skipped result leaves the current rows until the next onResume.
                if (!isViewClose()) {
                    show(data);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    private void show(List<DevicesWithNewestMsg> devices) {
        // Rows are cleared first so that repeated resumes don't stack duplicates; a null list
        // leaves the container empty.
        rows.removeAllViews();
        if (devices == null) {
            return;
        }
        for (DevicesWithNewestMsg device : devices) {
            // The row is inflated with the container as parent but not attached, so its layout
            // params come from the LinearLayout; addView attaches it below.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_start_row, rows, false);
            ((TextView) row.findViewById(R.id.tv_row_title)).setText(device.deviceName);
            ((TextView) row.findViewById(R.id.tv_row_value)).setText(TextUtils.isEmpty(device.devLocalTime) ? "" : device.devLocalTime);
            row.setOnClickListener(v -> {
                // The lambda captures this row's device, so each row opens its own device; the
                // status object is built at tap time from the captured fields.
                DeviceMessageStatus status = new DeviceMessageStatus();
                status.setDeviceID(device.deviceID);
                status.setDeviceName(device.deviceName);
                status.setEvt(device.evt);
                Bundle bundle = new Bundle();
                bundle.putSerializable("msgInfo", status);
                Intent intent = new Intent(getContext(), MessageDeviceActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            rows.addView(row);
        }
    }
}
