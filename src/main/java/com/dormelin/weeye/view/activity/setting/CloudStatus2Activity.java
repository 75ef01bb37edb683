/*
 * Shows the cloud-storage service of the camera in the bundle and returns the camera to the caller
 * with its cloud status set. Without a camera the screen finishes before any view is filled. After
 * the name is shown, every service order of the account is fetched. findService picks the order to
 * show, and showService fills the views. showService also writes the result. The result is set
 * only after a successful fetch, so on an error or an early back the caller gets no camera.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AllDeviceServiceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ServiceDevice;
import com.fenrofen.sdk.bean.ServiceOrderInfo;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityCloudStatusBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The cloud storage status of one device: the service bound to it and until when it runs, or that
 * none is open. The caller gets the camera back with its cloud status.
 */
public class CloudStatus2Activity extends BaseActivity {

    private ActivityCloudStatusBinding binding;
    private CameraInfo cameraInfo;
    /**
     * Only orders of this package type count; it defaults to 0 when the bundle has no value.
     */
    private int servicePackageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloudStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        if (cameraInfo == null) {
            finish();
            return;
        }
        initView();
        loadService();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            servicePackageType = bundle.getInt("servicePackageType", 0);
        }
    }

    @Override
    public void initView() {
        setTitle(R.string.device_cloud_storage_desc_key);
        binding.nicknameTv.setText(cameraInfo.getDeviceName());
        binding.tvCloudStatus.setText(R.string.device_cloud_storage_desc_key);
        // Hidden until a running service is found.
        binding.validityTv.setVisibility(View.GONE);
    }

    private void loadService() {
        showLoading();
        FenrofenUser.getInstance().getAllDeviceServiceInfo(new IAllDeviceServiceCallback() {
            @Override
            public void onSuccess(AllDeviceServiceInfo info) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The only place the result is written, through showService.
                    showService(findService(info));
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    /**
     * The running service of this device's kind that lasts longest; null when none is open.
     */
    private ServiceOrderInfo findService(AllDeviceServiceInfo info) {
        ServiceOrderInfo found = null;
        // A null answer or order list counts as no service.
        if (info == null || info.getOrderList() == null) {
            return null;
        }
        // End times are compared with and formatted as milliseconds since the epoch.
        long now = System.currentTimeMillis();
        for (ServiceOrderInfo order : info.getOrderList()) {
            if (!isBound(order)) {
                continue;
            }
            // An order ending before now is skipped; one ending exactly now still counts.
            if (order.getPackageType() != servicePackageType || order.getEndTime() < now) {
                continue;
            }
            // The later end wins and ties keep the first seen: ends 100, 200 and 200 pick the
            // first order ending at 200.
            if (found == null || order.getEndTime() > found.getEndTime()) {
                found = order;
            }
        }
        return found;
    }

    private boolean isBound(ServiceOrderInfo order) {
        // An order with no bound-device list is treated as not bound.
        if (order.getBindedDeviceList() == null) {
            return false;
        }
        for (ServiceDevice device : order.getBindedDeviceList()) {
            // The numeric device id is compared as text, so 123 matches "123" but not "0123".
            if (String.valueOf(device.getDeviceId()).equals(cameraInfo.getDeviceID())) {
                return true;
            }
        }
        return false;
    }

    private void showService(ServiceOrderInfo service) {
        if (service == null) {
            // Status 0 means no running service and 1 means one is open; the caller reads it from
            // the returned camera.
            cameraInfo.setCloudStatus(0);
            binding.statusTv.setText(R.string.device_cloud_expired);
            binding.tvServiceName.setText("");
            binding.validityTv.setVisibility(View.GONE);
        } else {
            cameraInfo.setCloudStatus(1);
            binding.statusTv.setText(R.string.com_opened);
            binding.tvServiceName.setText(service.getMealType() != null ? service.getMealType() : "");
            // The end is formatted as year-month-day in the default locale.
            String end = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(service.getEndTime()));
            binding.validityTv.setText(getString(R.string.cloud_service_expire_date, end));
            binding.validityTv.setVisibility(View.VISIBLE);
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        data.putExtras(bundle);
        // RESULT_OK is set with and without a service, so the caller must read the camera's
        // status, not the result code.
        setResult(RESULT_OK, data);
    }
}
