/*
 * Builds a list of rows, one per cached device in list order, then a final row for questions about
 * no device. A tap asks the cloud for customer-service info for that device's serial. On success
 * it starts CustomerServiceActivity with the returned customer id, getWoNo value and brand, along
 * with the serial and tp. Rapid repeat taps are dropped, and a failure only shows a toast.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;

import java.util.List;

/**
 * Online help: the user picks the device the question is about (or none), the cloud names the
 * customer-service session, and the chat opens.
 */
public class OnlineHelpSelectActivity extends BaseActivity {

    /**
     * The container that addRow appends to; rows appear in the order they are added.
     */
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rows);
        setTitle(getString(R.string.user_customer_online_title));
        rows = findViewById(R.id.ll_rows);
        // A null list adds no device rows, so only the final row is shown.
        List<CameraInfo> devices = Preference.getPreference().getCacheDeviceList();
        if (devices != null) {
            for (CameraInfo device : devices) {
                // Each lambda captures its own device, so a tap sends that device's serial and tp.
                addRow(device.getDeviceName(), v -> open(device.getSnNum(), device.getTp()));
            }
        }
        // Always added last. It sends empty strings for both serial and tp.
        addRow(getString(R.string.start_help_other), v -> open("", ""));
    }

    private void open(String sn, String tp) {
        // Suppresses a second tap in quick succession so one choice doesn't open two requests or
        // two chats.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        showLoading();
        // The same 1 is passed on to CustomerServiceActivity.start.
        FenrofenUser.getInstance().getCustomerServiceInfo(sn, "1", new IBaseModelCallback<CustomerInfo>() {
            @Override
            public void onSuccess(CustomerInfo info) {
                dismissLoading();
                CustomerServiceActivity.start(OnlineHelpSelectActivity.this, info.getCustomerId(), info.getWoNo(),
                        1, info.getBrand(), sn, tp);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
                // The error code is mapped to a message, and the user stays on the list to try
                // again.
                showToast(CommonUtils.getRequestDesc(OnlineHelpSelectActivity.this, errorCode));
            }
        });
    }

    private void addRow(String title, View.OnClickListener listener) {
        // Inflated against the container so the row gets its layout params, but not attached;
        // addView does that next.
        View row = LayoutInflater.from(this).inflate(R.layout.item_start_row, rows, false);
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(title);
        row.setOnClickListener(listener);
        rows.addView(row);
    }
}
