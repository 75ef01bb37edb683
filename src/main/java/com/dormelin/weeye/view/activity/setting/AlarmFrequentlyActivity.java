/*
 * Shows the alarm-frequency options for the camera passed in the bundle and marks the one the
 * device uses now. The camera is made the SDK's current camera before anything else, because the
 * get and set calls name no device. One checkable row is built per entry of frequencyList, in list
 * order. After the rows exist, the device's params are loaded and the matching row is checked. A
 * tap sends that row's value, and only a confirmed set moves the check and currentValue. Rows and
 * frequencyList must stay the same length and order, since showChecked pairs them by index.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * Opened from the frequent-alarm warning of a device: shows the device's alarm interval and lets
 * the user pick a longer one, so the device raises fewer alarms.
 */
public class AlarmFrequentlyActivity extends BaseActivity {

    private CameraInfo cameraInfo;
    private TextView tvDesc;
    private LinearLayout layoutItems;
    private List<SettingItemInfo> frequencyList;
    /**
     * The last value the device reported or accepted; -1 until loadParams answers, so a tap before
     * then is always sent unless an option's value is -1.
     */
    private int currentValue = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_frequently);
        initData();
        // Finish before initView, which reads the camera's name and options and would fail on
        // null.
        if (cameraInfo == null) {
            finish();
            return;
        }
        initView();
        // Loaded after initView because showChecked walks the rows that initView adds.
        loadParams();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        if (cameraInfo != null) {
            // The setters act on the SDK's current device
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        }
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        title.setText(R.string.settings_layout_alarm_frequency);
        tvDesc = findViewById(R.id.tv_alarm_frequently_desc);
        layoutItems = findViewById(R.id.layout_alarm_frequency_items);
        tvDesc.setText(String.format(getString(R.string.com_alarm_frequently_dialog_msg), cameraInfo.getDeviceName()));
        frequencyList = CommonUtils.getAlarmFrequencyList(this, cameraInfo);
        // Row i is built from frequencyList entry i; showChecked relies on this order.
        for (SettingItemInfo info : frequencyList) {
            CheckedTextView item = (CheckedTextView) getLayoutInflater().inflate(R.layout.item_alarm_frequently, layoutItems, false);
            item.setText(info.getName());
            item.setOnClickListener(v -> setFrequency(info));
            layoutItems.addView(item);
        }
    }

    private void loadParams() {
        showLoading();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // runOnUiThread keeps the view updates on the main thread, whichever thread the
                // SDK calls back on.
                runOnUiThread(() -> {
                    dismissLoading();
                    showChecked(deviceParams.getAlarmFrequency());
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    private void setFrequency(SettingItemInfo info) {
        // Tapping the option that is already checked sends nothing.
        if (info.getValue() == currentValue) {
            return;
        }
        showLoading();
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The check moves only after the device accepts; on failure the old row stays
                    // checked.
                    showChecked(info.getValue());
                    showToast(R.string.toast_set_success);
                });
            }

            @Override
            public void onFailed(int errorCode, String error) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    /**
     * With options valued 1, 2 and 3 and value 2, only the second row is checked; a value in no
     * option unchecks every row but is still kept in currentValue.
     */
    private void showChecked(int value) {
        currentValue = value;
        for (int i = 0; i < layoutItems.getChildCount(); i++) {
            ((CheckedTextView) layoutItems.getChildAt(i)).setChecked(frequencyList.get(i).getValue() == value);
        }
    }
}
